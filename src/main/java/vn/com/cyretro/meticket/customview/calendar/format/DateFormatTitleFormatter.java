package vn.com.cyretro.meticket.customview.calendar.format;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

import vn.com.cyretro.meticket.customview.calendar.CalendarDay;

/**
 * Use {@linkplain SimpleDateFormat} to format the header title
 */
public class DateFormatTitleFormatter implements TitleFormatter {

  private final DateFormat dateFormat;

  /**
   * Create a new formatter that uses "LLLL/yyyy" as a format
   */
  public DateFormatTitleFormatter() {
    // "LLLL" is the standalone full month name, followed by a slash and the four-digit year. The
    // locale is read once, when the formatter is built.
    this.dateFormat = new SimpleDateFormat("LLLL/yyyy", Locale.getDefault());
  }

  /**
   * @param dateFormat The format to be used for displaying titles
   */
  public DateFormatTitleFormatter(DateFormat dateFormat) {
    this.dateFormat = dateFormat;
  }

  @Override
  public CharSequence format(CalendarDay day) {
    return dateFormat.format(day.getDate());
  }
}
