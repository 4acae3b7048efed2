/*
 * Looks up each view that the filter-search fragment's fields need in its inflated layout, stores
 * it on the fragment, and later clears those same fields. The constructor resolves every id
 * through Butter Knife's Utils, which throws if a required view is missing or has the wrong class,
 * so a layout that lacks any of these ids fails at bind time rather than on first use. unbind may
 * succeed only once per binding, because it drops the target reference before clearing fields.
 * Every field set in the constructor is nulled again in unbind, so a new field has to be added in
 * both places.
 */
package vn.com.cyretro.meticket.controller.checktickets;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.controller.checktickets.views.ItemStatusView;
import vn.com.cyretro.meticket.customview.date.InputDate;

public class FilterSearchFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; it becomes null once unbind has run, and that is how a
   * repeated unbind is detected.
   */
  private FilterSearchFragment target;

  /**
   * Runs on the UI thread, as the annotation marks, with source being the fragment's inflated root
   * view; each description string names the field in the exception message when its lookup fails.
   */
  @UiThread
  public FilterSearchFragment_ViewBinding(FilterSearchFragment target, View source) {
    this.target = target;

    target.tvFilterSearch = Utils.findRequiredViewAsType(source, R.id.tvFilterSearch, "field 'tvFilterSearch'", TextView.class);
    target.tvTitleTime = Utils.findRequiredViewAsType(source, R.id.tvTitleTime, "field 'tvTitleTime'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.csFilterTime = Utils.findRequiredViewAsType(source, R.id.csFilterTime, "field 'csFilterTime'", ConstraintLayout.class);
    // csFilterDate, csFilterVehicle and csFilterRoute are fetched with findRequiredView, which
    // returns a plain View without a class check; the other lookups also verify the stated class.
    target.csFilterDate = Utils.findRequiredView(source, R.id.csFilterDate, "field 'csFilterDate'");
    target.tvDeleteFilter = Utils.findRequiredViewAsType(source, R.id.tvDeleteFilter, "field 'tvDeleteFilter'", TextView.class);
    target.tvAgree = Utils.findRequiredViewAsType(source, R.id.tvAgree, "field 'tvAgree'", TextView.class);
    target.lnAction = Utils.findRequiredViewAsType(source, R.id.lnAction, "field 'lnAction'", LinearLayout.class);
    target.csFilterVehicle = Utils.findRequiredView(source, R.id.csFilterVehicle, "field 'csFilterVehicle'");
    target.csFilterRoute = Utils.findRequiredView(source, R.id.csFilterRoute, "field 'csFilterRoute'");
    target.tvVehicle = Utils.findRequiredViewAsType(source, R.id.tvVehicle, "field 'tvVehicle'", TextView.class);
    target.tvRoute = Utils.findRequiredViewAsType(source, R.id.tvRoute, "field 'tvRoute'", TextView.class);
    target.rcvInvTemplate = Utils.findRequiredViewAsType(source, R.id.rcvInvTemplate, "field 'rcvInvTemplate'", RecyclerView.class);
    target.rcvUserFilter = Utils.findRequiredViewAsType(source, R.id.rcvUserFilter, "field 'rcvUserFilter'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.lnTicketTemplate = Utils.findRequiredViewAsType(source, R.id.lnTicketTemplate, "field 'lnTicketTemplate'", LinearLayout.class);
    target.lnUserFilter = Utils.findRequiredViewAsType(source, R.id.lnUserFilter, "field 'lnUserFilter'", LinearLayout.class);
    target.lnContainer = Utils.findRequiredViewAsType(source, R.id.lnContainer, "field 'lnContainer'", LinearLayout.class);
    target.tvTicketStatusAll = Utils.findRequiredViewAsType(source, R.id.tvTicketStatusAll, "field 'tvTicketStatusAll'", TextView.class);
    target.tvTicketStatusNew = Utils.findRequiredViewAsType(source, R.id.tvTicketStatusNew, "field 'tvTicketStatusNew'", TextView.class);
    target.tvTicketStatusReplace = Utils.findRequiredViewAsType(source, R.id.tvTicketStatusReplace, "field 'tvTicketStatusReplace'", TextView.class);
    target.tvTicketStatusAdjust = Utils.findRequiredViewAsType(source, R.id.tvTicketStatusAdjust, "field 'tvTicketStatusAdjust'", TextView.class);
    target.tvTicketStatusReplaced = Utils.findRequiredViewAsType(source, R.id.tvTicketStatusReplaced, "field 'tvTicketStatusReplaced'", TextView.class);
    target.tvTicketStatusAdjusted = Utils.findRequiredViewAsType(source, R.id.tvTicketStatusAdjusted, "field 'tvTicketStatusAdjusted'", TextView.class);
    target.tvTicketStatusRemove = Utils.findRequiredViewAsType(source, R.id.tvTicketStatusRemove, "field 'tvTicketStatusRemove'", TextView.class);
    target.lnFilterStatus = Utils.findRequiredViewAsType(source, R.id.lnFilterStatus, "field 'lnFilterStatus'", LinearLayout.class);
    // InputDate and ItemStatusView are the app's own view classes; the lookup fails if the layout
    // declares another class under these ids.
    target.idFromDate = Utils.findRequiredViewAsType(source, R.id.idFromDate, "field 'idFromDate'", InputDate.class);
    target.idToDate = Utils.findRequiredViewAsType(source, R.id.idToDate, "field 'idToDate'", InputDate.class);
    target.itPaymentStatus = Utils.findRequiredViewAsType(source, R.id.itPaymentStatus, "field 'itPaymentStatus'", ItemStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterSearchFragment target = this.target;
    // A second unbind lands here, because target is set to null on the next line during the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference to the fragment before clearing the fragment's fields.
    this.target = null;

    // Nulling each field lets the old view tree be released while the fragment instance itself may
    // live on after its view is destroyed.
    target.tvFilterSearch = null;
    target.tvTitleTime = null;
    target.tvTime = null;
    target.csFilterTime = null;
    target.csFilterDate = null;
    target.tvDeleteFilter = null;
    target.tvAgree = null;
    target.lnAction = null;
    target.csFilterVehicle = null;
    target.csFilterRoute = null;
    target.tvVehicle = null;
    target.tvRoute = null;
    target.rcvInvTemplate = null;
    target.rcvUserFilter = null;
    target.scrollView = null;
    target.lnTicketTemplate = null;
    target.lnUserFilter = null;
    target.lnContainer = null;
    target.tvTicketStatusAll = null;
    target.tvTicketStatusNew = null;
    target.tvTicketStatusReplace = null;
    target.tvTicketStatusAdjust = null;
    target.tvTicketStatusReplaced = null;
    target.tvTicketStatusAdjusted = null;
    target.tvTicketStatusRemove = null;
    target.lnFilterStatus = null;
    target.idFromDate = null;
    target.idToDate = null;
    target.itPaymentStatus = null;
  }
}
