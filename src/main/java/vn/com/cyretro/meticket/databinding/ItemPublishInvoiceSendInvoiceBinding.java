/*
 * Connects the item_publish_invoice_send_invoice layout to typed view references. inflate builds
 * the view tree and hands its root to bind. bind looks up nine required child views by ID. It
 * either returns an instance holding all of them or throws an exception naming the first one it
 * could not find. Callers read the public final fields directly and use getRoot for the
 * LinearLayout itself. Instances come only from bind, so every field points into the same root for
 * the life of the binding.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.customview.CustomEditText;

public final class ItemPublishInvoiceSendInvoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomEditText edBCC;

  @NonNull
  public final CustomEditText edCC;

  @NonNull
  public final EditText edEmail;

  @NonNull
  public final CustomEditText edReceiver;

  @NonNull
  public final LinearLayout lnSingleBill;

  /**
   * No adapter or layout manager is set on this list here; the code that uses the binding has to
   * supply both.
   */
  @NonNull
  public final RecyclerView rcvEmail;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvTitleEmail;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has succeeded;
   * that is why none of the fields can be null.
   */
  private ItemPublishInvoiceSendInvoiceBinding(@NonNull LinearLayout rootView,
      @NonNull CustomEditText edBCC, @NonNull CustomEditText edCC, @NonNull EditText edEmail,
      @NonNull CustomEditText edReceiver, @NonNull LinearLayout lnSingleBill,
      @NonNull RecyclerView rcvEmail, @NonNull TextView tvCompanyName, @NonNull TextView tvCost,
      @NonNull TextView tvTitleEmail) {
    this.rootView = rootView;
    this.edBCC = edBCC;
    this.edCC = edCC;
    this.edEmail = edEmail;
    this.edReceiver = edReceiver;
    this.lnSingleBill = lnSingleBill;
    this.rcvEmail = rcvEmail;
    this.tvCompanyName = tvCompanyName;
    this.tvCost = tvCost;
    this.tvTitleEmail = tvTitleEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishInvoiceSendInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent to build layout params from, so the root's
    // layout_ attributes take no effect.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishInvoiceSendInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater is told not to attach, so it returns the layout's own root rather than
    // parent; parent still supplies layout params, and the attach is done by hand below. When
    // attachToParent is true, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_publish_invoice_send_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishInvoiceSendInvoiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it holding the ID that was not found.
    // Lookups run in the listed order and only the first missing view is reported.
    // findChildViewById searches rootView's descendants, not rootView itself, and finds nothing if
    // rootView is not a ViewGroup.
    missingId: {
      id = R.id.edBCC;
      // The lookup is generic, so a view with this ID but of another type fails with
      // ClassCastException at this assignment, not with the missing-view error.
      CustomEditText edBCC = ViewBindings.findChildViewById(rootView, id);
      if (edBCC == null) {
        break missingId;
      }

      id = R.id.edCC;
      CustomEditText edCC = ViewBindings.findChildViewById(rootView, id);
      if (edCC == null) {
        break missingId;
      }

      id = R.id.edEmail;
      EditText edEmail = ViewBindings.findChildViewById(rootView, id);
      if (edEmail == null) {
        break missingId;
      }

      id = R.id.edReceiver;
      CustomEditText edReceiver = ViewBindings.findChildViewById(rootView, id);
      if (edReceiver == null) {
        break missingId;
      }

      id = R.id.lnSingleBill;
      LinearLayout lnSingleBill = ViewBindings.findChildViewById(rootView, id);
      if (lnSingleBill == null) {
        break missingId;
      }

      id = R.id.rcvEmail;
      RecyclerView rcvEmail = ViewBindings.findChildViewById(rootView, id);
      if (rcvEmail == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvCost;
      TextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tvTitleEmail;
      TextView tvTitleEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEmail == null) {
        break missingId;
      }

      // The cast runs only after all nine lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ItemPublishInvoiceSendInvoiceBinding((LinearLayout) rootView, edBCC, edCC, edEmail,
          edReceiver, lnSingleBill, rcvEmail, tvCompanyName, tvCost, tvTitleEmail);
    }
    // Example: if edReceiver is absent, id still equals R.id.edReceiver, getResourceName returns a
    // name of the form package:id/edReceiver, and the exception message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
