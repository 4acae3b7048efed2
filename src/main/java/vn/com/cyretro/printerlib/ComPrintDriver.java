/*
 * Drives a printer over a serial port: connect starts a background ConnectTask that opens the
 * static SerialPort and reports progress through an IConnectCallback. The print methods write to
 * that port's output stream only while it reports connected. printBitmap turns a bitmap into ESC *
 * bands itself, while the printBitmaps overloads send the bytes from convertBitmap2ByteArray in 2
 * KB chunks, once per copy. Because mSerialPort is static and each constructor assigns a new port,
 * every driver instance talks through the most recently created port. disconnect closes the port
 * and detaches and cancels a running connect task.
 */
package vn.com.cyretro.printerlib;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.serialport.SerialPort;

import androidx.core.util.Pair;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import vn.com.cyretro.printerlib.common.MISAPrinterException;
import vn.com.cyretro.printerlib.interfaces.ICommunicatePrinter;
import vn.com.cyretro.printerlib.interfaces.IConnectCallback;

public class ComPrintDriver extends PrintDriver implements ICommunicatePrinter {
    /**
     * Only the latest connect attempt is kept; connect cancels any earlier task before replacing
     * it.
     */
    private ConnectTask mConnectTask;
    /**
     * Static so that the static nested ConnectTask can reach the port from doInBackground without
     * a driver reference.
     */
    private static SerialPort mSerialPort;
    private String devicePath;

    public ComPrintDriver() {
        mSerialPort = new SerialPort();
    }

    @Override
    public void cancel() throws MISAPrinterException {
        if (mIsConnecting && mConnectTask != null) {
            mConnectTask.cancel(true);
        } else throw new MISAPrinterException("No connection is in progress");
    }

    @Override
    public void connect(String devicePath, int baudrate, IConnectCallback connectCallback) {
        try {
            if (mConnectTask != null) {
                mConnectTask.cancel(true);
                mConnectTask = null;
            }
            this.devicePath = devicePath;
            // Flags are always 0 here; AsyncTask runs the task's listener callbacks on the main
            // thread.
            mConnectTask = new ConnectTask(devicePath, baudrate, 0, connectCallback);
            mConnectTask.execute();
        } catch (Exception e) {
            // Errors while starting the task are reported as a connection failure with an empty
            // identifier instead of being thrown.
            connectCallback.onConnectionFailed("", e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public void disconnect() {
        try {
            mIsConnecting = false;
            if (mSerialPort != null)
                mSerialPort.disConnect();
            // Only a task that is still RUNNING is detached and cancelled; a finished task stays
            // referenced until the next connect replaces it.
            if (mConnectTask != null && mConnectTask.getStatus() == AsyncTask.Status.RUNNING) {
                mConnectTask.listener = null; // remove listener to avoid any call back
                mConnectTask.cancel(true);
                mConnectTask = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns false without writing if the port is not connected, otherwise true unless encoding a
     * band throws; write errors outside the inner try, including the final flush, still propagate
     * as IOException.
     */
    public boolean printBitmap(Bitmap bitmap) throws IOException {
        boolean result = false;
        if (mSerialPort != null && mSerialPort.isConnected()) {
            result = true;
            OutputStream mOutputStream = mSerialPort.getOutputStream();
            byte[] codePage = new byte[0];
            mOutputStream.write(codePage);
            codePage = new byte[0];
            mOutputStream.write(codePage);

            try {
                // 先把图片转成字节点数组
                int nbrow = 1;

                int width = bitmap.getWidth();
                int height = bitmap.getHeight();

                // Each band holds a 5-byte header plus 3 bytes per column; for width 384 that is
                // 3*384+5 = 1157 bytes, and the 3-byte ESC J trailer makes 1160.
                int offset = 3 * width + 5;
                int k = 24 * nbrow;
                // Integer division plus one: height 50 gives 50/24+1 = 3 bands, the last using
                // only rows 48 and 49; height 48 also gives 3, the last band all blank.
                int bmpHeight = height / k + 1; // number of 24-dot bands

                for (int i = 0; i < bmpHeight; i++) {
                    int nbbytes = offset + 3;

                    byte[] bytes = new byte[nbbytes];
                    bytes[0] = (byte) 0x1b;

                    bytes[1] = (byte) 42;
                    // With nbrow fixed at 1 this selects ESC * mode 33, the 24-dot double-density
                    // mode, which matches the 3 bytes written per column below.
                    bytes[2] = (byte) (nbrow == 1 ? 0x21 : 0x20);

                    bytes[3] = (byte) (width % 256); // nL
                    bytes[4] = (byte) (width / 256); // nH

                    int index;
                    for (int m = 0; m < width; m++) {
                        for (int l = 0; l < 3 * nbrow; l++) {
                            byte mbyte = 0;
                            for (int n = 0; n < 8; n++) {
                                // Band i starts at row 24*i, byte l covers 8 rows and bit n counts
                                // down from the most significant bit; for i=1, l=2, n=3 the row is
                                // 24+16+3 = 43.
                                index = k * i + l * 8 + n;

                                // Rows past the bottom of the bitmap leave their bits clear, so
                                // the last band is padded with white.
                                if (index < height) {
                                    // Only pixels exactly equal to opaque black set a dot; grey or
                                    // any other colour prints as white.
                                    if (bitmap.getPixel(m, index) == Color.BLACK) {
                                        mbyte |= (byte) (0x80 >> n);
                                    }
                                }
                            }
                            // Column m fills bytes 5+3m through 7+3m, directly after the header.
                            bytes[5 + 3 * m + l] = mbyte;
                        }
                    }

                    // ESC J k: print the band and feed exactly its k (24) dots, whatever the line spacing
                    bytes[nbbytes - 3] = (byte) 0x1b;
                    bytes[nbbytes - 2] = (byte) 'J';
                    bytes[nbbytes - 1] = (byte) k;
                    mOutputStream.write(bytes);
                }
            } catch (Exception e) {
                // Bands already written stay sent to the printer; the method just reports false.
                result = false;
            } finally {
                byte[] end = new byte[0];
                mOutputStream.write(end);
                mOutputStream.flush();
            }
        }
        return result;
    }

    public boolean printBitmaps(Bitmap bitmap) {
        return printBitmaps(bitmap, 1);
    }

    /**
     * Each copy re-reads the same converted bytes through a fresh stream, writing and flushing up
     * to 2048 bytes at a time, then pauses 500 ms; a 5000-byte image goes out as 2048, 2048 and
     * 904 bytes. Any exception, including an interrupted sleep, yields false, as does a port that
     * is not connected; copies of zero or less writes nothing yet returns true.
     */
    public boolean printBitmaps(Bitmap bitmap, int copies) {
        boolean isSuccess = false;
        if (mSerialPort != null && mSerialPort.isConnected()) {
            byte[] bytes = new byte[1024 * 2];
            byte[] bitmapBytes = convertBitmap2ByteArray(bitmap);
            InputStream inputStream = null;
            OutputStream outputStream = mSerialPort.getOutputStream();
            try {
                for (int i = 0; i < copies; ++i) {
                    inputStream = new ByteArrayInputStream(bitmapBytes);
                    while (true) {
                        int len = inputStream.read(bytes);
                        if (len != -1) {
                            outputStream.write(bytes, 0, len);
                            outputStream.flush();
                        } else {
                            Thread.sleep(500);
                            break;
                        }
                    }
                }
                isSuccess = true;
            } catch (Exception ignore) {
                isSuccess = false;
            } finally {
                try {
                    if (outputStream != null) {
                        outputStream.flush();
                    }
                } catch (Exception ignore) {
                    isSuccess = false;
                }
            }
        }
        return isSuccess;
    }

    /**
     * Prints each bitmap its paired number of times the same way; a failure on one item sets the
     * result to false but the loop goes on with the next item. An empty list on a connected port
     * returns true.
     */
    public boolean printBitmaps(List<Pair<Bitmap, Integer>> bitmapList) {
        boolean isSuccess = true;
        if (mSerialPort != null && mSerialPort.isConnected()) {
            byte[] bytes = new byte[1024 * 2];
            InputStream inputStream = null;
            for (Pair<Bitmap, Integer> item : bitmapList) {
                Bitmap bitmap = item.first;
                byte[] bitmapBytes = convertBitmap2ByteArray(bitmap);
                try {
                    for (int i = 0; i < item.second; ++i) {
                        inputStream = new ByteArrayInputStream(bitmapBytes);
                        while (true) {
                            int len = inputStream.read(bytes);
                            if (len != -1) {
                                mSerialPort.getOutputStream().write(bytes, 0, len);
                                mSerialPort.getOutputStream().flush();
                            } else {
                                Thread.sleep(500);
                                break;
                            }
                        }
                    }
                } catch (Exception ignore) {
                    isSuccess = false;
                } finally {
                    try {
                        if (mSerialPort != null) {
                            mSerialPort.getOutputStream().flush();
                        }
                    } catch (Exception ignore) {
                        isSuccess = false;
                    }
                }
            }
        } else {
            isSuccess = false;
        }
        return isSuccess;
    }

    /**
     * Opens the shared port off the main thread; the listener hears about the start, then success
     * or failure, or cancellation. disconnect nulls the listener so a cancelled task stays silent.
     */
    public static class ConnectTask extends AsyncTask<Void, Void, Boolean> {
        private String devicePath;
        private int baudRate;
        private IConnectCallback listener;
        private int flags;

        public ConnectTask(String devicePath, int baudRate, int flags, IConnectCallback listener) {
            this.devicePath = devicePath;
            this.baudRate = baudRate;
            this.flags = flags;
            this.listener = listener;
        }

        /**
         * AsyncTask calls this instead of onPostExecute once the task has been cancelled.
         */
        @Override
        public void onCancelled() {
            super.onCancelled();
            if (listener != null) listener.onConnectionCancelled("");
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            if (listener != null) {
                listener.onStartConnecting("");
            }
        }

        @Override
        public Boolean doInBackground(Void... voids) {
            try {
                // Returns false rather than throwing when the port is missing or connect fails, so
                // onPostExecute turns it into onConnectionFailed.
                return mSerialPort != null && mSerialPort.connect(devicePath, baudRate, flags);
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }

        @Override
        public void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            if (listener != null) {
                if (result) listener.onConnectionSuccess("");
                else
                    listener.onConnectionFailed("", "null");
            }
        }
    }

    @Override
    public boolean isConnected() {
        return mSerialPort != null && mSerialPort.isConnected();
    }
}
