/*
 * Fills DialogChangeQuantity's five annotated view fields from a root view when ButterKnife binds
 * the dialog. Each lookup throws if the id is missing or the view has the wrong type. No click
 * handlers are attached here, because the dialog sets them itself in initView. unbind nulls the
 * fields and may run only once.
 */
package vn.com.cyretro.meticket.customview.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.cyretro.meticket.R;

public class DialogChangeQuantity_ViewBinding implements Unbinder {
  private DialogChangeQuantity target;

  @UiThread
  public DialogChangeQuantity_ViewBinding(DialogChangeQuantity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", AppCompatTextView.class);
    target.ivDecrease = Utils.findRequiredViewAsType(source, R.id.ivDecrease, "field 'ivDecrease'", AppCompatImageView.class);
    target.ivIncrease = Utils.findRequiredViewAsType(source, R.id.ivIncrease, "field 'ivIncrease'", AppCompatImageView.class);
    target.edtQuantity = Utils.findRequiredViewAsType(source, R.id.edtQuantity, "field 'edtQuantity'", AppCompatEditText.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tvConfirm, "field 'tvConfirm'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogChangeQuantity target = this.target;
    // A repeated unbind throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the dialog's view fields so the dialog no longer refers to the released views.
    target.tvTitle = null;
    target.ivDecrease = null;
    target.ivIncrease = null;
    target.edtQuantity = null;
    target.tvConfirm = null;
  }
}
