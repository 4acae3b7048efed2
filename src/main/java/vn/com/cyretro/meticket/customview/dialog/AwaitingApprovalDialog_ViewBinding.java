/*
 * ButterKnife-style binder for the approval dialog. The constructor looks up three views by id and
 * writes them into the dialog's fields. It also attaches click listeners to btnRecheck and
 * ivClose, both forwarding to onClickDialog. unbind reverses all of this.
 */
package vn.com.cyretro.meticket.customview.dialog;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.com.cyretro.meticket.R;

/**
 * @noinspection ALL
 */
public class AwaitingApprovalDialog_ViewBinding implements Unbinder {
  private AwaitingApprovalDialog target;

  /**
   * Both clickable views are kept so that unbind can detach their listeners.
   */
  private View btnRecheckView;

  private View ivCloseView;

  @UiThread
  public AwaitingApprovalDialog_ViewBinding(final AwaitingApprovalDialog target,
      View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception when the layout lacks the id or the view has a
    // different type.
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tvTitle2, "field 'tvTitle2'", TextView.class);
    target.tvButton = Utils.findRequiredViewAsType(source, R.id.tvButton, "field 'tvButton'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.btnRecheck, "method 'onClickDialog'");
    btnRecheckView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before forwarding to the dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDialog(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onClickDialog'");
    ivCloseView = view;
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
    AwaitingApprovalDialog target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle2 = null;
    target.tvButton = null;
    target.progress = null;

    // Detaching the listeners stops the views from holding a reference back to the dialog.
    btnRecheckView.setOnClickListener(null);
    btnRecheckView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
