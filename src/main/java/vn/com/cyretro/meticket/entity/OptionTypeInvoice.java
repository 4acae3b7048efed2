/*
 * List item for an invoice-type option, holding a mode, display text and a resource id; getType
 * and setType read and write the same mode field as getMode and setMode.
 */
package vn.com.cyretro.meticket.entity;

import vn.com.cyretro.meticket.base.BaseItem;

public class OptionTypeInvoice extends BaseItem {
    private int mode;
    private String text;
    private int resource;

    public OptionTypeInvoice(int mode, String text, int resource) {
        this.mode = mode;
        this.text = text;
        this.resource = resource;
    }

    /**
     * Returns the constant 3 for every instance, whatever its mode, so all such options share one
     * item view type.
     */
    @Override
    public int getItemViewType() {
        return 3;
    }

    public int getMode() {
        return mode;
    }

    public int getResource() {
        return resource;
    }

    public String getText() {
        return text;
    }

    public int getType() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setResource(int resource) {
        this.resource = resource;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setType(int mode) {
        this.mode = mode;
    }
}
