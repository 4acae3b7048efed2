/*
 * Sends raw printer data over a TCP socket to a network printer and reports progress through
 * callbacks. A socket is opened in one of two ways: connectToPrinter does it synchronously, and
 * connect runs a ConnectTask whose background step stores the opened socket in mSocket. Every
 * print path then writes through that one socket. Each path copies its bytes through a 2048-byte
 * buffer, flushes after every chunk and sleeps 500 ms after each copy. Failures are recorded in
 * mError, which getError returns or the callbacks receive. mIsConnecting and
 * mByteArrayOutputStream are inherited from PrintDriver and shared by the connect, disconnect and
 * print steps.
 */
package vn.com.cyretro.printerlib;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.RequiresApi;
import androidx.core.util.Pair;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.printerlib.common.MISAPrinterException;
import vn.com.cyretro.printerlib.interfaces.IConnectCallback;
import vn.com.cyretro.printerlib.interfaces.IPrintCallback;
import vn.com.cyretro.printerlib.printdata.ESCPrintData;

public class WifiPrintDriver extends PrintDriver {
    public static final String TAG = "WifiPrintDriver";
    private String mIpAddress;
    private int mSocketPort;
    private Socket mSocket;
    /**
     * Timeout in milliseconds passed to Socket.connect by both connect paths; a host that does not
     * accept within 5000 ms ends in an IOException, which counts as a failed connect.
     */
    private int mTimeOut = 5000; //ms
    /**
     * Message of the most recent failure from any connect or print step; successes do not clear
     * it, so it can still hold an earlier message.
     */
    private String mError;
    private Context mContext;
    /**
     * Task started by the latest connect; onCancelled compares itself against this field to decide
     * whether it still owns the socket and the connecting flag.
     */
    private ConnectTask mConnectTask;

    /**
     * Reference to the latest print thread; disconnect clears the reference, but the thread keeps
     * running until its writes end.
     */
    private PrintTask mPrintTask;

    public WifiPrintDriver(Context context) {
        this.mContext = context;
    }

    @Override
    public void cancel() throws MISAPrinterException {
        // Cancelling is only valid while a connect started by connect() is pending; otherwise the
        // caller gets an exception.
        if (!mIsConnecting || mConnectTask == null) {
            throw new MISAPrinterException("No connection is in progress");
        }
        // cancel(true) interrupts the background step, and AsyncTask then calls onCancelled
        // instead of onPostExecute, which clears the flag, closes the socket and notifies the
        // listener.
        mConnectTask.cancel(true);
    }

    @Override
    public void connect(String address, int port, IConnectCallback callBack) {
        mIpAddress = address;
        mSocketPort = port;
        Log.i(TAG, "connect to printer: " + address);
        // While an earlier task is still pending, the new request is rejected through the callback
        // instead of starting a second task.
        if (mIsConnecting) {
            callBack.onConnectionFailed(address, "Connection in progress");
            Log.i(TAG, "onConnectionFailed, " + "Connection in progress");
            return;
        }
        // The previous socket is closed first so that the new task starts without an open
        // connection.
        closeSocketQuietly();
        // Cancelling and replacing the old task makes its onCancelled see that mConnectTask is no
        // longer itself, so it leaves the new task's state alone.
        if (mConnectTask != null) {
            mConnectTask.cancel(true);
            mConnectTask = null;
        }
        mConnectTask = new ConnectTask(callBack);
        // execute runs onPreExecute on the main thread, which sets mIsConnecting, then
        // doInBackground on a worker; the outcome reaches the callback from onPostExecute.
        mConnectTask.execute();
    }

    /**
     * connect to printer
     */
    @Override
    public boolean connectToPrinter(String address, int port) {
        mIpAddress = address;
        mSocketPort = port;
        try {
            // Accepts a literal IP or a host name; an unknown host throws UnknownHostException,
            // which is an IOException and so leads to false.
            InetAddress serverIP = InetAddress.getByName(mIpAddress);
            SocketAddress socketAddress = new InetSocketAddress(serverIP, mSocketPort);
            if (mSocket != null) {
                mSocket.close();
            }
            mSocket = new Socket();
            mSocket.connect(socketAddress, mTimeOut);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached only after an exception; it drops the half-made socket so isConnected reports
        // false.
        closeSocketQuietly();
        return false;
    }

    /**
     * Closes and nulls mSocket; print() and isConnected rely on that null.
     */
    private void closeSocketQuietly() {
        if (mSocket != null) {
            try {
                mSocket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            mSocket = null;
        }
    }

    /**
     * disconnect printer
     */
    public boolean disconnect() throws MISAPrinterException {

        boolean result = true;
        try {
            if (mSocket != null) {
                try {
                    Thread.sleep(100);
                    mSocket.close();
                } catch (Exception e) {

                }
            }
            // A fresh inherited buffer means no bytes from the previous session carry over.
            mByteArrayOutputStream = new ByteArrayOutputStream();
        } catch (Exception ex) {
            throw new MISAPrinterException(ex.getMessage());
        } finally {
            mSocket = null;
            // Only a still-running connect is stopped. After mConnectTask is nulled, the dropped
            // task's later onCancelled sees it no longer matches and returns without calling back
            // or touching the socket.
            if (mConnectTask != null && mConnectTask.getStatus() == AsyncTask.Status.RUNNING) {
                mConnectTask.listener = null;
                mConnectTask.cancel(true);
                mConnectTask = null;
            }
            if (mPrintTask != null) {
                mPrintTask = null;
            }
            // Cleared here because the dropped task's onCancelled returns early and would not
            // reset it.
            mIsConnecting = false;
        }
        return result;
    }

    @Override
    public void print(byte[] bytes, int copies, IPrintCallback callback) {
        // When a callback is given, a missing socket is reported at once instead of starting the
        // print thread.
        if (mSocket == null && callback != null) {
            callback.printError(mIpAddress, "Connection failed");
            return;
        }
        // The write runs on a new thread, so the caller is not blocked; the result reaches the
        // callback from the main thread.
        mPrintTask = new PrintTask(bytes, copies, callback);
        mPrintTask.start();
    }

    /**
     * Runs entirely on the calling thread and does nothing without a callback; prePrint is called
     * before any conversion or write.
     */
    @Override
    public void printBitmap(Bitmap bitmap, int copies, IPrintCallback callback) {
        if (callback == null) {
            return;
        }
        boolean success = true;
        callback.prePrint(mIpAddress);
        byte[] buff = new byte[2048];
        // The conversion runs before the try block, so an exception it throws reaches the caller
        // instead of printError.
        byte[] byteArray = convertBitmap2ByteArray(bitmap);
        try {
            // Example: 3 copies of a 5000-byte image each go out as writes of 2048, 2048 and 904
            // bytes, then 500 ms of sleep, for 1.5 s of sleep in all.
            for (int i = 0; i < copies; i++) {
                InputStream inputStream = new ByteArrayInputStream(byteArray);
                int len;
                // Sets the socket send buffer to the size of one chunk.
                mSocket.setSendBufferSize(2048);
                while ((len = inputStream.read(buff)) != -1) {
                    mSocket.getOutputStream().write(buff, 0, len);
                    mSocket.getOutputStream().flush();
                }
                Thread.sleep(500);
            }
        } catch (Exception e) {
            success = false;
            mError = e.getMessage();
        } finally {
            try {
                // The final flush runs even after a failed write; if it also fails, its message
                // replaces the earlier one in mError.
                if (mSocket.getOutputStream() != null) {
                    mSocket.getOutputStream().flush();
                }
            } catch (Exception ex) {
                success = false;
                mError = ex.getMessage();
            }
        }

        if (success) {
            callback.printSuccess(mIpAddress);
        } else {
            callback.printError(mIpAddress, mError);
        }
    }

    /**
     * Converts each bitmap separately through ESCPrintData with previewType, and sends it as many
     * times as its Integer says. success ends false if any bitmap failed, and mError then holds
     * the last failure's message.
     */
    @Override
    public void printBitmaps(List<Pair<Bitmap, Integer>> bitmapList, int previewType, IPrintCallback iPrintCallback) {
        if (iPrintCallback == null) {
            return;
        }
        boolean success = true;
        iPrintCallback.prePrint(mIpAddress);
        byte[] buff = new byte[2048];
        // each bitmap is sent on its own; a failure does not stop the remaining ones
        for (Pair<Bitmap, Integer> pair : bitmapList) {
            List<Bitmap> bitmaps = new ArrayList<>();
            bitmaps.add(pair.first);
            try {
                ESCPrintData data = new ESCPrintData(bitmaps, 1, previewType);
                byte[] byteArray = data.printData();
                // A null count means one copy; zero or a negative count sends nothing for that
                // bitmap without an error.
                int copies = (pair.second == null) ? 1 : pair.second;
                for (int i = 0; i < copies; i++) {
                    InputStream inputStream = new ByteArrayInputStream(byteArray);
                    int len;
                    mSocket.setSendBufferSize(2048);
                    while ((len = inputStream.read(buff)) != -1) {
                        mSocket.getOutputStream().write(buff, 0, len);
                        mSocket.getOutputStream().flush();
                    }
                    Thread.sleep(500);
                }
            } catch (Exception ex) {
                success = false;
                mError = ex.getMessage();
            } finally {
                try {
                    if (mSocket.getOutputStream() != null) {
                        mSocket.getOutputStream().flush();
                    }
                } catch (Exception ex) {
                    success = false;
                    mError = ex.getMessage();
                }
            }
        }

        if (success) {
            iPrintCallback.printSuccess(mIpAddress);
        } else {
            iPrintCallback.printError(mIpAddress, mError);
        }

    }

    /**
     * Blocking variant with no callback. It returns true only if every write and the final flush
     * succeeded; copies of zero or less sends nothing and still returns true.
     */
    @Override
    public boolean printData(byte[] bytes, int copies) {

        boolean success = true;
        byte[] buff = new byte[2048];
        try {
            for (int i = 0; i < copies; i++) {
                InputStream inputStream = new ByteArrayInputStream(bytes);
                int len;
                mSocket.setSendBufferSize(2048);
                while ((len = inputStream.read(buff)) != -1) {
                    mSocket.getOutputStream().write(buff, 0, len);
                    mSocket.getOutputStream().flush();
                }
                inputStream.close();
                Thread.sleep(500);
            }
        } catch (Exception e) {
            success = false;
            mError = e.getMessage();
        } finally {
            try {
                if (mSocket.getOutputStream() != null) {
                    mSocket.getOutputStream().flush();
                }
            } catch (Exception ex) {
                success = false;
                mError = ex.getMessage();
            }
        }

        return success;
    }

    /**
     * Sends each entry's bytes as many times as its count, on the calling thread, then reports one
     * overall result; prePrint is called before the first write.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void printDatas(List<Pair<byte[], Integer>> printDataList, IPrintCallback callback) {
        if (callback == null) {
            return;
        }
        boolean success = true;
        callback.prePrint(mIpAddress);
        byte[] buff = new byte[2048];
        // each entry is sent on its own; a failure does not stop the remaining ones
        for (Pair<byte[], Integer> printData : printDataList) {
            try {
                // The count is unboxed here, inside the try, so a null count throws for that entry
                // alone; the entry is marked failed and the loop moves on to the next one.
                for (int i = 0; i < printData.second; i++) {
                    InputStream inputStream = new ByteArrayInputStream(printData.first);
                    int len;
                    mSocket.setSendBufferSize(2048);
                    while ((len = inputStream.read(buff)) != -1) {
                        mSocket.getOutputStream().write(buff, 0, len);
                        mSocket.getOutputStream().flush();
                    }
                    inputStream.close();
                    Thread.sleep(500);
                }
            } catch (Exception ex) {
                success = false;
                mError = ex.getMessage();
            } finally {
                try {
                    if (mSocket.getOutputStream() != null) {
                        mSocket.getOutputStream().flush();
                    }
                } catch (Exception ex) {
                    success = false;
                    mError = ex.getMessage();
                }
            }
        }
        if (success) {
            callback.printSuccess(mIpAddress);
        } else {
            callback.printError(mIpAddress, mError);
        }
    }

    /**
     * Builds one TSPL job for all labels and sends it once, returning false on any exception. This
     * path sets no mError and has no final flush.
     */
    @Override
    public boolean printLabel(int labelWidth, int labelHeight, int gap, int offset, int density, List<Pair<Bitmap, Integer>> bitmapList) {
        boolean success = true;
        byte[] buff = null;
        try {
            buff = new byte[2048];
            List<Bitmap> bitmaps = new ArrayList<>();
            // Each bitmap is repeated by its count, with null treated as 1. Example:
            // [(A,2),(B,null)] becomes [A,A,B], so the converter receives three labels.
            for (Pair<Bitmap, Integer> pair : bitmapList) {
                int copies = (pair.second == null) ? 1 : pair.second;
                for (int i = 0; i < copies; i++) {
                    bitmaps.add(pair.first);
                }
            }
            byte[] byteArray = convertBitmap2ByteArrayForTSPL(bitmaps, labelWidth, labelHeight, gap, offset, density);
            InputStream inputStream = new ByteArrayInputStream(byteArray);
            int len;
            mSocket.setSendBufferSize(2048);
            while ((len = inputStream.read(buff)) != -1) {
                mSocket.getOutputStream().write(buff, 0, len);
                mSocket.getOutputStream().flush();
            }
            Thread.sleep(500);

        } catch (Exception ex) {
            success = false;
        }
        return success;
    }

    /**
     * Same byte loop as the blocking printData, but it reports through prePrint and then
     * printSuccess or printError, all on the calling thread.
     */
    @Override
    public void printData(byte[] bytes, int copies, IPrintCallback callback) {
        if (callback == null) {
            return;
        }
        boolean success = true;
        callback.prePrint(mIpAddress);
        byte[] buff = new byte[2048];
        try {
            for (int i = 0; i < copies; i++) {
                InputStream inputStream = new ByteArrayInputStream(bytes);
                int len;
                mSocket.setSendBufferSize(2048);
                while ((len = inputStream.read(buff)) != -1) {
                    mSocket.getOutputStream().write(buff, 0, len);
                    mSocket.getOutputStream().flush();
                }
                inputStream.close();
                Thread.sleep(500);
            }
        } catch (Exception e) {
            success = false;
            mError = e.getMessage();
        } finally {
            try {
                if (mSocket.getOutputStream() != null) {
                    mSocket.getOutputStream().flush();
                }
            } catch (Exception ex) {
                success = false;
                mError = ex.getMessage();
            }
        }

        if (success) {
            callback.printSuccess(mIpAddress);
        } else {
            callback.printError(mIpAddress, mError);
        }
    }

    /**
     * Blocking version of printBitmap that returns the outcome instead of calling back; a
     * conversion failure escapes as an exception.
     */
    @Override
    public boolean printBitmap(Bitmap bitmap, int copies) {
        boolean success = true;
        byte[] buff = new byte[2048];
        byte[] byteArray = convertBitmap2ByteArray(bitmap);
        try {
            for (int i = 0; i < copies; i++) {
                InputStream inputStream = new ByteArrayInputStream(byteArray);
                int len;
                mSocket.setSendBufferSize(2048);
                while ((len = inputStream.read(buff)) != -1) {
                    mSocket.getOutputStream().write(buff, 0, len);
                    mSocket.getOutputStream().flush();
                }
                Thread.sleep(500);
            }
        } catch (Exception e) {
            success = false;
            mError = e.getMessage();
        } finally {
            try {
                if (mSocket.getOutputStream() != null) {
                    mSocket.getOutputStream().flush();
                }
            } catch (Exception ex) {
                success = false;
                mError = ex.getMessage();
            }
        }

        return success;
    }

    @Override
    public String getError() {
        return mError;
    }

    /**
     * True once a connect succeeded on the current socket; a printer that later drops the link is
     * not seen here until a write fails.
     */
    @Override
    public boolean isConnected() {
        return mSocket != null && mSocket.isConnected();
    }

    /**
     * Writes a fixed four-byte command starting with ESC (0x1B) straight to the socket; I/O errors
     * are only logged.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void setEnableSound() {
        try {
            byte[] cmd = {0x1B, 0x42, 0x01, 0x05};
            mSocket.getOutputStream().write(cmd, 0, cmd.length);
            mSocket.getOutputStream().flush();

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * connecttask
     */
    public class ConnectTask extends AsyncTask<Void, Integer, Long> {
        /**
         * Values that doInBackground returns as a Long; onPostExecute compares the unboxed result
         * against the success code.
         */
        public static final int RESULT_CONNECT_FAILED = 0;
        public static final int RESULT_CONNECT_SUCCESS = 1;

        private InetAddress serverIP;
        private SocketAddress socketAddress = null;
        /**
         * disconnect sets this to null so that any late callback reaches nobody.
         */
        private IConnectCallback listener;

        public ConnectTask(IConnectCallback listener) {
            this.listener = listener;
        }

        /**
         * Called on the main thread after cancel(true), instead of onPostExecute.
         */
        @Override
        public void onCancelled() {
            // A task that a later connect or disconnect replaced leaves the socket and the state
            // to that call.
            if (mConnectTask != this) {
                return;
            }
            mIsConnecting = false;
            closeSocketQuietly();
            if (listener != null) {
                listener.onConnectionCancelled(mIpAddress);
            }
        }

        @Override
        public void onPreExecute() {
            if (listener != null) {
                listener.onStartConnecting(mIpAddress);
            }
            mIsConnecting = true;
            mByteArrayOutputStream = new ByteArrayOutputStream();

        }

        /**
         * Runs on a worker thread and assigns mSocket directly. Unknown hosts, refusals and
         * timeouts are all IOExceptions, which leave the result at failure with mError set.
         */
        @Override
        public Long doInBackground(Void... voids) {
            long result = RESULT_CONNECT_FAILED;
            try {
                serverIP = InetAddress.getByName(mIpAddress);
                socketAddress = new InetSocketAddress(serverIP, mSocketPort);
                mSocket = new Socket();
                mSocket.connect(socketAddress, mTimeOut);
                if (mSocket.isConnected()) {
                    result = RESULT_CONNECT_SUCCESS;
                }
            } catch (IOException e) {
                e.printStackTrace();
                mError = e.getMessage();
            }
            return result;
        }

        /**
         * Clears the connecting flag whatever the result; on failure it closes the partial socket
         * so print() finds mSocket null.
         */
        @Override
        public void onPostExecute(Long result) {
            mIsConnecting = false;
            if (result == RESULT_CONNECT_SUCCESS) {
                if (listener != null) {
                    listener.onConnectionSuccess(mIpAddress);
                }
            } else {
                closeSocketQuietly();
                if (listener != null) {
                    listener.onConnectionFailed(mIpAddress, "Connection failed: " + mError);
                    Log.i(TAG, "onConnectionFailed, " + "onPostExecute");
                }
            }
        }
    }

    /**
     * Thread that mimics the AsyncTask phases. onPreExecute and doInBackground run on this worker
     * thread, so prePrint is called off the main thread, and only onPostExecute is posted to the
     * main looper.
     */
    public class PrintTask extends Thread {
        private long mPageNum;
        private IPrintCallback mCallBack;
        private final byte[] data;
        byte[] buf = new byte[2048];
        private int len;
        /**
         * A single failed write or sleep marks the whole job failed; the remaining copies are not
         * sent.
         */
        private boolean success = true;


        public PrintTask(byte[] bytes, int pageNum, IPrintCallback callBack) {
            mPageNum = pageNum;
            this.mCallBack = callBack;
            this.data = bytes;
        }

        public void doInBackground() {
            try {
                for (long i = 0; i < mPageNum; i++) {
                    InputStream inputStream = new ByteArrayInputStream(data);
                    mSocket.setSendBufferSize(2048);
                    while ((len = inputStream.read(buf)) != -1) {
                        mSocket.getOutputStream().write(buf, 0, len);
                        mSocket.getOutputStream().flush();
                    }
                    inputStream.close();
                    Thread.sleep(500);
                }

            } catch (Exception ex) {
                success = false;
                mError = ex.getMessage();
            } finally {
                try {
                    if (mSocket.getOutputStream() != null) {
                        mSocket.getOutputStream().flush();
                    }
                    // Resets the inherited buffer after sending; exceptions here are swallowed and
                    // do not change success.
                    mByteArrayOutputStream = new ByteArrayOutputStream();
                } catch (Exception ex) {

                }
            }

        }

        public void onPostExecute() {
            if (mCallBack != null) {
                if (success) {
                    mCallBack.printSuccess(mIpAddress);
                } else {
                    mCallBack.printError(mIpAddress, mError);
                }
            }
        }

        public void onPreExecute() {
            if (mCallBack != null) {
                mCallBack.prePrint(mIpAddress);
            }
        }

        @Override
        public void run() {
            onPreExecute();
            doInBackground();
            try {
                // report the result on the main thread
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        onPostExecute();
                    }
                });
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }
    }
}
