/*
 * Turns a dp size into pixels once, at construction, and gives each item that gap on its right and
 * bottom sides.
 */
package vn.com.cyretro.meticket.customview;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves a gap of the given dp to the right of and below every item.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public SpacesItemDecoration(Context context, int spaceDp) {
        // Without a context, the system display metrics drive the conversion.
        Resources resources = context != null ? context.getResources() : Resources.getSystem();
        // For example, 8 dp at density 1.5 gives 12 px, and 5 dp gives 7.5, rounded to 8.
        this.space = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spaceDp, resources.getDisplayMetrics()));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.right = space;
        outRect.bottom = space;
    }
}
