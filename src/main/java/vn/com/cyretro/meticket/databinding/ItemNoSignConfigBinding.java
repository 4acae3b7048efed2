/*
 * View binding for item_no_sign_config, a row whose only named view is the check image. bind
 * either returns a binding that holds that image or throws, naming the missing id. The root is
 * kept as a LinearLayout, so callers can add it to a list directly.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;

public final class ItemNoSignConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgChecked;

  private ItemNoSignConfigBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgChecked) {
    this.rootView = rootView;
    this.imgChecked = imgChecked;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoSignConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the caller attaches and lays out the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoSignConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even when the root is not added to it.
    View root = inflater.inflate(R.layout.item_no_sign_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoSignConfigBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    // The same labeled-block pattern as the larger bindings; with one lookup, a break can only
    // mean imgChecked is absent.
    missingId: {
      id = R.id.imgChecked;
      ImageView imgChecked = ViewBindings.findChildViewById(rootView, id);
      if (imgChecked == null) {
        break missingId;
      }

      // Reached only when the image was found; the cast requires a LinearLayout root.
      return new ItemNoSignConfigBinding((LinearLayout) rootView, imgChecked);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
