package backend;

import com.google.gson.JsonObject;

import java.util.Random;

import backend.BackendStandIn.Call;
import backend.BackendStandIn.Reply;

/**
 * Backend stand-in, the login side paths: the ways a user can receive a two-factor code and
 * resending it, the two-factor step of the token request, the code sent when the activation check
 * finds a first login, and the system-notice host. Codes are not delivered anywhere: the last
 * one is kept on the user (TwoFactorCode, OTPCode), where tests read it. A user has two-factor
 * login when its record says TwoFactor: true.
 */
final class LoginRoutes {
    private static final Random RANDOM = new Random();

    private LoginRoutes() {
    }

    static void register(BackendStandIn s) {
        // The other ways to receive the code: the user's e-mail and phone, and whether an
        // authenticator app is set up.
        s.openApi("GET", "User/AnOtherWay", (c, st) -> {
            JsonObject user = SessionRoutes.user(st, c.query("username"));
            if (user == null) {
                return Reply.fail("UserNotFound");
            }
            JsonObject contact = new JsonObject();
            contact.addProperty("Email", BackendStore.text(user, "Email"));
            contact.addProperty("PhoneNumber", BackendStore.text(user, "MobilePhone"));
            JsonObject way = new JsonObject();
            way.add("User", contact);
            way.addProperty("HasAuthenticator", twoFactor(user));
            return Reply.ok(way);
        });

        // Sends a new two-factor code to one of the user's contacts.
        s.openApi("GET", "User/AuthenticationOTPV2", (c, st) -> {
            JsonObject user = SessionRoutes.user(st, c.query("value"));
            if (user == null || !twoFactor(user)) {
                return Reply.fail("UserNotFound");
            }
            user.addProperty("TwoFactorCode", code());
            return Reply.ok(true);
        });

        // The system-wide notice for an app, when one is set in the data ("systemNotice").
        s.route("GET", "/api/notification/active", (c, st) -> {
            JsonObject notice = st.object("systemNotice");
            return notice.has("Message") ? Reply.json(200, notice) : Reply.json(404, new JsonObject());
        });
    }

    /**
     * The two-factor step of a password grant whose password was right: null when the user has no
     * two-factor login or the TwoFactorAuthorize header carries the code sent last; else the
     * HTTP 400 answer, and without the header a new code is sent.
     */
    static Reply checkTwoFactor(Call c, JsonObject user) {
        if (!twoFactor(user)) {
            return null;
        }
        String sent = BackendStore.text(user, "TwoFactorCode");
        String given = c.header("TwoFactorAuthorize");
        JsonObject e = new JsonObject();
        if (given == null || given.isEmpty()) {
            user.addProperty("TwoFactorCode", code());
            e.addProperty("error", "TwoFactorAuthorize");
            e.addProperty("error_description", "");
        } else if (given.equals(sent)) {
            user.remove("TwoFactorCode");
            return null;
        } else {
            e.addProperty("error", "InvalidOTP");
            e.addProperty("error_description", "Mã xác thực không đúng");
        }
        return Reply.json(400, e);
    }

    /** The activation check found a first login: the activation code is sent. */
    static void sendActivationCode(JsonObject user) {
        user.addProperty("OTPCode", code());
    }

    private static boolean twoFactor(JsonObject user) {
        return user.has("TwoFactor") && user.get("TwoFactor").getAsBoolean();
    }

    private static String code() {
        return String.format("%06d", RANDOM.nextInt(1000000));
    }
}
