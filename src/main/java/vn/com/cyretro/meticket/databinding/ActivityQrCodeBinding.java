/*
 * Wraps a view tree inflated from R.layout.activity_qr_code and exposes 27 of its child views as
 * final fields, so callers can reach them without repeated lookups. Both inflate overloads end in
 * bind. bind finds every child by id beneath the root, then hands them all to the private
 * constructor. A binding is made only when every listed child exists; otherwise bind throws a
 * NullPointerException naming the first id it could not find. The fields are assigned once and
 * never reassigned.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.controller.qrcode.view.QrCodeFinderView;

/**
 * Instances come only from bind, because the constructor is private. Each public field is
 * therefore non-null, since bind refuses to build a binding when any lookup returns null.
 */
public final class ActivityQrCodeBinding implements ViewBinding {
  /**
   * bind casts the view it is given to LinearLayout, so the layout's top element must be a
   * LinearLayout or that cast throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clHasPermission;

  @NonNull
  public final FrameLayout frNoInternet;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCamera;

  @NonNull
  public final AppCompatImageView ivCameraSetting;

  @NonNull
  public final AppCompatImageView ivFlash;

  @NonNull
  public final AppCompatImageView ivHistory;

  @NonNull
  public final AppCompatImageView ivNoPermission;

  @NonNull
  public final AppCompatImageView ivPlace;

  @NonNull
  public final LinearLayout lnEnterCode;

  @NonNull
  public final LinearLayout lnFlash;

  @NonNull
  public final FrameLayout lnNoPermission;

  @NonNull
  public final FrameLayout lnNoSupport;

  @NonNull
  public final LinearLayoutCompat lnQuickScanSuccess;

  @NonNull
  public final FrameLayout lnRequestCamera;

  @NonNull
  public final FrameLayout lnSetting;

  @NonNull
  public final QrCodeFinderView mQrCodeFinderView;

  @NonNull
  public final SurfaceView mSurfaceView;

  @NonNull
  public final TextView tvCheckConnect;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvFlash;

  @NonNull
  public final TextView tvOpenSetting;

  @NonNull
  public final AppCompatTextView tvPlace;

  @NonNull
  public final TextView tvRequiredCamera;

  @NonNull
  public final TextView tvRequiredCameraSetting;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only stores the references and performs no checks of its own; it relies on bind, its sole
   * caller, to pass views already found non-null.
   */
  private ActivityQrCodeBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clHasPermission, @NonNull FrameLayout frNoInternet,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivCamera,
      @NonNull AppCompatImageView ivCameraSetting, @NonNull AppCompatImageView ivFlash,
      @NonNull AppCompatImageView ivHistory, @NonNull AppCompatImageView ivNoPermission,
      @NonNull AppCompatImageView ivPlace, @NonNull LinearLayout lnEnterCode,
      @NonNull LinearLayout lnFlash, @NonNull FrameLayout lnNoPermission,
      @NonNull FrameLayout lnNoSupport, @NonNull LinearLayoutCompat lnQuickScanSuccess,
      @NonNull FrameLayout lnRequestCamera, @NonNull FrameLayout lnSetting,
      @NonNull QrCodeFinderView mQrCodeFinderView, @NonNull SurfaceView mSurfaceView,
      @NonNull TextView tvCheckConnect, @NonNull TextView tvContinue, @NonNull TextView tvFlash,
      @NonNull TextView tvOpenSetting, @NonNull AppCompatTextView tvPlace,
      @NonNull TextView tvRequiredCamera, @NonNull TextView tvRequiredCameraSetting,
      @NonNull AppCompatTextView tvSubTitle, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clHasPermission = clHasPermission;
    this.frNoInternet = frNoInternet;
    this.ivBack = ivBack;
    this.ivCamera = ivCamera;
    this.ivCameraSetting = ivCameraSetting;
    this.ivFlash = ivFlash;
    this.ivHistory = ivHistory;
    this.ivNoPermission = ivNoPermission;
    this.ivPlace = ivPlace;
    this.lnEnterCode = lnEnterCode;
    this.lnFlash = lnFlash;
    this.lnNoPermission = lnNoPermission;
    this.lnNoSupport = lnNoSupport;
    this.lnQuickScanSuccess = lnQuickScanSuccess;
    this.lnRequestCamera = lnRequestCamera;
    this.lnSetting = lnSetting;
    this.mQrCodeFinderView = mQrCodeFinderView;
    this.mSurfaceView = mSurfaceView;
    this.tvCheckConnect = tvCheckConnect;
    this.tvContinue = tvContinue;
    this.tvFlash = tvFlash;
    this.tvOpenSetting = tvOpenSetting;
    this.tvPlace = tvPlace;
    this.tvRequiredCamera = tvRequiredCamera;
    this.tvRequiredCameraSetting = tvRequiredCameraSetting;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same object bind received, declared as LinearLayout rather than the plain View the
   * ViewBinding interface asks for.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params generated from a
   * parent container.
   */
  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used to generate layout params, and the view is attached only when requested.
   * parent must be non-null whenever attachToParent is true, because parent.addView is called on
   * it.
   */
  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the inflated layout root itself rather than the
    // parent, and bind needs that root as its argument.
    View root = inflater.inflate(R.layout.activity_qr_code, parent, false);
    if (attachToParent) {
      // Added only after inflation, so the view joins the parent once, after the parent's existing
      // children.
      parent.addView(root);
    }
    // Runs the same lookups as a direct bind call, so a layout lacking any required id fails here
    // as well.
    return bind(root);
  }

  /**
   * Takes a view already inflated from the matching layout and searches its descendants for each
   * id. The ids are tried in the same order as the fields are declared above.
   */
  @NonNull
  public static ActivityQrCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block straight to the throw below. The block
    // ends with a return, so control reaches the throw only after some lookup returned null.
    missingId: {
      // id is written before every lookup so that, after a break, it still holds the id that
      // failed. For example, if clHasPermission and frNoInternet are found but ivBack is not, the
      // block exits at the third lookup with id equal to R.id.ivBack.
      id = R.id.clHasPermission;
      // The lookup's result type is inferred from the variable. A view that has this id but is of
      // another class therefore throws ClassCastException at this assignment instead of yielding
      // null.
      ConstraintLayout clHasPermission = ViewBindings.findChildViewById(rootView, id);
      // Checking stops at the first null and no later id is examined, so one exception reports
      // only one missing view.
      if (clHasPermission == null) {
        break missingId;
      }

      id = R.id.frNoInternet;
      FrameLayout frNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (frNoInternet == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCamera;
      AppCompatImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.ivCameraSetting;
      AppCompatImageView ivCameraSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraSetting == null) {
        break missingId;
      }

      id = R.id.ivFlash;
      AppCompatImageView ivFlash = ViewBindings.findChildViewById(rootView, id);
      if (ivFlash == null) {
        break missingId;
      }

      id = R.id.ivHistory;
      AppCompatImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.ivNoPermission;
      AppCompatImageView ivNoPermission = ViewBindings.findChildViewById(rootView, id);
      if (ivNoPermission == null) {
        break missingId;
      }

      id = R.id.ivPlace;
      AppCompatImageView ivPlace = ViewBindings.findChildViewById(rootView, id);
      if (ivPlace == null) {
        break missingId;
      }

      id = R.id.lnEnterCode;
      LinearLayout lnEnterCode = ViewBindings.findChildViewById(rootView, id);
      if (lnEnterCode == null) {
        break missingId;
      }

      id = R.id.lnFlash;
      LinearLayout lnFlash = ViewBindings.findChildViewById(rootView, id);
      if (lnFlash == null) {
        break missingId;
      }

      id = R.id.lnNoPermission;
      FrameLayout lnNoPermission = ViewBindings.findChildViewById(rootView, id);
      if (lnNoPermission == null) {
        break missingId;
      }

      id = R.id.lnNoSupport;
      FrameLayout lnNoSupport = ViewBindings.findChildViewById(rootView, id);
      if (lnNoSupport == null) {
        break missingId;
      }

      id = R.id.lnQuickScanSuccess;
      LinearLayoutCompat lnQuickScanSuccess = ViewBindings.findChildViewById(rootView, id);
      if (lnQuickScanSuccess == null) {
        break missingId;
      }

      id = R.id.lnRequestCamera;
      FrameLayout lnRequestCamera = ViewBindings.findChildViewById(rootView, id);
      if (lnRequestCamera == null) {
        break missingId;
      }

      id = R.id.lnSetting;
      FrameLayout lnSetting = ViewBindings.findChildViewById(rootView, id);
      if (lnSetting == null) {
        break missingId;
      }

      id = R.id.mQrCodeFinderView;
      QrCodeFinderView mQrCodeFinderView = ViewBindings.findChildViewById(rootView, id);
      if (mQrCodeFinderView == null) {
        break missingId;
      }

      id = R.id.mSurfaceView;
      SurfaceView mSurfaceView = ViewBindings.findChildViewById(rootView, id);
      if (mSurfaceView == null) {
        break missingId;
      }

      id = R.id.tvCheckConnect;
      TextView tvCheckConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckConnect == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tvFlash;
      TextView tvFlash = ViewBindings.findChildViewById(rootView, id);
      if (tvFlash == null) {
        break missingId;
      }

      id = R.id.tvOpenSetting;
      TextView tvOpenSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenSetting == null) {
        break missingId;
      }

      id = R.id.tvPlace;
      AppCompatTextView tvPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvPlace == null) {
        break missingId;
      }

      id = R.id.tvRequiredCamera;
      TextView tvRequiredCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvRequiredCamera == null) {
        break missingId;
      }

      id = R.id.tvRequiredCameraSetting;
      TextView tvRequiredCameraSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvRequiredCameraSetting == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all 27 lookups succeed. The found views are passed in the constructor's
      // parameter order.
      return new ActivityQrCodeBinding((LinearLayout) rootView, clHasPermission, frNoInternet,
          ivBack, ivCamera, ivCameraSetting, ivFlash, ivHistory, ivNoPermission, ivPlace,
          lnEnterCode, lnFlash, lnNoPermission, lnNoSupport, lnQuickScanSuccess, lnRequestCamera,
          lnSetting, mQrCodeFinderView, mSurfaceView, tvCheckConnect, tvContinue, tvFlash,
          tvOpenSetting, tvPlace, tvRequiredCamera, tvRequiredCameraSetting, tvSubTitle, tvTitle);
    }
    // Converts the numeric id back to its resource name in package:type/entry form, so the message
    // ends with something like package:id/ivBack.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so a caller that wants to handle a
    // mismatched layout must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
