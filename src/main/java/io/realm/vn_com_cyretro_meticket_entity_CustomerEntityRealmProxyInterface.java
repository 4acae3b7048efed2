/*
 * Declares the Realm accessor pairs for the customer entity: each stored field has a realmGet$
 * reader and a realmSet$ writer, and Realm sends every read and write of that field through them.
 * On a managed object the pair reaches the database row, and on an unmanaged one it reaches the
 * plain field. The interface holds no state of its own, because the implementing object owns the
 * row. Setters on a managed object need an open write transaction on its Realm, and getters need
 * the object to still be valid and used on that Realm's thread.
 */
package io.realm;

public interface vn_com_cyretro_meticket_entity_CustomerEntityRealmProxyInterface {
    public String realmGet$AccountObjectAddress();
    public void realmSet$AccountObjectAddress(String value);
    public String realmGet$AccountObjectBankAccount();
    public void realmSet$AccountObjectBankAccount(String value);
    public String realmGet$AccountObjectBankBranchName();
    public void realmSet$AccountObjectBankBranchName(String value);
    public String realmGet$AccountObjectBankName();
    public void realmSet$AccountObjectBankName(String value);
    public String realmGet$AccountObjectCode();
    public void realmSet$AccountObjectCode(String value);
    public String realmGet$AccountObjectEmail();
    public void realmSet$AccountObjectEmail(String value);
    public String realmGet$AccountObjectFax();
    public void realmSet$AccountObjectFax(String value);
    public String realmGet$AccountObjectID();
    public void realmSet$AccountObjectID(String value);
    public String realmGet$AccountObjectName();
    public void realmSet$AccountObjectName(String value);
    public String realmGet$AccountObjectTaxCode();
    public void realmSet$AccountObjectTaxCode(String value);
    public String realmGet$AccountObjectTel();
    public void realmSet$AccountObjectTel(String value);
    /**
     * AccountObjectType is a primitive int, so it can never hold null. An object that is created
     * but never set reads 0, and callers cannot tell that apart from a 0 that was set on purpose.
     */
    public int realmGet$AccountObjectType();
    public void realmSet$AccountObjectType(int value);
    public String realmGet$AccountObjectWebsite();
    public void realmSet$AccountObjectWebsite(String value);
    public String realmGet$BuyerEmail();
    public void realmSet$BuyerEmail(String value);
    public String realmGet$BuyerMobile();
    public void realmSet$BuyerMobile(String value);
    public String realmGet$BuyerName();
    public void realmSet$BuyerName(String value);
    /**
     * CitizenIDNumber, IdentificationNumber and PassportNumber are three independent strings, and
     * nothing here links or checks them against each other.
     */
    public String realmGet$CitizenIDNumber();
    public void realmSet$CitizenIDNumber(String value);
    public int realmGet$CompanyID();
    public void realmSet$CompanyID(int value);
    public String realmGet$ContactEmail();
    public void realmSet$ContactEmail(String value);
    public String realmGet$ContactMobile();
    public void realmSet$ContactMobile(String value);
    public String realmGet$ContactName();
    public void realmSet$ContactName(String value);
    public String realmGet$ContactOtherMobile();
    public void realmSet$ContactOtherMobile(String value);
    public String realmGet$ContactPrefix();
    public void realmSet$ContactPrefix(String value);
    public String realmGet$ContactTitle();
    public void realmSet$ContactTitle(String value);
    public String realmGet$CreatedBy();
    public void realmSet$CreatedBy(String value);
    /**
     * CreatedDate and ModifiedDate are stored as text rather than Date, so a sort or range query
     * on them compares strings character by character, not points in time.
     */
    public String realmGet$CreatedDate();
    public void realmSet$CreatedDate(String value);
    public String realmGet$Description();
    public void realmSet$Description(String value);
    public int realmGet$EditVersion();
    public void realmSet$EditVersion(int value);
    public int realmGet$EntityState();
    public void realmSet$EntityState(int value);
    public String realmGet$IdentificationNumber();
    public void realmSet$IdentificationNumber(String value);
    /**
     * Inactive is a primitive boolean and reads false until it is set.
     */
    public boolean realmGet$Inactive();
    public void realmSet$Inactive(boolean value);
    public String realmGet$InvoiceReceiverAddress();
    public void realmSet$InvoiceReceiverAddress(String value);
    public String realmGet$InvoiceReceiverEmail();
    public void realmSet$InvoiceReceiverEmail(String value);
    public String realmGet$InvoiceReceiverMobile();
    public void realmSet$InvoiceReceiverMobile(String value);
    public String realmGet$InvoiceReceiverName();
    public void realmSet$InvoiceReceiverName(String value);
    public String realmGet$IssueBy();
    public void realmSet$IssueBy(String value);
    public String realmGet$IssueDate();
    public void realmSet$IssueDate(String value);
    /**
     * isHeader starts with a lower-case letter, unlike its neighbours, and the accessor name
     * carries the field name exactly, so it must be spelled as written.
     */
    public boolean realmGet$isHeader();
    public void realmSet$isHeader(boolean value);
    public String realmGet$ModifiedBy();
    public void realmSet$ModifiedBy(String value);
    public String realmGet$ModifiedDate();
    public void realmSet$ModifiedDate(String value);
    public String realmGet$PassportNumber();
    public void realmSet$PassportNumber(String value);
    public String realmGet$RelatedUnitCode();
    public void realmSet$RelatedUnitCode(String value);
    public String realmGet$ShippingAddress();
    public void realmSet$ShippingAddress(String value);
    /**
     * companyName and taxCode are stored separately from AccountObjectName and
     * AccountObjectTaxCode, so writing one pair leaves the other pair unchanged.
     */
    public String realmGet$companyName();
    public void realmSet$companyName(String value);
    public String realmGet$taxCode();
    public void realmSet$taxCode(String value);
}
