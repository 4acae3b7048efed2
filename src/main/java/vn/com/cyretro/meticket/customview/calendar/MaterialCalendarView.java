/*
 * Builds its whole view tree in code: a header row, a row of week-day names and six rows of seven
 * day cells. invalidateDecorators lays currentMonth over the 42 cells and decides each cell's
 * text, background and clickability from the decorators, the selected day and the minimum date.
 * The arrows, day taps, setCurrentDate, setSelectedDate, setSelectionColor and commit all redraw
 * through it. addDecorator does not, so call invalidateDecorators after adding decorators.
 */
package vn.com.cyretro.meticket.customview.calendar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import vn.com.cyretro.meticket.customview.calendar.format.DateFormatTitleFormatter;
import vn.com.cyretro.meticket.customview.calendar.format.DayFormatter;
import vn.com.cyretro.meticket.customview.calendar.format.TitleFormatter;
import vn.com.cyretro.meticket.customview.calendar.format.WeekDayFormatter;

/**
 * Month grid to pick one day: a title with arrows to the previous and next month, the week days,
 * and the days of the month. Decorators restyle days or disable them; days before the minimum
 * date cannot be picked.
 */
public class MaterialCalendarView extends LinearLayout {
    /**
     * Six weeks fit any month: at most 6 leading blanks plus 31 days fill 37 of the 42 cells.
     */
    private static final int WEEKS = 6;

    private final List<DayViewDecorator> decorators = new ArrayList<>();
    private final TextView[] weekDayViews = new TextView[7];
    private final TextView[] dayViews = new TextView[7 * WEEKS];
    private final TitleFormatter titleFormatter = new DateFormatTitleFormatter();
    private TextView titleView;
    /**
     * Only the year and month matter for drawing; each redraw starts from day 1.
     */
    private CalendarDay currentMonth = CalendarDay.today();
    private CalendarDay selectedDate;
    /**
     * A null minimum means no day is disabled for being too early.
     */
    private CalendarDay minimumDate;
    private int selectionColor = Color.GRAY;
    private OnDateSelectedListener listener;

    public MaterialCalendarView(Context context) {
        super(context);
        init();
    }

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private TextView cell(LinearLayout row) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        int padding = Math.round(8 * getResources().getDisplayMetrics().density);
        view.setPadding(0, padding, 0, padding);
        // Zero width with weight 1 gives each cell an equal share of its row.
        row.addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return view;
    }

    private void init() {
        setOrientation(VERTICAL);
        LinearLayout header = new LinearLayout(getContext());
        TextView previous = cell(header);
        previous.setText("<");
        titleView = cell(header);
        ((LayoutParams) titleView.getLayoutParams()).weight = 5;
        TextView next = cell(header);
        next.setText(">");
        previous.setOnClickListener(v -> showMonth(-1));
        next.setOnClickListener(v -> showMonth(1));
        addView(header);

        LinearLayout weekRow = new LinearLayout(getContext());
        int firstDayOfWeek = Calendar.getInstance().getFirstDayOfWeek();
        for (int i = 0; i < 7; i++) {
            weekDayViews[i] = cell(weekRow);
            // Maps position i to Calendar's day numbers 1 to 7, starting at the locale's first
            // day. With Monday (2) first, i=5 gives 7 and i=6 wraps to 1.
            weekDayViews[i].setText(WeekDayFormatter.DEFAULT.format((firstDayOfWeek - 1 + i) % 7 + 1));
        }
        addView(weekRow);

        for (int week = 0; week < WEEKS; week++) {
            LinearLayout row = new LinearLayout(getContext());
            for (int i = 0; i < 7; i++) {
                dayViews[week * 7 + i] = cell(row);
            }
            addView(row);
        }
        invalidateDecorators();
    }

    private void showMonth(int offset) {
        Calendar calendar = currentMonth.getCalendar();
        // Calendar.add changes the year when the month passes either end, and shortens a day that
        // the new month lacks.
        calendar.add(Calendar.MONTH, offset);
        currentMonth = CalendarDay.from(calendar);
        invalidateDecorators();
    }

    public void addDecorator(DayViewDecorator decorator) {
        decorators.add(decorator);
    }

    /**
     * Draws the shown month again, asking every decorator about every day.
     */
    public void invalidateDecorators() {
        Calendar calendar = currentMonth.getCalendar();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        titleView.setText(titleFormatter.format(CalendarDay.from(calendar)));
        // Counts the blank cells before day 1. If the 1st is a Wednesday (4) and weeks start on
        // Monday (2), (4-2+7)%7 gives 2, so cell 2 shows day 1; with Sunday (1) first, the count
        // is 3.
        int lead = (calendar.get(Calendar.DAY_OF_WEEK) - calendar.getFirstDayOfWeek() + 7) % 7;
        int daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int i = 0; i < dayViews.length; i++) {
            TextView view = dayViews[i];
            int dayOfMonth = i - lead + 1;
            // Cells are reused across months, so those outside the month lose their text,
            // background and click handler.
            if (dayOfMonth < 1 || dayOfMonth > daysInMonth) {
                view.setText(null);
                view.setBackground(null);
                view.setOnClickListener(null);
                view.setClickable(false);
                continue;
            }
            CalendarDay day = new CalendarDay(currentMonth.getYear(), currentMonth.getMonth(), dayOfMonth);
            // Each day gets a fresh facade. Decorators run in the order they were added: spans
            // pile up, while a later background or disabled flag overrides an earlier one.
            DayViewFacade facade = new DayViewFacade();
            for (DayViewDecorator decorator : decorators) {
                if (decorator.shouldDecorate(day)) {
                    decorator.decorate(facade);
                }
            }
            SpannableString text = new SpannableString(DayFormatter.DEFAULT.format(day));
            for (Object span : facade.spans) {
                text.setSpan(span, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            view.setText(text);
            // The selection circle replaces any decorator background.
            if (day.equals(selectedDate)) {
                GradientDrawable circle = new GradientDrawable();
                circle.setShape(GradientDrawable.OVAL);
                circle.setColor(selectionColor);
                view.setBackground(circle);
            } else {
                view.setBackground(facade.background);
            }
            // isBefore is strict and returns false for a null minimum, so the minimum day itself
            // stays pickable.
            boolean enabled = !facade.daysDisabled && !day.isBefore(minimumDate);
            view.setEnabled(enabled);
            view.setOnClickListener(enabled ? v -> onDayClicked(day) : null);
            view.setClickable(enabled);
        }
    }

    private void onDayClicked(CalendarDay day) {
        // The selection is stored before the redraw so the circle moves. The listener is told
        // afterwards, always with selected set to true.
        selectedDate = day;
        invalidateDecorators();
        if (listener != null) {
            listener.onDateSelected(this, day, true);
        }
    }

    public CalendarDay getMinimumDate() {
        return minimumDate;
    }

    /**
     * Shows the month of this date.
     */
    public void setCurrentDate(Calendar calendar) {
        if (calendar != null) {
            currentMonth = CalendarDay.from(calendar);
            invalidateDecorators();
        }
    }

    public void setSelectedDate(Calendar calendar) {
        // A null calendar clears the selection. A selected day outside the shown month is marked
        // only once its month is shown.
        selectedDate = CalendarDay.from(calendar);
        invalidateDecorators();
    }

    public void setSelectionColor(int color) {
        selectionColor = color;
        invalidateDecorators();
    }

    public void setWeekDayTextAppearance(int resId) {
        for (TextView view : weekDayViews) {
            TextViewCompat.setTextAppearance(view, resId);
        }
    }

    public void setOnDateChangedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    public State state() {
        return new State();
    }

    /**
     * Settings changed together: state().edit().setMinimumDate(...).commit().
     */
    public class State {
        public StateBuilder edit() {
            return new StateBuilder();
        }
    }

    public class StateBuilder {
        /**
         * Starts from the minimum in force when edit() is called, so committing without
         * setMinimumDate keeps it; setMinimumDate(null) clears it.
         */
        private CalendarDay minimum = minimumDate;

        public StateBuilder setMinimumDate(Calendar calendar) {
            minimum = CalendarDay.from(calendar);
            return this;
        }

        public void commit() {
            // Redraws the day states only; the shown month does not move to the minimum.
            minimumDate = minimum;
            invalidateDecorators();
        }
    }
}
