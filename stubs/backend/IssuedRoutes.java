package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import backend.BackendStandIn.Call;
import backend.BackendStandIn.Reply;

/**
 * Stand-in routes of the Issued tab: drafts, cancelling, notes, payment status,
 * paper copies, adjustment checks, change history, e-mail and the reports, all worked out from the
 * published tickets kept in the store table "tickets" (IssueRoutes adds them). Every change is
 * logged in the table "ticketHistory", which the history call answers from; sent mails are kept in
 * "sentMails", adjustment notices are rows of "adjustNotices" (TransactionID).
 */
class IssuedRoutes {
    /** TicketStatus values of the app's ETicketStatusType. */
    static final int REMOVED = 2;
    static final int ADJUSTED = 8;

    /** The Base64 of a PNG of the QR code of text, 4 pixels a module. */
    static String qrPng(String text) {
        try {
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 0, 0);
            BufferedImage img = new BufferedImage(m.getWidth() * 4, m.getHeight() * 4, BufferedImage.TYPE_BYTE_GRAY);
            for (int y = 0; y < img.getHeight(); y++) {
                for (int x = 0; x < img.getWidth(); x++) img.setRGB(x, y, m.get(x / 4, y / 4) ? 0xff000000 : 0xffffffff);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return Base64.getEncoder().encodeToString(out.toByteArray());
        } catch (WriterException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static void register(BackendStandIn s) {
        // Drafts are tickets kept with PublishStatus 0.
        s.api("POST", "v3ticket/temp/paging", IssuedRoutes::drafts);
        s.api("POST", "v3ticket/code/temp/paging", IssuedRoutes::drafts);
        BackendStandIn.Handler deleteDrafts = (c, st) -> {
            int n = 0;
            for (String id : ids(c.query("listRefID"))) {
                JsonObject t = IssueRoutes.ticket(st, id);
                if (t != null && intOf(t, "PublishStatus") == 0 && st.table("tickets").remove(t)) n++;
            }
            return n == 0 ? Reply.fail("NotFound") : Reply.ok(n);
        };
        // The page of each draft the body carries, written from its own fields.
        BackendStandIn.Handler draftHtml = (c, st) -> {
            List<JsonObject> pages = new ArrayList<>();
            for (JsonElement e : c.json().getAsJsonArray()) {
                JsonObject t = e.getAsJsonObject();
                JsonObject page = new JsonObject();
                page.addProperty("Html", "<html><body><h3>" + BackendStore.text(st.object("company"), "CompanyName") + "</h3><h2>"
                        + BackendStore.text(t, "TicketName") + "</h2><p>" + BackendStore.text(t, "InvSeries") + "</p><p>"
                        + BackendStore.text(t, "Amount") + "</p></body></html>");
                pages.add(page);
            }
            return Reply.ok(pages);
        };
        s.api("POST", "v3ticket/temp/html", draftHtml);
        s.api("POST", "v3ticket/temp/code/html", draftHtml);
        s.api("DELETE", "v3ticket/temp", deleteDrafts);
        s.api("DELETE", "v3ticket/code/temp", deleteDrafts);

        // Cancel; the body's listTicket is the JSON of the chosen tickets.
        BackendStandIn.Handler cancel = (c, st) -> {
            JsonObject body = c.json().getAsJsonObject();
            JsonArray chosen = JsonParser.parseString(BackendStore.text(body, "listTicket")).getAsJsonArray();
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : chosen) {
                JsonObject t = IssueRoutes.ticket(st, BackendStore.text(e.getAsJsonObject(), "TransactionID"));
                if (t == null) t = IssueRoutes.ticket(st, BackendStore.text(e.getAsJsonObject(), "RefID"));
                if (t == null || intOf(t, "TicketStatus") == REMOVED) return Reply.fail("InvalidTicket");
                found.add(t);
            }
            for (JsonObject t : found) {
                t.addProperty("TicketStatus", REMOVED);
                t.addProperty("CancelReason", BackendStore.text(body, "cancelReason"));
                t.addProperty("CancelDate", BackendStore.text(body, "cancelDate"));
                log(c, st, t, "Cancel", BackendStore.text(body, "cancelReason"));
            }
            return found.isEmpty() ? Reply.fail("NoTicket") : Reply.ok(found.size());
        };
        s.api("PUT", "v3ticket/deletemulti", cancel);
        s.api("PUT", "v3ticket/code/deletemulti", cancel);

        // Before cancelling, the tickets that have been adjusted and those with an adjustment
        // notice ("v3ticket%2Fcode/..." as Retrofit sends it arrives decoded).
        s.api("POST", "v3ticket/check/exists/adjust", (c, st) -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : chosen(c, st)) {
                if (intOf(t, "TicketStatus") == ADJUSTED) out.add(t);
            }
            return Reply.ok(out);
        });
        BackendStandIn.Handler notices = (c, st) -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : chosen(c, st)) {
                if (st.first("adjustNotices", "TransactionID", BackendStore.text(t, "TransactionID")) != null) out.add(t);
            }
            return Reply.ok(out);
        };
        s.api("POST", "v3ticket/check/exists/adjustnotierror", notices);
        s.api("POST", "v3ticket/code/check/exists/adjustnotierror", notices);

        // The note.
        BackendStandIn.Handler note = (c, st) -> {
            JsonObject t = IssueRoutes.ticket(st, c.query("refID"));
            if (t == null) return Reply.fail("NotFound");
            t.addProperty("TicketNote", c.query("noteValue"));
            log(c, st, t, "Note", c.query("noteValue"));
            return Reply.ok(t);
        };
        s.api("POST", "tickets/note", note);
        s.api("PUT", "v3ticket/note", note);
        s.api("PUT", "v3ticket/code/note", note);

        // Paid / unpaid (the query name is spelt as the app sends it).
        BackendStandIn.Handler payment = (c, st) -> {
            JsonObject t = IssueRoutes.ticket(st, c.query("refID"));
            if (t == null) return Reply.fail("NotFound");
            t.addProperty("PaymentStatus", c.queryInt("paymentStauts", 0));
            log(c, st, t, "Payment", c.query("paymentStauts"));
            return Reply.ok(true);
        };
        s.api("PUT", "v3invoice/payment/update", payment);
        s.api("PUT", "v3invoice/code/payment/update", payment);
        // The ticket again, to read its payment status.
        s.api("GET", "v3ticket/refId", (c, st) -> {
            JsonObject t = IssueRoutes.ticket(st, c.query("refId"));
            return t == null ? Reply.fail("NotFound") : Reply.ok(t);
        });

        // One payment code for the chosen tickets (their series is split as template number
        // and the rest): the account of the first, the sum of their amounts, their numbers; the
        // reply is the Base64 of a PNG of its QR code.
        s.api("POST", "v3invoice/paymentgroup/transaction", (c, st) -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : c.json().getAsJsonArray()) {
                JsonObject p = e.getAsJsonObject();
                String series = BackendStore.text(p, "InvTemplateNo") + BackendStore.text(p, "InvSeries");
                for (JsonObject t : st.find("tickets", "InvNo", BackendStore.text(p, "InvNo"))) {
                    if (series.equals(BackendStore.text(t, "InvSeries"))) found.add(t);
                }
            }
            if (found.isEmpty() || BackendStore.text(found.get(0), "AccountNo") == null) return Reply.fail("NoBankAccount");
            double sum = 0;
            StringBuilder numbers = new StringBuilder();
            for (JsonObject t : found) {
                sum += amount(t);
                numbers.append(' ').append(BackendStore.text(t, "InvNo"));
            }
            String code = BackendStore.text(found.get(0), "BinCode") + "|" + BackendStore.text(found.get(0), "AccountNo")
                    + "|" + (long) sum + "|" + numbers.toString().trim();
            JsonObject row = new JsonObject();
            row.addProperty("Code", code);
            st.table("paymentCodes").add(row);
            return Reply.ok(qrPng(code));
        });

        // The paper copy, as a page naming the converter and the date.
        s.api("POST", "tickets/ticketpaperhtml", (c, st) -> {
            JsonObject t = IssueRoutes.ticket(st, c.query("transId"));
            if (t == null) return Reply.fail("NotFound");
            t.addProperty("ConvertToPaperTimes", intOf(t, "ConvertToPaperTimes") + 1);
            t.addProperty("Converter", c.query("converter"));
            log(c, st, t, "ConvertToPaper", c.query("converter"));
            return Reply.ok("<html><body><p>" + BackendStore.text(t, "InvSeries") + " " + BackendStore.text(t, "InvNo")
                    + "</p><p>" + c.query("converter") + " " + c.query("date") + "</p></body></html>");
        });

        // Change history of one ticket, the publishing first.
        s.api("GET", "SAInvoice/GetAuditingLogOfEinvoiceById/{id}", (c, st) -> {
            JsonObject t = IssueRoutes.ticket(st, c.path("id"));
            if (t == null) return Reply.fail("NotFound");
            List<JsonObject> out = new ArrayList<>();
            JsonObject published = new JsonObject();
            published.addProperty("ObjectID", BackendStore.text(t, "RefID"));
            published.addProperty("ActionName", "Publish");
            published.addProperty("AuditingLogTime", BackendStore.text(t, "InvDate"));
            published.addProperty("UserName", BackendStore.text(t, "CreatedBy"));
            out.add(published);
            out.addAll(st.find("ticketHistory", "ObjectID", BackendStore.text(t, "RefID")));
            return Reply.ok(out);
        });

        // E-mail; each mail is kept as sent, once the whole request is accepted. Combined
        // (sendMultiType 1): one mail to the first entry's receiver, with every entry's ticket
        // (InvoiceData) in its Tickets.
        s.api("POST", "v3email/ticket/send", (c, st) -> {
            int type = c.queryInt("sendMultiType", 0);
            List<JsonObject> mails = new ArrayList<>();
            for (JsonElement e : c.json().getAsJsonArray()) {
                JsonObject mail = e.getAsJsonObject().deepCopy();
                if (type == 1 && !mails.isEmpty()) {
                    mails.get(0).getAsJsonArray("Tickets").add(mail.get("InvoiceData"));
                    continue;
                }
                String to = BackendStore.text(mail, "ReceiveEmail");
                if (to == null || !to.contains("@")) return Reply.fail("InvalidEmail");
                mail.addProperty("sendMultiType", type);
                if (type == 1) {
                    mail.add("Tickets", new JsonArray());
                    mail.getAsJsonArray("Tickets").add(mail.get("InvoiceData"));
                }
                mails.add(mail);
            }
            for (JsonObject mail : mails) st.table("sentMails").add(mail);
            return Reply.ok(mails.size());
        });
        // The older ticket mails (the ticket, or the notice that it was cancelled): one receiver.
        BackendStandIn.Handler ticketMail = (c, st) -> {
            JsonObject mail = c.json().getAsJsonObject().deepCopy();
            String to = BackendStore.text(mail, "EmailReceiver");
            if (to == null || !to.contains("@")) return Reply.fail("InvalidEmail");
            mail.addProperty("path", c.path);
            st.table("sentMails").add(mail);
            return Reply.ok(1);
        };
        s.api("POST", "tickets/sendemail", ticketMail);
        s.api("POST", "tickets/senddeleteemail", ticketMail);
        // Receipts: each entry names its receivers and receipts, ";"-separated.
        BackendStandIn.Handler receiptMail = (c, st) -> {
            int n = 0;
            for (JsonElement e : c.json().getAsJsonArray()) {
                JsonObject mail = e.getAsJsonObject().deepCopy();
                String to = BackendStore.text(mail, "receiveEmails");
                if (to == null || !to.contains("@")) return Reply.fail("InvalidEmail");
                st.table("sentMails").add(mail);
                n++;
            }
            return Reply.ok(n);
        };
        s.api("POST", "Invoice/SendMultiEmailToMultiReceiver", receiptMail);
        s.api("POST", "v3receipt/sendmultiemail", receiptMail);

        // The day's report, tickets counted by series, name and unit amount (Amount); republished
        // = printed again.
        s.api("GET", "v3ticket/published/group", (c, st) -> Reply.ok(report(c, st)));
        s.api("GET", "v3ticket/code/published/group", (c, st) -> Reply.ok(report(c, st)));
        BackendStandIn.Handler republished = (c, st) -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : inRange(c, st)) {
                if (intOf(t, "PrintTimes") <= 1) continue;
                JsonObject row = new JsonObject();
                row.add("InvSeries", t.get("InvSeries"));
                row.add("InvNo", t.get("InvNo"));
                row.add("TicketName", t.get("TicketName"));
                row.addProperty("Quantity", intOf(t, "PrintTimes") - 1);
                row.addProperty("Amount", amount(t));
                out.add(row);
            }
            return Reply.ok(out);
        };
        s.api("GET", "v3ticket/republished", republished);
        s.api("GET", "v3ticket/code/republished", republished);

        // Issued tickets of the report screen; paramReport is the JSON of its filter.
        s.api("POST", "v3report/ticketusedamount/paging", (c, st) -> {
            JsonObject body = c.json().getAsJsonObject();
            JsonObject param = JsonParser.parseString(BackendStore.text(body, "paramReport")).getAsJsonObject();
            // FromDate and ToDate are days (yyyy-MM-dd), both included; SearchKey is part of the number, series or name.
            String from = day(BackendStore.text(param, "FromDate"));
            String to = day(BackendStore.text(param, "ToDate"));
            String key = BackendStore.text(param, "SearchKey") == null ? "" : BackendStore.text(param, "SearchKey").trim().toLowerCase();
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : st.table("tickets")) {
                JsonObject t = e.getAsJsonObject();
                String date = day(BackendStore.text(t, "InvDate"));
                String text = (BackendStore.text(t, "InvNo") + " " + BackendStore.text(t, "InvSeries") + " " + BackendStore.text(t, "TicketName")).toLowerCase();
                if (intOf(t, "PublishStatus") != 0 && date != null && text.contains(key)
                        && (from == null || date.compareTo(from) >= 0) && (to == null || date.compareTo(to) <= 0)) found.add(0, t);
            }
            int start = Math.max(0, intOf(body, "start"));
            int length = intOf(body, "length") <= 0 ? found.size() : intOf(body, "length");
            return Reply.page(found.subList(Math.min(start, found.size()), Math.min(found.size(), start + length)), found.size());
        });
    }

    /** Drafts of the query's range (plain days whole), newest first, one page of them with the totals of all. */
    private static Reply drafts(Call c, BackendStore st) {
        JsonObject q = c.json().getAsJsonObject();
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : st.table("tickets")) {
            JsonObject t = e.getAsJsonObject();
            if (t.has("PublishStatus") && intOf(t, "PublishStatus") == 0
                    && IssueRoutes.within(BackendStore.text(t, "InvDate"), BackendStore.text(q, "fromDate"), BackendStore.text(q, "toDate"))) found.add(0, t);
        }
        return IssueRoutes.pageWithTotals(q, found);
    }

    /** Published, not cancelled tickets of the report's range, counted per series, ticket name and unit amount. */
    private static List<JsonObject> report(Call c, BackendStore st) {
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        for (JsonObject t : inRange(c, st)) {
            if (intOf(t, "TicketStatus") == REMOVED) continue;
            String key = BackendStore.text(t, "InvSeries") + "|" + BackendStore.text(t, "TicketName") + "|" + amount(t);
            JsonObject row = rows.get(key);
            if (row == null) {
                row = new JsonObject();
                row.add("InvSeries", t.get("InvSeries"));
                row.add("TicketName", t.get("TicketName"));
                row.add("ServiceName", t.get("ServiceName"));
                row.addProperty("Quantity", 0);
                row.addProperty("Amount", amount(t));
                rows.put(key, row);
            }
            row.addProperty("Quantity", intOf(row, "Quantity") + 1);
        }
        return new ArrayList<>(rows.values());
    }

    /** Tickets published on the days from fromDate to toDate, both whole days (their date parts). */
    private static List<JsonObject> inRange(Call c, BackendStore st) {
        String from = day(c.query("fromDate"));
        String to = day(c.query("toDate"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : st.table("tickets")) {
            JsonObject t = e.getAsJsonObject();
            String date = day(BackendStore.text(t, "InvDate"));
            if (intOf(t, "PublishStatus") != 0 && date != null
                    && (from == null || date.compareTo(from) >= 0) && (to == null || date.compareTo(to) <= 0)) out.add(t);
        }
        return out;
    }

    private static String day(String value) {
        String v = value == null ? "" : value.replace("\"", "").trim();
        return v.length() < 10 ? null : v.substring(0, 10);
    }

    /** The stored tickets named by the body's transIds. */
    private static List<JsonObject> chosen(Call c, BackendStore st) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement ids = c.json().getAsJsonObject().get("transIds");
        if (ids == null || !ids.isJsonArray()) return out;
        for (JsonElement id : ids.getAsJsonArray()) {
            JsonObject t = IssueRoutes.ticket(st, id.getAsString());
            if (t != null) out.add(t);
        }
        return out;
    }

    private static void log(Call c, BackendStore st, JsonObject ticket, String action, String description) {
        JsonObject row = new JsonObject();
        row.addProperty("ObjectID", BackendStore.text(ticket, "RefID"));
        row.addProperty("ObjectReference", BackendStore.text(ticket, "InvNo"));
        row.addProperty("ActionName", action);
        row.addProperty("Description", description);
        row.addProperty("AuditingLogTime", BackendStandIn.now());
        row.addProperty("UserName", c.session == null ? null : BackendStore.text(c.session.user, "UserName"));
        st.table("ticketHistory").add(row);
    }

    private static List<String> ids(String value) {
        List<String> out = new ArrayList<>();
        if (value == null) return out;
        for (String id : value.replace("[", "").replace("]", "").replace("\"", "").split("[;,]")) {
            if (!id.trim().isEmpty()) out.add(id.trim());
        }
        return out;
    }

    static double amount(JsonObject t) {
        JsonElement e = t.get("Amount");
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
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
