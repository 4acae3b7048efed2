/*
 * Shows one checked ticket as a row in a multi-type RecyclerView list. onCreateViewHolder inflates
 * item_tickets_issued and the holder binds its views by id; onBindViewHolder then fills those
 * views from a TicketChecked. The binding reads the global appConfig and the isReceipt flag from
 * the constructor to choose which send-to-tax label and colour appear. Most checks set visibility
 * on every branch, so a recycled row does not keep tags from the ticket it showed before. A tap on
 * the row opens HistoryCheckTicketActivity for that ticket.
 */
package vn.com.cyretro.meticket.controller.checktickets.binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.application.MEInvoiceApplication;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.common.MeInvoiceCommon;
import vn.com.cyretro.meticket.controller.historycheckticket.HistoryCheckTicketActivity;
import vn.com.cyretro.meticket.customview.MSTag;
import vn.com.cyretro.meticket.customview.multitype.ItemViewBinder;
import vn.com.cyretro.meticket.entity.EPublishStatus;
import vn.com.cyretro.meticket.entity.TicketChecked;
import vn.com.cyretro.meticket.enums.ETicketStatusType;
import vn.com.cyretro.meticket.enums.SendToTaxStatus;
import vn.com.cyretro.meticket.enums.TicketPaymentStatus;

public class ItemTicketsCheckedBinder extends ItemViewBinder<TicketChecked, ItemTicketsCheckedBinder.ItemTicketCheckedViewHolder> {
    /**
     * Used to resolve status texts and colours, and to start the history screen when a row is
     * tapped.
     */
    private Context context;
    /**
     * Read only when appConfig is 123 with IsInvoiceWithCode and the ticket's init type is not 1.
     * In that case true hides the send-to-tax tag whatever its status.
     */
    private boolean isReceipt;

    public ItemTicketsCheckedBinder(Context context, boolean isReceipt) {
        this.context = context;
        this.isReceipt = isReceipt;
    }

    @NonNull
    @Override
    public ItemTicketCheckedViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row itself. parent is passed only so
        // that the layout's own layout params are applied.
        return new ItemTicketCheckedViewHolder(inflater.inflate(R.layout.item_tickets_issued, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemTicketCheckedViewHolder holder, @NonNull final TicketChecked ticketChecked) {
        try {
            // Made visible first. The print check further down then sets its final visibility.
            holder.tvTypePrintedTicket.setVisibility(View.VISIBLE);
            holder.tvCode.setText(ticketChecked.realmGet$InvNo());
            holder.tvDate.setText(ticketChecked.getInvDateFormat());

            // Which amount is shown depends only on InvTemplateNo. Receipt-series templates show
            // TotalAmount, and every other template shows Amount.
            if (MeInvoiceCommon.isReceiptSeries(ticketChecked.realmGet$InvTemplateNo())) {
                holder.tvPrice.setText(MISACommon.getFormatTotalAmount(ticketChecked.realmGet$TotalAmount()));
            } else {
                holder.tvPrice.setText(MISACommon.getFormatTotalAmount(ticketChecked.realmGet$Amount()));
            }

            //Nếu loại hóa đơn là hóa đơn xe khách.
            if (ticketChecked.realmGet$TicketType() == 2) {

                //Nếu route null thì hiển thị tên của loại hóa đơn
                if (!MISACommon.isNullOrEmpty(ticketChecked.realmGet$Route()))
                    holder.tvName.setText(ticketChecked.realmGet$Route());
                else
                    holder.tvName.setText(ticketChecked.getTicketName());

                //Nếu biển số xe null thì không hiển thị.
                if (!MISACommon.isNullOrEmpty(ticketChecked.realmGet$VehicleNo())) {
                    // Title and value are always shown or hidden together, so a label never
                    // appears without its value.
                    holder.tvVehicle.setVisibility(View.VISIBLE);
                    holder.tvVehicleTitle.setVisibility(View.VISIBLE);
                    holder.tvVehicle.setText(ticketChecked.realmGet$VehicleNo());
                } else {
                    holder.tvVehicleTitle.setVisibility(View.GONE);
                    holder.tvVehicle.setVisibility(View.GONE);
                }

                //Nếu ghế null thì không hiển thị ra
                if (!MISACommon.isNullOrEmpty(ticketChecked.realmGet$Seat())) {
                    // Seat follows the same pattern as the vehicle: an empty or null seat hides
                    // both the seat and its title.
                    holder.tvSeat.setVisibility(View.VISIBLE);
                    holder.tvSeatTitle.setVisibility(View.VISIBLE);
                    holder.tvSeat.setText(ticketChecked.realmGet$Seat());
                } else {
                    holder.tvSeat.setVisibility(View.GONE);
                    holder.tvSeatTitle.setVisibility(View.GONE);

                }
            } else {
                //Nếu không phải hóa đơn xe khách: tên vé trống thì hiển thị tên phiếu thu
                if (MISACommon.isNullOrEmpty(ticketChecked.getTicketName()))
                    holder.tvName.setText(ticketChecked.realmGet$ReceiptName());
                else
                    holder.tvName.setText(ticketChecked.getTicketName());
                // Tickets that are not type 2 always hide vehicle and seat, even when the ticket
                // carries those values. This also clears a row that was recycled from a type 2
                // ticket.
                holder.tvVehicle.setVisibility(View.GONE);
                holder.tvVehicleTitle.setVisibility(View.GONE);
                holder.tvSeat.setVisibility(View.GONE);
                holder.tvSeatTitle.setVisibility(View.GONE);
            }

            // The printed badge is visible for printed tickets, but the count is written only when
            // it is above one. For example, 3 prints shows "3", while 1 print shows the badge with
            // empty text.
            if (ticketChecked.isPrint()) {
                holder.tvTypePrintedTicket.setVisibility(View.VISIBLE);
                if (ticketChecked.getNumberOfPrints() > 1) {
                    holder.tvTypePrintedTicket.setText(String.valueOf(ticketChecked.getNumberOfPrints()));
                } else {
                    holder.tvTypePrintedTicket.setText("");
                }
            } else {
                holder.tvTypePrintedTicket.setVisibility(View.GONE);

            }

            // The background, label and text colour of the status tag all come from
            // ETicketStatusType, keyed by the same TicketStatus value.
            holder.tvDelete.setBackgroundResource(ETicketStatusType.getBackgroundFromType(ticketChecked.realmGet$TicketStatus()));
            holder.tvDelete.setText(ETicketStatusType.getStatus(context, ticketChecked.realmGet$TicketStatus()));
            holder.tvDelete.setTextColor(ETicketStatusType.getTextColorFromType(context, ticketChecked.realmGet$TicketStatus()));

            // Status 2 hides the checked badge even when the ticket is checked. For any other
            // status the badge follows isChecked.
            if (ticketChecked.realmGet$TicketStatus() == 2) {
                holder.tvTypeTicketsChecked.setVisibility(View.GONE);
            } else if (ticketChecked.isChecked()) {
                holder.tvTypeTicketsChecked.setVisibility(View.VISIBLE);
            } else {
                holder.tvTypeTicketsChecked.setVisibility(View.GONE);
            }

            // The note badge simply follows isNote, with both branches set for recycled rows.
            if (ticketChecked.isNote()) {
                holder.tvTypeNote.setVisibility(View.VISIBLE);
            } else {
                holder.tvTypeNote.setVisibility(View.GONE);
            }

            // Hiển thị trạng thái gửi thuế theo cấu hình và loại khởi tạo
            if (MEInvoiceApplication.appConfig.is123() && MEInvoiceApplication.appConfig.IsInvoiceWithCode) {
                // This block applies only when appConfig is 123 and IsInvoiceWithCode is set. Init
                // type 1 uses the ticket_send_to_tax_status texts, and every other init type uses
                // the send_to_tax texts.
                if(ticketChecked.realmGet$InitType() == 1){
                    // The tag is hidden when the ticket is already published or its send-to-tax
                    // status matches EMPTY. Only otherwise is the status mapped to a text.
                    if (ticketChecked.realmGet$PublishStatus() == EPublishStatus.PUBLISHED.getValue() || SendToTaxStatus.EMPTY.instanceOf(ticketChecked.realmGet$SendToTaxStatus())) {
                        holder.tvSendToTaxStatus.setVisibility(View.GONE);
                    } else {
                        // Each status maps to a text and colour. Un-received and send error are
                        // red, received and sent are green_2, and not sent is blue. Any other
                        // value hides the tag.
                        if (SendToTaxStatus.UN_RECEIVED.instanceOf(ticketChecked.realmGet$SendToTaxStatus())) {
                            holder.tvSendToTaxStatus.setVisibility(View.VISIBLE);
                            holder.tvSendToTaxStatus.setText(R.string.ticket_send_to_tax_status_ticket_invalid);
                            // The colour is read from the row's own context, not from the
                            // constructor's context. This same pattern is used for every tag
                            // colour in this method.
                            holder.tvSendToTaxStatus.setColor(holder.itemView.getContext().getResources().getColor(R.color.red));
                        } else if (SendToTaxStatus.RECEIVED.instanceOf(ticketChecked.realmGet$SendToTaxStatus())) {
                            holder.tvSendToTaxStatus.setVisibility(View.VISIBLE);
                            holder.tvSendToTaxStatus.setText(R.string.ticket_send_to_tax_status_ticket_valid);
                            holder.tvSendToTaxStatus.setColor(holder.itemView.getContext().getResources().getColor(R.color.green_2));

                        } else if (SendToTaxStatus.NOT_SEND.instanceOf(ticketChecked.realmGet$SendToTaxStatus())) {
                            holder.tvSendToTaxStatus.setVisibility(View.VISIBLE);
                            holder.tvSendToTaxStatus.setText(R.string.ticket_send_to_tax_status_not_send);
                            holder.tvSendToTaxStatus.setColor(holder.itemView.getContext().getResources().getColor(R.color.blue));

                        } else if (SendToTaxStatus.SEND_TO_TAX.instanceOf(ticketChecked.realmGet$SendToTaxStatus())) {
                            holder.tvSendToTaxStatus.setVisibility(View.VISIBLE);
                            holder.tvSendToTaxStatus.setText(R.string.ticket_send_to_tax_status_sent);
                            holder.tvSendToTaxStatus.setColor(holder.itemView.getContext().getResources().getColor(R.color.green_2));
                        } else if (SendToTaxStatus.SEND_ERROR.instanceOf(ticketChecked.realmGet$SendToTaxStatus())) {
                            holder.tvSendToTaxStatus.setVisibility(View.VISIBLE);
                            holder.tvSendToTaxStatus.setText(R.string.ticket_send_to_tax_message_invalid);
                            holder.tvSendToTaxStatus.setColor(holder.itemView.getContext().getResources().getColor(R.color.red));
                        } else {
                            holder.tvSendToTaxStatus.setVisibility(View.GONE);
                        }
                    }
                }else{
                    // For receipt lists the tag is hidden in this branch whatever the status.
                    if (isReceipt) {
                        holder.tvSendToTaxStatus.setVisibility(View.GONE);
                    } else {
                        // Same mapping as the init type 1 branch, but with different texts and
                        // without the SEND_TO_TAX and SEND_ERROR cases. Those two values fall
                        // through and hide the tag here.
                        if (SendToTaxStatus.UN_RECEIVED.instanceOf(ticketChecked.realmGet$SendToTaxStatus())) {
                            holder.tvSendToTaxStatus.setVisibility(View.VISIBLE);
                            holder.tvSendToTaxStatus.setText(R.string.send_to_tax_reject);
                            holder.tvSendToTaxStatus.setColor(holder.itemView.getContext().getResources().getColor(R.color.red));
                        } else if (SendToTaxStatus.RECEIVED.instanceOf(ticketChecked.realmGet$SendToTaxStatus())) {
                            holder.tvSendToTaxStatus.setVisibility(View.VISIBLE);
                            holder.tvSendToTaxStatus.setText(R.string.send_to_tax_granted);
                            holder.tvSendToTaxStatus.setColor(holder.itemView.getContext().getResources().getColor(R.color.green_2));

                        } else if (SendToTaxStatus.NOT_SEND.instanceOf(ticketChecked.realmGet$SendToTaxStatus())) {
                            holder.tvSendToTaxStatus.setVisibility(View.VISIBLE);
                            holder.tvSendToTaxStatus.setText(R.string.send_to_tax_pending);
                            holder.tvSendToTaxStatus.setColor(holder.itemView.getContext().getResources().getColor(R.color.blue));

                        } else {
                            holder.tvSendToTaxStatus.setVisibility(View.GONE);
                        }
                    }
                }
            } else {
                // Outside the 123-with-code setup, only an un-received status is shown, in red
                // with send_to_tax_invalid. Every other status hides the tag.
                if (SendToTaxStatus.UN_RECEIVED.instanceOf(ticketChecked.realmGet$SendToTaxStatus())) {
                    holder.tvSendToTaxStatus.setVisibility(View.VISIBLE);
                    holder.tvSendToTaxStatus.setText(R.string.send_to_tax_invalid);
                    holder.tvSendToTaxStatus.setColor(holder.itemView.getContext().getResources().getColor(R.color.red));
                } else {
                    holder.tvSendToTaxStatus.setVisibility(View.GONE);
                }
            }

            // Hidden for every row bound here, after its text and colours were set above.
            holder.tvDelete.setVisibility(View.GONE);
            //Click vào item mở màn hình lịch sử kiểm vé
            holder.itemView.setOnClickListener(v -> {
                // The lambda captures this bind's ticket, and the listener is replaced on every
                // bind. A recycled row therefore opens the ticket it currently shows.
                HistoryCheckTicketActivity.startNewActivity(context, ticketChecked);
            });

            // A null result, like any status other than UN_PAYMENT or PAID, hides the payment tag.
            TicketPaymentStatus asEnum = TicketPaymentStatus.fromValue(ticketChecked.realmGet$PaymentStatus());
            if (asEnum != null) {
                switch (asEnum) {
                    case UN_PAYMENT:
                        // Unpaid tickets show a gray_dark tag, and paid tickets show a blue one.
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
                }
            } else {
                holder.tvPaymentStatus.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            // Errors go to MISACommon.handleException instead of leaving this method. Any view
            // after the failing step keeps whatever the row last showed.
            MISACommon.handleException(ex);
        }
    }

    /**
     * Holds one row's views. The annotated fields are filled by ButterKnife.bind in the
     * constructor, so they can be read only after it has run.
     */
    public static class ItemTicketCheckedViewHolder extends RecyclerView.ViewHolder {
        /**
         * The row's root container. It is bound here but not read by this binder.
         */
        @BindView(R.id.itemTicketsChecked)
        View ctItemTicket;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvCode)
        TextView tvCode;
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
        TextView tvDelete;
        @BindView(R.id.tvSendToTaxStatus)
        MSTag tvSendToTaxStatus;
        @BindView(R.id.tvPaymentStatus)
        MSTag tvPaymentStatus;
        @BindView(R.id.ivSelected)
        ImageView ivSelected;

        public ItemTicketCheckedViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // In 123 mode the status tag gets a fixed text once, when the holder is created.
            // onBindViewHolder overwrites it on every bind with the text from ETicketStatusType.
            if (MEInvoiceApplication.appConfig.is123())
                tvDelete.setText(R.string.ticker_removed_123);
        }
    }
}
