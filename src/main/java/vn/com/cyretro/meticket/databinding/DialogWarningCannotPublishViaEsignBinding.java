/*
 * Wraps the dialog_warning_cannot_publish_via_esign layout, which has a ConstraintLayout root
 * holding a MaterialButton, an image and two TextViews. Callers inflate the layout or pass in an
 * existing root. bind then resolves the four children by ID, always in the same order, before the
 * private constructor stores them. Because construction only happens inside bind, a returned
 * instance has every field filled, and a missing child throws instead.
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

import com.google.android.material.button.MaterialButton;

import vn.com.cyretro.meticket.R;

public final class DialogWarningCannotPublishViaEsignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like the other view fields, this field is non-null from construction onward and is never
   * reassigned, so callers can attach listeners without null checks.
   */
  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DialogWarningCannotPublishViaEsignBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnClose, @NonNull AppCompatImageView ivIcon,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWarningCannotPublishViaEsignBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument overload with no parent and no attach. The root
    // therefore gets no layout params from a parent, which suits a dialog's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWarningCannotPublishViaEsignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching, then attaching with addView, gives the same tree as attaching
    // directly while still letting bind receive the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_warning_cannot_publish_via_esign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWarningCannotPublishViaEsignBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Each declared type must match the layout's view class. The generic lookup result is cast
      // on assignment, so, for example, a plain Button under btnClose would throw
      // ClassCastException here.
      id = R.id.btnClose;
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogWarningCannotPublishViaEsignBinding((ConstraintLayout) rootView, btnClose,
          ivIcon, tvContent, tvTitle);
    }
    // Reached only through a break, so id is the first of btnClose, ivIcon, tvContent or tvTitle
    // that came back null. Later IDs are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
