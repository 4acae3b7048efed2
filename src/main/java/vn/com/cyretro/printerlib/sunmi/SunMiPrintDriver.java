/*
 * Wraps the device's built-in printer behind one shared instance: connect checks the manufacturer
 * and that the fixed address resolves to a Bluetooth device, then builds a BluetoothPrintDriver
 * and connects it. The print methods pass jobs to that driver only while it reports a live link.
 * disconnect drops the inner driver, so the next connect builds a fresh one.
 */
package vn.com.cyretro.printerlib.sunmi;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.core.util.Pair;

import java.util.List;

import vn.com.cyretro.printerlib.BluetoothPrintDriver;
import vn.com.cyretro.printerlib.PrintDriver;
import vn.com.cyretro.printerlib.common.MISAPrinterException;
import vn.com.cyretro.printerlib.common.PrinterUtil;
import vn.com.cyretro.printerlib.interfaces.IConnectCallback;
import vn.com.cyretro.printerlib.interfaces.IPrintCallback;

/**
 * The built-in printer of a SUNMI POS device. The device's printer service offers it as a
 * virtual Bluetooth printer at a fixed address, so the jobs go through BluetoothPrintDriver as
 * ESC/POS data. One instance is shared by the whole app.
 */
public class SunMiPrintDriver extends PrintDriver {
    public static final String INNER_PRINTER_ADDRESS = "00:11:22:33:44:55";
    private static SunMiPrintDriver mInstance;
    private BluetoothPrintDriver mBluetoothPrintDriver;

    public static boolean isSunMiDevice(Context context) {
        // The context is not used; the check rests only on the manufacturer string, ignoring case.
        return "SUNMI".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /**
     * synchronized so that two threads calling at the same time on first use still share one
     * instance.
     */
    public static synchronized SunMiPrintDriver getInstance() {
        if (mInstance == null) {
            mInstance = new SunMiPrintDriver();
        }
        return mInstance;
    }

    /**
     * An open link is reused. A null callback is allowed.
     */
    public void connect(Context context, IConnectCallback callback) {
        // A no-op listener stands in for a null callback so the code below can report without null
        // checks.
        IConnectCallback listener = callback != null ? callback : new IConnectCallback() {
            public void onStartConnecting(String ipMacPort) { }
            public void onConnectionSuccess(String ipMacPort) { }
            public void onConnectionFailed(String ipMacPort, String message) { }
            public void onConnectionCancelled(String ipMacPort) { }
        };
        if (isConnect()) {
            listener.onConnectionSuccess(INNER_PRINTER_ADDRESS);
            return;
        }
        // getBluetoothDevice gives null when there is no adapter, so a device without Bluetooth
        // fails here before any driver is built.
        if (!isSunMiDevice(context) || PrinterUtil.getBluetoothDevice(INNER_PRINTER_ADDRESS) == null) {
            listener.onConnectionFailed(INNER_PRINTER_ADDRESS, "No built-in printer");
            return;
        }
        mBluetoothPrintDriver = new BluetoothPrintDriver(context);
        mBluetoothPrintDriver.connect(PrinterUtil.getBluetoothDevice(INNER_PRINTER_ADDRESS), listener);
    }

    public void disconnect(Context context) throws MISAPrinterException {
        if (mBluetoothPrintDriver != null) {
            mBluetoothPrintDriver.disconnect();
            mBluetoothPrintDriver = null;
        }
    }

    public boolean isConnect() {
        return mBluetoothPrintDriver != null && mBluetoothPrintDriver.isConnected();
    }

    public void printDatas(List<Pair<byte[], Integer>> data, IPrintCallback callback) {
        // When not connected the callback gets only printError, with no prePrint; the callback
        // must be non-null here.
        if (!isConnect()) {
            callback.printError(INNER_PRINTER_ADDRESS, "Connection failed");
            return;
        }
        mBluetoothPrintDriver.printDatas(data, 0, callback);
    }

    public void printBitmaps(List<Pair<Bitmap, Integer>> bitmaps, IPrintCallback callback) {
        // Same guard as printDatas, so an image job on a closed link also reports only printError.
        if (!isConnect()) {
            callback.printError(INNER_PRINTER_ADDRESS, "Connection failed");
            return;
        }
        mBluetoothPrintDriver.printBitmaps(bitmaps, 0, 0, callback);
    }
}
