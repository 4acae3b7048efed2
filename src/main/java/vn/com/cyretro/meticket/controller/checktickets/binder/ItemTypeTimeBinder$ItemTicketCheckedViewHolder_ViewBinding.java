/*
 * Connects the three view fields of ItemTypeTimeBinder.ItemTicketCheckedViewHolder to views under
 * the row by id, and clears them on unbind. A lookup throws if the id is missing or the view has
 * the wrong type, and a second unbind throws IllegalStateException.
 */
package vn.com.cyretro.meticket.controller.checktickets.binder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.cyretro.meticket.R;

public class ItemTypeTimeBinder$ItemTicketCheckedViewHolder_ViewBinding implements Unbinder {
  private ItemTypeTimeBinder.ItemTicketCheckedViewHolder target;

  @UiThread
  public ItemTypeTimeBinder$ItemTicketCheckedViewHolder_ViewBinding(
      ItemTypeTimeBinder.ItemTicketCheckedViewHolder target, View source) {
    this.target = target;

    // vLine is fetched as a plain View. The other two views are checked against TextView and
    // ImageView.
    target.vLine = Utils.findRequiredView(source, R.id.vLine, "field 'vLine'");
    target.tvNameTime = Utils.findRequiredViewAsType(source, R.id.tvNameTime, "field 'tvNameTime'", TextView.class);
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.ivCheck, "field 'ivCheck'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemTypeTimeBinder.ItemTicketCheckedViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so a repeated call hits the guard above.
    this.target = null;

    target.vLine = null;
    target.tvNameTime = null;
    target.ivCheck = null;
  }
}
