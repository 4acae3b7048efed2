/*
 * Connects a SingleCalendarDialog to its inflated layout. The constructor looks up two date
 * titles, two date texts, their two containers, the CalendarView and the done text by id and
 * assigns them to the dialog's fields. unbind later clears those same fields. Each lookup is
 * required, so a layout that lacks one of these ids, or holds a view of another type there, fails
 * at binding time rather than later.
 */
package vn.com.cyretro.meticket.customview.dialog;

import android.view.View;
import android.widget.CalendarView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.cyretro.meticket.R;

public class SingleCalendarDialog_ViewBinding implements Unbinder {
  private SingleCalendarDialog target;

  @UiThread
  public SingleCalendarDialog_ViewBinding(SingleCalendarDialog target, View source) {
    this.target = target;

    target.tvFromDateTitle = Utils.findRequiredViewAsType(source, R.id.tvFromDateTitle, "field 'tvFromDateTitle'", AppCompatTextView.class);
    target.tvFromDate = Utils.findRequiredViewAsType(source, R.id.tvFromDate, "field 'tvFromDate'", AppCompatTextView.class);
    target.lnFromDate = Utils.findRequiredViewAsType(source, R.id.lnFromDate, "field 'lnFromDate'", LinearLayout.class);
    target.tvToDateTitle = Utils.findRequiredViewAsType(source, R.id.tvToDateTitle, "field 'tvToDateTitle'", AppCompatTextView.class);
    target.tvToDate = Utils.findRequiredViewAsType(source, R.id.tvToDate, "field 'tvToDate'", AppCompatTextView.class);
    target.lnToDate = Utils.findRequiredViewAsType(source, R.id.lnToDate, "field 'lnToDate'", LinearLayout.class);
    target.calendar = Utils.findRequiredViewAsType(source, R.id.calendar, "field 'calendar'", CalendarView.class);
    target.tvDone = Utils.findRequiredViewAsType(source, R.id.tvDone, "field 'tvDone'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleCalendarDialog target = this.target;
    // Clearing this.target first makes the binding single-use: a repeated unbind finds null here
    // and throws instead of touching a dialog it no longer owns.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
