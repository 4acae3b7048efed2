/*
 * Date-picker dialog with two modes: a from/to range, or a single date. The factory methods set
 * the dates, the mode and the listener before any view exists. initView then pushes the selection
 * into the DateRangeCalendarView and registers calendarListener. Each tapped day goes through
 * onFirstDateSelected, which checks the order, updates fromDate, toDate and isChooseFromDate, and
 * redraws the selection and labels. Done passes the result to the listener for the current mode
 * and dismisses the dialog.
 */
package vn.com.cyretro.meticket.customview.dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.archit.calendardaterangepicker.customviews.CalendarListener;
import com.archit.calendardaterangepicker.customviews.DateRangeCalendarView;

import java.util.Calendar;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.base.BaseDialogFragment;
import vn.com.cyretro.meticket.common.ContextCommon;
import vn.com.cyretro.meticket.common.DateTimeUtils;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.customview.CustomToast;
import vn.com.cyretro.meticket.enums.ToastType;

public class CalendarDialog extends BaseDialogFragment {
    @BindView(R.id.tvFromDateTitle)
    AppCompatTextView tvFromDateTitle;
    @BindView(R.id.tvFromDate)
    AppCompatTextView tvFromDate;
    @BindView(R.id.lnFromDate)
    LinearLayout lnFromDate;
    @BindView(R.id.tvToDateTitle)
    AppCompatTextView tvToDateTitle;
    @BindView(R.id.tvToDate)
    AppCompatTextView tvToDate;
    @BindView(R.id.lnToDate)
    LinearLayout lnToDate;
    @BindView(R.id.tvDone)
    AppCompatTextView tvDone;
    @BindView(R.id.calendar)
    DateRangeCalendarView calendar;
    /**
     * Chooses which listener Done calls and whether taps set one date or one end of a range.
     */
    private boolean isSingleChoose = false;
    /**
     * Decides which end of the range the next tapped day replaces, and which label is highlighted.
     */
    private boolean isChooseFromDate = true;
    /**
     * These start at the current time and are replaced by the factory method.
     */
    private Calendar fromDate = Calendar.getInstance();
    private Calendar toDate = Calendar.getInstance();
    private IDialogListener iDialogListener;
    private IDialogSingleChooseListener iDialogSingleChooseListener;

    /**
     * Tapping a row switches the end being edited and moves the calendar to that date's month.
     * Done calls the listener for the current mode, then dismisses.
     */
    private void initListener() {
        lnFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isChooseFromDate = true;
                setupViewTitle();
            }
        });
        lnToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isChooseFromDate = false;
                setupViewTitle();
            }
        });
        tvDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isSingleChoose) iDialogSingleChooseListener.clickDone(fromDate);
                else iDialogListener.clickDone(fromDate, toDate);
                CalendarDialog.this.dismiss();
            }
        });
    }

    public static CalendarDialog newInstance(Calendar fromDate, Calendar toDate, boolean isChooseFromDate, IDialogListener iDialogListener) {
        CalendarDialog d = new CalendarDialog();
        d.fromDate = fromDate;
        d.toDate = toDate;
        d.isChooseFromDate = isChooseFromDate;
        d.iDialogListener = iDialogListener;
        d.isSingleChoose = false;
        return d;
    }

    /**
     * Both ends share one Calendar object, so the range shown is a single day.
     */
    public static CalendarDialog newInstance(Calendar currentDate, IDialogSingleChooseListener iDialogSingleChooseListener) {
        CalendarDialog d = new CalendarDialog();
        d.fromDate = currentDate;
        d.toDate = currentDate;
        d.isSingleChoose = true;
        d.isChooseFromDate = true;
        d.iDialogSingleChooseListener = iDialogSingleChooseListener;
        return d;
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Both labels use the dd/MM/yyyy pattern.
     */
    private void setTextDate() {
        try {
            tvFromDate.setText(
                    DateTimeUtils.convertDateToString(
                            fromDate.getTime(),
                            "dd/MM/yyyy"
                    ));
            tvToDate.setText(
                    DateTimeUtils.convertDateToString(
                            toDate.getTime(),
                            "dd/MM/yyyy"
                    ));
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * With no start date, the end date is shown as the start of an open range.
     */
    private void setViewCalendar() {
        try {
            if (fromDate == null) calendar.setSelectedDateRange(toDate, null);
            else calendar.setSelectedDateRange(fromDate, toDate);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    private final CalendarListener calendarListener = new CalendarListener() {
        @Override
        public void onFirstDateSelected(@NonNull Calendar startDate) {
            // In single mode, the tapped day replaces both ends with the same object.
            if (isSingleChoose) {
                fromDate = startDate;
                toDate = startDate;
            } else {
                if (isChooseFromDate) {
                    // The start date is accepted if it is on or before toDate. For example, with
                    // toDate on 10 March, tapping 12 March only shows a warning, while tapping 10
                    // March is accepted. After a valid start, editing switches to the end date.
                    // false recolours the labels without moving the calendar month, because the
                    // user has just tapped in it.
                    if (toDate == null || !startDate.after(toDate)) {
                        fromDate = startDate;
                        isChooseFromDate = false;
                        setupViewTitle(false);
                    } else CustomToast.showToast(getContext(), getString(R.string.error_from_date_can_not_after_to_date), ToastType.WARNING);
                } else {
                    // The end date is accepted if it is on or after fromDate. Editing stays on the
                    // end date, so later taps keep replacing it.
                    if (fromDate == null || !startDate.before(fromDate)) {
                        toDate = startDate;
                    } else CustomToast.showToast(getContext(), getString(R.string.error_to_date_can_not_before_from_date), ToastType.WARNING);
                }
            }
            // This runs even after a rejected tap, pushing the stored range back so the calendar's
            // own highlight matches the dates kept.
            setViewCalendar();
            setTextDate();
        }

        @Override
        public void onDateRangeSelected(@NonNull Calendar startDate, @NonNull Calendar endDate) {
        }
    };

    private void setupViewTitle() {
        setupViewTitle(true);
    }

    @Override
    public void initView(View view) {
        try {
            ButterKnife.bind(this, view);
            // Sets the initial selection before the listener is attached, so this call is not
            // treated as a tap.
            calendar.setSelectedDateRange(fromDate, toDate);
            calendar.setCalendarListener(calendarListener);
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

    /**
     * The stored date is cloned, so the calendar view gets its own copy rather than the one kept
     * in fromDate or toDate.
     */
    private void setupViewTitle(boolean moveCalendarMonth) {
        if (moveCalendarMonth) {
            Calendar currentCalendar;
            if (isChooseFromDate) {
                currentCalendar = (Calendar) fromDate.clone();
            } else {
                currentCalendar = (Calendar) toDate.clone();
            }
            calendar.setCurrentMonth(currentCalendar);
        }
        int colorPrimary = ContextCompat.getColor(getContext(), R.color.colorPrimary);
        int black = ContextCompat.getColor(getContext(), R.color.black);

        // Both label pairs are reset to black first, so only the end being edited ends up in the
        // primary colour.
        tvFromDateTitle.setTextColor(black);
        tvFromDate.setTextColor(black);

        tvToDateTitle.setTextColor(black);
        tvToDate.setTextColor(black);
        if (isChooseFromDate) {
            tvFromDateTitle.setTextColor(colorPrimary);
            tvFromDate.setTextColor(colorPrimary);
        } else {
            tvToDateTitle.setTextColor(colorPrimary);
            tvToDate.setTextColor(colorPrimary);
        }
    }

    @Override
    public int getDialogWidth() {
        // Width is the screen width minus the size_30dp dimension.
        return ContextCommon.getScreenWidth(getActivity()) - getContext().getResources().getDimensionPixelOffset(R.dimen.size_30dp);
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_choose_from_and_end_date;
    }

    @Override
    public String getTAG() {
        return null;
    }

    public interface IDialogListener {
        void clickDone(Calendar fromDate, Calendar toDate);
    }

    public interface IDialogSingleChooseListener {
        void clickDone(Calendar calendar);
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
