package vn.com.cyretro.meticket.entity.petrols.report

/**
 * Every field defaults to null, so callers must handle any value being absent.
 */
data class ReportPetrolChildEntity(
    var InventoryItemID: String? = null,
    var InventoryItemCode: String? = null,
    var InventoryItemName: String? = null,
    var UnitName: String? = null,
    var CurrencyCode: String? = null,
    var TotalVatAmount: Double? = null,
    var TotalAmount: Double? = null,
    var TotalNumber: Double? = null,
    var TotalInvoice: Double? = null,
    var UnitPrice: Double? = null
)
