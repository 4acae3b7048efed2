/*
 * Carries one user row for a pick list: identity and contact strings, a chosen flag and an integer
 * option type, and is Serializable so the whole object can be passed on. The full constructor
 * fills every field; the short one sets only the option type and an empty first name.
 */
package vn.com.cyretro.meticket.entity;

import java.io.Serializable;

public class UserFilter implements Serializable {
    private String UserId;
    private String FirstName;
    private String LastName;
    private String Email;
    private String MobilePhone;

    private boolean isChoose;

    private int optionType;

    public UserFilter(String Id, String FirstName, String LastName, String Email, String MobilePhone, boolean isChoose, int optionType) {
        this.UserId = Id;
        this.FirstName = FirstName;
        this.LastName = LastName;
        this.Email = Email;
        this.MobilePhone = MobilePhone;
        this.isChoose = isChoose;
        this.optionType = optionType;

    }
    /**
     * UserId, LastName, Email and MobilePhone stay null and isChoose stays false here, so readers
     * of a row built this way must handle null.
     */
    public UserFilter(int optionType) {
        this.optionType = optionType;
        FirstName = "";
    }

    public String getEmail() {
        return Email;
    }

    public String getFirstName() {
        return FirstName;
    }

    /**
     * getId and getUserId read the same UserId field, as setId and setUserId both write it, so
     * either pair can be used.
     */
    public String getId() {
        return UserId;
    }

    public String getLastName() {
        return LastName;
    }

    public String getMobilePhone() {
        return MobilePhone;
    }

    public int getOptionType() {
        return optionType;
    }

    public String getUserId() {
        return UserId;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public void setFirstName(String firstName) {
        FirstName = firstName;
    }

    public void setId(String id) {
        UserId = id;
    }

    public void setLastName(String lastName) {
        LastName = lastName;
    }

    public void setMobilePhone(String mobilePhone) {
        MobilePhone = mobilePhone;
    }

    public void setOptionType(int optionType) {
        this.optionType = optionType;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }
}
