/*
 * Fills RightPopupWindow's annotated view fields from its inflated content and later clears them.
 * ButterKnife.bind finds this class from the target's class name and constructs it with the popup
 * and its root view. Construction must succeed before initView can use any row. Clearing is
 * one-shot: unbind nulls the fields and refuses a second call.
 */
package vn.com.cyretro.meticket.customview.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.cyretro.meticket.R;

/**
 * Holds the popup until unbind, which is the only place the reference is dropped.
 */
public class RightPopupWindow_ViewBinding implements Unbinder {
  private RightPopupWindow target;

  @UiThread
  public RightPopupWindow_ViewBinding(RightPopupWindow target, View source) {
    this.target = target;

    // Each lookup requires the id to exist and the view to have the named type, or it throws. The
    // quoted field name is used only in that error message, and RightPopupWindow's initView
    // catches the exception.
    target.lnView = Utils.findRequiredViewAsType(source, R.id.lnView, "field 'lnView'", LinearLayout.class);
    target.lnCopy = Utils.findRequiredViewAsType(source, R.id.lnCopy, "field 'lnCopy'", LinearLayout.class);
    target.lnDelete = Utils.findRequiredViewAsType(source, R.id.lnDelete, "field 'lnDelete'", LinearLayout.class);
    target.lnHistory = Utils.findRequiredViewAsType(source, R.id.lnHistory, "field 'lnHistory'", LinearLayout.class);
    target.lnDownload = Utils.findRequiredViewAsType(source, R.id.lnDownload, "field 'lnDownload'", LinearLayout.class);
    target.lnSend = Utils.findRequiredViewAsType(source, R.id.lnSend, "field 'lnSend'", LinearLayout.class);
    target.ivSend = Utils.findRequiredViewAsType(source, R.id.ivSend, "field 'ivSend'", ImageView.class);
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tvSend, "field 'tvSend'", TextView.class);
    target.lnMoreAction = Utils.findRequiredViewAsType(source, R.id.lnMoreAction, "field 'lnMoreAction'", LinearLayout.class);
    target.lnRemove = Utils.findRequiredViewAsType(source, R.id.lnRemove, "field 'lnRemove'", LinearLayout.class);
    target.lnReplace = Utils.findRequiredViewAsType(source, R.id.lnReplace, "field 'lnReplace'", LinearLayout.class);
    target.lnUpdate = Utils.findRequiredViewAsType(source, R.id.lnUpdate, "field 'lnUpdate'", LinearLayout.class);
    target.lnConvert = Utils.findRequiredViewAsType(source, R.id.lnConvert, "field 'lnConvert'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RightPopupWindow target = this.target;
    // A second unbind throws because the target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields in RightPopupWindow would hit null references.
    target.lnView = null;
    target.lnCopy = null;
    target.lnDelete = null;
    target.lnHistory = null;
    target.lnDownload = null;
    target.lnSend = null;
    target.ivSend = null;
    target.tvSend = null;
    target.lnMoreAction = null;
    target.lnRemove = null;
    target.lnReplace = null;
    target.lnUpdate = null;
    target.lnConvert = null;
  }
}
