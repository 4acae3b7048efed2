/*
 * Binds the item_inventory_detail_swipe layout, a detail row that adds ivClose and a rightView
 * container to the fields of the plain detail binding. The inflate methods build the tree and pass
 * its root to bind. bind checks sixteen children in a fixed order and returns an instance only
 * when all are present. Otherwise it throws a NullPointerException carrying the resource name of
 * the first absent view. Every field is final and set once, so the binding cannot be repointed at
 * another tree.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;

/**
 * Exposes the layout root through ViewBinding.getRoot, narrowed here to LinearLayout.
 */
public final class ItemInventoryDetailSwipeBinding implements ViewBinding {
  /**
   * Reached by callers only through getRoot. It is the same view that bind received and cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivVAT;

  @NonNull
  public final LinearLayout lnDetail;

  @NonNull
  public final LinearLayout lnDiscount;

  @NonNull
  public final LinearLayout lnInventory;

  @NonNull
  public final LinearLayout lnPromotion;

  @NonNull
  public final LinearLayout lnVAT;

  /**
   * Filled from the id right_view, not rightView, so renaming either the field or the layout id
   * means updating the lookup in bind.
   */
  @NonNull
  public final LinearLayout rightView;

  @NonNull
  public final TextView tvAmountUnit;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDiscountAmount;

  /**
   * An image view despite its name, so text setters from TextView are not available on it.
   */
  @NonNull
  public final AppCompatImageView tvDiscountPercent;

  @NonNull
  public final TextView tvInventoryName;

  @NonNull
  public final TextView tvPromotion;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvVATAmount;

  /**
   * Private, so the only way to get an instance is bind, which guarantees that all sixteen
   * arguments are non-null.
   */
  private ItemInventoryDetailSwipeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivVAT,
      @NonNull LinearLayout lnDetail, @NonNull LinearLayout lnDiscount,
      @NonNull LinearLayout lnInventory, @NonNull LinearLayout lnPromotion,
      @NonNull LinearLayout lnVAT, @NonNull LinearLayout rightView, @NonNull TextView tvAmountUnit,
      @NonNull TextView tvDescription, @NonNull TextView tvDiscountAmount,
      @NonNull AppCompatImageView tvDiscountPercent, @NonNull TextView tvInventoryName,
      @NonNull TextView tvPromotion, @NonNull TextView tvTotalAmount,
      @NonNull TextView tvVATAmount) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivVAT = ivVAT;
    this.lnDetail = lnDetail;
    this.lnDiscount = lnDiscount;
    this.lnInventory = lnInventory;
    this.lnPromotion = lnPromotion;
    this.lnVAT = lnVAT;
    this.rightView = rightView;
    this.tvAmountUnit = tvAmountUnit;
    this.tvDescription = tvDescription;
    this.tvDiscountAmount = tvDiscountAmount;
    this.tvDiscountPercent = tvDiscountPercent;
    this.tvInventoryName = tvInventoryName;
    this.tvPromotion = tvPromotion;
    this.tvTotalAmount = tvTotalAmount;
    this.tvVATAmount = tvVATAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so layout_ attributes on the layout's root are not turned into
   * LayoutParams until the caller adds the root somewhere.
   */
  @NonNull
  public static ItemInventoryDetailSwipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since addView is called on it.
   */
  @NonNull
  public static ItemInventoryDetailSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately false here. Passing parent only lets the inflater create
    // matching LayoutParams, and the add happens below.
    View root = inflater.inflate(R.layout.item_inventory_detail_swipe, parent, false);
    // The root is appended as the last child of parent. No index is given.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Validates the tree and builds the binding. The first missing id among ivClose through
   * tvVATAmount ends the lookups early.
   */
  @NonNull
  public static ItemInventoryDetailSwipeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the error path after the block knows which view was
    // missing.
    int id;
    // Every break in this block leaves it without reaching the return and goes to the exception
    // below.
    missingId: {
      id = R.id.ivClose;
      // Returns null when nothing under rootView has this id. A view of an unexpected class would
      // instead fail on the implicit cast.
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivVAT;
      AppCompatImageView ivVAT = ViewBindings.findChildViewById(rootView, id);
      if (ivVAT == null) {
        break missingId;
      }

      id = R.id.lnDetail;
      LinearLayout lnDetail = ViewBindings.findChildViewById(rootView, id);
      if (lnDetail == null) {
        break missingId;
      }

      id = R.id.lnDiscount;
      LinearLayout lnDiscount = ViewBindings.findChildViewById(rootView, id);
      if (lnDiscount == null) {
        break missingId;
      }

      id = R.id.lnInventory;
      LinearLayout lnInventory = ViewBindings.findChildViewById(rootView, id);
      if (lnInventory == null) {
        break missingId;
      }

      id = R.id.lnPromotion;
      LinearLayout lnPromotion = ViewBindings.findChildViewById(rootView, id);
      if (lnPromotion == null) {
        break missingId;
      }

      id = R.id.lnVAT;
      LinearLayout lnVAT = ViewBindings.findChildViewById(rootView, id);
      if (lnVAT == null) {
        break missingId;
      }

      // Looked up before the text views, so if both right_view and a text view are missing,
      // right_view is the one reported.
      id = R.id.right_view;
      LinearLayout rightView = ViewBindings.findChildViewById(rootView, id);
      if (rightView == null) {
        break missingId;
      }

      id = R.id.tvAmountUnit;
      TextView tvAmountUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountUnit == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDiscountAmount;
      TextView tvDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountAmount == null) {
        break missingId;
      }

      id = R.id.tvDiscountPercent;
      AppCompatImageView tvDiscountPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPercent == null) {
        break missingId;
      }

      id = R.id.tvInventoryName;
      TextView tvInventoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvInventoryName == null) {
        break missingId;
      }

      id = R.id.tvPromotion;
      TextView tvPromotion = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotion == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvVATAmount;
      TextView tvVATAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvVATAmount == null) {
        break missingId;
      }

      // Only reached after all sixteen checks pass. The cast requires the layout root to be a
      // LinearLayout.
      return new ItemInventoryDetailSwipeBinding((LinearLayout) rootView, ivClose, ivVAT, lnDetail,
          lnDiscount, lnInventory, lnPromotion, lnVAT, rightView, tvAmountUnit, tvDescription,
          tvDiscountAmount, tvDiscountPercent, tvInventoryName, tvPromotion, tvTotalAmount,
          tvVATAmount);
    }
    // getResourceName gives the package, type and entry, for example a name ending in
    // id/right_view when rightView was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
