/*
 * Wraps the inflated capture-identity-card layout in an object whose public final fields hold its
 * RelativeLayout root and thirteen views: a camera preview, two overlays, a cropped image, and
 * toolbar, instruction and action controls. Both inflate overloads end in bind. bind resolves each
 * view by ID once and passes them all to the private constructor, so callers read fields instead
 * of repeating lookups. An instance exists only when every view was found; otherwise bind throws
 * and names the first absent ID.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.controller.common.identitycard.CaptureIdentityOverlayView;
import vn.com.cyretro.meticket.controller.common.identitycard.CapturedIdentityOverlayView;

public final class ActivityCaptureIdentityCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView captureButton;

  @NonNull
  public final CaptureIdentityOverlayView captureIdentityOverlayView;

  @NonNull
  public final CapturedIdentityOverlayView capturedIdentityOverlayView;

  @NonNull
  public final AppCompatImageView croppedImageView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout lnCapturedInstruction;

  @NonNull
  public final LinearLayout lnReTake;

  @NonNull
  public final LinearLayout lnToolbar;

  @NonNull
  public final PreviewView previewView;

  /**
   * This field is not filled by a child lookup. bind stores the root view itself here, so this
   * field and getRoot() return one object.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final AppCompatTextView tvCaptureInstruction;

  @NonNull
  public final AppCompatTextView tvDone;

  @NonNull
  public final AppCompatTextView tvReCapture;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument is non-null.
   */
  private ActivityCaptureIdentityCardBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView captureButton,
      @NonNull CaptureIdentityOverlayView captureIdentityOverlayView,
      @NonNull CapturedIdentityOverlayView capturedIdentityOverlayView,
      @NonNull AppCompatImageView croppedImageView, @NonNull AppCompatImageView ivBack,
      @NonNull LinearLayout lnCapturedInstruction, @NonNull LinearLayout lnReTake,
      @NonNull LinearLayout lnToolbar, @NonNull PreviewView previewView,
      @NonNull RelativeLayout rlRoot, @NonNull AppCompatTextView tvCaptureInstruction,
      @NonNull AppCompatTextView tvDone, @NonNull AppCompatTextView tvReCapture) {
    this.rootView = rootView;
    this.captureButton = captureButton;
    this.captureIdentityOverlayView = captureIdentityOverlayView;
    this.capturedIdentityOverlayView = capturedIdentityOverlayView;
    this.croppedImageView = croppedImageView;
    this.ivBack = ivBack;
    this.lnCapturedInstruction = lnCapturedInstruction;
    this.lnReTake = lnReTake;
    this.lnToolbar = lnToolbar;
    this.previewView = previewView;
    this.rlRoot = rlRoot;
    this.tvCaptureInstruction = tvCaptureInstruction;
    this.tvDone = tvDone;
    this.tvReCapture = tvReCapture;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaptureIdentityCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaptureIdentityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the layout's own root rather than parent,
    // while parent still supplies layout params. Attaching is done as a separate step below.
    View root = inflater.inflate(R.layout.activity_capture_identity_card, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated anywhere. The root must be a RelativeLayout, or the casts below throw
   * ClassCastException.
   */
  @NonNull
  public static ActivityCaptureIdentityCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id is reassigned
    // before each lookup, so after a break it still names the missing view. For example, if the
    // first four views are found but ivBack is absent, id equals R.id.ivBack when control reaches
    // the throw.
    missingId: {
      id = R.id.captureButton;
      AppCompatTextView captureButton = ViewBindings.findChildViewById(rootView, id);
      if (captureButton == null) {
        break missingId;
      }

      id = R.id.captureIdentityOverlayView;
      CaptureIdentityOverlayView captureIdentityOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (captureIdentityOverlayView == null) {
        break missingId;
      }

      id = R.id.capturedIdentityOverlayView;
      CapturedIdentityOverlayView capturedIdentityOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (capturedIdentityOverlayView == null) {
        break missingId;
      }

      id = R.id.croppedImageView;
      AppCompatImageView croppedImageView = ViewBindings.findChildViewById(rootView, id);
      if (croppedImageView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lnCapturedInstruction;
      LinearLayout lnCapturedInstruction = ViewBindings.findChildViewById(rootView, id);
      if (lnCapturedInstruction == null) {
        break missingId;
      }

      id = R.id.lnReTake;
      LinearLayout lnReTake = ViewBindings.findChildViewById(rootView, id);
      if (lnReTake == null) {
        break missingId;
      }

      id = R.id.lnToolbar;
      LinearLayout lnToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lnToolbar == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      // The root itself serves as rlRoot, so there is no lookup or null check. This cast runs only
      // after the nine earlier views were found, so a root of another type ends in
      // ClassCastException here rather than in the missing-ID error.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tvCaptureInstruction;
      AppCompatTextView tvCaptureInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvCaptureInstruction == null) {
        break missingId;
      }

      id = R.id.tvDone;
      AppCompatTextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tvReCapture;
      AppCompatTextView tvReCapture = ViewBindings.findChildViewById(rootView, id);
      if (tvReCapture == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The root is passed twice, once as rootView
      // and once as rlRoot.
      return new ActivityCaptureIdentityCardBinding((RelativeLayout) rootView, captureButton,
          captureIdentityOverlayView, capturedIdentityOverlayView, croppedImageView, ivBack,
          lnCapturedInstruction, lnReTake, lnToolbar, previewView, rlRoot, tvCaptureInstruction,
          tvDone, tvReCapture);
    }
    // getResourceName turns the numeric ID into its full name of the form package:id/entry, so the
    // message identifies the view. The NullPointerException propagates to the caller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
