/*
 * Holds typed references to the views of the fragment_inventory_item_list layout, whose root must
 * be a LinearLayout. That root is also exposed as lnRoot. Both inflate overloads inflate the
 * layout and pass its root to bind. bind performs twelve id lookups in a fixed order and casts the
 * root for lnRoot between them. It builds a nested LayoutLoadMoreBinding from the layoutLoadMore
 * view, then calls the private constructor. The first lookup that returns null stops bind with a
 * NullPointerException naming that id, so a partly filled binding is never returned.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;

public final class FragmentInventoryItemListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivClear;

  /**
   * A nested binding built by LayoutLoadMoreBinding.bind, not the raw view that bind found.
   */
  @NonNull
  public final LayoutLoadMoreBinding layoutLoadMore;

  @NonNull
  public final LinearLayout lnData;

  @NonNull
  public final LinearLayout lnEmptyData;

  /**
   * Refers to the same object as rootView and getRoot.
   */
  @NonNull
  public final LinearLayout lnRoot;

  @NonNull
  public final RecyclerView rcvData;

  @NonNull
  public final SwipeRefreshLayout swMain;

  @NonNull
  public final AppCompatTextView tvAdd;

  @NonNull
  public final TextView tvAddNewInventoryItem;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to obtain an instance, and every argument has already been
   * checked for null.
   */
  private FragmentInventoryItemListBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edSearch, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivClear, @NonNull LayoutLoadMoreBinding layoutLoadMore,
      @NonNull LinearLayout lnData, @NonNull LinearLayout lnEmptyData, @NonNull LinearLayout lnRoot,
      @NonNull RecyclerView rcvData, @NonNull SwipeRefreshLayout swMain,
      @NonNull AppCompatTextView tvAdd, @NonNull TextView tvAddNewInventoryItem,
      @NonNull TextView tvNoData, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edSearch = edSearch;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.layoutLoadMore = layoutLoadMore;
    this.lnData = lnData;
    this.lnEmptyData = lnEmptyData;
    this.lnRoot = lnRoot;
    this.rcvData = rcvData;
    this.swMain = swMain;
    this.tvAdd = tvAdd;
    this.tvAddNewInventoryItem = tvAddNewInventoryItem;
    this.tvNoData = tvNoData;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInventoryItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached, with no parent layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInventoryItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. Passing parent only lets it pick layout params for
    // that parent's type.
    View root = inflater.inflate(R.layout.fragment_inventory_item_list, parent, false);
    // Attaching with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInventoryItemListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A break from this block carries id, the id of the lookup that returned null, down to the
    // throw.
    missingId: {
      id = R.id.edSearch;
      EditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivClear;
      AppCompatImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.layoutLoadMore;
      View layoutLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadMore == null) {
        break missingId;
      }
      // Runs only once the view is known to exist, and before lnData and the later lookups.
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

      // Taken from the root instead of looked up. A non-LinearLayout root throws a
      // ClassCastException here, before rcvData is checked.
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

      id = R.id.tvAdd;
      AppCompatTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvAddNewInventoryItem;
      TextView tvAddNewInventoryItem = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNewInventoryItem == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView appears both as the root and, through lnRoot, as a field, so the two share one
      // object.
      return new FragmentInventoryItemListBinding((LinearLayout) rootView, edSearch, ivBack, ivClear,
          binding_layoutLoadMore, lnData, lnEmptyData, lnRoot, rcvData, swMain, tvAdd,
          tvAddNewInventoryItem, tvNoData, tvTitle);
    }
    // Only the first missing view in lookup order is named. If edSearch and tvTitle are both
    // absent, the message names edSearch.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if tvNoData is absent, the message ends with "vn.com.cyretro.meticket:id/tvNoData".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
