/*
 * Wraps the report-preview layout, which exposes no child views, only its ConstraintLayout root.
 * inflate builds the tree from activity_preview_report and bind just checks and casts that root.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import vn.com.cyretro.meticket.R;

public final class ActivityPreviewReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityPreviewReportBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. Attaching is done below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_preview_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewReportBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView" instead of later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a ConstraintLayout, or ClassCastException is thrown.
    return new ActivityPreviewReportBinding((ConstraintLayout) rootView);
  }
}
