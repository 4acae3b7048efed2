/*
 * Maps ticket status codes to constants and supplies display labels, text colours and background
 * drawables for each status. The static helpers take the raw int rather than the enum, and codes 0
 * to 4, 7 and 8 are the only ones with their own entries. Every unlisted code is treated like 0
 * (All).
 */
package vn.com.cyretro.meticket.enums;

import android.content.Context;
import android.graphics.Color;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.common.MISACommon;

public enum ETicketStatusType {
    All(0),
    Original(1),
    Remove(2),
    Replace(3),
    Change(4),
    BeReplace(7),
    BeChange(8);

    /**
     * The values are not contiguous: 5 and 6 are unused.
     */
    public final int rawValue;

    ETicketStatusType(int rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Unlisted values such as 5, 6 or -1 fall back to All, so the result can't tell "all" apart
     * from an unknown code.
     */
    public static ETicketStatusType fromValue(int value) {
        switch (value) {
            case 0: return All;
            case 1: return Original;
            case 2: return Remove;
            case 3: return Replace;
            case 4: return Change;
            case 7: return BeReplace;
            case 8: return BeChange;
            default: return All;
        }
    }

    /**
     * This gives the full-form labels. It matches getReceiptStatus123 except for code 1, which
     * uses a different original-status string there.
     */
    public static String getReceiptStatus(Context context, int statusType) {
        switch (statusType) {
            case 0: return context.getString(R.string.ticket_status_all);
            case 1: return context.getString(R.string.ticket_status_bl_full_original);
            case 2: return context.getString(R.string.ticket_status_bl_full_remove);
            case 3: return context.getString(R.string.ticket_status_bl_full_replace);
            case 4: return context.getString(R.string.ticket_status_bl_full_change);
            case 7: return context.getString(R.string.ticket_status_bl_be_replaced);
            case 8: return context.getString(R.string.ticket_status_bl_be_changed);
            default: return context.getString(R.string.ticket_status_all);
        }
    }

    /**
     * This differs from getReceiptStatus only for code 1, which uses the _123 variant of the
     * original-status label.
     */
    public static String getReceiptStatus123(Context context, int statusType) {
        switch (statusType) {
            case 0: return context.getString(R.string.ticket_status_all);
            case 1: return context.getString(R.string.ticket_status_bl_full_original_123);
            case 2: return context.getString(R.string.ticket_status_bl_full_remove);
            case 3: return context.getString(R.string.ticket_status_bl_full_replace);
            case 4: return context.getString(R.string.ticket_status_bl_full_change);
            case 7: return context.getString(R.string.ticket_status_bl_be_replaced);
            case 8: return context.getString(R.string.ticket_status_bl_be_changed);
            default: return context.getString(R.string.ticket_status_all);
        }
    }

    /**
     * This gives the shorter ticket labels. The code-to-label mapping is the same as in the
     * receipt variants.
     */
    public static String getStatus(Context context, int statusType) {
        switch (statusType) {
            case 0: return context.getString(R.string.ticket_status_all);
            case 1: return context.getString(R.string.ticket_status_original);
            case 2: return context.getString(R.string.ticket_status_remove);
            case 3: return context.getString(R.string.ticket_status_replace);
            case 4: return context.getString(R.string.ticket_status_change);
            case 7: return context.getString(R.string.ticket_status_be_replaced);
            case 8: return context.getString(R.string.ticket_status_be_changed);
            default: return context.getString(R.string.ticket_status_all);
        }
    }

    /**
     * Codes 0 and 1 and any unknown code give gray_dark. Codes 2, 7 and 8 give red, 3 gives blue
     * and 4 gives violet. If the resource lookup throws, the exception is handled and Color.WHITE
     * is returned.
     */
    public static int getTextColorFromType(Context context, int statusType) {
        int color;
        try {
            switch (statusType){
                case 0:
                    color = context.getResources().getColor(R.color.gray_dark);
                    break;
                case 2:
                    color = context.getResources().getColor(R.color.red);
                    break;
                case 1:
                    color = context.getResources().getColor(R.color.gray_dark);
                    break;
                case 3:
                    color = context.getResources().getColor(R.color.blue);
                    break;
                case 4:
                    color = context.getResources().getColor(R.color.violet);
                    break;
                case 7:
                    color = context.getResources().getColor(R.color.red);
                    break;
                case 8:
                    color = context.getResources().getColor(R.color.red);
                    break;
                default:
                    color = context.getResources().getColor(R.color.gray_dark);
                    break;
            }
        } catch (Exception exception) {
            MISACommon.handleException(exception);
            color = Color.WHITE;
        }
        return color;
    }

    /**
     * This returns a drawable resource ID and does not resolve it, so it needs no Context or try
     * block. The code-to-colour grouping matches getTextColorFromType, so each badge's border
     * matches its text colour.
     */
    public static int getBackgroundFromType(int statusType) {
        int res;
        switch (statusType){
            case 0:
                res =  R.drawable.bg_white_border_gray_radius_20dp;
                break;
            case 2:
                res =  R.drawable.bg_white_border_red_radius_20dp;
                break;
            case 1:
                res =  R.drawable.bg_white_border_gray_radius_20dp;
                break;
            case 3:
                res =  R.drawable.bg_white_border_blue_radius_20dp;
                break;
            case 4:
                res =  R.drawable.bg_white_border_violet_radius_20dp;
                break;
            case 7:
                res =  R.drawable.bg_white_border_red_radius_20dp;
                break;
            case 8:
                res =  R.drawable.bg_white_border_red_radius_20dp;
                break;
            default:
                res =  R.drawable.bg_white_border_gray_radius_20dp;
        }
        return res;
    }
}
