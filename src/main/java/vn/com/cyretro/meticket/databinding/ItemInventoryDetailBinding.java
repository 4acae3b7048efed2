/*
 * Holds direct references to each view of the item_inventory_detail layout that this class binds,
 * so callers can read and set those views without repeated id lookups. The inflate methods build
 * the view tree from that layout and pass its root to bind. bind finds each required child by id.
 * It either returns a filled instance or throws, naming the first child it could not find. An
 * instance holds only the view references set once in the private constructor, so it is valid only
 * for the tree it was bound to.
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
 * Implements ViewBinding, so code that handles any binding can reach the layout root through
 * getRoot.
 */
public final class ItemInventoryDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is private and exposed only through getRoot, which narrows the
   * return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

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

  @NonNull
  public final TextView tvAmountUnit;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDiscountAmount;

  /**
   * Typed as AppCompatImageView, so it takes an image or drawable, not text, even though it is
   * named like the TextView fields.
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

  @NonNull
  public final View viewSeparator;

  /**
   * Private, so every instance comes from bind, which has already checked that none of these views
   * is null.
   */
  private ItemInventoryDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivVAT, @NonNull LinearLayout lnDetail,
      @NonNull LinearLayout lnDiscount, @NonNull LinearLayout lnInventory,
      @NonNull LinearLayout lnPromotion, @NonNull LinearLayout lnVAT,
      @NonNull TextView tvAmountUnit, @NonNull TextView tvDescription,
      @NonNull TextView tvDiscountAmount, @NonNull AppCompatImageView tvDiscountPercent,
      @NonNull TextView tvInventoryName, @NonNull TextView tvPromotion,
      @NonNull TextView tvTotalAmount, @NonNull TextView tvVATAmount, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.ivVAT = ivVAT;
    this.lnDetail = lnDetail;
    this.lnDiscount = lnDiscount;
    this.lnInventory = lnInventory;
    this.lnPromotion = lnPromotion;
    this.lnVAT = lnVAT;
    this.tvAmountUnit = tvAmountUnit;
    this.tvDescription = tvDescription;
    this.tvDiscountAmount = tvDiscountAmount;
    this.tvDiscountPercent = tvDiscountPercent;
    this.tvInventoryName = tvInventoryName;
    this.tvPromotion = tvPromotion;
    this.tvTotalAmount = tvTotalAmount;
    this.tvVATAmount = tvVATAmount;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent LayoutParams and stays detached. The
   * caller must add getRoot to a container itself.
   */
  @NonNull
  public static ItemInventoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because it is then used directly to
   * add the new root.
   */
  @NonNull
  public static ItemInventoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root's layout_ attributes become
    // LayoutParams of the parent's type. Whether the root is added is left to the attachToParent
    // flag below.
    View root = inflater.inflate(R.layout.item_inventory_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A freshly inflated tree still goes through bind, so a layout that lacks one of the ids fails
    // here rather than at first use.
    return bind(root);
  }

  /**
   * Looks up the fifteen required children in a fixed order. The first one that is missing ends
   * the search and is named in the exception.
   */
  @NonNull
  public static ItemInventoryDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // Labeled block: a break skips the return and falls through to the error path below the block,
    // with no flag or nested ifs.
    missingId: {
      id = R.id.ivVAT;
      // findChildViewById searches under rootView and returns null when no view has the id. The
      // result is assigned to the declared type without a check, so a view of another class under
      // that id throws ClassCastException here.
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

      id = R.id.viewSeparator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if rootView
      // is not a LinearLayout.
      return new ItemInventoryDetailBinding((LinearLayout) rootView, ivVAT, lnDetail, lnDiscount,
          lnInventory, lnPromotion, lnVAT, tvAmountUnit, tvDescription, tvDiscountAmount,
          tvDiscountPercent, tvInventoryName, tvPromotion, tvTotalAmount, tvVATAmount,
          viewSeparator);
    }
    // Turns the numeric id into its full resource name. For example, if lnDiscount is absent, id
    // still equals R.id.lnDiscount and the message ends with id/lnDiscount.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so a missing view surfaces where bind or inflate is
    // called, not later at the first field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
