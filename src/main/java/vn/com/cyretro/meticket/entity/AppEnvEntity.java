/*
 * Holds a company's environment profile: identity and audit stamps, contact and bank details, tax
 * office details, and feature flags. Every member is a private field with a plain getter and
 * setter. There is no validation, defaulting or derived value, so a setter stores exactly what it
 * receives, including null. No field carries a serialization annotation, so a mapper that reads
 * field names directly would expect JSON keys spelled exactly like the capitalized fields.
 */
package vn.com.cyretro.meticket.entity;

import java.util.Date;

public class AppEnvEntity {

    /**
     * The primitive fields here and among the flags below default to 0 or false, so a missing
     * value reads the same as an explicit zero or false.
     */
    private int CompanyID;
    /**
     * A raw int with no named constants in this class, so any value is accepted.
     */
    private int SourceType;
    /**
     * The Date getters and setters pass the instance itself, not a copy, so changing a returned or
     * supplied Date also changes this object.
     */
    private Date ModifiedDate;
    private String ModifiedBy;
    /**
     * The Created and Modified stamps are only stored. Setting one never updates another, so a
     * caller that edits the record must set ModifiedDate and ModifiedBy itself.
     */
    private Date CreatedDate;
    private String CreatedBy;
    /**
     * The company identity and contact strings have no format checks; a null or empty tax code,
     * e-mail or website is kept as given.
     */
    private String CompanyTaxCode;
    private String CompanyName;
    private String CompanyAddress;
    private String CompanyTel;
    private String CompanyFax;
    private String CompanyEmail;
    private String CompanyWebsite;
    /**
     * The bank fields are independent of each other, so a bank name can be set without an account
     * number.
     */
    private String BankAccount;
    private String BankName;
    private String BankBranchName;
    private String Director;
    private String Career;
    private String JobPosition;
    /**
     * The tax authority fields are free text too, and this class does not keep TaxOrganManagement
     * and TaxOrganManagementCode in step.
     */
    private String TaxationBureau;
    private String TaxOffice;
    private String TaxOrganManagement;
    private String TaxOrganManagementCode;
    /**
     * Named as spelled here; a mapper keyed on field names needs exactly this spelling.
     */
    private String LegalepresentationEmail;
    private String LegalepresentationPhone;
    /**
     * The flag accessors drop the Is prefix, as in isPilot and setPilot, isNewApp and setNewApp,
     * and isInvoiceWithCode and isUsingTicket, so bean-style property names differ from the field
     * names.
     */
    private boolean IsPilot;
    private String BusinessType;
    private boolean IsNewApp;
    /**
     * Stored as a plain string; this class never checks its value.
     */
    private String CircularFollow;
    /**
     * Unlike the Is flags, this one keeps its prefix in isHasAccepted123 and setHasAccepted123.
     */
    private boolean HasAccepted123;
    private boolean IsInvoiceWithCode;
    private boolean IsUsingTicket;

    public int getCompanyID() {
        return CompanyID;
    }

    public int getSourceType() {
        return SourceType;
    }

    public Date getModifiedDate() {
        return ModifiedDate;
    }

    public String getModifiedBy() {
        return ModifiedBy;
    }

    public Date getCreatedDate() {
        return CreatedDate;
    }

    public String getCreatedBy() {
        return CreatedBy;
    }

    public String getCompanyTaxCode() {
        return CompanyTaxCode;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public String getCompanyAddress() {
        return CompanyAddress;
    }

    public String getCompanyTel() {
        return CompanyTel;
    }

    public String getCompanyFax() {
        return CompanyFax;
    }

    public String getCompanyEmail() {
        return CompanyEmail;
    }

    public String getCompanyWebsite() {
        return CompanyWebsite;
    }

    public String getBankAccount() {
        return BankAccount;
    }

    public String getBankName() {
        return BankName;
    }

    public String getBankBranchName() {
        return BankBranchName;
    }

    public String getDirector() {
        return Director;
    }

    public String getCareer() {
        return Career;
    }

    public String getJobPosition() {
        return JobPosition;
    }

    public String getTaxationBureau() {
        return TaxationBureau;
    }

    public String getTaxOffice() {
        return TaxOffice;
    }

    public String getTaxOrganManagement() {
        return TaxOrganManagement;
    }

    public String getTaxOrganManagementCode() {
        return TaxOrganManagementCode;
    }

    public String getLegalepresentationEmail() {
        return LegalepresentationEmail;
    }

    public String getLegalepresentationPhone() {
        return LegalepresentationPhone;
    }

    public boolean isPilot() {
        return IsPilot;
    }

    public String getBusinessType() {
        return BusinessType;
    }

    public boolean isNewApp() {
        return IsNewApp;
    }

    public String getCircularFollow() {
        return CircularFollow;
    }

    public boolean isHasAccepted123() {
        return HasAccepted123;
    }

    public void setCompanyID(int CompanyID) {
        this.CompanyID = CompanyID;
    }

    public void setSourceType(int SourceType) {
        this.SourceType = SourceType;
    }

    public void setModifiedDate(Date ModifiedDate) {
        this.ModifiedDate = ModifiedDate;
    }

    public void setModifiedBy(String ModifiedBy) {
        this.ModifiedBy = ModifiedBy;
    }

    public void setCreatedDate(Date CreatedDate) {
        this.CreatedDate = CreatedDate;
    }

    public void setCreatedBy(String CreatedBy) {
        this.CreatedBy = CreatedBy;
    }

    public void setCompanyTaxCode(String CompanyTaxCode) {
        this.CompanyTaxCode = CompanyTaxCode;
    }

    public void setCompanyName(String CompanyName) {
        this.CompanyName = CompanyName;
    }

    public void setCompanyAddress(String CompanyAddress) {
        this.CompanyAddress = CompanyAddress;
    }

    public void setCompanyTel(String CompanyTel) {
        this.CompanyTel = CompanyTel;
    }

    public void setCompanyFax(String CompanyFax) {
        this.CompanyFax = CompanyFax;
    }

    public void setCompanyEmail(String CompanyEmail) {
        this.CompanyEmail = CompanyEmail;
    }

    public void setCompanyWebsite(String CompanyWebsite) {
        this.CompanyWebsite = CompanyWebsite;
    }

    public void setBankAccount(String BankAccount) {
        this.BankAccount = BankAccount;
    }

    public void setBankName(String BankName) {
        this.BankName = BankName;
    }

    public void setBankBranchName(String BankBranchName) {
        this.BankBranchName = BankBranchName;
    }

    public void setDirector(String Director) {
        this.Director = Director;
    }

    public void setCareer(String Career) {
        this.Career = Career;
    }

    public void setJobPosition(String JobPosition) {
        this.JobPosition = JobPosition;
    }

    public void setTaxationBureau(String TaxationBureau) {
        this.TaxationBureau = TaxationBureau;
    }

    public void setTaxOffice(String TaxOffice) {
        this.TaxOffice = TaxOffice;
    }

    public void setTaxOrganManagement(String TaxOrganManagement) {
        this.TaxOrganManagement = TaxOrganManagement;
    }

    public void setTaxOrganManagementCode(String TaxOrganManagementCode) {
        this.TaxOrganManagementCode = TaxOrganManagementCode;
    }

    public void setLegalepresentationEmail(String LegalepresentationEmail) {
        this.LegalepresentationEmail = LegalepresentationEmail;
    }

    public void setLegalepresentationPhone(String LegalepresentationPhone) {
        this.LegalepresentationPhone = LegalepresentationPhone;
    }

    public void setPilot(boolean Pilot) {
        IsPilot = Pilot;
    }

    public void setBusinessType(String BusinessType) {
        this.BusinessType = BusinessType;
    }

    public void setNewApp(boolean newApp) {
        IsNewApp = newApp;
    }

    public void setCircularFollow(String CircularFollow) {
        this.CircularFollow = CircularFollow;
    }

    public void setHasAccepted123(boolean HasAccepted123) {
        this.HasAccepted123 = HasAccepted123;
    }

    public boolean isInvoiceWithCode() {
        return IsInvoiceWithCode;
    }

    public void setInvoiceWithCode(boolean invoiceWithCode) {
        IsInvoiceWithCode = invoiceWithCode;
    }

    public boolean isUsingTicket() {
        return IsUsingTicket;
    }

    public void setUsingTicket(boolean usingTicket) {
        IsUsingTicket = usingTicket;
    }
}
