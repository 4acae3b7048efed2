/*
 * Holds a company profile: identity, tax office details, contact and bank data, and audit fields
 * that record who created or modified it and when. It is a plain mutable bean whose fields use
 * capitalised names, each with a getter and a setter. Nothing is validated, and the timestamps are
 * kept as unparsed strings.
 */
package vn.com.cyretro.meticket.entity;

public class CompanyInfo {
    /**
     * Without annotations, a reflective mapper such as Gson keys on these capitalised field names,
     * so renaming one changes which key it reads.
     */
    private String BankAccount;
    private String BankBranchName;
    private String BusinessType;
    private String CompanyAddress;
    private String CompanyEmail;
    private String CompanyFax;
    /**
     * The only numeric field. It holds 0 until set, whereas every String field starts as null.
     */
    private int CompanyID;
    private String CompanyName;
    private String CompanyTaxCode;
    private String CompanyTel;
    private String CompanyWebsite;
    private String CreatedBy;
    private String CreatedDate;
    private String JobPosition;
    private String ModifiedBy;
    private String ModifiedDate;
    private String SourceType;
    private String TaxOffice;
    private String TaxOrganManagementCode;
    private String TaxationBureau;

    public String getBankAccount() {
        return BankAccount;
    }

    public String getBankBranchName() {
        return BankBranchName;
    }

    public String getBusinessType() {
        return BusinessType;
    }

    public String getCompanyAddress() {
        return CompanyAddress;
    }

    public String getCompanyEmail() {
        return CompanyEmail;
    }

    public String getCompanyFax() {
        return CompanyFax;
    }

    /**
     * Returns the int value directly, so an unset id cannot be told apart from an id of 0.
     */
    public int getCompanyID() {
        return CompanyID;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public String getCompanyTaxCode() {
        return CompanyTaxCode;
    }

    public String getCompanyTel() {
        return CompanyTel;
    }

    public String getCompanyWebsite() {
        return CompanyWebsite;
    }

    public String getCreatedBy() {
        return CreatedBy;
    }

    /**
     * Returns the date string exactly as stored. No format is enforced, so callers must parse it
     * themselves.
     */
    public String getCreatedDate() {
        return CreatedDate;
    }

    public String getJobPosition() {
        return JobPosition;
    }

    public String getModifiedBy() {
        return ModifiedBy;
    }

    public String getModifiedDate() {
        return ModifiedDate;
    }

    public String getSourceType() {
        return SourceType;
    }

    public String getTaxOffice() {
        return TaxOffice;
    }

    public String getTaxOrganManagementCode() {
        return TaxOrganManagementCode;
    }

    public String getTaxationBureau() {
        return TaxationBureau;
    }

    /**
     * Setters assign to the capitalised field without this., which works only because each
     * parameter name is lower-case. Giving a parameter the field's exact name would turn the line
     * into a self-assignment and leave the field unchanged.
     */
    public void setBankAccount(String bankAccount) {
        BankAccount = bankAccount;
    }

    public void setBankBranchName(String bankBranchName) {
        BankBranchName = bankBranchName;
    }

    public void setBusinessType(String businessType) {
        BusinessType = businessType;
    }

    public void setCompanyAddress(String companyAddress) {
        CompanyAddress = companyAddress;
    }

    public void setCompanyEmail(String companyEmail) {
        CompanyEmail = companyEmail;
    }

    public void setCompanyFax(String companyFax) {
        CompanyFax = companyFax;
    }

    /**
     * Accepts any int, including zero and negative values.
     */
    public void setCompanyID(int companyID) {
        CompanyID = companyID;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public void setCompanyTaxCode(String companyTaxCode) {
        CompanyTaxCode = companyTaxCode;
    }

    public void setCompanyTel(String companyTel) {
        CompanyTel = companyTel;
    }

    public void setCompanyWebsite(String companyWebsite) {
        CompanyWebsite = companyWebsite;
    }

    public void setCreatedBy(String createdBy) {
        CreatedBy = createdBy;
    }

    /**
     * Stores the date text as given, and nothing checks that it parses or that it comes before
     * ModifiedDate.
     */
    public void setCreatedDate(String createdDate) {
        CreatedDate = createdDate;
    }

    public void setJobPosition(String jobPosition) {
        JobPosition = jobPosition;
    }

    public void setModifiedBy(String modifiedBy) {
        ModifiedBy = modifiedBy;
    }

    public void setModifiedDate(String modifiedDate) {
        ModifiedDate = modifiedDate;
    }

    public void setSourceType(String sourceType) {
        SourceType = sourceType;
    }

    public void setTaxOffice(String taxOffice) {
        TaxOffice = taxOffice;
    }

    public void setTaxOrganManagementCode(String taxOrganManagementCode) {
        TaxOrganManagementCode = taxOrganManagementCode;
    }

    public void setTaxationBureau(String taxationBureau) {
        TaxationBureau = taxationBureau;
    }
}
