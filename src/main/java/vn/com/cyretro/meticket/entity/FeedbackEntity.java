/*
 * Holds one feedback submission. It records who sent it (company, domain, email, names, job role,
 * phone), the rating, and the feedback text with its screen and type. It also records the project,
 * subsystem, tax code, user agent and version it came from. Every field is a private String with a
 * plain getter and setter and no validation, so empty, null or malformed values pass through
 * unchanged. Unlike EInvoiceDetail, ESignCertInfo and Extension, it does not implement
 * Serializable.
 */
package vn.com.cyretro.meticket.entity;

public class FeedbackEntity {
    private String CustomerCompany;
    private String CustomerDomain;
    private String CustomerEmail;
    /**
     * CustomerFullName and CustomerName are independent fields; setting one leaves the other as it
     * was.
     */
    private String CustomerFullName;
    private String CustomerJobRole;
    private String CustomerName;
    /**
     * CustomerRating is kept as text, so a numeric score must be converted to a String before
     * setCustomerRating and parsed back by whoever reads it.
     */
    private String CustomerRating;
    private String CustomerTel;
    private String FeedbackDetail;
    /**
     * FeedbackScreen and FeedbackType are free text; no fixed set of values is enforced here.
     */
    private String FeedbackScreen;
    private String FeedbackType;
    private String ProjectName;
    private String SubSystem;
    private String TaxCode;
    /**
     * UserAgentInfo and Version are plain strings supplied by the caller; nothing here reads them
     * from the device or build.
     */
    private String UserAgentInfo;
    private String Version;

    public String getCustomerCompany() {
        return CustomerCompany;
    }

    public String getCustomerDomain() {
        return CustomerDomain;
    }

    public String getCustomerEmail() {
        return CustomerEmail;
    }

    public String getCustomerFullName() {
        return CustomerFullName;
    }

    public String getCustomerJobRole() {
        return CustomerJobRole;
    }

    public String getCustomerName() {
        return CustomerName;
    }

    public String getCustomerRating() {
        return CustomerRating;
    }

    public String getCustomerTel() {
        return CustomerTel;
    }

    public String getFeedbackDetail() {
        return FeedbackDetail;
    }

    public String getFeedbackScreen() {
        return FeedbackScreen;
    }

    public String getFeedbackType() {
        return FeedbackType;
    }

    public String getProjectName() {
        return ProjectName;
    }

    public String getSubSystem() {
        return SubSystem;
    }

    public String getTaxCode() {
        return TaxCode;
    }

    public String getUserAgentInfo() {
        return UserAgentInfo;
    }

    public String getVersion() {
        return Version;
    }

    public void setCustomerCompany(String customerCompany) {
        CustomerCompany = customerCompany;
    }

    public void setCustomerDomain(String customerDomain) {
        CustomerDomain = customerDomain;
    }

    public void setCustomerEmail(String customerEmail) {
        CustomerEmail = customerEmail;
    }

    public void setCustomerFullName(String customerFullName) {
        CustomerFullName = customerFullName;
    }

    public void setCustomerJobRole(String customerJobRole) {
        CustomerJobRole = customerJobRole;
    }

    public void setCustomerName(String customerName) {
        CustomerName = customerName;
    }

    public void setCustomerRating(String customerRating) {
        CustomerRating = customerRating;
    }

    public void setCustomerTel(String customerTel) {
        CustomerTel = customerTel;
    }

    public void setFeedbackDetail(String feedbackDetail) {
        FeedbackDetail = feedbackDetail;
    }

    public void setFeedbackScreen(String feedbackScreen) {
        FeedbackScreen = feedbackScreen;
    }

    public void setFeedbackType(String feedbackType) {
        FeedbackType = feedbackType;
    }

    public void setProjectName(String projectName) {
        ProjectName = projectName;
    }

    public void setSubSystem(String subSystem) {
        SubSystem = subSystem;
    }

    public void setTaxCode(String taxCode) {
        TaxCode = taxCode;
    }

    public void setUserAgentInfo(String userAgentInfo) {
        UserAgentInfo = userAgentInfo;
    }

    public void setVersion(String version) {
        Version = version;
    }
}
