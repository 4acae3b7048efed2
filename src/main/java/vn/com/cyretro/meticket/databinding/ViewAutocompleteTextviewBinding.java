/*
 * Binds the view_autocomplete_textview layout, whose root is a RelativeLayout, to four typed child
 * fields. The fields are an AutoCompleteTextView, a dropdown image, a clear button and a
 * LinearLayout. The inflate overloads create the tree and pass it to bind. bind resolves each
 * child by id in turn and fails on the first one that is absent. Only the private constructor sets
 * the fields, so every instance comes from a successful bind.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;

public final class ViewAutocompleteTextviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoCompleteTextView etAutoCompleteSearch;

  @NonNull
  public final AppCompatImageView imgDropdownInventory;

  @NonNull
  public final ImageButton ivClear;

  @NonNull
  public final LinearLayout lnButton;

  private ViewAutocompleteTextviewBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoCompleteTextView etAutoCompleteSearch,
      @NonNull AppCompatImageView imgDropdownInventory, @NonNull ImageButton ivClear,
      @NonNull LinearLayout lnButton) {
    this.rootView = rootView;
    this.etAutoCompleteSearch = etAutoCompleteSearch;
    this.imgDropdownInventory = imgDropdownInventory;
    this.ivClear = ivClear;
    this.lnButton = lnButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAutocompleteTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAutocompleteTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so that parent can supply layout parameters. The view is then
    // added explicitly only when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_autocomplete_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAutocompleteTextviewBinding bind(@NonNull View rootView) {
    // Tracks the id currently being resolved so the failure path below knows which child was
    // missing.
    int id;
    missingId: {
      // The four lookups are checked in order; if, say, ivClear is absent, the search stops there
      // and lnButton is never looked up.
      id = R.id.etAutoCompleteSearch;
      AutoCompleteTextView etAutoCompleteSearch = ViewBindings.findChildViewById(rootView, id);
      if (etAutoCompleteSearch == null) {
        break missingId;
      }

      id = R.id.imgDropdownInventory;
      AppCompatImageView imgDropdownInventory = ViewBindings.findChildViewById(rootView, id);
      if (imgDropdownInventory == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageButton ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.lnButton;
      LinearLayout lnButton = ViewBindings.findChildViewById(rootView, id);
      if (lnButton == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only at this point, after all children are found, so a
      // root of another type fails here with ClassCastException.
      return new ViewAutocompleteTextviewBinding((RelativeLayout) rootView, etAutoCompleteSearch,
          imgDropdownInventory, ivClear, lnButton);
    }
    // The resource name of the missing id is put into the message of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
