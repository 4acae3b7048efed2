package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import backend.BackendStandIn.Call;
import backend.BackendStandIn.Reply;

/**
 * Backend stand-in, the calls of the main screen at start-up: user, company environment, user and
 * system options, sign settings, ticket template summary, routes, checkpoints, custom fields,
 * number format, receipt registration, terms agreement.
 */
final class MainScreenRoutes {
    private MainScreenRoutes() {
    }

    static void register(BackendStandIn s) {
        s.api("GET", "user/getcurent", (c, st) -> {
            JsonObject u = c.session.user;
            JsonObject info = new JsonObject();
            for (String key : new String[]{"UserID", "UserName", "FullName", "Email", "MobilePhone", "MisaId", "RoleType", "Inactive"}) {
                if (u.has(key)) info.add(key, u.get(key));
            }
            return Reply.ok(info);
        });

        // The company with its environment flags; IsPilot false unless the data says otherwise.
        s.api("GET", "company/info", (c, st) -> {
            JsonObject env = st.object("company").deepCopy();
            JsonObject config = st.object("appConfig");
            if (!env.has("IsPilot")) env.addProperty("IsPilot", false);
            env.add("CircularFollow", config.get("CircularFollow"));
            env.add("IsInvoiceWithCode", config.get("IsInvoiceWithCode"));
            return Reply.ok(env);
        });

        // One user option by id (global rows have no UserID), or all of them without an id.
        s.api("GET", "System/GetUserOptionByID", (c, st) -> {
            String id = c.query("optionID");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : st.table("userOptions")) {
                JsonObject o = e.getAsJsonObject();
                String userId = BackendStore.text(o, "UserID");
                boolean mine = userId == null || userId.equalsIgnoreCase(BackendStore.text(c.session.user, "UserID"));
                if (mine && (id == null || id.equalsIgnoreCase(BackendStore.text(o, "OptionID")))) rows.add(o);
            }
            if (id == null) return Reply.ok(rows);
            return rows.isEmpty() ? Reply.fail("OptionNotFound") : Reply.ok(rows.get(rows.size() - 1));
        });

        s.api("GET", "v3system/config", (c, st) -> {
            JsonElement value = st.object("systemConfig").get(c.query("optionID"));
            return value == null ? Reply.fail("OptionNotFound") : Reply.ok(value);
        });

        s.api("GET", "v3system/sign-config", (c, st) -> Reply.ok(st.table("signConfigs")));

        // Whether any ticket template is a transport ticket (TicketType 2).
        BackendStandIn.Handler templateInfo = (c, st) -> {
            JsonObject info = new JsonObject();
            info.addProperty("HasTicketTransport", !st.find("ticketTemplates", "TicketType", "2").isEmpty());
            return Reply.ok(info);
        };
        s.api("GET", "v3ticket/templateinfo", templateInfo);
        s.api("GET", "tickets/tickettemplateinfo", templateInfo);

        s.api("GET", "Dictionary/GetRouteByCompany", (c, st) -> Reply.ok(st.find("routes", "CompanyID", c.query("companyID"))));
        s.api("GET", "v3ticket/checkpoint/active/getall", (c, st) -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject cp : st.find("checkpoints", "CompanyID", c.query("companyID"))) {
                if (!"true".equalsIgnoreCase(BackendStore.text(cp, "Inactive"))) rows.add(cp);
            }
            return Reply.ok(rows);
        });

        s.api("POST", "System/GetListCustomField", (c, st) -> Reply.ok(st.table("customFields")));

        // The number format: a user option whose OptionValue is the format as JSON text.
        BackendStandIn.Handler numberFormat = (c, st) -> {
            JsonObject option = new JsonObject();
            option.addProperty("OptionID", "NumberFormat");
            option.addProperty("OptionValue", BackendStandIn.GSON.toJson(st.object("numberFormat")));
            option.addProperty("CompanyID", st.object("company").get("CompanyID").getAsInt());
            return Reply.ok(option);
        };
        s.api("POST", "System/GetNumberFormatOption", numberFormat);

        s.api("GET", "receipt/ippublishannouncement", (c, st) -> Reply.ok(st.table("receiptAnnouncements")));
        s.api("GET", "V3ReceiptRegistration/GetLastestGrantedRegistration", (c, st) -> {
            JsonObject registration = st.object("receiptRegistration");
            return registration.size() == 0 ? Reply.fail("NoRegistration") : Reply.ok(registration);
        });

        // Terms of use: offered until the user has accepted the current ids.
        s.api("GET", "LicenseAndPrivacy/GetAgreementMisaIdAsyncByUser", (c, st) ->
                Reply.ok(accepted(c.session.user, st) ? new JsonObject() : st.object("agreement")));
        s.api("GET", "LicenseAndPrivacy/GetAgreementMisaIdAsyncAccept", (c, st) -> {
            JsonObject agreement = st.object("agreement");
            if (!same(c.query("termsOfServiceID"), agreement, "TermsOfService") || !same(c.query("privacyID"), agreement, "Privacy")) {
                return Reply.fail("AgreementNotFound");
            }
            c.session.user.addProperty("AcceptedTermsOfServiceID", c.query("termsOfServiceID"));
            c.session.user.addProperty("AcceptedPrivacyID", c.query("privacyID"));
            return Reply.ok(true);
        });
    }

    private static boolean accepted(JsonObject user, BackendStore st) {
        JsonObject agreement = st.object("agreement");
        return agreement.size() == 0 || (same(BackendStore.text(user, "AcceptedTermsOfServiceID"), agreement, "TermsOfService")
                && same(BackendStore.text(user, "AcceptedPrivacyID"), agreement, "Privacy"));
    }

    private static boolean same(String id, JsonObject agreement, String part) {
        if (!agreement.has(part)) return true;
        return id != null && id.equalsIgnoreCase(BackendStore.text(agreement.getAsJsonObject(part), "Id"));
    }
}
