/*
 * Shows SelectItem entries as tappable cells in the item_time_type layout, each cell a single text
 * label filled from the base adapter's mData by position. bind paints a selected item with white
 * text on the primary background and any other item with black text on the gray background. A tap
 * looks up the item at the holder's current adapter position and hands it to the ISelectItem
 * listener given at construction. Nothing here changes an item's selected flag, so the caller must
 * update the items and rebind for the highlight to move.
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
import vn.com.cyretro.meticket.entity.SelectItem;

/**
 * dạng Grid View
 */
public class GridViewAdapter extends BaseListAdapter<SelectItem, GridViewAdapter.ViewHolder> {
    /**
     * Receives the tapped item; when null, taps do nothing.
     */
    private SelectItemAdapter.ISelectItem selectItemListener;

    public GridViewAdapter(Context context, SelectItemAdapter.ISelectItem selectItemListener) {
        super(context);
        this.selectItemListener = selectItemListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(mData.get(position), position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_time_type, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // Each item supplies its own view type, but onCreateViewHolder inflates the same layout
        // whatever the type.
        return getItem(position).getItemViewType();
    }

    @Override
    public Filter getFilter() {
        return null;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private View.OnClickListener onItemClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    MISACommon.disableView(view);
                    if (selectItemListener != null) {
                        selectItemListener.onSelect(getItem(getAdapterPosition()));
                    }
                } catch (Exception e) {
                    MISACommon.handleException(e);
                }
            }
        };
        private TextView tvTimeType;

        public ViewHolder(View itemView) {
            super(itemView);
            try {
                this.tvTimeType = itemView.findViewById(R.id.tvTimeType);
                // The item is looked up at click time through getAdapterPosition, so the listener
                // gets the item now in this row even after inserts or removals have shifted it.
                itemView.setOnClickListener(v -> {
                    if (selectItemListener != null) {
                        selectItemListener.onSelect(getItem(getAdapterPosition()));
                    }
                });
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }

        public void bind(final SelectItem item, int position) {
            try {
                // A null value is replaced by an empty string, so a recycled cell does not keep
                // the previous item's text.
                tvTimeType.setText(item.getValue() != null ? item.getValue() : "");

                // Both branches set text color and background, because a recycled holder keeps
                // whatever the last bound item left on it.
                if (item.isSelected()) {
                    tvTimeType.setTextColor(context.getResources().getColor(R.color.white));
                    tvTimeType.setBackgroundResource(R.drawable.bg_light_primary_selector);

                } else {
                    tvTimeType.setTextColor(context.getResources().getColor(R.color.text_black));
                    tvTimeType.setBackgroundResource(R.drawable.bg_light_gray_selector);

                }

            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }

    }
}
