/*
 * Binds the item_report_ticket_used layout: a LinearLayout root holding six required views. Five
 * are plain TextViews, and tvDelete is an AppCompatTextView. inflate builds the tree and passes
 * its root to bind. bind looks up each view by ID and returns the binding, or throws an exception
 * naming the first one not found.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;

public final class ItemReportTicketUsedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCreateDate;

  /**
   * Typed as AppCompatTextView, so the view with this ID must be that class or a subclass; a plain
   * TextView there fails in bind with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final TextView tvPriceWithVAT;

  @NonNull
  public final TextView tvTicketCode;

  @NonNull
  public final TextView tvTicketName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind constructs this, once all six views are found, so none of the fields is null.
   */
  private ItemReportTicketUsedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCreateDate, @NonNull AppCompatTextView tvDelete,
      @NonNull TextView tvPriceWithVAT, @NonNull TextView tvTicketCode,
      @NonNull TextView tvTicketName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCreateDate = tvCreateDate;
    this.tvDelete = tvDelete;
    this.tvPriceWithVAT = tvPriceWithVAT;
    this.tvTicketCode = tvTicketCode;
    this.tvTicketName = tvTicketName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportTicketUsedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportTicketUsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout's LinearLayout; a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_report_ticket_used, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportTicketUsedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so when one returns null the break leaves that ID for the message
    // below; only the first missing view in this order is reported.
    missingId: {
      id = R.id.tvCreateDate;
      TextView tvCreateDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateDate == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      // The generic lookup is assigned to AppCompatTextView, so a type mismatch fails here as
      // ClassCastException, not as the missing-view exception.
      AppCompatTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvPriceWithVAT;
      TextView tvPriceWithVAT = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceWithVAT == null) {
        break missingId;
      }

      id = R.id.tvTicketCode;
      TextView tvTicketCode = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketCode == null) {
        break missingId;
      }

      id = R.id.tvTicketName;
      TextView tvTicketName = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all six children are found; a non-LinearLayout root throws
      // ClassCastException at this point.
      return new ItemReportTicketUsedBinding((LinearLayout) rootView, tvCreateDate, tvDelete,
          tvPriceWithVAT, tvTicketCode, tvTicketName, tvTitle);
    }
    // Example: without tvTicketName, id is R.id.tvTicketName at the break and the message ends
    // with a name of the form package:id/tvTicketName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
