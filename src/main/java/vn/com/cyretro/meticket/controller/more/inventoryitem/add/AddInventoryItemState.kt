/*
 * Holds the item being edited, a new entity by default, and whether this is an edit.
 */
package vn.com.cyretro.meticket.controller.more.inventoryitem.add

import vn.com.cyretro.meticket.entity.InventoryItemEntity

class AddInventoryItemState(val item: InventoryItemEntity? = InventoryItemEntity.createNew(), val isEdit: Boolean = false)
