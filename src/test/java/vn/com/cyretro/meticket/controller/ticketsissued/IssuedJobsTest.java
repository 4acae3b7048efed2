/*
 * Drives the app through Robolectric from login to the Issued tab and checks the list, its
 * filters, cancelling, notes, payment, reports, printing, sharing and mailing against the rows
 * kept in StandIn's store. Each test seeds or edits those rows first, then logs in through
 * openIssued, works the screens with the AppDriver helpers and this class's finders (row, option,
 * inList, inDialog, followScreen), and finally reads the store's rows or recorded requests. setUp
 * and tearDown reset the store, the cache, the event subscribers and the static issue modes, so
 * the tests do not depend on the order they run in.
 */
package vn.com.cyretro.meticket.controller.ticketsissued;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static vn.com.cyretro.meticket.AppDriver.find;
import static vn.com.cyretro.meticket.AppDriver.click;
import static vn.com.cyretro.meticket.AppDriver.follow;
import static vn.com.cyretro.meticket.AppDriver.lastToast;
import static vn.com.cyretro.meticket.AppDriver.texts;
import static vn.com.cyretro.meticket.AppDriver.type;
import static vn.com.cyretro.meticket.AppDriver.waitFor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.time.Duration;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.Locale;

import backend.BackendStore;
import printer.LanPrinterStandIn;
import vn.com.cyretro.meticket.AppDriver;
import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.RenderingWebViewShadow;
import vn.com.cyretro.meticket.StandIn;
import vn.com.cyretro.meticket.common.CommonEnum;
import vn.com.cyretro.meticket.common.MISACache;
import vn.com.cyretro.meticket.controller.checktickets.FilterTimeFragment;
import vn.com.cyretro.meticket.controller.checktickets.filters.IssuedTicketListFilterFragment;
import vn.com.cyretro.meticket.customview.dialog.SingleSelectDialog;
import vn.com.cyretro.meticket.enums.ETicketStatusType;
import vn.com.cyretro.meticket.controller.checktickets.filters.models.IssuedTicketListFilterData;
import vn.com.cyretro.meticket.controller.login.SplashActivity;
import vn.com.cyretro.meticket.controller.maintickets.MainTicketActivity;
import vn.com.cyretro.meticket.controller.more.senddata2tax.SendData2TaxActivity;
import vn.com.cyretro.meticket.controller.ticketsissued.previewreport.PreviewReportActivity;
import vn.com.cyretro.meticket.customview.dialog.OptionInvoiceDetailBottomDialog;
import vn.com.cyretro.meticket.customview.CustomEditText;
import vn.com.cyretro.meticket.entity.Printer;
import vn.com.cyretro.meticket.entity.TicketChecked;
import vn.com.cyretro.meticket.db.RealmDB;
import vn.com.cyretro.meticket.controller.detailticket.NewDetailTicketActivity;
import vn.com.cyretro.meticket.controller.printbluetooths.ConnectType;
import vn.com.cyretro.meticket.application.MEInvoiceApplication;
import vn.com.cyretro.meticket.controller.detailticket.DetailTicketActivity;
import vn.com.cyretro.meticket.controller.detailticket.genqrpayment.GenQRPaymentActivity;
import vn.com.cyretro.meticket.controller.invoice.add.InvoiceHistoryFragment;

/**
 * Jobs of the Issued tab from the app's start: the list, cancelling (and its adjustment rule), the
 * note, the payment status and the day's report (and its one-day limit), against the backend
 * stand-in, where the published tickets are put first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RenderingWebViewShadow.class, qualifiers = "w400dp-h2000dp")
public class IssuedJobsTest {
    /**
     * Used both to log in and as each seeded ticket's CreatedBy, so the listed tickets are the
     * logged-in user's own.
     */
    private static final String USER = "issued@example.com";
    private static final String PASSWORD = "Matkhau123";

    /**
     * Order matters here: the store is reset before the user and tickets are added, since a reset
     * done after would drop them.
     */
    @Before
    public void setUp() throws java.io.IOException {
        // The stand-in's data as shipped: no requests or numbers left by the tests before.
        StandIn.get().reset();
        AppDriver.freshCache();
        // Also the settings kept per user (the list's filter), as on a new install.
        MISACache.getInstance().clearAll2();
        // Screens left alive by an earlier test in the same process would otherwise still receive
        // this test's events.
        AppDriver.dropSubscribers();
        StandIn.addUser(USER, null, PASSWORD, true, false);
        // A tax code the login screen's check-digit rule accepts.
        StandIn.store().object("company").addProperty("CompanyTaxCode", "1000000001");
        // Two published tickets of 10.000 and 15.000, both dated a minute ago, so the default
        // "today" list shows exactly these two rows.
        ticket("r-1", "0000001", 10000, 0);
        ticket("r-2", "0000002", 15000, 0);
    }

    /**
     * Adds a published ticket row (PublishStatus 1) to the store's "tickets" table and returns it,
     * so a test can still set or change fields on it afterwards.
     */
    private static JsonObject ticket(String refId, String invNo, double amount, int status) {
        JsonObject t = new JsonObject();
        t.addProperty("RefID", refId);
        // The transaction id is derived from the ref id: "r-1" gives "Tr-1".
        t.addProperty("TransactionID", "T" + refId);
        t.addProperty("InvTemplateNo", "2");
        t.addProperty("InvSeries", "2C" + BackendStore.SERIES_YEAR + "TAA");
        t.addProperty("InvNo", invNo);
        t.addProperty("TicketName", "Vé xe buýt");
        t.addProperty("Amount", amount);
        t.addProperty("InitType", 0);
        t.addProperty("PublishStatus", 1);
        t.addProperty("PrintTimes", 1);
        t.addProperty("TicketStatus", status);
        // CreatedBy ties the row to USER, the account that logs in.
        t.addProperty("CreatedBy", USER);
        t.addProperty("InvDate", invDate());
        StandIn.store().table("tickets").add(t);
        return t;
    }

    /**
     * A minute ago, as the backend writes dates (seconds and the offset), with the offset in the
     * form that the cancel screen's pattern (ssZZZZZ) reads on the desktop JVM as well as on Android.
     */
    private static String invDate() {
        // For example a local time of 10:30:00 at +07:00 gives "...T10:29:00+0700"; "xx" writes
        // the offset without the colon.
        return OffsetDateTime.now().minusMinutes(1).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxx"));
    }

    /**
     * Returns the first "tickets" row with this RefID, read again each time so tests see the
     * fields the app's requests have changed.
     */
    private static JsonObject stored(String refId) {
        return StandIn.store().first("tickets", "RefID", refId);
    }

    /** Logs in through Splash, Intro and Login, opens the Issued tab and waits for its rows. */
    private MainTicketActivity openIssued() {
        MainTicketActivity main = logIn();
        click(main, R.id.tabIssued);
        // Both rows must be bound before a test starts, since most tests tap one of them at once.
        waitFor(() -> row(main, "0000001") != null && row(main, "0000002") != null);
        return main;
    }

    /**
     * AppDriver.logIn returns the activity it ends on, and this cast expects it to be
     * MainTicketActivity.
     */
    private MainTicketActivity logIn() {
        return (MainTicketActivity) AppDriver.logIn(USER, PASSWORD);
    }

    /** The list row showing this ticket number, scrolled into view, or null. */
    private static View row(MainTicketActivity main, String invNo) {
        // Lets pending layout and adapter work run before the fragment is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        TicketsIssuedFragment issued = find(main.getSupportFragmentManager(), TicketsIssuedFragment.class);
        if (issued == null || issued.getView() == null) {
            return null;
        }
        RecyclerView list = issued.getView().findViewById(R.id.rvData);
        // A missing list or adapter counts as zero rows, so the result is null rather than an
        // exception.
        int count = list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
        for (int position = 0; position < count; position++) {
            // Only attached children can be searched, so each position is scrolled into view in
            // turn and the visible children are scanned after each scroll.
            list.scrollToPosition(position);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            for (int i = 0; i < list.getChildCount(); i++) {
                // Matching is by substring over all of the row's texts, so the first visible row
                // that contains the key wins.
                if (texts(list.getChildAt(i)).contains(invNo)) {
                    return list.getChildAt(i);
                }
            }
        }
        return null;
    }

    /** The next screen the app opened, passing over intents that name no activity. */
    private static Activity followScreen() {
        Intent next;
        // Intents without a component (implicit ones such as a chooser) are skipped until one
        // names an activity class.
        do {
            Intent[] seen = new Intent[1];
            waitFor(() -> (seen[0] = AppDriver.nextStarted()) != null);
            next = seen[0];
        } while (next.getComponent() == null);
        try {
            // Builds the named activity with the intent it was started with and runs it through
            // setup, then lets its main-looper work finish; an unknown class name fails the test.
            Activity activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the ticket's row and then an option of the sheet it opens. */
    private static void option(MainTicketActivity main, String invNo, int optionId) {
        // Fails with a NullPointerException if the row is not found, before the sheet is ever
        // looked for.
        row(main, invNo).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The row's tap opens this bottom sheet, and the option ids are looked up inside its
        // dialog.
        OptionInvoiceDetailBottomDialog sheet = find(main.getSupportFragmentManager(), OptionInvoiceDetailBottomDialog.class);
        assertNotNull(sheet);
        sheet.getDialog().findViewById(optionId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * freshCache runs before the modes are reset, so getIssueMode reads the fresh cache and not
     * the value a test left behind.
     */
    @After
    public void tearDown() {
        // This test's screens stay alive: they must not act on the events of the tests after it.
        AppDriver.dropSubscribers();
        // The tabs' modes are static (cashRegisterListOpensTheTaxSendScreen leaves the cash-register mode): as a new process has them.
        AppDriver.freshCache();
        vn.com.cyretro.meticket.controller.issuetickets.IssueTicketFragment.currentIssueMode = MISACache.getIssueMode();
        TicketsIssuedFragment.currentIssueMode = MISACache.getIssueMode();
    }

    /** A draft (unpublished) ticket as the backend keeps it: its fields again in TicketData. */
    private static JsonObject draft(String refId, String name, double amount, double vatAmount) {
        // Unlike ticket, a draft has PublishStatus 0, no ticket number, and VAT and payment
        // fields; AmountWithoutVAT is derived, for example 12000 minus a VAT of 0 gives 12000.
        JsonObject t = new JsonObject();
        t.addProperty("RefID", refId);
        t.addProperty("TransactionID", "T" + refId);
        t.addProperty("InvTemplateNo", "2");
        t.addProperty("InvSeries", "2C" + BackendStore.SERIES_YEAR + "TAA");
        t.addProperty("TicketTemplateID", "tt-1");
        t.addProperty("TicketName", name);
        t.addProperty("Amount", amount);
        t.addProperty("AmountWithoutVAT", amount - vatAmount);
        t.addProperty("VATAmount", vatAmount);
        t.addProperty("VATRate", -1);
        t.addProperty("PaymentMethod", "TM/CK");
        t.addProperty("InitType", 0);
        t.addProperty("PublishStatus", 0);
        t.addProperty("InvDate", invDate());
        // TicketData is a string snapshot of the fields set up to here, so a later change to the
        // top-level InvDate (as for d-2) does not reach this copy.
        t.addProperty("TicketData", t.toString());
        StandIn.store().table("tickets").add(t);
        return t;
    }

    /** Clicks a view of the shown dialog (any DialogFragment of the activity) that has it. */
    private static void inDialog(FragmentActivity activity, int id) {
        View[] found = new View[1];
        // Waits until some showing dialog has a visible view with this id, then taps it.
        waitFor(() -> (found[0] = dialogView(activity.getSupportFragmentManager(), id)) != null);
        found[0].performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Searches the fragments depth-first: a showing dialog's own views come first, then the child
     * fragments of each added fragment; the first shown match is returned, otherwise null.
     */
    private static View dialogView(FragmentManager fm, int id) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                View v = ((DialogFragment) f).getDialog().findViewById(id);
                if (v != null && v.isShown()) {
                    return v;
                }
            }
            // Only added fragments are searched for children.
            View inner = f.isAdded() ? dialogView(f.getChildFragmentManager(), id) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** Clicks a view of the Issued list's screen (the Issue tab has views of the same ids). */
    private static void inList(MainTicketActivity main, int id) {
        find(main.getSupportFragmentManager(), TicketsIssuedFragment.class).getView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Shows the drafts through the list's filter (not issued). */
    private static void filterDrafts(MainTicketActivity main) {
        // Opens the list's filter, picks the not-issued choice and confirms with the Agree button.
        inList(main, R.id.lnFilter);
        inDialog(main, R.id.rbNotIssued);
        inDialog(main, R.id.tvAgree);
    }

    @Test
    public void issuedTicketsAreListedFromTheBackend() {
        MainTicketActivity main = openIssued();
        assertTrue(StandIn.store().requests("POST", "v3ticket/new/published/paging").size() > 0);
        TicketsIssuedFragment issued = find(main.getSupportFragmentManager(), TicketsIssuedFragment.class);
        assertEquals(2, ((RecyclerView) issued.getView().findViewById(R.id.rvData)).getAdapter().getItemCount());
        // The totals line: their count and amount (10.000 + 15.000).
        waitFor(() -> texts(issued.getView().findViewById(R.id.tvTotalAmount)).contains("2 Vé | 25.000"));
    }

    /**
     * Seeds three cases: r-3 dated last month, r-1 with a customer name and r-2 with status 2, the
     * value that the cancelling tests wait for.
     */
    @Test
    public void listIsFilteredByCustomerStatusAndTime() {
        Calendar lastMonth = Calendar.getInstance();
        lastMonth.add(Calendar.MONTH, -1);
        // The 15th keeps the date well inside last month whatever the length of the months.
        lastMonth.set(Calendar.DAY_OF_MONTH, 15);
        ticket("r-3", "0000003", 5000, 0).addProperty("InvDate", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US).format(lastMonth.getTime()));
        stored("r-1").addProperty("AccountObjectName", "Nguyễn Văn An");
        stored("r-2").addProperty("TicketStatus", 2);
        MainTicketActivity main = openIssued();
        // "Today" leaves out last month's ticket.
        assertNull(row(main, "0000003"));
        // A search by customer name.
        inList(main, R.id.ivFilterSearch);
        AppDriver.clickText(AppDriver.waitForFragment(main, SingleSelectDialog.class).getDialog().getWindow().getDecorView(), main.getString(R.string.customer_name_2));
        EditText key = find(main.getSupportFragmentManager(), TicketsIssuedFragment.class).getView().findViewById(R.id.edtKeySearch);
        // Searching "Văn An" should leave only r-1, whose AccountObjectName contains it.
        key.setText("Văn An");
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> row(main, "0000002") == null && row(main, "0000001") != null);
        // Clearing the key and searching again brings the list back before the filter is used.
        key.setText("");
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The cancelled ones.
        String cancelled = ETicketStatusType.getStatus(main, ETicketStatusType.Remove.rawValue);
        // Opens the filter again; with the cancelled status chosen only r-2 is expected.
        inList(main, R.id.lnFilter);
        AppDriver.clickText(AppDriver.waitForFragment(main, IssuedTicketListFilterFragment.class).getView(), cancelled);
        inDialog(main, R.id.tvAgree);
        waitFor(() -> row(main, "0000001") == null && row(main, "0000002") != null);
        // Any status, last month.
        inList(main, R.id.lnFilter);
        View filter = AppDriver.waitForFragment(main, IssuedTicketListFilterFragment.class).getView();
        // Tapping the cancelled status a second time undoes the choice from before, which gives
        // "any status".
        AppDriver.clickText(filter, cancelled);
        filter.findViewById(R.id.csFilterTime).performClick();
        AppDriver.clickText(AppDriver.waitForFragment(main, FilterTimeFragment.class).getView(),
                CommonEnum.TimeTypeEnum.getStringValue(CommonEnum.TimeTypeEnum.LastMonth.getValue(), main));
        inDialog(main, R.id.tvAgree);
        // r-2 is dated a minute ago, so it drops out under last month whatever its status.
        waitFor(() -> row(main, "0000003") != null);
        assertNull(row(main, "0000002"));
    }

    /**
     * Long-pressing a row starts the selection, and the tap after it adds the second ticket to
     * that selection.
     */
    @Test
    public void chosenTicketsAreCancelledTogether() {
        // Originals (1): the ones the app lets the user cancel.
        stored("r-1").addProperty("TicketStatus", 1);
        stored("r-2").addProperty("TicketStatus", 1);
        MainTicketActivity main = openIssued();
        row(main, "0000001").performLongClick();
        row(main, "0000002").performClick();
        assertTrue(find(main.getSupportFragmentManager(), TicketsIssuedFragment.class).getView().findViewById(R.id.ivDelete).isShown());
        inList(main, R.id.ivDelete);
        // The delete icon starts the cancel screen for the chosen tickets; followScreen builds it.
        Activity delete = followScreen();
        type(delete, R.id.edDeleteReason, "Xe hỏng");
        click(delete, R.id.tvDeleteTicket);
        // The cancel is sent only after this confirmation in the dialog.
        inDialog((FragmentActivity) delete, R.id.tvContinue);
        waitFor(() -> stored("r-1").get("TicketStatus").getAsInt() == 2 && stored("r-2").get("TicketStatus").getAsInt() == 2);
        assertEquals("Xe hỏng", BackendStore.text(stored("r-1"), "CancelReason"));
    }

    @Test
    public void noteIsSaved() {
        MainTicketActivity main = openIssued();
        option(main, "0000001", R.id.lnNote);
        Activity note = follow();
        type(note, R.id.edContent, "Thu tiền sau");
        click(note, R.id.tvDone);
        waitFor(() -> "Thu tiền sau".equals(BackendStore.text(stored("r-1"), "TicketNote")));
    }

    @Test
    public void ticketIsMarkedPaid() {
        MainTicketActivity main = openIssued();
        option(main, "0000002", R.id.lnPayment);
        // Choosing the payment option is enough: the sheet sends the paid status without another
        // screen.
        waitFor(() -> stored("r-2").has("PaymentStatus")
                && stored("r-2").get("PaymentStatus").getAsInt() == EInvoicePaymentStatus.paid.getValue());
    }

    /**
     * r-3 adds 5.000 to the two tickets from setUp, all dated today, so the day's report is
     * expected to total 30.000.
     */
    @Test
    public void dayReportSumsTheDaysTicketsAndIsPrinted() throws Exception {
        ticket("r-3", "0000003", 5000, 0);
        MainTicketActivity main = openIssued();
        click(main, R.id.tvPrint);
        Activity report = follow();
        assertTrue(report instanceof PreviewReportActivity);
        // 10.000 + 15.000 + 5.000 (the rows show quantity x unit amount; tvAmount is also a row's id).
        waitFor(() -> texts(report.findViewById(R.id.tvTotalMoney)).contains("30.000"));
        // The report's data comes from the grouped-published request, not from the rows already
        // listed.
        assertTrue(StandIn.store().requests("GET", "v3ticket/published/group").size() > 0);
        try (LanPrinterStandIn printer = lanPrinter()) {
            click(report, R.id.tvPrint);
            View printed = report.findViewById(R.id.lnPrintReport);
            // Finished when the raster rows received match the report view's height in pixels, one
            // printed row for each pixel row.
            waitFor(() -> rasterRows(printer.received()) == printed.getHeight() && texts(printed).contains("30.000"));
        } finally {
            // Clears the printer even if the wait fails, so later tests do not print to it.
            MEInvoiceApplication.printerBusiness.setPrinter(null);
        }
    }

    /** The LAN printer stand-in, set up as the app's printer. */
    static LanPrinterStandIn lanPrinter() throws java.io.IOException {
        // Creates the LAN printer object, then configures its address, port and Wi-Fi connect
        // type.
        LanPrinterStandIn printer = new LanPrinterStandIn(0);
        Printer lan = new Printer("LAN", printer.getAddress(), ConnectType.WIFI.codeInt);
        lan.setPort(printer.getPort());
        // Set on both the application and printerBusiness, which the printing code reads.
        MEInvoiceApplication.getInstance().setPrinter(lan);
        MEInvoiceApplication.printerBusiness.setPrinter(lan);
        return printer;
    }

    /** The rows of the ESC/POS raster images in these bytes (each band: GS v 0, bytes a row, rows). */
    static int rasterRows(byte[] bytes) {
        // Sums the height fields of every GS v 0 header found; each header is 8 bytes: 1D 76 30,
        // the mode byte, then width in bytes and height in rows, each little-endian.
        int rows = 0;
        // The bound i + 8 <= length keeps all eight header bytes inside the array.
        for (int i = 0; i + 8 <= bytes.length; i++) {
            if (bytes[i] == 0x1d && bytes[i + 1] == 0x76 && bytes[i + 2] == 0x30) {
                // Height is low byte plus high byte times 256: bytes 0x20 0x01 give 32 + 256 = 288
                // rows.
                int band = (bytes[i + 6] & 0xff) + (bytes[i + 7] & 0xff) * 256;
                rows += band;
                // Skips the image data: with a width of 48 bytes and 24 rows, i moves on 7 + 1152,
                // and the loop's i++ then lands on the first byte after the data.
                i += 7 + ((bytes[i + 4] & 0xff) + (bytes[i + 5] & 0xff) * 256) * band;
            }
        }
        return rows;
    }

    /** The dots of the ESC/POS raster images in these bytes as ARGB pixels, black or white, row after row. */
    static int[] rasterDots(byte[] bytes) {
        // Each data byte gives eight dots, most significant bit first: a set bit is black, a clear
        // bit white.
        java.util.List<Integer> dots = new java.util.ArrayList<>();
        for (int i = 0; i + 8 <= bytes.length; i++) {
            if (bytes[i] == 0x1d && bytes[i + 1] == 0x76 && bytes[i + 2] == 0x30) {
                // Data size is width in bytes times rows, as in rasterRows.
                int size = ((bytes[i + 4] & 0xff) + (bytes[i + 5] & 0xff) * 256) * ((bytes[i + 6] & 0xff) + (bytes[i + 7] & 0xff) * 256);
                for (int b = i + 8; b < i + 8 + size; b++) {
                    for (int bit = 7; bit >= 0; bit--) dots.add((bytes[b] >> bit & 1) == 1 ? 0xff000000 : 0xffffffff);
                }
                // Together with the loop's i++, this moves past the header and the data.
                i += 7 + size;
            }
        }
        return dots.stream().mapToInt(Integer::intValue).toArray();
    }

    @Test
    public void filterToDraftsListsTheDrafts() {
        draft("d-1", "Vé nháp", 12000, 0);
        // d-2 is dated 40 days back, so the default time range leaves it out.
        draft("d-2", "Vé nháp cũ", 9000, 0).addProperty("InvDate", OffsetDateTime.now().minusDays(40).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxx")));
        MainTicketActivity main = openIssued();
        filterDrafts(main);
        // Because row matches substrings, "Vé nháp" could also match the older draft's name; the
        // assertNull that follows is what shows the older draft is absent.
        waitFor(() -> row(main, "Vé nháp") != null);
        assertNull(row(main, "Vé nháp cũ"));
        assertNull(row(main, "0000001"));
        // The drafts come from the temp paging request, not the published one.
        assertTrue(StandIn.store().requests("POST", "v3ticket/temp/paging").size() > 0);
    }

    @Test
    public void publishedTicketIsShownAgainPrintedSharedAndPaid() throws Exception {
        // The QR icon is checked with this config and the ticket's bank fields set; the finally
        // block sets the config back.
        StandIn.store().object("systemConfig").addProperty("ConnectedJetpay", "true");
        stored("r-1").addProperty("BinCode", "970436");
        stored("r-1").addProperty("AccountNo", "0011001234567");
        try {
            MainTicketActivity main = openIssued();
            option(main, "0000001", R.id.lnView);
            Activity detail = follow();
            ViewPager pages = detail.findViewById(R.id.vpData);
            waitFor(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                return pages.getAdapter() != null;
            });
            // The pager holds one page, the chosen ticket.
            assertEquals(1, pages.getAdapter().getCount());
            try (LanPrinterStandIn printer = lanPrinter()) {
                click(detail, R.id.tvPrintTicket);
                // Each print raises PrintTimes by one: the seeded 1 becomes 2.
                waitFor(() -> stored("r-1").get("PrintTimes").getAsInt() == 2);
                assertTrue(printer.received().length > 0);
            } finally {
                MEInvoiceApplication.printerBusiness.setPrinter(null);
            }
            // Share: the ticket's image goes to the chooser.
            while (AppDriver.nextStarted() != null) {
                // the requests of the print
            }
            // The intents the print started are drained just above, so the next started intent is
            // the share's.
            click(detail, R.id.ivShare);
            Intent chooser = AppDriver.nextStarted();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals("image/*", sent.getType());
            assertNotNull(sent.getParcelableExtra(Intent.EXTRA_STREAM));
            // The payment QR of this ticket.
            // (Its screen is not built here: it polls the payment status on a timer of its own,
            // which would outlive the test; DraftJobsTest runs that screen.)
            click(detail, R.id.ivPaymentQR);
            // The QR screen is only started, and its intent is read; its extra carries the
            // ticket's account number.
            Intent qr = AppDriver.nextStarted();
            assertEquals(GenQRPaymentActivity.class.getName(), qr.getComponent().getClassName());
            assertTrue(qr.getStringExtra(GenQRPaymentActivity.KEY_TICKETS).contains("0011001234567"));
        } finally {
            StandIn.store().object("systemConfig").addProperty("ConnectedJetpay", "false");
        }
    }

    /**
     * The note is saved first, so the history holds two entries: the publish and the note.
     */
    @Test
    public void changeHistoryListsTheNote() {
        MainTicketActivity main = openIssued();
        option(main, "0000001", R.id.lnNote);
        Activity note = follow();
        type(note, R.id.edContent, "Thu tiền sau");
        click(note, R.id.tvDone);
        waitFor(() -> "Thu tiền sau".equals(BackendStore.text(stored("r-1"), "TicketNote")));
        option(main, "0000001", R.id.lnHistory);
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            InvoiceHistoryFragment history = find(main.getSupportFragmentManager(), InvoiceHistoryFragment.class);
            if (history == null || history.getView() == null) {
                return false;
            }
            RecyclerView list = history.getView().findViewById(R.id.rcvData);
            return list.getAdapter().getItemCount() == 2 && texts(list).contains("Publish") && texts(list).contains("Note");
        });
    }

    @Test
    public void ticketIsCancelledWithItsReason() {
        MainTicketActivity main = openIssued();
        option(main, "0000002", R.id.lnRemove);
        Activity delete = followScreen();
        type(delete, R.id.edDeleteReason, "Khách trả vé");
        click(delete, R.id.tvDeleteTicket);
        inDialog((FragmentActivity) delete, R.id.tvContinue);
        // Status 2 is what the cancel writes, together with the reason typed on the screen.
        waitFor(() -> stored("r-2").get("TicketStatus").getAsInt() == 2);
        assertEquals("Khách trả vé", BackendStore.text(stored("r-2"), "CancelReason"));
    }

    /**
     * Status 8 marks the ticket as adjusted, which the app refuses to cancel.
     */
    @Test
    public void adjustedTicketIsNotCancelled() {
        stored("r-1").addProperty("TicketStatus", 8);
        MainTicketActivity main = openIssued();
        option(main, "0000001", R.id.lnRemove);
        String refused = main.getString(R.string.delete_error_adjust_ticket);
        // The refusal is only a toast: no cancel screen opens.
        waitFor(() -> refused.equals(lastToast()));
        assertEquals(8, stored("r-1").get("TicketStatus").getAsInt());
        // No bulk delete request reached the store, and the status is left unchanged.
        assertTrue(StandIn.store().requests("PUT", "v3ticket/deletemulti").isEmpty());
    }

    @Test
    public void ticketIsConvertedToPaper() {
        MainTicketActivity main = openIssued();
        option(main, "0000001", R.id.lnConvert);
        Activity convert = follow();
        ((CustomEditText) convert.findViewById(R.id.edCustomer)).setContent("Lê Văn Cường");
        click(convert, R.id.tvDone);
        Activity detail = follow();
        assertTrue(detail instanceof DetailTicketActivity);
        // Converting raises ConvertToPaperTimes from absent to 1 and records the name typed as the
        // converter.
        assertEquals(1, stored("r-1").get("ConvertToPaperTimes").getAsInt());
        assertEquals("Lê Văn Cường", BackendStore.text(stored("r-1"), "Converter"));
    }

    /**
     * Upserts by OptionID, so calling it again with the same id replaces the value, as the
     * cash-register test's finally block does.
     */
    private static void userOption(String id, String value) {
        JsonObject option = new JsonObject();
        option.addProperty("OptionID", id);
        option.addProperty("OptionValue", value);
        StandIn.store().upsert("userOptions", "OptionID", option);
    }

    @Test
    public void ticketIsMailed() {
        // Sending is tested with a sender email address configured; the finally block removes it
        // and empties the sent mails.
        userOption("EmailConfigInfo", "{\"EmailAddress\":\"ve@company.example\"}");
        try {
            MainTicketActivity main = openIssued();
            option(main, "0000001", R.id.lnSend);
            Activity send = followScreen();
            type(send, R.id.edReceiver, "Phạm Thị Dung");
            EditText email = send.findViewById(R.id.edEmail);
            email.requestFocus();
            email.setText("dung@example.com");
            click(send, R.id.tvSend);
            waitFor(() -> StandIn.store().first("sentMails", "ReceiveEmail", "dung@example.com") != null);
            assertEquals("Phạm Thị Dung", BackendStore.text(StandIn.store().first("sentMails", "ReceiveEmail", "dung@example.com"), "ReceiverName"));
            // Both chosen tickets in one mail.
            row(main, "0000001").performLongClick();
            row(main, "0000002").performClick();
            inList(main, R.id.ivSend);
            Activity multi = followScreen();
            // tvOne picks a single mail for all the chosen tickets, so the mail's Tickets array
            // holds both.
            click(multi, R.id.tvOne);
            type(multi, R.id.edReceiver, "Võ Minh Em");
            EditText one = multi.findViewById(R.id.edEmail);
            one.requestFocus();
            one.setText("em@example.com");
            click(multi, R.id.tvDone);
            waitFor(() -> StandIn.store().first("sentMails", "ReceiveEmail", "em@example.com") != null);
            assertEquals(2, StandIn.store().first("sentMails", "ReceiveEmail", "em@example.com").getAsJsonArray("Tickets").size());
        } finally {
            StandIn.store().table("userOptions").remove(StandIn.store().first("userOptions", "OptionID", "EmailConfigInfo"));
            // Removes index 0 until the table is empty, so the next test starts with no sent
            // mails.
            while (StandIn.store().table("sentMails").size() > 0) {
                StandIn.store().table("sentMails").remove(0);
            }
        }
    }


    @Test
    public void separateMailsKeepEachTicketsReceiver() {
        userOption("EmailConfigInfo", "{\"EmailAddress\":\"ve@company.example\"}");
        try {
            // Adds r-3 to r-8 with numbers "0000003" to "0000008" and amounts 3.000 to 8.000,
            // eight tickets with those of setUp.
            for (int i = 3; i <= 8; i++) {
                ticket("r-" + i, "000000" + i, 1000 * i, 0);
            }
            // Every ticket gets its own receiver and email, numbered after it.
            for (int i = 1; i <= 8; i++) {
                stored("r-" + i).addProperty("ReceiverName", "Khách " + i);
                stored("r-" + i).addProperty("ReceiverEmail", "khach" + i + "@example.com");
            }
            MainTicketActivity main = openIssued();
            row(main, "0000001").performLongClick();
            for (int i = 2; i <= 8; i++) {
                row(main, "000000" + i).performClick();
            }
            inList(main, R.id.ivSend);
            Activity multi = followScreen();
            // Through the list and back, as when looking the rows over before sending.
            RecyclerView rows = multi.findViewById(R.id.rvSendTicket);
            // Forty scrolls of 100 pixels down, then forty back up, make the RecyclerView rebind
            // its row views to other tickets before sending.
            for (int step = 0; step < 80; step++) {
                rows.scrollBy(0, step < 40 ? 100 : -100);
                shadowOf(Looper.getMainLooper()).idle();
            }
            click(multi, R.id.tvDone);
            // One mail per ticket is expected, eight in all.
            waitFor(() -> StandIn.store().table("sentMails").size() == 8);
            for (com.google.gson.JsonElement each : StandIn.store().table("sentMails")) {
                JsonObject mail = each.getAsJsonObject();
                JsonObject sent = com.google.gson.JsonParser.parseString(BackendStore.text(mail, "InvoiceData")).getAsJsonObject();
                String invNo = BackendStore.text(sent, "InvNo");
                // The ticket number names its receiver: "0000005".substring(6) is "5", so the mail
                // must carry "Khách 5".
                assertEquals(invNo, "Khách " + invNo.substring(6), BackendStore.text(mail, "ReceiverName"));
            }
        } finally {
            StandIn.store().table("userOptions").remove(StandIn.store().first("userOptions", "OptionID", "EmailConfigInfo"));
            while (StandIn.store().table("sentMails").size() > 0) {
                StandIn.store().table("sentMails").remove(0);
            }
        }
    }

    @Test
    public void cashRegisterListOpensTheTaxSendScreen() {
        // Both flags must be on for the list's cash-register mode; the finally block turns them
        // off again.
        StandIn.store().object("appConfig").addProperty("IsInvoiceWithCode", true);
        userOption("IsUseCashRegister", "true");
        try {
            MainTicketActivity main = openIssued();
            // The mode menu opens once the list knows the cash-register mode (the user option read
            // after login).
            View list = find(main.getSupportFragmentManager(), TicketsIssuedFragment.class).getView();
            waitFor(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                // The menu can be tapped only once its listener is set, which happens after the
                // user option is read.
                return list.findViewById(R.id.lnSelectMode).hasOnClickListeners();
            });
            inList(main, R.id.lnSelectMode);
            // The mode menu is a popup window, so it is read from the application's shadow and not
            // from the fragment.
            PopupWindow modes = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            modes.getContentView().findViewById(R.id.lnTicketMtt).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The Issue tab has a button of the same id: this is the list's.
            View send = find(main.getSupportFragmentManager(), TicketsIssuedFragment.class).getView().findViewById(R.id.tvSendCQT);
            waitFor(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                return send.isShown();
            });
            send.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // follow returns the screen that the send button opened.
            assertTrue(follow() instanceof SendData2TaxActivity);
        } finally {
            StandIn.store().object("appConfig").addProperty("IsInvoiceWithCode", false);
            userOption("IsUseCashRegister", "false");
        }
    }
}
