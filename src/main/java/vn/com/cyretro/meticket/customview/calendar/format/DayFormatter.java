package vn.com.cyretro.meticket.customview.calendar.format;

import androidx.annotation.NonNull;

import vn.com.cyretro.meticket.customview.calendar.CalendarDay;

/**
 * Turns {@linkplain CalendarDay} objects into {@linkplain CharSequence}s.
 */
public interface DayFormatter {

  /**
   * Every user of DEFAULT shares this one instance, and its locale is fixed when the interface is
   * initialized.
   */
  DayFormatter DEFAULT = new DateFormatDayFormatter();

  /**
   * @param day the day to format
   * @return a non null CharSequence representing the day
   */
  @NonNull
  String format(@NonNull CalendarDay day);

}
