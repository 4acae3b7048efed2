package vn.com.cyretro.printerlib.common;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import java.util.ArrayList;
import java.util.List;

public class PrinterUtil {

    /**
     * The device with this MAC address, or null when there is no Bluetooth adapter or the address
     * is not a valid MAC.
     */
    public static BluetoothDevice getBluetoothDevice(String address) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || address == null || !BluetoothAdapter.checkBluetoothAddress(address)) {
            return null;
        }
        return adapter.getRemoteDevice(address);
    }

    /**
     * Wraps text into lines of at most width characters, breaking after the last space that fits;
     * a word longer than width is cut.
     */
    public static List<String> getArrayText(String text, int width) {
        List<String> lines = new ArrayList<>();
        String rest = text == null ? "" : text.trim();
        while (rest.length() > width && width > 0) {
            int cut = rest.lastIndexOf(' ', width);
            if (cut <= 0) {
                cut = width;
            }
            lines.add(rest.substring(0, cut).trim());
            rest = rest.substring(cut).trim();
        }
        lines.add(rest);
        return lines;
    }

    /**
     * The text preceded by leftSpace spaces (none when leftSpace is not positive).
     */
    public static String getContent(String text, int leftSpace) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < leftSpace; i++) {
            builder.append(' ');
        }
        return builder.append(text).toString();
    }
}
