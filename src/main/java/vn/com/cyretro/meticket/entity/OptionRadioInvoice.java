/*
 * An immutable label row; getItemViewType returns 4, so the option adapter draws it with its
 * radio-button layout.
 */
package vn.com.cyretro.meticket.entity;

import vn.com.cyretro.meticket.base.BaseItem;

/**
 * Option row drawn with a radio button.
 */
public class OptionRadioInvoice extends BaseItem {
    private String text;

    public OptionRadioInvoice(String text) {
        this.text = text;
    }

    @Override
    public int getItemViewType() {
        return 4; // ListOptionAdapter.TYPE_RADIO_BUTTON
    }

    public String getText() {
        return text;
    }
}
