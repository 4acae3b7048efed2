/*
 * Each test sets up one rule case in the backend store or the device cache, opens the Scan tab and
 * scans. It then asserts the dialog's heading or message and that the backend's check-ins changed
 * only as the rule allows. scanned feeds a ticket's QR code and returns the detail dialog, title
 * reads its heading, and places are chosen through ScanJobsTest.choosePlace.
 */
package vn.com.cyretro.meticket.controller.qrcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static vn.com.cyretro.meticket.AppDriver.lastToast;
import static vn.com.cyretro.meticket.AppDriver.texts;
import static vn.com.cyretro.meticket.AppDriver.waitFor;
import static vn.com.cyretro.meticket.controller.qrcode.ScanDriver.checkins;
import static vn.com.cyretro.meticket.controller.qrcode.ScanDriver.clickIn;
import static vn.com.cyretro.meticket.controller.qrcode.ScanDriver.dialog;
import static vn.com.cyretro.meticket.controller.qrcode.ScanDriver.issue;
import static vn.com.cyretro.meticket.controller.qrcode.ScanDriver.logInToMain;
import static vn.com.cyretro.meticket.controller.qrcode.ScanDriver.openScanTab;
import static vn.com.cyretro.meticket.controller.qrcode.ScanDriver.showQr;

import android.hardware.Camera;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import backend.BackendStore;
import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.StandIn;
import vn.com.cyretro.meticket.common.MISACache;
import vn.com.cyretro.meticket.controller.qrcode.camera.CameraManager;
import vn.com.cyretro.meticket.controller.qrcode.view.ChoosePlaceBottomFragment;
import vn.com.cyretro.meticket.customview.dialog.DialogYesNoV2;
import vn.com.cyretro.meticket.customview.dialog.WarningWrongPlaceDialog;
import vn.com.cyretro.meticket.entity.CheckpointResponse;

/**
 * The checks the Scan tab rests on: a code that is no ticket, a ticket already used, the wrong
 * checkpoint, a second check at the same place, and a saved checkpoint that no longer exists.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanRulesTest {

    @After
    public void leaveTheApp() {
        ScanDriver.closeAll();
    }

    private static String text(JsonObject row, String key) {
        return BackendStore.text(row, key);
    }

    private static String title(DialogScanQRCode detail) {
        // The heading of the detail dialog, which names the case being shown.
        return ((TextView) detail.getDialog().findViewById(R.id.tvTiTle)).getText().toString();
    }

    private static DialogScanQRCode scanned(QrCodeFragment scan, JsonObject ticket) {
        showQr(text(ticket, "QRCode"));
        // The detail dialog opens only after the scan is handled, so it is waited for before being
        // returned.
        waitFor(() -> dialog(scan, DialogScanQRCode.class) != null);
        return dialog(scan, DialogScanQRCode.class);
    }

    @Test
    public void codeThatIsNoTicket_saysSo_checksNothing_andScansOn() {
        FragmentActivity main = logInToMain();
        QrCodeFragment scan = openScanTab(main);
        // Counts every check-in before the scan, so the assertion below proves that this scan
        // added none.
        int before = ScanDriver.allCheckins();

        // A web address rather than a ticket code.
        showQr("https://shop.example/khuyen-mai?sc=NOTATICKET");
        waitFor(() -> main.getString(R.string.ticket_not_detail).equals(lastToast()));
        assertNull(dialog(scan, DialogScanQRCode.class));
        assertEquals(before, ScanDriver.allCheckins());
        // CameraManager's private camera field is read by reflection. A non-null camera after the
        // toast is taken as scanning having resumed.
        Camera camera = ReflectionHelpers.getField(CameraManager.get(), "camera");
        assertNotNull("scanning resumed", camera);
    }

    @Test
    public void ticketAlreadyUsed_cannotBeCheckedAgain() {
        FragmentActivity main = logInToMain();
        JsonObject ticket = issue("tt-1");
        // One check-in is recorded before the scan, with no checkpoint.
        ScanDriver.checkElsewhere(ticket, null);
        QrCodeFragment scan = openScanTab(main);

        DialogScanQRCode detail = scanned(scan, ticket);
        assertEquals(main.getString(R.string.ticket_checked2), title(detail));
        // For a used ticket the right button reads close, and pressing it leaves the count at the
        // one earlier check.
        assertEquals(main.getString(R.string.close), ((TextView) detail.getDialog().findViewById(R.id.tvActionRight)).getText().toString());
        clickIn(detail, R.id.tvActionRight);
        assertEquals(1, checkins(ticket).size());
    }

    @Test
    public void wrongCheckpoint_blocksTheCheck() {
        FragmentActivity main = logInToMain();
        JsonObject ticket = issue("tt-2");
        QrCodeFragment scan = openScanTab(main);
        // In ScanJobsTest the same template checks in at "Cổng A"; here it is scanned at "Cổng B".
        ScanJobsTest.choosePlace(scan, "Cổng B");

        DialogScanQRCode detail = scanned(scan, ticket);
        assertEquals(main.getString(R.string.wrong_check_point), title(detail));
        // Pressing the right button on this dialog records nothing.
        clickIn(detail, R.id.tvActionRight);
        assertTrue(checkins(ticket).isEmpty());
    }

    @Test
    public void checkedHereBefore_asksFirst_thenChecksAgain() {
        FragmentActivity main = logInToMain();
        JsonObject ticket = issue("tt-3");
        // The earlier check is at cp-1, the id that "Cổng A" carries.
        ScanDriver.checkElsewhere(ticket, "cp-1");
        QrCodeFragment scan = openScanTab(main);
        ScanJobsTest.choosePlace(scan, "Cổng A");

        DialogScanQRCode detail = scanned(scan, ticket);
        clickIn(detail, R.id.tvActionRight);
        // Pressing check opens a yes/no dialog under the scan fragment, naming the place the
        // ticket was checked at.
        DialogYesNoV2 confirm = dialog(scan, DialogYesNoV2.class);
        assertTrue(texts(confirm.getDialog().getWindow().getDecorView()).contains(main.getString(R.string.warning_ticket_place_checked, "Cổng A")));
        clickIn(confirm, R.id.tvContinue);
        // Continuing adds a second check-in. get(1) is taken as the new one, and it carries cp-1
        // again.
        waitFor(() -> checkins(ticket).size() == 2);
        assertEquals("cp-1", text(checkins(ticket).get(1), "CheckPointID"));
    }
    @Test
    public void savedCheckpointGone_warnsAndOffersThePicker() {
        CheckpointResponse gone = new CheckpointResponse();
        gone.CheckPointID = "cp-removed";
        gone.CheckPointName = "Cổng cũ";
        // The place chosen in an earlier session, kept on the device under the company's tax code.
        FragmentActivity main = ScanDriver.logInToMain(() -> {
            MISACache.getInstance().putString("TAX_CODE", StandIn.taxCode());
            MISACache.saveCheckpoint(gone);
        });
        QrCodeFragment scan = openScanTab(main);

        waitFor(() -> dialog(scan, WarningWrongPlaceDialog.class) != null);
        WarningWrongPlaceDialog warning = dialog(scan, WarningWrongPlaceDialog.class);
        assertTrue(texts(warning.getDialog().getWindow().getDecorView()).contains(main.getString(R.string.warning_wrong_place, "Cổng cũ")));
        // Showing the warning also clears the saved checkpoint.
        assertNull(MISACache.getCheckpoint());
        clickIn(warning, R.id.tvClose);
        // Closing the warning opens the place sheet.
        waitFor(() -> dialog(scan, ChoosePlaceBottomFragment.class) != null);
    }
}
