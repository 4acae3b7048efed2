/*
 * Connects RequestApprovalDialog's annotated fields to views found by id in the inflated layout.
 * It also wires btnRecheck to onClickDialog through a debouncing click listener. unbind clears
 * those fields and the listener, and it may run only once.
 */
package vn.com.cyretro.meticket.customview.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.com.cyretro.meticket.R;

public class RequestApprovalDialog_ViewBinding implements Unbinder {
  private RequestApprovalDialog target;

  private View btnRecheckView;

  @UiThread
  public RequestApprovalDialog_ViewBinding(final RequestApprovalDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.tvButton = Utils.findRequiredViewAsType(source, R.id.tvButton, "field 'tvButton'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.checkboxAsk = Utils.findRequiredViewAsType(source, R.id.checkboxAsk, "field 'checkboxAsk'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btnRecheck, "method 'onClickDialog'");
    btnRecheckView = view;
    // DebouncingOnClickListener drops clicks that arrive too soon after a previous one, so a quick
    // double tap reaches onClickDialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDialog(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RequestApprovalDialog target = this.target;
    // A second unbind finds target already null and throws here rather than clearing anything
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvButton = null;
    target.progress = null;
    target.checkboxAsk = null;

    // The button is kept in btnRecheckView only so its listener can be removed here after the
    // fields are cleared.
    btnRecheckView.setOnClickListener(null);
    btnRecheckView = null;
  }
}
