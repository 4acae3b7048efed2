/*
 * Wraps the root LinearLayout of R.layout.view_triangle, which has no child fields; both inflate
 * overloads end in bind, and getRoot returns the wrapped view.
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

/**
 * Class sinh từ layout view_triangle.xml
 *
 * <p>
 * View: LinearLayout
 * <p>
 * LayoutId: R.layout.view_triangle
 */
public final class ViewTriangleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewTriangleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTriangleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTriangleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false limits parent to supplying layout params; attaching
    // happens in the branch below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_triangle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTriangleBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException naming rootView; otherwise the cast
    // below throws ClassCastException for a root that is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewTriangleBinding((LinearLayout) rootView);
  }
}
