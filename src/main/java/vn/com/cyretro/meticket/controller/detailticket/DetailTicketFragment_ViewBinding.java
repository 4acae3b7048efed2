/*
 * Binds the ticket image, the path image and the main ConstraintLayout of a detail fragment from
 * its inflated view, and releases them on unbind.
 */
package vn.com.cyretro.meticket.controller.detailticket;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.cyretro.meticket.R;

public class DetailTicketFragment_ViewBinding implements Unbinder {
  private DetailTicketFragment target;

  /**
   * source is the fragment's own view; unlike the activity bindings, there is no constructor that
   * finds a root by itself.
   */
  @UiThread
  public DetailTicketFragment_ViewBinding(DetailTicketFragment target, View source) {
    this.target = target;

    target.ivImageTicket = Utils.findRequiredViewAsType(source, R.id.ivImageTicket, "field 'ivImageTicket'", ImageView.class);
    target.ivPathTicket = Utils.findRequiredViewAsType(source, R.id.ivPathTicket, "field 'ivPathTicket'", ImageView.class);
    target.cstMain = Utils.findRequiredViewAsType(source, R.id.cstMain, "field 'cstMain'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailTicketFragment target = this.target;
    // Throws on a second unbind; target is cleared first so this binding is single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImageTicket = null;
    target.ivPathTicket = null;
    target.cstMain = null;
  }
}
