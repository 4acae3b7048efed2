/*
 * Base holder for dashboard cards; each subclass fills its card in bind from a DashBoardListEntity
 * and its position.
 */
package vn.com.cyretro.meticket.adapter.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import vn.com.cyretro.meticket.entity.DashBoardListEntity;

/**
 * Holder of one dashboard card.
 */
public abstract class DashBoardViewHolder extends RecyclerView.ViewHolder {

    public DashBoardViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(DashBoardListEntity entity, int position);
}
