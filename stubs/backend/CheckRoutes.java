package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import backend.BackendStandIn.Call;
import backend.BackendStandIn.Reply;

/**
 * Backend stand-in, checking tickets in (Scan tab): finding a published ticket or receipt by its
 * QR code or transaction id, checking it at a checkpoint, the check history, the checked lists and
 * the look-up by field. Each check is kept in the store table "checkins" with its ticket,
 * checkpoint, user and time. The rules come from the template's row in "checkPointOptions"
 * (the keys the app reads): UseCheckPoint with ListCheckPointID (";"-separated ids),
 * NumberUseCheckPoint (-2: once, or once per checkpoint when checkpoints are used; above 0: that
 * many checks; else no limit) and NumberDayAvailable (days valid from the issue day; -1: the issue
 * day only). Receipt rows use the receipt keys (ReceiptTemplateID, UseCheckPointReceipt, ...).
 */
final class CheckRoutes {
    private CheckRoutes() {
    }

    static void register(BackendStandIn s) {
        BackendStandIn.Handler byQr = (c, st) -> detail(st, find(st, c.query("qrCode")));
        s.api("GET", "v3ticket/published/new/get/viaqrcode", byQr);
        s.api("GET", "v3ticket/code/published/new/get/viaqrcode", byQr);
        s.api("GET", "tickets", (c, st) -> detail(st, find(st, c.query("transactionID"))));

        BackendStandIn.Handler check = (c, st) -> check(c, st, find(st, c.query("transactionID")), c.query("checkPointID"), "true".equalsIgnoreCase(c.query("ignoreWarning")));
        s.api("PUT", "v3ticket/published/new/check", check);
        s.api("PUT", "v3ticket/code/published/new/check", check);
        BackendStandIn.Handler quickCheck = (c, st) -> check(c, st, find(st, c.query("qrCode")), c.query("checkPointID"), "true".equalsIgnoreCase(c.query("ignoreWarning")));
        s.api("PUT", "v3ticket/published/new/check/viaqrcode", quickCheck);
        s.api("PUT", "v3ticket/code/published/new/check/viaqrcode", quickCheck);
        s.api("POST", "tickets/checked", (c, st) -> check(c, st, find(st, c.query("transactionID")), null, false));

        s.api("GET", "v3ticket/get/history/checked", (c, st) -> history(st, find(st, c.query("transID"))));

        BackendStandIn.Handler checkedTickets = (c, st) -> checkedPage(c, st, false);
        s.api("GET", "v3ticket/new/published/checked/paging", checkedTickets);
        s.api("GET", "v3ticket/code/new/published/checked/paging", checkedTickets);
        s.api("GET", "tickets/checkedpaging", checkedTickets);
        s.api("GET", "v3receipt/published/checked/paging", (c, st) -> checkedPage(c, st, true));

        BackendStandIn.Handler suggest = (c, st) -> suggest(st, c.query("field"), c.query("searchValue"), !"false".equalsIgnoreCase(c.query("isReceipt")));
        s.api("GET", "v3ticket/new/published/suggest", suggest);
        s.api("GET", "v3ticket/code/new/published/suggest", suggest);
        s.api("GET", "tickets/suggestedvalue", suggest);
    }

    /** A published ticket or receipt by transaction id, QR code text or id. */
    static JsonObject find(BackendStore st, String code) {
        if (code == null || code.isEmpty()) return null;
        for (String table : new String[]{"tickets", "receipts"}) {
            for (String key : new String[]{"TransactionID", "QRCode", "RefID"}) {
                JsonObject t = st.first(table, key, code);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Whether the record is a published receipt (kept in "receipts"). */
    static boolean isReceipt(BackendStore st, JsonObject t) {
        for (JsonElement e : st.table("receipts")) {
            if (e == t) return true;
        }
        return false;
    }

    /** The id of the record's template: its own, else the receipt template of its series and number. */
    static String templateId(BackendStore st, JsonObject t) {
        String id = BackendStore.text(t, "TicketTemplateID");
        if (id != null || !isReceipt(st, t)) return id;
        for (String table : new String[]{"receiptTemplates", "receiptTemplates123"}) {
            for (JsonObject template : st.find(table, "InvSeries", BackendStore.text(t, "InvSeries"))) {
                if (String.valueOf(BackendStore.text(t, "InvTemplateNo")).equalsIgnoreCase(BackendStore.text(template, "InvTemplateNo"))) {
                    return BackendStore.text(template, "TicketTemplateID");
                }
            }
        }
        return null;
    }

    /** The check rules of the ticket's template, in the app's ticket form, or null when none are set. */
    static JsonObject option(BackendStore st, JsonObject t) {
        String templateId = templateId(st, t);
        JsonObject row = st.first("checkPointOptions", "TicketTemplateID", templateId);
        if (row != null) return row;
        row = st.first("checkPointOptions", "ReceiptTemplateID", templateId);
        if (row == null) return null;
        JsonObject o = new JsonObject();
        o.add("RefID", row.get("RefID"));
        o.addProperty("TicketTemplateID", templateId);
        o.add("ListCheckPointID", row.get("ListCheckPointReceiptID"));
        o.add("UseCheckPoint", row.get("UseCheckPointReceipt"));
        o.add("NumberUseCheckPoint", row.get("NumberUseCheckPointReceipt"));
        o.add("NumberDayAvailable", row.get("NumberDayAvailable"));
        o.add("CompanyID", row.get("CompanyID"));
        return o;
    }

    /** The template's rules row as stored (ticket or receipt keys), for the content field. */
    static JsonObject optionRow(BackendStore st, JsonObject t) {
        String templateId = templateId(st, t);
        JsonObject row = st.first("checkPointOptions", "TicketTemplateID", templateId);
        return row != null ? row : st.first("checkPointOptions", "ReceiptTemplateID", templateId);
    }

    static List<JsonObject> checkins(BackendStore st, JsonObject t) {
        return st.find("checkins", "TransactionID", BackendStore.text(t, "TransactionID"));
    }

    /** The ticket as the app reads it, with its check counts, places and last check. */
    static JsonObject view(BackendStore st, JsonObject t) {
        JsonObject v = t.deepCopy();
        List<JsonObject> checks = checkins(st, t);
        Map<String, Integer> perPlace = new LinkedHashMap<>();
        for (JsonObject ch : checks) {
            String cp = BackendStore.text(ch, "CheckPointID");
            if (cp != null) perPlace.merge(cp, 1, Integer::sum);
        }
        JsonArray detail = new JsonArray();
        for (Map.Entry<String, Integer> e : perPlace.entrySet()) {
            JsonObject d = new JsonObject();
            d.addProperty("PosistionCheck", e.getKey());
            d.addProperty("NumberCheck", e.getValue());
            detail.add(d);
        }
        v.addProperty("NumberCheck", checks.size());
        v.addProperty("NumberChecked", checks.size());
        v.addProperty("IsChecked", !checks.isEmpty());
        v.addProperty("CheckDetail", detail.toString());
        if (!checks.isEmpty()) {
            JsonObject last = checks.get(checks.size() - 1);
            v.add("CheckedBy", last.get("CheckedBy"));
            v.add("CheckedDate", last.get("CheckedDate"));
        }
        return v;
    }

    private static Reply detail(BackendStore st, JsonObject t) {
        if (t == null) return Reply.fail("TicketNotFound");
        JsonObject e = Reply.envelope(true, view(st, t), null);
        JsonObject row = optionRow(st, t);
        e.addProperty("content", row == null ? null : row.toString());
        return Reply.json(200, e);
    }

    /**
     * Checks the ticket in at the checkpoint, or answers why not (with the ticket and its rules as
     * data): TicketNotFound, TicketRemoved, TicketExpired, RequireCheckPointID, CheckPointInvalid,
     * TicketIsChecked (already checked at this place, once per place), AmountOutOfLength (no checks
     * left), TicketUsed / ReceiptChecked (a single-use ticket or receipt already checked), and
     * WarningCheckedInPosistion (checked here before; sent again with ignoreWarning to go on).
     */
    static Reply check(Call c, BackendStore st, JsonObject t, String checkPointId, boolean ignoreWarning) {
        if (t == null) return Reply.fail("TicketNotFound");
        boolean receipt = isReceipt(st, t);
        int status = IssueRoutes.intOf(t, "TicketStatus");
        if (status == 2 || status == 7 || IssueRoutes.intOf(t, "EInvoiceStatus") == 2) return refuse(st, t, "TicketRemoved");
        JsonObject o = option(st, t);
        boolean usePlace = o != null && "true".equalsIgnoreCase(BackendStore.text(o, "UseCheckPoint"));
        int limit = o == null ? -2 : IssueRoutes.intOf(o, "NumberUseCheckPoint");
        if (o != null && expired(t, IssueRoutes.intOf(o, "NumberDayAvailable"))) return refuse(st, t, "TicketExpired");
        boolean hasPlace = checkPointId != null && !checkPointId.isEmpty();
        if (usePlace && !hasPlace) return refuse(st, t, "RequireCheckPointID");
        String places = o == null ? null : BackendStore.text(o, "ListCheckPointID");
        if (usePlace && places != null && !places.isEmpty() && !List.of(places.split(";")).contains(checkPointId)) {
            return refuse(st, t, "CheckPointInvalid");
        }
        List<JsonObject> checks = checkins(st, t);
        int here = 0;
        for (JsonObject ch : checks) {
            if (hasPlace && checkPointId.equals(BackendStore.text(ch, "CheckPointID"))) here++;
        }
        if (usePlace) {
            if (limit == -2 && here > 0) return refuse(st, t, "TicketIsChecked");
            if (limit > 0 && checks.size() >= limit) return refuse(st, t, "AmountOutOfLength");
            if (here > 0 && !ignoreWarning) return refuse(st, t, "WarningCheckedInPosistion");
        } else if (limit == -2 && !checks.isEmpty()) {
            if (receipt) {
                JsonObject e = Reply.envelope(false, view(st, t), "ReceiptChecked");
                return Reply.json(200, e);
            }
            return refuse(st, t, "TicketUsed");
        } else if (limit > 0 && checks.size() >= limit) {
            return refuse(st, t, "AmountOutOfLength");
        }
        JsonObject place = hasPlace ? st.first("checkpoints", "CheckPointID", checkPointId) : null;
        JsonObject ch = new JsonObject();
        ch.addProperty("CheckInID", UUID.randomUUID().toString());
        ch.add("TransactionID", t.get("TransactionID"));
        ch.add("TicketID", t.get("RefID"));
        ch.addProperty("CheckPointID", hasPlace ? checkPointId : null);
        ch.addProperty("CheckPointName", place == null ? null : BackendStore.text(place, "CheckPointName"));
        ch.addProperty("UserID", BackendStore.text(c.session.user, "UserID"));
        ch.addProperty("CheckedBy", BackendStore.text(c.session.user, "FullName"));
        ch.addProperty("CheckedDate", BackendStandIn.now());
        ch.addProperty("NthCheck", checks.size() + 1);
        ch.addProperty("IsWithCode", c.path.toLowerCase().contains("/code/"));
        st.table("checkins").add(ch);
        return Reply.json(200, Reply.envelope(true, quickEntity(st, t), null));
    }

    /** The ticket with its rules, as QuickCheckEntity. */
    private static JsonObject quickEntity(BackendStore st, JsonObject t) {
        JsonObject q = new JsonObject();
        q.add("TicketData", view(st, t));
        q.add("CheckPointOption", optionRow(st, t));
        return q;
    }

    private static Reply refuse(BackendStore st, JsonObject t, String code) {
        return Reply.json(200, Reply.envelope(false, quickEntity(st, t), code));
    }

    /** Whether today is past the last valid day (the issue day counts as day 1). */
    static boolean expired(JsonObject t, int days) {
        if (days == 0 || days < -1) return false;
        Date issued = parse(BackendStore.text(t, "InvDate"));
        if (issued == null) return false;
        Calendar last = Calendar.getInstance();
        last.setTime(issued);
        if (days > 0) last.add(Calendar.DAY_OF_MONTH, days - 1);
        Calendar today = Calendar.getInstance();
        return today.get(Calendar.YEAR) * 1000 + today.get(Calendar.DAY_OF_YEAR) > last.get(Calendar.YEAR) * 1000 + last.get(Calendar.DAY_OF_YEAR);
    }

    static Date parse(String date) {
        if (date == null) return null;
        String d = date.replace("\"", "");
        for (String f : new String[]{"yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ss.SSS", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd"}) {
            try {
                return new SimpleDateFormat(f, Locale.US).parse(d);
            } catch (ParseException ignored) {
                // next form
            }
        }
        return null;
    }

    private static Reply history(BackendStore st, JsonObject t) {
        if (t == null) return Reply.fail("TicketNotFound");
        JsonObject w = new JsonObject();
        w.add("TicketData", view(st, t));
        JsonArray rows = new JsonArray();
        for (JsonObject ch : checkins(st, t)) rows.add(ch);
        w.add("HistoryChecked", rows);
        JsonObject o = option(st, t);
        w.addProperty("NumberCheckedInTemplate", o == null ? 0 : IssueRoutes.intOf(o, "NumberUseCheckPoint"));
        return Reply.ok(w);
    }

    /**
     * The tickets (or receipts) checked between fromDate and toDate, by the caller when
     * checkedByCurrentUser, newest check first, one page. Tickets carry the totals as JSON in
     * content; receipts as "count;amount".
     */
    private static Reply checkedPage(Call c, BackendStore st, boolean receipts) {
        Date from = parse(c.query("fromDate"));
        Date to = parse(c.query("toDate"));
        boolean mine = "true".equalsIgnoreCase(c.query("checkedByCurrentUser"));
        String me = BackendStore.text(c.session.user, "UserID");
        List<JsonObject> found = new ArrayList<>();
        List<String> seen = new ArrayList<>();
        int checksCount = 0;
        double amount = 0;
        JsonArray all = st.table("checkins");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject ch = all.get(i).getAsJsonObject();
            Date at = parse(BackendStore.text(ch, "CheckedDate"));
            if (at == null || (from != null && at.before(from)) || (to != null && at.after(to))) continue;
            if (mine && !me.equals(BackendStore.text(ch, "UserID"))) continue;
            JsonObject t = find(st, BackendStore.text(ch, "TransactionID"));
            if (t == null || isReceipt(st, t) != receipts) continue;
            checksCount++;
            String id = BackendStore.text(t, "TransactionID");
            if (seen.contains(id)) continue;
            seen.add(id);
            JsonObject v = view(st, t);
            found.add(v);
            amount += number(v, receipts ? "TotalAmount" : "Amount");
        }
        int start = Math.max(0, c.queryInt("start", 0));
        int length = c.queryInt("length", found.size());
        int end = length <= 0 ? found.size() : Math.min(found.size(), start + length);
        JsonObject e = Reply.envelope(true, start >= end ? new ArrayList<>() : found.subList(start, end), null);
        e.addProperty("recordsTotal", found.size());
        e.addProperty("recordsFiltered", found.size());
        if (receipts) {
            e.addProperty("content", found.size() + ";" + amount);
        } else {
            JsonObject totals = new JsonObject();
            totals.addProperty("TotalRecord", found.size());
            totals.addProperty("TotalAmount", (int) amount);
            totals.addProperty("TotalChecked", checksCount);
            e.addProperty("content", totals.toString());
        }
        return Reply.json(200, e);
    }

    /**
     * Published tickets (and receipts, when asked) whose field holds the value (case ignored): a
     * column such as TransactionID or InvNo, else a key of the ticket's CustomData. The content
     * gives each found ticket's rules in the same order.
     */
    private static Reply suggest(BackendStore st, String field, String value, boolean withReceipts) {
        JsonArray tickets = new JsonArray();
        JsonArray receipts = new JsonArray();
        JsonArray ticketOptions = new JsonArray();
        JsonArray receiptOptions = new JsonArray();
        if (field != null && value != null && !value.isEmpty()) {
            for (String table : new String[]{"tickets", "receipts"}) {
                for (JsonElement el : st.table(table)) {
                    JsonObject t = el.getAsJsonObject();
                    String v = t.has(field) ? BackendStore.text(t, field) : custom(t, field);
                    if (v == null || !v.toLowerCase().contains(value.toLowerCase())) continue;
                    JsonObject row = optionRow(st, t);
                    if (isReceipt(st, t)) {
                        if (!withReceipts) continue;
                        receipts.add(view(st, t));
                        receiptOptions.add(row == null ? new JsonObject() : row);
                    } else {
                        tickets.add(view(st, t));
                        ticketOptions.add(row == null ? new JsonObject() : row);
                    }
                }
            }
        }
        JsonObject data = new JsonObject();
        data.add("Tickets", tickets);
        data.add("Receipts", receipts);
        JsonObject content = new JsonObject();
        content.add("CheckPointOption", ticketOptions);
        content.add("CheckPointReceiptOption", receiptOptions);
        JsonObject e = Reply.envelope(true, data, null);
        e.addProperty("content", content.toString());
        return Reply.json(200, e);
    }

    private static String custom(JsonObject t, String field) {
        String customData = BackendStore.text(t, "CustomData");
        if (customData == null || customData.isEmpty()) return null;
        try {
            JsonElement parsed = JsonParser.parseString(customData);
            return parsed.isJsonObject() ? BackendStore.text(parsed.getAsJsonObject(), field) : null;
        } catch (RuntimeException e) {
            return null;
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
}
