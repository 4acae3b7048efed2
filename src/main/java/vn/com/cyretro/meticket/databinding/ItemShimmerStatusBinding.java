/*
 * Binds the item_shimmer_status layout: a LinearLayout root holding one required text view,
 * tvSent. inflate builds the tree, and bind looks up tvSent and throws with its resource name if
 * it is absent.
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

public final class ItemShimmerStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSent;

  private ItemShimmerStatusBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSent) {
    this.rootView = rootView;
    this.tvSent = tvSent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShimmerStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShimmerStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params while inflate still returns the layout
    // root. The manual addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_shimmer_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShimmerStatusBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Breaking out of this block skips the return and reaches the throw with id still set to
    // R.id.tvSent, the only view looked up.
    missingId: {
      id = R.id.tvSent;
      TextView tvSent = ViewBindings.findChildViewById(rootView, id);
      if (tvSent == null) {
        break missingId;
      }

      return new ItemShimmerStatusBinding((LinearLayout) rootView, tvSent);
    }
    // getResourceName converts the missing id into its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
