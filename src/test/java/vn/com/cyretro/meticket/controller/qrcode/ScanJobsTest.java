/*
 * Drives the Scan tab end to end under Robolectric. Each test logs in through ScanDriver, issues a
 * ticket in the backend store and hands its QR text to the scan screen. It then presses buttons in
 * the dialogs that open and checks both what the screen shows (dialogs, toasts, visibility) and
 * the check-ins the backend records. The helpers are shared steps: row finds a list row by exact
 * text, choosePlace goes through the place sheet, and filterChecked goes through the checked
 * list's time filter. Results arrive after asynchronous work, so assertions on them sit behind
 * waitFor.
 */
package vn.com.cyretro.meticket.controller.qrcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static vn.com.cyretro.meticket.AppDriver.click;
import static vn.com.cyretro.meticket.AppDriver.lastToast;
import static vn.com.cyretro.meticket.AppDriver.texts;
import static vn.com.cyretro.meticket.AppDriver.type;
import static vn.com.cyretro.meticket.AppDriver.waitFor;
import static vn.com.cyretro.meticket.controller.qrcode.ScanDriver.checkins;
import static vn.com.cyretro.meticket.controller.qrcode.ScanDriver.clickIn;
import static vn.com.cyretro.meticket.controller.qrcode.ScanDriver.dialog;
import static vn.com.cyretro.meticket.controller.qrcode.ScanDriver.issue;
import static vn.com.cyretro.meticket.controller.qrcode.ScanDriver.logInToMain;
import static vn.com.cyretro.meticket.controller.qrcode.ScanDriver.openScanTab;
import static vn.com.cyretro.meticket.controller.qrcode.ScanDriver.showQr;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import backend.BackendStore;
import vn.com.cyretro.meticket.AppDriver;
import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.StandIn;
import vn.com.cyretro.meticket.common.MISACache;
import vn.com.cyretro.meticket.controller.checktickets.FilterSearchFragment;
import vn.com.cyretro.meticket.controller.checktickets.FilterTimeFragment;
import vn.com.cyretro.meticket.controller.checktickets.ListTicketCheckedFragment;
import vn.com.cyretro.meticket.controller.checktickets.TicketsCheckedActivity;
import vn.com.cyretro.meticket.controller.checktickets.TicketsCheckedFragment;
import vn.com.cyretro.meticket.controller.filtertickets.TicketFilterActivity;
import vn.com.cyretro.meticket.controller.filtertickets.TicketFilterFragment;
import vn.com.cyretro.meticket.controller.historycheckticket.HistoryCheckTicketActivity;
import vn.com.cyretro.meticket.controller.qrcode.view.ChoosePlaceBottomFragment;
import vn.com.cyretro.meticket.customview.dialog.WarningWrongPlaceDialog;
import vn.com.cyretro.meticket.entity.CheckpointResponse;

/**
 * Jobs of the Scan tab from the app's start, through its own screens, against the backend
 * stand-in; the camera hands the scan screen a frame showing the ticket's QR code.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanJobsTest {

    @After
    public void leaveTheApp() {
        // JUnit runs this after every test, whether it passed or failed, so screens of one test
        // are closed before the next starts.
        ScanDriver.closeAll();
    }

    private static String text(JsonObject row, String key) {
        // Every ticket and check-in field in this class is read as text through this one call.
        return BackendStore.text(row, key);
    }

    /** The shown list row (of any list under root) that shows the text, or null. */
    static View row(View root, String text) {
        // A RecyclerView is searched only one level deep. Each laid-out child counts as a row, and
        // it matches when one of the strings texts() collects from it equals the text exactly.
        // Rows scrolled out of view are not seen.
        if (root instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) root;
            for (int i = 0; i < list.getChildCount(); i++) {
                if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
            }
        } else if (root instanceof ViewGroup) {
            // Any other container is searched depth first, child by child, and the first match
            // wins. A plain view that is neither list nor group gives null.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = row(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Picks the checkpoint of that name in the place picker and agrees. */
    /** Chooses a period in the checked list's filter and agrees; returns the list of checked tickets. */
    private static ListTicketCheckedFragment filterChecked(Activity checked, int period) {
        click(checked, R.id.lnFilter);
        // Each dialog is looked up under its parent: the filter under the checked-list screen, and
        // the time dialog under the filter.
        TicketsCheckedFragment screen = ScanDriver.find(((FragmentActivity) checked).getSupportFragmentManager(), TicketsCheckedFragment.class);
        FilterSearchFragment filter = dialog(screen, FilterSearchFragment.class);
        clickIn(filter, R.id.csFilterTime);
        FilterTimeFragment times = dialog(filter, FilterTimeFragment.class);
        // The period row is matched by its shown label, which is the period resource's text (e.g.
        // R.string.today). If no row shows it, row() returns null and the click throws.
        row(times.getDialog().getWindow().getDecorView(), checked.getString(period)).performClick();
        clickIn(filter, R.id.tvAgree);
        // The list fragment is fetched after agreeing, so each call returns the list shown for the
        // period just chosen. The test keeps the today and last-month results in separate
        // variables.
        return ScanDriver.find(screen.getChildFragmentManager(), ListTicketCheckedFragment.class);
    }

    /**
     * Package-visible so ScanRulesTest chooses places the same way. Here "Cổng A" is the name the
     * checks below expect to carry id cp-1.
     */
    static void choosePlace(QrCodeFragment scan, String name) {
        click(scan.requireActivity(), R.id.ivPlace);
        // The place button opens the sheet asynchronously, so the sheet is waited for before its
        // list is read.
        waitFor(() -> dialog(scan, ChoosePlaceBottomFragment.class) != null);
        ChoosePlaceBottomFragment sheet = dialog(scan, ChoosePlaceBottomFragment.class);
        RecyclerView list = sheet.getDialog().findViewById(R.id.rvData);
        // Every laid-out row whose texts include the name is clicked, not only the first. If none
        // matches, nothing is picked and agree is pressed on the sheet's current choice.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(name)) {
                list.getChildAt(i).performClick();
            }
        }
        clickIn(sheet, R.id.tvAgree);
    }

    @Test
    public void scanTicketQrAndCheckIt() {
        FragmentActivity main = logInToMain();
        JsonObject ticket = issue("tt-1");
        QrCodeFragment scan = openScanTab(main);

        // The ticket's own stored QRCode text is what gets scanned.
        showQr(text(ticket, "QRCode"));
        waitFor(() -> dialog(scan, DialogScanQRCode.class) != null);
        DialogScanQRCode detail = dialog(scan, DialogScanQRCode.class);
        // The detail dialog must show the ticket's InvNo somewhere in its window.
        assertTrue(texts(detail.getDialog().getWindow().getDecorView()).contains(text(ticket, "InvNo")));

        clickIn(detail, R.id.tvActionRight);
        // The check-in is written by the backend after the button press, so the list is polled
        // until it is non-empty.
        waitFor(() -> !checkins(ticket).isEmpty());
        JsonObject check = checkins(ticket).get(0);
        // The recorded check carries the logged-in account's UserID and a CheckedDate.
        assertEquals(text(ScanDriver.account(), "UserID"), text(check, "UserID"));
        assertNotNull(text(check, "CheckedDate"));
        // The success toast is formatted with the ticket's InvNo and comes after the response, so
        // it is waited for.
        waitFor(() -> main.getString(R.string.successful_checked_ticket, text(ticket, "InvNo")).equals(lastToast()));
    }

    @Test
    public void quickScanChecksAtOnceWithoutDialog() {
        FragmentActivity main = logInToMain();
        // The scan settings are reached through the More tab. The switch writes the quick-scan
        // flag at once, which the next assertion reads.
        click(main, R.id.tabMore);
        click(main, R.id.lnSettingScan);
        Activity setting = ScanDriver.open();
        click(setting, R.id.swChecked);
        assertTrue(MISACache.getQuickScan());
        setting.finish();
        // The main screen is left and shown again after the settings screen closes, before the
        // Scan tab is opened.
        ScanDriver.leaveAndReturn(main);

        JsonObject ticket = issue("tt-1");
        QrCodeFragment scan = openScanTab(main);
        showQr(text(ticket, "QRCode"));
        // With quick scan on, the check-in happens with no detail dialog: only the
        // lnQuickScanSuccess banner shows.
        waitFor(() -> !checkins(ticket).isEmpty());
        waitFor(() -> scan.getView().findViewById(R.id.lnQuickScanSuccess).getVisibility() == View.VISIBLE);
        assertNull(dialog(scan, DialogScanQRCode.class));
    }

    @Test
    public void chosenCheckpointIsKeptAndSentWithTheCheck() {
        FragmentActivity main = logInToMain();
        JsonObject ticket = issue("tt-2");
        QrCodeFragment scan = openScanTab(main);

        choosePlace(scan, "Cổng A");
        // Choosing "Cổng A" saves checkpoint cp-1 in MISACache and puts its name on tvPlace.
        assertEquals("cp-1", MISACache.getCheckpoint().CheckPointID);
        assertEquals("Cổng A", ((TextView) scan.getView().findViewById(R.id.tvPlace)).getText().toString());

        showQr(text(ticket, "QRCode"));
        waitFor(() -> dialog(scan, DialogScanQRCode.class) != null);
        clickIn(dialog(scan, DialogScanQRCode.class), R.id.tvActionRight);
        waitFor(() -> !checkins(ticket).isEmpty());
        // The check-in then carries both the chosen place's id and its name.
        assertEquals("cp-1", text(checkins(ticket).get(0), "CheckPointID"));
        assertEquals("Cổng A", text(checkins(ticket).get(0), "CheckPointName"));
    }

    @Test
    public void goneCheckpointWarningClosesWhenTheScreenIsMadeAgain() {
        CheckpointResponse gone = new CheckpointResponse();
        // An id that the place list does not contain.
        gone.CheckPointID = "cp-removed";
        gone.CheckPointName = "Cổng cũ";
        FragmentActivity main = logInToMain(() -> {
            // The tax code is written before the checkpoint is saved, the same setup ScanRulesTest
            // uses to raise this warning.
            MISACache.getInstance().putString("TAX_CODE", StandIn.taxCode());
            MISACache.saveCheckpoint(gone);
        });
        QrCodeFragment scan = openScanTab(main);
        // The warning appears as soon as the Scan tab opens.
        waitFor(() -> dialog(scan, WarningWrongPlaceDialog.class) != null);
        // The screen is turned: the warning made again has lost the place's name and the way back
        // to the place picker, so it closes and the place is chosen with the place button.
        FragmentActivity made = AppDriver.recreate(main);
        // Only the recreated activity's fragment manager is searched.
        assertNull(ScanDriver.find(made.getSupportFragmentManager(), WarningWrongPlaceDialog.class));
    }

    @Test
    public void lookUpByCodeAndCheck() {
        FragmentActivity main = logInToMain();
        JsonObject ticket = issue("tt-1");
        click(main, R.id.tabScan);
        click(main, R.id.lnEnterCode);
        Activity filter = ScanDriver.open();
        // The Enter code button opens TicketFilterActivity rather than a dialog.
        assertTrue(filter instanceof TicketFilterActivity);

        EditText code = filter.findViewById(R.id.edtSearchCode);
        type(filter, R.id.edtSearchCode, text(ticket, "TransactionID"));
        // Firing IME_ACTION_SEARCH on the field runs the search the way the keyboard's search key
        // would.
        code.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TicketFilterFragment fragment = ScanDriver.find(((FragmentActivity) filter).getSupportFragmentManager(), TicketFilterFragment.class);
        // Here the detail dialog is a child of TicketFilterFragment, not of the scan fragment.
        waitFor(() -> dialog(fragment, DialogScanQRCode.class) != null);

        clickIn(dialog(fragment, DialogScanQRCode.class), R.id.tvActionRight);
        waitFor(() -> !checkins(ticket).isEmpty());
        waitFor(() -> filter.getString(R.string.successful_checked_ticket, text(ticket, "InvNo")).equals(lastToast()));
    }
    @Test
    public void checkedListShowsTodaysChecksAndItsHistory() {
        FragmentActivity main = logInToMain();
        JsonObject ticket = issue("tt-2");
        QrCodeFragment scan = openScanTab(main);
        choosePlace(scan, "Cổng A");
        showQr(text(ticket, "QRCode"));
        waitFor(() -> dialog(scan, DialogScanQRCode.class) != null);
        clickIn(dialog(scan, DialogScanQRCode.class), R.id.tvActionRight);
        waitFor(() -> !checkins(ticket).isEmpty());

        // The checked list of today
        click(main, R.id.ivHistory);
        // ivHistory opens TicketsCheckedActivity. Its list loads asynchronously, so the ticket's
        // row is polled for.
        Activity checked = ScanDriver.open();
        assertTrue(checked instanceof TicketsCheckedActivity);
        waitFor(() -> row(checked.getWindow().getDecorView(), text(ticket, "InvNo")) != null);

        // The ticket's check history, from its row
        row(checked.getWindow().getDecorView(), text(ticket, "InvNo")).performClick();
        Activity history = ScanDriver.open();
        assertTrue(history instanceof HistoryCheckTicketActivity);
        RecyclerView rows = history.findViewById(R.id.rvData);
        // The ticket's header row comes first; the user scrolls down to the checks.
        waitFor(() -> {
            // Every poll scrolls to the last item again, since the list can grow while it loads.
            rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
            return texts(history.getWindow().getDecorView()).contains("Cổng A");
        });
        List<String> shown = texts(history.getWindow().getDecorView());
        // The assertion message is the full list of shown texts, so a failure prints what was on
        // screen. The check row names the account's FullName.
        assertTrue(shown.toString(), shown.contains(text(ScanDriver.account(), "FullName")));

        // The checked list's filter: today keeps the check made earlier today, last month's checks leave it out
        history.finish();
        ListTicketCheckedFragment today = filterChecked(checked, R.string.today);
        // The private isLoading field is polled through reflection, so that viewNoData being GONE
        // is asserted only after loading ends.
        waitFor(() -> !(Boolean) ReflectionHelpers.getField(today, "isLoading"));
        assertEquals(View.GONE, today.getView().findViewById(R.id.viewNoData).getVisibility());
        assertNotNull(row(checked.getWindow().getDecorView(), text(ticket, "InvNo")));
        ListTicketCheckedFragment tickets = filterChecked(checked, R.string.last_month);
        // With last month chosen, the empty view shows and today's check has no row.
        waitFor(() -> tickets.getView().findViewById(R.id.viewNoData).getVisibility() == View.VISIBLE);
        assertNull(row(checked.getWindow().getDecorView(), text(ticket, "InvNo")));
    }
}
