/*
 * Lists invoices for multi-selection using the same row fields as the plain invoice list, plus a
 * mark showing whether each invoice is selected. The selected flag lives on each InvoiceEntity. A
 * tap flips it, redraws that row and reports the invoice. Because the flag stays on the entity, it
 * survives recycling and rebinding, and any holder of the same list can read it. The isSale flag
 * decides the title and whether the second name line shows.
 */
package vn.com.cyretro.meticket.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.application.MEInvoiceApplication;
import vn.com.cyretro.meticket.base.BaseListAdapter;
import vn.com.cyretro.meticket.common.ContextCommon;
import vn.com.cyretro.meticket.common.DateTimeUtils;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.entity.InvoiceEntity;
import vn.com.cyretro.meticket.enums.InvoiceStatus;

public class InvoiceSelectListAdapter extends BaseListAdapter<InvoiceEntity, InvoiceSelectListAdapter.ViewHolder> {

    private ItemListener itemListener;
    /**
     * Read on every bind. setSale does not trigger a redraw.
     */
    private boolean isSale;

    public InvoiceSelectListAdapter(Context context, ItemListener listener) {
        super(context);
        this.itemListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        InvoiceEntity entity = mData.get(position);
        viewHolder.bind(entity, position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(mInflater.inflate(R.layout.item_invoice_select, viewGroup, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private View contentView;
        /**
         * Its background switches between a check icon and a gray dot, following the entity's
         * selected flag.
         */
        private View viewSelected;
        private TextView tvCompany, tvAmount, tvInvoiceStatus, tvPaymentStatus, tvInvoiceNo, tvInvoiceDate, tvTransporter;

        public ViewHolder(View v) {
            super(v);
            try {
                contentView = v;
                viewSelected = v.findViewById(R.id.viewSelected);
                tvCompany = v.findViewById(R.id.tvCompany);
                tvAmount = v.findViewById(R.id.tvAmount);
                tvInvoiceStatus = v.findViewById(R.id.tvInvoiceStatus);
                tvPaymentStatus = v.findViewById(R.id.tvPaymentStatus);
                tvInvoiceNo = v.findViewById(R.id.tvInvoiceNo);
                tvInvoiceDate = v.findViewById(R.id.tvInvoiceDate);
                tvTransporter = v.findViewById(R.id.tvTransporter);

                contentView.setOnClickListener(itemClickListener);
            } catch (Exception ex) {
                MISACommon.handleException(ex);
            }
        }

        @SuppressLint("SetTextI18n")
        public void bind(InvoiceEntity entity, int position) {
            try {
                // In sale mode the title is the account object name. Otherwise it is a fixed title
                // chosen by whether the type code is "03XKNB", ignoring case.
                tvCompany.setText(String.format("%s",isSale ? MISACommon.getStringData(entity.getAccountObjectName()) :
                        ("03XKNB".equalsIgnoreCase(entity.getInvTypeCode()) ? context.getString(R.string.invoice_stock_type_private_title)
                        : context.getString(R.string.invoice_stock_type_agency_title))));
                // Uses the application-wide money format whatever the invoice currency is, unlike
                // the currency check in InvoiceListAdapter.
                tvAmount.setText(MEInvoiceApplication.decimalFormatMoney.format(entity.getTotalAmountOC()));

                // A numeric invoice number wins. Otherwise publish status 1 shows the publishing
                // label in cyan and 2 shows the error label in the type_3 colour. Status 0, 3 and
                // any other value show the dashed placeholder in black.
                if(MISACommon.isNumber(entity.getInvNo())) {
                    tvInvoiceNo.setText(MISACommon.getStringData(entity.getInvNo()));
                    tvInvoiceNo.setTextColor(ContextCompat.getColor(context, R.color.black));
                }else if(entity.getPublishStatus() == 3){
                    tvInvoiceNo.setTextColor(ContextCompat.getColor(context, R.color.black));
                    tvInvoiceNo.setText("- - - - - - -");
                } else if(entity.getPublishStatus() == 0){
                    tvInvoiceNo.setTextColor(ContextCompat.getColor(context, R.color.black));
                    tvInvoiceNo.setText("- - - - - - -");
                } else if(entity.getPublishStatus() == 1){
                    tvInvoiceNo.setTextColor(ContextCompat.getColor(context, R.color.cyan));
                    tvInvoiceNo.setText(context.getString(R.string.invoice_publish_status_publishing));
                } else if(entity.getPublishStatus() == 2){
                    tvInvoiceNo.setTextColor(ContextCompat.getColor(context, R.color.type_3));
                    tvInvoiceNo.setText(context.getString(R.string.invoice_publish_status_publish_error));
                } else {
                    tvInvoiceNo.setText("- - - - - - -");
                    tvInvoiceNo.setTextColor(ContextCompat.getColor(context, R.color.black));
                }
                // Get Name Invoice Status
                tvInvoiceStatus.setText(InvoiceStatus.getDisplayShortFromType(context, entity.getEInvoiceStatus(), entity.getTypeChangeInvoice()));
                tvInvoiceStatus.setTextColor(ContextCommon.getColor(context, InvoiceStatus.getTextColorFromType(entity.getEInvoiceStatus())));
                tvInvoiceStatus.setBackgroundResource(InvoiceStatus.getBackgroundFromType(entity.getEInvoiceStatus()));

                // Payment status
                if(entity.getPaymentStatus() == 3){
                    tvPaymentStatus.setVisibility(View.VISIBLE);
                }else{
                    tvPaymentStatus.setVisibility(View.GONE);
                }
                tvInvoiceDate.setText(DateTimeUtils.convertDateToString(DateTimeUtils.getDateFromString(entity.getInvDate()).toDate(), "dd/MM/yyyy"));
                // INVISIBLE keeps the line's space in sale mode, so row height does not change
                // between modes.
                if(isSale){
                    tvTransporter.setVisibility(View.INVISIBLE);
                } else {
                    tvTransporter.setVisibility(View.VISIBLE);
                    tvTransporter.setText("03XKNB".equalsIgnoreCase(entity.getInvTypeCode()) ? MISACommon.getStringData(entity.getTransporterName())
                            : MISACommon.getStringData(entity.getAccountObjectName()));
                }

                // Reads the flag on every bind, so a recycled holder always shows the state of the
                // invoice it now holds.
                viewSelected.setBackgroundResource(entity.isSelected() ? R.drawable.ic_check_blue : R.drawable.circular_gray_dot);
                // The click handler reads this position back to find and redraw the row.
                contentView.setTag(position);
            } catch (Exception ex) {
                MISACommon.handleException(ex);
            }
        }

        private View.OnClickListener itemClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    MISACommon.disableView(v);
                    InvoiceEntity entity = getItem((int) v.getTag());
                    // Toggles the flag on the entity itself. notifyItemChanged then rebinds that
                    // position, so the mark flips. The listener receives the entity after the
                    // toggle, so isSelected() already reports the new state.
                    entity.setSelected(!entity.isSelected());
                    notifyItemChanged((int) v.getTag());
                    if (itemListener != null) {
                        itemListener.onSelect(entity);
                    }
                } catch (Exception ex) {
                    MISACommon.handleException(ex);
                }
            }
        };
    }

    /**
     * Only bind reads this value, so set it before the rows are bound.
     */
    public void setSale(boolean sale) {
        isSale = sale;
    }

    public interface ItemListener {
        void onSelect(InvoiceEntity entity);
    }

    @Override
    public Filter getFilter() {
        return null;
    }
}
