/*
 * Connects the fragment's back image and total-count text to views found by id in its root layout,
 * and clears them on unbind. The lookups throw if either id is missing or has the wrong view type.
 * unbind nulls both fields and throws if called twice.
 */
package vn.com.cyretro.meticket.controller.more.senddata2tax.sendlistticket;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.cyretro.meticket.R;

public class SendListTicketFragment_ViewBinding implements Unbinder {
  private SendListTicketFragment target;

  @UiThread
  public SendListTicketFragment_ViewBinding(SendListTicketFragment target, View source) {
    this.target = target;

    target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", ImageView.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tvTotalAmount, "field 'tvTotalAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendListTicketFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTotalAmount = null;
  }
}
