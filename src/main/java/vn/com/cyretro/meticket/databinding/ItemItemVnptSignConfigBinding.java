/*
 * View binding for the list row item_item_vnpt_sign_config: one image and five text fields under a
 * LinearLayout root. bind fetches the six views in a fixed order and stops at the first one it
 * cannot find. A layout missing several views therefore reports only the earliest in that order.
 * Once built, the binding exposes every view as a final public field, so callers read them without
 * further lookups.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;

public final class ItemItemVnptSignConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgChecked;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvCertificateSN;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvExpirationTime;

  @NonNull
  public final TextView tvTaxCode;

  /**
   * Private, so instances come only from bind, which has already checked every argument.
   */
  private ItemItemVnptSignConfigBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgChecked, @NonNull TextView tvAccountName, @NonNull TextView tvCertificateSN, @NonNull TextView tvDescription, @NonNull TextView tvExpirationTime, @NonNull TextView tvTaxCode) {
    this.rootView = rootView;
    this.imgChecked = imgChecked;
    this.tvAccountName = tvAccountName;
    this.tvCertificateSN = tvCertificateSN;
    this.tvDescription = tvDescription;
    this.tvExpirationTime = tvExpirationTime;
    this.tvTaxCode = tvTaxCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemItemVnptSignConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemItemVnptSignConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Rows handed to a RecyclerView must pass attachToParent false, since the recycler adds the
    // view itself; the parent still gives the row its layout params.
    View root = inflater.inflate(R.layout.item_item_vnpt_sign_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemItemVnptSignConfigBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    // Lookups run imgChecked, tvAccountName, tvCertificateSN, tvDescription, tvExpirationTime,
    // tvTaxCode; if tvDescription and tvTaxCode are both missing, id ends as tvDescription and
    // only that one is reported.
    missingId: {
      id = R.id.imgChecked;
      ImageView imgChecked = ViewBindings.findChildViewById(rootView, id);
      if (imgChecked == null) {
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

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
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

      // Reached only when all six views were found; the root must be a LinearLayout for this cast.
      return new ItemItemVnptSignConfigBinding((LinearLayout) rootView, imgChecked, tvAccountName, tvCertificateSN, tvDescription, tvExpirationTime, tvTaxCode);
    }
    // The message carries the full resource name of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
