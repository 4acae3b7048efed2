/*
 * Declares the accessor contract for a ticket template record stored with the Realm database
 * library. Each listed property has a realmGet$ reader and a realmSet$ writer with the same suffix
 * and type. By Realm's convention, the model class and its proxy implement this interface, so
 * reads and writes on a managed object go through these methods to the stored row. The properties
 * include plain values, nullable boxed numbers and flags, a binary blob, single links to
 * TemplateConfigField and CustomerEntity, and a list of TemplateConfigField links.
 */
package io.realm;

import vn.com.cyretro.meticket.entity.CustomerEntity;
import vn.com.cyretro.meticket.entity.TemplateConfigField;

public interface vn_com_cyretro_meticket_entity_TicketTemplateRealmProxyInterface {
    /**
     * Each getter is paired with a setter of the same suffix and type. Adding, renaming or
     * retyping a property means changing both declarations and every implementing class together,
     * or the implementations stop compiling.
     */
    public String realmGet$TicketTemplateID();
    public void realmSet$TicketTemplateID(String value);
    /**
     * Primitive int properties such as this one cannot hold null, so callers never need a null
     * check on the result.
     */
    public int realmGet$TicketType();
    public void realmSet$TicketType(int value);
    public String realmGet$TemplateName();
    public void realmSet$TemplateName(String value);
    public String realmGet$TemplateNameSearch();
    public void realmSet$TemplateNameSearch(String value);
    /**
     * Binary property: the template content is read and written as a raw byte array.
     * ReportFileContent below is a String instead.
     */
    public byte[] realmGet$TemplateContent();
    public void realmSet$TemplateContent(byte[] value);
    public String realmGet$ReportName();
    public void realmSet$ReportName(String value);
    public String realmGet$ReportFileName();
    public void realmSet$ReportFileName(String value);
    public String realmGet$ReportFileContent();
    public void realmSet$ReportFileContent(String value);
    /**
     * This amount and its two neighbours are boxed Double, so they may be null. price further down
     * is a primitive double and always yields a number.
     */
    public Double realmGet$Amount();
    public void realmSet$Amount(Double value);
    public Double realmGet$AmountWithoutVAT();
    public void realmSet$AmountWithoutVAT(Double value);
    public Double realmGet$VATAmount();
    public void realmSet$VATAmount(Double value);
    public String realmGet$TempCustomData();
    public void realmSet$TempCustomData(String value);
    public String realmGet$CustomData();
    public void realmSet$CustomData(String value);
    public String realmGet$PassportNumber();
    public void realmSet$PassportNumber(String value);
    public String realmGet$CitizenIdentification();
    public void realmSet$CitizenIdentification(String value);
    public String realmGet$InvSeries();
    public void realmSet$InvSeries(String value);
    public String realmGet$InvTemplateNo();
    public void realmSet$InvTemplateNo(String value);
    public String realmGet$MISAReportID();
    public void realmSet$MISAReportID(String value);
    public int realmGet$InvoiceType();
    public void realmSet$InvoiceType(int value);
    public String realmGet$SignedDate();
    public void realmSet$SignedDate(String value);
    /**
     * Link to a single TemplateConfigField object rather than a copied value. Passing null to the
     * setter leaves the template with no linked field.
     */
    public TemplateConfigField realmGet$periodField();
    public void realmSet$periodField(TemplateConfigField value);
    public String realmGet$ReceiptCode();
    public void realmSet$ReceiptCode(String value);
    public int realmGet$CopyNumber();
    public void realmSet$CopyNumber(int value);
    public String realmGet$ReceiptName();
    public void realmSet$ReceiptName(String value);
    public int realmGet$CompanyID();
    public void realmSet$CompanyID(int value);
    public int realmGet$TemplateVersion();
    public void realmSet$TemplateVersion(int value);
    public int realmGet$TemplateType();
    public void realmSet$TemplateType(int value);
    public int realmGet$IsV3();
    public void realmSet$IsV3(int value);
    public int realmGet$XsltVersion();
    public void realmSet$XsltVersion(int value);
    public String realmGet$DefaultTemplateID();
    public void realmSet$DefaultTemplateID(String value);
    public String realmGet$IPTemplateID();
    public void realmSet$IPTemplateID(String value);
    public String realmGet$EInvoiceTemplateID();
    public void realmSet$EInvoiceTemplateID(String value);
    public String realmGet$UsedEInvoiceTemplateID();
    public void realmSet$UsedEInvoiceTemplateID(String value);
    public String realmGet$EInvoiceInvTypeCode();
    public void realmSet$EInvoiceInvTypeCode(String value);
    public String realmGet$InvTypeCode();
    public void realmSet$InvTypeCode(String value);
    public String realmGet$FileNameImage();
    public void realmSet$FileNameImage(String value);
    public int realmGet$InvTypeID();
    public void realmSet$InvTypeID(int value);
    public boolean realmGet$IsCustomTemplate();
    public void realmSet$IsCustomTemplate(boolean value);
    public boolean realmGet$IsPublishedTicket();
    public void realmSet$IsPublishedTicket(boolean value);
    /**
     * Typed as String, unlike the boolean Is-prefixed flags around it, so callers compare its text
     * rather than test a truth value.
     */
    public String realmGet$IsDeleted();
    public void realmSet$IsDeleted(String value);
    public boolean realmGet$IsUseOtherReportTemplate();
    public void realmSet$IsUseOtherReportTemplate(boolean value);
    public int realmGet$DeclarationType();
    public void realmSet$DeclarationType(int value);
    public String realmGet$ServiceName();
    public void realmSet$ServiceName(String value);
    public String realmGet$BuyerPhone();
    public void realmSet$BuyerPhone(String value);
    public String realmGet$RouteID();
    public void realmSet$RouteID(String value);
    public boolean realmGet$ExistVehicleNo();
    public void realmSet$ExistVehicleNo(boolean value);
    public boolean realmGet$ExistSeat();
    public void realmSet$ExistSeat(boolean value);
    public boolean realmGet$ExistDepatureDateTime();
    public void realmSet$ExistDepatureDateTime(boolean value);
    public int realmGet$BusinessAreas();
    public void realmSet$BusinessAreas(int value);
    public Double realmGet$TaxRate();
    public void realmSet$TaxRate(Double value);
    public Double realmGet$VATRate();
    public void realmSet$VATRate(Double value);
    /**
     * To-many link: a RealmList of TemplateConfigField objects that may hold zero or more entries
     * and keeps them in list order.
     */
    public RealmList<TemplateConfigField> realmGet$lstOtherInfo();
    public void realmSet$lstOtherInfo(RealmList<TemplateConfigField> value);
    public String realmGet$AccountNo();
    public void realmSet$AccountNo(String value);
    public String realmGet$issueMode();
    public void realmSet$issueMode(String value);
    public String realmGet$paymentMethod();
    public void realmSet$paymentMethod(String value);
    public int realmGet$TemplateSortOrder();
    public void realmSet$TemplateSortOrder(int value);
    public int realmGet$Quantity();
    public void realmSet$Quantity(int value);
    /**
     * Primitive double, unlike the boxed Amount, TaxRate and VATRate properties, so it cannot be
     * null.
     */
    public double realmGet$price();
    public void realmSet$price(double value);
    public boolean realmGet$IsTemplatePetrol();
    public void realmSet$IsTemplatePetrol(boolean value);
    /**
     * PublishStatus here and PublishedStatus further down are two separate int properties with
     * their own accessors. Setting one does not change the other.
     */
    public int realmGet$PublishStatus();
    public void realmSet$PublishStatus(int value);
    /**
     * Single link to a CustomerEntity object. Like periodField, it is an object reference rather
     * than a stored scalar.
     */
    public CustomerEntity realmGet$customerEntity();
    public void realmSet$customerEntity(CustomerEntity value);
    public boolean realmGet$IsShowSellerSign();
    public void realmSet$IsShowSellerSign(boolean value);
    public int realmGet$PublishedStatus();
    public void realmSet$PublishedStatus(int value);
    /**
     * Accessor suffixes keep the property names exactly, including lower-case starts such as
     * isDraft and isPetroInvoice, so they must match the field names letter for letter.
     */
    public boolean realmGet$isDraft();
    public void realmSet$isDraft(boolean value);
    public boolean realmGet$isPetroInvoice();
    public void realmSet$isPetroInvoice(boolean value);
    /**
     * Creation and modification dates are kept as String values, not Date, so callers handle any
     * parsing or formatting.
     */
    public String realmGet$CreatedDate();
    public void realmSet$CreatedDate(String value);
    public String realmGet$ModifiedDate();
    public void realmSet$ModifiedDate(String value);
    public String realmGet$CreatedBy();
    public void realmSet$CreatedBy(String value);
    public String realmGet$ModifiedBy();
    public void realmSet$ModifiedBy(String value);
    public String realmGet$BinCode();
    public void realmSet$BinCode(String value);
    /**
     * Boxed Boolean flags in this group can be true, false or null, so callers must handle null
     * before unboxing. The primitive boolean flags always hold a value.
     */
    public Boolean realmGet$hasPeriodField();
    public void realmSet$hasPeriodField(Boolean value);
    public Boolean realmGet$hasCustomField();
    public void realmSet$hasCustomField(Boolean value);
    public Boolean realmGet$hasCustomerField();
    public void realmSet$hasCustomerField(Boolean value);
    public Boolean realmGet$hasRequiredInfo();
    public void realmSet$hasRequiredInfo(Boolean value);
    public Boolean realmGet$hasCustomerAddressField();
    public void realmSet$hasCustomerAddressField(Boolean value);
    public boolean realmGet$IsSendSummary();
    public void realmSet$IsSendSummary(boolean value);
    /**
     * Boxed Boolean paired with the boxed Double TaxReduction43Amount further down. Either may be
     * null independently of the other.
     */
    public Boolean realmGet$IsTaxReduction43();
    public void realmSet$IsTaxReduction43(Boolean value);
    public int realmGet$InitType();
    public void realmSet$InitType(int value);
    public boolean realmGet$Inactive();
    public void realmSet$Inactive(boolean value);
    public Double realmGet$TaxReduction43Amount();
    public void realmSet$TaxReduction43Amount(Double value);
    public int realmGet$SpecificInvoiceType();
    public void realmSet$SpecificInvoiceType(int value);
    public String realmGet$Period();
    public void realmSet$Period(String value);
    public int realmGet$InvMethod();
    public void realmSet$InvMethod(int value);
    public int realmGet$SortOrder();
    public void realmSet$SortOrder(int value);
    /**
     * Plain String, separate from the lstOtherInfo list of linked TemplateConfigField objects
     * declared above.
     */
    public String realmGet$OtherInfo();
    public void realmSet$OtherInfo(String value);
    public String realmGet$sellerLegalName();
    public void realmSet$sellerLegalName(String value);
}
