/*
 * Binds the tvButton and progress fields of SuccessfulApprovalDialog and wires btnPublishInvoice
 * and ivClose to its onClickDialog, which tells the two apart by view id. Both click listeners are
 * DebouncingOnClickListener, so taps in quick succession collapse into one rather than, for
 * example, calling clickPositive twice.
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

public class SuccessfulApprovalDialog_ViewBinding implements Unbinder {
  private SuccessfulApprovalDialog target;

  /**
   * The clickable views are kept here so unbind can detach their listeners, since the dialog has
   * no field for them.
   */
  private View btnPublishInvoiceView;

  private View ivCloseView;

  @UiThread
  public SuccessfulApprovalDialog_ViewBinding(final SuccessfulApprovalDialog target, View source) {
    this.target = target;

    target.tvButton = Utils.findRequiredViewAsType(source, R.id.tvButton, "field 'tvButton'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnPublishInvoice, "method 'onClickDialog'");
    btnPublishInvoiceView = view;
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
    SuccessfulApprovalDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvButton = null;
    target.progress = null;

    // Removing the listeners stops a late tap from calling onClickDialog on a dialog whose bound
    // fields are now null.
    btnPublishInvoiceView.setOnClickListener(null);
    btnPublishInvoiceView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
