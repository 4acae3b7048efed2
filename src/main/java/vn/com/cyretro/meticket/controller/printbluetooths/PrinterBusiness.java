/*
 * Wraps the printer library's drivers behind one object for the printer currently chosen.
 * setPrinter picks a driver from the printer's connect type, or a StarPrintDriver when the address
 * is a Star address. connect, disconnect, isConnected and the print methods then test which driver
 * class is held and forward to it. setPrinter, which the constructor also calls, must run with a
 * non-null printer before connecting or printing: with no driver held, the calls fall through and
 * do nothing, and isConnected reports false. Connection results reach the caller only through
 * IConnectCallback, and print results only through IPrintTextCallback.
 */
package vn.com.cyretro.meticket.controller.printbluetooths;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.usb.UsbDevice;

import androidx.core.util.Pair;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.application.MEInvoiceApplication;
import vn.com.cyretro.meticket.base.ExtKeyPair;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.entity.Printer;
import vn.com.cyretro.printerlib.BluetoothPrintDriver;
import vn.com.cyretro.printerlib.PrintDriver;
import vn.com.cyretro.printerlib.UsbPrintDriver;
import vn.com.cyretro.printerlib.WifiPrintDriver;
import vn.com.cyretro.printerlib.common.PrinterUtil;
import vn.com.cyretro.printerlib.interfaces.IConnectCallback;
import vn.com.cyretro.printerlib.interfaces.IPrintTextCallback;
import vn.com.cyretro.printerlib.star.StarPrintDriver;
import vn.com.cyretro.printerlib.sunmi.SunMiPrintDriver;

/**
 * mPrinter and mPrintDriver are shared state: every public method dispatches on the mPrintDriver
 * that setPrinter or connect last put in place.
 */
public class PrinterBusiness {
    private Context mContext;
    private Printer mPrinter;
    private PrintDriver mPrintDriver;
    /**
     * Delay value passed only to the Bluetooth driver's print calls; the other drivers get no
     * delay argument.
     */
    private final int PRINT_TIME_SLEEP = 1000;

    public PrinterBusiness(Context context, Printer printer) {
        mContext = context;
        setPrinter(printer);
    }

    /**
     * Starts pairing by calling BluetoothDevice.createBond through reflection. Any failure is
     * logged and rethrown so connect can report it through the callback and stop.
     */
    private void createBond(BluetoothDevice btDevice)
            throws Exception {
        try {
            Class bluetoothDeviceClass = Class.forName("android.bluetooth.BluetoothDevice");
            Method method = bluetoothDeviceClass.getMethod("createBond");
            method.invoke(btDevice);

        } catch (Exception e) {
            MISACommon.handleException(e);
            throw e;
        }
    }

    /**
     * Splits text into pieces with PrinterUtil.getArrayText for the given width, writing each
     * piece followed by a carriage return.
     */
    private void makeText(String text, int width) {
        List<String> arrText = PrinterUtil.getArrayText(text, width);
        for (String str : arrText) {
            mPrintDriver.BT_Write(str);
            mPrintDriver.CR();
        }
    }


    /**
     * Wraps lhs to the room left after the right-hand value and one space, then adds rhs only
     * after the first wrapped line. For example, firstWidth 32, secondWidth 4 and an rhs of 6
     * characters give a wrap width of 32 - 4 - 6 - 1 = 21.
     */
    private void makeTextFooter(String lhs, String rhs, int firstWidth, int secondWidth) {
        List<String> arrText = PrinterUtil.getArrayText(lhs, firstWidth - secondWidth - rhs.length() - 1);
        for (int i = 0; i < arrText.size(); i++) {
            String str = PrinterUtil.getContent(arrText.get(i), secondWidth);
            mPrintDriver.BT_Write(str);
            if (i == 0) {
                mPrintDriver.BT_Write(PrinterUtil.getContent(rhs, firstWidth - str.length() - rhs.length()));
            }
            mPrintDriver.CR();
        }
    }

    /**
     * Like makeText, but each line after the first goes through PrinterUtil.getContent with
     * leftSpace before it is written; the first line is written as split.
     */
    private void makeText(String text, int width, int leftSpace) {
        List<String> arrText = PrinterUtil.getArrayText(text, width);
        for (int i = 0; i < arrText.size(); i++) {
            String str = i > 0 ? PrinterUtil.getContent(arrText.get(i), leftSpace) : arrText.get(i);
            mPrintDriver.BT_Write(str);
            mPrintDriver.CR();
        }
    }

    /**
     * A null callback makes this return without connecting, because every outcome is reported only
     * through the callback. Each failure path calls onConnectionFailed and returns, so the
     * driver's connect is not reached after a failure.
     */
    public void connect(IConnectCallback callback) {
        if (callback == null)
            return;

        try {
            // A Star address always switches to StarPrintDriver here, even when setPrinter chose
            // another driver from the connect type; the driver is created only once and then
            // reused.
            if (StarPrintDriver.isStarPrinterAddress(mPrinter.getPrinterAddress())) {
                if (!(mPrintDriver instanceof StarPrintDriver)) {
                    mPrintDriver = new StarPrintDriver(mContext);
                }
            }

            if (mPrintDriver instanceof WifiPrintDriver) {
                //noinspection unchecked
                ((WifiPrintDriver) mPrintDriver).connect(mPrinter.getPrinterAddress(), mPrinter.getPort(), callback);
            } else if (mPrintDriver instanceof BluetoothPrintDriver) {
                BluetoothPrintDriver bluetoothDriver = (BluetoothPrintDriver) mPrintDriver;
                // A null device means the address could not be resolved, so failure is reported
                // with the generic error text.
                BluetoothDevice bluetoothDevice = PrinterUtil.getBluetoothDevice(mPrinter.getPrinterAddress());
                if (bluetoothDevice == null) {
                    callback.onConnectionFailed(mPrinter.getPrinterAddress(), mContext.getString(R.string.error));
                    return;
                }

                // Unpaired devices are bonded first; an already bonded or bonding device goes
                // straight to the driver's connect.
                if (bluetoothDevice.getBondState() == BluetoothDevice.BOND_NONE) {
                    try {
                        createBond(bluetoothDevice);
                    } catch (Exception e) {
                        //noinspection unchecked
                        callback.onConnectionFailed(mPrinter.getPrinterAddress(), mContext.getString(R.string.error));
                        MISACommon.handleException(e);
                        return;
                    }
                }

                try {
                    bluetoothDriver.connect(bluetoothDevice, callback);
                } catch (Exception e) {
                    //noinspection unchecked
                    callback.onConnectionFailed(mPrinter.getPrinterAddress(), mContext.getString(R.string.error));
                    MISACommon.handleException(e);
                }

            } else if (mPrintDriver instanceof SunMiPrintDriver) {
                //noinspection unchecked
                ((SunMiPrintDriver) mPrintDriver).connect(MEInvoiceApplication.getInstance(), callback);
            } else if (mPrintDriver instanceof UsbPrintDriver) {
                UsbPrintDriver usbDriver = (UsbPrintDriver) mPrintDriver;
                // USB printers are looked up through the address stored on the Printer; when no
                // device matches, failure is reported with a null message rather than the error
                // text.
                UsbDevice usbDevice = usbDriver.getUsbDeviceFromFakeAddress(mPrinter.getPrinterAddress());
                if (usbDevice == null) {
                    //noinspection unchecked
                    callback.onConnectionFailed(mPrinter.getPrinterAddress(), null);
                    return;
                }
                usbDriver.connect(usbDevice, callback);
            } else if (mPrintDriver instanceof StarPrintDriver) {
                // Only Star Bluetooth addresses get the lookup and pairing step; other Star
                // addresses go straight to the driver's connect.
                if (StarPrintDriver.isBluetoothPrinter(mPrinter.getPrinterAddress())) {
                    // The first three characters of a Star Bluetooth address are dropped before
                    // the device lookup; the full address is still what gets passed to the
                    // callback and to the driver.
                    BluetoothDevice bluetoothDevice = PrinterUtil.getBluetoothDevice(mPrinter.getPrinterAddress().substring(3));
                    if (bluetoothDevice == null) {
                        //noinspection unchecked
                        callback.onConnectionFailed(mPrinter.getPrinterAddress(), mContext.getString(R.string.error));
                        return;
                    }

                    if (bluetoothDevice.getBondState() == BluetoothDevice.BOND_NONE) {
                        try {
                            createBond(bluetoothDevice);
                        } catch (Exception e) {
                            //noinspection unchecked
                            callback.onConnectionFailed(mPrinter.getPrinterAddress(), mContext.getString(R.string.error));
                            MISACommon.handleException(e);
                            return;
                        }
                    }
                }

                ((StarPrintDriver) mPrintDriver).connect("", mPrinter.getPrinterAddress(), callback);
            }
        } catch (Exception e) {
            //noinspection unchecked
            callback.onConnectionFailed(mPrinter.getPrinterAddress(), mContext.getString(R.string.error));
            MISACommon.handleException(e);
        }
    }

    /**
     * Forwards to whichever driver is held; exceptions are only printed, so a failed disconnect is
     * invisible to callers.
     */
    public void disconnect() {
        try {
            if (mPrintDriver instanceof WifiPrintDriver) {
                ((WifiPrintDriver) mPrintDriver).disconnect();
            } else if (mPrintDriver instanceof BluetoothPrintDriver) {
                ((BluetoothPrintDriver) mPrintDriver).disconnect();
            } else if (mPrintDriver instanceof SunMiPrintDriver) {
                ((SunMiPrintDriver) mPrintDriver).disconnect(mContext);
            } else if (mPrintDriver instanceof UsbPrintDriver) {
                ((UsbPrintDriver) mPrintDriver).disconnect();
            } else if (mPrintDriver instanceof StarPrintDriver) {
                ((StarPrintDriver) mPrintDriver).disconnect();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Runs executePrintBitmaps on a new thread so the work stays off the caller's thread.
     * Exceptions inside it are caught and logged there, so the subscribe error handler only sees
     * failures from the Completable itself; callers learn the print result only through the
     * callback.
     */
    @SuppressLint("CheckResult")
    @SuppressWarnings("unchecked")
    public void doPrintBitmaps(List<ExtKeyPair<Bitmap>> bitmaps, IPrintTextCallback callback) {
        try {
            Completable.fromAction(() -> {
                        try {
                            executePrintBitmaps(bitmaps, callback);
                        } catch (Exception e) {
                            MISACommon.handleException(e);
                        }
                    })
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(() -> {

                    }, throwable -> MISACommon.handleException(new Exception(throwable)));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    /**
     * Sends prebuilt byte data to the held driver; only the Bluetooth driver also receives
     * PRINT_TIME_SLEEP.
     */
    public void doPrintData(List<Pair<byte[], Integer>> data, IPrintTextCallback callback) {
        try {
            if (mPrintDriver instanceof BluetoothPrintDriver) {
                ((BluetoothPrintDriver) mPrintDriver).printDatas(data, PRINT_TIME_SLEEP, callback);
            } else if (mPrintDriver instanceof WifiPrintDriver) {
                ((WifiPrintDriver) mPrintDriver).printDatas(data, callback);
            } else if (mPrintDriver instanceof SunMiPrintDriver) {
                ((SunMiPrintDriver) mPrintDriver).printDatas(data, callback);
            } else if (mPrintDriver instanceof UsbPrintDriver) {
                ((UsbPrintDriver) mPrintDriver).printDatas(data, callback);
            } else if (mPrintDriver instanceof StarPrintDriver) {
                ((StarPrintDriver) mPrintDriver).printDatas(data, callback);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Can block while printing, which is why doPrintBitmaps runs it on a background thread.
     */
    public void executePrintBitmaps(List<ExtKeyPair<Bitmap>> bitmaps, IPrintTextCallback callback) {
        try {
            List<Pair<Bitmap, Integer>> data = new ArrayList<>();
            // A null or empty list still reaches the driver, as an empty data list.
            if (bitmaps != null && bitmaps.size() > 0) {
                for (ExtKeyPair<Bitmap> pair : bitmaps) {
                    // Each bitmap is taken from the pair's key and paired with the integer 1.
                    data.add(new Pair((Bitmap) pair.key, 1));
                }
            }
            // The bottom line setting is read on every call, but only the Bluetooth and Wifi
            // drivers receive it.
            int bottomLine = MEInvoiceApplication.getInstance().getPrintSetting().getBottomLine();
            if (mPrintDriver instanceof BluetoothPrintDriver) {
                ((BluetoothPrintDriver) mPrintDriver).printBitmaps(data, PRINT_TIME_SLEEP, bottomLine, callback);
            } else if (mPrintDriver instanceof WifiPrintDriver) {
                ((WifiPrintDriver) mPrintDriver).printBitmaps(data, bottomLine, callback);
            } else if (mPrintDriver instanceof SunMiPrintDriver) {
                ((SunMiPrintDriver) mPrintDriver).printBitmaps(data, callback);
            } else if (mPrintDriver instanceof UsbPrintDriver) {
                ((UsbPrintDriver) mPrintDriver).printBitmaps(data, callback);
            } else if (mPrintDriver instanceof StarPrintDriver) {
                ((StarPrintDriver) mPrintDriver).printBitmaps(data, callback);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Returns false when no driver is held, when the driver type matches none of the branches, or
     * when the check throws.
     */
    public boolean isConnected() {
        try {
            if (mPrintDriver instanceof WifiPrintDriver) {
                return ((WifiPrintDriver) mPrintDriver).isConnected();
            } else if (mPrintDriver instanceof BluetoothPrintDriver) {
                return ((BluetoothPrintDriver) mPrintDriver).isConnected();
            } else if (mPrintDriver instanceof SunMiPrintDriver) {
                // The SunMi driver's check is named isConnect, unlike the isConnected of the
                // others.
                return ((SunMiPrintDriver) mPrintDriver).isConnect();
            } else if (mPrintDriver instanceof UsbPrintDriver) {
                return ((UsbPrintDriver) mPrintDriver).isConnected();
            } else if (mPrintDriver instanceof StarPrintDriver) {
                return ((StarPrintDriver) mPrintDriver).isConnected();
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return false;
    }

    /**
     * set lai printer
     *
     * @param printer
     */
    public void setPrinter(Printer printer) {
        // A null printer, or a connect type with no match and no Star address, leaves the previous
        // driver in place. SunMi reuses a shared instance, while every other type gets a new
        // driver. Replacing a driver here does not disconnect the old one.
        try {
            mPrinter = printer;
            if (mPrinter != null) {
                if (mPrinter.getConnectType() == ConnectType.WIFI.codeInt) {
                    mPrintDriver = new WifiPrintDriver(mContext);
                } else if (mPrinter.getConnectType() == ConnectType.BLUETOOTH.codeInt) {
                    mPrintDriver = new BluetoothPrintDriver(mContext);
                } else if (mPrinter.getConnectType() == ConnectType.SUNMI.codeInt) {
                    mPrintDriver = SunMiPrintDriver.getInstance();
                } else if (mPrinter.getConnectType() == ConnectType.USB.codeInt) {
                    mPrintDriver = new UsbPrintDriver(mContext);
                } else if (StarPrintDriver.isStarPrinterAddress(mPrinter.getPrinterAddress())) {
                    mPrintDriver = new StarPrintDriver(mContext);
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    public Printer getPrinter() {
        return mPrinter;
    }
}
