/*
 * Binds the views of the layout_custom_auto_input_item layout to typed fields so callers reach
 * them without repeated lookups. Both inflate overloads inflate the layout and hand its root to
 * bind, which callers may also call directly on a view inflated elsewhere. bind resolves each
 * required child by id, stops with an exception at the first one missing, and wraps the vSeparate
 * child in a nested DividerGrayBinding. The root LinearLayout is returned by getRoot and is also
 * held as the lnMain field.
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

public final class LayoutCustomAutoInputItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final LinearLayout lnMain;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  /**
   * Nested binding for the divider, built by passing the vSeparate child to
   * DividerGrayBinding.bind, so the divider's own views are reached through it.
   */
  @NonNull
  public final DividerGrayBinding vSeparate;

  private LayoutCustomAutoInputItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivArrow, @NonNull LinearLayout lnMain, @NonNull TextView tvTitle,
      @NonNull TextView tvValue, @NonNull DividerGrayBinding vSeparate) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.lnMain = lnMain;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
    this.vSeparate = vSeparate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomAutoInputItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters during inflation, because attachment is passed as
   * false; with attachToParent true the root is added afterwards by addView, so parent must then
   * be non-null.
   */
  @NonNull
  public static LayoutCustomAutoInputItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_custom_auto_input_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomAutoInputItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with id holding that view's id.
    int id;
    missingId: {
      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // lnMain is the root itself, so it needs no lookup and can never be reported missing; a root
      // that is not a LinearLayout fails this cast with a ClassCastException.
      LinearLayout lnMain = (LinearLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.vSeparate;
      View vSeparate = ViewBindings.findChildViewById(rootView, id);
      if (vSeparate == null) {
        break missingId;
      }
      DividerGrayBinding binding_vSeparate = DividerGrayBinding.bind(vSeparate);

      return new LayoutCustomAutoInputItemBinding((LinearLayout) rootView, ivArrow, lnMain,
          tvTitle, tvValue, binding_vSeparate);
    }
    // Example: if tvTitle is found but tvValue is not, id still holds R.id.tvValue at the break,
    // so the exception message carries the resource name of tvValue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
