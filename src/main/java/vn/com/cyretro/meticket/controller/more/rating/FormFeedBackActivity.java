/*
 * Screen where the user writes a bug report or a change request and sends it as feedback. initView
 * finds the views, keeps the send button disabled until the text box has content, and opens the
 * keyboard. initData reads the feedback type from the launching intent and picks the title,
 * writing to tvTitle, so it relies on initView having found that view. Pressing send fills a
 * FeedbackEntity from cached user and company JSON plus device details, wraps it and posts it
 * through MeInvoiceService. A progress dialog shows during the request, and its done callback
 * clears the text and closes the screen.
 */
package vn.com.cyretro.meticket.controller.more.rating;

import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import org.json.JSONObject;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.base.BaseActivity;
import vn.com.cyretro.meticket.common.ContextCommon;
import vn.com.cyretro.meticket.common.MISACache;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.common.MeInvoiceCommon;
import vn.com.cyretro.meticket.customview.CustomProgressDialog;
import vn.com.cyretro.meticket.customview.CustomToast;
import vn.com.cyretro.meticket.entity.CompanyInfo;
import vn.com.cyretro.meticket.entity.FeedbackEntity;
import vn.com.cyretro.meticket.entity.FeedbackWrapperEntity;
import vn.com.cyretro.meticket.entity.UserInfoEntity;
import vn.com.cyretro.meticket.enums.FeedbackType;
import vn.com.cyretro.meticket.service.MeInvoiceService;

public class FormFeedBackActivity extends BaseActivity {

    EditText edtContent;
    TextView tvSend, tvTitle;
    /**
     * Defaults to 0 when the intent carries no KEY_TYPE; compared with FeedbackType.ERROR to
     * choose both the title and the tag written into the detail text.
     */
    int feedbackType = 0;
    public static final String KEY_TYPE = "KEY_TYPE";
    /**
     * Created once in initData; each press of send overwrites its fields before posting.
     */
    private FeedbackEntity feedbackBodyRequest;
    /**
     * Handed back to MeInvoiceCommon.showProgressDialog on each send together with its current
     * value, and replaced by whatever that helper returns.
     */
    private CustomProgressDialog progressDialog;

    @Override
    public void onViewCreated() {

    }

    @Override
    public void initData() {
        try {
            // A missing extra yields 0; the number is stored as text, for example type 2 becomes
            // "2".
            feedbackType = getIntent().getIntExtra(KEY_TYPE, 0);
            feedbackBodyRequest = new FeedbackEntity();
            feedbackBodyRequest.setFeedbackType(String.valueOf(feedbackType));

            // type 2 is a bug report
            if (feedbackType == FeedbackType.ERROR) {
                tvTitle.setText(getString(R.string.feedback_error));
            } else {
                tvTitle.setText(getString(R.string.feedback_change));
            }


        } catch (Exception e) {
            // If tvTitle has not been found yet, the exception is caught here and only printed,
            // leaving the layout's title as it is.
            e.printStackTrace();
        }
    }

    @Override
    public void initView() {
        edtContent = findViewById(R.id.edtContent);
        tvSend = findViewById(R.id.tvSend);
        tvTitle = findViewById(R.id.tvTitle);
        // Starts disabled because the box is empty; the watcher below switches it on once text
        // appears.
        enableButtonSave(false);
        MISACommon.showKeyboardWithEditText(edtContent);
        ContextCommon.showKeyBoard(this);
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());
        edtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit, so clearing the box disables sending again.
                if (!MISACommon.isNullOrEmpty(editable.toString())) {
                    enableButtonSave(true);
                } else {
                    enableButtonSave(false);
                }
            }
        });

        tvSend.setOnClickListener(doneListener);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_form_feedback;
    }

    private View.OnClickListener doneListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            try {
                MISACommon.disableView(view);
                ContextCommon.hideKeyBoard(FormFeedBackActivity.this, edtContent);
                // An absent or empty cache entry leaves the entity null, and each field taken from
                // it below falls back to an empty string.
                String userInfo = MISACache.getInstance().getString("USER_INFO_CACHE");
                UserInfoEntity userInfoEntity = !MISACommon.isNullOrEmpty(userInfo) ? MISACommon.convertJsonToObject(userInfo, UserInfoEntity.class) : null;
                String companyInfo = MISACache.getInstance().getString("COMPANY_INFO_CACHE");
                CompanyInfo companyInfoEntity = !MISACommon.isNullOrEmpty(companyInfo) ? MISACommon.convertJsonToObject(companyInfo, CompanyInfo.class) : null;
                // Full name and company name joined by a space, for example "Name" and "Company"
                // give "Name Company"; empty unless both cached entries were parsed.
                String customerJob = userInfoEntity != null && companyInfoEntity != null ? userInfoEntity.getFullName() + " " + companyInfoEntity.getCompanyName() : "";
                String deviceName = Build.MANUFACTURER;
                String model = Build.MODEL;
                int version = Build.VERSION.SDK_INT;
                // Manufacturer, model and SDK level are formatted into the user-agent string
                // resource, with the SDK number passed as text.
                String userAgentInfo = getString(R.string.string_user_agent_infor, deviceName, model, String.valueOf(version));
                feedbackBodyRequest.setCustomerName(userInfoEntity != null ? userInfoEntity.getFullName() : "");
                feedbackBodyRequest.setCustomerFullName(userInfoEntity != null ? MISACommon.getStringData(userInfoEntity.getFullName()) : "");
                feedbackBodyRequest.setCustomerJobRole(customerJob);
                feedbackBodyRequest.setCustomerTel(companyInfoEntity != null ? MISACommon.getStringData(companyInfoEntity.getCompanyTel()) : "");
                // Fields the form does not collect are sent as empty strings, and the rating is
                // fixed at "1".
                feedbackBodyRequest.setTaxCode("");
                feedbackBodyRequest.setFeedbackScreen("");
                feedbackBodyRequest.setSubSystem("");
                feedbackBodyRequest.setCustomerRating("1");
                feedbackBodyRequest.setUserAgentInfo(userAgentInfo);
                feedbackBodyRequest.setProjectName("MISA_MEINVOICE_MOBILE_2019");
                if (feedbackType == FeedbackType.ERROR) {
                    // The detail starts with a tag line naming the platform, the user agent and
                    // the kind (BUG for errors, GYCT otherwise), followed by the typed text; for
                    // example, "crash" becomes "[Android][<agent>][BUG]\ncrash".
                    feedbackBodyRequest.setFeedbackDetail(String.format("[Android][%s][BUG]\n", userAgentInfo) + edtContent.getText().toString());
                } else {
                    feedbackBodyRequest.setFeedbackDetail(String.format("[Android][%s][GYCT]\n", userAgentInfo) + edtContent.getText().toString());
                }
                feedbackBodyRequest.setVersion("RC2");
                // The company name fills both domain and company; CustomerEmail is not set on this
                // path, so whatever the entity already holds is sent.
                feedbackBodyRequest.setCustomerDomain(companyInfoEntity != null ? companyInfoEntity.getCompanyName() : "");
                feedbackBodyRequest.setCustomerCompany(companyInfoEntity != null ? companyInfoEntity.getCompanyName() : "");
                callServiceFeedback(new FeedbackWrapperEntity(feedbackBodyRequest));
            } catch (Exception exception) {
                // Any failure while assembling the request goes to the shared handler, and no
                // request is sent.
                MISACommon.handleException(exception);
            }
        }
    };

    /**
     * Copies the entity's fields into a JSON object nested under "feedbackCust". Because that key
     * is added last, a failure on any earlier put returns an empty body.
     */
    private JSONObject buildBody(FeedbackEntity feedbackBodyEntity) {
        JSONObject body = new JSONObject();
        try {
            JSONObject object = new JSONObject();
            object.put("CustomerName", feedbackBodyEntity.getCustomerName());
            object.put("CustomerFullName", feedbackBodyEntity.getCustomerFullName());
            object.put("CustomerJobRole", feedbackBodyEntity.getCustomerJobRole());
            object.put("CustomerEmail", feedbackBodyEntity.getCustomerEmail());
            object.put("CustomerCompany", feedbackBodyEntity.getCustomerCompany());
            object.put("CustomerTel", feedbackBodyEntity.getCustomerTel());
            object.put("CustomerDomain", feedbackBodyEntity.getCustomerDomain());
            object.put("CustomerRating", feedbackBodyEntity.getCustomerRating());
            object.put("ProjectName", feedbackBodyEntity.getProjectName());
            object.put("SubSystem", feedbackBodyEntity.getSubSystem());
            object.put("Version", feedbackBodyEntity.getVersion());
            object.put("FeedbackScreen", feedbackBodyEntity.getFeedbackScreen());
            object.put("UserAgentInfo", feedbackBodyEntity.getUserAgentInfo());
            object.put("FeedbackType", feedbackBodyEntity.getFeedbackType());
            object.put("FeedbackDetail", feedbackBodyEntity.getFeedbackDetail());
            body.put("feedbackCust", object);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return body;
    }

    private void callServiceFeedback(FeedbackWrapperEntity feedbackWrapperEntity) {
        try {
            // The dialog is stored in the field so that the response callbacks below can reach it.
            progressDialog = MeInvoiceCommon.showProgressDialog(this, progressDialog);
            // Registered before the request starts, so it is in place by the time onResponse calls
            // showDoneStatus.
            progressDialog.setDoneListener(new CustomProgressDialog.DoneListener() {
                @Override
                public void onDone() {
                    ContextCommon.hideKeyBoard(FormFeedBackActivity.this, edtContent);
                    edtContent.setText("");
                    finish();
                }
            });
            // The request's subscription is added to the base activity's compositeSubscription
            // alongside its other subscriptions.
            compositeSubscription.add(MeInvoiceService.feedBack(feedbackWrapperEntity, new MeInvoiceService.OnResponse() {
                @Override
                public <T> void onResponse(T response) {
                    // Any response is treated as success; its content is not inspected.
                    progressDialog.showDoneStatus();
                }

                @Override
                public void onError(Throwable error) {
                    // On failure the dialog closes and a generic toast appears, while the typed
                    // text is kept and the screen stays open.
                    progressDialog.dismiss();
                    CustomToast.showUnknownToast(FormFeedBackActivity.this);
                }
            }));
        } catch (Exception exception) {
            MISACommon.handleException(exception);
        }
    }

    /**
     * bat va khoa nut ghi
     */
    private void enableButtonSave(boolean isEnable) {
        // Background, text colour and enabled state change together, so the button's look always
        // matches whether it can be pressed.
        try {
            if (isEnable) {
                tvSend.setBackgroundResource(R.drawable.bg_light_primary_selector);
                tvSend.setTextColor(ContextCompat.getColor(this, R.color.white));
                tvSend.setEnabled(true);
            } else {
                tvSend.setBackgroundResource(R.drawable.bg_light_gray_selector);
                tvSend.setTextColor(ContextCompat.getColor(this, R.color.gray_dark));
                tvSend.setEnabled(false);
            }
        } catch (Exception exception) {
            MISACommon.handleException(exception);
        }
    }
}
