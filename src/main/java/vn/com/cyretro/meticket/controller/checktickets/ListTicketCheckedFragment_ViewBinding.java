/*
 * Binds the ticket list fragment's five view fields by id from the supplied root view, and nulls
 * them on unbind. Each lookup demands a view of the declared type and raises an error naming the
 * field when the id is absent or has the wrong type.
 */
package vn.com.cyretro.meticket.controller.checktickets;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.cyretro.meticket.R;

public class ListTicketCheckedFragment_ViewBinding implements Unbinder {
  private ListTicketCheckedFragment target;

  @UiThread
  public ListTicketCheckedFragment_ViewBinding(ListTicketCheckedFragment target, View source) {
    this.target = target;

    target.rvData = Utils.findRequiredViewAsType(source, R.id.rvData, "field 'rvData'", RecyclerView.class);
    target.ivMemberCardNoData = Utils.findRequiredViewAsType(source, R.id.ivMemberCardNoData, "field 'ivMemberCardNoData'", ImageView.class);
    target.viewNoData = Utils.findRequiredViewAsType(source, R.id.viewNoData, "field 'viewNoData'", RelativeLayout.class);
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.mSwipe, "field 'mSwipe'", SwipeRefreshLayout.class);
    target.tvTicketCount = Utils.findRequiredViewAsType(source, R.id.tvTicketCount, "field 'tvTicketCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListTicketCheckedFragment target = this.target;
    // Clearing target first means a repeated unbind throws. The fields are then nulled so the
    // fragment drops its references to the old views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvData = null;
    target.ivMemberCardNoData = null;
    target.viewNoData = null;
    target.mSwipe = null;
    target.tvTicketCount = null;
  }
}
