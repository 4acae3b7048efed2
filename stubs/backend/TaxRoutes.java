package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import backend.BackendStandIn.Call;
import backend.BackendStandIn.Reply;

/**
 * Backend stand-in, the cash-register data sent to the tax authority and the signing app's
 * requests. Pending invoices and tickets are the rows of {@code cashRegisterInvoices}
 * (InvoiceType 0 invoice, 1 ticket; SendToTaxStatus 0 until sent). A sending is kept in
 * {@code taxSendings}; with an e-sign (signing app) config it waits as a row of
 * {@code signRequests} (Status PENDING) until {@link #decide} stands in for the user's answer in
 * that app, and only an approved request marks the rows sent. A publishing's request is read there
 * too, by its message id ({@code v3invoice/publish/signstatus}).
 */
public final class TaxRoutes {
    public static final String PENDING = "PENDING";
    public static final String APPROVED = "APPROVED";
    public static final String REFUSED = "REFUSED";

    private TaxRoutes() {
    }

    static void register(BackendStandIn s) {
        // The pending rows of one type up to toDate (skip/take), with the counts of both types.
        s.api("POST", "cashregisterinvoice/list", (c, st) -> {
            int type = c.queryInt("invoiceType", 0);
            List<JsonObject> rows = new ArrayList<>();
            int invoices = 0;
            int tickets = 0;
            double amount = 0;
            for (JsonObject row : pending(st, -1)) {
                if (toDate(c) != null && BackendStore.text(row, "InvoiceDate") != null
                        && BackendStore.text(row, "InvoiceDate").compareTo(toDate(c)) > 0) continue;
                if (intOf(row, "InvoiceType") == 1) tickets++;
                else invoices++;
                amount += row.has("TotalAmount") ? row.get("TotalAmount").getAsDouble() : 0;
                if (intOf(row, "InvoiceType") == type) rows.add(row);
            }
            int skip = Math.max(0, c.queryInt("skip", 0));
            int take = Math.max(0, c.queryInt("take", 10));
            JsonObject data = new JsonObject();
            data.add("ListCashRegisterInvoice", BackendStandIn.GSON.toJsonTree(rows.subList(Math.min(skip, rows.size()), Math.min(skip + take, rows.size()))));
            JsonObject summary = new JsonObject();
            summary.addProperty("TotalInvoice", invoices);
            summary.addProperty("TotalTicket", tickets);
            data.add("Summary", summary);
            data.addProperty("TotalAmount", amount);
            data.addProperty("TotalCount", rows.size());
            return Reply.ok(data);
        });

        // Sends what is pending (InvSendType -1 all, 2 tickets only); data is the transaction id.
        s.api("POST", "cashregisterinvoice/tax", (c, st) -> {
            JsonObject body = c.json().getAsJsonObject();
            if (BackendStore.text(body, "CertificateSN") == null) return Reply.fail("InvalidCertificate");
            // The signing app can only be asked on a device registered for the certificate.
            JsonObject config = st.first("signConfigs", "CertificateSN", BackendStore.text(body, "CertificateSN"));
            if ("ESIGN".equals(BackendStore.text(body, "SignType")) && (config == null || BackendStore.text(config, "DeviceName") == null)) {
                return Reply.fail("NotRegistrationVerifyDevice");
            }
            String transId = UUID.randomUUID().toString().replace("-", "");
            JsonObject sending = body.deepCopy();
            sending.addProperty("TransactionID", transId);
            sending.addProperty("Count", pending(st, intOf(body, "InvSendType")).size());
            st.table("taxSendings").add(sending);
            if ("ESIGN".equals(BackendStore.text(body, "SignType"))) {
                JsonObject request = new JsonObject();
                request.addProperty("TransactionID", transId);
                request.addProperty("CertificateSN", BackendStore.text(body, "CertificateSN"));
                request.addProperty("Status", PENDING);
                st.table("signRequests").add(request);
            } else {
                markSent(st, sending);
            }
            return Reply.ok(transId);
        });

        // "true" once the signing app approved the sending, "false" while it waits or was refused.
        s.api("GET", "cashregisterinvoice/getstatus", (c, st) -> {
            JsonObject request = st.first("signRequests", "TransactionID", c.query("transId"));
            if (request == null) return Reply.fail("NotFound");
            return Reply.ok(APPROVED.equals(BackendStore.text(request, "Status")) ? "true" : "false");
        });

        // One cash-register invoice as PDF, by its transaction id.
        s.api("GET", "v3invoice/code/published/preview/{transId}", (c, st) -> {
            JsonObject row = st.first("cashRegisterInvoices", "TransactionID", c.path("transId"));
            if (row == null) return Reply.fail("NotFound");
            List<String> lines = new ArrayList<>();
            for (String key : new String[]{"InvoiceTemplate", "InvoiceSeries", "InvoiceNo", "InvoiceDate", "BuyerName", "TotalAmount"}) {
                if (BackendStore.text(row, key) != null) lines.add(key + ": " + BackendStore.text(row, key));
            }
            return new Reply(200, "application/pdf", PetrolRoutes.pdf(lines));
        });

        // A publishing's signing request (kept in signRequests by the publishing routes under its
        // messageId): SigningStatusCode SUCCESS, FAILED, or PENDING while the signing app waits.
        s.api("GET", "v3invoice/publish/signstatus", (c, st) -> {
            JsonObject request = st.first("signRequests", "TransactionID", c.query("transactionID"));
            if (request == null) return Reply.fail("NotFound");
            String status = BackendStore.text(request, "Status");
            JsonObject data = new JsonObject();
            data.addProperty("SigningStatusCode", APPROVED.equals(status) ? "SUCCESS" : REFUSED.equals(status) ? "FAILED" : PENDING);
            return Reply.ok(data);
        });
    }

    /**
     * Stands in for the user's answer in the signing app: approves (sends the data) or refuses.
     * Returns the Content of the push message (NotificationType 17) the backend sends the app about
     * it: ErrorCode -1 signed, 58062 cancelled by the user; ListKey the transaction.
     */
    public static String decide(BackendStore st, String transId, boolean approve) {
        JsonObject request = st.first("signRequests", "TransactionID", transId);
        request.addProperty("Status", approve ? APPROVED : REFUSED);
        JsonObject sending = st.first("taxSendings", "TransactionID", transId);
        if (approve && sending != null) markSent(st, sending);
        JsonObject push = new JsonObject();
        push.addProperty("ErrorCode", approve ? "-1" : "58062");
        push.addProperty("ListKey", transId);
        return push.toString();
    }

    private static void markSent(BackendStore st, JsonObject sending) {
        for (JsonObject row : pending(st, intOf(sending, "InvSendType"))) {
            row.addProperty("SendToTaxStatus", 1);
            row.addProperty("SendTransactionID", BackendStore.text(sending, "TransactionID"));
        }
    }

    /** The rows not sent yet: all of them (sendType -1) or only tickets (2). */
    private static List<JsonObject> pending(BackendStore st, int sendType) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : st.table("cashRegisterInvoices")) {
            JsonObject row = e.getAsJsonObject();
            if (intOf(row, "SendToTaxStatus") == 0 && (sendType != 2 || intOf(row, "InvoiceType") == 1)) out.add(row);
        }
        return out;
    }

    private static String toDate(Call c) {
        String to = c.query("toDate");
        return to == null || to.length() < 19 ? null : to.substring(0, 19);
    }

    private static int intOf(JsonObject row, String key) {
        return row != null && row.has(key) && !row.get(key).isJsonNull() ? row.get(key).getAsInt() : 0;
    }
}
