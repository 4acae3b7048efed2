/*
 * Gives typed access to the views of the view_add_edit_text layout so callers need no lookups of
 * their own. Either inflate overload builds the view tree and passes its root to bind. bind finds
 * each required child by id, casts the root to LinearLayout and passes everything to the private
 * constructor. bind can also wrap a tree that was inflated elsewhere. Every field is final and set
 * once, so a binding stays tied to the single tree it was made from.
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

public final class ViewAddEditTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edContent;

  @NonNull
  public final LinearLayout lnAddView;

  @NonNull
  public final LinearLayout lnContent;

  @NonNull
  public final LinearLayout lnContentMain;

  /**
   * Holds the same object as the private root, because bind casts rootView for this field rather
   * than searching for it.
   */
  @NonNull
  public final LinearLayout lnMain;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleHint;

  @NonNull
  public final View viewDivider;

  private ViewAddEditTextBinding(@NonNull LinearLayout rootView, @NonNull EditText edContent,
      @NonNull LinearLayout lnAddView, @NonNull LinearLayout lnContent,
      @NonNull LinearLayout lnContentMain, @NonNull LinearLayout lnMain,
      @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull TextView tvTitleHint,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.edContent = edContent;
    this.lnAddView = lnAddView;
    this.lnContent = lnContent;
    this.lnContentMain = lnContentMain;
    this.lnMain = lnMain;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.tvTitleHint = tvTitleHint;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so parent only supplies layout
    // parameters. Attaching is then done with addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_add_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddEditTextBinding bind(@NonNull View rootView) {
    // Always holds the last id tried, so after a break out of the labeled block it names the child
    // that could not be found.
    int id;
    missingId: {
      // Lookups run in field order and the first null ends the search. For example, if edContent
      // is found but lnAddView is not, id is left at R.id.lnAddView and the exception names that
      // view.
      id = R.id.edContent;
      EditText edContent = ViewBindings.findChildViewById(rootView, id);
      if (edContent == null) {
        break missingId;
      }

      id = R.id.lnAddView;
      LinearLayout lnAddView = ViewBindings.findChildViewById(rootView, id);
      if (lnAddView == null) {
        break missingId;
      }

      id = R.id.lnContent;
      LinearLayout lnContent = ViewBindings.findChildViewById(rootView, id);
      if (lnContent == null) {
        break missingId;
      }

      id = R.id.lnContentMain;
      LinearLayout lnContentMain = ViewBindings.findChildViewById(rootView, id);
      if (lnContentMain == null) {
        break missingId;
      }

      // The root is cast, not looked up by id; a root that is not a LinearLayout fails here with
      // ClassCastException before the remaining lookups.
      LinearLayout lnMain = (LinearLayout) rootView;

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

      id = R.id.tvTitleHint;
      TextView tvTitleHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHint == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new ViewAddEditTextBinding((LinearLayout) rootView, edContent, lnAddView, lnContent,
          lnContentMain, lnMain, tvContent, tvTitle, tvTitleHint, viewDivider);
    }
    // getResourceName returns the package:type/entry form of the id, and that text ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
