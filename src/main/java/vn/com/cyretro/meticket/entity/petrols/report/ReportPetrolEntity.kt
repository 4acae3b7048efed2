package vn.com.cyretro.meticket.entity.petrols.report

/**
 * children starts empty rather than null, but its type allows null, so check before use.
 */
data class ReportPetrolEntity(
    var InventoryItemID: String? = null,
    var InventoryItemCode: String? = null,
    var InventoryItemName: String? = null,
    var UnitName: String? = null,
    var CurrencyCode: String? = null,
    var TotalVatAmount: Double? = null,
    var TotalAmount: Double? = null,
    var TotalNumber: Double? = null,
    var TotalInvoice: Double? = null,
    var UnitPrice: Double? = null,
    var Position: Int? = null,
    var children: ArrayList<ReportPetrolChildEntity>? = arrayListOf()
)
