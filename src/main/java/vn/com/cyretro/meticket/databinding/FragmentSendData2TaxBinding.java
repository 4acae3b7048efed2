/*
 * Binds R.layout.fragment_send_data_2_tax to ten typed views under a LinearLayout root: an image
 * view, two LinearLayouts, a RecyclerView, a NestedScrollView, a SwipeRefreshLayout and four
 * TextViews. The two inflate overloads build the view tree and pass it to bind, which searches for
 * each view in declared order, stops at the first absent one and throws with its resource name. A
 * binding therefore exists only with every field filled, and it holds nothing but these
 * references.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;

public final class FragmentSendData2TaxBinding implements ViewBinding {
  /**
   * Same object returned by getRoot; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final LinearLayout llInvoiceList;

  @NonNull
  public final LinearLayout llTicketList;

  @NonNull
  public final RecyclerView rcvData;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvInvoiceCount;

  @NonNull
  public final TextView tvSendToCQT;

  @NonNull
  public final TextView tvTicketCount;

  /**
   * Private, so the only way in is through bind, which calls it once all ten lookups succeed.
   */
  private FragmentSendData2TaxBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgBack, @NonNull LinearLayout llInvoiceList,
      @NonNull LinearLayout llTicketList, @NonNull RecyclerView rcvData,
      @NonNull NestedScrollView scrollView, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView tvCancel, @NonNull TextView tvInvoiceCount, @NonNull TextView tvSendToCQT,
      @NonNull TextView tvTicketCount) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.llInvoiceList = llInvoiceList;
    this.llTicketList = llTicketList;
    this.rcvData = rcvData;
    this.scrollView = scrollView;
    this.swipeRefresh = swipeRefresh;
    this.tvCancel = tvCancel;
    this.tvInvoiceCount = tvInvoiceCount;
    this.tvSendToCQT = tvSendToCQT;
    this.tvTicketCount = tvTicketCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendData2TaxBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes get no parent layout params, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendData2TaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root rather than parent; parent still shapes the
    // layout params, and attaching is done below by hand.
    View root = inflater.inflate(R.layout.fragment_send_data_2_tax, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendData2TaxBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id kept for the error message.
    int id;
    missingId: {
      // Ten lookups in a row; e.g. if only tvCancel is absent, six views are found, id becomes
      // R.id.tvCancel, the break fires and the three later TextViews are never searched.
      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.llInvoiceList;
      LinearLayout llInvoiceList = ViewBindings.findChildViewById(rootView, id);
      if (llInvoiceList == null) {
        break missingId;
      }

      id = R.id.llTicketList;
      LinearLayout llTicketList = ViewBindings.findChildViewById(rootView, id);
      if (llTicketList == null) {
        break missingId;
      }

      id = R.id.rcvData;
      RecyclerView rcvData = ViewBindings.findChildViewById(rootView, id);
      if (rcvData == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvInvoiceCount;
      TextView tvInvoiceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceCount == null) {
        break missingId;
      }

      id = R.id.tvSendToCQT;
      TextView tvSendToCQT = ViewBindings.findChildViewById(rootView, id);
      if (tvSendToCQT == null) {
        break missingId;
      }

      id = R.id.tvTicketCount;
      TextView tvTicketCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketCount == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a LinearLayout, even after every child was
      // found.
      return new FragmentSendData2TaxBinding((LinearLayout) rootView, imgBack, llInvoiceList,
          llTicketList, rcvData, scrollView, swipeRefresh, tvCancel, tvInvoiceCount, tvSendToCQT,
          tvTicketCount);
    }
    // Runs only after a break; id still names the first absent view and is turned into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
