/*
 * Binds the views of the fragment_gen_qr_payment layout to typed fields so calling code can use
 * them without its own findViewById calls. Both inflate overloads end in bind, which looks up
 * twenty-one child views by id in a fixed order. It then passes them to the private constructor,
 * together with the root cast to ConstraintLayout. The fields are final, and getRoot returns the
 * same root view that bind received. If a view is missing, the lookups stop at the first absent id
 * and a NullPointerException naming it is thrown, so bind never returns a half-filled binding.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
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

public final class FragmentGenQrPaymentBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It stays private and is exposed through getRoot, which narrows
   * the ViewBinding return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat csToolbar;

  @NonNull
  public final FrameLayout frmContainer;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivPathTicket;

  @NonNull
  public final AppCompatImageView ivPaymentQR;

  @NonNull
  public final AppCompatImageView ivPaymentStatusNotPaid;

  @NonNull
  public final AppCompatImageView ivPaymentStatusPaid;

  @NonNull
  public final AppCompatImageView ivReload;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final LinearLayout lnAction;

  @NonNull
  public final LinearLayout lnContent;

  @NonNull
  public final LinearLayout lnPaymentStatus;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvPaymentStatus;

  @NonNull
  public final TextView tvPrintQr;

  @NonNull
  public final AppCompatTextView tvShowDetail;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final TextView tvTitleDetail;

  @NonNull
  public final TextView tvTryAgain;

  @NonNull
  public final View viewStatusBar;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   * Parameters are positional: swapping two of the same type, such as ivReload and ivShare, would
   * still compile but would wire the fields to the wrong views.
   */
  private FragmentGenQrPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat csToolbar, @NonNull FrameLayout frmContainer,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivPathTicket,
      @NonNull AppCompatImageView ivPaymentQR, @NonNull AppCompatImageView ivPaymentStatusNotPaid,
      @NonNull AppCompatImageView ivPaymentStatusPaid, @NonNull AppCompatImageView ivReload,
      @NonNull AppCompatImageView ivShare, @NonNull LinearLayout lnAction,
      @NonNull LinearLayout lnContent, @NonNull LinearLayout lnPaymentStatus,
      @NonNull AppCompatTextView tvAmount, @NonNull TextView tvClose,
      @NonNull TextView tvPaymentStatus, @NonNull TextView tvPrintQr,
      @NonNull AppCompatTextView tvShowDetail, @NonNull AppCompatTextView tvSubTitle,
      @NonNull TextView tvTitleDetail, @NonNull TextView tvTryAgain, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.csToolbar = csToolbar;
    this.frmContainer = frmContainer;
    this.ivBack = ivBack;
    this.ivPathTicket = ivPathTicket;
    this.ivPaymentQR = ivPaymentQR;
    this.ivPaymentStatusNotPaid = ivPaymentStatusNotPaid;
    this.ivPaymentStatusPaid = ivPaymentStatusPaid;
    this.ivReload = ivReload;
    this.ivShare = ivShare;
    this.lnAction = lnAction;
    this.lnContent = lnContent;
    this.lnPaymentStatus = lnPaymentStatus;
    this.tvAmount = tvAmount;
    this.tvClose = tvClose;
    this.tvPaymentStatus = tvPaymentStatus;
    this.tvPrintQr = tvPrintQr;
    this.tvShowDetail = tvShowDetail;
    this.tvSubTitle = tvSubTitle;
    this.tvTitleDetail = tvTitleDetail;
    this.tvTryAgain = tvTryAgain;
    this.viewStatusBar = viewStatusBar;
  }

  /**
   * Returns the same root view given to bind, typed as ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent. The root gets no layout params generated from a parent and is not
   * attached, so the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentGenQrPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenQrPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attachment, even when attachToParent is true. That way the
    // returned view is the layout root rather than the parent, while the parent still supplies
    // layout params for the root.
    View root = inflater.inflate(R.layout.fragment_gen_qr_payment, parent, false);
    // When attachToParent is true, parent must be non-null despite @Nullable, since addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView on the same root view, so the lookups see the same
    // tree whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static FragmentGenQrPaymentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A break from this labeled block skips the constructor and falls through to the error path,
    // with id still holding the id that failed. Lookups run in field order and stop at the first
    // miss, so only one missing view is reported. For example, if ivShare is absent, id equals
    // R.id.ivShare and lnAction onward are never looked up.
    missingId: {
      id = R.id.csToolbar;
      LinearLayoutCompat csToolbar = ViewBindings.findChildViewById(rootView, id);
      if (csToolbar == null) {
        break missingId;
      }

      id = R.id.frmContainer;
      FrameLayout frmContainer = ViewBindings.findChildViewById(rootView, id);
      if (frmContainer == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivPathTicket;
      AppCompatImageView ivPathTicket = ViewBindings.findChildViewById(rootView, id);
      if (ivPathTicket == null) {
        break missingId;
      }

      id = R.id.ivPaymentQR;
      AppCompatImageView ivPaymentQR = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentQR == null) {
        break missingId;
      }

      id = R.id.ivPaymentStatusNotPaid;
      AppCompatImageView ivPaymentStatusNotPaid = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentStatusNotPaid == null) {
        break missingId;
      }

      id = R.id.ivPaymentStatusPaid;
      AppCompatImageView ivPaymentStatusPaid = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentStatusPaid == null) {
        break missingId;
      }

      id = R.id.ivReload;
      AppCompatImageView ivReload = ViewBindings.findChildViewById(rootView, id);
      if (ivReload == null) {
        break missingId;
      }

      id = R.id.ivShare;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.lnAction;
      LinearLayout lnAction = ViewBindings.findChildViewById(rootView, id);
      if (lnAction == null) {
        break missingId;
      }

      id = R.id.lnContent;
      LinearLayout lnContent = ViewBindings.findChildViewById(rootView, id);
      if (lnContent == null) {
        break missingId;
      }

      id = R.id.lnPaymentStatus;
      LinearLayout lnPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (lnPaymentStatus == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      AppCompatTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvPaymentStatus;
      TextView tvPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentStatus == null) {
        break missingId;
      }

      id = R.id.tvPrintQr;
      TextView tvPrintQr = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintQr == null) {
        break missingId;
      }

      id = R.id.tvShowDetail;
      AppCompatTextView tvShowDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvShowDetail == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleDetail;
      TextView tvTitleDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDetail == null) {
        break missingId;
      }

      id = R.id.tvTryAgain;
      TextView tvTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvTryAgain == null) {
        break missingId;
      }

      id = R.id.viewStatusBar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded. The cast assumes the layout root is a
      // ConstraintLayout; any other root type throws ClassCastException here.
      return new FragmentGenQrPaymentBinding((ConstraintLayout) rootView, csToolbar, frmContainer,
          ivBack, ivPathTicket, ivPaymentQR, ivPaymentStatusNotPaid, ivPaymentStatusPaid, ivReload,
          ivShare, lnAction, lnContent, lnPaymentStatus, tvAmount, tvClose, tvPaymentStatus,
          tvPrintQr, tvShowDetail, tvSubTitle, tvTitleDetail, tvTryAgain, viewStatusBar);
    }
    // getResourceName returns the full package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/ivShare" rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return contract of bind and of both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
