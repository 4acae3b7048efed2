/*
 * Connects InvoiceHistoryDetailFragment's view fields to views in its layout by id, and later
 * clears them. Each lookup goes through ButterKnife's required-view helpers, so a missing view or
 * one of the wrong type makes construction fail instead of leaving a null field. unbind nulls
 * every field and rejects a second call.
 */
package vn.com.cyretro.meticket.controller.invoice.add;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.cyretro.meticket.R;

public class InvoiceHistoryDetailFragment_ViewBinding implements Unbinder {
  private InvoiceHistoryDetailFragment target;

  /**
   * Runs on the UI thread. It assigns seven typed views and one plain View; the fragment must not
   * touch these fields before this runs.
   */
  @UiThread
  public InvoiceHistoryDetailFragment_ViewBinding(InvoiceHistoryDetailFragment target,
      View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.tvInvoice = Utils.findRequiredViewAsType(source, R.id.tvInvoice, "field 'tvInvoice'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvEmployee = Utils.findRequiredViewAsType(source, R.id.tvEmployee, "field 'tvEmployee'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    // viewStatusBar is a plain View field, so it is looked up without a type check.
    target.viewStatusBar = Utils.findRequiredView(source, R.id.viewStatusBar, "field 'viewStatusBar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceHistoryDetailFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's own reference is dropped before the fields are cleared, so afterwards it holds
    // nothing of the fragment.
    this.target = null;

    target.ivBack = null;
    target.tvInvoice = null;
    target.ivIcon = null;
    target.tvTitle = null;
    target.tvEmployee = null;
    target.tvTime = null;
    target.tvContent = null;
    target.viewStatusBar = null;
  }
}
