package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import backend.BackendStandIn.Call;
import backend.BackendStandIn.Reply;

/**
 * Backend stand-in, issuing tickets: template lists, the checks before issuing (registration,
 * resources), publishing (numbers are given per template and series, the tickets are kept in the
 * store table "tickets"), the printable HTML of published tickets and the print counters.
 */
final class IssueRoutes {
    private IssueRoutes() {
    }

    static void register(BackendStandIn s) {
        // Template lists, paged and searched by name or series.
        s.api("GET", "v3ticket/issue/templates/paging", (c, st) -> templates(c, st, "ticketTemplates", 0));
        s.api("GET", "v3ticket/code/issue/templates/paging", (c, st) -> templates(c, st, "ticketTemplates", c.queryInt("initType", 0)));
        s.api("GET", "tickets/templatepaging", (c, st) -> templates(c, st, "ticketTemplates", 0));
        s.api("GET", "receipt/template", (c, st) -> templates(c, st, "receiptTemplates", -1));
        s.api("GET", "v3receipt/template", (c, st) -> templates(c, st, "receiptTemplates123", -1));
        s.api("GET", "v3template/code/listforinvoicepetrol/{typeInvoice}", (c, st) -> Reply.ok(active(st.table("petrolTemplates"))));
        // The series come comma-joined in one request.
        BackendStandIn.Handler templateHtml = (c, st) -> {
            List<JsonObject> rows = new ArrayList<>();
            for (String series : String.valueOf(c.query("invSeries")).split(",")) rows.addAll(st.find("ticketTemplateHtml", "InvSeries", series.trim()));
            return Reply.ok(rows);
        };
        s.api("GET", "v3template/ticket/html", templateHtml);
        s.api("GET", "v3template/code/ticket/html", templateHtml);

        // What stands in the way of issuing: no registration, no template, no resource left.
        s.api("GET", "v3template/checkforcreateticket", (c, st) -> {
            int initType = c.queryInt("initType", 0);
            if (st.object("registration").size() == 0) return Reply.ok("NoRegistration");
            if (byInitType(st, initType).isEmpty()) return Reply.ok("NoTemplate");
            if (remaining(st, initType == 1 ? "NumberOfCashRegister" : "NumberOfTicket", initType == 1 ? "1" : "0") <= 0) {
                return Reply.ok("OutOfResource");
            }
            return Reply.ok("Availble");
        });
        s.api("GET", "v3invoiceregistration/lastest", (c, st) -> {
            JsonObject registration = st.object("registration");
            return registration.size() == 0 ? Reply.fail("NoRegistration") : Reply.ok(registration);
        });

        // Resources bought and used, counted from the published tickets.
        s.api("GET", "v3system/getallresource", (c, st) -> {
            JsonObject bought = st.object("resources");
            JsonObject r = new JsonObject();
            r.addProperty("ExpiredDate", BackendStore.text(bought, "ExpiredDate"));
            resource(st, r, "Ticket", "NumberOfTicket", "0");
            resource(st, r, "CashRegister", "NumberOfCashRegister", "1");
            int invoices = intOf(bought, "NumberOfInvoice");
            r.addProperty("NumberOfInvoice", invoices);
            r.addProperty("LastestInvoiceQuantity", invoices);
            r.addProperty("TotalUsedInvoice", st.table("invoices").size());
            r.addProperty("RemainInvoiceQuantity", invoices - st.table("invoices").size());
            int petrol = intOf(bought, "NumberOfPetrol");
            int usedPetrol = 0;
            for (JsonElement e : st.table("petrolInvoices")) {
                if ("1".equals(BackendStore.text(e.getAsJsonObject(), "PublishStatus"))) usedPetrol++;
            }
            r.addProperty("NumberOfPetrol", petrol);
            r.addProperty("TotalUsedPetrol", usedPetrol);
            r.addProperty("LastestPetrolQuantity", petrol);
            r.addProperty("RemainPetrolQuantity", petrol - usedPetrol);
            JsonObject wrapper = new JsonObject();
            wrapper.add("ResourceInfoAllType", r);
            return Reply.ok(wrapper);
        });

        s.api("GET", "Dictionary/RouteDetailByID", (c, st) -> {
            JsonObject route = st.first("routes", "RouteID", c.query("id"));
            return route == null ? Reply.fail("NotFound") : Reply.ok(route);
        });
        s.api("GET", "fee", (c, st) -> Reply.ok(st.table("fees")));

        // Publishing: every route numbers and keeps the tickets of the draft the app sends.
        s.api("POST", "v3ticket/publishwithoutsign", (c, st) -> publish(c, st, false));
        s.api("POST", "v3ticket/publish/{type}", (c, st) -> publish(c, st, false));
        s.api("POST", "v3ticket/code/publish/{type}", (c, st) -> publish(c, st, false));
        s.api("POST", "v3ticket/publishesignincloud", IssueRoutes::publishESign);
        s.api("POST", "cashregisterticket/publish/multi", (c, st) -> publish(c, st, false));
        s.api("POST", "tickets/signandpublish", (c, st) -> publish(c, st, true));

        // Receipts: BL51 (receipt/*) answer the signing result of each receipt, BL123 (v3receipt/*) the numbers.
        s.api("POST", "receipt/publish-esign", (c, st) -> publishReceipts(c, st, "receiptTemplates", true));
        s.api("POST", "receipt/publish-hsm", (c, st) -> publishReceipts(c, st, "receiptTemplates", true));
        s.api("POST", "v3receipt/save-publish-esign", (c, st) -> publishReceipts(c, st, "receiptTemplates123", false));
        s.api("POST", "v3receipt/save-publish-hsm", (c, st) -> publishReceipts(c, st, "receiptTemplates123", false));

        // Printable HTML of published tickets, by transaction ids joined with ";".
        s.api("GET", "v3ticket/published/html/listRefID", (c, st) -> html(st, c.query("transIds")));
        s.api("GET", "v3ticket/code/published/html/listRefID", (c, st) -> html(st, c.query("transIds")));
        s.api("GET", "tickets/previewmultibyhtml", (c, st) -> html(st, c.query("listTransactionId")));

        // The issued list: filters (series, users) and the published tickets, newest first.
        s.api("GET", "v3template/permistion/invseries", (c, st) -> Reply.ok(active(st.table("ticketTemplates"))));
        s.api("GET", "system/permistion/issue-ticket/usernames", (c, st) -> {
            JsonArray users = new JsonArray();
            for (JsonElement e : st.table("users")) {
                JsonObject u = e.getAsJsonObject();
                String name = String.valueOf(BackendStore.text(u, "FullName")).trim();
                int cut = name.lastIndexOf(' ');
                JsonObject f = new JsonObject();
                f.add("UserId", u.get("UserID"));
                f.addProperty("FirstName", cut < 0 ? "" : name.substring(0, cut));
                f.addProperty("LastName", cut < 0 ? name : name.substring(cut + 1));
                f.add("Email", u.get("Email"));
                f.add("MobilePhone", u.get("MobilePhone"));
                users.add(f);
            }
            return Reply.ok(users);
        });
        s.api("POST", "v3ticket/new/published/paging", IssueRoutes::published);
        s.api("POST", "v3ticket/new/code/published/paging", IssueRoutes::published);

        // Print counters: the body is the list of ticket ids.
        BackendStandIn.Handler printTimes = (c, st) -> {
            int n = 0;
            for (JsonElement id : c.json().getAsJsonArray()) {
                JsonObject t = ticket(st, id.getAsString());
                if (t != null) {
                    t.addProperty("PrintTimes", intOf(t, "PrintTimes") + 1);
                    n++;
                }
            }
            return Reply.ok(n);
        };
        s.api("PUT", "v3ticket/printtimes", printTimes);
        s.api("PUT", "v3ticket/code/printtimes", printTimes);
        s.api("PUT", "receipt/printtimes", printTimes);
        s.api("POST", "tickets/updateprinttimes", printTimes);
    }

    private static Reply templates(Call c, BackendStore st, String table, int initType) {
        List<JsonObject> rows = initType < 0 ? active(st.table(table)) : byInitType(st, initType);
        String no = c.query("invTemplateNo");
        if (no != null && !no.isEmpty()) {
            rows.removeIf(t -> !no.equalsIgnoreCase(BackendStore.text(t, "InvTemplateNo")));
        }
        return BackendStandIn.paged(c, rows, "TemplateName", "InvSeries", "InvTemplateNo");
    }

    private static List<JsonObject> byInitType(BackendStore st, int initType) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : active(st.table("ticketTemplates"))) {
            if (intOf(t, "InitType") == initType) rows.add(t);
        }
        return rows;
    }

    private static List<JsonObject> active(JsonArray table) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : table) {
            if (!"true".equalsIgnoreCase(BackendStore.text(e.getAsJsonObject(), "Inactive"))) rows.add(e.getAsJsonObject());
        }
        return rows;
    }

    private static int remaining(BackendStore st, String bought, String initType) {
        return intOf(st.object("resources"), bought) - st.find("tickets", "InitType", initType).size();
    }

    private static void resource(BackendStore st, JsonObject r, String name, String bought, String initType) {
        int total = intOf(st.object("resources"), bought);
        int used = st.find("tickets", "InitType", initType).size();
        r.addProperty("NumberOf" + name, total);
        r.addProperty("Lastest" + name + "Quantity", total);
        r.addProperty("TotalUsed" + name, used);
        r.addProperty("Remain" + name + "Quantity", total - used);
        r.addProperty("PercentRemain" + (name.equals("Ticket") ? "Ticket" : "Cash") + "Quantity", total == 0 ? 0 : 100.0 * (total - used) / total);
    }

    /** The tickets of a publish body: Data.lstTicket, else the draft's TicketData text, else ListTicket. */
    static JsonArray ticketsOf(JsonObject body) {
        JsonObject draft = null;
        if (body.has("Data") && body.get("Data").isJsonObject()) {
            draft = body.getAsJsonObject("Data");
        } else if (body.has("Data") && body.get("Data").isJsonPrimitive()) {
            draft = JsonParser.parseString(body.get("Data").getAsString()).getAsJsonObject();
        } else if (body.has("data") && body.get("data").isJsonPrimitive()) {
            draft = JsonParser.parseString(body.get("data").getAsString()).getAsJsonObject();
        }
        if (draft != null && draft.has("lstTicket") && draft.get("lstTicket").isJsonArray() && draft.getAsJsonArray("lstTicket").size() > 0) {
            return draft.getAsJsonArray("lstTicket");
        }
        if (draft != null && draft.has("TicketData") && draft.get("TicketData").isJsonPrimitive()) {
            return JsonParser.parseString(draft.get("TicketData").getAsString()).getAsJsonArray();
        }
        if (body.has("ListTicket") && body.get("ListTicket").isJsonPrimitive()) {
            return JsonParser.parseString(body.get("ListTicket").getAsString()).getAsJsonArray();
        }
        return new JsonArray();
    }

    /**
     * Numbers each ticket in its template and series, keeps it, and answers one result per ticket
     * (wrapped in the legacy PublishTicketResponse for tickets/signandpublish). A ticket whose
     * template is unknown or whose resource is used up gets an ErrorCode instead of a number.
     */
    private static Reply publish(Call c, BackendStore st, boolean legacy) {
        JsonObject body = c.json().getAsJsonObject();
        String invDate = BackendStore.text(body, "InvDateComputer");
        if (invDate == null || invDate.isEmpty()) invDate = BackendStandIn.now();
        JsonArray results = new JsonArray();
        // A line of quantity n (the app sends one line per template when it publishes online) is n tickets.
        JsonArray lines = new JsonArray();
        String firstError = null;
        int published = 0;
        for (JsonElement e : ticketsOf(body)) {
            int quantity = Math.max(1, intOf(e.getAsJsonObject(), "Quantity"));
            for (int i = 0; i < quantity; i++) {
                JsonObject t = e.getAsJsonObject().deepCopy();
                if (quantity > 1) {
                    t.addProperty("Quantity", 1);
                    if (i > 0) {
                        t.remove("RefID");
                        t.remove("TransactionID");
                    }
                }
                lines.add(t);
            }
        }
        for (JsonElement e : lines) {
            JsonObject t = e.getAsJsonObject();
            JsonObject template = template(st, t);
            JsonObject r = new JsonObject();
            String initType = BackendStore.text(t, "InitType") == null ? "0" : BackendStore.text(t, "InitType");
            String error = template == null ? "TemplateNotFound"
                    : remaining(st, "1".equals(initType) ? "NumberOfCashRegister" : "NumberOfTicket", initType) <= 0 ? "OutOfResource" : null;
            if (template != null) {
                t.addProperty("InvTemplateNo", BackendStore.text(template, "InvTemplateNo"));
                t.addProperty("InvSeries", BackendStore.text(template, "InvSeries"));
            }
            if (isEmpty(t, "RefID")) t.addProperty("RefID", UUID.randomUUID().toString());
            if (isEmpty(t, "TransactionID")) t.addProperty("TransactionID", UUID.randomUUID().toString().replace("-", "").substring(0, 12).toUpperCase());
            for (String key : new String[]{"RefID", "TransactionID", "InvTemplateNo", "InvSeries"}) r.add(key, t.get(key));
            if (error != null) {
                r.addProperty("ErrorCode", error);
                if (firstError == null) firstError = error;
            } else {
                published++;
                int no = st.next(BackendStore.text(t, "InvTemplateNo") + "/" + BackendStore.text(t, "InvSeries"));
                t.addProperty("InvNo", String.format("%07d", no));
                t.addProperty("InvDate", invDate);
                t.addProperty("InitType", Integer.parseInt(initType));
                t.addProperty("PublishStatus", 1);
                // A new ticket is an original (ETicketStatusType 1) unless the app sent its status.
                if (intOf(t, "TicketStatus") == 0) t.addProperty("TicketStatus", 1);
                t.addProperty("PrintTimes", 0);
                t.addProperty("CreatedBy", BackendStore.text(c.session.user, "UserName"));
                t.addProperty("QRCode", BackendStore.text(t, "TransactionID"));
                // A draft that is published becomes this ticket.
                JsonObject draft = st.first("tickets", "RefID", BackendStore.text(t, "RefID"));
                if (draft != null && intOf(draft, "PublishStatus") == 0) st.table("tickets").remove(draft);
                st.table("tickets").add(t);
                for (String key : new String[]{"InvNo", "InvDate", "QRCode"}) r.add(key, t.get(key));
                r.add("LastInvNo", t.get("InvNo"));
                r.add("LastInvDate", t.get("InvDate"));
            }
            if (legacy) {
                JsonObject w = new JsonObject();
                w.addProperty("Status", error == null ? 0 : 1);
                w.addProperty("Success", error == null);
                w.addProperty("ErrorMessage", error);
                w.add("TicketData", r);
                results.add(w);
            } else {
                results.add(r);
            }
        }
        if (results.size() == 0) return Reply.fail("NoTicket");
        // Nothing published: the whole call is refused with the first ticket's code (the offline
        // sync reads only this code).
        if (!legacy && firstError != null && published == 0) {
            return Reply.json(200, Reply.envelope(false, results, firstError));
        }
        return Reply.ok(results);
    }

    /**
     * Publishing with the signing app (e-sign): numbered and kept as {@link #publish}, and a
     * signing request waits in signRequests (Status PENDING) under the messageId of dataAdditional
     * until TaxRoutes.decide stands in for the user's answer (v3invoice/publish/signstatus reads it).
     */
    private static Reply publishESign(Call c, BackendStore st) {
        Reply reply = publish(c, st, false);
        JsonObject e = JsonParser.parseString(new String(reply.body, java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
        if (!e.get("success").getAsBoolean()) return reply;
        JsonObject request = new JsonObject();
        request.addProperty("TransactionID", UUID.randomUUID().toString());
        request.addProperty("CertificateSN", BackendStore.text(c.json().getAsJsonObject(), "CertificateSN"));
        request.addProperty("Status", TaxRoutes.PENDING);
        st.table("signRequests").add(request);
        JsonObject additional = new JsonObject();
        additional.addProperty("messageId", BackendStore.text(request, "TransactionID"));
        additional.addProperty("sessionSigningEnabled", st.object("signSession").has("enabled"));
        e.addProperty("dataAdditional", additional.toString());
        return Reply.json(200, e);
    }

    /**
     * Numbers and keeps each receipt of SaveReceiptData (its Master), in its receipt template and
     * series. The BL51 routes wrap each result as a signing result (PublishStatus 3 = published).
     */
    private static Reply publishReceipts(Call c, BackendStore st, String templates, boolean signingResult) {
        JsonObject body = c.json().getAsJsonObject();
        String invDate = isEmpty(body, "InvDateComputer") ? BackendStandIn.now() : BackendStore.text(body, "InvDateComputer");
        JsonArray saved = isEmpty(body, "SaveReceiptData") ? new JsonArray() : JsonParser.parseString(BackendStore.text(body, "SaveReceiptData")).getAsJsonArray();
        JsonArray results = new JsonArray();
        for (JsonElement e : saved) {
            JsonObject receipt = e.getAsJsonObject().getAsJsonObject("Master").deepCopy();
            JsonObject template = null;
            for (JsonObject t : st.find(templates, "InvSeries", BackendStore.text(receipt, "InvSeries"))) {
                if (template == null && String.valueOf(BackendStore.text(receipt, "InvTemplateNo")).equalsIgnoreCase(BackendStore.text(t, "InvTemplateNo"))) template = t;
            }
            if (isEmpty(receipt, "RefID")) receipt.addProperty("RefID", UUID.randomUUID().toString());
            if (isEmpty(receipt, "TransactionID")) receipt.addProperty("TransactionID", UUID.randomUUID().toString().replace("-", "").substring(0, 12).toUpperCase());
            JsonObject r = new JsonObject();
            if (template == null) {
                r.addProperty("ErrorCode", "TemplateNotFound");
            } else {
                int no = st.next(BackendStore.text(receipt, "InvTemplateNo") + "/" + BackendStore.text(receipt, "InvSeries"));
                receipt.addProperty("InvNo", String.format("%07d", no));
                receipt.addProperty("InvDate", invDate);
                receipt.addProperty("PublishStatus", 1);
                receipt.addProperty("CreatedBy", BackendStore.text(c.session.user, "UserName"));
                st.table("receipts").add(receipt);
            }
            for (String key : new String[]{"RefID", "TransactionID", "InvTemplateNo", "InvSeries", "InvNo", "InvDate"}) r.add(key, receipt.get(key));
            if (signingResult) {
                JsonObject w = new JsonObject();
                w.addProperty("Success", template != null);
                w.addProperty("PublishStatus", template != null ? 3 : 0);
                w.addProperty("ErrorMessage", template != null ? null : "TemplateNotFound");
                w.add("InvoiceData", r);
                results.add(w);
            } else {
                results.add(r);
            }
        }
        return results.size() == 0 ? Reply.fail("NoReceipt") : Reply.ok(results);
    }

    /**
     * Published tickets of the query (TicketPublishedQuery): issue kind, InvDate within
     * fromDate..toDate (plain days whole), ticketStatus and invTemplates (";"-joined, "-1" or empty:
     * all), paymentStatus (-1: all), searchKey in the searchField fields (comma-joined; empty: number,
     * name or transaction id), issued by the caller or by the users of userInfos (e-mail or phone),
     * routeName and vehicleNo; content and dataAdditional sum the count and amount of all that match.
     */
    private static Reply published(Call c, BackendStore st) {
        JsonObject q = c.json().getAsJsonObject();
        String key = BackendStore.text(q, "searchKey");
        String fields = BackendStore.text(q, "searchField");
        boolean mine = "true".equals(BackendStore.text(q, "issuedByCurrentUser"));
        List<String> statuses = listOf(BackendStore.text(q, "ticketStatus"));
        int payment = q.has("paymentStatus") ? intOf(q, "paymentStatus") : -1;
        List<String> series = listOf(BackendStore.text(q, "invTemplates"));
        List<String> users = listOf(BackendStore.text(q, "userInfos"));
        for (JsonElement e : st.table("users")) {
            JsonObject u = e.getAsJsonObject();
            if (users.contains(BackendStore.text(u, "Email")) || users.contains(BackendStore.text(u, "MobilePhone"))) users.add(BackendStore.text(u, "UserName"));
        }
        String route = BackendStore.text(q, "routeName");
        String vehicle = BackendStore.text(q, "vehicleNo");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : st.table("tickets")) {
            JsonObject t = e.getAsJsonObject();
            boolean hit = intOf(t, "InitType") == intOf(q, "initType") && within(BackendStore.text(t, "InvDate"), BackendStore.text(q, "fromDate"), BackendStore.text(q, "toDate"))
                    && !(t.has("PublishStatus") && intOf(t, "PublishStatus") == 0)
                    && (!mine || String.valueOf(BackendStore.text(c.session.user, "UserName")).equalsIgnoreCase(BackendStore.text(t, "CreatedBy")))
                    && (statuses.isEmpty() || statuses.contains(String.valueOf(intOf(t, "TicketStatus")))) && (payment < 0 || intOf(t, "PaymentStatus") == payment)
                    && (series.isEmpty() || series.contains(BackendStore.text(t, "InvSeries")))
                    && (users.isEmpty() || users.stream().anyMatch(u -> u != null && u.equalsIgnoreCase(BackendStore.text(t, "CreatedBy"))))
                    && (isEmpty(q, "routeName") || route.equals(BackendStore.text(t, "Route")))
                    && (isEmpty(q, "vehicleNo") || vehicle.equals(BackendStore.text(t, "VehicleNo")));
            if (hit && key != null && !key.isEmpty()) {
                hit = false;
                for (String f : (fields == null || fields.isEmpty() ? "InvNo,TicketName,TransactionID" : fields).split(",")) {
                    String v = BackendStore.text(t, f.trim());
                    hit |= v != null && v.toLowerCase().contains(key.toLowerCase());
                }
            }
            if (hit) found.add(0, t);
        }
        return pageWithTotals(q, found);
    }

    /** One page (start, length of the query) of the tickets found, with the count and amount of them all. */
    static Reply pageWithTotals(JsonObject q, List<JsonObject> found) {
        double amount = found.stream().mapToDouble(IssuedRoutes::amount).sum();
        int start = Math.max(0, intOf(q, "start"));
        int length = intOf(q, "length") <= 0 ? found.size() : intOf(q, "length");
        JsonObject e = Reply.envelope(true, found.subList(Math.min(start, found.size()), Math.min(found.size(), start + length)), null);
        e.addProperty("recordsTotal", found.size());
        e.addProperty("recordsFiltered", found.size());
        // The ticket modes read the totals from content as "count;amount".
        e.addProperty("content", found.size() + ";" + (long) amount);
        JsonObject summary = new JsonObject();
        summary.addProperty("TotalCount", found.size());
        summary.addProperty("TotalAmount", amount);
        e.addProperty("dataAdditional", summary.toString());
        return Reply.json(200, e);
    }

    /** The ";"-joined values of a filter; empty for none or "-1" (all). */
    private static List<String> listOf(String joined) {
        List<String> out = new ArrayList<>();
        if (joined == null || joined.trim().isEmpty() || "-1".equals(joined.trim())) return out;
        for (String v : joined.split(";")) {
            if (!v.trim().isEmpty()) out.add(v.trim());
        }
        return out;
    }

    /**
     * Whether the date-time lies within from..to (either may be absent): a plain day ("yyyy-MM-dd")
     * stands for the whole day and is compared with the value's date as written.
     */
    static boolean within(String value, String from, String to) {
        return compare(value, from, Long.MIN_VALUE) >= 0 && compare(value, to, Long.MAX_VALUE) <= 0;
    }

    private static int compare(String value, String bound, long def) {
        String v = value == null ? "" : value.replace("\"", "").trim();
        String b = bound == null ? "" : bound.replace("\"", "").trim();
        if (b.length() == 10) return (v.length() < 10 ? v : v.substring(0, 10)).compareTo(b);
        return Long.compare(instant(v, 0), instant(b, def));
    }

    private static final java.time.format.DateTimeFormatter DATE_TIME =
            java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss[.SSSSSSS][.SSS][XXX][XX]");

    /** Milliseconds of an ISO date-time with or without offset (UTC when without), or the default. */
    static long instant(String value, long def) {
        if (value == null || value.isEmpty()) return def;
        String v = value.replace("\"", "");
        try {
            java.time.temporal.TemporalAccessor t = DATE_TIME.parseBest(v, java.time.OffsetDateTime::from, java.time.LocalDateTime::from);
            return t instanceof java.time.OffsetDateTime ? ((java.time.OffsetDateTime) t).toInstant().toEpochMilli()
                    : ((java.time.LocalDateTime) t).toInstant(java.time.ZoneOffset.UTC).toEpochMilli();
        } catch (java.time.format.DateTimeParseException e) {
            return def;
        }
    }

    private static JsonObject template(BackendStore st, JsonObject ticket) {
        JsonObject t = st.first("ticketTemplates", "TicketTemplateID", BackendStore.text(ticket, "TicketTemplateID"));
        if (t != null) return t;
        for (JsonObject candidate : st.find("ticketTemplates", "InvSeries", BackendStore.text(ticket, "InvSeries"))) {
            String no = BackendStore.text(ticket, "InvTemplateNo");
            if (no == null || no.equalsIgnoreCase(BackendStore.text(candidate, "InvTemplateNo"))) return candidate;
        }
        return null;
    }

    static JsonObject ticket(BackendStore st, String id) {
        JsonObject t = st.first("tickets", "TransactionID", id);
        return t != null ? t : st.first("tickets", "RefID", id);
    }

    /** One printable page per ticket, written from what was published. */
    private static Reply html(BackendStore st, String ids) {
        List<JsonObject> pages = new ArrayList<>();
        if (ids != null) {
            JsonObject company = st.object("company");
            for (String id : ids.split("[;,]")) {
                JsonObject t = ticket(st, id.trim());
                if (t == null) continue;
                StringBuilder html = new StringBuilder("<html><body>");
                html.append("<h3>").append(escape(BackendStore.text(company, "CompanyName"))).append("</h3>");
                html.append("<p>MST: ").append(escape(BackendStore.text(company, "CompanyTaxCode"))).append("</p>");
                html.append("<h2>").append(escape(BackendStore.text(t, "TicketName"))).append("</h2>");
                html.append("<p>").append(escape(BackendStore.text(t, "InvTemplateNo"))).append(" ")
                        .append(escape(BackendStore.text(t, "InvSeries"))).append(" ").append(escape(BackendStore.text(t, "InvNo"))).append("</p>");
                html.append("<p>").append(escape(BackendStore.text(t, "InvDate"))).append("</p>");
                html.append("<p>").append(escape(BackendStore.text(t, "Amount"))).append("</p>");
                html.append("<p>").append(escape(BackendStore.text(t, "TransactionID"))).append("</p>");
                html.append("</body></html>");
                JsonObject page = new JsonObject();
                page.addProperty("Html", html.toString());
                page.addProperty("SendToTaxStatus", intOf(t, "SendToTaxStatus"));
                pages.add(page);
            }
        }
        return Reply.ok(pages);
    }

    private static String escape(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static boolean isEmpty(JsonObject row, String key) {
        String v = BackendStore.text(row, key);
        return v == null || v.isEmpty();
    }

    static int intOf(JsonObject row, String key) {
        String v = BackendStore.text(row, key);
        try {
            return v == null ? 0 : (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
