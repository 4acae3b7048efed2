/*
 * Builds the invoice payload for a checked ticket. The constructor merges company details from the
 * cached company-info JSON with buyer, receipt and template data taken from a TicketChecked, then
 * fills fixed starting values. Every field is public as well as having accessors, so callers may
 * write fields directly and bypass the setters. Amounts and many optional parts (invoice data,
 * tokens, callback, deletion details) are left for later code to set; nothing here computes totals
 * or checks consistency.
 */
package vn.com.cyretro.meticket.entity;

import java.util.Date;

import vn.com.cyretro.meticket.common.MISACache;
import vn.com.cyretro.meticket.common.MISACommon;

public class EInvoiceData {
    /**
     * Fields are public and capitalized. The few without a setter (RelatedUnitCode,
     * CitizenIDNumber, BuyerPassport, BuyerIDNumber, BuyerBudgetCode, PaymentMethod) can only be
     * written directly.
     */
    public String AccountObjectAddress;
    public String AccountObjectBankAccount;
    public String AccountObjectCode;
    public String AccountObjectName;
    public String AccountObjectTaxCode;
    public String CallbackUrl;
    public String ClientIDToPush;
    public String CompanyAddress;
    public String CompanyBankAccount;
    public String CompanyBankName;
    public String CompanyBranchBankName;
    public String CompanyCode;
    public String CompanyEmail;
    public String CompanyName;
    public String CompanyPhoneNumber;
    public String CompanyTaxCode;
    public String ContactName;
    public String CreatedBy;
    public String CreatedDate;
    public String CurrencyCode;
    public String CustomData;
    /**
     * DeletedDate and ExpriedPaymentDate are java.util.Date objects stored and returned by
     * reference, while the other dates here are plain strings.
     */
    public Date DeletedDate;
    public String DeletedReason;
    public double DiscountAmount;
    public int EInvoiceStatus;
    public Date ExpriedPaymentDate;
    public String InvData;
    public String InvDataPhysicalPath;
    public String InvDataTT68;
    public String InvDate;
    public String InvNo;
    public String InvSeries;
    public String InvTemplateNo;
    public int InvTypeID;
    public boolean IsCheckedCert;
    public boolean IsReceipt123;
    public boolean IsSendEmail;
    public boolean IsXMLRecommend;
    /**
     * PaymentMethodInvoiceType, PaymentStatus, VATRate and SoftwareSourceType are boxed types and
     * may be null; unboxing a null one into a primitive throws NullPointerException.
     */
    public Integer PaymentMethodInvoiceType;
    public String PaymentMethodPublish;
    public Integer PaymentStatus;
    public String PublishToken;
    public String ReceiptCode;
    public String ReceiverEmail;
    public String ReceiverName;
    public int SourceType;
    public double TotalAmountWithVAT;
    public double TotalAmountWithoutVAT;
    public double TotalVATAmount;
    public String TransactionID;
    public Double VATRate;
    /**
     * The lower-case s prefix gives the bean accessors getsInvDate and setsInvDate. These string
     * forms are separate from InvDate and TotalAmountWithVAT and are not kept in step with them.
     */
    public String sInvDate;
    public String sTotalAmountWithVAT;
    /**
     * The field initializer runs before the constructor body, so SoftwareSourceType is 0 for every
     * new object unless it is later changed.
     */
    public Integer SoftwareSourceType=0;
    public String RelatedUnitCode;
    public String CitizenIDNumber;
    public String BuyerPassport;
    public String BuyerIDNumber;
    public String BuyerBudgetCode;
    public String PaymentMethod;
    /**
     * Company fields are filled first from the cache, then the ticket fields, then fixed defaults.
     * InvTypeID, SourceType, the currency and the zero amounts are set to the same constants
     * whatever the ticket holds.
     */
    public EInvoiceData(TicketChecked ticketChecked) {
        //lấy dư liệu từ thông tin bán vé
        String infoCompanyJson = MISACache.getInstance().getString("COMPANY_INFO_CACHE");
        // A fresh CompanyInfo is the fallback, so when the cache holds nothing every company field
        // below comes from that new object.
        CompanyInfo companyInfo=new CompanyInfo();
        // The cached JSON is parsed only when MISACommon.isNullOrEmpty finds it neither null nor
        // empty.
        if (!MISACommon.isNullOrEmpty(infoCompanyJson)) {
            companyInfo = MISACommon.convertJsonToObject(infoCompanyJson, CompanyInfo.class);

        }
        // CompanyPhoneNumber is taken from getCompanyTel and the branch name from
        // getBankBranchName; CompanyBankName and CompanyCode are not set by this constructor.
        this.setCompanyName(companyInfo.getCompanyName());
        this.setCompanyTaxCode(companyInfo.getCompanyTaxCode());
        this.setCompanyAddress(companyInfo.getCompanyAddress());
        this.setCompanyEmail(companyInfo.getCompanyEmail());
        this.setCompanyPhoneNumber(companyInfo.getCompanyTel());
        this.setCompanyBankAccount(companyInfo.getBankAccount());
        this.setCompanyBranchBankName(companyInfo.getBankBranchName());
        // RelatedUnitCode and BuyerBudgetCode both receive the ticket's RelatedUnitCode, and
        // CitizenIDNumber and BuyerIDNumber both receive its CitizenIDNumber. Each pair therefore
        // starts equal, but changing one later does not change the other.
        this.RelatedUnitCode=ticketChecked.realmGet$RelatedUnitCode();
        this.CitizenIDNumber=ticketChecked.realmGet$CitizenIDNumber();
        // BuyerPassport comes from the ticket's PassportNumber, so the two names differ for the
        // same value.
        this.BuyerPassport=ticketChecked.realmGet$PassportNumber();
        this.BuyerIDNumber=ticketChecked.realmGet$CitizenIDNumber();
        this.BuyerBudgetCode=ticketChecked.realmGet$RelatedUnitCode();
        this.setAccountObjectName(ticketChecked.realmGet$AccountObjectName());
        this.setAccountObjectAddress(ticketChecked.realmGet$AccountObjectAddress());
        this.setAccountObjectCode(ticketChecked.realmGet$AccountObjectCode());
        this.setAccountObjectTaxCode(ticketChecked.realmGet$AccountObjectTaxCode());
        this.setContactName(ticketChecked.realmGet$ContactName());
        this.setReceiverName(ticketChecked.realmGet$ReceiverName());
        this.setReceiverEmail(ticketChecked.realmGet$ReceiverEmail());
        this.PaymentMethod = ticketChecked.realmGet$PaymentMethod();
        // The template number and series come from the ticket's own getters, not the realmGet$
        // accessors used for the other ticket fields.
        this.setInvTemplateNo(ticketChecked.getInvTemplateNo());
        this.setInvSeries(ticketChecked.getInvSeries());
        this.setSourceType(0);
        // InvNo starts as the literal text "<Chưa cấp số>" (number not yet issued), so right after
        // construction it is non-null but not a number.
        this.setInvNo("<Chưa cấp số>");
        this.setCustomData(ticketChecked.realmGet$CustomData());
        this.setInvDate(ticketChecked.realmGet$InvDate());
        // Currency is fixed to VND and SourceType to 0 for every ticket.
        this.setCurrencyCode("VND");
        // All three amounts start at 0.0 and are not derived from the ticket, so a caller must set
        // TotalAmountWithoutVAT, TotalVATAmount and TotalAmountWithVAT itself. DiscountAmount also
        // stays at 0.0 and VATRate stays null.
        this.setTotalAmountWithoutVAT(0.0d);
        this.setTotalVATAmount(0.0d);
        this.setCreatedDate(ticketChecked.realmGet$CreatedDate());
        this.setEInvoiceStatus(ticketChecked.getEInvoiceStatus());
        this.setTotalAmountWithVAT(0.0d);
        // PaymentStatus is boxed to Integer 0 here, so it is not null after construction, unlike
        // PaymentMethodInvoiceType.
        this.setPaymentStatus(0);
        this.setReceiptCode(ticketChecked.realmGet$ReceiptCode());
        this.setReceipt123(ticketChecked.realmGet$IsReceipt123());
        // InvTypeID is fixed at 9 for every object built from a ticket.
        this.setInvTypeID(9);
    }

    public String getAccountObjectAddress() {
        return this.AccountObjectAddress;
    }

    public String getAccountObjectBankAccount() {
        return this.AccountObjectBankAccount;
    }

    public String getAccountObjectCode() {
        return this.AccountObjectCode;
    }

    public String getAccountObjectName() {
        return this.AccountObjectName;
    }

    public String getAccountObjectTaxCode() {
        return this.AccountObjectTaxCode;
    }

    public String getCallbackUrl() {
        return this.CallbackUrl;
    }

    public String getClientIDToPush() {
        return this.ClientIDToPush;
    }

    public String getCompanyAddress() {
        return this.CompanyAddress;
    }

    public String getCompanyBankAccount() {
        return this.CompanyBankAccount;
    }

    public String getCompanyBankName() {
        return this.CompanyBankName;
    }

    public String getCompanyBranchBankName() {
        return this.CompanyBranchBankName;
    }

    public String getCompanyCode() {
        return this.CompanyCode;
    }

    public String getCompanyEmail() {
        return this.CompanyEmail;
    }

    public String getCompanyName() {
        return this.CompanyName;
    }

    public String getCompanyPhoneNumber() {
        return this.CompanyPhoneNumber;
    }

    public String getCompanyTaxCode() {
        return this.CompanyTaxCode;
    }

    public String getContactName() {
        return this.ContactName;
    }

    public String getCreatedBy() {
        return this.CreatedBy;
    }

    public String getCreatedDate() {
        return this.CreatedDate;
    }

    public String getCurrencyCode() {
        return this.CurrencyCode;
    }

    public String getCustomData() {
        return this.CustomData;
    }

    public Date getDeletedDate() {
        return this.DeletedDate;
    }

    public String getDeletedReason() {
        return this.DeletedReason;
    }

    public double getDiscountAmount() {
        return this.DiscountAmount;
    }

    public int getEInvoiceStatus() {
        return this.EInvoiceStatus;
    }

    public Date getExpriedPaymentDate() {
        return this.ExpriedPaymentDate;
    }

    public String getInvData() {
        return this.InvData;
    }

    public String getInvDataPhysicalPath() {
        return this.InvDataPhysicalPath;
    }

    public String getInvDataTT68() {
        return this.InvDataTT68;
    }

    public String getInvDate() {
        return this.InvDate;
    }

    public String getInvNo() {
        return this.InvNo;
    }

    public String getInvSeries() {
        return this.InvSeries;
    }

    public String getInvTemplateNo() {
        return this.InvTemplateNo;
    }

    public int getInvTypeID() {
        return this.InvTypeID;
    }

    /**
     * Null after construction, because the constructor never sets PaymentMethodInvoiceType.
     */
    public Integer getPaymentMethodInvoiceType() {
        return this.PaymentMethodInvoiceType;
    }

    public String getPaymentMethodPublish() {
        return this.PaymentMethodPublish;
    }

    /**
     * Returns an Integer, so assigning it to an int throws if PaymentStatus was later set to null.
     */
    public Integer getPaymentStatus() {
        return this.PaymentStatus;
    }

    public String getPublishToken() {
        return this.PublishToken;
    }

    public String getReceiptCode() {
        return this.ReceiptCode;
    }

    public String getReceiverEmail() {
        return this.ReceiverEmail;
    }

    public String getReceiverName() {
        return this.ReceiverName;
    }
/**
 * Returns 0 from the field initializer unless setSoftwareSourceType stored another value,
 * including null.
 */
public Integer getSoftwareSourceType(){
        return this.SoftwareSourceType;
}
    public int getSourceType() {
        return this.SourceType;
    }

    public double getTotalAmountWithVAT() {
        return this.TotalAmountWithVAT;
    }

    public double getTotalAmountWithoutVAT() {
        return this.TotalAmountWithoutVAT;
    }

    public double getTotalVATAmount() {
        return this.TotalVATAmount;
    }

    public String getTransactionID() {
        return this.TransactionID;
    }

    public Double getVATRate() {
        return this.VATRate;
    }

    /**
     * Returns the string kept in sInvDate, which the constructor never sets, so it is null until
     * setsInvDate is called.
     */
    public String getsInvDate() {
        return this.sInvDate;
    }

    public String getsTotalAmountWithVAT() {
        return this.sTotalAmountWithVAT;
    }

    /**
     * Reads IsCheckedCert. The boolean accessors drop the field's "Is" prefix, and IsCheckedCert,
     * IsSendEmail and IsXMLRecommend stay false unless set.
     */
    public boolean isCheckedCert() {
        return this.IsCheckedCert;
    }

    public boolean isReceipt123() {
        return this.IsReceipt123;
    }

    public boolean isSendEmail() {
        return this.IsSendEmail;
    }

    public boolean isXMLRecommend() {
        return this.IsXMLRecommend;
    }

    public void setAccountObjectAddress( String AccountObjectAddress) {
        this.AccountObjectAddress = AccountObjectAddress;
    }

    public void setAccountObjectBankAccount( String AccountObjectBankAccount) {
        this.AccountObjectBankAccount = AccountObjectBankAccount;
    }

    public void setAccountObjectCode( String AccountObjectCode) {
        this.AccountObjectCode = AccountObjectCode;
    }

    public void setAccountObjectName( String AccountObjectName) {
        this.AccountObjectName = AccountObjectName;
    }

    public void setAccountObjectTaxCode( String AccountObjectTaxCode) {
        this.AccountObjectTaxCode = AccountObjectTaxCode;
    }

    public void setCallbackUrl( String CallbackUrl) {
        this.CallbackUrl = CallbackUrl;
    }

    public void setCheckedCert(boolean IsCheckedCert) {
        this.IsCheckedCert = IsCheckedCert;
    }

    public void setClientIDToPush( String ClientIDToPush) {
        this.ClientIDToPush = ClientIDToPush;
    }

    public void setCompanyAddress( String CompanyAddress) {
        this.CompanyAddress = CompanyAddress;
    }

    public void setCompanyBankAccount( String CompanyBankAccount) {
        this.CompanyBankAccount = CompanyBankAccount;
    }

    public void setCompanyBankName( String CompanyBankName) {
        this.CompanyBankName = CompanyBankName;
    }

    public void setCompanyBranchBankName( String CompanyBranchBankName) {
        this.CompanyBranchBankName = CompanyBranchBankName;
    }

    public void setCompanyCode( String CompanyCode) {
        this.CompanyCode = CompanyCode;
    }

    public void setCompanyEmail( String CompanyEmail) {
        this.CompanyEmail = CompanyEmail;
    }

    public void setCompanyName( String CompanyName) {
        this.CompanyName = CompanyName;
    }

    public void setCompanyPhoneNumber( String CompanyPhoneNumber) {
        this.CompanyPhoneNumber = CompanyPhoneNumber;
    }

    public void setCompanyTaxCode( String CompanyTaxCode) {
        this.CompanyTaxCode = CompanyTaxCode;
    }

    public void setContactName( String ContactName) {
        this.ContactName = ContactName;
    }

    public void setCreatedBy( String CreatedBy) {
        this.CreatedBy = CreatedBy;
    }

    public void setCreatedDate( String CreatedDate) {
        this.CreatedDate = CreatedDate;
    }

    public void setCurrencyCode( String CurrencyCode) {
        this.CurrencyCode = CurrencyCode;
    }

    public void setCustomData( String CustomData) {
        this.CustomData = CustomData;
    }

    /**
     * Stores the caller's Date itself, so mutating that Date afterwards also changes DeletedDate.
     */
    public void setDeletedDate( Date DeletedDate) {
        this.DeletedDate = DeletedDate;
    }

    public void setDeletedReason( String DeletedReason) {
        this.DeletedReason = DeletedReason;
    }

    public void setDiscountAmount(double DiscountAmount) {
        this.DiscountAmount = DiscountAmount;
    }

    public void setEInvoiceStatus(int EInvoiceStatus) {
        this.EInvoiceStatus = EInvoiceStatus;
    }

    public void setExpriedPaymentDate( Date ExpriedPaymentDate) {
        this.ExpriedPaymentDate = ExpriedPaymentDate;
    }

    public void setInvData( String InvData) {
        this.InvData = InvData;
    }

    public void setInvDataPhysicalPath( String InvDataPhysicalPath) {
        this.InvDataPhysicalPath = InvDataPhysicalPath;
    }

    public void setInvDataTT68( String InvDataTT68) {
        this.InvDataTT68 = InvDataTT68;
    }

    public void setInvDate( String InvDate) {
        this.InvDate = InvDate;
    }

    public void setInvNo( String InvNo) {
        this.InvNo = InvNo;
    }

    public void setInvSeries( String InvSeries) {
        this.InvSeries = InvSeries;
    }

    public void setInvTemplateNo( String InvTemplateNo) {
        this.InvTemplateNo = InvTemplateNo;
    }

    public void setInvTypeID(int InvTypeID) {
        this.InvTypeID = InvTypeID;
    }

    public void setPaymentMethodInvoiceType( Integer PaymentMethodInvoiceType) {
        this.PaymentMethodInvoiceType = PaymentMethodInvoiceType;
    }

    public void setPaymentMethodPublish( String PaymentMethodPublish) {
        this.PaymentMethodPublish = PaymentMethodPublish;
    }

    public void setPaymentStatus( Integer PaymentStatus) {
        this.PaymentStatus = PaymentStatus;
    }

    public void setPublishToken( String PublishToken) {
        this.PublishToken = PublishToken;
    }

    public void setReceipt123(boolean IsReceipt123) {
        this.IsReceipt123 = IsReceipt123;
    }

    public void setReceiptCode( String ReceiptCode) {
        this.ReceiptCode = ReceiptCode;
    }

    public void setReceiverEmail( String ReceiverEmail) {
        this.ReceiverEmail = ReceiverEmail;
    }

    public void setReceiverName( String ReceiverName) {
        this.ReceiverName = ReceiverName;
    }

    public void setSendEmail(boolean IsSendEmail) {
        this.IsSendEmail = IsSendEmail;
    }
    public void setSoftwareSourceType( Integer softwareSourceType) {
        this.SoftwareSourceType = softwareSourceType;
    }

    public void setSourceType(int SourceType) {
        this.SourceType = SourceType;
    }

    /**
     * No setter recomputes another amount: setting TotalAmountWithVAT leaves TotalAmountWithoutVAT
     * and TotalVATAmount as they were.
     */
    public void setTotalAmountWithVAT(double TotalAmountWithVAT) {
        this.TotalAmountWithVAT = TotalAmountWithVAT;
    }

    public void setTotalAmountWithoutVAT(double TotalAmountWithoutVAT) {
        this.TotalAmountWithoutVAT = TotalAmountWithoutVAT;
    }

    public void setTotalVATAmount(double TotalVATAmount) {
        this.TotalVATAmount = TotalVATAmount;
    }

    public void setTransactionID( String TransactionID) {
        this.TransactionID = TransactionID;
    }

    /**
     * Accepts null, which is also VATRate's value after construction.
     */
    public void setVATRate( Double VATRate) {
        this.VATRate = VATRate;
    }

    public void setXMLRecommend(boolean IsXMLRecommend) {
        this.IsXMLRecommend = IsXMLRecommend;
    }

    public void setsInvDate( String sInvDate) {
        this.sInvDate = sInvDate;
    }

    public void setsTotalAmountWithVAT( String sTotalAmountWithVAT) {
        this.sTotalAmountWithVAT = sTotalAmountWithVAT;
    }
}
