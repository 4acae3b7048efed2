/*
 * Shows one row per ticket report line, with a title built from the series, template number and
 * service name, and two value columns. What the columns show depends on whether the line has an
 * invoice number. Without one, the middle column shows quantity times unit amount and the right
 * column the line total. With one, they show the number and the amount. There is no click
 * handling, and getFilter returns null.
 */
package vn.com.cyretro.meticket.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.base.BaseListAdapter;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.entity.TicketReportEntity;

public class ItemTicketReportAdapter extends BaseListAdapter<TicketReportEntity, ItemTicketReportAdapter.ViewHolder> {

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        viewHolder.bind(mData.get(position), position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(mInflater.inflate(R.layout.item_ticket_report, viewGroup, false));
    }

    public ItemTicketReportAdapter(Context context) {
        super(context);
    }

    @Override
    public Filter getFilter() {
        return null;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle;
        private TextView tvAmount;
        private TextView tvPrice;

        public ViewHolder(View v) {
            super(v);
            try {
                tvTitle = v.findViewById(R.id.tvTitle);
                tvAmount = v.findViewById(R.id.tvAmount);
                tvPrice = v.findViewById(R.id.tvPrice);
            } catch (Exception ex) {
                MISACommon.handleException(ex);
            }
        }

        public void bind(TicketReportEntity entity, int position) {
            try {
                // A null entity changes nothing, so the row keeps whatever its previous bind
                // showed.
                if (entity != null) {
                    // The template number is added after " - " only when it is non-empty. For
                    // example, series "AB" with template "01" gives "AB - 01". A null series
                    // concatenates as the text "null".
                    String templateInfo = entity.getInvSeries();
                    if (!MISACommon.isNullOrEmpty(entity.getInvTemplateNo())) {
                        templateInfo = templateInfo + " - " + entity.getInvTemplateNo();
                    }

                    // No invoice number: show quantity x unit amount and the line total
                    if(MISACommon.isNullOrEmpty(entity.getInvNo())){
                        tvTitle.setText(templateInfo + " - " + entity.getServiceName());
                        // Example: quantity 3 and amount 10000 show "3 x " followed by the
                        // formatted 10000, and the total column gets the formatted 30000.
                        tvAmount.setText(entity.getQuantity() + " x " + MISACommon.getFormatTotalAmount(entity.getAmount()));
                        tvPrice.setText(MISACommon.getFormatTotalAmount(entity.getAmount() * entity.getQuantity()));
                    }
                    // Invoice number present: show it with the amount
                    else {
                        tvTitle.setText(templateInfo + " - " + entity.getServiceName());
                        // Here the middle column holds the invoice number, and the total is the
                        // amount alone, not multiplied by quantity.
                        tvAmount.setText(entity.getInvNo());
                        tvPrice.setText(MISACommon.getFormatTotalAmount(entity.getAmount()));
                    }
                }
            } catch (Exception ex) {
                MISACommon.handleException(ex);
            }
        }
    }

}
