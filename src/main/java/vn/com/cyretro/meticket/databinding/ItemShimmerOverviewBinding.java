/*
 * Wraps the LinearLayout root of the item_shimmer_overview layout with no child references, so
 * building a binding needs no id lookups.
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

public final class ItemShimmerOverviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemShimmerOverviewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShimmerOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShimmerOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root rather than the parent. Attaching afterwards
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_shimmer_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShimmerOverviewBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so null is rejected here. A root of another type fails
    // the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemShimmerOverviewBinding((LinearLayout) rootView);
  }
}
