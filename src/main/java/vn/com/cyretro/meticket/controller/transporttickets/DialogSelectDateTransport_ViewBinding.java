/*
 * Connects DialogSelectDateTransport's two view fields to views found under the given root and
 * clears them again in unbind. Each lookup is required: ButterKnife's Utils throws
 * IllegalStateException when the id is missing or the view has the wrong type.
 */
package vn.com.cyretro.meticket.controller.transporttickets;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.customview.calendar.MaterialCalendarView;

public class DialogSelectDateTransport_ViewBinding implements Unbinder {
  private DialogSelectDateTransport target;

  @UiThread
  public DialogSelectDateTransport_ViewBinding(DialogSelectDateTransport target, View source) {
    this.target = target;

    target.materialCalendarView = Utils.findRequiredViewAsType(source, R.id.materialCalendarView, "field 'materialCalendarView'", MaterialCalendarView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tvConfirm, "field 'tvConfirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogSelectDateTransport target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.materialCalendarView = null;
    target.tvConfirm = null;
  }
}
