/*
 * Connects the dialog's view fields and click handler to an inflated layout. The constructor looks
 * up five views by id and assigns them to the target, then routes clicks on the time-type row and
 * on the Apply and Remove buttons to target.onClick. unbind reverses this by nulling the fields
 * and detaching the listeners, and it may be called only once.
 */
package vn.com.cyretro.meticket.customview.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.customview.date.InputDate;

public class ReportTicketIssuedFilterBottomDialog_ViewBinding implements Unbinder {
  private ReportTicketIssuedFilterBottomDialog target;

  private View lnTimeTypeView;

  private View tvApplyView;

  private View tvRemoveView;

  @UiThread
  public ReportTicketIssuedFilterBottomDialog_ViewBinding(
      final ReportTicketIssuedFilterBottomDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type; the quoted name only
    // labels that error.
    target.tvTimeType = Utils.findRequiredViewAsType(source, R.id.tvTimeType, "field 'tvTimeType'", TextView.class);
    target.idFromDate = Utils.findRequiredViewAsType(source, R.id.idFromDate, "field 'idFromDate'", InputDate.class);
    target.idToDate = Utils.findRequiredViewAsType(source, R.id.idToDate, "field 'idToDate'", InputDate.class);
    target.rcvData = Utils.findRequiredViewAsType(source, R.id.rcvData, "field 'rcvData'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.lnTimeType, "method 'onClick'");
    lnTimeTypeView = view;
    // The debouncing listener drops repeat clicks until the main thread has handled the first one,
    // so a double tap on Apply reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvApply, "method 'onClick'");
    tvApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRemove, "method 'onClick'");
    tvRemoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportTicketIssuedFilterBottomDialog target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTimeType = null;
    target.idFromDate = null;
    target.idToDate = null;
    target.rcvData = null;
    target.scrollView = null;

    // The listeners are removed so that the views no longer hold a reference to the dialog.
    lnTimeTypeView.setOnClickListener(null);
    lnTimeTypeView = null;
    tvApplyView.setOnClickListener(null);
    tvApplyView = null;
    tvRemoveView.setOnClickListener(null);
    tvRemoveView = null;
  }
}
