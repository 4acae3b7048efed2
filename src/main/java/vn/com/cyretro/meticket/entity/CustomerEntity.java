package vn.com.cyretro.meticket.entity;

import io.realm.RealmObject;

/**
 * Customer record persisted by Realm. Every non-static field below becomes a stored column,
 * including the header fields companyName, taxCode and isHeader.
 */
public class CustomerEntity extends RealmObject {
    /**
     * AccountObjectType starts at 0, the same value as TYPE_ORGANIZATION. An entity whose type is
     * never set therefore reads as that value, not as TYPE_PERSONAL.
     */
    public static final int TYPE_ORGANIZATION = 0;
    public static final int TYPE_PERSONAL = 1;

    /**
     * Realm names stored columns after these fields. Renaming one, even just its case, changes the
     * schema and needs a Realm migration.
     */
    private int AccountObjectType;
    private String AccountObjectName;
    private String AccountObjectID;
    private String ContactOtherMobile;
    private String PassportNumber;
    private String AccountObjectEmail;
    private String Description;
    private String AccountObjectAddress;
    private String ModifiedBy;
    private String ModifiedDate;
    private String AccountObjectWebsite;
    private String AccountObjectBankAccount;
    private String AccountObjectBankName;
    private String AccountObjectBankBranchName;
    private String BuyerEmail;
    private String CreatedBy;
    private String AccountObjectCode;
    private String ShippingAddress;
    private String BuyerName;
    /**
     * CreatedDate, ModifiedDate and IssueDate are kept as raw strings. Nothing here parses or
     * checks their format, so callers must agree on it.
     */
    private String CreatedDate;
    private String IssueDate;
    private String AccountObjectTel;
    private String IdentificationNumber;
    private String InvoiceReceiverMobile;
    private String AccountObjectFax;
    private String BuyerMobile;
    private String CitizenIDNumber;
    private String ContactEmail;
    /**
     * EditVersion, EntityState and CompanyID default to 0 until set.
     */
    private int EditVersion;
    private int EntityState;
    private int CompanyID;
    private String IssueBy;
    private String InvoiceReceiverAddress;
    /**
     * Defaults to false, so a new entity counts as active unless marked otherwise.
     */
    private boolean Inactive;
    private String RelatedUnitCode;
    private String AccountObjectTaxCode;
    private String InvoiceReceiverName;
    private String InvoiceReceiverEmail;
    private String ContactMobile;
    private String ContactPrefix;
    private String ContactName;
    private String ContactTitle;
    /**
     * companyName and taxCode are separate from AccountObjectName and AccountObjectTaxCode.
     * Setting one pair never updates the other.
     */
    private String companyName;
    private String taxCode;
    /**
     * Because this flag is a persisted column, header entities saved to Realm stay distinguishable
     * from ordinary customers when read back.
     */
    private boolean isHeader;

    public boolean isHeader() {
        return isHeader;
    }

    public void setHeader(boolean header) {
        isHeader = header;
    }

    public String getTaxCode() {
        return taxCode;
    }

    public void setTaxCode(String taxCode) {
        this.taxCode = taxCode;
    }

    /**
     * Builds a header entry. Only isHeader, companyName and taxCode are filled; every other String
     * stays null and every number stays 0.
     */
    public CustomerEntity(boolean isHeader,String companyName,String taxCode){
        this.isHeader = isHeader;
        this.companyName = companyName;
        this.taxCode = taxCode;
    }

    /**
     * Realm needs a public no-argument constructor to create managed instances, so this must stay
     * even though it does nothing.
     */
    public CustomerEntity() {
    }

    public int getAccountObjectType() {
        return AccountObjectType;
    }

    public void setAccountObjectType(int accountObjectType) {
        AccountObjectType = accountObjectType;
    }

    public String getAccountObjectName() {
        return AccountObjectName;
    }

    public void setAccountObjectName(String accountObjectName) {
        AccountObjectName = accountObjectName;
    }

    public String getAccountObjectID() {
        return AccountObjectID;
    }

    public void setAccountObjectID(String accountObjectID) {
        AccountObjectID = accountObjectID;
    }

    public String getContactOtherMobile() {
        return ContactOtherMobile;
    }

    public void setContactOtherMobile(String contactOtherMobile) {
        ContactOtherMobile = contactOtherMobile;
    }

    public String getPassportNumber() {
        return PassportNumber;
    }

    public void setPassportNumber(String passportNumber) {
        PassportNumber = passportNumber;
    }

    public String getAccountObjectEmail() {
        return AccountObjectEmail;
    }

    public void setAccountObjectEmail(String accountObjectEmail) {
        AccountObjectEmail = accountObjectEmail;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getAccountObjectAddress() {
        return AccountObjectAddress;
    }

    public void setAccountObjectAddress(String accountObjectAddress) {
        AccountObjectAddress = accountObjectAddress;
    }

    public String getModifiedBy() {
        return ModifiedBy;
    }

    public void setModifiedBy(String modifiedBy) {
        ModifiedBy = modifiedBy;
    }

    public String getModifiedDate() {
        return ModifiedDate;
    }

    public void setModifiedDate(String modifiedDate) {
        ModifiedDate = modifiedDate;
    }

    public String getAccountObjectWebsite() {
        return AccountObjectWebsite;
    }

    public void setAccountObjectWebsite(String accountObjectWebsite) {
        AccountObjectWebsite = accountObjectWebsite;
    }

    public String getAccountObjectBankAccount() {
        return AccountObjectBankAccount;
    }

    public void setAccountObjectBankAccount(String accountObjectBankAccount) {
        AccountObjectBankAccount = accountObjectBankAccount;
    }

    public String getAccountObjectBankName() {
        return AccountObjectBankName;
    }

    public void setAccountObjectBankName(String accountObjectBankName) {
        AccountObjectBankName = accountObjectBankName;
    }

    public String getAccountObjectBankBranchName() {
        return AccountObjectBankBranchName;
    }

    public void setAccountObjectBankBranchName(String accountObjectBankBranchName) {
        AccountObjectBankBranchName = accountObjectBankBranchName;
    }

    public String getBuyerEmail() {
        return BuyerEmail;
    }

    public void setBuyerEmail(String buyerEmail) {
        BuyerEmail = buyerEmail;
    }

    public String getCreatedBy() {
        return CreatedBy;
    }

    public void setCreatedBy(String createdBy) {
        CreatedBy = createdBy;
    }

    public String getAccountObjectCode() {
        return AccountObjectCode;
    }

    public void setAccountObjectCode(String accountObjectCode) {
        AccountObjectCode = accountObjectCode;
    }

    public String getShippingAddress() {
        return ShippingAddress;
    }

    public void setShippingAddress(String shippingAddress) {
        ShippingAddress = shippingAddress;
    }

    public String getBuyerName() {
        return BuyerName;
    }

    public void setBuyerName(String buyerName) {
        BuyerName = buyerName;
    }

    public String getCreatedDate() {
        return CreatedDate;
    }

    public void setCreatedDate(String createdDate) {
        CreatedDate = createdDate;
    }

    public String getIssueDate() {
        return IssueDate;
    }

    public void setIssueDate(String issueDate) {
        IssueDate = issueDate;
    }

    public String getAccountObjectTel() {
        return AccountObjectTel;
    }

    public void setAccountObjectTel(String accountObjectTel) {
        AccountObjectTel = accountObjectTel;
    }

    public String getIdentificationNumber() {
        return IdentificationNumber;
    }

    public void setIdentificationNumber(String identificationNumber) {
        IdentificationNumber = identificationNumber;
    }

    public String getInvoiceReceiverMobile() {
        return InvoiceReceiverMobile;
    }

    public void setInvoiceReceiverMobile(String invoiceReceiverMobile) {
        InvoiceReceiverMobile = invoiceReceiverMobile;
    }

    public String getAccountObjectFax() {
        return AccountObjectFax;
    }

    public void setAccountObjectFax(String accountObjectFax) {
        AccountObjectFax = accountObjectFax;
    }

    public String getBuyerMobile() {
        return BuyerMobile;
    }

    public void setBuyerMobile(String buyerMobile) {
        BuyerMobile = buyerMobile;
    }

    public String getCitizenIDNumber() {
        return CitizenIDNumber;
    }

    public void setCitizenIDNumber(String citizenIDNumber) {
        CitizenIDNumber = citizenIDNumber;
    }

    public String getContactEmail() {
        return ContactEmail;
    }

    public void setContactEmail(String contactEmail) {
        ContactEmail = contactEmail;
    }

    /**
     * The accessor is spelled with a lowercase "v" while the field is EditVersion. Callers use
     * getEditversion and setEditversion as spelled.
     */
    public int getEditversion() {
        return EditVersion;
    }

    public void setEditversion(int editVersion) {
        EditVersion = editVersion;
    }

    public int getEntityState() {
        return EntityState;
    }

    public void setEntityState(int entityState) {
        EntityState = entityState;
    }

    public int getCompanyID() {
        return CompanyID;
    }

    public void setCompanyID(int companyID) {
        CompanyID = companyID;
    }

    public String getIssueBy() {
        return IssueBy;
    }

    public void setIssueBy(String issueBy) {
        IssueBy = issueBy;
    }

    public String getInvoiceReceiverAddress() {
        return InvoiceReceiverAddress;
    }

    public void setInvoiceReceiverAddress(String invoiceReceiverAddress) {
        InvoiceReceiverAddress = invoiceReceiverAddress;
    }

    public boolean isInactive() {
        return Inactive;
    }

    public void setInactive(boolean inactive) {
        Inactive = inactive;
    }

    public String getRelatedUnitCode() {
        return RelatedUnitCode;
    }

    public void setRelatedUnitCode(String relatedUnitCode) {
        RelatedUnitCode = relatedUnitCode;
    }

    public String getAccountObjectTaxCode() {
        return AccountObjectTaxCode;
    }

    public void setAccountObjectTaxCode(String accountObjectTaxCode) {
        AccountObjectTaxCode = accountObjectTaxCode;
    }

    public String getInvoiceReceiverName() {
        return InvoiceReceiverName;
    }

    public void setInvoiceReceiverName(String invoiceReceiverName) {
        InvoiceReceiverName = invoiceReceiverName;
    }

    public String getInvoiceReceiverEmail() {
        return InvoiceReceiverEmail;
    }

    public void setInvoiceReceiverEmail(String invoiceReceiverEmail) {
        InvoiceReceiverEmail = invoiceReceiverEmail;
    }

    public String getContactMobile() {
        return ContactMobile;
    }

    public void setContactMobile(String contactMobile) {
        ContactMobile = contactMobile;
    }

    public String getContactPrefix() {
        return ContactPrefix;
    }

    public void setContactPrefix(String contactPrefix) {
        ContactPrefix = contactPrefix;
    }

    public String getContactName() {
        return ContactName;
    }

    public void setContactName(String contactName) {
        ContactName = contactName;
    }

    public String getContactTitle() {
        return ContactTitle;
    }

    public void setContactTitle(String contactTitle) {
        ContactTitle = contactTitle;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }
}
