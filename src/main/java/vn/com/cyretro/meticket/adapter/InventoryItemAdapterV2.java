/*
 * Swipeable list of inventory items built on the swipe library's RecyclerSwipeAdapter, keeping its
 * own mDataset instead of using the base list adapter. setData brings the shown list in line with
 * a new one by deleting, inserting and moving entries one at a time, pairing each step with the
 * matching notify call so the RecyclerView can animate. Rows show name, code and unit price.
 * Tapping a row reports the item to ItemListener.onSelected unless it is a header; tapping delete
 * closes the swipe and reports the position, leaving removal to the listener. addAll and clear
 * change the data without any notify call, so callers must refresh the view themselves.
 */
package vn.com.cyretro.meticket.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;

import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.application.MEInvoiceApplication;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.entity.InventoryItemEntity;

public class InventoryItemAdapterV2 extends RecyclerSwipeAdapter<InventoryItemAdapterV2.ViewHolder> {
    private ItemListener itemListener;
    /**
     * Starts as an empty list so the listener-only constructor gives a usable, empty adapter.
     */
    private List<InventoryItemEntity> mDataset = new ArrayList<>();
    private Context mContext;


    /**
     * The caller's list is stored by reference, so later changes the caller makes to it also
     * change this adapter's data.
     */
    public InventoryItemAdapterV2(Context context, ArrayList<InventoryItemEntity> dataSet, ItemListener itemListener) {
        this.mContext = context;
        this.mDataset = dataSet;
        this.itemListener = itemListener;
    }

    public InventoryItemAdapterV2(Context context, ItemListener itemListener) {
        this.mContext = context;
        this.itemListener = itemListener;
    }

    /**
     * Linear search with equals, returning the first matching index or -1, so matching depends on
     * how InventoryItemEntity defines equals. Each call scans the whole list, which makes setData
     * quadratic in the list size.
     */
    private int getPosition(List<InventoryItemEntity> list, InventoryItemEntity item) {
        for (int i = 0; i < list.size(); i++) {
            if (item.equals(list.get(i))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Removes first and then inserts at the target index. For example, [A,B,C] with move(0,2)
     * becomes [B,C] and then [B,C,A], which matches what notifyItemMoved(0,2) reports.
     */
    private void move(List<InventoryItemEntity> list, int fromPosition, int toPosition) {
        list.add(toPosition, list.remove(fromPosition));
    }


    /**
     * Data change and notify are done together so the RecyclerView's view of the list stays in
     * step with mDataset.
     */
    public void add(int position, InventoryItemEntity item) {
        mDataset.add(position, item);
        notifyItemInserted(position);
    }

    public void delete(int position) {
        mDataset.remove(position);
        notifyItemRemoved(position);
    }


    public void moveEntity(int fromPosition, int toPosition) {
        move(mDataset, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
    }


    /**
     * Two passes. The first walks backwards so deleting index i never shifts indexes still to be
     * visited, and removes entries missing from the new list. In the second pass, entries 0..i-1
     * already match when step i starts, so a missing item is inserted at i and one found further
     * down is moved up to i. For example, [A,B,C] to [C,A,D]: B is removed giving [A,C]; C is
     * moved to 0 giving [C,A]; A is already at 1; D is inserted giving [C,A,D]. The list passed in
     * is read, not stored.
     */
    public void setData(List<InventoryItemEntity> dataSet) {
        int size = mDataset.size();
        for (int i = size - 1; i >= 0; i--) {
            InventoryItemEntity itemEntity = mDataset.get(i);
            int position = getPosition(dataSet, itemEntity);
            if (position < 0) {
                delete(i);
            }
        }

        size = dataSet.size();
        for (int i = 0; i < size; i++) {
            InventoryItemEntity itemEntity = dataSet.get(i);
            int position = getPosition(mDataset, itemEntity);
            if (position < 0) {
                add(i, itemEntity);
            } else {
                if (position != i) {
                    moveEntity(position, i);
                }
            }
        }
    }


    @NonNull
    @Override
    public InventoryItemAdapterV2.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater
                .from(viewGroup.getContext())
                .inflate(R.layout.item_inventory_list, viewGroup, false);
        return new InventoryItemAdapterV2.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        // The library's item manager tracks which swipe layouts are open by position; binding it
        // on each bind keeps the open or closed state right on recycled holders.
        mItemManger.bindView(viewHolder.swipeLayout, position);
        InventoryItemEntity mItem = mDataset.get(position);
        viewHolder.bind(mItem, position);
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    public void addAll(List<InventoryItemEntity> items) {
        mDataset.addAll(items);
    }

    public void clear() {
        mDataset.clear();
    }

    public List<InventoryItemEntity> getData() {
        return mDataset;
    }


    @Override
    public int getSwipeLayoutResourceId(int i) {
        return R.id.swipe;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvInventoryName, tvCode, tvAmount, tvDelete;
        private View contentView;
        private SwipeLayout swipeLayout;
        private LinearLayout lnContent;


        public ViewHolder(View itemView) {
            super(itemView);
            this.contentView = itemView;
            tvInventoryName = itemView.findViewById(R.id.tvInventoryName);
            tvCode = itemView.findViewById(R.id.tvCode);
            tvAmount = itemView.findViewById(R.id.tvAmount);
            tvDelete = itemView.findViewById(R.id.tvDelete);
            swipeLayout = itemView.findViewById(R.id.swipe);
            lnContent = itemView.findViewById(R.id.lnContent);

            // The root view and lnContent share one listener, so a tap on either selects the item.
            contentView.setOnClickListener(onItemSelected);
            lnContent.setOnClickListener(onItemSelected);
            tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The swipe is closed with animation before the position is reported, so the
                    // row is not left open.
                    swipeLayout.close(true);
                    if (itemListener != null) {
                        itemListener.delete(getAdapterPosition());
                    }
                }
            });
        }

        public void bind(final InventoryItemEntity item, int position) {
            try {
                //set name, code, amount
                tvInventoryName.setText(MISACommon.getStringData(item.getInventoryItemName()));

                tvCode.setText(MISACommon.getStringData(item.getInventoryItemCode()));

                tvAmount.setText(MEInvoiceApplication.decimalFormatUnitPrice.format(item.getUnitPrice()));

                // System inventory items have no delete button, so they cannot be removed by
                // swiping.
                tvDelete.setVisibility(item.isSystemInventoryItem() ? View.GONE : View.VISIBLE);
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
                    // Uses the holder's current adapter position rather than the tag set in bind.
                    InventoryItemEntity item = mDataset.get(getAdapterPosition());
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
     * Callbacks for the owning screen. delete receives the row's adapter position; the adapter
     * does not remove the entry itself.
     */
    public interface ItemListener {
        void onSelected(InventoryItemEntity item);

        void edit(int position);

        void delete(int position);
    }
}
