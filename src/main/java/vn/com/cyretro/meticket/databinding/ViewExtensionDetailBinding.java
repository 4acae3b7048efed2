/*
 * Binds the view_extension_detail layout, a LinearLayout root holding two text views, to typed
 * fields. The inflate overloads build the tree and hand its root to bind. bind casts the root for
 * lnDate and resolves the two text views by id, throwing if either is absent.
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

public final class ViewExtensionDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lnDate;

  @NonNull
  public final TextView tvExtensionDate;

  @NonNull
  public final TextView tvTitleDate;

  private ViewExtensionDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lnDate, @NonNull TextView tvExtensionDate,
      @NonNull TextView tvTitleDate) {
    this.rootView = rootView;
    this.lnDate = lnDate;
    this.tvExtensionDate = tvExtensionDate;
    this.tvTitleDate = tvTitleDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExtensionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExtensionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only lends layout parameters during inflation; the explicit addView that follows
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_extension_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExtensionDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // lnDate needs no lookup because it is the root, so id is not set until the first text view
      // lookup below.
      LinearLayout lnDate = (LinearLayout) rootView;

      // If tvExtensionDate is missing, the search stops here and tvTitleDate is never looked up;
      // the exception then names tvExtensionDate.
      id = R.id.tvExtensionDate;
      TextView tvExtensionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExtensionDate == null) {
        break missingId;
      }

      id = R.id.tvTitleDate;
      TextView tvTitleDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDate == null) {
        break missingId;
      }

      return new ViewExtensionDetailBinding((LinearLayout) rootView, lnDate, tvExtensionDate,
          tvTitleDate);
    }
    // Built only after a break, from the id of whichever text view lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
