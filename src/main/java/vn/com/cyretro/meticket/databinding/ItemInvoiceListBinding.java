/*
 * Wraps one inflated item_invoice_list layout: a LinearLayout root with seven text views and one
 * plain view. The inflate methods create the tree and pass it on to bind. bind checks each child
 * id in turn and stops at the first absent one, throwing a NullPointerException with that id's
 * resource name. When all are present, it builds the binding through the private constructor, and
 * the fields stay fixed from then on.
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

public final class ItemInvoiceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once by the constructor, so callers may read these views
   * directly at any time.
   */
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
   * Typed as plain View; bind imposes no widget class on this id.
   */
  @NonNull
  public final View viewDashline;

  /**
   * Only bind calls this, and only with references it has already checked for null.
   */
  private ItemInvoiceListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAmount,
      @NonNull TextView tvCompany, @NonNull TextView tvInvoiceDate, @NonNull TextView tvInvoiceNo,
      @NonNull TextView tvInvoiceStatus, @NonNull TextView tvPaymentStatus,
      @NonNull TextView tvTransporter, @NonNull View viewDashline) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvCompany = tvCompany;
    this.tvInvoiceDate = tvInvoiceDate;
    this.tvInvoiceNo = tvInvoiceNo;
    this.tvInvoiceStatus = tvInvoiceStatus;
    this.tvPaymentStatus = tvPaymentStatus;
    this.tvTransporter = tvTransporter;
    this.viewDashline = viewDashline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the new root is detached and its XML layout
    // parameters are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only to build layout parameters, because attach is fixed to
    // false here. Attaching happens on the next lines, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_invoice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree inflated from this layout. The root must be a LinearLayout, and the eight
   * ids are searched among its descendants, not on the root itself.
   */
  @NonNull
  public static ItemInvoiceListBinding bind(@NonNull View rootView) {
    // The first child view not found breaks out with its id for the error below.
    int id;
    // The checks run in field order, from tvAmount to viewDashline. When several views are
    // missing, that order decides which id the error reports.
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

      id = R.id.viewDashline;
      View viewDashline = ViewBindings.findChildViewById(rootView, id);
      if (viewDashline == null) {
        break missingId;
      }

      // If rootView is not a LinearLayout, this cast throws ClassCastException even though every
      // child was found.
      return new ItemInvoiceListBinding((LinearLayout) rootView, tvAmount, tvCompany, tvInvoiceDate,
          tvInvoiceNo, tvInvoiceStatus, tvPaymentStatus, tvTransporter, viewDashline);
    }
    // Example: with tvAmount, tvCompany and tvInvoiceDate found but tvInvoiceNo absent, id holds
    // R.id.tvInvoiceNo. getResourceName then gives its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
