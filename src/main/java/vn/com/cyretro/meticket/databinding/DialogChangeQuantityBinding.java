/*
 * Provides typed access to the dialog_change_quantity layout: a LinearLayout root with an edit
 * field, two image views and two text views. inflate produces the view tree and passes it to bind.
 * bind finds the five children by ID in a fixed order and builds the object only when all of them
 * are present. Otherwise it reports the first missing ID in a NullPointerException.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;

public final class DialogChangeQuantityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * edtQuantity is an AppCompatEditText, so any value read from it is text. Parsing and range
   * checks are left to the caller.
   */
  @NonNull
  public final AppCompatEditText edtQuantity;

  @NonNull
  public final AppCompatImageView ivDecrease;

  @NonNull
  public final AppCompatImageView ivIncrease;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so every instance goes through bind and has all six views set to non-null values.
   */
  private DialogChangeQuantityBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText edtQuantity, @NonNull AppCompatImageView ivDecrease,
      @NonNull AppCompatImageView ivIncrease, @NonNull AppCompatTextView tvConfirm,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.edtQuantity = edtQuantity;
    this.ivDecrease = ivDecrease;
    this.ivIncrease = ivIncrease;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeQuantityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. With attaching done separately below, the returned view
    // is always the layout root, while parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.dialog_change_quantity, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeQuantityBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this labeled block. The method then throws instead of
    // returning, and id still holds the ID of the view that was missing.
    missingId: {
      id = R.id.edtQuantity;
      AppCompatEditText edtQuantity = ViewBindings.findChildViewById(rootView, id);
      if (edtQuantity == null) {
        break missingId;
      }

      id = R.id.ivDecrease;
      AppCompatImageView ivDecrease = ViewBindings.findChildViewById(rootView, id);
      if (ivDecrease == null) {
        break missingId;
      }

      id = R.id.ivIncrease;
      AppCompatImageView ivIncrease = ViewBindings.findChildViewById(rootView, id);
      if (ivIncrease == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if bind receives a root other than a LinearLayout.
      return new DialogChangeQuantityBinding((LinearLayout) rootView, edtQuantity, ivDecrease,
          ivIncrease, tvConfirm, tvTitle);
    }
    // With ivIncrease missing, id equals R.id.ivIncrease, and the message reads "Missing required
    // view with ID: vn.com.cyretro.meticket:id/ivIncrease".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
