package vn.com.cyretro.meticket.Interface;

import vn.com.cyretro.meticket.base.BaseItem;

/**
 * Events of the rows of a list of options.
 */
public interface ListOptionListener {
    void clickItem(BaseItem item);

    void ratingPoint(int point);

    void feedbackNPS(int point, String content);
}
