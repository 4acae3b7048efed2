/*
 * Connects DashBoardInvoiceReportViewHolder to its layout: the constructor assigns each annotated
 * field from the source view and routes lnFilter clicks to target.onClick through a debouncing
 * listener. unbind reverses this by clearing the fields and detaching the listener, and it may run
 * only once.
 */
package vn.com.cyretro.meticket.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;

import vn.com.cyretro.meticket.R;

public class DashBoardInvoiceReportViewHolder_ViewBinding implements Unbinder {
  private DashBoardInvoiceReportViewHolder target;

  private View lnFilterView;

  @UiThread
  public DashBoardInvoiceReportViewHolder_ViewBinding(
      final DashBoardInvoiceReportViewHolder target, View source) {
    this.target = target;

    View view;
    // Each lookup requires the view to exist with the given type and uses the quoted text to
    // describe a failure.
    target.tvPeriodType = Utils.findRequiredViewAsType(source, R.id.tvPeriodType, "field 'tvPeriodType'", TextView.class);
    target.ivFilter = Utils.findRequiredViewAsType(source, R.id.ivFilter, "field 'ivFilter'", ImageView.class);
    target.lnData = Utils.findRequiredViewAsType(source, R.id.lnData, "field 'lnData'", LinearLayout.class);
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'lineChart'", LineChart.class);
    target.tvCurrentUse = Utils.findRequiredViewAsType(source, R.id.tvCurrentUse, "field 'tvCurrentUse'", TextView.class);
    target.lnProgress = Utils.findRequiredViewAsType(source, R.id.lnProgress, "field 'lnProgress'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.lnFilter, "method 'onClick'");
    lnFilterView = view;
    // DebouncingOnClickListener forwards to doClick, which calls the holder's onClick with the
    // tapped view.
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
    DashBoardInvoiceReportViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPeriodType = null;
    target.ivFilter = null;
    target.lnData = null;
    target.lineChart = null;
    target.tvCurrentUse = null;
    target.lnProgress = null;

    // Detaching the listener drops its reference to the holder.
    lnFilterView.setOnClickListener(null);
    lnFilterView = null;
  }
}
