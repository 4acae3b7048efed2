package vn.com.cyretro.meticket.util;

import android.content.Context;

import vn.com.cyretro.printerlib.interfaces.IConnectCallback;
import vn.com.cyretro.printerlib.sunmi.SunMiPrintDriver;

/**
 * Opens the link to a POS device's built-in printer when the app starts, so the first print does
 * not wait for it. Does nothing on other devices.
 */
public class SunmiPrintHelper {
    private static final SunmiPrintHelper INSTANCE = new SunmiPrintHelper();

    public static SunmiPrintHelper getInstance() {
        return INSTANCE;
    }

    public void initSunmiPrinterService(Context context, IConnectCallback callback) {
        if (SunMiPrintDriver.isSunMiDevice(context)) {
            SunMiPrintDriver.getInstance().connect(context, callback);
        }
    }
}
