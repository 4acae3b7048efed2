/*
 * Fills the view fields of InvoiceStockFilterBottomDialog from an inflated layout and clears them
 * again on unbind. The constructor runs one required lookup per field, covering LinearLayout rows,
 * RelativeLayout option containers paired with ImageViews, and the remove and apply TextViews.
 * Compared with the invoice filter binding, it adds the private and agency options and has no
 * replace or change options, no date-choice row and no label TextViews. No click listeners are
 * attached. unbind may run once and nulls the same 35 fields the constructor assigned.
 */
package vn.com.cyretro.meticket.customview.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.cyretro.meticket.R;

public class InvoiceStockFilterBottomDialog_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and null afterwards marks the binding as spent.
   */
  private InvoiceStockFilterBottomDialog target;

  @UiThread
  public InvoiceStockFilterBottomDialog_ViewBinding(InvoiceStockFilterBottomDialog target,
      View source) {
    // The constructor's order defines what unbind must clear, and both lists hold 35 fields.
    this.target = target;

    // Each lookup throws if the id is absent from source or has another view class, and the quoted
    // text names the field. A layout missing any of these ids fails at bind time rather than
    // leaving a null field.
    target.lnTimeType = Utils.findRequiredViewAsType(source, R.id.lnTimeType, "field 'lnTimeType'", LinearLayout.class);
    target.tvTimeType = Utils.findRequiredViewAsType(source, R.id.tvTimeType, "field 'tvTimeType'", TextView.class);
    target.lnFrom = Utils.findRequiredViewAsType(source, R.id.lnFrom, "field 'lnFrom'", LinearLayout.class);
    target.tvFrom = Utils.findRequiredViewAsType(source, R.id.tvFrom, "field 'tvFrom'", TextView.class);
    target.lnTo = Utils.findRequiredViewAsType(source, R.id.lnTo, "field 'lnTo'", LinearLayout.class);
    target.tvTo = Utils.findRequiredViewAsType(source, R.id.tvTo, "field 'tvTo'", TextView.class);
    // rlPrivate and rlAgency are RelativeLayout options with matching ids, each followed by its
    // ImageView, and they appear only in this binding.
    target.rlPrivate = Utils.findRequiredViewAsType(source, R.id.rlPrivate, "field 'rlPrivate'", RelativeLayout.class);
    target.ivPrivate = Utils.findRequiredViewAsType(source, R.id.ivPrivate, "field 'ivPrivate'", ImageView.class);
    target.rlAgency = Utils.findRequiredViewAsType(source, R.id.rlAgency, "field 'rlAgency'", RelativeLayout.class);
    target.ivAgency = Utils.findRequiredViewAsType(source, R.id.ivAgency, "field 'ivAgency'", ImageView.class);
    // lnPublished receives the RelativeLayout with id rlPublished. The same pairing of an ln field
    // with an rl id holds for the next five options, through lnInvoiceDeleted, so the field name
    // does not match the id.
    target.lnPublished = Utils.findRequiredViewAsType(source, R.id.rlPublished, "field 'lnPublished'", RelativeLayout.class);
    target.ivPublished = Utils.findRequiredViewAsType(source, R.id.ivPublished, "field 'ivPublished'", ImageView.class);
    target.lnNotPublish = Utils.findRequiredViewAsType(source, R.id.rlNotPublish, "field 'lnNotPublish'", RelativeLayout.class);
    target.ivNotPublish = Utils.findRequiredViewAsType(source, R.id.ivNotPublish, "field 'ivNotPublish'", ImageView.class);
    target.lnSendDone = Utils.findRequiredViewAsType(source, R.id.rlSendDone, "field 'lnSendDone'", RelativeLayout.class);
    target.ivSendDone = Utils.findRequiredViewAsType(source, R.id.ivSendDone, "field 'ivSendDone'", ImageView.class);
    target.lnNotSend = Utils.findRequiredViewAsType(source, R.id.rlNotSend, "field 'lnNotSend'", RelativeLayout.class);
    target.ivNotSend = Utils.findRequiredViewAsType(source, R.id.ivNotSend, "field 'ivNotSend'", ImageView.class);
    target.lnInvoiceRoot = Utils.findRequiredViewAsType(source, R.id.rlInvoiceRoot, "field 'lnInvoiceRoot'", RelativeLayout.class);
    target.ivInvoiceRoot = Utils.findRequiredViewAsType(source, R.id.ivInvoiceRoot, "field 'ivInvoiceRoot'", ImageView.class);
    target.lnInvoiceDeleted = Utils.findRequiredViewAsType(source, R.id.rlInvoiceDeleted, "field 'lnInvoiceDeleted'", RelativeLayout.class);
    target.ivInvoiceDeleted = Utils.findRequiredViewAsType(source, R.id.ivInvoiceDeleted, "field 'ivInvoiceDeleted'", ImageView.class);
    // lnPayStatus is a LinearLayout with a matching id. The payment options after it use rl in
    // both field and id.
    target.lnPayStatus = Utils.findRequiredViewAsType(source, R.id.lnPayStatus, "field 'lnPayStatus'", LinearLayout.class);
    target.rlPayStatusBeforeExpired = Utils.findRequiredViewAsType(source, R.id.rlPayStatusBeforeExpired, "field 'rlPayStatusBeforeExpired'", RelativeLayout.class);
    target.ivPayStatusBeforeExpired = Utils.findRequiredViewAsType(source, R.id.ivPayStatusBeforeExpired, "field 'ivPayStatusBeforeExpired'", ImageView.class);
    target.rlPayStatusToDay = Utils.findRequiredViewAsType(source, R.id.rlPayStatusToDay, "field 'rlPayStatusToDay'", RelativeLayout.class);
    target.ivPayStatusToDay = Utils.findRequiredViewAsType(source, R.id.ivPayStatusToDay, "field 'ivPayStatusToDay'", ImageView.class);
    target.rlPayStatusExpired = Utils.findRequiredViewAsType(source, R.id.rlPayStatusExpired, "field 'rlPayStatusExpired'", RelativeLayout.class);
    target.ivPayStatusExpired = Utils.findRequiredViewAsType(source, R.id.ivPayStatusExpired, "field 'ivPayStatusExpired'", ImageView.class);
    target.rlPayStatusNotExpired = Utils.findRequiredViewAsType(source, R.id.rlPayStatusNotExpired, "field 'rlPayStatusNotExpired'", RelativeLayout.class);
    target.ivPayStatusNotExpired = Utils.findRequiredViewAsType(source, R.id.ivPayStatusNotExpired, "field 'ivPayStatusNotExpired'", ImageView.class);
    // rlPaid and ivPaid end the option pairs.
    target.rlPaid = Utils.findRequiredViewAsType(source, R.id.rlPaid, "field 'rlPaid'", RelativeLayout.class);
    target.ivPaid = Utils.findRequiredViewAsType(source, R.id.ivPaid, "field 'ivPaid'", ImageView.class);
    // The remove and apply views are plain TextViews here, and this binding attaches no click
    // handling to them.
    target.tvRemove = Utils.findRequiredViewAsType(source, R.id.tvRemove, "field 'tvRemove'", TextView.class);
    target.tvApply = Utils.findRequiredViewAsType(source, R.id.tvApply, "field 'tvApply'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets this.target be nulled before the old dialog's fields are cleared through
    // it.
    InvoiceStockFilterBottomDialog target = this.target;
    if (target == null) {
      // A repeated unbind throws instead of silently clearing nothing.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Each field the constructor assigned is nulled in the same order. A field added there without
    // a line here would keep its view after unbind.
    target.lnTimeType = null;
    target.tvTimeType = null;
    target.lnFrom = null;
    target.tvFrom = null;
    target.lnTo = null;
    target.tvTo = null;
    // The private and agency fields are cleared along with the rest.
    target.rlPrivate = null;
    target.ivPrivate = null;
    target.rlAgency = null;
    target.ivAgency = null;
    target.lnPublished = null;
    target.ivPublished = null;
    target.lnNotPublish = null;
    target.ivNotPublish = null;
    target.lnSendDone = null;
    target.ivSendDone = null;
    target.lnNotSend = null;
    target.ivNotSend = null;
    target.lnInvoiceRoot = null;
    target.ivInvoiceRoot = null;
    target.lnInvoiceDeleted = null;
    target.ivInvoiceDeleted = null;
    target.lnPayStatus = null;
    target.rlPayStatusBeforeExpired = null;
    target.ivPayStatusBeforeExpired = null;
    target.rlPayStatusToDay = null;
    target.ivPayStatusToDay = null;
    target.rlPayStatusExpired = null;
    target.ivPayStatusExpired = null;
    target.rlPayStatusNotExpired = null;
    target.ivPayStatusNotExpired = null;
    target.rlPaid = null;
    target.ivPaid = null;
    // No listeners or view references are held by this class, so nulling the fields completes the
    // unbind.
    target.tvRemove = null;
    target.tvApply = null;
  }
}
