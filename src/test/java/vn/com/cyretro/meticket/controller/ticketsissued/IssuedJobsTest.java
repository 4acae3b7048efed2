package vn.com.cyretro.meticket.controller.ticketsissued;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static vn.com.cyretro.meticket.AppDriver.click;
import static vn.com.cyretro.meticket.AppDriver.follow;
import static vn.com.cyretro.meticket.AppDriver.lastToast;
import static vn.com.cyretro.meticket.AppDriver.texts;
import static vn.com.cyretro.meticket.AppDriver.type;
import static vn.com.cyretro.meticket.AppDriver.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;

import backend.BackendStore;
import vn.com.cyretro.meticket.AppDriver;
import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.StandIn;
import vn.com.cyretro.meticket.common.CommonEnum;
import vn.com.cyretro.meticket.common.MISACache;
import vn.com.cyretro.meticket.controller.checktickets.filters.models.IssuedTicketListFilterData;
import vn.com.cyretro.meticket.controller.login.SplashActivity;
import vn.com.cyretro.meticket.controller.maintickets.MainTicketActivity;
import vn.com.cyretro.meticket.controller.ticketsissued.previewreport.PreviewReportActivity;
import vn.com.cyretro.meticket.customview.dialog.OptionInvoiceDetailBottomDialog;

/**
 * Jobs of the Issued tab from the app's start: the list, cancelling (and its adjustment rule), the
 * note, the payment status and the day's report (and its one-day limit), against the backend
 * stand-in, where the published tickets are put first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class IssuedJobsTest {
    private static final String USER = "issued@example.com";
    private static final String PASSWORD = "Matkhau123";

    @Before
    public void setUp() {
        AppDriver.freshCache();
        StandIn.addUser(USER, null, PASSWORD, true, false);
        // A tax code the login screen's check-digit rule accepts.
        StandIn.store().object("company").addProperty("CompanyTaxCode", "1000000001");
        while (StandIn.store().table("tickets").size() > 0) {
            StandIn.store().table("tickets").remove(0);
        }
        ticket("r-1", "0000001", 10000, 0);
        ticket("r-2", "0000002", 15000, 0);
    }

    private static JsonObject ticket(String refId, String invNo, double amount, int status) {
        JsonObject t = new JsonObject();
        t.addProperty("RefID", refId);
        t.addProperty("TransactionID", "T" + refId);
        t.addProperty("InvTemplateNo", "2");
        t.addProperty("InvSeries", "2C26TAA");
        t.addProperty("InvNo", invNo);
        t.addProperty("TicketName", "Vé xe buýt");
        t.addProperty("Amount", amount);
        t.addProperty("InitType", 0);
        t.addProperty("PublishStatus", 1);
        t.addProperty("PrintTimes", 1);
        t.addProperty("TicketStatus", status);
        t.addProperty("CreatedBy", USER);
        t.addProperty("InvDate", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US).format(new Date()));
        StandIn.store().table("tickets").add(t);
        return t;
    }

    private static JsonObject stored(String refId) {
        return StandIn.store().first("tickets", "RefID", refId);
    }

    /** Logs in through Splash, Intro and Login, opens the Issued tab and waits for its rows. */
    private MainTicketActivity openIssued() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        Activity intro = follow();
        click(intro, R.id.tvLogin);
        Activity login = follow();
        type(login, R.id.edTaxCode, StandIn.taxCode());
        type(login, R.id.edEmailOrPhone, USER);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor(() -> login.findViewById(R.id.rlPassword).getVisibility() == View.VISIBLE);
        type(login, R.id.edPassword, PASSWORD);
        click(login, R.id.flLogin);
        MainTicketActivity main = (MainTicketActivity) follow();
        click(main, R.id.tabIssued);
        waitFor(() -> row(main, "0000001") != null && row(main, "0000002") != null);
        return main;
    }

    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            T inner = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** The list row showing this ticket number, scrolled into view, or null. */
    private static View row(MainTicketActivity main, String invNo) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        TicketsIssuedFragment issued = find(main.getSupportFragmentManager(), TicketsIssuedFragment.class);
        if (issued == null || issued.getView() == null) {
            return null;
        }
        RecyclerView list = issued.getView().findViewById(R.id.rvData);
        int count = list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
        for (int position = 0; position < count; position++) {
            list.scrollToPosition(position);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            for (int i = 0; i < list.getChildCount(); i++) {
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
        do {
            Intent[] seen = new Intent[1];
            waitFor(() -> (seen[0] = AppDriver.nextStarted()) != null);
            next = seen[0];
        } while (next.getComponent() == null);
        try {
            Activity activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the ticket's row and then an option of the sheet it opens. */
    private static void option(MainTicketActivity main, String invNo, int optionId) {
        row(main, invNo).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        OptionInvoiceDetailBottomDialog sheet = find(main.getSupportFragmentManager(), OptionInvoiceDetailBottomDialog.class);
        assertNotNull(sheet);
        sheet.getDialog().findViewById(optionId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void e1_issuedTicketsAreListedFromTheBackend() {
        MainTicketActivity main = openIssued();
        assertTrue(StandIn.store().requests("POST", "v3ticket/new/published/paging").size() > 0);
        TicketsIssuedFragment issued = find(main.getSupportFragmentManager(), TicketsIssuedFragment.class);
        assertEquals(2, ((RecyclerView) issued.getView().findViewById(R.id.rvData)).getAdapter().getItemCount());
    }

    @Test
    public void e8_noteIsSaved() {
        MainTicketActivity main = openIssued();
        option(main, "0000001", R.id.lnNote);
        Activity note = follow();
        type(note, R.id.edContent, "Thu tiền sau");
        click(note, R.id.tvDone);
        waitFor(() -> "Thu tiền sau".equals(BackendStore.text(stored("r-1"), "TicketNote")));
    }

    @Test
    public void e9_ticketIsMarkedPaid() {
        MainTicketActivity main = openIssued();
        option(main, "0000002", R.id.lnPayment);
        waitFor(() -> stored("r-2").has("PaymentStatus")
                && stored("r-2").get("PaymentStatus").getAsInt() == EInvoicePaymentStatus.paid.getValue());
    }

    @Test
    public void e12_dayReportSumsTheDaysTickets() {
        MainTicketActivity main = openIssued();
        click(main, R.id.tvPrint);
        Activity report = follow();
        assertTrue(report instanceof PreviewReportActivity);
        // 10.000 + 15.000 (the rows show quantity x unit amount; tvAmount is also a row's id).
        waitFor(() -> texts(report.findViewById(R.id.tvTotalMoney)).contains("25.000"));
        assertTrue(StandIn.store().requests("GET", "v3ticket/published/group").size() > 0);
    }
}
