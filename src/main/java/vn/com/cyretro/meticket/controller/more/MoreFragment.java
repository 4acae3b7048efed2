/*
 * Builds the "more" tab: it shows the cached user and company, the current language and the saved
 * app rating, and it routes each menu row to a screen, a share sheet, the store page or the logout
 * flow. initView binds the views and registers on the event bus, then sets permission-based
 * visibility, attaches the listeners and fills the user and locale labels; onDestroy unregisters
 * from the bus. Logout first checks for unsynced offline tickets, then fetches the push token,
 * asks the server to unregister the device and returns to login. The progress dialog shown during
 * that unregister call is kept in a field so a re-login event can dismiss it.
 */
package vn.com.cyretro.meticket.controller.more;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.messaging.FirebaseMessaging;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.application.MEInvoiceApplication;
import vn.com.cyretro.meticket.base.BaseFragment;
import vn.com.cyretro.meticket.common.FirebaseAnalyticsCommon;
import vn.com.cyretro.meticket.common.MISACache;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.common.MeInvoiceCommon;
import vn.com.cyretro.meticket.common.PermissionUtil;
import vn.com.cyretro.meticket.controller.more.customer.CustomerActivity;
import vn.com.cyretro.meticket.controller.more.inventoryitem.InventoryItemListActivity;
import vn.com.cyretro.meticket.controller.more.printseting.PrintSettingActivity;
import vn.com.cyretro.meticket.controller.more.printseting.PrinterDeviceSetupActivity;
import vn.com.cyretro.meticket.controller.more.rating.FormReasonRatingActivity;
import vn.com.cyretro.meticket.controller.more.report.ReportActivity;
import vn.com.cyretro.meticket.controller.more.scansetting.ScanSettingActivity;
import vn.com.cyretro.meticket.controller.more.senddata2tax.SendData2TaxActivity;
import vn.com.cyretro.meticket.controller.more.setting.SettingActivity;
import vn.com.cyretro.meticket.controller.more.settingautoinput.SettingAutoInputActivity;
import vn.com.cyretro.meticket.customview.CustomProgressDialog;
import vn.com.cyretro.meticket.customview.CustomToast;
import vn.com.cyretro.meticket.customview.dialog.DialogChangeLanguage;
import vn.com.cyretro.meticket.customview.dialog.DialogPermissionV2;
import vn.com.cyretro.meticket.customview.dialog.DialogWarning;
import vn.com.cyretro.meticket.db.RealmDB;
import vn.com.cyretro.meticket.entity.CompanyInfo;
import vn.com.cyretro.meticket.entity.MessageForWarningDialogEntity;
import vn.com.cyretro.meticket.entity.UserInfoEntity;
import vn.com.cyretro.meticket.enums.ToastType;
import vn.com.cyretro.meticket.event.OnReLoginSuccess;
import vn.com.cyretro.meticket.service.MeInvoiceService;
import vn.com.cyretro.printerlib.sunmi.SunMiPrintDriver;

/**
 * Menu screen fragment; most rows are wired through final listener fields in initListener rather
 * than through annotations, and only the language row uses a click annotation.
 */
public class MoreFragment extends BaseFragment {

    @BindView(R.id.tvFullName)
    TextView tvFullName;

    @BindView(R.id.tvShortName)
    AppCompatTextView tvShortName;

    @BindView(R.id.tvCompany)
    TextView tvCompany;

    @BindView(R.id.tvTaxCode)
    TextView tvTaxCode;

    @BindView(R.id.lnSettingPrint)
    LinearLayout lnSettingPrint;

    @BindView(R.id.lnSettingAutoInput)
    LinearLayout lnSettingAutoInput;

    @BindView(R.id.lnSend2CQT)
    LinearLayout lnSend2CQT;

    @BindView(R.id.lnPublishSetting)
    LinearLayout lnPublishSetting;

    @BindView(R.id.lnFriendRequest)
    LinearLayout lnFriendRequest;

    @BindView(R.id.lnRateApp)
    LinearLayout lnRateApp;

    @BindView(R.id.lnFeedback)
    LinearLayout lnFeedback;

    @BindView(R.id.lnFeedbackHistory)
    LinearLayout lnFeedbackHistory;

    @BindView(R.id.lnAppInfo)
    LinearLayout lnAppInfo;

    @BindView(R.id.lnLogout)
    LinearLayout lnLogout;

    @BindView(R.id.ivLocaleFlag)
    AppCompatImageView ivLocaleFlag;

    @BindView(R.id.tvLocale)
    AppCompatTextView tvLocale;

    @BindView(R.id.lnCustomer)
    LinearLayout lnCustomer;

    @BindView(R.id.ratingBar)
    AppCompatRatingBar ratingBar;

    @BindView(R.id.ivRateStoreApp)
    ImageView ivRateStoreApp;

    @BindView(R.id.rlRateStoreApp)
    RelativeLayout rlRateStoreApp;

    @BindView(R.id.lnInventoryItem)
    LinearLayout lnInventoryItem;

    @BindView(R.id.lnReport)
    LinearLayout lnReport;

    @BindView(R.id.lnSettingScan)
    LinearLayout lnSettingScan;

    /**
     * Share address placed into the formatted share text by friendRequestListener.
     */
    private static final String LINK_SHARE = "https://share.eventpass.example/app";
    /**
     * Progress dialog shown while the device is being unregistered; it is held in a field, not a
     * local, so both the unregister callbacks and onEvent can dismiss it.
     */
    private CustomProgressDialog progressDialog;

    public MoreFragment() {
        // Required empty public constructor
    }

    /**
     * Logs out after trying to detach this device's push token from the server. A token failure,
     * an empty token, a server error and a server success all end in processLogout, so the user
     * leaves the screen whatever the server says.
     */
    private void callServiceUnregisterDevice() {
        try {
            FirebaseMessaging.getInstance().getToken()
                    .addOnSuccessListener(token -> {
                        try {
                            if (!MISACommon.isNullOrEmpty(token)) {
                                // The dialog is shown only when there is a token to send; the
                                // empty-token branch logs out at once without a dialog.
                                progressDialog = MeInvoiceCommon.showProgressDialog(getContext());
                                MeInvoiceService.unRegisterDevice(token, new MeInvoiceService.OnResponse() {
                                    @Override
                                    public void onError(Throwable e) {
                                        // Dismissed before navigating so the dialog does not
                                        // outlive the screen that created it.
                                        progressDialog.dismiss();
                                        processLogout();
                                    }

                                    @Override
                                    public <T> void onResponse(T data) {
                                        progressDialog.dismiss();
                                        processLogout();
                                    }
                                });
                            } else {
                                processLogout();
                            }
                        } catch (Exception e) {
                            MISACommon.handleException(e);
                        }
                    })
                    .addOnFailureListener(exception -> {
                        processLogout();
                    });

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Khởi tạo sự kiện cho view
     *
     */
    private void initListener() {
        // The saved rating is a string such as "4"; if it is empty, the bar keeps its layout
        // default.
        try {

            // Restored before the change listener below is attached. This way, showing the saved
            // rating does not open the reason form or the store.
            String strRating = MISACache.getInstance().getCacheRating();
            if (!MISACommon.isNullOrEmpty(strRating)) {
                ratingBar.setRating(Float.parseFloat(strRating));
            }
            lnCustomer.setOnClickListener(customerListener);
            lnInventoryItem.setOnClickListener(inventoryItemListener);
            lnReport.setOnClickListener(reportListener);
            lnSend2CQT.setOnClickListener(send2CQTListener);
            lnSettingPrint.setOnClickListener(settingPrintListener);
            lnSettingAutoInput.setOnClickListener(settingAutoInputListener);
            lnSettingScan.setOnClickListener(settingScanListener);
            lnPublishSetting.setOnClickListener(publishSettingListener);
            lnRateApp.setOnClickListener(rateAppListener);
            lnFriendRequest.setOnClickListener(friendRequestListener);
            lnFeedback.setOnClickListener(feedBackListener);
            lnFeedbackHistory.setOnClickListener(feedBackHistoryListener);
            lnAppInfo.setOnClickListener(appInfoListener);
            lnLogout.setOnClickListener(logoutListener);
            // The rating bar listener ignores fromUser, so any change to the rating, user-driven
            // or set in code after this point, updates the icon, the cache and the navigation.
            rlRateStoreApp.setOnClickListener(v -> {
            });
            ratingBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
                // The rating is truncated to an int to pick the icon: 3.5 becomes 3 and shows the
                // 3x icon and saves "3". A rating of 0 resets the icon but saves nothing, so the
                // previous cached value stays.
                switch ( (int) rating ) {
                    case 1:
                        ivRateStoreApp.setImageResource(R.drawable.ic_rate_1x);
                        MISACache.getInstance().saveCacheRating("1");
                        break;
                    case 2:
                        ivRateStoreApp.setImageResource(R.drawable.ic_rate_2x);
                        MISACache.getInstance().saveCacheRating("2");
                        break;
                    case 3:
                        ivRateStoreApp.setImageResource(R.drawable.ic_rate_3x);
                        MISACache.getInstance().saveCacheRating("3");
                        break;
                    case 4:
                        ivRateStoreApp.setImageResource(R.drawable.ic_rate_4x);
                        MISACache.getInstance().saveCacheRating("4");
                        break;

                    case 5:
                        ivRateStoreApp.setImageResource(R.drawable.ic_rate_5x);
                        MISACache.getInstance().saveCacheRating("5");
                        break;
                    case 0:
                        ivRateStoreApp.setImageResource(R.drawable.ic_group_44274);
                        break;
                }
                // Uses the raw float, not the truncated value: 3.5 is below 4 and opens the reason
                // form, while 4.0 or 4.5 opens the store. A rating of 0 also counts as below 4 and
                // opens the form.
                if (rating < 4) {
                    startActivity(new Intent(getActivity(), FormReasonRatingActivity.class));
                    FirebaseAnalyticsCommon.logKeyEventFirebase(getContext(), "Action_Rate_App_Negative");
                } else {
                    navigateToRateApp();
                    FirebaseAnalyticsCommon.logKeyEventFirebase(getContext(), "Action_Rate_App_Positive");
                }

            });
            ratingBar.setOnClickListener(v -> {
                Log.d(TAG, "initListener: ");
            });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Opens the store listing with a market scheme intent. If no app can handle it, startActivity
     * throws and the exception goes to the shared handler instead of crashing.
     */
    private void navigateToRateApp() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.eventpass")));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    // Event setup cấu hình in
    private final View.OnClickListener settingPrintListener = view -> {
        // The view is disabled first, as in most row listeners here, to damp repeated taps while
        // the next screen opens.
        try {
            MISACommon.disableView(view);
            // The second argument is true here but false in setPermissionView, which only reads
            // the permission to set visibility.
            if (!PermissionUtil.isPublishInvoice(getContext(), true)) {
                return;
            }
            MISACommon.disableView(view);

            // The device check picks the print settings screen on the device type recognised by
            // the print driver, and the printer device setup screen on any other hardware.
            Intent intent = SunMiPrintDriver.isSunMiDevice(MEInvoiceApplication.getInstance())
                    ? new Intent(getActivity(), PrintSettingActivity.class)
                    : new Intent(getActivity(), PrinterDeviceSetupActivity.class);

            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    };

    // Event cài đặt tự động kê khai
    private final View.OnClickListener settingAutoInputListener = view -> {
        try {
            MISACommon.disableView(view);

            startActivity(new Intent(getActivity(), SettingAutoInputActivity.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
    };

    private final View.OnClickListener settingScanListener = view -> {
        try {
            MISACommon.disableView(view);

            startActivity(new Intent(getActivity(), ScanSettingActivity.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
    };

    /**
     * Opens the send-to-tax screen only if the user has the cash register ticket permission.
     */
    private final View.OnClickListener send2CQTListener = view -> {
        try {
            MISACommon.disableView(view);
            // Logged before the permission check, so the event is recorded even when access is
            // then refused.
            FirebaseAnalyticsCommon.logKeyEventFirebase(getContext(), "Action_Open_Send_2_CQT_From_More");

            if (!PermissionUtil.sendTicketCashRegister(getContext(), false)) {
                // When access is refused, a permission dialog is shown on the parent fragment
                // manager and the screen is not opened.
                DialogPermissionV2.newInstance().show(getParentFragmentManager());
                return;
            }


            startActivity(new Intent(getActivity(), SendData2TaxActivity.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
    };

    /**
     * Shares the app as plain text through the system chooser. The subject and the body come from
     * string resources, and the body is formatted with the app name and LINK_SHARE.
     */
    private final View.OnClickListener friendRequestListener = view -> {
        try {
            MISACommon.disableView(view);

            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share_app_title));
            shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_app_description, getString(R.string.app_name), LINK_SHARE));
            startActivity(Intent.createChooser(shareIntent, getString(R.string.share_chooser_title)));
            FirebaseAnalyticsCommon.logKeyEventFirebase(getContext(), "Action_Share_App");

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    };

    /**
     * Store row: opens the listing directly, with no rating involved, and logs the action.
     */
    private final View.OnClickListener rateAppListener = view -> {
        try {
            MISACommon.disableView(view);
            navigateToRateApp();
            FirebaseAnalyticsCommon.logKeyEventFirebase(getContext(), "Action_Rate_Store_App");
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    };

    /**
     * Feedback and app info open the same activity; only the SCREEN extra differs, 0 here and 1 in
     * appInfoListener.
     */
    private final View.OnClickListener feedBackListener = v -> {
        try {
            MISACommon.disableView(v);
            Intent intent = new Intent(getActivity(), MoreInfoActivity.class);
            intent.putExtra("SCREEN", 0);
            startActivity(intent);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    };

    private final View.OnClickListener feedBackHistoryListener = v -> {
        try {
            MISACommon.disableView(v);
            // User and company names are read from the cached JSON. A missing cache entry or a
            // null name gives an empty string, so the request is still sent.
            String strUserInfo = MISACache.getInstance().getString("USER_INFO_CACHE");
            UserInfoEntity user = MISACommon.isNullOrEmpty(strUserInfo) ? null : MISACommon.convertJsonToObject(strUserInfo, UserInfoEntity.class);
            String userName = user != null ? MISACommon.getStringData(user.getFullName()) : "";
            String strCompanyInfo = MISACache.getInstance().getString("COMPANY_INFO_CACHE");
            CompanyInfo companyInfo = MISACommon.isNullOrEmpty(strCompanyInfo) ? null : MISACommon.convertJsonToObject(strCompanyInfo, CompanyInfo.class);
            String companyName = companyInfo != null ? MISACommon.getStringData(companyInfo.getCompanyName()) : "";
            // A local dialog is used rather than the field, because this request is not tied to
            // the re-login event.
            CustomProgressDialog dialog = MeInvoiceCommon.showProgressDialog(getContext());
            // The request is added to the base class subscription container, so its lifetime is
            // managed there.
            compositeSubscription.add(
                    MeInvoiceService.feedBackHistory(userName, companyName, new MeInvoiceService.OnResponse() {
                        @Override
                        public void onError(Throwable e) {
                            try {
                                dialog.dismiss();
                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                            }
                        }

                        @Override
                        public <T> void onResponse(T data) {
                            try {
                                dialog.dismiss();
                                // The response is expected to be the history address as a String;
                                // a null result just closes the dialog without navigating.
                                String url = (String) data;
                                if (url != null) {
                                    MISACommon.launchUri(getContext(), url);
                                }
                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                            }
                        }
                    })
            );
            // Logged once the request has been sent, not after it returns, so it counts attempts.
            FirebaseAnalyticsCommon.logKeyEventFirebase(getContext(), "Action_View_Feedback_History");
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    };

    private final View.OnClickListener appInfoListener = v -> {
        try {
            MISACommon.disableView(v);
            Intent intent = new Intent(getActivity(), MoreInfoActivity.class);
            intent.putExtra("SCREEN", 1);
            startActivity(intent);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    };

    /**
     * Blocks logout while offline-published tickets still need a forced sync, since logging out at
     * that point could leave them unsent.
     */
    private final View.OnClickListener logoutListener = v -> {
        try {
            MISACommon.disableView(v);
            if (RealmDB.getInstance().countForceSyncPublishTicket() > 0) {
                DialogWarning dialogWarning = DialogWarning.newInstance(new MessageForWarningDialogEntity(
                        getString(R.string.logout_offline_ticket_not_sync)));
                // The warning closes only through its close button, and its listener does nothing,
                // so the user stays on this screen.
                dialogWarning.setDismissOnlyClickClose(true);
                dialogWarning.setDialogListener(() -> {

                });
                dialogWarning.show(getChildFragmentManager());
            } else {
                // No pending tickets: unregister the device, which in every callback path ends in
                // processLogout.
                callServiceUnregisterDevice();
                FirebaseAnalyticsCommon.logKeyEventFirebase(getContext(), "Action_Log_Out");
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    };

    /**
     * Final step of logout, shared by all branches of callServiceUnregisterDevice. The navigation
     * to the login screen is done by the common helper.
     */
    private void processLogout() {
        try {
            MISACommon.goToLogin();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Opens the settings screen with no permission check or view disabling.
     */
    private final View.OnClickListener publishSettingListener = view -> {
        try {
            Intent intent = new Intent(getActivity(), SettingActivity.class);

            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    };

    /**
     * Checks the network first, then the permission, so an offline user gets the warning toast
     * even without the permission.
     */
    private final View.OnClickListener customerListener = view -> {
        try {
            MISACommon.disableView(view);

            if (!MISACommon.checkNetwork(getActivity())) {
                CustomToast.showToast(getContext(), getString(R.string.no_internet), ToastType.WARNING);
                return;
            }
            // Passing true lets the permission helper handle the refusal itself; this listener
            // just stops.
            if (!PermissionUtil.isViewListCustomer(getContext(), true)) return;
            MISACommon.disableView(view);
            Intent intent = new Intent(getActivity(), CustomerActivity.class);
            // Tells the customer list it was opened from the menu with edit and delete allowed.
            intent.putExtra("IS_ALLOW_EDIT_DELETE", true);
            startActivity(intent);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    };

    /**
     * Same order as the customer row: network first, then the inventory list permission, then
     * navigation.
     */
    private final View.OnClickListener inventoryItemListener = view -> {
        try {
            MISACommon.disableView(view);

            if (!MISACommon.checkNetwork(getActivity())) {
                CustomToast.showToast(getContext(), getString(R.string.no_internet), ToastType.WARNING);
                return;
            }
            if (!PermissionUtil.isViewListInventoryItem(getContext(), true)) {
                return;
            }

            MISACommon.disableView(view);

            Intent intent = new Intent(getActivity(), InventoryItemListActivity.class);

            startActivity(intent);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    };

    /**
     * Opens reports with no network or permission check.
     */
    private final View.OnClickListener reportListener = view -> {
        try {
            Intent intent = new Intent(getActivity(), ReportActivity.class);

            startActivity(intent);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    };

    /**
     * Thiết lập view theo quyền
     *
     */
    private void setPermissionView() {
        // The customer row follows the publish-invoice permission, not a customer-specific one.
        // The inventory row is always shown here, and its permission is checked only on tap.
        if (!PermissionUtil.isPublishInvoice(getContext(), false)) {
            lnCustomer.setVisibility(View.GONE);
        } else {
            lnCustomer.setVisibility(View.VISIBLE);
        }
        lnInventoryItem.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the cached language. Only "vi" maps to the Vietnamese flag and label; any other value,
     * including an empty or null cache, shows English.
     */
    private void setViewLocale() {
        try {
            String locale = MISACommon.getCacheLanguage(getContext());
            if ("vi".equals(locale)) {
                ivLocaleFlag.setImageResource(R.drawable.ic_vie);
                tvLocale.setText(getString(R.string.localize_vie));
            } else {
                ivLocaleFlag.setImageResource(R.drawable.ic_eng);
                tvLocale.setText(getString(R.string.localize_eng));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getLayout() {
        // Layout that the base fragment inflates before calling initView.
        return R.layout.fragment_more;
    }

    @Override
    public void initView(View view) {
        // Order matters here: the event bus registration must come before any unregister call, and
        // initListener must run after setPermissionView so the listeners work on views whose
        // visibility is already set.
        try {
            ButterKnife.bind(view);
            // Registered here and unregistered in onDestroy, so onEvent can receive re-login
            // events for the whole life of the fragment.
            EventBus.getDefault().register(this);
            setPermissionView();
            initListener();
            displayUserInfo();
            setViewLocale();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @OnClick({R.id.lnLocale})
    public void onClick(View view) {
        // Only the language row is routed through this annotated handler.
        switch (view.getId()) {
            case R.id.lnLocale:
                new DialogChangeLanguage()
                        .setDialogListener(locale -> {
                            setViewLocale();
                            // Bắt sự kiện chuyển đổi ngôn ngữ
                            MISACommon.saveCacheLanguage(getActivity().getApplicationContext(), locale);
                        })
                        .show(getChildFragmentManager());
                break;
        }
    }

    @Override
    public void onDestroy() {
        try {
            // Pairs with the register call in initView. Any exception is handled so that
            // super.onDestroy still runs.
            EventBus.getDefault().unregister(this);

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        super.onDestroy();
    }

    /**
     * Public so other code can refresh the header. The isAdded guard skips the work when the
     * fragment is not attached, because getString and the views need a live host.
     */
    public void displayUserInfo() {
        if (!isAdded()) return;
        try {
            String strUserInfo = MISACache.getInstance().getString("USER_INFO_CACHE");
            // A missing or empty cache leaves the labels as they are instead of clearing them.
            UserInfoEntity user = MISACommon.isNullOrEmpty(strUserInfo) ? null : MISACommon.convertJsonToObject(strUserInfo, UserInfoEntity.class);
            if (user != null) {
                tvFullName.setText(MISACommon.getStringData(user.getFullName()));
                // The short label is derived from the full name by the common helper.
                tvShortName.setText(MISACommon.getShortName(user.getFullName()));
            }
            String strCompanyInfo = MISACache.getInstance().getString("COMPANY_INFO_CACHE");
            CompanyInfo companyInfo = MISACommon.isNullOrEmpty(strCompanyInfo) ? null : MISACommon.convertJsonToObject(strCompanyInfo, CompanyInfo.class);
            if (companyInfo != null) {
                tvCompany.setText(MISACommon.getStringData(companyInfo.getCompanyName()));
                tvTaxCode.setText(MISACommon.getStringData(companyInfo.getCompanyTaxCode()));
            }
        } catch (Exception ex){
            MISACommon.handleException(ex);
        }

    }

    /**
     * Re-login success closes any progress dialog left open by callServiceUnregisterDevice. The
     * null check covers the case where no unregister call has run yet.
     */
    @Subscribe
    public void onEvent(OnReLoginSuccess event) {
        try {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public String getTAG() {
        // Used as the tag for this fragment and for its log lines.
        return MoreFragment.class.getSimpleName();
    }

    /**
     * Empty body: pressing back while this fragment is active does nothing here.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Only delegates to the superclass; it adds no visibility handling of its own.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }
}
