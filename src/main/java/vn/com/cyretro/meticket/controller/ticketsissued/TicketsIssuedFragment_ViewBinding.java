/*
 * Binds TicketsIssuedFragment's view fields to the views in an inflated layout, and later clears
 * them. The constructor looks up each view ID under the given root and writes the result straight
 * into the fragment's matching field. unbind sets the same fields back to null. The two lists have
 * to stay in step. The constructor needs a fully inflated layout, and unbind may run only once per
 * binding.
 */
package vn.com.cyretro.meticket.controller.ticketsissued;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.cyretro.meticket.R;

public class TicketsIssuedFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is set to null on unbind, and that null marks the binding as
   * already cleared.
   */
  private TicketsIssuedFragment target;

  @UiThread
  public TicketsIssuedFragment_ViewBinding(TicketsIssuedFragment target, View source) {
    this.target = target;

    // findRequiredView returns a plain View. Fields bound this way get no cast, only a check that
    // the view is present.
    target.lnSelectAll = Utils.findRequiredView(source, R.id.lnSelectAll, "field 'lnSelectAll'");
    // findRequiredViewAsType also casts to the given class. Butter Knife fails with a message
    // naming the field when the ID is absent or the view has a different type.
    target.ivSelectAll = Utils.findRequiredViewAsType(source, R.id.ivSelectAll, "field 'ivSelectAll'", ImageView.class);
    target.tvSelectAll = Utils.findRequiredViewAsType(source, R.id.tvSelectAll, "field 'tvSelectAll'", TextView.class);
    target.ivFilterSearch = Utils.findRequiredViewAsType(source, R.id.ivFilterSearch, "field 'ivFilterSearch'", ImageView.class);
    target.ivSearch2 = Utils.findRequiredViewAsType(source, R.id.ivSearch2, "field 'ivSearch2'", ImageView.class);
    target.ivClearSearch = Utils.findRequiredViewAsType(source, R.id.ivClearSearch, "field 'ivClearSearch'", ImageView.class);
    target.edtKeySearch = Utils.findRequiredViewAsType(source, R.id.edtKeySearch, "field 'edtKeySearch'", AppCompatEditText.class);
    target.ivNotify = Utils.findRequiredViewAsType(source, R.id.ivNotify, "field 'ivNotify'", ImageView.class);
    target.vLineSearch = Utils.findRequiredView(source, R.id.vLineSearch, "field 'vLineSearch'");
    target.tvSendCQT = Utils.findRequiredView(source, R.id.tvSendCQT, "field 'tvSendCQT'");
    target.lnBottom = Utils.findRequiredView(source, R.id.lnBottom, "field 'lnBottom'");
    // The list, the empty-state views and the swipe container are bound like the rest. A layout
    // change that removes any one of these IDs breaks the whole binding at construction time.
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rvData, "field 'rvData'", RecyclerView.class);
    target.ivMemberCardNoData = Utils.findRequiredViewAsType(source, R.id.ivMemberCardNoData, "field 'ivMemberCardNoData'", ImageView.class);
    target.viewNoData = Utils.findRequiredViewAsType(source, R.id.viewNoData, "field 'viewNoData'", RelativeLayout.class);
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.mSwipe, "field 'mSwipe'", SwipeRefreshLayout.class);
    target.cdInfor = Utils.findRequiredViewAsType(source, R.id.cdInfor, "field 'cdInfor'", CoordinatorLayout.class);
    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tvFilter, "field 'tvFilter'", TextView.class);
    target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tvTotalCount, "field 'tvTotalCount'", TextView.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tvTotalAmount, "field 'tvTotalAmount'", TextView.class);
    target.lnFilter = Utils.findRequiredViewAsType(source, R.id.lnFilter, "field 'lnFilter'", LinearLayout.class);
    target.lnNoPermission = Utils.findRequiredView(source, R.id.lnNoPermission, "field 'lnNoPermission'");
    target.clSearchBox = Utils.findRequiredView(source, R.id.clSearchBox, "field 'clSearchBox'");
    target.ivSend = Utils.findRequiredViewAsType(source, R.id.ivSend, "field 'ivSend'", ImageView.class);
    // The icon fields are typed as ImageView. Changing one of these views in the layout to another
    // widget class makes the cast step fail.
    target.ivGenPaymentQR = Utils.findRequiredViewAsType(source, R.id.ivGenPaymentQR, "field 'ivGenPaymentQR'", ImageView.class);
    target.ivPublish = Utils.findRequiredViewAsType(source, R.id.ivPublish, "field 'ivPublish'", ImageView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.ivDelete, "field 'ivDelete'", ImageView.class);
    target.ivDelete2 = Utils.findRequiredViewAsType(source, R.id.ivDelete2, "field 'ivDelete2'", ImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.tvPrint = Utils.findRequiredViewAsType(source, R.id.tvPrint, "field 'tvPrint'", TextView.class);
    // Like lnSelectAll, these two are bound as plain View, so their layout type can change without
    // affecting this binding.
    target.lnSelectMode = Utils.findRequiredView(source, R.id.lnSelectMode, "field 'lnSelectMode'");
    target.ivDown = Utils.findRequiredView(source, R.id.ivDown, "field 'ivDown'");
    // This field is typed as AppCompatTextView, not TextView, so the layout element must be that
    // class or a subclass of it.
    target.tvIssueTitle = Utils.findRequiredViewAsType(source, R.id.tvIssueTitle, "field 'tvIssueTitle'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The fragment is copied to a local variable so that this.target can be cleared first and the
    // fields still reached afterward.
    TicketsIssuedFragment target = this.target;
    // A second unbind throws instead of silently doing nothing, which exposes double-release bugs.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the references to the destroyed view hierarchy while the fragment
    // object lives on. Fragment code that touches these fields after unbind will meet null.
    target.lnSelectAll = null;
    target.ivSelectAll = null;
    target.tvSelectAll = null;
    target.ivFilterSearch = null;
    target.ivSearch2 = null;
    target.ivClearSearch = null;
    target.edtKeySearch = null;
    target.ivNotify = null;
    target.vLineSearch = null;
    target.tvSendCQT = null;
    target.lnBottom = null;
    target.rvData = null;
    target.ivMemberCardNoData = null;
    target.viewNoData = null;
    target.mSwipe = null;
    target.cdInfor = null;
    target.tvFilter = null;
    target.tvTotalCount = null;
    target.tvTotalAmount = null;
    target.lnFilter = null;
    target.lnNoPermission = null;
    target.clSearchBox = null;
    target.ivSend = null;
    target.ivGenPaymentQR = null;
    target.ivPublish = null;
    target.ivDelete = null;
    target.ivDelete2 = null;
    target.ivBack = null;
    target.tvPrint = null;
    target.lnSelectMode = null;
    target.ivDown = null;
    // Every field assigned in the constructor has to be nulled here. A field added in one place
    // but not the other keeps a stale view reference.
    target.tvIssueTitle = null;
  }
}
