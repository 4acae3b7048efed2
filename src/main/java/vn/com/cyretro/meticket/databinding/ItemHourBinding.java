/*
 * Binds the item_hour layout, whose LinearLayout root holds an hour text view, to typed fields.
 * lnBackground is the root itself rather than a looked-up child. So getRoot and lnBackground are
 * the same object, and only tvHour has to be found by ID.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;

public final class ItemHourBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lnBackground;

  @NonNull
  public final TextView tvHour;

  private ItemHourBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lnBackground,
      @NonNull TextView tvHour) {
    this.rootView = rootView;
    this.lnBackground = lnBackground;
    this.tvHour = tvHour;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Layout params come from the parent during inflation; the root is added to the parent only
    // when the flag is set.
    View root = inflater.inflate(R.layout.item_hour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHourBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root with no lookup, so it cannot be missing; a root of another type throws
      // ClassCastException instead of the missing-view error.
      LinearLayout lnBackground = (LinearLayout) rootView;

      id = R.id.tvHour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      return new ItemHourBinding((LinearLayout) rootView, lnBackground, tvHour);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
