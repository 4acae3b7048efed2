/*
 * Wraps an inflated layout_invoice_stock_detail view tree and exposes its root plus seventeen
 * child views as final fields, so callers reach them without their own id lookups. Both inflate
 * overloads inflate the layout resource and hand the new root to bind. The constructor is private,
 * so bind is the only place instances are built. bind either fills every field or throws, so a
 * returned binding never holds a null view. The fields are set once and never reassigned, so a
 * binding stays tied to the view tree it was created from.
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

public final class LayoutInvoiceStockDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the view it is given to LinearLayout
   * to fill this field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lnAgency;

  @NonNull
  public final LinearLayout lnAgencyTaxCode;

  /**
   * Not looked up by id: bind assigns the root view here, so this field and getRoot return the
   * same object.
   */
  @NonNull
  public final LinearLayout lnInvoiceStockInfo;

  @NonNull
  public final LinearLayout lnStockAbout;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvAgency;

  @NonNull
  public final TextView tvAgencyTaxCode;

  @NonNull
  public final TextView tvCommandNo;

  @NonNull
  public final TextView tvCommandNoTitle;

  @NonNull
  public final TextView tvContractNo;

  @NonNull
  public final TextView tvOwner;

  @NonNull
  public final TextView tvStockDate;

  @NonNull
  public final TextView tvStockIn;

  @NonNull
  public final TextView tvStockOut;

  @NonNull
  public final TextView tvTitleTransporter;

  @NonNull
  public final TextView tvTransport;

  @NonNull
  public final TextView tvTransporter;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null;
   * arguments are stored as given.
   */
  private LayoutInvoiceStockDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lnAgency, @NonNull LinearLayout lnAgencyTaxCode,
      @NonNull LinearLayout lnInvoiceStockInfo, @NonNull LinearLayout lnStockAbout,
      @NonNull TextView tvAbout, @NonNull TextView tvAgency, @NonNull TextView tvAgencyTaxCode,
      @NonNull TextView tvCommandNo, @NonNull TextView tvCommandNoTitle,
      @NonNull TextView tvContractNo, @NonNull TextView tvOwner, @NonNull TextView tvStockDate,
      @NonNull TextView tvStockIn, @NonNull TextView tvStockOut,
      @NonNull TextView tvTitleTransporter, @NonNull TextView tvTransport,
      @NonNull TextView tvTransporter) {
    this.rootView = rootView;
    this.lnAgency = lnAgency;
    this.lnAgencyTaxCode = lnAgencyTaxCode;
    this.lnInvoiceStockInfo = lnInvoiceStockInfo;
    this.lnStockAbout = lnStockAbout;
    this.tvAbout = tvAbout;
    this.tvAgency = tvAgency;
    this.tvAgencyTaxCode = tvAgencyTaxCode;
    this.tvCommandNo = tvCommandNo;
    this.tvCommandNoTitle = tvCommandNoTitle;
    this.tvContractNo = tvContractNo;
    this.tvOwner = tvOwner;
    this.tvStockDate = tvStockDate;
    this.tvStockIn = tvStockIn;
    this.tvStockOut = tvStockOut;
    this.tvTitleTransporter = tvTitleTransporter;
    this.tvTransport = tvTransport;
    this.tvTransporter = tvTransporter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so no container is used to build the root's layout params and the view is
   * not attached anywhere; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static LayoutInvoiceStockDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInvoiceStockDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent here only supplies layout params
    // and attaching happens below; parent must be non-null whenever attachToParent is true, since
    // parent.addView is called on it.
    View root = inflater.inflate(R.layout.layout_invoice_stock_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and returns a binding only if all are found; the
   * first missing one ends the search.
   */
  @NonNull
  public static LayoutInvoiceStockDetailBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    // Every failed lookup breaks out of this block to the throw below; only a full pass reaches
    // the return inside it.
    missingId: {
      id = R.id.lnAgency;
      // The result type is inferred from the variable, so a view with this id but of another class
      // fails with ClassCastException here, not with the missing-view error.
      LinearLayout lnAgency = ViewBindings.findChildViewById(rootView, id);
      if (lnAgency == null) {
        break missingId;
      }

      id = R.id.lnAgencyTaxCode;
      LinearLayout lnAgencyTaxCode = ViewBindings.findChildViewById(rootView, id);
      if (lnAgencyTaxCode == null) {
        break missingId;
      }

      // The root is cast rather than searched for, and no id is set for this step; a root that is
      // not a LinearLayout throws ClassCastException here.
      LinearLayout lnInvoiceStockInfo = (LinearLayout) rootView;

      id = R.id.lnStockAbout;
      LinearLayout lnStockAbout = ViewBindings.findChildViewById(rootView, id);
      if (lnStockAbout == null) {
        break missingId;
      }

      id = R.id.tvAbout;
      TextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tvAgency;
      TextView tvAgency = ViewBindings.findChildViewById(rootView, id);
      if (tvAgency == null) {
        break missingId;
      }

      id = R.id.tvAgencyTaxCode;
      TextView tvAgencyTaxCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAgencyTaxCode == null) {
        break missingId;
      }

      id = R.id.tvCommandNo;
      TextView tvCommandNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCommandNo == null) {
        break missingId;
      }

      id = R.id.tvCommandNoTitle;
      TextView tvCommandNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommandNoTitle == null) {
        break missingId;
      }

      id = R.id.tvContractNo;
      TextView tvContractNo = ViewBindings.findChildViewById(rootView, id);
      if (tvContractNo == null) {
        break missingId;
      }

      id = R.id.tvOwner;
      TextView tvOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvOwner == null) {
        break missingId;
      }

      id = R.id.tvStockDate;
      TextView tvStockDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStockDate == null) {
        break missingId;
      }

      id = R.id.tvStockIn;
      TextView tvStockIn = ViewBindings.findChildViewById(rootView, id);
      if (tvStockIn == null) {
        break missingId;
      }

      id = R.id.tvStockOut;
      TextView tvStockOut = ViewBindings.findChildViewById(rootView, id);
      if (tvStockOut == null) {
        break missingId;
      }

      id = R.id.tvTitleTransporter;
      TextView tvTitleTransporter = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTransporter == null) {
        break missingId;
      }

      id = R.id.tvTransport;
      TextView tvTransport = ViewBindings.findChildViewById(rootView, id);
      if (tvTransport == null) {
        break missingId;
      }

      id = R.id.tvTransporter;
      TextView tvTransporter = ViewBindings.findChildViewById(rootView, id);
      if (tvTransporter == null) {
        break missingId;
      }

      // rootView is cast again for the root field; it is the same object as lnInvoiceStockInfo.
      return new LayoutInvoiceStockDetailBinding((LinearLayout) rootView, lnAgency, lnAgencyTaxCode,
          lnInvoiceStockInfo, lnStockAbout, tvAbout, tvAgency, tvAgencyTaxCode, tvCommandNo,
          tvCommandNoTitle, tvContractNo, tvOwner, tvStockDate, tvStockIn, tvStockOut,
          tvTitleTransporter, tvTransport, tvTransporter);
    }
    // If lnAgency and lnAgencyTaxCode are found but lnStockAbout is not, id still holds
    // R.id.lnStockAbout, its resource name goes into the message, and the views after it are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null lets callers rely on every field of a returned binding
    // being set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
