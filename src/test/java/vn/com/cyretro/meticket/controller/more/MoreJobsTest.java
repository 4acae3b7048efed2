/*
 * Drives the screens of the More tab against the StandIn store: customers, inventory items,
 * feedback, the rating survey, sharing, app info, auto-fill rules and settings. Each test enters
 * through openMore. It writes a cached session for an existing account, so Splash goes straight to
 * main, then it opens More and drains the started intents. Small local helpers idle the main
 * looper after each action and find fragments, dialog sheets and list rows by type, id or text,
 * because these screens are fragments inside the activities More starts. Results are checked in
 * StandIn tables, toasts, Realm and started intents. setUp empties the tables tests fill, and
 * tests that add options, fields or counters remove them in finally.
 */
package vn.com.cyretro.meticket.controller.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static vn.com.cyretro.meticket.AppDriver.follow;
import static vn.com.cyretro.meticket.AppDriver.lastToast;
import static vn.com.cyretro.meticket.AppDriver.nextStarted;
import static vn.com.cyretro.meticket.AppDriver.texts;
import static vn.com.cyretro.meticket.AppDriver.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.BackendStore;
import vn.com.cyretro.meticket.AppDriver;
import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.StandIn;
import vn.com.cyretro.meticket.common.MISACache;
import vn.com.cyretro.meticket.controller.login.SplashActivity;
import vn.com.cyretro.meticket.controller.maintickets.MainTicketActivity;
import vn.com.cyretro.meticket.controller.more.rating.FormFeedBackActivity;

/**
 * Jobs of the More tab (customers, goods, feedback, sharing, app info) from the app's start with a
 * kept session (Splash, main screen, More), against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class MoreJobsTest {
    /**
     * An account the StandIn store already holds; openMore reads its record with StandIn.user.
     */
    private static final String USER = "admin@company.example";

    @Before
    public void setUp() {
        AppDriver.freshCache();
        // Rows are removed from index 0 until each table is empty, so every test sees only the
        // rows it seeds.
        for (String table : new String[]{"customers", "items", "itemPriceHistory", "feedback"}) {
            while (StandIn.store().table(table).size() > 0) {
                StandIn.store().table(table).remove(0);
            }
        }
    }

    /** A returning user: the kept session of the stand-in's account, then Splash, main, More. */
    private static MainTicketActivity openMore() {
        JsonObject user = StandIn.user(USER);
        // openSession issues a token pair that is cached as if a login had happened before.
        BackendStore.Session session = StandIn.store().openSession(user);
        JsonObject info = new JsonObject();
        info.add("UserID", user.get("UserID"));
        info.add("UserName", user.get("UserName"));
        info.add("FullName", user.get("FullName"));
        MISACache cache = MISACache.getInstance();
        cache.putString("USER_INFO_CACHE", info.toString());
        // Cached with the same Bearer prefix a real login writes.
        cache.putString("ACCESS_TOKEN", "Bearer " + session.token);
        cache.putString("REFRESH_TOKEN", session.refreshToken);
        cache.putString("TAX_CODE", StandIn.taxCode());
        cache.putString("USER_NAME", USER);
        // With IS_LOGIN true Splash starts the main screen, so follow() yields MainTicketActivity.
        cache.putBoolean("IS_LOGIN", true);
        Robolectric.buildActivity(SplashActivity.class).setup();
        MainTicketActivity main = (MainTicketActivity) follow();
        click(main.findViewById(R.id.tabMore));
        // The customer row must be on screen, not just inflated, before More counts as open.
        waitFor(() -> main.findViewById(R.id.lnCustomer) != null && main.findViewById(R.id.lnCustomer).isShown());
        // Drains the queue; the empty body is intended. Afterwards nextStarted returns only
        // intents that More's actions start, which tests such as shareTheApp read directly.
        while (nextStarted() != null) {
            // Only what the More tab starts from here on is looked at.
        }
        return main;
    }

    private static void click(View view) {
        // Idling after the click runs the work the click posted before the test reads any result.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types into the field with this id, or into the first text field inside it. */
    private static void type(View root, int id, String text) {
        // The id may name a container; the text goes to the first EditText inside it. If there is
        // none, firstEdit returns null and setText fails.
        EditText field = firstEdit(root.findViewById(id));
        field.setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search: the view itself, then its children in index order; null when no EditText
     * is found.
     */
    private static EditText firstEdit(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText e = firstEdit(((ViewGroup) view).getChildAt(i));
                if (e != null) {
                    return e;
                }
            }
        }
        return null;
    }

    /**
     * Depth-first search through nested child fragment managers; a match counts only once its view
     * exists, so a fragment that is added but not yet inflated is passed over.
     */
    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                return type.cast(f);
            }
            // Child managers are read only for added fragments, since an unattached fragment's
            // child manager cannot be used.
            T inner = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** The view of the shown fragment of this type, once it is there. */
    private static View screen(FragmentActivity activity, Class<? extends Fragment> type) {
        waitFor(() -> find(activity.getSupportFragmentManager(), type) != null);
        // The second lookup repeats the search waitFor just succeeded with, so it returns a
        // fragment whose view is set.
        return find(activity.getSupportFragmentManager(), type).getView();
    }

    /** The row of the list showing this text, or null. */
    private static View row(View screen, String text) {
        // Lets a frame pass, so the list lays out its rows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        // A screen without rcvData gives a null list, and the loop then returns null.
        RecyclerView list = screen.findViewById(R.id.rcvData);
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            // Only the rows laid out so far are searched.
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Presses the button with this id in the dialog fragment of this type that is showing. */
    private static void confirm(FragmentActivity activity, Class<? extends DialogFragment> type, int buttonId) {
        // Waits for the dialog to show, then presses the button, which idles the looper.
        View dialog = screen(activity, type);
        click(dialog.findViewById(buttonId));
    }

    /**
     * The row is added straight to the customers table with AccountObjectType 0; taxCode may be
     * null, as c-2 shows.
     */
    private static JsonObject customer(String id, String code, String name, String taxCode) {
        JsonObject c = new JsonObject();
        c.addProperty("AccountObjectID", id);
        c.addProperty("AccountObjectCode", code);
        c.addProperty("AccountObjectName", name);
        c.addProperty("AccountObjectTaxCode", taxCode);
        c.addProperty("AccountObjectType", 0);
        StandIn.store().table("customers").add(c);
        return c;
    }

    /**
     * The item is added straight to the items table; UnitPrice is stored as a number, so history
     * rows can show it formatted.
     */
    private static JsonObject item(String id, String code, String name, double price) {
        JsonObject i = new JsonObject();
        i.addProperty("InventoryItemID", id);
        i.addProperty("InventoryItemCode", code);
        i.addProperty("InventoryItemName", name);
        i.addProperty("UnitPrice", price);
        StandIn.store().table("items").add(i);
        return i;
    }

    @Test
    public void listSearchAndSwipeDeleteCustomer() {
        customer("c-1", "KH00011", "Công ty Ánh Dương", "1000000001");
        // This second customer has no tax code.
        customer("c-2", "KH00012", "Nhà sách Hoa Mai", null);
        MainTicketActivity main = openMore();
        click(main.findViewById(R.id.lnCustomer));
        FragmentActivity customers = (FragmentActivity) follow();
        View list = screen(customers, vn.com.cyretro.meticket.controller.more.customer.CustomerFragment.class);
        waitFor(() -> row(list, "Công ty Ánh Dương") != null && row(list, "Nhà sách Hoa Mai") != null);

        type(list, R.id.edSearch, "Hoa Mai");
        // Searching for "Hoa Mai" must leave only the bookstore row on screen.
        waitFor(() -> row(list, "Công ty Ánh Dương") == null && row(list, "Nhà sách Hoa Mai") != null);

        // The row's delete button is clicked directly, without a swipe gesture.
        click(row(list, "Nhà sách Hoa Mai").findViewById(R.id.tvDelete));
        confirm(customers, vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.dialog.MessageDialog.class, R.id.tvContinue);
        // Deletion reaches the store asynchronously; the untouched c-1 must remain.
        waitFor(() -> StandIn.store().first("customers", "AccountObjectID", "c-2") == null);
        assertNotNull(StandIn.store().first("customers", "AccountObjectID", "c-1"));
    }

    @Test
    public void viewCustomerAndDeleteIt() {
        customer("c-1", "KH00011", "Công ty Ánh Dương", "1000000001");
        MainTicketActivity main = openMore();
        click(main.findViewById(R.id.lnCustomer));
        FragmentActivity customers = (FragmentActivity) follow();
        View list = screen(customers, vn.com.cyretro.meticket.controller.more.customer.CustomerFragment.class);
        waitFor(() -> row(list, "Công ty Ánh Dương") != null);
        // lnContent opens the detail fragment in the same activity.
        click(row(list, "Công ty Ánh Dương").findViewById(R.id.lnContent));
        View detail = screen(customers, vn.com.cyretro.meticket.controller.more.customer.CustomerDetailFragment.class);
        assertTrue(texts(detail).contains("Công ty Ánh Dương"));

        // ivMore opens a bottom sheet whose list offers the localized delete action.
        click(detail.findViewById(R.id.ivMore));
        View options = screen(customers, vn.com.cyretro.meticket.customview.dialog.ListBottomDialog.class);
        waitFor(() -> optionRow(options, customers.getString(R.string.delete)) != null);
        click(optionRow(options, customers.getString(R.string.delete)));
        confirm(customers, vn.com.cyretro.meticket.customview.dialog.DialogYesNo.class, R.id.tvContinue);
        waitFor(() -> StandIn.store().first("customers", "AccountObjectID", "c-1") == null);
    }

    /** The row of the sheet's list that shows this text, or null. */
    private static View optionRow(View sheet, String text) {
        // Waits 50 ms so the sheet's list lays out its rows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        // Takes the first RecyclerView anywhere inside the sheet, depth-first.
        RecyclerView list = firstList(sheet);
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static RecyclerView firstList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView r = firstList(((ViewGroup) view).getChildAt(i));
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    @Test
    public void addCustomerWithFormChecksAndTaxCodeLookup() {
        // KH00099 is taken, so the duplicate-code step has something to collide with.
        customer("c-1", "KH00099", "Khách cũ", null);
        MainTicketActivity main = openMore();
        click(main.findViewById(R.id.lnCustomer));
        FragmentActivity customers = (FragmentActivity) follow();
        View list = screen(customers, vn.com.cyretro.meticket.controller.more.customer.CustomerFragment.class);
        click(list.findViewById(R.id.tvAdd));
        View form = screen(customers, vn.com.cyretro.meticket.controller.more.customer.AddEditCustomerFragment.class);
        // The next free code comes from the stand-in.
        waitFor(() -> "KH00001".equals(firstEdit(form.findViewById(R.id.edCode)).getText().toString()));

        // Done on an empty form is refused with a toast naming the customer name field.
        click(form.findViewById(R.id.tvDone));
        assertTrue(lastToast(), lastToast().contains(customers.getString(R.string.customer_name)));

        type(form, R.id.edTaxCodeOrganization, "1000000002");
        type(form, R.id.edName, "Tạm");
        click(form.findViewById(R.id.tvDone));
        // The expected toast is tax_code_invalid_format2 formatted with the rejected code,
        // "1000000002".
        assertEquals(String.format(customers.getString(R.string.tax_code_invalid_format2), "1000000002"), lastToast());

        // The lookup fills the name and address of the company with this tax code.
        type(form, R.id.edTaxCodeOrganization, "1000000001");
        // The end icon of the tax code field starts the company lookup.
        click(form.findViewById(R.id.edTaxCodeOrganization).findViewById(R.id.text_input_end_icon));
        waitFor(() -> "Công ty TNHH Thương mại Mẫu".equals(firstEdit(form.findViewById(R.id.edName)).getText().toString()));

        type(form, R.id.edEmail, "khong-phai-email");
        click(form.findViewById(R.id.tvDone));
        // A value with no @ is refused with customer_email_invalid.
        assertEquals(customers.getString(R.string.customer_email_invalid), lastToast());
        type(form, R.id.edEmail, "ketoan@mau.example");

        type(form, R.id.edCode, "KH00099");
        click(form.findViewById(R.id.tvDone));
        // The duplicate code is reported by toast, and nothing is saved under the looked-up tax
        // code.
        waitFor(() -> customers.getString(R.string.customer_code_exist).equals(lastToast()));
        assertNull(StandIn.store().first("customers", "AccountObjectTaxCode", "1000000001"));

        type(form, R.id.edCode, "KH00001");
        click(form.findViewById(R.id.tvDone));
        // With the free code, the customer is saved, carrying the name from the lookup and the
        // e-mail as InvoiceReceiverEmail.
        waitFor(() -> StandIn.store().first("customers", "AccountObjectCode", "KH00001") != null);
        JsonObject saved = StandIn.store().first("customers", "AccountObjectCode", "KH00001");
        assertEquals("Công ty TNHH Thương mại Mẫu", BackendStore.text(saved, "AccountObjectName"));
        assertEquals("1000000001", BackendStore.text(saved, "AccountObjectTaxCode"));
        assertEquals("ketoan@mau.example", BackendStore.text(saved, "InvoiceReceiverEmail"));
    }

    @Test
    public void taxCodeOptionWarnOnlyLetsTheCustomerBeSavedAfterTheWarning() {
        JsonObject option = new JsonObject();
        option.addProperty("OptionID", "ValidateTaxCodeMethod");
        // With ValidateTaxCodeMethod set to "1", the code 1000000002, refused in the previous
        // test, gets a yes/no warning and can be saved.
        option.addProperty("OptionValue", "1");
        StandIn.store().table("userOptions").add(option);
        try {
            MainTicketActivity main = openMore();
            click(main.findViewById(R.id.lnCustomer));
            FragmentActivity customers = (FragmentActivity) follow();
            View list = screen(customers, vn.com.cyretro.meticket.controller.more.customer.CustomerFragment.class);
            click(list.findViewById(R.id.tvAdd));
            View form = screen(customers, vn.com.cyretro.meticket.controller.more.customer.AddEditCustomerFragment.class);
            // A filled code field shows the form has loaded.
            waitFor(() -> firstEdit(form.findViewById(R.id.edCode)).getText().length() > 0);
            type(form, R.id.edTaxCodeOrganization, "1000000002");
            type(form, R.id.edName, "Công ty Mới");
            // The option comes with the form; once it is there, Done warns instead of refusing.
            waitFor(() -> {
                click(form.findViewById(R.id.tvDone));
                return find(customers.getSupportFragmentManager(), vn.com.cyretro.meticket.customview.dialog.DialogYesNo.class) != null;
            });
            confirm(customers, vn.com.cyretro.meticket.customview.dialog.DialogYesNo.class, R.id.tvContinue);
            waitFor(() -> StandIn.store().first("customers", "AccountObjectTaxCode", "1000000002") != null);
        } finally {
            // The option is removed by the same object that was added.
            StandIn.store().table("userOptions").remove(option);
            // The form took the next customer code; addCustomerWithFormChecksAndTaxCodeLookup expects the counter to start again.
            StandIn.store().object("counters").remove("customersCode");
        }
    }

    @Test
    public void listSearchAndDeleteItem() {
        item("i-1", "HH00011", "Nước suối", 5000);
        item("i-2", "HH00012", "Bánh mì", 15000);
        MainTicketActivity main = openMore();
        click(main.findViewById(R.id.lnInventoryItem));
        FragmentActivity items = (FragmentActivity) follow();
        View list = screen(items, vn.com.cyretro.meticket.controller.more.inventoryitem.InventoryItemListFragment.class);
        waitFor(() -> row(list, "Nước suối") != null && row(list, "Bánh mì") != null);

        // Searching by the code HH00012 must leave only the bread row.
        type(list, R.id.edSearch, "HH00012");
        waitFor(() -> row(list, "Nước suối") == null && row(list, "Bánh mì") != null);

        click(row(list, "Bánh mì").findViewById(R.id.tvDelete));
        confirm(items, vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.dialog.MessageDialog.class, R.id.tvContinue);
        waitFor(() -> StandIn.store().first("items", "InventoryItemID", "i-2") == null);
        assertNotNull(StandIn.store().first("items", "InventoryItemID", "i-1"));
    }

    @Test
    public void addItemWithEmptyNameAndDuplicateCodeChecks() {
        item("i-1", "HH00099", "Hàng cũ", 1000);
        MainTicketActivity main = openMore();
        click(main.findViewById(R.id.lnInventoryItem));
        FragmentActivity items = (FragmentActivity) follow();
        View list = screen(items, vn.com.cyretro.meticket.controller.more.inventoryitem.InventoryItemListFragment.class);
        click(list.findViewById(R.id.tvAdd));
        View form = screen(items, vn.com.cyretro.meticket.controller.more.inventoryitem.add.AddInventoryItemFragment.class);
        // HH00001 is expected because setUp emptied the items table.
        waitFor(() -> "HH00001".equals(firstEdit(form.findViewById(R.id.edCode)).getText().toString()));

        click(form.findViewById(R.id.tvDone));
        // The empty-name toast is validate_error formatted with the item name label.
        assertEquals(String.format(items.getString(R.string.validate_error), items.getString(R.string.inventory_item_name)), lastToast());

        type(form, R.id.edName, "Cà phê sữa");
        type(form, R.id.edUnit, "Ly");
        type(form, R.id.edPrice, "25000");
        type(form, R.id.edCode, "HH00099");
        click(form.findViewById(R.id.tvDone));
        // The duplicate-code message is compared as literal text, not as a resource.
        waitFor(() -> "Mã đã tồn tại trên danh mục Hàng hóa, dịch vụ.".equals(lastToast()));

        type(form, R.id.edCode, "HH00001");
        click(form.findViewById(R.id.tvDone));
        waitFor(() -> StandIn.store().first("items", "InventoryItemCode", "HH00001") != null);
        JsonObject saved = StandIn.store().first("items", "InventoryItemCode", "HH00001");
        assertEquals("Cà phê sữa", BackendStore.text(saved, "InventoryItemName"));
        assertEquals("Ly", BackendStore.text(saved, "UnitName"));
        // The typed "25000" is stored as UnitPrice 25000.0 and the unit as UnitName.
        assertEquals(25000.0, saved.get("UnitPrice").getAsDouble(), 0.001);
    }

    @Test
    public void sendFeedback() {
        MainTicketActivity main = openMore();
        click(main.findViewById(R.id.lnFeedback));
        FragmentActivity info = (FragmentActivity) follow();
        // The feedback entry opens MoreInfoActivity, which shows FeedbackFragmentV2.
        assertTrue(info instanceof MoreInfoActivity);
        View feedback = screen(info, FeedbackFragmentV2.class);
        click(feedback.findViewById(R.id.rlError));
        Activity form = follow();
        assertTrue(form instanceof FormFeedBackActivity);
        // The content is set directly; sending reads it from the field.
        form.<EditText>findViewById(R.id.edtContent).setText("Không in được vé");
        // The feedback host can't be reached: the user is told, and can send again.
        String host = System.getProperty("meinvoice.host");
        // Port 1 on localhost is unreachable, so the first send has to fail with the error toast.
        System.setProperty("meinvoice.host", "http://127.0.0.1:1");
        try {
            click(form.findViewById(R.id.tvSend));
            waitFor(() -> "Lỗi".equals(lastToast()));
        } finally {
            // The host is restored before the retry, so the second send reaches the StandIn store.
            System.setProperty("meinvoice.host", host);
        }
        click(form.findViewById(R.id.tvSend));
        waitFor(() -> StandIn.store().table("feedback").size() == 1);
        // The table's JSON text escapes the newline, so "\\n" in Java matches the stored "[BUG]"
        // line break.
        assertTrue(StandIn.store().table("feedback").toString().contains("[BUG]\\nKhông in được vé"));
    }

    @Test
    public void feedbackHistoryOpensTheLinkOfTheFeedbackHost() {
        MainTicketActivity main = openMore();
        click(main.findViewById(R.id.lnFeedbackHistory));
        Intent[] opened = new Intent[1];
        // The lambda stores the first started intent into the array while it polls for one.
        waitFor(() -> (opened[0] = nextStarted()) != null);
        assertEquals(Intent.ACTION_VIEW, opened[0].getAction());
        assertTrue(String.valueOf(opened[0].getData()), String.valueOf(opened[0].getData()).contains("/Feedback/history"));
    }

    @Test
    public void shareTheApp() {
        MainTicketActivity main = openMore();
        click(main.findViewById(R.id.lnFriendRequest));
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the share intent in EXTRA_INTENT, so the ACTION_SEND and its text are
        // read from there.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertNotNull(share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void appInfoShowsTheVersion() {
        MainTicketActivity main = openMore();
        click(main.findViewById(R.id.lnAppInfo));
        FragmentActivity info = (FragmentActivity) follow();
        View appInfo = screen(info, AppInfoFragment.class);
        String version = appInfo.<android.widget.TextView>findViewById(R.id.tvVersion).getText().toString();
        // The version line is app_info_version formatted with the version name and version code
        // the test expects the build to carry.
        assertEquals(info.getString(R.string.app_info_version, "49.1.0", "202507101"), version);
    }

    @Test
    public void itemPriceHistoryAfterAPriceChange() {
        item("i-1", "HH00011", "Nước suối", 5000);
        MainTicketActivity main = openMore();
        click(main.findViewById(R.id.lnInventoryItem));
        FragmentActivity items = (FragmentActivity) follow();
        View list = screen(items, vn.com.cyretro.meticket.controller.more.inventoryitem.InventoryItemListFragment.class);
        waitFor(() -> row(list, "Nước suối") != null);
        click(row(list, "Nước suối"));
        View form = screen(items, vn.com.cyretro.meticket.controller.more.inventoryitem.add.AddInventoryItemFragment.class);
        // Changing the price from 5000 to 6000 and saving must add one itemPriceHistory row.
        type(form, R.id.edPrice, "6000");
        click(form.findViewById(R.id.tvDone));
        waitFor(() -> StandIn.store().table("itemPriceHistory").size() == 1);

        // The list is still there after the save; opening the row again reaches the edit form with
        // its history link.
        click(row(list, "Nước suối"));
        View edit = screen(items, vn.com.cyretro.meticket.controller.more.inventoryitem.add.AddInventoryItemFragment.class);
        click(edit.findViewById(R.id.lnHistoryPrice));
        View history = screen(items, vn.com.cyretro.meticket.controller.more.inventoryitem.history.InventoryHistoryPriceFragment.class);
        // 6000 appears as "6.000", with a dot as the thousands separator.
        waitFor(() -> row(history, "6.000") != null);
    }

    @Test
    public void rateTheApp_lowOpensTheSurvey_highTheStore() {
        MainTicketActivity main = openMore();
        android.widget.RatingBar rating = main.findViewById(R.id.ratingBar);
        rating.setRating(5);
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = nextStarted();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(String.valueOf(store.getData()), String.valueOf(store.getData()).startsWith("market://details"));

        rating.setRating(2);
        shadowOf(Looper.getMainLooper()).idle();
        // A rating of 2 starts the survey activity instead.
        FragmentActivity survey = (FragmentActivity) follow();
        // The survey of the stand-in: a point from 0 to 10, then a comment.
        waitFor(() -> openSheetWith(survey, R.id.tvTwo) != null);
        // The sheet holding tvTwo gives the point and moves on with tvNext; the next sheet holds
        // edtFeedback for the comment.
        click(openSheetWith(survey, R.id.tvTwo).findViewById(R.id.tvTwo));
        click(openSheetWith(survey, R.id.tvTwo).findViewById(R.id.tvNext));
        waitFor(() -> openSheetWith(survey, R.id.edtFeedback) != null);
        View comment = openSheetWith(survey, R.id.edtFeedback);
        comment.<EditText>findViewById(R.id.edtFeedback).setText("Hay bị treo");
        click(comment.findViewById(R.id.tvNext));
        // Sending the comment adds a surveyResults row that contains the comment text.
        waitFor(() -> StandIn.store().table("surveyResults").size() > 0);
        assertTrue(StandIn.store().table("surveyResults").toString().contains("Hay bị treo"));
    }

    /** The view of a shown sheet of the activity that holds a view with this id, or null. */
    private static View openSheetWith(FragmentActivity activity, int id) {
        // Waits 50 ms, then returns the view of the first dialog fragment whose view holds this
        // id.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && f.getView() != null && f.getView().findViewById(id) != null) {
                return f.getView();
            }
        }
        return null;
    }

    @Test
    public void helpPageOpensInACustomTab() {
        MainTicketActivity main = openMore();
        click(main.findViewById(R.id.lnAppInfo));
        FragmentActivity info = (FragmentActivity) follow();
        View appInfo = screen(info, AppInfoFragment.class);
        click(appInfo.findViewById(R.id.lnHelp));
        Intent help = nextStarted();
        assertEquals(Intent.ACTION_VIEW, help.getAction());
        assertTrue(String.valueOf(help.getData()), String.valueOf(help.getData()).startsWith("https://"));
    }

    @Test
    public void autoFillRuleWithATimeOffsetIsKeptForTheSeries() {
        // The first template carries one extension field (a text field) of the company's list.
        JsonObject template = StandIn.store().first("ticketTemplates", "InvSeries", "2C" + BackendStore.SERIES_YEAR + "TAA");
        // Adds a text field to the template's extension list; it is removed in finally, together
        // with the template's OtherInfo.
        JsonObject field = StandIn.textField(template, "Giờ ra bến");
        try {
            MainTicketActivity main = openMore();
            click(main.findViewById(R.id.lnSettingAutoInput));
            FragmentActivity rules = (FragmentActivity) follow();
            View list = screen(rules, vn.com.cyretro.meticket.controller.more.settingautoinput.SettingAutoInputFragment.class);
            click(list.findViewById(R.id.ivAdd));
            View templates = screen(rules, vn.com.cyretro.meticket.controller.more.settingautoinput.ChooseTemplateBottomDialog.class);
            // The template row may show the series or the template name, so both are tried.
            waitFor(() -> optionRow(templates, "2C" + BackendStore.SERIES_YEAR + "TAA") != null || optionRow(templates, BackendStore.text(template, "TemplateName")) != null);
            View templateRow = optionRow(templates, "2C" + BackendStore.SERIES_YEAR + "TAA") != null ? optionRow(templates, "2C" + BackendStore.SERIES_YEAR + "TAA") : optionRow(templates, BackendStore.text(template, "TemplateName"));
            click(templateRow.findViewById(R.id.lnContent));
            View form = screen(rules, vn.com.cyretro.meticket.controller.more.settingautoinput.AddSettingAutoInputFragment.class);
            // The form has to list exactly one extension row, the added field.
            waitFor(() -> ((ViewGroup) form.findViewById(R.id.lnExtension)).getChildCount() == 1);
            click(form.findViewById(R.id.lnExtension).findViewById(R.id.lnItem));
            View ways = screen(rules, vn.com.cyretro.meticket.controller.more.settingautoinput.ChooseInputRuleBottomFragment.class);
            click(ways.findViewById(R.id.lnDateSetting));
            View offset = screen(rules, vn.com.cyretro.meticket.controller.more.settingautoinput.InputDateTimeSettingRuleBottomFragment.class);
            // lnTime picks a time offset in the date-setting sheet.
            click(offset.findViewById(R.id.lnTime));
            // Two and a half hours after the time of issue.
            offset.<vn.com.cyretro.meticket.customview.timepicker.CustomTimePicker>findViewById(R.id.timePicker).setValue(2, 30);
            click(offset.findViewById(R.id.tvSave));
            click(form.findViewById(R.id.tvDone));

            // The rule is read from Realm by series right after Done, with no wait, so saving must
            // be finished once the click has idled.
            vn.com.cyretro.meticket.entity.AutoInputTemplate kept = vn.com.cyretro.meticket.db.RealmDB.getInstance().getAutoInputTemplate("2C" + BackendStore.SERIES_YEAR + "TAA");
            assertNotNull(kept);
            assertEquals(vn.com.cyretro.meticket.enums.AutoInputDataType.SETTING_TIME, kept.getListOtherInfo().get(0).realmGet$DataType());
            // setValue(2, 30) is kept as SETTING_TIME with the zero-padded default value "02:30".
            assertEquals("02:30", kept.getListOtherInfo().get(0).realmGet$DefaultValue());
        } finally {
            template.remove("OtherInfo");
            StandIn.store().table("customFields").remove(field);
        }
    }

    @Test
    public void settingsHubOpensThePublishSetting() {
        MainTicketActivity main = openMore();
        click(main.findViewById(R.id.lnPublishSetting));
        Activity settings = follow();
        assertTrue(settings instanceof vn.com.cyretro.meticket.controller.more.setting.SettingActivity);
        click(settings.findViewById(R.id.lnIssueTicket));
        Intent publish = nextStarted();
        // The issue-ticket entry of the settings hub starts PublishSettingActivity.
        assertEquals(vn.com.cyretro.meticket.controller.more.publishsetting.PublishSettingActivity.class.getName(), publish.getComponent().getClassName());
    }

    @Test
    public void autoFillRuleSheetClosesWhenTheScreenIsMadeAgain() {
        JsonObject template = StandIn.store().first("ticketTemplates", "InvSeries", "2C" + BackendStore.SERIES_YEAR + "TAA");
        JsonObject field = StandIn.textField(template, "Giờ ra bến");
        try {
            MainTicketActivity main = openMore();
            // The series has no rule yet (an earlier test may have kept one), so it is offered.
            vn.com.cyretro.meticket.db.RealmDB.getInstance().deleteAutoInputTemplate("2C" + BackendStore.SERIES_YEAR + "TAA");
            click(main.findViewById(R.id.lnSettingAutoInput));
            // Built through a controller from the started intent, so the test can call recreate on
            // it.
            org.robolectric.android.controller.ActivityController<vn.com.cyretro.meticket.controller.more.settingautoinput.SettingAutoInputActivity> rules =
                    Robolectric.buildActivity(vn.com.cyretro.meticket.controller.more.settingautoinput.SettingAutoInputActivity.class, nextStarted()).setup();
            View list = screen(rules.get(), vn.com.cyretro.meticket.controller.more.settingautoinput.SettingAutoInputFragment.class);
            click(list.findViewById(R.id.ivAdd));
            View templates = screen(rules.get(), vn.com.cyretro.meticket.controller.more.settingautoinput.ChooseTemplateBottomDialog.class);
            waitFor(() -> optionRow(templates, "2C" + BackendStore.SERIES_YEAR + "TAA") != null || optionRow(templates, BackendStore.text(template, "TemplateName")) != null);
            View templateRow = optionRow(templates, "2C" + BackendStore.SERIES_YEAR + "TAA") != null ? optionRow(templates, "2C" + BackendStore.SERIES_YEAR + "TAA") : optionRow(templates, BackendStore.text(template, "TemplateName"));
            click(templateRow.findViewById(R.id.lnContent));
            View form = screen(rules.get(), vn.com.cyretro.meticket.controller.more.settingautoinput.AddSettingAutoInputFragment.class);
            waitFor(() -> ((ViewGroup) form.findViewById(R.id.lnExtension)).getChildCount() == 1);
            click(form.findViewById(R.id.lnExtension).findViewById(R.id.lnItem));
            // Waits for the rule sheet to show before the activity is recreated.
            screen(rules.get(), vn.com.cyretro.meticket.controller.more.settingautoinput.ChooseInputRuleBottomFragment.class);
            // The screen is turned: the sheet made again has lost the field it was opened for and
            // where to send the rule, so it closes and the field is tapped again.
            rules.recreate();
            shadowOf(Looper.getMainLooper()).idle();
            // After recreation no rule sheet with a view remains.
            assertNull(find(rules.get().getSupportFragmentManager(), vn.com.cyretro.meticket.controller.more.settingautoinput.ChooseInputRuleBottomFragment.class));
        } finally {
            template.remove("OtherInfo");
            StandIn.store().table("customFields").remove(field);
        }
    }
}
