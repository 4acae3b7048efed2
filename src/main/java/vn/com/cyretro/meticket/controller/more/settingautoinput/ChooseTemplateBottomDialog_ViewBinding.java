/*
 * Connects the dialog's four view fields to the views in its inflated layout. The constructor
 * looks each one up by id and fails if a required view is missing. unbind nulls those fields and
 * clears the target, so a second call throws.
 */
package vn.com.cyretro.meticket.controller.more.settingautoinput;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.cyretro.meticket.R;

public class ChooseTemplateBottomDialog_ViewBinding implements Unbinder {
  private ChooseTemplateBottomDialog target;

  @UiThread
  public ChooseTemplateBottomDialog_ViewBinding(ChooseTemplateBottomDialog target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rcvData = Utils.findRequiredViewAsType(source, R.id.rcvData, "field 'rcvData'", RecyclerView.class);
    target.rlProgress = Utils.findRequiredViewAsType(source, R.id.rlProgress, "field 'rlProgress'", RelativeLayout.class);
    // The empty-data view is bound as a plain View, without a type check.
    target.lnEmptyData = Utils.findRequiredView(source, R.id.lnEmptyData, "field 'lnEmptyData'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseTemplateBottomDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rcvData = null;
    target.rlProgress = null;
    target.lnEmptyData = null;
  }
}
