package vn.com.cyretro.meticket;

import com.google.gson.JsonObject;

import backend.BackendStandIn;
import backend.BackendStore;

/**
 * The backend stand-in for the tests and the start command: started once on 127.0.0.1 (each use
 * points the app's client at it), and the accounts the login tests add to it.
 */
public final class StandIn {
    private static BackendStandIn server;

    private StandIn() {
    }

    public static synchronized BackendStandIn get() {
        try {
            // Each Robolectric class loader has its own stand-in: the host setting is pointed at this one.
            server = BackendStandIn.start();
            return server;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    public static BackendStore store() {
        return get().store();
    }

    /** The company's tax code in the stand-in's data. */
    public static String taxCode() {
        return BackendStore.text(store().object("company"), "CompanyTaxCode");
    }

    /** The account with this user name. */
    public static JsonObject user(String userName) {
        return store().first("users", "UserName", userName);
    }

    /**
     * Gives the template one text extension field, CustomField1 shown as label, and adds it to the
     * company's list of fields; returns that list's row, for the test to remove again.
     */
    public static JsonObject textField(JsonObject template, String label) {
        template.addProperty("OtherInfo", "[{\"FieldName\":\"CustomField1\",\"Lable\":\"" + label + "\",\"DataType\":0}]");
        JsonObject field = new JsonObject();
        field.addProperty("FieldName", "CustomField1");
        field.addProperty("DataType", 0);
        field.addProperty("DisplayText", label);
        store().table("customFields").add(field);
        return field;
    }

    /** Adds (or replaces) an account of the stand-in's company. */
    public static void addUser(String userName, String phone, String password, boolean activated, boolean twoFactor) {
        JsonObject user = new JsonObject();
        user.addProperty("UserID", "u-" + userName);
        user.addProperty("UserName", userName);
        user.addProperty("Email", userName.contains("@") ? userName : null);
        user.addProperty("MobilePhone", phone);
        user.addProperty("FullName", userName);
        user.addProperty("Password", password);
        user.addProperty("Activated", activated);
        user.addProperty("TwoFactor", twoFactor);
        store().upsert("users", "UserName", user);
    }
}
