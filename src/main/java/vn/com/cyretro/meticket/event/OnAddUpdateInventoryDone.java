/*
 * Event carrying an InventoryItemEntity after an add or update. With no constructor arguments, the
 * entity stays null until setInventoryItemEntity is called.
 */
package vn.com.cyretro.meticket.event;

import vn.com.cyretro.meticket.entity.InventoryItemEntity;

public class OnAddUpdateInventoryDone {
    /**
     * Entity hàng hóa
     */
    InventoryItemEntity inventoryItemEntity;

    public InventoryItemEntity getInventoryItemEntity() {
        return inventoryItemEntity;
    }

    public void setInventoryItemEntity(InventoryItemEntity inventoryItemEntity) {
        this.inventoryItemEntity = inventoryItemEntity;
    }
}
