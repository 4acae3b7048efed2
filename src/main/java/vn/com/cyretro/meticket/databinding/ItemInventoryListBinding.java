/*
 * Binds the item_inventory_list layout, where a SwipeLayout sits under the LinearLayout root
 * alongside content, edit, delete and right-side views. The inflate methods produce the tree and
 * call bind. bind resolves eight required children by id and returns them as final fields, or
 * throws with the resource name of the first missing one. Callers reach the root through getRoot
 * and the swipe row through the swipe field.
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

import com.daimajia.swipe.SwipeLayout;

import vn.com.cyretro.meticket.R;

/**
 * Implements ViewBinding. Its root is a LinearLayout, not the SwipeLayout, which is a descendant
 * held in swipe.
 */
public final class ItemInventoryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final LinearLayout lnContent;

  @NonNull
  public final LinearLayout lnRight;

  /**
   * A SwipeLayout from the com.daimajia.swipe library, found under the root by id like the other
   * views.
   */
  @NonNull
  public final SwipeLayout swipe;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvInventoryName;

  /**
   * Private, so instances exist only after bind has found every one of the eight views.
   */
  private ItemInventoryListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivEdit, @NonNull LinearLayout lnContent,
      @NonNull LinearLayout lnRight, @NonNull SwipeLayout swipe, @NonNull TextView tvAmount,
      @NonNull TextView tvCode, @NonNull TextView tvDelete, @NonNull TextView tvInventoryName) {
    this.rootView = rootView;
    this.ivEdit = ivEdit;
    this.lnContent = lnContent;
    this.lnRight = lnRight;
    this.swipe = swipe;
    this.tvAmount = tvAmount;
    this.tvCode = tvCode;
    this.tvDelete = tvDelete;
    this.tvInventoryName = tvInventoryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached from any parent. The caller must attach getRoot before the row is shown.
   */
  @NonNull
  public static ItemInventoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, which then receives the new root through
   * addView.
   */
  @NonNull
  public static ItemInventoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout_ attributes are applied. The value false keeps
    // the inflater from attaching it.
    View root = inflater.inflate(R.layout.item_inventory_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up ivEdit, lnContent, lnRight, swipe, tvAmount, tvCode, tvDelete and tvInventoryName in
   * order. A missing view ends the lookups and reaches the throw below.
   */
  @NonNull
  public static ItemInventoryListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivEdit;
      AppCompatImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.lnContent;
      LinearLayout lnContent = ViewBindings.findChildViewById(rootView, id);
      if (lnContent == null) {
        break missingId;
      }

      id = R.id.lnRight;
      LinearLayout lnRight = ViewBindings.findChildViewById(rootView, id);
      if (lnRight == null) {
        break missingId;
      }

      id = R.id.swipe;
      // A view with id swipe that is not a SwipeLayout fails on this assignment with
      // ClassCastException, not with the missing-view error.
      SwipeLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvInventoryName;
      TextView tvInventoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvInventoryName == null) {
        break missingId;
      }

      // Built only when none of the eight lookups returned null. rootView must itself be a
      // LinearLayout for the cast.
      return new ItemInventoryListBinding((LinearLayout) rootView, ivEdit, lnContent, lnRight,
          swipe, tvAmount, tvCode, tvDelete, tvInventoryName);
    }
    // Names the view whose lookup failed. For example, if tvCode is missing, the message ends with
    // id/tvCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
