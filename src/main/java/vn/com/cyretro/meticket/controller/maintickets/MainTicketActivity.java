/*
 * Hosts the main ticket screen. At launch it starts many separate server requests, and their
 * replies fill MISACache, RealmDB and static fields of MEInvoiceApplication; almost every handler
 * catches its own errors and passes them to MISACommon.handleException. Offline-issued tickets are
 * sent in batches by syncTicketOffline, which calls itself again from its reply.
 * callServiceGetTransactionId refills the local pool of transaction ids in chunks of at most 200.
 * Both run at launch, when the network returns and on EventNeedSyncTicket, and each has a flag
 * that stops a second start while its request is pending. EventBus subscribers handle password
 * change, language change and warning events, alongside in-app updates, Remote Config flags and
 * WorkManager reminders.
 */
package vn.com.cyretro.meticket.controller.maintickets;

import android.Manifest;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import butterknife.ButterKnife;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.application.MEInvoiceApplication;
import vn.com.cyretro.meticket.base.BaseActivity;
import vn.com.cyretro.meticket.base.BaseDialogFragment;
import vn.com.cyretro.meticket.base.Navigator;
import vn.com.cyretro.meticket.common.FirebaseAnalyticsCommon;
import vn.com.cyretro.meticket.common.IssueModeTicketEnum;
import vn.com.cyretro.meticket.common.MISACache;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.common.MeInvoiceConstant;
import vn.com.cyretro.meticket.common.PermissionUtil;
import vn.com.cyretro.meticket.controller.esign.ConnectESignErrorDialog;
import vn.com.cyretro.meticket.controller.issuetickets.EventSettingIssueMttConfig;
import vn.com.cyretro.meticket.controller.issuetickets.EventSettingReceiptConfig;
import vn.com.cyretro.meticket.controller.more.senddata2tax.SendInvoiceWarningMaxDialog;
import vn.com.cyretro.meticket.customview.CustomProgressDialog;
import vn.com.cyretro.meticket.customview.CustomToast;
import vn.com.cyretro.meticket.customview.dialog.ImageWarningDialog;
import vn.com.cyretro.meticket.customview.dialog.SendData2CQTDialog;
import vn.com.cyretro.meticket.customview.dialog.TermAndPrivacyDialog;
import vn.com.cyretro.meticket.customview.dialog.UpdateWarningDialog;
import vn.com.cyretro.meticket.customview.dialog.hsmwarning.HSMWarningManager;
import vn.com.cyretro.meticket.customview.dialog.vnptwarning.VNPTWarningManager;
import vn.com.cyretro.meticket.db.RealmDB;
import vn.com.cyretro.meticket.entity.AppConfigEntity;
import vn.com.cyretro.meticket.entity.AppEnvEntity;
import vn.com.cyretro.meticket.entity.CheckpointResponse;
import vn.com.cyretro.meticket.entity.CompanyInfo;
import vn.com.cyretro.meticket.entity.CompanyTicketTemplateInfo;
import vn.com.cyretro.meticket.entity.DeviceInfo;
import vn.com.cyretro.meticket.entity.LastVersion;
import vn.com.cyretro.meticket.entity.LicenseAndPrivacyEntity;
import vn.com.cyretro.meticket.entity.PermissionEntity;
import vn.com.cyretro.meticket.entity.ReceiptAnnouncementEntity;
import vn.com.cyretro.meticket.entity.ResultEntityBase;
import vn.com.cyretro.meticket.entity.TicketChecked;
import vn.com.cyretro.meticket.entity.TicketRoute;
import vn.com.cyretro.meticket.entity.TransactionIdEntity;
import vn.com.cyretro.meticket.entity.UserConfigEntity;
import vn.com.cyretro.meticket.entity.UserInfoEntity;
import vn.com.cyretro.meticket.entity.UserOptionTaxResponse;
import vn.com.cyretro.meticket.entity.receipts.ReceiptRegistration;
import vn.com.cyretro.meticket.enums.EIssueErrorType;
import vn.com.cyretro.meticket.enums.EnvironmentType;
import vn.com.cyretro.meticket.enums.TicketResourceErrorEnum;
import vn.com.cyretro.meticket.enums.ToastType;
import vn.com.cyretro.meticket.event.EventChangeLanguage;
import vn.com.cyretro.meticket.event.EventNeedSendData2CQT;
import vn.com.cyretro.meticket.event.ShowSendInvoiceWarningMaxEvent;
import vn.com.cyretro.meticket.event.EventNeedSyncTicket;
import vn.com.cyretro.meticket.event.EventSyncOfflineTicketFail;
import vn.com.cyretro.meticket.event.EventSyncOfflineTicketSuccess;
import vn.com.cyretro.meticket.event.EventSyncingOfflineTicket;
import vn.com.cyretro.meticket.event.OnChangePass;
import vn.com.cyretro.meticket.controller.login.IntroActivity;
import vn.com.cyretro.meticket.service.MeInvoiceService;

public class MainTicketActivity extends BaseActivity {
    /**
     * Request code passed to startUpdateFlowForResult for the flexible in-app update flow started
     * by checkUpdate.
     */
    private final static int RC_APP_UPDATE = 11;
    /**
     * Static guard shared by every caller of syncTicketOffline. It is set just before the batch
     * request is sent and cleared in both reply paths, and also when the network is lost. While it
     * is true, any new sync attempt returns at once.
     */
    public static boolean isSyncingTicketOffline = false;
    /**
     * Set to true each time the network comes back; this class never reads it.
     */
    public static boolean isNeedShowOfflineWarning = false;

    /**
     * Created in initView; checkUpdate, the install listener, the snackbar action and onDestroy
     * all use this same instance.
     */
    private AppUpdateManager appUpDateManager;
    /**
     * Remote Config singleton taken in initView. fetchConfig relies on it, so onResume must not
     * run before initView has set it.
     */
    FirebaseRemoteConfig mFirebaseRemoteConfig;
    /**
     * Guard for callServiceGetTransactionId. It is set before the request and cleared in
     * onResponse, onError and the outer catch, so only one id request is pending at a time.
     */
    public boolean isGettingTransactionId = false;
    private Navigator navigator;
    /**
     * Only dismissed here, never created in the code shown. Each exit path of syncTicketOffline
     * checks it for null before dismissing.
     */
    private CustomProgressDialog progressDialog;
    /**
     * Running count of tickets sent in force-sync mode. syncTicketOffline(true) keeps sending
     * batches while this stays below totalForceSync.
     */
    int countForceSync = 0;
    int totalForceSync = 0;


    @Override
    public int getLayout() {
        return R.layout.activity_main_ticket;
    }

    /**
     * Runs the startup sequence. It binds views and registers with EventBus first, so events
     * posted by the reply handlers below reach this activity. It then starts every server request,
     * sets up the update manager and Remote Config, begins the offline sync and id refill, and
     * schedules or cancels the reminders. All of this sits in one try block, so an exception part
     * way skips every later step.
     */
    @Override
    public void initView() {
        try {
            ButterKnife.bind(this);
            MISACommon.setFullStatusBar(this);
            getWindow().setBackgroundDrawableResource(R.drawable.bg_background_gradient_tk);
            EventBus.getDefault().register(this);
            permissionNotification();
            callServiceGetReceiptPublishAnnouncement();
            callServiceGetReceiptPublishAnnouncement123();
            callServiceGetPermission();
            callServiceGetSignConfig(false);
            callServiceGetUserInfo();
            callServiceCheckTermAndPrivacy();
            // Cleared before the first callServiceGetTransactionId of this launch, so a value left
            // over from an earlier instance cannot block the refill.
            isGettingTransactionId = false;
            callServiceGetEnv();
            callServiceGetAppConfig();
            callServiceGetMttConfig();
            getFollowSummaryPetrol();
            getSettingPublishEInvoiceWarning();
            callServiceGetOptionForOptionCreateInvoice();
            // ConnectedJetpay is read here as a plain string "true"/"false" straight from getData,
            // not as a UserConfigEntity.
            getConnectedJetpay();
            // True means the startup check runs: once the sign config has been read from the
            // database, either the error dialog or the two warning managers are shown. onResume
            // passes false for its hourly refresh, so those dialogs do not appear again.
            getListSignConfig(true);
            callServiceGetTicketTemplateInfo();
            checkCompanyInfo();
            // Clears the per-session resource alert flag for each IssueModeTicketEnum value, so
            // every mode can warn once again in this session.
            resetShowResourceAlertPerSession();
            MISACommon.callServiceGetCustomField();
            MISACommon.getNumberFormatOption();

            // The listener must be registered before checkUpdate. A flexible download that
            // finishes later is reported only through updateListener.
            appUpDateManager = AppUpdateManagerFactory.create(this);
            appUpDateManager.registerListener(updateListener);
            // The update prompt is skipped while RealmDB still holds offline tickets, so the app
            // is not restarted into a new version before those tickets are sent.
            if (!RealmDB.getInstance().hasTicketOffline()) {
                checkUpdate();
            }

            mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            // Caps Remote Config fetches to one per 60 seconds. onResume calls fetchConfig on
            // every resume, and calls made inside that window are served from the cached values.
            FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                    .setMinimumFetchIntervalInSeconds(60)
                    .build();
            mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);

            // Builds an analytics event name from the cached tax code and the app version, with
            // dashes and dots turned into underscores. For example, tax code "0101-001" gives
            // "TAX_0101_001_And_49_1_0".
            FirebaseAnalyticsCommon.logKeyEventFirebase(this, "TAX_" + MISACache.getInstance().getString("TAX_CODE").replace("-", "_") + "_And_" + "49.1.0".replace(".", "_"));

            // resetTicketSyncing runs before the first sync pass of this launch, which then picks
            // its batch from RealmDB.
            RealmDB.getInstance().resetTicketSyncing(true);
            /*sync offline, lấy transaction id*/
            syncTicketOffline(false);
            // Sync and id refill run one after the other but do not wait on each other; each is
            // guarded by its own flag.
            callServiceGetTransactionId();
            // The 23:00 and 23:30 reminders exist only when offline issuing is allowed. Otherwise
            // both tags are cancelled, so reminders scheduled on an earlier launch stop as well.
            if (MISACommon.isAllowOffline()) {
                setNotificationWorker();
            } else {
                WorkManager.getInstance(MainTicketActivity.this).cancelAllWorkByTag("NOTIFY_2300");
                WorkManager.getInstance(MainTicketActivity.this).cancelAllWorkByTag("NOTIFY_2330");
            }
            // The cash register option, and through it the send-data reminder, is fetched only
            // when PermissionUtil allows sending tickets to the cash register. The false argument
            // is passed through unchanged.
            if (PermissionUtil.sendTicketCashRegister(this, false)) {
                callServiceGetOptionForCashRegister();
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Lấy cấu hình sử dụng máy tính tiền
     */
    private void callServiceGetOptionForCashRegister() {
        // Reads the IsUseCashRegister option. Only the string "true" (in any case) goes on to
        // fetch the reminder time. A missing value, a null entity or an unsuccessful reply cancels
        // the TAG_NOTIFY_SEND_DATA_2_CQT work. A network error changes nothing, so any reminder
        // already scheduled stays.
        try {
            compositeSubscription.add(MeInvoiceService.getUserConfig("IsUseCashRegister", new MeInvoiceService.OnResponse() {
                @Override
                public <T> void onResponse(T data) {
                    try {
                        ResultEntityBase resultEntityBase = (ResultEntityBase) data;
                        if (resultEntityBase != null && resultEntityBase.isSuccess()) {
                            UserConfigEntity entity = MISACommon.convertJsonToObject(resultEntityBase.getData(), UserConfigEntity.class);
                            if (entity != null && entity.getOptionValue() != null) {
                                if ("true".equalsIgnoreCase(entity.getOptionValue())) {
                                    callServiceGetOptionNotification();
                                } else {
                                    // Cancelling by tag also removes the unique work enqueued by
                                    // setNotificationSendDate2CQT, because that request carries
                                    // the same tag.
                                    WorkManager.getInstance(getBaseContext()).cancelAllWorkByTag("TAG_NOTIFY_SEND_DATA_2_CQT");
                                }
                            } else {
                                WorkManager.getInstance(getBaseContext()).cancelAllWorkByTag("TAG_NOTIFY_SEND_DATA_2_CQT");
                            }
                        } else {
                            WorkManager.getInstance(getBaseContext()).cancelAllWorkByTag("TAG_NOTIFY_SEND_DATA_2_CQT");
                        }
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                }
            }));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    private void callServiceGetOptionForOptionCreateInvoice() {
        // Caches the OptionCreateInvoice system option as a UserOptionTaxResponse. When the reply
        // is unsuccessful or cannot be parsed, the send-data reminder work is cancelled instead
        // and the cached option is left as it was.
        try {
            compositeSubscription.add(MeInvoiceService.getUserSystemConfigByID("OptionCreateInvoice", new MeInvoiceService.OnResponse() {
                @Override
                public <T> void onResponse(T data) {
                    try {
                        ResultEntityBase resultEntityBase = (ResultEntityBase) data;
                        if (resultEntityBase != null && resultEntityBase.isSuccess()) {
                            UserOptionTaxResponse userOptionTaxResponse = MISACommon.convertJsonToObject(resultEntityBase.getData(), UserOptionTaxResponse.class);
                            if (userOptionTaxResponse != null) {
                                MISACache.saveUserOptionTaxResponse(userOptionTaxResponse);
                            } else {
                                WorkManager.getInstance(getBaseContext()).cancelAllWorkByTag("TAG_NOTIFY_SEND_DATA_2_CQT");
                            }
                        } else {
                            WorkManager.getInstance(getBaseContext()).cancelAllWorkByTag("TAG_NOTIFY_SEND_DATA_2_CQT");
                        }
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                }
            }));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Đặt notify gửi dữ liệu đến CQT
     */
    private void callServiceGetOptionNotification() {
        // Reads SettingTimeCashRegister and stores it as the reminder time, then schedules the
        // reminder from it. Only successful replies with a parsed entity reach the scheduling
        // step.
        try {
            compositeSubscription.add(MeInvoiceService.getUserConfig("SettingTimeCashRegister", new MeInvoiceService.OnResponse() {
                @Override
                public <T> void onResponse(T data) {
                    try {
                        ResultEntityBase result = (ResultEntityBase) data;
                        if (result != null && result.isSuccess()) {
                            UserConfigEntity entity = MISACommon.convertJsonToObject(result.getData(), UserConfigEntity.class);
                            if (entity != null) {
                                // The option value arrives with double quotes, which are removed
                                // before caching; for example "\"21:00\"" becomes "21:00". A null
                                // option value throws here, the catch passes it to
                                // handleException, and nothing is scheduled.
                                String time = entity.getOptionValue().replace("\"", "");
                                MISACache.getInstance().setNotifySendDataTime(time);
                                // Must follow setNotifySendDataTime, because
                                // setNotificationSendDate2CQT computes its delay from the time
                                // just cached.
                                setNotificationSendDate2CQT();
                            }
                        }
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                }
            }));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    /**
     * From API 33 posting notifications needs a runtime grant, so the request is made only on
     * those versions and only while the permission is denied. 9999 is the request code.
     */
    private void permissionNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            int permissionStorage = ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS);
            if (permissionStorage == PackageManager.PERMISSION_DENIED) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.POST_NOTIFICATIONS},
                        9999);
            }
        }
    }

    /**
     * Reacts to flexible update progress: when the download finishes it offers the restart
     * snackbar, and once the update is installed it unregisters itself from appUpDateManager.
     */
    private InstallStateUpdatedListener updateListener = new InstallStateUpdatedListener() {
        @Override
        public void onStateUpdate(@NonNull InstallState installState) {
            try {
                if (installState.installStatus() == InstallStatus.DOWNLOADED) {
                    showSnackBarForCompleteUpdate();
                } else if (installState.installStatus() == InstallStatus.INSTALLED) {
                    if (appUpDateManager != null) {
                        appUpDateManager.unregisterListener(updateListener);
                    }
                }
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }

    };

    @Override
    public void initData() {
    }

    // Cập nhật phiên bản mới
    private void checkUpdate() {
        // Asks Play for update info. A flexible update is started when one is available and
        // allowed. Otherwise, if a download already finished in an earlier session, the restart
        // snackbar is shown directly.
        Task<AppUpdateInfo> appUpdateInfoTask = appUpDateManager.getAppUpdateInfo();

        appUpdateInfoTask.addOnSuccessListener(appUpdateInfo -> {
            try {
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                        && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                    try {
                        // A SendIntentException here is only printed; the screen carries on
                        // without the update flow.
                        appUpDateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.FLEXIBLE, MainTicketActivity.this, RC_APP_UPDATE);
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                    }
                } else if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                    showSnackBarForCompleteUpdate();
                }
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        });

    }

    /**
     * Shows an indefinite snackbar on top_coordinator. Its action calls completeUpdate, which
     * installs the downloaded update and restarts the app. It stays visible until that action is
     * taken or the view goes away.
     */
    private void showSnackBarForCompleteUpdate() {
        try {
            Snackbar snackbar =
                    Snackbar.make(findViewById(R.id.top_coordinator), getString(R.string.update_new_version_title), Snackbar.LENGTH_INDEFINITE);
            snackbar.setAction(getString(R.string.update_new_version_apply), view -> {
                if (appUpDateManager != null) {
                    appUpDateManager.completeUpdate();
                }
            });
            snackbar.setActionTextColor(getResources().getColor(R.color.white));
            snackbar.show();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        // The navigator is created right after super.onCreate because addFragment depends on it.
        super.onCreate(bundle);
        navigator = new Navigator(this);
        // Stamps the open time before any resume, so the first onResume measures a gap of almost
        // zero and does not trigger the two-hour restart.
        MISACache.getInstance().putLong("TIME_LAST_TIME_OPEN_APP", Calendar.getInstance().getTimeInMillis());
        try {
            MISACommon.checkSystemErrorNotification(this);
            // commitAllowingStateLoss in replaceFragment lets this run without an exception even
            // when state has already been saved.
            replaceFragment(MainTicketFragment.Companion.newInstance());
            // Opened by a password-change push: the session is no longer valid.
            if (getIntent().getBooleanExtra(MeInvoiceConstant.NEED_LOGOUT, false)) {
                onEvent(new OnChangePass());
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onViewCreated() {
    }

    @Override
    public void onDestroy() {
        try {
            // Unregistering here is paired with the register call in initView; without it a
            // destroyed activity would keep receiving posted events.
            EventBus.getDefault().unregister(this);
            appUpDateManager.unregisterListener(updateListener);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        super.onDestroy();
    }

    /**
     * A reply said the token is no longer valid (password changed elsewhere): back to the intro,
     * which tells the user why.
     */
    @Subscribe
    public void onEvent(OnChangePass event) {
        // Cached session data is cleared before the intro starts. The NEW_TASK | CLEAR_TASK flags
        // then drop this activity and every other activity in the task, so the user cannot go
        // back.
        MISACommon.clearCache0nLogout();
        Intent intent = new Intent(this, IntroActivity.class);
        intent.putExtra(IntroActivity.IS_CHANGE_PASS, true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Subscribe
    public void onEvent(EventChangeLanguage event) {
        /*Đổi ngôn ngữ*/
        getResources().updateConfiguration(getApplicationContext().getResources().getConfiguration(), getApplicationContext().getResources().getDisplayMetrics());
        recreate();
    }

    @Override
    public void onNetworkStatusChange(boolean hasNetwork) {
        // The base class is told first, then the reaction is posted to the UI thread, so the sync
        // and the static flags below are changed from the main thread.
        super.onNetworkStatusChange(hasNetwork);
        try {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (hasNetwork) {
                            // On reconnect both the pending offline tickets and the transaction id
                            // pool are handled again; each call checks the network and its own
                            // guard first.
                            isNeedShowOfflineWarning = true;
                            syncTicketOffline(false);
                            callServiceGetTransactionId();
                        } else {
                            // Clearing the guard on loss of network lets the next reconnect start
                            // a fresh sync even if the earlier request never replied.
                            isSyncingTicketOffline = false;
                        }
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }
            });

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            //get sign config
            long timeGetSignConfig = MISACache.getInstance().getLong("TIME_GET_SIGN_CONFIG");
            if (Calendar.getInstance().getTimeInMillis() - timeGetSignConfig > 60 * 60 * 1000) {
                getListSignConfig(false);
                MISACache.getInstance().putLong("TIME_GET_SIGN_CONFIG", Calendar.getInstance().getTimeInMillis());
            }

            //check time mở app lần cuối, sau 2 tiếng ko dùng app thì restart lại app
            fetchConfig();
            // The old open time is read before the new one is written, so the gap is measured
            // between the previous open and now.
            long iTimeLastOpenApp = MISACache.getInstance().getLong("TIME_LAST_TIME_OPEN_APP");
            MISACache.getInstance().putLong("TIME_LAST_TIME_OPEN_APP", Calendar.getInstance().getTimeInMillis());
            // Restarts only after more than 2*60*60*1000 = 7,200,000 ms. For example, leaving the
            // app at 10:00 and resuming at 12:01 restarts it, while resuming at 11:59 does not.
            // The iTimeLastOpenApp > 0 check skips the restart when no time was ever stored.
            if (iTimeLastOpenApp > 0 && Calendar.getInstance().getTimeInMillis() - iTimeLastOpenApp > 2 * 60 * 60 * 1000) {
                Log.d("TIME_RESTART_APP", "TIME_RESTART_APP");
                MISACommon.restartApp(MEInvoiceApplication.getInstance(), "");
                CustomToast.showToast(this, getString(R.string.restart_app), ToastType.SUCCESS);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    /**
     * Fetches and activates Remote Config and copies its flags into MISACache. This happens only
     * on a successful fetch while a tax code is cached, so without a tax code the earlier cached
     * flags stay.
     */
    private void fetchConfig() {
        try {
            mFirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(this, new OnCompleteListener<Boolean>() {
                @Override
                public void onComplete(@NonNull Task<Boolean> task) {
                    try {
                        // getString("TAX_CODE") is also needed by the contains test below, so the
                        // empty check here keeps that test from matching every value.
                        if (task.isSuccessful() && !MISACommon.isNullOrEmpty(MISACache.getInstance().getString("TAX_CODE"))) {
                            String value = mFirebaseRemoteConfig.getString("key_tax_code_log");
                            /*Chặn phát hành vé offline*/
                            boolean isBlockOffline = mFirebaseRemoteConfig.getBoolean("key_is_block_offline_ticket");
                            /*Cho phép ghi lỗi hay không*/
                            boolean isLogError = mFirebaseRemoteConfig.getBoolean("key_is_log_error");
                            MISACache.getInstance().putBoolean("CACHE_LogError", isLogError);
                            /*Ghi http log*/
                            if (!MISACommon.isNullOrEmpty(value) && value.contains(MISACache.getInstance().getString("TAX_CODE"))) {
                                MISACache.getInstance().putBoolean("CACHE_LogHttpTransaction", true);
                            } else {
                                MISACache.getInstance().putBoolean("CACHE_LogHttpTransaction", false);
                            }
                            if (isBlockOffline) {
                                MISACache.getInstance().putBoolean("CACHE_IS_BLOCK_OFFLINE_TICKET", true);
                            } else {
                                MISACache.getInstance().putBoolean("CACHE_IS_BLOCK_OFFLINE_TICKET", false);
                            }

                            // last_version holds a JSON LastVersion object; an empty value skips
                            // the update prompt entirely.
                            String checkInUpdate = mFirebaseRemoteConfig.getString("last_version");
                            if (!MISACommon.isNullOrEmpty(checkInUpdate)) {
                                LastVersion lastVersion = new Gson().fromJson(checkInUpdate, LastVersion.class);
                                checkNeedUpdate(lastVersion);

                            }

                            mFirebaseRemoteConfig.getString("banner_notification");
                        }
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows UpdateWarningDialog only for versions above the fixed build number 202507101. The
     * dialog appears when the cached show count for that version is below its retry limit, or when
     * the update is forced. The count key ends with the version, so each new version starts from
     * zero. A null lastVersion does nothing.
     */
    private void checkNeedUpdate(LastVersion lastVersion) {
        if (lastVersion != null) {
            try {
                int nCountSave = MISACache.getInstance().getInt("CACHE_SAVE_COUNT_SHOW_UPDATE" + lastVersion.getVersion());

                if (202507101L < lastVersion.getVersion() && (nCountSave < lastVersion.getCountRetry() || lastVersion.isForceUpdate())) {
                    UpdateWarningDialog updateWarningDialog = UpdateWarningDialog.newInstance(lastVersion.isForceUpdate(), lastVersion.getMessage());
                    updateWarningDialog.show(getSupportFragmentManager());
                }
            } catch (Exception e) {
                MISACommon.handleException(e);
            }

        }
    }

    /**
     * Uses the company cached as JSON when present: it loads routes and registers this device's
     * push token. With no cache it fetches the company from the server, and that path also loads
     * checkpoints and caches the company for next time.
     */
    private void checkCompanyInfo() {
        try {
            CompanyInfo companyInfo;
            String companyInfoCache = MISACache.getInstance().getString("COMPANY_INFO_CACHE");
            if (!MISACommon.isNullOrEmpty(companyInfoCache)) {
                companyInfo = MISACommon.convertJsonToObject(companyInfoCache, CompanyInfo.class);
            } else {
                companyInfo = null;
            }
            if (companyInfo != null) {
                callServiceGetListRoute(companyInfo.getCompanyID());
                // The token comes back asynchronously. Registration is skipped for an empty token,
                // or when KEY_NEED_REGISTER_DEVICE is false; an absent value counts as true.
                FirebaseMessaging.getInstance().getToken()
                        .addOnSuccessListener(s -> {
                            try {
                                CompanyInfo finalCompanyInfo = companyInfo;
                                boolean needRegister = MISACache.getInstance().getBoolean("KEY_NEED_REGISTER_DEVICE", true);
                                if (!MISACommon.isNullOrEmpty(s) && needRegister) {
                                    callServiceRegisterDevice(s, String.valueOf(finalCompanyInfo.getCompanyID()));
                                }
                            } catch (Exception e) {
                                MISACommon.handleException(e);
                            }

                        });
            } else {
                callServiceCompanyInfo();
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * A stored agreement returns at once. Otherwise the terms are fetched and shown as a dialog
     * whenever TermAndPrivacyDialog.build gives one; a null build result shows nothing.
     */
    private void callServiceCheckTermAndPrivacy() {
        try {
            boolean isAgree = MISACache.getCheckAgreement();
            if (isAgree) {
                return;
            }
            compositeSubscription.add(MeInvoiceService.getLicenseAndPrivacy(new MeInvoiceService.OnResponse() {
                @Override
                public <T> void onResponse(T data) {
                    try {
                        ResultEntityBase result = (ResultEntityBase) data;
                        if (result != null && result.isSuccess()) {
                            LicenseAndPrivacyEntity entity = MISACommon.convertJsonToObject(result.getData(), LicenseAndPrivacyEntity.class);
                            BaseDialogFragment dialogFragment = TermAndPrivacyDialog.build(entity);
                            if (dialogFragment != null) {
                                dialogFragment.show(getSupportFragmentManager());
                            }

                        }
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                }
            }));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Registration needs the user cached under USER_INFO_CACHE. If callServiceGetUserInfo has not
     * yet stored it, the request is skipped for this token. Unlike the other requests, this one is
     * not added to compositeSubscription.
     */
    private void callServiceRegisterDevice(String fcm, String companyID) {
        try {
            UserInfoEntity userInfo;

            String userInfoCache = MISACache.getInstance().getString("USER_INFO_CACHE");
            if (!MISACommon.isNullOrEmpty(userInfoCache)) {
                userInfo = MISACommon.convertJsonToObject(userInfoCache, UserInfoEntity.class);
            } else {
                userInfo = null;
            }

            if (userInfo != null) {
                // The device record ties the push token to both the company and the user.
                DeviceInfo entity = new DeviceInfo();
                entity.setDeviceTokenID(fcm);
                entity.setCompanyID(companyID);
                entity.setUserID(userInfo.getUserID());
                MeInvoiceService.registerDevice(entity, new MeInvoiceService.OnResponse() {
                    @Override
                    public <T> void onResponse(T data) {
                        ResultEntityBase result = (ResultEntityBase) data;
                        if (result.isSuccess()) {
                            result.getData();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }
                });
            }

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    private void callServiceCompanyInfo() {
        try {
            // Stores the company JSON and then starts the same route and token steps as
            // checkCompanyInfo. The checkpoint list is added only here, so a launch that uses the
            // cached company does not refresh checkpoints.
            compositeSubscription.add(MeInvoiceService.getCompanyInfo(new MeInvoiceService.OnResponse() {
                @Override
                public <T> void onResponse(T data) {
                    try {
                        ResultEntityBase result = (ResultEntityBase) data;
                        if (result.isSuccess() && result.getData() != null) {
                            CompanyInfo companyInfo = MISACommon.convertJsonToObject(result.getData(), CompanyInfo.class);
                            if (companyInfo != null) {
                                MISACache.getInstance().putString("COMPANY_INFO_CACHE", MISACommon.convertObjectToJson(companyInfo));
                                callServiceGetListRoute(companyInfo.getCompanyID());
                                callServiceGetListCheckpoint(companyInfo.getCompanyID());
                                FirebaseMessaging.getInstance().getToken()
                                        .addOnSuccessListener(s -> {
                                            try {
                                                CompanyInfo finalCompanyInfo = companyInfo;
                                                boolean needRegister = MISACache.getInstance().getBoolean("KEY_NEED_REGISTER_DEVICE", true);
                                                if (!MISACommon.isNullOrEmpty(s) && needRegister) {
                                                    callServiceRegisterDevice(s, String.valueOf(finalCompanyInfo.getCompanyID()));
                                                }
                                            } catch (Exception e) {
                                                MISACommon.handleException(e);
                                            }

                                        });
                            }
                        }
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                }
            }));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Fetches the server-side environment and passes any parsed entity to checkAppEnv. Errors and
     * empty replies leave the stored environment unchanged.
     */
    private void callServiceGetEnv() {
        try {
            compositeSubscription.add(MeInvoiceService.getAppEnv(new MeInvoiceService.OnResponse() {
                @Override
                public <T> void onResponse(T data) {
                    try {
                        ResultEntityBase result = (ResultEntityBase) data;
                        if (result.isSuccess() && result.getData() != null) {
                            AppEnvEntity entity = MISACommon.convertJsonToObject(result.getData(), AppEnvEntity.class);
                            if (entity != null) {
                                checkAppEnv(entity);
                            }
                        }
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                }
            }));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    // Đổi môi trường và đăng nhập lại khi môi trường trên server khác môi trường đang lưu
    private void checkAppEnv(AppEnvEntity entity) {
        // Because && binds tighter than ||, the test reads (pilot && stored RELEASE) || (!pilot &&
        // stored DEMO). For example, a pilot reply while RELEASE is stored switches to DEMO,
        // reinitialises the service environment and sends the user to login. Matching pairs change
        // nothing.
        if (entity != null) {
            try {
                MISACache cache = MISACache.getInstance();
                EnvironmentType releaseType = EnvironmentType.RELEASE;
                // When no environment is stored, RELEASE is assumed.
                int currentEnv = cache.getInt("CACHE_EnvironmentType", releaseType.rawValue);
                if (entity.isPilot() && currentEnv == releaseType.rawValue || !entity.isPilot() && currentEnv == EnvironmentType.DEMO.rawValue) {
                    if (entity.isPilot()) {
                        MISACache.getInstance().putInt("CACHE_EnvironmentType", EnvironmentType.DEMO.rawValue);
                    } else {
                        MISACache.getInstance().putInt("CACHE_EnvironmentType", releaseType.rawValue);
                    }
                    MeInvoiceService.initEnvironmentType();
                    MISACommon.goToLogin();
                }
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }
    }

    /**
     * Caches whether the ConnectedJetpay option equals "true", ignoring case; any other non-null
     * string stores false.
     */
    private void getConnectedJetpay() {
        try {
            compositeSubscription.add(MeInvoiceService.getUserSystemConfigByID("ConnectedJetpay", new MeInvoiceService.OnResponse() {
                @Override
                public <T> void onResponse(T data) {
                    try {
                        ResultEntityBase result = (ResultEntityBase) data;
                        if (result != null && result.isSuccess() && result.getData() != null) {
                            MISACache.saveConnectedPayment(result.getData().equalsIgnoreCase("true"));
                        }
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                }
            }));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Parses the checkpoint list, sorts it and caches it. Unlike most handlers, the request setup
     * is not wrapped in try, so an exception while subscribing reaches the caller.
     */
    private void callServiceGetListCheckpoint(int companyID) {
        compositeSubscription.add(MeInvoiceService.getAllCheckpoint(companyID, new MeInvoiceService.OnResponse() {
            @Override
            public <T> void onResponse(T data) {
                try {
                    ResultEntityBase entity = (ResultEntityBase) data;
                    if (entity.isSuccess() && entity.getData() != null) {
                        Type type = new TypeToken<List<CheckpointResponse>>() {
                        }.getType();
                        ArrayList<CheckpointResponse> checkpointResponseList = MISACommon.convertJsonToList(entity.getData(), type);

                        // Names are compared after stripAcents, so accented and plain spellings
                        // sort together. A null CheckPointName makes the sort throw, the catch
                        // handles it, and nothing is saved.
                        Collections.sort(checkpointResponseList, (checkpoint1, checkpoint2) ->
                                MISACommon.stripAcents(checkpoint1.CheckPointName)
                                        .compareTo(MISACommon.stripAcents(checkpoint2.CheckPointName)));

                        MISACache.getInstance().saveCheckpoints(checkpointResponseList);
                    }


                } catch (Exception e) {
                    MISACommon.handleException(e);
                }
            }

            @Override
            public void onError(Throwable throwable) {

            }
        }));
    }

    /**
     * Replaces the stored routes for the company in RealmDB. Errors leave the previous routes in
     * place.
     */
    private void callServiceGetListRoute(int companyID) {
        compositeSubscription.add(MeInvoiceService.GetRouteByCompany(companyID, new MeInvoiceService.OnResponse() {
            @Override
            public <T> void onResponse(T data) {
                try {
                    ResultEntityBase entity = (ResultEntityBase) data;
                    if (entity.isSuccess() && entity.getData() != null) {
                        Type type = new TypeToken<List<TicketRoute>>() {
                        }.getType();
                        ArrayList<TicketRoute> ticketRoutes = MISACommon.convertJsonToList(entity.getData(), type);

                        RealmDB.getInstance().saveTicketRoute(ticketRoutes);
                    }
                } catch (Exception e) {
                    MISACommon.handleException(e);
                }
            }

            @Override
            public void onError(Throwable throwable) {

            }
        }));
    }

    @Subscribe
    public void onEvent(EventNeedSendData2CQT event) {
        // The dialog is shown only once the current time passes the stored "do not show before"
        // time; a value of 0 means it always shows.
        try {
            long lastTimeRemind = MISACache.getInstance().getNotShowSendDataAlertBefore();

            if (Calendar.getInstance().getTimeInMillis() > lastTimeRemind) {
                SendData2CQTDialog.newInstance().show(getSupportFragmentManager());

            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    @Subscribe
    public void onEvent(EventNeedSyncTicket event) {
        // Posting EventNeedSyncTicket is how other screens start a sync pass together with an id
        // refill.
        try {
            syncTicketOffline(false);
            callServiceGetTransactionId();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Lấy mảng transaction id
     */
    private void callServiceGetTransactionId() {
        try {
            // Nothing happens when offline, or when neither offline nor temporary issuing is
            // allowed. Offline mode takes priority when both are allowed.
            if (!MISACommon.checkNetwork(this) || !(MISACommon.isAllowOffline() || MISACommon.isAllowTemporary())) {
                return;
            }
            // Clearing comes before the count, so the count reflects the pool after that clear.
            RealmDB.getInstance().clearTransactionId();
            //Số lượng transaction đang có
            int nTransactionIdCount = RealmDB.getInstance().getTransactionIdCount();
            //Số lượng cần lấy thêm
            int differentCount = 201;
            boolean canGetMore = false;
            if (MISACommon.isAllowOffline()) {
                // Offline mode tops the pool up to MAX_OFFLINE_TICKET, but only while more than
                // 200 are missing. For example, a gap of 650 fetches 200, then 200 and 200 through
                // the recursive call, and stops at a gap of 50.
                differentCount = MeInvoiceConstant.MAX_OFFLINE_TICKET - nTransactionIdCount;
                if (differentCount > 200) {
                    canGetMore = true;
                }
            } else if (MISACommon.isAllowTemporary()) {
                // Temporary mode tops up to MAX_TEMPORARY_TICKET, but only while the gap is above
                // 50. The 200 cap below still limits each request.
                differentCount = MeInvoiceConstant.MAX_TEMPORARY_TICKET - nTransactionIdCount;
                if (differentCount > 50) {
                    canGetMore = true;
                }

            }
            // The guard stops a second request while one is pending; the recursive call after
            // saving runs only once the reply has cleared it.
            if (canGetMore && !isGettingTransactionId) {
                isGettingTransactionId = true;
                // The server is asked for at most 200 ids per call.
                if (differentCount > 200) {
                    differentCount = 200;
                }
                if (differentCount <= 0) {
                    return;
                }
                Log.e("OFFLINE", "getListTransactionId: " + differentCount);
                compositeSubscription.add(MeInvoiceService.getListTransactionId(differentCount, new MeInvoiceService.OnResponse() {
                    @Override
                    public <T> void onResponse(T data) {
                        try {
                            // Cleared first so the recursive call at the end of this handler is
                            // not blocked by the guard.
                            isGettingTransactionId = false;
                            ResultEntityBase result = (ResultEntityBase) data;
                            if (result.isSuccess() && !MISACommon.isNullOrEmpty(result.getData())) {
                                Type type = new TypeToken<List<String>>() {
                                }.getType();
                                List<String> listTransactionId = MISACommon.convertJsonToList(result.getData(), type);
                                if (listTransactionId != null && listTransactionId.size() > 0) {
                                    List<TransactionIdEntity> listTransactionIdEntity = new ArrayList<>();
                                    for (String transactionid : listTransactionId) {
                                        listTransactionIdEntity.add(new TransactionIdEntity(transactionid));
                                    }
                                    // The ids are saved before the recursion so the next count
                                    // includes them. The loop ends when the gap falls to the
                                    // threshold, or when the server returns an empty list.
                                    RealmDB.getInstance().saveTransactionIdEntity(listTransactionIdEntity);
                                    callServiceGetTransactionId();
                                }
                            }
                        } catch (Exception e) {
                            MISACommon.handleException(e);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        isGettingTransactionId = false;
                    }
                }));
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
            isGettingTransactionId = false;
        }
    }

    /**
     * Replaces whatever is in frmRoot without adding to the back stack; commitAllowingStateLoss
     * avoids an exception if state was already saved.
     */
    private void replaceFragment(Fragment fragment) {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.frmRoot, fragment)
                .commitAllowingStateLoss();
    }

    private void callServiceGetSignConfig(boolean isForceGetCA) {
    }


    /**
     * Caches the permission list as JSON. An empty or unparsable list keeps the earlier cache. The
     * server time and the local Date are stored together so they describe the same moment.
     */
    private void callServiceGetPermission() {
        try {
            compositeSubscription.add(MeInvoiceService.getPermission(new MeInvoiceService.OnResponse() {
                @Override
                public <T> void onResponse(T data) {
                    try {
                        ResultEntityBase result = (ResultEntityBase) data;
                        if (result.isSuccess() && !MISACommon.isNullOrEmpty(result.getData())) {
                            MEInvoiceApplication.serverTime = result.getServerTime();
                            MEInvoiceApplication.deviceTime = new Date();
                            Type type = new TypeToken<List<PermissionEntity>>() {
                            }.getType();
                            List<PermissionEntity> permissionEntityList = MISACommon.convertJsonToList(result.getData(), type);
                            if (permissionEntityList != null && permissionEntityList.size() > 0) {
                                MISACache.getInstance().putString("PERMISSION_CACHE", MISACommon.convertObjectToJson(permissionEntityList));
                            }
                        }
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                }
            }));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Caches the PublishEinvoiceWarning option. An unsuccessful reply stores true, while a
     * successful reply with no value stores false. A network error stores nothing.
     */
    private void getSettingPublishEInvoiceWarning() {
        try {
            compositeSubscription.add(MeInvoiceService.getUserConfig("PublishEinvoiceWarning", new MeInvoiceService.OnResponse() {
                @Override
                public <T> void onResponse(T data) {
                    try {
                        ResultEntityBase resultEntityBase = (ResultEntityBase) data;
                        if (resultEntityBase.isSuccess()) {
                            UserConfigEntity entity = MISACommon.convertJsonToObject(resultEntityBase.getData(), UserConfigEntity.class);
                            if (entity != null && entity.getOptionValue() != null) {
                                MISACache.savePublishEInvoiceWarning("true".equalsIgnoreCase(entity.getOptionValue()));
                            } else {
                                MISACache.savePublishEInvoiceWarning(false);
                            }
                        } else {
                            MISACache.savePublishEInvoiceWarning(true);
                        }
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                }
            }));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Same pattern for FollowSummaryPetrol: an unsuccessful reply stores true, and a successful
     * reply with a missing value stores false.
     */
    private void getFollowSummaryPetrol() {
        try {
            compositeSubscription.add(MeInvoiceService.getUserConfig("FollowSummaryPetrol", new MeInvoiceService.OnResponse() {
                @Override
                public <T> void onResponse(T data) {
                    try {
                        ResultEntityBase resultEntityBase = (ResultEntityBase) data;
                        if (resultEntityBase.isSuccess()) {
                            UserConfigEntity entity = MISACommon.convertJsonToObject(resultEntityBase.getData(), UserConfigEntity.class);
                            if (entity != null && entity.getOptionValue() != null) {
                                MISACache.saveUserOptionFollowSummaryPetrol("true".equalsIgnoreCase(entity.getOptionValue()));
                            } else {
                                MISACache.saveUserOptionFollowSummaryPetrol(false);
                            }
                        } else {
                            MISACache.saveUserOptionFollowSummaryPetrol(true);
                        }
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                }
            }));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Reads IsUseCashRegister again, but here both a missing value and an unsuccessful reply count
     * as true. The result goes to onSettingUserOptionMtt rather than straight to the cache.
     */
    private void callServiceGetMttConfig() {
        try {
            compositeSubscription.add(MeInvoiceService.getUserConfig("IsUseCashRegister", new MeInvoiceService.OnResponse() {
                @Override
                public <T> void onResponse(T data) {
                    try {
                        ResultEntityBase resultEntityBase = (ResultEntityBase) data;
                        if (resultEntityBase.isSuccess()) {
                            UserConfigEntity userConfigEntity = MISACommon.convertJsonToObject(resultEntityBase.getData(), UserConfigEntity.class);
                            if (userConfigEntity != null && userConfigEntity.getOptionValue() != null) {
                                onSettingUserOptionMtt("true".equalsIgnoreCase(userConfigEntity.getOptionValue()));
                            } else {
                                onSettingUserOptionMtt(true);
                            }
                        } else {
                            onSettingUserOptionMtt(true);
                        }
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                }
            }));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Writes the option and posts EventSettingIssueMttConfig only when the value changes, so
     * repeated launches with the same setting post nothing.
     */
    private static void onSettingUserOptionMtt(boolean isUseCashRegister) {
        if (MISACache.getUserOptionIssueWithMtt() != isUseCashRegister) {
            MISACache.saveUserOptionIssueWithMtt(isUseCashRegister);
            EventBus.getDefault().post(new EventSettingIssueMttConfig());
        }
    }

    /**
     * Loads the sign config through MeInvoiceService from the local database. When
     * isCheckBoxWarning is true, a null MISACache.getSignConfig() shows the connect-error dialog;
     * otherwise the two warning managers are asked to show their home warnings.
     */
    private void getListSignConfig(boolean isCheckBoxWarning) {
        try {
            MeInvoiceService.getListSignConfigFromDB(new MeInvoiceService.OnResponse() {
                @Override
                public <T> void onResponse(T data) {
                    if (isCheckBoxWarning) {
                        if (MISACache.getSignConfig() == null) {
                            ConnectESignErrorDialog.newInstance().show(MainTicketActivity.this.getSupportFragmentManager(), null);
                        } else {
                            HSMWarningManager.Companion.showHSMWarningFromHome(MainTicketActivity.this);
                            VNPTWarningManager.Companion.showVNPTWarningFromHome(MainTicketActivity.this);
                        }
                    }
                }

                @Override
                public void onError(Throwable throwable) {

                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Replaces the global app config with the server copy and caches it as JSON.
     * EventChangeInvoiceWithCode is posted only when IsInvoiceWithCode differs from the config it
     * replaces.
     */
    private void callServiceGetAppConfig() {
        try {
            compositeSubscription.add(MeInvoiceService.getAppConfig(new MeInvoiceService.OnResponse() {
                @Override
                public <T> void onResponse(T data) {
                    try {
                        ResultEntityBase result = (ResultEntityBase) data;
                        if (result.isSuccess() && result.getData() != null) {
                            AppConfigEntity entity = MISACommon.convertJsonToObject(result.getData(), AppConfigEntity.class);
                            if (entity != null) {
                                // SignCashRegisterInvoice is forced to true whatever the server
                                // sent, before the config is stored or cached.
                                entity.SignCashRegisterInvoice = true;
                                // The comparison must happen before the assignment below, which
                                // overwrites the old config. A null current appConfig throws here,
                                // the catch handles it, and the new config is not stored.
                                boolean isChangedConfig = MEInvoiceApplication.appConfig.IsInvoiceWithCode != entity.IsInvoiceWithCode;
                                MEInvoiceApplication.appConfig = entity;
                                MISACache.getInstance().putString("APP_CONFIG_CACHE", MISACommon.convertObjectToJson(entity));
                                if (isChangedConfig) {
                                    EventBus.getDefault().post(new EventChangeInvoiceWithCode());
                                }
                            }
                        }
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }

                @Override
                public void onError(Throwable throwable) {

                }
            }));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    /**
     * Caches the company ticket template info as JSON when the reply parses. Failures keep the
     * previous cache.
     */
    private void callServiceGetTicketTemplateInfo() {
        try {
            compositeSubscription.add(MeInvoiceService.ticketTemplateInfo(new MeInvoiceService.OnResponse() {
                @Override
                public <T> void onResponse(T data) {
                    try {
                        ResultEntityBase result = (ResultEntityBase) data;
                        if (result.isSuccess() && !MISACommon.isNullOrEmpty(result.getData())) {
                            CompanyTicketTemplateInfo companyTicketTemplateInfo = MISACommon.convertJsonToObject(result.getData(), CompanyTicketTemplateInfo.class);
                            if (companyTicketTemplateInfo != null) {
                                MISACache.getInstance().putString("TICKET_TEMPLATE_INFO_CACHE", MISACommon.convertObjectToJson(companyTicketTemplateInfo));
                            }
                        }
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                }
            }));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Caches the user under USER_INFO_CACHE; callServiceRegisterDevice reads that cache to fill in
     * the user id.
     */
    private void callServiceGetUserInfo() {
        try {
            compositeSubscription.add(MeInvoiceService.getUserInfo(new MeInvoiceService.OnResponse() {
                @Override
                public <T> void onResponse(T data) {
                    try {
                        ResultEntityBase result = (ResultEntityBase) data;
                        if (result.isSuccess() && !MISACommon.isNullOrEmpty(result.getData())) {
                            UserInfoEntity entity = MISACommon.convertJsonToObject(result.getData(), UserInfoEntity.class);
                            if (entity != null) {
                                MISACache.getInstance().putString("USER_INFO_CACHE", MISACommon.convertObjectToJson(entity));
                            }
                        }
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }

                @Override
                public void onError(Throwable throwable) {

                }
            }));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Decides whether a receipt announcement is already in use: any detail whose start date is at
     * or before now counts. Finding one sets the session flag. If none qualifies while the flag
     * was true, the flag is cleared and EventSettingReceiptConfig is posted, so subscribers hear
     * only of that change to false.
     */
    private void callServiceGetReceiptPublishAnnouncement() {
        try {
            compositeSubscription.add(MeInvoiceService.getReceiptPublishAnnouncement(new MeInvoiceService.OnResponse() {
                @Override
                public <T> void onResponse(T data) {
                    try {
                        ResultEntityBase result = (ResultEntityBase) data;
                        if (result != null
                                && result.isSuccess()
                                && result.getData() != null) {
                            /*Tìm xem đã công bố thông báo phát hành BHĐT chưa*/
                            List<ReceiptAnnouncementEntity> listAnnouncements = MISACommon.convertJsonToList(result.getData(), new TypeToken<List<ReceiptAnnouncementEntity>>() {
                            }.getType());
                            Date now = new Date();
                            boolean hasPublished = false;
                            if (listAnnouncements != null) {
                                for (ReceiptAnnouncementEntity item : listAnnouncements) {
                                    // Announcements without details are skipped instead of failing
                                    // the whole scan.
                                    if (item.getDetails() == null) {
                                        continue;
                                    }
                                    for (ReceiptAnnouncementEntity.ReceiptAnnouncementDetailEntity releaseReceipt : item.getDetails()) {
                                        if (now.getTime() >= releaseReceipt.getUsingStartedDate().getTime()) {
                                            hasPublished = true;
                                            MEInvoiceApplication.currentSession.hasPublishReceiptAnnouncement = true;
                                            // The inner break plus the hasPublished check below
                                            // end both loops at the first qualifying detail.
                                            break;
                                        }
                                    }
                                    if (hasPublished) {
                                        break;
                                    }
                                }
                            }
                            if (!hasPublished && MEInvoiceApplication.currentSession.hasPublishReceiptAnnouncement) {
                                MEInvoiceApplication.currentSession.hasPublishReceiptAnnouncement = false;
                                EventBus.getDefault().post(new EventSettingReceiptConfig());
                            }
                        }
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                }
            }));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    /**
     * A parsed registration sets the session flag to MISACommon.isFixBLND70, not simply true. When
     * the parse gives null and the flag was set, it is cleared and EventSettingReceiptConfig is
     * posted.
     */
    private void callServiceGetReceiptPublishAnnouncement123() {
        try {
            compositeSubscription.add(MeInvoiceService.getReceiptPublishAnnouncement123(new MeInvoiceService.OnResponse() {
                @Override
                public <T> void onResponse(T data) {
                    try {
                        ResultEntityBase result = (ResultEntityBase) data;
                        if (result != null
                                && result.isSuccess()
                                && result.getData() != null) {
                            /*Tìm xem đã công bố thông báo phát hành BHĐT chưa*/
                            ReceiptRegistration receiptRegistration = new Gson().fromJson(result.getData(), ReceiptRegistration.class);
                            if (receiptRegistration != null) {
                                MEInvoiceApplication.currentSession.hasPublishReceiptAnnouncement123 = MISACommon.isFixBLND70;
                            } else {
                                if (MEInvoiceApplication.currentSession.hasPublishReceiptAnnouncement123) {
                                    MEInvoiceApplication.currentSession.hasPublishReceiptAnnouncement123 = false;
                                    EventBus.getDefault().post(new EventSettingReceiptConfig());
                                }
                            }
                        }
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                }
            }));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    /**
     * Nhắc nhở đồng bộ hóa hóa đơn
     */
    private void setNotificationWorker() {
        // Schedules one-shot reminders for 23:00 and 23:30 today. A time that has already passed
        // gives a delay of 0 or less, and that reminder is skipped. For example, at 23:10 only the
        // 23:30 one is queued, with a 20-minute delay. REPLACE on the unique names makes repeated
        // launches reset the timer instead of stacking requests.
        try {
            Calendar finalDate = Calendar.getInstance();
            finalDate.set(Calendar.HOUR_OF_DAY, 23);
            finalDate.set(Calendar.MINUTE, 0);
            finalDate.set(Calendar.SECOND, 0);
            finalDate.set(Calendar.MILLISECOND, 0);
            long finalTime = finalDate.getTimeInMillis();
            long nowTime = Calendar.getInstance().getTimeInMillis();
            // Delay in milliseconds until today at 23:00; for example, at 21:30 it is 5,400,000.
            long delayTime = finalTime - nowTime;
            System.out.println(delayTime);

            if (delayTime > 0) {
                OneTimeWorkRequest repeatWork = new OneTimeWorkRequest.Builder(NotificationWorker2300.class)
                        .setInitialDelay(delayTime, TimeUnit.MILLISECONDS)
                        .addTag("NOTIFY_2300")
                        .build();
                WorkManager.getInstance(this).enqueueUniqueWork("NOTIFY_2300",
                        ExistingWorkPolicy.REPLACE,
                        repeatWork);
            }

            // A fresh Calendar is taken so the second target is again built from the current date
            // and time.
            finalDate = Calendar.getInstance();
            finalDate.set(Calendar.HOUR_OF_DAY, 23);
            finalDate.set(Calendar.MINUTE, 30);
            finalDate.set(Calendar.SECOND, 0);
            finalDate.set(Calendar.MILLISECOND, 0);
            finalTime = finalDate.getTimeInMillis();
            nowTime = Calendar.getInstance().getTimeInMillis();
            delayTime = finalTime - nowTime;
            System.out.println(delayTime);

            if (delayTime > 0) {
                OneTimeWorkRequest repeatWork = new OneTimeWorkRequest.Builder(NotificationWorker2330.class)
                        .setInitialDelay(delayTime, TimeUnit.MILLISECONDS)
                        .addTag("NOTIFY_2330")
                        .build();
                WorkManager.getInstance(this).enqueueUniqueWork("NOTIFY_2330",
                        ExistingWorkPolicy.REPLACE,
                        repeatWork);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    private void resetShowResourceAlertPerSession() {
        // reset các event đã hiển thị cảnh báo gần hết resource trong lần mở app trong phiên đó
        for (IssueModeTicketEnum issueModeTicketEnum : IssueModeTicketEnum.values()) {
            MISACache.saveShowResourceAlertPerSession(false, issueModeTicketEnum);
        }
    }

    private void setNotificationSendDate2CQT() {
        try {
            // getNearestTimeDiffSendData gives the delay to the next reminder, based on the time
            // cached by callServiceGetOptionNotification. A negative delay cancels any pending
            // reminder, and nothing new is scheduled.
            long time = MISACache.getInstance().getNearestTimeDiffSendData();
            if (time < 0) {
                WorkManager.getInstance(getBaseContext()).cancelAllWorkByTag("TAG_NOTIFY_SEND_DATA_2_CQT");
                return;
            }

            // Enqueued as unique work with REPLACE under the same name as its tag, so rescheduling
            // moves the single pending reminder.
            OneTimeWorkRequest repeatWork = new OneTimeWorkRequest.Builder(NotificationSendData2CQT.class)
                    .setInitialDelay(time, TimeUnit.MILLISECONDS)
                    .addTag("TAG_NOTIFY_SEND_DATA_2_CQT")
                    .build();
            WorkManager.getInstance(this).enqueueUniqueWork("TAG_NOTIFY_SEND_DATA_2_CQT",
                    ExistingWorkPolicy.REPLACE,
                    repeatWork);

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Subscribe
    public void onEvent(ShowSendInvoiceWarningMaxEvent event) {
        // Any poster of ShowSendInvoiceWarningMaxEvent gets the warning dialog shown over this
        // activity.
        showWarningPublishMoneyDialog();
    }

    private void showWarningPublishMoneyDialog() {
        SendInvoiceWarningMaxDialog.Companion.newInstance().show(getSupportFragmentManager(), null);
    }

    /**
     * Sends one batch of offline tickets and, from its reply, starts the next. The flag selects
     * the force-sync query from RealmDB instead of the auto-sync query. With no network, with a
     * batch already pending, or with an empty batch, it only dismisses progressDialog and returns.
     */
    private void syncTicketOffline(boolean isNeedSyncForCashRegister) {
        try {
            if (!MISACommon.checkNetwork(this) || isSyncingTicketOffline) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                return;
            }
            ArrayList<TicketChecked> listTicketChecked;
            if (isNeedSyncForCashRegister) {
                listTicketChecked = RealmDB.getInstance().getForceSyncPublishTicketParam();
            } else {
                listTicketChecked = RealmDB.getInstance().getAutoSyncPublishTicketParam();
            }
            if (listTicketChecked == null || listTicketChecked.size() <= 0) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                return;
            }
            int totalTicket = listTicketChecked.size();
            // Rows are marked as syncing and saved before the request so the same tickets are not
            // sent twice while it is pending.
            for (TicketChecked item : listTicketChecked) {
                /*đánh dấu đang sync để kh đê lặp lại*/
                item.realmSet$isSyncing(true);
            }
            RealmDB.getInstance().saveListPublishTicketParam(listTicketChecked, false);
            // EventSyncingOfflineTicket tells other screens a batch is in flight before the
            // request goes out.
            EventBus.getDefault().post(new EventSyncingOfflineTicket());
            Log.e("OFFLINE", "syncTicketOffline");
            // The guard is set only after the batch is marked and saved; every reply path clears
            // it before doing anything else.
            isSyncingTicketOffline = true;
            // Lấy tất cả ticketChecked, post lên
            ArrayList<TicketChecked> listTicketCheckedForCallBack = listTicketChecked;
            compositeSubscription.add(MeInvoiceService.signandpublish(MISACommon.createPublishTicketParam(listTicketChecked), new MeInvoiceService.OnResponse() {
                @Override
                public <T> void onResponse(T data) {
                    try {
                        isSyncingTicketOffline = false;
                        ResultEntityBase result = (ResultEntityBase) data;
                        boolean hasError = false;
                        // A batch counts as done only when the reply succeeds, carries data and
                        // has no error string. The sent rows are then deleted and
                        // EventSyncOfflineTicketSuccess is posted.
                        if (result.isSuccess() && !MISACommon.isNullOrEmpty(result.getData()) && MISACommon.isNullOrEmpty(result.getError())) {
                            /*Xóa ticket đã sync khỏi db*/
                            RealmDB.getInstance().deletePublishTicketSynced(listTicketCheckedForCallBack);
                            /*Gửi events đã sync*/
                            EventBus.getDefault().post(new EventSyncOfflineTicketSuccess());
                        } else {
                            hasError = true;
                            // Certificate errors show a dialog and save the rows again without
                            // touching the syncing mark, retry count or error type. Every other
                            // error branch below clears syncing, adds one retry and records an
                            // error type.
                            if (result.getError() != null && (result.getError().equalsIgnoreCase("InvalidCertByRegistration")
                                    || result.getError().equalsIgnoreCase("InvalidCertStopUsing"))) {
                                new ImageWarningDialog();
                                ImageWarningDialog.Companion.newInstance(getString(R.string.publish_invalid_cert_by_registration_title),
                                        getString(R.string.publish_invalid_cert_by_registration_message),
                                        null, null).show(getSupportFragmentManager(), null);
                                /*Cập nhật lại db*/
                                RealmDB.getInstance().saveListPublishTicketParam(listTicketCheckedForCallBack, false);
                            } else if (result.getError() != null && result.getError().equalsIgnoreCase("SignDataHasNoValue")) {
                                for (TicketChecked item : listTicketCheckedForCallBack) {
                                    /*reset đang sync, tăng số lần sync lên*/
                                    item.realmSet$isSyncing(false);
                                    item.realmSet$syncRetry(item.realmGet$syncRetry() + 1);
                                    item.realmSet$isSyncError(true);
                                    item.realmSet$IssueErrorType(EIssueErrorType.HSM.rawValue);
                                }
                                /*Cập nhật lại db*/
                                RealmDB.getInstance().saveListPublishTicketParam(listTicketCheckedForCallBack, false);
                            } else if (result.getError() != null && result.getError().equalsIgnoreCase("CallSignServiceFail")) {
                                for (TicketChecked item : listTicketCheckedForCallBack) {
                                    /*reset đang sync, tăng số lần sync lên*/
                                    item.realmSet$isSyncing(false);
                                    item.realmSet$syncRetry(item.realmGet$syncRetry() + 1);
                                    item.realmSet$isSyncError(true);
                                    item.realmSet$IssueErrorType(EIssueErrorType.HSM.rawValue);
                                }
                                /*Cập nhật lại db*/
                                RealmDB.getInstance().saveListPublishTicketParam(listTicketCheckedForCallBack, false);
                            } else if (result.getError() != null && result.getError().equalsIgnoreCase("ExistDeclarationNotReceive")) {
                                for (TicketChecked item : listTicketCheckedForCallBack) {
                                    /*reset đang sync, tăng số lần sync lên*/
                                    item.realmSet$isSyncing(false);
                                    item.realmSet$syncRetry(item.realmGet$syncRetry() + 1);
                                    item.realmSet$isSyncError(true);
                                    item.realmSet$IssueErrorType(EIssueErrorType.DECLARATION.rawValue);
                                }
                                /*Cập nhật lại db*/
                                RealmDB.getInstance().saveListPublishTicketParam(listTicketCheckedForCallBack, false);
                            } else if (result.getError() != null && result.getError().equalsIgnoreCase("ExistsInvoiceNextYear")) {
                                for (TicketChecked item : listTicketCheckedForCallBack) {
                                    /*reset đang sync, tăng số lần sync lên*/
                                    item.realmSet$isSyncing(false);
                                    item.realmSet$syncRetry(item.realmGet$syncRetry() + 1);
                                    item.realmSet$isSyncError(true);
                                    item.realmSet$IssueErrorType(EIssueErrorType.ExistsInvoiceNextYear.rawValue);
                                }
                                /*Cập nhật lại db*/
                                RealmDB.getInstance().saveListPublishTicketParam(listTicketCheckedForCallBack, false);
                            } else if (TicketResourceErrorEnum.getErrorType(result.getError()) != null) {
                                for (TicketChecked item : listTicketCheckedForCallBack) {
                                    /*reset đang sync, tăng số lần sync lên*/
                                    item.realmSet$isSyncing(false);
                                    item.realmSet$syncRetry(item.realmGet$syncRetry() + 1);
                                    item.realmSet$isSyncError(true);
                                    item.realmSet$IssueErrorType(EIssueErrorType.RESOURCE.rawValue);
                                }
                                /*Cập nhật lại db*/
                                RealmDB.getInstance().saveListPublishTicketParam(listTicketCheckedForCallBack, false);
                            } else {
                                for (TicketChecked item : listTicketCheckedForCallBack) {
                                    /*reset đang sync, tăng số lần sync lên*/
                                    item.realmSet$isSyncing(false);
                                    item.realmSet$syncRetry(item.realmGet$syncRetry() + 1);
                                    item.realmSet$isSyncError(true);
                                    item.realmSet$IssueErrorType(EIssueErrorType.ERROR.rawValue);
                                }
                                /*Cập nhật lại db*/
                                RealmDB.getInstance().saveListPublishTicketParam(listTicketCheckedForCallBack, false);
                            }
                        }
                        // Every failure branch ends with the same warning toast and
                        // EventSyncOfflineTicketFail, whatever the error type.
                        if (hasError) {
                            CustomToast.showToast(MainTicketActivity.this, getString(R.string.auto_issue_temporary_error), ToastType.WARNING);
                            EventBus.getDefault().post(new EventSyncOfflineTicketFail());
                        }
                        // The batch size is counted whether the batch succeeded or failed. For
                        // example, with totalForceSync 120 and batches of 50, force mode sends
                        // three batches and stops at a count of 150.
                        countForceSync += totalTicket;
                        /*Đẩy tiếp*/
                        if (isNeedSyncForCashRegister) {
                            if (countForceSync < totalForceSync) {
                                syncTicketOffline(true);
                            } else if (progressDialog != null) {
                                progressDialog.dismiss();
                            }
                        } else {
                            syncTicketOffline(false);
                        }

                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                    try {
                        // On a transport error no error type is recorded. The syncing mark is
                        // cleared and the retry count raised, so the tickets can be picked again
                        // in a later pass, and no further batch is started from here.
                        isSyncingTicketOffline = false;
                        for (TicketChecked item : listTicketCheckedForCallBack) {
                            /*reset đang sync, tăng số lần sync lên*/
                            item.realmSet$isSyncing(false);
                            item.realmSet$syncRetry(item.realmGet$syncRetry() + 1);
                        }
                        /*Cập nhật lại db*/
                        RealmDB.getInstance().saveListPublishTicketParam(listTicketCheckedForCallBack, false);
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }
            }));
        } catch (Exception e) {
            MISACommon.handleException(e);
            // The dialog is dismissed here too, so an exception while preparing the batch does not
            // leave the progress dialog open.
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
    }

    /**
     * Adds the fragment over frmRoot through Navigator, tagged with its simple class name; the
     * remaining arguments are passed straight to Navigator.addFragment.
     */
    public void addFragment(Fragment fragment) {
        /*Thêm mới fragment vào giao diện*/
        navigator.addFragment(R.id.frmRoot, fragment, true, 1, fragment.getClass().getSimpleName());
    }

    /**
     * Adds the fragment to frmContainer, tagged with its simple class name and placed on the back
     * stack, so Back removes it. commitAllowingStateLoss avoids an exception after state has been
     * saved.
     */
    public void addFragment2(Fragment fragment) {
        /*Thêm mới fragment vào giao diện*/
        getSupportFragmentManager().beginTransaction()
                .add(R.id.frmContainer, fragment, fragment.getClass().getSimpleName())
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }
}
