package vn.com.cyretro.meticket.customview.calendar.format;

import vn.com.cyretro.meticket.customview.calendar.CalendarUtils;

/**
 * Use this to format and provide CharSequences representing week days.
 */
public interface WeekDayFormatter {

  /**
   * Built once, when the interface is first initialized, from whatever CalendarUtils.getInstance()
   * returns at that moment.
   */
  WeekDayFormatter DEFAULT = new CalendarWeekDayFormatter(CalendarUtils.getInstance());

  /**
   * @param dayOfWeek One of {@linkplain java.util.Calendar#SUNDAY} ... {@linkplain java.util.Calendar#SATURDAY}
   * @return a CharSequence to be displayed on the calendar
   */
  CharSequence format(int dayOfWeek);

}
