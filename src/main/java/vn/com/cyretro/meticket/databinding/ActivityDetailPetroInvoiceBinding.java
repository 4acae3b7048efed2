/*
 * Binds the petro invoice detail layout, rooted in a ConstraintLayout, to thirteen public views:
 * icon views, text views, a ViewPager, a frame container, two layouts and a plain View. Both
 * inflate overloads route through bind, which resolves each view by ID in a fixed order. bind
 * builds the instance only when all thirteen exist; at the first absent view it stops searching
 * and throws with that view's resource name.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import vn.com.cyretro.meticket.R;

public final class ActivityDetailPetroInvoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat csToolbar;

  @NonNull
  public final FrameLayout frmContainer;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivNextLeft;

  @NonNull
  public final AppCompatImageView ivNextRight;

  @NonNull
  public final AppCompatImageView ivReload;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final LinearLayout lnAction;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvPrint;

  @NonNull
  public final TextView tvTitleDetail;

  /**
   * Declared as a plain View, so bind accepts any view type that carries this ID.
   */
  @NonNull
  public final View viewStatusBar;

  /**
   * This is the androidx ViewPager, so code that sets its adapter uses a PagerAdapter.
   */
  @NonNull
  public final ViewPager vpData;

  /**
   * Only bind calls this constructor, after each argument has been checked non-null.
   */
  private ActivityDetailPetroInvoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat csToolbar, @NonNull FrameLayout frmContainer,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivNextLeft,
      @NonNull AppCompatImageView ivNextRight, @NonNull AppCompatImageView ivReload,
      @NonNull AppCompatImageView ivShare, @NonNull LinearLayout lnAction,
      @NonNull TextView tvClose, @NonNull TextView tvPrint, @NonNull TextView tvTitleDetail,
      @NonNull View viewStatusBar, @NonNull ViewPager vpData) {
    this.rootView = rootView;
    this.csToolbar = csToolbar;
    this.frmContainer = frmContainer;
    this.ivBack = ivBack;
    this.ivNextLeft = ivNextLeft;
    this.ivNextRight = ivNextRight;
    this.ivReload = ivReload;
    this.ivShare = ivShare;
    this.lnAction = lnAction;
    this.tvClose = tvClose;
    this.tvPrint = tvPrint;
    this.tvTitleDetail = tvTitleDetail;
    this.viewStatusBar = viewStatusBar;
    this.vpData = vpData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailPetroInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so no container layout params are applied and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailPetroInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root rather than parent, so the
    // binding's root is the same whether or not it is added afterwards. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_detail_petro_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailPetroInvoiceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the ID just
    // searched. For example, if csToolbar through ivShare are found and lnAction is missing, id is
    // R.id.lnAction at the throw, and the later five views are never searched.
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

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvPrint;
      TextView tvPrint = ViewBindings.findChildViewById(rootView, id);
      if (tvPrint == null) {
        break missingId;
      }

      id = R.id.tvTitleDetail;
      TextView tvTitleDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDetail == null) {
        break missingId;
      }

      id = R.id.viewStatusBar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      id = R.id.vpData;
      ViewPager vpData = ViewBindings.findChildViewById(rootView, id);
      if (vpData == null) {
        break missingId;
      }

      // Only reached when all thirteen lookups succeeded. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ActivityDetailPetroInvoiceBinding((ConstraintLayout) rootView, csToolbar,
          frmContainer, ivBack, ivNextLeft, ivNextRight, ivReload, ivShare, lnAction, tvClose,
          tvPrint, tvTitleDetail, viewStatusBar, vpData);
    }
    // The numeric ID is turned into its resource name, so the error message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
