/*
 * Binds the layout activity_form_reason_rating to its LinearLayout root and five child views found
 * by id. inflate builds the tree and calls bind, which checks each lookup in turn. bind creates
 * the instance only when every view is present; otherwise it throws a NullPointerException
 * carrying the name of the first id it could not find.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;

/**
 * An object containing a references to all top-level views of a layout.
 * <p>
 * It also has <code>inflate</code> methods to inflate the correct layout for a root ViewGroup.
 * The root object that is always associated with the layout as the <code>getRoot()</code> method.
 */
public final class ActivityFormReasonRatingBinding  implements ViewBinding {
  /**
   * The same object bind received, cast to LinearLayout; getRoot() is its only accessor.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final EditText edtContent;

  @NonNull public final AppCompatImageView ivBack;

  @NonNull public final LinearLayout lnContent;

  @NonNull public final LinearLayout lnFilter;

  @NonNull public final TextView tvSend;

  /**
   * Private and reached only through bind, after all five views were found.
   */
  private ActivityFormReasonRatingBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtContent, @NonNull AppCompatImageView ivBack,
      @NonNull LinearLayout lnContent, @NonNull LinearLayout lnFilter, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.edtContent = edtContent;
    this.ivBack = ivBack;
    this.lnContent = lnContent;
    this.lnFilter = lnFilter;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFormReasonRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes get no LayoutParams at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFormReasonRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's root, which bind needs; the parent
    // still shapes its LayoutParams.
    View root = inflater.inflate(R.layout.activity_form_reason_rating, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this line throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFormReasonRatingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups go edtContent, ivBack, lnContent, lnFilter, tvSend; when several views are absent,
    // only the first in that order is reported.
    missingId: {
      id = R.id.edtContent;
      EditText edtContent = ViewBindings.findChildViewById(rootView, id);
      if (edtContent == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lnContent;
      LinearLayout lnContent = ViewBindings.findChildViewById(rootView, id);
      if (lnContent == null) {
        break missingId;
      }

      id = R.id.lnFilter;
      LinearLayout lnFilter = ViewBindings.findChildViewById(rootView, id);
      if (lnFilter == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      return new ActivityFormReasonRatingBinding((LinearLayout) rootView, edtContent, ivBack,
          lnContent, lnFilter, tvSend);
    }
    // Example: a layout without lnFilter but with edtContent, ivBack and lnContent leaves id as
    // R.id.lnFilter, and getResourceName gives its package:id/lnFilter name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
