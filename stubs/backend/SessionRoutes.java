package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import backend.BackendStandIn.Call;
import backend.BackendStandIn.Reply;

/**
 * Backend stand-in, log-in and session: activation check and activation, the token (oauth),
 * permissions, company, app settings, device sign-out. Users, company and settings come from the
 * data file; passwords and activation change as the app sends them.
 */
final class SessionRoutes {
    private static final Random RANDOM = new Random();

    private SessionRoutes() {
    }

    static void register(BackendStandIn s) {
        // Whether the account may log in: the password row is shown only when it may.
        s.openApi("POST", "account/login/1", (c, st) -> {
            JsonObject body = c.json().getAsJsonObject();
            String taxCode = BackendStore.text(body, "TaxCode");
            String userName = BackendStore.text(body, "UserName");
            if (userName == null || userName.trim().isEmpty()) {
                return Reply.cap(false, null, "UserNameRequire", "User name is required", null);
            }
            if (!isCompany(st, taxCode)) {
                return Reply.cap(false, null, "TaxCodeNotBuyMeinvoice", "Unknown tax code", null);
            }
            JsonObject user = user(st, userName);
            if (user == null) {
                return Reply.cap(false, null, "UserNotFound", "User not found", null);
            }
            if (!activated(user)) {
                LoginRoutes.sendActivationCode(user);
                return Reply.cap(false, null, "FirstLogin", "The account is not activated", null);
            }
            return Reply.cap(true, null, null, null, null);
        });

        // Sends an activation code; the code is kept on the user (tests read it from the store).
        s.openApi("POST", "account/ActiveMisaIDByEmail", (c, st) -> {
            String userName = c.query("userName");
            JsonObject user = user(st, userName != null && !userName.isEmpty() ? userName : c.query("email"));
            if (user == null) {
                return Reply.cap(false, null, "UserNotFound", "User not found", null);
            }
            user.addProperty("OTPCode", String.format("%06d", RANDOM.nextInt(1000000)));
            return Reply.cap(true, null, null, null, null);
        });

        // Activation with the code sent before: sets the password and activates the user.
        s.openApi("POST", "account/active/1", (c, st) -> {
            JsonObject body = c.json().getAsJsonObject();
            JsonObject user = isCompany(st, BackendStore.text(body, "TaxCode")) ? user(st, BackendStore.text(body, "UserName")) : null;
            if (user == null) {
                return Reply.cap(false, null, "UserNotFound", "User not found", null);
            }
            String otp = BackendStore.text(user, "OTPCode");
            if (otp == null || !otp.equals(BackendStore.text(body, "OTPCode"))) {
                return Reply.cap(false, null, "InvalidOTP", "The verification code is wrong", null);
            }
            String password = BackendStore.text(body, "Password");
            if (password == null || password.isEmpty() || !password.equals(BackendStore.text(body, "ConfirmPassword"))) {
                return Reply.cap(false, null, "InvalidPassword", "The password is not valid", null);
            }
            user.addProperty("Password", password);
            user.addProperty("Activated", true);
            user.remove("OTPCode");
            return Reply.cap(true, null, null, null, null);
        });

        // The token: password grant (header TaxCode) or refresh grant; errors are HTTP 400 bodies.
        s.openApi("POST", "oauth", (c, st) -> {
            java.util.Map<String, String> form = c.form();
            BackendStore.Session session = null;
            if ("refresh_token".equals(form.get("grant_type"))) {
                session = st.refresh(form.get("refresh_token"));
                if (session == null) return oauthError("invalid_grant", "The refresh token is not valid");
            } else if ("password".equals(form.get("grant_type"))) {
                JsonObject user = isCompany(st, c.header("TaxCode")) ? user(st, form.get("username")) : null;
                if (user == null || !activated(user) || form.get("password") == null
                        || !form.get("password").equals(BackendStore.text(user, "Password"))) {
                    return oauthError("INVALID_USER", "The tax code, user name or password is wrong");
                }
                Reply twoFactor = LoginRoutes.checkTwoFactor(c, user);
                if (twoFactor != null) return twoFactor;
                session = st.openSession(user);
            } else {
                return oauthError("unsupported_grant_type", "Unsupported grant type");
            }
            JsonObject company = st.object("company");
            JsonObject token = new JsonObject();
            token.addProperty("access_token", session.token);
            token.addProperty("token_type", "bearer");
            token.addProperty("expires_in", 86400);
            token.addProperty("refresh_token", session.refreshToken);
            token.addProperty("UserID", BackendStore.text(session.user, "UserID"));
            token.addProperty("UserName", BackendStore.text(session.user, "UserName"));
            token.addProperty("FullName", BackendStore.text(session.user, "FullName"));
            token.addProperty("CompanyID", BackendStore.text(company, "CompanyID"));
            token.addProperty("TaxCode", BackendStore.text(company, "CompanyTaxCode"));
            token.addProperty("RollType", BackendStore.text(session.user, "RoleType"));
            return Reply.json(200, token);
        });

        // Permissions of the user; an empty list lets the app allow everything.
        s.api("GET", "System/GetListPermission", (c, st) -> Reply.ok(permissions(c, st)));
        s.api("GET", "System/GetListPermissionV2", (c, st) -> Reply.ok(permissions(c, st)));

        s.api("GET", "company/get", (c, st) -> Reply.ok(st.object("company")));
        s.api("GET", "v3system/appconfig", (c, st) -> Reply.ok(st.object("appConfig")));

        // Sign-in of the device: keeps its push token with the user and company it was sent for.
        s.api("POST", "Notification/InsertMobileDeviceInfo", (c, st) -> {
            st.upsert("devices", "DeviceTokenID", c.json().getAsJsonObject());
            return Reply.ok(true);
        });

        // Sign-out of the device: forgets its push token; data says whether it was kept.
        s.api("DELETE", "Notification/DeleteDeviceInfo", (c, st) -> {
            JsonArray devices = st.table("devices");
            List<JsonObject> kept = st.find("devices", "DeviceTokenID", c.query("deviceTokenID"));
            for (JsonObject d : kept) {
                devices.remove(d);
            }
            return Reply.ok(!kept.isEmpty());
        });
    }

    static boolean isCompany(BackendStore st, String taxCode) {
        return taxCode != null && taxCode.trim().equals(BackendStore.text(st.object("company"), "CompanyTaxCode"));
    }

    /** The user whose user name, email or phone is the given name (case ignored). */
    static JsonObject user(BackendStore st, String name) {
        if (name == null) return null;
        for (String key : new String[]{"UserName", "Email", "MobilePhone"}) {
            JsonObject u = st.first("users", key, name.trim());
            if (u != null) return u;
        }
        return null;
    }

    static boolean activated(JsonObject user) {
        return user.has("Activated") && user.get("Activated").getAsBoolean();
    }

    private static List<JsonObject> permissions(Call c, BackendStore st) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : st.table("permissions")) {
            JsonObject p = e.getAsJsonObject();
            String userId = BackendStore.text(p, "Userid");
            if (userId == null || userId.equalsIgnoreCase(BackendStore.text(c.session.user, "UserID"))) out.add(p);
        }
        return out;
    }

    private static Reply oauthError(String error, String description) {
        JsonObject e = new JsonObject();
        e.addProperty("error", error);
        e.addProperty("error_description", description);
        return Reply.json(400, e);
    }
}
