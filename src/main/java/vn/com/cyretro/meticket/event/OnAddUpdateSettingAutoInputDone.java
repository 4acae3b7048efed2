/*
 * Event carrying an AutoInputTemplate and an add-or-update flag. Both start at their defaults,
 * null and false, and are filled only through the setters.
 */
package vn.com.cyretro.meticket.event;

import vn.com.cyretro.meticket.entity.AutoInputTemplate;

/**
 * đối tượng cập nhật dữ liệu thành công
 */
public class OnAddUpdateSettingAutoInputDone {

    private AutoInputTemplate template;
    private boolean isAdd;

    public AutoInputTemplate getAutoInputTemplate() {
        return template;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }

    public void setAutoInputTemplate(AutoInputTemplate template) {
        this.template = template;
    }
}
