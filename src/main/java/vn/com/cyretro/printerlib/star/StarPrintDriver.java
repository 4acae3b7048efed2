/*
 * Drives Star receipt printers over Bluetooth, LAN or USB behind the PrintDriver type, using
 * caller addresses prefixed SB:, SL: or SU:. connect keeps the caller's address in mLogIP for
 * every callback and stores an SDK-style port name (BT:, TCP: or USB: plus the same suffix) in
 * mPortName, which every print method branches on. Bluetooth and LAN jobs go to a
 * BluetoothPrintDriver or WifiPrintDriver held in mPrintDriver, while USB jobs write to the
 * StarIOPort of a StarIoExtManager inside a checked block. connect must run before any print call,
 * since those calls read mPortName and the manager without null checks; the static helpers search
 * for printers and sort addresses by prefix.
 */
package vn.com.cyretro.printerlib.star;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import androidx.core.util.Pair;

import com.starmicronics.stario.PortInfo;
import com.starmicronics.stario.StarIOPort;
import com.starmicronics.stario.StarPrinterStatus;
import com.starmicronics.starioextension.ConnectionCallback;
import com.starmicronics.starioextension.ICommandBuilder;
import com.starmicronics.starioextension.StarIoExt;
import com.starmicronics.starioextension.StarIoExtManager;

import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.printerlib.BluetoothPrintDriver;
import vn.com.cyretro.printerlib.PrintDriver;
import vn.com.cyretro.printerlib.WifiPrintDriver;
import vn.com.cyretro.printerlib.common.PrinterUtil;
import vn.com.cyretro.printerlib.interfaces.IConnectCallback;
import vn.com.cyretro.printerlib.interfaces.IPrintTextCallback;

public class StarPrintDriver extends PrintDriver {

    /**
     * SDK-style port name built by connect; print methods pick the USB or the Bluetooth/LAN path
     * from its prefix, and USB disconnect sets it back to null.
     */
    private String mPortName;
    private String mLogIP;
    private Context mContext;
    private String mModelName;
    /**
     * Set only for SB: and SL: addresses and set to null for SU:, which sends isConnected and
     * disconnect to the manager branch.
     */
    private PrintDriver mPrintDriver;
    /**
     * Created only for SU: addresses; its port is what the USB print paths write to.
     */
    private StarIoExtManager mStarIoExtManager;

    public StarPrintDriver(Context context) {
        mContext = context;
    }


    /**
     * Builds one document per bitmap: the image centered, then a partial cut with feed, so each
     * written copy leaves as a separately cut receipt; the emulation fixes the command dialect for
     * the model.
     */
    private static byte[] convertBitmap2Byte(Bitmap bitmap, StarIoExt.Emulation emulation) {
        ICommandBuilder starIoExtCommandBuilder = StarIoExt.createCommandBuilder(emulation);
        starIoExtCommandBuilder.beginDocument();
        starIoExtCommandBuilder.appendBitmapWithAlignment(bitmap, true, ICommandBuilder.AlignmentPosition.Center);
        starIoExtCommandBuilder.appendCutPaper(ICommandBuilder.CutPaperAction.PartialCutWithFeed);
        starIoExtCommandBuilder.endDocument();
        return starIoExtCommandBuilder.getCommands();
    }

    /**
     * Searches with the BT: prefix and wraps each result, whose constructor turns it into an SB:
     * address; search exceptions reach the caller.
     */
    public static List<StarPrinterInfo> findBluetoothPrinter(Context context) throws Exception {
        List<StarPrinterInfo> starPrinterInfosList = new ArrayList<StarPrinterInfo>();
        for (PortInfo portInfo :
                StarIOPort.searchPrinter("BT:", context)) {
            starPrinterInfosList.add(new StarPrinterInfo(portInfo));
        }
        return starPrinterInfosList;
    }

    /**
     * Same as the Bluetooth search but with the TCP: prefix, giving SL: addresses.
     */
    public static List<StarPrinterInfo> findLANPrinter(Context context) throws Exception {
        List<StarPrinterInfo> starPrinterInfosList = new ArrayList<StarPrinterInfo>();
        for (PortInfo portInfo :
                StarIOPort.searchPrinter("TCP:", context)) {
            starPrinterInfosList.add(new StarPrinterInfo(portInfo));
        }
        return starPrinterInfosList;
    }

    /**
     * Same search with the USB: prefix, giving SU: addresses.
     */
    public static List<StarPrinterInfo> findUSBPrinter(Context context) throws Exception {
        List<StarPrinterInfo> starPrinterInfosList = new ArrayList<StarPrinterInfo>();
        for (PortInfo portInfo :
                StarIOPort.searchPrinter("USB:", context)) {
            starPrinterInfosList.add(new StarPrinterInfo(portInfo));
        }
        return starPrinterInfosList;
    }

    /**
     * Builds a document that only drives peripheral channel 1, with no image and no cut; the bytes
     * can be sent through printDatas like any other job.
     */
    public static byte[] getOpenCashBoxCode(String modelName){
        ICommandBuilder starIoExtCommandBuilder = StarIoExt.createCommandBuilder(StarPrinterModel.getEmulation(modelName));

        starIoExtCommandBuilder.beginDocument();

        starIoExtCommandBuilder.appendPeripheral(ICommandBuilder.PeripheralChannel.No1);

        starIoExtCommandBuilder.endDocument();
        return starIoExtCommandBuilder.getCommands();
    }

    public static String getPrinterAddressStandard(String ipMacPortName) {
        if (ipMacPortName.startsWith("SB:")) {
            return ipMacPortName.substring(3);
        }
        if (ipMacPortName.startsWith("SL:")) {
            return ipMacPortName.substring(3);
        }
        return ipMacPortName;
    }

    /**
     * Prefix test only; nothing checks that the rest is a valid MAC address.
     */
    public static boolean isBluetoothPrinter(String ipMacPortName) {
        return ipMacPortName.startsWith("SB:");
    }

    /**
     * StarPrinterModel.getModel returns -1 for a model it does not know, so only known model names
     * give true.
     */
    public static boolean isStarPrinter(String modeName) {
        if (modeName == null) {
            return false;
        }
        return StarPrinterModel.getModel(modeName) != -1;
    }


    /**
     * Accepts the three caller prefixes used by connect; any other string, including SDK-style
     * BT:/TCP:/USB: names, gives false.
     */
    public static boolean isStarPrinterAddress(String address) {
        if (address == null) {
            return false;
        }
        return address.startsWith("SB:") || address.startsWith("SL:") || address.startsWith("SU:");
    }

    /**
     * Converts each bitmap to command bytes and keeps its copy count, then hands the list to
     * printDataViaMISA; a null bitmap becomes an empty array so the pair and its count are still
     * passed on.
     */
    private static void printBitmapViaMISA(String port, String modelName, String logIP, PrintDriver printDriver, List<Pair<Bitmap, Integer>> bitmapPairList, IPrintTextCallback callback) {
        List<Pair<byte[], Integer>> byteList = new ArrayList<>();
        for (Pair<Bitmap, Integer> pair : bitmapPairList) {
            byte[] data;
            if (pair.first != null) {
                data = convertBitmap2Byte(pair.first, StarPrinterModel.getEmulation(modelName));
            } else {
                data = new byte[0];
            }
            byteList.add(new Pair<byte[], Integer>(data, pair.second));
        }
        printDataViaMISA(port, modelName, logIP, printDriver, byteList, callback);
    }

    /**
     * Runs synchronously: beginCheckedBlock, every write, then endCheckedBlock. It returns false
     * for a null port or an offline printer at the start. An exception from beginCheckedBlock is
     * only logged and writing goes on. Each copy is followed by a 500 ms sleep, so pairs with
     * counts 2 and 1 take at least 1.5 s.
     */
    private static boolean printBitmapViaSDK(String modelName, StarIOPort starPort, List<Pair<Bitmap, Integer>> bitmapPairList) {
        if (starPort == null) {
            return false;
        }
        try {
            StarPrinterStatus status = starPort.beginCheckedBlock();
            if (status.offline) {
                return false;
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }

        try {
            boolean isPrintSuccess = true;
            for (Pair<Bitmap, Integer> pair : bitmapPairList) {
                byte[] bitmapByte;
                if (pair.first != null) {
                    bitmapByte = convertBitmap2Byte(pair.first, StarPrinterModel.getEmulation(modelName));
                } else {
                    bitmapByte = new byte[0];
                }
                // A failed write ends the copies for this pair and marks the job failed, but later
                // pairs are still written.
                try {
                    for (int i = 0; i < pair.second; i++) {
                        starPort.writePort(bitmapByte, 0, bitmapByte.length);
                        Thread.sleep(500);
                    }
                } catch (Exception e) {
                    isPrintSuccess = false;
                }
            }
            // The end-of-block status can still turn a job with no write errors into false when
            // the cover is open, paper is empty or the printer is offline; if reading it throws,
            // the result is the write outcome alone.
            try {
                starPort.setEndCheckedBlockTimeoutMillis(StarPrinterSettings.END_CHECKED_BLOCK_TIMEOUT);
                StarPrinterStatus endCheckedBlockTimeoutStatus = starPort.endCheckedBlock();
                if (endCheckedBlockTimeoutStatus.coverOpen) {
                    return false;
                }
                if (endCheckedBlockTimeoutStatus.receiptPaperEmpty) {
                    return false;
                }
                if (endCheckedBlockTimeoutStatus.offline) {
                    return false;
                }
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            return isPrintSuccess;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Dispatches on the SDK-style port prefix and casts printDriver to the type connect created
     * for that prefix. Both paths rewrap the callback so it reports logIP and an empty message.
     * Bluetooth passes a 500 ms gap to printDatas. Any other prefix, USB: included, does nothing
     * and fires no callback.
     */
    private static void printDataViaMISA(String port, String modelName, String logIP, PrintDriver printDriver, List<Pair<byte[], Integer>> byteList, final IPrintTextCallback callback) {
        if (port.startsWith("BT:")) {
            BluetoothPrintDriver bluetoothPrinter = (BluetoothPrintDriver) printDriver;
            bluetoothPrinter.printDatas(byteList, 500L, new IPrintTextCallback() {
                @Override
                public void prePrint(String ipMacPort) {
                    callback.prePrint(logIP);
                }

                @Override
                public void printSuccess(String ipMacPort) {
                    callback.printSuccess(logIP);
                }

                @Override
                public void printError(String ipMacPort, String message) {
                    callback.printError(logIP, "");
                }
            });
        } else if (port.startsWith("TCP:")) {
            WifiPrintDriver wifiPrinter = (WifiPrintDriver) printDriver;
            wifiPrinter.printDatas(byteList, new IPrintTextCallback() {
                @Override
                public void prePrint(String ipMacPort) {
                    callback.prePrint(logIP);
                }

                @Override
                public void printSuccess(String ipMacPort) {
                    callback.printSuccess(logIP);
                }

                @Override
                public void printError(String ipMacPort, String message) {
                    callback.printError(logIP, "");
                }
            });
        }
    }

    /**
     * Same checked-block sequence as printBitmapViaSDK, but writes the given command bytes as they
     * are; a null array is written as zero bytes, once per copy.
     */
    private static boolean printDataViaSDK(StarIOPort starPort, List<Pair<byte[], Integer>> dataList) {
        if (starPort == null) {
            return false;
        }
        try {
            StarPrinterStatus status = starPort.beginCheckedBlock();
            if (status.offline) {
                return false;
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        try {
            boolean isPrintSuccess = true;
            for (Pair<byte[], Integer> pair : dataList) {
                byte[] dataByte;
                if (pair.first != null) {
                    dataByte = pair.first;
                } else {
                    dataByte = new byte[0];
                }
                try {
                    for (int i = 0; i < pair.second; i++) {
                        starPort.writePort(dataByte, 0, dataByte.length);
                        Thread.sleep(500);
                    }
                } catch (Exception e) {
                    isPrintSuccess = false;
                }
            }
            try {
                starPort.setEndCheckedBlockTimeoutMillis(StarPrinterSettings.END_CHECKED_BLOCK_TIMEOUT);
                StarPrinterStatus endCheckedBlockTimeoutStatus = starPort.endCheckedBlock();
                if (endCheckedBlockTimeoutStatus.coverOpen) {
                    return false;
                }
                if (endCheckedBlockTimeoutStatus.receiptPaperEmpty) {
                    return false;
                }
                if (endCheckedBlockTimeoutStatus.offline) {
                    return false;
                }
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            return isPrintSuccess;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Tears down an open link whose mPortName differs from portName, then rebuilds the driver
     * state for the new prefix. Results come back through callback; an address with none of the
     * three prefixes only updates the stored names and fires no callback.
     */
    public void connect(String modelName, String portName, IConnectCallback callback) {
        try {
            // Errors while checking or closing the old link are only logged, so the new connect
            // still goes ahead.
            if (isConnected() && !mPortName.equals(portName)) {
                disconnect();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Stored before any connect starts; the inner callbacks read mLogIP when they fire, so
            // they report whatever address is current at that moment.
            mLogIP = portName;
            mModelName = modelName;
            mPortName = portName;
            // The MAC after the SB: prefix is resolved to a BluetoothDevice by PrinterUtil.
            if (portName.startsWith("SB:")) {
                mPrintDriver = new BluetoothPrintDriver(mContext);
                BluetoothDevice device = PrinterUtil.getBluetoothDevice(getPrinterAddressStandard(portName));
                ((BluetoothPrintDriver) mPrintDriver).connect(device, new IConnectCallback() {
                    @Override
                    public void onStartConnecting(String ipMacPort) {
                        callback.onStartConnecting(mLogIP);
                    }

                    @Override
                    public void onConnectionSuccess(String ipMacPort) {
                        callback.onConnectionSuccess(mLogIP);
                    }

                    @Override
                    public void onConnectionFailed(String ipMacPort, String message) {
                        callback.onConnectionFailed(mLogIP, message);
                    }

                    @Override
                    public void onConnectionCancelled(String ipMacPort) {
                        callback.onConnectionCancelled(mLogIP);
                    }
                });
                // Replaces the SB: form with the BT: form that printDataViaMISA branches on; this
                // runs after BluetoothPrintDriver.connect returns.
                mPortName = "BT:" + portName.substring(3);
            } else if (portName.startsWith("SL:")) {
                // LAN printers are reached on TCP port 9100 at the address after the SL: prefix.
                mPrintDriver = new WifiPrintDriver(mContext);
                mPortName = "TCP:" + portName.substring(3);
                String ipMacPort = getPrinterAddressStandard(portName);
                ((WifiPrintDriver) mPrintDriver).connect(ipMacPort, 9100, new IConnectCallback() {
                    @Override
                    public void onStartConnecting(String ipMacPort) {
                        callback.onStartConnecting(mLogIP);
                    }

                    @Override
                    public void onConnectionSuccess(String ipMacPort) {
                        callback.onConnectionSuccess(mLogIP);
                    }

                    @Override
                    public void onConnectionFailed(String ipMacPort, String message) {
                        callback.onConnectionFailed(mLogIP, message);
                    }

                    @Override
                    public void onConnectionCancelled(String ipMacPort) {
                        callback.onConnectionCancelled(mLogIP);
                    }
                });
            } else if (portName.startsWith("SU:")) {
                // USB has no inner PrintDriver; the manager takes port settings from the model
                // name, so connect must get a model that StarPrinterModel recognises.
                mPrintDriver = null;
                mPortName = "USB:" + portName.substring(3);
                mStarIoExtManager = new StarIoExtManager(
                        StarIoExtManager.Type.Standard,
                        mPortName,
                        StarPrinterModel.getPortSettings(mModelName),
                        StarPrinterSettings.TIMEOUT, mContext);
                mStarIoExtManager.connect(new ConnectionCallback() {
                    @Override
                    public void onConnected(boolean isSuccess, int connectionReturnValue) {
                        // The USB path is the only one that tolerates a null callback, and it
                        // never calls onStartConnecting; a failed USB connect reports an empty
                        // message.
                        try {
                            if (callback == null) {
                                return;
                            }
                            if (isSuccess) {
                                callback.onConnectionSuccess(mLogIP);
                            } else {
                                callback.onConnectionFailed(mLogIP, "");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        } catch (Exception e) {
            // Reports the caller's original portName; a null callback here throws out of connect.
            callback.onConnectionFailed(portName, "");
            e.printStackTrace();
        }
    }

    /**
     * For Bluetooth and LAN only the inner driver is closed and all fields are kept. For USB the
     * manager is closed and the manager and name fields are cleared. With neither a driver nor a
     * manager it returns at once.
     */
    public void disconnect() {
        try {
            if (mPrintDriver instanceof WifiPrintDriver) {
                ((WifiPrintDriver) mPrintDriver).disconnect();
            } else if (mPrintDriver instanceof BluetoothPrintDriver) {
                ((BluetoothPrintDriver) mPrintDriver).disconnect();
            } else {
                if (mStarIoExtManager == null) {
                    return;
                }
                mStarIoExtManager.disconnect(new ConnectionCallback());
                mStarIoExtManager = null;
                mLogIP = null;
                mPortName = null;
                mModelName = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * For USB, connected means a manager exists and reports the printer Online, not just that a
     * port is open.
     */
    public boolean isConnected() {
        if (mPrintDriver instanceof WifiPrintDriver) {
            return ((WifiPrintDriver) mPrintDriver).isConnected();
        }
        if (mPrintDriver instanceof BluetoothPrintDriver) {
            return ((BluetoothPrintDriver) mPrintDriver).isConnected();
        }
        return mStarIoExtManager != null &&
                mStarIoExtManager.getPrinterOnlineStatus() == StarIoExtManager.PrinterStatus.Online;
    }

    /**
     * On USB the job runs synchronously on the caller's thread, and a null callback skips the job
     * entirely. Other ports go through printBitmapViaMISA. Calling before connect makes mPortName
     * null, and the catch then reports through callback.printError.
     */
    public void printBitmaps(List<Pair<Bitmap, Integer>> bitmapPairList, IPrintTextCallback callback) {
        try {
            if (mPortName.startsWith("USB:")) {
                if (callback != null) {
                    StarIOPort starPort = mStarIoExtManager.getPort();
                    if (starPort == null) {
                        callback.printError(mLogIP, "");
                        return;
                    }
                    callback.prePrint(mLogIP);
                    boolean isSuccess = printBitmapViaSDK(mModelName, starPort, bitmapPairList);
                    if (isSuccess) {
                        callback.printSuccess(mLogIP);
                    } else {
                        callback.printError(mLogIP, "");
                    }
                }
            } else {
                printBitmapViaMISA(mPortName, mModelName, mLogIP, mPrintDriver, bitmapPairList, callback);
            }
        } catch (Exception e) {
            callback.printError(mLogIP, "");
            e.printStackTrace();
        }
    }

    /**
     * USB jobs run through PrintViaSDKTask; other ports print on a new thread whose callbacks are
     * reposted to the main looper, so the caller's callback always runs on the main thread. The
     * thread reads the driver fields when it runs, so a connect or disconnect in between changes
     * the target.
     */
    public void printBitmapsInThread(final List<Pair<Bitmap, Integer>> bitmapPairList, final IPrintTextCallback callback) {
        try {
            if (mPortName.startsWith("USB:")) {
                new PrintViaSDKTask(mStarIoExtManager, mPortName, mModelName, mLogIP, bitmapPairList, callback).execute();
            } else {
                Thread printThread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        printBitmapViaMISA(mPortName, mModelName, mLogIP, mPrintDriver, bitmapPairList, new IPrintTextCallback() {
                            @Override
                            public void prePrint(final String ipPort) {
                                final Handler mainHandler = new Handler(Looper.getMainLooper());
                                mainHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        callback.prePrint(ipPort);
                                    }
                                });
                            }

                            @Override
                            public void printSuccess(final String ipPort) {
                                final Handler mainHandler = new Handler(Looper.getMainLooper());
                                mainHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        callback.printSuccess(ipPort);
                                    }
                                });
                            }

                            @Override
                            public void printError(final String ipPort, String message) {
                                final Handler mainHandler = new Handler(Looper.getMainLooper());
                                mainHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The reposted error always carries an empty message,
                                        // whatever the inner driver reported.
                                        callback.printError(ipPort, "");
                                    }
                                });
                            }
                        });
                    }
                });
                printThread.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as printBitmaps but for ready-made command bytes. On USB, prePrint receives the
     * USB:-style mPortName, while the success and error callbacks receive mLogIP.
     */
    public void printDatas(List<Pair<byte[], Integer>> datasPairList, IPrintTextCallback callback) {
        try {
            if (mPortName.startsWith("USB:")) {
                if (callback != null) {
                    StarIOPort starPort = mStarIoExtManager.getPort();
                    if (starPort == null) {
                        callback.printError(mLogIP, "");
                        return;
                    }
                    callback.prePrint(mPortName);
                    boolean isSuccess = printDataViaSDK(starPort, datasPairList);
                    if (isSuccess) {
                        callback.printSuccess(mLogIP);
                    } else {
                        callback.printError(mLogIP, "");
                    }
                }
            } else {
                printDataViaMISA(mPortName, mModelName, mLogIP, mPrintDriver, datasPairList, callback);
            }
        } catch (Exception e) {
            callback.printError(mLogIP, "");
            e.printStackTrace();
        }
    }

    /**
     * Copies the driver's state at creation and runs printBitmapViaSDK off the main thread;
     * AsyncTask calls onPreExecute and onPostExecute on the main thread. The callback must be
     * non-null, and the port is taken from the manager only when doInBackground runs.
     */
    public static class PrintViaSDKTask extends AsyncTask<Void, Void, Boolean> {
        private StarIoExtManager mStarIoExtManager;
        private String mPortName;
        private String mModelName;
        private String mLogIP;
        List<Pair<Bitmap, Integer>> bitmapPairList;
        IPrintTextCallback callback;

        public PrintViaSDKTask(StarIoExtManager starIoExtManager, String portName, String modelName, String logIP, List<Pair<Bitmap, Integer>> bitmapPairList, IPrintTextCallback callback) {
            mStarIoExtManager = starIoExtManager;
            mPortName = portName;
            mModelName = modelName;
            mLogIP = logIP;
            this.bitmapPairList = bitmapPairList;
            this.callback = callback;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Receives the USB:-style port name, while the result callbacks below receive mLogIP.
            callback.prePrint(mPortName);
        }

        @Override
        public Boolean doInBackground(Void... voids) {
            return printBitmapViaSDK(mModelName, mStarIoExtManager.getPort(), bitmapPairList);
        }

        @Override
        public void onPostExecute(final Boolean bool) {
            super.onPostExecute(bool);
            if (bool) {
                callback.printSuccess(mLogIP);
            } else {
                callback.printError(mLogIP, "");
            }
        }
    }

}
