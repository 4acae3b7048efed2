/*
 * Binds eleven views of the ticket filter fragment's layout to its fields and releases them later.
 * These are the header icons and titles, the search box, the result list, its swipe-refresh
 * container and the empty-state views. The constructor needs the fragment's inflated root as
 * source and throws if any id is absent or, for typed fields, belongs to another class. unbind
 * clears all fields and the target, so the fragment must not use these views afterwards.
 */
package vn.com.cyretro.meticket.controller.filtertickets;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.cyretro.meticket.R;

public class TicketFilterFragment_ViewBinding implements Unbinder {
  private TicketFilterFragment target;

  @UiThread
  public TicketFilterFragment_ViewBinding(TicketFilterFragment target, View source) {
    this.target = target;

    target.ivSetting = Utils.findRequiredViewAsType(source, R.id.ivSetting, "field 'ivSetting'", ImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rvData, "field 'rvData'", RecyclerView.class);
    target.ivMemberCardNoData = Utils.findRequiredViewAsType(source, R.id.ivMemberCardNoData, "field 'ivMemberCardNoData'", ImageView.class);
    target.viewNoData = Utils.findRequiredViewAsType(source, R.id.viewNoData, "field 'viewNoData'", RelativeLayout.class);
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.mSwipe, "field 'mSwipe'", SwipeRefreshLayout.class);
    target.edtSearchCode = Utils.findRequiredViewAsType(source, R.id.edtSearchCode, "field 'edtSearchCode'", AppCompatEditText.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTitleResult = Utils.findRequiredViewAsType(source, R.id.tvTitleResult, "field 'tvTitleResult'", TextView.class);
    target.tvPlace = Utils.findRequiredViewAsType(source, R.id.tvPlace, "field 'tvPlace'", TextView.class);
    // ivPlace is fetched as a plain View with no cast, unlike ivSetting and ivBack, so the layout
    // may use any view class for it.
    target.ivPlace = Utils.findRequiredView(source, R.id.ivPlace, "field 'ivPlace'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketFilterFragment target = this.target;
    // A null target means this binding was already unbound, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSetting = null;
    target.ivBack = null;
    target.rvData = null;
    target.ivMemberCardNoData = null;
    target.viewNoData = null;
    target.mSwipe = null;
    target.edtSearchCode = null;
    target.tvTitle = null;
    target.tvTitleResult = null;
    target.tvPlace = null;
    target.ivPlace = null;
  }
}
