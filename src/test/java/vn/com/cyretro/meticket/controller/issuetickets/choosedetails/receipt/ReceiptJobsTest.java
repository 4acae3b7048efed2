/*
 * Runs the app under Robolectric from login through the receipt (BL51) screens and checks what
 * reaches the in-memory store behind StandIn. setUp resets that store, empties the company's
 * decree-123 registration, and seeds an announcement plus K58 and A5 templates. The helpers log in
 * and switch to receipts, find list rows by scrolling each RecyclerView, open the A5 form, pick a
 * fee, and open a row's options. Each test then asserts on stored rows, recorded requests or
 * toasts. tearDown puts the registration back, drops the seeded rows and resets the tabs' static
 * modes, so the order of tests does not matter.
 */
package vn.com.cyretro.meticket.controller.issuetickets.choosedetails.receipt;

import backend.BackendStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static vn.com.cyretro.meticket.AppDriver.clickText;
import static vn.com.cyretro.meticket.AppDriver.withText;
import static vn.com.cyretro.meticket.AppDriver.find;
import static vn.com.cyretro.meticket.AppDriver.click;
import static vn.com.cyretro.meticket.AppDriver.follow;
import static vn.com.cyretro.meticket.AppDriver.lastToast;
import static vn.com.cyretro.meticket.AppDriver.texts;
import static vn.com.cyretro.meticket.AppDriver.type;
import static vn.com.cyretro.meticket.AppDriver.waitFor;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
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
import java.util.Locale;

import vn.com.cyretro.meticket.AppDriver;
import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.application.MEInvoiceApplication;
import vn.com.cyretro.meticket.StandIn;
import vn.com.cyretro.meticket.common.CommonEnum;
import vn.com.cyretro.meticket.common.IssueModeTicketEnum;
import vn.com.cyretro.meticket.controller.checktickets.FilterTimeFragment;
import vn.com.cyretro.meticket.controller.checktickets.filters.FilterSearchBLFragment;
import vn.com.cyretro.meticket.controller.issuetickets.IssueTicketFragment;
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.dialog.MessageDialog;
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.receipt.choosefee.ChooseFeeA5Fragment;
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.receipt.k58.CreateReceiptK58Activity;
import vn.com.cyretro.meticket.controller.more.customer.manual.AddEditManualCustomerFragment;
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.receipt.preview.PreviewReceiptA5Activity;
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.receipt.preview.PreviewReceiptA5Fragment;
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.receipt.publish_receipt.PublishReceiptA5Activity;
import vn.com.cyretro.meticket.controller.login.SplashActivity;
import vn.com.cyretro.meticket.controller.maintickets.MainTicketActivity;
import vn.com.cyretro.meticket.controller.ticketsissued.TicketsIssuedFragment;
import vn.com.cyretro.meticket.customview.dialog.OptionInvoiceDetailBottomDialog;

/**
 * Jobs of receipt mode BL51 from the app's start against the backend stand-in, and the A5
 * form's own checks.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class ReceiptJobsTest {
    private static final String USER = "receipt@example.com";
    private static final String PASSWORD = "Matkhau123";
    /**
     * These four labels are found with contains() in row texts by row(), so a label only has to be
     * part of a row's text.
     */
    private static final String PARKING = "Biên lai phí trông giữ xe";
    private static final String K58 = "Biên lai thu phí K58";
    private static final String A5 = "Biên lai thu phí A5";
    private static final String FEE = "Phí trông giữ xe";
    /**
     * Serves as the A5 template's EInvoiceTemplateID and as the TicketTemplateID of every draft(),
     * which ties the drafts to that template.
     */
    private static final String A5_ID = "adcac6ba-147d-47ba-9613-ed5f068b517e";

    /** The company's decree-123 receipt registration, put back after each test. */
    private JsonObject registration;

    /**
     * Order matters here: reset first, so the copy below is taken of the shipped registration and
     * not of one a previous test changed.
     */
    @Before
    public void setUp() throws ReflectiveOperationException, java.io.IOException {
        // The stand-in's data as shipped: receipt numbers start again from the first.
        StandIn.get().reset();
        // Drops subscribers left by earlier tests before any screen of this test registers.
        freshEventBus();
        // A company still on BL51 receipts: with a decree-123 registration the app sends BL51 users to BL123.
        registration = StandIn.store().object("receiptRegistration").deepCopy();
        // Clearing in place, rather than replacing, keeps the object the store hands to the app,
        // so requests see an empty registration.
        StandIn.store().object("receiptRegistration").entrySet().clear();
        // As at the process's start: the flag is only cleared by a reply that has no registration.
        MEInvoiceApplication.currentSession.hasPublishReceiptAnnouncement123 = false;
        AppDriver.freshCache();
        StandIn.addUser(USER, null, PASSWORD, true, false);
        // The announcement's series is built from BackendStore.SERIES_YEAR, which is exactly what
        // receiptsArePublishedFromTheTemplateList later expects on the first stored receipt.
        JsonObject announcement = new JsonObject();
        announcement.addProperty("InvTemplateNo", "01BLP0-001");
        announcement.addProperty("InvSeries", "AA-" + BackendStore.SERIES_YEAR + "P");
        JsonObject started = new JsonObject();
        started.addProperty("UsingStartedDate", "2026-01-01T00:00:00+07:00");
        JsonArray details = new JsonArray();
        details.add(started);
        announcement.add("IPPublishAnnouncementDetail", details);
        StandIn.store().upsert("receiptAnnouncements", "InvSeries", announcement);
        // The K58 template has no EInvoiceTemplateID and no CustomData; both are stored as JSON
        // nulls.
        template("rt-k58", K58, "01BLP0-003", "AC-26P", null, null);
        // The payer is hidden by default; a test that needs it shown calls a5Template(true), and
        // that upsert on the same TicketTemplateID replaces this row.
        a5Template(false);
    }

    /**
     * A new default EventBus. The screens of earlier tests are never destroyed and stay subscribed;
     * the first of them to get the mode change would set the tabs' shared (static) mode, and the
     * current Issued tab would then take the change as already made.
     */
    private static void freshEventBus() throws ReflectiveOperationException {
        // Clearing EventBus's static defaultInstance makes the next EventBus.getDefault() build a
        // new bus, so screens from earlier tests stop receiving posts.
        java.lang.reflect.Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /** Leaves the stand-in and the tabs' shared mode as the other job tests expect them. */
    @After
    public void tearDown() throws ReflectiveOperationException {
        // Reset here as well, so that the screens of this test do not receive events in the next
        // test class.
        freshEventBus();
        // Copies every saved entry back into the same store object that setUp emptied; add()
        // overwrites any key the app wrote back in the meantime.
        for (java.util.Map.Entry<String, com.google.gson.JsonElement> e : registration.entrySet()) {
            StandIn.store().object("receiptRegistration").add(e.getKey(), e.getValue());
        }
        // Rows are removed in place because replacing the arrays would leave the store holding the
        // old ones; this empties every receipt and announcement, including shipped ones.
        for (String table : new String[]{"receipts", "receiptAnnouncements"}) {
            JsonArray rows = StandIn.store().table(table);
            while (rows.size() > 0) {
                rows.remove(0);
            }
        }
        JsonArray templates = StandIn.store().table("receiptTemplates");
        // Walking backwards keeps the indexes of rows not yet visited stable while rows are
        // removed; only the two ids seeded by template() are dropped.
        for (int i = templates.size() - 1; i >= 0; i--) {
            String id = BackendText.of(templates.get(i).getAsJsonObject(), "TicketTemplateID");
            if ("rt-k58".equals(id) || "rt-a5".equals(id)) {
                templates.remove(i);
            }
        }
        // Both modes are static fields shared by every instance of the tabs; left on receipts,
        // they would start the next test in the wrong mode.
        IssueTicketFragment.currentIssueMode = IssueModeTicketEnum.DEFAULT;
        TicketsIssuedFragment.currentIssueMode = IssueModeTicketEnum.DEFAULT;
    }

    /**
     * Builds a template row with the same id in both id fields and the name in both name fields,
     * then upserts it keyed on TicketTemplateID and returns the row the store holds.
     */
    private static JsonObject template(String id, String name, String no, String series, String templateId, String config) {
        JsonObject t = new JsonObject();
        t.addProperty("TicketTemplateID", id);
        t.addProperty("IPTemplateID", id);
        t.addProperty("TemplateName", name);
        t.addProperty("ReportName", name);
        t.addProperty("InvTemplateNo", no);
        t.addProperty("InvSeries", series);
        t.addProperty("CompanyID", 1);
        t.addProperty("TicketType", 1);
        t.addProperty("TemplateType", 1);
        t.addProperty("EInvoiceTemplateID", templateId);
        t.addProperty("CustomData", config);
        t.addProperty("Inactive", false);
        return StandIn.store().upsert("receiptTemplates", "TicketTemplateID", t);
    }

    /** The A5 template: any fee, no content line; the payer shown (and so required) when asked. */
    private static void a5Template(boolean payerShown) {
        // CustomData is JSON kept as a string; payerShown is concatenated in as the literal true
        // or false.
        template("rt-a5", A5, "01BLP0-002", "AB-26P", A5_ID,
                "[{\"FieldName\":\"FeeName\",\"Config\":0,\"IsShow\":true},"
                        + "{\"FieldName\":\"ContentReceipt\",\"IsShow\":false},"
                        + "{\"FieldName\":\"AccountObjectName\",\"IsShow\":" + payerShown + "}]");
    }

    /** A draft as the form saves it, dated daysFromNow days from today. */
    private static JsonObject draft(int daysFromNow, int publishStatus) {
        // nanoTime gives each draft its own RefID, so the two drafts made in one test do not
        // collide.
        JsonObject r = new JsonObject();
        r.addProperty("RefID", "r-" + System.nanoTime());
        r.addProperty("InvTemplateNo", "01BLP0-002");
        r.addProperty("InvSeries", "AB-26P");
        r.addProperty("TicketTemplateID", A5_ID);
        // The offset pattern XXX writes the default time zone's offset. The 24L makes the product
        // a long; daysFromNow 1 gives 86,400,000 ms, one day after now.
        r.addProperty("InvDate", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US)
                .format(new Date(System.currentTimeMillis() + daysFromNow * 24L * 3600 * 1000)));
        r.addProperty("ReceiptCode", "PTGX");
        r.addProperty("ReceiptName", FEE);
        r.addProperty("AccountObjectName", "Trần Thị Bình");
        r.addProperty("ReceiverName", "Trần Thị Bình");
        r.addProperty("TotalAmount", 15000);
        r.addProperty("PublishStatus", publishStatus);
        r.addProperty("EInvoiceStatus", 1);
        r.addProperty("PaymentStatus", 0);
        JsonArray lines = new JsonArray();
        JsonObject line = new JsonObject();
        // The detail line carries its parent's RefID.
        line.addProperty("RefID", BackendText.of(r, "RefID"));
        line.addProperty("InventoryItemCode", "PTGX");
        line.addProperty("Description", FEE);
        line.addProperty("Amount", 15000);
        lines.add(line);
        r.add("Details", lines);
        // The draft goes straight into the table, without the app, and the table holds this same
        // JsonObject, so later edits to the returned object, such as the TotalAmount change in
        // receiptListIsFilteredByPublishStatus, show up in the store.
        StandIn.store().table("receipts").add(r);
        return r;
    }

    /** Logs in and switches the Issue tab to receipts (BL51) with the mode picker. */
    private MainTicketActivity logInReceipts() {
        MainTicketActivity main = (MainTicketActivity) AppDriver.logIn(USER, PASSWORD);
        // The mode picker is only clicked once its listener is attached; a click before that would
        // do nothing and the popup below would not be the picker.
        waitFor(() -> main.findViewById(R.id.lnSelectMode) != null && main.findViewById(R.id.lnSelectMode).hasOnClickListeners());
        click(main, R.id.lnSelectMode);
        // Robolectric's latest popup is the picker the click just opened; tapping its BL entry
        // switches the Issue tab to receipts.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.lnTicketBL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The parking row appearing shows that the receipt templates loaded after the mode change.
        waitFor(() -> row(main, IssueTicketFragment.class, PARKING) != null);
        return main;
    }

    private static <T extends Fragment> T waitForFragment(FragmentActivity activity, Class<T> type) {
        // Both conditions are needed, because a fragment can be found before onCreateView has run,
        // and callers use getView() right away.
        waitFor(() -> find(activity.getSupportFragmentManager(), type) != null
                && find(activity.getSupportFragmentManager(), type).getView() != null);
        return find(activity.getSupportFragmentManager(), type);
    }

    /** The row showing this text in the list (rvData) of the given tab, or null. */
    private static View row(MainTicketActivity main, Class<? extends Fragment> tab, String text) {
        // Returns null, and never throws, when the tab is not yet attached or has no view, so it
        // can be polled inside waitFor.
        Fragment f = find(main.getSupportFragmentManager(), tab);
        if (f == null || f.getView() == null) {
            return null;
        }
        RecyclerView list = f.getView().findViewById(R.id.rvData);
        // Each position is scrolled to and the looper idled so its holder gets bound; positions
        // whose holder is still null are skipped. The first row with any text containing the value
        // is returned, so "15.000" matches a row that shows that amount.
        for (int i = 0; list != null && list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null) {
                for (String t : texts(holder.itemView)) {
                    if (t.contains(text)) {
                        return holder.itemView;
                    }
                }
            }
        }
        return null;
    }

    private static JsonObject receipt(String refId) {
        // Null once the row is gone, which draftIsDeletedAfterConfirmation waits for.
        return StandIn.store().first("receipts", "RefID", refId);
    }

    private static int requests(String verb, String path) {
        return StandIn.store().requests(verb, path).size();
    }

    /** Opens the A5 form from the Issue tab. */
    private static DetailReceiptA5Activity openA5Form(MainTicketActivity main) {
        // Relies on the A5 row being bound already; the click starts the form, and follow()
        // returns that started activity.
        row(main, IssueTicketFragment.class, A5).findViewById(R.id.lnItem).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DetailReceiptA5Activity form = (DetailReceiptA5Activity) follow();
        waitForFragment(form, DetailReceiptA5Fragment.class);
        // Waits for the fee list to be fetched, so the fee sheet opened by chooseFee has entries
        // to click.
        waitFor(() -> requests("GET", "fee") > 0);
        return form;
    }

    private static void chooseFee(DetailReceiptA5Activity form) {
        // Opens the fee sheet, picks FEE by its text and confirms with tvAgree; the form's fee is
        // set only after the idle.
        click(form, R.id.edFeeName);
        ChooseFeeA5Fragment sheet = waitForFragment(form, ChooseFeeA5Fragment.class);
        clickText(sheet.getView(), FEE);
        sheet.getView().findViewById(R.id.tvAgree).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Widens the Issued tab's receipt list to this year with the filter sheet. */
    private static void showThisYear(MainTicketActivity main) {
        click(main, R.id.lnFilter);
        FilterSearchBLFragment filter = waitForFragment(main, FilterSearchBLFragment.class);
        filter.getView().findViewById(R.id.csFilterTime).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        FilterTimeFragment time = waitForFragment(main, FilterTimeFragment.class);
        // The label comes from the enum's own string lookup, so it matches the text the time sheet
        // shows.
        clickText(time.getDialog().getWindow().getDecorView(),
                CommonEnum.TimeTypeEnum.getStringValue(CommonEnum.TimeTypeEnum.ThisYear.getValue(), main));
        filter.getView().findViewById(R.id.tvAgree).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the Issued tab (receipt mode) and the options of the receipt showing this text (its amount). */
    private static OptionInvoiceDetailBottomDialog options(MainTicketActivity main, String shown) {
        // A click on a row of the Issued tab opens the option sheet that the callers use for edit,
        // publish, view and delete.
        click(main, R.id.tabIssued);
        waitFor(() -> row(main, TicketsIssuedFragment.class, shown) != null);
        row(main, TicketsIssuedFragment.class, shown).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return waitForFragment(main, OptionInvoiceDetailBottomDialog.class);
    }

    @Test
    public void receiptsArePublishedFromTheTemplateList() {
        // Two taps on increase ask for two parking receipts in one issue.
        MainTicketActivity main = logInReceipts();
        row(main, IssueTicketFragment.class, PARKING).findViewById(R.id.ivIncrease).performClick();
        row(main, IssueTicketFragment.class, PARKING).findViewById(R.id.ivIncrease).performClick();
        click(main, R.id.tvMainIssueTicket);
        waitFor(() -> StandIn.store().table("receipts").size() == 2);
        // The first stored receipt takes the announcement's series, and the second has been given
        // a number.
        assertEquals("AA-" + BackendStore.SERIES_YEAR + "P", BackendText.of(StandIn.store().table("receipts").get(0).getAsJsonObject(), "InvSeries"));
        assertNotNull(BackendText.of(StandIn.store().table("receipts").get(1).getAsJsonObject(), "InvNo"));
    }

    @Test
    public void k58ReceiptIsFilledAndPublished() {
        MainTicketActivity main = logInReceipts();
        waitFor(() -> row(main, IssueTicketFragment.class, K58) != null);
        row(main, IssueTicketFragment.class, K58).findViewById(R.id.lnItem).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CreateReceiptK58Activity k58 = (CreateReceiptK58Activity) follow();
        // The K58 form is published with just a fee code and name; the receipt is found by the K58
        // template's series.
        type(k58, R.id.edFeeCode, "PTGX");
        type(k58, R.id.edFeeName, FEE);
        click(k58, R.id.tvMainIssueTicket);
        waitFor(() -> StandIn.store().first("receipts", "InvSeries", "AC-26P") != null);
        assertNotNull(BackendText.of(StandIn.store().first("receipts", "InvSeries", "AC-26P"), "InvNo"));
    }

    @Test
    public void a5ReceiptIsSavedThenPublished() {
        MainTicketActivity main = logInReceipts();
        DetailReceiptA5Activity form = openA5Form(main);
        chooseFee(form);
        type(form, R.id.edtTotalAmount, "20000");
        click(form, R.id.tvSave);
        waitFor(() -> StandIn.store().table("receipts").size() == 1);
        JsonObject saved = StandIn.store().table("receipts").get(0).getAsJsonObject();
        // Save stores an unpublished draft, 0, with the typed amount, and the chosen fee becomes
        // the first detail's description.
        assertEquals(0, saved.get("PublishStatus").getAsInt());
        assertEquals(20000, saved.get("TotalAmount").getAsDouble(), 0.001);
        assertEquals(FEE, BackendText.of(saved.getAsJsonArray("Details").get(0).getAsJsonObject(), "Description"));

        DetailReceiptA5Activity second = openA5Form(main);
        chooseFee(second);
        type(second, R.id.edtTotalAmount, "30000");
        click(second, R.id.tvPublish);
        waitFor(() -> StandIn.store().table("receipts").size() == 2);
        JsonObject published = StandIn.store().table("receipts").get(1).getAsJsonObject();
        assertEquals(3, published.get("PublishStatus").getAsInt());
        // 3 is the status that publishing leaves, and "0000001" is the first number, because
        // setUp's reset restarts the numbering.
        assertEquals("0000001", BackendText.of(published, "InvNo"));
        waitFor(second::isFinishing);
        assertEquals(second.getString(R.string.publish_receipt_success), lastToast());
    }

    @Test
    public void formChecksFeePayerAndDate() {
        // The payer is shown and so required. The draft dated tomorrow is made before login, so
        // the Issued list fetches it.
        a5Template(true);
        JsonObject later = draft(1, 0);
        MainTicketActivity main = logInReceipts();
        DetailReceiptA5Activity form = openA5Form(main);
        // Taken before the checks, so the comparison below proves that neither failed check sent a
        // save or a publish.
        int sent = requests("POST", "receipt/SaveReceipt") + requests("POST", "receipt/saveandpublish/hsm");
        // No fee chosen.
        type(form, R.id.edtTotalAmount, "20000");
        click(form, R.id.tvSave);
        assertEquals(form.getString(R.string.receipt_fee_empty), lastToast());
        // A fee, but the payer the template shows is empty.
        chooseFee(form);
        click(form, R.id.tvPublish);
        assertEquals(form.getString(R.string.receipt_payer_empty), lastToast());
        assertEquals(sent, requests("POST", "receipt/SaveReceipt") + requests("POST", "receipt/saveandpublish/hsm"));
        // A draft dated tomorrow can't be published.
        form.finish();
        click(main, R.id.tabIssued);
        showThisYear(main);
        options(main, "15.000").getView().findViewById(R.id.lnEdit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DetailReceiptA5Activity edit = (DetailReceiptA5Activity) follow();
        waitForFragment(edit, DetailReceiptA5Fragment.class);
        // Publishing is tried only after the form has loaded the draft's fee, so the date check,
        // not the fee check, is the one that fails.
        waitFor(() -> FEE.equals(((TextView) edit.findViewById(R.id.edFeeName)).getText().toString()));
        click(edit, R.id.tvPublish);
        assertEquals(form.getString(R.string.publish_error_invalid_receipt_date), lastToast());
        // The stored draft is still unpublished after the refused publish.
        assertEquals(0, BackendText.intOf(receipt(BackendText.of(later, "RefID")), "PublishStatus"));
    }

    @Test
    public void clearedAmountIsNotSaved() {
        MainTicketActivity main = logInReceipts();
        DetailReceiptA5Activity form = openA5Form(main);
        type(form, R.id.edtTotalAmount, "20000");
        click(form, R.id.tvSave);
        // The fee check comes before the amount check; an amount alone still gets the fee message.
        assertEquals(form.getString(R.string.receipt_fee_empty), lastToast());
        chooseFee(form);
        type(form, R.id.edtTotalAmount, "");
        click(form, R.id.tvSave);
        // Once a fee is set, an emptied amount is refused, and no receipt reaches the store after
        // either attempt.
        assertEquals(form.getString(R.string.receipt_amount_empty), lastToast());
        assertEquals(0, StandIn.store().table("receipts").size());
    }

    @Test
    public void savedReceiptIsPublishedFromTheIssuedList() {
        // A draft dated today, published from the Issued list's options.
        JsonObject saved = draft(0, 0);
        MainTicketActivity main = logInReceipts();
        options(main, "15.000").getView().findViewById(R.id.lnPublishInvoice).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PublishReceiptA5Activity publish = (PublishReceiptA5Activity) follow();
        // The publish screen's list request is awaited before the email is typed.
        waitFor(() -> requests("POST", "v3sainvoice/list") > 0);
        TextView email = publish.findViewById(R.id.edEmailSingle);
        email.setText("binh@example.com");
        // IME_ACTION_DONE commits the typed email on the field before tvDone is pressed.
        email.onEditorAction(EditorInfo.IME_ACTION_DONE);
        click(publish, R.id.tvDone);
        // Publishing is done when the stored row reaches status 3; the email typed above is then
        // kept on the receipt.
        waitFor(() -> BackendText.intOf(receipt(BackendText.of(saved, "RefID")), "PublishStatus") == 3);
        assertNotNull(BackendText.of(receipt(BackendText.of(saved, "RefID")), "InvNo"));
        assertEquals("binh@example.com", BackendText.of(receipt(BackendText.of(saved, "RefID")), "ReceiverEmail"));
    }

    @Test
    public void receiptIsPreviewedAsPdf() {
        JsonObject saved = draft(0, 0);
        MainTicketActivity main = logInReceipts();
        options(main, "15.000").getView().findViewById(R.id.lnView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PreviewReceiptA5Activity preview = (PreviewReceiptA5Activity) follow();
        PreviewReceiptA5Fragment f = waitForFragment(preview, PreviewReceiptA5Fragment.class);
        // The PDF request is matched by its id query parameter, so only a fetch for this draft
        // counts.
        waitFor(() -> StandIn.store().requests("GET", "receipt/pdf").stream()
                .anyMatch(c -> BackendText.of(saved, "RefID").equals(c.query("id"))));
        assertEquals(BackendText.of(saved, "RefID"), f.getTicket().getRefID());
    }

    @Test
    public void draftIsDeletedAfterConfirmation() {
        JsonObject saved = draft(0, 0);
        MainTicketActivity main = logInReceipts();
        options(main, "15.000").getView().findViewById(R.id.lnDelete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MessageDialog confirm = waitForFragment(main, MessageDialog.class);
        // The delete runs only after tvContinue in the confirmation dialog, and exactly one DELETE
        // request is expected.
        confirm.getView().findViewById(R.id.tvContinue).performClick();
        waitFor(() -> receipt(BackendText.of(saved, "RefID")) == null);
        assertEquals(1, requests("DELETE", "Receipt"));
    }

    @Test
    public void receiptListIsFilteredByPublishStatus() {
        draft(0, 0);
        // One draft unpublished at 15.000 and one with status 3 at 25.000; the amount edit reaches
        // the store because the table holds this object.
        JsonObject published = draft(0, 3);
        published.addProperty("TotalAmount", 25000);
        MainTicketActivity main = logInReceipts();
        click(main, R.id.tabIssued);
        waitFor(() -> row(main, TicketsIssuedFragment.class, "25.000") != null);
        click(main, R.id.lnFilter);
        FilterSearchBLFragment filter = waitForFragment(main, FilterSearchBLFragment.class);
        View status = filter.getView().findViewById(R.id.itPublishStatus);
        // Choosing the not-published status must drop the 25.000 row and keep the 15.000 row.
        clickText(status, main.getString(R.string.invoice_publish_status_not_publish));
        filter.getView().findViewById(R.id.tvAgree).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> row(main, TicketsIssuedFragment.class, "25.000") == null
                && row(main, TicketsIssuedFragment.class, "15.000") != null);
    }

    /** Reading the stand-in's rows. */
    private static final class BackendText {
        static String of(JsonObject row, String key) {
            // Delegates to BackendStore.text, so callers get that method's result for a missing
            // key.
            return backend.BackendStore.text(row, key);
        }

        static int intOf(JsonObject row, String key) {
            // A missing value reads as 0. Parsing through a double accepts "3" or "3.0", and the
            // cast truncates, so "2.9" gives 2.
            String v = of(row, key);
            return v == null ? 0 : (int) Double.parseDouble(v);
        }
    }

    @Test
    public void publishedReceiptCarriesTheSellersCompany() {
        // One parking receipt is issued, so one publish call is expected.
        MainTicketActivity main = logInReceipts();
        row(main, IssueTicketFragment.class, PARKING).findViewById(R.id.ivIncrease).performClick();
        click(main, R.id.tvMainIssueTicket);
        waitFor(() -> StandIn.store().table("receipts").size() == 1);
        // Calls to both publish endpoints are collected, because either signing path may be the
        // one taken; get(0) needs at least one of them.
        java.util.List<backend.BackendStandIn.Call> sent = new java.util.ArrayList<>(StandIn.store().requests("POST", "receipt/publish-esign"));
        sent.addAll(StandIn.store().requests("POST", "receipt/publish-hsm"));
        // Data holds JSON as a string: an array whose first element has the invoice object under
        // the key invoieDataObject, spelled as the app sends it.
        JsonObject data = com.google.gson.JsonParser.parseString(BackendText.of(sent.get(0).json().getAsJsonObject(), "Data"))
                .getAsJsonArray().get(0).getAsJsonObject().getAsJsonObject("invoieDataObject");
        // The company name and tax code sent must be the seller's, as the store holds them.
        assertEquals("Công ty TNHH Vận tải Mẫu", BackendText.of(data, "CompanyName"));
        assertEquals("0100000003", BackendText.of(data, "CompanyTaxCode"));
    }

    @Test
    public void customerScreenClosesWhenTheFormIsMadeAgain() {
        MainTicketActivity main = logInReceipts();
        waitFor(() -> row(main, IssueTicketFragment.class, K58) != null);
        row(main, IssueTicketFragment.class, K58).findViewById(R.id.lnItem).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CreateReceiptK58Activity k58 = (CreateReceiptK58Activity) follow();
        click(k58, R.id.lnCustomer);
        waitForFragment(k58, AddEditManualCustomerFragment.class);
        // The screen is turned: the customer screen made again could not hand its customer to the
        // form, so it closes and the customer is added again.
        CreateReceiptK58Activity made = (CreateReceiptK58Activity) AppDriver.recreate(k58);
        // After recreation the customer fragment must be gone.
        assertNull(find(made.getSupportFragmentManager(), AddEditManualCustomerFragment.class));
        click(made, R.id.lnCustomer);
        View customer = waitForFragment(made, AddEditManualCustomerFragment.class).getView();
        ((vn.com.cyretro.meticket.customview.CustomEditTextV3) customer.findViewById(R.id.edName)).setContent("Nguyễn Văn An");
        customer.findViewById(R.id.tvDone).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Nguyễn Văn An", ((TextView) made.findViewById(R.id.tvCustomerName)).getText().toString());
    }
}
