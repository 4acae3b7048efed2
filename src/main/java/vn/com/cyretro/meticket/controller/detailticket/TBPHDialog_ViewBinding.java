/*
 * Connects TBPHDialog to its layout: the constructor finds the close, title and description views
 * by id and assigns them to the dialog's fields, and unbind sets them back to null.
 */
package vn.com.cyretro.meticket.controller.detailticket;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.cyretro.meticket.R;

public class TBPHDialog_ViewBinding implements Unbinder {
  private TBPHDialog target;

  @UiThread
  public TBPHDialog_ViewBinding(TBPHDialog target, View source) {
    this.target = target;

    target.tvClose = Utils.findRequiredViewAsType(source, R.id.tvClose, "field 'tvClose'", AppCompatTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", AppCompatTextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TBPHDialog target = this.target;
    // Target is cleared just below, so calling unbind twice throws here; the fields are nulled
    // only on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClose = null;
    target.tvTitle = null;
    target.tvDescription = null;
  }
}
