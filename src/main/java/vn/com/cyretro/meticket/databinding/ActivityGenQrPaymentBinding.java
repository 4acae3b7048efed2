package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;

/**
 * An object containing a references to all top-level views of a layout.
 * <p>
 * It also has <code>inflate</code> methods to inflate the correct layout for a root ViewGroup.
 * The root object that is always associated with the layout as the <code>getRoot()</code> method.
 */
public final class ActivityGenQrPaymentBinding  implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so a different root type fails with ClassCastException.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final FrameLayout frmRoot;

  private ActivityGenQrPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frmRoot) {
    this.rootView = rootView;
    this.frmRoot = frmRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGenQrPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGenQrPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the inflated root, not the parent, is bound. addView
    // below attaches it when asked, and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_gen_qr_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGenQrPaymentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Only frmRoot is required. If it is absent, the message names its id and no binding is
    // returned.
    missingId: {
      id = R.id.frmRoot;
      FrameLayout frmRoot = ViewBindings.findChildViewById(rootView, id);
      if (frmRoot == null) {
        break missingId;
      }

      return new ActivityGenQrPaymentBinding((LinearLayout) rootView, frmRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
