/*
 * Binds placeholder rows that show a shimmer animation. The root of item_tickets_checked_shimmer
 * is used as a ShimmerFrameLayout, and each bind starts its animation. Nothing from the bound
 * ItemShimmerTicketChecked is read.
 */
package vn.com.cyretro.meticket.controller.checktickets.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.customview.multitype.ItemViewBinder;
import vn.com.cyretro.meticket.customview.shimmer.ShimmerFrameLayout;
import vn.com.cyretro.meticket.entity.ItemShimmerTicketChecked;

public class ItemTicketsCheckedShimmerBinder extends ItemViewBinder<ItemShimmerTicketChecked, ItemTicketsCheckedShimmerBinder.ViewHolder> {


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_tickets_checked_shimmer, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ItemShimmerTicketChecked item) {
        try {
            // Started on every bind, including binds of recycled rows. Nothing in this class stops
            // the animation.
            holder.shimmerFrameLayout.startShimmer();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * This is a non-static inner class, so each holder keeps a reference to its binder instance.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private ShimmerFrameLayout shimmerFrameLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The cast requires the inflated layout root to be a ShimmerFrameLayout. Any other
            // root throws ClassCastException when the holder is created.
            shimmerFrameLayout = (ShimmerFrameLayout) itemView;
        }
    }
}
