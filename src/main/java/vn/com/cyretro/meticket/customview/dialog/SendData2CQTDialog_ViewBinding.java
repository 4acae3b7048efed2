/*
 * Assigns the dialog's four views (help text, checkbox, send and skip) from the layout by id. A
 * missing view, or one of another type, raises an exception that names the field. unbind sets all
 * four back to null and rejects a second call. Click handling is not wired here, because the
 * dialog attaches its own listeners in initView.
 */
package vn.com.cyretro.meticket.customview.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.cyretro.meticket.R;

public class SendData2CQTDialog_ViewBinding implements Unbinder {
  private SendData2CQTDialog target;

  @UiThread
  public SendData2CQTDialog_ViewBinding(SendData2CQTDialog target, View source) {
    this.target = target;

    target.tvHelp = Utils.findRequiredViewAsType(source, R.id.tvHelp, "field 'tvHelp'", TextView.class);
    target.cbNotShowAgain = Utils.findRequiredViewAsType(source, R.id.cbNotShowAgain, "field 'cbNotShowAgain'", CheckBox.class);
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tvSend, "field 'tvSend'", TextView.class);
    target.tvSkip = Utils.findRequiredViewAsType(source, R.id.tvSkip, "field 'tvSkip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendData2CQTDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeat unbind fail the check above.
    this.target = null;

    target.tvHelp = null;
    target.cbNotShowAgain = null;
    target.tvSend = null;
    target.tvSkip = null;
  }
}
