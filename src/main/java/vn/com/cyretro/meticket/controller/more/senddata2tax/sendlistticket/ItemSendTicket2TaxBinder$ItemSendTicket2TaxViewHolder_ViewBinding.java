/*
 * Connects an item row's four text fields to their views in an inflated row layout, and clears
 * them again. The constructor looks up each view by id and stores it on the holder. unbind nulls
 * those fields and may be called only once per binding.
 */
package vn.com.cyretro.meticket.controller.more.senddata2tax.sendlistticket;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.cyretro.meticket.R;

public class ItemSendTicket2TaxBinder$ItemSendTicket2TaxViewHolder_ViewBinding implements Unbinder {
  private ItemSendTicket2TaxBinder.ItemSendTicket2TaxViewHolder target;

  @UiThread
  public ItemSendTicket2TaxBinder$ItemSendTicket2TaxViewHolder_ViewBinding(
      ItemSendTicket2TaxBinder.ItemSendTicket2TaxViewHolder target, View source) {
    this.target = target;

    // The holder field is named tvCustomerName but is filled from the tvTicketName view id, so the
    // layout must contain that id. A missing or wrongly typed view makes the lookup throw.
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tvTicketName, "field 'tvCustomerName'", TextView.class);
    target.tvInvoiceNo = Utils.findRequiredViewAsType(source, R.id.tvInvoiceNo, "field 'tvInvoiceNo'", TextView.class);
    target.tvInvoiceDate = Utils.findRequiredViewAsType(source, R.id.tvInvoiceDate, "field 'tvInvoiceDate'", TextView.class);
    target.tvInvoiceAmount = Utils.findRequiredViewAsType(source, R.id.tvInvoiceAmount, "field 'tvInvoiceAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemSendTicket2TaxBinder.ItemSendTicket2TaxViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCustomerName = null;
    target.tvInvoiceNo = null;
    target.tvInvoiceDate = null;
    target.tvInvoiceAmount = null;
  }
}
