/*
 * Drives TestPrintTicketActivity against a LanPrinterStandIn created on port 0 and saved as the
 * app's LAN printer with PrintingTestSupport.saveLanPrinter. One test reaches the screen from the
 * printer setup screen once that screen shows connected, taps print, and compares every byte the
 * printer received with an ESCPrintData stream built from the same ticket bitmap. The other tests
 * check the bitmap width for each paper type, and that a printer closed before printing leads to
 * PrintErrorDialog with PrinterBusiness disconnected.
 */
package vn.com.cyretro.meticket.controller.detailticket;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static vn.com.cyretro.meticket.controller.more.printseting.PrintingTestSupport.allowLocation;
import static vn.com.cyretro.meticket.controller.more.printseting.PrintingTestSupport.openPrinterSettingFromStart;
import static vn.com.cyretro.meticket.controller.more.printseting.PrintingTestSupport.saveLanPrinter;
import static vn.com.cyretro.meticket.controller.more.printseting.PrintingTestSupport.waitFor;

import android.graphics.Bitmap;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;
import java.util.Collections;

import printer.LanPrinterStandIn;
import vn.com.cyretro.meticket.AppDriver;
import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.application.MEInvoiceApplication;
import vn.com.cyretro.meticket.controller.more.printseting.PrinterDeviceSetupActivity;
import vn.com.cyretro.printerlib.enums.EPrinterType;
import vn.com.cyretro.printerlib.printdata.ESCPrintData;

/**
 * A ticket is printed through PrinterBusiness (connect, the LAN driver, doPrintBitmaps,
 * disconnect) and reaches the printer as the ESC/POS raster of its image; and the paper width
 * and a printer that stops answering.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TestPrintTicketTest {
    /**
     * Each test sets this before opening a screen, and tearDown closes it so no listener outlives
     * its test.
     */
    private LanPrinterStandIn printer;

    @After
    public void tearDown() throws Exception {
        // The null check covers a test that failed before it created a printer.
        if (printer != null) {
            printer.close();
        }
    }

    /**
     * Saves the printer and paper type before building the activity, so the screen already finds
     * that setting when it sets itself up. The width test relies on this order to see K58 and K80
     * differ.
     */
    private TestPrintTicketActivity open(EPrinterType paper) throws Exception {
        printer = new LanPrinterStandIn(0);
        saveLanPrinter(printer.getAddress(), printer.getPort(), paper);
        return Robolectric.buildActivity(TestPrintTicketActivity.class).setup().get();
    }

    @Test
    public void printedTicketArrivesAsEscPosRasterOfItsImage() throws Exception {
        allowLocation();
        printer = new LanPrinterStandIn(0);
        saveLanPrinter(printer.getAddress(), printer.getPort(), EPrinterType.K58);
        PrinterDeviceSetupActivity setup = (PrinterDeviceSetupActivity) openPrinterSettingFromStart();
        assertTrue(waitFor(() -> setup.getString(R.string.connected).equals(
                ((TextView) setup.findViewById(R.id.tvStatus)).getText().toString())));
        setup.findViewById(R.id.lnPrintDemo).performClick();
        TestPrintTicketActivity activity = (TestPrintTicketActivity) AppDriver.follow();
        Bitmap ticket = activity.currentTicket.imageBitmap;
        // Built from the same bitmap with one copy and the saved bottom line. The test therefore
        // checks that the print tap sends exactly this stream, and does not re-derive the raster
        // encoding itself.
        byte[] expected = new ESCPrintData(Collections.singletonList(ticket), 1,
                MEInvoiceApplication.getInstance().getPrintSetting().getBottomLine()).printData();

        activity.findViewById(R.id.tvPrintTicket).performClick();

        // Waits on the length first because the bytes arrive asynchronously. Comparing before the
        // last band has landed would fail for the wrong reason.
        assertTrue(waitFor(() -> printer.received().length >= expected.length));
        byte[] received = printer.received();
        assertArrayEquals(expected, received);
        // raster header of the first band: 50 bytes (400 dots) a row, 24 rows
        assertArrayEquals(new byte[]{0x1d, 0x76, 0x30, 0, 50, 0, 24, 0}, Arrays.copyOfRange(received, 8, 16));
        // The job must end with PrinterBusiness disconnected, not with the connection left open.
        assertTrue(waitFor(() -> !MEInvoiceApplication.printerBusiness.isConnected()));
    }

    @Test
    public void ticketIsAsWideAsThePrintableWidthOfThePaper() throws Exception {
        // K58 gives a 400 px ticket, which matches the 50 bytes per raster row in the header
        // checked above, and K80 gives 575 px. The first printer is closed before open replaces
        // it, so tearDown only closes the second one.
        assertEquals(400, open(EPrinterType.K58).currentTicket.imageBitmap.getWidth());
        printer.close();
        assertEquals(575, open(EPrinterType.K80).currentTicket.imageBitmap.getWidth());
    }

    @Test
    public void printerThatStopsAnsweringShowsThePrintError() throws Exception {
        TestPrintTicketActivity activity = open(EPrinterType.K58);
        // Closed after the screen has opened, so the connection attempt at print time fails and
        // the error path runs.
        printer.close();

        activity.findViewById(R.id.tvPrintTicket).performClick();

        assertTrue(waitFor(() -> activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof PrintErrorDialog)));
        // The failed attempt must also leave PrinterBusiness without a connection.
        assertFalse(MEInvoiceApplication.printerBusiness.isConnected());
    }
}
