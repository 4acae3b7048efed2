package vn.com.cyretro.meticket;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import androidx.fragment.app.FragmentActivity;

import vn.com.cyretro.meticket.common.MISACache;
import vn.com.cyretro.meticket.controller.ticketsissued.TicketsIssuedHolderFragment;

/**
 * Drives the app under Robolectric as a user would: starts the activity the app asked for, types,
 * clicks, waits for the backend stand-in's replies, and reads what the screen shows.
 */
public final class AppDriver {
    private AppDriver() {
    }

    /** A fresh cache: nothing logged in. */
    public static void freshCache() {
        MISACache.getInstance().clearAll();
    }

    /**
     * Drops every EventBus subscription: the screens of earlier tests in the same JVM are never
     * destroyed, so they stay subscribed and act on (and slow down) a later test's events.
     */
    public static void dropSubscribers() {
        for (String field : new String[]{"subscriptionsByEventType", "typesBySubscriber", "stickyEvents"}) {
            ((java.util.Map<?, ?>) org.robolectric.util.ReflectionHelpers.getField(org.greenrobot.eventbus.EventBus.getDefault(), field)).clear();
        }
    }

    /** Runs the main looper until cond holds; replies arrive on the network threads. */
    public static void waitFor(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The next activity the app asked to start, or null. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Starts the activity of the app the app asked for (waiting for the request; requests of other
     * apps, such as the permission dialog, are passed over) and brings it to resumed.
     */
    @SuppressWarnings("unchecked")
    public static Activity follow() {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStarted()) != null && next[0].getComponent() != null);
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next[0].getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(type, next[0]).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Makes the activity again as the system does when the screen turns; returns the new one. */
    public static FragmentActivity recreate(Activity activity) {
        ActivityController<?> controller = ReflectionHelpers.getField(shadowOf(activity), "controller");
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        return (FragmentActivity) controller.get();
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The message of the app's last toast (CustomToast puts it in tvMessage). */
    public static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        if (toast.getView() != null) {
            TextView message = toast.getView().findViewById(R.id.tvMessage);
            return message == null ? null : message.getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /** The texts of the shown text views under root, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** The fragment of this type under fm (nested fragments included), or null. */
    public static <T extends androidx.fragment.app.Fragment> T find(androidx.fragment.app.FragmentManager fm, Class<T> type) {
        for (androidx.fragment.app.Fragment f : fm.getFragments()) {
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

    /**
     * Waits until the Issued tab's online list (kept by its holder, shown or swapped out for the
     * offline list) has its reply: a reply that lands on the swapped-out list restarts the app's main
     * screen, and that start would be followed instead of the screen a test opens next.
     */
    public static void issuedListLoaded(androidx.fragment.app.FragmentActivity main) {
        waitFor(() -> {
            TicketsIssuedHolderFragment holder = find(main.getSupportFragmentManager(), TicketsIssuedHolderFragment.class);
            Object list = holder == null ? null : org.robolectric.util.ReflectionHelpers.getField(holder, "ticketsIssuedFragment");
            return list != null && !(boolean) org.robolectric.util.ReflectionHelpers.getField(list, "isLoading");
        });
    }

    /** The fragment of this type in the activity, once it is there. */
    public static <T extends androidx.fragment.app.Fragment> T waitForFragment(androidx.fragment.app.FragmentActivity activity, Class<T> type) {
        waitFor(() -> find(activity.getSupportFragmentManager(), type) != null);
        return find(activity.getSupportFragmentManager(), type);
    }

    /** The first shown TextView under root with exactly this text, or null. */
    public static View withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the first shown view with this text under root, or its nearest clickable parent. */
    public static void clickText(View root, String text) {
        View view = withText(root, text);
        org.junit.Assert.assertNotNull(text, view);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in through Splash, Intro and Login, and starts the screen the login opens. */
    public static Activity logIn(String user, String password) {
        Robolectric.buildActivity(vn.com.cyretro.meticket.controller.login.SplashActivity.class).setup();
        Activity intro = follow();
        click(intro, R.id.tvLogin);
        Activity login = follow();
        type(login, R.id.edTaxCode, StandIn.taxCode());
        type(login, R.id.edEmailOrPhone, user);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        waitFor(() -> login.findViewById(R.id.rlPassword).getVisibility() == View.VISIBLE);
        type(login, R.id.edPassword, password);
        click(login, R.id.flLogin);
        return follow();
    }

    /** Draws the activity's window into a PNG file. */
    public static File png(Activity activity, File file) throws Exception {
        return png(activity.getWindow().getDecorView(), file);
    }

    /** Draws a window's view (an activity's, a dialog's) into a PNG file. */
    public static File png(View root, File file) throws Exception {
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
