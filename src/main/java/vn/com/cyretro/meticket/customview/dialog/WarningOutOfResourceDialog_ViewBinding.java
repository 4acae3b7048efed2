/*
 * Connects the warning dialog's annotated fields to views in its inflated layout and later clears
 * them. The constructor looks up each id in the source view and assigns the cast view to the
 * matching field. unbind nulls every field and the stored target, so it can run once per binding.
 */
package vn.com.cyretro.meticket.customview.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.cyretro.meticket.R;

public class WarningOutOfResourceDialog_ViewBinding implements Unbinder {
  private WarningOutOfResourceDialog target;

  /**
   * findRequiredViewAsType throws if an id is missing from the layout or has another type, so
   * binding stops at the first such view; the quoted field names appear only in that error.
   */
  @UiThread
  public WarningOutOfResourceDialog_ViewBinding(WarningOutOfResourceDialog target, View source) {
    this.target = target;

    target.tvClose = Utils.findRequiredViewAsType(source, R.id.tvClose, "field 'tvClose'", TextView.class);
    target.ivOutOfResource = Utils.findRequiredViewAsType(source, R.id.ivOutOfResource, "field 'ivOutOfResource'", ImageView.class);
    target.ivFewResource = Utils.findRequiredViewAsType(source, R.id.ivFewResource, "field 'ivFewResource'", ImageView.class);
    target.tvTitleFewResource = Utils.findRequiredViewAsType(source, R.id.tvTitleFewResource, "field 'tvTitleFewResource'", TextView.class);
    target.tvTitleOutOfResource = Utils.findRequiredViewAsType(source, R.id.tvTitleOutOfResource, "field 'tvTitleOutOfResource'", TextView.class);
    target.tvBuyMoreFewResource = Utils.findRequiredViewAsType(source, R.id.tvBuyMoreFewResource, "field 'tvBuyMoreFewResource'", TextView.class);
    target.tvBuyNewDialog = Utils.findRequiredViewAsType(source, R.id.tvBuyNewDialog, "field 'tvBuyNewDialog'", TextView.class);
    target.tvBuyMoreOutOfResource = Utils.findRequiredViewAsType(source, R.id.tvBuyMoreOutOfResource, "field 'tvBuyMoreOutOfResource'", TextView.class);
    target.tvNotifyFewResource = Utils.findRequiredViewAsType(source, R.id.tvNotifyFewResource, "field 'tvNotifyFewResource'", TextView.class);
    target.tvHelp = Utils.findRequiredViewAsType(source, R.id.tvHelp, "field 'tvHelp'", TextView.class);
    // Here the layout ids carry a FewResource or OutOfResource suffix while the fields are
    // shorter, so a renamed id must be changed both here and in the field's annotation.
    target.llNotShowAgain = Utils.findRequiredViewAsType(source, R.id.llNotShowAgainFewResource, "field 'llNotShowAgain'", LinearLayout.class);
    target.swNotShowAgain = Utils.findRequiredViewAsType(source, R.id.swNotShowAgain, "field 'swNotShowAgain'", SwitchCompat.class);
    target.llBuyNew = Utils.findRequiredViewAsType(source, R.id.llBuyNewOutOfResource, "field 'llBuyNew'", LinearLayout.class);
    target.tvHelpBuyNew = Utils.findRequiredViewAsType(source, R.id.tvHelpBuyNew, "field 'tvHelpBuyNew'", TextView.class);
    target.llConvert = Utils.findRequiredViewAsType(source, R.id.llConvertOutOfResource, "field 'llConvert'", LinearLayout.class);
    target.tvHelpConvertResource = Utils.findRequiredViewAsType(source, R.id.tvHelpConvertResource, "field 'tvHelpConvertResource'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WarningOutOfResourceDialog target = this.target;
    // A second unbind finds target null and throws, because the target is cleared before the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClose = null;
    target.ivOutOfResource = null;
    target.ivFewResource = null;
    target.tvTitleFewResource = null;
    target.tvTitleOutOfResource = null;
    target.tvBuyMoreFewResource = null;
    target.tvBuyNewDialog = null;
    target.tvBuyMoreOutOfResource = null;
    target.tvNotifyFewResource = null;
    target.tvHelp = null;
    target.llNotShowAgain = null;
    target.swNotShowAgain = null;
    target.llBuyNew = null;
    target.tvHelpBuyNew = null;
    target.llConvert = null;
    target.tvHelpConvertResource = null;
  }
}
