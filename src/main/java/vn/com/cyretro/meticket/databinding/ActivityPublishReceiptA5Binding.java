/*
 * Wraps the activity_publish_receipt_a5 layout, whose only named view is its FrameLayout root.
 * inflate inflates the layout and passes it to bind. bind stores that single root in both rootView
 * and frmRoot, so getRoot and frmRoot return the same object.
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

public final class ActivityPublishReceiptA5Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frmRoot;

  private ActivityPublishReceiptA5Binding(@NonNull FrameLayout rootView,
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
  public static ActivityPublishReceiptA5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishReceiptA5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. Attaching happens below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_publish_receipt_a5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishReceiptA5Binding bind(@NonNull View rootView) {
    // A null root is rejected with the message "rootView" before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // frmRoot is the root view itself, so no child lookup is needed. A non-FrameLayout root throws
    // ClassCastException.
    FrameLayout frmRoot = (FrameLayout) rootView;

    return new ActivityPublishReceiptA5Binding((FrameLayout) rootView, frmRoot);
  }
}
