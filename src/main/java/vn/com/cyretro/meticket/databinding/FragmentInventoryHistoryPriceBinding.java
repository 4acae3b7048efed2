/*
 * Holds typed references to the views of the fragment_inventory_history_price layout, whose root
 * must be a LinearLayout. Both inflate overloads create the root and pass it to bind. bind looks
 * up each required child by id in a fixed order, wraps the load-more view in its own binding, and
 * only then calls the private constructor. The first missing child ends bind with a
 * NullPointerException that names it, so a caller gets either a binding with every field filled or
 * no binding at all. getRoot returns the same root that bind received.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;

public final class FragmentInventoryHistoryPriceBinding implements ViewBinding {
  /**
   * The root view given to bind, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * A nested binding rather than a plain view, built from the view found under the layoutLoadMore
   * id.
   */
  @NonNull
  public final LayoutLoadMoreBinding layoutLoadMore;

  @NonNull
  public final LinearLayout lnData;

  @NonNull
  public final LinearLayout lnEmptyData;

  /**
   * The same object as rootView, because bind casts the root itself instead of looking up a child.
   */
  @NonNull
  public final LinearLayout lnRoot;

  @NonNull
  public final RecyclerView rcvData;

  @NonNull
  public final SwipeRefreshLayout swMain;

  @NonNull
  public final AppCompatTextView tvClose;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvProductCode;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument arrives as null.
   */
  private FragmentInventoryHistoryPriceBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull LayoutLoadMoreBinding layoutLoadMore,
      @NonNull LinearLayout lnData, @NonNull LinearLayout lnEmptyData, @NonNull LinearLayout lnRoot,
      @NonNull RecyclerView rcvData, @NonNull SwipeRefreshLayout swMain,
      @NonNull AppCompatTextView tvClose, @NonNull TextView tvNoData,
      @NonNull TextView tvProductCode, @NonNull TextView tvProductName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.layoutLoadMore = layoutLoadMore;
    this.lnData = lnData;
    this.lnEmptyData = lnEmptyData;
    this.lnRoot = lnRoot;
    this.rcvData = rcvData;
    this.swMain = swMain;
    this.tvClose = tvClose;
    this.tvNoData = tvNoData;
    this.tvProductCode = tvProductCode;
    this.tvProductName = tvProductName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInventoryHistoryPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater gives the root no layout params until it is added to some
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInventoryHistoryPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed in but attachment is refused here, so the inflater can build layout
    // params for that parent's type while the flag below decides attachment.
    View root = inflater.inflate(R.layout.fragment_inventory_history_price, parent, false);
    // If this flag is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInventoryHistoryPriceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each failed lookup breaks out of this block with id still set to the view it was looking
    // for, which skips the return and lands on the throw.
    missingId: {
      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layoutLoadMore;
      View layoutLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadMore == null) {
        break missingId;
      }
      // The nested binding is built only after its view is found, and before any of the remaining
      // lookups run.
      LayoutLoadMoreBinding binding_layoutLoadMore = LayoutLoadMoreBinding.bind(layoutLoadMore);

      id = R.id.lnData;
      LinearLayout lnData = ViewBindings.findChildViewById(rootView, id);
      if (lnData == null) {
        break missingId;
      }

      id = R.id.lnEmptyData;
      LinearLayout lnEmptyData = ViewBindings.findChildViewById(rootView, id);
      if (lnEmptyData == null) {
        break missingId;
      }

      // The root needs no lookup. If the root is not a LinearLayout, this cast throws a
      // ClassCastException before rcvData and the later views are checked.
      LinearLayout lnRoot = (LinearLayout) rootView;

      id = R.id.rcvData;
      RecyclerView rcvData = ViewBindings.findChildViewById(rootView, id);
      if (rcvData == null) {
        break missingId;
      }

      id = R.id.swMain;
      SwipeRefreshLayout swMain = ViewBindings.findChildViewById(rootView, id);
      if (swMain == null) {
        break missingId;
      }

      id = R.id.tvClose;
      AppCompatTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvProductCode;
      TextView tvProductCode = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCode == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentInventoryHistoryPriceBinding((LinearLayout) rootView, ivBack,
          binding_layoutLoadMore, lnData, lnEmptyData, lnRoot, rcvData, swMain, tvClose, tvNoData,
          tvProductCode, tvProductName, tvTitle);
    }
    // id holds the last value assigned before the break. For example, if ivBack exists but
    // layoutLoadMore does not, id is R.id.layoutLoadMore even when lnData is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example "vn.com.cyretro.meticket:id/tvTitle"
    // when tvTitle is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
