/*
 * Holds the views of the activity_ticket_cancel layout: a ConstraintLayout root and one
 * FrameLayout with the id frmContainer. Both inflate overloads end in bind, which resolves the
 * child once and throws if it is absent, so a binding never holds a null view.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;

public final class ActivityTicketCancelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frmContainer;

  /**
   * The constructor is private, so instances come only from bind, after the lookup succeeds.
   */
  private ActivityTicketCancelBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frmContainer) {
    this.rootView = rootView;
    this.frmContainer = frmContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // getRoot returns the ConstraintLayout itself, not a copy, so changes made through it affect
    // the live tree.
    return rootView;
  }

  @NonNull
  public static ActivityTicketCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no LayoutParams during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached and attached by hand if asked. A true flag with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.activity_ticket_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicketCancelBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.frmContainer;
      FrameLayout frmContainer = ViewBindings.findChildViewById(rootView, id);
      if (frmContainer == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityTicketCancelBinding((ConstraintLayout) rootView, frmContainer);
    }
    // The resource name makes the exception message show a readable id rather than an int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
