/*
 * Binds the item_auth_method row layout: a LinearLayout root holding an AppCompatImageView and a
 * TextView. inflate creates the views, and bind checks both ids before building the object, so the
 * two public fields are non-null on any returned instance.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;

public final class ItemAuthMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivAuthMethod;

  @NonNull
  public final TextView tvType;

  private ItemAuthMethodBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivAuthMethod, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivAuthMethod = ivAuthMethod;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuthMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the row root itself. Attaching is done by addView
    // below, and only works with a non-null parent.
    View root = inflater.inflate(R.layout.item_auth_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthMethodBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the error.
    int id;
    // ivAuthMethod is looked up first, so when both views are missing the error names
    // ivAuthMethod.
    missingId: {
      id = R.id.ivAuthMethod;
      AppCompatImageView ivAuthMethod = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthMethod == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout's root is some other
      // type.
      return new ItemAuthMethodBinding((LinearLayout) rootView, ivAuthMethod, tvType);
    }
    // Converts the numeric id left by the failing lookup into a resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
