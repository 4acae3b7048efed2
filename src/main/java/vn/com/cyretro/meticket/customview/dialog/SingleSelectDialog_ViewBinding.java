/*
 * Assigns the RecyclerView and the title text of a SingleSelectDialog from the inflated view by
 * id, failing at once if either is absent or of the wrong type; unbind nulls both fields.
 * SingleSelectDialog gets this binding through ButterKnife.bind in onViewCreated and calls unbind
 * in onDestroyView. A second unbind throws because target is cleared first.
 */
package vn.com.cyretro.meticket.customview.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.cyretro.meticket.R;

public class SingleSelectDialog_ViewBinding implements Unbinder {
  private SingleSelectDialog target;

  @UiThread
  public SingleSelectDialog_ViewBinding(SingleSelectDialog target, View source) {
    this.target = target;

    target.rcvData = Utils.findRequiredViewAsType(source, R.id.rcvData, "field 'rcvData'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleSelectDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvData = null;
    target.tvTitle = null;
  }
}
