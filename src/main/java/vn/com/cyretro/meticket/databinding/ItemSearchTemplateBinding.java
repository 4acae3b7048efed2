/*
 * Wraps the item_search_template layout, whose root is a single TextView, behind a typed field.
 * Both inflate overloads build that view and pass it to bind, and bind can also wrap a view that
 * already exists.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.com.cyretro.meticket.R;

public final class ItemSearchTemplateBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTemplateName;

  private ItemSearchTemplateBinding(@NonNull TextView rootView,
      @NonNull TextView tvTemplateName) {
    this.rootView = rootView;
    this.tvTemplateName = tvTemplateName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here; passing parent only supplies layout params for
    // the root. If attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.item_search_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchTemplateBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the text view itself, so tvTemplateName and getRoot() return one object, and a
    // root of another type throws ClassCastException.
    TextView tvTemplateName = (TextView) rootView;
    return new ItemSearchTemplateBinding((TextView) rootView, tvTemplateName
    );
  }
}
