/*
 * Shrinks and shifts each ViewPager page by the distance of its center from the pager's center, so
 * the centered page is full size and its neighbours slide inward.
 */
package vn.com.cyretro.meticket.controller.detailticket;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class CustPagerTransformer implements ViewPager.PageTransformer {
    private int maxTranslateOffsetX;
    private ViewPager viewPager;

    public CustPagerTransformer(Context context) {
        this.maxTranslateOffsetX = dp2px(context, 180);
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        if (this.viewPager == null) {
            // The pager is taken from the first page's parent and cached; the cast fails if the
            // page is not hosted directly in a ViewPager.
            this.viewPager = (ViewPager) page.getParent();
        }

        int leftInScreen = page.getLeft() - viewPager.getScrollX();
        int centerXInViewPager = leftInScreen + page.getMeasuredWidth() / 2;
        int offsetX = centerXInViewPager - viewPager.getMeasuredWidth() / 2;
        // Example: in a 1000 px wide pager, a page one width to the right gives offsetX 1000,
        // offsetRate 0.38 and scale 0.62; at density 2 the shift is -360 × 0.38 ≈ -137 px.
        float offsetRate = (float) offsetX * 0.38f / viewPager.getMeasuredWidth();
        float scaleFactor = 1 - Math.abs(offsetRate);
        if (scaleFactor > 0) {
            page.setScaleX(scaleFactor);
            page.setScaleY(scaleFactor);
            page.setTranslationX(-maxTranslateOffsetX * offsetRate);
        }
    }

    private int dp2px(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel, so 180 dp at density 1.5 gives 270.
        return (int) (dp * scale + 0.5f);
    }
}
