/*
 * Connects DashBoardPublicStatusViewHolder to its item layout. The constructor finds each required
 * view by id, stores it in the holder's package-visible fields, and routes clicks on lnFilter and
 * tvBuyMore to the holder's onClick. unbind reverses all of this and may run only once; a second
 * call throws IllegalStateException.
 */
package vn.com.cyretro.meticket.adapter.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.mikephil.charting.charts.PieChart;

import vn.com.cyretro.meticket.R;

public class DashBoardPublicStatusViewHolder_ViewBinding implements Unbinder {
  private DashBoardPublicStatusViewHolder target;

  /**
   * The clickable views are kept so that unbind can detach their listeners.
   */
  private View lnFilterView;

  private View tvBuyMoreView;

  @UiThread
  public DashBoardPublicStatusViewHolder_ViewBinding(final DashBoardPublicStatusViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or has a different type.
    // The quoted field name appears in that error message.
    target.lnData = Utils.findRequiredViewAsType(source, R.id.lnData, "field 'lnData'", LinearLayout.class);
    target.lnProgress = Utils.findRequiredViewAsType(source, R.id.lnProgress, "field 'lnProgress'", LinearLayout.class);
    target.pieChart = Utils.findRequiredViewAsType(source, R.id.pieChart, "field 'pieChart'", PieChart.class);
    target.tvNotSent = Utils.findRequiredViewAsType(source, R.id.tvNotSent, "field 'tvNotSent'", TextView.class);
    target.tvSent = Utils.findRequiredViewAsType(source, R.id.tvSent, "field 'tvSent'", TextView.class);
    target.sflShimmer = Utils.findRequiredViewAsType(source, R.id.sflShimmer, "field 'sflShimmer'", ShimmerFrameLayout.class);
    view = Utils.findRequiredView(source, R.id.lnFilter, "method 'onClick'");
    lnFilterView = view;
    // DebouncingOnClickListener collapses rapid repeated clicks before passing one click on to the
    // holder.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBuyMore, "method 'onClick'");
    tvBuyMoreView = view;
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
    // The target is read into a local variable so its fields can still be cleared after
    // this.target is set to null, which marks the binding as spent.
    DashBoardPublicStatusViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lnData = null;
    target.lnProgress = null;
    target.pieChart = null;
    target.tvNotSent = null;
    target.tvSent = null;
    target.sflShimmer = null;

    // Removing the listeners stops the views from keeping the holder reachable after unbinding.
    lnFilterView.setOnClickListener(null);
    lnFilterView = null;
    tvBuyMoreView.setOnClickListener(null);
    tvBuyMoreView = null;
  }
}
