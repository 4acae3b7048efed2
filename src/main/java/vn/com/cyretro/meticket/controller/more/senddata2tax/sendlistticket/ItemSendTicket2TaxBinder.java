/*
 * Renders one cash-register invoice as a list row within the multi-type adapter.
 * onCreateViewHolder inflates the row layout, and the holder binds its four text views through
 * ButterKnife. onBindViewHolder then fills those views from the entity. The label joins the
 * template and series, and the other views show the number, a day/month/year date and a formatted
 * total. A listener is accepted at construction, but the listener interface declares no callbacks.
 */
package vn.com.cyretro.meticket.controller.more.senddata2tax.sendlistticket;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.common.DateTimeUtils;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.customview.multitype.ItemViewBinder;
import vn.com.cyretro.meticket.entity.CashRegisterInvoiceEntity;

public class ItemSendTicket2TaxBinder extends ItemViewBinder<CashRegisterInvoiceEntity, ItemSendTicket2TaxBinder
        .ItemSendTicket2TaxViewHolder> {

    private ItemSendTicket2TaxBinder.ItemSendTicket2TaxListener listener;

    public ItemSendTicket2TaxBinder(ItemSendTicket2TaxBinder.ItemSendTicket2TaxListener listener) {
    }

    @Override
    public void onBindViewHolder(@NonNull ItemSendTicket2TaxBinder.ItemSendTicket2TaxViewHolder holder,
                                    @NonNull CashRegisterInvoiceEntity item) {
        // Any exception while filling the row is passed to the shared handler. The row may then be
        // left partly filled instead of crashing the list.
        try {
            holder.itemView.setOnClickListener(v -> {
            });
            // The label starts empty so that a null or empty template or series is skipped rather
            // than appended. The two parts are joined with no separator: template "1" and series
            // "C22TAA" give "1C22TAA".
            String invoiceNo = "";

            if (!MISACommon.isNullOrEmpty(item.getInvoiceTemplate())) {
                invoiceNo += item.getInvoiceTemplate();
            }
            if (!MISACommon.isNullOrEmpty(item.getInvoiceSeries())) {
                invoiceNo += item.getInvoiceSeries();
            }
            holder.tvCustomerName.setText(invoiceNo);
            holder.tvInvoiceNo.setText(item.getInvoiceNo());
            holder.tvInvoiceDate.setText(DateTimeUtils.convertDateTime(item.getInvoiceDate(), "dd/MM/yyyy"));
            holder.tvInvoiceAmount.setText(MISACommon.getFormatTotalAmount(item.getTotalAmount()));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @NonNull
    @Override
    public ItemSendTicket2TaxBinder.ItemSendTicket2TaxViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
                                                                                       @NonNull ViewGroup parent) {
        return new ItemSendTicket2TaxBinder.ItemSendTicket2TaxViewHolder(inflater.inflate(R.layout.item_ticket_send_2_tax, parent, false));
    }

    public static class ItemSendTicket2TaxViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvTicketName)
        TextView tvCustomerName;

        @BindView(R.id.tvInvoiceNo)
        TextView tvInvoiceNo;

        @BindView(R.id.tvInvoiceDate)
        TextView tvInvoiceDate;

        @BindView(R.id.tvInvoiceAmount)
        TextView tvInvoiceAmount;

        /**
         * ButterKnife.bind must run after super so that itemView is available to resolve the
         * annotated fields.
         */
        public ItemSendTicket2TaxViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface ItemSendTicket2TaxListener {
    }
}
