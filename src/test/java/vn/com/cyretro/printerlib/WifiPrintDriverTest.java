package vn.com.cyretro.printerlib;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import androidx.core.util.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.function.BooleanSupplier;

import printer.LanPrinterStandIn;
import vn.com.cyretro.printerlib.interfaces.IConnectCallback;
import vn.com.cyretro.printerlib.interfaces.IPrintCallback;
import vn.com.cyretro.printerlib.printdata.ESCPrintData;

/**
 * The LAN driver that prints to a Wi-Fi printer: a connected printer receives the raster of the
 * image, and one that does not answer is reported as a failed connection.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WifiPrintDriverTest {
    private final String[] result = new String[2];

    private final IConnectCallback connectCallback = new IConnectCallback() {
        public void onStartConnecting(String address) { }
        public void onConnectionSuccess(String address) { result[0] = "connected"; }
        public void onConnectionFailed(String address, String message) { result[0] = "failed"; }
        public void onConnectionCancelled(String address) { result[0] = "cancelled"; }
    };

    private final IPrintCallback printCallback = new IPrintCallback() {
        public void prePrint(String address) { }
        public void printSuccess(String address) { result[1] = "printed"; }
        public void printError(String address, String message) { result[1] = message; }
    };

    private static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return condition.getAsBoolean();
    }

    @Test
    public void connectedPrinterReceivesTheRasterOfTheImage() throws Exception {
        try (LanPrinterStandIn printer = new LanPrinterStandIn(0)) {
            WifiPrintDriver driver = new WifiPrintDriver(RuntimeEnvironment.getApplication());
            driver.connect(printer.getAddress(), printer.getPort(), connectCallback);
            assertTrue(waitFor(() -> result[0] != null));
            assertEquals("connected", result[0]);

            Bitmap ticket = Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888);
            ticket.eraseColor(Color.WHITE);
            ticket.setPixel(3, 3, Color.BLACK);
            driver.printBitmaps(Collections.singletonList(new Pair<>(ticket, 1)), 3, printCallback);
            assertEquals("printed", result[1]);
            byte[] expected = new ESCPrintData(Collections.singletonList(ticket), 1, 3).printData();
            assertArrayEquals(expected, printer.awaitBytes(expected.length, 5000));

            driver.disconnect();
            assertFalse(driver.isConnected());
        }
    }

    @Test
    public void printerThatDoesNotAnswerFailsToConnectAndCannotPrint() throws Exception {
        LanPrinterStandIn closed = new LanPrinterStandIn(0);
        closed.close();
        WifiPrintDriver driver = new WifiPrintDriver(RuntimeEnvironment.getApplication());
        driver.connect(closed.getAddress(), closed.getPort(), connectCallback);
        assertTrue(waitFor(() -> result[0] != null));
        assertEquals("failed", result[0]);
        assertFalse(driver.isConnected());

        driver.print(new byte[]{1, 2, 3}, 1, printCallback);
        assertEquals("Connection failed", result[1]);
    }
}
