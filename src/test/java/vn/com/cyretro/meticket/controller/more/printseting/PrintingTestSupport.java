package vn.com.cyretro.meticket.controller.more.printseting;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.location.LocationManager;
import android.os.Looper;

import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import vn.com.cyretro.meticket.application.MEInvoiceApplication;
import vn.com.cyretro.meticket.entity.PrintSetting;
import vn.com.cyretro.meticket.entity.Printer;
import vn.com.cyretro.meticket.controller.printbluetooths.ConnectType;
import vn.com.cyretro.printerlib.enums.EPrinterType;

/**
 * What the printing tests share: the phone's state (permissions, location on) and waiting for
 * work that the drivers do on their own threads.
 */
public final class PrintingTestSupport {
    private PrintingTestSupport() {
    }

    public static MEInvoiceApplication app() {
        return (MEInvoiceApplication) RuntimeEnvironment.getApplication();
    }

    /** Location granted and on: the printer screens ask for it before connecting. */
    public static void allowLocation() {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT);
        LocationManager lm = (LocationManager) app().getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    /** Saves a LAN printer at address:port with the given paper, as the setup screen does. */
    public static void saveLanPrinter(String address, int port, EPrinterType paper) {
        Printer printer = new Printer(address, address, ConnectType.WIFI.codeInt);
        printer.setPort(port);
        app().setSettingPrinter(new PrintSetting(ConnectType.WIFI.codeInt, paper.codeInt, printer));
    }

    /** Runs the main looper until the condition holds (at most 10 s). */
    public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }
}
