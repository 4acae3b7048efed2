/*
 * Inventory item list built on the base list adapter, reusing the item_inventory_list layout
 * without swipe handling. Each row shows a one-based index before the name, then the code and the
 * unit price formatted with the application's money format. bind stores the row position as the
 * root view's tag. The click listener reads it back to fetch the item and passes it to
 * ItemListener unless the item is a header.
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
import vn.com.cyretro.meticket.application.MEInvoiceApplication;
import vn.com.cyretro.meticket.base.BaseListAdapter;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.entity.InventoryItemEntity;

public class InventoryItemListAdapter extends BaseListAdapter<InventoryItemEntity, InventoryItemListAdapter.ViewHolder> {
    private ItemListener itemListener;

    public InventoryItemListAdapter(Context context, ItemListener itemListener) {
        super(context);
        this.itemListener = itemListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(mData.get(position), position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_inventory_list, parent, false));
    }

    @Override
    public Filter getFilter() {
        return null;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvInventoryName, tvCode, tvAmount;
        private View contentView;

        public ViewHolder(View itemView) {
            super(itemView);
            this.contentView = itemView;
            tvInventoryName = itemView.findViewById(R.id.tvInventoryName);
            tvCode = itemView.findViewById(R.id.tvCode);
            tvAmount = itemView.findViewById(R.id.tvAmount);

            contentView.setOnClickListener(onItemSelected);
        }

        public void bind(final InventoryItemEntity item, int position) {
            try {
                //set name, code, amount
                tvInventoryName.setText((position + 1) + ". " + MISACommon.getStringData(item.getInventoryItemName()));
                tvCode.setText(MISACommon.getStringData(item.getInventoryItemCode()));
                // The unit price goes through decimalFormatMoney here, while
                // InventoryItemAdapterV2 uses decimalFormatUnitPrice.
                tvAmount.setText(MEInvoiceApplication.decimalFormatMoney.format(item.getUnitPrice()));
                //set tag
                contentView.setTag(position);
            } catch (Exception e) {
                MISACommon.handleException(e);
            }

        }

        View.OnClickListener onItemSelected = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The position comes from the tag written in bind, so it is the position at
                    // the last bind. A header item gets no callback.
                    InventoryItemEntity item = getItem((Integer) view.getTag());
                    if (!item.isHeader()) {
                        itemListener.onSelected(item);
                    }
                } catch (Exception e) {
                    MISACommon.handleException(e);
                }
            }
        };

    }

    /**
     * Only selection is reported; this adapter has no edit or delete actions.
     */
    public interface ItemListener {
        void onSelected(InventoryItemEntity item);
    }
}
