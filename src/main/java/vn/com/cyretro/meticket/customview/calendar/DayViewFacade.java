package vn.com.cyretro.meticket.customview.calendar;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

/**
 * What decorators set on a day: spans over its number, a background, and whether it can be
 * picked.
 */
public class DayViewFacade {
    final List<Object> spans = new ArrayList<>();
    Drawable background;
    boolean daysDisabled;

    public void addSpan(Object span) {
        spans.add(span);
    }

    public void setBackgroundDrawable(Drawable drawable) {
        this.background = drawable;
    }

    public void setDaysDisabled(boolean daysDisabled) {
        this.daysDisabled = daysDisabled;
    }
}
