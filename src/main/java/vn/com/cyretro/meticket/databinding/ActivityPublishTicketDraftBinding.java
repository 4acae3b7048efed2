/*
 * Wraps the activity_publish_ticket_draft layout, whose only named view is its FrameLayout root.
 * inflate inflates the layout and hands it to bind. bind keeps that one root under two names,
 * rootView for getRoot and the public frmRoot, which are therefore always the same object.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.com.cyretro.meticket.R;

public final class ActivityPublishTicketDraftBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frmRoot;

  private ActivityPublishTicketDraftBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frmRoot) {
    this.rootView = rootView;
    this.frmRoot = frmRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishTicketDraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishTicketDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. When attachToParent is true,
    // attaching is done next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_publish_ticket_draft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishTicketDraftBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView" rather than later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // frmRoot is the root, not a child, so nothing is looked up. A root that is not a FrameLayout
    // throws ClassCastException.
    FrameLayout frmRoot = (FrameLayout) rootView;

    return new ActivityPublishTicketDraftBinding((FrameLayout) rootView, frmRoot);
  }
}
