/*
 * Fills DialogScanQRCode's view fields from an inflated layout: ticket labels and values, time and
 * vehicle rows, spacers, scan-result panels, a close view and a payment tag. The constructor looks
 * up every view by id at once, and unbind sets each field back to null and drops the target, so
 * each binding instance can be unbound once. The fields must stay non-private in DialogScanQRCode
 * because this class assigns them directly from the same package.
 */
package vn.com.cyretro.meticket.controller.qrcode;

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

public class DialogScanQRCode_ViewBinding implements Unbinder {
  private DialogScanQRCode target;

  @UiThread
  public DialogScanQRCode_ViewBinding(DialogScanQRCode target, View source) {
    // The target is kept so unbind can later reach the same fields.
    this.target = target;

    // findRequiredViewAsType looks up the id under source and casts it to the given class; a
    // missing id or a wrong type raises an exception whose message includes the quoted field text.
    target.tvSearchCode = Utils.findRequiredViewAsType(source, R.id.tvSearchCode, "field 'tvSearchCode'", TextView.class);
    target.tvTiTle = Utils.findRequiredViewAsType(source, R.id.tvTiTle, "field 'tvTiTle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.tvTitleDate = Utils.findRequiredViewAsType(source, R.id.tvTitleDate, "field 'tvTitleDate'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvNumberTicket = Utils.findRequiredViewAsType(source, R.id.tvNumberTicket, "field 'tvNumberTicket'", TextView.class);
    target.tvCodeTicket = Utils.findRequiredViewAsType(source, R.id.tvCodeTicket, "field 'tvCodeTicket'", TextView.class);
    target.tvActionLeft = Utils.findRequiredViewAsType(source, R.id.tvActionLeft, "field 'tvActionLeft'", TextView.class);
    target.tvActionRight = Utils.findRequiredViewAsType(source, R.id.tvActionRight, "field 'tvActionRight'", TextView.class);
    target.tvTitleTime = Utils.findRequiredViewAsType(source, R.id.tvTitleTime, "field 'tvTitleTime'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvTitleVehicle = Utils.findRequiredViewAsType(source, R.id.tvTitleVehicle, "field 'tvTitleVehicle'", TextView.class);
    target.tvVehicle = Utils.findRequiredViewAsType(source, R.id.tvVehicle, "field 'tvVehicle'", TextView.class);
    target.lnTime = Utils.findRequiredViewAsType(source, R.id.lnTime, "field 'lnTime'", LinearLayout.class);
    target.lnVehicle = Utils.findRequiredViewAsType(source, R.id.lnVehicle, "field 'lnVehicle'", LinearLayout.class);
    // These fields use findRequiredView with no cast, so only presence is checked and any View
    // type in the layout is accepted.
    target.vSpaceDeparture = Utils.findRequiredView(source, R.id.vSpaceDeparture, "field 'vSpaceDeparture'");
    target.vSpaceEnd = Utils.findRequiredView(source, R.id.vSpaceEnd, "field 'vSpaceEnd'");
    target.lnScanTimes = Utils.findRequiredView(source, R.id.lnScanTimes, "field 'lnScanTimes'");
    target.lnQuickScanFailed = Utils.findRequiredView(source, R.id.lnQuickScanFailed, "field 'lnQuickScanFailed'");
    target.lnQuickScanSuccess = Utils.findRequiredView(source, R.id.lnQuickScanSuccess, "field 'lnQuickScanSuccess'");
    target.lnNo = Utils.findRequiredViewAsType(source, R.id.lnNo, "field 'lnNo'", LinearLayout.class);
    target.lnDate = Utils.findRequiredViewAsType(source, R.id.lnDate, "field 'lnDate'", LinearLayout.class);
    // Typed as AppCompatTextView, so the view with this id must be that class or a subclass, not a
    // plain TextView.
    target.tvScanTimes = Utils.findRequiredViewAsType(source, R.id.tvScanTimes, "field 'tvScanTimes'", AppCompatTextView.class);
    target.ivClose = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose'");
    target.llPaymentStatus = Utils.findRequiredView(source, R.id.llPaymentStatus, "field 'llPaymentStatus'");
    // MSTag is a custom view; the layout must declare this class or a subclass at tagPayment.
    target.tagPayment = Utils.findRequiredViewAsType(source, R.id.tagPayment, "field 'tagPayment'", MSTag.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogScanQRCode target = this.target;
    // Reading and clearing this.target first makes a repeated unbind throw before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the dialog release its views when the layout is discarded while the
    // dialog object lives on.
    target.tvSearchCode = null;
    target.tvTiTle = null;
    target.tvName = null;
    target.tvMoney = null;
    target.tvTitleDate = null;
    target.tvDate = null;
    target.tvNumberTicket = null;
    target.tvCodeTicket = null;
    target.tvActionLeft = null;
    target.tvActionRight = null;
    target.tvTitleTime = null;
    target.tvTime = null;
    target.tvTitleVehicle = null;
    target.tvVehicle = null;
    target.lnTime = null;
    target.lnVehicle = null;
    target.vSpaceDeparture = null;
    target.vSpaceEnd = null;
    target.lnScanTimes = null;
    target.lnQuickScanFailed = null;
    target.lnQuickScanSuccess = null;
    target.lnNo = null;
    target.lnDate = null;
    target.tvScanTimes = null;
    target.ivClose = null;
    target.llPaymentStatus = null;
    target.tagPayment = null;
  }
}
