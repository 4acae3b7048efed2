/*
 * Drives a printer over a Bluetooth RFCOMM socket: connect starts a ConnectTask that opens the
 * shared mBluetoothSocket in the background, and the print methods then stream bytes through that
 * one socket. Connection state lives in mBluetoothSocket plus the inherited mIsConnecting and
 * mByteArrayOutputStream, which the connect task, cancel, disconnect and isConnected all read or
 * reset. print hands its work to PrintAsyncTask and reports through IPrintCallback, while
 * printBitmaps, printData, printDatas and printLabel write on the caller's thread and block it
 * during sends and pauses. A connect must succeed before any print call, since every send goes
 * through mBluetoothSocket.
 */
package vn.com.cyretro.printerlib;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;

import androidx.annotation.RequiresApi;
import androidx.core.util.Pair;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import vn.com.cyretro.printerlib.common.MISAPrinterException;
import vn.com.cyretro.printerlib.interfaces.IConnectCallback;
import vn.com.cyretro.printerlib.interfaces.IPrintCallback;
import vn.com.cyretro.printerlib.printdata.ESCPrintData;

public class BluetoothPrintDriver extends PrintDriver {

    /**
     * Service UUID used by ConnectTask's first attempt only when the device reports no UUIDs of
     * its own.
     */
    public static final UUID PRINT_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    /**
     * The single open connection, written by ConnectTask and closeSocketQuietly and read by every
     * send path; null means not connected.
     */
    private BluetoothSocket mBluetoothSocket;
    /**
     * The latest connect attempt; onCancelled compares itself against this field to tell whether
     * it has been replaced.
     */
    private ConnectTask mConnectTask;
    /**
     * Holds the device's Bluetooth address from getAddress and is passed to every callback as the
     * printer's identifier.
     */
    private String mIpAddress;
    private Context mContext;

    public BluetoothPrintDriver(Context context) {
        mContext = context;
    }

    /**
     * Only an attempt that is still running can be cancelled; with no running task this throws
     * instead of doing nothing.
     */
    public void cancel() throws MISAPrinterException {
        if (mIsConnecting && mConnectTask != null) {
            mConnectTask.cancel(true);
        } else {
            throw new MISAPrinterException("No connection is in progress");
        }
    }

    public void connect(BluetoothDevice device, IConnectCallback conectCallback) {
        // Any discovery in progress is cancelled before the new connection attempt starts.
        if (BluetoothAdapter.getDefaultAdapter().isDiscovering()) {
            BluetoothAdapter.getDefaultAdapter().cancelDiscovery();
        }
        mIpAddress = device.getAddress();

        // A previous attempt is cancelled before the field is reassigned, so by the time its
        // onCancelled runs mConnectTask already points at the new task and the old one leaves the
        // socket alone.
        if (mConnectTask != null) {
            mConnectTask.cancel(true);
            mConnectTask = null;
        }
        mConnectTask = new ConnectTask(device, conectCallback);
        mConnectTask.execute();
    }

    /**
     * Throws when no socket is held; on success it also replaces the inherited byte buffer with an
     * empty one, so nothing buffered carries over to the next connection.
     */
    public boolean disconnect() throws MISAPrinterException {
        if (mBluetoothSocket == null) {
            throw new MISAPrinterException("Socket is not connected");
        }
        try {
            mIsConnecting = false;
            mBluetoothSocket.close();
            mBluetoothSocket = null;
            mByteArrayOutputStream = new ByteArrayOutputStream();
            return true;
        } catch (IOException e) {
            throw new MISAPrinterException(e.getMessage());
        }
    }

    public boolean isConnected() {
        Log.d("Socket", mBluetoothSocket + "");
        // Both checks are needed: the reference can be non-null while the socket itself has
        // already dropped.
        return mBluetoothSocket != null && mBluetoothSocket.isConnected();
    }

    /**
     * The socket check runs on the caller's thread; sending runs on the serial executor, so
     * several calls run one after another rather than at the same time.
     */
    public void print(byte[] data, int printNumber, long intervalEachCopy, IPrintCallback printCallback) {
        // With no socket the error callback fires straight away and prePrint is never called for
        // this request.
        if (mBluetoothSocket == null) {
            printCallback.printError(mIpAddress, "Connection failed");
            return;
        }
        new PrintAsyncTask(data, printNumber, intervalEachCopy, printCallback).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
    }

    /**
     * Each page is turned into ESC data separately with a copy count of 1 and sent in chunks of up
     * to 2048 bytes, each chunk flushed on its own. A failing page marks the job failed, but later
     * pages are still tried; the error callback receives the message from the last failure.
     */
    public void printBitmaps(List<Pair<Bitmap, Integer>> pageBitmaps, long intervalEachCopy, int qualityOption, IPrintCallback printCallback) {
        if (printCallback == null) {
            return;
        }
        printCallback.prePrint(mIpAddress);
        boolean success = true;
        int readBytes;
        String error = null;
        final byte[] buffer = new byte[2048];
        for (Pair<Bitmap, Integer> pageBitmap : pageBitmaps) {
            List<Bitmap> b = new ArrayList<>();
            b.add(pageBitmap.first);
            try {
                ByteArrayInputStream inputStream = new ByteArrayInputStream(new ESCPrintData(b, 1, qualityOption).printData());
                while ((readBytes = inputStream.read(buffer)) != -1) {
                    //soket gửi sang máy in
                    mBluetoothSocket.getOutputStream().write(buffer, 0, readBytes);
                    mBluetoothSocket.getOutputStream().flush();
                }
                // The pause follows every page, so three pages with a 300 ms interval hold the
                // caller for at least 900 ms.
                Thread.sleep(intervalEachCopy);
            } catch (Exception e) {
                success = false;
                error = e.getMessage();
            } finally {
                // Runs after each page whether or not it failed; a flush error here also marks the
                // whole job as failed.
                try {
                    if (mBluetoothSocket.getOutputStream() != null) {
                        mBluetoothSocket.getOutputStream().flush();
                    }
                } catch (Exception e) {
                    success = false;
                    error = e.getMessage();
                }

            }
        }
        if (success) {
            printCallback.printSuccess(mIpAddress);
        } else {
            printCallback.printError(mIpAddress, error);
        }
    }

    /**
     * Sends each page's bytes page.second times, pausing 100 ms after each copy, and returns false
     * if any copy or flush failed. A null count unboxes inside the try, so it only marks the job
     * failed and the remaining pages are still sent.
     */
    public boolean printData(List<Pair<byte[], Integer>> dataPages) {
        final byte[] buffer = new byte[2048];
        int readBytes;
        boolean success = true;
        for (final Pair<byte[], Integer> page : dataPages) {
            try {
                // Example: a page with count 2 is read from a fresh stream twice, since each
                // stream can be read only once.
                for (int i = 0; i < page.second; i++) {
                    final ByteArrayInputStream inputStream = new ByteArrayInputStream(page.first);
                    while ((readBytes = inputStream.read(buffer)) != -1) {
                        //soket gửi sang máy in
                        mBluetoothSocket.getOutputStream().write(buffer, 0, readBytes);
                        mBluetoothSocket.getOutputStream().flush();
                    }
                    inputStream.close();
                    Thread.sleep(100);
                }
            } catch (Exception e) {
                success = false;
            } finally {
                try {
                    if (mBluetoothSocket.getOutputStream() != null) {
                        mBluetoothSocket.getOutputStream().flush();
                    }
                } catch (Exception e) {
                    success = false;
                }
            }
        }
        return success;
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void printDatas(List<Pair<byte[], Integer>> pageDatas, long intervalEachCopy, final IPrintCallback printCallback) {
        if (printCallback == null) {
            return;
        }
        printCallback.prePrint(mIpAddress);
        boolean success = true;
        int readBytes;
        String error = null;
        final byte[] buffer = new byte[2048];
        for (final Pair<byte[], Integer> page : pageDatas) {
            try {
                for (int i = 0; i < page.second; i++) {
                    final ByteArrayInputStream inputStream = new ByteArrayInputStream(page.first);
                    while ((readBytes = inputStream.read(buffer)) != -1) {
                        //soket gửi sang máy in
                        mBluetoothSocket.getOutputStream().write(buffer, 0, readBytes);
                        mBluetoothSocket.getOutputStream().flush();
                    }
                    inputStream.close();
                    Thread.sleep(intervalEachCopy);
                }
            } catch (Exception e) {
                success = false;
                error = e.getMessage();
            } finally {
                try {
                    // The extra null check on the socket means a socket that disconnect has
                    // already cleared only leaves the earlier error in place, with nothing new
                    // raised here.
                    if (mBluetoothSocket != null && mBluetoothSocket.getOutputStream() != null) {
                        mBluetoothSocket.getOutputStream().flush();
                    }
                } catch (Exception e) {
                    success = false;
                    error = e.getMessage();
                }

            }
        }
        if (success) {

            printCallback.printSuccess(mIpAddress);
        } else {
            printCallback.printError(mIpAddress, error);
        }
    }

    /**
     * Unlike the other paths, every copy of every page is combined into one label job and sent in
     * a single pass. A missing count means one copy; for example pairs (A, 2) and (B, null) become
     * the list [A, A, B]. Any exception, including a missing socket, returns false.
     */
    public boolean printLabel(int pageWidth, int pageHeight, int distanceHeight, int speed, int density, List<Pair<Bitmap, Integer>> pageBitmaps) {
        boolean success = true;
        try {
            final byte[] buffer = new byte[2048];
            final List<Bitmap> bitmaps = new ArrayList<>();
            for (Pair<Bitmap, Integer> pageBitmap : pageBitmaps) {
                int count = pageBitmap.second != null ? pageBitmap.second : 1;
                for (int i = 0; i < count; i++) {
                    bitmaps.add(pageBitmap.first);
                }
            }
            final byte[] data = convertBitmap2ByteArrayForTSPL(bitmaps, pageWidth, pageHeight, distanceHeight, speed, density);
            final ByteArrayInputStream inputStream = new ByteArrayInputStream(data);
            int readBytes;
            while ((readBytes = inputStream.read(buffer)) != -1) {
                //soket gửi sang máy in
                mBluetoothSocket.getOutputStream().write(buffer, 0, readBytes);
                mBluetoothSocket.getOutputStream().flush();
            }
            // A fixed half-second pause after the whole job, before returning true.
            Thread.sleep(500);
        } catch (Exception e) {
            success = false;
        }
        return success;
    }

    @SuppressLint("StaticFieldLeak")
    public class PrintAsyncTask extends AsyncTask<Void, Void, Boolean> {

        private final byte[] data;
        private IPrintCallback mCallBack;
        private String mError;
        /**
         * Number of copies to write.
         */
        private long mPageNum;
        /**
         * Milliseconds to pause after each copy.
         */
        private long mTimeSleep;

        public PrintAsyncTask(byte[] data, int pageNum,
                              long timSleep, IPrintCallback callBack) {
            this.mPageNum = pageNum;
            this.mTimeSleep = timSleep;
            this.mCallBack = callBack;
            this.data = data;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            mCallBack.prePrint(mIpAddress);
        }

        @Override
        public Boolean doInBackground(Void... params) {
            boolean success = false;
            OutputStream outToServer = null;
            try {
                // Inherited step that runs once, before the first copy.
                endPage();

                // Example: mPageNum 3 with mTimeSleep 200 writes data three times and pauses 200
                // ms after each, at least 600 ms in total.
                for (int i = 0; i < mPageNum; i++) {
                    outToServer = mBluetoothSocket.getOutputStream();
                    outToServer.write(data);
                    outToServer.flush();
                    try {
                        Thread.sleep(mTimeSleep);
                        // Clearing the reference means finally only closes the stream after a
                        // write or flush failure, or when the last pause was interrupted.
                        outToServer = null;
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                // An interrupted pause is only logged, so the job still counts as a success.
                success = true;
            } catch (Exception e) {
                e.printStackTrace();
                mError = e.getMessage();
            } finally {
                try {
                    if (outToServer != null) {
                        outToServer.close();
                    }
                } catch (IOException e) {
                    success = false;
                    mError = e.getMessage();
                }
            }
            return success;
        }

        @Override
        public void onPostExecute(Boolean success) {
            super.onPostExecute(success);
            // mError is only set on failure, so printError receives the message of the exception
            // that stopped the job.
            if (success) {
                mCallBack.printSuccess(mIpAddress);
            } else {
                mCallBack.printError(mIpAddress, mError);
            }
        }

    }

    @SuppressLint("StaticFieldLeak")
    public class ConnectTask extends AsyncTask<URL, Integer, Long> {
        public static final int RESULT_CONNECT_SUCCESS = 1;
        public static final int RESULT_CONNECT_FAILED = 0;
        /**
         * Starts empty, so a failure with no recorded message is reported as just "Connection
         * failed: ".
         */
        String error = "";
        private IConnectCallback listener;
        BluetoothDevice device;

        public ConnectTask(BluetoothDevice device, IConnectCallback listener) {
            this.device = device;
            this.listener = listener;
        }

        /**
         * Runs on the main thread after cancel; if this is still the current task, any half-open
         * socket is closed and cleared so isConnected reports false.
         */
        @Override
        public void onCancelled() {
            // A replaced task only reports its cancellation; it must not close the socket, which
            // now belongs to the newer task.
            if (mConnectTask != this) {
                listener.onConnectionCancelled(mIpAddress);
                return;
            }
            mIsConnecting = false;
            closeSocketQuietly();
            //callback
            listener.onConnectionCancelled(mIpAddress);
        }

        @Override
        public void onPreExecute() {

            //callback
            listener.onStartConnecting(mIpAddress);
            mIsConnecting = true;
            // Each attempt starts with a fresh inherited byte buffer.
            mByteArrayOutputStream = new ByteArrayOutputStream();
        }

        @Override
        public Long doInBackground(URL... params) {
            boolean result = false;
            try {
                // Any earlier socket is closed before a new one is made, so only one socket is
                // ever held.
                closeSocketQuietly();
                // The first UUID the device reports is preferred; PRINT_UUID is used only when the
                // device reports none.
                if (device.getUuids() != null) {
                    mBluetoothSocket = device.createRfcommSocketToServiceRecord(device.getUuids()[0].getUuid());
                } else {
                    mBluetoothSocket =
                            device.createRfcommSocketToServiceRecord(PRINT_UUID);
                }
                mBluetoothSocket.connect();
                result = (mBluetoothSocket.isConnected()) ? true : false;
            } catch (Exception e) {
                error = e.getMessage();
                e.printStackTrace();
            }
            //trong truong hop khac, check qua reflection method
            if (mBluetoothSocket == null || !mBluetoothSocket.isConnected()) {
                try {
                    Class<?> clazz = device.getClass();
                    Class<?>[] paramTypes = new Class<?>[]{Integer.TYPE,};
                    Method m = clazz.getMethod("createRfcommSocket", paramTypes);
                    Object[] params2 = new Object[]{Integer.valueOf(1),};
                    closeSocketQuietly();
                    mBluetoothSocket = (BluetoothSocket) m.invoke(device, params2);
                    mBluetoothSocket.connect();
                    result = (mBluetoothSocket.isConnected()) ? true : false;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // A socket that is connected, with result true, ends the search here.
            if (mBluetoothSocket != null && mBluetoothSocket.isConnected() && result == true) {
                return 1L;
            }
            // Third attempt, using the same reflective call. A security or argument error clears
            // the socket and sets a fixed message, other errors are only logged, and the method
            // returns 0 unless an earlier attempt had set result.
            try {
                Method m = null;
                m = device.getClass().getMethod("createRfcommSocket", new Class[]{int.class});
                closeSocketQuietly();
                mBluetoothSocket = (BluetoothSocket) m.invoke(device, 1);
                if (mBluetoothSocket != null) {
                    mBluetoothSocket.connect();
                    result = mBluetoothSocket.isConnected() ? true : false;
                    return result ? 1L : 0L;
                }

            } catch (SecurityException e1) {
                mBluetoothSocket = null;
                error = "Bluetooth port error";
                return result ? 1L : 0L;

            } catch (IllegalArgumentException e1) {
                mBluetoothSocket = null;
                error = "Bluetooth port error";
                return result ? 1L : 0L;

            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return result ? 1L : 0L;
        }

        @Override
        public void onPostExecute(Long aLong) {
            mIsConnecting = false;
            // The int constant is compared with the unboxed Long, so only 1L counts as success;
            // any other value reaches the failure callback.
            if (RESULT_CONNECT_SUCCESS == aLong) {
                if (listener != null) {
                    listener.onConnectionSuccess(mIpAddress);
                }
            } else {
                if (listener != null) {
                    listener.onConnectionFailed(mIpAddress, "Connection failed: " + error);
                    Log.i("ContentValues", "onConnectionFailed, onPostExecute");
                }
            }
        }

        @Override
        public void onProgressUpdate(Integer... values) {
        }
    }

    /**
     * Close errors are only logged, and the reference is cleared either way, so later code always
     * sees null rather than a closed socket.
     */
    private void closeSocketQuietly() {
        if (mBluetoothSocket != null) {
            try {
                mBluetoothSocket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            mBluetoothSocket = null;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void enableSound() {
        try {
            byte[] data = {27, 66, 1, 5};
            OutputStream stream = mBluetoothSocket.getOutputStream();
            Objects.requireNonNull(stream).write(data, 0, 4);
            mBluetoothSocket.getOutputStream().flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
