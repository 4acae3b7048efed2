/*
 * A BaseItem that carries one text string and reports view type 1 from getItemViewType.
 */
package vn.com.cyretro.meticket.entity;

import vn.com.cyretro.meticket.base.BaseItem;

public class TitleBottomSheet extends BaseItem {
    private String text;

    public TitleBottomSheet(String text) {
        this.text = text;
    }

    @Override
    public int getItemViewType() {
        return 1;
    }

    public String getText() {
        return text;
    }
}
