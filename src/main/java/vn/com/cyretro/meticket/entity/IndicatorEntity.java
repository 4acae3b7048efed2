package vn.com.cyretro.meticket.entity;

/**
 * One dot of a page indicator.
 */
public class IndicatorEntity {
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
