package vn.com.cyretro.meticket.base;

/**
 * Row of a list of options; the view type picks the row's holder and layout.
 */
public abstract class BaseItem {
    public boolean isSelected;

    public abstract int getItemViewType();
}
