/*
 * Binds the item_ticket_send_2_tax layout: a LinearLayout root with four TextViews. Both inflate
 * overloads pass the inflated root to bind. bind resolves the four children in a fixed order and
 * returns a binding only when all are present. At the first absent child it throws an exception
 * carrying that child's resource name.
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

public final class ItemTicketSend2TaxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvInvoiceAmount;

  @NonNull
  public final TextView tvInvoiceDate;

  @NonNull
  public final TextView tvInvoiceNo;

  @NonNull
  public final TextView tvTicketName;

  /**
   * Private; bind is the only caller and passes it only non-null views.
   */
  private ItemTicketSend2TaxBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvInvoiceAmount, @NonNull TextView tvInvoiceDate,
      @NonNull TextView tvInvoiceNo, @NonNull TextView tvTicketName) {
    this.rootView = rootView;
    this.tvInvoiceAmount = tvInvoiceAmount;
    this.tvInvoiceDate = tvInvoiceDate;
    this.tvInvoiceNo = tvInvoiceNo;
    this.tvTicketName = tvTicketName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketSend2TaxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketSend2TaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root, which must be a LinearLayout for bind's cast
    // to succeed.
    View root = inflater.inflate(R.layout.item_ticket_send_2_tax, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketSend2TaxBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the return and lands on the error path. id then still
    // holds the id whose lookup returned null.
    missingId: {
      // Order matters for error reporting: if tvInvoiceAmount and tvTicketName are both missing,
      // only tvInvoiceAmount is named.
      id = R.id.tvInvoiceAmount;
      TextView tvInvoiceAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceAmount == null) {
        break missingId;
      }

      id = R.id.tvInvoiceDate;
      TextView tvInvoiceDate = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceDate == null) {
        break missingId;
      }

      id = R.id.tvInvoiceNo;
      TextView tvInvoiceNo = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceNo == null) {
        break missingId;
      }

      id = R.id.tvTicketName;
      TextView tvTicketName = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemTicketSend2TaxBinding((LinearLayout) rootView, tvInvoiceAmount, tvInvoiceDate,
          tvInvoiceNo, tvTicketName);
    }
    // getResourceName converts the int id to a name such as "<package>:id/tvInvoiceNo" for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
