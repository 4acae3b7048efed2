package vn.com.cyretro.meticket.customview.calendar;

/**
 * Changes how the days it picks are drawn.
 */
public interface DayViewDecorator {
    boolean shouldDecorate(CalendarDay day);

    void decorate(DayViewFacade view);
}
