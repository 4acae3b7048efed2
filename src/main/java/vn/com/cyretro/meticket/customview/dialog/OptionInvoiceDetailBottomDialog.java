/*
 * A bottom-sheet action menu for one ticket, invoice or receipt. It chooses which option rows to
 * show from the working mode, the record's publish, payment and tax-send states, and app
 * configuration, then reports the tapped option as one of the TYPE_ codes. newInstance stores the
 * record, mode, context and listener as plain fields. onCreateView binds the views, runs bindData
 * to set visibility and labels, and then attaches the shared click listener to every option row. A
 * tap closes the sheet, logs most actions to Firebase Analytics and passes the matching code to
 * PopupMenuListener.onClick.
 */
package vn.com.cyretro.meticket.customview.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.application.MEInvoiceApplication;
import vn.com.cyretro.meticket.common.FirebaseAnalyticsCommon;
import vn.com.cyretro.meticket.common.IssueModeTicketEnum;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.common.PermissionUtil;
import vn.com.cyretro.meticket.controller.ticketsissued.EInvoicePaymentStatus;
import vn.com.cyretro.meticket.entity.EPublishStatus;
import vn.com.cyretro.meticket.entity.TicketChecked;
import vn.com.cyretro.meticket.enums.ETicketStatusType;
import vn.com.cyretro.meticket.enums.SendToTaxStatus;

public class OptionInvoiceDetailBottomDialog extends BottomSheetDialogFragment {
    Unbinder unbinder;
    private TicketChecked ticket;
    /**
     * Selects the branch of bindData: ISSUE_XD, the receipt modes ISSUE_BL51 or ISSUE_BL123, or
     * the ticket branch for any other value.
     */
    private IssueModeTicketEnum workingMode;
    /**
     * Used only for analytics logging in clickListener; bindData calls getContext() instead.
     */
    private Context context;
    @BindView(R.id.lnConvert)
    LinearLayout lnConvert;
    @BindView(R.id.lnRemove)
    LinearLayout lnRemove;
    @BindView(R.id.lnNote)
    LinearLayout lnNote;
    @BindView(R.id.lnSend)
    LinearLayout lnSend;
    @BindView(R.id.lnHistory)
    LinearLayout lnHistory;
    @BindView(R.id.lnDelete)
    LinearLayout lnDelete;
    @BindView(R.id.lnCopy)
    LinearLayout lnCopy;
    @BindView(R.id.lnView)
    LinearLayout lnView;
    @BindView(R.id.lnPublishInvoice)
    LinearLayout lnPublishInvoice;
    @BindView(R.id.lnEdit)
    LinearLayout lnEdit;
    @BindView(R.id.tvView)
    TextView tvView;
    @BindView(R.id.tvSend)
    TextView tvSend;
    @BindView(R.id.tvDeleteTicket)
    TextView tvDeleteTicket;
    @BindView(R.id.tvPublishInvoice)
    TextView tvPublishInvoice;
    @BindView(R.id.tvEdit)
    TextView tvEdit;
    @BindView(R.id.lnPreview)
    LinearLayout lnPreview;
    @BindView(R.id.lnPayment)
    LinearLayout lnPayment;
    @BindView(R.id.tvPayment)
    TextView tvPayment;
    @BindView(R.id.ivPayment)
    ImageView ivPayment;
    private PopupMenuListener listener;
    /**
     * Codes that clickListener hands to PopupMenuListener.onClick to tell the caller which row was
     * tapped.
     */
    public static final int TYPE_VIEW = 0;
    public static final int TYPE_COPY = 1;
    public static final int TYPE_DELETE = 2;
    public static final int TYPE_HISTORY = 3;
    public static final int TYPE_SEND = 4;
    public static final int TYPE_REMOVE = 5;
    public static final int TYPE_REPLACE = 6;
    public static final int TYPE_UPDATE = 7;
    public static final int TYPE_CONVERT = 8;
    public static final int TYPE_DOWNLOAD = 9;
    public static final int TYPE_EDIT = 10;
    public static final int TYPE_NOTE = 11;
    public static final int TYPE_PUBLISH_INVOICE = 12;
    public static final int TYPE_PREVIEW_PDF = 13;
    public static final int TYPE_PAYMENT_INVOICE = 14;

    /**
     * First hides the note, remove, convert, send, preview and payment rows and sets default
     * labels; each mode branch then turns rows back on. Rows a branch does not set keep the
     * visibility from the layout. Any exception, such as a null ticket in the reads before the
     * branches, is passed to handleException, so the remaining rows stay as already set.
     */
    private void bindData() {
        try {
            lnNote.setVisibility(View.GONE);
            lnRemove.setVisibility(View.GONE);
            lnConvert.setVisibility(View.GONE);
            lnSend.setVisibility(View.GONE);
            lnPreview.setVisibility(View.GONE);
            lnPayment.setVisibility(View.GONE);
            tvView.setText(getString(R.string.ticket_detail_view));
            // The label and icon are set in every mode, even when the payment row stays hidden. A
            // paid record offers the unpaid action, and any other payment status offers the paid
            // action.
            tvPayment.setText(ticket.realmGet$PaymentStatus() == EInvoicePaymentStatus.paid.getValue() ? getString(R.string.marked_as_unpaid) : getString(R.string.mark_paid));
            ivPayment.setImageResource(ticket.realmGet$PaymentStatus() == EInvoicePaymentStatus.paid.getValue() ? R.drawable.ic_mark_unpay : R.drawable.ic_mark_did_pay);
            // XD mode is the only branch that shows payment and preview; it also relabels view and
            // hides history.
            if (workingMode == IssueModeTicketEnum.ISSUE_XD) {
                lnPayment.setVisibility(View.VISIBLE);
                tvView.setText(getString(R.string.view_payment_slip));
                lnPreview.setVisibility(View.VISIBLE);
                int eInvoiceStatus = ticket.getEInvoiceStatus();
                int publishStatus = ticket.realmGet$PublishStatus();
                // Copy is hidden only for e-invoice status 4. Edit is offered only while publish
                // status is 0 or 2.
                lnCopy.setVisibility(eInvoiceStatus == 4 ? View.GONE : View.VISIBLE);
                lnEdit.setVisibility(publishStatus == 0
                        || publishStatus == 2 ? View.VISIBLE : View.GONE);
                lnNote.setVisibility(View.GONE);
                lnRemove.setVisibility(View.GONE);
                lnConvert.setVisibility(View.GONE);
                lnHistory.setVisibility(View.GONE);
                tvSend.setText(getString(R.string.send_invoice_title));
                // Send and view need a published record that also has a non-empty invoice code
                // when IsInvoiceWithCode is on, or a SendToTaxStatus other than 3 when it is off.
                // For example, a published record with code mode off and tax status 1 shows send
                // and view and hides publish. If the test fails, publish is offered only for
                // NOT_PUBLISH or ERROR_PUBLISH records.
                if (ticket.realmGet$PublishStatus() == EPublishStatus.PUBLISHED.getValue()
                        && ((MEInvoiceApplication.appConfig.IsInvoiceWithCode && !MISACommon.isNullOrEmpty(ticket.realmGet$InvoiceCode()))
                        || (!MEInvoiceApplication.appConfig.IsInvoiceWithCode && ticket.realmGet$SendToTaxStatus() != 3))) {
                    lnSend.setVisibility(View.VISIBLE);
                    lnView.setVisibility(View.VISIBLE);
                    lnPublishInvoice.setVisibility(View.GONE);
                } else {
                    lnSend.setVisibility(View.GONE);
                    lnView.setVisibility(View.GONE);
                    lnPublishInvoice.setVisibility(ticket.realmGet$PublishStatus() == EPublishStatus.NOT_PUBLISH.getValue()
                            || ticket.realmGet$PublishStatus() == EPublishStatus.ERROR_PUBLISH.getValue() ?
                            View.VISIBLE : View.GONE);
                }
            } else if (workingMode == IssueModeTicketEnum.ISSUE_BL51
                    || workingMode == IssueModeTicketEnum.ISSUE_BL123) {
                // In the receipt modes, edit, publish and delete are set only for A5 receipts, and
                // they are shown only while publish status is 0 or 2. For other receipts those
                // rows keep the layout's visibility.
                lnNote.setVisibility(View.GONE);
                lnRemove.setVisibility(View.GONE);
                lnConvert.setVisibility(View.GONE);
                if (ticket.isReceiptA5()) {
                    boolean condition = ticket.realmGet$PublishStatus() == 0
                            || ticket.realmGet$PublishStatus() == 2;
                    lnEdit.setVisibility(condition ? View.VISIBLE : View.GONE);
                    lnPublishInvoice.setVisibility(condition ? View.VISIBLE : View.GONE);
                    lnDelete.setVisibility(condition ? View.VISIBLE : View.GONE);
                    tvEdit.setText("Sửa");
                    tvPublishInvoice.setText("Xuất biên lai");
                }
                // Send is shown only for a receipt with publish status 3 whose e-invoice status is
                // not 2; see validateSendReceipt.
                if (validateSendReceipt(ticket)) {
                    tvSend.setText(getString(R.string.ticket_detail_send_bl));
                    lnSend.setVisibility(View.VISIBLE);
                } else {
                    lnSend.setVisibility(View.GONE);
                }
            } else {
                // A draft sets only publish and delete, both shown while publish status is 0 or 2.
                // The early return skips the note row and the cancel label below, so note stays
                // hidden from the reset at the top.
                if (ticket.realmGet$isTicketDraft()) {
                    boolean condition = ticket.realmGet$PublishStatus() == 0
                            || ticket.realmGet$PublishStatus() == 2;
                    lnPublishInvoice.setVisibility(condition ? View.VISIBLE : View.GONE);
                    lnDelete.setVisibility(condition ? View.VISIBLE : View.GONE);
                    tvPublishInvoice.setText("Xuất vé");
                    return;
                }
                // Under the 123 config, send depends on the null check and validateSendTicket, and
                // convert stays hidden.
                if (MEInvoiceApplication.appConfig.is123()) {
                    if (ticket != null && validateSendTicket(ticket)) {
                        lnSend.setVisibility(View.VISIBLE);
                    } else {
                        lnSend.setVisibility(View.GONE);
                    }
                    if (PermissionUtil.isRemoveInvoice(getContext(), false) && validateDeleteTicket(ticket)) {
                        lnRemove.setVisibility(View.GONE);
                    } else {
                        lnRemove.setVisibility(View.GONE);
                    }
                    lnConvert.setVisibility(View.GONE);
                } else if (ticket != null) {
                    if (ticket.realmGet$TicketStatus() == 2) {
                        lnRemove.setVisibility(View.GONE);
                        lnConvert.setVisibility(View.GONE);
                        lnSend.setVisibility(View.GONE);
                    }
                }
                // Note is shown for every non-draft record that reaches this point without an
                // exception.
                lnNote.setVisibility(View.VISIBLE);
                if (ticket != null && ticket.realmGet$TicketStatus() == 2) {
                    lnRemove.setVisibility(View.GONE);
                    lnConvert.setVisibility(View.GONE);
                }
                // Only the label changes: a tap on this row still reports TYPE_DELETE.
                if (MEInvoiceApplication.appConfig.is123()) {
                    tvDeleteTicket.setText(R.string.cancel_ticket);
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * A binding exception is only logged; the later steps in onCreateView each catch their own
     * exceptions.
     */
    private void initView(View view) {
        try {
            unbinder = ButterKnife.bind(this, view);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * All twelve option rows share one listener, which tells them apart by view id. Rows left GONE
     * by bindData still get it but cannot be tapped.
     */
    private void initListener() {
        try {
            lnView.setOnClickListener(clickListener);
            lnPreview.setOnClickListener(clickListener);
            lnCopy.setOnClickListener(clickListener);
            lnDelete.setOnClickListener(clickListener);
            lnHistory.setOnClickListener(clickListener);
            lnSend.setOnClickListener(clickListener);
            lnNote.setOnClickListener(clickListener);
            lnRemove.setOnClickListener(clickListener);
            lnConvert.setOnClickListener(clickListener);
            lnPublishInvoice.setOnClickListener(clickListener);
            lnPayment.setOnClickListener(clickListener);
            lnEdit.setOnClickListener(clickListener);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * The arguments bundle stays empty: record, mode, context and listener are stored only in
     * fields, not in the saved arguments.
     */
    public static OptionInvoiceDetailBottomDialog newInstance(Context context, TicketChecked invoice, IssueModeTicketEnum WorkingMode, PopupMenuListener listener) {
        Bundle args = new Bundle();
        OptionInvoiceDetailBottomDialog fragment = new OptionInvoiceDetailBottomDialog();
        fragment.setListener(listener);
        fragment.setContext(context);
        fragment.setArguments(args);
        fragment.ticket = invoice;
        fragment.workingMode = WorkingMode;
        return fragment;
    }

    @OnClick({})
    public void onClickDialog(View v) {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run before the dialog is created, which is why it sits in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialog);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The order matters: views must be bound before bindData reads them, and bindData needs
        // the ticket and workingMode from newInstance.
        View view = inflater.inflate(R.layout.dialog_option_invoice_detail, container, false);
        initView(view);
        bindData();
        initListener();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in initView.
        unbinder.unbind();
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setListener(PopupMenuListener listener) {
        this.listener = listener;
    }

    /**
     * Closes the sheet first, then reports the action. If listener is unset, as in a recreated
     * instance, the tap only closes the sheet. Note and edit log no analytics event.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dismiss();
            if (listener == null) {
                return;
            }
            switch (v.getId()) {
                case R.id.lnConvert:
                    FirebaseAnalyticsCommon.logKeyEventFirebase(context, "Invoice_Detail_ConvertToPaper");
                    listener.onClick(TYPE_CONVERT);
                    break;
                case R.id.lnRemove:
                    FirebaseAnalyticsCommon.logKeyEventFirebase(context, "Invoice_Detail_Remove");
                    listener.onClick(TYPE_REMOVE);
                    break;
                case R.id.lnNote:
                    listener.onClick(TYPE_NOTE);
                    break;
                case R.id.lnSend:
                    FirebaseAnalyticsCommon.logKeyEventFirebase(context, "Invoice_Detail_Sent");
                    listener.onClick(TYPE_SEND);
                    break;
                case R.id.lnHistory:
                    FirebaseAnalyticsCommon.logKeyEventFirebase(context, "Invoice_Detail_History");
                    listener.onClick(TYPE_HISTORY);
                    break;
                case R.id.lnDelete:
                    FirebaseAnalyticsCommon.logKeyEventFirebase(context, "Invoice_Detail_Delete");
                    listener.onClick(TYPE_DELETE);
                    break;
                case R.id.lnCopy:
                    FirebaseAnalyticsCommon.logKeyEventFirebase(context, "Invoice_Detail_Copy");
                    listener.onClick(TYPE_COPY);
                    break;
                case R.id.lnView:
                    FirebaseAnalyticsCommon.logKeyEventFirebase(context, "Invoice_Detail_View");
                    listener.onClick(TYPE_VIEW);
                    break;
                case R.id.lnPublishInvoice:
                    FirebaseAnalyticsCommon.logKeyEventFirebase(context, "Publish_Petro_Invoice");
                    listener.onClick(TYPE_PUBLISH_INVOICE);
                    break;
                case R.id.lnEdit:
                    listener.onClick(TYPE_EDIT);
                    break;
                case R.id.lnPreview:
                    FirebaseAnalyticsCommon.logKeyEventFirebase(context, "Publish_Preview_Invoice");
                    listener.onClick(TYPE_PREVIEW_PDF);
                    break;
                case R.id.lnPayment:
                    FirebaseAnalyticsCommon.logKeyEventFirebase(context, "Payment_Invoice");
                    listener.onClick(TYPE_PAYMENT_INVOICE);
                    break;
            }
        }
    };

    /**
     * Ham validate xoa ve
     */
    private boolean validateDeleteTicket(TicketChecked invoiceChecked) {
        try {
            //hoa don co ma: chi xoa khi chua gui thue hoac thue da nhan
            if (MEInvoiceApplication.appConfig.IsInvoiceWithCode) {
                // In code mode, deletion is blocked unless InitType is 1 with tax status below 3,
                // or the status counts as RECEIVED. For example, InitType 2 with a status that
                // does not count as RECEIVED returns false here before the status check below.
                if ((invoiceChecked.realmGet$InitType() != 1 || invoiceChecked.realmGet$SendToTaxStatus() >= 3)
                        && !SendToTaxStatus.RECEIVED.instanceOf(invoiceChecked.realmGet$SendToTaxStatus())) {
                    return false;
                }
            }
            //Ve dang o trang thai moi tao hoac thay the
            if (invoiceChecked.realmGet$TicketStatus() == ETicketStatusType.Original.rawValue ||
                    invoiceChecked.realmGet$TicketStatus() == ETicketStatusType.Replace.rawValue) {
                return true;
            }
            // Any other ticket status, and any exception, gives false.
            return false;
        } catch (Exception e) {
            MISACommon.handleException(e);
            return false;
        }
    }

    /**
     * Ham validate gui ve
     */
    private boolean validateSendTicket(TicketChecked invoiceChecked) {
        try {
            //Ve da huy hoac bi thay the thi khong gui
            if (invoiceChecked.realmGet$TicketStatus() == ETicketStatusType.Remove.rawValue ||
                    invoiceChecked.realmGet$TicketStatus() == ETicketStatusType.BeReplace.rawValue) {
                return false;
            }
            //hoa don co ma
            if (MEInvoiceApplication.appConfig.IsInvoiceWithCode) {
                // In code mode the tax rule matches validateDeleteTicket. For example, InitType 1
                // with tax status 2 gives true, while InitType 1 with status 3 passes only if
                // SendToTaxStatus.RECEIVED matches 3.
                return (invoiceChecked.realmGet$InitType() == 1 && invoiceChecked.realmGet$SendToTaxStatus() < 3)
                        || SendToTaxStatus.RECEIVED.instanceOf(invoiceChecked.realmGet$SendToTaxStatus());
            }
            //Ve o trang thai chua gui
            if (SendToTaxStatus.UN_RECEIVED.instanceOf(invoiceChecked.realmGet$SendToTaxStatus())) {
                // Without code mode, only a status that matches UN_RECEIVED blocks sending; every
                // other status allows it.
                return false;
            }
            return true;
        } catch (Exception e) {
            MISACommon.handleException(e);
            return false;
        }
    }

    /**
     * Ham validate gui bien lai
     */
    private boolean validateSendReceipt(TicketChecked invoiceChecked) {
        try {
            // Example: e-invoice status 1 with publish status 3 gives true, while e-invoice status
            // 2, or any publish status other than 3, gives false.
            boolean success = false;
            boolean notReplaceReceipt = invoiceChecked.getEInvoiceStatus() != 2;
            boolean published = invoiceChecked.realmGet$PublishStatus() == 3;
            if (notReplaceReceipt && published) {
                success = true;
            }
            return success;
        } catch (Exception e) {
            MISACommon.handleException(e);
            return false;
        }
    }

    /**
     * The int received is one of the TYPE_ codes chosen in clickListener.
     */
    public interface PopupMenuListener {
        void onClick(int position);
    }
}
