/*
 * Binds one inflated item_invoice_select layout: a RelativeLayout root over seven text views and
 * one plain view. inflate creates the tree and delegates to bind, the single point where child
 * views are looked up. bind resolves the eight ids in a fixed order and either returns a binding
 * or throws, naming the first missing id. References are final, so a binding cannot be pointed at
 * another tree; a new tree needs a new bind call.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;

public final class ItemInvoiceSelectBinding implements ViewBinding {
  /**
   * Matches the RelativeLayout cast in bind and the return type of getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvInvoiceDate;

  @NonNull
  public final TextView tvInvoiceNo;

  @NonNull
  public final TextView tvInvoiceStatus;

  @NonNull
  public final TextView tvPaymentStatus;

  @NonNull
  public final TextView tvTransporter;

  /**
   * Plain View, so the layout may use any widget class under this id.
   */
  @NonNull
  public final View viewSelected;

  /**
   * Private constructor; bind is its only caller and passes only views it has verified as
   * non-null.
   */
  private ItemInvoiceSelectBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvAmount,
      @NonNull TextView tvCompany, @NonNull TextView tvInvoiceDate, @NonNull TextView tvInvoiceNo,
      @NonNull TextView tvInvoiceStatus, @NonNull TextView tvPaymentStatus,
      @NonNull TextView tvTransporter, @NonNull View viewSelected) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvCompany = tvCompany;
    this.tvInvoiceDate = tvInvoiceDate;
    this.tvInvoiceNo = tvInvoiceNo;
    this.tvInvoiceStatus = tvInvoiceStatus;
    this.tvPaymentStatus = tvPaymentStatus;
    this.tvTransporter = tvTransporter;
    this.viewSelected = viewSelected;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater cannot create layout parameters for the root, so its XML
    // layout attributes are lost until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so the parent contributes only layout parameters. The explicit
    // addView below does the attaching, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_invoice_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root from any inflation of this layout. Lookups cover the root's descendants only,
   * and the root itself must be a RelativeLayout.
   */
  @NonNull
  public static ItemInvoiceSelectBinding bind(@NonNull View rootView) {
    // The first child view not found breaks out with its id for the error below.
    int id;
    // The first null lookup leaves this block early, skipping both the remaining lookups and the
    // constructor call.
    missingId: {
      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvCompany;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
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

      id = R.id.tvInvoiceStatus;
      TextView tvInvoiceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceStatus == null) {
        break missingId;
      }

      id = R.id.tvPaymentStatus;
      TextView tvPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentStatus == null) {
        break missingId;
      }

      id = R.id.tvTransporter;
      TextView tvTransporter = ViewBindings.findChildViewById(rootView, id);
      if (tvTransporter == null) {
        break missingId;
      }

      id = R.id.viewSelected;
      View viewSelected = ViewBindings.findChildViewById(rootView, id);
      if (viewSelected == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout, even after every
      // child has been found.
      return new ItemInvoiceSelectBinding((RelativeLayout) rootView, tvAmount, tvCompany,
          tvInvoiceDate, tvInvoiceNo, tvInvoiceStatus, tvPaymentStatus, tvTransporter, viewSelected);
    }
    // Example: if every lookup up to tvTransporter succeeds but viewSelected is absent, id holds
    // R.id.viewSelected. The exception message then reads the fixed prefix followed by that id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
