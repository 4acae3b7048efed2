/*
 * Wraps the root LinearLayout of the view_dark_line layout, which has no child fields. The inflate
 * overloads create the view and pass it to bind, and bind only checks for null and casts the root.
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

public final class ViewDarkLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewDarkLineBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDarkLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDarkLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters here; the view is added with addView when
    // attachToParent is true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.view_dark_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDarkLineBinding bind(@NonNull View rootView) {
    // With no children to look up, a null check is the only validation before the cast, which
    // throws ClassCastException for a non-LinearLayout root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewDarkLineBinding((LinearLayout) rootView);
  }
}
