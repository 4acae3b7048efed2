/*
 * Gives typed, final access to the children of the activity_detail_ticket layout, so callers reach
 * each view through a field instead of repeated lookups. Callers either call inflate, which
 * inflates the layout and hands its root to bind, or call bind directly on a root they already
 * hold. bind looks up every required child by ID in a fixed order and builds the holder only if
 * all of them are found. The first missing child stops the lookup with a NullPointerException
 * naming that resource. getRoot returns the root ConstraintLayout, which is the view a caller puts
 * on screen.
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
import androidx.viewpager.widget.ViewPager;

import vn.com.cyretro.meticket.R;

public final class ActivityDetailTicketBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed as ConstraintLayout because bind
   * casts the root view to that class before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field from here on is non-null once an instance exists, because bind rejects a
   * missing child before it reaches the constructor.
   */
  @NonNull
  public final LinearLayoutCompat csToolbar;

  @NonNull
  public final FrameLayout frmContainer;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCodeEmpty;

  @NonNull
  public final AppCompatImageView ivNextLeft;

  @NonNull
  public final AppCompatImageView ivNextRight;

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
  public final LinearLayout llTaxAnnouncementPreView;

  @NonNull
  public final LinearLayout llTaxCodeError;

  @NonNull
  public final LinearLayout lnAction;

  @NonNull
  public final LinearLayout lnCodeEmpty;

  @NonNull
  public final LinearLayout lnPaymentStatus;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvPaymentStatus;

  @NonNull
  public final TextView tvPrintTicket;

  @NonNull
  public final TextView tvSendToTaxStatus;

  @NonNull
  public final AppCompatTextView tvShowDetail;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final TextView tvTaxCodeError;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView tvTitleDetail;

  @NonNull
  public final TextView tvTryAgain;

  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final ViewPager vpData;

  /**
   * Private, so bind is the only path that creates an instance, and it does so only after every
   * lookup has succeeded; the parameters follow the same order as the fields.
   */
  private ActivityDetailTicketBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat csToolbar, @NonNull FrameLayout frmContainer,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivCodeEmpty,
      @NonNull AppCompatImageView ivNextLeft, @NonNull AppCompatImageView ivNextRight,
      @NonNull AppCompatImageView ivPaymentQR, @NonNull AppCompatImageView ivPaymentStatusNotPaid,
      @NonNull AppCompatImageView ivPaymentStatusPaid, @NonNull AppCompatImageView ivReload,
      @NonNull AppCompatImageView ivShare, @NonNull LinearLayout llTaxAnnouncementPreView,
      @NonNull LinearLayout llTaxCodeError, @NonNull LinearLayout lnAction,
      @NonNull LinearLayout lnCodeEmpty, @NonNull LinearLayout lnPaymentStatus,
      @NonNull TextView tvNote, @NonNull TextView tvPaymentStatus, @NonNull TextView tvPrintTicket,
      @NonNull TextView tvSendToTaxStatus, @NonNull AppCompatTextView tvShowDetail,
      @NonNull AppCompatTextView tvSubTitle, @NonNull TextView tvTaxCodeError,
      @NonNull AppCompatTextView tvTitle, @NonNull TextView tvTitleDetail,
      @NonNull TextView tvTryAgain, @NonNull View viewStatusBar, @NonNull ViewPager vpData) {
    this.rootView = rootView;
    this.csToolbar = csToolbar;
    this.frmContainer = frmContainer;
    this.ivBack = ivBack;
    this.ivCodeEmpty = ivCodeEmpty;
    this.ivNextLeft = ivNextLeft;
    this.ivNextRight = ivNextRight;
    this.ivPaymentQR = ivPaymentQR;
    this.ivPaymentStatusNotPaid = ivPaymentStatusNotPaid;
    this.ivPaymentStatusPaid = ivPaymentStatusPaid;
    this.ivReload = ivReload;
    this.ivShare = ivShare;
    this.llTaxAnnouncementPreView = llTaxAnnouncementPreView;
    this.llTaxCodeError = llTaxCodeError;
    this.lnAction = lnAction;
    this.lnCodeEmpty = lnCodeEmpty;
    this.lnPaymentStatus = lnPaymentStatus;
    this.tvNote = tvNote;
    this.tvPaymentStatus = tvPaymentStatus;
    this.tvPrintTicket = tvPrintTicket;
    this.tvSendToTaxStatus = tvSendToTaxStatus;
    this.tvShowDetail = tvShowDetail;
    this.tvSubTitle = tvSubTitle;
    this.tvTaxCodeError = tvTaxCodeError;
    this.tvTitle = tvTitle;
    this.tvTitleDetail = tvTitleDetail;
    this.tvTryAgain = tvTryAgain;
    this.viewStatusBar = viewStatusBar;
    this.vpData = vpData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the returned root is attached to nothing; the caller must
   * place binding.getRoot() in a hierarchy, for example through setContentView.
   */
  @NonNull
  public static ActivityDetailTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent supplies layout params for the inflated root; attachToParent decides whether
   * that root is also added to the parent.
   */
  @NonNull
  public static ActivityDetailTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so that LayoutInflater returns the layout root
    // itself; with true it would return the parent, and bind would then search and cast the wrong
    // view.
    View root = inflater.inflate(R.layout.activity_detail_ticket, parent, false);
    // Attaching is done by hand after inflation. Passing attachToParent as true with a null parent
    // fails here with a NullPointerException, so a caller asking to attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup and the required-view checks are shared with callers that inflate on their own and
    // call bind directly.
    return bind(root);
  }

  @NonNull
  public static ActivityDetailTicketBinding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup, so the failure path after the labeled block knows
    // which view was absent.
    int id;
    // Each failed lookup breaks out of this labeled block, and success returns from inside it, so
    // the code after the block runs only when a child is missing.
    missingId: {
      id = R.id.csToolbar;
      // findChildViewById searches the children of rootView, so an ID set on the root itself does
      // not match. The result is cast to the declared type, so a view of another class carrying
      // this ID throws ClassCastException here.
      LinearLayoutCompat csToolbar = ViewBindings.findChildViewById(rootView, id);
      if (csToolbar == null) {
        break missingId;
      }

      id = R.id.frmContainer;
      FrameLayout frmContainer = ViewBindings.findChildViewById(rootView, id);
      if (frmContainer == null) {
        break missingId;
      }

      // Lookups run in field order, and only the first absence is reported; if both ivShare and
      // tvNote were missing, the exception would name ivShare.
      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCodeEmpty;
      AppCompatImageView ivCodeEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivCodeEmpty == null) {
        break missingId;
      }

      id = R.id.ivNextLeft;
      AppCompatImageView ivNextLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivNextLeft == null) {
        break missingId;
      }

      id = R.id.ivNextRight;
      AppCompatImageView ivNextRight = ViewBindings.findChildViewById(rootView, id);
      if (ivNextRight == null) {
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

      id = R.id.llTaxAnnouncementPreView;
      LinearLayout llTaxAnnouncementPreView = ViewBindings.findChildViewById(rootView, id);
      if (llTaxAnnouncementPreView == null) {
        break missingId;
      }

      id = R.id.llTaxCodeError;
      LinearLayout llTaxCodeError = ViewBindings.findChildViewById(rootView, id);
      if (llTaxCodeError == null) {
        break missingId;
      }

      id = R.id.lnAction;
      LinearLayout lnAction = ViewBindings.findChildViewById(rootView, id);
      if (lnAction == null) {
        break missingId;
      }

      id = R.id.lnCodeEmpty;
      LinearLayout lnCodeEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lnCodeEmpty == null) {
        break missingId;
      }

      id = R.id.lnPaymentStatus;
      LinearLayout lnPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (lnPaymentStatus == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvPaymentStatus;
      TextView tvPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentStatus == null) {
        break missingId;
      }

      id = R.id.tvPrintTicket;
      TextView tvPrintTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintTicket == null) {
        break missingId;
      }

      id = R.id.tvSendToTaxStatus;
      TextView tvSendToTaxStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSendToTaxStatus == null) {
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

      id = R.id.tvTaxCodeError;
      TextView tvTaxCodeError = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxCodeError == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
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

      // This is the last check. Reaching the next statement means all twenty-eight children were
      // found.
      id = R.id.vpData;
      ViewPager vpData = ViewBindings.findChildViewById(rootView, id);
      if (vpData == null) {
        break missingId;
      }

      // The cast here is where a root that is not a ConstraintLayout fails, after all the child
      // lookups have already succeeded.
      return new ActivityDetailTicketBinding((ConstraintLayout) rootView, csToolbar, frmContainer,
          ivBack, ivCodeEmpty, ivNextLeft, ivNextRight, ivPaymentQR, ivPaymentStatusNotPaid,
          ivPaymentStatusPaid, ivReload, ivShare, llTaxAnnouncementPreView, llTaxCodeError,
          lnAction, lnCodeEmpty, lnPaymentStatus, tvNote, tvPaymentStatus, tvPrintTicket,
          tvSendToTaxStatus, tvShowDetail, tvSubTitle, tvTaxCodeError, tvTitle, tvTitleDetail,
          tvTryAgain, viewStatusBar, vpData);
    }
    // getResourceName turns the numeric ID into its full resource name, in the form
    // package:id/entry, so a missing tvNote is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message is a fixed prefix followed by that resource name, which tells a
    // maintainer which view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
