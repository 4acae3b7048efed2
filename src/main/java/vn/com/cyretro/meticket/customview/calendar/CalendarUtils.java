package vn.com.cyretro.meticket.customview.calendar;

import java.util.Calendar;

/**
 * Calendars of the calendar view: today at 00:00 in the device's zone and locale.
 */
public class CalendarUtils {
    public static Calendar getInstance() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
