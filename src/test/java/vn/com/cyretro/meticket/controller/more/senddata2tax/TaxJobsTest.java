/*
 * Drives the app from its start through the cash-register sending screen, the screens that wait
 * for the signing app, the reminder, the choice of signing configuration and the certificate
 * warnings, with every reply coming from tables in StandIn's store. Each test seeds signConfigs
 * and pending rows before logging in, because logIn waits for the app to cache the config list it
 * reads during login. Tests then click through screens with AppDriver and advance the main looper.
 * Results are checked on store rows (sent count, sign requests, tickets) and on dialogs. setUp and
 * tearDown reset the tables and options the tests touch, so test order does not matter.
 */
package vn.com.cyretro.meticket.controller.more.senddata2tax;

import backend.BackendStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static vn.com.cyretro.meticket.AppDriver.waitForFragment;
import static vn.com.cyretro.meticket.AppDriver.find;
import static vn.com.cyretro.meticket.AppDriver.click;
import static vn.com.cyretro.meticket.AppDriver.clickText;
import static vn.com.cyretro.meticket.AppDriver.follow;
import static vn.com.cyretro.meticket.AppDriver.recreate;
import static vn.com.cyretro.meticket.AppDriver.texts;
import static vn.com.cyretro.meticket.AppDriver.type;
import static vn.com.cyretro.meticket.AppDriver.waitFor;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.firebase.messaging.RemoteMessage;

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
import java.util.Date;
import java.util.List;
import java.util.Locale;

import backend.TaxRoutes;
import vn.com.cyretro.meticket.AppDriver;
import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.StandIn;
import vn.com.cyretro.meticket.common.MISACache;
import vn.com.cyretro.meticket.controller.detailticket.DetailTicketActivity;
import vn.com.cyretro.meticket.controller.esign.CanNotPublishViaESignDialog;
import vn.com.cyretro.meticket.controller.esign.ConnectESignErrorDialog;
import vn.com.cyretro.meticket.controller.esign.ESignNotificationDialog;
import vn.com.cyretro.meticket.controller.esign.WaitingForESignActivity;
import vn.com.cyretro.meticket.controller.esign.WaitingForESignSendDataActivity;
import vn.com.cyretro.meticket.controller.issuetickets.IssueTicketFragment;
import vn.com.cyretro.meticket.controller.login.SplashActivity;
import vn.com.cyretro.meticket.controller.maintickets.MainTicketActivity;
import vn.com.cyretro.meticket.controller.more.publishsetting.PublishSettingActivity;
import vn.com.cyretro.meticket.controller.more.publishsetting.PublishSettingFragmentV2;
import vn.com.cyretro.meticket.controller.more.publishsetting.PublishSettingWithMttFragment;
import vn.com.cyretro.meticket.controller.more.senddata2tax.sendlistinvoice.InvoiceNeedSendPreviewFragment;
import vn.com.cyretro.meticket.customview.dialog.ImageWarningDialog;
import vn.com.cyretro.meticket.customview.dialog.SendData2CQTDialog;
import vn.com.cyretro.meticket.customview.dialog.hsmwarning.EHSMWarningType;
import vn.com.cyretro.meticket.customview.dialog.hsmwarning.HSMWarningCache;
import vn.com.cyretro.meticket.entity.SignConfig;
import vn.com.cyretro.meticket.event.EventNeedSendData2CQT;
import vn.com.cyretro.meticket.push.FcmListenerService;

/**
 * Cash-register data to the tax office and its reminder, and e-signing (signing
 * configuration, certificate warnings, waiting for the signing app, e-sign errors), from the app's
 * start against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class TaxJobsTest {
    private static final String USER = "tax@example.com";
    private static final String PASSWORD = "Matkhau123";
    /**
     * Certificate serials that tell the configs apart: assertions compare them with the
     * CertificateSN the app sends or caches to learn which config it used.
     */
    private static final String HSM_SN = "5401000000000000000000000000A001";
    private static final String ESIGN_SN = "5401000000000000000000000000E002";
    /**
     * Copy of signConfigs taken before a test replaces that table, so tearDown can put the
     * original rows back.
     */
    private JsonArray savedSignConfigs;

    @Before
    public void setUp() {
        // Called first so WorkManager exists before the app starts. getInstance throws
        // IllegalStateException until it is initialised, and initialisation happens only once per
        // JVM.
        workManager();
        AppDriver.freshCache();
        StandIn.addUser(USER, null, PASSWORD, true, false);
        // Rows are removed from the array that table() returns, not replaced by a new array,
        // because pending() and sent() add to and read that same array.
        for (String table : new String[]{"cashRegisterInvoices", "taxSendings", "signRequests"}) {
            JsonArray rows = StandIn.store().table(table);
            while (rows.size() > 0) rows.remove(0);
        }
        // deepCopy keeps the snapshot apart from later edits to the JsonObjects inside the table.
        savedSignConfigs = StandIn.store().table("signConfigs").deepCopy();
    }

    @After
    public void tearDown() {
        // Restores the snapshot in place with the same remove-then-add pattern as setUp, so the
        // store keeps its own array object.
        JsonArray configs = StandIn.store().table("signConfigs");
        while (configs.size() > 0) configs.remove(0);
        configs.addAll(savedSignConfigs);
        // The reminder test switches the cash register on; it is switched back here so later
        // logins do not schedule the reminder.
        option("IsUseCashRegister", "false");
        JsonArray tickets = StandIn.store().table("tickets");
        while (tickets.size() > 0) tickets.remove(0);
        // The ticket-publishing test makes template tt-1 seller-signed; this clears the flag for
        // other tests.
        StandIn.store().first("ticketTemplates", "TicketTemplateID", "tt-1").addProperty("IsShowSellerSign", false);
    }

    // ---- set-up of the stand-in ----

    private static void signConfigs(JsonObject... configs) {
        // Replaces every config row. With no arguments the table is left empty, which is how
        // noSigningConfigExplainsWhy sets up a missing configuration.
        JsonArray rows = StandIn.store().table("signConfigs");
        while (rows.size() > 0) rows.remove(0);
        for (JsonObject c : configs) rows.add(c);
    }

    /**
     * Builds one signConfigs row for the current tax code and user. Provider and auto-sign are
     * passed through as given, EffectiveTime is fixed, and ExpirationTime is formatted from
     * expires in the JVM's default time zone without an offset. Locale.ROOT keeps the digits
     * ASCII.
     */
    private static JsonObject config(int provider, boolean autoSign, String sn, Date expires) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT);
        JsonObject c = new JsonObject();
        c.addProperty("Provider", provider);
        c.addProperty("IsAutoSign", autoSign);
        c.addProperty("TaxCode", StandIn.taxCode());
        c.addProperty("CertificateSN", sn);
        c.addProperty("AuthOrganizeName", "CA Mẫu");
        c.addProperty("DeviceName", "Điện thoại ký");
        c.addProperty("UserName", USER);
        c.addProperty("EffectiveTime", "2026-01-01T00:00:00");
        c.addProperty("ExpirationTime", f.format(expires));
        return c;
    }

    private static JsonObject hsm(Date expires) {
        // HSM config: provider 3, auto-signing, HSM_SN, with the expiry the caller chooses (the
        // warning tests pass 5 days).
        return config(3, true, HSM_SN, expires);
    }

    private static JsonObject eSign() {
        // Config that needs approval in the signing app: provider 2, not auto-signing, HSM-free
        // serial ESIGN_SN, valid for a year. Its DeviceName is what the waiting screens show.
        return config(2, false, ESIGN_SN, days(365));
    }

    private static Date days(double n) {
        // n is a double, so the product is computed in floating point and cannot overflow int.
        // Fractions and negatives work: 0.5 gives now + 43,200,000 ms, and -1.0 gives a time one
        // day in the past.
        return new Date(System.currentTimeMillis() + (long) (n * 24 * 3600 * 1000));
    }

    /** Pending cash-register invoices (type 0) and tickets (type 1), not yet sent. */
    private static void pending(int invoices, int tickets) {
        // The first `invoices` rows get type 0 and the rest type 1. For example pending(3, 2)
        // makes T0–T2 as invoices and T3–T4 as tickets, numbered 1 to 5.
        for (int i = 0; i < invoices + tickets; i++) {
            JsonObject row = new JsonObject();
            row.addProperty("TransactionID", "T" + i);
            row.addProperty("InvoiceType", i < invoices ? 0 : 1);
            row.addProperty("InvoiceTemplate", "1");
            // Series is C + BackendStore.SERIES_YEAR + MAA. The preview test expects template "1"
            // in front of it, giving "1C…MAA".
            row.addProperty("InvoiceSeries", "C" + BackendStore.SERIES_YEAR + "MAA");
            row.addProperty("InvoiceNo", String.valueOf(i + 1));
            row.addProperty("InvoiceDate", "2026-01-02T08:00:00");
            row.addProperty("TotalAmount", 10000);
            // 0 means not yet sent; sent() counts the rows the backend has switched to 1.
            row.addProperty("SendToTaxStatus", 0);
            StandIn.store().table("cashRegisterInvoices").add(row);
        }
    }

    /**
     * Counts rows whose SendToTaxStatus is 1 after the app's sending. Every row written by
     * pending() carries that field, so get() is never null here.
     */
    private static int sent() {
        int n = 0;
        for (JsonElement e : StandIn.store().table("cashRegisterInvoices")) {
            if (e.getAsJsonObject().get("SendToTaxStatus").getAsInt() == 1) n++;
        }
        return n;
    }

    /**
     * Edits the existing userOptions row in place; the app reads the new value the next time it
     * fetches user options.
     */
    private static void option(String id, String value) {
        JsonObject row = StandIn.store().first("userOptions", "OptionID", id);
        row.addProperty("OptionValue", value);
    }

    // ---- driving the app ----

    /** WorkManager as the app finds it (initialised once per test JVM, tasks run at once). */
    private static WorkManager workManager() {
        try {
            // Returns the instance if the app or an earlier test already initialised it.
            return WorkManager.getInstance(RuntimeEnvironment.getApplication());
        } catch (IllegalStateException e) {
            // First use in this JVM: initialise with an executor that runs each task on the
            // calling thread, so scheduled work does not need a background pool.
            WorkManager.initialize(RuntimeEnvironment.getApplication(), new Configuration.Builder().setExecutor(Runnable::run).build());
            return WorkManager.getInstance(RuntimeEnvironment.getApplication());
        }
    }

    private MainTicketActivity logIn() {
        // After AppDriver's login, waits until the app has cached the sign-config list, so later
        // screens see the seeded configs.
        MainTicketActivity main = (MainTicketActivity) AppDriver.logIn(USER, PASSWORD);
        waitFor(() -> MISACache.getInstance().getString("CACHE_LIST_SIGN_CONFIG") != null);
        return main;
    }

    /** Main › More › send data to the tax office, waiting for the pending counts. */
    private SendData2TaxActivity openSendData(MainTicketActivity main) {
        // Opens the More tab, then the send-to-tax entry. next() skips any permission request that
        // comes first.
        click(main, R.id.tabMore);
        click(main, R.id.lnSend2CQT);
        SendData2TaxActivity send = (SendData2TaxActivity) next();
        // The button is enabled only once the screen has loaded its counts, so the count and click
        // steps that follow see real data.
        waitFor(() -> find(send.getSupportFragmentManager(), SendData2TaxFragment.class) != null
                && send.findViewById(R.id.tvSendToCQT).isEnabled());
        return send;
    }

    /** The next activity the app starts, past requests without a component (the notification permission). */
    private static Activity next() {
        // Looks at the next started intent without taking it. An intent with no component (the
        // notification-permission request) is consumed with nextStarted and the wait goes on; the
        // wait ends when an intent with a component is at the head.
        waitFor(() -> {
            android.content.Intent intent = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            if (intent != null && intent.getComponent() == null) AppDriver.nextStarted();
            return intent != null && intent.getComponent() != null;
        });
        // follow builds and returns the activity for the intent found above.
        return follow();
    }

    /**
     * Reads the text of a TextView by id; the cast fails if the view is of another type.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    // ---- Cash-register data to the tax office ----

    @Test
    public void sendsPendingInvoicesAndTicketsWithHsm() {
        // One HSM config, valid for a year, that signs without asking: the sending should need no
        // approval.
        signConfigs(hsm(days(365)));
        // 3 invoices and 2 tickets; the screen's two counters should show 3 and 2.
        pending(3, 2);
        MainTicketActivity main = logIn();
        SendData2TaxActivity send = openSendData(main);
        assertEquals("3", text(send, R.id.tvInvoiceCount));
        assertEquals("2", text(send, R.id.tvTicketCount));

        click(send, R.id.tvSendToCQT);
        // All 3 + 2 = 5 rows must reach status 1 before the recorded sending is inspected.
        waitFor(() -> sent() == 5);
        JsonObject sending = StandIn.store().table("taxSendings").get(0).getAsJsonObject();
        assertEquals(HSM_SN, sending.get("CertificateSN").getAsString());
        // The sending row records the HSM serial and InvSendType -1; both values are read from
        // what the app sent to the store.
        assertEquals(-1, sending.get("InvSendType").getAsInt());
        waitFor(send::isFinishing);
        // After the screen closes, the config used is kept as the send-data config for the next
        // sending.
        assertEquals(HSM_SN, MISACache.getSendDataSignConfig().getCertificateSN());
    }

    @Test
    public void listsPendingInvoices() {
        signConfigs(hsm(days(365)));
        pending(3, 0);
        SendData2TaxActivity send = openSendData(logIn());
        click(send, R.id.llInvoiceList);
        // The list screen's header shows the pending total in brackets: "(3)" for three rows.
        waitFor(() -> find(send.getSupportFragmentManager(), vn.com.cyretro.meticket.controller.more.senddata2tax.sendlistinvoice.SendListInvoiceFragment.class) != null
                && "(3)".contentEquals(((TextView) send.findViewById(R.id.tvTotalAmount)).getText()));
    }

    /** Rule: over 2000 waiting, the main screen tells the user to send again once this sending is done. */
    @Test
    public void over2000PendingWarnsOnTheMainScreen() {
        signConfigs(hsm(days(365)));
        // 1990 + 11 = 2001 rows, one over the 2000 limit, so the warning must appear.
        pending(1990, 11);
        MainTicketActivity main = logIn();
        SendData2TaxActivity send = openSendData(main);
        click(send, R.id.tvSendToCQT);
        // The app has the reply (it closes the screen), then its delayed warning runs.
        waitFor(() -> sent() == 2001 && send.isFinishing());
        // The warning is posted with a delay after the screen closes; advancing the main looper by
        // 600 ms lets it run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertNotNull(waitForFragment(main, SendInvoiceWarningMaxDialog.class));
    }

    @Test
    public void exactly2000PendingDoesNotWarn() {
        signConfigs(hsm(days(365)));
        // 1990 + 10 = exactly 2000 rows, the boundary: after the same 600 ms no warning dialog may
        // exist.
        pending(1990, 10);
        MainTicketActivity main = logIn();
        SendData2TaxActivity send = openSendData(main);
        click(send, R.id.tvSendToCQT);
        // The app has the reply (it closes the screen), then its delayed warning runs.
        waitFor(() -> sent() == 2000 && send.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertNull(find(main.getSupportFragmentManager(), SendInvoiceWarningMaxDialog.class));
    }

    // ---- Cash-register data through the signing app ----

    /** The sending waits for the signing app; approved there, the data is sent and the screen says so. */
    @Test
    public void eSignSendingWaitsForApproval() {
        // Only the config that needs approval exists, so clicking send creates a sign request and
        // opens the waiting screen instead of sending.
        signConfigs(eSign());
        pending(1, 1);
        SendData2TaxActivity send = openSendData(logIn());
        click(send, R.id.tvSendToCQT);
        WaitingForESignSendDataActivity waiting = (WaitingForESignSendDataActivity) next();
        // Nothing is sent before approval, and the stored request is still PENDING.
        assertEquals(0, sent());
        JsonObject request = StandIn.store().table("signRequests").get(0).getAsJsonObject();
        assertEquals(TaxRoutes.PENDING, request.get("Status").getAsString());
        // The signing device's name must appear on the waiting screen, either somewhere in its
        // window or in tvESignMessage.
        assertTrue(texts(waiting.getWindow().getDecorView()).contains("Điện thoại ký") || text(waiting, R.id.tvESignMessage).contains("Điện thoại ký"));

        // Approves the request in the store. Advancing the looper by 10 s lets the waiting
        // screen's scheduled work see the decision.
        TaxRoutes.decide(StandIn.store(), request.get("TransactionID").getAsString(), true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        ESignNotificationDialog dialog = waitForFragment(waiting, ESignNotificationDialog.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(dialog.requireView()).contains(waiting.getString(R.string.esign_notification_confirmed_sign)));
        // Both pending rows (1 invoice + 1 ticket) are sent once approved.
        assertEquals(2, sent());
    }

    /** Refused in the signing app: the backend's push (type 17) tells the waiting screen; nothing is sent. */
    @Test
    public void refusalArrivesByPush() {
        signConfigs(eSign());
        pending(1, 0);
        SendData2TaxActivity send = openSendData(logIn());
        click(send, R.id.tvSendToCQT);
        WaitingForESignSendDataActivity waiting = (WaitingForESignSendDataActivity) next();
        String transId = StandIn.store().table("signRequests").get(0).getAsJsonObject().get("TransactionID").getAsString();
        // Builds the FCM payload, type 17, whose content is what decide returns for the refusal.
        // It is delivered straight to the service's onMessageReceived, so the push path is tested
        // without waiting for time to pass.
        android.os.Bundle push = new android.os.Bundle();
        push.putString("NotificationType", "17");
        push.putString("Content", TaxRoutes.decide(StandIn.store(), transId, false));
        Robolectric.buildService(FcmListenerService.class).create().get().onMessageReceived(new RemoteMessage(push));
        ESignNotificationDialog dialog = waitForFragment(waiting, ESignNotificationDialog.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(dialog.requireView()).contains(waiting.getString(R.string.esign_notification_reject_sign)));
        // The refusal must leave every row unsent.
        assertEquals(0, sent());
    }

    /** Rule: a request nobody answers times out when the 120 s countdown ends; nothing is sent. */
    @Test
    public void unansweredRequestTimesOut() {
        signConfigs(eSign());
        pending(1, 0);
        SendData2TaxActivity send = openSendData(logIn());
        click(send, R.id.tvSendToCQT);
        WaitingForESignSendDataActivity waiting = (WaitingForESignSendDataActivity) next();
        // At 119 s the countdown has not ended, so no dialog may exist yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(119));
        assertNull(find(waiting.getSupportFragmentManager(), ESignNotificationDialog.class));
        // Two more seconds (121 s in all) pass the 120 s limit, and the timeout dialog must
        // appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ESignNotificationDialog dialog = waitForFragment(waiting, ESignNotificationDialog.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(dialog.requireView()).contains(waiting.getString(R.string.esign_notification_timeout)));
        assertEquals(0, sent());
    }

    // ---- The reminder ----

    /**
     * With the cash register in use, the reminder is scheduled for the configured time; when it
     * fires in the foreground, the dialog opens the send screen, and "not again today" keeps it away.
     */
    @Test
    public void reminderOpensSendScreenAndCanBeHiddenForToday() throws Exception {
        // Cash register on: after login the app fetches this option and works out the time until
        // the next reminder, which must be positive before the work is checked.
        option("IsUseCashRegister", "true");
        MainTicketActivity main = logIn();
        waitFor(() -> !StandIn.store().requests("GET", "System/GetUserOptionByID").isEmpty()
                && MISACache.getInstance().getNearestTimeDiffSendData() > 0);
        // The reminder is unique work with this name; its first entry must be waiting to run.
        List<WorkInfo> reminder = workManager().getWorkInfosForUniqueWork("TAG_NOTIFY_SEND_DATA_2_CQT").get();
        assertEquals(WorkInfo.State.ENQUEUED, reminder.get(0).getState());

        // What the worker posts when it fires with the app in front.
        org.greenrobot.eventbus.EventBus.getDefault().post(new EventNeedSendData2CQT());
        SendData2CQTDialog dialog = waitForFragment(main, SendData2CQTDialog.class);
        // Ticks "not again today" before tapping send, so the second event below must show no
        // dialog.
        dialog.requireView().findViewById(R.id.cbNotShowAgain).performClick();
        dialog.requireView().findViewById(R.id.tvSend).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping send in the dialog opens the send screen.
        assertEquals(SendData2TaxActivity.class, next().getClass());
        waitFor(() -> find(main.getSupportFragmentManager(), SendData2CQTDialog.class) == null);

        org.greenrobot.eventbus.EventBus.getDefault().post(new EventNeedSendData2CQT());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(find(main.getSupportFragmentManager(), SendData2CQTDialog.class));
    }

    /** Rule: the reminder is due at the nearest configured time of day, today or tomorrow. */
    @Test
    public void reminderTimeIsTheNearestConfiguredTime() {
        // Two times of day around now: 30 minutes ago (already passed) and 90 minutes ahead.
        java.util.Calendar now = java.util.Calendar.getInstance();
        java.util.Calendar in90 = (java.util.Calendar) now.clone();
        in90.add(java.util.Calendar.MINUTE, 90);
        java.util.Calendar ago30 = (java.util.Calendar) now.clone();
        ago30.add(java.util.Calendar.MINUTE, -30);
        SimpleDateFormat hm = new SimpleDateFormat("HH:mm", Locale.ROOT);
        // Both times, joined with ';'. The nearest future one is in90, so the diff is about
        // 5,400,000 ms. The 61 s tolerance covers the seconds that HH:mm drops plus the time the
        // test takes to run.
        MISACache.getInstance().setNotifySendDataTime(hm.format(ago30.getTime()) + ";" + hm.format(in90.getTime()));
        long diff = MISACache.getInstance().getNearestTimeDiffSendData();
        assertTrue(String.valueOf(diff), Math.abs(diff - 90 * 60 * 1000L) < 61 * 1000L);

        // Only the passed time: it counts for tomorrow, 24*60 − 30 = 1410 minutes = 84,600,000 ms.
        MISACache.getInstance().setNotifySendDataTime(hm.format(ago30.getTime()));
        diff = MISACache.getInstance().getNearestTimeDiffSendData();
        assertTrue(String.valueOf(diff), Math.abs(diff - (24 * 60 - 30) * 60 * 1000L) < 61 * 1000L);

        // No times configured gives -1.
        MISACache.getInstance().setNotifySendDataTime("");
        assertEquals(-1, MISACache.getInstance().getNearestTimeDiffSendData());
    }

    // ---- Signing configuration ----

    @Test
    public void choosesTheSigningConfigForTickets() {
        // Two configs; choosing the second one for tickets must store it as JSON under
        // CACHE_SIGN_CONFIG_SELECTED.
        signConfigs(hsm(days(365)), eSign());
        chooseESignForTickets();
        SignConfig chosen = vn.com.cyretro.meticket.common.MISACommon.convertJsonToObject(
                MISACache.getInstance().getString("CACHE_SIGN_CONFIG_SELECTED"), SignConfig.class);
        assertEquals(ESIGN_SN, chosen.getCertificateSN());
    }

    /** More › publish setting › tickets: the e-sign config is chosen; back on the main screen. */
    private MainTicketActivity chooseESignForTickets() {
        // Path: More › publish setting › issue tickets › sign-ticket option. In the list that
        // opens, the config row whose text contains ESIGN_SN is tapped and then accepted.
        MainTicketActivity main = logIn();
        click(main, R.id.tabMore);
        click(main, R.id.lnPublishSetting);
        Activity setting = next();
        click(setting, R.id.lnIssueTicket);
        PublishSettingActivity publish = (PublishSettingActivity) next();
        waitForFragment(publish, PublishSettingWithMttFragment.class);
        click(publish, R.id.vSignTicket);
        PublishSettingFragmentV2 list = waitForFragment(publish, PublishSettingFragmentV2.class);
        // row() only searches attached list children, so this waits until the list has laid out
        // that row.
        waitFor(() -> row(list.requireView(), ESIGN_SN) != null);
        row(list.requireView(), ESIGN_SN).performClick();
        list.requireView().findViewById(R.id.tvAccept).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** For tickets: Issue › 2 tickets › publish waits for the signing app; approved the detail opens, refused the notice shows. */
    @Test
    @Config(qualifiers = "w400dp-h2000dp")
    public void eSignTicketPublishWaitsForTheSigningApp() {
        // Both configs exist, but chooseESignForTickets selects the one that needs approval for
        // tickets.
        signConfigs(hsm(days(365)), eSign());
        // A template the seller signs: its tickets are signed as they are published.
        StandIn.store().first("ticketTemplates", "TicketTemplateID", "tt-1").addProperty("IsShowSellerSign", true);
        MainTicketActivity main = chooseESignForTickets();
        click(main, R.id.tabIssue);
        // Two rounds, approved then refused. Each taps increase twice on the first item to issue 2
        // tickets.
        for (boolean approve : new boolean[]{true, false}) {
            RecyclerView list = find(main.getSupportFragmentManager(), IssueTicketFragment.class).requireView().findViewById(R.id.rvData);
            waitFor(() -> list.findViewHolderForAdapterPosition(0) != null && texts(list.findViewHolderForAdapterPosition(0).itemView).contains("Vé xe buýt 10.000"));
            list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivIncrease).performClick();
            list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivIncrease).performClick();
            click(main, R.id.tvMainIssueTicket);
            WaitingForESignActivity waiting = (WaitingForESignActivity) next();
            assertTrue(text(waiting, R.id.tvESignMessage).contains("Điện thoại ký"));
            JsonArray requests = StandIn.store().table("signRequests");
            // Each round adds one request, so the last row of signRequests is the one this round
            // is waiting on.
            TaxRoutes.decide(StandIn.store(), requests.get(requests.size() - 1).getAsJsonObject().get("TransactionID").getAsString(), approve);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            ESignNotificationDialog dialog = waitForFragment(waiting, ESignNotificationDialog.class);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(texts(dialog.requireView()).contains(waiting.getString(approve ? R.string.esign_notification_confirmed : R.string.esign_notification_reject)));
            dialog.requireView().findViewById(R.id.btnClose).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Approved: closing the dialog starts DetailTicketActivity. Refused: the waiting
            // screen finishes.
            assertTrue(approve ? DetailTicketActivity.class.getName().equals(shadowOf(waiting).getNextStartedActivity().getComponent().getClassName()) : waiting.isFinishing());
        }
        // Four ticket rows, two per round: the refused round's tickets are stored too.
        assertEquals(4, StandIn.store().table("tickets").size());
    }

    /**
     * Returns the first attached child of rcvData that has any text containing the given text.
     * Returns null if the list is missing or no laid-out child matches; children scrolled off
     * screen are not searched.
     */
    private static View row(View root, String text) {
        RecyclerView list = root.findViewById(R.id.rcvData);
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            for (String t : texts(list.getChildAt(i))) {
                if (t.contains(text)) return list.getChildAt(i);
            }
        }
        return null;
    }

    // ---- Certificate warnings ----

    /** The main screen warns once that the HSM certificate expires within a week. */
    @Test
    public void mainScreenWarnsOfExpiringCertificateOnce() {
        // 5 days left falls inside the one-week band, so the warning is WILL_EXPIRE2, and that
        // level is saved in the HSM warning cache so the warning is not shown again.
        signConfigs(hsm(days(5)));
        MainTicketActivity main = logIn();
        ImageWarningDialog dialog = waitForFragment(main, ImageWarningDialog.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(dialog.requireView()).contains(main.getString(R.string.certification_hsm_will_expire_title)));
        assertEquals(EHSMWarningType.WILL_EXPIRE2.getValue(), (int) MISACache.getHsmWarningCache().getLevel());
    }

    /** The remote-signing provider's certificate: the main screen warns once that it expires within a month. */
    @Test
    public void mainScreenWarnsOfExpiringProviderCertificate() {
        // Provider 9 with 20 days left falls inside the one-month band: level WILL_EXPIRE3 is
        // saved in the second warning cache, and the serial appears in the dialog.
        signConfigs(config(9, true, "VNPT0001", days(20)));
        MainTicketActivity main = logIn();
        ImageWarningDialog dialog = waitForFragment(main, ImageWarningDialog.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(dialog.requireView()).contains(main.getString(R.string.certification_hsm_will_expire_title)));
        assertTrue(texts(dialog.requireView()).toString().contains("VNPT0001"));
        assertEquals(vn.com.cyretro.meticket.customview.dialog.vnptwarning.EHSMWarningType.WILL_EXPIRE3.getValue(),
                (int) MISACache.getVNPTWarningCache().getLevel());
    }

    /** Rule: the level by time left (30 days, 7 days, 24 hours, expired), each shown once. */
    @Test
    public void warningLevelsByTimeLeft() {
        // 40 days left is beyond every band, so a fresh cache has nothing to show.
        SignConfig far = vn.com.cyretro.meticket.common.MISACommon.convertJsonToObject(hsm(days(40)).toString(), SignConfig.class);
        HSMWarningCache cache = HSMWarningCache.Companion.createDefault(far);
        assertNull(cache.isNeedShow(far));
        // Days left and expected level: 20 → WILL_EXPIRE3, 6 → WILL_EXPIRE2, 0.5 (12 h) →
        // WILL_EXPIRE1, -1 → EXPIRED.
        Object[][] cases = {{20.0, EHSMWarningType.WILL_EXPIRE3}, {6.0, EHSMWarningType.WILL_EXPIRE2},
                {0.5, EHSMWarningType.WILL_EXPIRE1}, {-1.0, EHSMWarningType.EXPIRED}};
        for (Object[] c : cases) {
            SignConfig config = vn.com.cyretro.meticket.common.MISACommon.convertJsonToObject(hsm(days((Double) c[0])).toString(), SignConfig.class);
            HSMWarningCache fresh = HSMWarningCache.Companion.createDefault(config);
            EHSMWarningType level = fresh.isNeedShow(config);
            assertEquals(String.valueOf(c[0]), c[1], level);
            // Once the level is stored, the same config must not be shown again.
            fresh.setLevel(level.getValue());
            assertNull(fresh.isNeedShow(config));
        }
    }

    // ---- E-sign errors ----

    /** No signing configuration: the main screen and the send screen explain that e-signing is not set up. */
    @Test
    public void noSigningConfigExplainsWhy() {
        // Empty config table: the error dialog appears on the main screen after login and again on
        // the send screen.
        signConfigs();
        pending(1, 0);
        MainTicketActivity main = logIn();
        assertNotNull(waitForFragment(main, ConnectESignErrorDialog.class));
        click(main, R.id.tabMore);
        click(main, R.id.lnSend2CQT);
        SendData2TaxActivity send = (SendData2TaxActivity) next();
        ConnectESignErrorDialog dialog = waitForFragment(send, ConnectESignErrorDialog.class);
        assertNotNull(dialog);
        // The send screen's dialog says where to sign (on the mobile).
        assertTrue(texts(dialog.requireView()).contains(send.getString(R.string.to_sign_in_mobile)));
        // With no config the send button stays disabled.
        assertFalse(send.findViewById(R.id.tvSendToCQT).isEnabled());
    }

    /** Rule: the signing app can't be asked from a device not registered for it: the sending stops and says why. */
    @Test
    public void unregisteredSigningDeviceCannotSend() {
        JsonObject config = eSign();
        // The config without DeviceName has no registered device; clicking send must show the
        // refusal dialog and create no sign request.
        config.remove("DeviceName");
        signConfigs(config);
        pending(1, 0);
        SendData2TaxActivity send = openSendData(logIn());
        click(send, R.id.tvSendToCQT);
        assertNotNull(waitForFragment(send, CanNotPublishViaESignDialog.class));
        assertEquals(0, sent());
        assertTrue(StandIn.store().table("signRequests").isEmpty());
        // The dialog survives turning the screen (the screen is made again).
        send.recreate();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The last signing config is kept; its list comes after the pending counts: sending is still offered. */
    @Test
    public void sendIsOfferedWhenTheSigningConfigsComeAfterTheCounts() throws Exception {
        signConfigs(hsm(days(365)));
        pending(1, 0);
        MainTicketActivity main = logIn();
        // The last-used config is set in the cache before the send screen opens.
        MISACache.setSendDataSignConfig(vn.com.cyretro.meticket.common.MISACommon.convertJsonToObject(hsm(days(365)).toString(), SignConfig.class));
        // A pass-through to the stand-in that holds the signing configs back until released.
        java.util.concurrent.CountDownLatch configs = new java.util.concurrent.CountDownLatch(1);
        String target = StandIn.get().url();
        // Port 0 lets the system pick a free port; it is read back from getAddress below.
        com.sun.net.httpserver.HttpServer proxy = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress("127.0.0.1", 0), 0);
        // A cached pool, so a handler blocked on the latch does not hold up other requests.
        proxy.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
        proxy.createContext("/", ex -> {
            try {
                // Only the sign-config route waits; every other request is forwarded at once.
                if (ex.getRequestURI().getPath().endsWith("v3system/sign-config")) configs.await();
            } catch (InterruptedException e) {
                throw new java.io.IOException(e);
            }
            // Forwards the same path and query, method, headers (multiple values joined by commas)
            // and body to StandIn's URL.
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(target + ex.getRequestURI()).openConnection();
            c.setRequestMethod(ex.getRequestMethod());
            ex.getRequestHeaders().forEach((k, v) -> c.setRequestProperty(k, String.join(",", v)));
            byte[] body = ex.getRequestBody().readAllBytes();
            if (body.length > 0) {
                c.setDoOutput(true);
                c.getOutputStream().write(body);
            }
            // HttpURLConnection gives the body through getErrorStream for status 400 and up. A
            // length of -1 tells HttpServer there is no body.
            byte[] reply = (c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()).readAllBytes();
            ex.getResponseHeaders().set("Content-Type", c.getContentType());
            ex.sendResponseHeaders(c.getResponseCode(), reply.length == 0 ? -1 : reply.length);
            ex.getResponseBody().write(reply);
            ex.close();
        });
        proxy.start();
        // Points the meinvoice.host property at the proxy's port before the send screen is opened.
        System.setProperty("meinvoice.host", "http://127.0.0.1:" + proxy.getAddress().getPort());
        try {
            click(main, R.id.tabMore);
            click(main, R.id.lnSend2CQT);
            SendData2TaxActivity send = (SendData2TaxActivity) next();
            // Counts first; then the latch is released and the test waits for the config list to
            // get its adapter.
            waitFor(() -> "1".equals(text(send, R.id.tvInvoiceCount)));
            configs.countDown();
            waitFor(() -> ((RecyclerView) send.findViewById(R.id.rcvData)).getAdapter() != null);
            assertTrue(send.findViewById(R.id.tvSendToCQT).isEnabled());
        } finally {
            // Released again in finally in case the test failed before release, so a handler
            // thread is not left waiting; counting down an open latch does nothing.
            configs.countDown();
            StandIn.get();
            proxy.stop(0);
        }
    }

    /** Turning the screen while a pending invoice's preview is open keeps that preview, its header and its request. */
    @Test
    public void pendingInvoicePreviewSurvivesTurningTheScreen() {
        signConfigs(hsm(days(365)));
        pending(1, 0);
        SendData2TaxActivity send = openSendData(logIn());
        // Opens the pending list, waits for "(1)", then taps the dashed row text to open that
        // invoice's preview.
        click(send, R.id.llInvoiceList);
        waitFor(() -> "(1)".contentEquals(((TextView) send.findViewById(R.id.tvTotalAmount)).getText()));
        clickText(send.getWindow().getDecorView(), "------------------");
        waitForFragment(send, InvoiceNeedSendPreviewFragment.class);
        // recreate returns the new activity; the preview must be restored there with the same
        // series (template + series) and number.
        SendData2TaxActivity now = (SendData2TaxActivity) recreate(send);
        InvoiceNeedSendPreviewFragment preview = waitForFragment(now, InvoiceNeedSendPreviewFragment.class);
        assertEquals("1C" + BackendStore.SERIES_YEAR + "MAA", ((TextView) preview.requireView().findViewById(R.id.tvInvSeries)).getText().toString());
        assertEquals("1", ((TextView) preview.requireView().findViewById(R.id.tvInvNo)).getText().toString());
        // Two GETs of preview/T0: one before recreating and one after.
        waitFor(() -> StandIn.store().requests("GET", "preview/T0").size() == 2);
    }
}
