/*
 * Binds the item_fee layout to typed fields: a LinearLayout with a trailing image, fee code and
 * fee name text views, and a plain View named vSpace. inflate creates the tree from the resource
 * and passes it to bind, which resolves the four children by ID in declaration order. Any absent
 * child aborts with an exception naming it, so no binding exists with an unset field.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;

public final class ItemFeeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivTrailing;

  @NonNull
  public final AppCompatTextView tvFeeCode;

  @NonNull
  public final AppCompatTextView tvFeeName;

  /**
   * Typed only as View, so the layout may use any view class for this ID and bind accepts it.
   */
  @NonNull
  public final View vSpace;

  private ItemFeeBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivTrailing,
      @NonNull AppCompatTextView tvFeeCode, @NonNull AppCompatTextView tvFeeName,
      @NonNull View vSpace) {
    this.rootView = rootView;
    this.ivTrailing = ivTrailing;
    this.tvFeeCode = tvFeeCode;
    this.tvFeeName = tvFeeName;
    this.vSpace = vSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params during inflation, while attaching waits for the flag; with
    // attachToParent true, a null parent cannot be used.
    View root = inflater.inflate(R.layout.item_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivTrailing;
      AppCompatImageView ivTrailing = ViewBindings.findChildViewById(rootView, id);
      if (ivTrailing == null) {
        break missingId;
      }

      id = R.id.tvFeeCode;
      AppCompatTextView tvFeeCode = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeCode == null) {
        break missingId;
      }

      id = R.id.tvFeeName;
      AppCompatTextView tvFeeName = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeName == null) {
        break missingId;
      }

      id = R.id.vSpace;
      // Because the target type is View, this lookup fails only when the ID is absent, never
      // because of the kind of view.
      View vSpace = ViewBindings.findChildViewById(rootView, id);
      if (vSpace == null) {
        break missingId;
      }

      return new ItemFeeBinding((LinearLayout) rootView, ivTrailing, tvFeeCode, tvFeeName, vSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
