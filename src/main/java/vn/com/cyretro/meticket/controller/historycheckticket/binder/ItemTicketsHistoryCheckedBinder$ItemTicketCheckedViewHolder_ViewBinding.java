/*
 * Looks up nineteen views of the ticket-history row by id and assigns them to the matching holder
 * fields, then nulls the same nineteen fields on unbind. Most are fetched as TextViews. The row
 * containers and spacers are fetched as plain Views, because the binder only changes their
 * visibility. The rest get the exact type whose methods the binder calls. Unbind is allowed once,
 * and a repeat call throws.
 */
package vn.com.cyretro.meticket.controller.historycheckticket.binder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.customview.MSTag;

public class ItemTicketsHistoryCheckedBinder$ItemTicketCheckedViewHolder_ViewBinding implements Unbinder {
  private ItemTicketsHistoryCheckedBinder.ItemTicketCheckedViewHolder target;

  /**
   * Runs view lookups, so it belongs on the main thread like any other view access.
   */
  @UiThread
  public ItemTicketsHistoryCheckedBinder$ItemTicketCheckedViewHolder_ViewBinding(
      ItemTicketsHistoryCheckedBinder.ItemTicketCheckedViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent from source or the view has the wrong type,
    // so the layout and the field types must stay in step.
    target.tvSearchCode = Utils.findRequiredViewAsType(source, R.id.tvSearchCode, "field 'tvSearchCode'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.tvTitleDate = Utils.findRequiredViewAsType(source, R.id.tvTitleDate, "field 'tvTitleDate'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvNumberTicket = Utils.findRequiredViewAsType(source, R.id.tvNumberTicket, "field 'tvNumberTicket'", TextView.class);
    target.tvCodeTicket = Utils.findRequiredViewAsType(source, R.id.tvCodeTicket, "field 'tvCodeTicket'", TextView.class);
    target.tvVehicle = Utils.findRequiredViewAsType(source, R.id.tvVehicle, "field 'tvVehicle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    // No cast here, because the holder declares lnTime, lnVehicle and lnNo as View and the binder
    // only toggles their visibility.
    target.lnTime = Utils.findRequiredView(source, R.id.lnTime, "field 'lnTime'");
    target.lnVehicle = Utils.findRequiredView(source, R.id.lnVehicle, "field 'lnVehicle'");
    target.lnNo = Utils.findRequiredView(source, R.id.lnNo, "field 'lnNo'");
    // Fetched as LinearLayout because the binder calls setGravity on lnDate to center it or push
    // it to the end.
    target.lnDate = Utils.findRequiredViewAsType(source, R.id.lnDate, "field 'lnDate'", LinearLayout.class);
    target.vSpaceDeparture = Utils.findRequiredView(source, R.id.vSpaceDeparture, "field 'vSpaceDeparture'");
    target.vSpaceEnd = Utils.findRequiredView(source, R.id.vSpaceEnd, "field 'vSpaceEnd'");
    target.lnScanTimes = Utils.findRequiredView(source, R.id.lnScanTimes, "field 'lnScanTimes'");
    target.tvScanTimes = Utils.findRequiredViewAsType(source, R.id.tvScanTimes, "field 'tvScanTimes'", AppCompatTextView.class);
    target.llPaymentStatus = Utils.findRequiredView(source, R.id.llPaymentStatus, "field 'llPaymentStatus'");
    // Typed as MSTag because the binder calls its setText and setColor.
    target.tagPayment = Utils.findRequiredViewAsType(source, R.id.tagPayment, "field 'tagPayment'", MSTag.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemTicketsHistoryCheckedBinder.ItemTicketCheckedViewHolder target = this.target;
    // Clearing target first makes any later unbind call fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSearchCode = null;
    target.tvName = null;
    target.tvMoney = null;
    target.tvTitleDate = null;
    target.tvDate = null;
    target.tvNumberTicket = null;
    target.tvCodeTicket = null;
    target.tvVehicle = null;
    target.tvTime = null;
    target.lnTime = null;
    target.lnVehicle = null;
    target.lnNo = null;
    target.lnDate = null;
    target.vSpaceDeparture = null;
    target.vSpaceEnd = null;
    target.lnScanTimes = null;
    target.tvScanTimes = null;
    target.llPaymentStatus = null;
    target.tagPayment = null;
  }
}
