/*
 * Names an entity, its key field and a list of ids to delete, as a serializable value object built
 * through the three-argument constructor.
 */
package vn.com.cyretro.meticket.entity;

import java.io.Serializable;
import java.util.List;

public class DeleteObjectEntity implements Serializable {
    private String EntityName;
    /**
     * Java serialization of this object succeeds only if the List actually stored here is itself
     * serializable.
     */
    private List<String> ListId;
    private String EntityKey;

    public DeleteObjectEntity(String entityName, List<String> listId, String entityKey) {
        EntityName = entityName;
        // Keeps the caller's list reference, so later changes to that list show up here; the
        // setter behaves the same way.
        ListId = listId;
        EntityKey = entityKey;
    }

    public String getEntityKey() {
        return EntityKey;
    }

    public String getEntityName() {
        return EntityName;
    }

    public List<String> getListId() {
        return ListId;
    }

    public void setEntityKey(String entityKey) {
        EntityKey = entityKey;
    }

    public void setEntityName(String entityName) {
        EntityName = entityName;
    }

    public void setListId(List<String> listId) {
        ListId = listId;
    }
}
