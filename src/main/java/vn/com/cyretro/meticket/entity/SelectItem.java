/*
 * Holds a fixed type code and label, plus a selection flag kept in the isSelected field inherited
 * from BaseItem. The select list reads that flag and toggles it through isSelected and
 * setSelected.
 */
package vn.com.cyretro.meticket.entity;

import vn.com.cyretro.meticket.base.BaseItem;

/**
 * Single text choice (type code and label) of a select list.
 */
public class SelectItem extends BaseItem {
    private int type;
    private String value;

    public SelectItem(int type, String value) {
        this.type = type;
        this.value = value;
    }

    @Override
    public int getItemViewType() {
        return 0; // SelectItemAdapter.TYPE_SING_TEXT
    }

    public int getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
