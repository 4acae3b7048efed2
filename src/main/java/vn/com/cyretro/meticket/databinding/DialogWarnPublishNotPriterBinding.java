/*
 * Binds the dialog_warn_publish_not_priter layout, a FrameLayout root holding an
 * AppCompatImageView, a LinearLayout and two TextViews. inflate creates the view tree and passes
 * it to bind. bind looks up the four children under the root and only then runs the private
 * constructor, so an instance never holds a null view. Callers use the fields for the children and
 * getRoot for the whole tree.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;

public final class DialogWarnPublishNotPriterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final TextView tvPrintAgain;

  @NonNull
  public final TextView tvSettingPrint;

  private DialogWarnPublishNotPriterBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull LinearLayout llButton,
      @NonNull TextView tvPrintAgain, @NonNull TextView tvSettingPrint) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llButton = llButton;
    this.tvPrintAgain = tvPrintAgain;
    this.tvSettingPrint = tvSettingPrint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWarnPublishNotPriterBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWarnPublishNotPriterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the return value the FrameLayout root even when a parent is
    // supplied for layout params.
    View root = inflater.inflate(R.layout.dialog_warn_publish_not_priter, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent because it is used directly here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWarnPublishNotPriterBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view, leaving its ID in id.
    int id;
    // Lookups follow field order; with llButton and tvSettingPrint both absent, the error names
    // llButton.
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llButton;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.tvPrintAgain;
      TextView tvPrintAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintAgain == null) {
        break missingId;
      }

      id = R.id.tvSettingPrint;
      TextView tvSettingPrint = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingPrint == null) {
        break missingId;
      }

      // Cast to FrameLayout only once all four lookups pass; a root of another type throws
      // ClassCastException at this point.
      return new DialogWarnPublishNotPriterBinding((FrameLayout) rootView, ivClose, llButton,
          tvPrintAgain, tvSettingPrint);
    }
    // Only the break path reaches here, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
