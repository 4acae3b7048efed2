/*
 * Models a top-level petrol report row with the same Gson-mapped fields as
 * ReportPetrolChildEntity, plus a Position value and a list of child rows nested under it.
 */
package vn.com.cyretro.meticket.entity.petrols.report

import com.google.gson.annotations.SerializedName

/**
 * Unlike the other properties, children has no SerializedName and defaults to an empty ArrayList
 * rather than null, so rows can be appended to it directly.
 */
data class ReportPetrolEntity(
    @SerializedName("InventoryItemID")
    var inventoryItemID: String? = null,
    @SerializedName("InventoryItemCode")
    var inventoryItemCode: String? = null,
    @SerializedName("InventoryItemName")
    var inventoryItemName: String? = null,
    @SerializedName("UnitName")
    var unitName: String? = null,
    @SerializedName("CurrencyCode")
    var currencyCode: String? = null,
    @SerializedName("TotalVatAmount")
    var totalVatAmount: Double? = null,
    @SerializedName("TotalAmount")
    var totalAmount: Double? = null,
    @SerializedName("TotalNumber")
    var totalNumber: Double? = null,
    @SerializedName("TotalInvoice")
    var totalInvoice: Double? = null,
    @SerializedName("UnitPrice")
    var unitPrice: Double? = null,
    @SerializedName("Position")
    var position: Int? = null,
    var children: ArrayList<ReportPetrolChildEntity>? = arrayListOf()
)
