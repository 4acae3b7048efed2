/*
 * Connects the seven view fields of AddSettingAutoInputFragment to the views of a layout and
 * clears them again on unbind.
 */
package vn.com.cyretro.meticket.controller.more.settingautoinput;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.cyretro.meticket.R;

public class AddSettingAutoInputFragment_ViewBinding implements Unbinder {
  private AddSettingAutoInputFragment target;

  /**
   * Looks up each id in source and assigns it to the matching field. findRequiredViewAsType throws
   * when a view is missing or of the wrong type, naming the field in the message.
   */
  @UiThread
  public AddSettingAutoInputFragment_ViewBinding(AddSettingAutoInputFragment target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivDone = Utils.findRequiredViewAsType(source, R.id.ivDone, "field 'ivDone'", ImageView.class);
    target.tvDone = Utils.findRequiredViewAsType(source, R.id.tvDone, "field 'tvDone'", TextView.class);
    target.lnChooseTemplate = Utils.findRequiredViewAsType(source, R.id.lnChooseTemplate, "field 'lnChooseTemplate'", LinearLayout.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tvValue, "field 'tvValue'", TextView.class);
    target.lnExtension = Utils.findRequiredViewAsType(source, R.id.lnExtension, "field 'lnExtension'", LinearLayout.class);
  }

  /**
   * Clears target before anything else, so a second call fails with IllegalStateException. It then
   * sets each bound field to null, so the fragment no longer holds the views.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddSettingAutoInputFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivDone = null;
    target.tvDone = null;
    target.lnChooseTemplate = null;
    target.tvValue = null;
    target.lnExtension = null;
  }
}
