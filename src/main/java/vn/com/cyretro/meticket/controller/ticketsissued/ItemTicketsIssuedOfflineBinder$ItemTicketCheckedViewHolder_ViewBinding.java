/*
 * Butter Knife binding for the plain offline ticket row holder. The constructor looks up twelve
 * TextViews by id in the row's root view and stores each one in the holder's package-private
 * field. unbind clears those fields again. Bind and unbind are paired one to one: a second unbind
 * on the same binding throws.
 */
package vn.com.cyretro.meticket.controller.ticketsissued;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.cyretro.meticket.R;

public class ItemTicketsIssuedOfflineBinder$ItemTicketCheckedViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; null after unbind, which is how a repeated unbind is
   * detected.
   */
  private ItemTicketsIssuedOfflineBinder.ItemTicketCheckedViewHolder target;

  @UiThread
  public ItemTicketsIssuedOfflineBinder$ItemTicketCheckedViewHolder_ViewBinding(
      ItemTicketsIssuedOfflineBinder.ItemTicketCheckedViewHolder target, View source) {
    // The holder is kept so that unbind can later clear the same fields.
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view is not a TextView; the quoted
    // string names the field in that error message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tvCode, "field 'tvCode'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvVehicle = Utils.findRequiredViewAsType(source, R.id.tvVehicle, "field 'tvVehicle'", TextView.class);
    target.tvSeat = Utils.findRequiredViewAsType(source, R.id.tvSeat, "field 'tvSeat'", TextView.class);
    target.tvTypeTicketsChecked = Utils.findRequiredViewAsType(source, R.id.tvTypeTicketsChecked, "field 'tvTypeTicketsChecked'", TextView.class);
    target.tvTypePrintedTicket = Utils.findRequiredViewAsType(source, R.id.tvTypePrintedTicket, "field 'tvTypePrintedTicket'", TextView.class);
    target.tvTypeNote = Utils.findRequiredViewAsType(source, R.id.tvTypeNote, "field 'tvTypeNote'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tvDelete, "field 'tvDelete'", TextView.class);
    target.tvVehicleTitle = Utils.findRequiredViewAsType(source, R.id.tvVehicleTitle, "field 'tvVehicleTitle'", TextView.class);
    target.tvSeatTitle = Utils.findRequiredViewAsType(source, R.id.tvSeatTitle, "field 'tvSeatTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemTicketsIssuedOfflineBinder.ItemTicketCheckedViewHolder target = this.target;
    // Guards against a double unbind instead of silently nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so a failure part way through still
    // marks the binding as cleared.
    this.target = null;

    // Nulling every field releases the row's views from the holder; each field bound in the
    // constructor is cleared here.
    target.tvName = null;
    target.tvCode = null;
    target.tvDate = null;
    target.tvVehicle = null;
    target.tvSeat = null;
    target.tvTypeTicketsChecked = null;
    target.tvTypePrintedTicket = null;
    target.tvTypeNote = null;
    target.tvPrice = null;
    target.tvDelete = null;
    target.tvVehicleTitle = null;
    target.tvSeatTitle = null;
  }
}
