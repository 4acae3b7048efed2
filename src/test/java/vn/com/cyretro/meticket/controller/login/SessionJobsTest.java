/*
 * Tests what happens after login: loading the session on the main screen, accepting terms, the
 * update warning, switching language, logout, losing the token and push handling in
 * FcmListenerService. setUp clears the cache and EventBus subscribers and seeds one user. logIn
 * reaches MainTicketActivity through AppDriver.logIn. Checks read MISACache keys, rows and
 * recorded requests in the StandIn store, and the intents the app starts. Tests that change shared
 * state (store objects, system properties, EventBus registration) undo it in finally blocks, so
 * the next test starts from the same state.
 */
package vn.com.cyretro.meticket.controller.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static vn.com.cyretro.meticket.AppDriver.waitForFragment;
import static vn.com.cyretro.meticket.AppDriver.find;
import static vn.com.cyretro.meticket.AppDriver.click;
import static vn.com.cyretro.meticket.AppDriver.follow;
import static vn.com.cyretro.meticket.AppDriver.nextStarted;
import static vn.com.cyretro.meticket.AppDriver.type;
import static vn.com.cyretro.meticket.AppDriver.waitFor;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.BackendStandIn;
import com.google.gson.JsonObject;
import io.realm.Realm;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import vn.com.cyretro.meticket.AppDriver;
import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.StandIn;
import vn.com.cyretro.meticket.common.MISACache;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.controller.maintickets.MainTicketActivity;
import vn.com.cyretro.meticket.customview.dialog.DialogChangeLanguage;
import vn.com.cyretro.meticket.customview.dialog.DialogWarning;
import vn.com.cyretro.meticket.customview.dialog.TermAndPrivacyDialog;
import vn.com.cyretro.meticket.customview.dialog.UpdateWarningDialog;
import vn.com.cyretro.meticket.entity.ESignNotificationData;
import vn.com.cyretro.meticket.entity.TicketChecked;
import vn.com.cyretro.meticket.push.FcmListenerService;

/**
 * The session once logged in, from the main screen the login opens.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionJobsTest {
    /**
     * The store knows this account as UserID "u-" plus this address, as the device check in the
     * logout test expects.
     */
    private static final String USER = "main@example.com";
    private static final String PASSWORD = "Matkhau123";

    @Before
    public void setUp() {
        AppDriver.freshCache();
        // Earlier tests' screens stay subscribed: a language change would restart each of them, nested.
        AppDriver.dropSubscribers();
        // Seeded before every test, with the same flags as the plain-login users in LoginJobsTest.
        StandIn.addUser(USER, null, PASSWORD, true, false);
    }

    /** Logs in through Splash, Intro and Login, and opens the main screen it asks for. */
    private MainTicketActivity logIn() {
        return (MainTicketActivity) AppDriver.logIn(USER, PASSWORD);
    }

    @Test
    public void mainScreenLoadsTheSession() {
        logIn();
        // Both caches are filled asynchronously after main opens, so the test polls for them.
        waitFor(() -> MISACache.getInstance().getString("TICKET_TEMPLATE_INFO_CACHE") != null
                && MISACache.getInstance().getString("USER_INFO_CACHE") != null);
    }

    @Test
    public void termsAreAcceptedByClosing() {
        JsonObject terms = new JsonObject();
        terms.addProperty("Id", "tos-2");
        terms.addProperty("Uri", "https://terms.example/tos-2");
        // With a TermsOfService entry in the agreement, the main screen shows the terms dialog
        // after login.
        StandIn.store().object("agreement").add("TermsOfService", terms);
        try {
            MainTicketActivity main = logIn();
            TermAndPrivacyDialog dialog = waitForFragment(main, TermAndPrivacyDialog.class);
            dialog.requireView().findViewById(R.id.tvClose).performClick();
            // Closing counts as accepting: the cache flag turns true, and the store records tos-2
            // on the user.
            waitFor(MISACache::getCheckAgreement);
            assertEquals("tos-2", StandIn.user(USER).get("AcceptedTermsOfServiceID").getAsString());
        } finally {
            // Removed so logins in other tests do not get the dialog.
            StandIn.store().object("agreement").remove("TermsOfService");
        }
    }

    @Test
    public void newerVersionInRemoteConfigWarns() throws Exception {
        // A temporary properties file whose last_version JSON carries a message; remoteconfig.file
        // points the app's remote config at it.
        File config = File.createTempFile("remote_config", ".properties");
        Files.write(config.toPath(), "last_version={\"version\":202507102,\"countRetry\":1,\"isForceUpdate\":false,\"message\":\"Có phiên bản mới\"}\n"
                .getBytes(StandardCharsets.UTF_8));
        System.setProperty("remoteconfig.file", config.getPath());
        try {
            MainTicketActivity main = logIn();
            UpdateWarningDialog dialog = waitForFragment(main, UpdateWarningDialog.class);
            // Idling lets the dialog bind the message before its texts are read.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(AppDriver.texts(dialog.requireView()).contains("Có phiên bản mới"));
        } finally {
            // Cleared so later tests see no newer version.
            System.clearProperty("remoteconfig.file");
        }
    }

    /** More › language › the row with this id; returns the main screen it restarts. */
    private static MainTicketActivity chooseLanguage(MainTicketActivity main, int row) {
        click(main, R.id.tabMore);
        click(main, R.id.lnLocale);
        DialogChangeLanguage dialog = waitForFragment(main, DialogChangeLanguage.class);
        dialog.requireView().findViewById(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The language change rebuilds the activity, so main is stale. The live instance is read
        // from the private controller field of its shadow.
        MainTicketActivity now = (MainTicketActivity) ((ActivityController<?>) ReflectionHelpers.getField(shadowOf(main), "controller")).get();
        // Waits until the rebuilt screen shows issue_the_ticket in the new language.
        waitFor(() -> AppDriver.texts(now.getWindow().getDecorView()).contains(now.getString(R.string.issue_the_ticket)));
        return now;
    }

    @Test
    public void changeLanguageToEnglishAndBack() {
        MainTicketActivity main = chooseLanguage(logIn(), R.id.lnEng);
        assertEquals("en", MISACommon.getCacheLanguage(main));
        assertEquals("Issue the ticket", main.getString(R.string.issue_the_ticket));
        main = chooseLanguage(main, R.id.lnVie);
        assertEquals("Xuất vé", main.getString(R.string.issue_the_ticket));
    }

    @Test
    public void logoutUnregistersDevice_refusedWhileOfflineTicketsWait() {
        MainTicketActivity main = logIn();
        click(main, R.id.tabMore);

        // An offline ticket waiting for a forced sync: the warning, and the session stays.
        Realm realm = Realm.getDefaultInstance();
        // A TicketChecked row in Realm stands for an offline ticket still waiting, and it blocks
        // logout.
        realm.executeTransaction(r -> r.insertOrUpdate(new TicketChecked()));
        click(main, R.id.lnLogout);
        assertNotNull(waitForFragment(main, DialogWarning.class));
        assertTrue(MISACache.getInstance().getBoolean("IS_LOGIN"));
        // Deleting the row lets the second logout go through.
        realm.executeTransaction(r -> r.delete(TicketChecked.class));

        String[] token = new String[1];
        // The FCM token arrives through a listener; a one-element array lets the lambda write it.
        FirebaseMessaging.getInstance().getToken().addOnSuccessListener(t -> token[0] = t);
        // Device registration reaches the store asynchronously, so the test polls for a row with
        // this token.
        waitFor(() -> StandIn.store().first("devices", "DeviceTokenID", token[0]) != null);
        assertEquals("u-" + USER, StandIn.store().first("devices", "DeviceTokenID", token[0]).get("UserID").getAsString());
        click(main, R.id.lnLogout);
        waitFor(() -> {
            Intent next = nextStarted();
            return next != null && next.getComponent() != null && LoginActivity.class.getName().equals(next.getComponent().getClassName());
        });
        // The last DELETE to DeleteDeviceInfo must name this token in its deviceTokenID query, and
        // the device row must be gone.
        List<BackendStandIn.Call> removed = StandIn.store().requests("DELETE", "Notification/DeleteDeviceInfo");
        assertEquals(token[0], removed.get(removed.size() - 1).query("deviceTokenID"));
        assertNull(StandIn.store().first("devices", "DeviceTokenID", token[0]));
        assertFalse(MISACache.getInstance().getBoolean("IS_LOGIN"));
    }

    /** Waits until the app, logged out, sends the user back to Intro with its password-changed message. */
    private static void loggedOutToIntro() {
        // Polls started intents for Intro carrying IS_CHANGE_PASS true; other intents in the queue
        // are skipped.
        waitFor(() -> {
            Intent next = nextStarted();
            return next != null && next.getComponent() != null && IntroActivity.class.getName().equals(next.getComponent().getClassName())
                    && next.getBooleanExtra(IntroActivity.IS_CHANGE_PASS, false);
        });
        assertFalse(MISACache.getInstance().getBoolean("IS_LOGIN"));
    }

    @Test
    public void invalidTokenSendsBackToIntro() {
        logIn();
        // Waits for main to finish loading before the token is made stale.
        waitFor(() -> MISACache.getInstance().getString("TICKET_TEMPLATE_INFO_CACHE") != null);
        // Another device renews the session: the stand-in no longer knows this token.
        Request refresh = new Request.Builder().url(StandIn.get().url() + "/api/v2/oauth")
                .post(new FormBody.Builder().add("grant_type", "refresh_token")
                        .add("refresh_token", MISACache.getInstance().getString("REFRESH_TOKEN")).build()).build();
        // try-with-resources closes the response; an IOException becomes an AssertionError, so the
        // test needs no throws clause.
        try (Response ignored = new OkHttpClient().newCall(refresh).execute()) {
            assertTrue(ignored.isSuccessful());
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        // The main screen opens again with the old token.
        Robolectric.buildActivity(MainTicketActivity.class).setup();
        loggedOutToIntro();
    }

    public static class ESignListener {
        final List<ESignNotificationData> got = new ArrayList<>();

        @Subscribe
        public void onEvent(ESignNotificationData data) {
            got.add(data);
        }
    }

    @Test
    public void pushTokenAndESignMessage() {
        FcmListenerService service = Robolectric.buildService(FcmListenerService.class).create().get();
        // A new token is cached and flagged as needing device registration.
        service.onNewToken("token-1");
        assertEquals("token-1", MISACache.getInstance().getString("KEY_DEVICE_TOKEN"));
        // The default false makes a missing flag fail the check.
        assertTrue(MISACache.getInstance().getBoolean("KEY_NEED_REGISTER_DEVICE", false));

        ESignListener listener = new ESignListener();
        EventBus.getDefault().register(listener);
        try {
            Bundle data = new Bundle();
            // A data push with NotificationType 17 and empty JSON content must post exactly one
            // ESignNotificationData on the default bus.
            data.putString("NotificationType", "17");
            data.putString("Content", "{}");
            service.onMessageReceived(new RemoteMessage(data));
            assertEquals(1, listener.got.size());
        } finally {
            // Unregistered in finally, so the listener does not stay on the shared bus.
            EventBus.getDefault().unregister(listener);
        }
    }

    /** Hands the push service a data push of this type and text; returns the service. */
    private static FcmListenerService push(String type, String alert) {
        // Built through Robolectric so the service has a context and getSystemService works.
        FcmListenerService service = Robolectric.buildService(FcmListenerService.class).create().get();
        Bundle data = new Bundle();
        data.putString("NotificationType", type);
        // The alert value becomes the notification text, as
        // publishedInvoicePushIsShownAsANotification checks.
        data.putString("alert", alert);
        service.onMessageReceived(new RemoteMessage(data));
        return service;
    }

    @Test
    public void publishedInvoicePushIsShownAsANotification() {
        FcmListenerService service = push("PublishInvoice", "Hóa đơn 0000123 đã được phát hành");
        // The shadow NotificationManager lists every notification posted so far.
        List<Notification> shown = shadowOf((NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Hóa đơn 0000123 đã được phát hành", shown.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void passwordChangePushLogsOut() {
        logIn();
        push("ChangePassword", "Mật khẩu đã được thay đổi");
        // The push starts an activity; building it from that intent lets it act on the password
        // change and route to Intro.
        Robolectric.buildActivity(MainTicketActivity.class, nextStarted()).setup();
        loggedOutToIntro();
    }
}
