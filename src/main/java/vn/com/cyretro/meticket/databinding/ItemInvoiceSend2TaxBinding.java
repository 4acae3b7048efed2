/*
 * Gives fixed, typed references to the six text views of one inflated item_invoice_send_2_tax
 * layout under a LinearLayout root. inflate builds the tree and hands it to bind. bind searches
 * for each id in turn and fails fast with a NullPointerException naming the first one it cannot
 * find. Only a complete set of six views produces a binding, and its fields are never reassigned
 * afterwards.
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

public final class ItemInvoiceSend2TaxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvInvoiceAmount;

  @NonNull
  public final TextView tvInvoiceDate;

  @NonNull
  public final TextView tvInvoiceNo;

  @NonNull
  public final TextView tvSeries;

  @NonNull
  public final TextView tvTaxCode;

  /**
   * Private, so a binding cannot exist without bind having found all six views first.
   */
  private ItemInvoiceSend2TaxBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCustomerName, @NonNull TextView tvInvoiceAmount,
      @NonNull TextView tvInvoiceDate, @NonNull TextView tvInvoiceNo, @NonNull TextView tvSeries,
      @NonNull TextView tvTaxCode) {
    this.rootView = rootView;
    this.tvCustomerName = tvCustomerName;
    this.tvInvoiceAmount = tvInvoiceAmount;
    this.tvInvoiceDate = tvInvoiceDate;
    this.tvInvoiceNo = tvInvoiceNo;
    this.tvSeries = tvSeries;
    this.tvTaxCode = tvTaxCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceSend2TaxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with a null parent, so the root's XML layout parameters are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceSend2TaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the parent only shapes layout parameters. Attaching is left
    // to addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_invoice_send_2_tax, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on a tree inflated elsewhere. ViewBindings looks below the root, not at the root, and
   * the root must be a LinearLayout for the final cast.
   */
  @NonNull
  public static ItemInvoiceSend2TaxBinding bind(@NonNull View rootView) {
    // The first child view not found breaks out with its id for the error below.
    int id;
    // Ids are checked from tvCustomerName to tvTaxCode. That order fixes which id is reported if
    // more than one is missing.
    missingId: {
      id = R.id.tvCustomerName;
      TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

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

      id = R.id.tvSeries;
      TextView tvSeries = ViewBindings.findChildViewById(rootView, id);
      if (tvSeries == null) {
        break missingId;
      }

      id = R.id.tvTaxCode;
      TextView tvTaxCode = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxCode == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a LinearLayout.
      return new ItemInvoiceSend2TaxBinding((LinearLayout) rootView, tvCustomerName,
          tvInvoiceAmount, tvInvoiceDate, tvInvoiceNo, tvSeries, tvTaxCode);
    }
    // Example: with the first four views found and tvSeries missing, id holds R.id.tvSeries, and
    // tvTaxCode is never searched. The message ends with tvSeries's package-qualified resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
