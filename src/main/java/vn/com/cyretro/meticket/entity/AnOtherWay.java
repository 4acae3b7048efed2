/*
 * Stores a set of account and token values plus a nested User as plain fields with getters and
 * setters, and computes or checks nothing. The class implements Serializable, so Java
 * serialization of an instance also writes the User it references, and that object must itself be
 * serializable at runtime. The fields have no serialization annotations and use capitalized names,
 * so Gson's default field naming would use keys such as AccessToken and UrlCallback exactly as
 * spelled.
 */
package vn.com.cyretro.meticket.entity;

import java.io.Serializable;

public class AnOtherWay implements Serializable {
    private String AccessToken;
    private String ComplexityPassword;
    private String ConnectClients;
    private String Email;
    /**
     * Kept as a String, so a caller must parse it before doing any arithmetic; a null or
     * non-numeric value is stored as is.
     */
    private String ExpiresIn;
    private String FirstName;
    /**
     * Primitive, so it reads false when it was never set.
     */
    private boolean HasAuthenticator;
    private String LastName;
    private String MISAID;
    private String PhoneNumber;
    private String SendMethod;
    private String TokenType;
    private String UrlCallback;
    /**
     * May be null. getUser returns this same reference, so changes made through it also show up in
     * this object.
     */
    private User User;

    public String getAccessToken() {
        return AccessToken;
    }

    public String getComplexityPassword() {
        return ComplexityPassword;
    }

    public String getConnectClients() {
        return ConnectClients;
    }

    public String getEmail() {
        return Email;
    }

    public String getExpiresIn() {
        return ExpiresIn;
    }

    public String getFirstName() {
        return FirstName;
    }

    public String getLastName() {
        return LastName;
    }

    public String getMISAID() {
        return MISAID;
    }

    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public String getSendMethod() {
        return SendMethod;
    }

    public String getTokenType() {
        return TokenType;
    }

    public String getUrlCallback() {
        return UrlCallback;
    }

    public vn.com.cyretro.meticket.entity.User getUser() {
        return User;
    }

    public boolean isHasAuthenticator() {
        return HasAuthenticator;
    }

    public void setAccessToken(String accessToken) {
        AccessToken = accessToken;
    }

    public void setComplexityPassword(String complexityPassword) {
        ComplexityPassword = complexityPassword;
    }

    public void setConnectClients(String connectClients) {
        ConnectClients = connectClients;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public void setExpiresIn(String expiresIn) {
        ExpiresIn = expiresIn;
    }

    public void setFirstName(String firstName) {
        FirstName = firstName;
    }

    public void setHasAuthenticator(boolean hasAuthenticator) {
        HasAuthenticator = hasAuthenticator;
    }

    public void setLastName(String lastName) {
        LastName = lastName;
    }

    public void setMISAID(String MISAID) {
        this.MISAID = MISAID;
    }

    public void setPhoneNumber(String phoneNumber) {
        PhoneNumber = phoneNumber;
    }

    public void setSendMethod(String sendMethod) {
        SendMethod = sendMethod;
    }

    public void setTokenType(String tokenType) {
        TokenType = tokenType;
    }

    public void setUrlCallback(String urlCallback) {
        UrlCallback = urlCallback;
    }

    public void setUser(vn.com.cyretro.meticket.entity.User user) {
        User = user;
    }
}
