/*
 * Holds the values of an account activation request as plain strings. Gson maps them to the
 * PascalCase keys in the annotations, such as OTPCode for otpCode and UserName for username.
 * Renaming a Java field leaves its JSON key unchanged, while editing an annotation changes what is
 * sent or read. Values are stored exactly as given, so nothing here compares password with
 * confirmPassword or checks the OTP code.
 */
package vn.com.cyretro.meticket.entity;

import com.google.gson.annotations.SerializedName;

public class ActivateAccountEntity {
    @SerializedName("ConfirmPassword")
    private String confirmPassword;
    @SerializedName("Email")
    private String email;
    /**
     * The key spells OTP in capitals although the field is otpCode, so JSON using any other casing
     * will not fill it.
     */
    @SerializedName("OTPCode")
    private String otpCode;
    @SerializedName("Password")
    private String password;
    @SerializedName("PhoneNumber")
    private String phoneNumber;
    @SerializedName("TaxCode")
    private String taxCode;
    @SerializedName("UserName")
    private String username;

    public String getConfirmPassword() {
        return confirmPassword;
    }

    public String getEmail() {
        return email;
    }

    public String getOtpCode() {
        return otpCode;
    }

    public String getPassword() {
        return password;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getTaxCode() {
        return taxCode;
    }

    public String getUsername() {
        return username;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setOtpCode(String otpCode) {
        this.otpCode = otpCode;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setTaxCode(String taxCode) {
        this.taxCode = taxCode;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
