/*
 * Wraps the item_thankyou_nps layout and exposes only its LinearLayout root; no child views are
 * bound. Both inflate overloads go through bind, which just checks and casts the root.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.com.cyretro.meticket.R;

public final class ItemThankyouNpsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemThankyouNpsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThankyouNpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThankyouNpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is always the inflated layout root rather
    // than the parent.
    View root = inflater.inflate(R.layout.item_thankyou_nps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThankyouNpsBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is the only guard: a null root throws
    // NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new ItemThankyouNpsBinding((LinearLayout) rootView);
  }
}
