/*
 * Binds the fragment_invoice_public layout to seventeen typed child views under a LinearLayout
 * root. These are two text inputs (one of the app's CustomEditText type), four images, two
 * RecyclerViews, two RelativeLayouts, a SwitchCompat and six text views. The inflate overloads
 * produce the root view and pass it to bind, which is also the entry point for a view inflated
 * elsewhere. bind checks every id in the same order as the fields. It either returns a complete
 * instance through the private constructor or throws a NullPointerException for the first id not
 * found, so no field is null once an instance exists.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.customview.CustomEditText;

public final class FragmentInvoicePublicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edEmail;

  @NonNull
  public final CustomEditText edNameReceiver;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final AppCompatImageView ivDone;

  @NonNull
  public final AppCompatImageView ivWarning;

  @NonNull
  public final RecyclerView rcvEmail;

  @NonNull
  public final RelativeLayout rlPublicInvoice;

  @NonNull
  public final RelativeLayout rlWarning;

  @NonNull
  public final RecyclerView rvSendBill;

  @NonNull
  public final SwitchCompat swSendInvoice;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleEmail;

  @NonNull
  public final TextView tvWarning;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * each argument was found; the arguments follow the field order.
   */
  private FragmentInvoicePublicBinding(@NonNull LinearLayout rootView, @NonNull EditText edEmail,
      @NonNull CustomEditText edNameReceiver, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivCancel, @NonNull AppCompatImageView ivDone,
      @NonNull AppCompatImageView ivWarning, @NonNull RecyclerView rcvEmail,
      @NonNull RelativeLayout rlPublicInvoice, @NonNull RelativeLayout rlWarning,
      @NonNull RecyclerView rvSendBill, @NonNull SwitchCompat swSendInvoice,
      @NonNull TextView tvCompanyName, @NonNull TextView tvCost, @NonNull TextView tvDone,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleEmail, @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.edEmail = edEmail;
    this.edNameReceiver = edNameReceiver;
    this.ivBack = ivBack;
    this.ivCancel = ivCancel;
    this.ivDone = ivDone;
    this.ivWarning = ivWarning;
    this.rcvEmail = rcvEmail;
    this.rlPublicInvoice = rlPublicInvoice;
    this.rlWarning = rlWarning;
    this.rvSendBill = rvSendBill;
    this.swSendInvoice = swSendInvoice;
    this.tvCompanyName = tvCompanyName;
    this.tvCost = tvCost;
    this.tvDone = tvDone;
    this.tvTitle = tvTitle;
    this.tvTitleEmail = tvTitleEmail;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvoicePublicBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvoicePublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false gives the root the parent's layout
    // params without adding it. addView then attaches it only on request, so a true attachToParent
    // needs a non-null parent. Keeping attach false also makes inflate return the root itself
    // rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.fragment_invoice_public, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvoicePublicBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.edEmail;
      // The lookup result is cast to EditText at this assignment. A view of an unrelated type
      // under this id therefore throws ClassCastException instead of breaking out of the block.
      EditText edEmail = ViewBindings.findChildViewById(rootView, id);
      if (edEmail == null) {
        break missingId;
      }

      id = R.id.edNameReceiver;
      // CustomEditText is the app's own view class, and the layout must declare that class, or a
      // subclass, for this id.
      CustomEditText edNameReceiver = ViewBindings.findChildViewById(rootView, id);
      if (edNameReceiver == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      AppCompatImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ivDone;
      AppCompatImageView ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.ivWarning;
      AppCompatImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivWarning == null) {
        break missingId;
      }

      id = R.id.rcvEmail;
      RecyclerView rcvEmail = ViewBindings.findChildViewById(rootView, id);
      if (rcvEmail == null) {
        break missingId;
      }

      id = R.id.rlPublicInvoice;
      RelativeLayout rlPublicInvoice = ViewBindings.findChildViewById(rootView, id);
      if (rlPublicInvoice == null) {
        break missingId;
      }

      id = R.id.rlWarning;
      RelativeLayout rlWarning = ViewBindings.findChildViewById(rootView, id);
      if (rlWarning == null) {
        break missingId;
      }

      id = R.id.rvSendBill;
      RecyclerView rvSendBill = ViewBindings.findChildViewById(rootView, id);
      if (rvSendBill == null) {
        break missingId;
      }

      id = R.id.swSendInvoice;
      // This is the androidx appcompat SwitchCompat; a view of another class under this id fails
      // the typed assignment.
      SwitchCompat swSendInvoice = ViewBindings.findChildViewById(rootView, id);
      if (swSendInvoice == null) {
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

      id = R.id.tvDone;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleEmail;
      TextView tvTitleEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEmail == null) {
        break missingId;
      }

      id = R.id.tvWarning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // Arguments are passed by position in constructor order. Several share a type, so swapping
      // two TextViews or two RecyclerViews would still compile but would bind the wrong views.
      return new FragmentInvoicePublicBinding((LinearLayout) rootView, edEmail, edNameReceiver,
          ivBack, ivCancel, ivDone, ivWarning, rcvEmail, rlPublicInvoice, rlWarning, rvSendBill,
          swSendInvoice, tvCompanyName, tvCost, tvDone, tvTitle, tvTitleEmail, tvWarning);
    }
    // Only the id held when the block was exited is named, and later ids are never checked. For
    // example, if edEmail through ivWarning were found but rcvEmail was not, the message names
    // vn.com.cyretro.meticket:id/rcvEmail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
