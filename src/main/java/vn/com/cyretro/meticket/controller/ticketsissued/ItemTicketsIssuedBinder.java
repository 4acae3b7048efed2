/*
 * Renders one issued-ticket row in a RecyclerView list and passes taps back to the screen that
 * owns the list. For each item, onBindViewHolder picks one of three layouts: the petrol block when
 * the item is flagged as petrol, the receipt layout when the working-mode supplier returns
 * ISSUE_BL51 or ISSUE_BL123, and the ticket layout otherwise. All three binders read the shared
 * selection list through checkSelected to highlight chosen rows, and they attach click and
 * long-click handlers that hand the item to the two listener interfaces. Because holders are
 * reused, each binder sets the visibility of every view it touches on every bind. Exceptions are
 * caught and passed to handleException instead of propagating.
 */
package vn.com.cyretro.meticket.controller.ticketsissued;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import vn.com.cyretro.meticket.Interface.FunctionR;
import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.application.MEInvoiceApplication;
import vn.com.cyretro.meticket.common.DateTimeUtils;
import vn.com.cyretro.meticket.common.IssueModeTicketEnum;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.common.MISAUtils;
import vn.com.cyretro.meticket.customview.MSTag;
import vn.com.cyretro.meticket.customview.multitype.ItemViewBinder;
import vn.com.cyretro.meticket.entity.EPublishStatus;
import vn.com.cyretro.meticket.entity.TicketChecked;
import vn.com.cyretro.meticket.enums.EInvoiceType;
import vn.com.cyretro.meticket.enums.ETicketStatusType;
import vn.com.cyretro.meticket.enums.InvoicePublishStatus;
import vn.com.cyretro.meticket.enums.SendToTaxStatus;
import vn.com.cyretro.meticket.enums.TicketPaymentStatus;

/**
 * Item adapter vé xuất
 */
public class ItemTicketsIssuedBinder extends ItemViewBinder<TicketChecked, ItemTicketsIssuedBinder.ItemTicketCheckedViewHolder> {

    /**
     * Receives taps. It may be null: every click handler checks it before calling onClickItem.
     */
    private Listener mListener;
    /**
     * Receives long presses. The ticket and receipt handlers call it without a null check, so it
     * must be non-null whenever those rows are shown.
     */
    private ListenerLongClick listenerLongClick;
    /**
     * Selection list shared by reference with the caller. This binder only reads it, so the caller
     * must update it and rebind rows before highlight changes appear. Entries are matched by
     * RefID, not by object identity.
     */
    private ArrayList<TicketChecked> listTicketSelected;

    private Context context;
    /**
     * Supplier of the current issue mode. It is invoked on each bind rather than stored as a
     * value, so a mode change takes effect as soon as rows are rebound.
     */
    private FunctionR<IssueModeTicketEnum> workingMode;

    public ItemTicketsIssuedBinder(Context context,
                                   FunctionR<IssueModeTicketEnum> workingMode,
                                   Listener listener,
                                   ListenerLongClick listenerLongClick,
                                   ArrayList<TicketChecked> listTicketSelected) {
        this.context = context;
        this.workingMode = workingMode;
        this.mListener = listener;
        this.listenerLongClick = listenerLongClick;
        this.listTicketSelected = listTicketSelected;
    }

    /**
     * bind dữ liệu vé xuất
     */
    private void bindingTicketData(@NonNull ItemTicketCheckedViewHolder holder,
                                   @NonNull final TicketChecked item) {
        // Fills the ticket layout: number, date, amount, name, optional vehicle and seat, print
        // count, ticket status, tax-sending tag, selection highlight, click handlers and payment
        // tag. All of this runs inside one try, so a failure leaves the later views as the
        // previous bind left them and reports the exception.
        try {

            // Shown here, then set again by the print check further down, which decides the final
            // state.
            holder.tvTypePrintedTicket.setVisibility(View.VISIBLE);
            // The title text and colour are reset on every bind because bindingReceiptData may
            // have set them to a publish status in orange or black on this reused holder.
            holder.tvCodeTitle.setText(this.context.getString(R.string.ticket_no));
            holder.tvCodeTitle.setTextColor(this.context.getResources().getColor(R.color.text_gray));
            // Passes a placeholder text to getValidString as the fallback for the invoice number.
            holder.tvCode.setText(MISAUtils.Companion.getValidString(item.realmGet$InvNo(),"<Chưa cấp số>"));
            holder.tvDate.setText(item.getInvDateFormat());
            // Ticket rows format the Amount field with getFormatTotalAmount, while receipt rows
            // format TotalAmount with getFormatTotalAmount51.
            holder.tvPrice.setText(MISACommon.getFormatTotalAmount(item.realmGet$Amount()));

            //Bindding ui đối với trường hợp là vé xe
            if (item.realmGet$TicketType() == 2) {

                //Ten ve
                if (!MISACommon.isNullOrEmpty(item.realmGet$Route())) {
                    // Route is used as the row name when present; the ticket name is the fallback
                    // when Route is null or empty.
                    holder.tvName.setText(item.realmGet$Route());
                } else {
                    holder.tvName.setText(item.getTicketName());
                }

                //Vehicle
                if (!MISACommon.isNullOrEmpty(item.realmGet$VehicleNo())) {
                    // Title and value are shown or hidden together, so a recycled row never shows
                    // a vehicle label without its value.
                    holder.tvVehicle.setVisibility(View.VISIBLE);
                    holder.tvVehicleTitle.setVisibility(View.VISIBLE);
                    holder.tvVehicle.setText(item.realmGet$VehicleNo());
                } else {
                    holder.tvVehicleTitle.setVisibility(View.GONE);
                    holder.tvVehicle.setVisibility(View.GONE);
                }

                //Seat
                if (!MISACommon.isNullOrEmpty(item.realmGet$Seat())) {
                    // The seat label and value follow the same paired visibility rule.
                    holder.tvSeat.setVisibility(View.VISIBLE);
                    holder.tvSeatTitle.setVisibility(View.VISIBLE);
                    holder.tvSeat.setText(item.realmGet$Seat());
                } else {
                    holder.tvSeat.setVisibility(View.GONE);
                    holder.tvSeatTitle.setVisibility(View.GONE);
                }
            }
            //Bindding ui đối với trường hợp là vé sự kiện
            else {
                //Ten ve
                holder.tvName.setText(item.getTicketName());
                // Any ticket type other than 2 hides all four vehicle and seat views, which an
                // earlier type-2 item may have left visible on this holder.
                holder.tvVehicle.setVisibility(View.GONE);
                holder.tvVehicleTitle.setVisibility(View.GONE);
                holder.tvSeat.setVisibility(View.GONE);
                holder.tvSeatTitle.setVisibility(View.GONE);
            }

            //Lần in
            if (item.isPrint()) {
                // The print tag appears for every printed ticket but carries a count only from the
                // second print on. One print shows empty text; three prints show "3".
                holder.tvTypePrintedTicket.setVisibility(View.VISIBLE);
                if (item.getNumberOfPrints() > 1) {
                    holder.tvTypePrintedTicket.setText(String.valueOf(item.getNumberOfPrints()));
                } else {
                    holder.tvTypePrintedTicket.setText("");
                }
            } else {
                holder.tvTypePrintedTicket.setVisibility(View.GONE);
            }

            // Both the status text and its colour are derived from TicketStatus.
            holder.tvDelete.setText(ETicketStatusType.getStatus(this.context, item.realmGet$TicketStatus()));
            holder.tvDelete.setColor(ETicketStatusType.getTextColorFromType(this.context, item.realmGet$TicketStatus()));


            // Status 2 hides the checked tag whatever isChecked returns. Any other status shows
            // the tag only when the item is checked.
            if (item.realmGet$TicketStatus() == 2) {
                holder.tvTypeTicketsChecked.setVisibility(View.GONE);
            } else {
                if (item.isChecked()) {
                    holder.tvTypeTicketsChecked.setVisibility(View.VISIBLE);
                } else {
                    holder.tvTypeTicketsChecked.setVisibility(View.GONE);
                }
            }

            if (item.isNote()) {
                holder.tvTypeNote.setVisibility(View.VISIBLE);
            } else {
                holder.tvTypeNote.setVisibility(View.GONE);
            }

            // Tax-sending tag. When both app-config flags are set, rows with InitType 1 use one
            // set of labels and other rows a shorter set. Without both flags, only an UN_RECEIVED
            // status shows a tag. Each path ends with the tag either set or hidden, and the draft
            // check below can still hide it.
            if (MEInvoiceApplication.appConfig.is123() && MEInvoiceApplication.appConfig.IsInvoiceWithCode) { // Là 123 Service
                if (item.realmGet$InitType() == 1) {
                    // For InitType 1, the tag shows only while the ticket is not yet published and
                    // its SendToTaxStatus is not EMPTY. A published ticket hides the tag whatever
                    // its status.
                    if (item.realmGet$PublishStatus() != EPublishStatus.PUBLISHED.getValue() && !SendToTaxStatus.EMPTY.instanceOf(item.realmGet$SendToTaxStatus())) {
                        if (SendToTaxStatus.UN_RECEIVED.instanceOf(item.realmGet$SendToTaxStatus())) {
                            // Vé lỗi
                            holder.tvSendToTaxStatus.setVisibility(View.VISIBLE);
                            holder.tvSendToTaxStatus.setText(R.string.ticket_send_to_tax_status_ticket_invalid);
                            holder.tvSendToTaxStatus.setColor(holder.itemView.getContext().getResources().getColor(R.color.red));
                        } else if (SendToTaxStatus.RECEIVED.instanceOf(item.realmGet$SendToTaxStatus())) {
                            // Vé Hợp lệ
                            holder.tvSendToTaxStatus.setVisibility(View.VISIBLE);
                            holder.tvSendToTaxStatus.setText(R.string.ticket_send_to_tax_status_ticket_valid);
                            holder.tvSendToTaxStatus.setColor(holder.itemView.getContext().getResources().getColor(R.color.green_2));
                        } else if (SendToTaxStatus.NOT_SEND.instanceOf(item.realmGet$SendToTaxStatus())) {
                            // Chưa gửi
                            holder.tvSendToTaxStatus.setVisibility(View.VISIBLE);
                            holder.tvSendToTaxStatus.setText(R.string.ticket_send_to_tax_status_not_send);
                            holder.tvSendToTaxStatus.setColor(holder.itemView.getContext().getResources().getColor(R.color.gray_dark));
                        } else if (SendToTaxStatus.SEND_TO_TAX.instanceOf(item.realmGet$SendToTaxStatus())) {
                            // Đã gửi
                            holder.tvSendToTaxStatus.setVisibility(View.VISIBLE);
                            holder.tvSendToTaxStatus.setText(R.string.ticket_send_to_tax_status_sent);
                            holder.tvSendToTaxStatus.setColor(holder.itemView.getContext().getResources().getColor(R.color.blue));
                        } else if (SendToTaxStatus.SEND_ERROR.instanceOf(item.realmGet$SendToTaxStatus())) {
                            // Lỗi gửi
                            holder.tvSendToTaxStatus.setVisibility(View.VISIBLE);
                            holder.tvSendToTaxStatus.setText(R.string.ticket_send_to_tax_message_invalid);
                            holder.tvSendToTaxStatus.setColor(holder.itemView.getContext().getResources().getColor(R.color.red));
                        } else {
                            // A status that matches none of the five checked values hides the tag.
                            holder.tvSendToTaxStatus.setVisibility(View.GONE);
                        }
                    } else {
                        holder.tvSendToTaxStatus.setVisibility(View.GONE);
                    }
                } else if (SendToTaxStatus.UN_RECEIVED.instanceOf(item.realmGet$SendToTaxStatus())) {
                    // For other InitType values no publish check applies. UN_RECEIVED, RECEIVED
                    // and NOT_SEND map to the reject, granted and pending labels.
                    holder.tvSendToTaxStatus.setVisibility(View.VISIBLE);
                    holder.tvSendToTaxStatus.setText(R.string.send_to_tax_reject);
                    holder.tvSendToTaxStatus.setColor(holder.itemView.getContext().getResources().getColor(R.color.red));
                } else if (SendToTaxStatus.RECEIVED.instanceOf(item.realmGet$SendToTaxStatus())) {
                    holder.tvSendToTaxStatus.setVisibility(View.VISIBLE);
                    holder.tvSendToTaxStatus.setText(R.string.send_to_tax_granted);
                    holder.tvSendToTaxStatus.setColor(holder.itemView.getContext().getResources().getColor(R.color.green_2));
                } else if (SendToTaxStatus.NOT_SEND.instanceOf(item.realmGet$SendToTaxStatus())) {
                    holder.tvSendToTaxStatus.setVisibility(View.VISIBLE);
                    holder.tvSendToTaxStatus.setText(R.string.send_to_tax_pending);
                    holder.tvSendToTaxStatus.setColor(holder.itemView.getContext().getResources().getColor(R.color.blue));
                } else {
                    holder.tvSendToTaxStatus.setVisibility(View.GONE);
                }
            } else {
                // Without both config flags, only the UN_RECEIVED status is shown.
                if (SendToTaxStatus.UN_RECEIVED.instanceOf(item.realmGet$SendToTaxStatus())) {
                    holder.tvSendToTaxStatus.setVisibility(View.VISIBLE);
                    holder.tvSendToTaxStatus.setText(R.string.send_to_tax_invalid);
                    holder.tvSendToTaxStatus.setColor(holder.itemView.getContext().getResources().getColor(R.color.red));
                } else {
                    holder.tvSendToTaxStatus.setVisibility(View.GONE);
                }
            }

            // Runs after all the branches above, so a draft ticket never shows the tax-sending
            // tag, even when a branch set one.
            if (item.realmGet$isTicketDraft()) {
                holder.tvSendToTaxStatus.setVisibility(View.GONE);
            }
            // A selected row gets the check icon and a tinted background with the gradient hidden;
            // an unselected row gets the reverse. This way a reused row always reflects its
            // current item.
            if (checkSelected(item)) {
                holder.viewGradient.setVisibility(View.GONE);
                holder.ivSelected.setVisibility(View.VISIBLE);
                holder.ctItemTicket.setBackgroundColor(this.context.getResources().getColor(R.color.primary_10));
            } else {
                holder.viewGradient.setVisibility(View.VISIBLE);
                holder.ivSelected.setVisibility(View.GONE);
                holder.ctItemTicket.setBackgroundColor(this.context.getResources().getColor(R.color.white));
            }
            // Listeners are replaced on every bind so they capture the current item; a reused
            // holder would otherwise keep reporting the previous ticket.
            holder.itemView.setOnClickListener(view -> {
                // disableView is called on the tapped view before the listener check, so it runs
                // even when no listener is set.
                MISACommon.disableView(view);
                if (mListener != null) {
                    mListener.onClickItem(item);
                }
            });
            holder.itemView.setOnLongClickListener(view -> {
                listenerLongClick.onLongClickItem(item);
                // Returning true marks the long press as consumed, so Android does not also
                // deliver a regular click when the finger lifts.
                return true;
            });

            //Trạng thái thanh toán
            TicketPaymentStatus paymentStatus = TicketPaymentStatus.fromValue(item.realmGet$PaymentStatus());
            // A null result from fromValue, or any status other than UN_PAYMENT or PAID, hides the
            // payment tag.
            if (paymentStatus != null) {
                switch (paymentStatus) {
                    case UN_PAYMENT:
                        holder.tvPaymentStatus.setVisibility(View.VISIBLE);
                        holder.tvPaymentStatus.setText(R.string.pay_status_not_paid);
                        holder.tvPaymentStatus.setColor(holder.itemView.getResources().getColor(R.color.gray_dark));
                        break;
                    case PAID:
                        holder.tvPaymentStatus.setVisibility(View.VISIBLE);
                        holder.tvPaymentStatus.setText(R.string.pay_status_paid);
                        holder.tvPaymentStatus.setColor(holder.itemView.getResources().getColor(R.color.blue));
                        break;
                    default:
                        holder.tvPaymentStatus.setVisibility(View.GONE);
                        break;
                }
            } else {
                holder.tvPaymentStatus.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            // Any exception during binding is handed to handleException and not rethrown, so the
            // row stays partly bound instead of the list failing.
            MISACommon.handleException(e);
        }
    }

    /**
     * Bind dữ liệu của bảng ghi
     */
    private void bindingReceiptData(@NonNull ItemTicketCheckedViewHolder holder,
                                    @NonNull final TicketChecked item) {
        // Fills the receipt layout used in both receipt issue modes: publish state or number,
        // date, total, receipt name, print count, mode-specific status, checked tag, selection
        // highlight, click handlers and payment tag. The note and tax-sending tags are always
        // hidden here.
        try {

            holder.tvTypePrintedTicket.setVisibility(View.VISIBLE);

            //Trạng thái phát hành
            if (item.realmGet$PublishStatus() == EPublishStatus.ERROR_PUBLISH.getValue() || item.realmGet$PublishStatus() == EPublishStatus.IS_PUBLISH.getValue()) {
                // While publishing is in progress or has failed, the title shows that publish
                // state and the number is blanked. IS_PUBLISH is drawn in black, ERROR_PUBLISH in
                // orange.
                holder.tvCodeTitle.setText(InvoicePublishStatus.getDisplayFromType(this.context, item.realmGet$PublishStatus()));
                holder.tvCodeTitle.setTextColor(this.context.getResources().getColor(item.realmGet$PublishStatus() == EPublishStatus.IS_PUBLISH.getValue() ? R.color.text_black : R.color.orange));
                holder.tvCode.setText("");
            } else {
                // Any other publish state shows the receipt number under the standard grey title,
                // undoing the publish-state styling a reused row may carry.
                holder.tvCodeTitle.setText(this.context.getString(R.string.ticket_no));
                holder.tvCode.setText(item.realmGet$InvNo());
                holder.tvCodeTitle.setTextColor(this.context.getResources().getColor(R.color.text_gray));
            }

            holder.tvDate.setText(item.getInvDateFormat());
            // Receipts show TotalAmount formatted with getFormatTotalAmount51, not the Amount
            // field used for tickets.
            holder.tvPrice.setText(MISACommon.getFormatTotalAmount51(item.realmGet$TotalAmount()));

            //Ten ve
            holder.tvName.setText(item.realmGet$ReceiptName());
            // Receipts have no vehicle or seat, so all four views are hidden to clear anything an
            // earlier ticket row left behind.
            holder.tvVehicle.setVisibility(View.GONE);
            holder.tvVehicleTitle.setVisibility(View.GONE);
            holder.tvSeat.setVisibility(View.GONE);
            holder.tvSeatTitle.setVisibility(View.GONE);

            // Same rule as for tickets, but driven by isPrintReceipt and getPrintTime: a count
            // appears only when it is above 1.
            if (item.isPrintReceipt()) {
                holder.tvTypePrintedTicket.setVisibility(View.VISIBLE);
                if (item.getPrintTime() > 1) {
                    holder.tvTypePrintedTicket.setText(String.valueOf(item.getPrintTime()));
                } else {
                    holder.tvTypePrintedTicket.setText("");
                }
            } else {
                holder.tvTypePrintedTicket.setVisibility(View.GONE);
            }

            String statusTicket;
            // The status label depends on the mode: ISSUE_BL51 uses getReceiptStatus, and any
            // other mode uses getReceiptStatus123. The colour comes from the same EInvoiceStatus
            // in both cases.
            if (this.workingMode.invoke() == IssueModeTicketEnum.ISSUE_BL51) {
                statusTicket = ETicketStatusType.getReceiptStatus(context, item.getEInvoiceStatus());
            } else {
                statusTicket = ETicketStatusType.getReceiptStatus123(context, item.getEInvoiceStatus());
            }
            holder.tvDelete.setText(statusTicket);
            holder.tvDelete.setColor(ETicketStatusType.getTextColorFromType(this.context, item.getEInvoiceStatus()));


            // EInvoiceStatus 2 hides the checked tag; otherwise the tag follows isChecked. This
            // mirrors the ticket rule, which uses TicketStatus instead.
            if (item.getEInvoiceStatus() == 2) {
                holder.tvTypeTicketsChecked.setVisibility(View.GONE);
            } else {
                if (item.isChecked()) {
                    holder.tvTypeTicketsChecked.setVisibility(View.VISIBLE);
                } else {
                    holder.tvTypeTicketsChecked.setVisibility(View.GONE);
                }
            }

            // Receipt rows never show the note or tax-sending tags, so both are hidden
            // unconditionally.
            holder.tvTypeNote.setVisibility(View.GONE);
            holder.tvSendToTaxStatus.setVisibility(View.GONE);
            if (checkSelected(item)) {
                holder.ivSelected.setVisibility(View.VISIBLE);
                holder.viewGradient.setVisibility(View.GONE);
                holder.ctItemTicket.setBackgroundColor(this.context.getResources().getColor(R.color.primary_10));
            } else {
                holder.viewGradient.setVisibility(View.VISIBLE);
                holder.ivSelected.setVisibility(View.GONE);
                holder.ctItemTicket.setBackgroundColor(this.context.getResources().getColor(R.color.white));
            }

            holder.itemView.setOnClickListener(view -> {
                MISACommon.disableView(view);
                if (mListener != null) {
                    mListener.onClickItem(item);
                }
            });
            holder.itemView.setOnLongClickListener(view -> {
                listenerLongClick.onLongClickItem(item);
                return true;
            });

            //Trạng thái thanh toán
            TicketPaymentStatus paymentStatus = TicketPaymentStatus.fromValue(item.realmGet$PaymentStatus());
            if (paymentStatus != null) {
                switch (paymentStatus) {
                    case UN_PAYMENT:
                        holder.tvPaymentStatus.setVisibility(View.VISIBLE);
                        holder.tvPaymentStatus.setText(R.string.pay_status_not_paid);
                        holder.tvPaymentStatus.setColor(holder.itemView.getResources().getColor(R.color.gray_dark));
                        break;
                    case PAID:
                        holder.tvPaymentStatus.setVisibility(View.VISIBLE);
                        holder.tvPaymentStatus.setText(R.string.pay_status_paid);
                        holder.tvPaymentStatus.setColor(holder.itemView.getResources().getColor(R.color.blue));
                        break;
                    default:
                        holder.tvPaymentStatus.setVisibility(View.GONE);
                        break;
                }
            } else {
                holder.tvPaymentStatus.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * bind dữ liệu xăng dầu
     */
    private void bindingTicketPetrol(ItemTicketCheckedViewHolder holder, TicketChecked item) {
        // Fills the separate petrol block: buyer name, tax code, number, date, total, series, up
        // to three status tags and its own selection icon. Missing buyer name, tax code or number
        // fall back to dash placeholders instead of empty text.
        try {

            if (!MISACommon.isNullOrEmpty(item.realmGet$AccountObjectName())) {
                holder.tvCompany.setText(MISACommon.getStringData(item.realmGet$AccountObjectName()));
            } else {
                holder.tvCompany.setText("---------------------");
            }

            if (!MISACommon.isNullOrEmpty(item.realmGet$AccountObjectTaxCode())) {
                // The tax code is shown after the localized label and a colon, as label + ": " +
                // code.
                String s = context.getString(R.string.customer_tax_code);
                holder.tvTaxCode.setText(s + ": " + MISACommon.getStringData(item.realmGet$AccountObjectTaxCode()));
            } else {
                holder.tvTaxCode.setText("-------------");
            }

            if (!MISACommon.isNullOrEmpty(item.realmGet$InvNo())) {
                holder.tvID.setText(MISACommon.getStringData(item.realmGet$InvNo()));//Mã
            } else {
                holder.tvID.setText("--------");
            }
            holder.tvDatePetrol.setText(DateTimeUtils.convertDateTime(item.realmGet$InvDate(), "dd/MM/yyyy"));
            holder.tvAmount.setText(MISACommon.getStringData(MISACommon.getFormatTotalAmount(item.realmGet$TotalAmount())));

            // All three tags start hidden, and each check below shows only the tags that apply, so
            // tags from an earlier item cannot linger.
            holder.tvTagFirst.setVisibility(View.GONE);
            holder.tvTagSeconds.setVisibility(View.GONE);
            holder.tvTagThird.setVisibility(View.GONE);
            // The series value is appended after the localized label, separated by a space.
            holder.tvSerialNo.setText(context.getString(R.string.remove_series) + " " + item.realmGet$InvSeries());

            if (item.getEInvoiceStatus() > 0) {
                // Only a positive EInvoiceStatus shows the first tag, with its text and colour
                // taken from the matching status type.
                EInvoiceStatus eInvoiceStatus = EInvoiceStatus.Companion.getType(item.getEInvoiceStatus());
                holder.tvTagFirst.setVisibility(View.VISIBLE);
                holder.tvTagFirst.setText(holder.itemView.getContext().getString(eInvoiceStatus.getString()));
                holder.tvTagFirst.setColor(ContextCompat.getColor(holder.itemView.getContext(), eInvoiceStatus.getColor()));
            }

            int show;
            // gtgtMtt and saleMtt count as standard invoices. Those invoices, and every row when
            // IsInvoiceWithCode is off, take the else branch below.
            boolean isStandardInvoice = (item.realmGet$InvoiceType() == EInvoiceType.gtgtMtt.rawValue)
                    || item.realmGet$InvoiceType() == EInvoiceType.saleMtt.rawValue;
            if (MEInvoiceApplication.appConfig.IsInvoiceWithCode && !isStandardInvoice) {
                // The second tag appears only for a published invoice whose SendToTaxStatus is
                // NOT_SEND, RECEIVED or UN_RECEIVED. UN_RECEIVED maps to reject, RECEIVED to
                // granted, and NOT_SEND to pending.
                if (item.realmGet$PublishStatus() == EPublishStatus.PUBLISHED.getValue() &&
                        (item.realmGet$SendToTaxStatus() == SendToTaxStatus.NOT_SEND.rawValue ||
                                item.realmGet$SendToTaxStatus() == SendToTaxStatus.RECEIVED.rawValue ||
                                item.realmGet$SendToTaxStatus() == SendToTaxStatus.UN_RECEIVED.rawValue)) {
                    holder.tvTagSeconds.setVisibility(View.VISIBLE);
                    if (SendToTaxStatus.UN_RECEIVED.instanceOf(item.realmGet$SendToTaxStatus())) {
                        holder.tvTagSeconds.setVisibility(View.VISIBLE);
                        holder.tvTagSeconds.setText(R.string.send_to_tax_reject);
                        holder.tvTagSeconds.setColor(holder.itemView.getContext().getResources().getColor(R.color.red));
                    } else if (SendToTaxStatus.RECEIVED.instanceOf(item.realmGet$SendToTaxStatus())) {
                        holder.tvTagSeconds.setVisibility(View.VISIBLE);
                        holder.tvTagSeconds.setText(R.string.send_to_tax_granted);
                        holder.tvTagSeconds.setColor(holder.itemView.getContext().getResources().getColor(R.color.green_2));
                    } else { // Send
                        holder.tvTagSeconds.setVisibility(View.VISIBLE);
                        holder.tvTagSeconds.setText(R.string.send_to_tax_pending);
                        holder.tvTagSeconds.setColor(holder.itemView.getContext().getResources().getColor(R.color.blue));
                    }
                } else {
                    holder.tvTagSeconds.setVisibility(View.GONE);
                }
            } else {
                // Here the tag is visible when the invoice is published and its status is not
                // EMPTY; any other combination gives GONE. The text and colour are still set even
                // when the tag stays hidden.
                show = item.realmGet$PublishStatus() == EPublishStatus.PUBLISHED.getValue() &&
                        item.realmGet$SendToTaxStatus() != ESendInvoiceStatus.EMPTY.getValue() ? View.VISIBLE : View.GONE;

                ESendInvoiceStatus eSendInvoiceStatus = ESendInvoiceStatus.Companion.getType(item.realmGet$SendToTaxStatus());
                holder.tvTagSeconds.setVisibility(show);
                holder.tvTagSeconds.setText(holder.itemView.getContext().getString(eSendInvoiceStatus.getString()));
                holder.tvTagSeconds.setColor(ContextCompat.getColor(holder.itemView.getContext(), eSendInvoiceStatus.getColor()));
            }

            // The third tag marks paid invoices only.
            if (item.realmGet$PaymentStatus() == EInvoicePaymentStatus.paid.getValue()) {
                holder.tvTagThird.setVisibility(View.VISIBLE);
                holder.tvTagThird.setText(context.getString(R.string.paid));
                holder.tvTagThird.setColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.color_invoiceReplace));
            } else {
                holder.tvTagThird.setVisibility(View.GONE);
            }

            // Petrol rows use ivSelectedPetrol and the lnPetrol background instead of the ticket
            // layout's icon, background and gradient.
            if (checkSelected(item)) {
                holder.ivSelectedPetrol.setVisibility(View.VISIBLE);
                holder.lnPetrol.setBackgroundColor(context.getResources().getColor(R.color.primary_10));
            } else {
                holder.ivSelectedPetrol.setVisibility(View.GONE);
                holder.lnPetrol.setBackgroundColor(context.getResources().getColor(R.color.white));
            }

            //click vào item
            holder.itemView.setOnClickListener(view -> {
                MISACommon.disableView(view);
                if (mListener != null) {
                    mListener.onClickItem(item);
                }
            });
            //long click vào item
            holder.itemView.setOnLongClickListener(view -> {
                if (mListener != null) {
                    listenerLongClick.onLongClickItem(item);
                }
                return true;
            });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * check vé được chọn trong danh sách
     */
    private boolean checkSelected(TicketChecked item) {
        // Linear scan that compares RefID with equals and stops at the first match. An empty list
        // gives false, and the scan runs on every bind of every row.
        boolean isSelected = false;
        for (int i = 0; i < listTicketSelected.size(); i++) {
            if (listTicketSelected.get(i).realmGet$RefID().equals(item.realmGet$RefID())) {
                isSelected = true;
                break;
            }
        }
        return isSelected;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemTicketCheckedViewHolder holder, @NonNull final TicketChecked item) {
        try {

            // Both layouts are reset to the ticket default first, so a holder that last showed a
            // petrol item, or the reverse, switches correctly.
            holder.ctItemTicket.setVisibility(View.VISIBLE);
            holder.lnPetrol.setVisibility(View.GONE);

            //Nếu là xăng dầu
            if (item.realmGet$isPetrol()) {
                holder.ctItemTicket.setVisibility(View.GONE);
                holder.lnPetrol.setVisibility(View.VISIBLE);
                bindingTicketPetrol(holder, item);
            } else {
                // Non-petrol items use the receipt layout in either receipt issue mode and the
                // ticket layout in any other mode.
                if (this.workingMode.invoke() == IssueModeTicketEnum.ISSUE_BL51 ||
                        this.workingMode.invoke() == IssueModeTicketEnum.ISSUE_BL123) {
                    bindingReceiptData(holder, item);
                } else {
                    bindingTicketData(holder, item);
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @NonNull
    @Override
    public ItemTicketCheckedViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflates with attachToRoot set to false, as RecyclerView requires, because it adds the
        // row to the parent itself.
        return new ItemTicketCheckedViewHolder(inflater.inflate(R.layout.item_tickets_issued, parent, false));
    }


    /**
     * Holds the views of all three row variants. ButterKnife.bind fills the annotated fields, so
     * each field must stay non-private and match an id in item_tickets_issued.
     */
    public static class ItemTicketCheckedViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.itemTicketsChecked)
        View ctItemTicket;

        @BindView(R.id.lnPetrol)
        View lnPetrol;

        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvCode)
        TextView tvCode;
        @BindView(R.id.tvCodeTitle)
        TextView tvCodeTitle;
        @BindView(R.id.tvDate)
        TextView tvDate;
        @BindView(R.id.tvVehicle)
        TextView tvVehicle;
        @BindView(R.id.tvVehicleTitle)
        TextView tvVehicleTitle;
        @BindView(R.id.tvSeat)
        TextView tvSeat;
        @BindView(R.id.tvSeatTitle)
        TextView tvSeatTitle;

        @BindView(R.id.tvTypeTicketsChecked)
        TextView tvTypeTicketsChecked;
        @BindView(R.id.tvTypePrintedTicket)
        TextView tvTypePrintedTicket;
        @BindView(R.id.tvTypeNote)
        TextView tvTypeNote;

        @BindView(R.id.tvPrice)
        TextView tvPrice;

        @BindView(R.id.tvDelete)
        MSTag tvDelete;

        @BindView(R.id.tvCompany)
        AppCompatTextView tvCompany;
        @BindView(R.id.tvTaxCode)
        AppCompatTextView tvTaxCode;
        @BindView(R.id.tvID)
        AppCompatTextView tvID;
        @BindView(R.id.tvDatePetrol)
        AppCompatTextView tvDatePetrol;
        @BindView(R.id.tvAmount)
        AppCompatTextView tvAmount;
        @BindView(R.id.tvTagFirst)
        MSTag tvTagFirst;
        @BindView(R.id.tvTagSeconds)
        MSTag tvTagSeconds;
        @BindView(R.id.tvTagThird)
        MSTag tvTagThird;
        @BindView(R.id.tvSendToTaxStatus)
        MSTag tvSendToTaxStatus;
        @BindView(R.id.ivSelected)
        ImageView ivSelected;
        @BindView(R.id.viewGradient)
        View viewGradient;
        @BindView(R.id.tvSerialNo)
        AppCompatTextView tvSerialNo;

        @BindView(R.id.ivSelectedPetrol)
        ImageView ivSelectedPetrol;

        @BindView(R.id.tvPaymentStatus)
        MSTag tvPaymentStatus;

        public ItemTicketCheckedViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            // When is123 is set on the app config, the delete tag gets a different default label
            // at creation. The ticket and receipt binders set tvDelete's text again each time they
            // run.
            if (MEInvoiceApplication.appConfig.is123()) {
                tvDelete.setText(R.string.ticker_removed_123);
            }
        }
    }

    /**
     * Click vào item
     */
    public interface Listener {
        /**
         * Called on a tap with the bound item. All three binders check for a null listener before
         * calling it.
         */
        void onClickItem(TicketChecked item);
    }

    /**
     * Long click vào item
     */
    public interface ListenerLongClick {
        /**
         * Called on a long press with the bound item. The handler always returns true, consuming
         * the press.
         */
        void onLongClickItem(TicketChecked item);
    }
}
