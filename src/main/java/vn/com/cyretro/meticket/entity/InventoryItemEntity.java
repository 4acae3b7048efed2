/*
 * Holds one inventory item as mostly plain get/set pairs: its code, name, unit, prices, VAT rate,
 * dates and on-screen selection state. createNew gives a fresh record a random identifier, a
 * default VAT rate and current dates. The three-argument constructor instead builds a row that
 * carries only a header flag, a name and an amount text. The only computed value is the price
 * after text: its getter reads the item's VAT rate and after-tax flag plus the user tax option
 * from a shared cache, stores the result in a field and returns it.
 */
package vn.com.cyretro.meticket.entity;

import java.util.Arrays;
import java.util.Date;
import java.util.UUID;

import vn.com.cyretro.meticket.common.DateTimeUtils;
import vn.com.cyretro.meticket.common.MISACache;

public class InventoryItemEntity {
    private String CompanyID;
    private String CreatedDate;
    private String Description;
    private Double DiscountRate;
    private int EditVersion;
    private int EntityState;
    private String ExpiredDate;
    private boolean Inactive;
    private String InventoryItemCode;
    private String InventoryItemID;
    private String InventoryItemName;
    private String ModifiedBy;
    private String ModifiedDate;
    public int SortOrder;
    private String Source;
    private Double TotalAmount;
    private String UnitName;
    private double UnitPrice;
    public Double VATRateBusinessGroup;
    public Double VATTaxRate;
    private boolean isSelected;
    private boolean isSelectedAll;
    private boolean isShow;
    private double quantity;
    private int selectionCursor;
    private String textFormat;
    /**
     * Not an input in practice, because getUnitPriceAfterText overwrites it on every call; a value
     * given to setUnitPriceAfterText lasts only until the next read.
     */
    private double unitPriceAfterText;
    /**
     * Whether UnitPrice is passed through unchanged by getUnitPriceAfterText; false by default,
     * and both createNew and the no-argument constructor set it false again.
     */
    private boolean IsUnitAfterTax = false;

    /**
     * These three fields belong to rows built by the three-argument constructor, which sets only
     * them.
     */
    private boolean isHeader;
    private String name;
    private String amount;

    /**
     * All item fields keep Java defaults here, so VATTaxRate and InventoryItemID are null and
     * UnitPrice is 0.
     */
    public InventoryItemEntity(boolean isHeader, String name, String amount) {
        this.isHeader = isHeader;
        this.name = name;
        this.amount = amount;
    }

    /**
     * Gives the item a random UUID as its ID, a 10 percent VAT rate, edit version 0, entity state
     * 1, and created and modified dates taken from the current time as server date strings. Code,
     * name and unit stay null for the caller to fill.
     */
    public static InventoryItemEntity createNew() {
        InventoryItemEntity inventoryItemEntity = new InventoryItemEntity();
        inventoryItemEntity.setInventoryItemID(UUID.randomUUID().toString());
        inventoryItemEntity.setVATTaxRate(10.0);
        inventoryItemEntity.setInactive(false);
        inventoryItemEntity.setUnitPrice(0.0d);
        inventoryItemEntity.setEditVersion(0);
        inventoryItemEntity.setEntityState(1);
        inventoryItemEntity.setUnitAfterTax(false);
        inventoryItemEntity.setCreatedDate(DateTimeUtils.getServerDateString(new Date()));
        inventoryItemEntity.setModifiedDate(DateTimeUtils.getServerDateString(new Date()));
        return inventoryItemEntity;
    }

    public double getUnitPriceAfterText() {
        // A missing or negative VAT rate counts as 0, so the price below comes out unchanged
        // instead of failing on a null unboxing.
        double vatTaxRate = (getVATTaxRate() == null || getVATTaxRate() < 0.0d) ? 0.0d : getVATTaxRate();
        boolean isUnitAfterTax = isUnitAfterTax();
        UserOptionTaxResponse userOptionTaxResponse = MISACache.getUserOptionTaxResponse();
        // The user's tax option, when known, can switch off the after-tax unit price
        if (userOptionTaxResponse != null && userOptionTaxResponse.getUnitPriceAfterVAT() != null) {
            isUnitAfterTax = (userOptionTaxResponse.getUnitPriceAfterVAT().booleanValue() && isUnitAfterTax) ? true : false;
        }
        // With the flag on, UnitPrice is returned as is. Otherwise VAT is added: 200.0 at a rate
        // of 10 gives 200.0 * (0.10 + 1.0) = 220.0, and with a null rate the result stays 200.0.
        if (isUnitAfterTax) {
            setUnitPriceAfterText(getUnitPrice());
        } else {
            setUnitPriceAfterText((getUnitPrice() * ((vatTaxRate / 100.0d) + 1.0d)));
        }
        return this.unitPriceAfterText;
    }

    /**
     * True only when InventoryItemCode equals one of the two fixed codes exactly, case included; a
     * null code gives false.
     */
    public boolean isSystemInventoryItem() {
        return Arrays.asList("GIA_CHUYEN_NHUONG_BDS", "GIA_DAT_DUOC_TRU").contains(this.InventoryItemCode);
    }

    /**
     * Leaves every other field at its Java default; use createNew when an ID, VAT rate and dates
     * are needed.
     */
    public InventoryItemEntity() {
        this.IsUnitAfterTax = false;
    }

    public String getAmount() {
        return this.amount;
    }

    public String getCompanyID() {
        return this.CompanyID;
    }

    public String getCreatedDate() {
        return this.CreatedDate;
    }

    public String getDescription() {
        return this.Description;
    }

    public Double getDiscountRate() {
        return this.DiscountRate;
    }

    public int getEditVersion() {
        return this.EditVersion;
    }

    public int getEntityState() {
        return this.EntityState;
    }

    public String getExpiredDate() {
        return this.ExpiredDate;
    }

    public String getInventoryItemCode() {
        return this.InventoryItemCode;
    }

    public String getInventoryItemID() {
        return this.InventoryItemID;
    }

    public String getInventoryItemName() {
        return this.InventoryItemName;
    }

    public String getModifiedBy() {
        return this.ModifiedBy;
    }

    public String getModifiedDate() {
        return this.ModifiedDate;
    }

    public String getName() {
        return this.name;
    }

    public double getQuantity() {
        return this.quantity;
    }

    public int getSelectionCursor() {
        return this.selectionCursor;
    }

    public int getSortOrder() {
        return this.SortOrder;
    }

    public String getSource() {
        return this.Source;
    }

    public String getTextFormat() {
        return this.textFormat;
    }

    public Double getTotalAmount() {
        return this.TotalAmount;
    }

    public String getUnitName() {
        return this.UnitName;
    }

    public double getUnitPrice() {
        return this.UnitPrice;
    }

    public Double getVATRateBusinessGroup() {
        return this.VATRateBusinessGroup;
    }

    public Double getVATTaxRate() {
        return this.VATTaxRate;
    }

    public boolean isHeader() {
        return this.isHeader;
    }

    public boolean isInactive() {
        return this.Inactive;
    }

    public boolean isSelected() {
        return this.isSelected;
    }

    public boolean isSelectedAll() {
        return this.isSelectedAll;
    }

    public boolean isShow() {
        return this.isShow;
    }

    /**
     * Returns the raw flag; getUnitPriceAfterText may still ignore it when the cached user tax
     * option turns after-tax pricing off.
     */
    public boolean isUnitAfterTax() {
        return this.IsUnitAfterTax;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCompanyID(String companyID) {
        this.CompanyID = companyID;
    }

    public void setCreatedDate(String createdDate) {
        this.CreatedDate = createdDate;
    }

    public void setDescription(String description) {
        this.Description = description;
    }

    public void setDiscountRate(Double discountRate) {
        this.DiscountRate = discountRate;
    }

    public void setEditVersion(int editVersion) {
        this.EditVersion = editVersion;
    }

    public void setEntityState(int entityState) {
        this.EntityState = entityState;
    }

    public void setExpiredDate(String expiredDate) {
        this.ExpiredDate = expiredDate;
    }

    public void setHeader(boolean header) {
        this.isHeader = header;
    }

    public void setInactive(boolean inactive) {
        this.Inactive = inactive;
    }

    public void setInventoryItemCode(String inventoryItemCode) {
        this.InventoryItemCode = inventoryItemCode;
    }

    public void setInventoryItemID(String inventoryItemID) {
        this.InventoryItemID = inventoryItemID;
    }

    public void setInventoryItemName(String inventoryItemName) {
        this.InventoryItemName = inventoryItemName;
    }

    public void setModifiedBy(String modifiedBy) {
        this.ModifiedBy = modifiedBy;
    }

    public void setModifiedDate(String modifiedDate) {
        this.ModifiedDate = modifiedDate;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }

    public void setSelectedAll(boolean selectedAll) {
        this.isSelectedAll = selectedAll;
    }

    public void setSelectionCursor(int selectionCursor) {
        this.selectionCursor = selectionCursor;
    }

    public void setShow(boolean show) {
        this.isShow = show;
    }

    public void setSortOrder(int sortOrder) {
        this.SortOrder = sortOrder;
    }

    public void setSource(String source) {
        this.Source = source;
    }

    public void setTextFormat(String textFormat) {
        this.textFormat = textFormat;
    }

    public void setTotalAmount(Double totalAmount) {
        this.TotalAmount = totalAmount;
    }

    public void setUnitAfterTax(boolean unitAfterTax) {
        this.IsUnitAfterTax = unitAfterTax;
    }

    public void setUnitName(String unitName) {
        this.UnitName = unitName;
    }

    public void setUnitPrice(double unitPrice) {
        this.UnitPrice = unitPrice;
    }

    public void setUnitPriceAfterText(double unitPriceAfterText) {
        this.unitPriceAfterText = unitPriceAfterText;
    }

    public void setVATRateBusinessGroup(Double vatRateBusinessGroup) {
        this.VATRateBusinessGroup = vatRateBusinessGroup;
    }

    /**
     * Accepts null; getUnitPriceAfterText then treats the rate as 0.
     */
    public void setVATTaxRate(Double vatTaxRate) {
        this.VATTaxRate = vatTaxRate;
    }
}
