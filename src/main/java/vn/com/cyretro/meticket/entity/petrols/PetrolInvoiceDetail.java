/*
 * Models one petrol invoice line: quantities, prices, discount, VAT, wage, fee and vehicle fields.
 * One constructor builds a line from a checked ticket, using its total as unit price and amount
 * with quantity 1; another builds it from an inventory item plus its parent invoice, deriving
 * pre-tax and after-tax unit prices from the item's VAT rate and an after-tax flag combined with
 * the cached user tax option. getTotalAmount derives a line total from the stored amount, discount
 * and VAT. Several fields have both primitive and boxed setters, and their getters return boxed
 * values.
 */
package vn.com.cyretro.meticket.entity.petrols;

import java.io.Serializable;
import java.util.UUID;

import vn.com.cyretro.meticket.common.MISACache;
import vn.com.cyretro.meticket.entity.InventoryItemEntity;
import vn.com.cyretro.meticket.entity.TicketChecked;
import vn.com.cyretro.meticket.entity.UserOptionTaxResponse;

public class PetrolInvoiceDetail implements Serializable {
    private String RefDetailID;
    private String RefID;
    private String LotNo;
    private String ExpireDate;
    private int SortOrder;
    private int InventoryItemType;
    private String InventoryItemCode;
    private String InventoryItemID;
    private String Description;
    private String UnitName;
    private int CompanyID;
    private double Quantity;
    private double InWards;
    private double OutWards;

    private boolean IsPromotion;

    /**
     * TaxReduction43Amount and its OC twin are primitive doubles, so they start at 0; their
     * getters box them and never return null.
     */
    private double TaxReduction43Amount;

    private double TaxReduction43AmountOC;

    private double UnitPrice;
    private double UnitAfterTax;
    private double AmountOC;
    private double Amount;
    private double DiscountRate;
    private double DiscountAmountOC;
    private double DiscountAmount;
    /**
     * VATRate is the only boxed numeric field, so it alone can hold null; it stays null for a line
     * built by the no-argument or ticket constructor, which never set it.
     */
    private Double VATRate;
    private int VATRateBusinessGroup;
    private double VATAmountOC;
    private double VATAmount;
    private double AmountAfterTax;
    private boolean IsTemp;
    /**
     * EntityState is 0 unless set; the inventory item constructor sets it to 1 and the ticket
     * constructor leaves it at 0.
     */
    private int EntityState;

    private double WagePriceAmount;

    private double WagePriceDiscountAmount;

    private double WageAmount;

    private double WageAmountOC;

    private double WageDiscountAmountOC;

    private String CustomData;

    private String EmployeeID;
    private String EmployeeCode;
    private String EmployeeName;
    private int SortOrderView;

    private String IsDescription;

    private double TaxReductionAmount;
    private double TaxReductionAmountOC;
    /**
     * Every instance starts with SourceType 8; no constructor changes it, only setSourceType does.
     */
    private int SourceType = 8;
    /**
     * Boxed so that an undecided flag is null: the ticket and no-argument constructors leave it
     * null, and the inventory item constructor always sets true or false.
     */
    private Boolean IsUnitAfterTax;
    /**
     * Only the inventory item constructor flips this to true; ticket-built lines keep false.
     */
    private boolean IsTemplatePetrol = false;
    private String ChassisNumber;
    private String SerialNumber;
    private String EngineNumber;
    private String PublishFee;
    private String InventoryItemNote;

    private String CustomDataDetail;

    private double EnvironmmentFeeRate; // tỷ lệ phần trăm bảo vệ môi trường
    private double EnvironmmentFeeAmount; // số tiền phí bảo vệ môi trường
    private double EnvironmmentFeeAmountOC; // số tiền phí bảo vệ môi trường nguyên tệ


    /**
     * Primitive overloads of the setters whose boxed twins follow; an int or double argument such
     * as setDiscountRate(0) picks these, since Java tries widening before boxing.
     */
    public void setDiscountRate(double discountRate) {
        DiscountRate = discountRate;
    }

    public void setEnvironmmentFeeAmount(double environmmentFeeAmount) {
        EnvironmmentFeeAmount = environmmentFeeAmount;
    }

    public void setEnvironmmentFeeAmountOC(double environmmentFeeAmountOC) {
        EnvironmmentFeeAmountOC = environmmentFeeAmountOC;
    }

    public void setEnvironmmentFeeRate(double environmmentFeeRate) {
        EnvironmmentFeeRate = environmmentFeeRate;
    }

    public void setSortOrderView(int sortOrderView) {
        SortOrderView = sortOrderView;
    }

    public void setTaxReduction43Amount(double taxReduction43Amount) {
        TaxReduction43Amount = taxReduction43Amount;
    }

    public void setTaxReduction43AmountOC(double taxReduction43AmountOC) {
        TaxReduction43AmountOC = taxReduction43AmountOC;
    }

    /**
     * Boxes the value into the Double field, so after this call VATRate is never null.
     */
    public void setVATRate(double VATRate) {
        this.VATRate = VATRate;
    }

    public void setVATRateBusinessGroup(int VATRateBusinessGroup) {
        this.VATRateBusinessGroup = VATRateBusinessGroup;
    }

    /**
     * Boxed overloads: a Double or Integer argument picks these, and passing null throws
     * NullPointerException when it is unboxed into the primitive field, except in
     * setVATRate(Double), whose field is itself boxed.
     */
    public void setDiscountRate(Double discountRate) {
        DiscountRate = discountRate;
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

    public void setSortOrderView(Integer sortOrderView) {
        SortOrderView = sortOrderView;
    }

    public void setTaxReduction43Amount(Double taxReduction43Amount) {
        TaxReduction43Amount = taxReduction43Amount;
    }

    public void setTaxReduction43AmountOC(Double taxReduction43AmountOC) {
        TaxReduction43AmountOC = taxReduction43AmountOC;
    }

    /**
     * The only setter that can put null into a numeric field, since VATRate is a Double; a null
     * here later makes getVATRate return null.
     */
    public void setVATRate(Double VATRate) {
        this.VATRate = VATRate;
    }

    public void setVATRateBusinessGroup(Integer VATRateBusinessGroup) {
        this.VATRateBusinessGroup = VATRateBusinessGroup;
    }

    /**
     * Leaves every field at its default: numbers 0, strings, VATRate and IsUnitAfterTax null,
     * SourceType 8 and IsTemplatePetrol false.
     */
    public PetrolInvoiceDetail() {
    }

    /**
     * Turns a checked ticket into a single line worth the ticket's total: with quantity 1 and
     * UnitPrice, AmountOC and Amount all equal to that total, a ticket of 50000 gives
     * getTotalAmount() = 50000 - 0 + 0 = 50000. VAT amounts, discount, after-tax values and tax
     * reductions are zeroed, and VATRate and IsUnitAfterTax are left null.
     */
    public PetrolInvoiceDetail(TicketChecked ticket) {
        // A fresh random UUID per construction, so two lines built from the same ticket still get
        // distinct detail ids.
        setRefDetailID(UUID.randomUUID().toString());
        setRefID(ticket.realmGet$RefID());
        setInventoryItemCode(ticket.realmGet$ReceiptCode());
        setDescription(ticket.realmGet$ReceiptName());
        setQuantity(1);
        setInWards(0);
        setUnitPrice(ticket.realmGet$TotalAmount());
        setAmountOC(ticket.realmGet$TotalAmount());
        setAmount(ticket.realmGet$TotalAmount());
        setDiscountRate(0);
        setDiscountAmountOC(0);
        setDiscountAmount(0);
        setVATAmountOC(0);
        setVATAmount(0);
        setSortOrder(0);
        setPromotion(false);
        setTemp(false);
        setCompanyID(0);
        setInventoryItemType(0);
        setUnitAfterTax(0);
        setAmountAfterTax(0);
        setOutWards(0);
        setSortOrderView(1);
        // The ticket's custom data is copied as is; CustomDataDetail is not touched.
        setCustomData(ticket.realmGet$CustomData());
        setTaxReductionAmount(0);
        setTaxReductionAmountOC(0);
    }

    /**
     * Builds a line from an inventory item under a parent invoice; only RefID is read from the
     * invoice, and everything else comes from the item, the cached user tax option or fixed
     * defaults.
     */
    public PetrolInvoiceDetail(InventoryItemEntity inventoryItemEntity, PetrolInvoiceEntity petrolInvoiceBeforeConvert) {

        setRefDetailID(UUID.randomUUID().toString());
        setRefID(petrolInvoiceBeforeConvert.getRefID());
        setInventoryItemCode(inventoryItemEntity.getInventoryItemCode());
        setInventoryItemID(inventoryItemEntity.getInventoryItemID());
        setDescription(inventoryItemEntity.getInventoryItemName());
        setQuantity(inventoryItemEntity.getQuantity());
        setInWards(0);
        setUnitName(inventoryItemEntity.getUnitName());
        // lấy thông tin bên người dùng có phải tính thuế sau giá hay không(Đơn giá sau thuế)

        boolean isUnitAfterTax = inventoryItemEntity.isUnitAfterTax();
        // nếu có bật tham số thì mới xét thuộc tính của unit
        UserOptionTaxResponse optionTaxResponse = MISACache.getUserOptionTaxResponse();
        // The flag used is the item's own flag when the cached option or its after-VAT value is
        // missing; otherwise it is true only when both the item and the option say true. For
        // example, item true with option false gives false, and item false with option true gives
        // false.
        if (optionTaxResponse != null && optionTaxResponse.getUnitPriceAfterVAT() != null) {
            if (!isUnitAfterTax) {
                isUnitAfterTax = false;
            } else {
                if (!optionTaxResponse.getUnitPriceAfterVAT()) {
                    isUnitAfterTax = false;
                } else {
                    isUnitAfterTax = true;
                }
            }
        }
        setISUnitAfterTax(isUnitAfterTax);

        // A missing or negative item rate is treated as 0 for the price math below, which makes
        // the pre-tax and after-tax unit prices equal.
        double vatRate = 0;

        if (inventoryItemEntity.getVATTaxRate() == null || inventoryItemEntity.getVATTaxRate() < 0) {
            vatRate = 0;
        } else {
            vatRate = inventoryItemEntity.getVATTaxRate();
        }

        // The item's unit price is read as after-tax when the flag is on and as pre-tax otherwise,
        // and the other price is derived at the clamped rate. With rate 10, price 22000 and the
        // flag on, UnitPrice = 22000 / 1.1 = 20000 and UnitAfterTax = 22000; with the flag off and
        // price 20000, UnitPrice = 20000 and UnitAfterTax = 20000 × 1.1 = 22000, up to double
        // rounding.
        if (isUnitAfterTax) {
            setUnitPrice(inventoryItemEntity.getUnitPrice() / ((vatRate / 100.00) + 1));
            setUnitAfterTax(inventoryItemEntity.getUnitPrice());
        } else {
            setUnitPrice(inventoryItemEntity.getUnitPrice());
            setUnitAfterTax(inventoryItemEntity.getUnitPrice() * (1 + (vatRate / 100.00)));
        }
        setTemplatePetrol(true);
        setEntityState(1);
        // Stores the item's rate as returned, not the clamped vatRate, so a negative rate is kept
        // here even though the prices above used 0.
        setVATRate(inventoryItemEntity.getVATTaxRate());
        setDiscountRate(0);
        setDiscountAmountOC(0);
        setDiscountAmount(0);
        setVATAmountOC(0);
        setVATAmount(0);
        setSortOrder(0);
        setPromotion(false);
        setTemp(false);
        setCompanyID(0);
        setInventoryItemType(0);
        // Amount and AmountOC are never set by this constructor, so they stay 0 and getTotalAmount
        // returns 0 until a caller fills them.
        setAmountAfterTax(0);
        setOutWards(0);
        setSortOrderView(1);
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

    /**
     * Returns the primitive field boxed, so it is never null; the other boxed getters over
     * primitive fields behave the same, unlike getVATRate and getISUnitAfterTax.
     */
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

    public int getEntityState() {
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

    /**
     * May return null when the line came from the ticket or no-argument constructor; unboxing that
     * into a boolean throws NullPointerException.
     */
    public Boolean getISUnitAfterTax() {
        return IsUnitAfterTax;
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

    public int getSourceType() {
        return SourceType;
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

    /**
     * Computed on each call from the base-currency fields only: Amount minus DiscountAmount plus
     * VATAmount, ignoring the OC, wage, environment fee and tax reduction fields. For example,
     * 100000 - 5000 + 9500 = 104500; nothing keeps these three fields consistent with Quantity or
     * UnitPrice.
     */
    public double getTotalAmount() {
        return this.Amount - this.DiscountAmount + this.VATAmount;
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

    /**
     * Null for lines whose rate was never set, as in ticket-built lines.
     */
    public Double getVATRate() {
        return VATRate;
    }

    public Integer getVATRateBusinessGroup() {
        return VATRateBusinessGroup;
    }

    public double getWageAmount() {
        return WageAmount;
    }

    public double getWageAmountOC() {
        return WageAmountOC;
    }

    public double getWageDiscountAmountOC() {
        return WageDiscountAmountOC;
    }

    public double getWagePriceAmount() {
        return WagePriceAmount;
    }

    public double getWagePriceDiscountAmount() {
        return WagePriceDiscountAmount;
    }

    public boolean isPromotion() {
        return IsPromotion;
    }

    public boolean isTemp() {
        return IsTemp;
    }

    public boolean isTemplatePetrol() {
        return IsTemplatePetrol;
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

    public void setEntityState(int entityState) {
        EntityState = entityState;
    }

    public void setExpireDate(String expireDate) {
        ExpireDate = expireDate;
    }

    public void setISUnitAfterTax(Boolean ISUnitAfterTax) {
        IsUnitAfterTax = ISUnitAfterTax;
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

    /**
     * Replaces the initial value 8; this is the only way SourceType changes.
     */
    public void setSourceType(int sourceType) {
        SourceType = sourceType;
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

    public void setTemplatePetrol(boolean templatePetrol) {
        IsTemplatePetrol = templatePetrol;
    }

    public void setUnitAfterTax(double unitAfterTax) {
        UnitAfterTax = unitAfterTax;
    }

    public void setUnitName(String unitName) {
        UnitName = unitName;
    }

    /**
     * Setters are independent writes: changing UnitPrice does not recompute UnitAfterTax, Amount
     * or any total, so dependent fields must be updated by the caller.
     */
    public void setUnitPrice(double unitPrice) {
        UnitPrice = unitPrice;
    }

    /**
     * VATAmount feeds getTotalAmount directly, so setting it changes the returned total on the
     * next call.
     */
    public void setVATAmount(double VATAmount) {
        this.VATAmount = VATAmount;
    }

    public void setVATAmountOC(double VATAmountOC) {
        this.VATAmountOC = VATAmountOC;
    }

    public void setWageAmount(double wageAmount) {
        WageAmount = wageAmount;
    }

    public void setWageAmountOC(double wageAmountOC) {
        WageAmountOC = wageAmountOC;
    }

    public void setWageDiscountAmountOC(double wageDiscountAmountOC) {
        WageDiscountAmountOC = wageDiscountAmountOC;
    }

    public void setWagePriceAmount(double wagePriceAmount) {
        WagePriceAmount = wagePriceAmount;
    }

    public void setWagePriceDiscountAmount(double wagePriceDiscountAmount) {
        WagePriceDiscountAmount = wagePriceDiscountAmount;
    }

}
