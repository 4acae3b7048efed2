/*
 * Connects the fragment's annotated fields to views in its inflated layout: the constructor looks
 * each one up by id and fails if any is missing, and unbind sets the fields back to null.
 */
package vn.com.cyretro.meticket.controller.more.settingautoinput;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import vn.com.cyretro.meticket.R;

public class ChooseInputDefaultRuleBottomFragment_ViewBinding implements Unbinder {
  private ChooseInputDefaultRuleBottomFragment target;

  @UiThread
  public ChooseInputDefaultRuleBottomFragment_ViewBinding(
      ChooseInputDefaultRuleBottomFragment target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack'");
    target.tvCancel = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel'");
    target.tvAgree = Utils.findRequiredView(source, R.id.tvAgree, "field 'tvAgree'");
    // These two lookups also check that the found view is of the expected text-field type.
    target.edValue = Utils.findRequiredViewAsType(source, R.id.edValue, "field 'edValue'", TextInputEditText.class);
    target.tilValue = Utils.findRequiredViewAsType(source, R.id.tilValue, "field 'tilValue'", TextInputLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseInputDefaultRuleBottomFragment target = this.target;
    // A second unbind throws instead of doing nothing, because the first call drops the target
    // reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvCancel = null;
    target.tvAgree = null;
    target.edValue = null;
    target.tilValue = null;
  }
}
