package vn.com.cyretro.meticket.entity;

import vn.com.cyretro.meticket.base.BaseItem;

/**
 * các loại tác động lên 1 vé sự kiện
 * phát hành, thây thế, điều chỉnh xóa bỏ
 */
public class ModifyTypeInvoice extends BaseItem {
    private boolean isSelected;
    /**
     * @resource:  icon hiển thị
     * @text: chuỗi hiển thị name_action
     * @type: là kiểu action sẽ thực hiện
     * end;
     */
    private int resource;
    private String text;
    private int type;

    /**
     * super() runs first, so BaseItem setup completes before the fields are assigned.
     */
    public ModifyTypeInvoice(int type, String text, int resource) {
        super();
        this.type = type;
        this.text = text;
        this.resource = resource;
    }

    /**
     * Leaves text null and resource 0. 0 is never a valid Android resource id, so check it before
     * drawing an icon.
     */
    public ModifyTypeInvoice(int type) {
        this.type = type;
    }

    /**
     * A fixed 2 for every instance, which lets list adapters tell this item apart from other
     * BaseItem kinds.
     */
    @Override
    public int getItemViewType() {
        return 2;
    }

    public int getResource() {
        return resource;
    }

    public String getText() {
        return text;
    }

    public int getType() {
        return type;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setResource(int resource) {
        this.resource = resource;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setType(int type) {
        this.type = type;
    }
}
