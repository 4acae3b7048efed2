package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import backend.BackendStandIn.Call;
import backend.BackendStandIn.Reply;

/**
 * Backend stand-in, A5 receipts and their remote-signing variant: drafts saved from
 * the receipt form (store table "receipts", PublishStatus 0) with their fee lines and the total
 * computed from them, their detail, publishing (numbered per template and series, PublishStatus 3),
 * deleting a draft, the receipt list page and each receipt's PDF made from its data. BL51 routes are
 * receipt/*, BL123 routes v3receipt/*; both keep their receipts in the same table.
 */
final class ReceiptRoutes {
    /** EInvoiceTemplateID of the A5 receipt templates; their receipts carry it as TicketTemplateID. */
    static final String A5_TEMPLATE_ID = "adcac6ba-147d-47ba-9613-ed5f068b517e";

    private ReceiptRoutes() {
    }

    static void register(BackendStandIn s) {
        s.api("POST", "receipt/SaveReceipt", ReceiptRoutes::save);
        s.api("POST", "v3receipt/SaveReceipt", ReceiptRoutes::save);
        s.api("GET", "Receipt/ReceiptDetail/{mode}", ReceiptRoutes::detail);
        s.api("GET", "v3receipt/ReceiptDetail/{mode}", ReceiptRoutes::detail);
        s.api("GET", "SAInvoice/GetMaster/{id}", (c, st) -> {
            JsonObject r = st.first("receipts", "RefID", c.path("id"));
            return r == null ? Reply.fail("NotFound") : Reply.ok(master(r));
        });
        s.api("DELETE", "Receipt", ReceiptRoutes::delete);
        s.api("POST", "receipt/paging", ReceiptRoutes::page);
        s.api("POST", "v3receipt/paging", ReceiptRoutes::page);
        s.api("GET", "receipt/pdf", ReceiptRoutes::pdf);
        s.api("GET", "v3receipt/pdf", ReceiptRoutes::pdf);

        // Save and publish from the form: SaveReceiptData holds the receipt ({Master, Detail}).
        s.api("POST", "receipt/saveandpublish/esign", (c, st) -> saveAndPublish(c, st, Signer.ESIGN));
        s.api("POST", "receipt/saveandpublish/hsm", (c, st) -> saveAndPublish(c, st, Signer.HSM));
        s.api("POST", "receipt/saveandpublish/vnpt-smartca", (c, st) -> saveAndPublish(c, st, Signer.REMOTE));
        s.api("POST", "v3receipt/saveandpublish/vnpt-smartca", (c, st) -> saveAndPublish(c, st, Signer.REMOTE));
        // Publish saved drafts: ListRefId names them, Data carries receiver and date of each.
        s.api("POST", "receipt/publishmulti/esign", (c, st) -> publishDrafts(c, st, Signer.ESIGN));
        s.api("POST", "receipt/publishmulti/hsm", (c, st) -> publishDrafts(c, st, Signer.HSM));
        s.api("POST", "v3receipt/publish-esign", (c, st) -> publishDrafts(c, st, Signer.ESIGN));
        s.api("POST", "v3receipt/publish-hsm", (c, st) -> publishDrafts(c, st, Signer.HSM123));
        s.api("POST", "receipt/publishmulti/vnpt-smartca", (c, st) -> publishDrafts(c, st, Signer.REMOTE));
        s.api("POST", "v3receipt/publishmulti/vnpt-smartca", (c, st) -> publishDrafts(c, st, Signer.REMOTE));
        // Receipts of the template list sent straight to the remote signer: SaveReceiptData is a list of {Master, Detail}.
        s.api("POST", "receipt/publish-vnpt-smartca", ReceiptRoutes::publishNew);
        // The remote signer's answer: signed (1) once the transaction is known.
        s.api("GET", "checksignvnptstatus", (c, st) -> {
            if (st.first("signTransactions", "MessageId", c.query("transID")) == null) return Reply.fail("NotFound");
            JsonObject e = Reply.envelope(true, null, null);
            JsonObject status = new JsonObject();
            status.addProperty("SigningStatus", 1);
            e.addProperty("content", status.toString());
            return Reply.json(200, e);
        });
    }

    /** HSM answers its signing result per receipt on BL51 routes (HSM), the published receipt on BL123 ones (HSM123). */
    private enum Signer {ESIGN, HSM, HSM123, REMOTE}

    /** Saves a draft: body MeInvoiceParam {data: master JSON, detail: lines JSON, EntityState 1 new / 2 edit}. */
    private static Reply save(Call c, BackendStore st) {
        JsonObject body = c.json().getAsJsonObject();
        JsonObject master = JsonParser.parseString(BackendStore.text(body, "data")).getAsJsonObject();
        String detail = BackendStore.text(body, "detail");
        JsonArray lines = detail == null || detail.equals("null") ? new JsonArray() : JsonParser.parseString(detail).getAsJsonArray();
        JsonObject old = st.first("receipts", "RefID", BackendStore.text(master, "RefID"));
        if (IssueRoutes.intOf(body, "EntityState") == 2 && old == null) return Reply.fail("NotFound");
        if (old != null && IssueRoutes.intOf(old, "PublishStatus") != 0) return Reply.fail("DataHasChanged");
        String error = store(c, st, master, lines);
        return error != null ? Reply.fail(error) : Reply.ok(master(st.first("receipts", "RefID", BackendStore.text(master, "RefID"))));
    }

    /**
     * Keeps a draft: fee lines, the total as the sum of the lines' amounts, the template's A5 id.
     * Returns an error code when the receipt can't be kept.
     */
    private static String store(Call c, BackendStore st, JsonObject master, JsonArray lines) {
        JsonObject template = template(st, master);
        if (template == null) return "TemplateNotFound";
        if (lines.size() == 0 || BackendStore.text(lines.get(0).getAsJsonObject(), "Description") == null) return "FeeEmpty";
        double total = 0;
        for (JsonElement e : lines) total += number(e.getAsJsonObject(), "Amount");
        if (total <= 0) return "AmountInvalid";
        JsonObject r = master.deepCopy();
        if (BackendStore.text(r, "RefID") == null) r.addProperty("RefID", UUID.randomUUID().toString());
        r.addProperty("TotalAmount", total);
        r.addProperty("TotalAmountOC", total);
        r.addProperty("PublishStatus", 0);
        r.addProperty("EInvoiceStatus", 1);
        r.addProperty("PaymentStatus", 0);
        r.addProperty("TicketTemplateID", BackendStore.text(template, "EInvoiceTemplateID"));
        r.addProperty("InvDate", serverDate(BackendStore.text(r, "InvDate") == null ? BackendStandIn.now() : BackendStore.text(r, "InvDate")));
        r.addProperty("CreatedBy", BackendStore.text(c.session.user, "UserName"));
        r.add("Details", lines);
        st.upsert("receipts", "RefID", r);
        return null;
    }

    private static JsonObject template(BackendStore st, JsonObject receipt) {
        for (String table : new String[]{"receiptTemplates", "receiptTemplates123"}) {
            for (JsonObject t : st.find(table, "InvSeries", BackendStore.text(receipt, "InvSeries"))) {
                if (String.valueOf(BackendStore.text(receipt, "InvTemplateNo")).equalsIgnoreCase(BackendStore.text(t, "InvTemplateNo"))) return t;
            }
        }
        return null;
    }

    /** A receipt as kept, without its lines. */
    private static JsonObject master(JsonObject r) {
        JsonObject m = r.deepCopy();
        m.remove("Details");
        return m;
    }

    /** {master, details} of a receipt by id. */
    private static Reply detail(Call c, BackendStore st) {
        JsonObject r = st.first("receipts", "RefID", c.query("id"));
        if (r == null) return Reply.fail("NotFound");
        JsonObject d = new JsonObject();
        d.add("master", master(r));
        d.add("details", r.has("Details") ? r.get("Details") : new JsonArray());
        return Reply.ok(d);
    }

    /** Deletes a draft; a published receipt stays. */
    private static Reply delete(Call c, BackendStore st) {
        JsonObject r = st.first("receipts", "RefID", c.query("refId"));
        if (r == null) return Reply.fail("NotFound");
        if (IssueRoutes.intOf(r, "PublishStatus") != 0) return Reply.fail("ReceiptPublished");
        st.table("receipts").remove(r);
        return Reply.ok(true);
    }

    /**
     * The receipt list (PublishedReceiptFilterEntity): InvDate within the paging dates, publish
     * status in lstPublishStatus, paymentStatus (-1 any), templates of invTemplate (empty: all),
     * search text in the number or the buyer; newest first.
     */
    private static Reply page(Call c, BackendStore st) {
        JsonObject q = c.json().getAsJsonObject();
        JsonObject paging = q.getAsJsonObject("pagingParam");
        long from = day(BackendStore.text(paging, "FromDate"), Long.MIN_VALUE);
        long to = day(BackendStore.text(paging, "ToDate"), Long.MIN_VALUE);
        to = to == Long.MIN_VALUE ? Long.MAX_VALUE : to + 24L * 3600 * 1000 - 1;
        List<Integer> statuses = new ArrayList<>();
        if (q.has("lstPublishStatus") && q.get("lstPublishStatus").isJsonArray()) {
            for (JsonElement e : q.getAsJsonArray("lstPublishStatus")) statuses.add(e.getAsInt());
        }
        int payment = q.has("paymentStatus") && !q.get("paymentStatus").isJsonNull() ? q.get("paymentStatus").getAsInt() : -1;
        String templates = BackendStore.text(q, "invTemplate");
        String key = String.valueOf(BackendStore.text(paging, "SearchKey") == null ? "" : BackendStore.text(paging, "SearchKey")).toLowerCase();
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : st.table("receipts")) {
            JsonObject r = e.getAsJsonObject();
            long date = IssueRoutes.instant(BackendStore.text(r, "InvDate"), 0);
            boolean hit = date >= from && date <= to
                    && (statuses.isEmpty() || statuses.contains(IssueRoutes.intOf(r, "PublishStatus")))
                    && (payment < 0 || IssueRoutes.intOf(r, "PaymentStatus") == payment)
                    && (templates == null || templates.isEmpty() || templates.contains(BackendStore.text(r, "InvTemplateNo") + "")
                    && templates.contains(BackendStore.text(r, "InvSeries") + ""));
            if (hit && !key.isEmpty()) {
                hit = false;
                for (String f : new String[]{"InvNo", "InvSeries", "TransactionID", "AccountObjectName"}) {
                    String v = BackendStore.text(r, f);
                    hit |= v != null && v.toLowerCase().contains(key);
                }
            }
            if (hit) found.add(0, master(r));
        }
        int start = Math.max(0, IssueRoutes.intOf(paging, "Start"));
        int length = IssueRoutes.intOf(paging, "Length") <= 0 ? found.size() : IssueRoutes.intOf(paging, "Length");
        int end = Math.min(found.size(), start + length);
        return Reply.page(start >= end ? new ArrayList<>() : found.subList(start, end), found.size());
    }

    /** A receipt by id with its lines (InvoiceDetails), as the publish screen reloads it (PetrolRoutes answers v3sainvoice/list). */
    static JsonObject details(BackendStore st, String refId) {
        JsonObject r = st.first("receipts", "RefID", refId);
        if (r == null) return null;
        JsonObject m = master(r);
        m.add("InvoiceDetails", r.has("Details") ? r.get("Details") : new JsonArray());
        m.add("ListReceiverEmail", r.get("ReceiverEmail"));
        return m;
    }

    private static Reply saveAndPublish(Call c, BackendStore st, Signer signer) {
        JsonObject body = c.json().getAsJsonObject();
        JsonElement saved = JsonParser.parseString(BackendStore.text(body, "SaveReceiptData"));
        JsonObject data = saved.isJsonArray() ? saved.getAsJsonArray().get(0).getAsJsonObject() : saved.getAsJsonObject();
        JsonObject master = data.getAsJsonObject("Master");
        JsonArray lines = data.has("Detail") && data.get("Detail").isJsonArray() ? data.getAsJsonArray("Detail") : new JsonArray();
        JsonObject old = st.first("receipts", "RefID", BackendStore.text(master, "RefID"));
        if (old != null && IssueRoutes.intOf(old, "PublishStatus") != 0) return Reply.fail("DataHasChanged");
        String error = store(c, st, master, lines);
        if (error != null) return Reply.fail(error);
        return publish(c, st, signer, java.util.Collections.singletonList(BackendStore.text(master, "RefID")), body);
    }

    /** Keeps each receipt of SaveReceiptData as a draft and publishes them all through the remote signer. */
    private static Reply publishNew(Call c, BackendStore st) {
        JsonObject body = c.json().getAsJsonObject();
        String text = BackendStore.text(body, "SaveReceiptData");
        JsonElement saved = text == null ? new JsonArray() : JsonParser.parseString(text);
        JsonArray list = saved.isJsonArray() ? saved.getAsJsonArray() : new JsonArray();
        if (saved.isJsonObject()) list.add(saved);
        List<String> ids = new ArrayList<>();
        for (JsonElement e : list) {
            JsonObject master = e.getAsJsonObject().getAsJsonObject("Master").deepCopy();
            if (template(st, master) == null) return Reply.fail("TemplateNotFound");
            if (BackendStore.text(master, "RefID") == null) master.addProperty("RefID", UUID.randomUUID().toString());
            master.addProperty("PublishStatus", 0);
            master.addProperty("EInvoiceStatus", 1);
            master.addProperty("CreatedBy", BackendStore.text(c.session.user, "UserName"));
            st.upsert("receipts", "RefID", master);
            ids.add(BackendStore.text(master, "RefID"));
        }
        return publish(c, st, Signer.REMOTE, ids, body);
    }

    private static Reply publishDrafts(Call c, BackendStore st, Signer signer) {
        JsonObject body = c.json().getAsJsonObject();
        List<String> ids = new ArrayList<>();
        JsonElement list = body.has("ListRefId") && body.get("ListRefId").isJsonArray() ? body.get("ListRefId") : body.get("refIDs");
        if (list != null && list.isJsonArray()) for (JsonElement e : list.getAsJsonArray()) ids.add(e.getAsString());
        return publish(c, st, signer, ids, body);
    }

    /**
     * Numbers and publishes the drafts. Data (JSON list of PublishSaveReceiptData) gives each
     * receipt's date and receiver. eSign and the remote signer answer a TicketPublishSuccess per
     * receipt and a signing message id in dataAdditional; HSM answers PublishStatus 3 per receipt.
     */
    private static Reply publish(Call c, BackendStore st, Signer signer, List<String> ids, JsonObject body) {
        String dataText = BackendStore.text(body, "Data");
        JsonArray data = dataText == null ? new JsonArray() : JsonParser.parseString(dataText).getAsJsonArray();
        String day = BackendStore.text(body, "InvDateComputer");
        JsonArray results = new JsonArray();
        int published = 0;
        for (String id : ids) {
            JsonObject r = st.first("receipts", "RefID", id);
            JsonObject d = null;
            for (JsonElement e : data) {
                if (id.equalsIgnoreCase(BackendStore.text(e.getAsJsonObject(), "RefID"))) d = e.getAsJsonObject();
            }
            String error = r == null ? "NotFound" : IssueRoutes.intOf(r, "PublishStatus") != 0 ? "-3" : null;
            if (error == null && d != null && BackendStore.text(d, "EditVersion") != null && r.has("EditVersion")
                    && IssueRoutes.intOf(d, "EditVersion") < IssueRoutes.intOf(r, "EditVersion")) error = "DataHasChanged";
            if (error == null) {
                String invDate = d != null && BackendStore.text(d, "InvDateComputer") != null ? BackendStore.text(d, "InvDateComputer") : day;
                if (invDate != null) r.addProperty("InvDate", serverDate(invDate));
                if (d != null) {
                    for (String f : new String[]{"ContactName", "ReceiverNameOther", "ReceiverEmailOther", "ReceiverMobile"}) {
                        if (BackendStore.text(d, f) != null) r.add(f, d.get(f));
                    }
                    if (BackendStore.text(d, "ReceiverEmailOther") != null) r.add("ReceiverEmail", d.get("ReceiverEmailOther"));
                    r.addProperty("IsSendEmail", "true".equals(BackendStore.text(d, "IsSendEmail")));
                }
                int no = st.next(BackendStore.text(r, "InvTemplateNo") + "/" + BackendStore.text(r, "InvSeries"));
                r.addProperty("InvNo", String.format("%07d", no));
                r.addProperty("TransactionID", UUID.randomUUID().toString().replace("-", "").substring(0, 12).toUpperCase());
                r.addProperty("PublishStatus", 3);
                published++;
            }
            if (signer == Signer.HSM) {
                JsonObject w = new JsonObject();
                w.addProperty("Success", error == null);
                w.addProperty("PublishStatus", error == null ? 3 : 0);
                w.add("InvoiceData", r == null ? null : master(r));
                results.add(w);
            } else {
                JsonObject t = r == null ? new JsonObject() : master(r);
                if (error != null) t.addProperty("ErrorCode", error);
                results.add(t);
            }
        }
        if (ids.isEmpty()) return Reply.fail("NoReceipt");
        JsonObject e = Reply.envelope(true, results, null);
        if ((signer == Signer.ESIGN || signer == Signer.REMOTE) && published > 0) {
            JsonObject signing = new JsonObject();
            signing.addProperty("MessageId", UUID.randomUUID().toString());
            signing.addProperty("RefIDs", String.join(";", ids));
            st.table("signTransactions").add(signing);
            JsonObject additional = new JsonObject();
            additional.addProperty("messageId", BackendStore.text(signing, "MessageId"));
            additional.addProperty("sessionSigningEnabled", signer == Signer.ESIGN && st.object("signSession").has("enabled"));
            e.addProperty("dataAdditional", additional.toString());
        }
        return Reply.json(200, e);
    }

    /** The receipt as a one-page PDF listing its data (viewMode is not used). */
    private static Reply pdf(Call c, BackendStore st) {
        JsonObject r = st.first("receipts", "RefID", c.query("id"));
        if (r == null) r = st.first("receipts", "TransactionID", c.query("id"));
        if (r == null) return Reply.fail("NotFound");
        List<String> lines = new ArrayList<>();
        lines.add("BIEN LAI THU TIEN " + BackendStore.text(r, "InvTemplateNo") + " - " + BackendStore.text(r, "InvSeries"));
        for (String f : new String[]{"InvNo", "InvDate", "AccountObjectName", "ReceiptName", "PaymentMethod", "TotalAmount"}) {
            lines.add(f + ": " + (BackendStore.text(r, f) == null ? "" : BackendStore.text(r, f)));
        }
        if (r.has("Details")) {
            for (JsonElement e : r.getAsJsonArray("Details")) {
                JsonObject d = e.getAsJsonObject();
                lines.add(BackendStore.text(d, "InventoryItemCode") + " " + BackendStore.text(d, "Description") + " " + BackendStore.text(d, "Amount"));
            }
        }
        return new Reply(200, "application/pdf", Pdf.page(lines));
    }

    /** A date as the server sends it: to the second, with the zone offset (the app reads no fractions). */
    private static String serverDate(String value) {
        long t = IssueRoutes.instant(value, System.currentTimeMillis());
        return new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", java.util.Locale.US).format(new java.util.Date(t));
    }

    /** The first instant of a day sent as "yyyy-MM-dd" (quotes and all) in the device's zone, else def. */
    private static long day(String value, long def) {
        try {
            return value == null ? def : java.time.LocalDate.parse(value.replace("\"", "").substring(0, 10))
                    .atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        } catch (RuntimeException e) {
            return def;
        }
    }

    private static double number(JsonObject row, String key) {
        String v = BackendStore.text(row, key);
        try {
            return v == null ? 0 : Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A minimal PDF 1.4 writer: one A5 page of text lines in Helvetica. */
    static final class Pdf {
        static byte[] page(List<String> lines) {
            StringBuilder text = new StringBuilder("BT /F1 11 Tf 30 560 Td 14 TL\n");
            for (String l : lines) {
                text.append('(').append(ascii(l).replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj T*\n");
            }
            text.append("ET");
            String[] objects = {
                    "<< /Type /Catalog /Pages 2 0 R >>",
                    "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                    "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 420 595] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                    "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                    "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
            StringBuilder out = new StringBuilder("%PDF-1.4\n");
            List<Integer> offsets = new ArrayList<>();
            for (int i = 0; i < objects.length; i++) {
                offsets.add(out.length());
                out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
            }
            int xref = out.length();
            out.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
            for (int o : offsets) out.append(String.format("%010d 00000 n \n", o));
            out.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
            return out.toString().getBytes(StandardCharsets.ISO_8859_1);
        }

        /** Vietnamese letters without their marks, so the standard font can show them. */
        private static String ascii(String s) {
            String n = java.text.Normalizer.normalize(s, java.text.Normalizer.Form.NFD).replaceAll("\\p{M}", "");
            return n.replace('đ', 'd').replace('Đ', 'D').replaceAll("[^\\x20-\\x7E]", "?");
        }
    }
}
