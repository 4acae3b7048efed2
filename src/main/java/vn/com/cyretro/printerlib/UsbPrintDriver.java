/*
 * Drives a printer attached to the USB host port through Android's UsbManager. connect finds a
 * bulk OUT endpoint, opens the device and claims its interface; the connection, interface and
 * endpoint then stay in fields that write uses for every job, and disconnect releases them. Print
 * outcomes go to the callback, with the last transfer error kept in mError.
 */
package vn.com.cyretro.printerlib;

import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;

import androidx.core.util.Pair;

import java.util.Arrays;
import java.util.List;

import vn.com.cyretro.printerlib.interfaces.IConnectCallback;
import vn.com.cyretro.printerlib.interfaces.IPrintCallback;

/**
 * A printer on the USB host port. A USB printer has no MAC or IP address, so the app stores the
 * device's name in its place (the fake address). Data goes out through the first bulk OUT
 * endpoint, in chunks of at most 2048 bytes.
 */
public class UsbPrintDriver extends PrintDriver {
    /**
     * Milliseconds each bulk transfer may block before it counts as failed.
     */
    private static final int TIMEOUT = 5000;
    private final UsbManager mUsbManager;
    private UsbDeviceConnection mConnection;
    private UsbInterface mInterface;
    private UsbEndpoint mEndpoint;
    private String mAddress;
    private String mError;

    public UsbPrintDriver(Context context) {
        mUsbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
    }

    public UsbDevice getUsbDeviceFromFakeAddress(String address) {
        // UsbManager's device list is keyed by device name, which is what connect stores as the
        // address.
        return address == null ? null : mUsbManager.getDeviceList().get(address);
    }

    public void connect(UsbDevice device, IConnectCallback callback) {
        mAddress = device.getDeviceName();
        callback.onStartConnecting(mAddress);
        // Any earlier connection is released before the search, so a reconnect does not keep the
        // old interface claimed.
        disconnect();
        mEndpoint = null;
        for (int i = 0; i < device.getInterfaceCount() && mEndpoint == null; i++) {
            UsbInterface usbInterface = device.getInterface(i);
            for (int j = 0; j < usbInterface.getEndpointCount(); j++) {
                UsbEndpoint endpoint = usbInterface.getEndpoint(j);
                if (endpoint.getType() == UsbConstants.USB_ENDPOINT_XFER_BULK && endpoint.getDirection() == UsbConstants.USB_DIR_OUT) {
                    mInterface = usbInterface;
                    mEndpoint = endpoint;
                    break;
                }
            }
        }
        // Without USB permission for this device, or with no bulk OUT endpoint, the device is not
        // opened and connect ends in onConnectionFailed.
        mConnection = mEndpoint == null || !mUsbManager.hasPermission(device) ? null : mUsbManager.openDevice(device);
        // claimInterface with force true detaches a kernel driver holding the interface; when it
        // fails, disconnect closes the connection just opened.
        if (mConnection != null && mConnection.claimInterface(mInterface, true)) {
            callback.onConnectionSuccess(mAddress);
        } else {
            disconnect();
            callback.onConnectionFailed(mAddress, "Connection failed");
        }
    }

    public boolean disconnect() {
        if (mConnection != null) {
            mConnection.releaseInterface(mInterface);
            mConnection.close();
            mConnection = null;
        }
        return true;
    }

    @Override
    public boolean isConnected() {
        // True while a connection object is held; it does not probe whether the device is still
        // attached.
        return mConnection != null;
    }

    /**
     * Writes data copies times; false on the first transfer that fails.
     */
    private boolean write(byte[] data, int copies) {
        for (int copy = 0; copy < copies; copy++) {
            // Sends at most 2048 bytes per bulkTransfer: a 5000-byte job goes out as 2048, 2048
            // and 904 bytes, repeated once per copy; empty data or copies of zero or less sends
            // nothing and returns true.
            for (int offset = 0; offset < data.length; offset += 2048) {
                byte[] chunk = Arrays.copyOfRange(data, offset, Math.min(data.length, offset + 2048));
                if (mConnection == null || mConnection.bulkTransfer(mEndpoint, chunk, chunk.length, TIMEOUT) < 0) {
                    mError = "USB transfer failed";
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void printDatas(List<Pair<byte[], Integer>> printDataList, IPrintCallback callback) {
        callback.prePrint(mAddress);
        boolean success = true;
        for (Pair<byte[], Integer> page : printDataList) {
            // &= does not short-circuit, so pages after a failed one are still sent, and the
            // result is failure if any page failed.
            success &= write(page.first, page.second);
        }
        if (success) {
            callback.printSuccess(mAddress);
        } else {
            callback.printError(mAddress, mError);
        }
    }

    /**
     * The bottom line is a Bluetooth and Wi-Fi setting; USB prints as without it.
     */
    @Override
    public void printBitmaps(List<Pair<Bitmap, Integer>> bitmapList, int bottomLine, IPrintCallback callback) {
        printBitmaps(bitmapList, callback);
    }

    public void printBitmaps(List<Pair<Bitmap, Integer>> bitmapList, IPrintCallback callback) {
        callback.prePrint(mAddress);
        boolean success = true;
        for (Pair<Bitmap, Integer> page : bitmapList) {
            // Each image becomes its own ESC/POS raster job before it is written.
            success &= write(convertBitmap2ByteArray(page.first), page.second);
        }
        if (success) {
            callback.printSuccess(mAddress);
        } else {
            callback.printError(mAddress, mError);
        }
    }
}
