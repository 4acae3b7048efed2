package vn.com.cyretro.meticket.controller.ticketsissued;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static vn.com.cyretro.meticket.AppDriver.follow;
import static vn.com.cyretro.meticket.AppDriver.lastToast;
import static vn.com.cyretro.meticket.AppDriver.nextStarted;
import static vn.com.cyretro.meticket.AppDriver.texts;
import static vn.com.cyretro.meticket.AppDriver.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import backend.BackendStore;
import vn.com.cyretro.meticket.AppDriver;
import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.StandIn;
import vn.com.cyretro.meticket.common.CommonEnum;
import vn.com.cyretro.meticket.common.MISACache;
import vn.com.cyretro.meticket.controller.checktickets.FilterTimeFragment;
import vn.com.cyretro.meticket.controller.detailticket.DetailTicketActivity;
import vn.com.cyretro.meticket.controller.checktickets.filters.IssuedTicketListFilterFragment;
import vn.com.cyretro.meticket.controller.common.bottomsheet.SelectOneBottomSheetFragment;
import vn.com.cyretro.meticket.controller.login.SplashActivity;
import vn.com.cyretro.meticket.controller.maintickets.MainTicketActivity;
import vn.com.cyretro.meticket.controller.more.report.ReportActivity;
import vn.com.cyretro.meticket.controller.more.reportpetrol.ReportPetrolFragment;
import vn.com.cyretro.meticket.controller.more.reportpetrol.filter.FilterReportPetrolFragment;
import vn.com.cyretro.meticket.controller.more.reportticket.ReportTicketIssuedActivity;
import vn.com.cyretro.meticket.customview.dialog.ReportTicketIssuedFilterBottomDialog;
import vn.com.cyretro.meticket.customview.dialog.SelectedItemlBottomDialog;
import vn.com.cyretro.meticket.enums.InvoiceFilterTimeType;

/**
 * The reports from the app's start with a kept session: More › reports (the issued-ticket report
 * and its time filter, the petrol sales summary and its issuer filter), and the Issued tab's rule
 * that the day's report takes at most one day. The tickets and petrol invoices are put in the
 * backend stand-in first; the reports are summed there from them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class ReportJobsTest {
    /**
     * This address is both the CreatedBy of every seeded ticket and the account looked up through
     * StandIn.user, so the logged-in user is the creator of the tickets.
     */
    private static final String USER = "admin@company.example";
    /**
     * The pattern gives milliseconds and an ISO offset, and Locale.US keeps the digits ASCII
     * whatever the default locale is.
     */
    private static final SimpleDateFormat ISO = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US);

    @Before
    public void setUp() {
        // The cache is reset before each test, and openMain later writes the session a test needs
        // into it.
        AppDriver.freshCache();
        // The store is reached through a static StandIn, so rows from an earlier test would
        // otherwise stay; each table is emptied by removing index 0 until its size is 0.
        for (String table : new String[]{"tickets", "petrolInvoices"}) {
            while (StandIn.store().table(table).size() > 0) {
                StandIn.store().table(table).remove(0);
            }
        }
    }

    /**
     * Seeds one published ticket of 10000 made by USER. RefID and TransactionID come from invNo,
     * so "0000002" gives "r-0000002" and "T0000002", and invoice numbers must differ within a
     * test.
     */
    private static void ticket(String invNo, Date date) {
        JsonObject t = new JsonObject();
        t.addProperty("RefID", "r-" + invNo);
        t.addProperty("TransactionID", "T" + invNo);
        t.addProperty("InvTemplateNo", "2");
        t.addProperty("InvSeries", "2C" + BackendStore.SERIES_YEAR + "TAA");
        t.addProperty("InvNo", invNo);
        t.addProperty("TicketName", "Vé xe buýt");
        t.addProperty("Amount", 10000);
        t.addProperty("PublishStatus", 1);
        t.addProperty("TicketStatus", 0);
        t.addProperty("CreatedBy", USER);
        // InvDate decides which month filter the ticket falls in.
        t.addProperty("InvDate", ISO.format(date));
        StandIn.store().table("tickets").add(t);
    }

    /**
     * Seeds a one-line invoice dated now. AmountAfterTax is quantity times price, so 5 × 20000
     * gives 100000.
     */
    private static void petrolInvoice(String refId, String userId, String code, double quantity, double price) {
        JsonObject line = new JsonObject();
        line.addProperty("InventoryItemCode", code);
        // Only code "A95" is labelled RON 95, and any other code gets the DO label.
        line.addProperty("Description", code.equals("A95") ? "Xăng RON 95" : "Dầu DO");
        line.addProperty("UnitName", "Lít");
        line.addProperty("UnitPrice", price);
        line.addProperty("Quantity", quantity);
        line.addProperty("AmountAfterTax", quantity * price);
        JsonArray lines = new JsonArray();
        lines.add(line);
        JsonObject invoice = new JsonObject();
        invoice.addProperty("RefID", refId);
        invoice.addProperty("InvSeries", "1C" + BackendStore.SERIES_YEAR + "TXD");
        invoice.addProperty("PublishStatus", 1);
        invoice.addProperty("UserID", userId);
        invoice.addProperty("InvDate", ISO.format(new Date()));
        invoice.add("InvoiceDetails", lines);
        StandIn.store().table("petrolInvoices").add(invoice);
    }

    /** A returning user: the kept session of the stand-in's account, then Splash and the main screen. */
    private static MainTicketActivity openMain() {
        JsonObject user = StandIn.user(USER);
        BackendStore.Session session = StandIn.store().openSession(user);
        JsonObject info = new JsonObject();
        info.add("UserID", user.get("UserID"));
        info.add("UserName", user.get("UserName"));
        info.add("FullName", user.get("FullName"));
        MISACache cache = MISACache.getInstance();
        cache.putString("USER_INFO_CACHE", info.toString());
        // The access token is stored with a "Bearer " prefix, while the refresh token is stored
        // bare.
        cache.putString("ACCESS_TOKEN", "Bearer " + session.token);
        cache.putString("REFRESH_TOKEN", session.refreshToken);
        cache.putString("TAX_CODE", StandIn.taxCode());
        cache.putString("USER_NAME", USER);
        cache.putBoolean("IS_LOGIN", true);
        // follow returns the activity that Splash goes on to start, and the cast throws
        // ClassCastException if that is not the main screen.
        Robolectric.buildActivity(SplashActivity.class).setup();
        return (MainTicketActivity) follow();
    }

    /** More › reports: the report hub. */
    private static ReportActivity openReports() {
        MainTicketActivity main = openMain();
        click(main.findViewById(R.id.tabMore));
        // The More tab appears after queued work, so the report entry is clicked only once it is
        // shown.
        waitFor(() -> main.findViewById(R.id.lnReport) != null && main.findViewById(R.id.lnReport).isShown());
        // nextStarted pops one started intent per call, so the loop runs until the queue is empty
        // and follow then sees ReportActivity.
        while (nextStarted() != null) {
            // Only what the More tab starts from here on is looked at.
        }
        click(main.findViewById(R.id.lnReport));
        return (ReportActivity) follow();
    }

    private static void click(View view) {
        view.performClick();
        // Running the queued main-looper work makes the click's effects visible to the next line.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Searches depth first through fragments and their child managers. A match needs a created
     * view, so a fragment that is added but not yet laid out is skipped. A child manager is asked
     * for only when its fragment is added.
     */
    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                return type.cast(f);
            }
            T inner = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** The view of the shown fragment (or sheet) of this type, once it is there. */
    private static View screen(FragmentActivity activity, Class<? extends Fragment> type) {
        // The wait does not keep the fragment it found, so find runs again to return its view.
        waitFor(() -> find(activity.getSupportFragmentManager(), type) != null);
        return find(activity.getSupportFragmentManager(), type).getView();
    }

    /** Taps the row (the nearest clickable view) that shows this text. */
    private static void choose(View root, String label) {
        // Each poll moves the clock on 50 ms, so delayed posts such as sheet animations advance
        // while the test waits for the label.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return AppDriver.withText(root, label) != null;
        });
        View v = AppDriver.withText(root, label);
        // The loop climbs until a view has a click listener; if none does, it stops at the root,
        // where the parent is not a View, and clicks that.
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        click(v);
    }

    /** Whether some shown text under root contains part. */
    private static boolean shows(View root, String part) {
        // The clock moves on before each read, so waitFor can poll this method.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        for (String t : texts(root)) {
            if (t.contains(part)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void rangeOverOneDayIsRefused() {
        // One ticket from today is enough for the Issued tab to have something to print.
        ticket("0000001", new Date());
        MainTicketActivity main = openMain();
        click(main.findViewById(R.id.tabIssued));
        waitFor(() -> main.findViewById(R.id.lnFilter) != null && main.findViewById(R.id.lnFilter).isShown());
        click(main.findViewById(R.id.lnFilter));
        View filter = screen(main, IssuedTicketListFilterFragment.class);
        click(filter.findViewById(R.id.csFilterTime));
        // This Month spans more than one day, which the print step is expected to refuse.
        choose(screen(main, FilterTimeFragment.class), CommonEnum.TimeTypeEnum.getStringValue(CommonEnum.TimeTypeEnum.ThisMonth.getValue(), main));
        click(filter.findViewById(R.id.tvAgree));
        while (nextStarted() != null) {
            // Only what the print button starts is looked at.
        }
        click(main.findViewById(R.id.tvPrint));
        assertEquals(main.getString(R.string.warning_print_2), lastToast());
        // A refused print starts no activity, and the drain above makes this check see only what
        // the print tap started.
        assertNull(nextStarted());
    }

    @Test
    public void issuedReportListsTheMonthAndFiltersByAnother() {
        Calendar other = Calendar.getInstance();
        // January is chosen unless the current month is January, in which case February is chosen,
        // so the second ticket is never in the current month. In March, for example, it lands on
        // 15 January at 10:00.
        int month = other.get(Calendar.MONTH) == Calendar.JANUARY ? Calendar.FEBRUARY : Calendar.JANUARY;
        // The 15th at 10:00 keeps the date well inside its month.
        other.set(other.get(Calendar.YEAR), month, 15, 10, 0, 0);
        ticket("0000001", new Date());
        ticket("0000002", other.getTime());
        ReportActivity reports = openReports();
        click(reports.findViewById(R.id.lnListUserTicket));
        Activity list = follow();
        assertTrue(list instanceof ReportTicketIssuedActivity);
        View rows = list.findViewById(R.id.rcvData);
        waitFor(() -> shows(rows, "0000001"));
        // The default list covers the current month only, so the ticket from the other month is
        // absent.
        assertTrue(!shows(rows, "0000002"));

        click(list.findViewById(R.id.frFilter));
        View sheet = screen((FragmentActivity) list, ReportTicketIssuedFilterBottomDialog.class);
        // The BottomSheetBehavior sits on the sheet's parent, and the rows are tapped only once
        // the sheet is fully expanded.
        waitFor(() -> BottomSheetBehavior.from((View) sheet.getParent()).getState() == BottomSheetBehavior.STATE_EXPANDED);
        click(sheet.findViewById(R.id.lnTimeType));
        // The label chosen is the month that was used for the second ticket.
        choose(screen((FragmentActivity) list, SelectedItemlBottomDialog.class),
                InvoiceFilterTimeType.getTimeDisplay(list, month == Calendar.JANUARY ? InvoiceFilterTimeType.JAN : InvoiceFilterTimeType.FEB));
        click(sheet.findViewById(R.id.tvApply));
        waitFor(() -> shows(rows, "0000002") && !shows(rows, "0000001"));
        // A row reads the template number "2", then the series "2C…TAA", then " - " and the
        // invoice number.
        choose(rows, "22C" + BackendStore.SERIES_YEAR + "TAA - 0000002");
        Intent detail = nextStarted();
        assertEquals(DetailTicketActivity.class.getName(), detail.getComponent().getClassName());
    }

    @Test
    public void issuedReportFilterClosesWhenTheScreenIsMadeAgain() {
        ReportActivity reports = openReports();
        click(reports.findViewById(R.id.lnListUserTicket));
        Activity list = follow();
        click(list.findViewById(R.id.frFilter));
        screen((FragmentActivity) list, ReportTicketIssuedFilterBottomDialog.class);
        // The screen is turned: the sheet made again has lost where to send the filter, so it
        // closes and the filter is opened again.
        FragmentActivity made = AppDriver.recreate(list);
        assertNull(find(made.getSupportFragmentManager(), ReportTicketIssuedFilterBottomDialog.class));
    }

    @Test
    public void petrolSummaryIsSummedAndFilteredByIssuer() {
        // Invoice p-1 for u-1 is 5 × 20000 = 100000, and p-2 for u-2 is 10 × 20000 = 200000, so
        // the unfiltered subtitle is 300000, written "300.000".
        petrolInvoice("p-1", "u-1", "A95", 5, 20000);
        petrolInvoice("p-2", "u-2", "DO", 10, 20000);
        ReportActivity reports = openReports();
        click(reports.findViewById(R.id.lnSummaryPetrol));
        View report = screen(reports, ReportPetrolFragment.class);
        waitFor(() -> shows(report.findViewById(R.id.tvSubTitle), "300.000"));
        assertTrue(shows(report.findViewById(R.id.rvReport), "Xăng RON 95"));

        click(report.findViewById(R.id.ivFilter));
        View filter = screen(reports, FilterReportPetrolFragment.class);
        click(filter.findViewById(R.id.csIssuer));
        // Picking USER's full name is expected to leave 100.000, the p-1 invoice alone, so the
        // test relies on that account matching issuer u-1.
        choose(screen(reports, SelectOneBottomSheetFragment.class), BackendStore.text(StandIn.user(USER), "FullName"));
        click(filter.findViewById(R.id.tvAgree));
        waitFor(() -> shows(report.findViewById(R.id.tvSubTitle), "100.000"));
        assertTrue(shows(report.findViewById(R.id.tvIssuer), BackendStore.text(StandIn.user(USER), "FullName")));
    }
}
