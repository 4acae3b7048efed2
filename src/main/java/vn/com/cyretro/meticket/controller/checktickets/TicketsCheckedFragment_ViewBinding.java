/*
 * Connects TicketsCheckedFragment's view fields to the views in its inflated layout. The
 * constructor finds each view by id in the source view and writes it into the fragment's
 * package-private fields. unbind later sets every one of those fields back to null. The
 * description strings name the field in the error that ButterKnife's Utils raises when a required
 * view is missing or of the wrong type. After unbind, the binding cannot be used again.
 */
package vn.com.cyretro.meticket.controller.checktickets;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.customview.MISAViewPager;

public class TicketsCheckedFragment_ViewBinding implements Unbinder {
  private TicketsCheckedFragment target;

  /**
   * Must be built on the UI thread with the root view the fragment inflated, and every id below
   * must exist in that layout.
   */
  @UiThread
  public TicketsCheckedFragment_ViewBinding(TicketsCheckedFragment target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.ivFilter = Utils.findRequiredViewAsType(source, R.id.ivFilter, "field 'ivFilter'", ImageView.class);
    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tvFilter, "field 'tvFilter'", TextView.class);
    target.tvTicketCount = Utils.findRequiredViewAsType(source, R.id.tvTicketCount, "field 'tvTicketCount'", TextView.class);
    target.lnFilter = Utils.findRequiredViewAsType(source, R.id.lnFilter, "field 'lnFilter'", LinearLayout.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tvTotalAmount, "field 'tvTotalAmount'", TextView.class);
    // These two are looked up without a type check because the fragment declares them as plain
    // View.
    target.lnHasPermission = Utils.findRequiredView(source, R.id.lnHasPermission, "field 'lnHasPermission'");
    target.lnNoPermission = Utils.findRequiredView(source, R.id.lnNoPermission, "field 'lnNoPermission'");
    target.lnTab = Utils.findRequiredViewAsType(source, R.id.lnTab, "field 'lnTab'", LinearLayout.class);
    target.rbTicket = Utils.findRequiredViewAsType(source, R.id.rbTicket, "field 'rbTicket'", RadioButton.class);
    target.rbReceipt = Utils.findRequiredViewAsType(source, R.id.rbReceipt, "field 'rbReceipt'", RadioButton.class);
    target.ticketViewPager = Utils.findRequiredViewAsType(source, R.id.ticketViewPager, "field 'ticketViewPager'", MISAViewPager.class);
    target.tvTotalAmountBottom = Utils.findRequiredViewAsType(source, R.id.tvTotalAmountBottom, "field 'tvTotalAmountBottom'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tvTotalMoney, "field 'tvTotalMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketsCheckedFragment target = this.target;
    // A second call fails here, because the first call already cleared the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored reference is cleared before the fields, and the local copy is used for the
    // clearing that follows.
    this.target = null;

    // Nulling each field drops the fragment's references to views that are no longer in use.
    target.ivBack = null;
    target.ivFilter = null;
    target.tvFilter = null;
    target.tvTicketCount = null;
    target.lnFilter = null;
    target.tvTotalAmount = null;
    target.lnHasPermission = null;
    target.lnNoPermission = null;
    target.lnTab = null;
    target.rbTicket = null;
    target.rbReceipt = null;
    target.ticketViewPager = null;
    target.tvTotalAmountBottom = null;
    target.tvTotalMoney = null;
  }
}
