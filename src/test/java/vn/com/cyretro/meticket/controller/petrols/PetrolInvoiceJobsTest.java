package vn.com.cyretro.meticket.controller.petrols;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static vn.com.cyretro.meticket.AppDriver.find;
import static vn.com.cyretro.meticket.AppDriver.click;
import static vn.com.cyretro.meticket.AppDriver.follow;
import static vn.com.cyretro.meticket.AppDriver.texts;
import static vn.com.cyretro.meticket.AppDriver.type;
import static vn.com.cyretro.meticket.AppDriver.waitFor;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;

import backend.BackendStore;
import vn.com.cyretro.meticket.AppDriver;
import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.RenderingWebViewShadow;
import vn.com.cyretro.meticket.StandIn;
import vn.com.cyretro.meticket.common.MISACache;
import vn.com.cyretro.meticket.common.MeInvoiceConstant;
import vn.com.cyretro.meticket.controller.issuetickets.IssueTicketFragment;
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.preview.PreviewPetrolInvoiceFragment;
import vn.com.cyretro.meticket.controller.login.SplashActivity;
import vn.com.cyretro.meticket.controller.maintickets.MainTicketActivity;
import vn.com.cyretro.meticket.controller.ticketsissued.TicketsIssuedFragment;
import vn.com.cyretro.meticket.customview.dialog.OptionInvoiceDetailBottomDialog;

/**
 * Petrol invoices kept by the backend stand-in, from the Issued tab in petrol mode: a saved invoice's
 * PDF preview (PreviewInvoiceActivity) and a copy published as a new invoice. The form's
 * preview, publishing from the list, sharing and editing are in PetrolJobsTest.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp", shadows = RenderingWebViewShadow.class)
public class PetrolInvoiceJobsTest {
    /**
     * The account setUp registers through StandIn.addUser; logIn signs in with it and invoice()
     * writes it as CreatedBy.
     */
    private static final String USER = "petrol2@example.com";
    private static final String PASSWORD = "Matkhau123";

    /** The stand-in's data as shipped again (the report tests sum its petrol invoices). */
    @After
    public void clean() throws Exception {
        // Besides the invoices the tests add, this also undoes setUp's edits to the company, the
        // template pt-1, the items and the resources.
        StandIn.get().reset();
    }

    @Before
    public void setUp() {
        // Must run before the two mode assignments below, which read the issue mode from the cache
        // this clears.
        AppDriver.freshCache();
        // The screens of earlier tests stay registered on the event bus; a new process has a new bus.
        ReflectionHelpers.setStaticField(org.greenrobot.eventbus.EventBus.class, "defaultInstance", null);
        // The tabs' modes are static: a new process starts them from the cache.
        IssueTicketFragment.currentIssueMode = MISACache.getIssueMode();
        TicketsIssuedFragment.currentIssueMode = MISACache.getIssueMode();
        // A tax code that passes the app's check digit.
        StandIn.store().object("company").addProperty("CompanyTaxCode", "0100000003");
        StandIn.addUser(USER, null, PASSWORD, true, false);
        // Rows are removed in place from the store's own array, so buyer lookups in issuedRow and
        // the index get(1) in the copy test see only the rows this test adds.
        JsonArray invoices = StandIn.store().table("petrolInvoices");
        while (invoices.size() > 0) {
            invoices.remove(0);
        }
        // A cash-register (MTT) petrol template, so publishing needs no signing certificate.
        JsonObject template = StandIn.store().first("petrolTemplates", "TicketTemplateID", "pt-1");
        // Every invoice() row carries the same type 11, so the seeded invoices agree with their
        // template.
        template.addProperty("InvoiceType", 11);
        template.addProperty("IPTemplateID", "pt-1");
        JsonObject ron95 = new JsonObject();
        ron95.addProperty("InventoryItemID", "i-ron95");
        ron95.addProperty("InventoryItemCode", "RON95");
        ron95.addProperty("InventoryItemName", "Xăng RON 95-III");
        ron95.addProperty("UnitName", "Lít");
        // 22000 is a price after tax: with VAT at 10 % it is 20000 before tax, the UnitPrice
        // invoice() writes. So 5 litres come to 100000 plus 10000 VAT, 110000 in all.
        ron95.addProperty("UnitPrice", 22000);
        ron95.addProperty("VATTaxRate", 10);
        ron95.addProperty("IsUnitAfterTax", true);
        ron95.addProperty("Inactive", false);
        StandIn.store().upsert("items", "InventoryItemID", ron95);
        StandIn.store().object("resources").addProperty("NumberOfPetrol", 1000);
    }

    /** A petrol invoice of 5 litres of RON 95 (110,000 with VAT), saved (0) or published (1). */
    private static JsonObject invoice(String refId, int publishStatus, String buyer) {
        // The amounts agree with each other: 5 × 20000 = 100000 before tax, 10 % VAT = 10000 and
        // 110000 after tax, and the invoice totals repeat them. The preview test looks for 110000
        // in the PDF, and the copy test looks for it in the stored copy.
        JsonObject line = new JsonObject();
        line.addProperty("RefID", refId);
        line.addProperty("InventoryItemID", "i-ron95");
        line.addProperty("InventoryItemCode", "RON95");
        line.addProperty("Description", "Xăng RON 95-III");
        line.addProperty("UnitName", "Lít");
        line.addProperty("Quantity", 5);
        line.addProperty("UnitPrice", 20000);
        line.addProperty("Amount", 100000);
        line.addProperty("VATRate", 10);
        line.addProperty("VATAmount", 10000);
        line.addProperty("AmountAfterTax", 110000);
        JsonArray details = new JsonArray();
        details.add(line);
        JsonObject invoice = new JsonObject();
        invoice.addProperty("RefID", refId);
        invoice.addProperty("InvoiceTemplateID", "pt-1");
        invoice.addProperty("VATRate", 10);
        invoice.addProperty("InvTemplateNo", "1");
        invoice.addProperty("InvSeries", "1C" + BackendStore.SERIES_YEAR + "TXD");
        invoice.addProperty("InvoiceType", 11);
        invoice.addProperty("AccountObjectType", 1);
        invoice.addProperty("AccountObjectName", buyer);
        invoice.addProperty("AccountObjectTaxCode", "0312345678");
        invoice.addProperty("AccountObjectAddress", "12 Lê Lợi, Huế");
        invoice.addProperty("PaymentMethod", "TM/CK");
        invoice.addProperty("PublishStatus", publishStatus);
        // Only a published row gets an invoice number and a transaction ID, which is TX followed
        // by the RefID; a saved row (0) has neither.
        if (publishStatus == 1) {
            invoice.addProperty("InvNo", "00000007");
            invoice.addProperty("TransactionID", "TX" + refId);
        }
        // The date is now, with its UTC offset; Locale.US keeps the digits ASCII whatever the
        // JVM's default locale is.
        invoice.addProperty("InvDate", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US).format(new Date()));
        invoice.addProperty("CreatedBy", USER);
        invoice.add("InvoiceDetails", details);
        invoice.addProperty("TotalAmountWithoutVAT", 100000);
        invoice.addProperty("TotalVATAmount", 10000);
        invoice.addProperty("TotalAmount", 110000);
        // Gson's JsonArray holds the object itself, so later changes to the returned object reach
        // the stored row, such as the ReceiverName the copy test adds.
        StandIn.store().table("petrolInvoices").add(invoice);
        return invoice;
    }

    /** Logs in through Splash, Intro and Login and picks the petrol mode on the Issue tab. */
    private static MainTicketActivity logIn() {
        MainTicketActivity main = (MainTicketActivity) AppDriver.logIn(USER, PASSWORD);
        // The mode picker is opened only once the app has stored IS_USE_PETROLEUM as true; waitFor
        // polls the cache until then.
        waitFor(() -> MISACache.getInstance().getBoolean(MeInvoiceConstant.IS_USE_PETROLEUM, false));
        IssueTicketFragment issue = find(main.getSupportFragmentManager(), IssueTicketFragment.class);
        issue.getView().findViewById(R.id.lnSelectMode).performClick();
        // Runs the tasks the tap posted, so the popup exists when getLatestPopupWindow looks for
        // it.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.lnTicketXD).performClick();
        // Lets the petrol-mode choice take effect before the caller switches tabs.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** The Issued tab's row showing this text, or null. */
    private static View issuedRow(MainTicketActivity main, String text) {
        // Each call advances the main looper by 50 ms, so polling this from waitFor also lets the
        // list load and lay out its rows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        TicketsIssuedFragment issued = find(main.getSupportFragmentManager(), TicketsIssuedFragment.class);
        // Returning null rather than failing keeps waitFor polling while the tab's fragment or its
        // view does not exist yet.
        if (issued == null || issued.getView() == null) {
            return null;
        }
        RecyclerView list = issued.getView().findViewById(R.id.rvData);
        // Only the RecyclerView's attached children are searched, so a row that is not laid out on
        // screen is not found.
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** From the app's start: the Issued tab, the invoice of this buyer, then an option of its sheet. */
    private static MainTicketActivity option(String buyer, int optionId) {
        MainTicketActivity main = logIn();
        click(main, R.id.tabIssued);
        // Rows appear only after the list loads, so the tap waits for the row. issuedRow is called
        // again because waitFor does not keep the value it found.
        waitFor(() -> issuedRow(main, buyer) != null);
        issuedRow(main, buyer).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        OptionInvoiceDetailBottomDialog sheet = find(main.getSupportFragmentManager(), OptionInvoiceDetailBottomDialog.class);
        // Fails as an assertion here if the tap opened no option sheet, rather than with a
        // NullPointerException on getDialog.
        assertNotNull(sheet);
        // optionId is a view in the sheet's dialog, such as R.id.lnPreview or R.id.lnCopy in the
        // tests below.
        sheet.getDialog().findViewById(optionId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static String read(File file) throws Exception {
        // ISO-8859-1 maps each byte to exactly one char, so a binary PDF becomes a String without
        // decoding errors and startsWith and contains work on its raw bytes.
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
    }

    @Test
    public void savedInvoiceIsPreviewedAsPdf() throws Exception {
        // Publish status 0: a saved invoice, without a number.
        invoice("p-5", 0, "Công ty Vận tải Bình Minh");
        option("Công ty Vận tải Bình Minh", R.id.lnPreview);
        // follow returns the activity the preview option started.
        FragmentActivity preview = (FragmentActivity) follow();
        PreviewPetrolInvoiceFragment fragment = find(preview.getSupportFragmentManager(), PreviewPetrolInvoiceFragment.class);
        // The download is asynchronous: the file is read only once it exists and is not empty.
        waitFor(() -> fragment.getFileDownload() != null && fragment.getFileDownload().length() > 0);
        String pdf = read(fragment.getFileDownload());
        assertTrue(pdf.startsWith("%PDF"));
        // The PDF text is the failure message, so a failing run shows what was rendered.
        assertTrue(pdf, pdf.contains("Total: 110000.0"));
    }

    @Test
    public void copiedInvoiceIsPublishedAsANewOne() {
        // The receiver's name is added after the row is stored; it still reaches the store because
        // the returned object is the stored one.
        invoice("p-8", 1, "Công ty Vận tải Bình Minh").addProperty("ReceiverName", "Trần Thị Bình");
        option("Công ty Vận tải Bình Minh", R.id.lnCopy);
        FragmentActivity form = (FragmentActivity) follow();
        waitFor(() -> form.findViewById(R.id.tvDone) != null && form.findViewById(R.id.tvDone).isShown());
        // Publishes the copy from the form that the copy option opened.
        click(form, R.id.tvDone);
        // Two rows means the original and the copy; the test takes the copy from index 1, after
        // the original.
        waitFor(() -> StandIn.store().table("petrolInvoices").size() == 2);
        JsonObject copy = StandIn.store().table("petrolInvoices").get(1).getAsJsonObject();
        // A new RefID shows the copy is a new invoice and not the original published again.
        assertNotEquals("p-8", BackendStore.text(copy, "RefID"));
        // BackendStore.text gives the field as text, hence the string 1.
        assertEquals("1", BackendStore.text(copy, "PublishStatus"));
        assertEquals("Công ty Vận tải Bình Minh", BackendStore.text(copy, "AccountObjectName"));
        assertEquals(110000.0, copy.get("TotalAmount").getAsDouble(), 0.5);
        // The copy keeps the receiver's name.
        assertEquals("Trần Thị Bình", BackendStore.text(copy, "ReceiverName"));
    }
}
