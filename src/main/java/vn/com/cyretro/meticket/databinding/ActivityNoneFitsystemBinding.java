/*
 * Binds a layout with a LinearLayout root whose only required child is a container frame; unlike
 * the bindings with two children, it has no status bar view. inflate hands the inflated root to
 * bind, which returns the binding or throws naming the container id when it is missing.
 */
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

public final class ActivityNoneFitsystemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frmContainer;

  /**
   * Private, so a binding is built only after bind finds the frame.
   */
  private ActivityNoneFitsystemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frmContainer) {
    this.rootView = rootView;
    this.frmContainer = frmContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoneFitsystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoneFitsystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the layout root is returned; with attachToParent true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.activity_none_fitsystem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoneFitsystemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // With a single lookup, id can only be R.id.frmContainer when the break runs.
    missingId: {
      id = R.id.frmContainer;
      FrameLayout frmContainer = ViewBindings.findChildViewById(rootView, id);
      if (frmContainer == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityNoneFitsystemBinding((LinearLayout) rootView, frmContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so frmContainer is never null on a binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
