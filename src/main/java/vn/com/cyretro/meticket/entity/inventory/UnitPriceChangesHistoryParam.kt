/*
 * Request parameters: non-null Start and Length paging values plus an InventoryItemID.
 */
package vn.com.cyretro.meticket.entity.inventory

data class UnitPriceChangesHistoryParam(
    var Start: Int,

    var Length: Int,

    var InventoryItemID: String
)
