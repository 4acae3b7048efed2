/*
 * Names a Calendar day-of-week number (1 to 7) by moving a private clone of the given calendar to
 * that day and formatting its time.
 */
package vn.com.cyretro.meticket.customview.calendar.format;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Short names of the week days ("Mon", "T2"...) in the default locale.
 */
public class CalendarWeekDayFormatter implements WeekDayFormatter {
    private final Calendar calendar;
    private final SimpleDateFormat format = new SimpleDateFormat("EEE", Locale.getDefault());

    public CalendarWeekDayFormatter(Calendar calendar) {
        this.calendar = (Calendar) calendar.clone();
    }

    @Override
    public CharSequence format(int dayOfWeek) {
        // Each call changes the shared clone, so one instance should serve one thread at a time.
        calendar.set(Calendar.DAY_OF_WEEK, dayOfWeek);
        return format.format(calendar.getTime());
    }
}
