package vn.com.cyretro.meticket.entity;

/**
 * Named entry of a filter list that carries the object it stands for.
 */
public class ItemFilter {
    private String name;
    public Object data;

    public ItemFilter(String name, Object data) {
        this.name = name;
        this.data = data;
    }

    public String getName() {
        return name;
    }
}
