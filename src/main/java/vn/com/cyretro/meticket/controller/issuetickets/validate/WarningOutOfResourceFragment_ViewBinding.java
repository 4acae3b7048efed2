/*
 * Ties the out-of-resource fragment's view fields to views in its layout and clears them again.
 * The constructor looks up eight views by id and stores them in the fragment; unbind drops them
 * and may run only once.
 */
package vn.com.cyretro.meticket.controller.issuetickets.validate;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.cyretro.meticket.R;

public class WarningOutOfResourceFragment_ViewBinding implements Unbinder {
  private WarningOutOfResourceFragment target;

  @UiThread
  public WarningOutOfResourceFragment_ViewBinding(WarningOutOfResourceFragment target,
      View source) {
    this.target = target;

    // Each lookup fails when the view is missing or of another type, and the quoted text names the
    // field in that error. Some ids differ from the field names: tvContent takes the buy-more view
    // and tvHelpOutOfResource takes tvHelp.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitleOutOfResource, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvBuyMoreOutOfResource, "field 'tvContent'", TextView.class);
    target.llBuyNew = Utils.findRequiredViewAsType(source, R.id.llBuyNewOutOfResource, "field 'llBuyNew'", LinearLayout.class);
    target.tvBuyNew = Utils.findRequiredViewAsType(source, R.id.tvBuyNewOutOfResource, "field 'tvBuyNew'", TextView.class);
    target.llConvert = Utils.findRequiredViewAsType(source, R.id.llConvertOutOfResource, "field 'llConvert'", LinearLayout.class);
    target.tvHelpOutOfResource = Utils.findRequiredViewAsType(source, R.id.tvHelp, "field 'tvHelpOutOfResource'", TextView.class);
    target.tvHelpBuyNew = Utils.findRequiredViewAsType(source, R.id.tvHelpBuyNew, "field 'tvHelpBuyNew'", TextView.class);
    target.tvHelpConvertResource = Utils.findRequiredViewAsType(source, R.id.tvHelpConvertResource, "field 'tvHelpConvertResource'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WarningOutOfResourceFragment target = this.target;
    // A second call throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment holding views from a layout that is gone.
    target.tvTitle = null;
    target.tvContent = null;
    target.llBuyNew = null;
    target.tvBuyNew = null;
    target.llConvert = null;
    target.tvHelpOutOfResource = null;
    target.tvHelpBuyNew = null;
    target.tvHelpConvertResource = null;
  }
}
