/*
 * Shows invoices as rows with these parts: a title, the total amount formatted by currency, the
 * invoice number or publish state, a status badge, a payment marker, the invoice date and a second
 * name line. The isSale flag switches the title and second line between buyer details and values
 * chosen by the type code "03XKNB". bind stores each row's position as its view tag. A tap logs an
 * analytics event and reports onSelect, and a long press reports onChoose; both look up the
 * invoice through that tag.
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
import vn.com.cyretro.meticket.base.BaseListAdapter;
import vn.com.cyretro.meticket.common.ContextCommon;
import vn.com.cyretro.meticket.common.DateTimeUtils;
import vn.com.cyretro.meticket.common.FirebaseAnalyticsCommon;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.common.MeInvoiceCommon;
import vn.com.cyretro.meticket.entity.InvoiceEntity;
import vn.com.cyretro.meticket.enums.InvoiceStatus;

public class InvoiceListAdapter extends BaseListAdapter<InvoiceEntity, InvoiceListAdapter.ViewHolder> {

    private ItemListener itemListener;
    /**
     * False until setSale is called, and bind reads it on every call. setSale does not notify the
     * adapter, so rows already on screen keep the old mode until they are rebound.
     */
    private boolean isSale;

    public InvoiceListAdapter(Context context, ItemListener listener) {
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
        return new ViewHolder(mInflater.inflate(R.layout.item_invoice_list, viewGroup, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private View contentView;
        private TextView tvCompany, tvAmount, tvInvoiceStatus, tvPaymentStatus, tvInvoiceNo, tvInvoiceDate, tvTransporter;

        public ViewHolder(View v) {
            super(v);
            try {
                contentView = v;
                tvCompany = v.findViewById(R.id.tvCompany);
                tvAmount = v.findViewById(R.id.tvAmount);
                tvInvoiceStatus = v.findViewById(R.id.tvInvoiceStatus);
                tvPaymentStatus = v.findViewById(R.id.tvPaymentStatus);
                tvInvoiceNo = v.findViewById(R.id.tvInvoiceNo);
                tvInvoiceDate = v.findViewById(R.id.tvInvoiceDate);
                tvTransporter = v.findViewById(R.id.tvTransporter);

                contentView.setOnClickListener(itemClickListener);
                contentView.setOnLongClickListener(itemLongClickListener);
            } catch (Exception ex) {
                MISACommon.handleException(ex);
            }
        }

        @SuppressLint("SetTextI18n")
        public void bind(InvoiceEntity entity, int position) {
            try {
                // In sale mode the account object name is shown. Otherwise a fixed title is chosen
                // by whether the type code equals "03XKNB", ignoring case. A null type code gets
                // the agency title.
                tvCompany.setText(String.format("%s",isSale ? MISACommon.getStringData(entity.getAccountObjectName()) :
                        ("03XKNB".equalsIgnoreCase(entity.getInvTypeCode()) ? context.getString(R.string.invoice_stock_type_private_title)
                                : context.getString(R.string.invoice_stock_type_agency_title))));
                // Both branches format TotalAmountOC. Non-VND invoices use the foreign-amount
                // format, and VND invoices use the plain one.
                if(!MeInvoiceCommon.isVNDCurrency(entity)){
                    tvAmount.setText(MISACommon.getFormatTotalAmountForeign(entity.getTotalAmountOC()));
                } else {
                    tvAmount.setText(MISACommon.getFormatTotalAmount(entity.getTotalAmountOC()));
                }

                // A numeric invoice number is shown in black whatever the publish status.
                // Otherwise the publish status decides: 0, 3 and any unlisted value show a dashed
                // placeholder in black, 1 shows the publishing label in cyan, and 2 shows the
                // error label in the type_3 colour.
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
                // The status maps to a color resource, which ContextCommon resolves against the
                // context. The short label also takes the change type, but the text color and
                // background depend on the status alone.
                tvInvoiceStatus.setTextColor(ContextCommon.getColor(context, InvoiceStatus.getTextColorFromType(entity.getEInvoiceStatus())));
                tvInvoiceStatus.setBackgroundResource(InvoiceStatus.getBackgroundFromType(entity.getEInvoiceStatus()));

                // Payment status
                if(entity.getPaymentStatus() == 3){
                    tvPaymentStatus.setVisibility(View.VISIBLE);
                }else{
                    tvPaymentStatus.setVisibility(View.GONE);
                }
                // An unparsable date jumps to the catch. The second line and the tag then keep the
                // values from this holder's previous bind.
                tvInvoiceDate.setText(DateTimeUtils.convertDateToString(DateTimeUtils.getDateFromString(entity.getInvDate()).toDate(), "dd/MM/yyyy"));
                // In sale mode this line shows the tax code. Otherwise it shows the transporter
                // name for type "03XKNB" and the account object name for any other type, including
                // a null type.
                tvTransporter.setText(isSale ? MISACommon.getStringData(entity.getAccountObjectTaxCode()) :
                        ("03XKNB".equalsIgnoreCase(entity.getInvTypeCode()) ? MISACommon.getStringData(entity.getTransporterName())
                                : MISACommon.getStringData(entity.getAccountObjectName())));

                // The stored position is what both listeners use to find the invoice later.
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
                    // The event is logged before the lookup, so a tap is counted even if the
                    // lookup then fails.
                    FirebaseAnalyticsCommon.logKeyEventFirebase(context, "List_Invoice_Detail");
                    InvoiceEntity entity = getItem((int) v.getTag());
                    if (itemListener != null) {
                        itemListener.onSelect(entity);
                    }
                } catch (Exception ex) {
                    MISACommon.handleException(ex);
                }
            }
        };

        /**
         * Unlike the tap handler, this one has no try/catch and does not disable the view.
         * Returning true consumes the long press, so Android does not also fire the click
         * listener.
         */
        private View.OnLongClickListener itemLongClickListener = new View.OnLongClickListener() {
            @SuppressLint("NonConstantResourceId")
            @Override
            public boolean onLongClick(View v) {
                InvoiceEntity entity = getItem((int) v.getTag());
                if (itemListener != null) {
                    itemListener.onChoose(entity);
                }
                return true;
            }
        };
    }

    /**
     * Call this before rows are bound or rebound. See the note on isSale.
     */
    public void setSale(boolean sale) {
        isSale = sale;
    }

    public interface ItemListener {
        void onSelect(InvoiceEntity entity);
        void onChoose(InvoiceEntity entity);
    }

    @Override
    public Filter getFilter() {
        return null;
    }
}
