package vn.com.cyretro.meticket.controller.more.printseting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static vn.com.cyretro.meticket.controller.more.printseting.PrintingTestSupport.allowLocation;
import static vn.com.cyretro.meticket.controller.more.printseting.PrintingTestSupport.app;
import static vn.com.cyretro.meticket.controller.more.printseting.PrintingTestSupport.openPrinterSettingFromStart;
import static vn.com.cyretro.meticket.controller.more.printseting.PrintingTestSupport.saveLanPrinter;
import static vn.com.cyretro.meticket.controller.more.printseting.PrintingTestSupport.waitFor;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowToast;

import printer.LanPrinterStandIn;
import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.application.MEInvoiceApplication;
import vn.com.cyretro.meticket.common.MISACache;
import vn.com.cyretro.meticket.controller.detailticket.TestPrintTicketActivity;
import vn.com.cyretro.meticket.controller.printbluetooths.ConnectType;
import vn.com.cyretro.meticket.customview.MISAAutoCompleteTextView;
import vn.com.cyretro.meticket.entity.PrintSetting;
import vn.com.cyretro.meticket.entity.Printer;
import vn.com.cyretro.printerlib.enums.EPrinterType;
import vn.com.cyretro.printerlib.interfaces.IConnectCallback;
import vn.com.cyretro.printerlib.sunmi.SunMiPrintDriver;

/**
 * I1 (external printer setup) and I2 (a POS device's built-in printer), and the checks they rest
 * on: no printer chosen, a printer that does not answer, the paper size.
 */
@RunWith(RobolectricTestRunner.class)
public class PrinterSetupTest {
    private LanPrinterStandIn printer;

    @After
    public void tearDown() throws Exception {
        if (printer != null) {
            printer.close();
        }
    }

    private static Fragment shown(PrinterDeviceSetupActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.frmContainer);
    }

    private static void typeAddressAndConnect(PrinterDeviceSetupActivity activity, String address) {
        MISAAutoCompleteTextView edtIP = activity.findViewById(R.id.edtIP);
        edtIP.getAutoCompleteTextView().setText(address);
        activity.findViewById(R.id.tvConnect).performClick();
    }

    @Test
    public void i1_typedLanPrinterIsTestedSavedAndOffersTheTestPrint() throws Exception {
        printer = new LanPrinterStandIn(9100);
        allowLocation();
        app().setSettingPrinter(new PrintSetting(ConnectType.WIFI.codeInt, EPrinterType.K58.codeInt, null));
        PrinterDeviceSetupActivity activity = (PrinterDeviceSetupActivity) openPrinterSettingFromStart();

        typeAddressAndConnect(activity, printer.getAddress());

        assertTrue(waitFor(() -> shown(activity) instanceof PrinterDeviceSettingFragment));
        Printer saved = MISACache.getInstance().getCacheSettingPrinter().getPrinter();
        assertEquals(printer.getAddress(), saved.getPrinterAddress());
        assertEquals(ConnectType.WIFI.codeInt, saved.getConnectType());
        assertEquals(printer.getAddress(), ((TextView) activity.findViewById(R.id.tvDeviceName)).getText().toString());
        assertEquals(activity.getString(R.string.connected), ((TextView) activity.findViewById(R.id.tvStatus)).getText().toString());

        activity.findViewById(R.id.lnPrintDemo).performClick();
        assertEquals(TestPrintTicketActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void i2_posDeviceSwitchesPrintingToItsBuiltInPrinter() throws Exception {
        ShadowBuild.setManufacturer("SUNMI");
        allowLocation();
        app().setSettingPrinter(new PrintSetting(ConnectType.BLUETOOTH.codeInt, EPrinterType.K80.codeInt, null));
        PrintSettingActivity activity = (PrintSettingActivity) openPrinterSettingFromStart();
        View builtIn = activity.findViewById(R.id.lnPrintSunmi);
        assertEquals(View.VISIBLE, builtIn.getVisibility());

        builtIn.performClick();

        assertTrue(((SwitchCompat) activity.findViewById(R.id.swPrintSunmi)).isChecked());
        PrintSetting saved = MISACache.getInstance().getCacheSettingPrinter();
        assertEquals(ConnectType.SUNMI.codeInt, saved.getConnectType());
        assertEquals(EPrinterType.K58.codeInt, saved.getPrinterType());
        String[] connected = {null};
        MEInvoiceApplication.printerBusiness.connect(new IConnectCallback() {
            public void onStartConnecting(String address) { }
            public void onConnectionSuccess(String address) { connected[0] = address; }
            public void onConnectionFailed(String address, String message) { }
            public void onConnectionCancelled(String address) { }
        });
        assertTrue(waitFor(() -> connected[0] != null));
        assertEquals(SunMiPrintDriver.INNER_PRINTER_ADDRESS, connected[0]);
        MEInvoiceApplication.printerBusiness.disconnect();
    }

    @Test
    public void setupOpensTheChooserUntilAPrinterIsChosen() throws Exception {
        allowLocation();
        app().setSettingPrinter(new PrintSetting(ConnectType.WIFI.codeInt, EPrinterType.K58.codeInt, null));
        PrinterDeviceSetupActivity none = Robolectric.buildActivity(PrinterDeviceSetupActivity.class).setup().get();
        assertTrue(waitFor(() -> shown(none) instanceof ChoosePrinterDeviceFragment));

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
        String error = activity.getString(R.string.print_common_message_error);
        assertTrue(waitFor(() -> ShadowToast.getLatestToast() != null && error.equals(
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tvMessage)).getText().toString())));
        assertTrue(shown(activity) instanceof ChoosePrinterDeviceFragment);
        assertNull(app().getPrintSetting().getPrinter());

        // a saved printer that stops answering is shown disconnected
        printer = new LanPrinterStandIn(0);
        saveLanPrinter(printer.getAddress(), printer.getPort(), EPrinterType.K58);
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

        activity.findViewById(R.id.rbK80).performClick();
        assertEquals(EPrinterType.K80.codeInt, MISACache.getInstance().getCacheSettingPrinter().getPrinterType());
        activity.findViewById(R.id.rbK58).performClick();
        assertEquals(EPrinterType.K58.codeInt, MISACache.getInstance().getCacheSettingPrinter().getPrinterType());
    }

    private static String activityText(PrinterDeviceSetupActivity activity, int id) {
        TextView view = activity.findViewById(id);
        return view == null ? "" : view.getText().toString();
    }
}
