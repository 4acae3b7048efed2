/*
 * Connects TestPrintTicketActivity to its views: one constructor uses the activity's window decor
 * view as the search root, the other accepts any root view, and both assign eleven views to the
 * activity's fields. unbind reverses this by setting each of those fields to null and dropping the
 * activity reference.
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

public class TestPrintTicketActivity_ViewBinding implements Unbinder {
  private TestPrintTicketActivity target;

  @UiThread
  public TestPrintTicketActivity_ViewBinding(TestPrintTicketActivity target) {
    // The decor view is the window's root, so every view in the activity's content is found from
    // it; the window must already have its content set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestPrintTicketActivity_ViewBinding(TestPrintTicketActivity target, View source) {
    this.target = target;

    // Every lookup is required and typed: a missing id or a view of the wrong class throws at
    // once, so the layout must contain all eleven ids.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.ivShare, "field 'ivShare'", ImageView.class);
    target.csToolbar = Utils.findRequiredViewAsType(source, R.id.csToolbar, "field 'csToolbar'", LinearLayoutCompat.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tvNote, "field 'tvNote'", TextView.class);
    target.tvPrintTicket = Utils.findRequiredViewAsType(source, R.id.tvPrintTicket, "field 'tvPrintTicket'", TextView.class);
    target.lnAction = Utils.findRequiredViewAsType(source, R.id.lnAction, "field 'lnAction'", LinearLayout.class);
    target.vpData = Utils.findRequiredViewAsType(source, R.id.vpData, "field 'vpData'", ViewPager.class);
    target.ivNextLeft = Utils.findRequiredViewAsType(source, R.id.ivNextLeft, "field 'ivNextLeft'", ImageView.class);
    target.ivNextRight = Utils.findRequiredViewAsType(source, R.id.ivNextRight, "field 'ivNextRight'", ImageView.class);
    // viewStatusBar is looked up without a type check, because the field is assigned a plain View.
    target.viewStatusBar = Utils.findRequiredView(source, R.id.viewStatusBar, "field 'viewStatusBar'");
    target.tvTitleDetail = Utils.findRequiredViewAsType(source, R.id.tvTitleDetail, "field 'tvTitleDetail'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestPrintTicketActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
  }
}
