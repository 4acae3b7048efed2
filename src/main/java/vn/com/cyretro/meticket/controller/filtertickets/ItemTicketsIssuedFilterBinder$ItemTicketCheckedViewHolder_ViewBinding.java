/*
 * Connects each field of the issued-ticket row holder to its view in an inflated row, and later
 * detaches them. The two-argument constructor looks up fifteen views by id in source and stores
 * the holder as target. unbind nulls every one of those fields and the target, and it succeeds
 * only once per instance.
 */
package vn.com.cyretro.meticket.controller.filtertickets;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.cyretro.meticket.R;

public class ItemTicketsIssuedFilterBinder$ItemTicketCheckedViewHolder_ViewBinding implements Unbinder {
  private ItemTicketsIssuedFilterBinder.ItemTicketCheckedViewHolder target;

  @UiThread
  public ItemTicketsIssuedFilterBinder$ItemTicketCheckedViewHolder_ViewBinding(
      ItemTicketsIssuedFilterBinder.ItemTicketCheckedViewHolder target, View source) {
    this.target = target;

    // Each lookup requires the view to exist and, for TextView fields, to be a TextView. A missing
    // id or a wrong type in the row layout makes ButterKnife throw here, and the message names the
    // field through the given description string.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tvCode, "field 'tvCode'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvTypeTicketsChecked = Utils.findRequiredViewAsType(source, R.id.tvTypeTicketsChecked, "field 'tvTypeTicketsChecked'", TextView.class);
    target.tvTypePrintedTicket = Utils.findRequiredViewAsType(source, R.id.tvTypePrintedTicket, "field 'tvTypePrintedTicket'", TextView.class);
    target.tvTypeNote = Utils.findRequiredViewAsType(source, R.id.tvTypeNote, "field 'tvTypeNote'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvVehicle = Utils.findRequiredViewAsType(source, R.id.tvVehicle, "field 'tvVehicle'", TextView.class);
    target.tvSeat = Utils.findRequiredViewAsType(source, R.id.tvSeat, "field 'tvSeat'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tvDelete, "field 'tvDelete'", TextView.class);
    target.tvExtension = Utils.findRequiredViewAsType(source, R.id.tvExtension, "field 'tvExtension'", TextView.class);
    target.tvSendToTaxStatus = Utils.findRequiredViewAsType(source, R.id.tvSendToTaxStatus, "field 'tvSendToTaxStatus'", TextView.class);
    // lnExtension is fetched as a plain View without a type check, so the layout may use any view
    // class for it.
    target.lnExtension = Utils.findRequiredView(source, R.id.lnExtension, "field 'lnExtension'");
    target.tvVehicleTitle = Utils.findRequiredViewAsType(source, R.id.tvVehicleTitle, "field 'tvVehicleTitle'", TextView.class);
    target.tvSeatTitle = Utils.findRequiredViewAsType(source, R.id.tvSeatTitle, "field 'tvSeatTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemTicketsIssuedFilterBinder.ItemTicketCheckedViewHolder target = this.target;
    // Target is cleared before the fields. A repeated unbind therefore fails fast with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views.
    target.tvName = null;
    target.tvCode = null;
    target.tvDate = null;
    target.tvTypeTicketsChecked = null;
    target.tvTypePrintedTicket = null;
    target.tvTypeNote = null;
    target.tvPrice = null;
    target.tvVehicle = null;
    target.tvSeat = null;
    target.tvDelete = null;
    target.tvExtension = null;
    target.tvSendToTaxStatus = null;
    target.lnExtension = null;
    target.tvVehicleTitle = null;
    target.tvSeatTitle = null;
  }
}
