/*
 * Shows a waiting screen while a petrol invoice's electronic-signing request is pending, with a
 * 120-second countdown and a list of request details. The invoice and sign config travel as Gson
 * JSON in intent extras written by start and read back in initView, and onViewCreated then builds
 * the detail rows and starts the timer. A signing result can arrive three ways: an EventBus
 * ESignNotificationData event whose RefId matches the invoice, a status poll every ten seconds
 * from the timer, or a poll on each resume after the first. A recognized status, or the countdown
 * reaching zero, goes through showESignNotify, which cancels the timer and shows a result dialog.
 * Destroying the screen cancels the timer and posts ClosePetrolInvoiceEvent.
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

import com.google.gson.Gson;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.base.BaseActivity;
import vn.com.cyretro.meticket.base.UITask;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.controller.detailticket.DetailPetroInvoiceActivity;
import vn.com.cyretro.meticket.customview.CustomToast;
import vn.com.cyretro.meticket.customview.multitype.ItemViewBinder;
import vn.com.cyretro.meticket.customview.multitype.Items;
import vn.com.cyretro.meticket.customview.multitype.MultiTypeAdapter;
import vn.com.cyretro.meticket.entity.ESignNotificationData;
import vn.com.cyretro.meticket.entity.ResultEntityBase;
import vn.com.cyretro.meticket.entity.SignConfig;
import vn.com.cyretro.meticket.entity.petrols.PetrolInvoiceEntity;
import vn.com.cyretro.meticket.enums.ESignNotifyType;
import vn.com.cyretro.meticket.enums.SignESignStatus;
import vn.com.cyretro.meticket.enums.ToastType;
import vn.com.cyretro.meticket.event.ClosePetrolInvoiceEvent;
import vn.com.cyretro.meticket.event.ReloadPublishInvoiceEvent;
import vn.com.cyretro.meticket.service.MeInvoiceService;

public class WaitingPetrolInvoiceForESignActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Request code for the print screen; onActivityResult closes this screen when a result comes
     * back for this code.
     */
    public static final int PRINT_INVOICE_REQUEST_CODE = 123;
    /**
     * Backing list for mAdapter; onViewCreated fills it with the detail rows.
     */
    private final Items mItems = new Items();
    private final MultiTypeAdapter mAdapter = new MultiTypeAdapter(mItems);
    private static final String KEY_REQUEST_CODE = "KEY_REQUEST_CODE";
    private static final String KEY_MESSAGE_ID = "KEY_MESSAGE_ID";
    private static final String KEY_PRINT_NOW = "KEY_PRINT_NOW";
    private static final String KEY_MODE = "KEY_MODE";
    /**
     * Message id sent with each status poll; initView replaces it with the intent extra, which is
     * null if the extra is absent.
     */
    private String messageID = "";
    private ImageView ivBack;
    private TextView tvTitle;
    private TextView tvCountDownTime;
    private TextView tvESignMessage;
    private RecyclerView rcvESignInfo;
    private Button btnOpenESign;
    @Nullable
    private SignStatusCountDownTimer timer;
    private SignConfig signConfig;
    private String requestCode;
    private PetrolInvoiceEntity petrolInvoiceEntity;
    /**
     * Lets onResume skip its first call, so resume polls happen only when the user comes back to
     * an already shown screen.
     */
    private boolean isFirstResume = true;
    /**
     * Allows only one status request at a time; both callbacks clear it.
     */
    private boolean isGettingSignStatus = false;
    /**
     * Xem ngay hóa đơn
     * Nếu chọn xem ngay thì mở luôn phần xem hóa đơn
     */
    private boolean isPrintNow = false;

    /**
     * The invoice and config are stored under literal keys that initView must read with the same
     * strings; requestCode, messageId and printNow use the class constants.
     */
    public static void start(Context context, String requestCode, String messageId, SignConfig signConfig, PetrolInvoiceEntity petrolInvoice, boolean printNow) {
        Intent intent = new Intent(context, WaitingPetrolInvoiceForESignActivity.class);
        intent.putExtra(KEY_REQUEST_CODE, requestCode);
        intent.putExtra(KEY_MESSAGE_ID, messageId);
        intent.putExtra(KEY_PRINT_NOW, printNow);
        intent.putExtra("KEY_PETROL_INVOICE", new Gson().toJson(petrolInvoice));
        intent.putExtra("KEY_PETROL_SIGN_CONFIG", new Gson().toJson(signConfig));
        context.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_waitting_for_esign;
    }

    @Override
    public void initView() {
        try {
            // Registers so onESignNotify receives ESignNotificationData events posted on the
            // default bus.
            EventBus.getDefault().register(this);
            try {
                // Status-bar styling has its own try so a failure there still lets the views below
                // be bound.
                Window window = getWindow();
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
            btnOpenESign.setOnClickListener(this);
            ivBack.setOnClickListener(this);
            mAdapter.register(ESignInfoItem.class, new ESignInfoBinder());
            rcvESignInfo.setAdapter(mAdapter);
            // With no intent the screen finishes; with an intent but missing extras, signConfig
            // and petrolInvoiceEntity stay null.
            if (getIntent() != null) {
                String signConfigJson = getIntent().getStringExtra("KEY_PETROL_SIGN_CONFIG");
                if (signConfigJson != null) {
                    signConfig = new Gson().fromJson(signConfigJson, SignConfig.class);
                }
                String petrolInvoiceJson = getIntent().getStringExtra("KEY_PETROL_INVOICE");
                if (petrolInvoiceJson != null) {
                    petrolInvoiceEntity = new Gson().fromJson(petrolInvoiceJson, PetrolInvoiceEntity.class);
                }
                isPrintNow = getIntent().getBooleanExtra(KEY_PRINT_NOW, false);
                this.messageID = getIntent().getStringExtra(KEY_MESSAGE_ID);
                requestCode = getIntent().getStringExtra(KEY_REQUEST_CODE);
            } else {
                finish();
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes are ignored.
        if (requestCode == PRINT_INVOICE_REQUEST_CODE) {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        try {
            if (v == ivBack) {
                finish();
            }
            // Opens the external signing app by package name so the user can approve the request
            // there.
            if (v == btnOpenESign) {
                MISACommon.openAnotherApp(this, "vn.com.cyretro.esignrm");
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
        // Posted on every destroy, whether or not signing succeeded.
        EventBus.getDefault().post(new ClosePetrolInvoiceEvent());
    }

    @Subscribe
    public void onESignNotify(ESignNotificationData data) {
        try {
            // RefId may hold several values separated by semicolons, and only the first is
            // compared: "A1;B2" gives "A1". A RefId made only of separators, such as ";;", splits
            // to zero elements, so the whole string is used.
            if (data.RefId == null) return;
            String[] split = data.RefId.split(";");
            String refID;
            if (split.length > 0) {
                refID = split[0];
            } else {
                refID = data.RefId;
            }
            boolean contain = false;
            if (refID != null && petrolInvoiceEntity != null) {
                // Uses a substring test rather than equality, so the first segment matches if it
                // contains the invoice's RefID anywhere.
                contain = refID.contains(petrolInvoiceEntity.getRefID());
            }
            if (!contain) return;
            handleNotification(data);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume follows creation, when the timer is just starting, so no poll is
        // needed; later resumes poll because the user may have signed while away.
        if (isFirstResume) {
            isFirstResume = false;
        } else {
            callServiceGetSignStatusIfNeed();
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onViewCreated() {
        tvTitle.setText(R.string.esign_confirm);
        // The local copy shadows the field, and the requestCode row variable below also shadows a
        // field, which is why the value is read through this.requestCode.
        SignConfig signConfig = this.signConfig;
        ArrayList<ESignInfoItem> items = new ArrayList<>();
        ESignInfoItem app = new ESignInfoItem();
        app.title = getString(R.string.esign_info_app);
        // The app row is always shown, while the rest need a sign config, and the request-code row
        // also needs a non-empty request code.
        app.value = "Vé meInvoice";
        items.add(app);
        if (signConfig != null) {
            tvESignMessage.setText(getString(R.string.esign_info_message, signConfig.getDeviceName()));
            if (!MISACommon.isNullOrEmpty(requestCode)) {
                ESignInfoItem requestCode = new ESignInfoItem();
                requestCode.title = getString(R.string.esign_info_request_code);
                requestCode.value = this.requestCode;
                items.add(requestCode);
            }
            ESignInfoItem docType = new ESignInfoItem();
            docType.title = getString(R.string.esign_info_doc_type);
            docType.value = getString(R.string.petrol_invoice);
            items.add(docType);
            ESignInfoItem account = new ESignInfoItem();
            account.title = getString(R.string.esign_info_account);
            account.value = signConfig.getUserName();
            items.add(account);
            ESignInfoItem authOrgName = new ESignInfoItem();
            authOrgName.title = getString(R.string.esign_info_auth_organize_name);
            authOrgName.value = signConfig.getAuthOrganizeName();
            items.add(authOrgName);
        }

        // Rows are added inside a posted Runnable, so they reach the adapter on a later pass of
        // the main thread's queue rather than during this call.
        rcvESignInfo.post(new Runnable() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void run() {
                mItems.addAll(items);
                mAdapter.notifyDataSetChanged();
            }
        });
        // The upper bound of 120 in onTick's poll check matches this value.
        final int countDownTimeInSeconds = 120;
        tvCountDownTime.setText(countDownTimeInSeconds + "s");
        timer = new SignStatusCountDownTimer(this, countDownTimeInSeconds);
        timer.start();
    }

    /**
     * Shows a success toast and finishes this screen. It opens the detail screen for the invoice
     * only when printNow was passed to start.
     */
    public void showDetailTicket() {
        try {
            CustomToast.showToast(this, getString(R.string.publish_petrol_invoice_success), ToastType.SUCCESS);
            ArrayList<PetrolInvoiceEntity> petrolInvoices = new ArrayList<>();
            petrolInvoices.add(petrolInvoiceEntity);
            finish();
            if (this.isPrintNow) {
                startActivity(DetailPetroInvoiceActivity.makeIntentForPublish(this, MISACommon.convertPetrolInvoiceToListTicketChecked(this, petrolInvoices), false));
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Holds the activity only weakly, so a pending timer does not keep a destroyed screen alive;
     * each callback does nothing once the activity is gone.
     */
    public static class SignStatusCountDownTimer extends CountDownTimer {
        public final WeakReference<WaitingPetrolInvoiceForESignActivity> activityRef;

        public SignStatusCountDownTimer(WaitingPetrolInvoiceForESignActivity activity, long countTimeInSeconds) {
            // Runs for countTimeInSeconds × 1000 ms and ticks every 1000 ms; 120 gives 120,000 ms.
            super(countTimeInSeconds * 1000, 1000);
            activityRef = new WeakReference<>(activity);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onTick(long millisUntilFinished) {
            WaitingPetrolInvoiceForESignActivity activity = activityRef.get();
            if (activity != null) {
                // Integer division rounds down, so 119,800 ms gives 119, shown as "120s" through
                // the +1 below.
                long second = millisUntilFinished / 1000;
                // Polls only when the whole seconds are a multiple of ten from 10 to 110: 100,400
                // ms gives 100 and polls, while 95,000 gives 95 and does not. The < 120 bound
                // skips a first tick that could read 120.
                if (second % 10 == 0 && second >= 10 && second < 120) {
                    activity.callServiceGetSignStatusIfNeed();
                }
                activity.tvCountDownTime.setText((second + 1) + "s");
            }
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onFinish() {
            WaitingPetrolInvoiceForESignActivity activity = activityRef.get();
            if (activity != null) {
                // Shows the timeout dialog when the countdown ends without a result.
                activity.tvCountDownTime.setText("0s");
                activity.showESignNotify(ESignNotifyType.TIMEOUT);
            }
        }
    }

    /**
     * NotifyUITask.handleMessage reads the type from msg.obj.
     */
    public void showESignNotify(ESignNotifyType notifyType) {
        handleUITask(new NotifyUITask(this), notifyType);
    }

    /**
     * Maps a polled status code, ignoring case: "SUCCESS" becomes CONFIRMED and also posts
     * ReloadPublishInvoiceEvent, and "FAILED" becomes REJECTED. Any other code, including null,
     * shows nothing, so the countdown keeps running and polling.
     */
    private void handleNotification(@NonNull String codeStatus) {
        try {
            ESignNotifyType notifyType = null;
            if (codeStatus != null && codeStatus.equalsIgnoreCase("SUCCESS")) {
                notifyType = ESignNotifyType.CONFIRMED;
                EventBus.getDefault().post(new ReloadPublishInvoiceEvent());
            } else if (codeStatus != null && codeStatus.equalsIgnoreCase("FAILED")) {
                notifyType = ESignNotifyType.REJECTED;
            }
            if (notifyType != null) {
                showESignNotify(notifyType);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Maps a pushed event. It starts from TIMEOUT, so any status that is not recognized ends the
     * wait at once with the timeout dialog. SigningStatusCode "SUCCESS" is checked first and then
     * getSignESignStatus. Unlike the poll path, this path posts no ReloadPublishInvoiceEvent.
     */
    private void handleNotification(@NonNull ESignNotificationData result) {
        try {
            ESignNotifyType notifyType = ESignNotifyType.TIMEOUT;
            if (result.SigningStatusCode != null && result.SigningStatusCode.equalsIgnoreCase("SUCCESS")) {
                notifyType = ESignNotifyType.CONFIRMED;
            } else {
                SignESignStatus esignStatus = result.getSignESignStatus();
                if (esignStatus == SignESignStatus.Success) {
                    notifyType = ESignNotifyType.CONFIRMED;
                } else if (esignStatus == SignESignStatus.UserCancelledMobileAuthorisation) {
                    notifyType = ESignNotifyType.REJECTED;
                }
            }
            showESignNotify(notifyType);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    public static class NotifyUITask extends UITask<WaitingPetrolInvoiceForESignActivity> {
        public NotifyUITask(WaitingPetrolInvoiceForESignActivity activity) {
            super(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg, @NonNull WaitingPetrolInvoiceForESignActivity activity) {
            try {
                // Cancelling stops further polls and keeps onFinish from showing a second, timeout
                // dialog after a real result.
                if (activity.timer != null) {
                    activity.timer.cancel();
                }
                // Messages whose obj is not an ESignNotifyType do not show a dialog.
                if (msg.obj instanceof ESignNotifyType) {
                    ESignNotificationDialog.newInstanceSendData((ESignNotifyType) msg.obj)
                            .show(activity.getSupportFragmentManager());
                }
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }
    }

    private void callServiceGetSignStatusIfNeed() {
        try {
            // A tick or resume that lands while a request is still open is dropped, not queued.
            if (isGettingSignStatus) return;
            isGettingSignStatus = true;
            MeInvoiceService.OnResponse callBack = new MeInvoiceService.OnResponse() {
                @Override
                public <T> void onResponse(T result) {
                    try {
                        // The flag is cleared before parsing, so a malformed response does not
                        // block later polls.
                        isGettingSignStatus = false;
                        if (result instanceof ResultEntityBase) {
                            // The response's data payload is parsed as ESignNotificationData, and
                            // only its SigningStatusCode is used.
                            ESignNotificationData notificationData = MISACommon.convertJsonToObject(((ResultEntityBase) result).getData(), ESignNotificationData.class);
                            if (notificationData != null) {
                                handleNotification(notificationData.SigningStatusCode);
                            }
                        }
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }

                @Override
                public void onError(Throwable exception) {
                    isGettingSignStatus = false;
                }
            };
            // Asks for the status by message id and the certificate serial number from the sign
            // config.
            MeInvoiceService.getInvoicePublishESignStatus(this.messageID, this.signConfig.getCertificateSN(), true, callBack);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * One title/value row in the detail list.
     */
    public static class ESignInfoItem {
        public String title;
        public String value;
    }

    /**
     * Inflates item_esign_info for each row and copies the item's title and value into its two
     * text views.
     */
    public static class ESignInfoBinder extends ItemViewBinder<ESignInfoItem, ESignInfoBinder.ESignInfoViewHolder> {

        @Override
        public void onBindViewHolder(@NonNull ESignInfoViewHolder holder, @NonNull ESignInfoItem item) {
            holder.bind(item);
        }

        @NonNull
        @Override
        public ESignInfoViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            return new ESignInfoViewHolder(inflater.inflate(R.layout.item_esign_info, parent, false));
        }

        public static class ESignInfoViewHolder extends RecyclerView.ViewHolder {
            public TextView titleView;
            public TextView valueView;

            public ESignInfoViewHolder(@NonNull View itemView) {
                super(itemView);
                titleView = itemView.findViewById(R.id.tvTitle);
                valueView = itemView.findViewById(R.id.tvValue);
            }

            public void bind(@NonNull ESignInfoItem item) {
                titleView.setText(item.title);
                valueView.setText(item.value);
            }
        }
    }
}
