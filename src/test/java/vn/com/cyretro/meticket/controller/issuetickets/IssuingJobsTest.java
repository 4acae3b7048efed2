/*
 * Drives the app end to end under Robolectric. Each test logs in through AppDriver, works the
 * Issue tab's template rows and the screens they open, then asserts on what StandIn.store()
 * recorded (published tickets, logged requests, print counts) or on the dialog that stopped a
 * publish. setUp resets that shared store: a tax code, the test account, no tickets, a parking
 * template, the bus ticket's HTML, offline and temporary issuing off, 1000 tickets left, and
 * IsInvoiceCalculatingMachine set. tearDown restores the time zone, detaches any LAN printer and
 * drops rows flagged AddedByTest.
 */
package vn.com.cyretro.meticket.controller.issuetickets;

import backend.BackendStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static vn.com.cyretro.meticket.AppDriver.waitForFragment;
import static vn.com.cyretro.meticket.AppDriver.clickText;
import static vn.com.cyretro.meticket.AppDriver.withText;
import static vn.com.cyretro.meticket.AppDriver.find;
import static vn.com.cyretro.meticket.AppDriver.click;
import static vn.com.cyretro.meticket.AppDriver.follow;
import static vn.com.cyretro.meticket.AppDriver.lastToast;
import static vn.com.cyretro.meticket.AppDriver.texts;
import static vn.com.cyretro.meticket.AppDriver.type;
import static vn.com.cyretro.meticket.AppDriver.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.app.NotificationManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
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
import java.time.Duration;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import printer.LanPrinterStandIn;
import vn.com.cyretro.meticket.AppDriver;
import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.RenderingWebViewShadow;
import vn.com.cyretro.meticket.StandIn;
import vn.com.cyretro.meticket.application.MEInvoiceApplication;
import vn.com.cyretro.meticket.common.MISACache;
import vn.com.cyretro.meticket.controller.detailticket.DetailTicketActivity;
import vn.com.cyretro.meticket.controller.detailticket.NewDetailTicketActivity;
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.ChooseDetailTicketActivity;
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.dialog.MessageDialog;
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.bottomsheet.PaymentMethodBottomSheet;
import vn.com.cyretro.meticket.controller.issuetickets.validate.WarningNoRegistrationFragment;
import vn.com.cyretro.meticket.controller.login.SplashActivity;
import vn.com.cyretro.meticket.controller.maintickets.MainTicketActivity;
import vn.com.cyretro.meticket.controller.ticketsissued.TicketsIssuedOfflineErrorActivity;
import vn.com.cyretro.meticket.controller.transporttickets.TransportTicketsActivity;
import vn.com.cyretro.meticket.customview.dialog.DialogYesNoV2;
import vn.com.cyretro.meticket.db.RealmDB;
import vn.com.cyretro.meticket.entity.Printer;
import vn.com.cyretro.meticket.entity.TicketChecked;
import vn.com.cyretro.meticket.controller.printbluetooths.ConnectType;

/**
 * Jobs from the app's start, through the Issue tab and the screens it opens, against the
 * backend stand-in, the LAN printer stand-in and the page renderer stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RenderingWebViewShadow.class, qualifiers = "w400dp-h2000dp")
public class IssuingJobsTest {
    /**
     * setUp adds this account as activated and without two-factor, and every login in this class
     * uses it.
     */
    private static final String USER = "issue@example.com";
    private static final String PASSWORD = "Matkhau123";
    /**
     * Template names as the Issue tab shows them; row() looks each one up among a row's texts.
     */
    private static final String BUS = "Vé xe buýt 10.000";
    private static final String COACH = "Vé xe khách Hà Nội - Hải Phòng";
    private static final String PARKING = "Tem phiếu gửi xe";
    /**
     * The default zone when the test instance was created, which tearDown puts back after any test
     * has changed it.
     */
    private final TimeZone zone = TimeZone.getDefault();
    private LanPrinterStandIn printer;

    @Before
    public void setUp() {
        // Starts each test from a fresh app cache, before the store is changed and before any
        // screen is built.
        AppDriver.freshCache();
        // A tax code that passes the app's check digit (the stand-in's 0100000001 does not).
        StandIn.store().object("company").addProperty("CompanyTaxCode", "0100000003");
        StandIn.addUser(USER, null, PASSWORD, true, false);
        // Emptied row by row, so published() counts and tickets().get(0) see only the current
        // test's tickets.
        while (StandIn.store().table("tickets").size() > 0) {
            StandIn.store().table("tickets").remove(0);
        }
        // Upserted by TicketTemplateID, so running setUp again replaces tt-4 instead of adding a
        // duplicate. Its series ends in TDD and uses the store's SERIES_YEAR.
        JsonObject parking = new JsonObject();
        parking.addProperty("TicketTemplateID", "tt-4");
        parking.addProperty("TemplateName", PARKING);
        parking.addProperty("InvTemplateNo", "2");
        parking.addProperty("InvSeries", "2C" + BackendStore.SERIES_YEAR + "TDD");
        parking.addProperty("CompanyID", 1);
        parking.addProperty("TicketType", 1);
        parking.addProperty("TemplateType", 1);
        parking.addProperty("InitType", 0);
        parking.addProperty("price", 5000);
        parking.addProperty("Amount", 5000);
        parking.addProperty("VATRate", -1);
        parking.addProperty("IsV3", 1);
        parking.addProperty("SortOrder", 4);
        StandIn.store().upsert("ticketTemplates", "TicketTemplateID", parking);
        // Keyed by InvSeries. logInWithOffline waits for this HTML to reach Realm for the TAA
        // series.
        JsonObject html = new JsonObject();
        html.addProperty("InvSeries", "2C" + BackendStore.SERIES_YEAR + "TAA");
        html.addProperty("TemplateID", "tt-1");
        html.addProperty("HtmlContent", "<html><body><h2>" + BUS + "</h2><p>2C" + BackendStore.SERIES_YEAR + "TAA</p></body></html>");
        StandIn.store().upsert("ticketTemplateHtml", "InvSeries", html);
        appConfig("AllowIssueOfflineTicket", false);
        appConfig("AllowIssueTemporaryTicket", false);
        resources(1000);
        JsonObject registration = StandIn.store().object("registration");
        registration.addProperty("IsInvoiceCalculatingMachine", true);
    }

    /**
     * Runs after every test, including failed ones, so changes to the shared store and the printer
     * do not leak into the next test.
     */
    @After
    public void tearDown() throws Exception {
        TimeZone.setDefault(zone);
        // Also clears PrinterBusiness, so the next test does not start with a printer whose port
        // is already closed.
        if (printer != null) {
            printer.close();
            MEInvoiceApplication.printerBusiness.setPrinter(null);
        }
        // The templates and customers a test added leave the shared stand-in.
        for (String table : new String[]{"ticketTemplates", "customers"}) {
            JsonArray rows = StandIn.store().table(table);
            // Goes from the end backwards so that removing a row does not shift the indexes still
            // to be visited.
            for (int i = rows.size() - 1; i >= 0; i--) {
                if (rows.get(i).getAsJsonObject().has("AddedByTest")) {
                    rows.remove(i);
                }
            }
        }
    }

    /**
     * Writes straight into the shared store, so the value holds until setUp or another call
     * overwrites it.
     */
    private static void appConfig(String key, boolean value) {
        StandIn.store().object("appConfig").addProperty(key, value);
    }

    /**
     * Sets NumberOfTicket on the store's resources object, which setUp sets to 1000.
     */
    private static void resources(int tickets) {
        StandIn.store().object("resources").addProperty("NumberOfTicket", tickets);
    }

    /** Makes the device's local time of day the given hour and minute (today's date may move). */
    private static void localTime(int hour, int minute) {
        // utcOfDay is the milliseconds since the last UTC midnight, taken with floorMod so the
        // result is never negative.
        long now = System.currentTimeMillis();
        long dayMillis = 24L * 3600 * 1000;
        long utcOfDay = Math.floorMod(now, dayMillis);
        // The offset is how far the wanted time of day lies ahead of UTC's time of day, taken mod
        // one day. Wanting 08:00 when UTC is at 03:00 gives 5 h.
        long offset = Math.floorMod((hour * 60L + minute) * 60 * 1000 - utcOfDay, dayMillis);
        // Offsets over 12 h are made negative, so the zone stays within -12 h to +12 h. Wanting
        // 19:00 at UTC 02:00 gives 17 h, which becomes -7 h; local time is then 19:00 of the
        // previous day.
        if (offset > 12 * 3600 * 1000L) {
            offset -= dayMillis;
        }
        // SimpleTimeZone takes the offset as int milliseconds, and ±12 h (43,200,000 ms) fits.
        TimeZone.setDefault(new SimpleTimeZone((int) offset, "Test"));
    }

    /**
     * Sets what ConnectivityManager reports as the active network: a connected Wi-Fi NetworkInfo,
     * or none at all.
     */
    private static void network(boolean connected) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // connected builds the Wi-Fi network info; false removes the active network entirely.
        if (connected) {
            shadowOf(cm).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                    android.net.NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                    android.net.NetworkInfo.State.CONNECTED));
        } else {
            shadowOf(cm).setActiveNetworkInfo(null);
        }
    }

    /** Logs in through Splash, Intro and Login, and waits for the Issue tab's templates. */
    private MainTicketActivity logIn() {
        // The cast expects AppDriver.logIn to end on MainTicketActivity.
        MainTicketActivity main = (MainTicketActivity) AppDriver.logIn(USER, PASSWORD);
        // The bus row appearing is taken as the sign that the template list has loaded.
        waitFor(() -> row(main, BUS) != null);
        return main;
    }

    /** The template row of the Issue tab that shows this name (scrolled to), or null. */
    private static View row(MainTicketActivity main, String name) {
        // Returns null instead of failing while the fragment or its view is missing, so the method
        // can be polled inside waitFor.
        IssueTicketFragment issue = find(main.getSupportFragmentManager(), IssueTicketFragment.class);
        if (issue == null || issue.getView() == null) {
            return null;
        }
        RecyclerView list = issue.getView().findViewById(R.id.rvData);
        // The adapter is re-read on each pass, since idling the looper runs pending work between
        // checks.
        for (int i = 0; list != null && list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            // A RecyclerView binds holders only near the visible positions. Each position is
            // therefore scrolled to, and the looper idled, before findViewHolderForAdapterPosition
            // can return its holder.
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            // A position whose holder is still unbound is skipped, and the search moves on to the
            // next one.
            if (holder != null && texts(holder.itemView).contains(name)) {
                return holder.itemView;
            }
        }
        return null;
    }

    private static void clickInRow(MainTicketActivity main, String name, int id) {
        // Expects the row to exist: when row() returns null, findViewById throws
        // NullPointerException. Idling afterwards runs what the click posted.
        row(main, name).findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static JsonArray tickets() {
        return StandIn.store().table("tickets");
    }

    /**
     * Counts stored tickets whose InvSeries equals the given series, across all tickets the store
     * holds.
     */
    private static int published(String invSeries) {
        int n = 0;
        for (JsonElement e : tickets()) {
            if (invSeries.equals(e.getAsJsonObject().get("InvSeries").getAsString())) {
                n++;
            }
        }
        return n;
    }

    private static int publishRequests() {
        // The store logs requests by method and path. Tests compare this count before and after a
        // tap to show that a blocked publish sent nothing.
        return StandIn.store().requests("POST", "v3ticket/publishwithoutsign").size();
    }

    /** The detail screen the publish opened, once its pages are built. */
    private static DetailTicketActivity detail() {
        // The cast expects the publish to have opened DetailTicketActivity as the next started
        // activity.
        DetailTicketActivity detail = (DetailTicketActivity) follow();
        pagesShown(detail);
        return detail;
    }

    /** Waits, with the clock running, until the detail screen's pages are rendered. */
    private static void pagesShown(Activity detail) {
        // Reads the ViewPager once; the poll below checks the same instance for its adapter.
        ViewPager pages = detail.findViewById(R.id.vpData);
        waitFor(() -> {
            // Advances the clock 100 ms on each poll, so that delayed main-looper work can run
            // before the adapter is checked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return pages.getAdapter() != null;
        });
    }

    private void usePrinter() throws Exception {
        // Port 0, and then both the app's saved printer and PrinterBusiness are pointed at this
        // printer's address and port, without using the settings screen.
        printer = new LanPrinterStandIn(0);
        Printer lan = new Printer("LAN", printer.getAddress(), ConnectType.WIFI.codeInt);
        lan.setPort(printer.getPort());
        MEInvoiceApplication.getInstance().setPrinter(lan);
        MEInvoiceApplication.printerBusiness.setPrinter(lan);
    }

    @Test
    public void templatesAreListedAndSearched() {
        MainTicketActivity main = logIn();
        assertNotNull(row(main, COACH));
        click(main, R.id.ivSearch);
        type(main, R.id.edtKeySearch, "khách");
        // Lets a second pass so that the typed search key is acted on before the list is polled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(() -> row(main, BUS) == null && row(main, COACH) != null);
        // The search must reach the server as the searchKey query of the paging request, not only
        // as a filter on the list already shown.
        assertTrue(StandIn.store().requests("GET", "v3ticket/issue/templates/paging").stream()
                .anyMatch(c -> "khách".equals(c.query("searchKey"))));
    }

    @Test
    public void ticketWithDetailsIsPublished() {
        MainTicketActivity main = logIn();
        waitFor(() -> row(main, PARKING) != null);
        clickInRow(main, PARKING, R.id.lnItem);
        ChooseDetailTicketActivity choose = (ChooseDetailTicketActivity) follow();
        click(choose, R.id.ivIncrease);
        click(choose, R.id.tvMainIssueTicket);
        detail();
        // The count is at least one because setUp emptied the tickets table and only this publish
        // adds to it.
        assertTrue(published("2C" + BackendStore.SERIES_YEAR + "TDD") >= 1);
    }

    @Test
    public void plateReadByTheCameraFillsTheTicket() {
        String series = "2C" + BackendStore.SERIES_YEAR + "TAA";
        JsonObject template = StandIn.store().first("ticketTemplates", "InvSeries", series);
        // Adds CustomField1 to the bus template and to the company's field list. The finally block
        // removes both again, along with the Realm rule.
        JsonObject field = StandIn.textField(template, "Biển số xe");
        try {
            MainTicketActivity main = logIn();
            // An auto-input rule saved in More makes CustomField1 of the bus ticket a plate.
            vn.com.cyretro.meticket.entity.AutoInputTemplate rule = new vn.com.cyretro.meticket.entity.AutoInputTemplate();
            // The rule links the bus series to CustomField1 with DataType 1, and the event tells
            // the Issue tab to reload its rules.
            rule.realmSet$InvSeries(series);
            rule.realmSet$OtherInfo("[{\"FieldName\":\"CustomField1\",\"DataType\":1}]");
            RealmDB.getInstance().saveAutoInputTemplate(rule);
            org.greenrobot.eventbus.EventBus.getDefault().post(new vn.com.cyretro.meticket.event.OnAddUpdateSettingAutoInputDone());
            waitFor(() -> row(main, BUS).findViewById(R.id.ivScanLicensePlate).getVisibility() == View.VISIBLE);
            clickInRow(main, BUS, R.id.ivScanLicensePlate);
            // The same intent is used to build the scanner activity and to route its result back
            // to the main activity.
            Intent request = shadowOf(main).getNextStartedActivityForResult().intent;
            vn.com.cyretro.meticket.AppDriver.nextStarted();
            Activity scanner = Robolectric.buildActivity(vn.com.cyretro.mlpr.MobileLicensePlateRecognitionActivity.class, request).setup().get();
            // Feeds the recognizer two lines at 0.9 confidence. The form later shows them as 51A
            // 12345, so the line break becomes a space and the dot is dropped.
            com.google.mlkit.vision.text.TextRecognition.setTextInFrontOfCamera(com.google.mlkit.vision.text.Text.of("51A\n123.45", 0.9f));
            waitFor(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
                return scanner.isFinishing();
            });
            // Robolectric does not carry results between activities on its own, so the scanner's
            // result code and intent are handed to the main activity for the same request.
            shadowOf(main).receiveResult(request, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
            shadowOf(Looper.getMainLooper()).idle();
            // The ticket's form then opens with the plate, and it is published with it.
            ChooseDetailTicketActivity choose = (ChooseDetailTicketActivity) follow();
            // Polled until the plate appears in the form's texts, then increased and published.
            waitFor(() -> texts(choose.getWindow().getDecorView()).contains("51A 12345"));
            click(choose, R.id.ivIncrease);
            click(choose, R.id.tvMainIssueTicket);
            detail();
            assertTrue(tickets().toString(), tickets().toString().contains("51A 12345"));
        } finally {
            // Puts back an empty recognizer result, so later tests find no text in front of the
            // camera.
            com.google.mlkit.vision.text.TextRecognition.setTextInFrontOfCamera(new com.google.mlkit.vision.text.Text(new java.util.ArrayList<>()));
            template.remove("OtherInfo");
            StandIn.store().table("customFields").remove(field);
            RealmDB.getInstance().deleteAutoInputTemplate(series);
        }
    }

    /** Offline issuing on: logs in online (templates, their HTML and transaction ids reach Realm). */
    private MainTicketActivity logInWithOffline() {
        appConfig("AllowIssueOfflineTicket", true);
        MainTicketActivity main = logIn();
        // Waits until both the bus HTML is in Realm and at least one transaction-id request has
        // been logged.
        waitFor(() -> RealmDB.getInstance().getTicketTemplateHtml("2C" + BackendStore.SERIES_YEAR + "TAA") != null
                && !StandIn.store().requests("GET", "v3ticket/transactionid").isEmpty());
        // A static flag set after login, so it also holds for any later code in the same class
        // loader.
        MainTicketActivity.isNeedShowOfflineWarning = false;
        return main;
    }

    private void issueOffline(MainTicketActivity main) {
        // Network goes off before the taps, so the publish runs while the app sees no connection.
        network(false);
        clickInRow(main, BUS, R.id.ivIncrease);
        click(main, R.id.tvMainIssueTicket);
    }

    @Test
    public void missingRegistrationBlocksIssuing() {
        // Removing IsInvoiceCalculatingMachine leads to WarningNoRegistrationFragment.
        // AppDriver.logIn is called directly because only that warning is awaited, not the
        // template rows that logIn() waits for.
        StandIn.store().object("registration").remove("IsInvoiceCalculatingMachine");
        MainTicketActivity main = (MainTicketActivity) AppDriver.logIn(USER, PASSWORD);
        waitForFragment(main, WarningNoRegistrationFragment.class);
    }

    @Test
    public void chosenTicketsArePublishedAndShown() {
        MainTicketActivity main = logIn();
        clickInRow(main, BUS, R.id.ivIncrease);
        clickInRow(main, BUS, R.id.ivIncrease);
        click(main, R.id.tvMainIssueTicket);
        DetailTicketActivity detail = detail();
        // Two taps on increase give two tickets of one template. Each is stored and each gets its
        // own page in the detail pager.
        assertEquals(2, published("2C" + BackendStore.SERIES_YEAR + "TAA"));
        assertEquals(2, ((ViewPager) detail.findViewById(R.id.vpData)).getAdapter().getCount());
    }

    /** Taps a row's increase (count > 0) or decrease (count < 0) button count times. */
    private static void step(MainTicketActivity main, String name, int count) {
        for (int i = 0; i < Math.abs(count); i++) {
            clickInRow(main, name, count > 0 ? R.id.ivIncrease : R.id.ivDecrease);
        }
    }

    /**
     * Copies the tt-1 row with deepCopy so the original is left unchanged, then gives the copy its
     * own id, name, series and VAT rate. AddedByTest makes tearDown remove it again.
     */
    private static void template(String id, String name, String invSeries, double vatRate) {
        JsonObject t = StandIn.store().first("ticketTemplates", "TicketTemplateID", "tt-1").deepCopy();
        t.addProperty("TicketTemplateID", id);
        t.addProperty("TemplateName", name);
        t.addProperty("InvSeries", invSeries);
        t.addProperty("VATRate", vatRate);
        t.addProperty("SortOrder", 5);
        t.addProperty("AddedByTest", true);
        StandIn.store().upsert("ticketTemplates", "TicketTemplateID", t);
    }

    @Test
    public void checksBeforePublishingStopIt() {
        // A two-digit year. (year + 99) % 100 is the year before, wrapping 00 to 99: in 2024 the
        // two series use 24 and 23.
        int year = Calendar.getInstance().get(Calendar.YEAR) % 100;
        template("tt-5", "Vé thuế 8%", String.format(Locale.US, "2C%02dTEE", year), 8);
        template("tt-6", "Vé mẫu năm trước", String.format(Locale.US, "2C%02dTFF", (year + 99) % 100), -1);
        MainTicketActivity main = logIn();
        int before = publishRequests();
        // More than 50 tickets at once.
        step(main, BUS, 51);
        click(main, R.id.tvMainIssueTicket);
        waitFor(() -> lastToast() != null && lastToast().contains("50"));
        // Fifty-one taps, then fifty back, leave one bus ticket for the next check. Setting
        // serverTime three days back makes the server's day differ from the device's, which leads
        // to MessageDialog.
        step(main, BUS, -50);
        // A device day other than the server's.
        MEInvoiceApplication.serverTime = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US)
                .format(new Date(System.currentTimeMillis() - 3L * 24 * 3600 * 1000));
        click(main, R.id.tvMainIssueTicket);
        waitForFragment(main, MessageDialog.class);
        // Resetting serverTime before the next check means only one reason to stop applies at a
        // time.
        MEInvoiceApplication.serverTime = null;
        // Each check removes its own ticket before the next one adds another.
        step(main, BUS, -1);
        // 8% VAT while no VAT reduction is in force.
        step(main, "Vé thuế 8%", 1);
        click(main, R.id.tvMainIssueTicket);
        waitForFragment(main, vn.com.cyretro.meticket.customview.dialog.Tax43WarningDialog.class);
        step(main, "Vé thuế 8%", -1);
        // Publish and print with no printer set up.
        MISACache.getInstance().putBoolean("KEY_PUBLISH_PRINT", true);
        // With KEY_PUBLISH_PRINT on and no printer on PrinterBusiness, the publish stops at
        // NotConnectedPrintDialog.
        MEInvoiceApplication.printerBusiness.setPrinter(null);
        step(main, BUS, 1);
        click(main, R.id.tvMainIssueTicket);
        waitForFragment(main, vn.com.cyretro.meticket.controller.detailticket.NotConnectedPrintDialog.class);
        step(main, BUS, -1);
        MISACache.getInstance().putBoolean("KEY_PUBLISH_PRINT", false);
        // A template of another year than the ticket's date.
        step(main, "Vé mẫu năm trước", 1);
        click(main, R.id.tvMainIssueTicket);
        waitForFragment(main, vn.com.cyretro.meticket.customview.dialog.ImageWarningDialog.class);
        // None of the five checks may have reached the server: the POST count is the same as
        // before the first tap.
        assertEquals(before, publishRequests());
    }

    @Test
    public void aTemplateTheSellerSignsNeedsASigningConfig() {
        // The THH template needs the seller's signature. With signConfigs emptied, the publish
        // stops at ConnectESignErrorDialog.
        template("tt-8", "Vé có chữ ký", "2C" + BackendStore.SERIES_YEAR + "THH", -1);
        StandIn.store().first("ticketTemplates", "TicketTemplateID", "tt-8").addProperty("IsShowSellerSign", true);
        JsonArray signConfigs = StandIn.store().table("signConfigs");
        // deepCopy keeps the rows to put back in finally, because signConfigs itself is emptied in
        // place.
        JsonArray saved = signConfigs.deepCopy();
        while (signConfigs.size() > 0) {
            signConfigs.remove(0);
        }
        try {
            MainTicketActivity main = logIn();
            int before = publishRequests();
            step(main, "Vé có chữ ký", 1);
            click(main, R.id.tvMainIssueTicket);
            // The Issue tab's own warning (the main screen may show the same dialog at start).
            IssueTicketFragment issue = find(main.getSupportFragmentManager(), IssueTicketFragment.class);
            // Searched in the Issue tab's child fragment manager, so a dialog the main screen
            // shows at start does not count.
            waitFor(() -> find(issue.getChildFragmentManager(), vn.com.cyretro.meticket.controller.esign.ConnectESignErrorDialog.class) != null);
            assertEquals(before, publishRequests());
        } finally {
            signConfigs.addAll(saved);
        }
    }

    /** Waits, with the clock running, until the printer stand-in has received at least this many bytes. */
    private void printed(int bytes) {
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return printer.received().length >= bytes;
        });
    }

    @Test
    public void publishAndPrintSendsTheTicketsToThePrinter() throws Exception {
        usePrinter();
        MainTicketActivity main = logIn();
        click(main, R.id.ivSetting);
        // Publish and print is switched on through the settings sheet's text, and the assertion
        // below reads the flag the app stored.
        clickText(find(main.getSupportFragmentManager(), com.google.android.material.bottomsheet.BottomSheetDialogFragment.class)
                .getDialog().getWindow().getDecorView(), main.getString(R.string.publish_and_print));
        assertTrue(MISACache.getInstance().getBoolean("KEY_PUBLISH_PRINT", false));
        step(main, BUS, 3);
        step(main, PARKING, 1);
        click(main, R.id.tvMainIssueTicket);
        printed(100);
        // 3 tickets of one template and 1 of another: each printed once, by its own number.
        waitFor(() -> StandIn.store().find("tickets", "PrintTimes", "1").size() == 4);
        // Only the three bus tickets use the TAA series; the parking ticket is published under
        // TDD.
        assertEquals(3, published("2C" + BackendStore.SERIES_YEAR + "TAA"));
    }

    @Test
    public void quickPrintPublishesAndPrintsOneTemplate() throws Exception {
        template("tt-7", "Vé tham quan", "2C" + BackendStore.SERIES_YEAR + "TGG", -1);
        usePrinter();
        MainTicketActivity main = logIn();
        step(main, "Vé tham quan", 1);
        // ivPrinter on the bus row publishes and prints only that row's template. The attraction
        // ticket chosen before stays unpublished, which gives the counts 1 for TAA and 0 for TGG.
        clickInRow(main, BUS, R.id.ivPrinter);
        printed(100);
        // setUp emptied the tickets table, so exactly one bus ticket means one publish.
        assertEquals(1, published("2C" + BackendStore.SERIES_YEAR + "TAA"));
        assertEquals(0, published("2C" + BackendStore.SERIES_YEAR + "TGG"));
    }

    @Test
    public void paymentMethodIsChosenAndPublished() {
        MainTicketActivity main = logIn();
        clickInRow(main, BUS, R.id.tvPaymentMethod);
        PaymentMethodBottomSheet sheet = waitForFragment(main, PaymentMethodBottomSheet.class);
        // Picked by its text on the sheet. The row then shows CK, and the published ticket carries
        // it as PaymentMethod.
        clickText(sheet.getDialog().getWindow().getDecorView(), "CK");
        waitFor(() -> texts(row(main, BUS)).contains("CK"));
        clickInRow(main, BUS, R.id.ivIncrease);
        click(main, R.id.tvMainIssueTicket);
        detail();
        // get(0) is this test's ticket because setUp emptied the tickets table.
        assertEquals("CK", tickets().get(0).getAsJsonObject().get("PaymentMethod").getAsString());
    }

    @Test
    public void customerPickedAndEditedIsPublishedWithTheTicket() {
        // A customer with the same tax code that setUp gives the company, flagged AddedByTest so
        // that tearDown removes it.
        JsonObject customer = new JsonObject();
        customer.addProperty("AccountObjectID", "c-1");
        customer.addProperty("AccountObjectCode", "KH01");
        customer.addProperty("AccountObjectName", "Công ty Minh An");
        customer.addProperty("AccountObjectTaxCode", "0100000003");
        customer.addProperty("AccountObjectAddress", "Hà Nội");
        customer.addProperty("AccountObjectType", 0);
        customer.addProperty("AddedByTest", true);
        StandIn.store().upsert("customers", "AccountObjectID", customer);
        MainTicketActivity main = logIn();
        waitFor(() -> row(main, PARKING) != null);
        clickInRow(main, PARKING, R.id.lnItem);
        ChooseDetailTicketActivity choose = (ChooseDetailTicketActivity) follow();
        // Picked from the customer list.
        click(choose, R.id.lnChooseCustomer);
        Fragment customers = waitForFragment(choose, vn.com.cyretro.meticket.controller.more.customer.CustomerFragment.class);
        waitFor(() -> withText(customers.getView(), "Công ty Minh An") != null);
        clickText(customers.getView(), "Công ty Minh An");
        waitFor(() -> texts(choose.findViewById(R.id.tvCustomerName)).contains("Công ty Minh An"));
        // Edited: another name and a bank from the bank list.
        click(choose, R.id.tvEditCustomer);
        Fragment edit = waitForFragment(choose, vn.com.cyretro.meticket.controller.invoice.add.EditCustomerInfoFragment.class);
        edit.getView().findViewById(R.id.lnBank).performClick();
        Fragment banks = waitForFragment(choose, vn.com.cyretro.meticket.controller.more.customer.BankListFragment.class);
        waitFor(() -> withText(banks.getView(), "VCB") != null);
        clickText(banks.getView(), "VCB");
        Fragment branch = waitForFragment(choose, vn.com.cyretro.meticket.customview.dialog.EnterBankBranchNameDialog.class);
        // Cancelling the branch dialog keeps the chosen bank, whose full name then shows in the
        // edit form.
        branch.getView().findViewById(R.id.tvCancel).performClick();
        waitFor(() -> texts(edit.getView().findViewById(R.id.tvBank)).contains("Ngân hàng TMCP Ngoại thương Việt Nam"));
        ((vn.com.cyretro.meticket.customview.popup.LabelInputView) edit.getView().findViewById(R.id.edtCustomer)).setContent("Công ty Minh An Hà Nội");
        // The name is set on the LabelInputView before saving, and the ticket form must then show
        // the edited name.
        edit.getView().findViewById(R.id.btnSave).performClick();
        waitFor(() -> texts(choose.findViewById(R.id.tvCustomerName)).contains("Công ty Minh An Hà Nội"));
        click(choose, R.id.tvMainIssueTicket);
        detail();
        JsonObject ticket = tickets().get(0).getAsJsonObject();
        assertEquals("Công ty Minh An Hà Nội", ticket.get("AccountObjectName").getAsString());
        // The published ticket carries the edited name, while the tax code still comes from the
        // picked customer.
        assertEquals("0100000003", ticket.get("AccountObjectTaxCode").getAsString());
    }
}
