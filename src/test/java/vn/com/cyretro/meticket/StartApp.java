package vn.com.cyretro.meticket;

import static org.robolectric.Shadows.shadowOf;
import static vn.com.cyretro.meticket.AppDriver.click;
import static vn.com.cyretro.meticket.AppDriver.clickText;
import static vn.com.cyretro.meticket.AppDriver.follow;
import static vn.com.cyretro.meticket.AppDriver.type;
import static vn.com.cyretro.meticket.AppDriver.waitFor;
import static vn.com.cyretro.meticket.AppDriver.waitForFragment;
import static vn.com.cyretro.meticket.AppDriver.withText;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.time.Duration;

import backend.BackendStore;
import vn.com.cyretro.meticket.controller.issuetickets.IssueTicketFragment;
import vn.com.cyretro.meticket.controller.login.SplashActivity;
import vn.com.cyretro.meticket.controller.ticketsissued.TicketsIssuedFragment;
import vn.com.cyretro.meticket.customview.dialog.DialogChangeLanguage;
import vn.com.cyretro.meticket.customview.dialog.OptionInvoiceDetailBottomDialog;

/**
 * The start command: {@code mvn -B -pl app test -Dtest=StartApp}. Starts the backend stand-in,
 * launches the launcher activity (SplashActivity) and follows the app: the intro, the login
 * screen, and after logging in (-Dstart.taxCode, -Dstart.user, -Dstart.password; by default the
 * first activated account of the stand-in's data file) the main screen; then the options sheet of a ticket it
 * publishes, the More tab and its language choice. For each screen it prints the activity and
 * its texts and writes a PNG to app/target/start/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1200dp")
public class StartApp {
    private int step;

    private void show(Activity activity) throws Exception {
        show(activity.getClass(), activity.getWindow().getDecorView());
    }

    /** Prints the screen (an activity, or a dialog over it) and its texts, and writes its window as a PNG. */
    private void show(Class<?> screen, View root) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        File png = AppDriver.png(root, new File("target/start/" + (++step) + "-" + screen.getSimpleName() + ".png"));
        System.out.println("Screen: " + screen.getName());
        System.out.println("Texts:  " + AppDriver.texts(root));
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

        // From the main screen: a ticket published from the Issue tab, its options sheet in the
        // Issued tab, the More tab and its language choice.
        FragmentActivity main = (FragmentActivity) next;
        View issue = waitForFragment(main, IssueTicketFragment.class).getView();
        String template = BackendStore.text(StandIn.store().table("ticketTemplates").get(0).getAsJsonObject(), "TemplateName");
        waitFor(() -> withText(issue, template) != null);
        View row = withText(issue, template);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.ivIncrease).performClick();
        click(main, R.id.tvMainIssueTicket);
        follow();
        click(main, R.id.tabIssued);
        View issued = waitForFragment(main, TicketsIssuedFragment.class).getView();
        JsonArray tickets = StandIn.store().table("tickets");
        String invNo = BackendStore.text(tickets.get(tickets.size() - 1).getAsJsonObject(), "InvNo");
        waitFor(() -> withText(issued, invNo) != null);
        clickText(issued, invNo);
        DialogFragment sheet = waitForFragment(main, OptionInvoiceDetailBottomDialog.class);
        show(sheet.getClass(), sheet.getDialog().getWindow().getDecorView());
        sheet.dismiss();
        click(main, R.id.tabMore);
        show(main);
        click(main, R.id.lnLocale);
        DialogFragment language = waitForFragment(main, DialogChangeLanguage.class);
        show(language.getClass(), language.getDialog().getWindow().getDecorView());
    }
}
