/*
 * Assigns the fragment's view fields from an inflated layout and clears them again on unbind. The
 * constructor looks up each view by ID in source, and Utils.findRequiredViewAsType also checks the
 * view's type; a lookup fails if a required view is absent. unbind nulls every field and can
 * succeed only once per binding.
 */
package vn.com.cyretro.meticket.controller.ticketsissued;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.cyretro.meticket.R;

public class TicketsIssuedOfflineFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private TicketsIssuedOfflineFragment target;

  @UiThread
  public TicketsIssuedOfflineFragment_ViewBinding(TicketsIssuedOfflineFragment target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", AppCompatTextView.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rvData, "field 'rvData'", RecyclerView.class);
    target.lnNoOfflineData = Utils.findRequiredViewAsType(source, R.id.lnNoOfflineData, "field 'lnNoOfflineData'", LinearLayout.class);
    target.lnData = Utils.findRequiredViewAsType(source, R.id.lnData, "field 'lnData'", LinearLayout.class);
    target.tvCheckConnectData = Utils.findRequiredViewAsType(source, R.id.tvCheckConnectData, "field 'tvCheckConnectData'", TextView.class);
    target.tvCheckConnect = Utils.findRequiredViewAsType(source, R.id.tvCheckConnect, "field 'tvCheckConnect'", TextView.class);
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.mSwipe, "field 'mSwipe'", SwipeRefreshLayout.class);
    // These two fields are declared as plain View, so they are looked up without a type check.
    target.lnSelectMode = Utils.findRequiredView(source, R.id.lnSelectMode, "field 'lnSelectMode'");
    target.ivDown = Utils.findRequiredView(source, R.id.ivDown, "field 'ivDown'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketsIssuedOfflineFragment target = this.target;
    // A second unbind throws IllegalStateException instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvData = null;
    target.lnNoOfflineData = null;
    target.lnData = null;
    target.tvCheckConnectData = null;
    target.tvCheckConnect = null;
    target.mSwipe = null;
    target.lnSelectMode = null;
    target.ivDown = null;
  }
}
