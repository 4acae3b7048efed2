/*
 * Binds one inflated item_inventory_setting layout, whose LinearLayout root holds three text
 * views. inflate builds the view tree and passes it to bind. bind looks up each text view in turn
 * and either builds the object or throws with the name of the first missing id. The fields are
 * final, so the binding always points at the tree it was made from.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;

public final class ItemInventorySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvDescriptionInventory;

  @NonNull
  public final AppCompatTextView tvInventoryName;

  @NonNull
  public final AppCompatTextView tvPrice;

  /**
   * Private; bind is the only caller, and it passes only views it has already found.
   */
  private ItemInventorySettingBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvDescriptionInventory,
      @NonNull AppCompatTextView tvInventoryName, @NonNull AppCompatTextView tvPrice) {
    this.rootView = rootView;
    this.tvDescriptionInventory = tvDescriptionInventory;
    this.tvInventoryName = tvInventoryName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInventorySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout parameters are dropped and the caller
    // must add the view somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInventorySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the parent serves only to build layout parameters.
    // Attaching is done by the line below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_inventory_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInventorySettingBinding bind(@NonNull View rootView) {
    // The first child view not found breaks out with its id for the error below.
    int id;
    // Lookups run in the order tvDescriptionInventory, tvInventoryName, tvPrice. That order
    // decides which id the error names when more than one view is absent.
    missingId: {
      id = R.id.tvDescriptionInventory;
      AppCompatTextView tvDescriptionInventory = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionInventory == null) {
        break missingId;
      }

      id = R.id.tvInventoryName;
      AppCompatTextView tvInventoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvInventoryName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new ItemInventorySettingBinding((LinearLayout) rootView, tvDescriptionInventory,
          tvInventoryName, tvPrice);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, so the
    // message is readable. For example, if only tvPrice is missing, the message ends with its
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
