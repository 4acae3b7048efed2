/*
 * Carries the inventory item whose price history the fragment and presenter share.
 */
package vn.com.cyretro.meticket.controller.more.inventoryitem.history

import vn.com.cyretro.meticket.entity.InventoryItemEntity

class InventoryHistoryPriceState(
    val item: InventoryItemEntity?
)
