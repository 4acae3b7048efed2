/*
 * Holds one bank's code, ID, name and icon as plain strings with getters and setters and validates
 * nothing. With no serialization annotations, a field-name mapper would use the capitalized names
 * as keys.
 */
package vn.com.cyretro.meticket.entity;

public class BankEntity {
    private String BankCode;
    private String BankID;
    private String BankName;
    private String Icon;

    public String getBankCode() {
        return BankCode;
    }

    public String getBankID() {
        return BankID;
    }

    public String getBankName() {
        return BankName;
    }

    public String getIcon() {
        return Icon;
    }

    public void setBankCode(String bankCode) {
        BankCode = bankCode;
    }

    public void setBankID(String bankID) {
        BankID = bankID;
    }

    public void setBankName(String bankName) {
        BankName = bankName;
    }

    public void setIcon(String icon) {
        Icon = icon;
    }
}
