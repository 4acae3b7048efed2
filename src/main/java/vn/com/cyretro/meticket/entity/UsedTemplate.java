/*
 * Holds an option type, a template string and a chosen flag, all mutable; every new instance
 * starts with isChoose false.
 */
package vn.com.cyretro.meticket.entity;

public class UsedTemplate {
    /**
     * Được chọn
     */
    private boolean isChoose;
    /**
     * Kiểu hiển thị
     */
    private int optionType;
    /**
     * Giá trị hiển thị
     */
    private String template;

    /**
     * Sets template to "" rather than null, so getTemplate returns null for objects made here only
     * if setTemplate later passes null.
     */
    public UsedTemplate(int optionType) {
        this.optionType = optionType;
        this.template = "";
    }

    /**
     * Leaves optionType at 0, so an instance made from a string reports option type 0.
     */
    public UsedTemplate(String template) {
        this.template = template;
    }

    public int getOptionType() {
        return optionType;
    }

    public String getTemplate() {
        return template;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public void setOptionType(int optionType) {
        this.optionType = optionType;
    }

    public void setTemplate(String template) {
        this.template = template;
    }
}
