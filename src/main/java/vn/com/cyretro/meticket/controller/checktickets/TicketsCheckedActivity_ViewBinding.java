/*
 * Binds the activity's status-bar spacer and fragment container by id, from either an explicit
 * root view or the window's decor view, and clears both on unbind.
 */
package vn.com.cyretro.meticket.controller.checktickets;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.cyretro.meticket.R;

public class TicketsCheckedActivity_ViewBinding implements Unbinder {
  private TicketsCheckedActivity target;

  @UiThread
  public TicketsCheckedActivity_ViewBinding(TicketsCheckedActivity target) {
    // Uses the window's decor view as the root, so the lookups succeed only once the activity's
    // content view is in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TicketsCheckedActivity_ViewBinding(TicketsCheckedActivity target, View source) {
    this.target = target;

    target.viewStatusBar = Utils.findRequiredView(source, R.id.viewStatusBar, "field 'viewStatusBar'");
    target.frmContainer = Utils.findRequiredViewAsType(source, R.id.frmContainer, "field 'frmContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketsCheckedActivity target = this.target;
    // A second unbind throws here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewStatusBar = null;
    target.frmContainer = null;
  }
}
