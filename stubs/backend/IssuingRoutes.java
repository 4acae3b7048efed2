package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import backend.BackendStandIn.Call;
import backend.BackendStandIn.Reply;

/**
 * Backend stand-in, what issuing needs beyond IssueRoutes: the customers a ticket's buyer is picked
 * from (store table "customers"), the bank list of the buyer form (table "banks") and the
 * transaction ids that offline tickets take.
 */
final class IssuingRoutes {
    private IssuingRoutes() {
    }

    static void register(BackendStandIn s) {
        // The app percent-encodes the search text itself before Retrofit encodes it again.
        s.api("GET", "AccountObject/Get", IssuingRoutes::customers);
        s.api("GET", "bank/get", (c, st) -> Reply.ok(st.table("banks")));
        // The pool of transaction ids that tickets issued offline take: quantity new ones.
        s.api("GET", "v3ticket/transactionid", (c, st) -> {
            List<String> ids = new ArrayList<>();
            for (int i = c.queryInt("quantity", 0); i > 0; i--) {
                ids.add(UUID.randomUUID().toString().replace("-", "").substring(0, 12).toUpperCase());
            }
            return Reply.ok(ids);
        });
    }

    /** Customers whose name, tax code or code contain the filter text, a page from start. */
    private static Reply customers(Call c, BackendStore st) {
        String filter = c.query("filter");
        String key = filter == null ? "" : URLDecoder.decode(filter, StandardCharsets.UTF_8).trim().toLowerCase();
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : st.table("customers")) {
            JsonObject customer = e.getAsJsonObject();
            boolean hit = key.isEmpty();
            for (String f : new String[]{"AccountObjectName", "AccountObjectTaxCode", "AccountObjectCode"}) {
                String v = BackendStore.text(customer, f);
                hit |= v != null && v.toLowerCase().contains(key);
            }
            if (hit) found.add(customer);
        }
        int start = Math.max(0, c.queryInt("start", 0));
        int length = c.queryInt("length", found.size());
        int end = length <= 0 ? found.size() : Math.min(found.size(), start + length);
        return Reply.page(start >= end ? new ArrayList<>() : found.subList(start, end), found.size());
    }
}
