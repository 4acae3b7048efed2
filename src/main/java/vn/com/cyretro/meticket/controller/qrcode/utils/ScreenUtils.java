package vn.com.cyretro.meticket.controller.qrcode.utils;

import android.content.Context;

/**
 * Screen measures for views that only hold a Context.
 */
public class ScreenUtils {
    private ScreenUtils() {
    }

    /**
     * Width of the screen in pixels.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
