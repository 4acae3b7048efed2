/*
 * Shows the tickets whose offline issuance failed, read from the local Realm store, and lets the
 * user re-issue them in batches through the sign-and-publish service. forceSyncTicket starts a
 * run: it zeroes the counter, counts the pending tickets, shows a progress dialog and calls
 * forceSyncTicketOffline. That method sends one batch, and its callback writes per-ticket flags
 * back to the store, posts EventBus events, and then either sends the next batch or dismisses the
 * dialog and reloads the list through getDataFromDB. EventBus is registered in initView and
 * unregistered in onDestroy; while registered, three event types reload the list, and tapping a
 * row opens the ticket detail screen.
 */
package vn.com.cyretro.meticket.controller.ticketsissued;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.base.BaseActivity;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.common.MeInvoiceCommon;
import vn.com.cyretro.meticket.controller.detailticket.NewDetailTicketActivity;
import vn.com.cyretro.meticket.controller.detailticket.ResourceNotBuyDialog;
import vn.com.cyretro.meticket.controller.maintickets.MainTicketActivity;
import vn.com.cyretro.meticket.customview.CustomProgressDialog;
import vn.com.cyretro.meticket.customview.CustomToast;
import vn.com.cyretro.meticket.customview.dialog.DialogWarning;
import vn.com.cyretro.meticket.customview.multitype.MultiTypeAdapter;
import vn.com.cyretro.meticket.db.RealmDB;
import vn.com.cyretro.meticket.entity.MessageForWarningDialogEntity;
import vn.com.cyretro.meticket.entity.ResultEntityBase;
import vn.com.cyretro.meticket.entity.TicketChecked;
import vn.com.cyretro.meticket.entity.TicketPublishSuccess;
import vn.com.cyretro.meticket.enums.EIssueErrorType;
import vn.com.cyretro.meticket.enums.TicketResourceErrorEnum;
import vn.com.cyretro.meticket.enums.ToastType;
import vn.com.cyretro.meticket.event.EventNeedSyncTicket;
import vn.com.cyretro.meticket.event.EventSyncOfflineTicketFail;
import vn.com.cyretro.meticket.event.EventSyncOfflineTicketSuccess;
import vn.com.cyretro.meticket.event.EventSyncingOfflineTicket;
import vn.com.cyretro.meticket.event.EventUpdatePrints;
import vn.com.cyretro.meticket.service.MeInvoiceService;

public class TicketsIssuedOfflineErrorActivity extends BaseActivity {
    @BindView(R.id.tvTitle)
    AppCompatTextView tvTitle;
    @BindView(R.id.rvData)
    RecyclerView rvData;

    @BindView(R.id.lnNoOfflineData)
    LinearLayout lnNoOfflineData;

    @BindView(R.id.lnData)
    LinearLayout lnData;
    @BindView(R.id.tvReIssueTicket)
    TextView tvReIssueTicket;

    @BindView(R.id.tvExit)
    TextView tvExit;

    @BindView(R.id.imgBack)
    ImageView imgBack;

    @BindView(R.id.mSwipe)
    SwipeRefreshLayout mSwipe;

    /**
     * Created in initView; its binder for TicketChecked rows is added in registerAdapter before
     * items are attached.
     */
    public MultiTypeAdapter mAdapter;//Khởi tạo adapter

    /**
     * The same list instance is handed to the adapter, so getDataFromDB refills it in place and
     * calls notifyDataSetChanged; assigning a new list here would leave the adapter showing the
     * old one.
     */
    public List<Object> items = new ArrayList<>();//Dữ liệu cho adapter

    @Override
    public int getLayout() {
        return R.layout.activity_ticket_offline_issued;
    }

    /**
     * All setup happens in initView, so this hook has nothing to do.
     */
    @Override
    public void initData() {

    }

    /**
     * Created by forceSyncTicket and null before the first re-issue, which is why every dismiss is
     * guarded by a null check.
     */
    private CustomProgressDialog progressDialog;
    /**
     * Tickets attempted so far in the current run; it is advanced by each batch size in onResponse
     * and reset to 0 by forceSyncTicket.
     */
    int countForceSync = 0;
    /**
     * Pending-ticket count taken at the start of a run. Example: total 25 with batches of 10, 10
     * and 5 gives count 10 and then 20, so two more calls follow; at 25 the dialog is dismissed
     * and the list reloads.
     */
    int totalForceSync = 0;
    /**
     * True only while a request is outstanding: set just before the call and cleared first thing
     * in both callbacks, so a second batch cannot start while one is in flight. It is also read by
     * forceSyncTicket.
     */
    boolean isSyncingTicketOffline = false;

    /**
     * hàm đồng bộ lại các vé phát hành lỗi, từng lượt cho đến khi đủ tổng số vé
     */
    private void forceSyncTicketOffline() {
        try {
            // Without a network, or while a batch is in flight, the only action is to dismiss the
            // dialog; the list is not reloaded on that path.
            if (MISACommon.checkNetwork(this) && !isSyncingTicketOffline) {
                ArrayList<TicketChecked> ticketParams = RealmDB.getInstance().getForceSyncPublishTicketParam();
                if (ticketParams != null && ticketParams.size() > 0) {
                    isSyncingTicketOffline = true;
                    // The batch size is captured here because the counter is advanced by it only
                    // after the response arrives.
                    int totalSyncOffline = ticketParams.size();
                    // Marks every ticket in the batch as syncing and saves it before the request,
                    // so the stored rows show they are in flight; EventSyncingOfflineTicket is
                    // then posted.
                    for (TicketChecked item : ticketParams
                    ) {
                        item.realmSet$isSyncing(true);
                    }
                    RealmDB.getInstance().saveListPublishTicketParam(ticketParams, false);
                    EventBus.getDefault().post(new EventSyncingOfflineTicket());
                    Log.e("OFFLINE", "syncTicketOffline");
                    // The subscription is added to compositeSubscription so it is held together
                    // with the activity's other subscriptions.
                    compositeSubscription.add(MeInvoiceService.signandpublish(MISACommon.createPublishTicketParam(ticketParams), new MeInvoiceService.OnResponse() {
                        @Override
                        public void onError(Throwable e) {
                            // Transport failure: the flags are cleared, the retry counts increased
                            // and the batch saved, then the run ends. The counter is not advanced
                            // and no further batch is requested.
                            try {
                                isSyncingTicketOffline = false;
                                for (TicketChecked item : ticketParams
                                ) {
                                    item.realmSet$isSyncing(false);
                                    item.realmSet$syncRetry(item.realmGet$syncRetry() + 1);
                                }
                                RealmDB.getInstance().saveListPublishTicketParam(ticketParams, false);
                                if (progressDialog != null) {
                                    progressDialog.dismiss();
                                }
                                getDataFromDB();
                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                            }
                        }

                        @Override
                        public <T> void onResponse(T data) {
                            try {
                                isSyncingTicketOffline = false;
                                // The response is cast to ResultEntityBase; any other type throws
                                // and lands in the catch below.
                                ResultEntityBase result = (ResultEntityBase) data;
                                //Kết quả trả về thành công
                                if (result.isSuccess() && !MISACommon.isNullOrEmpty(result.getData()) && MISACommon.isNullOrEmpty(result.getError())) {
                                    RealmDB.getInstance().deletePublishTicketSynced(ticketParams);
                                    EventBus.getDefault().post(new EventSyncOfflineTicketSuccess());
                                    ReIssueTicketSuccessDialog.newInstance(ticketParams.size()).show(getSupportFragmentManager());
                                } else {
                                    // Failures are chosen by matching the error string
                                    // case-insensitively. Every branch clears isSyncing, increases
                                    // syncRetry, sets isSyncError and saves the batch, except the
                                    // template branch, which sets no EIssueErrorType. The other
                                    // branches each set one, and all of them post
                                    // EventSyncOfflineTicketFail; the branches differ in the error
                                    // type and message.
                                    if (result.getError() != null && result.getError().equalsIgnoreCase("SignDataHasNoValue")) {
                                        for (TicketChecked item : ticketParams
                                        ) {
                                            item.realmSet$isSyncing(false);
                                            item.realmSet$syncRetry(item.realmGet$syncRetry() + 1);
                                            item.realmSet$isSyncError(true);
                                            item.realmSet$IssueErrorType(EIssueErrorType.HSM.rawValue);
                                        }
                                        RealmDB.getInstance().saveListPublishTicketParam(ticketParams, false);
                                        CustomToast.showToast(TicketsIssuedOfflineErrorActivity.this, getString(R.string.issue_temporary_error_hsm), ToastType.ERROR);
                                        EventBus.getDefault().post(new EventSyncOfflineTicketFail());
                                    } else if (result.getError() != null && result.getError().equalsIgnoreCase("CallSignServiceFail")) {
                                        for (TicketChecked item : ticketParams
                                        ) {
                                            item.realmSet$isSyncing(false);
                                            item.realmSet$syncRetry(item.realmGet$syncRetry() + 1);
                                            item.realmSet$isSyncError(true);
                                            item.realmSet$IssueErrorType(EIssueErrorType.HSM.rawValue);
                                        }
                                        RealmDB.getInstance().saveListPublishTicketParam(ticketParams, false);
                                        CustomToast.showToast(TicketsIssuedOfflineErrorActivity.this, getString(R.string.issue_temporary_error_hsm), ToastType.ERROR);
                                        EventBus.getDefault().post(new EventSyncOfflineTicketFail());
                                    } else if (result.getError() != null && result.getError().equalsIgnoreCase("ExistDeclarationNotReceive")) {
                                        for (TicketChecked item : ticketParams
                                        ) {
                                            item.realmSet$isSyncing(false);
                                            item.realmSet$syncRetry(item.realmGet$syncRetry() + 1);
                                            item.realmSet$isSyncError(true);
                                            item.realmSet$IssueErrorType(EIssueErrorType.DECLARATION.rawValue);
                                        }
                                        RealmDB.getInstance().saveListPublishTicketParam(ticketParams, false);
                                        CustomToast.showToast(TicketsIssuedOfflineErrorActivity.this, getString(R.string.issue_temporary_error_declaration), ToastType.ERROR);
                                        EventBus.getDefault().post(new EventSyncOfflineTicketFail());
                                    } else if (result.getError() != null && result.getError().equalsIgnoreCase("InvoiceTemplateNotValidInDeclaration")) {
                                        // This case shows a warning dialog that closes only
                                        // through its close button, instead of a toast.
                                        DialogWarning warning = DialogWarning.newInstance(new MessageForWarningDialogEntity(getString(R.string.InvoiceTemplateNotValidInDeclaration)));
                                        warning.setDismissOnlyClickClose(true);
                                        warning.show(getSupportFragmentManager());
                                        for (TicketChecked item : ticketParams
                                        ) {
                                            item.realmSet$isSyncing(false);
                                            item.realmSet$syncRetry(item.realmGet$syncRetry() + 1);
                                            item.realmSet$isSyncError(true);
                                            item.realmSet$IssueErrorType(EIssueErrorType.DECLARATION.rawValue);
                                        }
                                        RealmDB.getInstance().saveListPublishTicketParam(ticketParams, false);
                                        EventBus.getDefault().post(new EventSyncOfflineTicketFail());
                                    } else if (result.getError() != null && result.getError().equalsIgnoreCase("ExistsInvoiceNextYear")) {
                                        for (TicketChecked item : ticketParams
                                        ) {
                                            item.realmSet$isSyncing(false);
                                            item.realmSet$syncRetry(item.realmGet$syncRetry() + 1);
                                            item.realmSet$isSyncError(true);
                                            item.realmSet$IssueErrorType(EIssueErrorType.ExistsInvoiceNextYear.rawValue);
                                        }
                                        RealmDB.getInstance().saveListPublishTicketParam(ticketParams, false);
                                        // The message carries next year's number: if the device
                                        // year is Y, the formatted text receives Y + 1.
                                        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
                                        CustomToast.showToast(TicketsIssuedOfflineErrorActivity.this, String.format(getString(R.string.ticket_issued_next_year), String.valueOf(currentYear + 1)), ToastType.WARNING);
                                        EventBus.getDefault().post(new EventSyncOfflineTicketFail());
                                    } else if (TicketResourceErrorEnum.getErrorType(result.getError()) != null) {
                                        for (TicketChecked item : ticketParams
                                        ) {
                                            item.realmSet$isSyncing(false);
                                            item.realmSet$syncRetry(item.realmGet$syncRetry() + 1);
                                            item.realmSet$isSyncError(true);
                                            item.realmSet$IssueErrorType(EIssueErrorType.RESOURCE.rawValue);
                                        }
                                        RealmDB.getInstance().saveListPublishTicketParam(ticketParams, false);
                                        ResourceNotBuyDialog.newInstance(TicketResourceErrorEnum.getErrorType(result.getError()), result.getDataAdditional(), ticketParams.size()).show(getSupportFragmentManager());
                                        EventBus.getDefault().post(new EventSyncOfflineTicketFail());
                                    } else {
                                        for (TicketChecked item : ticketParams
                                        ) {
                                            item.realmSet$isSyncing(false);
                                            item.realmSet$syncRetry(item.realmGet$syncRetry() + 1);
                                            item.realmSet$isSyncError(true);
                                            item.realmSet$IssueErrorType(EIssueErrorType.ERROR.rawValue);
                                        }
                                        RealmDB.getInstance().saveListPublishTicketParam(ticketParams, false);
                                        CustomToast.showToast(TicketsIssuedOfflineErrorActivity.this, getString(R.string.issue_temporary_error), ToastType.ERROR);
                                        EventBus.getDefault().post(new EventSyncOfflineTicketFail());
                                    }
                                }
                                // Advanced by the batch size whatever the outcome, so the run ends
                                // once the number of attempted tickets reaches the total counted
                                // at the start.
                                countForceSync += totalSyncOffline;
                                if (countForceSync < totalForceSync) {
                                    // The next batch starts from inside the callback.
                                    // isSyncingTicketOffline was already cleared above, so the
                                    // guard lets it through.
                                    forceSyncTicketOffline();
                                } else {
                                    if (progressDialog != null) {
                                        progressDialog.dismiss();
                                    }
                                    getDataFromDB();
                                }
                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                            }
                        }
                    }));
                } else {
                    // No pending batch is left: end the run and refresh the list.
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    getDataFromDB();
                }
            } else {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * khởi tạo sự kiện cho các view
     */
    private void initListener() {

        try {
            // Both the exit text and the back image simply close the screen.
            tvExit.setOnClickListener(v -> finish());

            imgBack.setOnClickListener(v -> finish());

            tvReIssueTicket.setOnClickListener(v -> {
                forceSyncTicket();
            });
            mSwipe.setColorSchemeColors(getResources().getColor(R.color.colorPrimaryDark));
            mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    try {
                        // The spinner is stopped at once because the reload only reads the local
                        // store.
                        mSwipe.setRefreshing(false);
                        getDataFromDB();
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * hàm xử lý phát hành lại vé
     */
    public void forceSyncTicket() {
        try {
            // The network is checked here so the user gets a toast; forceSyncTicketOffline checks
            // it again for each later batch.
            if (MISACommon.checkNetwork(this)) {
                countForceSync = 0;
                // This count is the stopping point the batch loop compares countForceSync against.
                totalForceSync = RealmDB.getInstance().countForceSyncPublishTicket();
                // The flag passed is true only when neither this screen nor MainTicketActivity has
                // a batch in flight.
                RealmDB.getInstance().resetTicketSyncing(!MainTicketActivity.isSyncingTicketOffline && !isSyncingTicketOffline);
                // Shown before the first batch and dismissed on whichever path ends the run.
                progressDialog = MeInvoiceCommon.showProgressDialog(TicketsIssuedOfflineErrorActivity.this);
                forceSyncTicketOffline();
            } else {
                CustomToast.showToast(this, getString(R.string.no_internet), ToastType.WARNING);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /***
     * lấy dữ liệu từ db
     */
    public void getDataFromDB() {
        try {
            // All stored publish params are listed, not only those flagged as errors by this
            // screen.
            List<TicketChecked> data = RealmDB.getInstance().getAllSyncPublishTicketParam();
            items.clear();
            items.addAll(data);
            mAdapter.notifyDataSetChanged();
            // With zero rows the data panel is hidden and the empty-state panel shown instead.
            if (items.size() == 0) {
                lnData.setVisibility(View.GONE);
                lnNoOfflineData.setVisibility(View.VISIBLE);
            } else {
                lnData.setVisibility(View.VISIBLE);
                lnNoOfflineData.setVisibility(View.GONE);
            }
            // The re-issue button label is formatted with the current row count.
            tvReIssueTicket.setText(String.format(getString(R.string.reissue_ticket), String.valueOf(items.size())));
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void initView() {
        try {
            // Views must be bound before the adapter, listeners or visibility changes use them.
            ButterKnife.bind(this);
            // Guarded so that a repeated initView call does not register this subscriber twice.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
            mAdapter = new MultiTypeAdapter();
            registerAdapter(mAdapter);
            // The adapter holds the items list itself, so later in-place changes reach it.
            mAdapter.setItems(items);
            rvData.setLayoutManager(new LinearLayoutManager(this));
            rvData.setAdapter(mAdapter);
            initListener();
            getDataFromDB();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Unregistered so that events posted after destruction no longer reach the destroyed
            // views.
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onViewCreated() {

    }

    /**
     * bus khi có sự kiện mới cập nhật bản in
     */
    @Subscribe
    public void onEvent(EventUpdatePrints e) {
        try {
            // No threadMode is set, so EventBus calls this on the posting thread, and the reload
            // touches views from there.
            getDataFromDB();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * bus khi có sự kiện đồng bộ vé thành công
     */
    @Subscribe
    public void onEvent(EventSyncOfflineTicketSuccess e) {
        try {
            getDataFromDB();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * bus khi có sự kiện cần đồng bộ mới
     */
    @Subscribe
    public void onEvent(EventNeedSyncTicket e) {
        try {
            getDataFromDB();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void registerAdapter(MultiTypeAdapter mAdapter) {
        // A row tap builds one-element lists, the ticket and a TicketPublishSuccess copied from
        // its stored fields, and opens NewDetailTicketActivity with them.
        mAdapter.register(TicketChecked.class, new ItemTicketsIssuedOfflineErrorBinder(this, item -> {
            ArrayList<TicketChecked> selectedTicket = new ArrayList<>();
            selectedTicket.add(item);
            ArrayList<TicketPublishSuccess> listData = new ArrayList<>();
            TicketPublishSuccess publishSuccess = new TicketPublishSuccess();
            publishSuccess.setRefID(item.realmGet$RefID());
            publishSuccess.setQRCode(item.realmGet$QRCode());
            publishSuccess.setTransactionID(item.realmGet$TransactionID());
            publishSuccess.setInvTemplateNo(item.realmGet$InvTemplateNo());
            // Removes the first match of the template number from the series. For example,
            // template T1 and series T1AB give AB. replaceFirst treats the template number as a
            // regular expression.
            publishSuccess.setInvSeries(item.realmGet$InvSeries().replaceFirst(item.realmGet$InvTemplateNo(), ""));
            publishSuccess.setInvNo(item.realmGet$InvNo());
            publishSuccess.setInvDate(item.realmGet$InvDate());
            publishSuccess.setErrorCode(item.realmGet$ErrorCode());
            publishSuccess.setCustomData(item.realmGet$CustomData());
            listData.add(publishSuccess);
            startActivity(NewDetailTicketActivity.makeIntentForPublish(TicketsIssuedOfflineErrorActivity.this, selectedTicket, listData, false));
        }));
    }
}
