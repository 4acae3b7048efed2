/*
 * Screen logic for sending today's pending cash-register invoices and tickets with a chosen
 * signing config. initView binds the views, then loads the signing configs from the local store
 * and the pending-data summary from the server; each result updates the shared fields data,
 * invoiceCount, ticketCount and signConfig, and updateUI redraws the counts and the send button
 * from them. A send tap reloads the summary and compares it with the one shown, and posts the send
 * request only when they match. The server reply is mapped to a SendResult, which send2CQTListener
 * turns into a toast, a dialog, the waiting-for-e-sign screen or closing the screen.
 */
package vn.com.cyretro.meticket.controller.more.senddata2tax;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.adapter.SelectSignSendDataAdapter;
import vn.com.cyretro.meticket.base.BaseFragment;
import vn.com.cyretro.meticket.base.BaseListAdapter;
import vn.com.cyretro.meticket.common.DateTimeHelper;
import vn.com.cyretro.meticket.common.DateTimeUtils;
import vn.com.cyretro.meticket.common.FirebaseAnalyticsCommon;
import vn.com.cyretro.meticket.common.MISACache;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.common.MISAUtils;
import vn.com.cyretro.meticket.common.MeInvoiceCommon;
import vn.com.cyretro.meticket.common.PermissionUtil;
import vn.com.cyretro.meticket.controller.esign.ConnectESignErrorDialog;
import vn.com.cyretro.meticket.controller.esign.WaitingForESignSendDataActivity;
import vn.com.cyretro.meticket.controller.issuetickets.usecases.handlererrors.HandlerPublishTicketError;
import vn.com.cyretro.meticket.controller.more.senddata2tax.sendlistinvoice.SendListInvoiceFragment;
import vn.com.cyretro.meticket.controller.more.senddata2tax.sendlistticket.SendListTicketFragment;
import vn.com.cyretro.meticket.customview.CustomProgressDialog;
import vn.com.cyretro.meticket.customview.CustomToast;
import vn.com.cyretro.meticket.customview.dialog.ImageWarningDialog;
import vn.com.cyretro.meticket.customview.dialog.hsmwarning.HSMWarningManager;
import vn.com.cyretro.meticket.entity.CashRegisterInvoiceNeedSendEntity;
import vn.com.cyretro.meticket.entity.RequestSendData2CQT;
import vn.com.cyretro.meticket.entity.ResultEntityBase;
import vn.com.cyretro.meticket.entity.SendTicketDataAdditionalV4;
import vn.com.cyretro.meticket.entity.SignConfig;
import vn.com.cyretro.meticket.enums.ToastType;
import vn.com.cyretro.meticket.event.EventSendData2CQT;
import vn.com.cyretro.meticket.event.ShowSendInvoiceWarningMaxEvent;
import vn.com.cyretro.meticket.service.MeInvoiceService;

/**
 * The hosting activity must be a SendData2TaxActivity, because both list rows cast
 * requireActivity() to it to push the detail fragments.
 */
public class SendData2TaxFragment extends BaseFragment {
    @BindView(R.id.imgBack)
    ImageView imgBack;
    @BindView(R.id.llInvoiceList)
    LinearLayout llInvoiceList;
    @BindView(R.id.llTicketList)
    LinearLayout llTicketList;
    @BindView(R.id.rcvData)
    RecyclerView rcvData;
    @BindView(R.id.tvCancel)
    TextView tvCancel;
    @BindView(R.id.tvInvoiceCount)
    TextView tvInvoiceCount;
    @BindView(R.id.tvTicketCount)
    TextView tvTicketCount;
    @BindView(R.id.tvSendToCQT)
    TextView tvSendToCQT;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;

    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    /**
     * Copied from data's summary after each successful load, and zero until then; updateUI reads
     * both to show the counts and to decide whether sending is allowed.
     */
    private int invoiceCount = 0;
    private int ticketCount = 0;
    /**
     * Null until the configs load, then set from the cache or the first config, and later by the
     * adapter's selection callback; sending needs a non-null value.
     */
    private SignConfig signConfig;
    /**
     * Replaced on every send tap; the load and send paths dismiss whichever instance is current
     * when they finish.
     */
    private CustomProgressDialog progressDialog;
    /**
     * Last summary shown on screen, null before the first successful load; send2CQT compares a
     * fresh reload against it.
     */
    private CashRegisterInvoiceNeedSendEntity data;

    /**
     * Outcome of one send attempt; invalidCertByRegistration is used for both the
     * InvalidCertByRegistration and InvalidCertStopUsing error codes.
     */
    public enum SendResult {
        SUCCESS,
        DATA_CHANGED,
        UNKNOWN,
        WAITING_E_SIGN,
        invalidCertByRegistration
    }

    /**
     * data carries the server's getData() for SUCCESS and WAITING_E_SIGN; error and base are
     * filled only for UNKNOWN when an error entity is available.
     */
    public interface SendResultCallback {
        void onResult(SendResult result, String data, String error, ResultEntityBase base);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_send_data_2_tax;
    }

    @Override
    public void initView(View view) {
        try {
            ButterKnife.bind(this, view);
            // The same permission check also decides the request type in callServiceSend2CQT and
            // whether updateUI enables sending, so hiding this row matches a ticket-only send.
            if (PermissionUtil.sendInvoiceCashRegister(getContext(), false)) {
                llInvoiceList.setVisibility(View.VISIBLE);
            } else {
                llInvoiceList.setVisibility(View.GONE);
            }
            updateUI();
            imgBack.setOnClickListener(backListener);
            tvCancel.setOnClickListener(backListener);
            tvSendToCQT.setOnClickListener(send2CQTListener);
            swipeRefresh.setOnRefreshListener(this::callServiceGetData);
            llInvoiceList.setOnClickListener(view1 -> {
                ((SendData2TaxActivity) requireActivity()).addFragment(new SendListInvoiceFragment(), true);
            });
            llTicketList.setOnClickListener(view1 -> {
                ((SendData2TaxActivity) requireActivity()).addFragment(new SendListTicketFragment(), true);
            });
            // Shown before both loads start; only the pending-data load dismisses it, so it stays
            // up until that reply or its error arrives.
            progressDialog = MeInvoiceCommon.showProgressDialog(getContext());
            callServiceGetSign();
            callServiceGetData();
            // Guards against a second registration, which EventBus would reject if initView ran
            // again on the same instance.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Subscribe
    public void onEvent(EventSendData2CQT event) {
        try {
            if (event.isSuccess()) {
                FirebaseAnalyticsCommon.logKeyEventFirebase(getContext(), "Action_Send_Data_2_CQT_Success");
                backListener.onClick(tvCancel);
                showWarningMaxInvoice();
            } else {
                FirebaseAnalyticsCommon.logKeyEventFirebase(getContext(), "Action_Send_Data_2_CQT_Failed");
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public String getTAG() {
        return null;
    }

    @Override
    public void onBackPressed() {

    }

    private void callServiceGetSign() {
        // After the store load finishes, the list is read through the utility helper rather than
        // from the response argument. The cached config from an earlier send wins; otherwise the
        // first entry is taken before initRecyclerView reorders the list.
        MeInvoiceService.getListSignConfigFromDB(new MeInvoiceService.OnResponse() {
            @Override
            public void onError(Throwable e) {
                try {
                    showDialogESignWarning();
                } catch (Exception e1) {
                    MISACommon.handleException(e1);
                }
            }

            @Override
            public <T> void onResponse(T data) {
                try {
                    List<SignConfig> signConfigs = MISAUtils.Companion.getSignConfigs();
                    // An empty list, like a load error, opens the e-sign warning, whose action
                    // backs out of the screen.
                    if (!signConfigs.isEmpty()) {
                        signConfig = MISACache.getSendDataSignConfig();
                        if (signConfig == null) {
                            signConfig = signConfigs.get(0);
                        }
                        updateUI();
                        initRecyclerView(signConfigs);
                    } else {
                        showDialogESignWarning();
                    }
                } catch (Exception e) {
                    MISACommon.handleException(e);
                }
            }
        });
    }


    private void callServiceGetData() {
        try {
            // Queries the pending summary up to the end of the current day, formatted with the
            // shown pattern; the call is tracked in compositeSubscription.
            compositeSubscription.add(MeInvoiceService.getInvoiceCashRegister(0, 1, 0, DateTimeUtils.convertDateToString(DateTimeHelper.getEndOfToday(), "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ"), new MeInvoiceService.OnResponse() {
                @Override
                public void onError(Throwable e) {
                    // On a failed request only the spinners stop; the counts and data keep their
                    // previous values.
                    swipeRefresh.setRefreshing(false);
                    progressDialog.dismiss();
                }

                @SuppressLint("SetTextI18n")
                @Override
                public <T> void onResponse(T data) {
                    try {
                        swipeRefresh.setRefreshing(false);
                        progressDialog.dismiss();
                        ResultEntityBase resultEntityBase = (ResultEntityBase) data;
                        if (resultEntityBase != null) {
                            if (resultEntityBase.isSuccess()) {
                                SendData2TaxFragment.this.data = MISACommon.convertJsonToObject(resultEntityBase.getData(), CashRegisterInvoiceNeedSendEntity.class);
                                // A reply whose data does not parse leaves data null and resets
                                // both counts to zero, which disables the send button.
                                if (SendData2TaxFragment.this.data == null) {
                                    invoiceCount = 0;
                                    ticketCount = 0;
                                } else {
                                    invoiceCount = SendData2TaxFragment.this.data.getSummary().getTotalInvoice();
                                    ticketCount = SendData2TaxFragment.this.data.getSummary().getTotalTicket();
                                }
                                // A reply that is null or not successful changes nothing on
                                // screen.
                                updateUI();
                            }
                        }

                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }
            }));
        } catch (Exception e) {
            // Covers a failure while building the request, such as formatting the date, so the
            // spinners do not stay up.
            swipeRefresh.setRefreshing(false);
            progressDialog.dismiss();
            MISACommon.handleException(e);
        }
    }


    private void initRecyclerView(List<SignConfig> data) {
        // Configs for which the first e-sign check is true move to the front; Collections.sort is
        // stable, so every other order is kept. Example: [A, B(e-sign), C] becomes [B, A, C].
        try {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            rcvData.setLayoutManager(linearLayoutManager);
            // The adapter gets the current signConfig to mark it as selected; a new selection only
            // replaces the field and does not redraw the button.
            BaseListAdapter<SignConfig, SelectSignSendDataAdapter.ViewHolder> adapter = new SelectSignSendDataAdapter(getContext(), signConfig, selectedConfig -> {
                signConfig = selectedConfig;
            });
            if (data != null && !data.isEmpty()) {
                Collections.sort(data, (d1, d2) -> {
                    if (d1.isMisaESign()) {
                        return d2.isMisaESign() ? 0 : -1;
                    }
                    return d2.isMisaESign() ? 1 : 0;
                });
                adapter.setData(data);
            }
            rcvData.setAdapter(adapter);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Returns true when the freshly loaded data still matches the data currently shown.
     */
    private boolean validateBeforeSend(CashRegisterInvoiceNeedSendEntity data) {
        // this.data must already be loaded. A difference in the total amount or in either count
        // makes this return false, which leads to DATA_CHANGED.
        return data.getTotalAmount() == this.data.getTotalAmount()
                && data.getSummary().getTotalInvoice() == this.data.getSummary().getTotalInvoice()
                && data.getSummary().getTotalTicket() == this.data.getSummary().getTotalTicket();
    }

    private void callServiceSend2CQT(SendResultCallback callback) {
        // Saves the chosen config to the cache, so callServiceGetSign preselects it next time, and
        // logs which kind of signing is in use before building the request.
        try {
            if (signConfig != null) {
                MISACache.setSendDataSignConfig(signConfig);
                if (signConfig.isMisaESign()) {
                    FirebaseAnalyticsCommon.logKeyEventFirebase(getContext(), "Action_Using_ESign_4_Send_Data_2_CQT");
                } else if (signConfig.isHSM()) {
                    FirebaseAnalyticsCommon.logKeyEventFirebase(getContext(), "Action_Using_HSM_4_Send_Data_2_CQT");
                }
                // With the invoice permission every pending item is sent; without it only tickets
                // are.
                RequestSendData2CQT requestSendData2CQT = PermissionUtil.sendInvoiceCashRegister(getContext(), false)
                        ? RequestSendData2CQT.sendAll(signConfig)
                        : RequestSendData2CQT.sendTicketOnly(signConfig);
                compositeSubscription.add(MeInvoiceService.sendInvoiceCashRegister(requestSendData2CQT
                        , new MeInvoiceService.OnResponse() {
                            @Override
                            public void onError(Throwable e) {
                                callback.onResult(SendResult.UNKNOWN, null, null, null);
                                progressDialog.dismiss();
                            }

                            @Override
                            public <T> void onResponse(T data) {
                                progressDialog.dismiss();
                                ResultEntityBase resultEntityBase = (ResultEntityBase) data;
                                // A missing reply or empty data counts as failure; the two
                                // certificate error codes are matched ignoring case and get their
                                // own result.
                                if (resultEntityBase == null || MISACommon.isNullOrEmpty(resultEntityBase.getData())) {
                                    String error = resultEntityBase != null ? resultEntityBase.getError() : null;
                                    if ("InvalidCertByRegistration".equalsIgnoreCase(error) || "InvalidCertStopUsing".equalsIgnoreCase(error)) {
                                        callback.onResult(SendResult.invalidCertByRegistration, null, null, null);
                                    } else {
                                        callback.onResult(SendResult.UNKNOWN, null, error, resultEntityBase);
                                    }
                                } else {
                                    // A publish-e-sign config goes to WAITING_E_SIGN unless the
                                    // extra data parses and has session signing enabled; every
                                    // other non-empty reply is SUCCESS.
                                    SendTicketDataAdditionalV4 dataAdditional = new Gson().fromJson(resultEntityBase.getDataAdditional(), SendTicketDataAdditionalV4.class);
                                    if (signConfig.isPublishESign() && (dataAdditional == null || !dataAdditional.sessionSigningEnabled)) {
                                        callback.onResult(SendResult.WAITING_E_SIGN, resultEntityBase.getData(), null, null);
                                    } else {
                                        callback.onResult(SendResult.SUCCESS, resultEntityBase.getData(), null, null);
                                    }
                                }
                            }
                        }));
            } else {
                // Without a chosen config nothing is sent and the tap ends as UNKNOWN.
                callback.onResult(SendResult.UNKNOWN, null, null, null);
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
            progressDialog.dismiss();
        }
    }

    private void showDialogESignWarning() {
        // The dialog's action backs out of the screen, so the user cannot send while no signing
        // config is available.
        ConnectESignErrorDialog.newInstance(getString(R.string.to_sign_in_mobile),
                () -> {
                    try {
                        requireActivity().onBackPressed();
                    } catch (Exception e1) {
                        MISACommon.handleException(e1);
                    }

                }).show(getChildFragmentManager(), null);
    }

    /**
     * Shared by the back image, the cancel text and the success paths; the tapped view is disabled
     * before the back press.
     */
    private final View.OnClickListener backListener = view -> {
        try {
            MISACommon.disableView(view);
            requireActivity().onBackPressed();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    };

    private final View.OnClickListener send2CQTListener = view -> {
        try {
            MISACommon.disableView(view);
            // A new progress dialog is opened for each tap and replaces the field, which every
            // later send step then dismisses.
            progressDialog = MeInvoiceCommon.showProgressDialog(getContext());
            send2CQT((result, data, error, ticketError) -> {
                switch (result) {
                    case SUCCESS:
                        FirebaseAnalyticsCommon.logKeyEventFirebase(getContext(), "Action_Send_Data_2_CQT_Success");
                        CustomToast.showToast(getContext(), requireContext().getString(R.string.sending_data_2_cqt), ToastType.SUCCESS);
                        // Passes the send button itself, so backListener disables it before
                        // leaving the screen.
                        backListener.onClick(view);
                        showWarningMaxInvoice();
                        break;
                    case DATA_CHANGED:
                        FirebaseAnalyticsCommon.logKeyEventFirebase(getContext(), "Action_Send_Data_2_CQT_Failed");
                        CustomToast.showToast(getContext(), requireContext().getString(R.string.data_changed_by_other_try_again), ToastType.WARNING);
                        break;
                    case UNKNOWN:
                        FirebaseAnalyticsCommon.logKeyEventFirebase(getContext(), "Action_Send_Data_2_CQT_Failed");
                        // A non-empty server error goes to the shared ticket-error handler with
                        // the reply entity; otherwise a generic error toast is shown.
                        if (error != null && !error.isEmpty()) {
                            HandlerPublishTicketError publishTicketError = new HandlerPublishTicketError();
                            publishTicketError.handlerTicketError(error, 1, ticketError, getActivity(), "SEND_DATA_MTT");
                        } else {
                            CustomToast.showToast(getContext(), requireContext().getString(R.string.error), ToastType.ERROR);
                        }
                        break;
                    case invalidCertByRegistration:
                        new ImageWarningDialog();
                        ImageWarningDialog.Companion.newInstance(getString(R.string.publish_invalid_cert_by_registration_title)
                                , getString(R.string.publish_invalid_cert_by_registration_message), null, null).show(getParentFragmentManager(), null);
                        break;
                    case WAITING_E_SIGN:
                        // Hands the send reply's data and the chosen config to the waiting screen,
                        // which carries on with the signing.
                        WaitingForESignSendDataActivity.start(requireContext(), data, signConfig);
                        break;
                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    };

    private void send2CQT(SendResultCallback callback) {
        // Steps run in order: the helper's error entity, the HSM warning, a fresh reload compared
        // with the shown data, then the actual send.
        try {
            // When the helper returns an entity, its error is reported as UNKNOWN and no request
            // is made.
            ResultEntityBase errorEntity = HandlerPublishTicketError.Companion.getTestErrorResultEntityBase();
            if (errorEntity != null) {
                progressDialog.dismiss();
                callback.onResult(SendResult.UNKNOWN, null, errorEntity.getError(), errorEntity);
                return;
            }
            // When the HSM warning is shown, the send stops here and only the progress dialog is
            // dismissed.
            if (HSMWarningManager.Companion.showHSMWarningFromPublish(signConfig, getActivity())) {
                progressDialog.dismiss();
                return;
            }
            // Reload the pending data and only send when it has not changed since it was shown
            compositeSubscription.add(MeInvoiceService.getInvoiceCashRegister(0, 1, 0, DateTimeUtils.convertDateToString(DateTimeHelper.getEndOfToday(), "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ"), new MeInvoiceService.OnResponse() {
                @Override
                public void onError(Throwable e) {
                    callback.onResult(SendResult.UNKNOWN, null, null, null);
                    progressDialog.dismiss();
                }

                @SuppressLint("SetTextI18n")
                @Override
                public <T> void onResponse(T data) {
                    try {
                        ResultEntityBase resultEntityBase = (ResultEntityBase) data;
                        if (resultEntityBase != null && resultEntityBase.isSuccess()) {
                            CashRegisterInvoiceNeedSendEntity dataNew = MISACommon.convertJsonToObject(resultEntityBase.getData(), CashRegisterInvoiceNeedSendEntity.class);
                            if (dataNew == null) {
                                callback.onResult(SendResult.UNKNOWN, null, null, null);
                                progressDialog.dismiss();
                                return;
                            }
                            // Example: the screen shows 3 invoices and 5 tickets but the reload
                            // has 3 and 6, so the screen is updated to 6 and DATA_CHANGED asks the
                            // user to try again.
                            if (!validateBeforeSend(dataNew)) {
                                SendData2TaxFragment.this.data = dataNew;
                                invoiceCount = SendData2TaxFragment.this.data.getSummary().getTotalInvoice();
                                ticketCount = SendData2TaxFragment.this.data.getSummary().getTotalTicket();
                                updateUI();
                                callback.onResult(SendResult.DATA_CHANGED, null, null, null);
                                progressDialog.dismiss();
                                return;
                            }
                            callServiceSend2CQT(callback);
                        } else {
                            // A reply that is null or not successful only dismisses the dialog.
                            progressDialog.dismiss();
                        }

                    } catch (Exception e) {
                        MISACommon.handleException(e);
                        progressDialog.dismiss();
                    }
                }
            }));
        } catch (Exception e) {
            MISACommon.handleException(e);
            callback.onResult(SendResult.UNKNOWN, null, null, null);
        }
    }

    private void showWarningMaxInvoice() {
        // Reads the last loaded data; the warning event is posted 500 ms later through a Handler
        // on the calling thread's looper, after the back press issued just before this call.
        if (data.isShowWarningMaxInvoice()) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        EventBus.getDefault().post(new ShowSendInvoiceWarningMaxEvent());
                    } catch (Exception ex) {
                        MISACommon.handleException(ex);
                    }
                }
            }, 500);
        }
    }

    @SuppressLint("SetTextI18n")
    private void updateUI() {
        tvInvoiceCount.setText(invoiceCount + "");
        tvTicketCount.setText(ticketCount + "");
        boolean enable = signConfig != null && (invoiceCount > 0 || ticketCount > 0) && (PermissionUtil.sendInvoiceCashRegister(getContext(), false) || ticketCount > 0);
        tvSendToCQT.setEnabled(enable);
        if (enable) {
            tvSendToCQT.setBackgroundResource(R.drawable.bg_primary_radius_4dp_tk_selector);
            tvSendToCQT.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
        } else {
            tvSendToCQT.setBackgroundResource(R.drawable.bg_light_gray_selector);
            tvSendToCQT.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_dark));
        }
    }

}
