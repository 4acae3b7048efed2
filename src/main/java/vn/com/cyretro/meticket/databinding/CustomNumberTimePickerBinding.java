/*
 * Wraps the custom_number_time_picker layout, whose root is a single TextView with no child views
 * to look up. inflate creates it, optionally adds it to the parent and passes it to bind, which
 * only checks for null and casts.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.com.cyretro.meticket.R;

public final class CustomNumberTimePickerBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private CustomNumberTimePickerBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNumberTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNumberTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_number_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNumberTimePickerBinding bind(@NonNull View rootView) {
    // With no children to find, a null root is the only failure bind reports, as a
    // NullPointerException carrying "rootView". A root that is not a TextView fails the cast
    // instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CustomNumberTimePickerBinding((TextView) rootView);
  }
}
