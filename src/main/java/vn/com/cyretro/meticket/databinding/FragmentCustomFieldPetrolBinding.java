/*
 * Holds the single RecyclerView of the fragment_custom_field_petrol layout together with its
 * LinearLayout root. Both freshly inflated roots and roots a caller already has go through bind.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;

public final class FragmentCustomFieldPetrolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCustomField;

  private FragmentCustomFieldPetrolBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCustomField) {
    this.rootView = rootView;
    this.rvCustomField = rvCustomField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomFieldPetrolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomFieldPetrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the root, not the parent, comes back. When attachToParent
    // is true the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_custom_field_petrol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomFieldPetrolBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rvCustomField;
      // Only the root's descendants are searched. A root that itself carries this id, or a root
      // that is not a ViewGroup, therefore ends in the exception below.
      RecyclerView rvCustomField = ViewBindings.findChildViewById(rootView, id);
      if (rvCustomField == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new FragmentCustomFieldPetrolBinding((LinearLayout) rootView, rvCustomField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
