/*
 * Binds the fragment_invoice_select layout: four image views, a LinearLayout, a RecyclerView, a
 * SwipeRefreshLayout and a text view, all below a LinearLayout root. The inflate overloads build
 * the root from that resource and pass it to bind, which also serves views inflated elsewhere.
 * bind checks the eight ids in field order and builds the binding through the private constructor
 * only when all are found. Otherwise it throws a NullPointerException naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;

public final class FragmentInvoiceSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivConvert;

  @NonNull
  public final AppCompatImageView ivPublish;

  @NonNull
  public final AppCompatImageView ivSend;

  @NonNull
  public final LinearLayout lnData;

  @NonNull
  public final RecyclerView rcvData;

  /**
   * The view under this id must be the androidx SwipeRefreshLayout class or a subclass for the
   * typed lookup in bind to succeed.
   */
  @NonNull
  public final SwipeRefreshLayout swMain;

  @NonNull
  public final TextView tvTitle;

  private FragmentInvoiceSelectBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivConvert,
      @NonNull AppCompatImageView ivPublish, @NonNull AppCompatImageView ivSend,
      @NonNull LinearLayout lnData, @NonNull RecyclerView rcvData,
      @NonNull SwipeRefreshLayout swMain, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivConvert = ivConvert;
    this.ivPublish = ivPublish;
    this.ivSend = ivSend;
    this.lnData = lnData;
    this.rcvData = rcvData;
    this.swMain = swMain;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvoiceSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root comes back detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvoiceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens through addView when
    // requested, which needs a non-null parent and keeps the returned root as the inflated view
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_invoice_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvoiceSelectBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivConvert;
      AppCompatImageView ivConvert = ViewBindings.findChildViewById(rootView, id);
      if (ivConvert == null) {
        break missingId;
      }

      id = R.id.ivPublish;
      AppCompatImageView ivPublish = ViewBindings.findChildViewById(rootView, id);
      if (ivPublish == null) {
        break missingId;
      }

      id = R.id.ivSend;
      AppCompatImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.lnData;
      LinearLayout lnData = ViewBindings.findChildViewById(rootView, id);
      if (lnData == null) {
        break missingId;
      }

      id = R.id.rcvData;
      RecyclerView rcvData = ViewBindings.findChildViewById(rootView, id);
      if (rcvData == null) {
        break missingId;
      }

      id = R.id.swMain;
      // Views are found by id at any depth below rootView. Nesting the RecyclerView inside the
      // SwipeRefreshLayout in the layout therefore does not change these lookups.
      SwipeRefreshLayout swMain = ViewBindings.findChildViewById(rootView, id);
      if (swMain == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reaching here means all eight lookups succeeded; the cast requires a LinearLayout root.
      return new FragmentInvoiceSelectBinding((LinearLayout) rootView, ivBack, ivConvert, ivPublish,
          ivSend, lnData, rcvData, swMain, tvTitle);
    }
    // For example, with ivBack and ivConvert present but ivPublish absent, id still holds
    // R.id.ivPublish and the message names vn.com.cyretro.meticket:id/ivPublish.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
