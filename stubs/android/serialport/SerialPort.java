// Stand-in for the vendor serial-port class android.serialport.SerialPort (native code on POS
// devices, in no registry): connect opens the device path as a file for writing, so the bytes sent
// to the printer land in that file.
package android.serialport;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class SerialPort {
    private OutputStream mOutputStream;

    /** Opens devicePath; baudRate and flags only matter to a real port. False when it can't be opened. */
    public boolean connect(String devicePath, int baudRate, int flags) {
        disConnect();
        try {
            mOutputStream = new FileOutputStream(new File(devicePath), true);
            return true;
        } catch (IOException | SecurityException e) {
            return false;
        }
    }

    public void disConnect() {
        if (mOutputStream != null) {
            try {
                mOutputStream.close();
            } catch (IOException ignored) {
            }
            mOutputStream = null;
        }
    }

    public boolean isConnected() {
        return mOutputStream != null;
    }

    public OutputStream getOutputStream() {
        return mOutputStream;
    }
}
