/*
 * Lets the user pick one date or a from/to pair and returns the choice through a listener when
 * Done is tapped. Each newInstance overload sets the mode, the starting dates and the listener for
 * that mode. initView binds the views and points the calendar at fromDate. It then hides the rows
 * in single mode, colours the active end and fills in the date labels. The dates and flags live on
 * fields that the listeners read at the moment of each tap.
 */
package vn.com.cyretro.meticket.customview.dialog;

import android.view.View;
import android.widget.CalendarView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Calendar;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.base.BaseDialogFragment;
import vn.com.cyretro.meticket.common.ContextCommon;
import vn.com.cyretro.meticket.common.DateTimeUtils;
import vn.com.cyretro.meticket.common.MISACommon;

/**
 * Date picker with two modes. Single mode hides the from/to rows and uses
 * IDialogSingleChooseListener. Range mode shows both rows and uses IDialogListener. The calendar's
 * change handler writes the end that is currently active.
 */
public class SingleCalendarDialog extends BaseDialogFragment {
    @BindView(R.id.tvFromDateTitle)
    AppCompatTextView tvFromDateTitle;
    @BindView(R.id.lnFromDate)
    LinearLayout lnFromDate;
    @BindView(R.id.tvFromDate)
    AppCompatTextView tvFromDate;
    @BindView(R.id.tvToDateTitle)
    AppCompatTextView tvToDateTitle;
    @BindView(R.id.lnToDate)
    LinearLayout lnToDate;
    @BindView(R.id.tvToDate)
    AppCompatTextView tvToDate;
    @BindView(R.id.tvDone)
    AppCompatTextView tvDone;
    @BindView(R.id.calendar)
    CalendarView calendar;
    private IDialogListener iDialogListener;
    private IDialogSingleChooseListener iDialogSingleChooseListener;
    public SingleCalendarDialog() {

    }

    /**
     * Set only by the newInstance overloads; initView reads it to hide the rows, and the Done
     * handler reads it to pick the listener.
     */
    private boolean isSingleChoose = false;
    /**
     * True while calendar taps write fromDate, false while they write toDate; tapping the rows
     * flips it.
     */
    private boolean isChooseFromDate = true;
    /**
     * Both start as the current time, but each newInstance overload replaces them with the
     * caller's Calendar objects.
     */
    private Calendar fromDate = Calendar.getInstance();
    private Calendar toDate = Calendar.getInstance();

    private void initListener() {
        lnFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Switching the active end only recolours the labels; the calendar keeps showing
                // whatever date it already shows.
                isChooseFromDate = true;
                setupViewTitle();
            }
        });

        lnToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isChooseFromDate = false;
                setupViewTitle();
            }
        });

        tvDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each newInstance overload sets only the listener for its own mode. So single
                // mode calls iDialogSingleChooseListener with fromDate, and range mode calls
                // iDialogListener with both ends.
                if (isSingleChoose) {
                    iDialogSingleChooseListener.clickDone(fromDate);
                } else {
                    iDialogListener.clickDone(fromDate, toDate);
                }

                // The dialog closes only after the listener has received the dates.
                dismiss();
            }
        });
    }

    /**
     * Range mode. The caller's Calendar objects are kept as they are, not copied, until a calendar
     * tap replaces one with a new object. An end that was never changed therefore reaches
     * clickDone as the caller's own instance.
     */
    public static SingleCalendarDialog newInstance(Calendar from, Calendar to, boolean isChooseFromDate, IDialogListener iDialogListener) {
        SingleCalendarDialog singleCalendarDialog = new SingleCalendarDialog();
        singleCalendarDialog.fromDate = from;
        singleCalendarDialog.toDate = to;
        singleCalendarDialog.isChooseFromDate = isChooseFromDate;
        singleCalendarDialog.iDialogListener = iDialogListener;
        singleCalendarDialog.isSingleChoose = false;
        return singleCalendarDialog;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    private void setTextDate() {
        try {
            // Both labels use the dd/MM/yyyy pattern, so day and month always show two digits and
            // the year four.
            tvFromDate.setText(DateTimeUtils.convertDateToString(fromDate.getTime(), "dd/MM/yyyy"));
            tvToDate.setText(DateTimeUtils.convertDateToString(toDate.getTime(), "dd/MM/yyyy"));
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    private void setViewCalendar() {
        try {
            // Moves the calendar view to fromDate's instant in milliseconds.
            calendar.setDate(fromDate.getTimeInMillis());
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }

    }

    private void setupViewTitle() {
        setupViewTitle(true);
    }

    @Override
    public void initView(View view) {
        try {
            ButterKnife.bind(this, view);
            // The calendar's date is set before its listener is attached, so this first position
            // is not reported as a pick.
            calendar.setDate(fromDate.getTimeInMillis());
            calendar.setOnDateChangeListener(calendarListener);
            // Single mode hides both rows, leaving only the calendar and Done; isChooseFromDate
            // stays true, so every tap writes fromDate.
            if (isSingleChoose) {
                lnFromDate.setVisibility(View.GONE);
                lnToDate.setVisibility(View.GONE);
            }
            setupViewTitle();
            setTextDate();
            initListener();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    private void setupViewTitle(boolean scrollToSelectedDate) {
        if (scrollToSelectedDate) {
            Calendar controlDate = isChooseFromDate ? (Calendar) fromDate.clone() : (Calendar) toDate.clone();
        }

        // All four labels are first reset to black, and then the active pair is set to
        // colorPrimary. This leaves exactly one end highlighted whatever the previous state was.
        int colorActiveId = ContextCompat.getColor(getContext(), R.color.colorPrimary);
        int colorDisableId = ContextCompat.getColor(getContext(), R.color.black);
        tvFromDateTitle.setTextColor(colorDisableId);
        tvFromDate.setTextColor(colorDisableId);
        tvToDateTitle.setTextColor(colorDisableId);
        tvToDate.setTextColor(colorDisableId);
        if (isChooseFromDate) {
            tvFromDateTitle.setTextColor(colorActiveId);
            tvFromDate.setTextColor(colorActiveId);
        } else {
            tvToDateTitle.setTextColor(colorActiveId);
            tvToDate.setTextColor(colorActiveId);
        }

    }

    /**
     * Single mode. fromDate and toDate start as the same object, but calendar taps replace only
     * fromDate, because isChooseFromDate is fixed at true here.
     */
    public static SingleCalendarDialog newInstance(Calendar from, IDialogSingleChooseListener iDialogSingleChooseListener) {
        SingleCalendarDialog calendarDialog = new SingleCalendarDialog();
        calendarDialog.fromDate = from;
        calendarDialog.toDate = from;
        calendarDialog.isSingleChoose = true;
        calendarDialog.isChooseFromDate = true;
        calendarDialog.iDialogSingleChooseListener = iDialogSingleChooseListener;
        return calendarDialog;
    }

    public interface IDialogListener {
        void clickDone(Calendar from, Calendar to);
    }

    public interface IDialogSingleChooseListener {
        void clickDone(Calendar dateTime);
    }

    /**
     * Builds the picked day on top of the current time, so hour, minute and second come from the
     * moment of the tap. The month arrives zero-based, as Calendar.MONTH expects, so picking March
     * gives 2. The result replaces fromDate or toDate, as isChooseFromDate selects.
     */
    private final CalendarView.OnDateChangeListener calendarListener = new CalendarView.OnDateChangeListener() {
        @Override
        public void onSelectedDayChange(@NonNull CalendarView calendarView, int year, int month, int day) {
            Calendar cl = Calendar.getInstance();
            cl.set(Calendar.YEAR, year);
            cl.set(Calendar.MONTH, month);
            cl.set(Calendar.DAY_OF_MONTH, day);
            if (isChooseFromDate) {
                fromDate = cl;
            } else {
                toDate = cl;
            }
            // Only the date labels are refreshed; the active end and its colouring stay as they
            // were.
            setTextDate();
        }
    };

    @Override
    public int getDialogWidth() {
        // The dialog width is the screen width minus the size_30dp dimension in pixels.
        return ContextCommon.getScreenWidth(getActivity()) - getContext().getResources().getDimensionPixelOffset(R.dimen.size_30dp);
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_choose_date;
    }

    @Override
    public String getTAG() {
        return null;
    }
}
