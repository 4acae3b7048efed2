/*
 * Looks up the print-error dialog's four views by id under the given root and stores them in the
 * dialog's fields, then sets them back to null on unbind. A missing id or an unexpected widget
 * type throws during construction. A second unbind throws.
 */
package vn.com.cyretro.meticket.controller.detailticket;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.cyretro.meticket.R;

public class PrintErrorDialog_ViewBinding implements Unbinder {
  private PrintErrorDialog target;

  /**
   * There is no single-argument form here, so the caller passes the inflated dialog view as the
   * root.
   */
  @UiThread
  public PrintErrorDialog_ViewBinding(PrintErrorDialog target, View source) {
    this.target = target;

    target.tvSettingPrint = Utils.findRequiredViewAsType(source, R.id.tvSettingPrint, "field 'tvSettingPrint'", TextView.class);
    target.tvPrintAgain = Utils.findRequiredViewAsType(source, R.id.tvPrintAgain, "field 'tvPrintAgain'", TextView.class);
    target.llButton = Utils.findRequiredViewAsType(source, R.id.llButton, "field 'llButton'", LinearLayout.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrintErrorDialog target = this.target;
    // Clearing target before the fields means a repeated unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the dialog's view fields are null, so its code must not touch them until it is
    // bound again.
    target.tvSettingPrint = null;
    target.tvPrintAgain = null;
    target.llButton = null;
    target.ivClose = null;
  }
}
