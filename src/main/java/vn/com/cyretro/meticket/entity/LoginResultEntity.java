/*
 * Carries the response of a login request: a token set (access_token, token_type, refresh_token,
 * expires_in), the signed-in user's company, names, role and tax code, and error and
 * error_description for a failed attempt. Fields are only read and written through accessors;
 * nothing here checks which group is filled.
 */
package vn.com.cyretro.meticket.entity;

public class LoginResultEntity {
    /**
     * @access_token: chứa mã token dùng để request
     * @CompanyID:  mã công ty đúng
     * @FullName: tên người dùng
     * @RollType: quyền người dùng
     * @TaxCode: mã số thuế
     * @UserID: mã user người dùng
     * @UserName: tên người dùng
     *          end
     */
    private String access_token;
    /**
     * CompanyID is held as a String here, unlike the int CompanyID in the template entities, so
     * comparing the two needs a conversion.
     */
    private String CompanyID;
    private String FullName;
    private String RollType;
    private String TaxCode;
    private String token_type;
    private String UserID;
    private String UserName;
    /**
     * error and error_description sit beside the token fields; a caller has to inspect them itself
     * to tell a failed login from a successful one.
     */
    private String error;
    private String error_description;
    private String refresh_token;

    /**
     * expires_in is a primitive long, so it reads 0 when it was never set.
     */
    private long expires_in;

    /**
     * Accessor names keep the underscores of the snake_case fields, as in getAccess_token and
     * setRefresh_token.
     */
    public String getAccess_token() {
        return access_token;
    }

    public String getCompanyID() {
        return CompanyID;
    }

    public String getError() {
        return error;
    }

    public String getError_description() {
        return error_description;
    }

    public long getExpires_in() {
        return expires_in;
    }

    public String getFullName() {
        return FullName;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public String getRollType() {
        return RollType;
    }

    public String getTaxCode() {
        return TaxCode;
    }

    public String getToken_type() {
        return token_type;
    }

    public String getUserID() {
        return UserID;
    }

    public String getUserName() {
        return UserName;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setCompanyID(String companyID) {
        CompanyID = companyID;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setError_description(String error_description) {
        this.error_description = error_description;
    }

    public void setExpires_in(long expires_in) {
        this.expires_in = expires_in;
    }

    public void setFullName(String fullName) {
        FullName = fullName;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public void setRollType(String rollType) {
        RollType = rollType;
    }

    public void setTaxCode(String taxCode) {
        TaxCode = taxCode;
    }

    public void setToken_type(String token_type) {
        this.token_type = token_type;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }
}
