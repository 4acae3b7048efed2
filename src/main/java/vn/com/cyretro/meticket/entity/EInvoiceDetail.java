/*
 * Carries one electronic invoice line: item identity and text, quantity, unit price, amounts,
 * discount, VAT, tax reduction and fee values, plus sort order and flags. Apart from the ticket
 * constructor it only holds data. Every accessor reads or writes its field with no checks and no
 * derived math, so totals such as Amount must be kept consistent by the caller. The constructor
 * from TicketChecked builds a one-unit line priced at the ticket total, with no discount and no
 * VAT. The fields are public as well as wrapped by accessors, so code may change them either way.
 */
package vn.com.cyretro.meticket.entity;

import java.io.Serializable;
import java.util.Date;
import java.util.UUID;

/**
 * Implements Serializable, so every non-transient field goes into the Java serialized form,
 * including the Date and the boxed numbers; isShowDelete is transient and is left out.
 */
public class EInvoiceDetail implements Serializable {

    /**
     * Amount fields come in pairs with and without the OC suffix. Nothing here links the two, so
     * each half of a pair must be set on its own.
     */
    public double AmountOC;
    public double DiscountAmount;
    public double DiscountAmountOC;
    /**
     * Rates and some amounts are boxed Double and start as null, while the primitive double
     * amounts start at 0.0. Reading a null boxed field into a double throws NullPointerException.
     */
    public Double DiscountRate;
    public double VATAmountOC;
    public double VATAmount;
    public Double VATRate;
    public int InventoryItemType;
    public double UnitAfterTax;
    public double AmountAfterTax;
    public int CompanyID;
    public String Description;
    /**
     * Neither constructor sets the Environmment fee fields, so they stay null until a setter is
     * called.
     */
    public Double EnvironmmentFeeAmount;
    public Double EnvironmmentFeeAmountOC;
    public Double EnvironmmentFeeRate;
    public Integer VATRateBusinessGroup;
    public boolean IsTemp;
    public boolean IsPromotion;
    /**
     * Transient, so Java serialization and Gson's default settings both skip it, and a restored
     * line comes back with false.
     */
    private transient boolean isShowDelete;
    public String PublishFee;
    public String CustomDataDetail;
    /**
     * SortOrder and SortOrderView are separate values; the ticket constructor sets them to 0 and 1
     * respectively.
     */
    public int SortOrder;
    public Integer SortOrderView;
    public String UnitName;
    public double UnitPrice;
    public String RefDetailID;
    public String EmployeeCode;
    public String EmployeeID;
    public String EmployeeName;
    /**
     * IsDescription is a String, not a boolean like IsTemp and IsPromotion.
     */
    public String IsDescription;
    public double Amount;
    public String EngineNumber;
    public String InventoryItemID;
    public String InventoryItemCode;
    public String InventoryItemNote;
    public String ChassisNumber;
    public String LotNo;
    public String SerialNumber;
    public String RefID;
    public double OutWards;
    public double InWards;
    public double Quantity;
    public Date ExpireDate;
    public double TaxReductionAmount;
    public double TaxReductionAmountOC;
    /**
     * The TaxReduction43 amounts are boxed and stay null after the ticket constructor, while
     * TaxReductionAmount and its OC pair are set to 0.
     */
    public Double TaxReduction43Amount;
    public Double TaxReduction43AmountOC;
    /**
     * EntityState is the only private data field reachable through accessors alone. As an Integer
     * it stays null unless setEntityState is called.
     */
    private Integer EntityState;
    public String CustomData;
    /**
     * Leaves every field at its Java default: null for objects and boxed numbers, and 0 or false
     * for primitives.
     */
    public EInvoiceDetail(){

    }
    /**
     * Builds a one-line detail from a ticket. The ticket must not be null, since its getters are
     * called at once.
     */
    public EInvoiceDetail(TicketChecked ticket){
        // Each call makes a fresh random UUID, so two lines built from the same ticket get
        // different RefDetailID values while sharing RefID.
        setRefDetailID(UUID.randomUUID().toString());
        setRefID(ticket.getRefID());
        // The ticket's receipt code and name become the item code and the line text.
        setInventoryItemCode(ticket.getReceiptCode());
        setDescription(ticket.getReceiptName());
        // Quantity 1, with unit price and both amounts equal to the total, keeps quantity times
        // unit price equal to Amount. For example, a ticket total of 50000 gives UnitPrice,
        // AmountOC and Amount all equal to 50000.
        setQuantity(1);
        setInWards(0);
        setUnitPrice(ticket.getTotalAmount());
        setAmountOC(ticket.getTotalAmount());
        setAmount(ticket.getTotalAmount());
        // DiscountRate is boxed, so this call sets 0 instead of leaving it null; VATRate gets no
        // such call and stays null.
        setDiscountRate(0d);
        // Primitive fields already start at 0 and false, so these calls leave their values
        // unchanged. No discount or VAT is computed from the amount.
        setDiscountAmountOC(0);
        setDiscountAmount(0);
        setVATAmountOC(0);
        setVATAmount(0);
        setSortOrder(0);
        setPromotion(false);
        setTemp(false);
        setCompanyID(0);
        setInventoryItemType(0);
        // The after-tax values are set to 0 rather than to the ticket total, so they do not mirror
        // Amount.
        setUnitAfterTax(0);
        setAmountAfterTax(0);
        setOutWards(0);
        setSortOrderView(1);
        // CustomData is copied from the ticket; CustomDataDetail is not set.
        setCustomData(ticket.getCustomData());
        setTaxReductionAmount(0);
        setTaxReductionAmountOC(0);
    }
    public double getAmount() {
        return Amount;
    }

    public double getAmountAfterTax() {
        return AmountAfterTax;
    }

    public double getAmountOC() {
        return AmountOC;
    }

    public String getChassisNumber() {
        return ChassisNumber;
    }

    public int getCompanyID() {
        return CompanyID;
    }

    public String getCustomData() {
        return CustomData;
    }

    public String getCustomDataDetail() {
        return CustomDataDetail;
    }

    public String getDescription() {
        return Description;
    }

    public double getDiscountAmount() {
        return DiscountAmount;
    }

    public double getDiscountAmountOC() {
        return DiscountAmountOC;
    }

    public Double getDiscountRate() {
        return DiscountRate;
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

    public String getEngineNumber() {
        return EngineNumber;
    }

    /**
     * May return null; assigning the result to an int unboxes it and throws NullPointerException.
     */
    public Integer getEntityState() {
        return EntityState;
    }

    public Double getEnvironmmentFeeAmount() {
        return EnvironmmentFeeAmount;
    }

    public Double getEnvironmmentFeeAmountOC() {
        return EnvironmmentFeeAmountOC;
    }

    public Double getEnvironmmentFeeRate() {
        return EnvironmmentFeeRate;
    }

    public Date getExpireDate() {
        return ExpireDate;
    }

    public double getInWards() {
        return InWards;
    }

    public String getInventoryItemCode() {
        return InventoryItemCode;
    }

    public String getInventoryItemID() {
        return InventoryItemID;
    }

    public String getInventoryItemNote() {
        return InventoryItemNote;
    }

    public int getInventoryItemType() {
        return InventoryItemType;
    }

    public String getIsDescription() {
        return IsDescription;
    }

    public String getLotNo() {
        return LotNo;
    }

    public double getOutWards() {
        return OutWards;
    }

    public String getPublishFee() {
        return PublishFee;
    }

    public double getQuantity() {
        return Quantity;
    }

    public String getRefDetailID() {
        return RefDetailID;
    }

    public String getRefID() {
        return RefID;
    }

    public String getSerialNumber() {
        return SerialNumber;
    }

    public int getSortOrder() {
        return SortOrder;
    }

    public Integer getSortOrderView() {
        return SortOrderView;
    }

    public Double getTaxReduction43Amount() {
        return TaxReduction43Amount;
    }

    public Double getTaxReduction43AmountOC() {
        return TaxReduction43AmountOC;
    }

    public double getTaxReductionAmount() {
        return TaxReductionAmount;
    }

    public double getTaxReductionAmountOC() {
        return TaxReductionAmountOC;
    }

    public double getUnitAfterTax() {
        return UnitAfterTax;
    }

    public String getUnitName() {
        return UnitName;
    }

    public double getUnitPrice() {
        return UnitPrice;
    }

    public double getVATAmount() {
        return VATAmount;
    }

    public double getVATAmountOC() {
        return VATAmountOC;
    }

    public Double getVATRate() {
        return VATRate;
    }

    public Integer getVATRateBusinessGroup() {
        return VATRateBusinessGroup;
    }

    /**
     * Reads the field IsPromotion. The accessor names drop the Is prefix, as isTemp and setTemp
     * also do.
     */
    public boolean isPromotion() {
        return IsPromotion;
    }

    public boolean isTemp() {
        return IsTemp;
    }

    /**
     * Whether the row shows its delete button (InventoryDetailAdapter); screen state only, never
     * sent.
     */
    public boolean isShowDelete() {
        return isShowDelete;
    }

    public void setShowDelete(boolean showDelete) {
        isShowDelete = showDelete;
    }

    public void setAmount(double amount) {
        Amount = amount;
    }

    public void setAmountAfterTax(double amountAfterTax) {
        AmountAfterTax = amountAfterTax;
    }

    public void setAmountOC(double amountOC) {
        AmountOC = amountOC;
    }

    public void setChassisNumber(String chassisNumber) {
        ChassisNumber = chassisNumber;
    }

    public void setCompanyID(int companyID) {
        CompanyID = companyID;
    }

    public void setCustomData(String customData) {
        CustomData = customData;
    }

    public void setCustomDataDetail(String customDataDetail) {
        CustomDataDetail = customDataDetail;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setDiscountAmount(double discountAmount) {
        DiscountAmount = discountAmount;
    }

    public void setDiscountAmountOC(double discountAmountOC) {
        DiscountAmountOC = discountAmountOC;
    }

    public void setDiscountRate(Double discountRate) {
        DiscountRate = discountRate;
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

    public void setEngineNumber(String engineNumber) {
        EngineNumber = engineNumber;
    }

    public void setEntityState(Integer entityState) {
        EntityState = entityState;
    }

    public void setEnvironmmentFeeAmount(Double environmmentFeeAmount) {
        EnvironmmentFeeAmount = environmmentFeeAmount;
    }

    public void setEnvironmmentFeeAmountOC(Double environmmentFeeAmountOC) {
        EnvironmmentFeeAmountOC = environmmentFeeAmountOC;
    }

    public void setEnvironmmentFeeRate(Double environmmentFeeRate) {
        EnvironmmentFeeRate = environmmentFeeRate;
    }

    public void setExpireDate(Date expireDate) {
        ExpireDate = expireDate;
    }

    public void setInWards(double inWards) {
        InWards = inWards;
    }

    public void setInventoryItemCode(String inventoryItemCode) {
        InventoryItemCode = inventoryItemCode;
    }

    public void setInventoryItemID(String inventoryItemID) {
        InventoryItemID = inventoryItemID;
    }

    public void setInventoryItemNote(String inventoryItemNote) {
        InventoryItemNote = inventoryItemNote;
    }

    public void setInventoryItemType(int inventoryItemType) {
        InventoryItemType = inventoryItemType;
    }

    public void setIsDescription(String isDescription) {
        IsDescription = isDescription;
    }

    public void setLotNo(String lotNo) {
        LotNo = lotNo;
    }

    public void setOutWards(double outWards) {
        OutWards = outWards;
    }

    public void setPromotion(boolean promotion) {
        IsPromotion = promotion;
    }

    public void setPublishFee(String publishFee) {
        PublishFee = publishFee;
    }

    public void setQuantity(double quantity) {
        Quantity = quantity;
    }

    public void setRefDetailID(String refDetailID) {
        RefDetailID = refDetailID;
    }

    public void setRefID(String refID) {
        RefID = refID;
    }

    public void setSerialNumber(String serialNumber) {
        SerialNumber = serialNumber;
    }

    public void setSortOrder(int sortOrder) {
        SortOrder = sortOrder;
    }

    public void setSortOrderView(Integer sortOrderView) {
        SortOrderView = sortOrderView;
    }

    public void setTaxReduction43Amount(Double taxReduction43Amount) {
        TaxReduction43Amount = taxReduction43Amount;
    }

    public void setTaxReduction43AmountOC(Double taxReduction43AmountOC) {
        TaxReduction43AmountOC = taxReduction43AmountOC;
    }

    public void setTaxReductionAmount(double taxReductionAmount) {
        TaxReductionAmount = taxReductionAmount;
    }

    public void setTaxReductionAmountOC(double taxReductionAmountOC) {
        TaxReductionAmountOC = taxReductionAmountOC;
    }

    public void setTemp(boolean temp) {
        IsTemp = temp;
    }

    public void setUnitAfterTax(double unitAfterTax) {
        UnitAfterTax = unitAfterTax;
    }

    public void setUnitName(String unitName) {
        UnitName = unitName;
    }

    public void setUnitPrice(double unitPrice) {
        UnitPrice = unitPrice;
    }

    public void setVATAmount(double VATAmount) {
        this.VATAmount = VATAmount;
    }

    public void setVATAmountOC(double VATAmountOC) {
        this.VATAmountOC = VATAmountOC;
    }

    public void setVATRate(Double VATRate) {
        this.VATRate = VATRate;
    }

    public void setVATRateBusinessGroup(Integer VATRateBusinessGroup) {
        this.VATRateBusinessGroup = VATRateBusinessGroup;
    }

}
