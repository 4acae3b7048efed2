/*
 * Drives the app under Robolectric from the splash screen through the intro, login, activation and
 * two-factor screens. For each step it checks what the app starts, shows and caches. setUp gives
 * every test a fresh cache, a StandIn tax code and a system notice without a message, so session
 * and notice state from one test cannot reach the next. openLogin walks Splash and Intro to the
 * login screen. logIn fills the form in the order the screen needs: tax code and user first, then
 * the password once the delayed check has revealed its row. Assertions read MISACache keys,
 * started intents and records in the StandIn store.
 */
package vn.com.cyretro.meticket.controller.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static vn.com.cyretro.meticket.AppDriver.click;
import static vn.com.cyretro.meticket.AppDriver.follow;
import static vn.com.cyretro.meticket.AppDriver.lastToast;
import static vn.com.cyretro.meticket.AppDriver.nextStarted;
import static vn.com.cyretro.meticket.AppDriver.type;
import static vn.com.cyretro.meticket.AppDriver.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import vn.com.cyretro.meticket.APIConfig;
import vn.com.cyretro.meticket.AppDriver;
import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.StandIn;
import vn.com.cyretro.meticket.common.MISACache;
import vn.com.cyretro.meticket.controller.maintickets.MainTicketActivity;
import vn.com.cyretro.meticket.customview.DialogListView;
import vn.com.cyretro.meticket.enums.EnvironmentType;
import vn.com.cyretro.ms_system_error_notification_library.SNMessageDialog;

/**
 * Jobs from the app's start to the login, through its own screens, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    /**
     * Seeds every user with a password and logs them in; the wrong-password case types a different
     * string on purpose.
     */
    private static final String PASSWORD = "Matkhau123";
    private String taxCode;

    @Before
    public void setUp() {
        // Read anew for each test; logIn types it and loginCachesSessionAndOpensMain compares it
        // with the cached TAX_CODE.
        taxCode = StandIn.taxCode();
        AppDriver.freshCache();
        // Without a Message the login screen shows no system notice; the two notice tests add one
        // again before opening the screen.
        StandIn.store().object("systemNotice").remove("Message");
    }

    /** Splash → Intro → Login */
    private LoginActivity openLogin() {
        // setup() takes Splash through create, start and resume, so it routes at once; with the
        // fresh cache IS_LOGIN is unset and Intro comes next.
        Robolectric.buildActivity(SplashActivity.class).setup();
        Activity intro = follow();
        assertTrue(intro instanceof IntroActivity);
        click(intro, R.id.tvLogin);
        return (LoginActivity) follow();
    }

    /** Types tax code and user, lets the 2 s check run, then password and the login button. */
    private void logIn(LoginActivity login, String user, String password) {
        type(login, R.id.edTaxCode, taxCode);
        type(login, R.id.edEmailOrPhone, user);
        // Advances the main looper clock by two seconds so the check posted after the user was
        // typed can run; before it runs the password row is not shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The password can only be typed once its row is visible.
        waitFor(() -> login.findViewById(R.id.rlPassword).getVisibility() == View.VISIBLE);
        type(login, R.id.edPassword, password);
        click(login, R.id.flLogin);
    }

    @Test
    public void splashRoutesByCachedLogin() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // First run: the fresh cache has no IS_LOGIN, so Splash starts Intro.
        assertEquals(IntroActivity.class.getName(), nextStarted().getComponent().getClassName());

        // Only this flag changes between the two runs, and it alone moves Splash's target to the
        // main ticket screen.
        MISACache.getInstance().putBoolean("IS_LOGIN", true);
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(MainTicketActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void introOffersLoginAndRegister() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        Activity intro = follow();
        click(intro, R.id.tvRegister);
        Intent register = nextStarted();
        // Register leaves the app as an ACTION_VIEW intent, while Login opens an app screen.
        assertEquals(Intent.ACTION_VIEW, register.getAction());
        click(intro, R.id.tvLogin);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void loginCachesSessionAndOpensMain() {
        // Same arguments as user2: a password, true in fourth place and false in fifth. The
        // not-activated users pass false fourth, and the two-factor user passes true fifth.
        StandIn.addUser("user1@example.com", null, PASSWORD, true, false);
        LoginActivity login = openLogin();
        logIn(login, "user1@example.com", PASSWORD);
        // The login reply arrives asynchronously, so the other cache keys are read only after
        // IS_LOGIN is set.
        waitFor(() -> MISACache.getInstance().getBoolean("IS_LOGIN"));
        // The token is cached with its scheme prefix; MoreJobsTest.openMore writes it the same
        // way.
        assertTrue(MISACache.getInstance().getString("ACCESS_TOKEN").startsWith("Bearer "));
        assertEquals(taxCode, MISACache.getInstance().getString("TAX_CODE"));
        assertNotNull(MISACache.getInstance().getString("COMPANY_INFO_CACHE"));
        assertNotNull(MISACache.getInstance().getString("APP_CONFIG_CACHE"));
        assertEquals(MainTicketActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Login finishes itself once main is started.
        assertTrue(login.isFinishing());
    }

    @Test
    public void loginErrors_wrongPassword_emptyTaxCode_notActivated() {
        StandIn.addUser("user2@example.com", null, PASSWORD, true, false);
        LoginActivity login = openLogin();

        // Wrong password: the server's INVALID_USER reply shows the login error, no session.
        logIn(login, "user2@example.com", "Sai123456");
        // The toast is compared with the localized login_error text and polled, because the reply
        // comes asynchronously.
        waitFor(() -> login.getString(R.string.login_error).equals(lastToast()));
        // A refused password leaves IS_LOGIN false, so nothing from this attempt is cached as a
        // session.
        assertFalse(MISACache.getInstance().getBoolean("IS_LOGIN"));

        // Empty tax code: the field says so and nothing is sent.
        type(login, R.id.edTaxCode, "");
        click(login, R.id.flLogin);
        // Checked straight after the click, with no wait: the empty tax code is caught on the
        // screen before any request.
        assertEquals(login.getString(R.string.login_tax_code_is_not_empty),
                ((TextView) login.findViewById(R.id.tvErrorTaxCode)).getText().toString());

        // Not activated: the button opens the activation screen.
        StandIn.addUser("new1@example.com", null, null, false, false);
        type(login, R.id.edTaxCode, taxCode);
        type(login, R.id.edEmailOrPhone, "new1@example.com");
        // No password and no two-second idle: for a user who is not activated, the button goes to
        // activation directly.
        click(login, R.id.flLogin);
        // nextStarted can return null or an intent without a component, so both are checked while
        // polling for the activation screen.
        waitFor(() -> {
            Intent next = nextStarted();
            return next != null && next.getComponent() != null && ActivateAccountActivity.class.getName().equals(next.getComponent().getClassName());
        });
    }

    @Test
    public void activateNewAccount() {
        StandIn.addUser("new2@example.com", null, null, false, false);
        LoginActivity login = openLogin();
        type(login, R.id.edTaxCode, taxCode);
        type(login, R.id.edEmailOrPhone, "new2@example.com");
        click(login, R.id.flLogin);
        Activity activate = follow();
        assertTrue(activate instanceof ActivateAccountActivity);

        // The activation check stores an OTPCode on the user record; the test reads it from there
        // rather than from a message.
        assertTrue("the activation check sends a code", StandIn.user("new2@example.com").has("OTPCode"));
        type(activate, R.id.edCode, StandIn.user("new2@example.com").get("OTPCode").getAsString());
        type(activate, R.id.edPassword, PASSWORD);
        click(activate, R.id.tvContinue);
        // The screen finishes itself with RESULT_OK. The Activated and Password fields in the
        // store show that the server got both the code and the new password.
        waitFor(activate::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activate).getResultCode());
        assertTrue(StandIn.user("new2@example.com").get("Activated").getAsBoolean());
        assertEquals(PASSWORD, StandIn.user("new2@example.com").get("Password").getAsString());
    }

    @Test
    public void twoFactorLogin() {
        StandIn.addUser("otp@example.com", "0912345678", PASSWORD, true, true);
        LoginActivity login = openLogin();
        logIn(login, "otp@example.com", PASSWORD);
        // With true as the last addUser flag, a correct password leads to AuthTwoLayerActivity
        // instead of main.
        Activity otp = follow();
        assertTrue(otp instanceof AuthTwoLayerActivity);

        // A wrong code is refused on the screen.
        type(otp, R.id.edtAuthCode, "x");
        click(otp, R.id.btnNext);
        waitFor(() -> otp.findViewById(R.id.tvWarning).getVisibility() == View.VISIBLE);

        // Another way: the phone number (e-mail, phone, app); a new code is sent there.
        click(otp, R.id.tvOtherMethod);
        Activity choose = follow();
        RecyclerView list = choose.findViewById(R.id.rcvData);
        // The chooser loads its three methods asynchronously, so the test waits for the adapter
        // and its count.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        // Measuring and laying out at a fixed 800 by 1600 makes the RecyclerView create its row
        // views, so getChildAt(1) exists.
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 800, 1600);
        // The current code is kept so a resend can be detected as a change.
        String first = StandIn.user("otp@example.com").get("TwoFactorCode").getAsString();
        // Row 1 is the phone number, in the order e-mail, phone, app.
        list.getChildAt(1).performClick();
        // Robolectric does not route the chooser's result back by itself, so it is handed over
        // with the chooser's own intent, code and data.
        shadowOf(otp).receiveResult(choose.getIntent(), shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        // A different TwoFactorCode on the user proves a new code was sent for the chosen method.
        waitFor(() -> !first.equals(StandIn.user("otp@example.com").get("TwoFactorCode").getAsString()));

        type(otp, R.id.edtAuthCode, StandIn.user("otp@example.com").get("TwoFactorCode").getAsString());
        click(otp, R.id.btnNext);
        waitFor(() -> MISACache.getInstance().getBoolean("IS_LOGIN"));
        assertEquals(MainTicketActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void forgotPasswordRegisterHelpOpenWebPages() {
        LoginActivity login = openLogin();
        for (int id : new int[]{R.id.tvForgetPass, R.id.tvRegister, R.id.tvHelp}) {
            click(login, id);
            Intent page = nextStarted();
            assertEquals(Intent.ACTION_VIEW, page.getAction());
            // Each of the three links opens an https page through ACTION_VIEW.
            assertTrue(page.getDataString().startsWith("https://"));
        }
    }

    @Test
    public void longPressOnLogoSwitchesEnvironment() {
        LoginActivity login = openLogin();
        View logo = login.findViewById(R.id.ivLogo);
        long now = SystemClock.uptimeMillis();
        // Only ACTION_DOWN is sent, with no UP; the ten seconds of idling let the long-press
        // timeout pass.
        logo.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        DialogListView dialog = null;
        // The dialog is found by type among the activity's fragments; if several matched, the last
        // one would be kept.
        for (Fragment f : ((AppCompatActivity) login).getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogListView) {
                dialog = (DialogListView) f;
            }
        }
        assertNotNull(dialog);
        RecyclerView list = dialog.requireView().findViewById(R.id.rcvContent);
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 800, 1600);
        // Row 1 selects TEST, as the two asserts show.
        list.getChildAt(1).performClick();
        assertEquals(EnvironmentType.TEST, APIConfig.environmentType);
        // The choice is persisted as its rawValue; the default -1 makes a missing key fail the
        // check.
        assertEquals(EnvironmentType.TEST.rawValue, MISACache.getInstance().getInt("CACHE_EnvironmentType", -1));
        // APIConfig.environmentType is static and outlives the test, so it is set back to RELEASE
        // for later tests.
        APIConfig.environmentType = EnvironmentType.RELEASE;
    }

    @Test
    public void systemErrorNoticeShowsOnLogin() {
        JsonObject notice = StandIn.store().object("systemNotice");
        // An active notice whose message carries HTML markup.
        notice.addProperty("Title", "Thông báo");
        notice.addProperty("Message", "<b>Hệ thống đang bảo trì</b>");
        notice.addProperty("IsActive", true);
        LoginActivity login = openLogin();
        // The dialog is added asynchronously under the tag SNMessageDialog.
        waitFor(() -> login.getSupportFragmentManager().findFragmentByTag("SNMessageDialog") != null);
        SNMessageDialog dialog = (SNMessageDialog) login.getSupportFragmentManager().findFragmentByTag("SNMessageDialog");
        // Idling lets the dialog create its view and bind the text.
        shadowOf(Looper.getMainLooper()).idle();
        // The expected text has no b tags, so the markup is rendered, not shown.
        assertEquals("Hệ thống đang bảo trì", ((TextView) dialog.requireView().findViewById(R.id.tvMessage)).getText().toString());
    }

    @Test
    public void systemErrorNoticeKeepsItsTextWhenTheScreenIsMadeAgain() {
        JsonObject notice = StandIn.store().object("systemNotice");
        notice.addProperty("Title", "Thông báo");
        notice.addProperty("Message", "<b>Hệ thống đang bảo trì</b>");
        notice.addProperty("IsActive", true);
        Robolectric.buildActivity(SplashActivity.class).setup();
        click(follow(), R.id.tvLogin);
        // Built with an ActivityController from the intent Intro started, so the test can call
        // recreate on it.
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class, nextStarted()).setup();
        waitFor(() -> login.get().getSupportFragmentManager().findFragmentByTag("SNMessageDialog") != null);
        // The screen is turned: the system makes the activity and the shown dialog again.
        login.recreate();
        // Idling lets the restored dialog attach and rebuild its view.
        shadowOf(Looper.getMainLooper()).idle();
        SNMessageDialog dialog = (SNMessageDialog) login.get().getSupportFragmentManager().findFragmentByTag("SNMessageDialog");
        assertEquals("Hệ thống đang bảo trì", ((TextView) dialog.requireView().findViewById(R.id.tvMessage)).getText().toString());
        // The title and the message both survive the recreation.
        assertEquals("Thông báo", ((TextView) dialog.requireView().findViewById(R.id.tvTitle)).getText().toString());
    }
}
