package vn.com.cyretro.meticket.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import org.joda.time.DateTimeZone;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import vn.com.cyretro.meticket.entity.ReceiptAnnouncementEntity;

/** Server dates in and out, and the preset ranges of the time filters. */
public class DateTimeUtilsTest {
    private TimeZone savedZone;
    private DateTimeZone savedJodaZone;

    @Before
    public void useVietnamTime() {
        savedZone = TimeZone.getDefault();
        savedJodaZone = DateTimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Ho_Chi_Minh"));
        DateTimeZone.setDefault(DateTimeZone.forID("Asia/Ho_Chi_Minh"));
    }

    @After
    public void restoreTime() {
        TimeZone.setDefault(savedZone);
        DateTimeZone.setDefault(savedJodaZone);
    }

    @Test
    public void serverDatesParseAndFormat() {
        // The announcement list from the server: the usage start date is read with the offset
        // pattern; a missing date counts as now.
        ReceiptAnnouncementEntity entity = new Gson().fromJson(
                "{\"IPPublishAnnouncementDetail\":[{\"UsingStartedDate\":\"2024-05-10T08:30:00+07:00\"},{}]}",
                ReceiptAnnouncementEntity.class);
        Date start = entity.getDetails().get(0).getUsingStartedDate();
        assertEquals("10/05/2024 08:30", DateTimeUtils.convertDateToString(start, "dd/MM/yyyy HH:mm"));
        assertTrue(Math.abs(entity.getDetails().get(1).getUsingStartedDate().getTime() - System.currentTimeMillis()) < 5000);

        // What the app sends carries the offset with a colon, and reads back to the same instant.
        String sent = DateTimeUtils.convertDateToString(start, "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ");
        assertEquals("2024-05-10T08:30:00.000+07:00", sent);
        assertEquals(start, DateTimeUtils.convertStringToDate("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ", sent));
        // The pattern without fraction does not fit a value with one, so callers try the next.
        assertNull(DateTimeUtils.convertStringToDate("yyyy-MM-dd'T'HH:mm:ssZZZZZ", sent));
        assertEquals("", DateTimeUtils.convertDateToString(null, "dd/MM/yyyy"));

        // Server values with a long fraction, in UTC, or without offset all display in local time.
        assertEquals("10/05/2024 15:30", DateTimeUtils.convertDateTime("2024-05-10T08:30:00.1234567Z", "dd/MM/yyyy HH:mm"));
        assertEquals("10/05/2024", DateTimeUtils.getDisplayDate("2024-05-10T23:59:59"));
        assertEquals("", DateTimeUtils.getDisplayDate("not a date"));
        assertEquals(start, DateTimeUtils.getDateFromString("2024-05-10T08:30:00+07:00").toDate());

        // Typed dates, and the strict fallback chain of the publish error handler.
        assertEquals("2024-05-10", DateTimeUtils.convertDateToString(DateTimeUtils.tryParseDate("10/05/2024"), "yyyy-MM-dd"));
        assertNull(DateTimeUtils.paseStringToDate("MM/dd/yyyy HH:mm:ss", "2024-05-10T08:30:00"));
        assertNull(DateTimeUtils.paseStringToDate("dd/MM/yyyy", "31/02/2024"));
        assertEquals("05/10/2024 08:30:00", DateTimeUtils.convertDateToString(
                DateTimeUtils.paseStringToDate("MM/dd/yyyy HH:mm:ss", "05/10/2024 08:30:00"), "MM/dd/yyyy HH:mm:ss"));

        // Days compared as yyyyMMdd numbers: an invoice dated the day before is the smaller one.
        long today = Long.parseLong(DateTimeUtils.convertServerTime(start, "yyyyMMdd"));
        long invoice = Long.parseLong(DateTimeUtils.convertServerTime(DateTimeUtils.tryParseDate("2024-05-09T23:00:00+07:00"), "yyyyMMdd"));
        assertEquals(20240510L, today);
        assertTrue(invoice < today);
    }

    @Test
    public void presetRanges() {
        Calendar august = Calendar.getInstance();
        august.set(2024, Calendar.AUGUST, 15, 10, 0);
        Date[] quarter = DateTimeHelper.getThisQuarter(august.getTime());
        assertEquals("2024-07-01 00:00:00.000", DateTimeUtils.convertDateToString(quarter[0], "yyyy-MM-dd HH:mm:ss.SSS"));
        assertEquals("2024-09-30 23:59:59.999", DateTimeUtils.convertDateToString(quarter[1], "yyyy-MM-dd HH:mm:ss.SSS"));
        Date[] february = DateTimeHelper.getMonth(1);
        assertEquals("01/02", DateTimeUtils.convertDateToString(february[0], "dd/MM"));
        assertTrue(DateTimeUtils.convertDateToString(february[1], "dd/MM HH:mm").matches("(28|29)/02 23:59"));

        // The filter shows the preset a chosen range matches, by day, else "Option" (7).
        Date[] thisMonth = DateTimeHelper.getThisMonth(new Date());
        assertEquals(1, DateTimeUtils.getTimeTypeByOptionTime(thisMonth[0], thisMonth[1]).getType());
        assertEquals(0, DateTimeUtils.getTimeTypeByOptionTime(new Date(), new Date()).getType());
        Calendar lastYear = Calendar.getInstance();
        lastYear.add(Calendar.YEAR, -1);
        Date[] previousYear = DateTimeHelper.getThisYear(lastYear.getTime());
        assertEquals(6, DateTimeUtils.getTimeTypeByOptionTime(previousYear[0], previousYear[1]).getType());
        assertEquals(7, DateTimeUtils.getTimeTypeByOptionTime(previousYear[0], new Date()).getType());

        // Time sent to the tax office in 100 ns ticks since 1 January of year 1 (proleptic
        // Gregorian): 1 January 2001 is 631139040000000000 ticks.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        Calendar y2001 = Calendar.getInstance();
        y2001.clear();
        y2001.set(2001, Calendar.JANUARY, 1);
        assertNotNull(DateTimeHelper.getChrist());
        assertEquals(631139040000000000L, (y2001.getTimeInMillis() - DateTimeHelper.getChrist().getTime()) * 10000L);
    }
}
