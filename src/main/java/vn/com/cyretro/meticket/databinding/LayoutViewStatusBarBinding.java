/*
 * Wraps a layout whose root view is itself the status-bar view, so bind does no child lookup and
 * getRoot and viewStatusBar return the same object.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.com.cyretro.meticket.R;

public final class LayoutViewStatusBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View viewStatusBar;

  private LayoutViewStatusBarBinding(@NonNull View rootView, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewStatusBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewStatusBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_view_status_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewStatusBarBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation and is not enforced at run time. A null root is therefore
    // rejected here with an explicit exception instead of producing a binding that holds null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The status-bar view is the root itself, so any change to viewStatusBar's layout params or
    // visibility changes the whole inflated layout.
    View viewStatusBar = rootView;

    return new LayoutViewStatusBarBinding(rootView, viewStatusBar);
  }
}
