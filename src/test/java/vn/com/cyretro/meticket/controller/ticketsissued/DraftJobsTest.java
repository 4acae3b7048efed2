/*
 * Each test seeds the backend store (drafts, published tickets, config flags) and then logs in
 * through AppDriver as USER. It drives the Issued tab: filtering to drafts, tapping rows to reach
 * the option sheet, or picking several rows with a long click followed by clicks. It checks the
 * screens that open, through follow and nextStarted, and the rows the backend keeps. setUp and
 * clean reset the cache, per-user settings, event subscribers, the backend store and Realm's
 * offline queue, since all of these outlive a single test. Clicks post work to the main looper, so
 * helpers idle it explicitly. The payment tests decode the shown and the printed QR image with
 * ZXing and compare it with the stored code.
 */
package vn.com.cyretro.meticket.controller.ticketsissued;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static vn.com.cyretro.meticket.AppDriver.find;
import static vn.com.cyretro.meticket.AppDriver.click;
import static vn.com.cyretro.meticket.AppDriver.follow;
import static vn.com.cyretro.meticket.AppDriver.texts;
import static vn.com.cyretro.meticket.AppDriver.type;
import static vn.com.cyretro.meticket.AppDriver.waitFor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import backend.BackendStore;
import printer.LanPrinterStandIn;
import vn.com.cyretro.meticket.AppDriver;
import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.RenderingWebViewShadow;
import vn.com.cyretro.meticket.StandIn;
import vn.com.cyretro.meticket.controller.checktickets.filters.IssuedTicketListFilterFragment;
import vn.com.cyretro.meticket.application.MEInvoiceApplication;
import vn.com.cyretro.meticket.controller.detailticket.DetailTicketActivity;
import vn.com.cyretro.meticket.controller.detailticket.NotConnectedPrintDialog;
import vn.com.cyretro.meticket.controller.detailticket.NewDetailTicketActivity;
import vn.com.cyretro.meticket.controller.detailticket.genqrpayment.GenQRPaymentActivity;
import vn.com.cyretro.meticket.controller.issuetickets.IssueTicketFragment;
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.dialog.MessageDialog;
import vn.com.cyretro.meticket.controller.login.SplashActivity;
import vn.com.cyretro.meticket.controller.maintickets.MainTicketActivity;
import vn.com.cyretro.meticket.controller.ticketsissued.preview.PreviewTicketDraftActivity;
import vn.com.cyretro.meticket.customview.dialog.ImageWarningDialog;
import vn.com.cyretro.meticket.customview.dialog.OptionInvoiceDetailBottomDialog;
import vn.com.cyretro.meticket.db.RealmDB;
import vn.com.cyretro.meticket.entity.EPaymentStatusV2;

/**
 * Draft tickets of the Issued tab (preview, publish, delete, and the amount warning before
 * publishing), the payment QR of chosen tickets and the list of tickets issued offline, from the
 * app's start against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RenderingWebViewShadow.class, qualifiers = "w400dp-h2000dp")
public class DraftJobsTest {
    /**
     * The account every test logs in as. setUp creates it, and busTicket names it as CreatedBy.
     */
    private static final String USER = "drafts@example.com";
    private static final String PASSWORD = "Matkhau123";

    @Before
    public void setUp() throws Exception {
        AppDriver.freshCache();
        // Also the settings kept per user, and no screens of earlier tests acting on this test's events.
        vn.com.cyretro.meticket.common.MISACache.getInstance().clearAll2();
        AppDriver.dropSubscribers();
        // clean runs here as well as after each test. The user is therefore added to a store that
        // is already reset, and the reset does not wipe it.
        clean();
        StandIn.addUser(USER, null, PASSWORD, true, false);
    }

    /** The stand-in's data as shipped and an empty offline queue (both live as long as the process). */
    @After
    public void clean() throws Exception {
        StandIn.get().reset();
        // Passes the whole queue to the delete call, emptying it; the offline test then expects
        // exactly one entry.
        RealmDB.getInstance().deletePublishTicketSynced(RealmDB.getInstance().getAllSyncPublishTicketParam());
    }

    private static String now() {
        // Milliseconds and the zone offset are included. Locale.US keeps the digits ASCII whatever
        // the device locale.
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US).format(new Date());
    }

    /** A bus ticket of template tt-1, as the issue screens fill it. */
    private static JsonObject busTicket(String refId, double amount) {
        JsonObject t = new JsonObject();
        t.addProperty("RefID", refId);
        t.addProperty("TransactionID", "T" + refId);
        t.addProperty("TicketTemplateID", "tt-1");
        t.addProperty("InvTemplateNo", "2");
        // The series is built from SERIES_YEAR, the same way the offline test keys its stored
        // page.
        t.addProperty("InvSeries", "2C" + BackendStore.SERIES_YEAR + "TAA");
        t.addProperty("TicketName", "Vé xe buýt");
        t.addProperty("TemplateType", 1);
        t.addProperty("Quantity", 1);
        // Amount and AmountWithoutVAT are equal and VATAmount is 0, so the parts add up to the
        // amount. The warning test breaks this on purpose.
        t.addProperty("Amount", amount);
        t.addProperty("AmountWithoutVAT", amount);
        t.addProperty("VATAmount", 0);
        t.addProperty("VATRate", -1);
        t.addProperty("PaymentMethod", "TM");
        t.addProperty("InitType", 0);
        t.addProperty("CreatedBy", USER);
        t.addProperty("InvDate", now());
        return t;
    }

    /** A draft kept on the server: PublishStatus 0, the ticket itself in TicketData. */
    private static JsonObject draft(JsonObject ticket) {
        // PublishStatus is set on the ticket before copying, so both the stored row and the JSON
        // in TicketData carry 0.
        ticket.addProperty("PublishStatus", 0);
        JsonObject d = ticket.deepCopy();
        // TicketData is serialized from the ticket itself, which never gets a TicketData field
        // because only the copy receives one.
        d.addProperty("TicketData", ticket.toString());
        StandIn.store().table("tickets").add(d);
        return d;
    }

    private static JsonObject stored(String refId) {
        return StandIn.store().first("tickets", "RefID", refId);
    }

    /** Logs in through Splash, Intro and Login and opens the Issued tab. */
    private MainTicketActivity openIssued() {
        MainTicketActivity main = logIn();
        click(main, R.id.tabIssued);
        return main;
    }

    /** Logs in through Splash, Intro and Login. */
    private MainTicketActivity logIn() {
        return (MainTicketActivity) AppDriver.logIn(USER, PASSWORD);
    }

    /** Opens the Issued tab's filter, picks "not issued" and applies it. */
    private static void showDrafts(MainTicketActivity main) {
        // The fragment appears only after the tab has loaded.
        waitFor(() -> find(main.getSupportFragmentManager(), TicketsIssuedFragment.class) != null);
        TicketsIssuedFragment issued = find(main.getSupportFragmentManager(), TicketsIssuedFragment.class);
        issued.getView().findViewById(R.id.lnFilter).performClick();
        // Idling lets the sheet added by the click exist before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        IssuedTicketListFilterFragment filter = find(main.getSupportFragmentManager(), IssuedTicketListFilterFragment.class);
        View sheet = filter.getDialog().getWindow().getDecorView();
        sheet.findViewById(R.id.rbNotIssued).performClick();
        sheet.findViewById(R.id.tvAgree).performClick();
        // Idling runs the list reload that agreeing starts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The issued list's row showing this text (scrolled into view), or null. */
    private static View row(MainTicketActivity main, String text) {
        // Lets posted work due within 50 ms run, so repeated calls from waitFor move the list
        // forward.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        TicketsIssuedFragment issued = find(main.getSupportFragmentManager(), TicketsIssuedFragment.class);
        // Returns null instead of failing while the fragment or its view is missing, so callers
        // can poll.
        if (issued == null || issued.getView() == null) {
            return null;
        }
        RecyclerView list = issued.getView().findViewById(R.id.rvData);
        int count = list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
        for (int position = 0; position < count; position++) {
            // Each position is scrolled into view and the looper idled, since
            // findViewHolderForAdapterPosition returns null for items not laid out. A match is an
            // exact string from texts(), e.g. "12.000" for an amount of 12000.
            list.scrollToPosition(position);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            if (holder != null && texts(holder.itemView).contains(text)) {
                return holder.itemView;
            }
        }
        return null;
    }

    /** Taps the row and then an option of the sheet it opens. */
    private static void option(MainTicketActivity main, String text, int optionId) {
        waitFor(() -> row(main, text) != null);
        row(main, text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        OptionInvoiceDetailBottomDialog sheet = find(main.getSupportFragmentManager(), OptionInvoiceDetailBottomDialog.class);
        // The option sheet must already be in the activity's fragment manager after the idle.
        assertNotNull(sheet);
        sheet.getDialog().findViewById(optionId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The Issue tab's row of this template, or null. */
    private static View issueRow(IssueTicketFragment issue, String name) {
        RecyclerView list = issue.getView() == null ? null : issue.getView().findViewById(R.id.rvData);
        // A missing view, list or adapter ends the loop at once, giving null.
        for (int i = 0; list != null && list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null && texts(holder.itemView).contains(name)) {
                return holder.itemView;
            }
        }
        return null;
    }

    /** Presses the dialog's continue button. */
    private static void confirm(DialogFragment dialog) {
        dialog.getDialog().findViewById(R.id.tvContinue).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void draftsArePreviewedPublishedAndDeleted() {
        draft(busTicket("d-1", 12000));
        draft(busTicket("d-2", 34000));
        draft(busTicket("d-3", 56000));
        draft(busTicket("d-4", 78000));
        MainTicketActivity main = openIssued();
        showDrafts(main);
        // The totals line counts and sums all the drafts.
        TextView totals = find(main.getSupportFragmentManager(), TicketsIssuedFragment.class).getView().findViewById(R.id.tvTotalAmount);
        // 12000 + 34000 + 56000 + 78000 = 180000, shown as "4 Vé | 180.000".
        waitFor(() -> "4 Vé | 180.000".equals(totals.getText().toString()));

        option(main, "12.000", R.id.lnView);
        Activity preview = follow();
        assertTrue(preview instanceof PreviewTicketDraftActivity);
        // The page is drawn into the ticket's image on delayed steps of the main looper, once the
        // preview's HTML has come back.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return preview.findViewById(R.id.ivPathTicket).getVisibility() == View.VISIBLE;
        });
        // The preview's HTML request body must name d-1, the draft tapped.
        assertTrue(StandIn.store().requests("POST", "v3ticket/temp/html").get(0).body.contains("d-1"));

        option(main, "12.000", R.id.lnPublishInvoice);
        // Publishing gives the stored row an InvNo and PublishStatus 1, and then opens
        // DetailTicketActivity.
        waitFor(() -> stored("d-1") != null && BackendStore.text(stored("d-1"), "InvNo") != null);
        assertEquals(1, stored("d-1").get("PublishStatus").getAsInt());
        assertTrue(follow() instanceof DetailTicketActivity);

        option(main, "34.000", R.id.lnDelete);
        // Deleting asks in a MessageDialog first, and the row leaves the store only after continue
        // is pressed.
        confirm(find(main.getSupportFragmentManager(), MessageDialog.class));
        waitFor(() -> stored("d-2") == null);

        // Two chosen drafts deleted together.
        waitFor(() -> row(main, "34.000") == null && row(main, "56.000") != null);
        // The long click starts picking with 56.000 and the click adds 78.000. ivDelete2 is shown
        // only while tickets are picked.
        row(main, "56.000").performLongClick();
        row(main, "78.000").performClick();
        View delete = find(main.getSupportFragmentManager(), TicketsIssuedFragment.class).getView().findViewById(R.id.ivDelete2);
        assertTrue(delete.isShown());
        delete.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        confirm(find(main.getSupportFragmentManager(), MessageDialog.class));
        waitFor(() -> stored("d-3") == null && stored("d-4") == null);
    }

    @Test
    public void amountWarningIsConfirmedBeforePublishing() {
        JsonObject userOption = new JsonObject();
        // This user option turns on the amount check before publishing.
        userOption.addProperty("OptionID", "PublishEinvoiceWarning");
        userOption.addProperty("OptionValue", "true");
        StandIn.store().upsert("userOptions", "OptionID", userOption);
        JsonObject ticket = busTicket("d-3", 12000);
        // The amount before tax and the tax do not add up to the amount.
        ticket.addProperty("AmountWithoutVAT", 11000);
        draft(ticket);
        MainTicketActivity main = openIssued();
        showDrafts(main);

        // With 11000 + 0 against 12000, publishing first opens the warning. No publish request has
        // gone out until continue is pressed.
        option(main, "12.000", R.id.lnPublishInvoice);
        MessageDialog warning = find(main.getSupportFragmentManager(), MessageDialog.class);
        String message = ((TextView) warning.getDialog().findViewById(R.id.tvMessage)).getText().toString();
        assertTrue(message.contains(main.getString(R.string.warning_amount_publish)));
        assertEquals(0, StandIn.store().requests("POST", "v3ticket/publish/hsm").size());
        confirm(warning);
        waitFor(() -> BackendStore.text(stored("d-3"), "InvNo") != null);
    }

    /** Payment connected, two published bus tickets paid into one bank account; the Issued tab open. */
    private MainTicketActivity openIssuedWithPayment(int secondPaymentStatus) {
        // Payment is switched on in the system config, and the template gets a BinCode.
        StandIn.store().object("systemConfig").addProperty("ConnectedJetpay", "true");
        JsonObject template = StandIn.store().first("ticketTemplates", "TicketTemplateID", "tt-1");
        template.addProperty("BinCode", "970436");
        // Each entry is RefID, InvNo and amount, for amounts of 10000 and 15000.
        for (String[] t : new String[][]{{"p-1", "0000001", "10000"}, {"p-2", "0000002", "15000"}}) {
            JsonObject ticket = busTicket(t[0], Double.parseDouble(t[2]));
            ticket.addProperty("InvNo", t[1]);
            ticket.addProperty("PublishStatus", 1);
            ticket.addProperty("BinCode", "970436");
            ticket.addProperty("AccountNo", "0011000000001");
            StandIn.store().table("tickets").add(ticket);
        }
        // Only p-2's PaymentStatus varies, so a caller chooses whether one of the picked tickets
        // is already paid.
        stored("p-2").addProperty("PaymentStatus", secondPaymentStatus);
        MainTicketActivity main = openIssued();
        // Both rows are found by their InvNo.
        waitFor(() -> row(main, "0000001") != null && row(main, "0000002") != null);
        return main;
    }

    @Test
    public void paymentQrOfChosenTicketsIsMadePrintedAndShared() throws Exception {
        MainTicketActivity main = openIssuedWithPayment(0);
        // The long click picks p-1 and the click adds p-2, then the payment QR button is pressed
        // with both picked.
        row(main, "0000001").performLongClick();
        row(main, "0000002").performClick();
        click(main, R.id.ivGenPaymentQR);

        Activity qr = follow();
        assertTrue(qr instanceof GenQRPaymentActivity);
        // lnContent becomes visible once the code has been made.
        waitFor(() -> qr.findViewById(R.id.lnContent).getVisibility() == View.VISIBLE);
        String code = BackendStore.text(StandIn.store().table("paymentCodes").get(0).getAsJsonObject(), "Code");
        // 10000 + 15000 = 25000: the stored code carries the total between | separators, and
        // tvAmount shows 25.000.
        assertTrue(code.contains("|25000|"));
        assertTrue(texts(qr.findViewById(R.id.tvAmount)).get(0).contains("25.000"));
        // The shown image is the QR of the stored code.
        Bitmap shown = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.ivPaymentQR)).getDrawable()).getBitmap();
        int[] argb = new int[shown.getWidth() * shown.getHeight()];
        // Every pixel is read as ARGB in rows of the bitmap's width and decoded with ZXing.
        shown.getPixels(argb, 0, shown.getWidth(), 0, 0, shown.getWidth(), shown.getHeight());
        assertEquals(code, qrText(argb, shown.getWidth()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Printed: with no printer set up, the app's notice; then the QR block to the printer.
        click(qr, R.id.tvPrintQr);
        // The first print, with no printer set up, opens NotConnectedPrintDialog.
        assertNotNull(find(((FragmentActivity) qr).getSupportFragmentManager(), NotConnectedPrintDialog.class));
        // The LAN printer from IssuedJobsTest is closed by try-with-resources. The finally block
        // clears the app's printer so later tests find none set up.
        try (LanPrinterStandIn printer = IssuedJobsTest.lanPrinter()) {
            click(qr, R.id.tvPrintQr);
            // Waits until the count of raster rows received equals the content's height, meaning
            // the whole block has been printed.
            waitFor(() -> IssuedJobsTest.rasterRows(printer.received()) == qr.findViewById(R.id.lnContent).getHeight());
            // The printed raster: the same QR among light dots, not a solid block.
            int[] dots = IssuedJobsTest.rasterDots(printer.received());
            assertTrue(java.util.Arrays.stream(dots).anyMatch(d -> d == 0xffffffff));
            // The printed width is the dot count divided by the content's height.
            assertEquals(code, qrText(dots, dots.length / qr.findViewById(R.id.lnContent).getHeight()));
        } finally {
            MEInvoiceApplication.printerBusiness.setPrinter(null);
        }
        // FileProvider keeps the roots it read in a static cache: those of an earlier test's
        // (deleted) directories.
        ((java.util.Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        click(qr, R.id.ivShare);
        // The main screen's permission request may come first: it is passed over.
        Intent chooser = AppDriver.nextStarted();
        while (chooser != null && chooser.getComponent() == null && !Intent.ACTION_CHOOSER.equals(chooser.getAction())) chooser = AppDriver.nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/jpeg", share.getType());
        // The share intent must carry a JPEG stream.
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    /** The text of the QR code in these ARGB pixels, rows of the given width. */
    private static String qrText(int[] argb, int width) throws Exception {
        // The height is argb.length / width. decode throws when no QR code is found, so a missing
        // code fails the test instead of returning null.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, argb.length / width, argb)))).getText();
    }

    @Test
    public void noQrWhenAChosenTicketIsPaid() {
        // The second ticket is already paid.
        MainTicketActivity main = openIssuedWithPayment(EPaymentStatusV2.PAID.getValue());
        row(main, "0000001").performLongClick();
        row(main, "0000002").performClick();
        click(main, R.id.ivGenPaymentQR);
        // A warning dialog opens instead of the QR screen.
        assertNotNull(find(main.getSupportFragmentManager(), ImageWarningDialog.class));
        // Drains every started intent: none may target GenQRPaymentActivity, and intents with no
        // component are compared as null.
        for (Intent started; (started = AppDriver.nextStarted()) != null; ) {
            assertNotEquals(GenQRPaymentActivity.class.getName(), started.getComponent() == null ? null : started.getComponent().getClassName());
        }
    }

    @Test
    public void ticketIssuedOfflineIsListedAndOpened() {
        // Allows offline issuing. The series' HTML page is stored under its InvSeries so the
        // device can draw the ticket without a network.
        StandIn.store().object("appConfig").addProperty("AllowIssueOfflineTicket", true);
        JsonObject html = new JsonObject();
        html.addProperty("InvSeries", "2C" + BackendStore.SERIES_YEAR + "TAA");
        html.addProperty("TemplateID", "tt-1");
        html.addProperty("HtmlContent", "<html><body><h2>Vé xe buýt</h2><p>2C" + BackendStore.SERIES_YEAR + "TAA</p></body></html>");
        StandIn.store().upsert("ticketTemplateHtml", "InvSeries", html);
        MainTicketActivity main = logIn();
        // Templates, their pages and transaction ids reach the device while online.
        waitFor(() -> RealmDB.getInstance().getTicketTemplateHtml("2C" + BackendStore.SERIES_YEAR + "TAA") != null
                && RealmDB.getInstance().getTransactionIdCount() > 0);
        AppDriver.issuedListLoaded(main);
        // The static flag is cleared before the network is cut.
        MainTicketActivity.isNeedShowOfflineWarning = false;

        // Issued with no network: the ticket waits in the offline queue.
        ConnectivityManager cm = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Removes the active network and sends onLost to each registered callback. The loop walks
        // a copy, so a callback that unregisters during it does not change the list being walked.
        shadowOf(cm).setActiveNetworkInfo(null);
        for (ConnectivityManager.NetworkCallback callback : new ArrayList<>(shadowOf(cm).getNetworkCallbacks())) {
            callback.onLost(ShadowNetwork.newInstance(1));
        }
        IssueTicketFragment issue = find(main.getSupportFragmentManager(), IssueTicketFragment.class);
        waitFor(() -> issueRow(issue, "Vé xe buýt 10.000") != null);
        // One ticket of the 10.000 bus template is added with a single increase.
        issueRow(issue, "Vé xe buýt 10.000").findViewById(R.id.ivIncrease).performClick();
        click(main, R.id.tvMainIssueTicket);
        follow();
        // The issue went into the offline queue, which now holds exactly one entry.
        assertEquals(1, RealmDB.getInstance().getAllSyncPublishTicketParam().size());

        click(main, R.id.tabIssued);
        AppDriver.issuedListLoaded(main);
        waitFor(() -> find(main.getSupportFragmentManager(), TicketsIssuedOfflineFragment.class) != null);
        View offline = find(main.getSupportFragmentManager(), TicketsIssuedOfflineFragment.class).getView();
        RecyclerView list = offline.findViewById(R.id.rvData);
        // Waits until the adapter and the laid-out children both count one, so getChildAt(0) is
        // that ticket.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        assertTrue(texts(list.getChildAt(0)).contains("10.000"));
        list.getChildAt(0).performClick();
        // Tapping the offline row opens NewDetailTicketActivity.
        assertTrue(follow() instanceof NewDetailTicketActivity);
    }

    @Test
    public void draftsOfOneSeriesPublishedTogetherKeepEachOwnAmount() {
        StandIn.store().object("systemConfig").addProperty("ConnectedJetpay", "true");
        // Two drafts of the same series, since busTicket fixes it, both with payment details.
        for (String[] d : new String[][]{{"d-1", "12000"}, {"d-2", "34000"}}) {
            JsonObject ticket = busTicket(d[0], Double.parseDouble(d[1]));
            ticket.addProperty("BinCode", "970436");
            ticket.addProperty("AccountNo", "0011000000001");
            draft(ticket);
        }
        MainTicketActivity main = openIssued();
        showDrafts(main);
        waitFor(() -> row(main, "12.000") != null && row(main, "34.000") != null);
        // Both drafts are picked and published together, and the detail screen pages through them.
        row(main, "12.000").performLongClick();
        row(main, "34.000").performClick();
        click(main, R.id.ivPublish);
        Activity detail = follow();
        assertTrue(detail instanceof DetailTicketActivity);
        ViewPager pages = detail.findViewById(R.id.vpData);
        waitFor(() -> {
            // Each poll idles 100 ms until the pager has its adapter.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return pages.getAdapter() != null;
        });
        // The second ticket's payment QR asks for its own amount.
        click(detail, R.id.ivNextRight);
        // ivNextRight moves to the second ticket before its payment QR is asked for.
        click(detail, R.id.ivPaymentQR);
        Intent qr = AppDriver.nextStarted();
        assertEquals(GenQRPaymentActivity.class.getName(), qr.getComponent().getClassName());
        // KEY_TICKETS is a JSON array. Its first element must be d-2 with 34000, not the first
        // draft's 12000 or the pair's 46000.
        JsonObject shown = new Gson().fromJson(qr.getStringExtra(GenQRPaymentActivity.KEY_TICKETS), JsonArray.class).get(0).getAsJsonObject();
        assertEquals("d-2", BackendStore.text(shown, "RefID"));
        assertEquals(34000, shown.get("Amount").getAsDouble(), 0);
    }
}
