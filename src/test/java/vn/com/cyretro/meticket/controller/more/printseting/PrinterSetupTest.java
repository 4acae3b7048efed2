/*
 * Drives the printer settings screens under Robolectric and checks what each user action saves to
 * the settings cache and shows on screen. Each test seeds a PrintSetting through app(), then opens
 * the setup screen either through openPrinterSettingFromStart or directly with Robolectric.
 * Discovery, connecting and printing finish asynchronously, so every outcome is polled with
 * waitFor rather than asserted at once. Network printers come from LanPrinterStandIn, and
 * Bluetooth printers are shadow devices announced by broadcast. The test ticket's bytes are read
 * back from the shadow socket's output sink.
 */
package vn.com.cyretro.meticket.controller.more.printseting;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static vn.com.cyretro.meticket.controller.more.printseting.PrintingTestSupport.allowLocation;
import static vn.com.cyretro.meticket.controller.more.printseting.PrintingTestSupport.app;
import static vn.com.cyretro.meticket.controller.more.printseting.PrintingTestSupport.openPrinterSettingFromStart;
import static vn.com.cyretro.meticket.controller.more.printseting.PrintingTestSupport.saveLanPrinter;
import static vn.com.cyretro.meticket.controller.more.printseting.PrintingTestSupport.waitFor;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import printer.LanPrinterStandIn;
import vn.com.cyretro.meticket.AppDriver;
import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.application.MEInvoiceApplication;
import vn.com.cyretro.meticket.common.MISACache;
import vn.com.cyretro.meticket.controller.detailticket.TestPrintTicketActivity;
import vn.com.cyretro.meticket.controller.printbluetooths.ConnectType;
import vn.com.cyretro.meticket.customview.MISAAutoCompleteTextView;
import vn.com.cyretro.meticket.entity.PrintSetting;
import vn.com.cyretro.meticket.entity.Printer;
import vn.com.cyretro.printerlib.BluetoothPrintDriver;
import vn.com.cyretro.printerlib.enums.EPrinterType;
import vn.com.cyretro.printerlib.interfaces.IConnectCallback;
import vn.com.cyretro.printerlib.sunmi.SunMiPrintDriver;

/**
 * External printer setup and a POS device's built-in printer, and the checks they rest
 * on: no printer chosen, a printer that does not answer, the paper size.
 */
@RunWith(RobolectricTestRunner.class)
public class PrinterSetupTest {
    /**
     * Holds a printer that a test keeps open across several steps, so tearDown can close it even
     * when an assertion fails before the test ends.
     */
    private LanPrinterStandIn printer;

    /**
     * Runs after every test, passed or failed; the field stays null when the test never opened a
     * printer of its own.
     */
    @After
    public void tearDown() throws Exception {
        if (printer != null) {
            printer.close();
        }
    }

    /**
     * Returns whichever fragment currently fills frmContainer, so tests can tell the chooser
     * (ChoosePrinterDeviceFragment) from the settings page (PrinterDeviceSettingFragment); this
     * may be null before the first fragment is added.
     */
    private static Fragment shown(PrinterDeviceSetupActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.frmContainer);
    }

    /**
     * Types only the address and taps connect, as a user would; no port is entered, so the printer
     * at that address must answer on whatever port the screen uses by default.
     */
    private static void typeAddressAndConnect(PrinterDeviceSetupActivity activity, String address) {
        MISAAutoCompleteTextView edtIP = activity.findViewById(R.id.edtIP);
        edtIP.getAutoCompleteTextView().setText(address);
        activity.findViewById(R.id.tvConnect).performClick();
    }

    @Test
    public void bluetoothPrinterFoundNearbyIsChosenFromTheListSavedAndPrintsTheTestTicket() throws Exception {
        // Location permission and an enabled adapter are set before the screen opens, because the
        // screen starts discovery itself.
        allowLocation();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // The seeded setting has no printer, so the screen opens on the device list that the
        // broadcasts below fill.
        app().setSettingPrinter(new PrintSetting(ConnectType.BLUETOOTH.codeInt, EPrinterType.K58.codeInt, null));
        PrinterDeviceSetupActivity activity = (PrinterDeviceSetupActivity) openPrinterSettingFromStart();
        // two printers answer the discovery the screen started
        for (String[] found : new String[][]{{"Printer A", "00:11:22:33:44:01"}, {"Printer B", "00:11:22:33:44:02"}}) {
            BluetoothDevice device = ShadowBluetoothDevice.newInstance(found[1]);
            shadowOf(device).setName(found[0]);
            // Each device is given a BluetoothClass built by reflection from the IMAGING major
            // class value.
            shadowOf(device).setBluetoothClass(ReflectionHelpers.callConstructor(BluetoothClass.class,
                    ReflectionHelpers.ClassParameter.from(int.class, BluetoothClass.Device.Major.IMAGING)));
            activity.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
        }
        RecyclerView list = activity.findViewById(R.id.rvData);
        // Waits until both rows are bound and the second one lies fully inside the list, so the
        // click on its text lands on a laid-out view.
        assertTrue(waitFor(() -> list.getChildCount() == 2 && list.getChildAt(1).getBottom() <= list.getHeight()));

        AppDriver.clickText(list, "Printer B");

        assertTrue(waitFor(() -> shown(activity) instanceof PrinterDeviceSettingFragment));
        // Choosing a row saves that device's address and the Bluetooth connect type to the cache
        // before any print is attempted.
        Printer saved = MISACache.getInstance().getCacheSettingPrinter().getPrinter();
        assertEquals("00:11:22:33:44:02", saved.getPrinterAddress());
        assertEquals(ConnectType.BLUETOOTH.codeInt, saved.getConnectType());
        assertEquals("Printer B", ((TextView) activity.findViewById(R.id.tvDeviceName)).getText().toString());
        assertTrue(waitFor(() -> activity.getString(R.string.connected).equals(((TextView) activity.findViewById(R.id.tvStatus)).getText().toString())));

        // the shadow hands out one socket, which the connection tests closed; the printer takes a new one
        ShadowBluetoothDevice.reset();
        activity.findViewById(R.id.lnPrintDemo).performClick();
        // follow returns the activity started by the print demo click, here the test print screen.
        TestPrintTicketActivity print = (TestPrintTicketActivity) AppDriver.follow();
        ByteArrayOutputStream received = new ByteArrayOutputStream();
        // The sink is fetched before print is tapped, so every byte the driver writes is captured;
        // it uses the same device address and PRINT_UUID that the driver uses.
        InputStream sink = shadowOf(BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:02")
                .createRfcommSocketToServiceRecord(BluetoothPrintDriver.PRINT_UUID)).getOutputStreamSink();
        print.findViewById(R.id.tvPrintTicket).performClick();
        // Each poll moves whatever bytes are available into received, and an IOException fails the
        // test at once instead of waiting for the timeout.
        assertTrue(waitFor(() -> {
            try {
                while (sink.available() > 0) {
                    received.write(sink.read());
                }
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
            return received.size() >= 16;
        }));
        // the ticket's image arrives as ESC/POS raster
        assertArrayEquals(new byte[]{0x1d, 0x76, 0x30}, java.util.Arrays.copyOfRange(received.toByteArray(), 8, 11));
    }

    @Test
    public void posDeviceSwitchesPrintingToItsBuiltInPrinter() throws Exception {
        // The manufacturer is set before the screen opens, and that is what makes the built-in
        // printer row visible in this test.
        ShadowBuild.setManufacturer("SUNMI");
        allowLocation();
        // Seeded with Bluetooth and K80, so the asserts below show that one click changed both
        // values: the connect type to SUNMI and the paper size to K58.
        app().setSettingPrinter(new PrintSetting(ConnectType.BLUETOOTH.codeInt, EPrinterType.K80.codeInt, null));
        PrintSettingActivity activity = (PrintSettingActivity) openPrinterSettingFromStart();
        View builtIn = activity.findViewById(R.id.lnPrintSunmi);
        assertEquals(View.VISIBLE, builtIn.getVisibility());

        builtIn.performClick();

        assertTrue(((SwitchCompat) activity.findViewById(R.id.swPrintSunmi)).isChecked());
        PrintSetting saved = MISACache.getInstance().getCacheSettingPrinter();
        assertEquals(ConnectType.SUNMI.codeInt, saved.getConnectType());
        assertEquals(EPrinterType.K58.codeInt, saved.getPrinterType());
        // A one-element array lets the callback record the connected address from inside the
        // anonymous class; it stays null until onConnectionSuccess runs.
        String[] connected = {null};
        MEInvoiceApplication.printerBusiness.connect(new IConnectCallback() {
            public void onStartConnecting(String address) { }
            public void onConnectionSuccess(String address) { connected[0] = address; }
            public void onConnectionFailed(String address, String message) { }
            public void onConnectionCancelled(String address) { }
        });
        assertTrue(waitFor(() -> connected[0] != null));
        assertEquals(SunMiPrintDriver.INNER_PRINTER_ADDRESS, connected[0]);
        // printerBusiness is static on the application, so it is disconnected here to keep the
        // built-in printer from staying connected in later tests.
        MEInvoiceApplication.printerBusiness.disconnect();
    }

    @Test
    public void setupOpensTheChooserUntilAPrinterIsChosen() throws Exception {
        allowLocation();
        app().setSettingPrinter(new PrintSetting(ConnectType.WIFI.codeInt, EPrinterType.K58.codeInt, null));
        // With no printer saved, opening setup shows the chooser; once one is saved, the same
        // activity opens on the settings page instead.
        PrinterDeviceSetupActivity none = Robolectric.buildActivity(PrinterDeviceSetupActivity.class).setup().get();
        assertTrue(waitFor(() -> shown(none) instanceof ChoosePrinterDeviceFragment));

        // Created with port 0, and its address and port are read back from it, so the saved
        // setting points at wherever it actually listens.
        printer = new LanPrinterStandIn(0);
        saveLanPrinter(printer.getAddress(), printer.getPort(), EPrinterType.K58);
        PrinterDeviceSetupActivity chosen = Robolectric.buildActivity(PrinterDeviceSetupActivity.class).setup().get();
        assertTrue(waitFor(() -> shown(chosen) instanceof PrinterDeviceSettingFragment));
        // the saved printer is tested on opening
        assertTrue(waitFor(() -> activityText(chosen, R.id.tvStatus).equals(chosen.getString(R.string.connected))));
    }

    @Test
    public void printerThatDoesNotAnswerIsNotSavedAndShownDisconnected() throws Exception {
        allowLocation();
        app().setSettingPrinter(new PrintSetting(ConnectType.WIFI.codeInt, EPrinterType.K58.codeInt, null));
        PrinterDeviceSetupActivity activity = Robolectric.buildActivity(PrinterDeviceSetupActivity.class).setup().get();
        // nothing listens on this machine's port 9100
        typeAddressAndConnect(activity, java.net.InetAddress.getLoopbackAddress().getHostAddress());
        // The message is read from the toast's tvMessage view, since the toast uses a custom
        // layout rather than plain text.
        String error = activity.getString(R.string.print_common_message_error);
        assertTrue(waitFor(() -> ShadowToast.getLatestToast() != null && error.equals(
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tvMessage)).getText().toString())));
        // A failed connect leaves the chooser in place and saves no printer.
        assertTrue(shown(activity) instanceof ChoosePrinterDeviceFragment);
        assertNull(app().getPrintSetting().getPrinter());
        // the typed address is saved once a printer answers there
        try (LanPrinterStandIn answering = new LanPrinterStandIn(9100)) {
            typeAddressAndConnect(activity, answering.getAddress());
            assertTrue(waitFor(() -> shown(activity) instanceof PrinterDeviceSettingFragment));
            assertEquals(answering.getAddress(), app().getPrintSetting().getPrinter().getPrinterAddress());
        }

        // a saved printer that stops answering is shown disconnected
        printer = new LanPrinterStandIn(0);
        saveLanPrinter(printer.getAddress(), printer.getPort(), EPrinterType.K58);
        // It is closed after saving, so the saved address no longer answers when the settings page
        // tests it on opening.
        printer.close();
        PrinterDeviceSetupActivity setting = Robolectric.buildActivity(PrinterDeviceSetupActivity.class).setup().get();
        assertTrue(waitFor(() -> activityText(setting, R.id.tvStatus).equals(setting.getString(R.string.disconnected))));
    }

    @Test
    public void paperSizeChoiceIsSaved() throws Exception {
        allowLocation();
        printer = new LanPrinterStandIn(0);
        saveLanPrinter(printer.getAddress(), printer.getPort(), EPrinterType.K58);
        PrinterDeviceSetupActivity activity = Robolectric.buildActivity(PrinterDeviceSetupActivity.class).setup().get();
        assertTrue(waitFor(() -> shown(activity) instanceof PrinterDeviceSettingFragment));

        // Each radio click writes to the cache at once; clicking back to K58 shows the choice can
        // be switched both ways, not only away from the seeded size.
        activity.findViewById(R.id.rbK80).performClick();
        assertEquals(EPrinterType.K80.codeInt, MISACache.getInstance().getCacheSettingPrinter().getPrinterType());
        activity.findViewById(R.id.rbK58).performClick();
        assertEquals(EPrinterType.K58.codeInt, MISACache.getInstance().getCacheSettingPrinter().getPrinterType());
    }

    /**
     * Returns an empty string when the view is not yet inflated, so waitFor conditions can run
     * before the settings fragment's views exist without throwing.
     */
    private static String activityText(PrinterDeviceSetupActivity activity, int id) {
        TextView view = activity.findViewById(id);
        return view == null ? "" : view.getText().toString();
    }
}
