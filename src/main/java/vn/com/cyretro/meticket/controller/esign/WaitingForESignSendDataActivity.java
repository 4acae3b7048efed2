/*
 * Shows a waiting screen while a signing request, identified by the transaction id in the intent,
 * is confirmed in a separate e-sign app. Results come from EventBus notifications received by
 * onESignNotify and from status polls, run every ten seconds by the countdown and on each later
 * resume, which build a notification when the server reports "true". Each result goes through
 * handleNotification to showESignNotify, which logs an analytics event, marks the result handled
 * and hands an ESignNotifyTask to handleUITask to cancel the timer and show the dialog. If nothing
 * arrives within 120 seconds, the timer reports a timeout.
 */
package vn.com.cyretro.meticket.controller.esign;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.base.BaseActivity;
import vn.com.cyretro.meticket.base.UITask;
import vn.com.cyretro.meticket.common.FirebaseAnalyticsCommon;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.customview.multitype.ItemViewBinder;
import vn.com.cyretro.meticket.customview.multitype.Items;
import vn.com.cyretro.meticket.customview.multitype.MultiTypeAdapter;
import vn.com.cyretro.meticket.entity.ESignNotificationData;
import vn.com.cyretro.meticket.entity.ResultEntityBase;
import vn.com.cyretro.meticket.entity.SignConfig;
import vn.com.cyretro.meticket.enums.ESignNotifyType;
import vn.com.cyretro.meticket.enums.SignESignStatus;
import vn.com.cyretro.meticket.service.MeInvoiceService;

public class WaitingForESignSendDataActivity extends BaseActivity implements View.OnClickListener {
    private ImageView ivBack;
    private ImageView ivBanner;
    private TextView tvTitle;
    private TextView tvCountDownTime;
    private TextView tvESignMessage;
    private RecyclerView rcvESignInfo;
    private Button btnOpenESign;
    /**
     * Backing list shared with mAdapter; rows are appended in onViewCreated and the adapter is
     * told afterwards.
     */
    private final Items mItems = new Items();
    private final MultiTypeAdapter mAdapter = new MultiTypeAdapter(mItems);
    /**
     * Read from the intent in initView; while null, onESignNotify drops every notification and
     * polling is skipped.
     */
    private String transId;
    /**
     * Keeps polls from overlapping: set before a request and cleared in both callbacks and when
     * starting the request throws.
     */
    private boolean isGettingSignStatus;
    @Nullable
    private SignCountDownTimer timer;
    private boolean isFirstResume = true;
    /**
     * Set by showESignNotify so later resumes stop polling once a result is known.
     */
    private boolean isResultHandled;

    @Override
    public int getLayout() {
        return R.layout.activity_waitting_for_esign;
    }

    @Override
    public void initView() {
        try {
            // Paired with the unregister in onDestroy; without it onESignNotify never receives
            // events.
            EventBus.getDefault().register(this);
            try {
                final Window window = getWindow();
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.WHITE);
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
            ivBack = findViewById(R.id.ivBack);
            tvTitle = findViewById(R.id.tvTitle);
            tvCountDownTime = findViewById(R.id.tvCountDownTime);
            tvESignMessage = findViewById(R.id.tvESignMessage);
            rcvESignInfo = findViewById(R.id.rcvESignInfo);
            btnOpenESign = findViewById(R.id.btnOpenESign);
            ivBanner = findViewById(R.id.ivBanner);
            btnOpenESign.setOnClickListener(this);
            ivBack.setOnClickListener(this);
            ivBanner.setImageResource(R.drawable.ic_waiting_for_esign_2);
            // The binder must be registered before rows are added so each EsignInfoItem maps to
            // the item layout.
            mAdapter.register(EsignInfoItem.class, new EsignInfoBinder());
            rcvESignInfo.setAdapter(mAdapter);
            if (getIntent() != null) {
                transId = getIntent().getStringExtra("KEY_TRANS_ID");
            } else {
                finish();
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * xử lý sự kiện click
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        try {
            if (v == ivBack) {
                finish();
            }
            if (v == btnOpenESign) {
                // Opens the e-sign app by package name; returning from it triggers onResume, which
                // polls once.
                MISACommon.openAnotherApp(this, "vn.com.cyretro.esignrm");
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering and cancelling stop events and ticks from reaching the destroyed screen's
        // views.
        EventBus.getDefault().unregister(this);
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Xử lý sự kiện nhận về thông báo kí số có hay không.
     *
     * @param eSignNotificationData thông tin kí số
     */
    @Subscribe
    public void onESignNotify(ESignNotificationData eSignNotificationData) {
        try {
            // A null key list matches every waiting screen; otherwise the list must contain
            // transId. With keys ["A","B"], transId "B" passes and "C" returns early.
            final boolean isNeedShowDialog = transId != null && (eSignNotificationData.getListKey() == null ||
                    eSignNotificationData.getListKey().contains(transId));
            if (!isNeedShowDialog) {
                return;
            }
            handleNotification(eSignNotificationData);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }


    @Override
    @SuppressLint("SetTextI18n")
    public void onViewCreated() {
        tvTitle.setText(R.string.esign_confirm);
        // The config arrives as JSON; if it converts to null, only the app row is shown and the
        // message text is left as laid out.
        SignConfig signConfig = MISACommon.convertJsonToObject(getIntent().getStringExtra("KEY_SIGN_CONFIG"),
                SignConfig.class);
        List<EsignInfoItem> esignInfoItems = new ArrayList<>();
        EsignInfoItem esignInfoItem = new EsignInfoItem();
        esignInfoItem.title = getString(R.string.esign_info_app);
        // This first row is added whatever the config holds.
        esignInfoItem.value = "Vé meInvoice";
        esignInfoItems.add(esignInfoItem);
        if (signConfig != null) {
            tvESignMessage.setText(getString(R.string.esign_info_message, signConfig.getDeviceName()));
            EsignInfoItem esignInfoItem1 = new EsignInfoItem();
            esignInfoItem1.title = getString(R.string.esign_info_doc_type);
            esignInfoItem1.value = getString(R.string.esign_info_einvoice);
            esignInfoItems.add(esignInfoItem1);
            EsignInfoItem esignInfoItem2 = new EsignInfoItem();
            esignInfoItem2.title = getString(R.string.esign_info_account);
            esignInfoItem2.value = signConfig.getUserName();
            esignInfoItems.add(esignInfoItem2);
            EsignInfoItem esignInfoItem3 = new EsignInfoItem();
            esignInfoItem3.title = getString(R.string.esign_info_auth_organize_name);
            esignInfoItem3.value = signConfig.getAuthOrganizeName();
            esignInfoItems.add(esignInfoItem3);
        }
        // Rows are added from the view's message queue, after this method returns, then the
        // adapter is refreshed.
        rcvESignInfo.post(() -> {
            mItems.addAll(esignInfoItems);
            mAdapter.notifyDataSetChanged();
        });
        // The 120 here, the timer length below and the check in onTick must stay equal.
        tvCountDownTime.setText(120 + "s");
        timer = new SignCountDownTimer(this, 120);
        timer.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume follows creation, so there is nothing to poll yet. Later resumes, such
        // as coming back from the e-sign app opened by btnOpenESign, check the status once while
        // no result has been handled yet.
        if (isFirstResume) {
            isFirstResume = false;
            return;
        }
        if (isResultHandled) {
            return;
        }
        callServiceGetSignStatusIfNeed();
    }

    private void callServiceGetSignStatusIfNeed() {
        try {
            if (isGettingSignStatus || MISACommon.isNullOrEmpty(transId)) {
                return;
            }
            isGettingSignStatus = true;
            compositeSubscription.add(MeInvoiceService.getStatusInvoiceCashRegister(transId, new MeInvoiceService.OnResponse() {
                @Override
                public <T> void onResponse(T resultEntityBase) {
                    isGettingSignStatus = false;
                    final ResultEntityBase res = (ResultEntityBase) resultEntityBase;
                    // Only a successful response whose data equals "true" ends the wait; any other
                    // answer keeps the countdown running.
                    if (res != null && res.isSuccess() && res.getData().equals("true")) {
                        final ESignNotificationData ESignNotificationData = new ESignNotificationData();
                        // The built notification has no key list, so it passes onESignNotify's
                        // filter; the status that getSignESignStatus derives from this ErrorCode
                        // decides the dialog.
                        ESignNotificationData.ErrorCode = "-1";
                        onESignNotify(ESignNotificationData);
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                    isGettingSignStatus = false;
                }
            }));
        } catch (Exception e) {
            MISACommon.handleException(e);
            isGettingSignStatus = false;
        }
    }

    private void handleNotification(@NonNull final ESignNotificationData eSignNotificationData) {
        try {
            // Starts as TIMEOUT, so any status other than Success or
            // UserCancelledMobileAuthorisation shows the timeout dialog.
            ESignNotifyType eSignNotifyType = ESignNotifyType.TIMEOUT;
            final SignESignStatus errorCode = eSignNotificationData.getSignESignStatus();
            if (errorCode == SignESignStatus.Success) {
                eSignNotifyType = ESignNotifyType.CONFIRMED;
            } else if (errorCode == SignESignStatus.UserCancelledMobileAuthorisation) {
                eSignNotifyType = ESignNotifyType.REJECTED;
            }
            showESignNotify(eSignNotifyType);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Hàm để hiện dialog.
     */
    public void showESignNotify(final ESignNotifyType eSignNotifyType) {
        // Set first so that no resume after this point polls again.
        isResultHandled = true;
        if (eSignNotifyType == ESignNotifyType.CONFIRMED) {
            FirebaseAnalyticsCommon.logKeyEventFirebase(this, "Action_Send_Data_2_CQT_Success");
        } else {
            FirebaseAnalyticsCommon.logKeyEventFirebase(this, "Action_Send_Data_2_CQT_Failed");
        }
        // The type is handed to the task, which receives it as msg.obj.
        handleUITask(new ESignNotifyTask(this), eSignNotifyType);
    }

    // Hàm xử dialog kí điện tử
    public static class ESignNotifyTask extends UITask<WaitingForESignSendDataActivity> {

        public ESignNotifyTask(WaitingForESignSendDataActivity waitingForESignSendDataActivity) {
            super(waitingForESignSendDataActivity);
        }

        @Override
        public void handleMessage(
                @NonNull Message msg, @NonNull WaitingForESignSendDataActivity activity) {
            try {
                // Cancelling here keeps onFinish from reporting a timeout after a real result.
                if (activity.timer != null) activity.timer.cancel();
                // Only a message carrying an ESignNotifyType shows a dialog; anything else is
                // ignored.
                if (msg.obj instanceof ESignNotifyType) {
                    final ESignNotifyType eSignNotifyType = (ESignNotifyType) msg.obj;
                    ESignNotificationDialog.newInstanceSendData(eSignNotifyType)
                            .show(activity.getSupportFragmentManager());
                }
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }
    }

    /**
     * The item view binder
     */
    public static class EsignInfoBinder extends ItemViewBinder<EsignInfoItem, EsignInfoBinder.EsignInfoViewHolder> {

        @NonNull
        @Override
        public EsignInfoViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            // attachToRoot is false because the RecyclerView attaches the row itself.
            return new EsignInfoViewHolder(inflater.inflate(R.layout.item_esign_info, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull EsignInfoViewHolder holder, @NonNull EsignInfoItem item) {
            holder.bind(item);
        }

        /**
         * EsignInfoViewHolder view holder bind data to view
         */
        public static class EsignInfoViewHolder extends RecyclerView.ViewHolder {
            public TextView titleView, valueView;

            public EsignInfoViewHolder(@NonNull View itemView) {
                super(itemView);
                titleView = itemView.findViewById(R.id.tvTitle);
                valueView = itemView.findViewById(R.id.tvValue);
            }

            public void bind(@NonNull EsignInfoItem item) {
                titleView.setText(item.title);
                valueView.setText(item.value);
            }
        }
    }

    /**
     * The CountDownTimer
     */
    public static class SignCountDownTimer extends CountDownTimer {
        /**
         * A weak reference keeps the timer from holding the activity alive; both callbacks return
         * when it has been collected.
         */
        public final WeakReference<WaitingForESignSendDataActivity> activityRef;

        public SignCountDownTimer(WaitingForESignSendDataActivity waitingForESignSendDataActivity,
                                  long second) {
            // Seconds are converted to milliseconds, with a tick every second.
            super(second * 1000, 1000);
            activityRef = new WeakReference<>(waitingForESignSendDataActivity);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onFinish() {
            final WaitingForESignSendDataActivity activity = this.activityRef.get();
            if (activity == null) {
                return;
            }
            activity.tvCountDownTime.setText("0s");
            // Timeout path: no result arrived before the countdown ended.
            activity.showESignNotify(ESignNotifyType.TIMEOUT);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onTick(long l) {
            final WaitingForESignSendDataActivity activity = this.activityRef.get();
            if (activity == null) {
                return;
            }
            // Remaining milliseconds are truncated to whole seconds, e.g. 109,600 ms becomes 109.
            l = l / 1000;
            // Poll the sign status every 10 seconds, except at the very start
            if (l % 10 == 0 && l != 120) {
                activity.callServiceGetSignStatusIfNeed();
            }
            // Numeric addition happens before concatenation, so 109 + 1 + "s" shows "110s",
            // rounding the truncated value up for display.
            activity.tvCountDownTime.setText(l + 1 + "s");
        }
    }

    /**
     * Lớp EsignInfoItem
     */
    public static class EsignInfoItem {
        /**
         * Shown by EsignInfoViewHolder.bind as the row label and its value.
         */
        public String title;
        public String value;
    }

    /**
     * Hàm mở màn hình
     *
     * @param context   context
     * @param transId   transId
     * @param signConfig signConfig
     */
    public static void start(Context context, String transId, SignConfig signConfig) {
        Intent intent = new Intent(context, WaitingForESignSendDataActivity.class);
        intent.putExtra("KEY_TRANS_ID", transId);
        intent.putExtra("KEY_SIGN_CONFIG", MISACommon.convertObjectToJson(signConfig));
        context.startActivity(intent);
    }

    @Override
    public void initData() {

    }
}
