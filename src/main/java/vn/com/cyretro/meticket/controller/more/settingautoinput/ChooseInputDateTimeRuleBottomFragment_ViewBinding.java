/*
 * Assigns the four plain views of ChooseInputDateTimeRuleBottomFragment from a layout and sets
 * them to null again on unbind.
 */
package vn.com.cyretro.meticket.controller.more.settingautoinput;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.cyretro.meticket.R;

public class ChooseInputDateTimeRuleBottomFragment_ViewBinding implements Unbinder {
  private ChooseInputDateTimeRuleBottomFragment target;

  /**
   * findRequiredView throws when an id is absent, so the layout must contain all four ids.
   */
  @UiThread
  public ChooseInputDateTimeRuleBottomFragment_ViewBinding(ChooseInputDateTimeRuleBottomFragment target,
      View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack'");
    target.lnDate = Utils.findRequiredView(source, R.id.lnDate, "field 'lnDate'");
    target.lnDateTime = Utils.findRequiredView(source, R.id.lnDateTime, "field 'lnDateTime'");
    target.lnTime = Utils.findRequiredView(source, R.id.lnTime, "field 'lnTime'");
  }

  /**
   * Clears target before the fields, so a second unbind throws IllegalStateException instead of
   * running twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    ChooseInputDateTimeRuleBottomFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.lnDate = null;
    target.lnDateTime = null;
    target.lnTime = null;
  }
}
