package vn.com.cyretro.meticket.controller.petrols;

import backend.BackendStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static vn.com.cyretro.meticket.AppDriver.withText;
import static vn.com.cyretro.meticket.AppDriver.find;
import static vn.com.cyretro.meticket.AppDriver.click;
import static vn.com.cyretro.meticket.AppDriver.follow;
import static vn.com.cyretro.meticket.AppDriver.recreate;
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
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import vn.com.cyretro.meticket.AppDriver;
import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.RenderingWebViewShadow;
import vn.com.cyretro.meticket.StandIn;
import vn.com.cyretro.meticket.common.MISACache;
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.makeinvoicepertroleum.MakeInvoicePetroleumFragment;
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.preview.PreviewPetrolInvoiceFragment;
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.setting.SettingPetrolFragment;
import vn.com.cyretro.meticket.controller.more.settingsuggestpetrol.SettingSuggestPetrolFragment;
import vn.com.cyretro.meticket.controller.login.SplashActivity;
import vn.com.cyretro.meticket.controller.maintickets.MainTicketActivity;
import vn.com.cyretro.meticket.entity.TicketChecked;

/**
 * Petrol invoices (ISSUE_XD mode) from the app's start against the backend stand-in. A tall screen,
 * as the other job tests: the main screen's fixed rows are higher than the default 470 px.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp", shadows = {RenderingWebViewShadow.class, CameraPreviewShadow.class},
        instrumentedPackages = "androidx.camera.view")
public class PetrolJobsTest {
    // Registered by setUp and used by logIn; invoice() writes it as CreatedBy.
    private static final String USER = "petrol@example.com";
    private static final String PASSWORD = "Matkhau123";
    // logIn waits for this name on the main screen, and openForm taps the list row that contains
    // it; if the template shows under another name, both steps fail.
    private static final String TEMPLATE = "Hóa đơn bán lẻ xăng dầu";

    @Before
    public void setUp() {
        // Comes first, because freshModes reads the issue mode from the cache this clears.
        vn.com.cyretro.meticket.AppDriver.freshCache();
        freshModes();
        // So is the event bus: the screens of earlier tests must not take this test's events.
        try {
            // Setting EventBus's static defaultInstance to null makes the next getDefault() build
            // a new bus with no subscribers.
            java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            // A reflection failure, such as a renamed field, stops the test in setUp.
            throw new AssertionError(e);
        }
        // A tax code that passes the app's check digit (the stand-in's 0100000001 does not).
        StandIn.store().object("company").addProperty("CompanyTaxCode", "0100000003");
        StandIn.addUser(USER, null, PASSWORD, true, false);
        // Emptied in place, so each test's row lookups and its indexes get(0) and get(1) see only
        // the rows it adds.
        JsonArray invoices = StandIn.store().table("petrolInvoices");
        while (invoices.size() > 0) {
            invoices.remove(0);
        }
        // A cash-register (MTT) petrol template, so publishing needs no signing certificate.
        JsonObject template = StandIn.store().first("petrolTemplates", "TicketTemplateID", "pt-1");
        // Every invoice() row carries the same type 11, matching this template.
        template.addProperty("InvoiceType", 11);
        template.addProperty("IPTemplateID", "pt-1");
        JsonObject ron95 = new JsonObject();
        ron95.addProperty("InventoryItemID", "i-ron95");
        ron95.addProperty("InventoryItemCode", "RON95");
        ron95.addProperty("InventoryItemName", "Xăng RON 95-III");
        ron95.addProperty("UnitName", "Lít");
        // 22000 after tax at 10 % VAT is 20000 before tax, so publishing 110000 by money gives 5
        // litres, 100000 before tax and 10000 VAT.
        ron95.addProperty("UnitPrice", 22000);
        ron95.addProperty("VATTaxRate", 10);
        ron95.addProperty("IsUnitAfterTax", true);
        ron95.addProperty("Inactive", false);
        StandIn.store().upsert("items", "InventoryItemID", ron95);
        // A deep copy, so the edits below leave ron95, the object already given to upsert,
        // unchanged. The diesel item keeps ron95's unit, VAT rate, after-tax pricing and active
        // flag.
        JsonObject diesel = ron95.deepCopy();
        diesel.addProperty("InventoryItemID", "i-do");
        diesel.addProperty("InventoryItemCode", "DO");
        diesel.addProperty("InventoryItemName", "Dầu DO 0,05S-II");
        diesel.addProperty("UnitPrice", 20000);
        // A second item, so hiddenProductLeavesTheForm has one to remove while RON95 stays.
        StandIn.store().upsert("items", "InventoryItemID", diesel);
        StandIn.store().object("resources").addProperty("NumberOfPetrol", 1000);
    }

    /** The tabs' modes are static: a new process starts them from the cache. */
    private static void freshModes() {
        // Called from setUp and tearDown after freshCache, so both tabs start from the mode of an
        // empty cache.
        vn.com.cyretro.meticket.controller.issuetickets.IssueTicketFragment.currentIssueMode = MISACache.getIssueMode();
        vn.com.cyretro.meticket.controller.ticketsissued.TicketsIssuedFragment.currentIssueMode = MISACache.getIssueMode();
    }

    /** Leaves no petrol mode behind for the tests that follow. */
    @org.junit.After
    public void tearDown() {
        // Clears the petrol mode that logIn picked, so test classes run later start from an empty
        // cache.
        vn.com.cyretro.meticket.AppDriver.freshCache();
        freshModes();
    }

    /** A petrol invoice of 5 litres of RON 95 (110,000 with VAT) kept by the stand-in. */
    private static JsonObject invoice(String refId, int publishStatus, String buyer) {
        // The line works out as 5 × 20000 = 100000 before tax, 10 % = 10000 VAT and 110000 after
        // tax; UnitAfterTax 22000 is 20000 × 1.1.
        JsonObject line = new JsonObject();
        line.addProperty("InventoryItemID", "i-ron95");
        line.addProperty("InventoryItemCode", "RON95");
        line.addProperty("Description", "Xăng RON 95-III");
        line.addProperty("UnitName", "Lít");
        line.addProperty("Quantity", 5);
        line.addProperty("UnitPrice", 20000);
        line.addProperty("UnitAfterTax", 22000);
        line.addProperty("IsUnitAfterTax", true);
        line.addProperty("Amount", 100000);
        line.addProperty("VATRate", 10);
        line.addProperty("VATAmount", 10000);
        line.addProperty("AmountAfterTax", 110000);
        JsonObject invoice = new JsonObject();
        invoice.addProperty("RefID", refId);
        invoice.addProperty("InvoiceTemplateID", "pt-1");
        invoice.addProperty("InvTemplateNo", "1");
        invoice.addProperty("InvSeries", "1C" + BackendStore.SERIES_YEAR + "TXD");
        invoice.addProperty("InvoiceType", 11);
        invoice.addProperty("AccountObjectType", 1);
        invoice.addProperty("AccountObjectName", buyer);
        invoice.addProperty("PaymentMethod", "TM/CK");
        invoice.addProperty("ReceiverName", buyer);
        invoice.addProperty("PublishStatus", publishStatus);
        if (publishStatus == 1) {
            invoice.addProperty("InvNo", "00000007");
            invoice.addProperty("TransactionID", "TX" + refId);
        }
        // The date keeps milliseconds, and Locale.US keeps the digits ASCII.
        // mixedPublishChoiceClosesWhenTheScreenIsMadeAgain writes a date one second older in the
        // same format to put a row second in the list.
        invoice.addProperty("InvDate", new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", java.util.Locale.US).format(new java.util.Date()));
        invoice.addProperty("CreatedBy", USER);
        invoice.addProperty("TotalSaleAmount", 100000);
        invoice.addProperty("TotalAmountWithoutVAT", 100000);
        invoice.addProperty("TotalVATAmount", 10000);
        invoice.addProperty("TotalAmount", 110000);
        JsonArray details = new JsonArray();
        details.add(line);
        invoice.add("InvoiceDetails", details);
        // The stored row is the returned object itself, so edits the caller makes afterwards
        // change the store, as in mixedPublishChoiceClosesWhenTheScreenIsMadeAgain.
        StandIn.store().table("petrolInvoices").add(invoice);
        return invoice;
    }

    /** The Issued tab (petrol mode) with the row showing this text. */
    private static View issuedRow(MainTicketActivity main, String text) {
        // Each poll advances the looper by 50 ms, which gives the list time to load and lay out
        // its rows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        vn.com.cyretro.meticket.controller.ticketsissued.TicketsIssuedFragment issued =
                find(main.getSupportFragmentManager(), vn.com.cyretro.meticket.controller.ticketsissued.TicketsIssuedFragment.class);
        if (issued == null || issued.getView() == null) {
            return null;
        }
        androidx.recyclerview.widget.RecyclerView list = issued.getView().findViewById(R.id.rvData);
        // Only attached children are searched, so mixedPublishChoiceClosesWhenTheScreenIsMadeAgain
        // scrolls to position 1 first so its second row can be found.
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Opens the Issued tab, taps the invoice of this buyer and then an option of its sheet. */
    private static void option(MainTicketActivity main, String buyer, int optionId) {
        click(main, R.id.tabIssued);
        // The list fills asynchronously, so the tap waits for the row; the row is looked up again
        // because waitFor keeps no value.
        waitFor(() -> issuedRow(main, buyer) != null);
        issuedRow(main, buyer).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        vn.com.cyretro.meticket.customview.dialog.OptionInvoiceDetailBottomDialog sheet = find(main.getSupportFragmentManager(),
                vn.com.cyretro.meticket.customview.dialog.OptionInvoiceDetailBottomDialog.class);
        // Fails as an assertion here if the tap opened no sheet, rather than with a
        // NullPointerException on getDialog.
        assertNotNull(sheet);
        // optionId names a view of the sheet's dialog, such as lnView, lnEdit or lnPublishInvoice.
        sheet.getDialog().findViewById(optionId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The form's fragment. */
    private static MakeInvoicePetroleumFragment form(FragmentActivity form) {
        // Returns null until the fragment is attached, so callers that may run early wait for it.
        return find(form.getSupportFragmentManager(), MakeInvoicePetroleumFragment.class);
    }

    /** Logs in through Splash, Intro and Login; the Issue tab shows the petrol templates. */
    private MainTicketActivity logIn() {
        MainTicketActivity main = (MainTicketActivity) AppDriver.logIn(USER, PASSWORD);
        // The Issue tab's mode picker: petrol (shown once the company has petrol templates).
        waitFor(() -> MISACache.getInstance().getBoolean(vn.com.cyretro.meticket.common.MeInvoiceConstant.IS_USE_PETROLEUM, false));
        vn.com.cyretro.meticket.controller.issuetickets.IssueTicketFragment issue =
                find(main.getSupportFragmentManager(), vn.com.cyretro.meticket.controller.issuetickets.IssueTicketFragment.class);
        // lnSelectMode opens the picker as a popup window; the idle lets it appear before
        // getLatestPopupWindow reads it.
        issue.getView().findViewById(R.id.lnSelectMode).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // lnTicketXD is the petrol entry of that popup.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.lnTicketXD).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The template list shows TEMPLATE once it has loaded, and openForm needs that row.
        waitFor(() -> withText(main.getWindow().getDecorView(), TEMPLATE) != null);
        return main;
    }

    /** Opens the petrol form from the Issue tab, with its product list loaded. */
    private FragmentActivity openForm(MainTicketActivity main) {
        View row = withText(main.getWindow().getDecorView(), TEMPLATE);
        // Climbs from the matched text to the row view, which is the ancestor whose parent is the
        // RecyclerView.
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        // The tap goes to the row's lnItem rather than to the text view that withText matched.
        row = row.findViewById(R.id.lnItem);
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // follow returns the activity that the template tap started, which hosts the form
        // fragment.
        FragmentActivity form = (FragmentActivity) follow();
        waitFor(() -> {
            MakeInvoicePetroleumFragment f = find(form.getSupportFragmentManager(), MakeInvoicePetroleumFragment.class);
            return f != null && f.getView() != null && withText(f.getView(), "Xăng RON 95-III") != null;
        });
        return form;
    }

    @Test
    public void petrolInvoiceIsPublishedWithVat() {
        FragmentActivity form = openForm(logIn());
        // By quantity: 12.5 litres at 22,000 a litre with VAT.
        click(form, R.id.rbQuantity);
        // With a decimal comma, 12,5 is 12.5 litres, and 12.5 × 22000 = 275000 with VAT, the total
        // checked below.
        type(form, R.id.edtQuantity, "12,5");
        click(form, R.id.tvDone);
        // The app's reply handling resets the form: the next invoice is typed after it.
        waitFor(() -> form.getString(R.string.publish_petrol_invoice_success).equals(AppDriver.lastToast()));
        // The table was emptied in setUp, so the first invoice published is at index 0.
        JsonObject byQuantity = StandIn.store().table("petrolInvoices").get(0).getAsJsonObject();
        assertEquals(12.5, byQuantity.getAsJsonArray("InvoiceDetails").get(0).getAsJsonObject().get("Quantity").getAsDouble(), 0.001);
        assertEquals(275000.0, byQuantity.get("TotalAmount").getAsDouble(), 0.5);
        // Back to money (the publish button drops a second tap within half a second).
        click(form, R.id.rbMoney);
        type(form, R.id.edtCurrency, "110000");
        // A full second of looper time puts the next tap outside that half-second window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(form, R.id.tvDone);
        waitFor(() -> StandIn.store().table("petrolInvoices").size() == 2);
        JsonObject invoice = StandIn.store().table("petrolInvoices").get(1).getAsJsonObject();
        assertEquals(1, invoice.get("PublishStatus").getAsInt());
        assertEquals(110000.0, invoice.get("TotalAmount").getAsDouble(), 0.5);
        assertEquals(10000.0, invoice.get("TotalVATAmount").getAsDouble(), 0.5);
        assertEquals(5.0, invoice.getAsJsonArray("InvoiceDetails").get(0).getAsJsonObject().get("Quantity").getAsDouble(), 0.001);
        // A published invoice has been given a number.
        assertNotNull(invoice.get("InvNo"));
    }
    @Test
    public void buyerIsFilledFromIdCardPhoto() {
        // This card's name and ID are the values the form's buyer fields are expected to show
        // after the scan.
        JsonObject card = new JsonObject();
        card.addProperty("id", "001090000123");
        card.addProperty("name", "Phạm Minh Đức");
        card.addProperty("address", "5 Lý Thường Kiệt, Hà Nội");
        StandIn.store().table("identityCards").add(card);
        // Granted up front, so the camera screen opens without asking for the permission.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        FragmentActivity form = openForm(logIn());
        click(form, R.id.ivScanIdentityCard);
        Activity camera = follow();
        // captureButton takes the frame that CameraPreviewShadow draws; after tvDone the camera
        // activity is expected to finish.
        click(camera, R.id.captureButton);
        click(camera, R.id.tvDone);
        waitFor(camera::isFinishing);
        // Robolectric does not route a finished activity's result back by itself. receiveResult
        // hands the camera's code and data to the form as the reply to an intent for
        // CaptureIdentityCardActivity.
        shadowOf(form).receiveResult(new android.content.Intent(form, vn.com.cyretro.meticket.controller.common.identitycard.CaptureIdentityCardActivity.class),
                shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(StandIn.store().requests("POST", "extract-information").get(0).body.contains("identity_card.jpg"));
        assertEquals("Phạm Minh Đức", ((vn.com.cyretro.meticket.customview.CustomEditTextV3) form.findViewById(R.id.edBuyerName)).getContent());
        assertEquals("001090000123", ((vn.com.cyretro.meticket.customview.CustomEditTextV3) form.findViewById(R.id.edtIdentificationCard)).getContent());
    }

    @Test
    public void companyBuyerIsLookedUpByTaxCode() {
        FragmentActivity form = openForm(logIn());
        // A company buyer has a tax code row and a guest does not, as the last step checks.
        click(form, R.id.rbCompany);
        assertEquals(View.VISIBLE, form.findViewById(R.id.lnTaxCode).getVisibility());
        TextView taxCode = ((vn.com.cyretro.meticket.customview.CustomEditTextV3) form.findViewById(R.id.edtTaxCode)).textInputEditText;
        taxCode.setText("1000000001");
        // Pressing the Done key on the tax code field starts the lookup by tax code.
        taxCode.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        // The address from the lookup shows that the reply has been applied to the form.
        waitFor(() -> "12 Phố Huế, Hà Nội".equals(((vn.com.cyretro.meticket.customview.CustomEditTextV3) form.findViewById(R.id.edtAddress)).getContent()));
        type(form, R.id.edtCurrency, "110000");
        click(form, R.id.tvDone);
        waitFor(() -> StandIn.store().table("petrolInvoices").size() == 1);
        // The app's reply handling resets the form's buyer tab: the tab is switched after it.
        waitFor(() -> form.getString(R.string.publish_petrol_invoice_success).equals(AppDriver.lastToast()));
        JsonObject invoice = StandIn.store().table("petrolInvoices").get(0).getAsJsonObject();
        // 0 marks a company buyer; the guest rows that invoice() writes use 1.
        assertEquals(0, invoice.get("AccountObjectType").getAsInt());
        assertEquals("1000000001", invoice.get("AccountObjectTaxCode").getAsString());
        assertEquals("Công ty TNHH Thương mại Mẫu", invoice.get("AccountObjectName").getAsString());
        click(form, R.id.rbGuest);
        assertEquals(View.GONE, form.findViewById(R.id.lnTaxCode).getVisibility());
    }

    @Test
    public void hiddenProductLeavesTheForm() {
        FragmentActivity form = openForm(logIn());
        // DO must be listed before the setting screen opens, so that its removal is what gets
        // checked.
        waitFor(() -> withText(form(form).getView().findViewById(R.id.rvType), "DO") != null);
        click(form, R.id.ivSetting);
        SettingPetrolFragment setting = find(form.getSupportFragmentManager(), SettingPetrolFragment.class);
        // Climbs from the DO text to its row in the setting list, whose ivRemove takes the item
        // out.
        View row = withText(setting.getView().findViewById(R.id.rvPreview), "DO");
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.ivRemove).performClick();
        click(form, R.id.tvApply);
        // The cache keeps the IDs of the products still shown; with DO removed, only i-ron95 is
        // left.
        assertEquals("i-ron95", MISACache.getInstance().getString("CACHE_INVENTORY_SETTING"));
        // Applying refreshes the form's list: DO is gone and RON95 remains.
        assertNull(withText(form(form).getView().findViewById(R.id.rvType), "DO"));
        assertNotNull(withText(form(form).getView().findViewById(R.id.rvType), "RON95"));
    }

    @Test
    public void moneySuggestionIsChanged() {
        FragmentActivity form = openForm(logIn());
        click(form, R.id.ivSettingSuggest);
        // edtContent is the setting screen's amount field, and 150000 becomes the first
        // suggestion.
        type(form, R.id.edtContent, "150000");
        click(form, R.id.tvApply);
        assertEquals(150000.0, MISACache.getListPetrolMoneySuggestion().get(0), 0.5);
        // Applying also closes the setting screen.
        assertNull(find(form.getSupportFragmentManager(), SettingSuggestPetrolFragment.class));
        // An amount with decimals is scaled by its whole digits, as 12 is: 12,5 suggests 12.500 first.
        type(form, R.id.edtCurrency, "12,5");
        // The suggestions are kept as strings with one decimal, hence 12500.0.
        assertEquals("12500.0", ((vn.com.cyretro.suggest_money.SuggestMoneyView) form.findViewById(R.id.rvSuggestMoney)).getListMoney().get(0));
    }

    @Test
    public void previewShowsThePdfOfTheForm() {
        FragmentActivity form = openForm(logIn());
        type(form, R.id.edtCurrency, "110000");
        click(form, R.id.tvPreview);
        PreviewPetrolInvoiceFragment preview = find(form.getSupportFragmentManager(), PreviewPetrolInvoiceFragment.class);
        waitFor(() -> preview.getMPresenter().getData() != null);
        // ISO-8859-1 turns each byte into one char, so the binary PDF can be searched as text.
        String pdf = new String(preview.getMPresenter().getData(), java.nio.charset.StandardCharsets.ISO_8859_1);
        assertTrue(pdf.startsWith("%PDF"));
        assertTrue(pdf, pdf.contains("Total: 110000.0"));
    }

    @Test
    public void savedInvoiceIsPublishedFromTheList() {
        // Status 0: a saved invoice that has no number yet.
        invoice("petrol-saved", 0, "Nguyễn Văn An");
        MainTicketActivity main = logIn();
        // lnPublishInvoice opens a send screen where an e-mail address is typed before publishing.
        option(main, "Nguyễn Văn An", R.id.lnPublishInvoice);
        Activity send = follow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The address is typed and then confirmed with the field's Done key before tvDone is
        // tapped.
        type(send, R.id.edEmailSingle, "an.nguyen@example.com");
        ((TextView) send.findViewById(R.id.edEmailSingle)).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        click(send, R.id.tvDone);
        // The buyer is a guest without tax code and address: the app asks, the user goes on.
        androidx.fragment.app.DialogFragment ask = find(((FragmentActivity) send).getSupportFragmentManager(),
                vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.dialog.MessageDialog.class);
        // Có is the label of the dialog's yes button. The loop climbs to the first ancestor with a
        // click listener, which is the view that handles the tap.
        View yes = withText(ask.getDialog().getWindow().getDecorView(), "Có");
        while (!yes.hasOnClickListeners()) {
            yes = (View) yes.getParent();
        }
        yes.performClick();
        // Waits for the same stored row, found by its RefID, to change to status 1.
        waitFor(() -> StandIn.store().first("petrolInvoices", "RefID", "petrol-saved").get("PublishStatus").getAsInt() == 1);
        assertNotNull(StandIn.store().first("petrolInvoices", "RefID", "petrol-saved").get("InvNo"));
        // The typed address is stored with the invoice as ReceiverEmail.
        assertEquals("an.nguyen@example.com", StandIn.store().first("petrolInvoices", "RefID", "petrol-saved").get("ReceiverEmail").getAsString());
    }

    @Test
    public void publishedInvoicePdfIsDownloadedAndShared() {
        invoice("petrol-pub", 1, "Trần Thị Bình");
        // One shared storage root, as on a device (Robolectric keeps the public folders apart).
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(android.os.Environment.getExternalStoragePublicDirectory(
                android.os.Environment.DIRECTORY_DOWNLOADS).getParentFile().toPath());
        MainTicketActivity main = logIn();
        option(main, "Trần Thị Bình", R.id.lnView);
        FragmentActivity detail = (FragmentActivity) follow();
        // tickets is the detail screen's private list, read once through reflection; the wait
        // below polls that same list object as the detail fills it.
        List<TicketChecked> tickets = ReflectionHelpers.getField(detail, "tickets");
        // The bill is filled in when the invoice's detail arrives.
        waitFor(() -> !tickets.isEmpty() && tickets.get(0).realmGet$imageHtml() != null);
        String bill = tickets.get(0).realmGet$imageHtml();
        // The goods row's cells, as the bill is drawn: item, quantity, unit price, line total.
        List<String> cells = Arrays.asList(bill.replaceAll("<[^>]*>", "\n").split("\\s*\n\\s*"));
        int item = cells.indexOf("Xăng RON 95-III");
        // item + 3 is the line total; 110.000 is 110000 with a dot between the thousands. The
        // whole bill is the failure message.
        assertEquals(bill, "110.000", cells.get(item + 3));
        // Share is tapped only once the detail screen has enabled it.
        waitFor(() -> detail.findViewById(R.id.ivShare).isEnabled());
        click(detail, R.id.ivShare);
        vn.com.cyretro.meticket.controller.detailticket.ShareInvoiceBottomSheet sheet = find(detail.getSupportFragmentManager(),
                vn.com.cyretro.meticket.controller.detailticket.ShareInvoiceBottomSheet.class);
        sheet.getView().findViewById(R.id.lnSharePdf).performClick();
        // A one-element array, because the lambda cannot assign a local variable; it keeps the
        // last intent that nextStarted returned.
        android.content.Intent[] shared = new android.content.Intent[1];
        // Each poll takes the next started intent and moves past any intent that is not the share
        // chooser.
        waitFor(() -> (shared[0] = vn.com.cyretro.meticket.AppDriver.nextStarted()) != null
                && android.content.Intent.ACTION_CHOOSER.equals(shared[0].getAction()));
        assertEquals(android.content.Intent.ACTION_CHOOSER, shared[0].getAction());
        // The PDF is saved in Downloads under the series and number: 1C, the year, TXD, an
        // underscore and 00000007.
        java.io.File file = new java.io.File(android.os.Environment.getExternalStoragePublicDirectory(
                android.os.Environment.DIRECTORY_DOWNLOADS), "1C" + BackendStore.SERIES_YEAR + "TXD_00000007.pdf");
        assertTrue(file.exists());
    }

    @Test
    public void pdfTheBackendLacksIsNotShared() {
        // A published row, so the detail screen has a PDF to share until the row is removed below.
        invoice("petrol-gone", 1, "Phạm Văn Dũng");
        MainTicketActivity main = logIn();
        option(main, "Phạm Văn Dũng", R.id.lnView);
        FragmentActivity detail = (FragmentActivity) follow();
        waitFor(() -> detail.findViewById(R.id.ivShare).isEnabled());
        // Any PDF of this invoice in Downloads is deleted, so sharing has to download it.
        java.io.File file = new java.io.File(android.os.Environment.getExternalStoragePublicDirectory(
                android.os.Environment.DIRECTORY_DOWNLOADS), "1C" + BackendStore.SERIES_YEAR + "TXD_00000007.pdf");
        file.delete();
        // The backend no longer has the invoice's PDF: its download fails.
        StandIn.store().table("petrolInvoices").remove(StandIn.store().first("petrolInvoices", "RefID", "petrol-gone"));
        click(detail, R.id.ivShare);
        find(detail.getSupportFragmentManager(), vn.com.cyretro.meticket.controller.detailticket.ShareInvoiceBottomSheet.class)
                .getView().findViewById(R.id.lnSharePdf).performClick();
        // A request for the transaction, TX plus the RefID, shows that the download was tried.
        waitFor(() -> !StandIn.store().requests("GET", "published/preview/TXpetrol-gone").isEmpty());
        // Two seconds of looper time let the app handle the failed download before the check.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        // Drains every intent started so far, and none of them may be the share chooser.
        for (android.content.Intent started; (started = vn.com.cyretro.meticket.AppDriver.nextStarted()) != null; ) {
            assertNotEquals(android.content.Intent.ACTION_CHOOSER, started.getAction());
        }
        // The failed download leaves no file behind.
        assertFalse(file.exists());
    }

    @Test
    public void savedInvoiceIsEdited() {
        invoice("petrol-edit", 0, "Lê Văn Cường");
        MainTicketActivity main = logIn();
        option(main, "Lê Văn Cường", R.id.lnEdit);
        FragmentActivity form = (FragmentActivity) follow();
        waitFor(() -> form(form) != null && form(form).getView() != null);
        // The new amount replaces 110000, and the wait below checks the stored total.
        type(form, R.id.edtCurrency, "220000");
        click(form, R.id.tvSave);
        waitFor(() -> StandIn.store().first("petrolInvoices", "RefID", "petrol-edit").get("TotalAmount").getAsDouble() == 220000.0);
        // Still one row: saving an edited invoice updates it rather than adding another.
        assertEquals(1, StandIn.store().table("petrolInvoices").size());
    }

    @Test
    public void failedPublishKeepsTheTypedInvoice() {
        // Publishing (tvDone) and saving (tvSave) run through the same scenario.
        failedTapKeepsTheTypedInvoice(R.id.tvDone);
    }

    @Test
    public void failedSaveKeepsTheTypedInvoice() {
        failedTapKeepsTheTypedInvoice(R.id.tvSave);
    }

    /** Publishing or saving (the button) fails while the backend can't be reached; once it is back, the same tap sends what was typed. */
    private void failedTapKeepsTheTypedInvoice(int button) {
        FragmentActivity form = openForm(logIn());
        type(form, R.id.edtCurrency, "110000");
        // The backend can't be reached: the tap fails and the user is told.
        String host = System.getProperty("meinvoice.host");
        // Port 1 on the loopback address is used so that the connection is refused and the tap
        // fails.
        System.setProperty("meinvoice.host", "http://127.0.0.1:1");
        try {
            click(form, button);
            // The error toast shows that the tap failed.
            waitFor(() -> form.getString(R.string.error).equals(AppDriver.lastToast()));
        } finally {
            System.setProperty("meinvoice.host", host);
        }
        // Once it is back, the same tap sends what was typed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(form, button);
        // Exactly one row: the failed tap stored nothing, and the retry stored the typed 110000.
        waitFor(() -> StandIn.store().table("petrolInvoices").size() == 1);
        assertEquals(110000.0, StandIn.store().table("petrolInvoices").get(0).getAsJsonObject().get("TotalAmount").getAsDouble(), 0.5);
    }

    @Test
    public void mixedPublishChoiceClosesWhenTheScreenIsMadeAgain() {
        // A cash-register row, with type 11 from invoice().
        invoice("petrol-mtt", 0, "Nguyễn Văn An");
        // An invoice with a code (not from a cash register), a second older so it is listed second.
        JsonObject coded = invoice("petrol-coded", 0, "Trần Thị Bình");
        // Type 1 instead of 11, so the selection mixes a coded invoice with a cash-register one.
        coded.addProperty("InvoiceType", 1);
        coded.addProperty("InvDate", new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", java.util.Locale.US)
                .format(new java.util.Date(System.currentTimeMillis() - 1000)));
        MainTicketActivity main = logIn();
        click(main, R.id.tabIssued);
        waitFor(() -> issuedRow(main, "Nguyễn Văn An") != null);
        // A long click on the first row begins the selection on the Issued tab.
        issuedRow(main, "Nguyễn Văn An").performLongClick();
        View issued = find(main.getSupportFragmentManager(), vn.com.cyretro.meticket.controller.ticketsissued.TicketsIssuedFragment.class).getView();
        ((androidx.recyclerview.widget.RecyclerView) issued.findViewById(R.id.rvData)).scrollToPosition(1);
        // Lets the scroll lay out row 1 so that issuedRow can find it among the attached children.
        shadowOf(Looper.getMainLooper()).idle();
        issuedRow(main, "Trần Thị Bình").performClick();
        // Publishing this mixed selection shows WarningPublishPetrol.
        issued.findViewById(R.id.ivPublish).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(find(main.getSupportFragmentManager(), vn.com.cyretro.meticket.controller.invoice.petrol.WarningPublishPetrol.class));
        // The screen is made again (a turn): the choice can no longer publish, so it is not left open.
        assertNull(find(recreate(main).getSupportFragmentManager(), vn.com.cyretro.meticket.controller.invoice.petrol.WarningPublishPetrol.class));
    }

    @Test
    public void amountWarningClosesWhenTheFormIsMadeAgain() {
        MainTicketActivity main = logIn();
        // The user warns of guest invoices from 100,000.
        vn.com.cyretro.meticket.controller.more.warningpetrol.WarningPetrolEntity warning =
                vn.com.cyretro.meticket.controller.more.warningpetrol.WarningPetrolEntity.shared();
        // 110000, typed below, is over this 100000 guest threshold once it is switched on and
        // saved.
        warning.setPriceGuest(100000.0);
        warning.setEnablePriceGuest(true);
        vn.com.cyretro.meticket.controller.more.warningpetrol.WarningPetrolEntity.save(warning);
        // The finally block runs even when an assertion fails, so no later test inherits the
        // threshold.
        try {
            FragmentActivity form = openForm(main);
            type(form, R.id.edtCurrency, "110000");
            // tvDone with an amount over the threshold opens WarningPublishMoneyDialog.
            click(form, R.id.tvDone);
            assertNotNull(find(form.getSupportFragmentManager(),
                    vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.dialog.WarningPublishMoneyDialog.class));
            // The form is made again (a turn): the warning can no longer publish, so it is not left open.
            assertNull(find(recreate(form).getSupportFragmentManager(),
                    vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.dialog.WarningPublishMoneyDialog.class));
        } finally {
            // The user's warnings outlive the cache's clearing: the tests that follow have none.
            vn.com.cyretro.meticket.controller.more.warningpetrol.WarningPetrolEntity.save(
                    new vn.com.cyretro.meticket.controller.more.warningpetrol.WarningPetrolEntity());
        }
    }

    @Test
    public void messagesAreKeptOrClosedWhenTheFormIsMadeAgain() {
        FragmentActivity form = openForm(logIn());
        // Saving for a company without its details asks first.
        click(form, R.id.rbCompany);
        type(form, R.id.edtCurrency, "110000");
        // Saving first shows a MessageDialog question.
        click(form, R.id.tvSave);
        assertNotNull(find(form.getSupportFragmentManager(),
                vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.dialog.MessageDialog.class));
        // The form is made again (a turn): the answer can no longer save, so the question is not left open.
        FragmentActivity made = recreate(form);
        assertNull(find(made.getSupportFragmentManager(),
                vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.dialog.MessageDialog.class));
        // A message without an answer keeps its text when the form is made again.
        ((vn.com.cyretro.meticket.customview.CustomEditTextV3) made.findViewById(R.id.edtTaxCode)).textInputEditText
                .onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        // The Done key on the empty tax code field shows a MessageDialog with the tax code
        // message; the idle lets it appear.
        shadowOf(Looper.getMainLooper()).idle();
        made = recreate(made);
        androidx.fragment.app.DialogFragment message = find(made.getSupportFragmentManager(),
                vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.dialog.MessageDialog.class);
        // The dialog made again keeps the tax code text.
        assertEquals(made.getString(R.string.tax_code_is_not_empty),
                ((TextView) message.getDialog().findViewById(R.id.tvMessage)).getText().toString());
    }
}
