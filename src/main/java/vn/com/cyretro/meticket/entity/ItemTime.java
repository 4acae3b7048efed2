package vn.com.cyretro.meticket.entity;

/**
 * One choice of the time filter; type is a CommonEnum.TimeTypeEnum value.
 */
public class ItemTime {
    private int type;
    private boolean isSelect;

    public ItemTime(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
