/*
 * Wraps the item_hsm_sign_config layout. bind looks up two image views and one text view under a
 * ConstraintLayout root and keeps them in final fields. Each inflate builds the view tree first
 * and then passes it to bind, so both paths return a fully populated binding or throw. Callers
 * reach the child views through the public fields and the root through getRoot.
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

public final class ItemHsmSignConfigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgChecked;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final TextView tvHSM;

  private ItemHsmSignConfigBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgChecked, @NonNull AppCompatImageView imgIcon,
      @NonNull TextView tvHSM) {
    this.rootView = rootView;
    this.imgChecked = imgChecked;
    this.imgIcon = imgIcon;
    this.tvHSM = tvHSM;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHsmSignConfigBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so a break out of this labeled block leaves id
    // holding the first child that was not found. For example, if imgChecked is found but imgIcon
    // is not, id stays R.id.imgIcon and the tvHSM lookup is skipped.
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

      id = R.id.tvHSM;
      TextView tvHSM = ViewBindings.findChildViewById(rootView, id);
      if (tvHSM == null) {
        break missingId;
      }

      // The root is cast only after all three children are found. A root of another type fails
      // here with ClassCastException rather than with the missing-id error.
      return new ItemHsmSignConfigBinding((ConstraintLayout) rootView, imgChecked, imgIcon, tvHSM);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemHsmSignConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHsmSignConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it. Attaching is always
    // left off here and done by addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_hsm_sign_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
