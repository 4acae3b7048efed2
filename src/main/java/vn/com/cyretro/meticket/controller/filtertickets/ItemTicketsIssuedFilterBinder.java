/*
 * Renders issued tickets as list rows and reports taps on them. Each row shows number, date,
 * amount, name, print count, a status badge and several flag markers. The list inflates the
 * checked-tickets row layout through onCreateViewHolder, and the holder binds its views and may
 * preset the status text based on app configuration. onBindViewHolder then fills every view from
 * one TicketChecked. Holders are recycled, so every conditional visibility is set on both sides of
 * its condition and nothing carries over from an earlier ticket. Taps send the bound TicketChecked
 * to the Listener given at construction, and the stored Context is used for the status text and
 * colour.
 */
package vn.com.cyretro.meticket.controller.filtertickets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.application.MEInvoiceApplication;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.common.MeInvoiceCommon;
import vn.com.cyretro.meticket.customview.multitype.ItemViewBinder;
import vn.com.cyretro.meticket.entity.TicketChecked;
import vn.com.cyretro.meticket.enums.ETicketStatusType;
import vn.com.cyretro.meticket.enums.SendToTaxStatus;

public class ItemTicketsIssuedFilterBinder extends ItemViewBinder<TicketChecked, ItemTicketsIssuedFilterBinder.ItemTicketCheckedViewHolder> {
    private Context context;
    private Listener listener;

    /**
     * context is read in onBindViewHolder to resolve the status text and colour. listener may be
     * null.
     */
    public ItemTicketsIssuedFilterBinder(Context context, Listener listener) {
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ItemTicketCheckedViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_tickets_checked, parent, false);
        return new ItemTicketCheckedViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemTicketCheckedViewHolder holder, @NonNull TicketChecked ticketChecked) {
        try {
            // Both views are made visible at the start of every bind. The print marker is hidden
            // again below when the ticket has no print record, but lnExtension stays visible for
            // every ticket.
            holder.tvTypePrintedTicket.setVisibility(View.VISIBLE);
            holder.lnExtension.setVisibility(View.VISIBLE);
            holder.tvCode.setText(ticketChecked.realmGet$InvNo());
            holder.tvDate.setText(ticketChecked.getInvDateFormat());
            // Display the invoice value
            if (MeInvoiceCommon.isReceiptSeries(ticketChecked.realmGet$InvTemplateNo())) {
                // For a template in the receipt series, the price comes from TotalAmount and the
                // print marker follows isPrintReceipt and getPrintTime. Otherwise the price uses
                // Amount and the marker follows isPrint and getNumberOfPrints.
                holder.tvPrice.setText(MISACommon.getFormatTotalAmount(ticketChecked.realmGet$TotalAmount()));

                if (ticketChecked.isPrintReceipt()) {
                    holder.tvTypePrintedTicket.setVisibility(View.VISIBLE);
                    // The count is written only when it is above one, so a single print shows the
                    // marker with empty text. For example, getPrintTime 3 shows "3" and 1 shows
                    // "". The else branch clears the text, so a recycled holder never keeps an
                    // earlier count.
                    if (ticketChecked.getPrintTime() > 1) {
                        holder.tvTypePrintedTicket.setText(String.valueOf(ticketChecked.getPrintTime()));
                    } else {
                        holder.tvTypePrintedTicket.setText("");
                    }
                } else {
                    holder.tvTypePrintedTicket.setVisibility(View.GONE);
                }

            } else {
                holder.tvPrice.setText(MISACommon.getFormatTotalAmount(ticketChecked.realmGet$Amount()));
                if (ticketChecked.isPrint()) {
                    holder.tvTypePrintedTicket.setVisibility(View.VISIBLE);
                    // The non-receipt path follows the same rule: a getNumberOfPrints of 2 shows
                    // "2". A count of 1, or 0 with isPrint true, shows the marker with empty text.
                    if (ticketChecked.getNumberOfPrints() > 1) {
                        holder.tvTypePrintedTicket.setText(String.valueOf(ticketChecked.getNumberOfPrints()));
                    } else {
                        holder.tvTypePrintedTicket.setText("");
                    }
                } else {
                    holder.tvTypePrintedTicket.setVisibility(View.GONE);
                }
            }
            // Display extension
            holder.tvExtension.setText(ticketChecked.realmGet$extensionDisplayFilter());

            // Ticket type 2: show route, vehicle and seat
            if (ticketChecked.realmGet$TicketType() == 2) {
                // For this type, Route fills the name slot. The vehicle value and its title are
                // shown or hidden together, and so are the seat and its title, depending on
                // whether each string is null or empty.
                holder.tvName.setText(ticketChecked.realmGet$Route());
                // Vehicle number
                if (!MISACommon.isNullOrEmpty(ticketChecked.realmGet$VehicleNo())) {
                    holder.tvVehicle.setVisibility(View.VISIBLE);
                    holder.tvVehicleTitle.setVisibility(View.VISIBLE);
                    holder.tvVehicle.setText(ticketChecked.realmGet$VehicleNo());
                } else {
                    holder.tvVehicle.setVisibility(View.GONE);
                    holder.tvVehicleTitle.setVisibility(View.GONE);
                }
                // Ghe So
                if (!MISACommon.isNullOrEmpty(ticketChecked.realmGet$Seat())) {
                    holder.tvSeat.setVisibility(View.VISIBLE);
                    holder.tvSeatTitle.setVisibility(View.VISIBLE);
                    holder.tvSeat.setText(ticketChecked.realmGet$Seat());
                } else {
                    holder.tvSeat.setVisibility(View.GONE);
                    holder.tvSeatTitle.setVisibility(View.GONE);
                }
            }
            else {
                // Other types show ReceiptName, or TicketName when ReceiptName is null or empty.
                // They hide all four vehicle and seat views, because a recycled holder may have
                // shown them for a type-2 ticket.
                holder.tvName.setText(MISACommon.isNullOrEmpty(ticketChecked.realmGet$ReceiptName()) ? ticketChecked.realmGet$TicketName() : ticketChecked.realmGet$ReceiptName());
                holder.tvVehicle.setVisibility(View.GONE);
                holder.tvVehicleTitle.setVisibility(View.GONE);
                holder.tvSeat.setVisibility(View.GONE);
                holder.tvSeatTitle.setVisibility(View.GONE);
            }
            // The badge's background, text and text colour all come from ETicketStatusType for the
            // same TicketStatus value, so they stay consistent with each other.
            holder.tvDelete.setBackgroundResource(ETicketStatusType.getBackgroundFromType(ticketChecked.realmGet$TicketStatus()));
            holder.tvDelete.setText(ETicketStatusType.getStatus(context, ticketChecked.realmGet$TicketStatus()));
            holder.tvDelete.setTextColor(ETicketStatusType.getTextColorFromType(context, ticketChecked.realmGet$TicketStatus()));

            // TicketStatus 2 hides the checked marker whatever isChecked returns. Any other status
            // shows it only when isChecked is true.
            if((ticketChecked.realmGet$TicketStatus() == 2)){
                holder.tvTypeTicketsChecked.setVisibility(View.GONE);
            } else {
                if (ticketChecked.isChecked()) {
                    holder.tvTypeTicketsChecked.setVisibility(View.VISIBLE);
                } else {
                    holder.tvTypeTicketsChecked.setVisibility(View.GONE);
                }
            }

            if (ticketChecked.isNote()) {
                holder.tvTypeNote.setVisibility(View.VISIBLE);
            } else {
                holder.tvTypeNote.setVisibility(View.GONE);
            }

            // The tax-status marker is shown only when SendToTaxStatus.UN_RECEIVED.instanceOf
            // accepts the ticket's SendToTaxStatus value.
            if (SendToTaxStatus.UN_RECEIVED.instanceOf(ticketChecked.realmGet$SendToTaxStatus())) {
                holder.tvSendToTaxStatus.setVisibility(View.VISIBLE);
            } else {
                holder.tvSendToTaxStatus.setVisibility(View.GONE);
            }
            // The handler captures this bind's ticketChecked and is replaced on every bind, so a
            // tap reports the ticket that is currently shown. With a null Listener it only calls
            // MISACommon.disableView.
            holder.itemView.setOnClickListener(v -> {
                MISACommon.disableView(v);
                if (listener != null) {
                    listener.onClickItem(ticketChecked);
                }
            });
        } catch (Exception e) {
            // An exception anywhere above goes to MISACommon.handleException and stops binding at
            // that point. Later views keep what the holder showed before, including the previous
            // click handler, because that handler is set last.
            MISACommon.handleException(e);
        }
    }

    public interface Listener {

        void onClickItem(TicketChecked ticketChecked);
    }

    /**
     * Holds the fifteen views of the checked-tickets row, which ButterKnife.bind fills in the
     * constructor before any field is used.
     */
    public static class ItemTicketCheckedViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvCode)
        TextView tvCode;
        @BindView(R.id.tvDate)
        TextView tvDate;
        @BindView(R.id.tvTypeTicketsChecked)
        TextView tvTypeTicketsChecked;
        @BindView(R.id.tvTypePrintedTicket)
        TextView tvTypePrintedTicket;
        @BindView(R.id.tvTypeNote)
        TextView tvTypeNote;
        @BindView(R.id.tvPrice)
        TextView tvPrice;
        @BindView(R.id.tvVehicle)
        TextView tvVehicle;
        @BindView(R.id.tvSeat)
        TextView tvSeat;
        @BindView(R.id.tvDelete)
        TextView tvDelete;
        @BindView(R.id.tvExtension)
        TextView tvExtension;
        @BindView(R.id.tvSendToTaxStatus)
        TextView tvSendToTaxStatus;
        @BindView(R.id.lnExtension)
        View lnExtension;
        @BindView(R.id.tvVehicleTitle)
        TextView tvVehicleTitle;
        @BindView(R.id.tvSeatTitle)
        TextView tvSeatTitle;

        public ItemTicketCheckedViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // When the appConfig is123 flag is set, the status view starts with the
            // ticker_removed_123 string. onBindViewHolder overwrites this text on every bind that
            // reaches the status step.
            if (MEInvoiceApplication.appConfig.is123()) {
                tvDelete.setText(R.string.ticker_removed_123);
            }
        }
    }
}
