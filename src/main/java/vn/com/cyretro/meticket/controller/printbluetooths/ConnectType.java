/*
 * Lists the printer connection types, each with the integer code PrinterBusiness compares against
 * a Printer's connect type, and maps a code to its display label.
 */
package vn.com.cyretro.meticket.controller.printbluetooths;

import android.content.Context;

import vn.com.cyretro.meticket.R;

/**
 * Mo ta: kieu ket noi may in
 */
public enum ConnectType {
    BLUETOOTH(0),
    SUNMI(1),
    WIFI(2),
    USB(3);

    public final int codeInt;

    ConnectType(int codeInt) {
        this.codeInt = codeInt;
    }

    /**
     * Takes a raw code, not an enum. The cases must match the codeInt values above: 2, for
     * example, is WIFI and gives the print_lan label. Any other code returns an empty string.
     */
    public static String getConnectType(Context context,int connectType) {
        switch (connectType) {
            case 0:
                return context.getString(R.string.print_bluetooth);
            case 1:
                return context.getString(R.string.print_sunmi);
            case 2:
                return context.getString(R.string.print_lan);
            case 3:
                return context.getString(R.string.print_usb);
        }
        return "";
    }

}
