/*
 * Holds one invoice as a mutable, serializable bean, with a few display fields filled by the
 * five-argument constructor and a large set of record fields filled through setters. Apart from
 * plain accessors, three methods do work: genCustomerByInvoice copies buyer and receiver data out
 * into a new CustomerEntity, setCustomerInfo copies buyer data back in from one, and haveInvNo
 * tests whether an invoice number has been issued. No setter checks, converts or links its value
 * to another field, so related values such as the totals stay consistent only if callers set them
 * together. clone gives a shallow copy, so the original and the clone share the same detail list.
 */
package vn.com.cyretro.meticket.entity;

import java.io.Serializable;
import java.util.ArrayList;

import vn.com.cyretro.meticket.common.MISACommon;

/**
 * Implements Cloneable so that Object.clone, called through the override below, copies the fields
 * instead of throwing CloneNotSupportedException.
 */
public class InvoiceEntity implements Serializable, Cloneable {

    /**
     * The next five fields are the ones the five-argument constructor sets; they are separate from
     * the record fields below, so amount and TotalAmount, or invoiceNo and InvNo, can hold
     * different values.
     */
    private int type;
    private String amount;
    private String invoiceNo;
    private String company;
    private String time;
    /**
     * Has no access modifier, so classes in this package can read and write it directly as well as
     * through isSelected and setSelected.
     */
    boolean isSelected;
    private String AccountObjectAddress;
    private String AccountObjectBankAccount;
    private String AccountObjectBankName;
    private String AccountObjectID;
    private String AccountObjectName;
    private String AccountObjectTaxCode;
    private String AttachFileName;
    private String AttachFileNameOld;
    private String AttachFilePath;
    private String ChangeReason;
    private int CompanyID;
    private String CompanyName;
    private String CompanyNameJSON;
    private String CompanyTaxCode;
    private String ContactName;
    private String ContractCode;
    private String ContractDate;
    private String ContractNo;
    private String ContractOwner;
    private String ConvertTimes;
    private String CreatedBy;
    private String CreatedDate;
    private String CurrencyCode;
    private String CurrencyID;
    private String CustomData;
    private String DeletedDate;
    private String DeletedReason;
    private int DeliveryType;
    private int EInvoiceStatus;
    private int EditVersion;
    private int EntityState;
    /**
     * Starts at 1, not 0, so an entity built by either constructor reports a rate of 1 until
     * setExchangeRate is called.
     */
    private double ExchangeRate = 1;
    private String InvDate;
    private String InvNo;
    private String InvSeries;
    private String InvTemplateNo;
    private String InvTemplateNoSeries;
    private String InvTypeCode;
    /**
     * Exposed as isInvoiceDeleted and setInvoiceDeleted, without the Is prefix; the int IsDelete
     * below is a separate field and nothing here keeps the two in step.
     */
    private boolean IsInvoiceDeleted;
    private boolean IsInvoiceReceipted;
    private int IsDelete;
    private String JournalMemo;
    /**
     * Holds whatever list reference the setter received; it stays null until set, and clone copies
     * only the reference.
     */
    private ArrayList<EInvoiceDetail> ListEinvoiceDetail;
    private String ListFromStockName;
    private String ListToStockName;
    private String ModifiedBy;
    private String ModifiedDate;
    private String OrderDate;
    private String OrderNo;
    private String OrgInvDate;
    private String OrgInvNo;
    private String OrgInvSeries;
    private String OrgInvTemplateNo;
    private String OrgRefID;
    private String OrgTransactionID;
    private int PaymentRule;
    private String PaymentExpirationDate;
    private String PaymentMethod;
    private int PaymentStatus;
    private int PublishStatus;
    private String ReceiverEmail;
    private String ReceiverMobile;
    private String ReceiverName;
    private String RefDate;
    private String RefID;
    private int RefType;
    private int SendInvoiceStatus;
    private String SentTimes;
    private double TotalAmount;
    private double TotalAmountOC;
    private double TotalAmountWithVAT;
    private double TotalDiscountAmount;
    private double TotalDiscountAmountOC;
    private double TotalSaleAmount;
    private double TotalSaleAmountOC;
    private double TotalVATAmount;
    private double TotalVATAmountOC;
    private String TransactionID;
    private String Transport;
    private String TransportContractCode;
    private String TransporterName;
    private int TypeChangeInvoice;
    /**
     * Boxed Double, unlike the primitive totals, so it stays null until set and unboxing an unset
     * value into a double throws NullPointerException.
     */
    private Double VATRate;
    private boolean isNotEmptyReceiver;
    private boolean isNotEmptyListEmail;
    private boolean checkRecord;

    /**
     * Parameter order is type, company, amount, invoiceNo, time, which differs from the field
     * order above; every other field keeps its default (null, 0, false, or 1 for ExchangeRate).
     */
    public InvoiceEntity(int type, String company, String amount, String invoiceNo, String time) {
        this.type = type;
        this.company = company;
        this.amount = amount;
        this.invoiceNo = invoiceNo;
        this.time = time;
    }

    /**
     * Builds a new CustomerEntity from this invoice's buyer fields and leaves the invoice
     * unchanged. ReceiverEmail and ReceiverMobile go into the InvoiceReceiver setters, and
     * ReceiverName is not copied. The bank name is read through its getter, which returns the same
     * field the other lines read directly. Null fields are passed on as null.
     */
    public CustomerEntity genCustomerByInvoice() {
        CustomerEntity customer = new CustomerEntity();
        customer.setContactName(this.ContactName);
        customer.setAccountObjectID(this.AccountObjectID);
        customer.setAccountObjectTaxCode(this.AccountObjectTaxCode);
        customer.setAccountObjectName(this.AccountObjectName);
        customer.setAccountObjectAddress(this.AccountObjectAddress);
        customer.setInvoiceReceiverEmail(this.ReceiverEmail);
        customer.setInvoiceReceiverMobile(this.ReceiverMobile);
        customer.setAccountObjectBankAccount(this.AccountObjectBankAccount);
        customer.setAccountObjectBankName(this.getAccountObjectBankName());
        return customer;
    }

    /**
     * Reads InvNo from the argument, not from this instance. It returns false when
     * MISACommon.isNullOrEmpty accepts the number or the number contains the fixed placeholder
     * text. The || short-circuits, so contains runs only when isNullOrEmpty returned false. For
     * example, InvNo "0000123" gives true, and a value that includes the placeholder gives false.
     * If anything throws, for instance a null argument, the exception goes to
     * MISACommon.handleException and the method returns the initial true.
     */
    public boolean haveInvNo(InvoiceEntity mInvoiceEntity) {
        boolean result = true;
        try {
            result = !(MISACommon.isNullOrEmpty(mInvoiceEntity.getInvNo()) || mInvoiceEntity.getInvNo().contains("Chưa cấp số"));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return result;
    }

    /**
     * Both branches copy the same values. The customer's buyer name fills both ContactName and
     * ReceiverName, and the receiver email and mobile are copied as they are, so AccountObjectType
     * does not change the outcome. A null argument throws NullPointerException at the type check.
     */
    public void setCustomerInfo(CustomerEntity mCustomerEntity) {
        if (mCustomerEntity.getAccountObjectType() == 0) {
            this.setContactName(mCustomerEntity.getBuyerName());
            this.setReceiverName(mCustomerEntity.getBuyerName());
            this.setReceiverEmail(mCustomerEntity.getInvoiceReceiverEmail());
            this.setReceiverMobile(mCustomerEntity.getInvoiceReceiverMobile());
        } else {
            this.setContactName(mCustomerEntity.getBuyerName());
            this.setReceiverName(mCustomerEntity.getBuyerName());
            this.setReceiverEmail(mCustomerEntity.getInvoiceReceiverEmail());
            this.setReceiverMobile(mCustomerEntity.getInvoiceReceiverMobile());
        }

    }

    /**
     * Leaves every field at its default, with ExchangeRate at 1, so callers fill it through
     * setters.
     */
    public InvoiceEntity() {

    }

    /**
     * Object.clone copies each field as it stands: the strings are shared, the primitives are
     * duplicated, and the ListEinvoiceDetail list object is shared, so adding or removing details
     * on the clone also changes the original. Because the class is Cloneable, the declared
     * exception is not thrown here.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public String getAccountObjectAddress() {
        return AccountObjectAddress;
    }

    public String getAccountObjectBankAccount() {
        return AccountObjectBankAccount;
    }

    public String getAccountObjectBankName() {
        return AccountObjectBankName;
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

    public String getAmount() {
        return amount;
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

    public String getChangeReason() {
        return ChangeReason;
    }

    public String getCompany() {
        return company;
    }

    public int getCompanyID() {
        return CompanyID;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public String getCompanyNameJSON() {
        return CompanyNameJSON;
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

    public String getContractDate() {
        return ContractDate;
    }

    public String getContractNo() {
        return ContractNo;
    }

    public String getContractOwner() {
        return ContractOwner;
    }

    public String getConvertTimes() {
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

    public String getDeletedDate() {
        return DeletedDate;
    }

    public String getDeletedReason() {
        return DeletedReason;
    }

    public int getDeliveryType() {
        return DeliveryType;
    }

    public int getEInvoiceStatus() {
        return EInvoiceStatus;
    }

    public int getEditVersion() {
        return EditVersion;
    }

    public int getEntityState() {
        return EntityState;
    }

    public double getExchangeRate() {
        return ExchangeRate;
    }

    public String getInvDate() {
        return InvDate;
    }

    public String getInvNo() {
        return InvNo;
    }

    public String getInvSeries() {
        return InvSeries;
    }

    public String getInvTemplateNo() {
        return InvTemplateNo;
    }

    public String getInvTemplateNoSeries() {
        return InvTemplateNoSeries;
    }

    public String getInvTypeCode() {
        return InvTypeCode;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public int getIsDelete() {
        return IsDelete;
    }

    public String getJournalMemo() {
        return JournalMemo;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it change this entity; it may
     * be null.
     */
    public ArrayList<EInvoiceDetail> getListEinvoiceDetail() {
        return ListEinvoiceDetail;
    }

    public String getListFromStockName() {
        return ListFromStockName;
    }

    public String getListToStockName() {
        return ListToStockName;
    }

    public String getModifiedBy() {
        return ModifiedBy;
    }

    public String getModifiedDate() {
        return ModifiedDate;
    }

    public String getOrderDate() {
        return OrderDate;
    }

    public String getOrderNo() {
        return OrderNo;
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

    public String getPaymentExpirationDate() {
        return PaymentExpirationDate;
    }

    public String getPaymentMethod() {
        return PaymentMethod;
    }

    public int getPaymentRule() {
        return PaymentRule;
    }

    public int getPaymentStatus() {
        return PaymentStatus;
    }

    public int getPublishStatus() {
        return PublishStatus;
    }

    public String getReceiverEmail() {
        return ReceiverEmail;
    }

    public String getReceiverMobile() {
        return ReceiverMobile;
    }

    public String getReceiverName() {
        return ReceiverName;
    }

    public String getRefDate() {
        return RefDate;
    }

    public String getRefID() {
        return RefID;
    }

    public int getRefType() {
        return RefType;
    }

    public int getSendInvoiceStatus() {
        return SendInvoiceStatus;
    }

    public String getSentTimes() {
        return SentTimes;
    }

    public String getTime() {
        return time;
    }

    /**
     * Each total has an OC counterpart. They are stored independently, and nothing in this class
     * derives one from the other through ExchangeRate or checks that sale, discount and VAT add up
     * to TotalAmountWithVAT.
     */
    public double getTotalAmount() {
        return TotalAmount;
    }

    public double getTotalAmountOC() {
        return TotalAmountOC;
    }

    public double getTotalAmountWithVAT() {
        return TotalAmountWithVAT;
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

    public double getTotalVATAmount() {
        return TotalVATAmount;
    }

    public double getTotalVATAmountOC() {
        return TotalVATAmountOC;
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

    public int getType() {
        return type;
    }

    public int getTypeChangeInvoice() {
        return TypeChangeInvoice;
    }

    /**
     * May return null; see the field.
     */
    public Double getVATRate() {
        return VATRate;
    }

    public boolean isCheckRecord() {
        return checkRecord;
    }

    /**
     * These boolean getters use the is prefix and read fields whose names already start with Is or
     * is.
     */
    public boolean isInvoiceDeleted() {
        return IsInvoiceDeleted;
    }

    public boolean isInvoiceReceipted() {
        return IsInvoiceReceipted;
    }

    public boolean isNotEmptyListEmail() {
        return isNotEmptyListEmail;
    }

    public boolean isNotEmptyReceiver() {
        return isNotEmptyReceiver;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setAccountObjectAddress(String accountObjectAddress) {
        AccountObjectAddress = accountObjectAddress;
    }

    public void setAccountObjectBankAccount(String accountObjectBankAccount) {
        AccountObjectBankAccount = accountObjectBankAccount;
    }

    public void setAccountObjectBankName(String accountObjectBankName) {
        AccountObjectBankName = accountObjectBankName;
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

    /**
     * Stores the display string unparsed; it is not linked to the numeric totals.
     */
    public void setAmount(String amount) {
        this.amount = amount;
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

    public void setChangeReason(String changeReason) {
        ChangeReason = changeReason;
    }

    public void setCheckRecord(boolean checkRecord) {
        this.checkRecord = checkRecord;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setCompanyID(int companyID) {
        CompanyID = companyID;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public void setCompanyNameJSON(String companyNameJSON) {
        CompanyNameJSON = companyNameJSON;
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

    public void setContractDate(String contractDate) {
        ContractDate = contractDate;
    }

    public void setContractNo(String contractNo) {
        ContractNo = contractNo;
    }

    public void setContractOwner(String contractOwner) {
        ContractOwner = contractOwner;
    }

    public void setConvertTimes(String convertTimes) {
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

    public void setDeletedDate(String deletedDate) {
        DeletedDate = deletedDate;
    }

    public void setDeletedReason(String deletedReason) {
        DeletedReason = deletedReason;
    }

    public void setDeliveryType(int deliveryType) {
        DeliveryType = deliveryType;
    }

    /**
     * Uses this. because the parameter has the same name as the field.
     */
    public void setEInvoiceStatus(int EInvoiceStatus) {
        this.EInvoiceStatus = EInvoiceStatus;
    }

    public void setEditVersion(int editVersion) {
        EditVersion = editVersion;
    }

    public void setEntityState(int entityState) {
        EntityState = entityState;
    }

    /**
     * Accepts any value, including zero or negative, and replaces the default of 1.
     */
    public void setExchangeRate(double exchangeRate) {
        ExchangeRate = exchangeRate;
    }

    public void setInvDate(String invDate) {
        InvDate = invDate;
    }

    /**
     * Sets the value that haveInvNo examines; setInvoiceNo sets the separate display field
     * invoiceNo.
     */
    public void setInvNo(String invNo) {
        InvNo = invNo;
    }

    public void setInvSeries(String invSeries) {
        InvSeries = invSeries;
    }

    public void setInvTemplateNo(String invTemplateNo) {
        InvTemplateNo = invTemplateNo;
    }

    public void setInvTemplateNoSeries(String invTemplateNoSeries) {
        InvTemplateNoSeries = invTemplateNoSeries;
    }

    public void setInvTypeCode(String invTypeCode) {
        InvTypeCode = invTypeCode;
    }

    /**
     * Writes the field IsInvoiceDeleted; the int IsDelete has its own setter further down.
     */
    public void setInvoiceDeleted(boolean invoiceDeleted) {
        IsInvoiceDeleted = invoiceDeleted;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public void setInvoiceReceipted(boolean invoiceReceipted) {
        IsInvoiceReceipted = invoiceReceipted;
    }

    public void setIsDelete(int isDelete) {
        IsDelete = isDelete;
    }

    public void setJournalMemo(String journalMemo) {
        JournalMemo = journalMemo;
    }

    /**
     * Stores the given reference without copying, so the caller and this entity share one list,
     * and null is accepted.
     */
    public void setListEinvoiceDetail(ArrayList<EInvoiceDetail> ListEinvoiceDetail) {
        this.ListEinvoiceDetail = ListEinvoiceDetail;
    }

    public void setListFromStockName(String listFromStockName) {
        ListFromStockName = listFromStockName;
    }

    public void setListToStockName(String listToStockName) {
        ListToStockName = listToStockName;
    }

    public void setModifiedBy(String modifiedBy) {
        ModifiedBy = modifiedBy;
    }

    public void setModifiedDate(String modifiedDate) {
        ModifiedDate = modifiedDate;
    }

    /**
     * These two flags are set only by callers; no method here computes them from ReceiverEmail or
     * ReceiverName.
     */
    public void setNotEmptyListEmail(boolean notEmptyListEmail) {
        isNotEmptyListEmail = notEmptyListEmail;
    }

    public void setNotEmptyReceiver(boolean notEmptyReceiver) {
        isNotEmptyReceiver = notEmptyReceiver;
    }

    public void setOrderDate(String orderDate) {
        OrderDate = orderDate;
    }

    public void setOrderNo(String orderNo) {
        OrderNo = orderNo;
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

    public void setPaymentExpirationDate(String paymentExpirationDate) {
        PaymentExpirationDate = paymentExpirationDate;
    }

    public void setPaymentMethod(String paymentMethod) {
        PaymentMethod = paymentMethod;
    }

    public void setPaymentRule(int paymentRule) {
        PaymentRule = paymentRule;
    }

    public void setPaymentStatus(int paymentStatus) {
        PaymentStatus = paymentStatus;
    }

    public void setPublishStatus(int publishStatus) {
        PublishStatus = publishStatus;
    }

    public void setReceiverEmail(String receiverEmail) {
        ReceiverEmail = receiverEmail;
    }

    public void setReceiverMobile(String receiverMobile) {
        ReceiverMobile = receiverMobile;
    }

    public void setReceiverName(String receiverName) {
        ReceiverName = receiverName;
    }

    public void setRefDate(String refDate) {
        RefDate = refDate;
    }

    public void setRefID(String refID) {
        RefID = refID;
    }

    public void setRefType(int refType) {
        RefType = refType;
    }

    /**
     * Writes the package-visible isSelected field that the selection getter reads.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSendInvoiceStatus(int sendInvoiceStatus) {
        SendInvoiceStatus = sendInvoiceStatus;
    }

    public void setSentTimes(String sentTimes) {
        SentTimes = sentTimes;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * The total setters overwrite one field each, so a caller that changes a line total must also
     * set the related totals.
     */
    public void setTotalAmount(double totalAmount) {
        TotalAmount = totalAmount;
    }

    public void setTotalAmountOC(double totalAmountOC) {
        TotalAmountOC = totalAmountOC;
    }

    public void setTotalAmountWithVAT(double totalAmountWithVAT) {
        TotalAmountWithVAT = totalAmountWithVAT;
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

    public void setTotalVATAmount(double totalVATAmount) {
        TotalVATAmount = totalVATAmount;
    }

    public void setTotalVATAmountOC(double totalVATAmountOC) {
        TotalVATAmountOC = totalVATAmountOC;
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

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeChangeInvoice(int typeChangeInvoice) {
        TypeChangeInvoice = typeChangeInvoice;
    }

    /**
     * Accepts null, which returns getVATRate to its unset state.
     */
    public void setVATRate(Double VATRate) {
        this.VATRate = VATRate;
    }
}
