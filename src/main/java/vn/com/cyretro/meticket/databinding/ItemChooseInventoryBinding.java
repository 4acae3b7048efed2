/*
 * Binds the item_choose_inventory layout to eight public view fields plus its LinearLayout root.
 * inflate creates the view and hands it to bind, which looks up seven children by id in a fixed
 * order and only then calls the private constructor, so every field is set once and is non-null. A
 * missing child ends binding with an exception naming its id, and the remaining lookups are
 * skipped.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;

public final class ItemChooseInventoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivMinus;

  @NonNull
  public final AppCompatImageView ivPlus;

  @NonNull
  public final AppCompatImageView ivTick;

  @NonNull
  public final LinearLayout lnQuantity;

  /**
   * Refers to the same object as rootView, because bind fills both from the root; it gives callers
   * the root as a public field alongside getRoot.
   */
  @NonNull
  public final LinearLayout lnRoot;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvInventoryName;

  @NonNull
  public final EditText tvQuantity;

  private ItemChooseInventoryBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivMinus, @NonNull AppCompatImageView ivPlus,
      @NonNull AppCompatImageView ivTick, @NonNull LinearLayout lnQuantity,
      @NonNull LinearLayout lnRoot, @NonNull TextView tvAmount, @NonNull TextView tvInventoryName,
      @NonNull EditText tvQuantity) {
    this.rootView = rootView;
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.ivTick = ivTick;
    this.lnQuantity = lnQuantity;
    this.lnRoot = lnRoot;
    this.tvAmount = tvAmount;
    this.tvInventoryName = tvInventoryName;
    this.tvQuantity = tvQuantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the parent only supplies layout params and the item
    // view is what bind receives; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_choose_inventory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseInventoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.ivMinus;
      AppCompatImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.ivPlus;
      AppCompatImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.ivTick;
      AppCompatImageView ivTick = ViewBindings.findChildViewById(rootView, id);
      if (ivTick == null) {
        break missingId;
      }

      id = R.id.lnQuantity;
      LinearLayout lnQuantity = ViewBindings.findChildViewById(rootView, id);
      if (lnQuantity == null) {
        break missingId;
      }

      // The root is taken by a cast instead of a lookup because the id search covers only views
      // below rootView, not rootView itself; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout lnRoot = (LinearLayout) rootView;

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvInventoryName;
      TextView tvInventoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvInventoryName == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      // The assignment casts the found view to EditText, so a view of another type under this id
      // fails with ClassCastException rather than the missing-view error.
      EditText tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      return new ItemChooseInventoryBinding((LinearLayout) rootView, ivMinus, ivPlus, ivTick,
          lnQuantity, lnRoot, tvAmount, tvInventoryName, tvQuantity);
    }
    // For example, if tvAmount is absent, id still holds R.id.tvAmount at the break, so the
    // message names it and the tvInventoryName and tvQuantity lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
