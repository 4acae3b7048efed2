/*
 * Connects the view fields of PublishInvoiceSendInvoiceAdapter.SendInvoiceViewHolder to the views
 * of one inflated item layout, and later clears them. The constructor looks up each id in the
 * source view and casts it to the field's type; ButterKnife's Utils throws if an id is missing or
 * has the wrong type. unbind sets every field back to null and refuses a second call.
 */
package vn.com.cyretro.meticket.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.customview.CustomEditText;

public class PublishInvoiceSendInvoiceAdapter$SendInvoiceViewHolder_ViewBinding implements Unbinder {
  private PublishInvoiceSendInvoiceAdapter.SendInvoiceViewHolder target;

  @UiThread
  public PublishInvoiceSendInvoiceAdapter$SendInvoiceViewHolder_ViewBinding(
      PublishInvoiceSendInvoiceAdapter.SendInvoiceViewHolder target, View source) {
    // Kept so that unbind can clear the fields of the same holder.
    this.target = target;

    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tvCompanyName, "field 'tvCompanyName'", TextView.class);
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tvCost, "field 'tvCost'", TextView.class);
    target.edReceiver = Utils.findRequiredViewAsType(source, R.id.edReceiver, "field 'edReceiver'", CustomEditText.class);
    target.rcvEmail = Utils.findRequiredViewAsType(source, R.id.rcvEmail, "field 'rcvEmail'", RecyclerView.class);
    target.edEmail = Utils.findRequiredViewAsType(source, R.id.edEmail, "field 'edEmail'", EditText.class);
    target.tvTitleEmail = Utils.findRequiredViewAsType(source, R.id.tvTitleEmail, "field 'tvTitleEmail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishInvoiceSendInvoiceAdapter.SendInvoiceViewHolder target = this.target;
    // A second unbind finds target null and throws, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before clearing the fields is what marks this binding as already
    // cleared.
    this.target = null;

    target.tvCompanyName = null;
    target.tvCost = null;
    target.edReceiver = null;
    target.rcvEmail = null;
    target.edEmail = null;
    target.tvTitleEmail = null;
  }
}
