/*
 * Draws one CashRegisterInvoiceEntity per list row and passes row taps to a listener supplied by
 * the owning screen. onCreateViewHolder inflates the row layout, and the holder binds its six
 * labels once. onBindViewHolder then fills them: it picks a customer name through a fallback
 * chain, hides the tax code and series labels when those values are missing, and formats the date
 * and amount through shared helpers. An exception while binding is passed to the common handler
 * instead of being thrown.
 */
package vn.com.cyretro.meticket.controller.more.senddata2tax.sendlistinvoice;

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

public class ItemSendInvoice2TaxBinder extends ItemViewBinder<CashRegisterInvoiceEntity, ItemSendInvoice2TaxBinder.ItemSendInvoice2TaxViewHolder> {
    /**
     * Receives the row's entity on every tap; the click lambda calls it without a null check, so
     * it has to be non-null.
     */
    private final ItemClickListener listener;

    public ItemSendInvoice2TaxBinder(ItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ItemSendInvoice2TaxViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return new ItemSendInvoice2TaxViewHolder(inflater.inflate(R.layout.item_invoice_send_2_tax, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemSendInvoice2TaxViewHolder holder, @NonNull CashRegisterInvoiceEntity item) {
        try {
            //set click lên cả item
            holder.itemView.setOnClickListener(v -> listener.onClick(item));

            /**
             * Khách hàng
             * Ưu tiên AccountObjectName
             * Nếu AccountObjectName null thì BuyerName
             * Nếu BuyerName null thì hiển thị "------------------"
             */
            if (!MISACommon.isNullOrEmpty(item.getAccountObjectName())) {
                holder.tvCustomerName.setText(item.getAccountObjectName());
            } else if (!MISACommon.isNullOrEmpty(item.getBuyerName())) {
                holder.tvCustomerName.setText(item.getBuyerName());
            } else {
                holder.tvCustomerName.setText("------------------");
            }

            //số hóa đơn
            holder.tvInvoiceNo.setText(item.getInvoiceNo());

            //mst của khách
            holder.tvTaxCode.setText(String.format("MST/CCCD chủ hộ: %s", item.getBuyerTaxCode()));
            // When the code is null the text still gets set, with "null" filled in by
            // String.format, but the label is hidden then; only a non-empty code is shown.
            holder.tvTaxCode.setVisibility(item.getBuyerTaxCode() != null && !item.getBuyerTaxCode().isEmpty() ? View.VISIBLE : View.GONE);

            //ký hiệu
            holder.tvInvSeries.setText(String.format("Ký hiệu: %s", item.getSeries()));
            // Follows the same rule as the tax code: the label is visible only when the series is
            // non-null and non-empty.
            holder.tvInvSeries.setVisibility(item.getSeries() != null && !item.getSeries().isEmpty() ? View.VISIBLE : View.GONE);

            //ngày hóa đơn
            holder.tvInvoiceDate.setText(DateTimeUtils.convertDateTime(item.getInvoiceDate(), "dd/MM/yyyy"));

            //total amount
            holder.tvInvoiceAmount.setText(MISACommon.getFormatTotalAmount(item.getTotalAmount()));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    public static class ItemSendInvoice2TaxViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvCustomerName)
        TextView tvCustomerName;
        @BindView(R.id.tvInvoiceNo)
        TextView tvInvoiceNo;
        @BindView(R.id.tvTaxCode)
        TextView tvTaxCode;
        @BindView(R.id.tvSeries)
        TextView tvInvSeries;
        @BindView(R.id.tvInvoiceDate)
        TextView tvInvoiceDate;
        @BindView(R.id.tvInvoiceAmount)
        TextView tvInvoiceAmount;

        /**
         * Binding in the constructor fills the fields once, when the row view is created; later
         * binds reuse them.
         */
        public ItemSendInvoice2TaxViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Implemented by the list screen, which opens the preview of the tapped invoice.
     */
    public interface ItemClickListener {
        void onClick(CashRegisterInvoiceEntity item);
    }
}
