/*
 * Wraps the log-preview screen's layout in an object with typed references to its views. inflate
 * builds the tree from activity_preview_log and hands the root to bind. bind checks four required
 * children in order and fails on the first one that is absent. The LinearLayout root and the
 * fields then serve as the screen's only handles to the toolbar container, back image, title label
 * and WebView.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;

public final class ActivityPreviewLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout csToolbar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final TextView tvTitleDetail;

  @NonNull
  public final WebView webView;

  private ActivityPreviewLogBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout csToolbar, @NonNull AppCompatImageView ivBack,
      @NonNull TextView tvTitleDetail, @NonNull WebView webView) {
    this.rootView = rootView;
    this.csToolbar = csToolbar;
    this.ivBack = ivBack;
    this.tvTitleDetail = tvTitleDetail;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, and the root stays
   * unattached.
   */
  @NonNull
  public static ActivityPreviewLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so parent only supplies layout params. Attachment happens
    // in the next step, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_preview_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewLogBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by its resource name.
    int id;
    // The block is left at the first null result with id still holding the missing view's id. The
    // order of checks therefore decides which view is reported when several are absent.
    missingId: {
      id = R.id.csToolbar;
      ConstraintLayout csToolbar = ViewBindings.findChildViewById(rootView, id);
      if (csToolbar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvTitleDetail;
      TextView tvTitleDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDetail == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // All four views were found. The cast requires the root to be a LinearLayout and otherwise
      // throws ClassCastException.
      return new ActivityPreviewLogBinding((LinearLayout) rootView, csToolbar, ivBack, tvTitleDetail,
          webView);
    }
    // getResourceName turns the numeric id into a readable name. For example, a missing webView is
    // reported with a name ending in id/webView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
