package vn.com.cyretro.meticket.entity;

import vn.com.cyretro.meticket.base.BaseItem;

/**
 * Row asking for an NPS score.
 */
public class RatingNPS extends BaseItem {
    @Override
    public int getItemViewType() {
        return 5; // ListOptionAdapter.TYPE_RATING_NPS
    }
}
