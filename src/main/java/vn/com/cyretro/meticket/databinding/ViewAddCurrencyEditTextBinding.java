/*
 * Binds the view_add_currency_edit_text layout, which pairs a CurrencyEditText with title, hint
 * and content texts, a divider and nested containers. inflate builds the tree and calls bind. bind
 * looks up eight children by id and uses the LinearLayout root directly as lnMain, so the root is
 * reachable both through getRoot and through lnMain. Any absent child aborts construction with an
 * exception naming its id.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.customview.CurrencyEditText;

public final class ViewAddCurrencyEditTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup result is assigned to CurrencyEditText, so the view with id edContent must be of
   * that class; otherwise the assignment throws ClassCastException.
   */
  @NonNull
  public final CurrencyEditText edContent;

  @NonNull
  public final LinearLayout lnAddView;

  @NonNull
  public final LinearLayout lnContent;

  /**
   * Typed FrameLayout: bind assigns the view found under lnContentMain to this type, so that view
   * must be a FrameLayout or a subclass of it.
   */
  @NonNull
  public final FrameLayout lnContentMain;

  @NonNull
  public final LinearLayout lnMain;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleHint;

  /**
   * Held as a plain View, so any view type under viewDivider is accepted.
   */
  @NonNull
  public final View viewDivider;

  private ViewAddCurrencyEditTextBinding(@NonNull LinearLayout rootView,
      @NonNull CurrencyEditText edContent, @NonNull LinearLayout lnAddView,
      @NonNull LinearLayout lnContent, @NonNull FrameLayout lnContentMain,
      @NonNull LinearLayout lnMain, @NonNull TextView tvContent, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleHint, @NonNull View viewDivider) {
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
  public static ViewAddCurrencyEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddCurrencyEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand only when attachToParent is true; parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.view_add_currency_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddCurrencyEditTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.edContent;
      CurrencyEditText edContent = ViewBindings.findChildViewById(rootView, id);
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
      FrameLayout lnContentMain = ViewBindings.findChildViewById(rootView, id);
      if (lnContentMain == null) {
        break missingId;
      }

      // lnMain is the root itself, so it gets no id lookup and no null check; the cast throws if
      // the root is not a LinearLayout.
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

      return new ViewAddCurrencyEditTextBinding((LinearLayout) rootView, edContent, lnAddView,
          lnContent, lnContentMain, lnMain, tvContent, tvTitle, tvTitleHint, viewDivider);
    }
    // id holds the failed lookup's id. For example, with edContent present and lnAddView absent,
    // the message names lnAddView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
