package vn.com.cyretro.meticket.controller.petrols;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static vn.com.cyretro.meticket.AppDriver.click;
import static vn.com.cyretro.meticket.AppDriver.follow;
import static vn.com.cyretro.meticket.AppDriver.texts;
import static vn.com.cyretro.meticket.AppDriver.type;
import static vn.com.cyretro.meticket.AppDriver.waitFor;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.StandIn;
import vn.com.cyretro.meticket.common.MISACache;
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.makeinvoicepertroleum.MakeInvoicePetroleumFragment;
import vn.com.cyretro.meticket.controller.login.SplashActivity;
import vn.com.cyretro.meticket.controller.maintickets.MainTicketActivity;

/**
 * Petrol invoices (ISSUE_XD mode) from the app's start against the backend stand-in. A tall screen,
 * as the other job tests: the main screen's fixed rows are higher than the default 470 px.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class PetrolJobsTest {
    private static final String USER = "petrol@example.com";
    private static final String PASSWORD = "Matkhau123";
    private static final String TEMPLATE = "Hóa đơn bán lẻ xăng dầu";

    @Before
    public void setUp() {
        vn.com.cyretro.meticket.AppDriver.freshCache();
        // A tax code that passes the app's check digit (the stand-in's 0100000001 does not).
        StandIn.store().object("company").addProperty("CompanyTaxCode", "0100000003");
        StandIn.addUser(USER, null, PASSWORD, true, false);
        JsonArray invoices = StandIn.store().table("petrolInvoices");
        while (invoices.size() > 0) {
            invoices.remove(0);
        }
        // A cash-register (MTT) petrol template, so publishing needs no signing certificate.
        JsonObject template = StandIn.store().first("petrolTemplates", "TicketTemplateID", "pt-1");
        template.addProperty("InvoiceType", 11);
        template.addProperty("IPTemplateID", "pt-1");
        JsonObject ron95 = new JsonObject();
        ron95.addProperty("InventoryItemID", "i-ron95");
        ron95.addProperty("InventoryItemCode", "RON95");
        ron95.addProperty("InventoryItemName", "Xăng RON 95-III");
        ron95.addProperty("UnitName", "Lít");
        ron95.addProperty("UnitPrice", 22000);
        ron95.addProperty("VATTaxRate", 10);
        ron95.addProperty("IsUnitAfterTax", true);
        ron95.addProperty("Inactive", false);
        StandIn.store().upsert("items", "InventoryItemID", ron95);
        StandIn.store().object("resources").addProperty("NumberOfPetrol", 1000);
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

    private static View withText(View root, String text) {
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

    /** Logs in through Splash, Intro and Login; the Issue tab shows the petrol templates. */
    private MainTicketActivity logIn() {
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
        // The Issue tab's mode picker: petrol (shown once the company has petrol templates).
        waitFor(() -> MISACache.getInstance().getBoolean(vn.com.cyretro.meticket.common.MeInvoiceConstant.IS_USE_PETROLEUM, false));
        vn.com.cyretro.meticket.controller.issuetickets.IssueTicketFragment issue =
                find(main.getSupportFragmentManager(), vn.com.cyretro.meticket.controller.issuetickets.IssueTicketFragment.class);
        issue.getView().findViewById(R.id.lnSelectMode).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.lnTicketXD).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> withText(main.getWindow().getDecorView(), TEMPLATE) != null);
        return main;
    }

    /** Opens the petrol form from the Issue tab, with its product list loaded. */
    private FragmentActivity openForm(MainTicketActivity main) {
        View row = withText(main.getWindow().getDecorView(), TEMPLATE);
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        row = row.findViewById(R.id.lnItem);
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        FragmentActivity form = (FragmentActivity) follow();
        waitFor(() -> {
            MakeInvoicePetroleumFragment f = find(form.getSupportFragmentManager(), MakeInvoicePetroleumFragment.class);
            return f != null && f.getView() != null && withText(f.getView(), "Xăng RON 95-III") != null;
        });
        return form;
    }

    @Test
    public void d1_petrolInvoiceIsPublishedWithVat() {
        FragmentActivity form = openForm(logIn());
        type(form, R.id.edtCurrency, "110000");
        click(form, R.id.tvDone);
        waitFor(() -> StandIn.store().table("petrolInvoices").size() == 1);
        JsonObject invoice = StandIn.store().table("petrolInvoices").get(0).getAsJsonObject();
        assertEquals(1, invoice.get("PublishStatus").getAsInt());
        assertEquals(110000.0, invoice.get("TotalAmount").getAsDouble(), 0.5);
        assertEquals(10000.0, invoice.get("TotalVATAmount").getAsDouble(), 0.5);
        assertEquals(5.0, invoice.getAsJsonArray("InvoiceDetails").get(0).getAsJsonObject().get("Quantity").getAsDouble(), 0.001);
        assertNotNull(invoice.get("InvNo"));
    }
}
