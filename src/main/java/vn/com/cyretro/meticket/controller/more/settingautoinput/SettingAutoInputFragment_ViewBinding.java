/*
 * Binds the fragment's view fields: the constructor looks up each required view by id in the
 * source view, casts it to the field's type and assigns it. unbind clears the target reference and
 * sets every bound field back to null.
 */
package vn.com.cyretro.meticket.controller.more.settingautoinput;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.cyretro.meticket.R;

public class SettingAutoInputFragment_ViewBinding implements Unbinder {
  private SettingAutoInputFragment target;

  /**
   * findRequiredViewAsType throws if an id is missing from the layout or the view has another
   * type; the quoted field name is used in that error message.
   */
  @UiThread
  public SettingAutoInputFragment_ViewBinding(SettingAutoInputFragment target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.ivAdd, "field 'ivAdd'", ImageView.class);
    target.edSearch = Utils.findRequiredViewAsType(source, R.id.edSearch, "field 'edSearch'", EditText.class);
    target.swMain = Utils.findRequiredViewAsType(source, R.id.swMain, "field 'swMain'", SwipeRefreshLayout.class);
    target.lnData = Utils.findRequiredViewAsType(source, R.id.lnData, "field 'lnData'", LinearLayout.class);
    target.rcvData = Utils.findRequiredViewAsType(source, R.id.rcvData, "field 'rcvData'", RecyclerView.class);
    target.rlProgress = Utils.findRequiredViewAsType(source, R.id.rlProgress, "field 'rlProgress'", RelativeLayout.class);
    target.lnEmptyData = Utils.findRequiredViewAsType(source, R.id.lnEmptyData, "field 'lnEmptyData'", LinearLayout.class);
    target.tvAddCustomer = Utils.findRequiredViewAsType(source, R.id.tvAddCustomer, "field 'tvAddCustomer'", TextView.class);
    target.ivClear = Utils.findRequiredViewAsType(source, R.id.ivClear, "field 'ivClear'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingAutoInputFragment target = this.target;
    // A second unbind call finds target already null and throws IllegalStateException instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so that the binding no longer holds the fragment.
    this.target = null;

    target.ivBack = null;
    target.ivAdd = null;
    target.edSearch = null;
    target.swMain = null;
    target.lnData = null;
    target.rcvData = null;
    target.rlProgress = null;
    target.lnEmptyData = null;
    target.tvAddCustomer = null;
    target.ivClear = null;
  }
}
