/*
 * Shows a waiting screen while the user approves a ticket signature in a separate e-sign app, and
 * ends it with one result dialog. Callers launch it through start, which packs the request code,
 * ticket lists, issue mode and message id into the intent. initView unpacks these, and
 * onViewCreated fills an info list and starts a 120-second countdown. A result can arrive in three
 * ways: an EventBus push matched to the published tickets, a status poll sent by the timer or on a
 * later resume, or the countdown running out. All three reach showESignNotify, and the
 * isResultShown flag lets only the first of them show the dialog and stop the timer.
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
import com.google.gson.reflect.TypeToken;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.application.MEInvoiceApplication;
import vn.com.cyretro.meticket.base.BaseActivity;
import vn.com.cyretro.meticket.base.UITask;
import vn.com.cyretro.meticket.common.IssueModeTicketEnum;
import vn.com.cyretro.meticket.common.MISACache;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.controller.detailticket.DetailTicketActivity;
import vn.com.cyretro.meticket.controller.detailticket.NewDetailTicketActivity;
import vn.com.cyretro.meticket.customview.multitype.ItemViewBinder;
import vn.com.cyretro.meticket.customview.multitype.Items;
import vn.com.cyretro.meticket.customview.multitype.MultiTypeAdapter;
import vn.com.cyretro.meticket.entity.ESignNotificationData;
import vn.com.cyretro.meticket.entity.ResultEntityBase;
import vn.com.cyretro.meticket.entity.SignConfig;
import vn.com.cyretro.meticket.entity.TicketChecked;
import vn.com.cyretro.meticket.entity.TicketPublishSuccess;
import vn.com.cyretro.meticket.enums.ESignNotifyType;
import vn.com.cyretro.meticket.enums.SignESignStatus;
import vn.com.cyretro.meticket.service.MeInvoiceService;

public class WaitingForESignActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Request code used by showDetailTicket. onActivityResult finishes this screen when a result
     * for it comes back, whatever the result code is.
     */
    public static final int PRINT_INVOICE_REQUEST_CODE = 123;
    /**
     * Backing list of the adapter. Rows are appended to it only through the runnable posted in
     * onViewCreated.
     */
    private final Items mItems = new Items();
    private final MultiTypeAdapter mAdapter = new MultiTypeAdapter(mItems);
    private Button btnOpenESign;
    private RecyclerView rcvESignInfo;
    private TextView tvTitle, tvCountDownTime, tvESignMessage;
    private ImageView ivBack;
    /**
     * Set before a status request is sent and cleared in both response callbacks, so timer polls
     * and resumes do not send a second request while one is pending.
     */
    private boolean isGettingSignStatus;
    @Nullable
    private SignStatusTimer timer;
    /**
     * Lets onResume skip the resume that comes with launch, so a poll is sent only when the user
     * comes back, for example from the e-sign app.
     */
    private boolean isFirstResume = true;
    /**
     * Set by the first result handled in ShowESignNotifyTask. Later results, including the
     * timeout, are then ignored.
     */
    private boolean isResultShown;
    private  String requestCode;
    private static final String KEY_REQUEST_CODE = "KEY_REQUEST_CODE";
    private static final String KEY_MODE = "KEY_MODE";
    private static final String KEY_MESSAGE_ID = "KEY_MESSAGE_ID";
    private ArrayList<TicketPublishSuccess> ticketSuccess = null;
    private ArrayList<TicketChecked> ticketChecked = null;
    /**
     * Sent with every status request. Reading the intent in initView replaces this default, with
     * null when start was given no id.
     */
    private String messageID = "";
    IssueModeTicketEnum currentIssueMode = IssueModeTicketEnum.DEFAULT;

    /**
     * The two ticket lists go in as parcelable lists, and the mode goes in as its value string,
     * which initView turns back into the enum with enumOf.
     */
    public static void start(Context activity, String requestCode, ArrayList<TicketChecked> ticketChecked, ArrayList<TicketPublishSuccess> ticketSuccess, IssueModeTicketEnum mode, String messageID) {
        Intent intent = new Intent(activity, WaitingForESignActivity.class);
        intent.putExtra(KEY_REQUEST_CODE, requestCode);
        if(messageID!=null) {
            intent.putExtra(KEY_MESSAGE_ID, messageID);
        }

        intent.putParcelableArrayListExtra("KEY_TICKETS", ticketSuccess);
        intent.putParcelableArrayListExtra("KEY_TICKETS_CHECKED", ticketChecked);
        intent.putExtra(KEY_MODE, mode.value);
        activity.startActivity(intent);
    }

    @Override
    public void initView() {
        try {
            // Registered here and unregistered in onDestroy, so onESignNotify receives pushes only
            // while this screen exists.
            EventBus.getDefault().register(this);
            // Status bar styling has its own try, so a failure there does not skip binding the
            // views below.
            try {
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

            // The binder must be registered for ESignInfoItem before any rows of that type are
            // added.
            mAdapter.register(ESignInfoItem.class, new ESignInfoBinder());
            rcvESignInfo.setAdapter(mAdapter);

            if(getIntent()!=null) {
                ticketSuccess = getIntent().getParcelableArrayListExtra("KEY_TICKETS");
                ticketChecked = getIntent().getParcelableArrayListExtra("KEY_TICKETS_CHECKED");
                requestCode = getIntent().getStringExtra(KEY_REQUEST_CODE);
                currentIssueMode =  IssueModeTicketEnum.enumOf(getIntent().getStringExtra(KEY_MODE));
                messageID = getIntent().getStringExtra((KEY_MESSAGE_ID));
            }else {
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

        switch (requestCode) {
            case PRINT_INVOICE_REQUEST_CODE:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        try {
            if (v == ivBack) {
                finish();
            }
            if (v == btnOpenESign) {
                // Opens the external e-sign app by its package name. Coming back to this screen
                // triggers a poll through onResume.
                MISACommon.openAnotherApp(this,"vn.com.cyretro.esignrm");
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_waitting_for_esign;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops EventBus pushes and the countdown, so neither of them touches this activity after
        // it is gone.
        EventBus.getDefault().unregister(this);
        if (timer != null) {
            timer.cancel();
        }
    }

    @Subscribe
    public void onESignNotify(ESignNotificationData data) {
        try {
            if (data.RefId == null) return;
            String[] splitData = data.RefId.split(";");
            // Only the part before the first ';' is matched, so for "A1;B2" refId is "A1". When
            // the split yields no parts, as it does for ";", the whole RefId is used.
            String refId = splitData.length > 0 ? splitData[0] : data.RefId;
            boolean foundTicket = false;
            if (refId != null && ticketSuccess != null && !ticketSuccess.isEmpty()) {
                for (TicketPublishSuccess ticket : ticketSuccess) {
                    // Substring match: a push counts when its refId contains the RefID of any
                    // published ticket. A push for other tickets is dropped.
                    if (refId.contains(ticket.getRefID())) {
                        foundTicket = true;
                        break;
                    }
                }
            }
            if (!foundTicket) return;
            // Pushes use the data overload, which ends the wait with TIMEOUT for any status it
            // does not recognise.
            handleNotification(data);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (isFirstResume) {
            isFirstResume = false;
            return;
        }
        callServiceGetSignStatusIfNeed();
    }

    private void callServiceGetSignStatusIfNeed() {
        try {
            // Returns at once while an earlier request is still waiting for its callback.
            if (isGettingSignStatus) return;
            isGettingSignStatus = true;
            if (ticketSuccess == null) return;
            // Only one status request is sent, for the first ticket
            for (TicketPublishSuccess ticket : ticketSuccess) {
                MeInvoiceService.OnResponse onResponse = new MeInvoiceService.OnResponse() {
                    @Override
                    public <T> void onResponse(T data) {
                        try {
                            // Cleared first, so the next tick or resume can poll again even if
                            // parsing below fails.
                            isGettingSignStatus = false;
                            if (data instanceof ResultEntityBase) {
                                String response = ((ResultEntityBase) data).getData();
                                // The result's data is a JSON string parsed into the same type a
                                // push delivers. Only its SigningStatusCode is used, through the
                                // string overload, so an unknown code leaves the wait running.
                                ESignNotificationData notificationData = MISACommon.convertJsonToObject(response, ESignNotificationData.class);
                                if (notificationData != null) {
                                    handleNotification(notificationData.SigningStatusCode);
                                }
                            }
                        } catch (Exception ex) {
                            MISACommon.handleException(ex);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        isGettingSignStatus = false;
                    }
                };
                // Both bill modes use the main sign config. Among the other modes, only ISSUE_MTT
                // uses signConfigMtt. A missing config sends an empty certificate serial.
                if(currentIssueMode ==  IssueModeTicketEnum.ISSUE_BL51|| currentIssueMode ==  IssueModeTicketEnum.ISSUE_BL123) {
                    String certificateSN = MEInvoiceApplication.currentSession.signConfig != null ? MEInvoiceApplication.currentSession.signConfig.getCertificateSN() : "";
                    MeInvoiceService.getInvoicePublishESignStatus( messageID, certificateSN, MEInvoiceApplication.appConfig.IsInvoiceWithCode, onResponse);
                }else {
                    SignConfig statusSignConfig = currentIssueMode == IssueModeTicketEnum.ISSUE_MTT ? MEInvoiceApplication.currentSession.signConfigMtt : MEInvoiceApplication.currentSession.signConfig;
                    String certificateSN = statusSignConfig != null ? statusSignConfig.getCertificateSN() : "";
                    MeInvoiceService.getInvoicePublishESignStatus(messageID, certificateSN, MEInvoiceApplication.appConfig.IsInvoiceWithCode, onResponse);
                }
                break;
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onViewCreated() {
        tvTitle.setText(R.string.esign_confirm);
        // The config is chosen by the cached issue mode, not by the mode passed in the intent.
        SignConfig signConfig = null;
        if (MISACache.getIssueMode() == IssueModeTicketEnum.ISSUE_MTT){
            signConfig = MEInvoiceApplication.currentSession.signConfigMtt;
        }
        else{
            signConfig = MEInvoiceApplication.currentSession.signConfig;
        }

        // The app row is always shown. The request code, document type, account and organization
        // rows need a sign config, and the request code row also needs a non-empty code.
        ArrayList<ESignInfoItem> items = new ArrayList<>();

        ESignInfoItem esignAppItem = new ESignInfoItem();
        esignAppItem.title = getString(R.string.esign_info_app);
        esignAppItem.value = "Vé meInvoice";
        items.add(esignAppItem);

        if (signConfig != null) {
            tvESignMessage.setText(getString(R.string.esign_info_message, signConfig.getDeviceName()));
            if(!MISACommon.isNullOrEmpty(requestCode)) {
                ESignInfoItem requestCodeItem = new ESignInfoItem();
                requestCodeItem.title = getString(R.string.esign_info_request_code);
                requestCodeItem.value = requestCode ;
                items.add(requestCodeItem);
            }
            ESignInfoItem esignDocItem = new ESignInfoItem();
            esignDocItem.title = getString(R.string.esign_info_doc_type);

            // The document type follows the intent's issue mode: both bill modes share one label,
            // ISSUE_MTT has its own, and every other mode shows the e-invoice label.
            if (currentIssueMode == IssueModeTicketEnum.ISSUE_BL123 || currentIssueMode == IssueModeTicketEnum.ISSUE_BL51) {
                esignDocItem.value = getString(R.string.title_issue_ticket_bl_2);
            } else if (currentIssueMode == IssueModeTicketEnum.ISSUE_MTT) {
                esignDocItem.value = getString(R.string.cash_register_ticket_2);
            } else {
                esignDocItem.value = getString(R.string.esign_info_einvoice);
            }
            items.add(esignDocItem);

            ESignInfoItem esignAccountItem = new ESignInfoItem();
            esignAccountItem.title = getString(R.string.esign_info_account);
            esignAccountItem.value = signConfig.getUserName();
            items.add(esignAccountItem);

            ESignInfoItem esignAuthOrganizeNameItem = new ESignInfoItem();
            esignAuthOrganizeNameItem.title = getString(R.string.esign_info_auth_organize_name);
            esignAuthOrganizeNameItem.value = signConfig.getAuthOrganizeName();
            items.add(esignAuthOrganizeNameItem);
        }

        // Rows are added in a posted runnable, so the adapter is updated on a later pass of the
        // view's message queue.
        rcvESignInfo.post(new Runnable() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void run() {
                mItems.addAll(items);
                mAdapter.notifyDataSetChanged();
            }
        });

        // Seconds. SignStatusTimer turns this into a 120000 ms countdown with one tick per second.
        int timeOut = 120;
        tvCountDownTime.setText(String.valueOf(timeOut) + "s");
        timer = new SignStatusTimer(this, timeOut);
        timer.start();
    }

    /**
     * Opens the ticket detail screen for printing, and onActivityResult then closes this screen.
     * Nothing happens when there are no published tickets.
     */
    public void showDetailTicket() {
        try {
            if (ticketSuccess != null && !ticketSuccess.isEmpty()) {
                // When temporary or offline issue is allowed, the new detail screen gets both
                // lists and whether the mode is ISSUE_MTT. Otherwise the published tickets are
                // copied through JSON into a TicketChecked list for the other detail screen.
                if(MISACommon.isAllowTemporary() ||MISACommon.isAllowOffline()){
                    startActivityForResult(NewDetailTicketActivity.makeIntentForPublish(this,
                            this.ticketChecked,
                            this.ticketSuccess,
                            currentIssueMode == IssueModeTicketEnum.ISSUE_MTT
                    ), PRINT_INVOICE_REQUEST_CODE);
                }
                else {
                    Type type = new TypeToken<ArrayList<TicketChecked>>() {
                    }.getType();
                    Gson gson = new Gson();
                    startActivityForResult(DetailTicketActivity.makeIntentForPublish(this,
                            MISACommon.convertJsonToList(gson.toJson(this.ticketSuccess),type ),
                            currentIssueMode
                    ), PRINT_INVOICE_REQUEST_CODE);

                }

            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Case-insensitive: "SUCCESS" shows CONFIRMED and "FAILED" shows REJECTED. Any other code, or
     * null, shows nothing, so the waiting continues.
     */
    private void handleNotification(@NonNull String signStatusTypeStr) {
        try {
            ESignNotifyType ESignNotifyType = null;
            if (signStatusTypeStr != null) {
                if (signStatusTypeStr.equalsIgnoreCase("SUCCESS")) {
                    ESignNotifyType = ESignNotifyType.CONFIRMED;
                } else if (signStatusTypeStr != null && signStatusTypeStr.equalsIgnoreCase("FAILED")) {
                    ESignNotifyType = ESignNotifyType.REJECTED;
                }
            }
            if (ESignNotifyType != null) {
                showESignNotify(ESignNotifyType);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Order of checks: a SUCCESS status code or the Success sign status gives CONFIRMED,
     * UserCancelledMobileAuthorisation gives REJECTED, and anything else gives TIMEOUT.
     */
    private void handleNotification(@NonNull ESignNotificationData notificationData) {
        try {
            showESignNotify(
                    notificationData.SigningStatusCode != null && notificationData.SigningStatusCode.equalsIgnoreCase("SUCCESS") ?
                            ESignNotifyType.CONFIRMED :
                            notificationData.getSignESignStatus() == SignESignStatus.Success ?
                                    ESignNotifyType.CONFIRMED :
                                    notificationData.getSignESignStatus() == SignESignStatus.UserCancelledMobileAuthorisation ?
                                            ESignNotifyType.REJECTED :
                                            ESignNotifyType.TIMEOUT);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    public void showESignNotify(ESignNotifyType ESignNotifyType) {
        // Hands the result to ShowESignNotifyTask through handleUITask. The task shows a dialog
        // only when msg.obj holds an ESignNotifyType.
        handleUITask(new ShowESignNotifyTask(this), ESignNotifyType);
    }

    public static class ShowESignNotifyTask extends UITask<WaitingForESignActivity> {
        public ShowESignNotifyTask(WaitingForESignActivity context) {
            super(context);
        }

        @Override
        public void handleMessage(@NonNull Message msg, @NonNull WaitingForESignActivity viewTaskAware) {
            try {
                // Only the first result reaches the dialog. Stopping the timer keeps onFinish from
                // adding a TIMEOUT afterwards.
                if (viewTaskAware.isResultShown) return;
                viewTaskAware.isResultShown = true;
                if (viewTaskAware.timer != null) {
                    viewTaskAware.timer.cancel();
                }

                if (msg.obj instanceof ESignNotifyType) {
                    ESignNotificationDialog dialog = ESignNotificationDialog.newInstance((ESignNotifyType) msg.obj);
                    dialog.show(viewTaskAware.getSupportFragmentManager());
                }
            } catch (Exception ex) {
                MISACommon.handleException(ex);
            }
        }
    }

    public static class SignStatusTimer extends CountDownTimer {
        /**
         * Weak, so a pending tick does not keep a destroyed activity alive. Each callback returns
         * early once the activity has been collected.
         */
        public final WeakReference<WaitingForESignActivity> activityRef;

        public SignStatusTimer(WaitingForESignActivity activity, long timeOutInSeconds) {
            super(timeOutInSeconds * 1000, 1000);
            activityRef = new WeakReference<>(activity);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onTick(long millisUntilFinished) {
            WaitingForESignActivity activity = activityRef.get();
            if (activity == null) return;

            // Integer division floors, so the label adds one: with 109400 ms left, secLeft is 109
            // and the text reads 110s.
            long secLeft = millisUntilFinished / 1000;
            // Poll the sign status every 10 seconds
            if (secLeft % 10 == 0 && secLeft >= 10 && secLeft < 120) {
                // Fires at secLeft 110, 100 and so on down to 10, and is skipped when a request is
                // still pending. The end of the countdown is left to onFinish.
                activity.callServiceGetSignStatusIfNeed();
            }
            activity.tvCountDownTime.setText((secLeft + 1) + "s");
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onFinish() {
            WaitingForESignActivity activity = activityRef.get();
            if (activity == null) return;

            activity.tvCountDownTime.setText("0s");
            // The timeout takes the same path as the other results, so it is dropped if a result
            // was already shown.
            activity.showESignNotify(ESignNotifyType.TIMEOUT);
        }
    }

    /**
     * One title and value row of the info list.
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
        @NonNull
        @Override
        public ESignInfoViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            return new ESignInfoViewHolder(inflater.inflate(R.layout.item_esign_info, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ESignInfoViewHolder holder, @NonNull ESignInfoItem item) {
            holder.bind(item);
        }

        public static class ESignInfoViewHolder extends RecyclerView.ViewHolder {
            public TextView title, value;

            public ESignInfoViewHolder(@NonNull View itemView) {
                super(itemView);
                title = itemView.findViewById(R.id.tvTitle);
                value = itemView.findViewById(R.id.tvValue);
            }

            public void bind(@NonNull ESignInfoItem item) {
                title.setText(item.title);
                value.setText(item.value);
            }
        }
    }
}
