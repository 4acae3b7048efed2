package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import javax.imageio.ImageIO;

import backend.BackendStandIn.Call;
import backend.BackendStandIn.Reply;

/**
 * Stand-in routes of the draft tickets and the payment QR of the Issued tab (jobs E10, E11): the
 * page of a draft as the app sends it, and one payment transaction for several published tickets,
 * kept in the table "paymentTransactions" and answered as a QR code image (PNG, Base64) of its
 * payment text. Drafts themselves are listed and deleted by IssuedRoutes.
 */
class DraftRoutes {
    static void register(BackendStandIn s) {
        // E11: one page per draft ticket of the body, written from the ticket's own fields.
        s.api("POST", "v3ticket/temp/html", DraftRoutes::draftPages);
        s.api("POST", "v3ticket/temp/code/html", DraftRoutes::draftPages);

        // E10: the body names each ticket by template number, series (without the number) and number.
        s.api("POST", "v3invoice/paymentgroup/transaction", (c, st) -> {
            List<JsonObject> tickets = new ArrayList<>();
            for (JsonElement e : c.json().getAsJsonArray()) {
                JsonObject p = e.getAsJsonObject();
                JsonObject found = null;
                for (JsonObject t : st.find("tickets", "InvNo", BackendStore.text(p, "InvNo"))) {
                    String series = BackendStore.text(p, "InvTemplateNo") + BackendStore.text(p, "InvSeries");
                    if (series.equals(BackendStore.text(t, "InvSeries")) && intOf(t, "PublishStatus") != 0) found = t;
                }
                if (found == null) return Reply.fail("INVOICE_NOT_EXISTS");
                if (intOf(found, "PaymentStatus") == 2) return Reply.fail("INVOICE_ALREADY_PAID");
                tickets.add(found);
            }
            if (tickets.isEmpty()) return Reply.fail("INVALID_PAYMENT");
            String account = null;
            double amount = 0;
            StringBuilder names = new StringBuilder();
            for (JsonObject t : tickets) {
                JsonObject template = st.first("ticketTemplates", "InvSeries", BackendStore.text(t, "InvSeries"));
                String bank = template == null ? null : BackendStore.text(template, "BinCode");
                if (bank == null) return Reply.fail("TEMPLATE_NOT_PAYMENT");
                bank += "-" + BackendStore.text(template, "AccountNo");
                if (account != null && !account.equals(bank)) return Reply.fail("MULTI_ACCOUNT_NOT_ALLOWED");
                account = bank;
                amount += t.has("Amount") && !t.get("Amount").isJsonNull() ? t.get("Amount").getAsDouble() : 0;
                names.append(names.length() == 0 ? "" : ",").append(BackendStore.text(t, "InvSeries")).append("-").append(BackendStore.text(t, "InvNo"));
            }
            JsonObject payment = new JsonObject();
            payment.addProperty("Account", account);
            payment.addProperty("Amount", amount);
            payment.addProperty("Tickets", names.toString());
            st.table("paymentTransactions").add(payment);
            return Reply.ok(qrPng(account + "|" + Math.round(amount) + "|" + names));
        });
    }

    private static Reply draftPages(Call c, BackendStore st) {
        List<JsonObject> pages = new ArrayList<>();
        for (JsonElement e : c.json().getAsJsonArray()) {
            JsonObject t = e.getAsJsonObject();
            JsonObject page = new JsonObject();
            page.add("RefID", t.get("RefID"));
            page.addProperty("Html", "<html><body><h3>" + BackendStore.text(st.object("company"), "CompanyName") + "</h3><p>"
                    + BackendStore.text(t, "InvSeries") + "</p><p>" + BackendStore.text(t, "TicketName") + "</p><p>"
                    + BackendStore.text(t, "Amount") + "</p></body></html>");
            pages.add(page);
        }
        return Reply.ok(pages);
    }

    /** The QR code of the text as a PNG, Base64-encoded. */
    private static String qrPng(String text) {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
            BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < matrix.getWidth(); x++) {
                for (int y = 0; y < matrix.getHeight(); y++) {
                    image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return Base64.getEncoder().encodeToString(out.toByteArray());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static int intOf(JsonObject o, String key) {
        JsonElement e = o.get(key);
        try {
            return e == null || e.isJsonNull() ? 0 : e.getAsInt();
        } catch (NumberFormatException | UnsupportedOperationException ex) {
            return 0;
        }
    }
}
