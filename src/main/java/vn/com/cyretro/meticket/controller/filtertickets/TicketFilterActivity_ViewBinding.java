/*
 * Assigns the filter activity's status-bar spacer and fragment frame to its fields by looking them
 * up by id, and clears them on unbind. unbind throws if it is called a second time.
 */
package vn.com.cyretro.meticket.controller.filtertickets;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.cyretro.meticket.R;

public class TicketFilterActivity_ViewBinding implements Unbinder {
  private TicketFilterActivity target;

  @UiThread
  public TicketFilterActivity_ViewBinding(TicketFilterActivity target) {
    // Without an explicit source, the window's decor view is searched. The activity's content view
    // must already be set when this constructor runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TicketFilterActivity_ViewBinding(TicketFilterActivity target, View source) {
    this.target = target;

    target.viewStatusBar = Utils.findRequiredView(source, R.id.viewStatusBar, "field 'viewStatusBar'");
    target.frmContainer = Utils.findRequiredViewAsType(source, R.id.frmContainer, "field 'frmContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketFilterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewStatusBar = null;
    target.frmContainer = null;
  }
}
