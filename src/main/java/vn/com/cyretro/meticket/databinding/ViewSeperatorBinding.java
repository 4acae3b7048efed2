/*
 * Wraps the root LinearLayout of R.layout.view_seperator, which has no child fields; inflate
 * builds the view and passes it to bind, and getRoot returns it afterwards.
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
 * Class sinh từ layout view_seperator.xml
 *
 * <p>
 * View: LinearLayout
 * <p>
 * LayoutId: R.layout.view_seperator
 */
public final class ViewSeperatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewSeperatorBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSeperatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSeperatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater only uses parent for layout params; the
    // attachToParent branch adds the view itself and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_seperator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSeperatorBinding bind(@NonNull View rootView) {
    // An explicit null check throws a NullPointerException naming rootView before the cast; a root
    // that is not a LinearLayout then fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewSeperatorBinding((LinearLayout) rootView);
  }
}
