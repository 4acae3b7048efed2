/*
 * Builds a list with two row kinds from BaseItem entries. Each entry picks its own layout through
 * getItemViewType: 0 gives a plain text row with a selection tick, and 1 gives a grid row built by
 * GridViewHolder. Tapping a text row passes its SelectItem to the ISelectItem listener. The same
 * listener is also handed to the grid holder.
 */
package vn.com.cyretro.meticket.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.adapter.viewholder.BaseViewHolder;
import vn.com.cyretro.meticket.adapter.viewholder.GridViewHolder;
import vn.com.cyretro.meticket.base.BaseItem;
import vn.com.cyretro.meticket.base.BaseListAdapter;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.entity.SelectItem;

public class SelectItemAdapter extends BaseListAdapter<BaseItem, BaseViewHolder> {
    private ISelectItem selectItemListener;
    /**
     * These values must match what BaseItem.getItemViewType returns for the entries in the list.
     */
    public static final int TYPE_SING_TEXT = 0;
    public static final int TYPE_GRIDVIEW = 1;

    public SelectItemAdapter(Context context, ISelectItem selectItemListener) {
        super(context);
        this.selectItemListener = selectItemListener;
    }

    @Override
    public Filter getFilter() {
        return null;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.bind(mData.get(position), position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_SING_TEXT:
                return new ViewHolder(mInflater.inflate(R.layout.item_select_item, parent, false));
            case TYPE_GRIDVIEW:
                return new GridViewHolder(mInflater.inflate(R.layout.item_grid_view, parent, false), context, selectItemListener);
            // Any other view type gets no holder, so entries may only report 0 or 1.
            default:
                return null;
        }

    }

    @Override
    public int getItemViewType(int position) {
        // The row kind comes from the entry itself, which lets one list mix text rows and grid
        // rows.
        return getItem(position).getItemViewType();
    }

    public class ViewHolder extends BaseViewHolder {
        private View contentView;
        private TextView tvName;
        private ImageView ivSelected;
        /**
         * Remembers the last SelectItem bound here, because the tap listener reports this field
         * rather than looking up a position.
         */
        private SelectItem item;

        public ViewHolder(View itemView) {
            super(itemView);
            this.contentView = itemView;
            this.tvName = itemView.findViewById(R.id.tvName);
            this.ivSelected = itemView.findViewById(R.id.ivSelected);
            this.contentView.setOnClickListener(onItemClickListener);
        }

        private View.OnClickListener onItemClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    MISACommon.disableView(view);
                    if (selectItemListener != null)
                        selectItemListener.onSelect(item);
                } catch (Exception e) {
                    MISACommon.handleException(e);
                }
            }
        };

        @Override
        public void bind(BaseItem item, int position) {
            try {
                // Entries that are not SelectItem are left unbound, so the holder keeps whatever
                // it showed before.
                if (item instanceof SelectItem) {
                    this.item = (SelectItem) item;
                    // The tick is shown only for the selected entry and removed otherwise, so
                    // recycled rows do not keep a stale tick.
                    tvName.setText(MISACommon.getStringData(this.item.getValue()));
                    if (this.item.isSelected()) {
                        ivSelected.setVisibility(View.VISIBLE);
                    } else {
                        ivSelected.setVisibility(View.GONE);
                    }
                    contentView.setTag(position);
                }
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }
    }

    public interface ISelectItem {
        void onSelect(SelectItem item);
    }


}
