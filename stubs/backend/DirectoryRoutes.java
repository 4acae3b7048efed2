package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import backend.BackendStandIn.Call;
import backend.BackendStandIn.Reply;

/**
 * Backend stand-in, the directory of the More tab: customers (store table "customers", key
 * AccountObjectID, unique AccountObjectCode), goods ("items", key InventoryItemID, unique
 * InventoryItemCode) with each item's price changes ("itemPriceHistory"), the next free code of
 * each, deleting either, and the company found by tax code ("companies", field taxCode). The list
 * calls (AccountObject/Get, InventoryItem/Get, bank/get) are registered by other areas on the same
 * tables.
 */
final class DirectoryRoutes {
    private DirectoryRoutes() {
    }

    static void register(BackendStandIn s) {
        s.api("GET", "AccountObject/GetNewCode", (c, st) -> Reply.ok(newCode(st, "customers", "AccountObjectCode", "KH")));
        s.api("POST", "AccountObject/Insert", (c, st) -> saveCustomer(c, st, true));
        s.api("POST", "AccountObject/Update", (c, st) -> saveCustomer(c, st, false));

        s.api("GET", "InventoryItem/GetNewCode", (c, st) -> Reply.ok(newCode(st, "items", "InventoryItemCode", "HH")));
        s.api("POST", "InventoryItem/Insert", (c, st) -> saveItem(c, st, true));
        s.api("POST", "InventoryItem/Update", (c, st) -> saveItem(c, st, false));
        // Newest change first, a page of Start/Length.
        s.api("POST", "InventoryItem/GetUnitPriceChangesHistory", (c, st) -> {
            JsonObject param = c.json().getAsJsonObject();
            List<JsonObject> changes = st.find("itemPriceHistory", "InventoryItemID", BackendStore.text(param, "InventoryItemID"));
            List<JsonObject> newestFirst = new ArrayList<>();
            for (JsonObject row : changes) newestFirst.add(0, row);
            int start = Math.max(0, IssueRoutes.intOf(param, "Start"));
            int length = IssueRoutes.intOf(param, "Length");
            int end = length <= 0 ? newestFirst.size() : Math.min(newestFirst.size(), start + length);
            return Reply.ok(start >= end ? new ArrayList<>() : newestFirst.subList(start, end));
        });

        // Body: data = {EntityName, ListId, EntityKey}; AccountObject and InventoryItem are kept here.
        s.api("POST", "Dictionary/Delete", (c, st) -> {
            JsonObject request = JsonParser.parseString(BackendStore.text(c.json().getAsJsonObject(), "data")).getAsJsonObject();
            String entity = BackendStore.text(request, "EntityName");
            String table = "AccountObject".equalsIgnoreCase(entity) ? "customers" : "InventoryItem".equalsIgnoreCase(entity) ? "items" : null;
            if (table == null) return Reply.fail("UnknownEntity");
            String key = BackendStore.text(request, "EntityKey");
            int removed = 0;
            for (JsonElement id : request.getAsJsonArray("ListId")) {
                for (JsonObject row : st.find(table, key, id.getAsString())) {
                    st.table(table).remove(row);
                    removed++;
                }
            }
            return removed == 0 ? Reply.fail("NotFound") : Reply.ok(removed);
        });

        // The app sends the tax code percent-encoded (Uri.encode) inside the query. The reply's data
        // is {"Data": company JSON}, as MeInvoiceService.getCompanyByTaxCodeV3 reads it twice.
        s.api("GET", "Other/GetCompanyInfoByTaxCodeV3", (c, st) -> {
            String taxCode = c.query("taxCode") == null ? "" : URLDecoder.decode(c.query("taxCode"), StandardCharsets.UTF_8).trim();
            JsonObject company = st.first("companies", "taxCode", taxCode);
            JsonObject result = new JsonObject();
            result.addProperty("Data", company == null ? null : BackendStandIn.GSON.toJson(company));
            return Reply.ok(result);
        });
    }

    /** The record of an AddObjectEntity body: its field "data" holds the entity as JSON text. */
    private static JsonObject record(Call c) {
        return JsonParser.parseString(BackendStore.text(c.json().getAsJsonObject(), "data")).getAsJsonObject();
    }

    /** Another row of the table with the same code (case ignored), or null. */
    private static JsonObject sameCode(BackendStore st, String table, String codeKey, String idKey, JsonObject row) {
        String code = BackendStore.text(row, codeKey);
        if (code == null) return null;
        for (JsonObject other : st.find(table, codeKey, code.trim())) {
            if (!String.valueOf(BackendStore.text(other, idKey)).equalsIgnoreCase(BackendStore.text(row, idKey))) return other;
        }
        return null;
    }

    /** A duplicate code fails with the code as data, which the form shows as "code exists". */
    private static Reply saveCustomer(Call c, BackendStore st, boolean insert) {
        JsonObject customer = record(c);
        if (sameCode(st, "customers", "AccountObjectCode", "AccountObjectID", customer) != null) {
            return Reply.json(200, Reply.envelope(false, BackendStore.text(customer, "AccountObjectCode"), "DuplicateCode"));
        }
        if (!insert && st.first("customers", "AccountObjectID", BackendStore.text(customer, "AccountObjectID")) == null) {
            return Reply.fail("NotFound");
        }
        if (BackendStore.text(customer, "AccountObjectID") == null) customer.addProperty("AccountObjectID", UUID.randomUUID().toString());
        st.upsert("customers", "AccountObjectID", customer);
        return Reply.ok(customer);
    }

    /** A duplicate code fails with error DuplicateCode; a new price (or price basis) is logged. */
    private static Reply saveItem(Call c, BackendStore st, boolean insert) {
        JsonObject item = record(c);
        if (sameCode(st, "items", "InventoryItemCode", "InventoryItemID", item) != null) return Reply.fail("DuplicateCode");
        if (BackendStore.text(item, "InventoryItemID") == null) item.addProperty("InventoryItemID", UUID.randomUUID().toString());
        JsonObject old = st.first("items", "InventoryItemID", BackendStore.text(item, "InventoryItemID"));
        if (!insert && old == null) return Reply.fail("NotFound");
        if (old == null || !String.valueOf(BackendStore.text(old, "UnitPrice")).equals(BackendStore.text(item, "UnitPrice"))
                || !String.valueOf(BackendStore.text(old, "IsUnitAfterTax")).equals(BackendStore.text(item, "IsUnitAfterTax"))) {
            JsonObject change = new JsonObject();
            change.add("InventoryItemID", item.get("InventoryItemID"));
            change.add("UnitPrice", item.get("UnitPrice"));
            change.add("DecimalDigitUnitPrice", st.object("numberFormat").get("DecimalDigitUnitPrice"));
            change.add("IsUnitAfterTax", item.get("IsUnitAfterTax"));
            change.addProperty("CreatedDate", BackendStandIn.now());
            st.table("itemPriceHistory").add(change);
        }
        st.upsert("items", "InventoryItemID", item);
        return Reply.ok(item);
    }

    /** The prefix and the next number of the table's counter that no row uses yet (KH00001 ...). */
    private static String newCode(BackendStore st, String table, String codeKey, String prefix) {
        String code;
        do {
            code = String.format("%s%05d", prefix, st.next(table + "Code"));
        } while (!st.find(table, codeKey, code).isEmpty());
        return code;
    }
}
