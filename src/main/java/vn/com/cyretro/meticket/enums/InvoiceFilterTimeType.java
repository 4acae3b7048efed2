/*
 * Maps integer time-filter codes to date ranges, display labels and grouped selection items, and
 * maps a given range back to a code. getTimeRange turns a code into a Date[] from DateTimeHelper.
 * checkTimeInRange goes the other way: it compares the given range with each candidate range
 * through isSameTimeRange and isSameTime, which look only at the calendar day of the first two
 * elements. getListFilterItemFromTimeType and getTimeDisplay build the picker content from Android
 * string resources, so they need a Context. No state is kept between calls, and every candidate
 * range is produced afresh by DateTimeHelper or Calendar.getInstance() on each call.
 */
package vn.com.cyretro.meticket.enums;

import android.content.Context;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.base.BaseItem;
import vn.com.cyretro.meticket.common.DateTimeHelper;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.entity.GridItem;
import vn.com.cyretro.meticket.entity.SelectItem;

/**
 * Codes are plain ints, and their values carry meaning elsewhere in this class. The months must
 * stay 1 to 12 and the quarters 13 to 16, in order, because the list builder loops over those
 * ranges and the range methods pair each month code with the zero-based month index equal to the
 * code minus one.
 */
public class InvoiceFilterTimeType {
    // Hôm nay
    public static final int TODAY = 0;
    // Tháng 1
    public static final int JAN = 1;
    // Tháng 2
    public static final int FEB = 2;
    // Tháng 3
    public static final int MAR = 3;
    // Tháng 4
    public static final int APR = 4;
    // Tháng 5
    public static final int MAY = 5;
    // Tháng 6
    public static final int JUN = 6;
    // Tháng 7
    public static final int JUL = 7;
    // Tháng 8
    public static final int AUG = 8;
    // Tháng 9
    public static final int SEP = 9;
    // Tháng 10
    public static final int OCT = 10;
    // Tháng 11
    public static final int NOV = 11;
    // Tháng 12
    public static final int DEC = 12;
    // Quý I
    public static final int QUARTER_I = 13;
    // Quý II
    public static final int QUARTER_II = 14;
    // Quý III
    public static final int QUARTER_III = 15;
    // Quý IV
    public static final int QUARTER_IV = 16;
    // Năm nay
    public static final int THIS_YEAR = 17;
    // Tùy chỉnh
    public static final int CUSTOM = 18;

    /**
     * Kiểm tra khoảng thời gian có nằm trong quý/tháng/năm không
     *
     * @param dates Khoảng thời gian
     * @return loại thời gian của [dates]
     */
    public static int checkTimeInRange(Date[] dates) {
        // CUSTOM is the fallback result. It is returned when no candidate matches, including when
        // dates is null or its length differs from a candidate's, because isSameTimeRange then
        // yields false.
        int time = InvoiceFilterTimeType.CUSTOM;
        Date now = Calendar.getInstance().getTime();
        try {
            // The order of checks settles ties: the whole year is tested first, then the twelve
            // months, then the four quarters, and today last. A range equal to several candidates
            // gets the earliest one in this chain. Matching is by calendar day only, so the times
            // of day inside dates do not matter.
            if (isSameTimeRange(dates, DateTimeHelper.getThisYear(now))) {
                return InvoiceFilterTimeType.THIS_YEAR;
            } else if (isSameTimeRange(dates, DateTimeHelper.getMonth(0))) {
                return InvoiceFilterTimeType.JAN;
            } else if (isSameTimeRange(dates, DateTimeHelper.getMonth(1))) {
                return InvoiceFilterTimeType.FEB;
            } else if (isSameTimeRange(dates, DateTimeHelper.getMonth(2))) {
                return InvoiceFilterTimeType.MAR;
            } else if (isSameTimeRange(dates, DateTimeHelper.getMonth(3))) {
                return InvoiceFilterTimeType.APR;
            } else if (isSameTimeRange(dates, DateTimeHelper.getMonth(4))) {
                return InvoiceFilterTimeType.MAY;
            } else if (isSameTimeRange(dates, DateTimeHelper.getMonth(5))) {
                return InvoiceFilterTimeType.JUN;
            } else if (isSameTimeRange(dates, DateTimeHelper.getMonth(6))) {
                return InvoiceFilterTimeType.JUL;
            } else if (isSameTimeRange(dates, DateTimeHelper.getMonth(7))) {
                return InvoiceFilterTimeType.AUG;
            } else if (isSameTimeRange(dates, DateTimeHelper.getMonth(8))) {
                return InvoiceFilterTimeType.SEP;
            } else if (isSameTimeRange(dates, DateTimeHelper.getMonth(9))) {
                return InvoiceFilterTimeType.OCT;
            } else if (isSameTimeRange(dates, DateTimeHelper.getMonth(10))) {
                return InvoiceFilterTimeType.NOV;
            } else if (isSameTimeRange(dates, DateTimeHelper.getMonth(11))) {
                return InvoiceFilterTimeType.DEC;
            } else if (isSameTimeRange(dates, DateTimeHelper.getThisQuarter(DateTimeHelper.getMonth(0)[0]))) {
                return InvoiceFilterTimeType.QUARTER_I;
            } else if (isSameTimeRange(dates, DateTimeHelper.getThisQuarter(DateTimeHelper.getMonth(3)[0]))) {
                return InvoiceFilterTimeType.QUARTER_II;
            } else if (isSameTimeRange(dates, DateTimeHelper.getThisQuarter(DateTimeHelper.getMonth(6)[0]))) {
                return InvoiceFilterTimeType.QUARTER_III;
            } else if (isSameTimeRange(dates, DateTimeHelper.getThisQuarter(DateTimeHelper.getMonth(9)[0]))) {
                return InvoiceFilterTimeType.QUARTER_IV;
            }  else if (isSameTimeRange(dates, DateTimeHelper.getToday())) {
                return InvoiceFilterTimeType.TODAY;
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return time;
    }

    /**
     * Lấy list item filter từ kiểu thời gian
     *
     * @param context Context
     * @return List Item bộ lọc
     */
    public static List<BaseItem> getListFilterItemFromTimeType(Context context) {
        // The result holds up to three GridItem groups in this order: quick options, months,
        // quarters. If a step throws, the groups added before it are still returned and the later
        // ones are absent.
        List<BaseItem> list = new ArrayList<>();
        try {
            List<SelectItem> selectItems = new ArrayList<>();
            // Quick options
            selectItems.add(new SelectItem(TODAY, InvoiceFilterTimeType.getTimeDisplay(context, TODAY)));
            selectItems.add(new SelectItem(InvoiceFilterTimeType.THIS_YEAR, InvoiceFilterTimeType.getTimeDisplay(context, InvoiceFilterTimeType.THIS_YEAR)));
            selectItems.add(new SelectItem(InvoiceFilterTimeType.CUSTOM, InvoiceFilterTimeType.getTimeDisplay(context, InvoiceFilterTimeType.CUSTOM)));

            GridItem gridItem = new GridItem(context.getString(R.string.quick_option), selectItems);
            list.add(gridItem);

            // Months
            selectItems.clear();
            // Relies on JAN through DEC being the consecutive values 1 to 12, which yields twelve
            // items with their own codes as ids.
            for (int i = JAN; i <= DEC; i++) {
                selectItems.add(new SelectItem(i, InvoiceFilterTimeType.getTimeDisplay(context, i)));
            }
            gridItem = new GridItem(context.getString(R.string.month), selectItems);
            list.add(gridItem);

            // Quarters
            selectItems.clear();
            // The bound is THIS_YEAR exclusive, so this yields the four codes 13 to 16. A new code
            // placed between QUARTER_IV and THIS_YEAR would silently join this group.
            for (int i = QUARTER_I; i < THIS_YEAR; i++) {
                selectItems.add(new SelectItem(i, InvoiceFilterTimeType.getTimeDisplay(context, i)));
            }
            gridItem = new GridItem(context.getString(R.string.quarter), selectItems);
            list.add(gridItem);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

        return list;
    }

    /**
     * Lấy tên của [type] để hiển thị filter
     *
     * @param context Context
     * @param type    Loại cần lấy tên
     * @return Chuỗi tên hiển thị
     */
    public static String getTimeDisplay(Context context, int type) {
        // Starting with the today label means any code outside 0 to 18 is shown as today instead
        // of failing, since the switch has no default branch.
        String name = context.getString(R.string.today);
        switch (type) {
            case TODAY:
                name = context.getString(R.string.today);
                break;
            case JAN:
                name = context.getString(R.string.jan);
                break;
            case FEB:
                name = context.getString(R.string.feb);
                break;
            case MAR:
                name = context.getString(R.string.mar);
                break;
            case APR:
                name = context.getString(R.string.apr);
                break;
            case MAY:
                name = context.getString(R.string.may);
                break;
            case JUN:
                name = context.getString(R.string.jun);
                break;
            case JUL:
                name = context.getString(R.string.jul);
                break;
            case AUG:
                name = context.getString(R.string.aus);
                break;
            case SEP:
                name = context.getString(R.string.sep);
                break;
            case OCT:
                name = context.getString(R.string.oct);
                break;
            case NOV:
                name = context.getString(R.string.nov);
                break;
            case DEC:
                name = context.getString(R.string.dec);
                break;
            case QUARTER_I:
                name = context.getString(R.string.quarter_1);
                break;
            case QUARTER_II:
                name = context.getString(R.string.quarter_2);
                break;
            case QUARTER_III:
                name = context.getString(R.string.quarter_3);
                break;
            case QUARTER_IV:
                name = context.getString(R.string.quarter_4);
                break;
            case THIS_YEAR:
                name = context.getString(R.string.this_year);
                break;
            case CUSTOM:
                name = context.getString(R.string.custom);
                break;
        }
        return name;
    }

    /**
     * Lấy khoảng thời gian từ loại lựa chọn
     *
     * @param context        Context
     * @param selectedFilter Loại lựa chọn
     * @return Khoảng thời gian
     */
    public static Date[] getTimeRange(Context context, int selectedFilter) {
        // CUSTOM and any unknown code both return the same range as TODAY, because the initial
        // value stays in place when no case matches.
        Date[] dates = DateTimeHelper.getToday();
        // calendar starts at the current moment. The quarter cases change only its month, so the
        // year and day of month stay the current ones, and THIS_YEAR passes it unchanged.
        Calendar calendar = Calendar.getInstance();
        switch (selectedFilter) {
            case TODAY:
                dates = DateTimeHelper.getToday();
                break;
            case JAN:
                // Month codes use the zero-based month index equal to the code minus one, for
                // example MAR (3) leads to getMonth(2) and DEC (12) to getMonth(11).
                dates = DateTimeHelper.getMonth(0);
                break;
            case FEB:
                dates = DateTimeHelper.getMonth(1);
                break;
            case MAR:
                dates = DateTimeHelper.getMonth(2);
                break;
            case APR:
                dates = DateTimeHelper.getMonth(3);
                break;
            case MAY:
                dates = DateTimeHelper.getMonth(4);
                break;
            case JUN:
                dates = DateTimeHelper.getMonth(5);
                break;
            case JUL:
                dates = DateTimeHelper.getMonth(6);
                break;
            case AUG:
                dates = DateTimeHelper.getMonth(7);
                break;
            case SEP:
                dates = DateTimeHelper.getMonth(8);
                break;
            case OCT:
                dates = DateTimeHelper.getMonth(9);
                break;
            case NOV:
                dates = DateTimeHelper.getMonth(10);
                break;
            case DEC:
                dates = DateTimeHelper.getMonth(11);
                break;
            case QUARTER_I:
                // If today is day 31, setting MONTH to 3 makes an April 31 that the lenient
                // default Calendar rolls over to the first of May. That date is still in the same
                // quarter. The other seed months 0, 6 and 9 all have 31 days, so they never roll
                // over.
                calendar.set(Calendar.MONTH, 0);
                dates = DateTimeHelper.getThisQuarter(calendar.getTime());
                break;
            case QUARTER_II:
                calendar.set(Calendar.MONTH, 3);
                dates = DateTimeHelper.getThisQuarter(calendar.getTime());
                break;
            case QUARTER_III:
                calendar.set(Calendar.MONTH, 6);
                dates = DateTimeHelper.getThisQuarter(calendar.getTime());
                break;
            case QUARTER_IV:
                calendar.set(Calendar.MONTH, 9);
                dates = DateTimeHelper.getThisQuarter(calendar.getTime());
                break;
            case THIS_YEAR:
                dates = DateTimeHelper.getThisYear(calendar.getTime());
                break;
            case CUSTOM:
                dates = DateTimeHelper.getToday();
                break;
        }
        return dates;
    }

    /**
     * Kiểm tra hai thời gian cùng ngày
     *
     * @param date1 Thời gian 1
     * @param date2 Thời gian 2
     * @return [true] cùng ngày, ngược lại [false]
     */
    private static boolean isSameTime(Date date1, Date date2) {
        // Only day of month, month and year are compared, in the default time zone of
        // Calendar.getInstance(). So 00:00 and 23:59 of one day count as the same. A null date
        // makes setTime throw; the exception goes to handleException and false is returned.
        boolean isSameTime = false;
        try {
            Calendar c1 = Calendar.getInstance();
            c1.setTime(date1);
            Calendar c2 = Calendar.getInstance();
            c2.setTime(date2);

            if (c1.get(Calendar.DAY_OF_MONTH) == c2.get(Calendar.DAY_OF_MONTH)
                    && c1.get(Calendar.MONTH) == c2.get(Calendar.MONTH)
                    && c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)) {
                isSameTime = true;
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return isSameTime;
    }

    /**
     * Kiểm tra hai khoảng thời gian trùng nhau (cùng ngày bắt đầu và ngày kết thúc)
     *
     * @param dates1 Khoảng thời gian 1
     * @param dates2 Khoảng thời gian 2
     * @return [true] trùng nhau, ngược lại [false]
     */
    private static boolean isSameTimeRange(Date[] dates1, Date[] dates2) {
        boolean isSameTimeRange = false;
        try {
            // Arrays of different lengths never match. With equal lengths only elements 0 and 1
            // are compared, so extra elements are ignored. Arrays shorter than two throw an index
            // error, which is caught and reported as no match.
            if (dates1.length == dates2.length) {
                isSameTimeRange = isSameTime(dates1[0], dates2[0]) && isSameTime(dates1[1], dates2[1]);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

        return isSameTimeRange;
    }
}
