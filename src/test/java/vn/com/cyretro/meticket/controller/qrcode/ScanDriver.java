package vn.com.cyretro.meticket.controller.qrcode;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static vn.com.cyretro.meticket.AppDriver.click;
import static vn.com.cyretro.meticket.AppDriver.follow;
import static vn.com.cyretro.meticket.AppDriver.type;
import static vn.com.cyretro.meticket.AppDriver.waitFor;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.util.ReflectionHelpers;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Arrays;
import java.util.List;

import backend.BackendStore;
import vn.com.cyretro.meticket.AppDriver;
import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.StandIn;
import vn.com.cyretro.meticket.common.MISACache;
import vn.com.cyretro.meticket.controller.login.SplashActivity;
import vn.com.cyretro.meticket.controller.qrcode.camera.CameraManager;

/**
 * Test helper for the Scan tab: logs in through the app's screens, opens the tab, plays the
 * device's part (the surface appears, the camera delivers a frame showing a QR code), and issues
 * tickets at the backend stand-in.
 */
final class ScanDriver {
    private ScanDriver() {
    }

    /** Splash, intro, login with the stand-in's first account, and the main screen. */
    static FragmentActivity logInToMain() {
        return logInToMain(() -> {
        });
    }

    /** The same, with something already cached on the device before the app starts. */
    static FragmentActivity logInToMain(Runnable beforeStart) {
        AppDriver.freshCache();
        beforeStart.run();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        JsonObject account = account();
        Robolectric.buildActivity(SplashActivity.class).setup();
        Activity intro = follow();
        click(intro, R.id.tvLogin);
        Activity login = follow();
        type(login, R.id.edTaxCode, StandIn.taxCode());
        type(login, R.id.edEmailOrPhone, BackendStore.text(account, "UserName"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor(() -> login.findViewById(R.id.rlPassword).getVisibility() == View.VISIBLE);
        type(login, R.id.edPassword, BackendStore.text(account, "Password"));
        click(login, R.id.flLogin);
        return (FragmentActivity) open();
    }

    private static final List<ActivityController<? extends Activity>> OPENED = new ArrayList<>();

    /**
     * Starts the activity the app asked for, like AppDriver.follow, and keeps it so that
     * {@link #closeAll} can end it (pausing the scan screen closes the camera).
     */
    @SuppressWarnings("unchecked")
    static Activity open() {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = AppDriver.nextStarted()) != null);
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next[0].getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, next[0]).setup();
            OPENED.add(controller);
            shadowOf(Looper.getMainLooper()).idle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Ends every activity {@link #open} started, newest first, as leaving the app would. */
    static void closeAll() {
        for (int i = OPENED.size() - 1; i >= 0; i--) {
            OPENED.get(i).pause().stop().destroy();
        }
        OPENED.clear();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The user leaves the activity (another screen covers it) and comes back to it. */
    static void leaveAndReturn(Activity activity) {
        for (ActivityController<? extends Activity> c : OPENED) {
            if (c.get() == activity) {
                c.pause().resume();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The account the tests log in with: the stand-in's first activated user. */
    static JsonObject account() {
        return StandIn.store().first("users", "Activated", "true");
    }

    /** Taps the Scan tab; the screen's surface then appears, as the display would make it. */
    static QrCodeFragment openScanTab(FragmentActivity main) {
        click(main, R.id.tabScan);
        QrCodeFragment scan = find(main.getSupportFragmentManager(), QrCodeFragment.class);
        SurfaceView surface = scan.getView().findViewById(R.id.mSurfaceView);
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(surface).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return scan;
    }

    /**
     * The camera shows a QR code of the text: its next preview frame (NV21, luminance first) goes
     * to the scan screen's decoder.
     */
    static void showQr(String text) {
        Camera camera = ReflectionHelpers.getField(CameraManager.get(), "camera");
        assertTrue("camera open", camera != null && shadowOf(camera).isPreviewing());
        Camera.Size size = camera.getParameters().getPreviewSize();
        int side = Math.min(size.width, size.height) * 2 / 3;
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        Arrays.fill(frame, (byte) 128);
        try {
            BitMatrix qr = new MultiFormatWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
            int left = (size.width - side) / 2;
            int top = (size.height - side) / 2;
            for (int y = 0; y < side; y++) {
                for (int x = 0; x < side; x++) {
                    frame[(top + y) * size.width + left + x] = qr.get(x, y) ? (byte) 16 : (byte) 235;
                }
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        shadowOf(camera).invokePreviewCallback(frame);
    }

    /** The shown dialog of this type among the fragment's children, or null. */
    @SuppressWarnings("unchecked")
    static <T extends DialogFragment> T dialog(Fragment host, Class<T> type) {
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f) && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                return (T) f;
            }
        }
        return null;
    }

    static void clickIn(DialogFragment dialog, int id) {
        dialog.getDialog().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
            T inner = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /**
     * Issues one ticket of the template at the stand-in, as the logged-in user, and answers the
     * stand-in's record of it (with its TransactionID, InvNo and QRCode).
     */
    static JsonObject issue(String templateId) {
        JsonObject template = StandIn.store().first("ticketTemplates", "TicketTemplateID", templateId);
        JsonObject ticket = new JsonObject();
        ticket.addProperty("TicketTemplateID", templateId);
        ticket.add("TicketName", template.get("TemplateName"));
        ticket.add("Amount", template.get("Amount"));
        ticket.add("TicketType", template.get("TicketType"));
        ticket.addProperty("PaymentStatus", 1);
        JsonArray tickets = new JsonArray();
        tickets.add(ticket);
        JsonObject draft = new JsonObject();
        draft.add("lstTicket", tickets);
        JsonObject body = new JsonObject();
        body.add("Data", draft);
        // The issue time as the app sends it (InvDateComputer, seconds and zone).
        body.addProperty("InvDateComputer", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US).format(new Date()));
        try {
            HttpRequest request = HttpRequest.newBuilder(URI.create(StandIn.get().url() + "/api/v2/v3ticket/publishwithoutsign"))
                    .header("Authorization", MISACache.getInstance().getString("ACCESS_TOKEN"))
                    .header("Content-Type", "application/json")
                    .POST(HttpRequest.BodyPublishers.ofString(body.toString())).build();
            String reply = HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body();
            String data = JsonParser.parseString(reply).getAsJsonObject().get("data").getAsString();
            String id = JsonParser.parseString(data).getAsJsonArray().get(0).getAsJsonObject().get("TransactionID").getAsString();
            return StandIn.store().first("tickets", "TransactionID", id);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Checks the ticket in at the stand-in as another device of the same user would (at the
     * checkpoint, or none).
     */
    static void checkElsewhere(JsonObject ticket, String checkPointId) {
        String query = "transactionID=" + BackendStore.text(ticket, "TransactionID") + "&ignoreWarning=true"
                + (checkPointId == null ? "" : "&checkPointID=" + checkPointId);
        try {
            HttpRequest request = HttpRequest.newBuilder(URI.create(StandIn.get().url() + "/api/v2/v3ticket/published/new/check?" + query))
                    .header("Authorization", MISACache.getInstance().getString("ACCESS_TOKEN"))
                    .PUT(HttpRequest.BodyPublishers.noBody()).build();
            HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        assertTrue(!checkins(ticket).isEmpty());
    }

    static int allCheckins() {
        return StandIn.store().table("checkins").size();
    }

    /** The checks the stand-in recorded for the ticket. */
    static List<JsonObject> checkins(JsonObject ticket) {
        return StandIn.store().find("checkins", "TransactionID", BackendStore.text(ticket, "TransactionID"));
    }
}
