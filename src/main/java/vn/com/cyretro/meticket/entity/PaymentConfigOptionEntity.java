/*
 * Mutable holder of payment configuration: merchant, terminal, service and app identifiers, pay
 * type, company and branch data, and the two vnp_ prefixed values. Getters and setters store and
 * return the values as given, with no checks; the fields are declared in several places in the
 * class but form one flat set.
 */
package vn.com.cyretro.meticket.entity;

public class PaymentConfigOptionEntity {
    /**
     * Stored and returned unchanged as a plain String, like every other String field here.
     */
    private String vnp_HashSecret;

    public String getMerchantCode() {
        return MerchantCode;
    }

    public void setMerchantCode(String merchantCode) {
        MerchantCode = merchantCode;
    }

    public String getMerchantType() {
        return MerchantType;
    }

    public void setMerchantType(String merchantType) {
        MerchantType = merchantType;
    }

    public String getMerchantName() {
        return MerchantName;
    }

    public void setMerchantName(String merchantName) {
        MerchantName = merchantName;
    }

    public String getTerminalName() {
        return TerminalName;
    }

    public void setTerminalName(String terminalName) {
        TerminalName = terminalName;
    }

    public String getTerminalId() {
        return TerminalId;
    }

    public void setTerminalId(String terminalId) {
        TerminalId = terminalId;
    }

    public String getCompanyCode() {
        return CompanyCode;
    }

    public int getCompanyID() {
        return CompanyID;
    }

    /**
     * IsBranchOption is a String, not a boolean, so callers compare its text; no conversion
     * happens here.
     */
    public String getIsBranchOption() {
        return IsBranchOption;
    }

    public String getBranchID() {
        return BranchID;
    }

    private String vnp_TmnCode;
    private String PayType;
    private String CompanyCode;
    /**
     * CompanyID is the only numeric field and defaults to 0 when never set, while every String
     * field defaults to null.
     */
    private int CompanyID;
    private String IsBranchOption;
    private String BranchID;

    public String getPayType() {
        return PayType;
    }

    public String getVnp_HashSecret() {
        return vnp_HashSecret;
    }

    public String getVnp_TmnCode() {
        return vnp_TmnCode;
    }

    public void setCompanyCode(String companyCode) {
        CompanyCode = companyCode;
    }

    public void setCompanyID(int companyID) {
        CompanyID = companyID;
    }

    public void setIsBranchOption(String isBranchOption) {
        IsBranchOption = isBranchOption;
    }

    public void setBranchID(String branchID) {
        BranchID = branchID;
    }

    public void setPayType(String payType) {
        PayType = payType;
    }

    public void setVnp_HashSecret(String vnp_HashSecret) {
        this.vnp_HashSecret = vnp_HashSecret;
    }

    public void setVnp_TmnCode(String vnp_TmnCode) {
        this.vnp_TmnCode = vnp_TmnCode;
    }

    public void setServiceCode(String serviceCode) {
        ServiceCode = serviceCode;
    }

    public void setAppId(String appId) {
        AppId = appId;
    }

    public String getServiceCode() {
        return ServiceCode;
    }

    public String getAppId() {
        return AppId;
    }

    /**
     * Merchant, service, app and terminal fields are declared here, apart from the others, and are
     * read and written by accessors near the top and middle of the class.
     */
    private String MerchantCode;
    private String ServiceCode;
    private String AppId;
    private String MerchantName;
    private String MerchantType;
    private String TerminalName;
    private String TerminalId;
}
