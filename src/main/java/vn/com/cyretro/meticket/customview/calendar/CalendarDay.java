/*
 * An immutable value for one day, with months numbered as Calendar numbers them, from 0, when
 * created through from. It converts back to a midnight Calendar or Date, and orders days by year,
 * then month, then day.
 */
package vn.com.cyretro.meticket.customview.calendar;

import androidx.annotation.NonNull;

import java.util.Calendar;
import java.util.Date;

/**
 * One day (year, month, day of month) of the calendar.
 */
public final class CalendarDay {
    private final int year;
    private final int month;
    private final int day;

    public CalendarDay(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public static CalendarDay from(Calendar calendar) {
        return calendar == null ? null : new CalendarDay(calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }

    public static CalendarDay today() {
        return from(Calendar.getInstance());
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    /**
     * A new Calendar at the start of this day.
     */
    @NonNull
    public Calendar getCalendar() {
        Calendar calendar = CalendarUtils.getInstance();
        // Calendar is lenient by default, so an out-of-range day rolls over: day 32 of month 0
        // becomes day 1 of month 1.
        calendar.set(year, month, day);
        return calendar;
    }

    @NonNull
    public Date getDate() {
        return getCalendar().getTime();
    }

    public boolean isBefore(CalendarDay other) {
        // A null other gives false, so no day counts as before a missing bound.
        return other != null && (year != other.year ? year < other.year
                : month != other.month ? month < other.month : day < other.day);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CalendarDay)) {
            return false;
        }
        CalendarDay other = (CalendarDay) o;
        return year == other.year && month == other.month && day == other.day;
    }

    @Override
    public int hashCode() {
        // Month stays below 12 and day below 32, so each valid day gets its own hash.
        return (year * 12 + month) * 32 + day;
    }
}
