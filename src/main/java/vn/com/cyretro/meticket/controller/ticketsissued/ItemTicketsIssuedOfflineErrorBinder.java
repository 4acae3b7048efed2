/*
 * Draws one TicketChecked record as a row in the error list for offline-issued tickets. It works
 * like the plain offline binder, with one extra line: a status text. While the ticket is syncing,
 * that text is a fixed sync string. Otherwise it comes from EIssueErrorType for the stored error
 * type. onCreateViewHolder inflates the item_tickets_checked_offline_error layout, the holder
 * binds views via Butter Knife, and onBindViewHolder sets each view's text and visibility in both
 * directions so recycled rows keep no old state. Taps are passed to an optional Listener.
 */
package vn.com.cyretro.meticket.controller.ticketsissued;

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
import vn.com.cyretro.meticket.customview.multitype.ItemViewBinder;
import vn.com.cyretro.meticket.entity.TicketChecked;
import vn.com.cyretro.meticket.enums.EIssueErrorType;

public class ItemTicketsIssuedOfflineErrorBinder extends ItemViewBinder<TicketChecked, ItemTicketsIssuedOfflineErrorBinder.ItemTicketCheckedViewHolder> {
    /**
     * Used to resolve the status strings for the row.
     */
    private Context context;
    /**
     * Optional tap callback; the click handler skips it when null.
     */
    private Listener listener;

    public ItemTicketsIssuedOfflineErrorBinder(Context context, Listener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemTicketCheckedViewHolder holder, @NonNull TicketChecked object) {
        try {
            holder.tvTypePrintedTicket.setVisibility(View.VISIBLE);
            holder.tvDate.setText(object.getInvDateFormat());
            holder.tvPrice.setText(MISACommon.getFormatTotalAmount(object.realmGet$Amount()));
            // The syncing flag takes priority over the stored error type, so a ticket that is
            // being re-sent shows the sync message even if an error type is recorded.
            if (object.realmGet$isSyncing())
                holder.tvStatus.setText(context.getString(R.string.sync_ticket_offline));
            else
                holder.tvStatus.setText(EIssueErrorType.getStatus(context, object.realmGet$IssueErrorType()));
            // Only ticket type 2 shows route, vehicle and seat details; other types show the
            // ticket name and hide all four vehicle and seat views.
            if (object.realmGet$TicketType() == 2) {
                // An empty or null route falls back to the ticket name as the row title.
                if (!MISACommon.isNullOrEmpty(object.realmGet$Route()))
                    holder.tvName.setText(object.realmGet$Route());
                else holder.tvName.setText(object.getTicketName());

                // The vehicle value and its title toggle together, so the label never shows
                // without a number.
                if (!MISACommon.isNullOrEmpty(object.realmGet$VehicleNo())) {
                    holder.tvVehicle.setVisibility(View.VISIBLE);
                    holder.tvVehicleTitle.setVisibility(View.VISIBLE);
                    holder.tvVehicle.setText(object.realmGet$VehicleNo());
                } else {
                    holder.tvVehicle.setVisibility(View.GONE);
                    holder.tvVehicleTitle.setVisibility(View.GONE);
                }
                // The seat row uses the same rule: both views visible only when a seat value
                // exists.
                if (!MISACommon.isNullOrEmpty(object.realmGet$Seat())) {
                    holder.tvSeat.setVisibility(View.VISIBLE);
                    holder.tvSeatTitle.setVisibility(View.VISIBLE);
                    holder.tvSeat.setText(object.realmGet$Seat());
                } else {
                    holder.tvSeat.setVisibility(View.GONE);
                    holder.tvSeatTitle.setVisibility(View.GONE);
                }
            } else {
                holder.tvName.setText(object.getTicketName());
                holder.tvVehicle.setVisibility(View.GONE);
                holder.tvVehicleTitle.setVisibility(View.GONE);
                holder.tvSeat.setVisibility(View.GONE);
                holder.tvSeatTitle.setVisibility(View.GONE);
            }

            // Printed tickets keep the badge visible, but a count appears only above one print: 2
            // prints shows "2", a single print shows an empty badge.
            if (object.isPrint()) {
                holder.tvTypePrintedTicket.setVisibility(View.VISIBLE);
                if (object.getNumberOfPrints() > 1)
                    holder.tvTypePrintedTicket.setText(String.valueOf(object.getNumberOfPrints()));
                else
                    holder.tvTypePrintedTicket.setText("");
            } else {
                holder.tvTypePrintedTicket.setVisibility(View.GONE);
            }


            // Status 2 shows only the delete marker. Any other status hides it and lets isChecked
            // and isNote each toggle their own badge.
            if (object.realmGet$TicketStatus() == 2) {
                holder.tvDelete.setVisibility(View.VISIBLE);
                holder.tvTypeTicketsChecked.setVisibility(View.GONE);
                holder.tvTypeNote.setVisibility(View.GONE);
            } else {
                holder.tvDelete.setVisibility(View.GONE);
                if (object.isChecked()) {
                    holder.tvTypeTicketsChecked.setVisibility(View.VISIBLE);
                } else {
                    holder.tvTypeTicketsChecked.setVisibility(View.GONE);
                }
                if (object.isNote())
                    holder.tvTypeNote.setVisibility(View.VISIBLE);
                else
                    holder.tvTypeNote.setVisibility(View.GONE);
            }
            // The listener is reassigned on every bind, so a recycled row reports its current
            // ticket.
            holder.itemView.setOnClickListener(view -> {
                MISACommon.disableView(view);
                if (listener != null)
                    listener.onClickItem(object);
            });
        } catch (Exception e) {
            // A failure part way leaves the row partly filled rather than ending the bind pass.
            MISACommon.handleException(e);
        }
    }

    @NonNull
    @Override
    public ItemTicketCheckedViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        return new ItemTicketCheckedViewHolder(inflater.inflate(R.layout.item_tickets_checked_offline_error, parent, false));
    }

    /**
     * Called with the ticket object that was bound to the tapped row.
     */
    public interface Listener {
        void onClickItem(TicketChecked entityGroup);
    }

    /**
     * The fields stay package-private so the generated binding can write them directly.
     */
    public static class ItemTicketCheckedViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvCode)
        TextView tvCode;
        @BindView(R.id.tvDate)
        TextView tvDate;
        @BindView(R.id.tvVehicle)
        TextView tvVehicle;
        @BindView(R.id.tvSeat)
        TextView tvSeat;
        @BindView(R.id.tvTypeTicketsChecked)
        TextView tvTypeTicketsChecked;
        @BindView(R.id.tvTypePrintedTicket)
        TextView tvTypePrintedTicket;
        @BindView(R.id.tvTypeNote)
        TextView tvTypeNote;
        @BindView(R.id.tvPrice)
        TextView tvPrice;
        @BindView(R.id.tvStatus)
        TextView tvStatus;
        @BindView(R.id.tvDelete)
        TextView tvDelete;
        @BindView(R.id.tvVehicleTitle)
        TextView tvVehicleTitle;
        @BindView(R.id.tvSeatTitle)
        TextView tvSeatTitle;

        public ItemTicketCheckedViewHolder(View itemView) {
            super(itemView);
            // Binding has to happen first, because the next step writes to tvDelete.
            ButterKnife.bind(this, itemView);
            // When this config flag holds, the delete marker text comes from ticker_removed_123
            // instead of the layout.
            if (MEInvoiceApplication.appConfig.is123()) {
                tvDelete.setText(R.string.ticker_removed_123);
            }
        }
    }
}
