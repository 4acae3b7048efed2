/*
 * Fills FilterTimeFragment's two view fields from its inflated layout and clears them again in
 * unbind. Each lookup throws if the id is missing or the view has another class. unbind drops the
 * target first, so a second call throws IllegalStateException.
 */
package vn.com.cyretro.meticket.controller.checktickets;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.cyretro.meticket.R;

public class FilterTimeFragment_ViewBinding implements Unbinder {
  private FilterTimeFragment target;

  @UiThread
  public FilterTimeFragment_ViewBinding(FilterTimeFragment target, View source) {
    this.target = target;

    target.tvFilterSearch = Utils.findRequiredViewAsType(source, R.id.tvFilterSearch, "field 'tvFilterSearch'", TextView.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rvData, "field 'rvData'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterTimeFragment target = this.target;
    // Only the first unbind gets past this check, because the next line nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFilterSearch = null;
    target.rvData = null;
  }
}
