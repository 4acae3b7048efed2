/*
 * Wraps one integer score as a list item whose view type is fixed at 6; the score is not
 * range-checked.
 */
package vn.com.cyretro.meticket.entity;

import vn.com.cyretro.meticket.base.BaseItem;

public class FeedbackNPS extends BaseItem {
    private int point;

    public FeedbackNPS(int point) {
        this.point = point;
    }

    @Override
    public int getItemViewType() {
        return 6;
    }

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }
}
