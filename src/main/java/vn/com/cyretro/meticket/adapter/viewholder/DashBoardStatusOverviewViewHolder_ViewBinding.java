/*
 * Connects DashBoardStatusOverviewViewHolder to its item layout. The constructor finds each
 * required view by id, assigns it to the holder's package-visible fields, and routes clicks on
 * lnFilter to the holder's onClick. unbind clears those fields and the listener. It may run only
 * once, because a second call throws IllegalStateException.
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

import vn.com.cyretro.meticket.R;

public class DashBoardStatusOverviewViewHolder_ViewBinding implements Unbinder {
  private DashBoardStatusOverviewViewHolder target;

  /**
   * The filter view is kept so that unbind can remove its click listener.
   */
  private View lnFilterView;

  @UiThread
  public DashBoardStatusOverviewViewHolder_ViewBinding(
      final DashBoardStatusOverviewViewHolder target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing from the layout or has another type. The quoted
    // field name is used in that error message.
    target.lnData = Utils.findRequiredViewAsType(source, R.id.lnData, "field 'lnData'", LinearLayout.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tvTotalAmount, "field 'tvTotalAmount'", TextView.class);
    target.tvInvoiceQuantity = Utils.findRequiredViewAsType(source, R.id.tvInvoiceQuantity, "field 'tvInvoiceQuantity'", TextView.class);
    target.lnProgress = Utils.findRequiredViewAsType(source, R.id.lnProgress, "field 'lnProgress'", LinearLayout.class);
    target.tvPeriodType = Utils.findRequiredViewAsType(source, R.id.tvPeriodType, "field 'tvPeriodType'", TextView.class);
    target.tvHelloUser = Utils.findRequiredViewAsType(source, R.id.tvHelloUser, "field 'tvHelloUser'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tvCompany, "field 'tvCompany'", TextView.class);
    target.sflShimmer = Utils.findRequiredViewAsType(source, R.id.sflShimmer, "field 'sflShimmer'", ShimmerFrameLayout.class);
    view = Utils.findRequiredView(source, R.id.lnFilter, "method 'onClick'");
    lnFilterView = view;
    // DebouncingOnClickListener collapses rapid repeated taps before forwarding one of them to the
    // holder's onClick.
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
    // Reading the target into a local variable lets the fields be cleared after this.target is
    // nulled. The null target is what makes a second unbind throw.
    DashBoardStatusOverviewViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lnData = null;
    target.tvTotalAmount = null;
    target.tvInvoiceQuantity = null;
    target.lnProgress = null;
    target.tvPeriodType = null;
    target.tvHelloUser = null;
    target.tvCompany = null;
    target.sflShimmer = null;

    // Detaching the listener stops the filter view from keeping the holder reachable after
    // unbinding.
    lnFilterView.setOnClickListener(null);
    lnFilterView = null;
  }
}
