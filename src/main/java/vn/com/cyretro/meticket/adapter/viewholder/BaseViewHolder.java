/*
 * Base holder for rows built from a BaseItem; subclasses fill the row in bind from the item and
 * its position.
 */
package vn.com.cyretro.meticket.adapter.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import vn.com.cyretro.meticket.base.BaseItem;

/**
 * Holder of one BaseItem row.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(BaseItem item, int position);
}
