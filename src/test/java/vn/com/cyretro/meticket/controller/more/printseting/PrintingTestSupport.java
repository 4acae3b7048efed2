package vn.com.cyretro.meticket.controller.more.printseting;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import vn.com.cyretro.meticket.AppDriver;
import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.StandIn;
import vn.com.cyretro.meticket.application.MEInvoiceApplication;
import vn.com.cyretro.meticket.controller.login.SplashActivity;
import vn.com.cyretro.meticket.controller.printbluetooths.ConnectType;
import vn.com.cyretro.meticket.entity.PrintSetting;
import vn.com.cyretro.meticket.entity.Printer;
import vn.com.cyretro.printerlib.enums.EPrinterType;

/**
 * What the printing tests share: the way in from the app's start, the phone's state (permissions,
 * location on) and waiting for work that the drivers do on their own threads.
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

    /**
     * From the app's start: logs in through Splash, Intro and Login, opens the More tab and taps
     * its printer setting; returns the screen that opens.
     */
    public static Activity openPrinterSettingFromStart() {
        AppDriver.freshCache();
        StandIn.addUser("print@example.com", null, "Matkhau123", true, false);
        Robolectric.buildActivity(SplashActivity.class).setup();
        Activity intro = AppDriver.follow();
        AppDriver.click(intro, R.id.tvLogin);
        Activity login = AppDriver.follow();
        AppDriver.type(login, R.id.edTaxCode, StandIn.taxCode());
        AppDriver.type(login, R.id.edEmailOrPhone, "print@example.com");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        AppDriver.waitFor(() -> login.findViewById(R.id.rlPassword).getVisibility() == View.VISIBLE);
        AppDriver.type(login, R.id.edPassword, "Matkhau123");
        AppDriver.click(login, R.id.flLogin);
        Activity main = AppDriver.follow();
        AppDriver.waitFor(() -> main.findViewById(R.id.tabMore) != null);
        AppDriver.click(main, R.id.tabMore);
        AppDriver.waitFor(() -> main.findViewById(R.id.lnSettingPrint) != null && main.findViewById(R.id.lnSettingPrint).isShown());
        AppDriver.click(main, R.id.lnSettingPrint);
        return AppDriver.follow();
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
