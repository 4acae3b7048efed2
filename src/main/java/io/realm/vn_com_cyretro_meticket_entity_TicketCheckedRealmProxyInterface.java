/*
 * Declares the Realm accessor pairs for a checked ticket record, which covers invoice numbering,
 * buyer and receiver details, amounts and tax, route and seat, status codes, and local sync
 * bookkeeping. Each field is read and written only through its realmGet$/realmSet$ pair, so on a
 * managed object every call reaches the stored row. Setters on a managed object must run inside a
 * write transaction on the owning Realm. No accessor here derives one field from another, so
 * fields that look related change only when each one is written.
 */
package io.realm;

import java.util.Date;

import vn.com.cyretro.meticket.entity.OtherInfoTicket;

public interface vn_com_cyretro_meticket_entity_TicketCheckedRealmProxyInterface {
    public String realmGet$AccountNo();
    public void realmSet$AccountNo(String value);
    public String realmGet$AccountObjectAddress();
    public void realmSet$AccountObjectAddress(String value);
    public String realmGet$AccountObjectCode();
    public void realmSet$AccountObjectCode(String value);
    public String realmGet$AccountObjectID();
    public void realmSet$AccountObjectID(String value);
    public String realmGet$AccountObjectName();
    public void realmSet$AccountObjectName(String value);
    public String realmGet$AccountObjectTaxCode();
    public void realmSet$AccountObjectTaxCode(String value);
    /**
     * Money fields are doubles, so sums and comparisons carry binary rounding. For example,
     * setting 0.1 and adding 0.2 gives 0.30000000000000004, not 0.3.
     */
    public double realmGet$Amount();
    public void realmSet$Amount(double value);
    /**
     * AmountInWords is stored text, and nothing here rebuilds it when Amount or TotalAmount
     * changes.
     */
    public String realmGet$AmountInWords();
    public void realmSet$AmountInWords(String value);
    public double realmGet$AmountWithoutVAT();
    public void realmSet$AmountWithoutVAT(double value);
    public String realmGet$BinCode();
    public void realmSet$BinCode(String value);
    public String realmGet$BuyerPhone();
    public void realmSet$BuyerPhone(String value);
    public String realmGet$CheckDetail();
    public void realmSet$CheckDetail(String value);
    /**
     * CheckStatus and CheckedStatus are two separate int columns, so setting one leaves the other
     * as it was.
     */
    public int realmGet$CheckStatus();
    public void realmSet$CheckStatus(int value);
    public String realmGet$CheckedBy();
    public void realmSet$CheckedBy(String value);
    /**
     * CheckedDate as a string and CheckedDateFormat as a Date are stored independently, and
     * updating one does not update the other.
     */
    public String realmGet$CheckedDate();
    public void realmSet$CheckedDate(String value);
    public Date realmGet$CheckedDateFormat();
    public void realmSet$CheckedDateFormat(Date value);
    public int realmGet$CheckedStatus();
    public void realmSet$CheckedStatus(int value);
    /**
     * CitizenIDNumber and CitizenIdentification are distinct fields, so a copy routine has to fill
     * each one on its own.
     */
    public String realmGet$CitizenIDNumber();
    public void realmSet$CitizenIDNumber(String value);
    public String realmGet$CitizenIdentification();
    public void realmSet$CitizenIdentification(String value);
    public int realmGet$CompanyID();
    public void realmSet$CompanyID(int value);
    public String realmGet$ContactName();
    public void realmSet$ContactName(String value);
    public String realmGet$ConvertDate();
    public void realmSet$ConvertDate(String value);
    public String realmGet$ConvertName();
    public void realmSet$ConvertName(String value);
    public int realmGet$ConvertToPaperTimes();
    public void realmSet$ConvertToPaperTimes(int value);
    public String realmGet$CreatedBy();
    public void realmSet$CreatedBy(String value);
    public String realmGet$CreatedDate();
    public void realmSet$CreatedDate(String value);
    /**
     * CreatedLocalDate and the other Date fields are reference types and may be null. A value read
     * back is a Date object, not the text held in CreatedDate.
     */
    public Date realmGet$CreatedLocalDate();
    public void realmSet$CreatedLocalDate(Date value);
    public String realmGet$CustomData();
    public void realmSet$CustomData(String value);
    public int realmGet$DeclarationType();
    public void realmSet$DeclarationType(int value);
    public String realmGet$DeletedRefID();
    public void realmSet$DeletedRefID(String value);
    public String realmGet$DepatureDate();
    public void realmSet$DepatureDate(String value);
    public String realmGet$DepatureTime();
    public void realmSet$DepatureTime(String value);
    public String realmGet$Destination();
    public void realmSet$Destination(String value);
    /**
     * EditVersion is a plain int that nothing here increments on write, so any versioning depends
     * on callers setting it.
     */
    public int realmGet$EditVersion();
    public void realmSet$EditVersion(int value);
    public String realmGet$ErrorCode();
    public void realmSet$ErrorCode(String value);
    public String realmGet$From();
    public void realmSet$From(String value);
    public int realmGet$InitType();
    public void realmSet$InitType(int value);
    public String realmGet$InvDate();
    public void realmSet$InvDate(String value);
    public String realmGet$InvNo();
    public void realmSet$InvNo(String value);
    public String realmGet$InvSeries();
    public void realmSet$InvSeries(String value);
    public String realmGet$InvTemplateNo();
    public void realmSet$InvTemplateNo(String value);
    public String realmGet$InvoiceCode();
    public void realmSet$InvoiceCode(String value);
    public String realmGet$InvoiceName();
    public void realmSet$InvoiceName(String value);
    public int realmGet$InvoiceType();
    public void realmSet$InvoiceType(int value);
    /**
     * IsChecked and the other primitive booleans read false until they are set, so false cannot
     * tell an unset value from a real no.
     */
    public boolean realmGet$IsChecked();
    public void realmSet$IsChecked(boolean value);
    public boolean realmGet$IsDefault();
    public void realmSet$IsDefault(boolean value);
    public boolean realmGet$IsInvoiceSummary();
    public void realmSet$IsInvoiceSummary(boolean value);
    public boolean realmGet$IsReceipt123();
    public void realmSet$IsReceipt123(boolean value);
    public boolean realmGet$IsShowSellerSign();
    public void realmSet$IsShowSellerSign(boolean value);
    public boolean realmGet$IsTaxReduction43();
    public void realmSet$IsTaxReduction43(boolean value);
    public String realmGet$IssueBy();
    public void realmSet$IssueBy(String value);
    public int realmGet$IssueErrorType();
    public void realmSet$IssueErrorType(int value);
    public String realmGet$ListReceiverEmail();
    public void realmSet$ListReceiverEmail(String value);
    public String realmGet$MinutesFileName();
    public void realmSet$MinutesFileName(String value);
    public String realmGet$ModifiedBy();
    public void realmSet$ModifiedBy(String value);
    public String realmGet$ModifiedDate();
    public void realmSet$ModifiedDate(String value);
    public String realmGet$MoneyCollecter();
    public void realmSet$MoneyCollecter(String value);
    /**
     * NumberCheck and NumberChecked are separate counters with no link between them here.
     */
    public int realmGet$NumberCheck();
    public void realmSet$NumberCheck(int value);
    public int realmGet$NumberChecked();
    public void realmSet$NumberChecked(int value);
    public int realmGet$NumberOfPrints();
    public void realmSet$NumberOfPrints(int value);
    public String realmGet$OrgInvDate();
    public void realmSet$OrgInvDate(String value);
    public String realmGet$OrgInvNo();
    public void realmSet$OrgInvNo(String value);
    public String realmGet$OrgInvSeries();
    public void realmSet$OrgInvSeries(String value);
    public String realmGet$OrgInvTemplateNo();
    public void realmSet$OrgInvTemplateNo(String value);
    public String realmGet$OrgRefID();
    public void realmSet$OrgRefID(String value);
    /**
     * OtherInfoData refers to a separate OtherInfoTicket object rather than holding copies of its
     * fields. On a managed ticket, setting null clears the link, and reading it back then returns
     * null.
     */
    public OtherInfoTicket realmGet$OtherInfoData();
    public void realmSet$OtherInfoData(OtherInfoTicket value);
    public String realmGet$PassportNumber();
    public void realmSet$PassportNumber(String value);
    public String realmGet$PaymentMethod();
    public void realmSet$PaymentMethod(String value);
    public int realmGet$PaymentStatus();
    public void realmSet$PaymentStatus(int value);
    public String realmGet$Period();
    public void realmSet$Period(String value);
    /**
     * PrintTime and NumberOfPrints are independent ints, and neither is updated when the other
     * changes.
     */
    public int realmGet$PrintTime();
    public void realmSet$PrintTime(int value);
    public int realmGet$PublishStatus();
    public void realmSet$PublishStatus(int value);
    public String realmGet$QRCode();
    public void realmSet$QRCode(String value);
    /**
     * Quantity is an int, so fractional quantities cannot be stored.
     */
    public int realmGet$Quantity();
    public void realmSet$Quantity(int value);
    public String realmGet$ReceiptCode();
    public void realmSet$ReceiptCode(String value);
    public String realmGet$ReceiptName();
    public void realmSet$ReceiptName(String value);
    public String realmGet$ReceiverEmail();
    public void realmSet$ReceiverEmail(String value);
    public String realmGet$ReceiverMobile();
    public void realmSet$ReceiverMobile(String value);
    public String realmGet$ReceiverName();
    public void realmSet$ReceiverName(String value);
    public String realmGet$RefID();
    public void realmSet$RefID(String value);
    public String realmGet$RelatedUnitCode();
    public void realmSet$RelatedUnitCode(String value);
    public String realmGet$Route();
    public void realmSet$Route(String value);
    public String realmGet$RouteID();
    public void realmSet$RouteID(String value);
    public String realmGet$Seat();
    public void realmSet$Seat(String value);
    public int realmGet$SendInvoiceStatus();
    public void realmSet$SendInvoiceStatus(int value);
    public int realmGet$SendStatus();
    public void realmSet$SendStatus(int value);
    public int realmGet$SendToTaxStatus();
    public void realmSet$SendToTaxStatus(int value);
    public String realmGet$ServiceName();
    public void realmSet$ServiceName(String value);
    public int realmGet$SourceType();
    public void realmSet$SourceType(int value);
    public int realmGet$SpecificInvoiceType();
    public void realmSet$SpecificInvoiceType(int value);
    /**
     * TaxRate and VATRate are separate doubles, and nothing here checks that either one agrees
     * with VATAmount.
     */
    public double realmGet$TaxRate();
    public void realmSet$TaxRate(double value);
    public double realmGet$TaxReduction43Amount();
    public void realmSet$TaxReduction43Amount(double value);
    public String realmGet$TaxReductionDescription();
    public void realmSet$TaxReductionDescription(String value);
    /**
     * TaxReductionType is the only boxed number in this interface, so null means unset and is
     * distinct from 0. Assigning the null result to an int variable throws NullPointerException.
     */
    public Integer realmGet$TaxReductionType();
    public void realmSet$TaxReductionType(Integer value);
    public String realmGet$TemplateRouteID();
    public void realmSet$TemplateRouteID(String value);
    public int realmGet$TemplateType();
    public void realmSet$TemplateType(int value);
    public String realmGet$TicketData();
    public void realmSet$TicketData(String value);
    public String realmGet$TicketName();
    public void realmSet$TicketName(String value);
    public String realmGet$TicketNote();
    public void realmSet$TicketNote(String value);
    public int realmGet$TicketStatus();
    public void realmSet$TicketStatus(int value);
    public int realmGet$TicketSummaryStatus();
    public void realmSet$TicketSummaryStatus(int value);
    public String realmGet$TicketTemplateID();
    public void realmSet$TicketTemplateID(String value);
    public int realmGet$TicketType();
    public void realmSet$TicketType(int value);
    /**
     * TotalAmount is stored, not computed from Amount and VATAmount, so each write must keep these
     * fields consistent.
     */
    public double realmGet$TotalAmount();
    public void realmSet$TotalAmount(double value);
    public String realmGet$TransactionID();
    public void realmSet$TransactionID(String value);
    public double realmGet$VATAmount();
    public void realmSet$VATAmount(double value);
    public double realmGet$VATRate();
    public void realmSet$VATRate(double value);
    public String realmGet$VehicleNo();
    public void realmSet$VehicleNo(String value);
    /**
     * code and date are lower-case field names and must be spelled exactly as written.
     */
    public String realmGet$code();
    public void realmSet$code(String value);
    public Date realmGet$date();
    public void realmSet$date(Date value);
    public int realmGet$eInvoiceStatus();
    public void realmSet$eInvoiceStatus(int value);
    public String realmGet$extensionDisplayFilter();
    public void realmSet$extensionDisplayFilter(String value);
    public String realmGet$imageHtml();
    public void realmSet$imageHtml(String value);
    public String realmGet$invTypeCode();
    public void realmSet$invTypeCode(String value);
    public boolean realmGet$isHideError();
    public void realmSet$isHideError(boolean value);
    public boolean realmGet$isPetrol();
    public void realmSet$isPetrol(boolean value);
    /**
     * isSyncError, isSyncing and syncRetry are independent fields that a sync process has to
     * update together, and this interface does not enforce any order between them.
     */
    public boolean realmGet$isSyncError();
    public void realmSet$isSyncError(boolean value);
    public boolean realmGet$isSyncing();
    public void realmSet$isSyncing(boolean value);
    public boolean realmGet$isTicketDraft();
    public void realmSet$isTicketDraft(boolean value);
    public double realmGet$price();
    public void realmSet$price(double value);
    /**
     * syncRetry is a primitive int that starts at 0, and nothing here caps or resets it.
     */
    public int realmGet$syncRetry();
    public void realmSet$syncRetry(int value);
}
