/*
 * Wires each view field of an ItemTicketsCheckedBinder.ItemTicketCheckedViewHolder to its child
 * view in the item layout, and clears those fields again on unbind. The constructor looks up every
 * view by resource id under the given source view, so it must run after that view has been
 * inflated. unbind then nulls the same fields and the stored target, and a second call to unbind
 * throws.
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
import vn.com.cyretro.meticket.customview.MSTag;

public class ItemTicketsCheckedBinder$ItemTicketCheckedViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can reach the holder. It is set to null on the first unbind, and that null
   * is how a cleared binding is recognised.
   */
  private ItemTicketsCheckedBinder.ItemTicketCheckedViewHolder target;

  @UiThread
  public ItemTicketsCheckedBinder$ItemTicketCheckedViewHolder_ViewBinding(
      ItemTicketsCheckedBinder.ItemTicketCheckedViewHolder target, View source) {
    this.target = target;

    // Only this field is looked up as a plain View. Every other field is found and cast to its
    // declared type. A missing id or a wrong view type makes the lookup throw, and the message
    // carries the quoted field name.
    target.ctItemTicket = Utils.findRequiredView(source, R.id.itemTicketsChecked, "field 'ctItemTicket'");
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tvCode, "field 'tvCode'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvVehicle = Utils.findRequiredViewAsType(source, R.id.tvVehicle, "field 'tvVehicle'", TextView.class);
    target.tvVehicleTitle = Utils.findRequiredViewAsType(source, R.id.tvVehicleTitle, "field 'tvVehicleTitle'", TextView.class);
    target.tvSeat = Utils.findRequiredViewAsType(source, R.id.tvSeat, "field 'tvSeat'", TextView.class);
    target.tvSeatTitle = Utils.findRequiredViewAsType(source, R.id.tvSeatTitle, "field 'tvSeatTitle'", TextView.class);
    target.tvTypeTicketsChecked = Utils.findRequiredViewAsType(source, R.id.tvTypeTicketsChecked, "field 'tvTypeTicketsChecked'", TextView.class);
    target.tvTypePrintedTicket = Utils.findRequiredViewAsType(source, R.id.tvTypePrintedTicket, "field 'tvTypePrintedTicket'", TextView.class);
    target.tvTypeNote = Utils.findRequiredViewAsType(source, R.id.tvTypeNote, "field 'tvTypeNote'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tvDelete, "field 'tvDelete'", TextView.class);
    target.tvSendToTaxStatus = Utils.findRequiredViewAsType(source, R.id.tvSendToTaxStatus, "field 'tvSendToTaxStatus'", MSTag.class);
    target.tvPaymentStatus = Utils.findRequiredViewAsType(source, R.id.tvPaymentStatus, "field 'tvPaymentStatus'", MSTag.class);
    target.ivSelected = Utils.findRequiredViewAsType(source, R.id.ivSelected, "field 'ivSelected'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemTicketsCheckedBinder.ItemTicketCheckedViewHolder target = this.target;
    // Guards against clearing twice. The target is copied to a local and the stored reference is
    // nulled before the fields are cleared, so any later unbind sees null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ctItemTicket = null;
    target.tvName = null;
    target.tvCode = null;
    target.tvDate = null;
    target.tvVehicle = null;
    target.tvVehicleTitle = null;
    target.tvSeat = null;
    target.tvSeatTitle = null;
    target.tvTypeTicketsChecked = null;
    target.tvTypePrintedTicket = null;
    target.tvTypeNote = null;
    target.tvPrice = null;
    target.tvDelete = null;
    target.tvSendToTaxStatus = null;
    target.tvPaymentStatus = null;
    target.ivSelected = null;
  }
}
