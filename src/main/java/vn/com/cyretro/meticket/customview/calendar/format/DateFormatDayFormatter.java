package vn.com.cyretro.meticket.customview.calendar.format;

import androidx.annotation.NonNull;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

import vn.com.cyretro.meticket.customview.calendar.CalendarDay;

/**
 * Use {@linkplain SimpleDateFormat} to format day numbers
 */
public class DateFormatDayFormatter implements DayFormatter {

  private final DateFormat dateFormat;

  /**
   * Create a new formatter that uses "d" as a format
   */
  public DateFormatDayFormatter() {
    // The pattern "d" prints the day of month without a leading zero, so the fifth shows as "5".
    // The locale is read once, when the formatter is built.
    this.dateFormat = new SimpleDateFormat("d", Locale.getDefault());
  }

  /**
   * @param dateFormat The format to be used for displaying day numbers
   */
  public DateFormatDayFormatter(@NonNull DateFormat dateFormat) {
    this.dateFormat = dateFormat;
  }

  @Override
  @NonNull
  public String format(@NonNull CalendarDay day) {
    return dateFormat.format(day.getDate());
  }
}
