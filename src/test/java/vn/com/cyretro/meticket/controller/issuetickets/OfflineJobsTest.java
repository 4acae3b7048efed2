/*
 * Robolectric UI tests that drive the app through AppDriver against the in-memory StandIn backend
 * and then check two places: the backend's "tickets" table and the queues the app keeps in Realm.
 * setUp wipes Realm and the ticket table and seeds a user, the bus template's HTML and app config,
 * and tearDown puts back the shared state that tests change. Tests cut the network with network()
 * and shift the local clock with localTime(), which changes the JVM default time zone rather than
 * the clock. Offline tests must log in online first through logInWithOffline(), so templates and
 * transaction ids are already in Realm before issueOffline() drops the network.
 */
package vn.com.cyretro.meticket.controller.issuetickets;

import backend.BackendStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static vn.com.cyretro.meticket.AppDriver.click;
import static vn.com.cyretro.meticket.AppDriver.find;
import static vn.com.cyretro.meticket.AppDriver.follow;
import static vn.com.cyretro.meticket.AppDriver.lastToast;
import static vn.com.cyretro.meticket.AppDriver.texts;
import static vn.com.cyretro.meticket.AppDriver.type;
import static vn.com.cyretro.meticket.AppDriver.waitFor;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetwork;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import vn.com.cyretro.meticket.AppDriver;
import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.RenderingWebViewShadow;
import vn.com.cyretro.meticket.StandIn;
import vn.com.cyretro.meticket.controller.detailticket.NewDetailTicketActivity;
import vn.com.cyretro.meticket.controller.maintickets.MainTicketActivity;
import vn.com.cyretro.meticket.controller.ticketsissued.TicketsIssuedOfflineErrorActivity;
import vn.com.cyretro.meticket.controller.ticketsissued.TicketsIssuedOfflineFragment;
import vn.com.cyretro.meticket.controller.transporttickets.TransportTicketsActivity;
import vn.com.cyretro.meticket.customview.CustomEditTextV2;
import vn.com.cyretro.meticket.customview.dialog.DialogYesNoV2;
import vn.com.cyretro.meticket.db.RealmDB;

/**
 * Jobs from the app's start: the transport ticket, tickets issued offline and
 * synced later, the evening reminders and re-issuing what failed to sync; and the remote switch
 * that blocks offline issuing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RenderingWebViewShadow.class, qualifiers = "w400dp-h2000dp")
public class OfflineJobsTest {
    private static final String USER = "offline@example.com";
    private static final String PASSWORD = "Matkhau123";
    private static final String BUS = "Vé xe buýt 10.000";
    private static final String COACH = "Vé xe khách Hà Nội - Hải Phòng";
    /**
     * Captured when the test instance is built, before any localTime() call, so tearDown can
     * restore the real default zone.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @Before
    public void setUp() {
        AppDriver.freshCache();
        // A fresh device: nothing kept in Realm by an earlier test (offline tickets, transaction ids).
        io.realm.Realm.getDefaultInstance().executeTransaction(realm -> realm.deleteAll());
        StandIn.store().object("company").addProperty("CompanyTaxCode", "0100000003");
        StandIn.addUser(USER, null, PASSWORD, true, false);
        // Removes from index 0 until the table is empty, so published() counts only tickets issued
        // by the current test.
        while (StandIn.store().table("tickets").size() > 0) {
            StandIn.store().table("tickets").remove(0);
        }
        JsonObject html = new JsonObject();
        html.addProperty("InvSeries", "2C" + BackendStore.SERIES_YEAR + "TAA");
        html.addProperty("TemplateID", "tt-1");
        html.addProperty("HtmlContent", "<html><body><h2>" + BUS + "</h2><p>2C" + BackendStore.SERIES_YEAR + "TAA</p></body></html>");
        // Upserting on InvSeries replaces the record on each setUp instead of adding another; the
        // HTML carries the bus name and series for the detail pages to render.
        StandIn.store().upsert("ticketTemplateHtml", "InvSeries", html);
        // Offline issuing starts off; only tests that go through logInWithOffline() or call
        // offlineAllowed(true) turn it on.
        offlineAllowed(false);
        resources(1000);
        // A static field keeps its value across tests in the same JVM, so it is cleared before
        // each test.
        MainTicketActivity.isNeedShowOfflineWarning = false;
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
        offlineAllowed(false);
        // Only one test turns temporary tickets on, and the StandIn store outlives the test, so
        // the flag is reset here.
        StandIn.store().object("appConfig").addProperty("AllowIssueTemporaryTicket", false);
        // The sync-failure test drops resources to 0 and could fail before restoring them;
        // resetting here keeps later tests from inheriting an empty quota.
        resources(1000);
    }

    private static void offlineAllowed(boolean allowed) {
        StandIn.store().object("appConfig").addProperty("AllowIssueOfflineTicket", allowed);
    }

    private static void resources(int tickets) {
        StandIn.store().object("resources").addProperty("NumberOfTicket", tickets);
    }

    /** Sets the device's zone so that local hour:minute comes ahead ms from now (today's date may move). */
    private static void localTime(int hour, int minute, long ahead) {
        long day = 24L * 3600 * 1000;
        // Offset is the target time of day minus the current UTC time of day, taken mod one day,
        // so local time is exactly hour:minute after ahead ms; e.g. at 04:00 UTC, localTime(10, 0,
        // 0) gives offset 21,600,000 ms (+6h).
        long offset = Math.floorMod((hour * 60L + minute) * 60 * 1000 - System.currentTimeMillis() - ahead, day);
        // An offset above half a day is moved back by one day (e.g. +20h becomes -4h), keeping it
        // within ±12h so it fits the int that SimpleTimeZone takes.
        TimeZone.setDefault(new SimpleTimeZone((int) (offset > day / 2 ? offset - day : offset), "Test"));
    }

    /** Turns the network on or off, and tells the screens as the system does. */
    private static void network(boolean connected) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network reads as offline; otherwise a connected Wi-Fi NetworkInfo is
        // installed.
        shadowOf(cm).setActiveNetworkInfo(!connected ? null : org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                android.net.NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                android.net.NetworkInfo.State.CONNECTED));
        // The callbacks are copied first, so a callback that registers or unregisters while being
        // notified does not disturb the loop.
        for (ConnectivityManager.NetworkCallback callback : new ArrayList<>(shadowOf(cm).getNetworkCallbacks())) {
            if (connected) {
                callback.onAvailable(ShadowNetwork.newInstance(1));
            } else {
                callback.onLost(ShadowNetwork.newInstance(1));
            }
        }
        // Runs the main-thread work that the callbacks posted, so screens have reacted before the
        // caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static MainTicketActivity logIn() {
        MainTicketActivity main = (MainTicketActivity) AppDriver.logIn(USER, PASSWORD);
        // The bus row only appears once the templates have loaded, so this waits until the Issue
        // tab is ready to be used.
        waitFor(() -> row(main, BUS) != null);
        AppDriver.issuedListLoaded(main);
        return main;
    }

    /** Offline issuing on: logs in online (templates, their HTML and transaction ids reach Realm). */
    private static MainTicketActivity logInWithOffline() {
        offlineAllowed(true);
        MainTicketActivity main = logIn();
        // Both the bus template HTML and at least one transaction id must be in Realm, or an
        // offline issue would have nothing to render or to number the ticket with.
        waitFor(() -> RealmDB.getInstance().getTicketTemplateHtml("2C" + BackendStore.SERIES_YEAR + "TAA") != null
                && RealmDB.getInstance().getTransactionIdCount() > 0);
        return main;
    }

    /** The template row of the Issue tab that shows this name (scrolled to), or null. */
    private static View row(MainTicketActivity main, String name) {
        IssueTicketFragment issue = find(main.getSupportFragmentManager(), IssueTicketFragment.class);
        if (issue == null || issue.getView() == null) {
            return null;
        }
        RecyclerView list = issue.getView().findViewById(R.id.rvData);
        // The adapter is checked on every pass because the list may not be ready yet; a missing
        // list or adapter gives null instead of an exception.
        for (int i = 0; list != null && list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            // RecyclerView binds only rows near the screen, so each position is scrolled to and
            // laid out before its holder is looked for.
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            // Matches on any text inside the row, and the first matching position wins.
            if (holder != null && texts(holder.itemView).contains(name)) {
                return holder.itemView;
            }
        }
        return null;
    }

    private static void clickInRow(MainTicketActivity main, String name, int id) {
        // Precondition: the row must exist; a null from row() ends the test with a
        // NullPointerException.
        row(main, name).findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Without network, one bus ticket chosen and issued. */
    private static void issueOffline(MainTicketActivity main) {
        // The network is cut before the click, so issuing takes the offline path.
        network(false);
        clickInRow(main, BUS, R.id.ivIncrease);
        click(main, R.id.tvMainIssueTicket);
    }

    private static int published(String invSeries) {
        int n = 0;
        for (JsonElement e : StandIn.store().table("tickets")) {
            // Counts by InvSeries: the bus template publishes under the TAA series and the coach
            // template under TBB.
            if (invSeries.equals(e.getAsJsonObject().get("InvSeries").getAsString())) {
                n++;
            }
        }
        return n;
    }

    /** Waits, with the clock running, until the detail screen's pages are built. */
    private static void pagesShown(Activity detail) {
        ViewPager pages = detail.findViewById(R.id.vpData);
        waitFor(() -> {
            // Each poll moves the main looper's clock on by 100 ms, so delayed posts come due; a
            // plain idle() would run only tasks already due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return pages.getAdapter() != null;
        });
    }

    @Test
    public void transportTicketCarriesRouteSeatAndVehicle() {
        MainTicketActivity main = logIn();
        clickInRow(main, COACH, R.id.lnItem);
        TransportTicketsActivity transport = (TransportTicketsActivity) follow();
        waitFor(() -> texts(transport.findViewById(R.id.tvRouteName)).contains("Hà Nội - Hải Phòng"));
        type(transport, R.id.edAddSeat, "A1");
        click(transport, R.id.ivAddSeat);
        type(transport, R.id.edAddVehicleNo, "29B-123.45");
        click(transport, R.id.ivAddVehicleNo);
        click(transport, R.id.tvMainIssueTicket);
        pagesShown(follow());
        assertEquals(1, published("2C" + BackendStore.SERIES_YEAR + "TBB"));
        JsonObject ticket = StandIn.store().first("tickets", "InvSeries", "2C" + BackendStore.SERIES_YEAR + "TBB");
        assertEquals("r-1", ticket.get("RouteID").getAsString());
        // "DepatureTime" is the key as the backend stores it.
        assertEquals("07:00", ticket.get("DepatureTime").getAsString());
        assertEquals("A1", ticket.get("Seat").getAsString());
        assertEquals("29B-123.45", ticket.get("VehicleNo").getAsString());
    }

    @Test
    public void transportTicketKeepsTheDotsOfATextField() {
        JsonObject template = StandIn.store().first("ticketTemplates", "TicketTemplateID", "tt-2");
        // Adds a text field to template tt-2; the finally block removes the OtherInfo it sets and
        // the custom field, so later tests see the template unchanged.
        JsonObject field = StandIn.textField(template, "Biển số rơ moóc");
        try {
            MainTicketActivity main = logIn();
            clickInRow(main, COACH, R.id.lnItem);
            TransportTicketsActivity transport = (TransportTicketsActivity) follow();
            waitFor(() -> texts(transport.findViewById(R.id.tvRouteName)).contains("Hà Nội - Hải Phòng"));
            View extension = transport.findViewById(R.id.lnExtension);
            ((CustomEditTextV2) extension.findViewById(R.id.edtExtensionPercent)).getEdContent().setText("29R-012.34");
            type(transport, R.id.edAddSeat, "A1");
            click(transport, R.id.ivAddSeat);
            click(transport, R.id.tvMainIssueTicket);
            pagesShown(follow());
            JsonObject ticket = StandIn.store().first("tickets", "InvSeries", "2C" + BackendStore.SERIES_YEAR + "TBB");
            String customData = ticket.get("CustomData").getAsString();
            // CustomData is a JSON string, parsed here; the raw string is the failure message, so
            // a mismatch shows what was actually sent.
            assertEquals(customData, "29R-012.34", JsonParser.parseString(customData).getAsJsonObject().get("CustomField1").getAsString());
        } finally {
            template.remove("OtherInfo");
            StandIn.store().table("customFields").remove(field);
        }
    }

    @Test
    public void offlineTicketsAreQueuedAndSynced() {
        // 10:00 keeps the test clear of the 23:30 offline cut-off.
        localTime(10, 0, 0);
        MainTicketActivity main = logInWithOffline();
        issueOffline(main);
        pagesShown((NewDetailTicketActivity) follow());
        assertEquals(1, RealmDB.getInstance().getAutoSyncPublishTicketParam().size());
        // The transaction id taken at login is kept, to show later that sync reuses it rather than
        // drawing a new one.
        String pooledId = RealmDB.getInstance().getAutoSyncPublishTicketParam().get(0).realmGet$TransactionID();
        assertEquals(0, published("2C" + BackendStore.SERIES_YEAR + "TAA"));
        network(true);
        // Bringing the network back starts the sync; it is done once the ticket is published and
        // Realm holds no offline ticket.
        waitFor(() -> published("2C" + BackendStore.SERIES_YEAR + "TAA") == 1 && !RealmDB.getInstance().hasTicketOffline());
        assertEquals(pooledId, StandIn.store().first("tickets", "InvSeries", "2C" + BackendStore.SERIES_YEAR + "TAA").get("TransactionID").getAsString());
    }

    @Test
    public void temporaryTicketIsShownAtOnceAndPublishedBehind() {
        localTime(10, 0, 0);
        StandIn.store().object("appConfig").addProperty("AllowIssueTemporaryTicket", true);
        MainTicketActivity main = logIn();
        waitFor(() -> RealmDB.getInstance().getTicketTemplateHtml("2C" + BackendStore.SERIES_YEAR + "TAA") != null && RealmDB.getInstance().getTransactionIdCount() > 0);
        clickInRow(main, BUS, R.id.ivIncrease);
        click(main, R.id.tvMainIssueTicket);
        pagesShown((NewDetailTicketActivity) follow());
        waitFor(() -> published("2C" + BackendStore.SERIES_YEAR + "TAA") == 1 && !RealmDB.getInstance().hasTicketOffline());
    }

    @Test
    public void offlineIssuingClosesAt2330() {
        localTime(10, 0, 0);
        // Logs in at 10:00 so login and the Realm preload run normally, then moves to 23:40, after
        // the cut-off, before issuing.
        MainTicketActivity main = logInWithOffline();
        localTime(23, 40, 0);
        issueOffline(main);
        assertFalse(RealmDB.getInstance().hasTicketOffline());
        DialogYesNoV2 warning = find(main.getSupportFragmentManager(), DialogYesNoV2.class);
        // The warning dialog's window is searched for the cut-off message text.
        assertTrue(texts(warning.getDialog().getWindow().getDecorView()).contains(main.getString(R.string.issue_ticket_offline_23h30)));
    }

    @Test
    public void remoteConfigBlocksOfflineIssuing() throws Exception {
        File config = File.createTempFile("remote_config", ".properties");
        Files.write(config.toPath(), "key_is_block_offline_ticket=true\n".getBytes(StandardCharsets.UTF_8));
        System.setProperty("remoteconfig.file", config.getPath());
        try {
            localTime(10, 0, 0);
            offlineAllowed(true);
            // Plain logIn(): with the block on, this test needs no Realm preload, since issuing
            // must fail anyway.
            MainTicketActivity main = logIn();
            issueOffline(main);
            // Even with offline issuing allowed in appConfig, the remote block makes the offline
            // issue fail with the no-internet toast and keep nothing.
            assertEquals(main.getString(R.string.no_internet), lastToast());
            assertFalse(RealmDB.getInstance().hasTicketOffline());
        } finally {
            System.clearProperty("remoteconfig.file");
        }
    }

    /** WorkManager as the app finds it (initialised once per test JVM, tasks run at once). */
    private static WorkManager workManager() {
        try {
            // getInstance throws IllegalStateException while WorkManager is not yet initialised;
            // the catch then sets it up with an executor that runs each task on the calling
            // thread.
            return WorkManager.getInstance(RuntimeEnvironment.getApplication());
        } catch (IllegalStateException e) {
            WorkManager.initialize(RuntimeEnvironment.getApplication(), new Configuration.Builder().setExecutor(Runnable::run).build());
            return WorkManager.getInstance(RuntimeEnvironment.getApplication());
        }
    }

    @Test
    public void at2300TheUnsyncedTicketsAreRecalled() throws Exception {
        WorkManager work = workManager();
        // With ahead = 10,000 ms, the local clock reads 22:59:50, so the 23:00 reminder comes due
        // ten seconds after login schedules it.
        localTime(23, 0, 10000);
        MainTicketActivity main = logInWithOffline();
        // The first NOTIFY_2300 run's id, compared after it fires to show that a new run has taken
        // its place.
        WorkInfo at2300 = work.getWorkInfosForUniqueWork("NOTIFY_2300").get().get(0);
        assertEquals(WorkInfo.State.ENQUEUED, work.getWorkInfosForUniqueWork("NOTIFY_2330").get().get(0).getState());
        issueOffline(main);
        follow();
        NotificationManager notifications = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        // Advances the clock one second per poll until notification id 2300 is posted.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return shadowOf(notifications).getNotification(2300) != null;
        });
        // The reminder ran and queued itself for tomorrow.
        assertNotEquals(at2300.getId(), work.getWorkInfosForUniqueWork("NOTIFY_2300").get().get(0).getId());
        // After the reminder, the main screen shows the last-hour offline banner.
        assertEquals(View.VISIBLE, main.findViewById(R.id.lnOfflineLastHour).getVisibility());
    }

    @Test
    public void ticketsWhoseSyncFailedAreIssuedAgain() {
        localTime(10, 0, 0);
        MainTicketActivity main = logInWithOffline();
        issueOffline(main);
        follow();
        // With the ticket quota at 0, the server refuses the sync, so the queued ticket moves to
        // the sync-error list instead of being published.
        resources(0);
        network(true);
        // Done when exactly one ticket has failed and none is still queued.
        waitFor(() -> RealmDB.getInstance().countSyncErrorPublishTicket() == 1 && RealmDB.getInstance().getAutoSyncPublishTicketParam().isEmpty());
        assertEquals(0, published("2C" + BackendStore.SERIES_YEAR + "TAA"));
        // Offline again, the Issued tab lists the ticket kept on the device; its detail offers re-issuing.
        click(main, R.id.tabIssued);
        AppDriver.issuedListLoaded(main);
        // The network is cut after the Issued tab has loaded.
        network(false);
        TicketsIssuedOfflineFragment issued = AppDriver.find(main.getSupportFragmentManager(), TicketsIssuedOfflineFragment.class);
        RecyclerView list = issued.getView().findViewById(R.id.rvData);
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity detail = follow();
        assertEquals(View.VISIBLE, detail.findViewById(R.id.lnOfflineError).getVisibility());
        click(detail, R.id.tvReIssueTicket);
        TicketsIssuedOfflineErrorActivity errors = (TicketsIssuedOfflineErrorActivity) follow();
        // Quota and network are restored before the re-issue click, so this attempt can succeed.
        resources(1000);
        network(true);
        click(errors, R.id.tvReIssueTicket);
        // Success means the ticket reaches the backend once and nothing is left offline on the
        // device.
        waitFor(() -> published("2C" + BackendStore.SERIES_YEAR + "TAA") == 1 && !RealmDB.getInstance().hasTicketOffline());
    }
}
