/*
 * Lists the cached sign configurations and lets the user pick the one used to sign tickets, or,
 * when isSettingMtt is set, the one for MTT declarations, where a null entry means no signing.
 * initView wires the buttons, builds the adapter and then starts loading, and initSelected fills
 * the adapter from the cache once the load path allows it. Accept writes the choice to the cache
 * and the current session, posts ChangeSignConfigEvent and goes back. The two modes differ in
 * cache keys, session field, title and loading path.
 */
package vn.com.cyretro.meticket.controller.more.publishsetting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.adapter.SelectSignAdapter;
import vn.com.cyretro.meticket.application.MEInvoiceApplication;
import vn.com.cyretro.meticket.base.BaseFragment;
import vn.com.cyretro.meticket.common.MISACache;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.controller.esign.ConnectESignErrorDialog;
import vn.com.cyretro.meticket.customview.dialog.DialogErrorHsmESign;
import vn.com.cyretro.meticket.customview.dialog.hsmwarning.HSMWarningManager;
import vn.com.cyretro.meticket.entity.SignConfig;
import vn.com.cyretro.meticket.service.MeInvoiceService;

/**
 * Màn hình thiết lập cấu hình ký số cũ
 */



public class PublishSettingFragment extends BaseFragment {

    @BindView(R.id.tvCancel)
    View tvCancel;
    @BindView(R.id.tvAccept)
    View tvAccept;
    @BindView(R.id.imgBack)
    ImageView imgBack;
    @BindView(R.id.rcvData)
    RecyclerView rcvData;
    /**
     * Holds the current pick, which starts from the cached selection and changes on each adapter
     * click that is not blocked. It may be null in MTT mode.
     */
    SignConfig signConfigSelected;

    /**
     * Set only through newInstance, so a fragment built with the plain constructor, as
     * PublishSettingActivity does, runs in ticket mode.
     */
    private boolean isSettingMtt = false;

    /**
     * adapter hiển thị danh sách config
     */
    private SelectSignAdapter adapter;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    /**
     * khởi tạo instance
     *
     * @param isSettingMtt có phải thiết lập ký số cho tờ khai mtt hay không
     * @return :PublishSettingFragment
     */
    public static PublishSettingFragment newInstance(boolean isSettingMtt) {
        PublishSettingFragment publishSettingFragment = new PublishSettingFragment();
        publishSettingFragment.isSettingMtt = isSettingMtt;
        return publishSettingFragment;
    }

    /**
     * khởi tạo dữ liệu đã lựa chọn cũ
     */
    public void initSelected() {
        try {
            if (isSettingMtt) {
                // Ticket and MTT selections live under separate cache keys, while both modes read
                // the one shared list key below.
                signConfigSelected = MISACommon.convertJsonToObject(MISACache.getInstance().getString("CACHE_SIGN_CONFIG_MTT_SELECTED"), SignConfig.class);

            } else {
                signConfigSelected = MISACommon.convertJsonToObject(MISACache.getInstance().getString("CACHE_SIGN_CONFIG_SELECTED"), SignConfig.class);

            }
            // The adapter must already exist here; initView creates it before starting any path
            // that reaches initSelected.
            adapter.signConfigSelected = signConfigSelected;
            Type myType = new TypeToken<List<SignConfig>>() {
            }.getType();
            List<SignConfig> listSignConfig = MISACommon.convertJsonToList(MISACache.getInstance().getString("CACHE_LIST_SIGN_CONFIG"), myType);
            // When no list comes back, the adapter gets no data, but its selection has already
            // been set above.
            if (listSignConfig != null) {
                // Thêm mục null ở đầu danh sách cho lựa chọn không ký số
                if (isSettingMtt) listSignConfig.add(0, null);
                adapter.setData(listSignConfig);
            }
        } catch (Exception e) {
            // Failures here are only printed, so the screen stays open showing whatever the
            // adapter already holds.
            e.printStackTrace();
        }
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_publish_setting;
    }

    @Override
    public void initView(View view) {
        try {
            if (isSettingMtt) {
                tvTitle.setText(R.string.sign_ticket_invoice_mtt_2);

            } else {
                tvTitle.setText(R.string.sign_ticket_invoice);

            }

            imgBack.setOnClickListener(view1 -> {
                try {
                    getActivity().onBackPressed();
                } catch (Exception e) {
                    MISACommon.handleException(e);
                }
            });
            tvCancel.setOnClickListener(view1 -> {
                try {
                    getActivity().onBackPressed();
                } catch (Exception e) {
                    MISACommon.handleException(e);
                }
            });
            tvAccept.setOnClickListener(view1 -> {
                try {
                    if (isSettingMtt) {
                        // Only MTT mode also marks the choice as a manual setting; the ticket
                        // branch never writes that flag.
                        MISACache.getInstance().putString("CACHE_SIGN_CONFIG_MTT_SELECTED", MISACommon.convertObjectToJson(signConfigSelected));
                        MEInvoiceApplication.currentSession.signConfigMtt = signConfigSelected;
                        MISACache.getInstance().putBoolean("CACHE_SIGN_CONFIG_MTT_MANUAL_SETTING", true);

                    } else {
                        MISACache.getInstance().putString("CACHE_SIGN_CONFIG_SELECTED", MISACommon.convertObjectToJson(signConfigSelected));
                        MEInvoiceApplication.currentSession.signConfig = signConfigSelected;
                    }
                    // Posted before going back; subscribers such as PublishSettingWithMttFragment
                    // use the flag to refresh only the ticket section or only the MTT section.
                    EventBus.getDefault().post(new ChangeSignConfigEvent(isSettingMtt));
                    getActivity().onBackPressed();
                } catch (Exception e) {
                    MISACommon.handleException(e);
                }
            });
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            rcvData.setLayoutManager(linearLayoutManager);
            adapter = new SelectSignAdapter(getContext(), signConfig -> {
                // When the warning helper returns true, the click is ignored and both the
                // fragment's and the adapter's selection stay unchanged.
                if (HSMWarningManager.Companion.showHSMWarningFromPublish(signConfig, getActivity())) {
                    return;
                }
                signConfigSelected = signConfig;
                adapter.signConfigSelected = signConfig;
                // A whole-list refresh is used so the previously selected row is also redrawn as
                // unselected.
                adapter.notifyDataSetChanged();
            });
            rcvData.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
            rcvData.setAdapter(adapter);
            // api load config khi vào lần đầu
            if (isSettingMtt) {
                // In MTT mode the list is reloaded from the local store only when the session has
                // no MTT config yet. Both success and error still call initSelected, so the list
                // shows whatever the cache holds either way.
                if (MEInvoiceApplication.currentSession.signConfigMtt == null) {
                    MeInvoiceService.getListSignConfigFromDB(new MeInvoiceService.OnResponse() {

                        @Override
                        public <T> void onResponse(T response) {
                            initSelected();
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            initSelected();
                        }
                    });
                } else {
                    initSelected();
                }
            } else {
                MEInvoiceApplication.getSignConfig(signConfig -> {
                    try {
                        // In ticket mode, a null config or one whose isSignLocation() is false
                        // shows an error dialog instead of the list, and the adapter is never
                        // filled. appConfig.is123() decides which dialog appears.
                        if ((signConfig == null || !signConfig.isSignLocation())) {
                            if (MEInvoiceApplication.appConfig.is123()) {
                                ConnectESignErrorDialog.newInstance().show(getChildFragmentManager(), null);
                            } else {
                                new DialogErrorHsmESign().show(getChildFragmentManager(), null);
                            }
                        } else {
                            initSelected();
                        }
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                });
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public String getTAG() {
        return null;
    }
}
