/*
 * Looks up each annotated view of DashBoardStatusViewHolder by id in a given root and assigns it
 * to the matching field, and later clears those fields again. Construction has to happen before
 * the holder's bind reads the fields, and unbind works only once.
 */
package vn.com.cyretro.meticket.adapter.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;

import vn.com.cyretro.meticket.R;

public class DashBoardStatusViewHolder_ViewBinding implements Unbinder {
  private DashBoardStatusViewHolder target;

  @UiThread
  public DashBoardStatusViewHolder_ViewBinding(DashBoardStatusViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, naming the quoted
    // field in the message.
    target.lnData = Utils.findRequiredViewAsType(source, R.id.lnData, "field 'lnData'", LinearLayout.class);
    target.lnProgress = Utils.findRequiredViewAsType(source, R.id.lnProgress, "field 'lnProgress'", LinearLayout.class);
    target.tvNotPublic = Utils.findRequiredViewAsType(source, R.id.tvNotPublic, "field 'tvNotPublic'", TextView.class);
    target.tvRemove = Utils.findRequiredViewAsType(source, R.id.tvRemove, "field 'tvRemove'", TextView.class);
    target.tvReplace = Utils.findRequiredViewAsType(source, R.id.tvReplace, "field 'tvReplace'", TextView.class);
    target.tvExchange = Utils.findRequiredViewAsType(source, R.id.tvExchange, "field 'tvExchange'", TextView.class);
    target.sflShimmer = Utils.findRequiredViewAsType(source, R.id.sflShimmer, "field 'sflShimmer'", ShimmerFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DashBoardStatusViewHolder target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the views.
    target.lnData = null;
    target.lnProgress = null;
    target.tvNotPublic = null;
    target.tvRemove = null;
    target.tvReplace = null;
    target.tvExchange = null;
    target.sflShimmer = null;
  }
}
