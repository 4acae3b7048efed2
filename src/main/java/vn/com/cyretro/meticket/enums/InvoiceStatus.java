package vn.com.cyretro.meticket.enums;

import android.content.Context;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.controller.ticketsissued.EInvoiceStatus;

/**
 * How an e-invoice's status (1 original, 2 cancelled, 3 replacement, 4 adjustment, 7 replaced,
 * 8 adjusted: the codes of EInvoiceStatus) is shown in invoice lists.
 */
public class InvoiceStatus {

    /**
     * Short label of the status; the change type adds nothing the status code does not say.
     */
    public static String getDisplayShortFromType(Context context, int status, int typeChangeInvoice) {
        return context.getString(EInvoiceStatus.Companion.getType(status).getString());
    }

    public static int getTextColorFromType(int status) {
        return EInvoiceStatus.Companion.getType(status).getColor();
    }

    /**
     * Border matching the colour group of the status.
     */
    public static int getBackgroundFromType(int status) {
        switch (status) {
            case 2:
            case 7:
            case 8:
                return R.drawable.bg_white_border_red_radius_20dp;
            case 3:
                return R.drawable.bg_white_border_blue_radius_20dp;
            case 4:
                return R.drawable.bg_white_border_violet_radius_20dp;
            default:
                return R.drawable.bg_white_border_gray_radius_20dp;
        }
    }
}
