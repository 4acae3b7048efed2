/*
 * Shows one checked ticket as a history row, using the ticket data plus an optional template
 * setting. onBindViewHolder fills the row in three steps. First it sets the amount. Then it picks
 * a layout by ticket type: type 2 rows show departure data, and other rows show invoice date,
 * number and an optional scan count. Last it sets a payment-status tag. Holders are recycled, so
 * both type branches set the visibility of the same seven views, and every path sets
 * llPaymentStatus. Any exception goes to the shared handler, leaving the row only partly updated.
 */
package vn.com.cyretro.meticket.controller.historycheckticket.binder;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.common.MeInvoiceCommon;
import vn.com.cyretro.meticket.customview.MSTag;
import vn.com.cyretro.meticket.customview.multitype.ItemViewBinder;
import vn.com.cyretro.meticket.entity.TicketChecked;
import vn.com.cyretro.meticket.entity.TicketInforChecked;
import vn.com.cyretro.meticket.entity.TicketTemplateSettingCheck;
import vn.com.cyretro.meticket.enums.TicketPaymentStatus;

public class ItemTicketsHistoryCheckedBinder extends ItemViewBinder<TicketInforChecked, ItemTicketsHistoryCheckedBinder.ItemTicketCheckedViewHolder> {
    /**
     * Supplies the label strings that change between the two layouts.
     */
    private Context context;

    public ItemTicketsHistoryCheckedBinder(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemTicketCheckedViewHolder holder, @NonNull TicketInforChecked ticketInforChecked) {
        try {
            TicketChecked ticket = ticketInforChecked.ticket;
            TicketTemplateSettingCheck templateSettingCheck = ticketInforChecked.setting;

            // biên lai hiển thị total amount, còn lại hiển thị amount
            holder.tvMoney.setText(MISACommon.getFormatTotalAmount(MeInvoiceCommon.isReceiptSeries(ticket.realmGet$InvTemplateNo()) ? ticket.realmGet$TotalAmount() : ticket.realmGet$Amount()));
            // Type 2 rows use departure labels and show seat, departure date, departure time and
            // vehicle. The scan-count block is hidden for them.
            if (ticket.realmGet$TicketType() == 2) {
                holder.vSpaceDeparture.setVisibility(View.VISIBLE);
                holder.lnScanTimes.setVisibility(View.GONE);
                holder.tvTitleDate.setText(context.getString(R.string.date_departure));
                holder.tvNumberTicket.setText(context.getString(R.string.seat_no));
                holder.tvSearchCode.setText(ticket.realmGet$TransactionID());

                // An empty seat makes lnNo INVISIBLE rather than GONE, so it still takes up space
                // and the other columns keep their positions.
                if (!MISACommon.isNullOrEmpty(ticket.realmGet$Seat())) {
                    holder.lnNo.setVisibility(View.VISIBLE);
                    holder.tvCodeTicket.setText(ticket.realmGet$Seat());
                } else {
                    holder.lnNo.setVisibility(View.INVISIBLE);
                }

                if (!(MISACommon.isNullOrEmpty(ticket.realmGet$DepatureDate()))) {
                    holder.tvDate.setText(ticket.getDepartureDateFormat());
                    holder.lnDate.setVisibility(View.VISIBLE);
                } else {
                    holder.lnDate.setVisibility(View.INVISIBLE);
                    holder.tvDate.setText("");
                }

                // A null or empty route falls back to the ticket name.
                if (MISACommon.isNullOrEmpty(ticket.realmGet$Route())) {
                    holder.tvName.setText(ticket.realmGet$TicketName());
                } else {
                    holder.tvName.setText(ticket.realmGet$Route());
                }

                if (!(MISACommon.isNullOrEmpty(ticket.realmGet$DepatureTime()))) {
                    holder.lnTime.setVisibility(View.VISIBLE);
                    holder.tvTime.setText(ticket.realmGet$DepatureTime());
                } else {
                    holder.lnTime.setVisibility(View.INVISIBLE);
                }

                if (!MISACommon.isNullOrEmpty(ticket.realmGet$VehicleNo())) {
                    holder.lnVehicle.setVisibility(View.VISIBLE);
                    holder.tvVehicle.setText(ticket.realmGet$VehicleNo());
                } else {
                    holder.lnVehicle.setVisibility(View.INVISIBLE);
                }

                // Reads back the visibility just set above. Example: time present and vehicle
                // empty gives lnTime VISIBLE, so the end spacer shows and the date is centered.
                // With both empty, the spacer is removed and the date moves to the end.
                if (holder.lnTime.getVisibility() == View.VISIBLE || holder.lnVehicle.getVisibility() == View.VISIBLE) {
                    holder.vSpaceEnd.setVisibility(View.VISIBLE);
                    holder.lnDate.setGravity(Gravity.CENTER_HORIZONTAL);

                } else {
                    holder.lnDate.setGravity(Gravity.END);
                    holder.vSpaceEnd.setVisibility(View.GONE);
                }

            } else {
                // Resets the type-2 views for recycled rows. Time and vehicle are GONE and
                // cleared, the departure spacer is hidden, and the date and number labels return.
                holder.tvTitleDate.setText(context.getString(R.string.date));
                holder.tvNumberTicket.setText(context.getString(R.string.ticket_no));
                holder.lnDate.setVisibility(View.VISIBLE);
                holder.lnNo.setVisibility(View.VISIBLE);
                holder.lnTime.setVisibility(View.GONE);
                holder.lnVehicle.setVisibility(View.GONE);
                holder.vSpaceDeparture.setVisibility(View.GONE);

                holder.tvTime.setText("");
                holder.tvVehicle.setText("");
                holder.tvDate.setText(ticket.getInvDateFormat());
                holder.tvCodeTicket.setText(ticket.realmGet$InvNo());
                // The name follows the same series test as the amount: receipt name for receipt
                // series, ticket name otherwise.
                holder.tvName.setText(MeInvoiceCommon.isReceiptSeries(ticket.realmGet$InvTemplateNo()) ? ticket.realmGet$ReceiptName() : ticket.realmGet$TicketName());
                holder.tvSearchCode.setText(ticket.realmGet$TransactionID());

                // chỉ hiển thị số lần quét với biên lai hoặc vé loại 0, khi có cấu hình số lần quét
                if ((MeInvoiceCommon.isReceiptSeries(ticket.realmGet$InvTemplateNo()) || ticket.realmGet$TicketType() == 0) && templateSettingCheck != null && templateSettingCheck.NumberUseCheckPoint > -2) {
                    holder.vSpaceEnd.setVisibility(View.VISIBLE);
                    holder.lnScanTimes.setVisibility(View.VISIBLE);
                    holder.lnDate.setGravity(Gravity.CENTER_HORIZONTAL);
                    // biên lai dùng NumberChecked, còn lại dùng NumberCheck
                    StringBuilder times = new StringBuilder(String.valueOf(MeInvoiceCommon.isReceiptSeries(ticket.realmGet$InvTemplateNo()) ? ticket.realmGet$NumberChecked() : ticket.realmGet$NumberCheck()));
                    // Example: a count of 3 with NumberUseCheckPoint 5 shows "3/5". With 0 or -1
                    // it shows just "3", and with -2 or lower the block above is skipped.
                    if (templateSettingCheck.NumberUseCheckPoint > 0) {
                        times.append("/").append(templateSettingCheck.NumberUseCheckPoint);
                    }
                    holder.tvScanTimes.setText(times);

                } else {
                    // Without a scan count, the end spacer goes and the date column moves to the
                    // end.
                    holder.vSpaceEnd.setVisibility(View.GONE);
                    holder.lnScanTimes.setVisibility(View.GONE);
                    holder.lnDate.setGravity(Gravity.END);

                }
            }

            // hiển thị label trạng thái thanh toán
            TicketPaymentStatus paymentStatus = TicketPaymentStatus.fromValue(ticket.realmGet$PaymentStatus());
            // Null is tested before the switch, because switching on a null enum throws
            // NullPointerException.
            if (paymentStatus != null) {
                switch (paymentStatus) {
                    case PAID:
                        holder.llPaymentStatus.setVisibility(View.VISIBLE);
                        holder.tagPayment.setText(R.string.pay_status_paid);
                        // PAID is tagged in blue and UN_PAYMENT in dark gray. Any other status
                        // value hides the tag row in the default case.
                        holder.tagPayment.setColor(holder.itemView.getResources().getColor(R.color.blue));
                        break;
                    case UN_PAYMENT:
                        holder.llPaymentStatus.setVisibility(View.VISIBLE);
                        holder.tagPayment.setText(R.string.pay_status_not_paid);
                        holder.tagPayment.setColor(holder.itemView.getResources().getColor(R.color.gray_dark));
                        break;
                    default:
                        holder.llPaymentStatus.setVisibility(View.GONE);
                        break;
                }
            } else {
                holder.llPaymentStatus.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            // Catches anything thrown while binding, such as a null ticket, so one row cannot stop
            // the list from binding.
            MISACommon.handleException(ex);
        }
    }

    @NonNull
    @Override
    public ItemTicketCheckedViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row. The parent only provides
        // layout params.
        return new ItemTicketCheckedViewHolder(inflater.inflate(R.layout.item_tickets_history_checked, parent, false));
    }

    public static class ItemTicketCheckedViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvSearchCode)
        TextView tvSearchCode;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvMoney)
        TextView tvMoney;
        @BindView(R.id.tvTitleDate)
        TextView tvTitleDate;
        @BindView(R.id.tvDate)
        TextView tvDate;
        @BindView(R.id.tvNumberTicket)
        TextView tvNumberTicket;
        @BindView(R.id.tvCodeTicket)
        TextView tvCodeTicket;
        @BindView(R.id.tvVehicle)
        TextView tvVehicle;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.lnTime)
        View lnTime;
        @BindView(R.id.lnVehicle)
        View lnVehicle;
        @BindView(R.id.lnNo)
        View lnNo;
        @BindView(R.id.lnDate)
        LinearLayout lnDate;
        @BindView(R.id.vSpaceDeparture)
        View vSpaceDeparture;
        @BindView(R.id.vSpaceEnd)
        View vSpaceEnd;
        @BindView(R.id.lnScanTimes)
        View lnScanTimes;
        @BindView(R.id.tvScanTimes)
        AppCompatTextView tvScanTimes;
        @BindView(R.id.llPaymentStatus)
        View llPaymentStatus;
        @BindView(R.id.tagPayment)
        MSTag tagPayment;

        public ItemTicketCheckedViewHolder(View itemView) {
            super(itemView);
            // Fills all nineteen @BindView fields from itemView.
            ButterKnife.bind(this, itemView);
        }
    }
}
