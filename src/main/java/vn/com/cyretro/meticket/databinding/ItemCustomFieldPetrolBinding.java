/*
 * Binds the item_custom_field_petrol layout, rooted in a FrameLayout, to seven typed views: two
 * TextInputLayout containers, a TextInputEditText, a CurrencyEditText, two image views and a text
 * view. inflate builds the view and passes it to bind, which looks each child up by id in
 * declaration order and only then constructs the instance, so all fields are final and non-null.
 * Any absent child stops binding with an exception naming its resource.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.customview.CurrencyEditText;

public final class ItemCustomFieldPetrolBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CurrencyEditText edCurrency;

  @NonNull
  public final TextInputEditText edText;

  @NonNull
  public final AppCompatImageView ivDate;

  @NonNull
  public final AppCompatImageView ivScanLicensePlate;

  @NonNull
  public final TextInputLayout tiCurrency;

  @NonNull
  public final TextInputLayout tiText;

  @NonNull
  public final AppCompatTextView tvPercent;

  /**
   * Private so that instances come only from bind; arguments are positional and tiCurrency and
   * tiText share a type, so swapping them compiles but binds the wrong views.
   */
  private ItemCustomFieldPetrolBinding(@NonNull FrameLayout rootView,
      @NonNull CurrencyEditText edCurrency, @NonNull TextInputEditText edText,
      @NonNull AppCompatImageView ivDate, @NonNull AppCompatImageView ivScanLicensePlate,
      @NonNull TextInputLayout tiCurrency, @NonNull TextInputLayout tiText,
      @NonNull AppCompatTextView tvPercent) {
    this.rootView = rootView;
    this.edCurrency = edCurrency;
    this.edText = edText;
    this.ivDate = ivDate;
    this.ivScanLicensePlate = ivScanLicensePlate;
    this.tiCurrency = tiCurrency;
    this.tiText = tiText;
    this.tvPercent = tvPercent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomFieldPetrolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomFieldPetrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the item view as the result for bind; the parent still
    // lends its layout params, and addView below runs only when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_custom_field_petrol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomFieldPetrolBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.edCurrency;
      // The assignment casts the found view to CurrencyEditText, so a plain EditText under this id
      // fails with ClassCastException instead of the missing-view error.
      CurrencyEditText edCurrency = ViewBindings.findChildViewById(rootView, id);
      if (edCurrency == null) {
        break missingId;
      }

      id = R.id.edText;
      TextInputEditText edText = ViewBindings.findChildViewById(rootView, id);
      if (edText == null) {
        break missingId;
      }

      id = R.id.ivDate;
      AppCompatImageView ivDate = ViewBindings.findChildViewById(rootView, id);
      if (ivDate == null) {
        break missingId;
      }

      id = R.id.ivScanLicensePlate;
      AppCompatImageView ivScanLicensePlate = ViewBindings.findChildViewById(rootView, id);
      if (ivScanLicensePlate == null) {
        break missingId;
      }

      id = R.id.tiCurrency;
      TextInputLayout tiCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tiCurrency == null) {
        break missingId;
      }

      id = R.id.tiText;
      TextInputLayout tiText = ViewBindings.findChildViewById(rootView, id);
      if (tiText == null) {
        break missingId;
      }

      id = R.id.tvPercent;
      AppCompatTextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      // rootView must be a FrameLayout; the cast runs only after all seven lookups have succeeded.
      return new ItemCustomFieldPetrolBinding((FrameLayout) rootView, edCurrency, edText, ivDate,
          ivScanLicensePlate, tiCurrency, tiText, tvPercent);
    }
    // For example, if only tiText is absent, five lookups succeed, id holds R.id.tiText at the
    // break and tvPercent is never looked up; getResourceName returns the package:id/name form
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
