/*
 * Finds tvTitle and rcvData by id in the sheet's layout and assigns them to the dialog's fields.
 * It throws if either view is missing or has another type. unbind sets both fields back to null
 * and rejects a second call with IllegalStateException.
 */
package vn.com.cyretro.meticket.customview.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.cyretro.meticket.R;

public class SelectedItemlBottomDialog_ViewBinding implements Unbinder {
  private SelectedItemlBottomDialog target;

  @UiThread
  public SelectedItemlBottomDialog_ViewBinding(SelectedItemlBottomDialog target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rcvData = Utils.findRequiredViewAsType(source, R.id.rcvData, "field 'rcvData'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectedItemlBottomDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind call fails the check above.
    this.target = null;

    target.tvTitle = null;
    target.rcvData = null;
  }
}
