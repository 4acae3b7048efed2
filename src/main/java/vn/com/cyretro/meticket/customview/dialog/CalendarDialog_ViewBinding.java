/*
 * ButterKnife-style binder for the calendar dialog. The constructor looks up eight required views
 * by id and writes them into the dialog's fields. It attaches no listeners, because CalendarDialog
 * wires its own clicks in initListener and sets the calendar listener in initView. unbind clears
 * the target and every bound field.
 */
package vn.com.cyretro.meticket.customview.dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.archit.calendardaterangepicker.customviews.DateRangeCalendarView;

import vn.com.cyretro.meticket.R;

/**
 * @noinspection ALL
 */
public class CalendarDialog_ViewBinding implements Unbinder {
  private CalendarDialog target;

  @UiThread
  public CalendarDialog_ViewBinding(CalendarDialog target,
      View source) {
    this.target = target;

    // Each required lookup fails with an exception when the layout lacks the id or the view has
    // another type. For example, the calendar must be a DateRangeCalendarView.
    target.tvFromDateTitle = Utils.findRequiredViewAsType(source, R.id.tvFromDateTitle, "field 'tvFromDateTitle'", AppCompatTextView.class);
    target.tvFromDate = Utils.findRequiredViewAsType(source, R.id.tvFromDate, "field 'tvFromDate'", AppCompatTextView.class);
    target.lnFromDate = Utils.findRequiredViewAsType(source, R.id.lnFromDate, "field 'lnFromDate'", LinearLayout.class);
    target.tvToDateTitle = Utils.findRequiredViewAsType(source, R.id.tvToDateTitle, "field 'tvToDateTitle'", AppCompatTextView.class);
    target.tvToDate = Utils.findRequiredViewAsType(source, R.id.tvToDate, "field 'tvToDate'", AppCompatTextView.class);
    target.lnToDate = Utils.findRequiredViewAsType(source, R.id.lnToDate, "field 'lnToDate'", LinearLayout.class);
    target.calendar = Utils.findRequiredViewAsType(source, R.id.calendar, "field 'calendar'", DateRangeCalendarView.class);
    target.tvDone = Utils.findRequiredViewAsType(source, R.id.tvDone, "field 'tvDone'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CalendarDialog target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the dialog's references to the views; no listeners need detaching
    // here, since this binder attached none.
    target.tvFromDateTitle = null;
    target.tvFromDate = null;
    target.lnFromDate = null;
    target.tvToDateTitle = null;
    target.tvToDate = null;
    target.lnToDate = null;
    target.calendar = null;
    target.tvDone = null;
  }
}
