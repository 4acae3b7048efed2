/*
 * Binds the views of the layout_custom_edit_text_v3 layout, which is inflated straight into a
 * caller's parent instead of getting a root of its own. inflate adds the layout's views to parent
 * and then binds parent itself, so getRoot returns that parent. bind finds the text input, its
 * layout, the error text and the separator by id and throws on the first one missing.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import vn.com.cyretro.meticket.R;

public final class LayoutCustomEditTextV3Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextInputEditText textInputEditText;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final AppCompatTextView tvError;

  @NonNull
  public final View vSeparate;

  private LayoutCustomEditTextV3Binding(@NonNull View rootView,
      @NonNull TextInputEditText textInputEditText, @NonNull TextInputLayout textInputLayout,
      @NonNull AppCompatTextView tvError, @NonNull View vSeparate) {
    this.rootView = rootView;
    this.textInputEditText = textInputEditText;
    this.textInputLayout = textInputLayout;
    this.tvError = tvError;
    this.vSeparate = vSeparate;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent and no attach flag, because this inflate always adds the
   * layout's views into parent.
   */
  @NonNull
  public static LayoutCustomEditTextV3Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at runtime, so this test turns a null parent into an immediate
    // NullPointerException labelled parent before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_custom_edit_text_v3, parent);
    // Binding parent rather than a fresh root means the lookups scan all of parent's children; if
    // parent already holds views with these ids, findChildViewById returns the first match in
    // child order.
    return bind(parent);
  }

  @NonNull
  public static LayoutCustomEditTextV3Binding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with id holding that view's id.
    int id;
    missingId: {
      id = R.id.textInputEditText;
      TextInputEditText textInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.tvError;
      AppCompatTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.vSeparate;
      View vSeparate = ViewBindings.findChildViewById(rootView, id);
      if (vSeparate == null) {
        break missingId;
      }

      // rootView is stored uncast because the root of this binding may be any View.
      return new LayoutCustomEditTextV3Binding(rootView, textInputEditText, textInputLayout,
          tvError, vSeparate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
