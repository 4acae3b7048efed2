/*
 * Binds R.layout.view_search, exposing the search EditText, the clear icon and the root
 * LinearLayout, which is also held as viewSearch. Both inflate overloads end in bind, which looks
 * up the two children by id in order and throws naming the first one missing.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;

/**
 * Class sinh từ layout view_search.xml
 *
 * <p>
 * LayoutId: R.layout.view_search
 */
public final class ViewSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final LinearLayout viewSearch;

  private ViewSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText edSearch,
      @NonNull AppCompatImageView ivClear, @NonNull LinearLayout viewSearch) {
    this.rootView = rootView;
    this.edSearch = edSearch;
    this.ivClear = ivClear;
    this.viewSearch = viewSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent feeds layout params only; addView does the attaching, so attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.view_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchBinding bind(@NonNull View rootView) {
    // The id of the first missing child is kept for the error message.
    int id;
    // Lookups run edSearch then ivClear; a missing one breaks to the throw with id still holding
    // its resource id, so if both are absent only edSearch is reported.
    missingId: {
      id = R.id.edSearch;
      EditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.ivClear;
      AppCompatImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      // viewSearch is the root view cast again, not a child, so it is the same object that getRoot
      // returns.
      LinearLayout viewSearch = (LinearLayout) rootView;

      return new ViewSearchBinding((LinearLayout) rootView, edSearch, ivClear, viewSearch);
    }
    // Resolving the id to its resource name makes the exception message name the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
