/*
 * Binds the dialog_message layout to typed fields. The inflate overloads build the view tree and
 * hand its root to bind. bind looks up seven required children and throws if any is absent;
 * otherwise it passes them to the private constructor. Callers then reach each child through a
 * final field instead of calling findViewById. The root must be a LinearLayout, because bind casts
 * it to one.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;

public final class DialogMessageBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, whose LinearLayout return type is narrower than the
   * View that ViewBinding declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout lnTitle;

  @NonNull
  public final AppCompatTextView tvClose;

  @NonNull
  public final AppCompatTextView tvContinue;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vTitle;

  private DialogMessageBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivClose,
      @NonNull LinearLayout lnTitle, @NonNull AppCompatTextView tvClose,
      @NonNull AppCompatTextView tvContinue, @NonNull AppCompatTextView tvMessage,
      @NonNull AppCompatTextView tvTitle, @NonNull View vTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.lnTitle = lnTitle;
    this.tvClose = tvClose;
    this.tvContinue = tvContinue;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to resolve the root's layout_ attributes against,
    // so they are dropped, and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to size the root, and attaching is done by hand so that the
    // inflater hands back the layout's own root rather than the parent; parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMessageBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    // Each failed lookup breaks out with id still holding the ID it tried, and the lookups run in
    // field order. For example, if both lnTitle and tvTitle are missing, the error names lnTitle.
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lnTitle;
      LinearLayout lnTitle = ViewBindings.findChildViewById(rootView, id);
      if (lnTitle == null) {
        break missingId;
      }

      id = R.id.tvClose;
      AppCompatTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      AppCompatTextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vTitle;
      View vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; a root that is not a LinearLayout fails here
      // with ClassCastException, not the missing-view error.
      return new DialogMessageBinding((LinearLayout) rootView, ivClose, lnTitle, tvClose,
          tvContinue, tvMessage, tvTitle, vTitle);
    }
    // getResourceName yields the full package:type/entry form, so the message ends in something
    // like the package name followed by :id/tvMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
