/*
 * Binds the three WarningOfflineDialog view fields: the constructor looks up each id in the source
 * view as a required view of the given type, and unbind sets the fields back to null and releases
 * the dialog.
 */
package vn.com.cyretro.meticket.controller.issuetickets;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.cyretro.meticket.R;

public class WarningOfflineDialog_ViewBinding implements Unbinder {
  private WarningOfflineDialog target;

  @UiThread
  public WarningOfflineDialog_ViewBinding(WarningOfflineDialog target, View source) {
    this.target = target;

    target.tvCheckConnect = Utils.findRequiredViewAsType(source, R.id.tvCheckConnect, "field 'tvCheckConnect'", TextView.class);
    target.tvIssueOffline = Utils.findRequiredViewAsType(source, R.id.tvIssueOffline, "field 'tvIssueOffline'", TextView.class);
    target.imgClose = Utils.findRequiredViewAsType(source, R.id.imgClose, "field 'imgClose'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WarningOfflineDialog target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCheckConnect = null;
    target.tvIssueOffline = null;
    target.imgClose = null;
  }
}
