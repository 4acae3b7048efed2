/*
 * Binds the progress_dialog layout: a LinearLayout root holding a done icon, a message text, a
 * progress bar and the rlProgress container. inflate builds the tree and defers to bind. bind
 * finds four children by id and reuses the root itself as lnMain. Construction stops with an
 * exception naming the first id that is absent.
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

public final class ProgressDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivDone;

  /**
   * Same object as the root: bind assigns it from rootView instead of looking it up, so lnMain and
   * getRoot() return one view.
   */
  @NonNull
  public final LinearLayout lnMain;

  @NonNull
  public final TextView message;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlProgress;

  private ProgressDialogBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivDone,
      @NonNull LinearLayout lnMain, @NonNull TextView message, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlProgress) {
    this.rootView = rootView;
    this.ivDone = ivDone;
    this.lnMain = lnMain;
    this.message = message;
    this.progressBar = progressBar;
    this.rlProgress = rlProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivDone;
      AppCompatImageView ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      // No lookup or null check is needed, since the root itself serves as lnMain; the cast fails
      // if the root is not a LinearLayout.
      LinearLayout lnMain = (LinearLayout) rootView;

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The layout id is progress_bar while the field is progressBar; if this view is absent, the
      // exception names progress_bar.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlProgress;
      RelativeLayout rlProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlProgress == null) {
        break missingId;
      }

      return new ProgressDialogBinding((LinearLayout) rootView, ivDone, lnMain, message,
          progressBar, rlProgress);
    }
    // After a break, id names the failed lookup. For example, it holds rlProgress when the first
    // three children exist but rlProgress does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
