/*
 * Lets the user email a batch of selected tickets or receipts, either one message per ticket with
 * each row's own address, or one combined send to a single receiver name and address list kept in
 * ticketEntity. newInstance must supply the ticket list and mode before initView runs, because
 * initView builds the row adapter from them, applies the current send mode and wires the
 * combined-mode name and email inputs. Tapping Done collects the tickets back from the row adapter
 * and runs validateData, which may hand control to a confirm dialog. buildDataAndCallService then
 * calls the receipt endpoint for ISSUE_BL51/ISSUE_BL123 and the generic email endpoint otherwise.
 * The shared progressDialog shows the outcome, and its done listener posts OnRefreshListInvoice
 * and finishes the host activity.
 */
package vn.com.cyretro.meticket.controller.invoice;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.MultiAutoCompleteTextView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.adapter.EmailAdapter;
import vn.com.cyretro.meticket.adapter.SendTicketAdapter;
import vn.com.cyretro.meticket.base.BaseFragment;
import vn.com.cyretro.meticket.common.ContextCommon;
import vn.com.cyretro.meticket.common.FirebaseAnalyticsCommon;
import vn.com.cyretro.meticket.common.IssueModeTicketEnum;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.common.MeInvoiceCommon;
import vn.com.cyretro.meticket.customview.CustomProgressDialog;
import vn.com.cyretro.meticket.customview.CustomToast;
import vn.com.cyretro.meticket.entity.ResultEntityBase;
import vn.com.cyretro.meticket.entity.SendMailBodyEntity;
import vn.com.cyretro.meticket.entity.SendMultiReceiptBodyEntity;
import vn.com.cyretro.meticket.entity.SendTicketEntity;
import vn.com.cyretro.meticket.entity.TicketChecked;
import vn.com.cyretro.meticket.enums.ToastType;
import vn.com.cyretro.meticket.event.OnRefreshListInvoice;
import vn.com.cyretro.meticket.service.MeInvoiceService;

public class V2TicketMultiSendFragment extends BaseFragment {
    @BindView(R.id.rvSendTicket)
    RecyclerView rvSendTicket;
    @BindView(R.id.tvCount)
    TextView tvCount;
    @BindView(R.id.tvOne)
    TextView tvOne;
    @BindView(R.id.tvMulti)
    TextView tvMulti;
    @BindView(R.id.lnCombineEmail)
    View lnCombineEmail;
    @BindView(R.id.edReceiver)
    TextInputEditText edReceiver;
    @BindView(R.id.edEmail)
    MultiAutoCompleteTextView edEmail;
    @BindView(R.id.tvEmail)
    TextView tvEmail;
    @BindView(R.id.lnEmail)
    LinearLayout lnEmail;
    @BindView(R.id.rcvEmail)
    RecyclerView rcvEmail;
    @BindView(R.id.tilReceiver)
    TextInputLayout tilReceiver;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.flSelectMode)
    View flSelectMode;

    /**
     * Row adapter built in createAdapterSendTicket; setViewByModeSend, actionClickDone and
     * validateData all dereference it, so it must exist before any of them runs.
     */
    private SendTicketAdapter adapter;
    /**
     * Tickets chosen by the caller, set only through newInstance; each one is wrapped into a row
     * and later read back through the row's invoice entity.
     */
    private ArrayList<TicketChecked> listTicketSend;
    /**
     * Selects the title, the request endpoint and the IsReceipt123 flag; ISSUE_BL51 and
     * ISSUE_BL123 take the receipt path, every other value takes the generic email path.
     */
    private IssueModeTicketEnum workingMode;
    /**
     * Scratch ticket that holds the combined-mode receiver name and the semicolon-joined address
     * list; in combined mode buildDataAndCallService copies these onto the real tickets or request
     * bodies.
     */
    final TicketChecked ticketEntity = new TicketChecked();
    /**
     * True means one email per ticket (tvMulti selected), false means one combined send (tvOne
     * selected); the screen starts in per-ticket mode.
     */
    private boolean isSendSeparateEmail = true;
    /**
     * Address chips for combined mode, rebuilt from ticketEntity's email string each time
     * createAdapterEmail runs.
     */
    private List<String> listEmail;
    private EmailAdapter emailAdapter;
    /**
     * Shared by both send methods; whichever call starts last overwrites it, and the response
     * callbacks use the current value to show success or dismiss.
     */
    private CustomProgressDialog progressDialog;
    /**
     * Addresses accepted so far in this fragment, kept without duplicates and offered as
     * autocomplete suggestions in edEmail.
     */
    private ArrayList<String> listEmailRecommend = new ArrayList<>();

    /**
     * Stores the list and mode straight into fields rather than an arguments bundle; initView
     * reads both, so the fragment is meant to be created only through this method.
     */
    public static V2TicketMultiSendFragment newInstance(ArrayList<TicketChecked> list, IssueModeTicketEnum workingMode) {
        V2TicketMultiSendFragment fragment = new V2TicketMultiSendFragment();
        fragment.listTicketSend = list;
        fragment.workingMode = workingMode;
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_v2_ticket_multi_send;
    }

    @Override
    public String getTAG() {
        return null;
    }

    /**
     * Order matters: createAdapterSendTicket must run before setViewByModeSend, which calls
     * adapter.setShowInputEmail. bindDataOneEmail creates emailAdapter, which setUiEmailInput
     * later needs.
     */
    @Override
    public void initView(View view) {
        try {
            // Shows the ticket count in parentheses, for example three selected tickets give
            // "(3)".
            tvCount.setText(String.format("(%s)", listTicketSend.size()));
            if (this.workingMode == IssueModeTicketEnum.ISSUE_BL51 || this.workingMode == IssueModeTicketEnum.ISSUE_BL123) {
                tvTitle.setText(R.string.send_receipt_title);
            } else {
                tvTitle.setText(R.string.send_ticket_title);
            }
            createAdapterSendTicket();
            setViewByModeSend();
            bindDataOneEmail();
            edEmail.setOnEditorActionListener(editorActionListener);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Fills the combined-mode name field from ticketEntity, then attaches the address chip list
     * and the focus listeners that write edits back into that same object.
     */
    private void bindDataOneEmail() {
        edReceiver.setText(MISACommon.getStringData(this.ticketEntity.realmGet$ReceiverName()));
        createAdapterEmail(rcvEmail, this.ticketEntity);
        focusEditText(this.ticketEntity);
    }

    /**
     * Wraps each selected ticket in a SendTicketEntity row for the list. The row keeps the
     * original ticket as its invoice entity, which is how actionClickDone gets the tickets back in
     * row order.
     */
    private void createAdapterSendTicket() {
        try {
            List<SendTicketEntity> listData = new ArrayList<>();
            for (TicketChecked ticketChecked : listTicketSend) {
                SendTicketEntity item = new SendTicketEntity();
                item.setNameReceiver(ticketChecked.realmGet$ReceiverName());
                item.setInvTemplateNoSeries(ticketChecked.realmGet$InvTemplateNo());
                item.setInvNo(ticketChecked.realmGet$InvNo());
                item.setAccountObjectName(ticketChecked.realmGet$AccountObjectName());
                // The ticket's stored email string goes in as a one-element list, so the row
                // starts with exactly one entry even when that string holds several addresses.
                List<String> listEmail = new ArrayList<>();
                listEmail.add(ticketChecked.realmGet$ReceiverEmail());
                item.setEmailList(listEmail);
                item.setInvoiceEntity(ticketChecked);
                listData.add(item);
            }

            rvSendTicket.setLayoutManager(new LinearLayoutManager(getContext()));
            rvSendTicket.setHasFixedSize(true);
            adapter = new SendTicketAdapter(getContext(), this.workingMode);
            adapter.setData(listData);
            // A delete callback that reports 0 closes the screen through onBackPressed; any other
            // value is only written into the count label.
            adapter.setItemListener(new SendTicketAdapter.ItemListener() {
                @Override
                public void onClickDelete(int position) {
                    try {
                        tvCount.setText(String.format("(%s)", position));
                        if (position == 0) {
                            onBackPressed();
                        }
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }
            });
            rvSendTicket.setAdapter(adapter);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Finishes the host activity with RESULT_OK. Cancel, the back action and a successful send all
     * end here, so the caller always receives RESULT_OK.
     */
    @Override
    public void onBackPressed() {
        try {
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * tvOne switches to combined sending and tvMulti to per-ticket sending; each re-runs
     * setViewByModeSend so the tab styling, the per-row inputs and the combined panel follow the
     * flag.
     */
    @OnClick({R.id.tvDone, R.id.tvCancel, R.id.tvOne, R.id.tvMulti})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.tvDone:
                    actionClickDone();
                    break;
                case R.id.tvOne: {
                    isSendSeparateEmail = false;
                    setViewByModeSend();
                }
                break;
                case R.id.tvMulti: {
                    isSendSeparateEmail = true;
                    setViewByModeSend();
                }
                break;
                case R.id.tvCancel: {
                    onBackPressed();
                }
                break;
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Reads the tickets back from the row adapter in display order, validates them, and sends only
     * when validation passes; otherwise the confirm dialog may send later.
     */
    private void actionClickDone() {
        try {
            // Taking focus off edEmail fires its focus-loss listener, which adds a valid typed
            // address to the chips and to ticketEntity before validation reads it.
            if (!isSendSeparateEmail && edEmail.isFocused()) {
                edEmail.clearFocus();
            }
            // Clears focus inside the ticket list so a focused row input gets its focus-loss
            // callback before the tickets are collected.
            rvSendTicket.clearFocus();
            ArrayList<TicketChecked> listInvoiceTemp = new ArrayList<>();
            for (SendTicketEntity item :
                    adapter.getData()) {
                listInvoiceTemp.add(item.getInvoiceEntity());
            }
            if (validateData(listInvoiceTemp)) {
                buildDataAndCallService(listInvoiceTemp);
            }
            // Logged on every Done tap, whether or not validation passed.
            FirebaseAnalyticsCommon.logKeyEventFirebase(getContext(), "Action_Send_Ticket");
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Builds the request bodies for the current mode and sends them. In receipt mode with
     * per-ticket sending, three tickets give three bodies, each with its own address and name.
     * Combined sending gives one body that holds all three tickets. The TicketChecked objects are
     * changed in place, and they are the same objects held by the adapter rows.
     */
    private void buildDataAndCallService(ArrayList<TicketChecked> listInvoiceTemp) {
        if (this.workingMode == IssueModeTicketEnum.ISSUE_BL51 || this.workingMode == IssueModeTicketEnum.ISSUE_BL123) {
            List<SendMultiReceiptBodyEntity> list = new ArrayList<>();
            if (isSendSeparateEmail) {
                for (TicketChecked item : listInvoiceTemp) {
                    // The receipt-123 flag is set on each ticket in both branches.
                    item.realmSet$IsReceipt123(this.workingMode == IssueModeTicketEnum.ISSUE_BL123);
                    list.add(new SendMultiReceiptBodyEntity(item.realmGet$ReceiverEmail(),
                            item.realmGet$ReceiverName(), Collections.singletonList(item)));
                }
            } else {
                // Combined receipt send: every ticket takes the receiver name and address list
                // from ticketEntity before being packed into a single body.
                for (int i = 0; i < listInvoiceTemp.size(); i++) {
                    listInvoiceTemp.get(i).realmSet$ReceiverName(ticketEntity.realmGet$ReceiverName());
                    listInvoiceTemp.get(i).realmSet$ReceiverEmail(ticketEntity.realmGet$ReceiverEmail());
                    listInvoiceTemp.get(i).realmSet$IsReceipt123(this.workingMode == IssueModeTicketEnum.ISSUE_BL123);
                }
                list.add(new SendMultiReceiptBodyEntity(this.ticketEntity.realmGet$ReceiverEmail(), this.ticketEntity.realmGet$ReceiverName(), listInvoiceTemp));
            }
            callServiceSendMultiReceiptEmail(list);
        } else {
            // Generic path: one SendMailBodyEntity per ticket, with the ticket serialized to JSON
            // as InvoiceData and CC/BCC left blank.
            List<SendMailBodyEntity> listItem = new ArrayList<>();
            for (TicketChecked item :
                    listInvoiceTemp) {
                SendMailBodyEntity sendMailBodyEntity = new SendMailBodyEntity();
                sendMailBodyEntity.setReceiverName(item.realmGet$ReceiverName());
                sendMailBodyEntity.setReceiveEmail(item.realmGet$ReceiverEmail());
                sendMailBodyEntity.setBCCEmail("");
                sendMailBodyEntity.setCCEmail("");
                sendMailBodyEntity.setInvoiceData(MISACommon.convertObjectToJson(item));
                listItem.add(sendMailBodyEntity);
            }
            // In combined mode only the first body takes the combined address and name; all bodies
            // are still sent, with kind 1 instead of the per-ticket kind 0.
            if (!isSendSeparateEmail && !listItem.isEmpty()) {
                listItem.get(0).setReceiveEmail(ticketEntity.realmGet$ReceiverEmail());
                listItem.get(0).setReceiverName(this.ticketEntity.realmGet$ReceiverName());
            }
            callServiceSendMultiEmail(listItem, isSendSeparateEmail ? 0 : 1);
        }
    }

    /**
     * Shows the progress dialog and registers its done listener before the request starts. The
     * listener posts OnRefreshListInvoice on the EventBus and closes the screen. Success needs a
     * non-null ResultEntityBase whose isSuccess is true. An error, a failed result or a cast
     * failure shows the error toast and dismisses the dialog, leaving the screen open so Done can
     * be tapped again.
     */
    private void callServiceSendMultiEmail(List<SendMailBodyEntity> listItem, int kindEmailSending) {
        try {
            progressDialog = MeInvoiceCommon.showProgressDialog(getContext());
            progressDialog.setDoneListener(new CustomProgressDialog.DoneListener() {
                @Override
                public void onDone() {
                    try {
                        EventBus.getDefault().post(new OnRefreshListInvoice());
                        onBackPressed();
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }
            });
            MeInvoiceService.sendEmailV2(listItem, kindEmailSending, new MeInvoiceService.OnResponse() {

                @Override
                public void onError(Throwable e) {
                    try {
                        // The null check keeps a failure that arrives without a dialog from
                        // throwing; the toast and the dismiss are then both skipped.
                        if (progressDialog != null) {
                            CustomToast.showToast(getContext(), getContext().getString(R.string.error), ToastType.ERROR);
                            progressDialog.dismiss();
                        }
                    } catch (Exception err) {
                        MISACommon.handleException(err);
                    }
                }

                @Override
                public <T> void onResponse(T data) {
                    try {
                        // A response of any other type throws ClassCastException here and is
                        // handled by the catch below as an error.
                        ResultEntityBase body = (ResultEntityBase) data;
                        if (body != null && body.isSuccess()) {
                            progressDialog.showDoneStatus();
                            FirebaseAnalyticsCommon.logKeyEventFirebase(getContext(), "Send_Muti_Email_Success");
                        } else {
                            CustomToast.showToast(getContext(), getContext().getString(R.string.error), ToastType.ERROR);
                            progressDialog.dismiss();
                        }
                    } catch (Exception ex) {
                        MISACommon.handleException(ex);
                        if (progressDialog != null) {
                            CustomToast.showToast(getContext(), getContext().getString(R.string.error), ToastType.ERROR);
                            progressDialog.dismiss();
                        }
                    }
                }
            });
        } catch (
                Exception e) {
            MISACommon.handleException(e);
        }

    }

    /**
     * Same progress, done and error handling as callServiceSendMultiEmail, but it posts receipt
     * bodies to sendMultiReceiptMail, which takes no per-ticket or combined kind flag.
     */
    private void callServiceSendMultiReceiptEmail(List<SendMultiReceiptBodyEntity> listItem) {
        try {
            progressDialog = MeInvoiceCommon.showProgressDialog(getContext());
            progressDialog.setDoneListener(() -> {
                try {
                    EventBus.getDefault().post(new OnRefreshListInvoice());
                    onBackPressed();
                } catch (Exception e) {
                    MISACommon.handleException(e);
                }
            });
            MeInvoiceService.sendMultiReceiptMail(listItem, new MeInvoiceService.OnResponse() {

                @Override
                public void onError(Throwable e) {
                    try {
                        if (progressDialog != null) {
                            CustomToast.showToast(getContext(), getContext().getString(R.string.error), ToastType.ERROR);
                            progressDialog.dismiss();
                        }
                    } catch (Exception err) {
                        MISACommon.handleException(err);
                    }
                }

                @Override
                public <T> void onResponse(T data) {
                    try {
                        ResultEntityBase body = (ResultEntityBase) data;
                        if (body != null && body.isSuccess()) {
                            progressDialog.showDoneStatus();
                            FirebaseAnalyticsCommon.logKeyEventFirebase(getContext(), "Send_Muti_Email_Success");
                        } else {
                            CustomToast.showToast(getContext(), getContext().getString(R.string.error), ToastType.ERROR);
                            progressDialog.dismiss();
                        }
                    } catch (Exception ex) {
                        MISACommon.handleException(ex);
                        if (progressDialog != null) {
                            CustomToast.showToast(getContext(), getContext().getString(R.string.error), ToastType.ERROR);
                            progressDialog.dismiss();
                        }
                    }
                }
            });
        } catch (
                Exception e) {
            MISACommon.handleException(e);
        }

    }

    /**
     * Returns true only when sending may go ahead now. It returns false after showing a warning,
     * or after handing over to the confirm dialog for tickets whose SendStatus is 3. Per-ticket
     * mode checks each row's address. Combined mode checks ticketEntity's name and address and the
     * 100-ticket limit.
     */
    private boolean validateData(ArrayList<TicketChecked> listInvoiceTemp) {
        try {
            boolean isErrorFirst = false;
            ArrayList<TicketChecked> listTicketError = new ArrayList<>();
            if (isSendSeparateEmail) {
                // Index i matches adapter.getData() because actionClickDone built listInvoiceTemp
                // from that list in the same order. If rows 2 and 4 have no address, both get
                // errorEmail, only row 2 gets errorFirst, and a single toast is shown.
                for (int i = 0; i < listInvoiceTemp.size(); i++) {
                    TicketChecked item = listInvoiceTemp.get(i);
                    if (MISACommon.isNullOrEmpty(item.realmGet$ReceiverEmail())) {
                        adapter.getData().get(i).setErrorEmail(true);
                        if (!isErrorFirst) {
                            CustomToast.showToast(getActivity(), getString(R.string.validate_error, getString(R.string.send_invoice_email)), ToastType.WARNING);
                            adapter.getData().get(i).setErrorFirst(true);
                            isErrorFirst = true;
                        }
                    } else {
                        adapter.getData().get(i).setErrorEmail(false);
                    }
                }
                if (isErrorFirst) {
                    adapter.notifyDataSetChanged();
                    return false;
                }
            } else {
                // Takes the typed name when ticketEntity has none yet, which covers a name entered
                // while the field never lost focus.
                if (MISACommon.isNullOrEmpty(this.ticketEntity.realmGet$ReceiverName()) && !edReceiver.getText().toString().trim().isEmpty()) {
                    this.ticketEntity.realmSet$ReceiverName(edReceiver.getText().toString().trim());
                }
                // A combined send needs at least one address; the keyboard is opened on edEmail
                // and its box switches to the red error style.
                if (MISACommon.isNullOrEmpty(this.ticketEntity.realmGet$ReceiverEmail())) {
                    CustomToast.showToast(getActivity(), getString(R.string.validate_error, getString(R.string.send_invoice_email)), ToastType.WARNING);
                    MISACommon.showKeyboardWithEditText(edEmail);
                    setUiEmailInput(V2TicketSendFragment.EditTextStatus.ERROR);
                    return false;
                }

                // The combined limit is inclusive: 100 tickets pass and 101 are rejected.
                if (listInvoiceTemp.size() > 100) {
                    CustomToast.showToast(getActivity(), getString(R.string.max_email_send_combine), ToastType.WARNING);
                    return false;
                }
            }

            // Tickets whose SendStatus equals 3 are gathered; if there are any, sending continues
            // only through the dialog's apply button.
            for (int i = 0; i < listInvoiceTemp.size(); i++) {
                TicketChecked item = listInvoiceTemp.get(i);
                if (item.realmGet$SendStatus() == 3) {
                    listTicketError.add(item);
                }
            }
            if (!listTicketError.isEmpty()) {
                showDialogListTicketSendDone(listTicketError, listInvoiceTemp);
                return false;
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

        return true;
    }

    /**
     * Asks before sending when some tickets have SendStatus 3. Apply sends the whole list through
     * buildDataAndCallService without running validateData again, and cancel only closes the
     * dialog. Back and outside taps cannot dismiss it.
     */
    private void showDialogListTicketSendDone(ArrayList<TicketChecked> listTicketError, ArrayList<TicketChecked> listInvoice) {
        try {
            StringBuilder invoiceList = new StringBuilder();
            // Each entry adds "<", the number, ">" and ", ", so invoice numbers 12 and 15 become
            // "<12>, <15>, ", and the substring below drops the final ", ".
            for (TicketChecked item : listTicketError) {
                invoiceList.append("<")
                        .append(MISACommon.getStringData(item.realmGet$InvNo()))
                        .append(">")
                        .append(", ");
            }
            // The builder holds at least one four-character entry here, because the caller passes
            // a non-empty error list, so cutting two characters is always within range.
            String message = String.format(getString(R.string.select_invoice_send_invoice_confirm_list_send_done), invoiceList.substring(0, invoiceList.length() - 2));
            // When every ticket in the list has SendStatus 3, the list message is replaced by the
            // "all" variant.
            if (listTicketError.size() == listInvoice.size()) {
                message = getString(R.string.select_invoice_send_invoice_confirm_list_send_done_all);
            }
            AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
            dialog.setTitle("");
            dialog.setMessage(message);
            dialog.setCancelable(false);
            dialog.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                }
            });
            dialog.setPositiveButton(getString(R.string.apply), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    buildDataAndCallService(listInvoice);
                    dialog.cancel();
                }
            });
            AlertDialog alert = dialog.create();
            alert.show();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Styles the selected tab with the primary colour, white background and bold text, and the
     * other tab with white normal text. Per-ticket mode hides the combined panel and turns on each
     * row's email input; combined mode does the reverse.
     */
    private void setViewByModeSend() {
        if (isSendSeparateEmail) {
            lnCombineEmail.setVisibility(View.GONE);
            tvMulti.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimaryTicket));
            tvMulti.setBackgroundResource(R.drawable.bg_white_gray_r8_selector);
            tvMulti.setTypeface(null, Typeface.BOLD);
            tvOne.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            tvOne.setBackgroundResource(R.drawable.bg_null_gray_r8_selector);
            tvOne.setTypeface(null, Typeface.NORMAL);
            adapter.setShowInputEmail(true);
        } else {
            adapter.setShowInputEmail(false);
            tvOne.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimaryTicket));
            tvOne.setBackgroundResource(R.drawable.bg_white_gray_r8_selector);
            tvOne.setTypeface(null, Typeface.BOLD);
            tvMulti.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            tvMulti.setBackgroundResource(R.drawable.bg_null_gray_r8_selector);
            tvMulti.setTypeface(null, Typeface.NORMAL);
            lnCombineEmail.setVisibility(View.VISIBLE);
        }
    }

    private void createAdapterEmail(RecyclerView recyclerView, TicketChecked ticketEntity) {
        try {
            listEmail = new ArrayList<>();
            String[] listEmailTemp = null;
            if (!MISACommon.isNullOrEmpty(ticketEntity.realmGet$ReceiverEmail())) {
                listEmailTemp = ticketEntity.realmGet$ReceiverEmail().split(";");
            }
            if (listEmailTemp != null) {
                listEmail.addAll(Arrays.asList(listEmailTemp));
            }
            // Flexbox row layout lets the address chips wrap onto new lines from the start edge.
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext());
            layoutManager.setFlexDirection(FlexDirection.ROW);
            layoutManager.setJustifyContent(JustifyContent.FLEX_START);
            recyclerView.setLayoutManager(layoutManager);
            emailAdapter = new EmailAdapter(getContext());
            emailAdapter.setData(listEmail);
            recyclerView.setAdapter(emailAdapter);
            emailAdapter.setItemListener(new EmailAdapter.ItemListener() {
                @Override
                public void onClickDelete() {
                    try {
                        ticketEntity.realmSet$ReceiverEmail(processListEmail(emailAdapter.getData()));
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
     * Keeps ticketEntity in step with the combined-mode inputs when focus changes. Leaving the
     * name field stores its trimmed text. Leaving the email field commits the typed text only if
     * it matches Patterns.EMAIL_ADDRESS as a single address; anything else stays in the field and
     * is not saved.
     */
    private void focusEditText(TicketChecked ticketEntity) {
        try {
            edReceiver.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                public void onFocusChange(View v, boolean hasFocus) {
                    try {
                        if (!hasFocus) {
                            ticketEntity.realmSet$ReceiverName(edReceiver.getText().toString().trim());
                            setUiUsernameInput(V2TicketSendFragment.EditTextStatus.DEFAULT);
                        } else {
                            setUiUsernameInput(V2TicketSendFragment.EditTextStatus.FOCUS);
                        }
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }
            });
            edEmail.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                public void onFocusChange(View v, boolean hasFocus) {
                    try {
                        if (!hasFocus) {
                            // A valid address is appended as a chip and remembered as a suggestion
                            // if new. The chips are rejoined into ticketEntity, the field is
                            // cleared, and the insert is reported at the last index.
                            if (!MISACommon.isNullOrEmpty(edEmail.getText().toString().trim()) &&
                                    android.util.Patterns.EMAIL_ADDRESS.matcher(edEmail.getText().toString().trim()).matches()) {
                                emailAdapter.getData().add(edEmail.getText().toString().trim());
                                if (!listEmailRecommend.contains(edEmail.getText().toString().trim())) {
                                    listEmailRecommend.add(edEmail.getText().toString().trim());
                                }
                                ticketEntity.realmSet$ReceiverEmail(processListEmail(emailAdapter.getData()));
                                edEmail.setText("");
                                emailAdapter.notifyItemInserted(emailAdapter.getData().size() - 1);
                            }
                            setUiEmailInput(V2TicketSendFragment.EditTextStatus.DEFAULT);
                        } else {
                            // On focus the suggestion adapter is rebuilt from listEmailRecommend,
                            // so addresses accepted earlier appear from the first typed character
                            // and the dropdown opens at once.
                            setUiEmailInput(V2TicketSendFragment.EditTextStatus.FOCUS);
                            ArrayAdapter adapter = new ArrayAdapter(v.getContext(), android.R.layout.simple_list_item_1, listEmailRecommend);
                            edEmail.setAdapter(adapter);
                            edEmail.setThreshold(1);
                            edEmail.setTokenizer(new MultiAutoCompleteTextView.CommaTokenizer());
                            edEmail.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    // Choosing a suggestion replaces the whole field with that
                                    // address, so it then passes the single-address check when
                                    // focus leaves.
                                    edEmail.setText(String.valueOf(parent.getItemAtPosition(position)));
                                }
                            });
                            edEmail.showDropDown();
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

    /**
     * DEFAULT depends on whether chips exist: with chips, the small label stays visible in the
     * description colour under a short hint; without chips, the full label becomes the hint. FOCUS
     * uses the primary colour, and any other status (ERROR) uses red. DEFAULT reads emailAdapter,
     * so it needs createAdapterEmail to have run.
     */
    public void setUiEmailInput(V2TicketSendFragment.EditTextStatus status) {
        if (status == V2TicketSendFragment.EditTextStatus.DEFAULT) {
            if (emailAdapter.getData().size() != 0) {
                edEmail.setHint(getString(R.string.send_invoice_email_hint));
                tvEmail.setVisibility(View.VISIBLE);
                tvEmail.setTextColor(ContextCompat.getColor(getContext(), R.color.text_description));
            } else {
                edEmail.setHint(getString(R.string.send_invoice_email));
                tvEmail.setVisibility(View.GONE);
            }
            lnEmail.setBackgroundResource(R.drawable.bg_white_border_edittext);
        } else if (status == V2TicketSendFragment.EditTextStatus.FOCUS) {
            edEmail.setHint("");
            tvEmail.setVisibility(View.VISIBLE);
            tvEmail.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
            lnEmail.setBackgroundResource(R.drawable.bg_white_border_focus_edittext);
        } else {
            edEmail.setHint("");
            tvEmail.setVisibility(View.VISIBLE);
            tvEmail.setTextColor(ContextCompat.getColor(getContext(), R.color.red));
            lnEmail.setBackgroundResource(R.drawable.bg_white_border_error_edittext);
        }
    }

    /**
     * Same three-state styling for the receiver name box; the calls in this class pass only
     * DEFAULT and FOCUS.
     */
    public void setUiUsernameInput(V2TicketSendFragment.EditTextStatus status) {
        if (status == V2TicketSendFragment.EditTextStatus.DEFAULT) {
            tilReceiver.setDefaultHintTextColor(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.text_description)));
            tilReceiver.setBoxStrokeColor(ContextCompat.getColor(getContext(), R.color.text_description));
        } else if (status == V2TicketSendFragment.EditTextStatus.FOCUS) {
            tilReceiver.setDefaultHintTextColor(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.colorPrimary)));
            tilReceiver.setBoxStrokeColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        } else {
            tilReceiver.setDefaultHintTextColor(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.red)));
            tilReceiver.setBoxStrokeColor(ContextCompat.getColor(getContext(), R.color.red));
        }
    }

    /**
     * Handles the keyboard Done key on edEmail. Empty or invalid text shows a warning and returns
     * true, consuming the action so the keyboard stays. A valid address only hides the keyboard
     * and returns false; the address is committed later by the focus-loss listener.
     */
    private TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                try {
                    if (MISACommon.isNullOrEmpty(edEmail.getText().toString().trim())) {
                        CustomToast.showToast(getContext(), getString(R.string.send_invoice_email_not_empty), ToastType.WARNING);
                        return true;
                    }
                    if (!android.util.Patterns.EMAIL_ADDRESS.matcher(edEmail.getText().toString().trim()).matches()) {
                        CustomToast.showToast(getContext(), getString(R.string.customer_email_invalid), ToastType.WARNING);
                        return true;
                    }
                    ContextCommon.hideKeyBoard(getContext(), edEmail);
                } catch (Exception e) {
                    MISACommon.handleException(e);
                }

            }
            return false;
        }
    };

    private String processListEmail(List<String> list) {
        try {
            StringBuilder sb = new StringBuilder();
            for (String item : list) {
                sb.append(item).append(";");
            }
            return MISACommon.isNullOrEmpty(sb.toString()) ? sb.toString() : sb.toString().substring(0, sb.length() - 1);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return "";
    }
}
