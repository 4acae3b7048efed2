/*
 * Wraps the dialog_awaiting_approval layout, exposing its LinearLayout root and five children as
 * typed fields. The children are a RelativeLayout, an image view, a ProgressBar and two TextViews.
 * inflate builds the view tree and hands it to bind. bind resolves each child by ID in declaration
 * order and constructs the binding only when every lookup succeeds. If any lookup fails, a
 * NullPointerException names the absent ID.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;

public final class DialogAwaitingApprovalBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout, so callers can use it as a layout without casting.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnRecheck is typed as a RelativeLayout, not a button class, so click handling goes on the
   * layout view itself.
   */
  @NonNull
  public final RelativeLayout btnRecheck;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvTitle2;

  private DialogAwaitingApprovalBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnRecheck, @NonNull AppCompatImageView ivClose,
      @NonNull ProgressBar progress, @NonNull TextView tvButton, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.btnRecheck = btnRecheck;
    this.ivClose = ivClose;
    this.progress = progress;
    this.tvButton = tvButton;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAwaitingApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAwaitingApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. The optional attach below keeps the return value as the
    // inflated root, which is what bind needs.
    View root = inflater.inflate(R.layout.dialog_awaiting_approval, parent, false);
    if (attachToParent) {
      // This step requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAwaitingApprovalBinding bind(@NonNull View rootView) {
    int id;
    // The block is exited early by the first null lookup. The five lookups therefore run in order,
    // and the ones after a missing view are skipped.
    missingId: {
      id = R.id.btnRecheck;
      RelativeLayout btnRecheck = ViewBindings.findChildViewById(rootView, id);
      if (btnRecheck == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tvButton;
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // Reached only when all five children were found. The root must be a LinearLayout for this
      // cast to succeed.
      return new DialogAwaitingApprovalBinding((LinearLayout) rootView, btnRecheck, ivClose,
          progress, tvButton, tvTitle2);
    }
    // If progress were the missing view, id would equal R.id.progress here, and the message would
    // end with vn.com.cyretro.meticket:id/progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
