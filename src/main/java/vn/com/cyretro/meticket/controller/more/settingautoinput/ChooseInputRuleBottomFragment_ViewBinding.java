/*
 * Assigns the four option rows of ChooseInputRuleBottomFragment by id in the constructor, failing
 * if any is missing from the layout, and unbind sets them back to null.
 */
package vn.com.cyretro.meticket.controller.more.settingautoinput;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.cyretro.meticket.R;

public class ChooseInputRuleBottomFragment_ViewBinding implements Unbinder {
  private ChooseInputRuleBottomFragment target;

  @UiThread
  public ChooseInputRuleBottomFragment_ViewBinding(ChooseInputRuleBottomFragment target,
      View source) {
    this.target = target;

    target.lnLicensePlate = Utils.findRequiredView(source, R.id.lnLicensePlate, "field 'lnLicensePlate'");
    target.lnDateTime = Utils.findRequiredView(source, R.id.lnDateTime, "field 'lnDateTime'");
    target.lnDateSetting = Utils.findRequiredView(source, R.id.lnDateSetting, "field 'lnDateSetting'");
    target.lnDefaultValue = Utils.findRequiredView(source, R.id.lnDefaultValue, "field 'lnDefaultValue'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseInputRuleBottomFragment target = this.target;
    // Calling unbind twice throws, because the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lnLicensePlate = null;
    target.lnDateTime = null;
    target.lnDateSetting = null;
    target.lnDefaultValue = null;
  }
}
