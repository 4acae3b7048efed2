/*
 * Supplies placeholder rows for ItemShimmerTicketChecked items: it inflates the shimmer layout and
 * starts its animation on each bind. The row carries no data from the item, so binding only
 * restarts the shimmer. Any exception while starting it goes to handleException rather than to
 * RecyclerView.
 */
package vn.com.cyretro.meticket.controller.issuetickets.binders;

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

public class ItemIssueTicketShimmerBinder extends ItemViewBinder<ItemShimmerTicketChecked, ItemIssueTicketShimmerBinder.ViewHolder> {


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ItemShimmerTicketChecked ticketChecked) {
        try {
            holder.shimmerFrameLayout.startShimmer();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_tickets_checked_shimmer, parent, false);
        return new ViewHolder(view);
    }

    /**
     * The inner class is non-static, so each holder keeps a reference to its binder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ShimmerFrameLayout shimmerFrameLayout;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The cast requires the root of item_tickets_checked_shimmer to be a
            // ShimmerFrameLayout; any other root fails when the holder is created.
            shimmerFrameLayout = (ShimmerFrameLayout) itemView;
        }
    }

}
