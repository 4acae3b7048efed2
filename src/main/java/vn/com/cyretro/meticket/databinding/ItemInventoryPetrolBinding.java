/*
 * Holds direct references to the eight child views of one inflated item_inventory_petrol layout,
 * so callers read fields instead of repeating id lookups. Both inflate overloads end in bind,
 * which resolves every child once, in a fixed order. It builds the object only when all eight are
 * found; otherwise it throws, naming the first id it could not find. The references never change
 * after construction, so one instance stays tied to one view tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;

public final class ItemInventoryPetrolBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that class before handing it to the
   * constructor.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivDrag;

  @NonNull
  public final AppCompatImageView ivRemove;

  @NonNull
  public final LinearLayout lnItem;

  @NonNull
  public final LinearLayout lnNameInventory;

  @NonNull
  public final AppCompatTextView tvInventoryName;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvUnitPrice;

  @NonNull
  public final View vInventory;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument is
   * non-null.
   */
  private ItemInventoryPetrolBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivDrag, @NonNull AppCompatImageView ivRemove,
      @NonNull LinearLayout lnItem, @NonNull LinearLayout lnNameInventory,
      @NonNull AppCompatTextView tvInventoryName, @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvUnitPrice, @NonNull View vInventory) {
    this.rootView = rootView;
    this.ivDrag = ivDrag;
    this.ivRemove = ivRemove;
    this.lnItem = lnItem;
    this.lnNameInventory = lnNameInventory;
    this.tvInventoryName = tvInventoryName;
    this.tvPrice = tvPrice;
    this.tvUnitPrice = tvUnitPrice;
    this.vInventory = vInventory;
  }

  /**
   * Returns the root with its concrete RelativeLayout type, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInventoryPetrolBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout parameters from, so the root's
    // XML layout attributes are not applied and the view comes back detached.
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attach false, so the parent only supplies layout
   * parameters. Attaching is then done by hand, which means attachToParent true needs a non-null
   * parent for addView.
   */
  @NonNull
  public static ItemInventoryPetrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_inventory_petrol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes a view already inflated from this layout; ViewBindings searches the root's descendants,
   * not the root itself.
   */
  @NonNull
  public static ItemInventoryPetrolBinding bind(@NonNull View rootView) {
    // The first child view not found breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.ivDrag;
      AppCompatImageView ivDrag = ViewBindings.findChildViewById(rootView, id);
      if (ivDrag == null) {
        break missingId;
      }

      id = R.id.ivRemove;
      AppCompatImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.lnItem;
      LinearLayout lnItem = ViewBindings.findChildViewById(rootView, id);
      if (lnItem == null) {
        break missingId;
      }

      id = R.id.lnNameInventory;
      LinearLayout lnNameInventory = ViewBindings.findChildViewById(rootView, id);
      if (lnNameInventory == null) {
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

      id = R.id.tvUnitPrice;
      AppCompatTextView tvUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPrice == null) {
        break missingId;
      }

      id = R.id.vInventory;
      View vInventory = ViewBindings.findChildViewById(rootView, id);
      if (vInventory == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ItemInventoryPetrolBinding((RelativeLayout) rootView, ivDrag, ivRemove, lnItem,
          lnNameInventory, tvInventoryName, tvPrice, tvUnitPrice, vInventory);
    }
    // Example: if ivDrag through tvInventoryName are found but tvPrice is not, id still holds
    // R.id.tvPrice here and the message carries that id's resource name. If several views are
    // missing, only the earliest in the check order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
