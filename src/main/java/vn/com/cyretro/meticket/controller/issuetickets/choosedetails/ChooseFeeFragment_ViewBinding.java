/*
 * Binds the fee bottom sheet's list, search box and Close and Agree buttons from the inflated
 * layout into ChooseFeeFragment, and nulls them again on unbind.
 */
package vn.com.cyretro.meticket.controller.issuetickets.choosedetails;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;

import vn.com.cyretro.meticket.R;

public class ChooseFeeFragment_ViewBinding implements Unbinder {
  private ChooseFeeFragment target;

  @UiThread
  public ChooseFeeFragment_ViewBinding(ChooseFeeFragment target, View source) {
    this.target = target;

    target.rvFee = Utils.findRequiredViewAsType(source, R.id.rvFee, "field 'rvFee'", RecyclerView.class);
    target.edSearch = Utils.findRequiredViewAsType(source, R.id.edSearch, "field 'edSearch'", TextInputEditText.class);
    target.tvClose = Utils.findRequiredViewAsType(source, R.id.tvClose, "field 'tvClose'", TextView.class);
    target.tvAgree = Utils.findRequiredViewAsType(source, R.id.tvAgree, "field 'tvAgree'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseFeeFragment target = this.target;
    // Unbinding twice throws; the target reference is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFee = null;
    target.edSearch = null;
    target.tvClose = null;
    target.tvAgree = null;
  }
}
