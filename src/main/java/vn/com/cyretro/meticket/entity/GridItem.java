/*
 * Holds a titled list of SelectItem choices for a list row of view type 1, with a selected flag
 * and a selected position that start as false and 0.
 */
package vn.com.cyretro.meticket.entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import vn.com.cyretro.meticket.base.BaseItem;

public class GridItem extends BaseItem {
    private String title;
    private List<SelectItem> value;
    private boolean isSelected;
    private int selectedPosition;

    public GridItem(String title, List<SelectItem> value) {
        this.title = title;
        // Round-trips the list through Gson JSON so this item owns its own SelectItem objects, and
        // later edits leave the caller's list untouched. By contrast, setValue stores the given
        // list directly.
        Type listType = new TypeToken<List<SelectItem>>(){}.getType();
        Gson gson = new Gson();
        String json = gson.toJson(value);
        this.value = gson.fromJson(json, listType);

    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public int getItemViewType() {
        return 1;
    }

    public String getTitle() {
        return title;
    }

    public List<SelectItem> getValue() {
        return value;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setValue(List<SelectItem> value) {
        this.value = value;
    }
}
