/*
 * Shows a calendar in a dialog and reports one chosen day back to the caller. initView binds the
 * views, shows the current month, selects the incoming day, commits a minimum date and then
 * installs the decorators from setStyleDate. Tapping a day only replaces selectCalendar and
 * redraws the decorators. The caller hears about it through IDateSelect.selectDate only when
 * tvConfirm is clicked, after which the dialog dismisses. The callback and start date are plain
 * fields set in newInstance, not Bundle arguments, so they are not kept if the system recreates
 * the fragment.
 */
package vn.com.cyretro.meticket.controller.transporttickets;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Calendar;
import java.util.Date;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.base.BaseDialogFragment;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.customview.calendar.CalendarDay;
import vn.com.cyretro.meticket.customview.calendar.DayViewDecorator;
import vn.com.cyretro.meticket.customview.calendar.DayViewFacade;
import vn.com.cyretro.meticket.customview.calendar.MaterialCalendarView;
import vn.com.cyretro.meticket.customview.calendar.OnDateSelectedListener;

public class DialogSelectDateTransport extends BaseDialogFragment {

    @BindView(R.id.materialCalendarView)
    MaterialCalendarView materialCalendarView;
    @BindView(R.id.tvConfirm)
    TextView tvConfirm;
    /**
     * Day currently picked. It starts as the caller's object and is replaced by a new Calendar on
     * each tap; the selected-day decorator reads it and confirm hands it out.
     */
    private Calendar selectCalendar;
    private Context mContext;
    /**
     * May be null; confirm then only dismisses the dialog.
     */
    private IDateSelect iDateSelect;

    /**
     * Stores the arguments as given, without copying the Calendar.
     */
    public static DialogSelectDateTransport newInstance(Calendar selectCalendar, Context mContext, IDateSelect iDateSelect) {
        DialogSelectDateTransport f = new DialogSelectDateTransport();
        f.mContext = mContext;
        f.selectCalendar = selectCalendar;
        f.iDateSelect = iDateSelect;
        return f;
    }

    /**
     * Adds four separate decorators, each recomputing its match for every day from current state,
     * then forces one redraw.
     */
    private void setStyleDate() {
        materialCalendarView.addDecorator(new DayViewDecorator() {
            @Override
            public void decorate(DayViewFacade view) {
                view.addSpan(new ForegroundColorSpan(getResources().getColor(R.color.gray)));
                view.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Days before the minimum are made unselectable as well as greyed.
                view.setDaysDisabled(true);
            }

            @Override
            public boolean shouldDecorate(CalendarDay day) {
                // Reads the minimum from the calendar's state at draw time, so initView must
                // commit it before these decorators run; the comparison is strict, so the minimum
                // day itself stays enabled.
                Date minDate = materialCalendarView.getMinimumDate().getDate();
                Date date = MISACommon.formatDate(day.getCalendar());
                return minDate != null && date.getTime() < minDate.getTime();
            }
        });
        materialCalendarView.addDecorator(new DayViewDecorator() {
            @Override
            public void decorate(DayViewFacade view) {
                view.addSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorTextSecondaryTicket)));
                view.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }

            @Override
            public boolean shouldDecorate(CalendarDay day) {
                Date now = MISACommon.getCurrentDay();
                Date date = MISACommon.formatDate(day.getCalendar());
                // Requires exact millisecond equality, so only a day whose formatted value matches
                // MISACommon.getCurrentDay exactly gets this color.
                return now != null && date.getTime() == now.getTime();
            }
        });
        materialCalendarView.addDecorator(new DayViewDecorator() {
            @Override
            public void decorate(DayViewFacade view) {
                view.addSpan(new ForegroundColorSpan(getResources().getColor(R.color.black)));
                view.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }

            @Override
            public boolean shouldDecorate(CalendarDay day) {
                Date now = MISACommon.getCurrentDay();
                // Unlike the two checks above, this compares the day's raw time rather than the
                // formatted one, and only strictly after now.
                Date date = day.getCalendar().getTime();
                return now != null && date.getTime() > now.getTime();
            }
        });
        materialCalendarView.addDecorator(new DayViewDecorator() {
            @Override
            public void decorate(DayViewFacade view) {
                view.addSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)));
                view.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }

            @Override
            public boolean shouldDecorate(CalendarDay day) {
                // Follows selectCalendar, so the highlight only moves when the decorators are
                // invalidated after a tap.
                return MISACommon.compareDate(day.getCalendar(), selectCalendar);
            }
        });
        materialCalendarView.invalidateDecorators();
    }

    @Override
    public void initView(View view) {
        try {
            // Binding must come first; every view field used below is null until it runs.
            ButterKnife.bind(this, view);
            materialCalendarView.setWeekDayTextAppearance(R.style.WeekDayTextNormalAppearance);
            materialCalendarView.setCurrentDate(Calendar.getInstance());
            materialCalendarView.setSelectedDate(selectCalendar);
            // Keeps the current month, day and time of day but sets the year to 2020, so the
            // earliest allowed day shifts as today changes.
            Calendar min = Calendar.getInstance();
            min.set(Calendar.YEAR, 2020);

            // Committed before setStyleDate because the greying decorator reads getMinimumDate on
            // each redraw.
            materialCalendarView.state().edit()
                    .setMinimumDate(min)
                    .commit();
            materialCalendarView.setSelectionColor(getResources().getColor(R.color.colorPrimaryTicket));
            setStyleDate();
            materialCalendarView.setOnDateChangedListener(new OnDateSelectedListener() {
                @Override
                public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
                    // A new Calendar is built from the tapped day instead of editing the previous
                    // one, so the object the caller passed in keeps its value.
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date.getDate());
                    selectCalendar = calendar;
                    // Redraw so the selected-day decorator follows the new selectCalendar.
                    materialCalendarView.invalidateDecorators();
                }
            });

            tvConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (iDateSelect != null) {
                        // Passes the last tapped day, or the caller's original Calendar if no day
                        // was tapped.
                        iDateSelect.selectDate(selectCalendar);
                    }
                    dismiss();
                }
            });
        } catch (Exception e) {
            // A failure during setup is handed to handleException, which can leave the dialog
            // partly set up.
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        try {
            super.onDismiss(dialog);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            // Allows the dialog to be cancelled; a cancel dismisses it without calling
            // iDateSelect.
            setCancelable(true);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public int getDialogWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_select_date_transport;
    }

    @Override
    public String getTAG() {
        return DialogSelectDateTransport.class.getSimpleName();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Receives the chosen Calendar when the user confirms.
     */
    public interface IDateSelect {
        void selectDate(Calendar calendar);
    }
}
