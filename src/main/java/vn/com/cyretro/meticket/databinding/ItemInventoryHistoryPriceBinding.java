/*
 * Binds the item_inventory_history_price layout to typed fields: an action icon, date and price
 * texts, and top and bottom separators. The inflate methods create the tree and hand it to bind.
 * bind looks up six required children and either builds the binding or throws, naming the first
 * one it could not find. The fields are final references fixed at construction.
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
 * Implements ViewBinding, so getRoot gives generic access to the LinearLayout at the top of the
 * row.
 */
public final class ItemInventoryHistoryPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivAction;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvIsUnitAfterTax;

  @NonNull
  public final TextView tvUnitPrice;

  @NonNull
  public final View vSeparatorBottom;

  @NonNull
  public final View vSeparatorTop;

  /**
   * Private. bind calls it only after confirming that all six views exist.
   */
  private ItemInventoryHistoryPriceBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivAction, @NonNull TextView tvDate,
      @NonNull TextView tvIsUnitAfterTax, @NonNull TextView tvUnitPrice,
      @NonNull View vSeparatorBottom, @NonNull View vSeparatorTop) {
    this.rootView = rootView;
    this.ivAction = ivAction;
    this.tvDate = tvDate;
    this.tvIsUnitAfterTax = tvIsUnitAfterTax;
    this.tvUnitPrice = tvUnitPrice;
    this.vSeparatorBottom = vSeparatorBottom;
    this.vSeparatorTop = vSeparatorTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root without a parent, so the caller decides where and whether to add it.
   */
  @NonNull
  public static ItemInventoryHistoryPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because the root is then added to it
   * directly.
   */
  @NonNull
  public static ItemInventoryHistoryPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only to build LayoutParams. Attaching is left to the check that follows.
    View root = inflater.inflate(R.layout.item_inventory_history_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ivAction, tvDate, tvIsUnitAfterTax, tvUnitPrice, vSeparatorBottom and vSeparatorTop in
   * that order and stops at the first one missing.
   */
  @NonNull
  public static ItemInventoryHistoryPriceBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this label skips the constructor call and goes to the exception after the
    // block.
    missingId: {
      id = R.id.ivAction;
      AppCompatImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvIsUnitAfterTax;
      TextView tvIsUnitAfterTax = ViewBindings.findChildViewById(rootView, id);
      if (tvIsUnitAfterTax == null) {
        break missingId;
      }

      id = R.id.tvUnitPrice;
      TextView tvUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPrice == null) {
        break missingId;
      }

      id = R.id.vSeparatorBottom;
      View vSeparatorBottom = ViewBindings.findChildViewById(rootView, id);
      if (vSeparatorBottom == null) {
        break missingId;
      }

      id = R.id.vSeparatorTop;
      View vSeparatorTop = ViewBindings.findChildViewById(rootView, id);
      if (vSeparatorTop == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new ItemInventoryHistoryPriceBinding((LinearLayout) rootView, ivAction, tvDate,
          tvIsUnitAfterTax, tvUnitPrice, vSeparatorBottom, vSeparatorTop);
    }
    // The id left over from the failed step is turned into a name. For example, a missing tvDate
    // yields a message ending in id/tvDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
