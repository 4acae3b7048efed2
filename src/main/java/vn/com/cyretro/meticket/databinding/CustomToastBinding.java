/*
 * Exposes the custom_toast layout, a CardView root with an AppCompatImageView and two TextViews,
 * through final fields set once in the private constructor. Both inflate overloads lead to bind.
 * bind looks up icToast, tvMessage and tvSubMessage in that order, then either returns the binding
 * or throws a NullPointerException naming the first missing id.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;

public final class CustomToastBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView icToast;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvSubMessage;

  private CustomToastBinding(@NonNull CardView rootView, @NonNull AppCompatImageView icToast,
      @NonNull TextView tvMessage, @NonNull TextView tvSubMessage) {
    this.rootView = rootView;
    this.icToast = icToast;
    this.tvMessage = tvMessage;
    this.tvSubMessage = tvSubMessage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToastBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the view is not attached and the root's layout_ attributes are not applied as
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToastBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    // If tvMessage were missing, icToast would already have been found, id would equal
    // R.id.tvMessage, and tvSubMessage would be skipped.
    missingId: {
      id = R.id.icToast;
      AppCompatImageView icToast = ViewBindings.findChildViewById(rootView, id);
      if (icToast == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvSubMessage;
      TextView tvSubMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSubMessage == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a CardView.
      return new CustomToastBinding((CardView) rootView, icToast, tvMessage, tvSubMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
