package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import backend.BackendStandIn.Call;
import backend.BackendStandIn.Reply;

/**
 * Backend stand-in, the side hosts: the survey (NPS) host, the feedback host and identity-card
 * reading on the assistant host. Surveys come from the data file; tokens, answers, cancels and
 * feedback are kept as the app sends them. Card reading is a plain stand-in: it reads no image and
 * answers with the last card of the store table "identityCards" ("N/A" fields when there is none).
 */
final class SideHostRoutes {
    private SideHostRoutes() {
    }

    static void register(BackendStandIn s) {
        s.route("POST", "/perform-servey-custom/gen-token-jwt", (c, st) -> {
            JsonObject row = new JsonObject();
            row.addProperty("Token", UUID.randomUUID().toString().replace("-", ""));
            row.addProperty("UserName", BackendStore.text(c.json().getAsJsonObject(), "UserName"));
            st.table("npsTokens").add(row);
            return nps(true, BackendStore.text(row, "Token"));
        });

        // Open surveys for the user of the token: not finished and not yet answered by them.
        s.route("POST", "/api/servey/GetListServeyForUser", (c, st) -> {
            JsonObject user = npsUser(c, st);
            if (user == null) return nps(false, null);
            JsonArray open = new JsonArray();
            for (JsonElement e : st.table("surveys")) {
                JsonObject survey = e.getAsJsonObject();
                String id = BackendStore.text(survey, "ServeyCustomID");
                boolean answered = false;
                for (JsonObject r : st.find("surveyResults", "ServeyCustomID", id)) {
                    answered |= String.valueOf(BackendStore.text(user, "UserName")).equalsIgnoreCase(BackendStore.text(r, "UserName"));
                }
                if (!answered && !"true".equalsIgnoreCase(BackendStore.text(survey, "IsFinishServey"))) open.add(survey);
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("Success", true);
            reply.add("Data", open);
            return Reply.json(200, reply);
        });

        s.route("POST", "/api/servey/UpdateCancelCount", (c, st) -> {
            JsonObject survey = st.first("surveys", "ServeyCustomID", BackendStore.text(c.json().getAsJsonObject(), "ServeyCustomID"));
            if (survey == null) return nps(false, null);
            survey.addProperty("CancelCount", String.valueOf(IssueRoutes.intOf(survey, "CancelCount") + 1));
            return nps(true, BackendStore.text(survey, "CancelCount"));
        });

        s.route("POST", "/api/servey/SaveServeyResult", (c, st) -> {
            JsonObject result = c.json().getAsJsonObject();
            JsonObject user = npsUser(c, st);
            if (st.first("surveys", "ServeyCustomID", BackendStore.text(result, "ServeyCustomID")) == null) return nps(false, null);
            if (user != null) result.add("UserName", user.get("UserName"));
            st.table("surveyResults").add(result);
            return nps(true, null);
        });

        s.route("POST", "/Feedback/CUVOService.svc/json/InsertFeedback", (c, st) -> {
            JsonElement body = c.json();
            st.table("feedback").add(body);
            JsonObject reply = new JsonObject();
            reply.addProperty("Success", true);
            reply.addProperty("Count", st.table("feedback").size());
            return Reply.json(200, reply);
        });

        // The link of the user's feedback page (served below), as plain text.
        s.route("GET", "/Feedback/services/FeedbackService.svc/json/GetCustomerFeedbackLink", (c, st) -> {
            String user = c.query("username") == null ? "" : c.query("username");
            return Reply.text(System.getProperty(BackendStandIn.HOST_PROPERTY, "http://127.0.0.1") + "/Feedback/history?username="
                    + URLEncoder.encode(user, StandardCharsets.UTF_8));
        });
        s.route("GET", "/Feedback/history", (c, st) -> {
            StringBuilder html = new StringBuilder("<html><body><ul>");
            for (JsonElement e : st.table("feedback")) {
                JsonObject f = e.getAsJsonObject();
                JsonObject entity = f;
                for (java.util.Map.Entry<String, JsonElement> m : f.entrySet()) {
                    if (m.getValue().isJsonObject()) entity = m.getValue().getAsJsonObject();
                }
                html.append("<li>").append(BackendStore.text(entity, "FeedbackDetail")).append("</li>");
            }
            return new Reply(200, "text/html; charset=utf-8", html.append("</ul></body></html>").toString().getBytes(StandardCharsets.UTF_8));
        });

        s.route("POST", "/admin/bot-api/extract-information", (c, st) -> {
            JsonArray cards = st.table("identityCards");
            JsonObject card = new JsonObject();
            for (String key : new String[]{"id", "name", "address"}) card.addProperty(key, "N/A");
            if (cards.size() > 0) card = cards.get(cards.size() - 1).getAsJsonObject();
            return Reply.json(200, card);
        });
    }

    private static JsonObject npsUser(Call c, BackendStore st) {
        JsonObject body = c.json().getAsJsonObject();
        JsonObject user = st.first("npsTokens", "Token", BackendStore.text(body, "Token"));
        if (user == null && BackendStore.text(body, "UserName") != null) {
            user = new JsonObject();
            user.addProperty("UserName", BackendStore.text(body, "UserName"));
        }
        return user;
    }

    private static Reply nps(boolean success, String data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("Success", success);
        reply.addProperty("Data", data);
        return Reply.json(200, reply);
    }
}
