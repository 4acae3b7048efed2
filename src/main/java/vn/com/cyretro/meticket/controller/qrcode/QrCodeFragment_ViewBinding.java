/*
 * Fills QrCodeFragment's view fields from its inflated layout: the camera preview surface and
 * finder overlay, toolbar and flash controls, camera-permission and settings panels, no-internet
 * and not-supported panels, and the place label. The constructor resolves all of them by id in one
 * pass, and unbind reverses this by nulling each field and the target reference. A binding can be
 * unbound only once; a second call throws IllegalStateException.
 */
package vn.com.cyretro.meticket.controller.qrcode;

import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.controller.qrcode.view.QrCodeFinderView;

public class QrCodeFragment_ViewBinding implements Unbinder {
  private QrCodeFragment target;

  @UiThread
  public QrCodeFragment_ViewBinding(QrCodeFragment target, View source) {
    this.target = target;

    // The preview SurfaceView and the QrCodeFinderView overlay are cast to their exact classes, so
    // replacing either in the layout with another view type makes binding fail here.
    target.mSurfaceView = Utils.findRequiredViewAsType(source, R.id.mSurfaceView, "field 'mSurfaceView'", SurfaceView.class);
    target.mQrCodeFinderView = Utils.findRequiredViewAsType(source, R.id.mQrCodeFinderView, "field 'mQrCodeFinderView'", QrCodeFinderView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.ivHistory = Utils.findRequiredViewAsType(source, R.id.ivHistory, "field 'ivHistory'", ImageView.class);
    target.ivFlash = Utils.findRequiredViewAsType(source, R.id.ivFlash, "field 'ivFlash'", ImageView.class);
    target.tvFlash = Utils.findRequiredViewAsType(source, R.id.tvFlash, "field 'tvFlash'", TextView.class);
    target.ivCamera = Utils.findRequiredViewAsType(source, R.id.ivCamera, "field 'ivCamera'", ImageView.class);
    target.tvRequiredCamera = Utils.findRequiredViewAsType(source, R.id.tvRequiredCamera, "field 'tvRequiredCamera'", TextView.class);
    // These panels are stored as plain View with only an existence check, so the layout may use
    // any container type for them.
    target.lnRequestCamera = Utils.findRequiredView(source, R.id.lnRequestCamera, "field 'lnRequestCamera'");
    target.lnNoPermission = Utils.findRequiredView(source, R.id.lnNoPermission, "field 'lnNoPermission'");
    target.clHasPermission = Utils.findRequiredView(source, R.id.clHasPermission, "field 'clHasPermission'");
    target.tvContinue = Utils.findRequiredViewAsType(source, R.id.tvContinue, "field 'tvContinue'", TextView.class);
    target.ivCameraSetting = Utils.findRequiredViewAsType(source, R.id.ivCameraSetting, "field 'ivCameraSetting'", ImageView.class);
    target.tvRequiredCameraSetting = Utils.findRequiredViewAsType(source, R.id.tvRequiredCameraSetting, "field 'tvRequiredCameraSetting'", TextView.class);
    target.tvOpenSetting = Utils.findRequiredViewAsType(source, R.id.tvOpenSetting, "field 'tvOpenSetting'", TextView.class);
    target.lnSetting = Utils.findRequiredView(source, R.id.lnSetting, "field 'lnSetting'");
    target.lnFlash = Utils.findRequiredViewAsType(source, R.id.lnFlash, "field 'lnFlash'", LinearLayout.class);
    target.lnEnterCode = Utils.findRequiredViewAsType(source, R.id.lnEnterCode, "field 'lnEnterCode'", LinearLayout.class);
    target.frNoInternet = Utils.findRequiredViewAsType(source, R.id.frNoInternet, "field 'frNoInternet'", FrameLayout.class);
    // lnNoSupport is cast to FrameLayout, so the view with this id must be a FrameLayout or a
    // subclass.
    target.lnNoSupport = Utils.findRequiredViewAsType(source, R.id.lnNoSupport, "field 'lnNoSupport'", FrameLayout.class);
    target.tvCheckConnect = Utils.findRequiredViewAsType(source, R.id.tvCheckConnect, "field 'tvCheckConnect'", TextView.class);
    // tvPlace needs an AppCompatTextView, a narrower type than the TextView fields above.
    target.tvPlace = Utils.findRequiredViewAsType(source, R.id.tvPlace, "field 'tvPlace'", AppCompatTextView.class);
    // lnQuickScanSuccess and ivPlace are fetched untyped, so ivPlace need not be an ImageView.
    target.lnQuickScanSuccess = Utils.findRequiredView(source, R.id.lnQuickScanSuccess, "field 'lnQuickScanSuccess'");
    target.ivPlace = Utils.findRequiredView(source, R.id.ivPlace, "field 'ivPlace'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and this.target is cleared before the fields are nulled, so
    // the guard below rejects any later call.
    QrCodeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field bound in the constructor is cleared here; a new field added to one list must be
    // added to the other.
    target.mSurfaceView = null;
    target.mQrCodeFinderView = null;
    target.ivBack = null;
    target.ivHistory = null;
    target.ivFlash = null;
    target.tvFlash = null;
    target.ivCamera = null;
    target.tvRequiredCamera = null;
    target.lnRequestCamera = null;
    target.lnNoPermission = null;
    target.clHasPermission = null;
    target.tvContinue = null;
    target.ivCameraSetting = null;
    target.tvRequiredCameraSetting = null;
    target.tvOpenSetting = null;
    target.lnSetting = null;
    target.lnFlash = null;
    target.lnEnterCode = null;
    target.frNoInternet = null;
    target.lnNoSupport = null;
    target.tvCheckConnect = null;
    target.tvPlace = null;
    target.lnQuickScanSuccess = null;
    target.ivPlace = null;
  }
}
