/*
 * Binds the fragment_invoice_sale_filter layout: three LinearLayout rows, a RecyclerView, five
 * text views and a plain View, all below a LinearLayout root. Both inflate overloads create the
 * root from that layout resource and finish in bind, which can also be used on a view inflated
 * elsewhere. bind looks up the ten ids in field order and constructs the binding only when each
 * one is present. The first absent id stops the lookup and is reported by name in a
 * NullPointerException.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;

public final class FragmentInvoiceSaleFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lnFrom;

  @NonNull
  public final LinearLayout lnTimeType;

  @NonNull
  public final LinearLayout lnTo;

  @NonNull
  public final RecyclerView rcvData;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvRemove;

  @NonNull
  public final TextView tvTimeType;

  @NonNull
  public final TextView tvTo;

  /**
   * This field is typed only as View, so a view of any class under this id satisfies the lookup.
   */
  @NonNull
  public final View viewClose;

  private FragmentInvoiceSaleFilterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lnFrom, @NonNull LinearLayout lnTimeType, @NonNull LinearLayout lnTo,
      @NonNull RecyclerView rcvData, @NonNull TextView tvApply, @NonNull TextView tvFrom,
      @NonNull TextView tvRemove, @NonNull TextView tvTimeType, @NonNull TextView tvTo,
      @NonNull View viewClose) {
    this.rootView = rootView;
    this.lnFrom = lnFrom;
    this.lnTimeType = lnTimeType;
    this.lnTo = lnTo;
    this.rcvData = rcvData;
    this.tvApply = tvApply;
    this.tvFrom = tvFrom;
    this.tvRemove = tvRemove;
    this.tvTimeType = tvTimeType;
    this.tvTo = tvTo;
    this.viewClose = viewClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvoiceSaleFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the returned root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvoiceSaleFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the root itself. The optional addView afterwards
    // does the attaching, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_invoice_sale_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvoiceSaleFilterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.lnFrom;
      // The lookup result is cast to the declared type at this assignment. An id that points to a
      // view of another class therefore throws ClassCastException rather than breaking out of the
      // block.
      LinearLayout lnFrom = ViewBindings.findChildViewById(rootView, id);
      if (lnFrom == null) {
        break missingId;
      }

      id = R.id.lnTimeType;
      LinearLayout lnTimeType = ViewBindings.findChildViewById(rootView, id);
      if (lnTimeType == null) {
        break missingId;
      }

      id = R.id.lnTo;
      LinearLayout lnTo = ViewBindings.findChildViewById(rootView, id);
      if (lnTo == null) {
        break missingId;
      }

      id = R.id.rcvData;
      RecyclerView rcvData = ViewBindings.findChildViewById(rootView, id);
      if (rcvData == null) {
        break missingId;
      }

      id = R.id.tvApply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tvFrom;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tvRemove;
      TextView tvRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      id = R.id.tvTimeType;
      TextView tvTimeType = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeType == null) {
        break missingId;
      }

      id = R.id.tvTo;
      TextView tvTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      id = R.id.viewClose;
      // This is the last check; because lookups stop at the first null, reaching it means the nine
      // earlier ids were all found.
      View viewClose = ViewBindings.findChildViewById(rootView, id);
      if (viewClose == null) {
        break missingId;
      }

      // Casting requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentInvoiceSaleFilterBinding((LinearLayout) rootView, lnFrom, lnTimeType, lnTo,
          rcvData, tvApply, tvFrom, tvRemove, tvTimeType, tvTo, viewClose);
    }
    // If, say, only tvFrom were missing, id holds R.id.tvFrom and the message ends with its full
    // name, such as vn.com.cyretro.meticket:id/tvFrom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
