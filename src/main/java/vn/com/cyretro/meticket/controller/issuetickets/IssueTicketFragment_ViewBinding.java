/*
 * Connects IssueTicketFragment's view fields to the widgets in an inflated layout, and disconnects
 * them later. The constructor looks up each widget by its resource id inside source and writes it
 * into the matching fragment field, so the fragment can use the fields only after this binding
 * exists. unbind reverses that by setting the same fields to null and dropping the link to the
 * fragment. After unbind the fragment no longer holds references to those views, and any fragment
 * code that touches them then sees null. A binding object serves one fragment for one bind and
 * unbind cycle.
 */
package vn.com.cyretro.meticket.controller.issuetickets;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.cyretro.meticket.R;

public class IssueTicketFragment_ViewBinding implements Unbinder {
  private IssueTicketFragment target;

  @UiThread
  public IssueTicketFragment_ViewBinding(IssueTicketFragment target, View source) {
    this.target = target;

    // The typed variant also casts the found view, so a widget whose class does not match, such as
    // a layout at R.id.edtKeySearch that is not an AppCompatEditText, fails here rather than
    // later.
    target.edtKeySearch = Utils.findRequiredViewAsType(source, R.id.edtKeySearch, "field 'edtKeySearch'", AppCompatEditText.class);
    // Fields bound with findRequiredView keep the plain View type, so only View methods can be
    // used on them without a cast.
    target.lnSelectMode = Utils.findRequiredView(source, R.id.lnSelectMode, "field 'lnSelectMode'");
    target.ivDown = Utils.findRequiredView(source, R.id.ivDown, "field 'ivDown'");
    target.tvIssueTitle = Utils.findRequiredViewAsType(source, R.id.tvIssueTitle, "field 'tvIssueTitle'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.ivSearch, "field 'ivSearch'", AppCompatImageView.class);
    target.tvCancelSearch = Utils.findRequiredViewAsType(source, R.id.tvCancelSearch, "field 'tvCancelSearch'", TextView.class);
    target.ivClearSearch = Utils.findRequiredViewAsType(source, R.id.ivClearSearch, "field 'ivClearSearch'", AppCompatImageView.class);
    target.ivNotify = Utils.findRequiredViewAsType(source, R.id.ivNotify, "field 'ivNotify'", AppCompatImageView.class);
    target.lnNoPermission = Utils.findRequiredView(source, R.id.lnNoPermission, "field 'lnNoPermission'");
    target.lnHasPermission = Utils.findRequiredView(source, R.id.lnHasPermission, "field 'lnHasPermission'");
    target.rlSearch = Utils.findRequiredView(source, R.id.rlSearch, "field 'rlSearch'");
    target.ivNoPermission = Utils.findRequiredViewAsType(source, R.id.ivNoPermission, "field 'ivNoPermission'", AppCompatImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", AppCompatTextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", AppCompatTextView.class);
    target.frValidateContainer = Utils.findRequiredView(source, R.id.frValidateContainer, "field 'frValidateContainer'");
    target.tvConnect = Utils.findRequiredViewAsType(source, R.id.tvConnect, "field 'tvConnect'", TextView.class);
    target.tvConnectValidate = Utils.findRequiredViewAsType(source, R.id.tvConnectValidate, "field 'tvConnectValidate'", TextView.class);
    target.tvTotalTicketNotSync = Utils.findRequiredViewAsType(source, R.id.tvTotalTicketNotSync, "field 'tvTotalTicketNotSync'", TextView.class);
    target.lnOfflineOverDay = Utils.findRequiredViewAsType(source, R.id.lnOfflineOverDay, "field 'lnOfflineOverDay'", LinearLayout.class);
    target.lnOfflineLastHour = Utils.findRequiredViewAsType(source, R.id.lnOfflineLastHour, "field 'lnOfflineLastHour'", LinearLayout.class);
    target.tvTicketNotSyncTitle = Utils.findRequiredViewAsType(source, R.id.tvTicketNotSyncTitle, "field 'tvTicketNotSyncTitle'", TextView.class);
    target.tvCheckConnect = Utils.findRequiredViewAsType(source, R.id.tvCheckConnect, "field 'tvCheckConnect'", TextView.class);
    target.tvTimeCountDown = Utils.findRequiredViewAsType(source, R.id.tvTimeCountDown, "field 'tvTimeCountDown'", TextView.class);
    target.imgCloseWarningLastHour = Utils.findRequiredViewAsType(source, R.id.imgCloseWarningLastHour, "field 'imgCloseWarningLastHour'", ImageView.class);
    target.lnNoDataOffline = Utils.findRequiredViewAsType(source, R.id.lnNoDataOffline, "field 'lnNoDataOffline'", LinearLayout.class);
    target.tvNotSyncDescription = Utils.findRequiredViewAsType(source, R.id.tvNotSyncDescription, "field 'tvNotSyncDescription'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IssueTicketFragment target = this.target;
    // Clearing this.target first makes a second unbind call fail with IllegalStateException
    // instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so any field added to the constructor
    // also needs a line in this list.
    target.edtKeySearch = null;
    target.lnSelectMode = null;
    target.ivDown = null;
    target.tvIssueTitle = null;
    target.ivSearch = null;
    target.tvCancelSearch = null;
    target.ivClearSearch = null;
    target.ivNotify = null;
    target.lnNoPermission = null;
    target.lnHasPermission = null;
    target.rlSearch = null;
    target.ivNoPermission = null;
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.frValidateContainer = null;
    target.tvConnect = null;
    target.tvConnectValidate = null;
    target.tvTotalTicketNotSync = null;
    target.lnOfflineOverDay = null;
    target.lnOfflineLastHour = null;
    target.tvTicketNotSyncTitle = null;
    target.tvCheckConnect = null;
    target.tvTimeCountDown = null;
    target.imgCloseWarningLastHour = null;
    target.lnNoDataOffline = null;
    target.tvNotSyncDescription = null;
  }
}
