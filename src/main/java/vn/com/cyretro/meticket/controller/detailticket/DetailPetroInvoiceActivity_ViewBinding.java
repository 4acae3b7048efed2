/*
 * Looks up each view the detail activity needs by its resource id and stores it on the activity's
 * matching field, then clears those fields again on unbind. A failed lookup throws at bind time,
 * so a layout missing any of these ids never leaves the screen half-bound.
 */
package vn.com.cyretro.meticket.controller.detailticket;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.cyretro.meticket.R;

public class DetailPetroInvoiceActivity_ViewBinding implements Unbinder {
  private DetailPetroInvoiceActivity target;

  @UiThread
  public DetailPetroInvoiceActivity_ViewBinding(DetailPetroInvoiceActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's content
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailPetroInvoiceActivity_ViewBinding(DetailPetroInvoiceActivity target, View source) {
    this.target = target;

    // The AsType lookups also cast to the named class and throw if the view has another type; the
    // quoted string names the field in that error.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.ivShare, "field 'ivShare'", ImageView.class);
    target.tvPrint = Utils.findRequiredViewAsType(source, R.id.tvPrint, "field 'tvPrint'", TextView.class);
    target.lnAction = Utils.findRequiredViewAsType(source, R.id.lnAction, "field 'lnAction'", LinearLayout.class);
    target.vpData = Utils.findRequiredViewAsType(source, R.id.vpData, "field 'vpData'", ViewPager.class);
    target.ivNextLeft = Utils.findRequiredViewAsType(source, R.id.ivNextLeft, "field 'ivNextLeft'", ImageView.class);
    target.ivNextRight = Utils.findRequiredViewAsType(source, R.id.ivNextRight, "field 'ivNextRight'", ImageView.class);
    target.tvTitleDetail = Utils.findRequiredViewAsType(source, R.id.tvTitleDetail, "field 'tvTitleDetail'", AppCompatTextView.class);
    // viewStatusBar and tvClose use the untyped lookup, so any View subclass is accepted.
    target.viewStatusBar = Utils.findRequiredView(source, R.id.viewStatusBar, "field 'viewStatusBar'");
    target.tvClose = Utils.findRequiredView(source, R.id.tvClose, "field 'tvClose'");
    target.ivReload = Utils.findRequiredViewAsType(source, R.id.ivReload, "field 'ivReload'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailPetroInvoiceActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes this binding single-use and drops its reference to the activity.
    this.target = null;

    target.ivBack = null;
    target.ivShare = null;
    target.tvPrint = null;
    target.lnAction = null;
    target.vpData = null;
    target.ivNextLeft = null;
    target.ivNextRight = null;
    target.tvTitleDetail = null;
    target.viewStatusBar = null;
    target.tvClose = null;
    target.ivReload = null;
  }
}
