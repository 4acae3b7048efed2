/*
 * Holds the fields of an electronic invoice as one flat, mutable record, and can build one from a
 * checked ticket. The ticket constructor first reads a company-info JSON string from MISACache
 * under the key "COMPANY_INFO_CACHE" and parses it with MISACommon. It then copies buyer,
 * receiver, template, series, date, status and total fields from the TicketChecked, and fills most
 * other fields with fixed defaults. The no-argument constructor leaves every field at its Java
 * default, so callers fill it through the public fields or the setters. Every getter and setter
 * reads or writes exactly one field, with no check or conversion.
 */
package vn.com.cyretro.meticket.entity;

import java.util.Date;

import vn.com.cyretro.meticket.common.MISACache;
import vn.com.cyretro.meticket.common.MISACommon;

/**
 * Hóa đơn điện tử
 */
public class Einvoice {
    // Địa chỉ khách hàng
    public String AccountObjectAddress;
    /**
     * The ticket constructor sets this and AccountObjectBankName to empty strings rather than
     * leaving them null.
     */
    public String AccountObjectBankAccount;
    public String AccountObjectBankName;
    // Mã khách hàng
    public String AccountObjectCode;
    /**
     * The ticket constructor never sets AccountObjectID, so it stays null unless a caller assigns
     * it.
     */
    public String AccountObjectID;
    // Tên khách hàng
    public String AccountObjectName;
    // Mã số thuế khách hàng
    public String AccountObjectTaxCode;
    public Date ApproveRequestDate;
    public String ApproveRequestUserName;
    /**
     * This is a primitive int, so it reads 0 on an object from the no-argument constructor. The
     * ticket constructor sets it to -3.
     */
    public int ApproveStep;
    public String AttachFileName;
    public String AttachFileNameOld;
    public String AttachFilePath;
    public int BusinessArea;
    public String ChangeReason;
    public int CheckStatus;
    public String CheckedBy;
    public Date CheckedDate;
    /**
     * The ticket constructor fills this from the cached company info. When the cache string is
     * null or empty, the value comes from a freshly constructed CompanyInfo instead.
     */
    public int CompanyID;
    public String CompanyName;
    public String CompanyTaxCode;
    public String ContactName;
    public String ContractCode;
    public Date ContractDate;
    public String ContractOwner;
    /**
     * Integer and Double fields like this one can be null, unlike the int, double and boolean
     * fields, which default to 0, 0.0 and false.
     */
    public Integer ConvertTimes;
    public String CreatedBy;
    /**
     * CreatedDate and ModifiedDate are Strings copied as-is from the ticket, while fields such as
     * RefDate and PublishDate are java.util.Date.
     */
    public String CreatedDate;
    public String CurrencyCode;
    public String CurrencyID;
    public String CustomData;
    public Date DeletedDate;
    public String DeletedReason;
    public Integer DeliveryType;
    public int EInvoiceStatus;
    public Integer EditVersion;
    /**
     * Unlike most fields this one is private, so outside code reaches it only through
     * getEntityState and setEntityState. Neither constructor sets it.
     */
    private Integer EntityState;
    public Double ExchangeRate;
    public Double ExchangeRateOperation;
    public boolean FixedInvNo;
    /**
     * InvDate holds the ticket's date as a String. InvDateComputer is a separate Date that neither
     * constructor fills.
     */
    public String InvDate;
    public Date InvDateComputer;
    public String InvNo;
    public String InvSeries;
    public String InvTemplateNo;
    /**
     * The ticket constructor derives this from InvTemplateNo and InvSeries joined by " - ". It is
     * not recomputed when either part changes later.
     */
    public String InvTemplateNoSeries;
    public String InvTypeCode;
    public Integer IsDelete;
    /**
     * The accessors for this field are isImport and setImport, without the "Is" prefix.
     */
    public boolean IsImport;
    public boolean IsInvoiceDeleted;
    public boolean IsInvoiceDiscount;
    public boolean IsInvoiceReceipted;
    public boolean IsMoreVATRate;
    public boolean IsReceipt123;
    public boolean IsTaxReduction;
    public boolean IsTaxReduction43;
    public String JournalMemo;
    public String JsonData;
    public String ListFromStockName;
    public String ListToStockName;
    public String MinutesFileName;
    public String ModifiedBy;
    public String ModifiedDate;
    public Integer NumberChecked;
    public String OrgInvDate;
    public String OrgInvNo;
    public String OrgInvSeries;
    public String OrgInvTemplateNo;
    public String OrgRefID;
    public String OrgTransactionID;
    public String OrganizationUnitID;
    /**
     * This field is private and reachable only through its accessors. The ticket constructor sets
     * it to 3 through setPaperType.
     */
    private Integer PaperType;
    public Date PaymentExpirationDate;
    public Integer PaymentRule;
    public Integer PaymentStatus;
    /**
     * This field is private like PaperType. The ticket constructor sets it to 0.
     */
    private Integer PrintTime;
    public Date PublishDate;
    public Integer PublishStatus;
    public String ReceiptCode;
    public String ReceiptName;
    public String ReceiverEmail;
    public String ReceiverEmailBCC;
    public String ReceiverEmailCC;
    public String ReceiverEmailOther;
    public String ReceiverMobile;
    public String ReceiverName;
    public String ReceiverNameOther;
    public Date RefDate;
    public String RefID;
    public int RefType;
    public String RejectReason;
    public Integer SendInvoiceStatus;
    public Integer SentTimes;
    public Integer SortOrder;
    public int SourceType;
    public String TaxReduction43Note;
    // Tổng tiền thanh toán.
    public double TotalAmount;
    /**
     * The ticket constructor gives this the same ticket total as TotalAmount. The exchange rate it
     * sets is 1.0, so the two values match.
     */
    public double TotalAmountOC;
    public double TotalAmountWithVAT;
    public double TotalAmountWithoutVAT;
    public double TotalDiscountAmount;
    public double TotalDiscountAmountOC;
    public double TotalSaleAmount;
    public double TotalSaleAmountOC;
    public double TotalSaleAmountOther;
    public double TotalVATAmount;
    public double TotalVATAmountOC;
    public double TotalVATAmountOther;
    public String TransactionID;
    public String Transport;
    public String TransportContractCode;
    public String TransporterName;
    public Integer TypeChangeInvoice;
    public Integer TypeDiscount;
    /**
     * Neither constructor sets VATRate or VATRateOther, so both stay null unless a caller assigns
     * them.
     */
    public Double VATRate;
    public Double VATRateOther;
    // Mã đơn vị liên quan
    public String RelatedUnitCode;
    // Mã ngân sách
    public String BuyerBudgetCode;
    /**
     * The ticket constructor copies the same ticket value into CitizenIDNumber and BuyerIDNumber.
     * It does the same for PassportNumber and BuyerPassport, and for RelatedUnitCode and
     * BuyerBudgetCode.
     */
    public String CitizenIDNumber;
    public String BuyerIDNumber;
    // Số hộ chiếu
    public String PassportNumber;
    // Số hộ chiếu người mua
    public String BuyerPassport;
    /**
     * The ticket constructor assigns this field directly rather than through setPaymentMethod. The
     * effect is the same, since the setter only assigns.
     */
    public String PaymentMethod;

    /**
     * Builds an invoice from a checked ticket in one pass. Ticket values are read through
     * realmGet$ accessors or plain getters, and each one is copied once into the matching invoice
     * field. The ticket must not be null, because the first realmGet$ call dereferences it.
     */
    public Einvoice(TicketChecked pos) {

        // Reads the company info as a JSON string from the shared cache singleton. This happens
        // before any field is set, because CompanyID and ContractOwner below depend on it.
        String companyInfoCacheString = MISACache.getInstance().getString("COMPANY_INFO_CACHE");
        // Starts with an empty CompanyInfo, so the getCompanyID and getCompanyName calls below
        // always have an object to call even when the cache holds nothing.
        vn.com.cyretro.meticket.entity.CompanyInfo companyInfo = new vn.com.cyretro.meticket.entity.CompanyInfo();
        // Parses the cached JSON only when it is neither null nor empty. Otherwise the default
        // instance created above is kept.
        if (!MISACommon.isNullOrEmpty(companyInfoCacheString))
            companyInfo = MISACommon.convertJsonToObject(companyInfoCacheString, vn.com.cyretro.meticket.entity.CompanyInfo.class);
        this.setReceipt123(pos.realmGet$IsReceipt123());
        this.setRefID(pos.realmGet$RefID());
        // RefType and SourceType are both fixed at 0 for invoices built from a ticket, whatever
        // the ticket holds.
        this.setRefType(0);
        // Each of these three ticket values is written twice, once into the plain field and once
        // into its Buyer-prefixed twin. Both copies hold the same value, and changing one later
        // does not update the other.
        this.RelatedUnitCode = pos.realmGet$RelatedUnitCode();
        this.BuyerBudgetCode = pos.realmGet$RelatedUnitCode();
        this.CitizenIDNumber = pos.realmGet$CitizenIDNumber();
        this.BuyerIDNumber = pos.realmGet$CitizenIDNumber();
        this.PassportNumber = pos.realmGet$PassportNumber();
        this.BuyerPassport = pos.realmGet$PassportNumber();
        this.setAccountObjectName(pos.realmGet$AccountObjectName());
        this.setAccountObjectAddress(pos.realmGet$AccountObjectAddress());
        this.setAccountObjectCode(pos.realmGet$AccountObjectCode());
        this.setAccountObjectTaxCode(pos.realmGet$AccountObjectTaxCode());

        this.setContactName(pos.realmGet$ContactName());
        this.setReceiverName(pos.realmGet$ReceiverName());
        this.setReceiverEmail(pos.realmGet$ReceiverEmail());
        // CC, BCC and mobile are forced to empty strings, not taken from the ticket. Only the
        // receiver name and main email come from it.
        this.setReceiverEmailCC("");
        this.setReceiverEmailBCC("");
        this.setReceiverMobile("");

        // Bank account and bank name start as empty strings, never as ticket data.
        this.setAccountObjectBankAccount("");
        this.setAccountObjectBankName("");
        this.PaymentMethod = pos.realmGet$PaymentMethod();


        // Template number, type code and series come through the ticket's plain getters rather
        // than realmGet$ accessors. The template number and series are read again below to build
        // the combined label.
        this.setInvTemplateNo(pos.getInvTemplateNo());
        this.setInvTypeCode(pos.getInvTypeCode());
        this.setInvSeries(pos.getInvSeries());


        this.setSourceType(0);
        // InvNo starts as a fixed literal written with Unicode escapes, not as a number from the
        // ticket. FixedInvNo is set false further down.
        this.setInvNo("<Ch\u01b0a c\u1ea5p s\u1ed1>");
        // Joins template and series with " - ". For example, template "T1" and series "AB" give
        // "T1 - AB". A null part appears as the text "null", per Java string concatenation.
        this.setInvTemplateNoSeries(pos.getInvTemplateNo() + " - " + pos.getInvSeries());

        // Sale, discount and VAT totals in the OC group start at zero. Only TotalAmountOC receives
        // the ticket's total.
        this.setTotalSaleAmountOC(0.0d);
        this.setTotalDiscountAmountOC(0.0d);
        this.setTotalVATAmountOC(0.0d);
        // The ticket total goes here and again into TotalAmount below. For a ticket total of
        // 150000, both fields hold 150000.
        this.setTotalAmountOC(pos.realmGet$TotalAmount());

        this.setInvDate(pos.realmGet$InvDate());

        // Currency is fixed to "VND" with an exchange rate of 1.0 and an operation value of 0.0.
        // These are boxed into Double through the setters, so they are non-null after this
        // constructor.
        this.setCurrencyCode("VND");
        this.setExchangeRate(1.0d);
        this.setExchangeRateOperation(0.0d);

        // The converted-currency sale, discount, pre-VAT and VAT totals all start at zero. Only
        // TotalAmount itself carries the ticket's value.
        this.setTotalSaleAmount(0.0d);
        this.setTotalDiscountAmount(0.0d);
        this.setTotalAmountWithoutVAT(0.0d);
        this.setTotalVATAmount(0.0d);
        // Same ticket total as TotalAmountOC above. With the exchange rate of 1.0 the two stay
        // equal until a caller changes one of them.
        this.setTotalAmount(pos.realmGet$TotalAmount());

        this.setPublishStatus(0);
        this.setInvoiceDeleted(false);
        this.setInvoiceReceipted(false);
        // Created and modified dates are copied as Strings straight from the ticket, with no
        // parsing or formatting.
        this.setCreatedDate(pos.realmGet$CreatedDate());
        this.setModifiedDate(pos.realmGet$ModifiedDate());
        // EInvoiceStatus is the one status copied from the ticket. Publish, send, payment and
        // check statuses are all set to fixed values here.
        this.setEInvoiceStatus(pos.getEInvoiceStatus());
        this.setSendInvoiceStatus(0);
        // Takes CompanyID from the parsed cache object, or from the default CompanyInfo when the
        // cache was empty.
        this.setCompanyID(companyInfo.getCompanyID());
        this.setOrgInvDate(pos.realmGet$OrgInvDate());
        this.setTypeChangeInvoice(0);
        // TotalAmountWithVAT is set to 0.0 even though TotalAmount carries the ticket total above.
        this.setTotalAmountWithVAT(0.0d);

        this.setIsDelete(0);

        // ContractOwner receives the company name. The CompanyName and CompanyTaxCode fields
        // themselves are not set by this constructor.
        this.setContractOwner(companyInfo.getCompanyName());
        this.setImport(false);
        this.setTypeDiscount(0);
        this.setPaymentStatus(0);

        // PaymentRule is set to -1, while the neighbouring counters and statuses are set to 0.
        this.setPaymentRule(-1);

        this.setReceiptCode(pos.realmGet$ReceiptCode());
        this.setReceiptName(pos.realmGet$ReceiptName());

        // EditVersion and SortOrder are Integer fields set to 0, so they are non-null after this
        // constructor. On an object from the no-argument constructor they are null.
        this.setEditVersion(0);
        this.setSortOrder(0);
        this.setBusinessArea(0);
        this.setMoreVATRate(false);

        // These two setters take a double, so the int literal 0 widens to 0.0.
        this.setTotalSaleAmountOther(0);
        this.setTotalVATAmountOther(0);

        this.setFixedInvNo(false);
        this.setInvoiceDiscount(false);

        // ApproveStep is fixed at -3 for ticket-built invoices.
        this.setApproveStep(-3);

        this.setTaxReduction(false);
        this.setTaxReduction43(false);

        this.setCheckStatus(0);
        // PaperType and PrintTime are private fields, so they are set through their setters.
        // PaperType becomes 3 and PrintTime becomes 0.
        this.setPaperType(3);
        this.setPrintTime(0);


        // CustomData is copied last, as the raw string from the ticket.
        this.setCustomData(pos.realmGet$CustomData());

    }

    /**
     * Creates an invoice with no cache read and no ticket. Every reference field is null and every
     * int, double and boolean field is 0, 0.0 or false until a caller fills them.
     */
    public Einvoice() {

    }

    /**
     * Getters return the field as stored, with no copy or default. On an object from the
     * no-argument constructor, String, Date and boxed fields return null.
     */
    public String getAccountObjectAddress() {
        return AccountObjectAddress;
    }

    public String getAccountObjectBankAccount() {
        return AccountObjectBankAccount;
    }

    public String getAccountObjectBankName() {
        return AccountObjectBankName;
    }

    public String getAccountObjectCode() {
        return AccountObjectCode;
    }

    public String getAccountObjectID() {
        return AccountObjectID;
    }

    public String getAccountObjectName() {
        return AccountObjectName;
    }

    public String getAccountObjectTaxCode() {
        return AccountObjectTaxCode;
    }

    public Date getApproveRequestDate() {
        return ApproveRequestDate;
    }

    public String getApproveRequestUserName() {
        return ApproveRequestUserName;
    }

    /**
     * Returns -3 for an invoice built from a ticket, and 0 for one from the no-argument
     * constructor.
     */
    public int getApproveStep() {
        return ApproveStep;
    }

    public String getAttachFileName() {
        return AttachFileName;
    }

    public String getAttachFileNameOld() {
        return AttachFileNameOld;
    }

    public String getAttachFilePath() {
        return AttachFilePath;
    }

    public int getBusinessArea() {
        return BusinessArea;
    }

    public String getChangeReason() {
        return ChangeReason;
    }

    public int getCheckStatus() {
        return CheckStatus;
    }

    public String getCheckedBy() {
        return CheckedBy;
    }

    public Date getCheckedDate() {
        return CheckedDate;
    }

    public int getCompanyID() {
        return CompanyID;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public String getCompanyTaxCode() {
        return CompanyTaxCode;
    }

    public String getContactName() {
        return ContactName;
    }

    public String getContractCode() {
        return ContractCode;
    }

    public Date getContractDate() {
        return ContractDate;
    }

    public String getContractOwner() {
        return ContractOwner;
    }

    public Integer getConvertTimes() {
        return ConvertTimes;
    }

    public String getCreatedBy() {
        return CreatedBy;
    }

    public String getCreatedDate() {
        return CreatedDate;
    }

    public String getCurrencyCode() {
        return CurrencyCode;
    }

    public String getCurrencyID() {
        return CurrencyID;
    }

    public String getCustomData() {
        return CustomData;
    }

    public Date getDeletedDate() {
        return DeletedDate;
    }

    public String getDeletedReason() {
        return DeletedReason;
    }

    public Integer getDeliveryType() {
        return DeliveryType;
    }

    /**
     * Returns the status copied from the ticket. The field is a primitive int, so it is never
     * null.
     */
    public int getEInvoiceStatus() {
        return EInvoiceStatus;
    }

    public Integer getEditVersion() {
        return EditVersion;
    }

    /**
     * Returns null unless setEntityState has been called, since neither constructor sets
     * EntityState.
     */
    public Integer getEntityState() {
        return EntityState;
    }

    /**
     * Returns a Double, which is null on an object from the no-argument constructor. Assigning
     * that null to a double variable unboxes it and throws a NullPointerException.
     */
    public Double getExchangeRate() {
        return ExchangeRate;
    }

    public Double getExchangeRateOperation() {
        return ExchangeRateOperation;
    }

    public String getInvDate() {
        return InvDate;
    }

    public Date getInvDateComputer() {
        return InvDateComputer;
    }

    /**
     * For a ticket-built invoice this returns the fixed escaped literal set in the constructor
     * until setInvNo replaces it.
     */
    public String getInvNo() {
        return InvNo;
    }

    public String getInvSeries() {
        return InvSeries;
    }

    public String getInvTemplateNo() {
        return InvTemplateNo;
    }

    /**
     * Returns the label built once in the ticket constructor. It does not follow later changes to
     * InvTemplateNo or InvSeries.
     */
    public String getInvTemplateNoSeries() {
        return InvTemplateNoSeries;
    }

    public String getInvTypeCode() {
        return InvTypeCode;
    }

    public Integer getIsDelete() {
        return IsDelete;
    }

    public String getJournalMemo() {
        return JournalMemo;
    }

    public String getJsonData() {
        return JsonData;
    }

    public String getListFromStockName() {
        return ListFromStockName;
    }

    public String getListToStockName() {
        return ListToStockName;
    }

    public String getMinutesFileName() {
        return MinutesFileName;
    }

    public String getModifiedBy() {
        return ModifiedBy;
    }

    public String getModifiedDate() {
        return ModifiedDate;
    }

    public Integer getNumberChecked() {
        return NumberChecked;
    }

    public String getOrgInvDate() {
        return OrgInvDate;
    }

    public String getOrgInvNo() {
        return OrgInvNo;
    }

    public String getOrgInvSeries() {
        return OrgInvSeries;
    }

    public String getOrgInvTemplateNo() {
        return OrgInvTemplateNo;
    }

    public String getOrgRefID() {
        return OrgRefID;
    }

    public String getOrgTransactionID() {
        return OrgTransactionID;
    }

    public String getOrganizationUnitID() {
        return OrganizationUnitID;
    }

    /**
     * Returns 3 for a ticket-built invoice and null for one from the no-argument constructor.
     */
    public Integer getPaperType() {
        return PaperType;
    }

    public Date getPaymentExpirationDate() {
        return PaymentExpirationDate;
    }

    public String getPaymentMethod() {
        return PaymentMethod;
    }

    /**
     * Returns -1 for a ticket-built invoice and null for one from the no-argument constructor.
     */
    public Integer getPaymentRule() {
        return PaymentRule;
    }

    public Integer getPaymentStatus() {
        return PaymentStatus;
    }

    public Integer getPrintTime() {
        return PrintTime;
    }

    public Date getPublishDate() {
        return PublishDate;
    }

    public Integer getPublishStatus() {
        return PublishStatus;
    }

    public String getReceiptCode() {
        return ReceiptCode;
    }

    public String getReceiptName() {
        return ReceiptName;
    }

    public String getReceiverEmail() {
        return ReceiverEmail;
    }

    public String getReceiverEmailBCC() {
        return ReceiverEmailBCC;
    }

    public String getReceiverEmailCC() {
        return ReceiverEmailCC;
    }

    public String getReceiverEmailOther() {
        return ReceiverEmailOther;
    }

    public String getReceiverMobile() {
        return ReceiverMobile;
    }

    public String getReceiverName() {
        return ReceiverName;
    }

    public String getReceiverNameOther() {
        return ReceiverNameOther;
    }

    public Date getRefDate() {
        return RefDate;
    }

    public String getRefID() {
        return RefID;
    }

    public int getRefType() {
        return RefType;
    }

    public String getRejectReason() {
        return RejectReason;
    }

    public Integer getSendInvoiceStatus() {
        return SendInvoiceStatus;
    }

    public Integer getSentTimes() {
        return SentTimes;
    }

    public Integer getSortOrder() {
        return SortOrder;
    }

    public int getSourceType() {
        return SourceType;
    }

    public String getTaxReduction43Note() {
        return TaxReduction43Note;
    }

    /**
     * Returns the primitive total, which is 0.0 on an invoice from the no-argument constructor.
     * For a ticket-built one it equals getTotalAmountOC until either is changed.
     */
    public double getTotalAmount() {
        return TotalAmount;
    }

    public double getTotalAmountOC() {
        return TotalAmountOC;
    }

    /**
     * Returns 0.0 for a ticket-built invoice, because the constructor sets it to zero rather than
     * deriving it.
     */
    public double getTotalAmountWithVAT() {
        return TotalAmountWithVAT;
    }

    public double getTotalAmountWithoutVAT() {
        return TotalAmountWithoutVAT;
    }

    public double getTotalDiscountAmount() {
        return TotalDiscountAmount;
    }

    public double getTotalDiscountAmountOC() {
        return TotalDiscountAmountOC;
    }

    public double getTotalSaleAmount() {
        return TotalSaleAmount;
    }

    public double getTotalSaleAmountOC() {
        return TotalSaleAmountOC;
    }

    public double getTotalSaleAmountOther() {
        return TotalSaleAmountOther;
    }

    public double getTotalVATAmount() {
        return TotalVATAmount;
    }

    public double getTotalVATAmountOC() {
        return TotalVATAmountOC;
    }

    public double getTotalVATAmountOther() {
        return TotalVATAmountOther;
    }

    public String getTransactionID() {
        return TransactionID;
    }

    public String getTransport() {
        return Transport;
    }

    public String getTransportContractCode() {
        return TransportContractCode;
    }

    public String getTransporterName() {
        return TransporterName;
    }

    public Integer getTypeChangeInvoice() {
        return TypeChangeInvoice;
    }

    public Integer getTypeDiscount() {
        return TypeDiscount;
    }

    /**
     * Returns null unless setVATRate was called, since neither constructor assigns it.
     */
    public Double getVATRate() {
        return VATRate;
    }

    public Double getVATRateOther() {
        return VATRateOther;
    }

    /**
     * The boolean getters are named "is" plus the field name without its "Is" prefix. They return
     * false on an invoice from the no-argument constructor.
     */
    public boolean isFixedInvNo() {
        return FixedInvNo;
    }

    /**
     * Reads IsImport, which the ticket constructor sets to false.
     */
    public boolean isImport() {
        return IsImport;
    }

    public boolean isInvoiceDeleted() {
        return IsInvoiceDeleted;
    }

    public boolean isInvoiceDiscount() {
        return IsInvoiceDiscount;
    }

    public boolean isInvoiceReceipted() {
        return IsInvoiceReceipted;
    }

    public boolean isMoreVATRate() {
        return IsMoreVATRate;
    }

    public boolean isReceipt123() {
        return IsReceipt123;
    }

    public boolean isTaxReduction() {
        return IsTaxReduction;
    }

    public boolean isTaxReduction43() {
        return IsTaxReduction43;
    }

    /**
     * Setters assign the argument as given, with no null, range or format check. Null is accepted
     * for every String, Date and boxed field.
     */
    public void setAccountObjectAddress(String accountObjectAddress) {
        AccountObjectAddress = accountObjectAddress;
    }

    public void setAccountObjectBankAccount(String accountObjectBankAccount) {
        AccountObjectBankAccount = accountObjectBankAccount;
    }

    public void setAccountObjectBankName(String accountObjectBankName) {
        AccountObjectBankName = accountObjectBankName;
    }

    public void setAccountObjectCode(String accountObjectCode) {
        AccountObjectCode = accountObjectCode;
    }

    public void setAccountObjectID(String accountObjectID) {
        AccountObjectID = accountObjectID;
    }

    public void setAccountObjectName(String accountObjectName) {
        AccountObjectName = accountObjectName;
    }

    public void setAccountObjectTaxCode(String accountObjectTaxCode) {
        AccountObjectTaxCode = accountObjectTaxCode;
    }

    public void setApproveRequestDate(Date approveRequestDate) {
        ApproveRequestDate = approveRequestDate;
    }

    public void setApproveRequestUserName(String approveRequestUserName) {
        ApproveRequestUserName = approveRequestUserName;
    }

    public void setApproveStep(int approveStep) {
        ApproveStep = approveStep;
    }

    public void setAttachFileName(String attachFileName) {
        AttachFileName = attachFileName;
    }

    public void setAttachFileNameOld(String attachFileNameOld) {
        AttachFileNameOld = attachFileNameOld;
    }

    public void setAttachFilePath(String attachFilePath) {
        AttachFilePath = attachFilePath;
    }

    public void setBusinessArea(int businessArea) {
        BusinessArea = businessArea;
    }

    public void setChangeReason(String changeReason) {
        ChangeReason = changeReason;
    }

    public void setCheckStatus(int checkStatus) {
        CheckStatus = checkStatus;
    }

    public void setCheckedBy(String checkedBy) {
        CheckedBy = checkedBy;
    }

    public void setCheckedDate(Date checkedDate) {
        CheckedDate = checkedDate;
    }

    /**
     * Takes a primitive int, so callers holding an Integer unbox it at the call site, and a null
     * value there would throw.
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

    public void setContactName(String contactName) {
        ContactName = contactName;
    }

    public void setContractCode(String contractCode) {
        ContractCode = contractCode;
    }

    public void setContractDate(Date contractDate) {
        ContractDate = contractDate;
    }

    public void setContractOwner(String contractOwner) {
        ContractOwner = contractOwner;
    }

    public void setConvertTimes(Integer convertTimes) {
        ConvertTimes = convertTimes;
    }

    public void setCreatedBy(String createdBy) {
        CreatedBy = createdBy;
    }

    public void setCreatedDate(String createdDate) {
        CreatedDate = createdDate;
    }

    public void setCurrencyCode(String currencyCode) {
        CurrencyCode = currencyCode;
    }

    public void setCurrencyID(String currencyID) {
        CurrencyID = currencyID;
    }

    public void setCustomData(String customData) {
        CustomData = customData;
    }

    public void setDeletedDate(Date deletedDate) {
        DeletedDate = deletedDate;
    }

    public void setDeletedReason(String deletedReason) {
        DeletedReason = deletedReason;
    }

    public void setDeliveryType(Integer deliveryType) {
        DeliveryType = deliveryType;
    }

    /**
     * The parameter has the same name as the field, so "this." is needed. Without it the
     * assignment would write the parameter back to itself and leave the field unchanged.
     */
    public void setEInvoiceStatus(int EInvoiceStatus) {
        this.EInvoiceStatus = EInvoiceStatus;
    }

    public void setEditVersion(Integer editVersion) {
        EditVersion = editVersion;
    }

    /**
     * This is the only way code outside the class can set the private EntityState field.
     */
    public void setEntityState(Integer entityState) {
        EntityState = entityState;
    }

    public void setExchangeRate(Double exchangeRate) {
        ExchangeRate = exchangeRate;
    }

    public void setExchangeRateOperation(Double exchangeRateOperation) {
        ExchangeRateOperation = exchangeRateOperation;
    }

    public void setFixedInvNo(boolean fixedInvNo) {
        FixedInvNo = fixedInvNo;
    }

    /**
     * Writes the IsImport field, pairing with isImport.
     */
    public void setImport(boolean anImport) {
        IsImport = anImport;
    }

    public void setInvDate(String invDate) {
        InvDate = invDate;
    }

    public void setInvDateComputer(Date invDateComputer) {
        InvDateComputer = invDateComputer;
    }

    /**
     * Only replaces InvNo. It does not change FixedInvNo or InvTemplateNoSeries.
     */
    public void setInvNo(String invNo) {
        InvNo = invNo;
    }

    public void setInvSeries(String invSeries) {
        InvSeries = invSeries;
    }

    /**
     * Changing the template number here does not rebuild InvTemplateNoSeries, which keeps the
     * value built when the invoice was constructed.
     */
    public void setInvTemplateNo(String invTemplateNo) {
        InvTemplateNo = invTemplateNo;
    }

    public void setInvTemplateNoSeries(String invTemplateNoSeries) {
        InvTemplateNoSeries = invTemplateNoSeries;
    }

    public void setInvTypeCode(String invTypeCode) {
        InvTypeCode = invTypeCode;
    }

    public void setInvoiceDeleted(boolean invoiceDeleted) {
        IsInvoiceDeleted = invoiceDeleted;
    }

    public void setInvoiceDiscount(boolean invoiceDiscount) {
        IsInvoiceDiscount = invoiceDiscount;
    }

    public void setInvoiceReceipted(boolean invoiceReceipted) {
        IsInvoiceReceipted = invoiceReceipted;
    }

    public void setIsDelete(Integer isDelete) {
        IsDelete = isDelete;
    }

    public void setJournalMemo(String journalMemo) {
        JournalMemo = journalMemo;
    }

    public void setJsonData(String jsonData) {
        JsonData = jsonData;
    }

    public void setListFromStockName(String listFromStockName) {
        ListFromStockName = listFromStockName;
    }

    public void setListToStockName(String listToStockName) {
        ListToStockName = listToStockName;
    }

    public void setMinutesFileName(String minutesFileName) {
        MinutesFileName = minutesFileName;
    }

    public void setModifiedBy(String modifiedBy) {
        ModifiedBy = modifiedBy;
    }

    public void setModifiedDate(String modifiedDate) {
        ModifiedDate = modifiedDate;
    }

    public void setMoreVATRate(boolean moreVATRate) {
        IsMoreVATRate = moreVATRate;
    }

    public void setNumberChecked(Integer numberChecked) {
        NumberChecked = numberChecked;
    }

    public void setOrgInvDate(String orgInvDate) {
        OrgInvDate = orgInvDate;
    }

    public void setOrgInvNo(String orgInvNo) {
        OrgInvNo = orgInvNo;
    }

    public void setOrgInvSeries(String orgInvSeries) {
        OrgInvSeries = orgInvSeries;
    }

    public void setOrgInvTemplateNo(String orgInvTemplateNo) {
        OrgInvTemplateNo = orgInvTemplateNo;
    }

    public void setOrgRefID(String orgRefID) {
        OrgRefID = orgRefID;
    }

    public void setOrgTransactionID(String orgTransactionID) {
        OrgTransactionID = orgTransactionID;
    }

    public void setOrganizationUnitID(String organizationUnitID) {
        OrganizationUnitID = organizationUnitID;
    }

    /**
     * This is the only way code outside the class can write the private PaperType field. The
     * ticket constructor uses it to set 3.
     */
    public void setPaperType(Integer paperType) {
        PaperType = paperType;
    }

    public void setPaymentExpirationDate(Date paymentExpirationDate) {
        PaymentExpirationDate = paymentExpirationDate;
    }

    public void setPaymentMethod(String paymentMethod) {
        PaymentMethod = paymentMethod;
    }

    public void setPaymentRule(Integer paymentRule) {
        PaymentRule = paymentRule;
    }

    public void setPaymentStatus(Integer paymentStatus) {
        PaymentStatus = paymentStatus;
    }

    /**
     * This is the only way code outside the class can write the private PrintTime field.
     */
    public void setPrintTime(Integer printTime) {
        PrintTime = printTime;
    }

    public void setPublishDate(Date publishDate) {
        PublishDate = publishDate;
    }

    public void setPublishStatus(Integer publishStatus) {
        PublishStatus = publishStatus;
    }

    /**
     * Writes IsReceipt123. The ticket constructor calls it first, with the ticket's own flag.
     */
    public void setReceipt123(boolean receipt123) {
        IsReceipt123 = receipt123;
    }

    public void setReceiptCode(String receiptCode) {
        ReceiptCode = receiptCode;
    }

    public void setReceiptName(String receiptName) {
        ReceiptName = receiptName;
    }

    public void setReceiverEmail(String receiverEmail) {
        ReceiverEmail = receiverEmail;
    }

    public void setReceiverEmailBCC(String receiverEmailBCC) {
        ReceiverEmailBCC = receiverEmailBCC;
    }

    public void setReceiverEmailCC(String receiverEmailCC) {
        ReceiverEmailCC = receiverEmailCC;
    }

    public void setReceiverEmailOther(String receiverEmailOther) {
        ReceiverEmailOther = receiverEmailOther;
    }

    public void setReceiverMobile(String receiverMobile) {
        ReceiverMobile = receiverMobile;
    }

    public void setReceiverName(String receiverName) {
        ReceiverName = receiverName;
    }

    public void setReceiverNameOther(String receiverNameOther) {
        ReceiverNameOther = receiverNameOther;
    }

    public void setRefDate(Date refDate) {
        RefDate = refDate;
    }

    public void setRefID(String refID) {
        RefID = refID;
    }

    public void setRefType(int refType) {
        RefType = refType;
    }

    public void setRejectReason(String rejectReason) {
        RejectReason = rejectReason;
    }

    public void setSendInvoiceStatus(Integer sendInvoiceStatus) {
        SendInvoiceStatus = sendInvoiceStatus;
    }

    public void setSentTimes(Integer sentTimes) {
        SentTimes = sentTimes;
    }

    public void setSortOrder(Integer sortOrder) {
        SortOrder = sortOrder;
    }

    public void setSourceType(int sourceType) {
        SourceType = sourceType;
    }

    public void setTaxReduction(boolean taxReduction) {
        IsTaxReduction = taxReduction;
    }

    public void setTaxReduction43(boolean taxReduction43) {
        IsTaxReduction43 = taxReduction43;
    }

    public void setTaxReduction43Note(String taxReduction43Note) {
        TaxReduction43Note = taxReduction43Note;
    }

    /**
     * Only TotalAmount changes. TotalAmountOC, TotalAmountWithVAT and the other totals keep their
     * values, since no setter recomputes related fields.
     */
    public void setTotalAmount(double totalAmount) {
        TotalAmount = totalAmount;
    }

    /**
     * Only TotalAmountOC changes, independently of TotalAmount and ExchangeRate.
     */
    public void setTotalAmountOC(double totalAmountOC) {
        TotalAmountOC = totalAmountOC;
    }

    public void setTotalAmountWithVAT(double totalAmountWithVAT) {
        TotalAmountWithVAT = totalAmountWithVAT;
    }

    public void setTotalAmountWithoutVAT(double totalAmountWithoutVAT) {
        TotalAmountWithoutVAT = totalAmountWithoutVAT;
    }

    public void setTotalDiscountAmount(double totalDiscountAmount) {
        TotalDiscountAmount = totalDiscountAmount;
    }

    public void setTotalDiscountAmountOC(double totalDiscountAmountOC) {
        TotalDiscountAmountOC = totalDiscountAmountOC;
    }

    public void setTotalSaleAmount(double totalSaleAmount) {
        TotalSaleAmount = totalSaleAmount;
    }

    public void setTotalSaleAmountOC(double totalSaleAmountOC) {
        TotalSaleAmountOC = totalSaleAmountOC;
    }

    public void setTotalSaleAmountOther(double totalSaleAmountOther) {
        TotalSaleAmountOther = totalSaleAmountOther;
    }

    public void setTotalVATAmount(double totalVATAmount) {
        TotalVATAmount = totalVATAmount;
    }

    public void setTotalVATAmountOC(double totalVATAmountOC) {
        TotalVATAmountOC = totalVATAmountOC;
    }

    public void setTotalVATAmountOther(double totalVATAmountOther) {
        TotalVATAmountOther = totalVATAmountOther;
    }

    public void setTransactionID(String transactionID) {
        TransactionID = transactionID;
    }

    public void setTransport(String transport) {
        Transport = transport;
    }

    public void setTransportContractCode(String transportContractCode) {
        TransportContractCode = transportContractCode;
    }

    public void setTransporterName(String transporterName) {
        TransporterName = transporterName;
    }

    public void setTypeChangeInvoice(Integer typeChangeInvoice) {
        TypeChangeInvoice = typeChangeInvoice;
    }

    public void setTypeDiscount(Integer typeDiscount) {
        TypeDiscount = typeDiscount;
    }

    /**
     * The parameter shadows the field of the same name, so "this." is needed for the assignment to
     * reach the field.
     */
    public void setVATRate(Double VATRate) {
        this.VATRate = VATRate;
    }

    /**
     * The same shadowing as in setVATRate applies here, so "this." is needed.
     */
    public void setVATRateOther(Double VATRateOther) {
        this.VATRateOther = VATRateOther;
    }
}
