/*
 * Attaches the four text views of the audit-log row holder to views looked up by id in the row,
 * and clears them again on unbind. The constructor fills the holder's fields, and unbind sets them
 * back to null. Unbind may run only once per binding object.
 */
package vn.com.cyretro.meticket.controller.historycheckticket.binder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.cyretro.meticket.R;

public class ItemInforUserCheckedByAuditLogBinder$ItemTicketCheckedViewHolder_ViewBinding implements Unbinder {
  private ItemInforUserCheckedByAuditLogBinder.ItemTicketCheckedViewHolder target;

  @UiThread
  public ItemInforUserCheckedByAuditLogBinder$ItemTicketCheckedViewHolder_ViewBinding(
      ItemInforUserCheckedByAuditLogBinder.ItemTicketCheckedViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view found is not a
    // TextView, so a layout mismatch fails here rather than later in onBindViewHolder.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvTicketChecked = Utils.findRequiredViewAsType(source, R.id.tvTicketChecked, "field 'tvTicketChecked'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemInforUserCheckedByAuditLogBinder.ItemTicketCheckedViewHolder target = this.target;
    // A second unbind finds target already null and throws, instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvDate = null;
    target.tvTime = null;
    target.tvTicketChecked = null;
  }
}
