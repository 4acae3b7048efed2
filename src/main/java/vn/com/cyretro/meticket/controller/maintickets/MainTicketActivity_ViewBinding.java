/*
 * Butter Knife binder for MainTicketActivity: the constructor looks up each view by id in a source
 * view and stores it in the matching activity field, and unbind clears those fields again. unbind
 * must follow construction exactly once; a second call throws because target is already null.
 */
package vn.com.cyretro.meticket.controller.maintickets;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.customview.CustomBottomTab;
import vn.com.cyretro.meticket.customview.MISAViewPager;

public class MainTicketActivity_ViewBinding implements Unbinder {
  private MainTicketActivity target;

  @UiThread
  public MainTicketActivity_ViewBinding(MainTicketActivity target) {
    // Without an explicit source, views are searched in the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainTicketActivity_ViewBinding(MainTicketActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is absent or the view
    // has a different type, so a layout missing any of these ids fails at bind time.
    target.tabChecked = Utils.findRequiredViewAsType(source, R.id.tabChecked, "field 'tabChecked'", CustomBottomTab.class);
    target.tabIssue = Utils.findRequiredViewAsType(source, R.id.tabIssue, "field 'tabIssue'", CustomBottomTab.class);
    target.tabScan = Utils.findRequiredViewAsType(source, R.id.tabScan, "field 'tabScan'", CustomBottomTab.class);
    target.tabIssued = Utils.findRequiredViewAsType(source, R.id.tabIssued, "field 'tabIssued'", CustomBottomTab.class);
    target.tabMore = Utils.findRequiredViewAsType(source, R.id.tabMore, "field 'tabMore'", CustomBottomTab.class);
    target.mainViewPager = Utils.findRequiredViewAsType(source, R.id.mainViewPager, "field 'mainViewPager'", MISAViewPager.class);
    target.clChooseTicket = Utils.findRequiredViewAsType(source, R.id.clChooseTicket, "field 'clChooseTicket'", ConstraintLayout.class);
    target.tvMainCancel = Utils.findRequiredViewAsType(source, R.id.tvMainCancel, "field 'tvMainCancel'", AppCompatTextView.class);
    target.tvMainIssueTicket = Utils.findRequiredViewAsType(source, R.id.tvMainIssueTicket, "field 'tvMainIssueTicket'", AppCompatTextView.class);
    target.ivSetting = Utils.findRequiredViewAsType(source, R.id.ivSetting, "field 'ivSetting'", AppCompatImageView.class);
    target.tvMainQuantityOfTicket = Utils.findRequiredViewAsType(source, R.id.tvMainQuantityOfTicket, "field 'tvMainQuantityOfTicket'", AppCompatTextView.class);
    target.tvMainAmountOfTicket = Utils.findRequiredViewAsType(source, R.id.tvMainAmountOfTicket, "field 'tvMainAmountOfTicket'", AppCompatTextView.class);
    // viewStatusBar is kept as a plain View, so no type check is made.
    target.viewStatusBar = Utils.findRequiredView(source, R.id.viewStatusBar, "field 'viewStatusBar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MainTicketActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the check above, and nulling the fields
    // releases the activity's references to the views.
    this.target = null;

    target.tabChecked = null;
    target.tabIssue = null;
    target.tabScan = null;
    target.tabIssued = null;
    target.tabMore = null;
    target.mainViewPager = null;
    target.clChooseTicket = null;
    target.tvMainCancel = null;
    target.tvMainIssueTicket = null;
    target.ivSetting = null;
    target.tvMainQuantityOfTicket = null;
    target.tvMainAmountOfTicket = null;
    target.viewStatusBar = null;
  }
}
