package vn.com.cyretro.meticket.customview.shimmer;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Frame that shows a moving shine over its children while content loads (hands on to
 * com.facebook.shimmer).
 */
public class ShimmerFrameLayout extends com.facebook.shimmer.ShimmerFrameLayout {
    public ShimmerFrameLayout(Context context) {
        super(context);
    }

    public ShimmerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShimmerFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
