/*
 * Binds the item_auto_complete layout, a LinearLayout root whose only looked-up child is the
 * tvValue TextView. bind succeeds when that one id is found and otherwise throws an exception
 * naming it.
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

public final class ItemAutoCompleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, offered as a public field alongside getRoot.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvValue;

  private ItemAutoCompleteBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.root = root;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAutoCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAutoCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_auto_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAutoCompleteBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the error.
    int id;
    missingId: {
      // The root is taken by casting rather than by id, because findChildViewById searches only
      // below the root and could not find it. No null check is needed here; the only point where
      // bind can fail is the tvValue lookup.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Passes the same root twice, once as rootView and once as root.
      return new ItemAutoCompleteBinding((LinearLayout) rootView, root, tvValue);
    }
    // Only R.id.tvValue can reach this point, so the message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
