/*
 * Lists the detail lines of an invoice in the item_inventory_detail layout, one row per
 * EInvoiceDetail from the base adapter's mData, for display only with no click handling. How a row
 * looks depends on three pieces of state the owner sets through setInvoice, setSaleInvoice and
 * setStockInvoice. The invoice decides whether money values use VND or foreign formatting, the
 * stock flag hides VAT and discount, and the sale flag hides the VAT block. bind reads this state
 * on every call, so it should be set before the list is shown; later changes appear only on rows
 * bound afterwards.
 */
package vn.com.cyretro.meticket.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.base.BaseListAdapter;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.common.MeInvoiceCommon;
import vn.com.cyretro.meticket.entity.EInvoiceDetail;
import vn.com.cyretro.meticket.entity.InvoiceEntity;
import vn.com.cyretro.meticket.enums.TaxType;

public class InventoryInInvoiceDetailAdapter extends BaseListAdapter<EInvoiceDetail, InventoryInInvoiceDetailAdapter.ViewHolder> {
    /**
     * When true, the VAT block stays hidden even for lines that carry a VAT rate.
     */
    private boolean isSaleInvoice;
    /**
     * Passed to MeInvoiceCommon.isVNDCurrency to choose VND or foreign formatting for unit price,
     * total, discount and VAT amounts; it stays null until setInvoice is called.
     */
    private InvoiceEntity invoice;
    /**
     * When true, rows show the line total but neither VAT nor discount.
     */
    private boolean isStockInvoice;


    public InventoryInInvoiceDetailAdapter(Context context) {
        super(context);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(mData.get(position), position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_inventory_detail, parent, false));
    }

    @Override
    public Filter getFilter() {
        return null;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvInventoryName, tvAmountUnit, tvPromotion, tvTotalAmount, tvDiscountAmount, tvVATAmount, tvDescription;
        private LinearLayout lnDetail, lnInventory, lnPromotion, lnDiscount, lnVAT;
        private View contentView;
        private View viewSeparator;
        private ImageView ivVAT;


        /**
         * Views are looked up once per holder, so bind only writes values and visibility.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            this.contentView = itemView;
            tvInventoryName = itemView.findViewById(R.id.tvInventoryName);
            lnDetail = itemView.findViewById(R.id.lnDetail);
            lnInventory = itemView.findViewById(R.id.lnInventory);
            tvAmountUnit = itemView.findViewById(R.id.tvAmountUnit);
            tvPromotion = itemView.findViewById(R.id.tvPromotion);
            lnPromotion = itemView.findViewById(R.id.lnPromotion);
            tvTotalAmount = itemView.findViewById(R.id.tvTotalAmount);
            lnDiscount = itemView.findViewById(R.id.lnDiscount);
            tvDiscountAmount = itemView.findViewById(R.id.tvDiscountAmount);
            lnVAT = itemView.findViewById(R.id.lnVAT);
            ivVAT = itemView.findViewById(R.id.ivVAT);
            tvVATAmount = itemView.findViewById(R.id.tvVATAmount);
            tvDescription = itemView.findViewById(R.id.tvDescription);
            viewSeparator = itemView.findViewById(R.id.viewSeparator);
        }

        /**
         * Each branch sets the visibility of the blocks it uses, because holders are recycled
         * across lines of different kinds. For example, a promotion row hides total, discount and
         * VAT, and a later ordinary line bound to the same holder turns the total back on.
         */
        public void bind(final EInvoiceDetail item, int position) {
            try {
                //loại 3: chỉ hiển thị diễn giải
                if (item.getInventoryItemType() == 3) {
                    lnInventory.setVisibility(View.GONE);
                    tvDescription.setVisibility(View.VISIBLE);
                    tvDescription.setText(item.getDescription());
                } else {
                    lnInventory.setVisibility(View.VISIBLE);
                    tvDescription.setVisibility(View.GONE);
                    // set name
                    tvInventoryName.setText(MISACommon.getStringData(item.getDescription()));
                    //Tên đơn vị tính + Số lượng + giá đơn vị
                    String unitPrice = !MeInvoiceCommon.isVNDCurrency(invoice) ? MISACommon.getFormatUnitPriceForeign(item.getUnitPrice()) : MISACommon.getFormatUnitPrice(item.getUnitPrice());
                    // The unit price is formatted for the invoice currency first, then placed with
                    // the quantity and unit name into the invoice_add_amount_unit string, whose
                    // placeholders take them in the order quantity, unit name, price.
                    tvAmountUnit.setText(String.format(context.getString(R.string.invoice_add_amount_unit),
                            MISACommon.getFormatQuantity(item.getQuantity(), false),
                            MISACommon.getStringData(item.getUnitName())
                            , unitPrice));
                    // A promotion line shows only the promotion marker; its total, discount and
                    // VAT are hidden whatever their values.
                    if (item.isPromotion()) {
                        // hàng khuyến mại
                        lnDiscount.setVisibility(View.GONE);
                        lnVAT.setVisibility(View.GONE);
                        tvTotalAmount.setVisibility(View.GONE);
                        lnPromotion.setVisibility(View.VISIBLE);
                    } else {
                        tvTotalAmount.setVisibility(View.VISIBLE);
                        lnPromotion.setVisibility(View.GONE);
                        //total amount theo loại tiền
                        if (!MeInvoiceCommon.isVNDCurrency(invoice)) {
                            tvTotalAmount.setText(MISACommon.getFormatTotalAmountForeign(item.getAmountOC()));
                        } else {
                            tvTotalAmount.setText(MISACommon.getFormatTotalAmount(item.getAmountOC()));
                        }
                        // This check comes after the total is written, so stock invoice lines
                        // still show their amount.
                        if (isStockInvoice) {
                            //hóa đơn kho
                            lnVAT.setVisibility(View.GONE);
                            lnDiscount.setVisibility(View.GONE);
                        } else {
                            //hóa đơn revenue
                            // vat
                            if (item.getVATRate() != null && !isSaleInvoice) {
                                // The VAT block needs both a rate on the line and a non-sale
                                // invoice. For example, a line with a rate on a sale invoice keeps
                                // the block hidden.
                                lnVAT.setVisibility(View.VISIBLE);
                            } else {
                                lnVAT.setVisibility(View.GONE);
                            }

                            //tạo giá trị giảm
                            if (item.getDiscountAmount() > 0) {
                                // The discount row appears only when getDiscountAmount is above
                                // zero. The figure shown comes from getDiscountAmountOC, formatted
                                // for the invoice currency.
                                lnDiscount.setVisibility(View.VISIBLE);
                                String discountValue = !MeInvoiceCommon.isVNDCurrency(invoice) ? MISACommon.getFormatTotalAmountForeign(item.getDiscountAmountOC()) : MISACommon.getFormatTotalAmount(item.getDiscountAmountOC());
                                tvDiscountAmount.setText(discountValue);
                            } else {
                                lnDiscount.setVisibility(View.GONE);
                            }
                            //gán giá trị vat
                            if (item.getVATRate() != null) {
                                // Icon and VAT text are filled whenever a rate exists, even when
                                // the block was hidden above. The rate is cut to its integer part
                                // before TaxType picks the icon, so 10.0 is looked up as 10.
                                ivVAT.setBackgroundResource(TaxType.getIconByType(item.getVATRate().intValue()));
                                if (!MeInvoiceCommon.isVNDCurrency(invoice)) {
                                    tvVATAmount.setText(MISACommon.getFormatTotalAmountForeign(item.getVATAmountOC()));
                                } else {
                                    tvVATAmount.setText(MISACommon.getFormatTotalAmount(item.getVATAmountOC()));
                                }
                            }
                        }
                    }
                }

                // Only the last row hides its separator; with 4 lines, position 3 hides it and
                // positions 0 to 2 show it. Because this depends on the list size at bind time,
                // the old last row must be rebound when lines are appended, or it keeps its hidden
                // separator.
                if (position == getData().size() - 1) {
                    viewSeparator.setVisibility(View.GONE);
                } else {
                    viewSeparator.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                // A failure part way through leaves the row partly filled and is passed to
                // handleException instead of being thrown.
                MISACommon.handleException(e);
            }
        }
    }

    /**
     * Sets the invoice whose currency decides formatting for all rows bound after this call.
     */
    public void setInvoice(InvoiceEntity invoice) {
        this.invoice = invoice;
    }

    /**
     * Affects only VAT visibility, and only for rows bound after the change.
     */
    public void setSaleInvoice(boolean saleInvoice) {
        isSaleInvoice = saleInvoice;
    }

    public boolean isSaleInvoice() {
        return isSaleInvoice;
    }

    /**
     * Switches rows between stock display (total only) and revenue display (total plus VAT and
     * discount when present).
     */
    public void setStockInvoice(boolean stockInvoice) {
        isStockInvoice = stockInvoice;
    }
}
