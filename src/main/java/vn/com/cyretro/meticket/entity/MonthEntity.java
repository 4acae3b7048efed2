/*
 * Holds one selectable month: its number, display text and selection flag, all set by the
 * constructor and changeable by setters.
 */
package vn.com.cyretro.meticket.entity;

public class MonthEntity {
    private String display;
    private boolean isSelected;
    private int month;

    /**
     * No range check is made on month, so any int is stored as given.
     */
    public MonthEntity(int month, String display, boolean isSelected) {
        this.month = month;
        this.display = display;
        this.isSelected = isSelected;
    }

    public String getDisplay() {
        return display;
    }

    public int getMonth() {
        return month;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
