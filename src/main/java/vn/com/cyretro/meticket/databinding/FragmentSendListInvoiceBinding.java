/*
 * Binds the five child views of the fragment_send_list_invoice layout, whose root is a
 * LinearLayout, to typed final fields. The inflate methods inflate the layout and pass the root to
 * bind, which looks up each id in declaration order and builds the binding only when all are
 * found; otherwise it throws an exception naming the first missing id.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;

public final class FragmentSendListInvoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final SwipeRefreshLayout mSwipe;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final RelativeLayout viewNoData;

  /**
   * Only bind calls this constructor, so every field holds a view that was actually found.
   */
  private FragmentSendListInvoiceBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgBack, @NonNull SwipeRefreshLayout mSwipe,
      @NonNull RecyclerView rvData, @NonNull TextView tvTotalAmount,
      @NonNull RelativeLayout viewNoData) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.mSwipe = mSwipe;
    this.rvData = rvData;
    this.tvTotalAmount = tvTotalAmount;
    this.viewNoData = viewNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendListInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendListInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false lets the inflater build LayoutParams for it
    // while attaching happens separately; a null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_send_list_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendListInvoiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id holding the missing view's id; for example,
    // if rvData is absent the lookups stop there, and tvTotalAmount and viewNoData are never
    // looked up.
    missingId: {
      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.mSwipe;
      SwipeRefreshLayout mSwipe = ViewBindings.findChildViewById(rootView, id);
      if (mSwipe == null) {
        break missingId;
      }

      id = R.id.rvData;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.viewNoData;
      RelativeLayout viewNoData = ViewBindings.findChildViewById(rootView, id);
      if (viewNoData == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even after all
      // five lookups succeeded.
      return new FragmentSendListInvoiceBinding((LinearLayout) rootView, imgBack, mSwipe, rvData,
          tvTotalAmount, viewNoData);
    }
    // Reached only after a break; getResourceName gives a name in package:type/name form, such as
    // one ending in id/rvData.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
