/*
 * Connects PopupChangeIssueMode's row and check-mark fields to the widgets in its inflated layout
 * and disconnects them later. The constructor fills each field by resource id from source, and
 * unbind sets them back to null and drops the popup reference. Every field is taken as a plain
 * View, so the popup sees them only as View.
 */
package vn.com.cyretro.meticket.controller.issuetickets;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.cyretro.meticket.R;

public class PopupChangeIssueMode_ViewBinding implements Unbinder {
  private PopupChangeIssueMode target;

  @UiThread
  public PopupChangeIssueMode_ViewBinding(PopupChangeIssueMode target, View source) {
    this.target = target;

    // Each id must exist under source; a missing one makes ButterKnife's Utils throw, naming the
    // field from the quoted description.
    target.lnTicket = Utils.findRequiredView(source, R.id.lnTicket, "field 'lnTicket'");
    target.lnTicketMtt = Utils.findRequiredView(source, R.id.lnTicketMtt, "field 'lnTicketMtt'");
    target.lnTicketBL = Utils.findRequiredView(source, R.id.lnTicketBL, "field 'lnTicketBL'");
    target.lnTicketBL123 = Utils.findRequiredView(source, R.id.lnTicketBL123, "field 'lnTicketBL123'");
    target.lnTicketXD = Utils.findRequiredView(source, R.id.lnTicketXD, "field 'lnTicketXD'");
    target.ivCheckTicket = Utils.findRequiredView(source, R.id.ivCheckTicket, "field 'ivCheckTicket'");
    target.ivCheckTicketXD = Utils.findRequiredView(source, R.id.ivCheckTicketXD, "field 'ivCheckTicketXD'");
    target.ivCheckTicketBL = Utils.findRequiredView(source, R.id.ivCheckTicketBL, "field 'ivCheckTicketBL'");
    target.ivCheckTicketBL123 = Utils.findRequiredView(source, R.id.ivCheckTicketBL123, "field 'ivCheckTicketBL123'");
    target.ivCheckTicketMtt = Utils.findRequiredView(source, R.id.ivCheckTicketMtt, "field 'ivCheckTicketMtt'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PopupChangeIssueMode target = this.target;
    // The target is cleared before the fields, so a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Any field added to the constructor must also be nulled in this list.
    target.lnTicket = null;
    target.lnTicketMtt = null;
    target.lnTicketBL = null;
    target.lnTicketBL123 = null;
    target.lnTicketXD = null;
    target.ivCheckTicket = null;
    target.ivCheckTicketXD = null;
    target.ivCheckTicketBL = null;
    target.ivCheckTicketBL123 = null;
    target.ivCheckTicketMtt = null;
  }
}
