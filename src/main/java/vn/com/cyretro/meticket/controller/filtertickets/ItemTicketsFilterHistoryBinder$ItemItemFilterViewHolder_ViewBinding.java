/*
 * Connects the filter-history row holder's text view and container view to views in an inflated
 * row, and later disconnects them. The constructor looks both views up by id in the given source
 * and stores the holder as target. unbind nulls those references so the holder no longer keeps the
 * row's views.
 */
package vn.com.cyretro.meticket.controller.filtertickets;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.cyretro.meticket.R;

public class ItemTicketsFilterHistoryBinder$ItemItemFilterViewHolder_ViewBinding implements Unbinder {
  private ItemTicketsFilterHistoryBinder.ItemItemFilterViewHolder target;

  @UiThread
  public ItemTicketsFilterHistoryBinder$ItemItemFilterViewHolder_ViewBinding(
      ItemTicketsFilterHistoryBinder.ItemItemFilterViewHolder target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.lnItem = Utils.findRequiredView(source, R.id.lnItem, "field 'lnItem'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemTicketsFilterHistoryBinder.ItemItemFilterViewHolder target = this.target;
    // The target field marks whether the bindings are still live. A second unbind finds it null
    // and throws, so each binding may be unbound at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.lnItem = null;
  }
}
