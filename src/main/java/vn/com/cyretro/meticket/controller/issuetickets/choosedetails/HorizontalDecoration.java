/*
 * Puts a left gap of padding pixels before every item except the first, so the space appears only
 * between items in a horizontal list.
 */
package vn.com.cyretro.meticket.controller.issuetickets.choosedetails;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class HorizontalDecoration extends RecyclerView.ItemDecoration {

    private int padding;

    public HorizontalDecoration(int padding) {
        this.padding = padding;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // getChildAdapterPosition gives NO_POSITION (-1) for a view it cannot place, and like
        // position 0 such a view gets no gap.
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.left = padding;
        }
    }
}
