/*
 * Binds the view_extension_item layout to a single typed field, a CustomEditTextV2. The inflate
 * overloads create the tree and pass it to bind. bind resolves that one child by id and casts the
 * root to LinearLayout.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.customview.CustomEditTextV2;

public final class ViewExtensionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomEditTextV2 edtExtensionPercent;

  private ViewExtensionItemBinding(@NonNull LinearLayout rootView,
      @NonNull CustomEditTextV2 edtExtensionPercent) {
    this.rootView = rootView;
    this.edtExtensionPercent = edtExtensionPercent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExtensionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExtensionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies only layout parameters; the view is attached afterwards with addView when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_extension_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExtensionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one required child, a missing edtExtensionPercent is the single way to reach the
      // exception below.
      id = R.id.edtExtensionPercent;
      CustomEditTextV2 edtExtensionPercent = ViewBindings.findChildViewById(rootView, id);
      if (edtExtensionPercent == null) {
        break missingId;
      }

      // The cast runs after the child is found, so a root of another type fails with
      // ClassCastException rather than the missing-view exception.
      return new ViewExtensionItemBinding((LinearLayout) rootView, edtExtensionPercent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
