/*
 * Connects DialogRequestPermission's four view fields to views in an inflated layout by id, and
 * unbind later clears them so the dialog stops holding those views.
 */
package vn.com.cyretro.meticket.controller.qrcode;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.cyretro.meticket.R;

public class DialogRequestPermission_ViewBinding implements Unbinder {
  private DialogRequestPermission target;

  @UiThread
  public DialogRequestPermission_ViewBinding(DialogRequestPermission target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent or the view is not
    // of the requested type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tvNo, "field 'tvNo'", TextView.class);
    target.tvOpenSetting = Utils.findRequiredViewAsType(source, R.id.tvOpenSetting, "field 'tvOpenSetting'", TextView.class);
    target.llButton = Utils.findRequiredViewAsType(source, R.id.llButton, "field 'llButton'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogRequestPermission target = this.target;
    // A second unbind call throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvNo = null;
    target.tvOpenSetting = null;
    target.llButton = null;
  }
}
