/*
 * Finds the four views of ChooseFeeA5Fragment by id in the inflated layout and assigns them to its
 * fields, then sets those fields back to null on unbind. ButterKnife's findRequiredViewAsType
 * fails if a view is missing or has the wrong type, and its message names the field.
 */
package vn.com.cyretro.meticket.controller.issuetickets.choosedetails.receipt.choosefee;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;

import vn.com.cyretro.meticket.R;

public class ChooseFeeA5Fragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks these bindings as cleared.
   */
  private ChooseFeeA5Fragment target;

  @UiThread
  public ChooseFeeA5Fragment_ViewBinding(ChooseFeeA5Fragment target, View source) {
    this.target = target;

    target.rvFee = Utils.findRequiredViewAsType(source, R.id.rvFee, "field 'rvFee'", RecyclerView.class);
    target.edSearch = Utils.findRequiredViewAsType(source, R.id.edSearch, "field 'edSearch'", TextInputEditText.class);
    target.tvClose = Utils.findRequiredViewAsType(source, R.id.tvClose, "field 'tvClose'", TextView.class);
    target.tvAgree = Utils.findRequiredViewAsType(source, R.id.tvAgree, "field 'tvAgree'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseFeeA5Fragment target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFee = null;
    target.edSearch = null;
    target.tvClose = null;
    target.tvAgree = null;
  }
}
