/*
 * Fills and clears the three view fields of a ScanSettingFragment from an inflated view tree. The
 * constructor looks up each id in source, and unbind nulls the same fields and drops the target.
 */
package vn.com.cyretro.meticket.controller.more.scansetting;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.cyretro.meticket.R;

public class ScanSettingFragment_ViewBinding implements Unbinder {
  private ScanSettingFragment target;

  @UiThread
  public ScanSettingFragment_ViewBinding(ScanSettingFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // field name appears in that error message.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", ImageView.class);
    target.swChecked = Utils.findRequiredViewAsType(source, R.id.swChecked, "field 'swChecked'", SwitchCompat.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tvDes, "field 'tvDes'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanSettingFragment target = this.target;
    // A second unbind finds target already null and fails with an exception instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.swChecked = null;
    target.tvDes = null;
  }
}
