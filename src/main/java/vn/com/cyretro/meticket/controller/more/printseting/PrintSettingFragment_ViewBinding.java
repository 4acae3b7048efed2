/*
 * Binds the fragment's view fields to the inflated layout and clears them again. The constructor
 * looks up each id in source and assigns the view to the matching field of target, failing if a
 * view is missing or has the wrong class. unbind sets every field back to null and detaches the
 * target, so a second unbind throws.
 */
package vn.com.cyretro.meticket.controller.more.printseting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.cyretro.meticket.R;

public class PrintSettingFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a repeated unbind is detected.
   */
  private PrintSettingFragment target;

  @UiThread
  public PrintSettingFragment_ViewBinding(PrintSettingFragment target, View source) {
    this.target = target;

    // The description string names the field in the error thrown when the id is not found.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", AppCompatImageView.class);
    target.lnPrintSunmi = Utils.findRequiredViewAsType(source, R.id.lnPrintSunmi, "field 'lnPrintSunmi'", LinearLayout.class);
    // lnChoosePrint, vBlur and lnDevice are declared as plain View, so they are fetched with no
    // class check.
    target.lnChoosePrint = Utils.findRequiredView(source, R.id.lnChoosePrint, "field 'lnChoosePrint'");
    target.swPrintSunmi = Utils.findRequiredViewAsType(source, R.id.swPrintSunmi, "field 'swPrintSunmi'", SwitchCompat.class);
    target.vBlur = Utils.findRequiredView(source, R.id.vBlur, "field 'vBlur'");
    target.lnDevice = Utils.findRequiredView(source, R.id.lnDevice, "field 'lnDevice'");
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tvDeviceName, "field 'tvDeviceName'", AppCompatTextView.class);
    target.tvDeviceType = Utils.findRequiredViewAsType(source, R.id.tvDeviceType, "field 'tvDeviceType'", AppCompatTextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", AppCompatTextView.class);
    target.ivLoading = Utils.findRequiredViewAsType(source, R.id.ivLoading, "field 'ivLoading'", AppCompatImageView.class);
    target.imgAddPrinter = Utils.findRequiredViewAsType(source, R.id.imgAddPrinter, "field 'imgAddPrinter'", AppCompatImageView.class);
    target.tvAddPrinter = Utils.findRequiredViewAsType(source, R.id.tvAddPrinter, "field 'tvAddPrinter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrintSettingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so the binding stops referring to the fragment.
    this.target = null;

    target.ivBack = null;
    target.lnPrintSunmi = null;
    target.lnChoosePrint = null;
    target.swPrintSunmi = null;
    target.vBlur = null;
    target.lnDevice = null;
    target.tvDeviceName = null;
    target.tvDeviceType = null;
    target.tvStatus = null;
    target.ivLoading = null;
    target.imgAddPrinter = null;
    target.tvAddPrinter = null;
  }
}
