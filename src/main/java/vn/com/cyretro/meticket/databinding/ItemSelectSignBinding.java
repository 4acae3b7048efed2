/*
 * Binds the item_select_sign layout, a ConstraintLayout row with two images (imgChecked, imgIcon)
 * and four TextViews (tvAccountName, tvCertificateSN, tvExpirationTime, tvTaxCode). inflate builds
 * the row unattached and passes it to bind, which requires all six children and returns them as
 * final typed fields alongside the root.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;

public final class ItemSelectSignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgChecked;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvCertificateSN;

  @NonNull
  public final TextView tvExpirationTime;

  @NonNull
  public final TextView tvTaxCode;

  private ItemSelectSignBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgChecked, @NonNull AppCompatImageView imgIcon,
      @NonNull TextView tvAccountName, @NonNull TextView tvCertificateSN,
      @NonNull TextView tvExpirationTime, @NonNull TextView tvTaxCode) {
    this.rootView = rootView;
    this.imgChecked = imgChecked;
    this.imgIcon = imgIcon;
    this.tvAccountName = tvAccountName;
    this.tvCertificateSN = tvCertificateSN;
    this.tvExpirationTime = tvExpirationTime;
    this.tvTaxCode = tvTaxCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout params for the root; attachment happens below by hand so
    // bind receives the row, not the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_select_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectSignBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Six lookups run in field order, and the first null one exits with id pointing at it. For
    // example, a layout lacking both tvExpirationTime and tvTaxCode passes four lookups, then
    // stops at tvExpirationTime, so only that name appears in the message.
    missingId: {
      id = R.id.imgChecked;
      AppCompatImageView imgChecked = ViewBindings.findChildViewById(rootView, id);
      if (imgChecked == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tvAccountName;
      TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      // Every child must be present; there is no optional field, so a layout variant without one
      // of these ids cannot be bound by this class.
      id = R.id.tvCertificateSN;
      TextView tvCertificateSN = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificateSN == null) {
        break missingId;
      }

      id = R.id.tvExpirationTime;
      TextView tvExpirationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpirationTime == null) {
        break missingId;
      }

      id = R.id.tvTaxCode;
      TextView tvTaxCode = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxCode == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of any other type throws ClassCastException
      // before the holder is built.
      return new ItemSelectSignBinding((ConstraintLayout) rootView, imgChecked, imgIcon,
          tvAccountName, tvCertificateSN, tvExpirationTime, tvTaxCode);
    }
    // Reachable only through a break, so id is the first child not found. Its resource name goes
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
