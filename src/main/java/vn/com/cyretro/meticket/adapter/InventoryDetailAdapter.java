/*
 * Shows invoice detail lines in a RecyclerView, one swipeable row per EInvoiceDetail, and reports
 * taps and deletions to an ItemListener. bind picks which parts of a row are visible from the
 * item's type, promotion flag, discount and VAT rate, and from the adapter's stock and sale flags.
 * Each row's position is stored as a view tag during bind, and the click listeners read it back.
 * The per-item showDelete flag is the state shared between bind and the listeners: tapping the
 * close icon sets it on one item and redraws, and tapping a row whose delete area is open clears
 * it.
 */
package vn.com.cyretro.meticket.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.base.BaseListAdapter;
import vn.com.cyretro.meticket.common.ContextCommon;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.entity.EInvoiceDetail;
import vn.com.cyretro.meticket.enums.TaxType;

public class InventoryDetailAdapter
    extends BaseListAdapter<EInvoiceDetail, InventoryDetailAdapter.ViewHolder>
{
    /**
     * Receives row selections and delete requests; the adapter never removes rows itself.
     */
    private ItemListener itemListener;
    /**
     * Both flags are read by bind on every row; the setters below do not trigger a redraw, so rows
     * already on screen keep their old layout until they are rebound.
     */
    private boolean isStockInvoice;
    private boolean isSaleInvoice;

    public InventoryDetailAdapter(Context context, ItemListener itemListener)
    {
        super(context);
        this.itemListener = itemListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Each row is inflated from the swipe layout whose detail area, close icon and right-hand
        // delete view the ViewHolder looks up.
        return new ViewHolder(
            mInflater.inflate(R.layout.item_inventory_detail_swipe, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position)
    {
        holder.bind(mData.get(position), position);
    }

    @Override
    public Filter getFilter()
    {
        // No filtering is offered; this always returns null.
        return null;
    }

    public boolean isSaleInvoice()
    {
        return isSaleInvoice;
    }

    public void setSaleInvoice(boolean saleInvoice)
    {
        isSaleInvoice = saleInvoice;
    }

    public void setStockInvoice(boolean stockInvoice)
    {
        isStockInvoice = stockInvoice;
    }

    /**
     * Non-static so its listeners can reach the adapter's data, itemListener and
     * notifyDataSetChanged.
     */
    public class ViewHolder
        extends RecyclerView.ViewHolder
    {
        // Get reference of layout

        // Layout contain information of detail
        private LinearLayout lnDetail;

        // Layout
        private LinearLayout lnInventory;
        private LinearLayout lnPromotion;
        private LinearLayout lnDiscount;
        private LinearLayout lnVAT;
        private LinearLayout lnRightView;

        // Information of item
        private TextView tvInventoryName;
        private TextView tvAmountUnit;
        private TextView tvTotalAmount;
        private TextView tvDiscountAmount;
        private TextView tvVATAmount;
        private TextView tvDescription;


        private ImageView ivClose;
        private ImageView ivVAT;

        private View contentView;

        public ViewHolder(View itemView)
        {
            super(itemView);
            contentView = itemView;

            // Get reference
            tvInventoryName = itemView.findViewById(R.id.tvInventoryName);
            lnDetail = itemView.findViewById(R.id.lnDetail);
            ivClose = itemView.findViewById(R.id.ivClose);

            // define layout
            lnInventory = itemView.findViewById(R.id.lnInventory);
            tvAmountUnit = itemView.findViewById(R.id.tvAmountUnit);
            lnPromotion = itemView.findViewById(R.id.lnPromotion);
            tvTotalAmount = itemView.findViewById(R.id.tvTotalAmount);
            lnDiscount = itemView.findViewById(R.id.lnDiscount);
            tvDiscountAmount = itemView.findViewById(R.id.tvDiscountAmount);
            lnVAT = itemView.findViewById(R.id.lnVAT);
            tvVATAmount = itemView.findViewById(R.id.tvVATAmount);
            tvDescription = itemView.findViewById(R.id.tvDescription);
            lnRightView = itemView.findViewById(R.id.right_view);
            ivVAT = itemView.findViewById(R.id.ivVAT);
            // Assign event listener
            ivClose.setOnClickListener(swipeListener);
            lnDetail.setOnClickListener(onItemSelected);
            lnRightView.setOnClickListener(deleteListener);
        }

        private View.OnClickListener onItemSelected = new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                try
                {
                    // A tap on an open row only closes its delete area and clears the flag on the
                    // item at the tagged position; a tap on a closed row reports the item at the
                    // current adapter position.
                    if (lnRightView.getVisibility() == View.VISIBLE)
                    {
                        lnDetail.setPadding(
                            -ContextCommon.convertDpToPx(0, context), 0, 0,
                            0);
                        lnRightView.setVisibility(View.GONE);
                        getData().get((int)v.getTag()).setShowDelete(false);
                    }
                    else
                    {
                        EInvoiceDetail invoiceDetail = getItem(getAdapterPosition());
                        itemListener.onSelected(invoiceDetail);
                    }
                }
                catch (Exception ex)
                {
                    // Any exception, including one from a missing or non-integer tag, is handed to
                    // handleException instead of escaping the click.
                    MISACommon.handleException(ex);
                }
            }
        };

        /**
         * Hiển thị khu vực xoá chi tiết
         */
        private View.OnClickListener swipeListener = new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                try
                {
                    // Opens the delete area on at most one row: every item's flag is cleared, the
                    // tapped one is set, and the full redraw lets bind apply the padding and
                    // visibility. With three rows and a tap on row 1, the flags end as false,
                    // true, false.
                    int position = (int)ivClose.getTag();
                    for (EInvoiceDetail item : getData())
                    {
                        item.setShowDelete(false);
                    }
                    getData().get(position).setShowDelete(true);
                    notifyDataSetChanged();
                }
                catch (Exception ex)
                {
                    MISACommon.handleException(ex);
                }
            }
        };
        private View.OnClickListener deleteListener = new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                try
                {
                    // Only reports the tagged position; removing the item and refreshing the list
                    // are left to the listener.
                    itemListener.onDelete((int)v.getTag());
                }
                catch (Exception ex)
                {
                    MISACommon.handleException(ex);
                }
            }
        };

        /**
         * Hàm thực hiện hiển thị chi tiết
         *
         * @param eInvoiceDetail
         * @param position
         */
        public void bind(EInvoiceDetail eInvoiceDetail, int position)
        {
            try
            {
                // Item type 3 is shown as a description line only
                if (eInvoiceDetail.getInventoryItemType() == 3)
                {
                    lnInventory.setVisibility(View.GONE);
                    tvDescription.setVisibility(View.VISIBLE);
                    tvDescription.setText(eInvoiceDetail.getDescription());
                }
                else
                {
                    lnInventory.setVisibility(View.VISIBLE);
                    tvDescription.setVisibility(View.GONE);

                    // Gán giá trị
                    tvInventoryName.setText(MISACommon.getStringData(eInvoiceDetail.getDescription()));
                    // Quantity, unit name and unit price fill the placeholders of the amount-unit
                    // string in that order.
                    String unitPrice = MISACommon.getFormatUnitPrice(eInvoiceDetail.getUnitPrice());
                    String quantity = MISACommon.getFormatQuantity(eInvoiceDetail.getQuantity(), false);
                    tvAmountUnit.setText(
                        String.format(context.getString(R.string.invoice_add_amount_unit),
                            quantity,
                            MISACommon.getStringData(eInvoiceDetail.getUnitName()),
                            unitPrice));

                    // Promotion lines show only the promotion marker: total, discount and VAT are
                    // hidden whatever the invoice type.
                    if (eInvoiceDetail.isPromotion())
                    {
                        lnDiscount.setVisibility(View.GONE);
                        lnVAT.setVisibility(View.GONE);
                        tvTotalAmount.setVisibility(View.GONE);
                        lnPromotion.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        tvTotalAmount.setVisibility(View.VISIBLE);
                        lnPromotion.setVisibility(View.GONE);
                        tvTotalAmount.setText(MISACommon.getFormatTotalAmount(eInvoiceDetail.getAmount()));

                        // Stock invoices show the total alone, without discount or VAT rows.
                        if (isStockInvoice)
                        {
                            lnVAT.setVisibility(View.GONE);
                            lnDiscount.setVisibility(View.GONE);
                        }
                        else
                        {

                            // Hiển thị VAT
                            if (eInvoiceDetail.getVATRate() != null && !isSaleInvoice)
                            {
                                lnVAT.setVisibility(View.VISIBLE);
                            }
                            else
                            {
                                lnVAT.setVisibility(View.GONE);
                            }
                            // Only a positive discount is shown; zero or a negative amount hides
                            // the row.
                            if (eInvoiceDetail.getDiscountAmount() > 0)
                            {
                                lnDiscount.setVisibility(View.VISIBLE);
                                tvDiscountAmount.setText(
                                    MISACommon.getFormatTotalAmount(eInvoiceDetail.getDiscountAmount()));
                            }
                            else
                            {
                                lnDiscount.setVisibility(View.GONE);
                            }
                            //Truong hop khong xuat thue
                            if (eInvoiceDetail.getVATRate() == null || isSaleInvoice)
                            {
                                lnVAT.setVisibility(View.GONE);
                            }
                            else
                            {
                                // The VAT row ends up visible only for a non-sale invoice with a
                                // VAT rate, matching the earlier choice; the icon comes from
                                // TaxType for the rate's integer value. For example, isSaleInvoice
                                // false with a rate set shows the row, while the same item with
                                // isSaleInvoice true hides it.
                                lnVAT.setVisibility(View.VISIBLE);
                                if (eInvoiceDetail.getVATRate() != null)
                                {
                                    ivVAT.setBackgroundResource(TaxType.getIconByType(eInvoiceDetail.getVATRate().intValue()));
                                }
                                tvVATAmount.setText(MISACommon.getFormatTotalAmount(eInvoiceDetail.getVATAmount()));
                            }
                        }
                    }
                }

                // An open delete area is drawn by a negative 60dp left padding that shifts the
                // detail area left while the right view appears; otherwise both reset. This runs
                // for every item type, so description lines can be swiped too.
                if (eInvoiceDetail.isShowDelete())
                {
                    lnDetail.setPadding(
                        -ContextCommon.convertDpToPx(60, context), 0, 0,
                        0);
                    lnRightView.setVisibility(View.VISIBLE);
                }
                else
                {
                    lnDetail.setPadding(0, 0, 0, 0);
                    lnRightView.setVisibility(View.GONE);
                }
                // Tags record the bind-time position that the three listeners read back; they
                // match the data only until the list changes and the row is rebound.
                lnDetail.setTag(position);
                ivClose.setTag(position);
                lnRightView.setTag(position);
            }
            catch (Exception ex)
            {
                MISACommon.handleException(ex);
            }
        }
    }

    /**
     * Both callbacks run inside the click handlers, so exceptions they throw are caught and passed
     * to handleException.
     */
    public interface ItemListener
    {
        /**
         * Hàm thực hiện việc khi chọn vào một chi tiết
         *
         * @param eInvoiceDetail
         */
        void onSelected(EInvoiceDetail eInvoiceDetail);

        /**
         * Hàm thực hiện khi xoá một chi tiết
         *
         * @param position
         */
        void onDelete(int position);
    }
}
