/*
 * Binds the item_ticket_cancel layout: a LinearLayout root holding one ImageButton and five
 * TextViews. inflate optionally attaches the inflated root to a parent and then calls bind. bind
 * resolves the six children one by one in a fixed order, stops at the first that is absent, and
 * throws an exception naming it. As a result a constructed binding always has every field set.
 * Callers reach the views through the public final fields, which cannot be reassigned after
 * construction.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;

public final class ItemTicketCancelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id inside the root like the text views below, not taken from the root itself.
   */
  @NonNull
  public final ImageButton ibDelete;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvTicketDate;

  @NonNull
  public final TextView tvTicketNo;

  @NonNull
  public final TextView tvTicketPrice;

  @NonNull
  public final TextView tvTicketTitle;

  /**
   * Private, so instances come only from bind after all six lookups have succeeded.
   */
  private ItemTicketCancelBinding(@NonNull LinearLayout rootView, @NonNull ImageButton ibDelete,
      @NonNull TextView tvNo, @NonNull TextView tvTicketDate, @NonNull TextView tvTicketNo,
      @NonNull TextView tvTicketPrice, @NonNull TextView tvTicketTitle) {
    this.rootView = rootView;
    this.ibDelete = ibDelete;
    this.tvNo = tvNo;
    this.tvTicketDate = tvTicketDate;
    this.tvTicketNo = tvTicketNo;
    this.tvTicketPrice = tvTicketPrice;
    this.tvTicketTitle = tvTicketTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so root stays the layout root and bind searches the
    // right tree.
    View root = inflater.inflate(R.layout.item_ticket_cancel, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketCancelBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path
    // below.
    missingId: {
      // Lookups run in this order, and only the first failure is reported: if both tvNo and
      // tvTicketPrice are missing, the error names tvNo.
      id = R.id.ibDelete;
      ImageButton ibDelete = ViewBindings.findChildViewById(rootView, id);
      if (ibDelete == null) {
        break missingId;
      }

      id = R.id.tvNo;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvTicketDate;
      TextView tvTicketDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketDate == null) {
        break missingId;
      }

      id = R.id.tvTicketNo;
      TextView tvTicketNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketNo == null) {
        break missingId;
      }

      id = R.id.tvTicketPrice;
      TextView tvTicketPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketPrice == null) {
        break missingId;
      }

      id = R.id.tvTicketTitle;
      TextView tvTicketTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemTicketCancelBinding((LinearLayout) rootView, ibDelete, tvNo, tvTicketDate,
          tvTicketNo, tvTicketPrice, tvTicketTitle);
    }
    // id still holds the value set just before the failed lookup, which getResourceName turns into
    // a name such as "<package>:id/tvNo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
