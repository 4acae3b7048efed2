/*
 * Holds one petrol sale e-invoice as plain mutable state: buyer fields, receiver contacts,
 * numbering, status codes, totals and a list of PetrolInvoiceDetail lines, with an accessor pair
 * for most private fields. genCustomerByInvoice copies buyer data out into a CustomerEntity, and
 * setCustomerInfo copies a customer back in or clears the buyer fields when given null. To
 * duplicate an invoice, call clone first and then updateWhenClone on the copy, which resets
 * identity, dates, status and number. clone is the shallow Object.clone, so the copy shares
 * reference fields such as the InvoiceDetails list with its source. haveInvNo, isPetrolPersonal
 * and isMTT read InvNo, the buyer type or tax code, and InvoiceType.
 */
package vn.com.cyretro.meticket.entity.petrols;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.UUID;

import vn.com.cyretro.meticket.common.DateTimeUtils;
import vn.com.cyretro.meticket.common.MISACache;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.entity.CompanyInfo;
import vn.com.cyretro.meticket.entity.CustomerEntity;
import vn.com.cyretro.meticket.entity.UserInfoEntity;
import vn.com.cyretro.meticket.enums.EInvoiceType;

/**
 * Cloneable is what lets the super.clone call in clone succeed. Serializable covers this object's
 * own fields, but serializing it also needs PetrolInvoiceDetail to be serializable once
 * InvoiceDetails is non-null.
 */
public class PetrolInvoiceEntity implements Serializable, Cloneable {
    /**
     * The AccountObject* fields describe the buyer. genCustomerByInvoice and setCustomerInfo move
     * them to and from a CustomerEntity, and setCustomerInfo(null) clears most of them.
     */
    private String AccountObjectAddress;
    private String AccountObjectBankAccount;
    private String AccountObjectBankName;
    private String AccountObjectCode;
    private String AccountObjectID;
    private String AccountObjectName;
    private String AccountObjectTaxCode;
    /**
     * Boxed, so null is a real state: isPetrolPersonal falls back to the tax code when this is
     * null, and getAccountObjectType can hand null to a caller that unboxes it.
     */
    private Integer AccountObjectType;
    private double AmountOfConsumption;
    private String ApproveRequestDate;
    private String ApproveRequestUserName;
    private String AttachFileName;
    private String AttachFileNameOld;
    private String AttachFilePath;
    private String AttachmentID;
    /**
     * Public and without accessors in this class, like the other public fields here, so it is read
     * and written by direct field access. No method here copies it to or from a customer.
     */
    public String BuyerMobile;
    private int BuyerSignatureStatus;
    private String CancelAttachmentFileName;
    private String ChangeReason;
    private String CheckIn;
    private String CheckOut;
    /**
     * This is the field that genCustomerByInvoice and setCustomerInfo map to the customer's
     * IdentificationNumber. The public CitizenIdentification field below is a separate value that
     * neither method touches.
     */
    private String CitizenIDNumber;
    public String CitizenIdentification;
    /**
     * updateWhenClone overwrites this only when the company info cache yields an object. Otherwise
     * a copy keeps the source's company.
     */
    private int CompanyID;
    private String CompanyName;
    private String CompanyTaxCode;
    public String ContactMobile;
    private String ContactName;
    private String ContractCode;
    private String ContractDate;
    private String ContractOwner;
    private String CreatedBy;
    private String CreatedDate;
    private String CurrencyCode;
    private String CurrencyID;
    private String CustomData;
    private String DeletedDate;
    private String DeletedReason;
    private int DeliveryType;
    private double DiscountRate;
    /**
     * updateWhenClone sets this to 1 on a copy, together with EntityState 1 and PublishStatus 0.
     */
    private int EInvoiceStatus;
    private String EmployeeCode;
    private String EmployeeID;
    private String EmployeeName;
    private int EntityState;
    /**
     * These three Environmment* amounts are boxed Doubles and stay null until set, unlike the
     * primitive totals, which start at 0.0.
     */
    private Double EnvironmmentDiscountAmount;
    private Double EnvironmmentFeeAmount;
    private Double EnvironmmentFeeRate;
    private String ErrorAnnouncementID;
    private int ErrorAnnouncementNotiType;
    private int ErrorInvoiceStatus;
    private double ExchangeRate;
    private double ExchangeRateOperation;
    private double ExciseTaxAmount;
    private double ExciseTaxAmountOC;
    private double ExciseTaxRate;
    public String IdentificationNumber;
    private String InvDate;
    private String InvDateComputer;
    /**
     * haveInvNo reads this. It counts as a number only when it is non-empty and lacks the
     * unnumbered marker text, and updateWhenClone sets it to "".
     */
    private String InvNo;
    private String InvSeries;
    private String InvTemplateNo;
    private String InvoiceCode;
    /**
     * Null until setInvoiceDetails is called. The getter and setter pass the list reference
     * through unchanged, and clone copies only that reference.
     */
    private ArrayList<PetrolInvoiceDetail> InvoiceDetails;
    public String InvoiceReferenceDataLog;
    public String InvoiceReferenceLog;
    private String InvoiceTemplateID;
    /**
     * isMTT compares this against two EInvoiceType raw values.
     */
    private int InvoiceType;
    private boolean IsInheritFromOldTemplate;
    private boolean IsInvoiceDeleted;
    private boolean IsInvoiceDiscount;
    private boolean IsInvoiceReceipted;
    private boolean IsMoreVATRate;
    private boolean IsTaxReduction;
    private String JournalMemo;
    private String ListFromStockName;
    private String ListNo;
    private String ListReceiverEmail;
    private String ListToStockName;
    private String MessageCode;
    private String MessageRefDate;
    private String MessageRefNo;
    private int MinutesInvoiceStatus;
    private String ModifiedBy;
    private String ModifiedDate;
    private double NewIndex;
    private double OldIndex;
    private String OrgAccountObjectCode;
    private String OrgAccountObjectName;
    private String OrgAccountObjectTaxCode;
    private String OrgContactName;
    private String OrgDeletedDate;
    private String OrgDeletedReason;
    private String OrgInvDate;
    private String OrgInvNo;
    private String OrgInvSeries;
    private String OrgInvTemplateNo;
    private String OrgInvoiceCode;
    private int OrgInvoiceType;
    private String OrgOrganizationUnitID;
    private String OrgRefID;
    private String OrgTransactionID;
    private String OrganizationUnitCode;
    private String OrganizationUnitID;
    private String OrganizationUnitName;
    public String PassportNumber;
    private String PaymentExpirationDate;
    private String PaymentMethod;
    private int PaymentRule;
    private String PeriodFromDate;
    private String PeriodName;
    private String PeriodToDate;
    /**
     * Public int with no accessor here, so it defaults to 0 and changes only through direct field
     * writes.
     */
    public int PetrolInputType;
    private int PublishStatus;
    private String PublisherID;
    private String PublishingTime;
    private String ReceiptCode;
    private String ReceiptName;
    private String ReceiverEmail;
    private String ReceiverEmailBCC;
    private String ReceiverEmailCC;
    private String ReceiverEmailOther;
    private String ReceiverMobile;
    private String ReceiverName;
    private String ReceiverNameOther;
    /**
     * updateWhenClone replaces this with a fresh random UUID string, so a copy never keeps its
     * source's id.
     */
    private String RefID;
    private String RejectReason;
    public String RelatedUnitCode;
    private double ReturnTicketAmount;
    private double ReturnTicketAmountOC;
    private String RoomNo;
    public String SellerShopCode;
    public String SellerShopName;
    private int SendInvoiceStatus;
    private int SendToTaxStatus;
    private double ServiceAmount;
    private double ServiceAmountOC;
    private double ServiceFeeRate;
    private int SourceType;
    private String StockInFullName;
    private String StockOutFullName;
    public String TaxReductionDescription;
    private Integer TaxReductionType;
    /**
     * Each total has an OC twin field. Nothing in this class computes any of them from
     * InvoiceDetails, so they hold whatever was last set.
     */
    private double TotalAmount;
    private double TotalAmountOC;
    private double TotalAmountWithVAT;
    private double TotalAmountWithVATOC;
    private double TotalAmountWithoutVAT;
    private double TotalDiscountAmount;
    private double TotalDiscountAmountOC;
    private double TotalSaleAmount;
    private double TotalSaleAmountOC;
    private double TotalSaleAmountOther;
    private double TotalVATAmount;
    private double TotalVATAmountOC;
    private double TotalVATAmountOther;
    private String TransactionID;
    private String Transport;
    private String TransportContractCode;
    private String TransporterName;
    private String TrsArrival;
    private String TrsBLNo;
    private String TrsContractNo;
    private String TrsDeparture;
    private String TrsFlag;
    private String TrsNameVessel;
    private int TypeChangeInvoice;
    private String UserID;
    /**
     * Boxed so it can hold null. The two setVATRate overloads decide whether a caller can store
     * null.
     */
    private Double VATRate;
    private double VATRateOther;
    private double WaterUsed;
    /**
     * Explicit starting values for a newly built object. updateWhenClone puts SendNumber,
     * PaymentStatus and TypeDiscount back to 0 on a copy, but leaves the others in this block as
     * the source had them.
     */
    private int SendNumber = 0;
    private int PaymentStatus = 0;
    private int TypeDiscount = 0;
    private int BusinessArea = 0;
    /**
     * A new object starts at -3. updateWhenClone does not touch this, so a cloned invoice carries
     * the source's approve step forward.
     */
    private int ApproveStep = -3;
    private boolean IsImport = false;
    private int SortOrder = 0;
    private int EditVersion = 0;
    private boolean IsInvoiceSummary = false;
    private boolean IsAutoCalculate = false;
    /**
     * A new object starts at -1. Like ApproveStep, this is not reset by updateWhenClone.
     */
    private int InvoiceSummaryStatus = -1;
    private boolean IsTaxReduction43 = false;
    private boolean IsTemplatePetrol = false;

    /**
     * Builds a new CustomerEntity from the buyer and receiver fields. It sets ContactName twice:
     * once as the contact name and once as the buyer name. ReceiverEmail and ReceiverMobile become
     * the invoice receiver email and mobile. Reading back with setCustomerInfo fills ReceiverName
     * from the buyer name, so a ReceiverName that differed from ContactName does not survive the
     * round trip. The same holds for the bank fields, which setCustomerInfo never reads.
     */
    public CustomerEntity genCustomerByInvoice() {
        CustomerEntity customerEntity = new CustomerEntity();
        customerEntity.setContactName(this.ContactName);
        customerEntity.setAccountObjectID(this.AccountObjectID);
        customerEntity.setAccountObjectCode(this.getAccountObjectCode());
        customerEntity.setAccountObjectTaxCode(this.AccountObjectTaxCode);
        customerEntity.setAccountObjectName(this.AccountObjectName);
        customerEntity.setAccountObjectAddress(this.AccountObjectAddress);
        customerEntity.setInvoiceReceiverEmail(this.ReceiverEmail);
        customerEntity.setInvoiceReceiverMobile(this.ReceiverMobile);
        // CitizenIDNumber is published as the customer's IdentificationNumber, the field that
        // setCustomerInfo reads back into CitizenIDNumber.
        customerEntity.setIdentificationNumber(getCitizenIDNumber());
        customerEntity.setInvoiceReceiverName(getReceiverName());
        // The customer's buyer name comes from ContactName, not ReceiverName. On the way back,
        // setCustomerInfo copies the buyer name into both fields.
        customerEntity.setBuyerName(getContactName());
        // Passed as the boxed Integer, so a null type reaches the customer as null.
        customerEntity.setAccountObjectType(AccountObjectType);
        customerEntity.setAccountObjectBankAccount(AccountObjectBankAccount);
        customerEntity.setAccountObjectBankName(this.getAccountObjectBankName());
        return customerEntity;
    }

    /**
     * Checks the invoice passed in as thisObj, not the object it is called on. Any exception is
     * handed to MISACommon.handleException and the method still returns the current flag. A null
     * thisObj throws on getInvNo, lands in the catch, and so yields true.
     */
    public boolean haveInvNo(PetrolInvoiceEntity thisObj) {
        boolean verify = true;
        try {
            // The emptiness test runs first, so contains is reached only for a value
            // MISACommon.isNullOrEmpty let through. For example, "0000123" gives true, while a
            // value containing the marker "Chưa cấp số" (Vietnamese for "number not yet issued")
            // gives false.
            if (MISACommon.isNullOrEmpty(thisObj.getInvNo()) || thisObj.getInvNo().contains("Chưa cấp số")) {
                verify = false;
            }
        } catch (Exception e) {
            // Errors are reported rather than rethrown, and verify keeps the value it held when
            // the error was thrown.
            MISACommon.handleException(e);
        }
        return verify;
    }

    /**
     * Without an object type, a buyer with no tax code counts as personal.
     */
    public boolean isPetrolPersonal() {
        // A set type decides alone and the tax code is ignored. For example, type 2 gives true and
        // type 0 gives false, even with an empty tax code.
        if (AccountObjectType != null) {
            // With type null, the fallback counts only null or "" as missing. A tax code of " " is
            // non-empty and therefore gives false.
            return AccountObjectType != 0;
        } else
            return AccountObjectTaxCode == null || AccountObjectTaxCode.isEmpty();
    }

    /**
     * Overwrites the buyer fields from the customer, or clears them when the customer is null. In
     * either case ListReceiverEmail is cleared first, so a receiver list chosen for a previous
     * customer never carries over. The null path leaves AccountObjectType and the bank fields as
     * they were, so isPetrolPersonal can still answer from the old type.
     */
    public void setCustomerInfo(CustomerEntity currentCustomer) {
        this.setListReceiverEmail(null);
        if (currentCustomer != null) {
            this.setAccountObjectCode(currentCustomer.getAccountObjectCode());
            this.setAccountObjectTaxCode(currentCustomer.getAccountObjectTaxCode());
            this.setAccountObjectAddress(currentCustomer.getAccountObjectAddress());
            this.setAccountObjectName(currentCustomer.getAccountObjectName());
            this.setAccountObjectID(currentCustomer.getAccountObjectID());
            this.setAccountObjectType(currentCustomer.getAccountObjectType());
            // The reverse of genCustomerByInvoice's mapping: the customer's IdentificationNumber
            // goes into CitizenIDNumber.
            this.setCitizenIDNumber(currentCustomer.getIdentificationNumber());
            // Compares the customer's type to 0 for the branch choice. Both branches copy the
            // buyer name into ContactName and ReceiverName and take email and mobile from the
            // customer, so the type changes nothing in the result.
            if (currentCustomer.getAccountObjectType() == 0) {
                this.setContactName(currentCustomer.getBuyerName());
                this.setReceiverName(currentCustomer.getBuyerName());
                this.setReceiverEmail(currentCustomer.getInvoiceReceiverEmail());
                this.setReceiverMobile(currentCustomer.getInvoiceReceiverMobile());
            } else {
                this.setContactName(currentCustomer.getBuyerName());
                this.setReceiverName(currentCustomer.getBuyerName());
                this.setReceiverEmail(currentCustomer.getInvoiceReceiverEmail());
                this.setReceiverMobile(currentCustomer.getInvoiceReceiverMobile());
            }
        } else {
            // Clears ten fields. AccountObjectType, the bank fields and the Org* copies keep their
            // previous values.
            this.setCitizenIDNumber(null);
            this.setAccountObjectTaxCode(null);
            this.setAccountObjectName(null);
            this.setAccountObjectAddress(null);
            this.setAccountObjectCode(null);
            this.setAccountObjectID(null);
            this.setContactName(null);
            this.setReceiverName(null);
            this.setReceiverEmail(null);
            this.setReceiverMobile(null);
        }
    }

    /**
     * A primitive argument always boxes to a non-null Double. A call with a double literal or a
     * double variable, such as setVATRate(10.0), resolves here because an exact primitive match is
     * preferred over boxing.
     */
    public void setVATRate(double TaxRate) {
        this.VATRate = TaxRate;
    }

    /**
     * Resets the copied invoice to a new, unpublished one.
     */
    public void updateWhenClone() {
        // The user info is read once up front. If it is null, UserID and ApproveRequestUserName
        // keep the source invoice's values rather than being cleared.
        UserInfoEntity info = MISACache.getUserInfo();
        TypeDiscount = 0;
        PublishStatus = 0;
        BusinessArea = 0;
        // One timestamp string is computed and shared by CreatedDate, InvDate, ApproveRequestDate
        // and ModifiedDate, so all four are equal on the copy.
        String now = DateTimeUtils.convertDateToString(new Date(), "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ");
        CreatedDate = now;
        InvDate = now;
        ApproveRequestDate = now;
        ModifiedDate = now;
        // Marks the copy with entity state 1, the same value a caller has to set on the original
        // for it to look alike. EditVersion goes back to 0 a few lines below.
        EntityState = 1;
        // The company id comes from a JSON string in MISACache under COMPANY_INFO_CACHE. A missing
        // or empty string skips parsing, and companyInfo stays null.
        String cache = MISACache.getInstance().getString("COMPANY_INFO_CACHE");
        CompanyInfo companyInfo = null;
        if (!MISACommon.isNullOrEmpty(cache)) {
            companyInfo = MISACommon.convertJsonToObject(cache, CompanyInfo.class);
        }
        // If the cached JSON is absent or converts to null, CompanyID keeps the value the clone
        // copied from the source.
        if (companyInfo != null) {
            CompanyID = companyInfo.getCompanyID();
        }
        EditVersion = 0;
        EInvoiceStatus = 1;
        // A new random id is what separates the copy from the source. TransactionID, OrgRefID and
        // the other Org* fields are not reset and still match the source.
        RefID = UUID.randomUUID().toString();
        PaymentRule = -1;
        DiscountRate = 0;
        SendToTaxStatus = 0;
        SendNumber = 0;
        PaymentStatus = 0;
        // The name is stored as the approve request user name, next to the ApproveRequestDate set
        // above.
        if (info != null) {
            UserID = info.getUserID();
            ApproveRequestUserName = info.getFullName();
        }

        SendInvoiceStatus = 0;
        ExchangeRateOperation = 0;
        // Clears the number so the copy has none until one is assigned. InvoiceDetails, the totals
        // and the buyer fields are left as copied, so the new invoice keeps the same lines and
        // amounts.
        InvNo = "";

    }

    /**
     * The only way to store null in VATRate. setVATRate(null) and a Double-typed argument both
     * resolve to this overload, because null cannot bind to the primitive version.
     */
    public void setVATRate(Double TaxRate) {
        this.VATRate = TaxRate;
    }

    /**
     * Widens Object.clone to public. Because the class implements Cloneable, super.clone returns a
     * field-by-field copy instead of throwing. Reference fields, including InvoiceDetails, point
     * to the same objects as the source, so a caller that wants separate lines must replace the
     * list on the copy. The result is an Object, so the caller casts it, and then usually calls
     * updateWhenClone on it.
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

    /**
     * Can return null, as setCustomerInfo(null) does not reset the type and setAccountObjectType
     * accepts null. Unboxing this into an int then throws NullPointerException.
     */
    public Integer getAccountObjectType() {
        return AccountObjectType;
    }

    public double getAmountOfConsumption() {
        return AmountOfConsumption;
    }

    public String getApproveRequestDate() {
        return ApproveRequestDate;
    }

    public String getApproveRequestUserName() {
        return ApproveRequestUserName;
    }

    /**
     * Returns -3 on an object that was never given a step, which is the field's initial value.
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

    public String getAttachmentID() {
        return AttachmentID;
    }

    public int getBusinessArea() {
        return BusinessArea;
    }

    public int getBuyerSignatureStatus() {
        return BuyerSignatureStatus;
    }

    public String getCancelAttachmentFileName() {
        return CancelAttachmentFileName;
    }

    public String getChangeReason() {
        return ChangeReason;
    }

    public String getCheckIn() {
        return CheckIn;
    }

    public String getCheckOut() {
        return CheckOut;
    }


    public String getCitizenIDNumber() {
        return CitizenIDNumber;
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

    public String getContractDate() {
        return ContractDate;
    }

    public String getContractOwner() {
        return ContractOwner;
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

    public double getDiscountRate() {
        return DiscountRate;
    }



    public int getEInvoiceStatus() {
        return EInvoiceStatus;
    }

    public int getEditVersion() {
        return EditVersion;
    }

    public String getEmployeeCode() {
        return EmployeeCode;
    }

    public String getEmployeeID() {
        return EmployeeID;
    }

    public String getEmployeeName() {
        return EmployeeName;
    }

    /**
     * Returns 0 on a fresh object and 1 after updateWhenClone.
     */
    public int getEntityState() {
        return EntityState;
    }

    /**
     * Returns a boxed Double that is null until set, so arithmetic on it needs a null check first.
     */
    public Double getEnvironmmentDiscountAmount() {
        return EnvironmmentDiscountAmount;
    }

    public Double getEnvironmmentFeeAmount() {
        return EnvironmmentFeeAmount;
    }

    public Double getEnvironmmentFeeRate() {
        return EnvironmmentFeeRate;
    }

    public String getErrorAnnouncementID() {
        return ErrorAnnouncementID;
    }

    public int getErrorAnnouncementNotiType() {
        return ErrorAnnouncementNotiType;
    }

    public int getErrorInvoiceStatus() {
        return ErrorInvoiceStatus;
    }

    public double getExchangeRate() {
        return ExchangeRate;
    }

    public double getExchangeRateOperation() {
        return ExchangeRateOperation;
    }

    public double getExciseTaxAmount() {
        return ExciseTaxAmount;
    }

    public double getExciseTaxAmountOC() {
        return ExciseTaxAmountOC;
    }

    public double getExciseTaxRate() {
        return ExciseTaxRate;
    }

    public String getInvDate() {
        return InvDate;
    }

    public String getInvDateComputer() {
        return InvDateComputer;
    }

    /**
     * May be null on a fresh object and is "" after updateWhenClone. haveInvNo is the method that
     * interprets this value.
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

    public String getInvoiceCode() {
        return InvoiceCode;
    }

    /**
     * Returns the list held by this object, not a copy. Adding to it changes this invoice and any
     * clone made from it, and it is null if never set.
     */
    public ArrayList<PetrolInvoiceDetail> getInvoiceDetails() {
        return InvoiceDetails;
    }

    /**
     * Returns -1 on a fresh object, because updateWhenClone does not assign this field.
     */
    public int getInvoiceSummaryStatus() {
        return InvoiceSummaryStatus;
    }

    public String getInvoiceTemplateID() {
        return InvoiceTemplateID;
    }

    /**
     * Returns the raw int code that isMTT compares against the EInvoiceType values.
     */
    public int getInvoiceType() {
        return InvoiceType;
    }


    public String getJournalMemo() {
        return JournalMemo;
    }

    public String getListFromStockName() {
        return ListFromStockName;
    }

    public String getListNo() {
        return ListNo;
    }

    public String getListReceiverEmail() {
        return ListReceiverEmail;
    }




    public String getListToStockName() {
        return ListToStockName;
    }

    public String getMessageCode() {
        return MessageCode;
    }

    public String getMessageRefDate() {
        return MessageRefDate;
    }

    public String getMessageRefNo() {
        return MessageRefNo;
    }

    public int getMinutesInvoiceStatus() {
        return MinutesInvoiceStatus;
    }

    public String getModifiedBy() {
        return ModifiedBy;
    }

    public String getModifiedDate() {
        return ModifiedDate;
    }

    public double getNewIndex() {
        return NewIndex;
    }

    public double getOldIndex() {
        return OldIndex;
    }

    public String getOrgAccountObjectCode() {
        return OrgAccountObjectCode;
    }

    public String getOrgAccountObjectName() {
        return OrgAccountObjectName;
    }

    public String getOrgAccountObjectTaxCode() {
        return OrgAccountObjectTaxCode;
    }

    public String getOrgContactName() {
        return OrgContactName;
    }

    public String getOrgDeletedDate() {
        return OrgDeletedDate;
    }

    public String getOrgDeletedReason() {
        return OrgDeletedReason;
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

    public String getOrgInvoiceCode() {
        return OrgInvoiceCode;
    }

    public int getOrgInvoiceType() {
        return OrgInvoiceType;
    }

    public String getOrgOrganizationUnitID() {
        return OrgOrganizationUnitID;
    }

    public String getOrgRefID() {
        return OrgRefID;
    }

    public String getOrgTransactionID() {
        return OrgTransactionID;
    }

    public String getOrganizationUnitCode() {
        return OrganizationUnitCode;
    }

    public String getOrganizationUnitID() {
        return OrganizationUnitID;
    }

    public String getOrganizationUnitName() {
        return OrganizationUnitName;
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

    public String getPeriodFromDate() {
        return PeriodFromDate;
    }

    public String getPeriodName() {
        return PeriodName;
    }

    public String getPeriodToDate() {
        return PeriodToDate;
    }

    public int getPublishStatus() {
        return PublishStatus;
    }

    public String getPublisherID() {
        return PublisherID;
    }

    public String getPublishingTime() {
        return PublishingTime;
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

    /**
     * After updateWhenClone, this returns the new UUID string rather than the source invoice's id.
     */
    public String getRefID() {
        return RefID;
    }

    public String getRejectReason() {
        return RejectReason;
    }

    public double getReturnTicketAmount() {
        return ReturnTicketAmount;
    }

    public double getReturnTicketAmountOC() {
        return ReturnTicketAmountOC;
    }

    public String getRoomNo() {
        return RoomNo;
    }

    public int getSendInvoiceStatus() {
        return SendInvoiceStatus;
    }

    public int getSendNumber() {
        return SendNumber;
    }

    public int getSendToTaxStatus() {
        return SendToTaxStatus;
    }

    public double getServiceAmount() {
        return ServiceAmount;
    }

    public double getServiceAmountOC() {
        return ServiceAmountOC;
    }

    public double getServiceFeeRate() {
        return ServiceFeeRate;
    }

    public int getSortOrder() {
        return SortOrder;
    }

    public int getSourceType() {
        return SourceType;
    }

    public String getStockInFullName() {
        return StockInFullName;
    }

    public String getStockOutFullName() {
        return StockOutFullName;
    }

    public String getTaxReductionDescription() {
        return TaxReductionDescription;
    }

    public Integer getTaxReductionType() {
        return TaxReductionType;
    }

    public double getTotalAmount() {
        return TotalAmount;
    }

    public double getTotalAmountOC() {
        return TotalAmountOC;
    }

    public double getTotalAmountWithVAT() {
        return TotalAmountWithVAT;
    }

    public double getTotalAmountWithVATOC() {
        return TotalAmountWithVATOC;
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

    public String getTrsArrival() {
        return TrsArrival;
    }

    public String getTrsBLNo() {
        return TrsBLNo;
    }

    public String getTrsContractNo() {
        return TrsContractNo;
    }

    public String getTrsDeparture() {
        return TrsDeparture;
    }

    public String getTrsFlag() {
        return TrsFlag;
    }

    public String getTrsNameVessel() {
        return TrsNameVessel;
    }

    public int getTypeChangeInvoice() {
        return TypeChangeInvoice;
    }

    public int getTypeDiscount() {
        return TypeDiscount;
    }

    public String getUserID() {
        return UserID;
    }

    /**
     * Can return null, and only through setVATRate(Double). Assigning the result to a primitive
     * double unboxes it and throws on null.
     */
    public Double getVATRate() {
        return VATRate;
    }

    public double getVATRateOther() {
        return VATRateOther;
    }

    public double getWaterUsed() {
        return WaterUsed;
    }



    public boolean isAutoCalculate() {
        return IsAutoCalculate;
    }

    public boolean isImport() {
        return IsImport;
    }


    public boolean isInheritFromOldTemplate() {
        return IsInheritFromOldTemplate;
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

    public boolean isInvoiceSummary() {
        return IsInvoiceSummary;
    }

    /**
     * True only when InvoiceType equals the rawValue of EInvoiceType.gtgtMtt or
     * EInvoiceType.saleMtt. Any other code, including the default 0 unless it matches one of them,
     * gives false.
     */
    public boolean isMTT() {
        return InvoiceType == EInvoiceType.gtgtMtt.rawValue || InvoiceType == EInvoiceType.saleMtt.rawValue;
    }

    public boolean isMoreVATRate() {
        return IsMoreVATRate;
    }

    public boolean isTaxReduction() {
        return IsTaxReduction;
    }

    public boolean isTaxReduction43() {
        return IsTaxReduction43;
    }




    public boolean isTemplatePetrol() {
        return IsTemplatePetrol;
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

    public void setAccountObjectCode(String accountObjectCode) {
        AccountObjectCode = accountObjectCode;
    }

    public void setAccountObjectID(String accountObjectID) {
        AccountObjectID = accountObjectID;
    }

    public void setAccountObjectName(String accountObjectName) {
        AccountObjectName = accountObjectName;
    }

    /**
     * Affects isPetrolPersonal only while AccountObjectType is null. For example, with type null,
     * setting "" makes the buyer personal and setting a real code makes the buyer not personal.
     */
    public void setAccountObjectTaxCode(String accountObjectTaxCode) {
        AccountObjectTaxCode = accountObjectTaxCode;
    }

    /**
     * Passing null switches isPetrolPersonal from the type rule to the tax code rule.
     */
    public void setAccountObjectType(Integer accountObjectType) {
        AccountObjectType = accountObjectType;
    }

    public void setAmountOfConsumption(double amountOfConsumption) {
        AmountOfConsumption = amountOfConsumption;
    }

    public void setApproveRequestDate(String approveRequestDate) {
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

    public void setAttachmentID(String attachmentID) {
        AttachmentID = attachmentID;
    }

    public void setAutoCalculate(boolean autoCalculate) {
        IsAutoCalculate = autoCalculate;
    }

    public void setBusinessArea(int businessArea) {
        BusinessArea = businessArea;
    }

    public void setBuyerSignatureStatus(int buyerSignatureStatus) {
        BuyerSignatureStatus = buyerSignatureStatus;
    }

    public void setCancelAttachmentFileName(String cancelAttachmentFileName) {
        CancelAttachmentFileName = cancelAttachmentFileName;
    }


    public void setChangeReason(String changeReason) {
        ChangeReason = changeReason;
    }

    public void setCheckIn(String checkIn) {
        CheckIn = checkIn;
    }

    public void setCheckOut(String checkOut) {
        CheckOut = checkOut;
    }

    public void setCitizenIDNumber(String citizenIDNumber) {
        CitizenIDNumber = citizenIDNumber;
    }

    /**
     * A value set here is replaced by updateWhenClone whenever the company info cache converts to
     * an object.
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

    /**
     * Besides the contact name, this value becomes the customer's buyer name in
     * genCustomerByInvoice. setCustomerInfo overwrites it with the customer's buyer name.
     */
    public void setContactName(String contactName) {
        ContactName = contactName;
    }

    public void setContractCode(String contractCode) {
        ContractCode = contractCode;
    }

    public void setContractDate(String contractDate) {
        ContractDate = contractDate;
    }

    public void setContractOwner(String contractOwner) {
        ContractOwner = contractOwner;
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
        this.CustomData = customData;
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

    public void setDiscountRate(double discountRate) {
        DiscountRate = discountRate;
    }

    public void setEInvoiceStatus(int EInvoiceStatus) {
        this.EInvoiceStatus = EInvoiceStatus;
    }

    public void setEditVersion(int editVersion) {
        this.EditVersion = editVersion;
    }

    public void setEmployeeCode(String employeeCode) {
        EmployeeCode = employeeCode;
    }

    public void setEmployeeID(String employeeID) {
        EmployeeID = employeeID;
    }

    public void setEmployeeName(String employeeName) {
        EmployeeName = employeeName;
    }

    public void setEntityState(int entityState) {
        this.EntityState = entityState;
    }

    public void setEnvironmmentDiscountAmount(Double environmmentDiscountAmount) {
        EnvironmmentDiscountAmount = environmmentDiscountAmount;
    }

    public void setEnvironmmentFeeAmount(Double environmmentFeeAmount) {
        EnvironmmentFeeAmount = environmmentFeeAmount;
    }

    public void setEnvironmmentFeeRate(Double environmmentFeeRate) {
        EnvironmmentFeeRate = environmmentFeeRate;
    }

    public void setErrorAnnouncementID(String errorAnnouncementID) {
        ErrorAnnouncementID = errorAnnouncementID;
    }

    public void setErrorAnnouncementNotiType(int errorAnnouncementNotiType) {
        ErrorAnnouncementNotiType = errorAnnouncementNotiType;
    }

    public void setErrorInvoiceStatus(int errorInvoiceStatus) {
        this.ErrorInvoiceStatus = errorInvoiceStatus;
    }

    public void setExchangeRate(double ExchangeRate) {
        this.ExchangeRate = ExchangeRate;
    }

    public void setExchangeRateOperation(double exchangeRateOperation) {
        ExchangeRateOperation = exchangeRateOperation;
    }

    public void setExciseTaxAmount(double exciseTaxAmount) {
        ExciseTaxAmount = exciseTaxAmount;
    }

    public void setExciseTaxAmountOC(double exciseTaxAmountOC) {
        ExciseTaxAmountOC = exciseTaxAmountOC;
    }

    public void setExciseTaxRate(double exciseTaxRate) {
        ExciseTaxRate = exciseTaxRate;
    }

    public void setImport(boolean anImport) {
        IsImport = anImport;
    }


    public void setInheritFromOldTemplate(boolean inheritFromOldTemplate) {
        IsInheritFromOldTemplate = inheritFromOldTemplate;
    }

    public void setInvDate(String invDate) {
        this.InvDate = invDate;
    }

    public void setInvDateComputer(String invDateComputer) {
        InvDateComputer = invDateComputer;
    }


    /**
     * Values containing the unnumbered marker text make haveInvNo return false, as do null and
     * empty values.
     */
    public void setInvNo(String invNo) {
        this.InvNo = invNo;
    }

    public void setInvSeries(String invSeries) {
        this.InvSeries = invSeries;
    }

    public void setInvTemplateNo(String invTemplateNo) {
        InvTemplateNo = invTemplateNo;
    }

    public void setInvoiceCode(String invoiceCode) {
        InvoiceCode = invoiceCode;
    }

    public void setInvoiceDeleted(boolean invoiceDeleted) {
        IsInvoiceDeleted = invoiceDeleted;
    }

    /**
     * Stores the caller's list without copying, so later changes the caller makes to that list
     * show up in this invoice.
     */
    public void setInvoiceDetails(ArrayList<PetrolInvoiceDetail> InvoiceDetails) {
        this.InvoiceDetails = InvoiceDetails;
    }

    public void setInvoiceDiscount(boolean invoiceDiscount) {
        IsInvoiceDiscount = invoiceDiscount;
    }


    public void setInvoiceReceipted(boolean invoiceReceipted) {
        IsInvoiceReceipted = invoiceReceipted;
    }

    public void setInvoiceSummary(boolean invoiceSummary) {
        IsInvoiceSummary = invoiceSummary;
    }

    public void setInvoiceSummaryStatus(int InvoiceSummaryStatus) {
        this.InvoiceSummaryStatus = InvoiceSummaryStatus;
    }

    public void setInvoiceTemplateID(String invoiceTemplateID) {
        InvoiceTemplateID = invoiceTemplateID;
    }

    /**
     * The value set here decides isMTT.
     */
    public void setInvoiceType(int invoiceType) {
        InvoiceType = invoiceType;
    }


    public void setJournalMemo(String journalMemo) {
        this.JournalMemo = journalMemo;
    }

    public void setListFromStockName(String listFromStockName) {
        ListFromStockName = listFromStockName;
    }

    public void setListNo(String listNo) {
        ListNo = listNo;
    }

    /**
     * setCustomerInfo sets this to null on every call, so a list stored here must be set again
     * after any customer change.
     */
    public void setListReceiverEmail(String listReceiverEmail) {
        this.ListReceiverEmail = listReceiverEmail;
    }

    public void setListToStockName(String listToStockName) {
        ListToStockName = listToStockName;
    }

    public void setMessageCode(String messageCode) {
        MessageCode = messageCode;
    }

    public void setMessageRefDate(String messageRefDate) {
        MessageRefDate = messageRefDate;
    }

    public void setMessageRefNo(String messageRefNo) {
        MessageRefNo = messageRefNo;
    }

    public void setMinutesInvoiceStatus(int minutesInvoiceStatus) {
        MinutesInvoiceStatus = minutesInvoiceStatus;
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

    public void setNewIndex(double newIndex) {
        NewIndex = newIndex;
    }

    public void setOldIndex(double oldIndex) {
        OldIndex = oldIndex;
    }

    public void setOrgAccountObjectCode(String orgAccountObjectCode) {
        OrgAccountObjectCode = orgAccountObjectCode;
    }

    public void setOrgAccountObjectName(String orgAccountObjectName) {
        OrgAccountObjectName = orgAccountObjectName;
    }

    public void setOrgAccountObjectTaxCode(String orgAccountObjectTaxCode) {
        OrgAccountObjectTaxCode = orgAccountObjectTaxCode;
    }

    public void setOrgContactName(String orgContactName) {
        OrgContactName = orgContactName;
    }

    public void setOrgDeletedDate(String orgDeletedDate) {
        OrgDeletedDate = orgDeletedDate;
    }

    public void setOrgDeletedReason(String orgDeletedReason) {
        OrgDeletedReason = orgDeletedReason;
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

    public void setOrgInvoiceCode(String orgInvoiceCode) {
        OrgInvoiceCode = orgInvoiceCode;
    }

    public void setOrgInvoiceType(int orgInvoiceType) {
        OrgInvoiceType = orgInvoiceType;
    }

    public void setOrgOrganizationUnitID(String orgOrganizationUnitID) {
        OrgOrganizationUnitID = orgOrganizationUnitID;
    }

    public void setOrgRefID(String orgRefID) {
        OrgRefID = orgRefID;
    }

    public void setOrgTransactionID(String orgTransactionID) {
        OrgTransactionID = orgTransactionID;
    }

    public void setOrganizationUnitCode(String organizationUnitCode) {
        OrganizationUnitCode = organizationUnitCode;
    }

    public void setOrganizationUnitID(String organizationUnitID) {
        OrganizationUnitID = organizationUnitID;
    }

    public void setOrganizationUnitName(String organizationUnitName) {
        OrganizationUnitName = organizationUnitName;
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
        this.PaymentStatus = paymentStatus;
    }

    public void setPeriodFromDate(String periodFromDate) {
        PeriodFromDate = periodFromDate;
    }

    public void setPeriodName(String periodName) {
        PeriodName = periodName;
    }

    public void setPeriodToDate(String periodToDate) {
        PeriodToDate = periodToDate;
    }

    /**
     * updateWhenClone resets this to 0, so a cloned invoice never inherits its source's publish
     * status.
     */
    public void setPublishStatus(int publishStatus) {
        PublishStatus = publishStatus;
    }

    public void setPublisherID(String publisherID) {
        PublisherID = publisherID;
    }

    public void setPublishingTime(String publishingTime) {
        PublishingTime = publishingTime;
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

    /**
     * setCustomerInfo overwrites this with the customer's buyer name, and genCustomerByInvoice
     * exports it as the invoice receiver name.
     */
    public void setReceiverName(String receiverName) {
        ReceiverName = receiverName;
    }

    public void setReceiverNameOther(String receiverNameOther) {
        ReceiverNameOther = receiverNameOther;
    }

    /**
     * Any id stored here is discarded by updateWhenClone, which generates a new UUID.
     */
    public void setRefID(String refID) {
        RefID = refID;
    }

    public void setRejectReason(String rejectReason) {
        RejectReason = rejectReason;
    }

    public void setReturnTicketAmount(double returnTicketAmount) {
        ReturnTicketAmount = returnTicketAmount;
    }

    public void setReturnTicketAmountOC(double returnTicketAmountOC) {
        ReturnTicketAmountOC = returnTicketAmountOC;
    }

    public void setRoomNo(String roomNo) {
        RoomNo = roomNo;
    }

    /**
     * updateWhenClone resets this to 0, along with SendToTaxStatus and SendNumber.
     */
    public void setSendInvoiceStatus(int SendInvoiceStatus) {
        this.SendInvoiceStatus = SendInvoiceStatus;
    }

    public void setSendNumber(int sendNumber) {
        SendNumber = sendNumber;
    }

    public void setSendToTaxStatus(int sendToTaxStatus) {
        SendToTaxStatus = sendToTaxStatus;
    }

    public void setServiceAmount(double serviceAmount) {
        ServiceAmount = serviceAmount;
    }

    public void setServiceAmountOC(double serviceAmountOC) {
        ServiceAmountOC = serviceAmountOC;
    }

    public void setServiceFeeRate(double serviceFeeRate) {
        ServiceFeeRate = serviceFeeRate;
    }

    public void setSortOrder(int sortOrder) {
        SortOrder = sortOrder;
    }

    public void setSourceType(int sourceType) {
        SourceType = sourceType;
    }

    /**
     * Stores the stock name as given. No other method in this class reads it.
     */
    public void setStockInFullName(String StockInFullName) {
        this.StockInFullName = StockInFullName;
    }

    public void setStockOutFullName(String StockOutFullName) {
        this.StockOutFullName = StockOutFullName;
    }

    public void setTaxReduction(boolean taxReduction) {
        IsTaxReduction = taxReduction;
    }

    public void setTaxReduction43(boolean taxReduction43) {
        IsTaxReduction43 = taxReduction43;
    }

    public void setTaxReductionDescription(String taxReductionDescription) {
        TaxReductionDescription = taxReductionDescription;
    }

    public void setTaxReductionType(Integer taxReductionType) {
        this.TaxReductionType = taxReductionType;
    }

    /**
     * Sets IsTemplatePetrol, which starts false on a new object and is carried unchanged by clone
     * and updateWhenClone.
     */
    public void setTemplatePetrol(boolean templatePetrol) {
        IsTemplatePetrol = templatePetrol;
    }

    public void setTotalAmount(double totalAmount) {
        TotalAmount = totalAmount;
    }

    public void setTotalAmountOC(double totalAmountOC) {
        TotalAmountOC = totalAmountOC;
    }

    public void setTotalAmountWithVAT(double totalAmountWithVAT) {
        TotalAmountWithVAT = totalAmountWithVAT;
    }

    public void setTotalAmountWithVATOC(double totalAmountWithVATOC) {
        this.TotalAmountWithVATOC = totalAmountWithVATOC;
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

    public void setTrsArrival(String trsArrival) {
        TrsArrival = trsArrival;
    }

    public void setTrsBLNo(String trsBLNo) {
        TrsBLNo = trsBLNo;
    }

    public void setTrsContractNo(String trsContractNo) {
        TrsContractNo = trsContractNo;
    }

    public void setTrsDeparture(String trsDeparture) {
        TrsDeparture = trsDeparture;
    }

    public void setTrsFlag(String trsFlag) {
        TrsFlag = trsFlag;
    }

    public void setTrsNameVessel(String trsNameVessel) {
        TrsNameVessel = trsNameVessel;
    }

    public void setTypeChangeInvoice(int typeChangeInvoice) {
        this.TypeChangeInvoice = typeChangeInvoice;
    }

    public void setTypeDiscount(int typeDiscount) {
        this.TypeDiscount = typeDiscount;
    }

    /**
     * updateWhenClone replaces this value only when the cached user info is present.
     */
    public void setUserID(String userID) {
        UserID = userID;
    }

    /**
     * Stores the rate as given. Unlike VATRate, this field is a primitive double, so it can never
     * be null and reads 0.0 until set.
     */
    public void setVATRateOther(double VATRateOther) {
        this.VATRateOther = VATRateOther;
    }

    /**
     * Stores the value as given. No method in this class uses it in any total.
     */
    public void setWaterUsed(double waterUsed) {
        WaterUsed = waterUsed;
    }
}
