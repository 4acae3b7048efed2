/*
 * Fills the fragment's four annotated view fields from the inflated layout by id, and nulls them
 * again on unbind. A required lookup fails at bind time when the layout lacks that id or the view
 * has the wrong type. The quoted text names the field in that error.
 */
package vn.com.cyretro.meticket.controller.qrcode.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.cyretro.meticket.R;

public class ChoosePlaceBottomFragment_ViewBinding implements Unbinder {
  private ChoosePlaceBottomFragment target;

  @UiThread
  public ChoosePlaceBottomFragment_ViewBinding(ChoosePlaceBottomFragment target, View source) {
    this.target = target;

    target.tvFilterSearch = Utils.findRequiredViewAsType(source, R.id.tvFilterSearch, "field 'tvFilterSearch'", TextView.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rvData, "field 'rvData'", RecyclerView.class);
    target.ivBack = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack'");
    target.tvAgree = Utils.findRequiredView(source, R.id.tvAgree, "field 'tvAgree'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoosePlaceBottomFragment target = this.target;
    // Unbinding works only once. A second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding views after they are unbound.
    target.tvFilterSearch = null;
    target.rvData = null;
    target.ivBack = null;
    target.tvAgree = null;
  }
}
