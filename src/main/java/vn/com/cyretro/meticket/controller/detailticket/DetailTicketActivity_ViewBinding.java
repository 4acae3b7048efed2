/*
 * Binds the ticket detail activity's views by resource id onto its fields and nulls every field
 * again on unbind. These cover the toolbar, the ticket pager with its arrows, the print and note
 * actions, the tax-sending and tax-code error panels, and the payment status with its QR image.
 * Binding must happen after the activity's layout is set, because every lookup is required and
 * throws when an id is absent.
 */
package vn.com.cyretro.meticket.controller.detailticket;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.cyretro.meticket.R;

public class DetailTicketActivity_ViewBinding implements Unbinder {
  /**
   * Held only between binding and unbind; null afterwards marks the binding as cleared.
   */
  private DetailTicketActivity target;

  @UiThread
  public DetailTicketActivity_ViewBinding(DetailTicketActivity target) {
    // Searches from the window's decor view, the root that holds the content set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailTicketActivity_ViewBinding(DetailTicketActivity target, View source) {
    this.target = target;

    // Each AsType call finds the view under source and casts it to the given class. It throws with
    // the quoted field name if the id is missing or the type differs.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.ivShare, "field 'ivShare'", ImageView.class);
    // csToolbar must be the AppCompat LinearLayoutCompat, not a plain LinearLayout.
    target.csToolbar = Utils.findRequiredViewAsType(source, R.id.csToolbar, "field 'csToolbar'", LinearLayoutCompat.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tvNote, "field 'tvNote'", TextView.class);
    target.tvPrintTicket = Utils.findRequiredViewAsType(source, R.id.tvPrintTicket, "field 'tvPrintTicket'", TextView.class);
    target.lnAction = Utils.findRequiredViewAsType(source, R.id.lnAction, "field 'lnAction'", LinearLayout.class);
    target.vpData = Utils.findRequiredViewAsType(source, R.id.vpData, "field 'vpData'", ViewPager.class);
    target.ivNextLeft = Utils.findRequiredViewAsType(source, R.id.ivNextLeft, "field 'ivNextLeft'", ImageView.class);
    target.ivNextRight = Utils.findRequiredViewAsType(source, R.id.ivNextRight, "field 'ivNextRight'", ImageView.class);
    // Untyped lookup: viewStatusBar, like the other View-typed fields below, can be any widget.
    target.viewStatusBar = Utils.findRequiredView(source, R.id.viewStatusBar, "field 'viewStatusBar'");
    target.tvTitleDetail = Utils.findRequiredViewAsType(source, R.id.tvTitleDetail, "field 'tvTitleDetail'", AppCompatTextView.class);
    target.tvSendToTaxStatus = Utils.findRequiredViewAsType(source, R.id.tvSendToTaxStatus, "field 'tvSendToTaxStatus'", TextView.class);
    // llTaxAnnouncementPreView, lnCodeEmpty, llTaxCodeError and lnPaymentStatus are also bound as
    // plain View, so the layout may change their container type freely.
    target.llTaxAnnouncementPreView = Utils.findRequiredView(source, R.id.llTaxAnnouncementPreView, "field 'llTaxAnnouncementPreView'");
    target.lnCodeEmpty = Utils.findRequiredView(source, R.id.lnCodeEmpty, "field 'lnCodeEmpty'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvShowDetail = Utils.findRequiredViewAsType(source, R.id.tvShowDetail, "field 'tvShowDetail'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
    target.llTaxCodeError = Utils.findRequiredView(source, R.id.llTaxCodeError, "field 'llTaxCodeError'");
    target.tvTaxCodeError = Utils.findRequiredViewAsType(source, R.id.tvTaxCodeError, "field 'tvTaxCodeError'", TextView.class);
    target.tvTryAgain = Utils.findRequiredViewAsType(source, R.id.tvTryAgain, "field 'tvTryAgain'", TextView.class);
    target.ivReload = Utils.findRequiredViewAsType(source, R.id.ivReload, "field 'ivReload'", ImageView.class);
    target.lnPaymentStatus = Utils.findRequiredView(source, R.id.lnPaymentStatus, "field 'lnPaymentStatus'");
    target.tvPaymentStatus = Utils.findRequiredViewAsType(source, R.id.tvPaymentStatus, "field 'tvPaymentStatus'", TextView.class);
    target.ivPaymentStatusNotPaid = Utils.findRequiredViewAsType(source, R.id.ivPaymentStatusNotPaid, "field 'ivPaymentStatusNotPaid'", ImageView.class);
    target.ivPaymentStatusPaid = Utils.findRequiredViewAsType(source, R.id.ivPaymentStatusPaid, "field 'ivPaymentStatusPaid'", ImageView.class);
    // Last lookup; a failure on any earlier id throws before this line, leaving later fields
    // unset.
    target.ivPaymentQR = Utils.findRequiredViewAsType(source, R.id.ivPaymentQR, "field 'ivPaymentQR'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailTicketActivity target = this.target;
    // Guards against a double unbind on an activity whose fields were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 26 bound fields are nulled so the views are not held after the activity's view hierarchy
    // is gone.
    target.ivBack = null;
    target.ivShare = null;
    target.csToolbar = null;
    target.tvNote = null;
    target.tvPrintTicket = null;
    target.lnAction = null;
    target.vpData = null;
    target.ivNextLeft = null;
    target.ivNextRight = null;
    target.viewStatusBar = null;
    target.tvTitleDetail = null;
    target.tvSendToTaxStatus = null;
    target.llTaxAnnouncementPreView = null;
    target.lnCodeEmpty = null;
    target.tvTitle = null;
    target.tvShowDetail = null;
    target.tvSubTitle = null;
    target.llTaxCodeError = null;
    target.tvTaxCodeError = null;
    target.tvTryAgain = null;
    target.ivReload = null;
    target.lnPaymentStatus = null;
    target.tvPaymentStatus = null;
    target.ivPaymentStatusNotPaid = null;
    target.ivPaymentStatusPaid = null;
    target.ivPaymentQR = null;
  }
}
