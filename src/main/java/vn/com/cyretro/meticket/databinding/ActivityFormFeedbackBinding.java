/*
 * Binds the layout activity_form_feedback to its LinearLayout root and six child views: an
 * EditText, an AppCompatImageView, two LinearLayouts and two TextViews. The inflate methods build
 * the tree and pass it to bind, which finds each view by id. bind then either builds the instance
 * through the private constructor or throws a NullPointerException naming the first missing id.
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
public final class ActivityFormFeedbackBinding  implements ViewBinding {
  /**
   * Returned by getRoot(); it is the view given to bind, cast to LinearLayout.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final EditText edtContent;

  @NonNull public final AppCompatImageView ivBack;

  @NonNull public final LinearLayout lnContent;

  @NonNull public final LinearLayout lnFilter;

  @NonNull public final TextView tvSend;

  @NonNull public final TextView tvTitle;

  /**
   * Called only from bind once all six lookups returned non-null views, so every field is non-null
   * for the life of the object.
   */
  private ActivityFormFeedbackBinding(@NonNull LinearLayout rootView, @NonNull EditText edtContent,
      @NonNull AppCompatImageView ivBack, @NonNull LinearLayout lnContent,
      @NonNull LinearLayout lnFilter, @NonNull TextView tvSend, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edtContent = edtContent;
    this.ivBack = ivBack;
    this.lnContent = lnContent;
    this.lnFilter = lnFilter;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFormFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFormFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams; attaching is done by hand below, so the inflater
    // returns the layout root itself.
    View root = inflater.inflate(R.layout.activity_form_feedback, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFormFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A failed check breaks out of this block with id set to the view that was not found, skipping
    // the return.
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the tree's root is not a LinearLayout, even if all
      // six views were found.
      return new ActivityFormFeedbackBinding((LinearLayout) rootView, edtContent, ivBack,
          lnContent, lnFilter, tvSend, tvTitle);
    }
    // Turns the id into its resource name, for example one ending in id/tvSend when tvSend is the
    // first missing view, so the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
