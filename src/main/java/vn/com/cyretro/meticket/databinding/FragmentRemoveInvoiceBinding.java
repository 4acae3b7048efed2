/*
 * Wraps the inflated fragment_remove_invoice layout and keeps direct references to its sixteen
 * required child views, so callers do not repeat id lookups. Both inflate overloads lead into
 * bind, which finds each child by id and calls the private constructor only after all of them are
 * found. A binding therefore exists only when every listed view is present. Otherwise bind throws
 * and names the first id that could not be found. The instance holds no other state, and its view
 * references never change after construction.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.customview.CustomEditText;

public final class FragmentRemoveInvoiceBinding implements ViewBinding {
  /**
   * Top view of the layout, and the same object that was handed to bind. bind casts it to
   * LinearLayout, so a root of another type fails there with a ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomEditText edEmail;

  @NonNull
  public final CustomEditText edPhone;

  @NonNull
  public final CustomEditText edReason;

  @NonNull
  public final CustomEditText edReceiver;

  @NonNull
  public final CustomEditText edRemoveDate;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivDone;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvInvoiceAmount;

  @NonNull
  public final TextView tvInvoiceDate;

  @NonNull
  public final TextView tvInvoiceNo;

  @NonNull
  public final TextView tvSerialNo;

  @NonNull
  public final TextView tvSerialNoLabel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewStatusBar;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only non-null views.
   * Several parameters share a type, so swapping two of them would still compile; the argument
   * order in bind must match this list.
   */
  private FragmentRemoveInvoiceBinding(@NonNull LinearLayout rootView, @NonNull CustomEditText edEmail,
      @NonNull CustomEditText edPhone, @NonNull CustomEditText edReason,
      @NonNull CustomEditText edReceiver, @NonNull CustomEditText edRemoveDate,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivDone,
      @NonNull TextView tvCustomer, @NonNull TextView tvDone, @NonNull TextView tvInvoiceAmount,
      @NonNull TextView tvInvoiceDate, @NonNull TextView tvInvoiceNo, @NonNull TextView tvSerialNo,
      @NonNull TextView tvSerialNoLabel, @NonNull TextView tvTitle, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.edEmail = edEmail;
    this.edPhone = edPhone;
    this.edReason = edReason;
    this.edReceiver = edReceiver;
    this.edRemoveDate = edRemoveDate;
    this.ivBack = ivBack;
    this.ivDone = ivDone;
    this.tvCustomer = tvCustomer;
    this.tvDone = tvDone;
    this.tvInvoiceAmount = tvInvoiceAmount;
    this.tvInvoiceDate = tvInvoiceDate;
    this.tvInvoiceNo = tvInvoiceNo;
    this.tvSerialNo = tvSerialNo;
    this.tvSerialNoLabel = tvSerialNoLabel;
    this.tvTitle = tvTitle;
    this.viewStatusBar = viewStatusBar;
  }

  /**
   * Returns the view passed to bind, not a copy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not built for any container and the
   * view is left unattached for the caller to place.
   */
  @NonNull
  public static FragmentRemoveInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and then adds the view by hand, so the parent is used
   * only to build the root's layout params. When attachToParent is true the parent must be
   * non-null, because addView is called on it directly.
   */
  @NonNull
  public static FragmentRemoveInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_remove_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called on a view inflated some other way. Nothing is cached, so every call repeats
   * all sixteen lookups.
   */
  @NonNull
  public static FragmentRemoveInvoiceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The labeled block lets each null check skip the constructor call and go to the error path.
    // On a break, id still holds the id whose lookup just failed.
    missingId: {
      id = R.id.edEmail;
      CustomEditText edEmail = ViewBindings.findChildViewById(rootView, id);
      if (edEmail == null) {
        break missingId;
      }

      id = R.id.edPhone;
      CustomEditText edPhone = ViewBindings.findChildViewById(rootView, id);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.edReason;
      CustomEditText edReason = ViewBindings.findChildViewById(rootView, id);
      if (edReason == null) {
        break missingId;
      }

      id = R.id.edReceiver;
      CustomEditText edReceiver = ViewBindings.findChildViewById(rootView, id);
      if (edReceiver == null) {
        break missingId;
      }

      id = R.id.edRemoveDate;
      CustomEditText edRemoveDate = ViewBindings.findChildViewById(rootView, id);
      if (edRemoveDate == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDone;
      AppCompatImageView ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.tvCustomer;
      TextView tvCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tvDone;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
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

      id = R.id.tvSerialNo;
      TextView tvSerialNo = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialNo == null) {
        break missingId;
      }

      id = R.id.tvSerialNoLabel;
      TextView tvSerialNoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialNoLabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewStatusBar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      return new FragmentRemoveInvoiceBinding((LinearLayout) rootView, edEmail, edPhone, edReason,
          edReceiver, edRemoveDate, ivBack, ivDone, tvCustomer, tvDone, tvInvoiceAmount,
          tvInvoiceDate, tvInvoiceNo, tvSerialNo, tvSerialNoLabel, tvTitle, viewStatusBar);
    }
    // Example: if edEmail and edPhone are found but edReason is not, id equals R.id.edReason here.
    // getResourceName then turns it into a name of the form package:id/edReason for the message.
    // Callers that want to handle this failure must catch NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
