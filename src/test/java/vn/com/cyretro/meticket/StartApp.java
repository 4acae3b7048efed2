package vn.com.cyretro.meticket;

import static org.robolectric.Shadows.shadowOf;
import static vn.com.cyretro.meticket.AppDriver.click;
import static vn.com.cyretro.meticket.AppDriver.follow;
import static vn.com.cyretro.meticket.AppDriver.type;
import static vn.com.cyretro.meticket.AppDriver.waitFor;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.time.Duration;

import backend.BackendStore;
import vn.com.cyretro.meticket.controller.login.SplashActivity;

/**
 * The start command: {@code mvn -B -pl app test -Dtest=StartApp}. Starts the backend stand-in,
 * launches the launcher activity (SplashActivity) and follows the app: the intro, the login
 * screen, and after logging in (-Dstart.taxCode, -Dstart.user, -Dstart.password; by default the
 * first activated account of the stand-in's data file) the main screen. For each screen it prints the activity and
 * its texts and writes a PNG to app/target/start/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    private int step;

    private void show(Activity activity) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        File png = AppDriver.png(activity, new File("target/start/" + (++step) + "-" + activity.getClass().getSimpleName() + ".png"));
        System.out.println("Screen: " + activity.getClass().getName());
        System.out.println("Texts:  " + AppDriver.texts(activity.getWindow().getDecorView()));
        System.out.println("PNG:    " + png.getAbsolutePath());
    }

    @Test
    public void start() throws Exception {
        // By default the first activated account of the stand-in's data file.
        JsonObject account = null;
        for (JsonElement e : StandIn.store().table("users")) {
            if (account == null && e.getAsJsonObject().has("Activated") && e.getAsJsonObject().get("Activated").getAsBoolean()) {
                account = e.getAsJsonObject();
            }
        }
        String taxCode = System.getProperty("start.taxCode", StandIn.taxCode());
        String user = System.getProperty("start.user", BackendStore.text(account, "UserName"));
        String password = System.getProperty("start.password", BackendStore.text(account, "Password"));
        AppDriver.freshCache();
        // A Gradle build merges work-runtime's startup provider, which starts WorkManager; this build
        // merges no library manifest (the app schedules its 23:00 and 23:30 reminders at login).
        try {
            WorkManager.getInstance(RuntimeEnvironment.getApplication());
        } catch (IllegalStateException notStarted) {
            WorkManager.initialize(RuntimeEnvironment.getApplication(), new Configuration.Builder().build());
        }

        Robolectric.buildActivity(SplashActivity.class).setup();
        Activity intro = follow();
        show(intro);

        click(intro, R.id.tvLogin);
        Activity login = follow();
        show(login);

        type(login, R.id.edTaxCode, taxCode);
        type(login, R.id.edEmailOrPhone, user);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor(() -> login.findViewById(R.id.rlPassword).getVisibility() == View.VISIBLE);
        type(login, R.id.edPassword, password);
        click(login, R.id.flLogin);
        Activity next = follow();
        show(next);
    }
}
