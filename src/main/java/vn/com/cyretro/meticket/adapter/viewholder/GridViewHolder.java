/*
 * Shows a titled grid of selectable items, three per row, inside a list row. bind stores the grid
 * item and sets the title, then builds the inner list with a new adapter that gets this holder's
 * selection listener. Taps inside the grid therefore reach the listener passed to the constructor.
 */
package vn.com.cyretro.meticket.adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.adapter.GridViewAdapter;
import vn.com.cyretro.meticket.adapter.SelectItemAdapter;
import vn.com.cyretro.meticket.base.BaseItem;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.entity.GridItem;
import vn.com.cyretro.meticket.entity.SelectItem;

public class GridViewHolder extends BaseViewHolder {

    private Context context;
    private SelectItemAdapter.ISelectItem listener;
    private GridViewAdapter adapter;
    private GridItem item;

    private RecyclerView rcvData;
    private TextView tvTitle;

    public GridViewHolder(View itemView, Context context, SelectItemAdapter.ISelectItem listener) {
        super(itemView);
        this.context = context;
        this.listener = listener;
        try {
            rcvData = (RecyclerView) itemView.findViewById(R.id.rcvData);
            tvTitle = (TextView) itemView.findViewById(R.id.tvTitle);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }


    @Override
    public void bind(BaseItem baseItem, int position) {
        try {
            if (baseItem instanceof GridItem) {
                item = (GridItem) baseItem;
                // A null title shows as empty text instead of keeping the previous item's title.
                tvTitle.setText(item.getTitle() != null ? item.getTitle() : "");

                initRecyclerview();

            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    private void initRecyclerview() {
        try {
            // A new layout manager and adapter are made on every bind, so the inner list always
            // starts from the current item's data.
            rcvData.setLayoutManager(new GridLayoutManager(context, 3));
            adapter = new GridViewAdapter(context, listener);
            rcvData.setAdapter(adapter);
            // Nested scrolling is turned off so the inner grid does not scroll on its own inside
            // the outer list.
            rcvData.setNestedScrollingEnabled(false);

            if (item.getValue() != null) {

                // The first entry whose type equals the item's selected position is marked
                // selected and the search stops; no entry is unmarked here. For example, with
                // types 0, 1, 2 and selected position 1, only the second entry is set.
                for (SelectItem selectItem : item.getValue()) {
                    if (selectItem.getType() == item.getSelectedPosition()) {
                        selectItem.setSelected(true);
                        break;
                    }
                }
                // A null value list leaves the new adapter without data.
                adapter.setData(item.getValue());
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }
}
