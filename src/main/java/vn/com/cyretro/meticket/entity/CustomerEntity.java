/*
 * Holds one customer record as a Realm-persisted object: identity, contact, buyer,
 * invoice-receiver, bank and audit values, stored as plain strings, ints and booleans. Two
 * accessor sets reach the same fields. The public get/set pairs are for app code, and the
 * realmGet$/realmSet$ pairs implement the Realm proxy interface, each one reading or writing the
 * matching field on this instance. A three-argument constructor builds a row that carries only a
 * header flag, a company name and a tax code, leaving every other field at its Java default. No
 * method validates, converts or cross-checks any value.
 */
package vn.com.cyretro.meticket.entity;

import io.realm.RealmObject;
import io.realm.vn_com_cyretro_meticket_entity_CustomerEntityRealmProxyInterface;

/**
 * Extending RealmObject makes instances storable in a Realm database. The implemented interface
 * declares the realmGet$/realmSet$ pair written out below for every persisted field.
 */
public class CustomerEntity extends RealmObject
        implements vn_com_cyretro_meticket_entity_CustomerEntityRealmProxyInterface {
    /**
     * Intended codes for AccountObjectType. Nothing in this class checks the field against them,
     * and an int field starts at 0, so a freshly built instance already reads as TYPE_ORGANIZATION
     * until setAccountObjectType changes it.
     */
    public static final int TYPE_ORGANIZATION = 0;
    public static final int TYPE_PERSONAL = 1;

    /**
     * Kept as a raw int with no range check, so codes other than TYPE_ORGANIZATION and
     * TYPE_PERSONAL are stored unchanged.
     */
    private int AccountObjectType;
    /**
     * Independent of companyName below: setting one never fills the other.
     */
    private String AccountObjectName;
    /**
     * No primary-key annotation is declared on this or any field, so this class itself does not
     * make the ID unique across stored records.
     */
    private String AccountObjectID;
    private String ContactOtherMobile;
    private String PassportNumber;
    private String AccountObjectEmail;
    private String Description;
    private String AccountObjectAddress;
    private String ModifiedBy;
    /**
     * ModifiedDate, CreatedDate and IssueDate are all held as strings. No parsing or format check
     * happens here, so each getter returns exactly the text that was set, or null if none was.
     */
    private String ModifiedDate;
    private String AccountObjectWebsite;
    /**
     * The bank account, bank name and branch are three unrelated strings; nothing requires them to
     * be set together.
     */
    private String AccountObjectBankAccount;
    private String AccountObjectBankName;
    private String AccountObjectBankBranchName;
    /**
     * The buyer, invoice-receiver and contact groups are separate sets of fields. Filling one
     * group, for example BuyerEmail, leaves InvoiceReceiverEmail and ContactEmail untouched.
     */
    private String BuyerEmail;
    private String CreatedBy;
    private String AccountObjectCode;
    private String ShippingAddress;
    private String BuyerName;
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
     * EditVersion, EntityState and CompanyID are plain ints that start at 0. Nothing in this class
     * increments EditVersion or interprets EntityState, so they change only through their setters.
     */
    private int EditVersion;
    private int EntityState;
    private int CompanyID;
    private String IssueBy;
    private String InvoiceReceiverAddress;
    /**
     * Starts false, so a new instance counts as active until setInactive(true) is called.
     */
    private boolean Inactive;
    private String RelatedUnitCode;
    /**
     * A separate field from the lowercase taxCode below, which the three-argument constructor
     * fills instead.
     */
    private String AccountObjectTaxCode;
    private String InvoiceReceiverName;
    private String InvoiceReceiverEmail;
    private String ContactMobile;
    private String ContactPrefix;
    private String ContactName;
    private String ContactTitle;
    /**
     * The three lowercase fields companyName, taxCode and isHeader are the only ones the
     * three-argument constructor sets.
     */
    private String companyName;
    private String taxCode;
    private boolean isHeader;

    /**
     * The boolean getter keeps the field's name while the setter drops the prefix, so the pair is
     * isHeader()/setHeader(). The Realm accessor pair instead uses the field name,
     * realmGet$isHeader/realmSet$isHeader.
     */
    public boolean isHeader() {
        return isHeader;
    }

    public void setHeader(boolean header) {
        isHeader = header;
    }

    /**
     * Returns the lowercase taxCode field, not AccountObjectTaxCode. The two can hold different
     * values for the same record.
     */
    public String getTaxCode() {
        return taxCode;
    }

    public void setTaxCode(String taxCode) {
        this.taxCode = taxCode;
    }

    /**
     * Fills only the header flag, company name and tax code. For example, new CustomerEntity(true,
     * name, code) gives isHeader() == true, getCompanyName() == name and getTaxCode() == code,
     * while getAccountObjectName() is null, getAccountObjectType() is 0 and isInactive() is false.
     */
    public CustomerEntity(boolean isHeader,String companyName,String taxCode){
        this.isHeader = isHeader;
        this.companyName = companyName;
        this.taxCode = taxCode;
    }

    /**
     * Realm requires a public no-argument constructor on model classes in order to create
     * instances itself. Every field here starts at its default: null strings, 0 ints and false
     * booleans.
     */
    public CustomerEntity() {
    }

    /**
     * Returns the stored code as is; callers compare it with TYPE_ORGANIZATION (0) or
     * TYPE_PERSONAL (1).
     */
    public int getAccountObjectType() {
        return AccountObjectType;
    }

    /**
     * Accepts any int. For example, setAccountObjectType(2) is stored and later returned as 2,
     * matching neither constant.
     */
    public void setAccountObjectType(int accountObjectType) {
        AccountObjectType = accountObjectType;
    }

    public String getAccountObjectName() {
        return AccountObjectName;
    }

    /**
     * Stores whatever reference it is given, null included, with no trimming or length check; the
     * same holds for every String setter in this class.
     */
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

    /**
     * Returns the date text exactly as stored, with no conversion to a date type.
     */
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

    /**
     * The code is a free-form string, with nothing here enforcing a format or uniqueness.
     */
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
     * Spelled with a lowercase "v", unlike its field and its Realm accessor realmGet$EditVersion,
     * so a search for getEditVersion will not find it.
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

    /**
     * Returns 0 when the company ID was never set, since the int field has no null state.
     */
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

    /**
     * Follows the boolean naming pattern, isInactive()/setInactive(), so the getter has no "get"
     * prefix.
     */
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

    /**
     * Holds the account's own tax code, kept apart from getTaxCode(), which reads the
     * constructor-filled taxCode field.
     */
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

    /**
     * Returns the value set through the three-argument constructor or setCompanyName. It is never
     * derived from AccountObjectName.
     */
    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    /**
     * From here on, each realmGet$X returns field X and each realmSet$X assigns it, with no side
     * effects. On this instance they therefore always agree with the public getters and setters
     * for the same field.
     */
    @Override
    public String realmGet$AccountObjectAddress() {
        return AccountObjectAddress;
    }

    @Override
    public void realmSet$AccountObjectAddress(String value) {
        AccountObjectAddress = value;
    }

    @Override
    public String realmGet$AccountObjectBankAccount() {
        return AccountObjectBankAccount;
    }

    @Override
    public void realmSet$AccountObjectBankAccount(String value) {
        AccountObjectBankAccount = value;
    }

    @Override
    public String realmGet$AccountObjectBankBranchName() {
        return AccountObjectBankBranchName;
    }

    @Override
    public void realmSet$AccountObjectBankBranchName(String value) {
        AccountObjectBankBranchName = value;
    }

    @Override
    public String realmGet$AccountObjectBankName() {
        return AccountObjectBankName;
    }

    @Override
    public void realmSet$AccountObjectBankName(String value) {
        AccountObjectBankName = value;
    }

    @Override
    public String realmGet$AccountObjectCode() {
        return AccountObjectCode;
    }

    @Override
    public void realmSet$AccountObjectCode(String value) {
        AccountObjectCode = value;
    }

    @Override
    public String realmGet$AccountObjectEmail() {
        return AccountObjectEmail;
    }

    @Override
    public void realmSet$AccountObjectEmail(String value) {
        AccountObjectEmail = value;
    }

    @Override
    public String realmGet$AccountObjectFax() {
        return AccountObjectFax;
    }

    @Override
    public void realmSet$AccountObjectFax(String value) {
        AccountObjectFax = value;
    }

    @Override
    public String realmGet$AccountObjectID() {
        return AccountObjectID;
    }

    @Override
    public void realmSet$AccountObjectID(String value) {
        AccountObjectID = value;
    }

    @Override
    public String realmGet$AccountObjectName() {
        return AccountObjectName;
    }

    @Override
    public void realmSet$AccountObjectName(String value) {
        AccountObjectName = value;
    }

    @Override
    public String realmGet$AccountObjectTaxCode() {
        return AccountObjectTaxCode;
    }

    @Override
    public void realmSet$AccountObjectTaxCode(String value) {
        AccountObjectTaxCode = value;
    }

    @Override
    public String realmGet$AccountObjectTel() {
        return AccountObjectTel;
    }

    @Override
    public void realmSet$AccountObjectTel(String value) {
        AccountObjectTel = value;
    }

    /**
     * Carries the same raw type code as getAccountObjectType(), with no mapping to the constants.
     */
    @Override
    public int realmGet$AccountObjectType() {
        return AccountObjectType;
    }

    @Override
    public void realmSet$AccountObjectType(int value) {
        AccountObjectType = value;
    }

    @Override
    public String realmGet$AccountObjectWebsite() {
        return AccountObjectWebsite;
    }

    @Override
    public void realmSet$AccountObjectWebsite(String value) {
        AccountObjectWebsite = value;
    }

    @Override
    public String realmGet$BuyerEmail() {
        return BuyerEmail;
    }

    @Override
    public void realmSet$BuyerEmail(String value) {
        BuyerEmail = value;
    }

    @Override
    public String realmGet$BuyerMobile() {
        return BuyerMobile;
    }

    @Override
    public void realmSet$BuyerMobile(String value) {
        BuyerMobile = value;
    }

    @Override
    public String realmGet$BuyerName() {
        return BuyerName;
    }

    @Override
    public void realmSet$BuyerName(String value) {
        BuyerName = value;
    }

    @Override
    public String realmGet$CitizenIDNumber() {
        return CitizenIDNumber;
    }

    @Override
    public void realmSet$CitizenIDNumber(String value) {
        CitizenIDNumber = value;
    }

    @Override
    public int realmGet$CompanyID() {
        return CompanyID;
    }

    @Override
    public void realmSet$CompanyID(int value) {
        CompanyID = value;
    }

    @Override
    public String realmGet$ContactEmail() {
        return ContactEmail;
    }

    @Override
    public void realmSet$ContactEmail(String value) {
        ContactEmail = value;
    }

    @Override
    public String realmGet$ContactMobile() {
        return ContactMobile;
    }

    @Override
    public void realmSet$ContactMobile(String value) {
        ContactMobile = value;
    }

    @Override
    public String realmGet$ContactName() {
        return ContactName;
    }

    @Override
    public void realmSet$ContactName(String value) {
        ContactName = value;
    }

    @Override
    public String realmGet$ContactOtherMobile() {
        return ContactOtherMobile;
    }

    @Override
    public void realmSet$ContactOtherMobile(String value) {
        ContactOtherMobile = value;
    }

    @Override
    public String realmGet$ContactPrefix() {
        return ContactPrefix;
    }

    @Override
    public void realmSet$ContactPrefix(String value) {
        ContactPrefix = value;
    }

    @Override
    public String realmGet$ContactTitle() {
        return ContactTitle;
    }

    @Override
    public void realmSet$ContactTitle(String value) {
        ContactTitle = value;
    }

    @Override
    public String realmGet$CreatedBy() {
        return CreatedBy;
    }

    @Override
    public void realmSet$CreatedBy(String value) {
        CreatedBy = value;
    }

    @Override
    public String realmGet$CreatedDate() {
        return CreatedDate;
    }

    @Override
    public void realmSet$CreatedDate(String value) {
        CreatedDate = value;
    }

    @Override
    public String realmGet$Description() {
        return Description;
    }

    @Override
    public void realmSet$Description(String value) {
        Description = value;
    }

    /**
     * Reads the field that the public getEditversion()/setEditversion() pair also uses, under the
     * field's own capitalisation.
     */
    @Override
    public int realmGet$EditVersion() {
        return EditVersion;
    }

    @Override
    public void realmSet$EditVersion(int value) {
        EditVersion = value;
    }

    @Override
    public int realmGet$EntityState() {
        return EntityState;
    }

    @Override
    public void realmSet$EntityState(int value) {
        EntityState = value;
    }

    @Override
    public String realmGet$IdentificationNumber() {
        return IdentificationNumber;
    }

    @Override
    public void realmSet$IdentificationNumber(String value) {
        IdentificationNumber = value;
    }

    /**
     * Same false default as isInactive() on a new instance.
     */
    @Override
    public boolean realmGet$Inactive() {
        return Inactive;
    }

    @Override
    public void realmSet$Inactive(boolean value) {
        Inactive = value;
    }

    @Override
    public String realmGet$InvoiceReceiverAddress() {
        return InvoiceReceiverAddress;
    }

    @Override
    public void realmSet$InvoiceReceiverAddress(String value) {
        InvoiceReceiverAddress = value;
    }

    @Override
    public String realmGet$InvoiceReceiverEmail() {
        return InvoiceReceiverEmail;
    }

    @Override
    public void realmSet$InvoiceReceiverEmail(String value) {
        InvoiceReceiverEmail = value;
    }

    @Override
    public String realmGet$InvoiceReceiverMobile() {
        return InvoiceReceiverMobile;
    }

    @Override
    public void realmSet$InvoiceReceiverMobile(String value) {
        InvoiceReceiverMobile = value;
    }

    @Override
    public String realmGet$InvoiceReceiverName() {
        return InvoiceReceiverName;
    }

    @Override
    public void realmSet$InvoiceReceiverName(String value) {
        InvoiceReceiverName = value;
    }

    @Override
    public String realmGet$IssueBy() {
        return IssueBy;
    }

    @Override
    public void realmSet$IssueBy(String value) {
        IssueBy = value;
    }

    @Override
    public String realmGet$IssueDate() {
        return IssueDate;
    }

    @Override
    public void realmSet$IssueDate(String value) {
        IssueDate = value;
    }

    /**
     * Named after the field itself, so it reaches the value behind the public
     * isHeader()/setHeader() pair.
     */
    @Override
    public boolean realmGet$isHeader() {
        return isHeader;
    }

    @Override
    public void realmSet$isHeader(boolean value) {
        isHeader = value;
    }

    @Override
    public String realmGet$ModifiedBy() {
        return ModifiedBy;
    }

    @Override
    public void realmSet$ModifiedBy(String value) {
        ModifiedBy = value;
    }

    @Override
    public String realmGet$ModifiedDate() {
        return ModifiedDate;
    }

    @Override
    public void realmSet$ModifiedDate(String value) {
        ModifiedDate = value;
    }

    @Override
    public String realmGet$PassportNumber() {
        return PassportNumber;
    }

    @Override
    public void realmSet$PassportNumber(String value) {
        PassportNumber = value;
    }

    @Override
    public String realmGet$RelatedUnitCode() {
        return RelatedUnitCode;
    }

    @Override
    public void realmSet$RelatedUnitCode(String value) {
        RelatedUnitCode = value;
    }

    @Override
    public String realmGet$ShippingAddress() {
        return ShippingAddress;
    }

    @Override
    public void realmSet$ShippingAddress(String value) {
        ShippingAddress = value;
    }

    /**
     * The proxy pairs for the lowercase fields companyName and taxCode are the last two in the
     * class.
     */
    @Override
    public String realmGet$companyName() {
        return companyName;
    }

    @Override
    public void realmSet$companyName(String value) {
        companyName = value;
    }

    @Override
    public String realmGet$taxCode() {
        return taxCode;
    }

    @Override
    public void realmSet$taxCode(String value) {
        taxCode = value;
    }
}
