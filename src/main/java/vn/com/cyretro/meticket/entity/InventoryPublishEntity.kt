/*
 * Carries an inventory item's code, name and unit name, which Gson maps to PascalCase JSON keys,
 * plus a nullable selection flag.
 */
package vn.com.cyretro.meticket.entity

import com.google.gson.annotations.SerializedName

data class InventoryPublishEntity(
    @SerializedName("InventoryItemCode")
    var inventoryItemCode: String? = null,
    @SerializedName("InventoryItemName")
    var inventoryItemName: String? = null,
    @SerializedName("UnitName")
    var unitName: String? = null,
    @SerializedName("IsSelect")
    var isSelect: Boolean? = null,
)
