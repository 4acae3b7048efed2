/*
 * Holds one per-user option record as plain strings with getters and setters and no checks or
 * derived values; every field starts null until set.
 */
package vn.com.cyretro.meticket.entity;

public class UserConfigEntity {
    /**
     * Option key constants for callers; nothing in this class compares them with OptionID or any
     * other field, so matching a record to a kind is left to the code that reads it.
     */
    public static final String EMAIL_CONFIG = "EmailConfigInfo";
    public static final String PAYMENT_CONFIG = "VNPayMerchantInfo";

    private String OptionID;
    private String UserID;
    private String UserOptionID;
    private String OptionValue;
    private String dataAdditional;

    public String getDataAdditional() {
        return dataAdditional;
    }

    public String getOptionID() {
        return OptionID;
    }

    public String getOptionValue() {
        return OptionValue;
    }

    public String getUserID() {
        return UserID;
    }

    public String getUserOptionID() {
        return UserOptionID;
    }

    public void setDataAdditional(String dataAdditional) {
        this.dataAdditional = dataAdditional;
    }

    public void setOptionID(String optionID) {
        OptionID = optionID;
    }

    public void setOptionValue(String optionValue) {
        OptionValue = optionValue;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public void setUserOptionID(String userOptionID) {
        UserOptionID = userOptionID;
    }
}
