/*
 * Binds the fragment_ticket_issued_holder layout, whose only required child is a FrameLayout
 * container under a LinearLayout root. inflate inflates the layout unattached, adds it to the
 * parent only when asked, and hands the root to bind. bind then either builds the binding or
 * throws, naming the missing container ID.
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

public final class FragmentTicketIssuedHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frmContainer;

  private FragmentTicketIssuedHolderBinding(@NonNull LinearLayout rootView,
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
  public static FragmentTicketIssuedHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketIssuedHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ticket_issued_holder, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketIssuedHolderBinding bind(@NonNull View rootView) {
    int id = R.id.frmContainer;
    // Returns null when no view under the root has this ID.
    FrameLayout frmContainer = ViewBindings.findChildViewById(rootView, id);
    if (frmContainer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout or this cast throws.
    return new FragmentTicketIssuedHolderBinding((LinearLayout) rootView, frmContainer);
  }
}
