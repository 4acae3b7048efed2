package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import backend.BackendStandIn.Reply;

/**
 * Backend stand-in, petrol invoices kept by the stand-in (table "petrolInvoices"): the PDF of a
 * not yet published invoice, by its RefID, as the Issued list's preview downloads it.
 */
final class PetrolInvoiceRoutes {
    private PetrolInvoiceRoutes() {
    }

    static void register(BackendStandIn s) {
        BackendStandIn.Handler preview = (c, st) -> {
            JsonObject invoice = st.first("petrolInvoices", "RefID", c.path("refID"));
            if (invoice == null) return Reply.fail("InvoiceNotFound");
            PetrolRoutes.total(invoice);
            List<String> lines = new ArrayList<>();
            lines.add("Draft " + BackendStore.text(invoice, "InvTemplateNo") + " " + BackendStore.text(invoice, "InvSeries"));
            lines.add("Buyer: " + BackendStore.text(invoice, "AccountObjectName"));
            lines.add("Total: " + invoice.get("TotalAmount").getAsDouble());
            return new Reply(200, "application/pdf", PetrolRoutes.pdf(lines));
        };
        s.api("GET", "v3invoice/preview/{refID}", preview);
        s.api("GET", "v3invoice/code/preview/{refID}", preview);
    }
}
