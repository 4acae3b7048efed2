/*
 * Wraps the LinearLayout root of the item_shimmer_dashboard_status layout. It keeps no child
 * references, so bind only checks the root and casts it.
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

public final class ItemShimmerDashboardStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemShimmerDashboardStatusBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShimmerDashboardStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShimmerDashboardStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root. Attaching comes
    // after and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_shimmer_dashboard_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShimmerDashboardStatusBinding bind(@NonNull View rootView) {
    // This explicit check runs even though the parameter is marked @NonNull, because the
    // annotation does not stop a null at run time. A non-LinearLayout root still fails the cast
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemShimmerDashboardStatusBinding((LinearLayout) rootView);
  }
}
