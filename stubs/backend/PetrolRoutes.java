package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.BackendStandIn.Call;
import backend.BackendStandIn.Reply;

/**
 * Backend stand-in, petrol invoices (the ISSUE_XD mode): the products of the form (store table
 * "items"), the custom fields of a petrol series ("petrolCustomFields", field InvSeries), the
 * invoices themselves ("petrolInvoices", by RefID: saved with PublishStatus 0, published with 1 and
 * a number), a PDF preview of an invoice, and the sales
 * summary by product. Totals and VAT of an invoice are computed here from the lines it arrives with.
 */
final class PetrolRoutes {
    private PetrolRoutes() {
    }

    static void register(BackendStandIn s) {
        s.api("GET", "InventoryItem/Get", PetrolRoutes::items);
        BackendStandIn.Handler customFields = (c, st) -> {
            List<JsonObject> fields = new ArrayList<>();
            for (JsonObject f : rows(st.table("petrolCustomFields"))) {
                String series = BackendStore.text(f, "InvSeries");
                if (series == null || series.equalsIgnoreCase(c.query("invSeries"))) fields.add(f);
            }
            JsonObject e = BackendStandIn.Reply.envelope(true, null, null);
            e.addProperty("content", BackendStandIn.GSON.toJson(fields));
            return Reply.json(200, e);
        };
        s.api("GET", "v3template/code/info", customFields);
        s.api("GET", "v3template/info", customFields);

        s.api("POST", "v3sainvoice/insertone", (c, st) -> Reply.ok(save(st, c.json().getAsJsonObject(), false)));
        s.api("POST", "v3sainvoice/code/insertone", (c, st) -> Reply.ok(save(st, c.json().getAsJsonObject(), false)));
        s.api("PUT", "v3sainvoice", (c, st) -> Reply.ok(save(st, c.json().getAsJsonObject(), false)));
        s.api("PUT", "v3sainvoice/code", (c, st) -> Reply.ok(save(st, c.json().getAsJsonObject(), false)));

        // Save and publish from the form: the invoices of ListOriginalData, published at once.
        BackendStandIn.Handler saveAndPublish = (c, st) -> {
            JsonArray published = new JsonArray();
            JsonElement list = c.json().getAsJsonObject().get("ListOriginalData");
            if (list != null && list.isJsonArray()) {
                for (JsonElement e : list.getAsJsonArray()) published.add(save(st, e.getAsJsonObject(), true));
            }
            if (published.size() == 0) return Reply.fail("InvalidInvoice");
            return Reply.ok(published);
        };
        s.api("POST", "cashregisterinvoice/saveandpublish", saveAndPublish);
        s.api("POST", "v3invoice/saveandpublish/hsm", saveAndPublish);
        s.api("POST", "v3invoice/code/saveandpublish/hsm", saveAndPublish);
        s.api("POST", "v3invoice/saveandpublish/esign", saveAndPublish);
        s.api("POST", "v3invoice/code/saveandpublish/esign", saveAndPublish);

        // Publish saved invoices from the list: the RefIDs of ListPublishInvoiceData.
        BackendStandIn.Handler publishSaved = (c, st) -> {
            JsonArray published = new JsonArray();
            JsonElement list = c.json().getAsJsonObject().get("ListPublishInvoiceData");
            if (list != null && list.isJsonArray()) {
                for (JsonElement e : list.getAsJsonArray()) {
                    JsonObject data = e.getAsJsonObject();
                    JsonObject invoice = st.first("petrolInvoices", "RefID", BackendStore.text(data, "RefID"));
                    if (invoice == null) return Reply.fail("InvoiceNotFound");
                    for (String f : new String[]{"ReceiverName", "ReceiverEmail", "ListReceiverEmail"}) {
                        if (data.has(f)) invoice.add(f, data.get(f));
                    }
                    published.add(save(st, invoice, true));
                }
            }
            if (published.size() == 0) return Reply.fail("InvalidInvoice");
            return Reply.ok(published);
        };
        s.api("POST", "cashregisterinvoice/publish/multi", publishSaved);
        s.api("POST", "v3invoice/publish/hsm/multi", publishSaved);
        s.api("POST", "v3invoice/code/publish/hsm/multi", publishSaved);
        s.api("POST", "v3invoice/publishesignincloud", publishSaved);
        s.api("POST", "v3invoice/code/publishesignincloud", publishSaved);

        BackendStandIn.Handler detail = (c, st) -> {
            JsonObject invoice = st.first("petrolInvoices", "RefID", c.path("refID"));
            return invoice == null ? Reply.fail("InvoiceNotFound") : Reply.ok(invoice);
        };
        s.api("GET", "v3sainvoice/{refID}", detail);
        s.api("GET", "v3sainvoice/code/{refID}", detail);
        s.api("GET", "v3sainvoice/afterpublishing/{refID}", detail);
        s.api("GET", "v3sainvoice/code/afterpublishing/{refID}", detail);
        // Petrol invoices, and the receipts' publish screen, reload their invoices by RefID.
        BackendStandIn.Handler details = (c, st) -> {
            JsonArray found = new JsonArray();
            for (JsonElement id : c.json().getAsJsonArray()) {
                JsonObject invoice = st.first("petrolInvoices", "RefID", id.getAsString());
                if (invoice == null) invoice = ReceiptRoutes.details(st, id.getAsString());
                if (invoice != null) found.add(invoice);
            }
            return Reply.ok(found);
        };
        s.api("POST", "v3sainvoice/list", details);
        s.api("POST", "v3sainvoice/code/list", details);
        s.api("POST", "v3sainvoice/paging", PetrolRoutes::paging);
        s.api("POST", "v3sainvoice/code/paging/alltype", PetrolRoutes::paging);

        BackendStandIn.Handler preview = (c, st) -> {
            JsonObject invoice = c.json().getAsJsonObject();
            total(invoice);
            return new Reply(200, "application/pdf", pdf(lines(invoice)));
        };
        s.api("POST", "v3invoice/preview", preview);
        s.api("POST", "v3invoice/code/preview", preview);
        // A published petrol invoice as PDF, by its transaction id.
        s.api("GET", "v3invoice/published/preview/{transId}", (c, st) -> {
            JsonObject invoice = st.first("petrolInvoices", "TransactionID", c.path("transId"));
            return invoice == null ? Reply.json(404, Reply.envelope(false, null, "NotFound")) : new Reply(200, "application/pdf", pdf(lines(invoice)));
        });

        s.api("GET", "v3report/inventoryitem/publish", (c, st) -> {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject item : rows(st.table("items"))) {
                JsonObject i = new JsonObject();
                for (String f : new String[]{"InventoryItemCode", "InventoryItemName", "UnitName"}) i.add(f, item.get(f));
                items.add(i);
            }
            return Reply.ok(items);
        });
        s.api("GET", "User/Get", (c, st) -> {
            List<JsonObject> users = new ArrayList<>();
            for (JsonObject u : rows(st.table("users"))) {
                JsonObject r = new JsonObject();
                r.add("UserID", u.get("UserID"));
                r.add("FullName", u.get("FullName"));
                users.add(r);
            }
            return Reply.ok(users);
        });
        s.api("GET", "v3template/code/listforinvoice/{typeInvoice}", (c, st) -> Reply.ok(st.table("petrolTemplates")));
        s.api("POST", "v3report/ipsuminventoryitemamount", PetrolRoutes::report);
    }

    private static List<JsonObject> rows(JsonArray table) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : table) rows.add(e.getAsJsonObject());
        return rows;
    }

    /** The products whose code or name contain the filter text, a page from start. */
    private static Reply items(Call c, BackendStore st) {
        String filter = c.query("filter");
        String key = filter == null ? "" : java.net.URLDecoder.decode(filter, StandardCharsets.UTF_8).trim().toLowerCase();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject item : rows(st.table("items"))) {
            String code = BackendStore.text(item, "InventoryItemCode");
            String name = BackendStore.text(item, "InventoryItemName");
            if (key.isEmpty() || (code != null && code.toLowerCase().contains(key))
                    || (name != null && name.toLowerCase().contains(key))) {
                found.add(item);
            }
        }
        int start = Math.max(0, c.queryInt("start", 0));
        int length = c.queryInt("length", found.size());
        int end = length <= 0 ? found.size() : Math.min(found.size(), start + length);
        return Reply.page(start >= end ? new ArrayList<>() : found.subList(start, end), found.size());
    }

    /**
     * Keeps the invoice with its totals computed from its lines; a new one gets a RefID. Publishing
     * gives it the next number of its series, a transaction id and PublishStatus 1.
     */
    static JsonObject save(BackendStore st, JsonObject invoice, boolean publish) {
        String refId = BackendStore.text(invoice, "RefID");
        if (refId == null || refId.isEmpty() || refId.startsWith("00000000")) {
            invoice.addProperty("RefID", "petrol-" + st.next("petrolInvoice"));
        }
        total(invoice);
        if (publish) {
            invoice.addProperty("PublishStatus", 1);
            invoice.addProperty("InvNo", String.format("%08d", st.next("petrolInvNo:" + BackendStore.text(invoice, "InvSeries"))));
            invoice.addProperty("TransactionID", "TX" + BackendStore.text(invoice, "RefID"));
        } else if (!invoice.has("PublishStatus") || invoice.get("PublishStatus").isJsonNull()) {
            invoice.addProperty("PublishStatus", 0);
        }
        if (!invoice.has("InvDate") || invoice.get("InvDate").isJsonNull()) invoice.addProperty("InvDate", BackendStandIn.now());
        return st.upsert("petrolInvoices", "RefID", invoice);
    }

    /**
     * Each line: amount before tax (its Amount, else Quantity x UnitPrice), VAT at its VATRate (a
     * negative rate is untaxed), amount after tax. The invoice: the sums of these.
     */
    static void total(JsonObject invoice) {
        double sale = 0;
        double vat = 0;
        JsonElement details = invoice.get("InvoiceDetails");
        if (details != null && details.isJsonArray()) {
            for (JsonElement e : details.getAsJsonArray()) {
                JsonObject line = e.getAsJsonObject();
                double quantity = number(line, "Quantity");
                double unitPrice = number(line, "UnitPrice");
                double amount = number(line, "Amount");
                if (amount == 0) amount = Math.round(quantity * unitPrice);
                double rate = number(line, "VATRate");
                double lineVat = rate > 0 ? Math.round(amount * rate / 100) : 0;
                line.addProperty("Amount", amount);
                line.addProperty("AmountOC", amount);
                line.addProperty("VATAmount", lineVat);
                line.addProperty("VATAmountOC", lineVat);
                line.addProperty("AmountAfterTax", amount + lineVat);
                sale += amount;
                vat += lineVat;
            }
        }
        invoice.addProperty("TotalSaleAmount", sale);
        invoice.addProperty("TotalSaleAmountOC", sale);
        invoice.addProperty("TotalAmountWithoutVAT", sale);
        invoice.addProperty("TotalVATAmount", vat);
        invoice.addProperty("TotalVATAmountOC", vat);
        invoice.addProperty("TotalAmount", sale + vat);
        invoice.addProperty("TotalAmountOC", sale + vat);
        invoice.addProperty("TotalAmountWithVAT", sale + vat);
        invoice.addProperty("TotalAmountWithVATOC", sale + vat);
    }

    private static double number(JsonObject row, String key) {
        JsonElement v = row.get(key);
        if (v == null || v.isJsonNull()) return 0;
        try {
            return v.getAsDouble();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** The petrol invoices of the list screen, newest first, filtered by the search text. */
    private static Reply paging(Call c, BackendStore st) {
        JsonObject param = c.json().getAsJsonObject();
        String key = BackendStore.text(param, "SearchKey");
        String status = BackendStore.text(param, "PublishStatus");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject invoice : rows(st.table("petrolInvoices"))) {
            boolean hit = key == null || key.isEmpty();
            for (String f : new String[]{"InvNo", "AccountObjectName", "AccountObjectTaxCode", "InvSeries"}) {
                String v = BackendStore.text(invoice, f);
                if (!hit && v != null && v.toLowerCase().contains(key.toLowerCase())) hit = true;
            }
            if (hit && status != null && !status.isEmpty() && !status.equals("-1")
                    && !status.equals(BackendStore.text(invoice, "PublishStatus"))) {
                hit = false;
            }
            if (hit) found.add(invoice);
        }
        found.sort(Comparator.comparing((JsonObject i) -> String.valueOf(BackendStore.text(i, "InvDate"))).reversed());
        int start = Math.max(0, param.has("Start") ? param.get("Start").getAsInt() : 0);
        int length = param.has("Length") ? param.get("Length").getAsInt() : found.size();
        int end = length <= 0 ? found.size() : Math.min(found.size(), start + length);
        JsonObject page = Reply.envelope(true, start >= end ? new ArrayList<>() : found.subList(start, end), null);
        page.addProperty("recordsTotal", found.size());
        page.addProperty("recordsFiltered", found.size());
        // The list's summary line: the count and total amount of all invoices found.
        JsonObject summary = new JsonObject();
        summary.addProperty("TotalCount", found.size());
        summary.addProperty("TotalAmount", found.stream().mapToDouble(i -> number(i, "TotalAmount")).sum());
        page.addProperty("dataAdditional", summary.toString());
        return Reply.json(200, page);
    }

    /**
     * Sales of published petrol invoices in the period, one row per product and unit price, then
     * the "Tổng cộng" row with the grand total; paged by skip/take.
     */
    private static Reply report(Call c, BackendStore st) {
        JsonObject param = c.json().getAsJsonObject();
        String from = BackendStore.text(param, "fromDate");
        String to = BackendStore.text(param, "toDate");
        List<String> codes = strings(param.get("listItemCode"));
        List<String> users = strings(param.get("listUserId"));
        List<String> series = strings(param.get("listSerial"));
        Map<String, JsonObject> byProductAndPrice = new LinkedHashMap<>();
        double total = 0;
        for (JsonObject invoice : rows(st.table("petrolInvoices"))) {
            if (!"1".equals(BackendStore.text(invoice, "PublishStatus"))) continue;
            String day = String.valueOf(BackendStore.text(invoice, "InvDate"));
            day = day.length() >= 10 ? day.substring(0, 10) : day;
            if (from != null && from.length() >= 10 && day.compareTo(from.substring(0, 10)) < 0) continue;
            if (to != null && to.length() >= 10 && day.compareTo(to.substring(0, 10)) > 0) continue;
            if (!users.isEmpty() && !users.contains(BackendStore.text(invoice, "UserID"))) continue;
            if (!series.isEmpty() && !series.contains(BackendStore.text(invoice, "InvSeries"))) continue;
            JsonElement details = invoice.get("InvoiceDetails");
            if (details == null || !details.isJsonArray()) continue;
            for (JsonElement e : details.getAsJsonArray()) {
                JsonObject line = e.getAsJsonObject();
                String code = BackendStore.text(line, "InventoryItemCode");
                if (!codes.isEmpty() && !codes.contains(code)) continue;
                double amount = number(line, "AmountAfterTax");
                JsonObject row = byProductAndPrice.computeIfAbsent(code + "|" + number(line, "UnitPrice"), k -> {
                    JsonObject r = new JsonObject();
                    r.add("InventoryItemID", line.get("InventoryItemID"));
                    r.addProperty("InventoryItemCode", code);
                    r.add("InventoryItemName", line.get("Description"));
                    r.add("UnitName", line.get("UnitName"));
                    r.addProperty("CurrencyCode", "VND");
                    r.addProperty("UnitPrice", number(line, "UnitPrice"));
                    return r;
                });
                row.addProperty("TotalNumber", number(row, "TotalNumber") + number(line, "Quantity"));
                row.addProperty("TotalAmount", number(row, "TotalAmount") + amount);
                row.addProperty("TotalVatAmount", number(row, "TotalVatAmount") + number(line, "VATAmount"));
                row.addProperty("TotalInvoice", number(row, "TotalInvoice") + 1);
                total += amount;
            }
        }
        List<JsonObject> all = new ArrayList<>(byProductAndPrice.values());
        JsonObject sum = new JsonObject();
        sum.addProperty("InventoryItemCode", "Tổng cộng");
        sum.addProperty("TotalAmount", total);
        all.add(sum);
        int skip = param.has("skip") ? param.get("skip").getAsInt() : 0;
        int take = param.has("take") ? param.get("take").getAsInt() : all.size();
        int end = Math.min(all.size(), skip + Math.max(take, 0));
        return Reply.ok(skip >= end ? new ArrayList<>() : all.subList(skip, end));
    }

    private static List<String> strings(JsonElement list) {
        List<String> values = new ArrayList<>();
        if (list != null && list.isJsonArray()) {
            for (JsonElement e : list.getAsJsonArray()) {
                if (!e.isJsonNull()) values.add(e.getAsString());
            }
        }
        return values;
    }

    /** The preview's text: series, number, buyer, each line and the totals. */
    private static List<String> lines(JsonObject invoice) {
        List<String> lines = new ArrayList<>();
        lines.add("Invoice " + BackendStore.text(invoice, "InvTemplateNo") + " " + BackendStore.text(invoice, "InvSeries")
                + " No " + BackendStore.text(invoice, "InvNo"));
        lines.add("Buyer: " + BackendStore.text(invoice, "AccountObjectName") + " " + BackendStore.text(invoice, "AccountObjectTaxCode"));
        JsonElement details = invoice.get("InvoiceDetails");
        if (details != null && details.isJsonArray()) {
            for (JsonElement e : details.getAsJsonArray()) {
                JsonObject line = e.getAsJsonObject();
                lines.add(BackendStore.text(line, "Description") + " " + number(line, "Quantity") + " x "
                        + number(line, "UnitPrice") + " = " + number(line, "Amount") + " VAT " + number(line, "VATAmount"));
            }
        }
        lines.add("Total before VAT: " + number(invoice, "TotalAmountWithoutVAT"));
        lines.add("VAT: " + number(invoice, "TotalVATAmount"));
        lines.add("Total: " + number(invoice, "TotalAmount"));
        return lines;
    }

    /** A one-page PDF showing the lines (ASCII; other characters as '?'). */
    static byte[] pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 11 Tf 40 800 Td 14 TL\n");
        for (String line : lines) {
            StringBuilder safe = new StringBuilder();
            for (char ch : line.toCharArray()) {
                if (ch == '(' || ch == ')' || ch == '\\') safe.append('\\').append(ch);
                else safe.append(ch < 128 ? ch : '?');
            }
            text.append('(').append(safe).append(") Tj T*\n");
        }
        text.append("ET");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"
        };
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) pdf.append(String.format("%010d 00000 n \n", offset));
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        byte[] bytes = pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
        out.write(bytes, 0, bytes.length);
        return out.toByteArray();
    }
}
