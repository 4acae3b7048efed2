/*
 * Adds vertical spacing between RecyclerView rows by giving every row except the first a top
 * offset equal to the configured padding.
 */
package vn.com.cyretro.meticket.controller.more.printseting;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * class sử dụng để xác định vị trí item của recycler view
 */
public class DeviceItemDecoration extends RecyclerView.ItemDecoration {

    private int padding = 0;

    public DeviceItemDecoration(int padding) {
        this.padding = padding;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
            int positon = parent.getChildAdapterPosition(view);
            // Position 0 gets no gap. With padding 16, every later row sits 16 px below the one
            // above. A view with no adapter position (NO_POSITION, −1) also gets no offset.
            if (positon>0) {
                outRect.top = padding;
            }
    }
}
