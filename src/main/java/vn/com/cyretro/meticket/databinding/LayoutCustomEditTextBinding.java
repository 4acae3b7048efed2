/*
 * Binds the views of the layout_custom_edit_text layout to typed fields: an EditText, two
 * LinearLayouts, two TextViews and a divider View. Inflation goes through inflate, which passes
 * the new root to bind, and bind can also be called on a view inflated elsewhere. bind fetches
 * each child by id in a fixed order and throws on the first one that is absent, so a returned
 * binding has every field set.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;

public final class LayoutCustomEditTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edContent;

  @NonNull
  public final LinearLayout lnContentMain;

  @NonNull
  public final LinearLayout lnMain;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitleHint;

  @NonNull
  public final View viewDivider;

  private LayoutCustomEditTextBinding(@NonNull LinearLayout rootView, @NonNull EditText edContent,
      @NonNull LinearLayout lnContentMain, @NonNull LinearLayout lnMain,
      @NonNull TextView tvContent, @NonNull TextView tvTitleHint, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.edContent = edContent;
    this.lnContentMain = lnContentMain;
    this.lnMain = lnMain;
    this.tvContent = tvContent;
    this.tvTitleHint = tvTitleHint;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; with attachToParent true the root is added by addView afterwards,
    // which needs a non-null parent, while a parent given with false only shapes the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.layout_custom_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomEditTextBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with id holding that view's id.
    int id;
    missingId: {
      id = R.id.edContent;
      // findChildViewById searches only the children below rootView and returns null when rootView
      // is not a ViewGroup, so a non-group root fails at this first lookup.
      EditText edContent = ViewBindings.findChildViewById(rootView, id);
      if (edContent == null) {
        break missingId;
      }

      id = R.id.lnContentMain;
      LinearLayout lnContentMain = ViewBindings.findChildViewById(rootView, id);
      if (lnContentMain == null) {
        break missingId;
      }

      // lnMain and the root are the same LinearLayout, so lnMain is taken by cast rather than
      // looked up and is not part of the missing-view check.
      LinearLayout lnMain = (LinearLayout) rootView;

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitleHint;
      TextView tvTitleHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHint == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      // viewDivider is kept as a plain View, so a view of any type carrying this id satisfies the
      // check.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new LayoutCustomEditTextBinding((LinearLayout) rootView, edContent, lnContentMain,
          lnMain, tvContent, tvTitleHint, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
