/*
 * Looks up each view of a ticket list row by its id, stores it in the matching field of
 * ItemTicketCheckedViewHolder, and clears those fields again on unbind. The constructor runs once
 * per holder, when ButterKnife.bind is called from the holder's constructor. unbind may run only
 * once after that: it nulls target, and a second call throws. The field names here must match the
 * holder's fields, and every id must exist in the inflated layout, or binding fails when the
 * holder is created.
 */
package vn.com.cyretro.meticket.controller.ticketsissued;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.customview.MSTag;

public class ItemTicketsIssuedBinder$ItemTicketCheckedViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is set in the constructor and nulled by unbind, which checks for
   * null to detect a repeated unbind.
   */
  private ItemTicketsIssuedBinder.ItemTicketCheckedViewHolder target;

  @UiThread
  public ItemTicketsIssuedBinder$ItemTicketCheckedViewHolder_ViewBinding(
      ItemTicketsIssuedBinder.ItemTicketCheckedViewHolder target, View source) {
    this.target = target;

    // findRequiredView throws if the id is missing from source, naming the field in its message,
    // so a layout without one of these views fails here instead of leaving a null field.
    // ctItemTicket, lnPetrol and viewGradient stay plain View because the binder only sets their
    // visibility and background.
    target.ctItemTicket = Utils.findRequiredView(source, R.id.itemTicketsChecked, "field 'ctItemTicket'");
    target.lnPetrol = Utils.findRequiredView(source, R.id.lnPetrol, "field 'lnPetrol'");
    // findRequiredViewAsType also casts the found view to the given class, so it fails at bind
    // time if the layout uses a different widget type for that id.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tvCode, "field 'tvCode'", TextView.class);
    target.tvCodeTitle = Utils.findRequiredViewAsType(source, R.id.tvCodeTitle, "field 'tvCodeTitle'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvVehicle = Utils.findRequiredViewAsType(source, R.id.tvVehicle, "field 'tvVehicle'", TextView.class);
    target.tvVehicleTitle = Utils.findRequiredViewAsType(source, R.id.tvVehicleTitle, "field 'tvVehicleTitle'", TextView.class);
    target.tvSeat = Utils.findRequiredViewAsType(source, R.id.tvSeat, "field 'tvSeat'", TextView.class);
    target.tvSeatTitle = Utils.findRequiredViewAsType(source, R.id.tvSeatTitle, "field 'tvSeatTitle'", TextView.class);
    target.tvTypeTicketsChecked = Utils.findRequiredViewAsType(source, R.id.tvTypeTicketsChecked, "field 'tvTypeTicketsChecked'", TextView.class);
    target.tvTypePrintedTicket = Utils.findRequiredViewAsType(source, R.id.tvTypePrintedTicket, "field 'tvTypePrintedTicket'", TextView.class);
    target.tvTypeNote = Utils.findRequiredViewAsType(source, R.id.tvTypeNote, "field 'tvTypeNote'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    // Several ids, tvDelete among them, resolve to MSTag rather than TextView. The class passed
    // here must stay in step with the field type declared on the holder.
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tvDelete, "field 'tvDelete'", MSTag.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tvCompany, "field 'tvCompany'", AppCompatTextView.class);
    target.tvTaxCode = Utils.findRequiredViewAsType(source, R.id.tvTaxCode, "field 'tvTaxCode'", AppCompatTextView.class);
    target.tvID = Utils.findRequiredViewAsType(source, R.id.tvID, "field 'tvID'", AppCompatTextView.class);
    target.tvDatePetrol = Utils.findRequiredViewAsType(source, R.id.tvDatePetrol, "field 'tvDatePetrol'", AppCompatTextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", AppCompatTextView.class);
    target.tvTagFirst = Utils.findRequiredViewAsType(source, R.id.tvTagFirst, "field 'tvTagFirst'", MSTag.class);
    target.tvTagSeconds = Utils.findRequiredViewAsType(source, R.id.tvTagSeconds, "field 'tvTagSeconds'", MSTag.class);
    target.tvTagThird = Utils.findRequiredViewAsType(source, R.id.tvTagThird, "field 'tvTagThird'", MSTag.class);
    target.tvSendToTaxStatus = Utils.findRequiredViewAsType(source, R.id.tvSendToTaxStatus, "field 'tvSendToTaxStatus'", MSTag.class);
    target.ivSelected = Utils.findRequiredViewAsType(source, R.id.ivSelected, "field 'ivSelected'", ImageView.class);
    target.tvSerialNo = Utils.findRequiredViewAsType(source, R.id.tvSerialNo, "field 'tvSerialNo'", AppCompatTextView.class);
    target.ivSelectedPetrol = Utils.findRequiredViewAsType(source, R.id.ivSelectedPetrol, "field 'ivSelectedPetrol'", ImageView.class);
    target.tvPaymentStatus = Utils.findRequiredViewAsType(source, R.id.tvPaymentStatus, "field 'tvPaymentStatus'", MSTag.class);
    target.viewGradient = Utils.findRequiredView(source, R.id.viewGradient, "field 'viewGradient'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemTicketsIssuedBinder.ItemTicketCheckedViewHolder target = this.target;
    // target is copied to a local before the field is nulled. That lets the lines below clear the
    // holder's views, while a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is reset here, so the holder keeps no references to the
    // row's views after unbinding. A field added to the constructor needs a matching line here.
    target.ctItemTicket = null;
    target.lnPetrol = null;
    target.tvName = null;
    target.tvCode = null;
    target.tvCodeTitle = null;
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
    target.tvCompany = null;
    target.tvTaxCode = null;
    target.tvID = null;
    target.tvDatePetrol = null;
    target.tvAmount = null;
    target.tvTagFirst = null;
    target.tvTagSeconds = null;
    target.tvTagThird = null;
    target.tvSendToTaxStatus = null;
    target.ivSelected = null;
    target.tvSerialNo = null;
    target.ivSelectedPetrol = null;
    target.tvPaymentStatus = null;
    target.viewGradient = null;
  }
}
