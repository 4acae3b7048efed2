/*
 * Wraps a JSON string as the data of a delete request, alongside an entity state.
 */
package vn.com.cyretro.meticket.entity;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.meticket.common.MISACommon;

public class RequestDelete implements Serializable {
    /**
     * Plain int defaulting to 0 until setEntityState is called.
     */
    private int EntityState;
    private String data;

    public RequestDelete(String Data) {
        this.data = Data;
    }

    /**
     * Builds a one-item list and describes it with the entity name "InventoryItem" and key field
     * "InventoryItemID". The result is serialized with Gson as the request data. Any exception is
     * passed to MISACommon.handleException and null is returned, so callers must check for null.
     */
    public static RequestDelete createInventoryRequest(String itemId) {
        try {
            List<String> listItemId = new ArrayList<>();
            listItemId.add(itemId);
            DeleteObjectEntity objectEntity = new DeleteObjectEntity("InventoryItem", listItemId, "InventoryItemID");
            return new RequestDelete(new Gson().toJson(objectEntity));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return null;
    }

    public String getData() {
        return data;
    }

    public int getEntityState() {
        return EntityState;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setEntityState(int entityState) {
        EntityState = entityState;
    }
}
