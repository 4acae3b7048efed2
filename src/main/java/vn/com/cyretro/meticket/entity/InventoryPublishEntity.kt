package vn.com.cyretro.meticket.entity

/**
 * Every field defaults to null, so it can be built with no arguments.
 */
data class InventoryPublishEntity(
    var InventoryItemCode: String? = null,
    var InventoryItemName: String? = null,
    var UnitName: String? = null,
    var IsSelect: Boolean? = null,
)
