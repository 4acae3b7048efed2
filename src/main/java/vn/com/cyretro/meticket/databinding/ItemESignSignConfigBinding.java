/*
 * Binds the views of the item_e_sign_sign_config layout to typed fields. inflate creates the view
 * tree from the layout resource and hands it to bind. bind looks up six child views by ID and
 * passes them, with the ConstraintLayout root, to the private constructor. Both paths end in bind,
 * so a layout lacking any of the six IDs fails the same way whether it was just inflated or
 * already existed. The fields are final and set once, so one instance stays tied to one view tree.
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

public final class ItemESignSignConfigBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which the ViewBinding interface requires.
   */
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

  private ItemESignSignConfigBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemESignSignConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params for the root, so the caller must supply
    // them when adding it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemESignSignConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it. Attaching is
    // left to the next step, so one path serves both cases. When attachToParent is true, the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_e_sign_sign_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemESignSignConfigBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one error path. id always holds the ID
    // being looked up, so the message names the first missing view in lookup order. For example,
    // if the first three views are present, the message names tvCertificateSN.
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

      // The cast needs the layout root to be a ConstraintLayout; any other type throws
      // ClassCastException here rather than the missing-view error.
      return new ItemESignSignConfigBinding((ConstraintLayout) rootView, imgChecked, imgIcon,
          tvAccountName, tvCertificateSN, tvExpirationTime, tvTaxCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName yields a package:type/entry name, so the message reads like Missing required
    // view with ID: vn.com.cyretro.meticket:id/tvTaxCode.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
