/*
 * Wraps the view tree of the view_add_edit_text_v2 layout in final, typed fields, with a
 * CustomEditTextV3 as the input. The inflate overloads build the tree and then call bind. bind
 * looks up each required child by id, reuses the root itself for lnMain and builds the binding
 * through the private constructor. A caller holding an already inflated tree can call bind
 * directly. The result refers only to views inside that tree.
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
import vn.com.cyretro.meticket.customview.CustomEditTextV3;

public final class ViewAddEditTextV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomEditTextV3 edtContent;

  @NonNull
  public final LinearLayout lnAddView;

  @NonNull
  public final LinearLayout lnContent;

  @NonNull
  public final LinearLayout lnContentMain;

  @NonNull
  public final LinearLayout lnMain;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDivider;

  private ViewAddEditTextV2Binding(@NonNull LinearLayout rootView,
      @NonNull CustomEditTextV3 edtContent, @NonNull LinearLayout lnAddView,
      @NonNull LinearLayout lnContent, @NonNull LinearLayout lnContentMain,
      @NonNull LinearLayout lnMain, @NonNull TextView tvContent, @NonNull TextView tvTitle,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.edtContent = edtContent;
    this.lnAddView = lnAddView;
    this.lnContent = lnContent;
    this.lnContentMain = lnContentMain;
    this.lnMain = lnMain;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddEditTextV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddEditTextV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is never attached by the inflater itself; parent, when given, only shapes the
    // layout parameters. addView then attaches it if requested, which throws if parent is null.
    View root = inflater.inflate(R.layout.view_add_edit_text_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddEditTextV2Binding bind(@NonNull View rootView) {
    // Updated before every lookup so that, when a lookup fails, the exception can report the exact
    // id that was not found.
    int id;
    missingId: {
      // Each lookup must succeed before the next runs. For example, a layout lacking tvTitle
      // passes the first four lookups and the lnMain cast, then breaks with id set to
      // R.id.tvTitle.
      id = R.id.edtContent;
      CustomEditTextV3 edtContent = ViewBindings.findChildViewById(rootView, id);
      if (edtContent == null) {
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

      // lnMain is the root, not a child, so it is taken by casting rootView; this throws
      // ClassCastException if the root is some other view type.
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

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new ViewAddEditTextV2Binding((LinearLayout) rootView, edtContent, lnAddView, lnContent,
          lnContentMain, lnMain, tvContent, tvTitle, viewDivider);
    }
    // Reached only through a break, and turns the recorded id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
