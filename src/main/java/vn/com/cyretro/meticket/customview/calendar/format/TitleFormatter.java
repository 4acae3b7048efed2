package vn.com.cyretro.meticket.customview.calendar.format;

import vn.com.cyretro.meticket.customview.calendar.CalendarDay;

/**
 * Turns {@linkplain CalendarDay} objects into {@linkplain CharSequence}s.
 */
public interface TitleFormatter {

  /**
   * @param day the day to format
   * @return a CharSequence representing the title of the month
   */
  CharSequence format(CalendarDay day);

}
