/*
 * Binds the offline-ticket layout's three LinearLayout sections and three TextViews to typed
 * fields, resolved once when the binding is created. Callers either inflate the layout through an
 * inflate overload or hand an already inflated tree to bind. Both paths share one check that every
 * expected child is present, and any absence aborts construction with an exception naming the id.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;

public final class FragmentOfflineTicketBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object passed into bind, so the layout's top element must
   * be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lnIssueError;

  @NonNull
  public final LinearLayout lnIssuingTicket;

  @NonNull
  public final LinearLayout lnMain;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvIssuingTicket;

  @NonNull
  public final TextView tvTotalTicket;

  private FragmentOfflineTicketBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lnIssueError, @NonNull LinearLayout lnIssuingTicket,
      @NonNull LinearLayout lnMain, @NonNull TextView tvDescription,
      @NonNull TextView tvIssuingTicket, @NonNull TextView tvTotalTicket) {
    this.rootView = rootView;
    this.lnIssueError = lnIssueError;
    this.lnIssuingTicket = lnIssuingTicket;
    this.lnMain = lnMain;
    this.tvDescription = tvDescription;
    this.tvIssuingTicket = tvIssuingTicket;
    this.tvTotalTicket = tvTotalTicket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfflineTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers without a container: the result is detached and its root gets no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfflineTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_offline_ticket, parent, false);
    // The inflater was told not to attach, so the view is added here only on request. This keeps
    // root pointing at the inflated layout whichever way the flag is set.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfflineTicketBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    // Each step stores the id in the shared local before looking it up, so after a break the
    // handler knows which lookup failed. For example, a layout lacking tvDescription passes the
    // three LinearLayout checks and breaks at the fourth.
    missingId: {
      id = R.id.lnIssueError;
      LinearLayout lnIssueError = ViewBindings.findChildViewById(rootView, id);
      if (lnIssueError == null) {
        break missingId;
      }

      id = R.id.lnIssuingTicket;
      LinearLayout lnIssuingTicket = ViewBindings.findChildViewById(rootView, id);
      if (lnIssuingTicket == null) {
        break missingId;
      }

      id = R.id.lnMain;
      LinearLayout lnMain = ViewBindings.findChildViewById(rootView, id);
      if (lnMain == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvIssuingTicket;
      TextView tvIssuingTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvIssuingTicket == null) {
        break missingId;
      }

      id = R.id.tvTotalTicket;
      TextView tvTotalTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTicket == null) {
        break missingId;
      }

      // Only reached when all six lookups found a view, so every public field of the binding is
      // non-null.
      return new FragmentOfflineTicketBinding((LinearLayout) rootView, lnIssueError,
          lnIssuingTicket, lnMain, tvDescription, tvIssuingTicket, tvTotalTicket);
    }
    // id holds the identifier of the first missing child. Its resource name goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
