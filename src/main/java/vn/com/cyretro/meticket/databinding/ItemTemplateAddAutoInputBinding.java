/*
 * Gives typed access to the views of the item_template_add_auto_input layout: a LinearLayout root
 * and two TextViews. Both inflate overloads end in bind. bind looks up each child in a fixed order
 * and either returns a complete binding or throws an error naming the first missing id, so an
 * instance never holds a null view.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;

public final class ItemTemplateAddAutoInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind fills it by casting the root view, so this field and getRoot()
   * return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout lnChooseTemplate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  private ItemTemplateAddAutoInputBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lnChooseTemplate, @NonNull TextView tvTitle, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.lnChooseTemplate = lnChooseTemplate;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplateAddAutoInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateAddAutoInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only supplies layout params and inflate returns the layout root
    // itself. With true it would return the parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.item_template_add_auto_input, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateAddAutoInputBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the id that failed; a missing
    // tvValue leaves id equal to R.id.tvValue.
    missingId: {
      LinearLayout lnChooseTemplate = (LinearLayout) rootView;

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

      return new ItemTemplateAddAutoInputBinding((LinearLayout) rootView, lnChooseTemplate,
          tvTitle, tvValue);
    }
    // Turns the int id into its full resource name, so the error reads like "Missing required view
    // with ID: <package>:id/tvValue".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
