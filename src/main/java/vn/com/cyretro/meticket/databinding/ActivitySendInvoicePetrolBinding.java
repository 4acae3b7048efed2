/*
 * Binds R.layout.activity_send_invoice_petrol, whose only exposed view is its FrameLayout root, so
 * bind performs no child lookups.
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

public final class ActivitySendInvoicePetrolBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same object as rootView, because bind passes the one root view for both fields.
   */
  @NonNull
  public final FrameLayout frmRoot;

  private ActivitySendInvoicePetrolBinding(@NonNull FrameLayout rootView,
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
  public static ActivitySendInvoicePetrolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendInvoicePetrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_send_invoice_petrol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendInvoicePetrolBinding bind(@NonNull View rootView) {
    // This explicit check reports a null argument as a NullPointerException labelled rootView
    // before any cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's top element is not a FrameLayout.
    FrameLayout frmRoot = (FrameLayout) rootView;

    return new ActivitySendInvoicePetrolBinding((FrameLayout) rootView, frmRoot);
  }
}
