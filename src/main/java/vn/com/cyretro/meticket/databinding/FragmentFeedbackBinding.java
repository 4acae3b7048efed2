/*
 * Gives typed access to the views of the fragment_feedback layout so callers don't repeat id
 * lookups. A binding comes either from inflate, which inflates the layout and can add it to a
 * parent, or from bind, which takes a root that is already inflated. Both routes end in bind. bind
 * looks up each required id in a fixed order, and the first one not found makes it throw, so a
 * returned binding has every field set. An instance holds only these view references and keeps no
 * other state.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;

public final class FragmentFeedbackBinding implements ViewBinding {
  /**
   * Root of the layout, typed as LinearLayout because bind casts the passed view to that class;
   * getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and assigned once in the constructor, so it keeps referring to
   * the view found at bind time even if the hierarchy is changed later.
   */
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivDone;

  @NonNull
  public final AppCompatImageView ivImageChange;

  @NonNull
  public final AppCompatImageView ivImageError;

  @NonNull
  public final AppCompatImageView ivImageSupport;

  @NonNull
  public final AppCompatImageView ivNavChange;

  @NonNull
  public final AppCompatImageView ivNavError;

  @NonNull
  public final AppCompatImageView ivNavSupport;

  @NonNull
  public final RelativeLayout rlChange;

  @NonNull
  public final RelativeLayout rlError;

  @NonNull
  public final RelativeLayout rlSupport;

  @NonNull
  public final AppCompatTextView tvChangeDescription;

  @NonNull
  public final AppCompatTextView tvChangeTitle;

  @NonNull
  public final AppCompatTextView tvErrorTitle;

  @NonNull
  public final AppCompatTextView tvSupportTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which calls this only after every lookup has
   * returned a non-null view.
   */
  private FragmentFeedbackBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivDone, @NonNull AppCompatImageView ivImageChange,
      @NonNull AppCompatImageView ivImageError, @NonNull AppCompatImageView ivImageSupport,
      @NonNull AppCompatImageView ivNavChange, @NonNull AppCompatImageView ivNavError,
      @NonNull AppCompatImageView ivNavSupport, @NonNull RelativeLayout rlChange,
      @NonNull RelativeLayout rlError, @NonNull RelativeLayout rlSupport,
      @NonNull AppCompatTextView tvChangeDescription, @NonNull AppCompatTextView tvChangeTitle,
      @NonNull AppCompatTextView tvErrorTitle, @NonNull AppCompatTextView tvSupportTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivDone = ivDone;
    this.ivImageChange = ivImageChange;
    this.ivImageError = ivImageError;
    this.ivImageSupport = ivImageSupport;
    this.ivNavChange = ivNavChange;
    this.ivNavError = ivNavError;
    this.ivNavSupport = ivNavSupport;
    this.rlChange = rlChange;
    this.rlError = rlError;
    this.rlSupport = rlSupport;
    this.tvChangeDescription = tvChangeDescription;
    this.tvChangeTitle = tvChangeTitle;
    this.tvErrorTitle = tvErrorTitle;
    this.tvSupportTitle = tvSupportTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same LinearLayout on every call: the view that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so layout_ attributes on the layout's root get
   * no parent to resolve against.
   */
  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when attaching: the parent here only supplies layout
    // params. With true, the inflater would return the parent instead of the layout's own root,
    // and the cast in bind would then apply to the wrong view.
    View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id if a required view is absent under
   * rootView, and ClassCastException if rootView is not a LinearLayout or a found view is not of
   * its field's class.
   */
  @NonNull
  public static FragmentFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the throw while id still holds the id that failed.
    missingId: {
      // Lookups run in field order, so when several views are missing only the first is reported;
      // for example, if ivBack is found but ivDone is not, id is R.id.ivDone when the block is
      // left.
      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDone;
      AppCompatImageView ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.ivImageChange;
      AppCompatImageView ivImageChange = ViewBindings.findChildViewById(rootView, id);
      if (ivImageChange == null) {
        break missingId;
      }

      id = R.id.ivImageError;
      AppCompatImageView ivImageError = ViewBindings.findChildViewById(rootView, id);
      if (ivImageError == null) {
        break missingId;
      }

      id = R.id.ivImageSupport;
      AppCompatImageView ivImageSupport = ViewBindings.findChildViewById(rootView, id);
      if (ivImageSupport == null) {
        break missingId;
      }

      id = R.id.ivNavChange;
      AppCompatImageView ivNavChange = ViewBindings.findChildViewById(rootView, id);
      if (ivNavChange == null) {
        break missingId;
      }

      id = R.id.ivNavError;
      AppCompatImageView ivNavError = ViewBindings.findChildViewById(rootView, id);
      if (ivNavError == null) {
        break missingId;
      }

      id = R.id.ivNavSupport;
      AppCompatImageView ivNavSupport = ViewBindings.findChildViewById(rootView, id);
      if (ivNavSupport == null) {
        break missingId;
      }

      id = R.id.rlChange;
      RelativeLayout rlChange = ViewBindings.findChildViewById(rootView, id);
      if (rlChange == null) {
        break missingId;
      }

      id = R.id.rlError;
      RelativeLayout rlError = ViewBindings.findChildViewById(rootView, id);
      if (rlError == null) {
        break missingId;
      }

      id = R.id.rlSupport;
      RelativeLayout rlSupport = ViewBindings.findChildViewById(rootView, id);
      if (rlSupport == null) {
        break missingId;
      }

      id = R.id.tvChangeDescription;
      AppCompatTextView tvChangeDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeDescription == null) {
        break missingId;
      }

      id = R.id.tvChangeTitle;
      AppCompatTextView tvChangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeTitle == null) {
        break missingId;
      }

      id = R.id.tvErrorTitle;
      AppCompatTextView tvErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTitle == null) {
        break missingId;
      }

      id = R.id.tvSupportTitle;
      AppCompatTextView tvSupportTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the LinearLayout cast of rootView is
      // checked only at this point.
      return new FragmentFeedbackBinding((LinearLayout) rootView, ivBack, ivDone, ivImageChange,
          ivImageError, ivImageSupport, ivNavChange, ivNavError, ivNavSupport, rlChange, rlError,
          rlSupport, tvChangeDescription, tvChangeTitle, tvErrorTitle, tvSupportTitle, tvTitle);
    }
    // Turns the numeric id into its full resource name, in the package:id/entry form, so the
    // message names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
