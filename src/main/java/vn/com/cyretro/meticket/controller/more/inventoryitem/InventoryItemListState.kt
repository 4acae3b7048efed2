/*
 * Empty state type; InventoryItemListPresenter receives it but does not read it.
 */
package vn.com.cyretro.meticket.controller.more.inventoryitem

class InventoryItemListState {
}
