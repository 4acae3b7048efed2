package vn.com.cyretro.meticket.customview.calendar;

import androidx.annotation.NonNull;

/**
 * Called when the user picks a day.
 */
public interface OnDateSelectedListener {
    void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected);
}
