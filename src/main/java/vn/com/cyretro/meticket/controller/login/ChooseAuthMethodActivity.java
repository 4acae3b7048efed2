/*
 * Lets the user pick one way to verify a login and hands that choice back to the screen that
 * opened it. initData parses a LoginObject from the JSON in the "EXTRA_USER" extra and passes its
 * user name to MeInvoiceService.getAuthMethod. The reply is turned into AuthMethod rows that fill
 * the adapter built in initRecyclerview. Tapping a row stores it as JSON under "EXTRA_AUTH_METHOD"
 * and finishes with RESULT_OK. The reply handler reads both adapter and loginObject, so both must
 * be set before a reply arrives.
 */
package vn.com.cyretro.meticket.controller.login;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.adapter.AuthMethodAdapter;
import vn.com.cyretro.meticket.base.BaseActivity;
import vn.com.cyretro.meticket.common.CommonEnum;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.entity.AnOtherWay;
import vn.com.cyretro.meticket.entity.AuthMethod;
import vn.com.cyretro.meticket.entity.LoginObject;
import vn.com.cyretro.meticket.entity.ResultEntityBase;
import vn.com.cyretro.meticket.entity.User;
import vn.com.cyretro.meticket.service.MeInvoiceService;

public class ChooseAuthMethodActivity extends BaseActivity {
    @BindView(R.id.rcvData)
    RecyclerView rcvData;
    /**
     * Created in initRecyclerview; the getAuthMethod reply handler replaces its rows.
     */
    private AuthMethodAdapter adapter;
    /**
     * Parsed in initData; the reply handler reads its user name to label the authenticator row.
     */
    private LoginObject loginObject;

    @Override
    public int getLayout() {
        return R.layout.activity_choose_auth_method;
    }

    @Override
    public void onViewCreated() {

    }

    private void getAuthMethod(String userName) {
        try {
            MeInvoiceService.getAuthMethod(userName, new MeInvoiceService.OnResponse() {
                @Override
                public <T> void onResponse(T t) {
                    try {
                        // The cast assumes the service hands back a ResultEntityBase; any other
                        // type throws ClassCastException, which the catch below handles.
                        ResultEntityBase resultEntity = (ResultEntityBase) t;
                        if (resultEntity.isSuccess() && resultEntity.getData() != null) {
                            AnOtherWay anOtherWay = new Gson().fromJson(resultEntity.getData(), AnOtherWay.class);
                            // Rows go in a fixed order: email, phone, then authenticator. A null
                            // or empty value adds no row, so the list can end up empty and the
                            // screen then shows no choices.
                            List<AuthMethod> listAuhMethod = new ArrayList<>();
                            User user = anOtherWay.getUser();
                            if (user != null) {
                                if (!MISACommon.isNullOrEmpty(user.getEmail())) {
                                    listAuhMethod.add(new AuthMethod(CommonEnum.AuthMethodEnum.Email.getValue(), user.getEmail()));
                                }
                                if (!MISACommon.isNullOrEmpty(user.getPhoneNumber())) {
                                    listAuhMethod.add(new AuthMethod(CommonEnum.AuthMethodEnum.PhoneNumber.getValue(), user.getPhoneNumber()));
                                }
                            }
                            // The authenticator row is labelled with the first non-empty value in
                            // this order: login user name, then the user's phone, then an empty
                            // string. For example, an empty user name and phone "0901" give a row
                            // labelled "0901".
                            if (anOtherWay.isHasAuthenticator()) {
                                if (!MISACommon.isNullOrEmpty(loginObject.getUserName())) {
                                    listAuhMethod.add(new AuthMethod(CommonEnum.AuthMethodEnum.HasAuthenticator.getValue(), loginObject.getUserName()));
                                } else if (user != null && !MISACommon.isNullOrEmpty(user.getPhoneNumber())) {
                                    listAuhMethod.add(new AuthMethod(CommonEnum.AuthMethodEnum.HasAuthenticator.getValue(), user.getPhoneNumber()));
                                } else {
                                    listAuhMethod.add(new AuthMethod(CommonEnum.AuthMethodEnum.HasAuthenticator.getValue(), ""));
                                }
                            }
                            // Reached only when the reply succeeds and carries data; any other
                            // reply leaves the current rows as they are.
                            adapter.setData(listAuhMethod);
                            adapter.notifyDataSetChanged();
                        }
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }

                // Errors are ignored, so the list keeps whatever rows it already shows.
                @Override
                public void onError(Throwable throwable) {

                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    private void initRecyclerview() {
        try {
            rcvData.setLayoutManager(new LinearLayoutManager(this));
            rcvData.setHasFixedSize(true);
            adapter = new AuthMethodAdapter(this, new AuthMethodAdapter.IItemListener() {
                @Override
                public void clickItem(AuthMethod authMethod) {
                    // Reuses the incoming intent, so the result also carries the original
                    // "EXTRA_USER" extra back to the caller.
                    Intent i = getIntent();
                    i.putExtra("EXTRA_AUTH_METHOD", new Gson().toJson(authMethod));
                    setResult(RESULT_OK, i);
                    finish();
                }
            });
            rcvData.setAdapter(adapter);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void initView() {
        try {
            ButterKnife.bind(this);
            initRecyclerview();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void initData() {
        try {
            String data = getIntent().getStringExtra("EXTRA_USER");
            // When the extra is missing, Gson returns null for the null string, and no request is
            // sent.
            loginObject = new Gson().fromJson(data, LoginObject.class);
            if (loginObject != null) {
                getAuthMethod(loginObject.getUserName());
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Both back controls finish without calling setResult, so the caller gets RESULT_CANCELED and
     * no auth method.
     */
    @OnClick({R.id.btnBack, R.id.ivBack})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                finish();
                break;
            case R.id.ivBack:
                finish();
                break;
        }
    }
}
