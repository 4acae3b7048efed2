/*
 * Fills the view fields of InvoiceFilterlBottomDialog from an inflated layout and clears them
 * again on unbind. The constructor runs one required lookup per field. These cover LinearLayout
 * rows, RelativeLayout option containers each paired with an ImageView, several label TextViews,
 * and the remove and apply TextViews. Unlike the PIN dialog binding, this class attaches no click
 * listeners and keeps no view references of its own, so the target field is its only state. unbind
 * checks that it has not already run, then nulls the same 45 fields the constructor assigned.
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

public class InvoiceFilterlBottomDialog_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind. A null value marks the binding as already
   * cleared.
   */
  private InvoiceFilterlBottomDialog target;

  @UiThread
  public InvoiceFilterlBottomDialog_ViewBinding(InvoiceFilterlBottomDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not the
    // requested class, and the quoted text names the field in that message. A layout that drops or
    // retypes any of these ids therefore fails as soon as the dialog binds.
    target.lnTimeType = Utils.findRequiredViewAsType(source, R.id.lnTimeType, "field 'lnTimeType'", LinearLayout.class);
    target.tvTimeType = Utils.findRequiredViewAsType(source, R.id.tvTimeType, "field 'tvTimeType'", TextView.class);
    target.lnFrom = Utils.findRequiredViewAsType(source, R.id.lnFrom, "field 'lnFrom'", LinearLayout.class);
    target.tvFrom = Utils.findRequiredViewAsType(source, R.id.tvFrom, "field 'tvFrom'", TextView.class);
    target.lnTo = Utils.findRequiredViewAsType(source, R.id.lnTo, "field 'lnTo'", LinearLayout.class);
    target.tvTo = Utils.findRequiredViewAsType(source, R.id.tvTo, "field 'tvTo'", TextView.class);
    // The field lnPublished receives the RelativeLayout with id rlPublished. The same pairing of
    // an ln field with an rl id holds for the next seven option containers, down to
    // lnInvoiceChange, so any search by id must use the rl name.
    target.lnPublished = Utils.findRequiredViewAsType(source, R.id.rlPublished, "field 'lnPublished'", RelativeLayout.class);
    // Each option container is followed by its ImageView, and the layout must supply both ids for
    // the binding to succeed.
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
    target.lnInvoiceReplace = Utils.findRequiredViewAsType(source, R.id.rlInvoiceReplace, "field 'lnInvoiceReplace'", RelativeLayout.class);
    target.ivInvoiceReplace = Utils.findRequiredViewAsType(source, R.id.ivInvoiceReplace, "field 'ivInvoiceReplace'", ImageView.class);
    target.lnInvoiceChange = Utils.findRequiredViewAsType(source, R.id.rlInvoiceChange, "field 'lnInvoiceChange'", RelativeLayout.class);
    target.ivInvoiceChange = Utils.findRequiredViewAsType(source, R.id.ivInvoiceChange, "field 'ivInvoiceChange'", ImageView.class);
    // lnPayStatus is a LinearLayout with a matching id. After it, the payment options use rl in
    // both the field name and the id.
    target.lnPayStatus = Utils.findRequiredViewAsType(source, R.id.lnPayStatus, "field 'lnPayStatus'", LinearLayout.class);
    target.rlPayStatusBeforeExpired = Utils.findRequiredViewAsType(source, R.id.rlPayStatusBeforeExpired, "field 'rlPayStatusBeforeExpired'", RelativeLayout.class);
    target.ivPayStatusBeforeExpired = Utils.findRequiredViewAsType(source, R.id.ivPayStatusBeforeExpired, "field 'ivPayStatusBeforeExpired'", ImageView.class);
    target.rlPayStatusToDay = Utils.findRequiredViewAsType(source, R.id.rlPayStatusToDay, "field 'rlPayStatusToDay'", RelativeLayout.class);
    target.ivPayStatusToDay = Utils.findRequiredViewAsType(source, R.id.ivPayStatusToDay, "field 'ivPayStatusToDay'", ImageView.class);
    target.rlPayStatusExpired = Utils.findRequiredViewAsType(source, R.id.rlPayStatusExpired, "field 'rlPayStatusExpired'", RelativeLayout.class);
    target.ivPayStatusExpired = Utils.findRequiredViewAsType(source, R.id.ivPayStatusExpired, "field 'ivPayStatusExpired'", ImageView.class);
    target.rlPayStatusNotExpired = Utils.findRequiredViewAsType(source, R.id.rlPayStatusNotExpired, "field 'rlPayStatusNotExpired'", RelativeLayout.class);
    target.ivPayStatusNotExpired = Utils.findRequiredViewAsType(source, R.id.ivPayStatusNotExpired, "field 'ivPayStatusNotExpired'", ImageView.class);
    // rlPaid and ivPaid close the option pairs, and the next two lookups bind the remove and apply
    // actions.
    target.rlPaid = Utils.findRequiredViewAsType(source, R.id.rlPaid, "field 'rlPaid'", RelativeLayout.class);
    target.ivPaid = Utils.findRequiredViewAsType(source, R.id.ivPaid, "field 'ivPaid'", ImageView.class);
    target.tvRemove = Utils.findRequiredViewAsType(source, R.id.tvRemove, "field 'tvRemove'", TextView.class);
    target.tvApply = Utils.findRequiredViewAsType(source, R.id.tvApply, "field 'tvApply'", TextView.class);
    // lnChoseDate is a LinearLayout with the same id and has no counterpart in the stock filter
    // binding.
    target.lnChoseDate = Utils.findRequiredViewAsType(source, R.id.lnChoseDate, "field 'lnChoseDate'", LinearLayout.class);
    // Label TextViews are bound for four invoice options and five payment options. The published
    // and sending options get no label field here.
    target.tvInvoiceRoot = Utils.findRequiredViewAsType(source, R.id.tvInvoiceRoot, "field 'tvInvoiceRoot'", TextView.class);
    target.tvInvoiceDeleted = Utils.findRequiredViewAsType(source, R.id.tvInvoiceDeleted, "field 'tvInvoiceDeleted'", TextView.class);
    target.tvInvoiceReplace = Utils.findRequiredViewAsType(source, R.id.tvInvoiceReplace, "field 'tvInvoiceReplace'", TextView.class);
    target.tvInvoiceChange = Utils.findRequiredViewAsType(source, R.id.tvInvoiceChange, "field 'tvInvoiceChange'", TextView.class);
    target.tvPayStatusBeforeExpired = Utils.findRequiredViewAsType(source, R.id.tvPayStatusBeforeExpired, "field 'tvPayStatusBeforeExpired'", TextView.class);
    target.tvPayStatusToDay = Utils.findRequiredViewAsType(source, R.id.tvPayStatusToDay, "field 'tvPayStatusToDay'", TextView.class);
    target.tvPayStatusExpired = Utils.findRequiredViewAsType(source, R.id.tvPayStatusExpired, "field 'tvPayStatusExpired'", TextView.class);
    target.tvPayStatusNotExpired = Utils.findRequiredViewAsType(source, R.id.tvPayStatusNotExpired, "field 'tvPayStatusNotExpired'", TextView.class);
    target.tvPaid = Utils.findRequiredViewAsType(source, R.id.tvPaid, "field 'tvPaid'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taking a local copy lets this.target be nulled first while the old dialog's fields are still
    // cleared through the copy.
    InvoiceFilterlBottomDialog target = this.target;
    if (target == null) {
      // Calling unbind a second time throws instead of clearing fields that were already cleared.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // The nulling order mirrors the constructor one for one, so a field added to the constructor
    // needs a matching line here or the dialog keeps its view after unbind.
    target.lnTimeType = null;
    target.tvTimeType = null;
    target.lnFrom = null;
    target.tvFrom = null;
    target.lnTo = null;
    target.tvTo = null;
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
    target.lnInvoiceReplace = null;
    target.ivInvoiceReplace = null;
    target.lnInvoiceChange = null;
    target.ivInvoiceChange = null;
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
    // remove and apply are cleared like the other fields. No listeners exist here to detach.
    target.tvRemove = null;
    target.tvApply = null;
    target.lnChoseDate = null;
    target.tvInvoiceRoot = null;
    target.tvInvoiceDeleted = null;
    target.tvInvoiceReplace = null;
    target.tvInvoiceChange = null;
    target.tvPayStatusBeforeExpired = null;
    target.tvPayStatusToDay = null;
    target.tvPayStatusExpired = null;
    target.tvPayStatusNotExpired = null;
    // After this line the dialog holds no view from this binding.
    target.tvPaid = null;
  }
}
