/*
 * Finds network printers by trying a TCP connection to port 9100 on hosts 0 to 254 of the subnet
 * given by the Wi-Fi address up to its last dot. start checks permissions, resets the shared
 * result list and counter, then on a background thread derives the prefix and launches one
 * PingThread per host. Each PingThread adds a reachable host to the synchronized list and tells
 * the listener on the activity's UI thread. The thread whose increment brings the shared count to
 * MAX_IP reports completion with the whole list. Callers reach it through a lazily created
 * singleton.
 */
package vn.com.cyretro.printerlib;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.format.Formatter;
import android.util.Log;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class PrinterFinder {

    private static final String TAG = "PrinterFinder";
    /**
     * Connect timeout per host, in milliseconds.
     */
    private static final int DEFAULT_PING_TIME_OUT = 5000;
    /**
     * Raw printing port commonly used by network printers; it is the only port probed.
     */
    private static final int DEFAULT_PRINTER_PORT = 9100;
    /**
     * Both the number of hosts probed (suffixes 0 to 254) and the finished-probe count that
     * triggers completion.
     */
    public static final int MAX_IP = 255;
    /**
     * Shared by all probe threads; counts finished probes whether or not they reached a host.
     */
    private static final AtomicInteger mCount = new AtomicInteger(0);

    private static PrinterFinder mInstance;

    private Activity mActivity;
    private String mIpPrefix;
    private String mDeviceIp;
    private IPrinterFinderListener mPrinterFinderListener;
    private List<Printer> mFoundPrinterList = Collections.synchronizedList(new ArrayList<>());

    private PrinterFinder() {
    }

    /**
     * Check requirements basic permission: INTERNET, NETWORK_STATE, WIFI_STATE
     */
    private boolean checkPermission() {
        PackageManager pm = mActivity.getPackageManager();
        // Returns false at the first missing permission, checked in this order.
        int hasPerm = pm.checkPermission("android.permission.INTERNET",
                mActivity.getPackageName());
        if (hasPerm != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        hasPerm = pm.checkPermission("android.permission.ACCESS_WIFI_STATE",
                mActivity.getPackageName());
        if (hasPerm != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        hasPerm = pm.checkPermission("android.permission.ACCESS_NETWORK_STATE",
                mActivity.getPackageName());
        return hasPerm == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Lazily creates one shared instance on first call; later calls return the same object.
     */
    public static PrinterFinder getInstance() {
        if (mInstance == null) {
            mInstance = new PrinterFinder();
        }
        return mInstance;
    }

    /**
     * Throws before any scan starts when activity is null or a permission is missing; otherwise
     * returns at once and results arrive through the listener.
     */
    public void start(Activity activity, IPrinterFinderListener listener) {
        if (activity == null)
            throw new NullPointerException("activity is null");
        mActivity = activity;
        if (!checkPermission()) {
            throw new RuntimeException("You have declare permissions: INTERNET, ACCESS_WIFI_STATE, ACCESS_NETWORK_STATE");
        }
        mPrinterFinderListener = listener;
        // Clearing the list and zeroing the counter restart completion detection for this scan.
        mFoundPrinterList.clear();
        mCount.set(0);
        mIpPrefix = mDeviceIp = "";

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    ConnectivityManager conn = (ConnectivityManager) mActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo networkInfo = conn.getActiveNetworkInfo();
                    WifiManager wifiManager = (WifiManager) mActivity.getSystemService(Context.WIFI_SERVICE);
                    WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                    int ip = wifiInfo.getIpAddress();
                    mDeviceIp = Formatter.formatIpAddress(ip);
                    Log.d(TAG, "Network: " + networkInfo);
                    Log.d(TAG, "Device Ip: " + mDeviceIp);
                    // Keeps everything through the last dot, so a device at a.b.c.d yields prefix
                    // a.b.c. and hosts a.b.c.0 to a.b.c.254 are probed.
                    mIpPrefix = mDeviceIp.substring(0, mDeviceIp.lastIndexOf(".") + 1);
                    Log.d(TAG, "Ip Prefix: " + mIpPrefix);

                    // probe every host of the local /24 subnet
                    for (int j = 0; j < MAX_IP; j++) {
                        String pingIp = mIpPrefix + String.valueOf(j);
                        // One thread per host lets all 255 probes wait out their timeouts at the
                        // same time instead of one after another.
                        PingThread pt = new PingThread(pingIp);
                        pt.start();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Result entry holding only the address that accepted the connection.
     */
    public class Printer {
        public String ipAddress; // IP Address of the printer

        public Printer() {
        }

        public Printer(String ip) {
            this.ipAddress = ip;
        }
    }

    public class PingThread extends Thread {
        String mPingIp;

        public PingThread(String pingIp) {
            mPingIp = pingIp;
        }

        public void run() {
            boolean isReached = false;
            Socket socket = new Socket();
            try {
                // A host counts as found if anything accepts a TCP connection on the port within
                // the timeout; the socket is closed right away either way.
                socket.connect(new InetSocketAddress(mPingIp, DEFAULT_PRINTER_PORT), DEFAULT_PING_TIME_OUT);
                isReached = true;
            } catch (IOException e) {
                Log.i(mPingIp, "IOException= " + e.toString());
            } finally {
                try {
                    socket.close();
                    Log.i(mPingIp, "socket closed= " + mPingIp);
                } catch (IOException e) {
                }
            }

            // Incremented only after the probe ends, so exactly one thread sees MAX_IP and fires
            // completion.
            int count = mCount.incrementAndGet();
            Log.i("Count", "count= " + count);

            if (isReached) {
                Log.i(mPingIp, "Host: (" + mPingIp + ") is reachable!");
                final Printer printer = new Printer(mPingIp);
                mFoundPrinterList.add(printer);
                if (mPrinterFinderListener != null) {
                    // Listener calls are posted to the activity's main thread.
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mPrinterFinderListener.onFoundPrinter(PrinterFinder.this, printer);
                        }
                    });
                }
            } else {
                Log.i(mPingIp, mPingIp + (" not found"));
            }

            if (count == MAX_IP) {
                if (mPrinterFinderListener != null) {
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Passes the synchronized list itself, not a copy.
                            mPrinterFinderListener.onCompleted(PrinterFinder.this, mFoundPrinterList);
                        }
                    });
                }
            }
        }
    }

    public interface IPrinterFinderListener {
        public void onFoundPrinter(PrinterFinder printerFinder, Printer printer);

        public void onCompleted(PrinterFinder printerFinder, List<Printer> foundPrinterList);
    }
}
