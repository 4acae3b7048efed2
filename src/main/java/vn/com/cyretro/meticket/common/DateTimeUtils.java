package vn.com.cyretro.meticket.common;

import org.joda.time.DateTime;
import org.joda.time.format.ISODateTimeFormat;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import vn.com.cyretro.meticket.entity.ItemTime;

/**
 * Parsing and formatting of the dates the app shows and exchanges with the server. Server dates
 * are ISO 8601 ("2024-05-10T08:30:00+07:00", with or without fraction or offset); patterns are
 * those of SimpleDateFormat, where "ZZZZZ" stands for an offset written "+07:00".
 * Formatting a null date gives "", parsing text that does not fit gives null.
 */
public class DateTimeUtils {
    private static final String SERVER_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ";
    private static final String[] OTHER_FORMATS = {"dd/MM/yyyy HH:mm:ss", "dd/MM/yyyy HH:mm", "dd/MM/yyyy"};

    private static SimpleDateFormat format(String pattern) {
        // "ZZZZZ" (offset with a colon) is written "XXX" in the JDK's and newer Android's pattern
        // language.
        SimpleDateFormat format = new SimpleDateFormat(pattern.replace("ZZZZZ", "XXX"), Locale.US);
        format.setLenient(false);
        return format;
    }

    public static String convertDateToString(Date date, String pattern) {
        if (date == null || pattern == null) {
            return "";
        }
        return format(pattern).format(date);
    }

    /**
     * Date as the server takes it, e.g. "yyyy-MM-dd'T'HH:mm:ssZZZZZ" or "yyyyMMdd" for comparing
     * days as numbers.
     */
    public static String convertServerTime(Date date, String pattern) {
        return convertDateToString(date, pattern);
    }

    public static String getServerDateString(Date date) {
        return convertDateToString(date, SERVER_FORMAT);
    }

    public static Date convertStringToDate(String pattern, String value) {
        if (value == null || value.isEmpty() || pattern == null) {
            return null;
        }
        try {
            return format(pattern).parse(value);
        } catch (ParseException | IllegalArgumentException e) {
            return null;
        }
    }

    public static Date paseStringToDate(String pattern, String value) {
        return convertStringToDate(pattern, value);
    }

    public static Date getDateFromString(String value, String pattern) {
        return convertStringToDate(pattern, value);
    }

    /**
     * ISO 8601 text as a date; null when it is empty or not ISO 8601.
     */
    public static Date convertISOStringToDate(String value) {
        if (value == null || value.trim().isEmpty()) {
            return null;
        }
        try {
            return ISODateTimeFormat.dateTimeParser().withOffsetParsed().parseDateTime(value.trim()).toDate();
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * A date from the server (ISO 8601) or typed by the user (dd/MM/yyyy, with or without time).
     */
    public static Date tryParseDate(String value) {
        Date date = convertISOStringToDate(value);
        for (int i = 0; date == null && value != null && i < OTHER_FORMATS.length; i++) {
            date = convertStringToDate(OTHER_FORMATS[i], value.trim());
        }
        return date;
    }

    public static DateTime getDateFromString(String value) {
        Date date = tryParseDate(value);
        return date == null ? null : new DateTime(date);
    }

    /**
     * A server date written with the given pattern; "" when it cannot be read.
     */
    public static String convertDateTime(String value, String pattern) {
        return convertDateToString(tryParseDate(value), pattern);
    }

    public static String getDisplayDate(String value) {
        return convertDateTime(value, "dd/MM/yyyy");
    }

    public static String getDisplayDate(String value, String pattern) {
        return convertDateTime(value, pattern);
    }

    private static Date shift(Date date, int field, int amount) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.add(field, amount);
        return calendar.getTime();
    }

    /**
     * The preset of the time filter (a CommonEnum.TimeTypeEnum value: today, this month, quarter
     * or year, last month, quarter or year) that covers exactly the days from start to end, or
     * Option when none does.
     */
    public static ItemTime getTimeTypeByOptionTime(Date start, Date end) {
        Date now = new Date();
        Date[][] ranges = {
                DateTimeHelper.getToday(),
                DateTimeHelper.getThisMonth(now),
                DateTimeHelper.getThisQuarter(now),
                DateTimeHelper.getThisYear(now),
                DateTimeHelper.getThisMonth(shift(now, Calendar.MONTH, -1)),
                DateTimeHelper.getThisQuarter(shift(now, Calendar.MONTH, -3)),
                DateTimeHelper.getThisYear(shift(now, Calendar.YEAR, -1))
        };
        // CommonEnum.TimeTypeEnum values of the ranges above; Option (7) when none matches.
        int[] types = {0, 1, 2, 3, 4, 5, 6};
        if (start != null && end != null) {
            String startDay = convertDateToString(start, "yyyyMMdd");
            String endDay = convertDateToString(end, "yyyyMMdd");
            for (int i = 0; i < ranges.length; i++) {
                if (startDay.equals(convertDateToString(ranges[i][0], "yyyyMMdd"))
                        && endDay.equals(convertDateToString(ranges[i][1], "yyyyMMdd"))) {
                    return new ItemTime(types[i]);
                }
            }
        }
        return new ItemTime(7);
    }
}
