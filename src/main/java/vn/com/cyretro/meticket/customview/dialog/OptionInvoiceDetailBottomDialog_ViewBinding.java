/*
 * Binds the views of OptionInvoiceDetailBottomDialog by writing each looked-up view straight into
 * a field of that dialog. The constructor resolves every view from the given root `source` by
 * resource id, and unbind() later nulls the same fields. Construction must come first: after
 * unbind() has run once, the binding holds no target and a second unbind() throws.
 */
package vn.com.cyretro.meticket.customview.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.cyretro.meticket.R;

public class OptionInvoiceDetailBottomDialog_ViewBinding implements Unbinder {
  /**
   * The dialog whose fields are filled in. A null value means unbind() has already run, and
   * unbind() uses that as its guard.
   */
  private OptionInvoiceDetailBottomDialog target;

  @UiThread
  public OptionInvoiceDetailBottomDialog_ViewBinding(OptionInvoiceDetailBottomDialog target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field in the message, if
    // `source` has no view with this id or the view is not of the requested class. The layout must
    // therefore contain every id used below, each with a matching view type.
    target.lnView = Utils.findRequiredViewAsType(source, R.id.lnView, "field 'lnView'", LinearLayout.class);
    target.lnPreview = Utils.findRequiredViewAsType(source, R.id.lnPreview, "field 'lnPreview'", LinearLayout.class);
    target.lnSend = Utils.findRequiredViewAsType(source, R.id.lnSend, "field 'lnSend'", LinearLayout.class);
    target.lnNote = Utils.findRequiredViewAsType(source, R.id.lnNote, "field 'lnNote'", LinearLayout.class);
    target.lnCopy = Utils.findRequiredViewAsType(source, R.id.lnCopy, "field 'lnCopy'", LinearLayout.class);
    target.lnEdit = Utils.findRequiredViewAsType(source, R.id.lnEdit, "field 'lnEdit'", LinearLayout.class);
    target.lnDelete = Utils.findRequiredViewAsType(source, R.id.lnDelete, "field 'lnDelete'", LinearLayout.class);
    target.lnRemove = Utils.findRequiredViewAsType(source, R.id.lnRemove, "field 'lnRemove'", LinearLayout.class);
    target.lnConvert = Utils.findRequiredViewAsType(source, R.id.lnConvert, "field 'lnConvert'", LinearLayout.class);
    target.lnHistory = Utils.findRequiredViewAsType(source, R.id.lnHistory, "field 'lnHistory'", LinearLayout.class);
    // The bindings are not all LinearLayouts: the same lookup also requests TextView for the tv
    // fields and ImageView for ivPayment, so the class check applies to each one.
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tvSend, "field 'tvSend'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tvEdit, "field 'tvEdit'", TextView.class);
    target.lnPublishInvoice = Utils.findRequiredViewAsType(source, R.id.lnPublishInvoice, "field 'lnPublishInvoice'", LinearLayout.class);
    target.lnPayment = Utils.findRequiredViewAsType(source, R.id.lnPayment, "field 'lnPayment'", LinearLayout.class);
    target.tvDeleteTicket = Utils.findRequiredViewAsType(source, R.id.tvDeleteTicket, "field 'tvDeleteTicket'", TextView.class);
    target.tvPublishInvoice = Utils.findRequiredViewAsType(source, R.id.tvPublishInvoice, "field 'tvPublishInvoice'", TextView.class);
    target.tvView = Utils.findRequiredViewAsType(source, R.id.tvView, "field 'tvView'", TextView.class);
    target.tvPayment = Utils.findRequiredViewAsType(source, R.id.tvPayment, "field 'tvPayment'", TextView.class);
    target.ivPayment = Utils.findRequiredViewAsType(source, R.id.ivPayment, "field 'ivPayment'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is cleared before the views are released. A
    // repeated call then finds null and throws instead of clearing twice.
    OptionInvoiceDetailBottomDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the dialog's references to these views, so the view
    // hierarchy is not kept reachable through the dialog after unbinding.
    target.lnView = null;
    target.lnPreview = null;
    target.lnSend = null;
    target.lnNote = null;
    target.lnCopy = null;
    target.lnEdit = null;
    target.lnDelete = null;
    target.lnRemove = null;
    target.lnConvert = null;
    target.lnHistory = null;
    target.tvSend = null;
    target.tvEdit = null;
    target.lnPublishInvoice = null;
    target.lnPayment = null;
    target.tvDeleteTicket = null;
    target.tvPublishInvoice = null;
    target.tvView = null;
    target.tvPayment = null;
    target.ivPayment = null;
  }
}
