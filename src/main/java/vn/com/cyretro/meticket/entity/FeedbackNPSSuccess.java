package vn.com.cyretro.meticket.entity;

import vn.com.cyretro.meticket.base.BaseItem;

/**
 * Thank-you row shown once the NPS survey was sent.
 */
public class FeedbackNPSSuccess extends BaseItem {
    @Override
    public int getItemViewType() {
        return 7; // ListOptionAdapter.TYPE_THANK_YOU_NPS
    }
}
