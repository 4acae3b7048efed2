package vn.com.cyretro.meticket.common;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Date ranges for the time filters. Each range is {first instant of its first day, last instant
 * (23:59:59.999) of its last day} in the device's time zone.
 */
public class DateTimeHelper {

    private static Date[] range(Calendar first, int field, int amount) {
        first.set(Calendar.HOUR_OF_DAY, 0);
        first.set(Calendar.MINUTE, 0);
        first.set(Calendar.SECOND, 0);
        first.set(Calendar.MILLISECOND, 0);
        Calendar last = (Calendar) first.clone();
        last.add(field, amount);
        last.add(Calendar.MILLISECOND, -1);
        return new Date[]{first.getTime(), last.getTime()};
    }

    private static Calendar calendarOf(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    public static Date[] getToday() {
        return range(Calendar.getInstance(), Calendar.DAY_OF_MONTH, 1);
    }

    public static Date getEndOfToday() {
        return getToday()[1];
    }

    /**
     * Month (0 = January) of the current year.
     */
    public static Date[] getMonth(int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.MONTH, month);
        return range(calendar, Calendar.MONTH, 1);
    }

    public static Date[] getThisMonth(Date date) {
        Calendar calendar = calendarOf(date);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return range(calendar, Calendar.MONTH, 1);
    }

    public static Date[] getThisQuarter(Date date) {
        Calendar calendar = calendarOf(date);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) / 3 * 3);
        return range(calendar, Calendar.MONTH, 3);
    }

    public static Date[] getThisYear(Date date) {
        Calendar calendar = calendarOf(date);
        calendar.set(Calendar.DAY_OF_YEAR, 1);
        return range(calendar, Calendar.YEAR, 1);
    }

    /**
     * Midnight of 1 January of year 1 in the proleptic Gregorian calendar, the start from which
     * the server counts time in ticks of 100 ns.
     */
    public static Date getChrist() {
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.setGregorianChange(new Date(Long.MIN_VALUE));
        calendar.clear();
        calendar.set(1, Calendar.JANUARY, 1, 0, 0, 0);
        return calendar.getTime();
    }
}
