/*
 * Inflates the fragment_invoice layout and holds final, typed references to its RelativeLayout
 * root and sixteen child views, found once by id so callers need no lookups of their own. Both
 * inflate overloads end in bind, which checks each required child in field order and calls the
 * private constructor only after all are found. The first id that finds no view stops the search
 * and raises a NullPointerException naming that resource, so a returned binding never carries a
 * null field.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

public final class FragmentInvoiceBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the given view to RelativeLayout, so
   * the layout's root must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final FrameLayout frmContainerInvoice;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final LinearLayout lnData;

  @NonNull
  public final LinearLayout lnFilter;

  @NonNull
  public final LinearLayout lnNoData;

  @NonNull
  public final LinearLayout lnSearch;

  @NonNull
  public final LinearLayout lnTab;

  @NonNull
  public final LinearLayout lnTextSearch;

  @NonNull
  public final RecyclerView rcvDataSale;

  @NonNull
  public final RecyclerView rcvDataStock;

  @NonNull
  public final SwipeRefreshLayout swMain;

  @NonNull
  public final AppCompatTextView tvCancelSearch;

  @NonNull
  public final TextView tvSale;

  @NonNull
  public final TextView tvStock;

  /**
   * Only stores references, because bind is the sole caller and has already checked each view for
   * null.
   */
  private FragmentInvoiceBinding(@NonNull RelativeLayout rootView, @NonNull EditText edSearch,
      @NonNull FrameLayout frmContainerInvoice, @NonNull AppCompatImageView ivClear,
      @NonNull AppCompatImageView ivSearch, @NonNull LinearLayout lnData,
      @NonNull LinearLayout lnFilter, @NonNull LinearLayout lnNoData, @NonNull LinearLayout lnSearch,
      @NonNull LinearLayout lnTab, @NonNull LinearLayout lnTextSearch,
      @NonNull RecyclerView rcvDataSale, @NonNull RecyclerView rcvDataStock,
      @NonNull SwipeRefreshLayout swMain, @NonNull AppCompatTextView tvCancelSearch,
      @NonNull TextView tvSale, @NonNull TextView tvStock) {
    this.rootView = rootView;
    this.edSearch = edSearch;
    this.frmContainerInvoice = frmContainerInvoice;
    this.ivClear = ivClear;
    this.ivSearch = ivSearch;
    this.lnData = lnData;
    this.lnFilter = lnFilter;
    this.lnNoData = lnNoData;
    this.lnSearch = lnSearch;
    this.lnTab = lnTab;
    this.lnTextSearch = lnTextSearch;
    this.rcvDataSale = rcvDataSale;
    this.rcvDataStock = rcvDataStock;
    this.swMain = swMain;
    this.tvCancelSearch = tvCancelSearch;
    this.tvSale = tvSale;
    this.tvStock = tvStock;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows the View return type of ViewBinding to RelativeLayout, so callers can use layout
    // methods without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the new root stays detached, and the caller must add getRoot() to a view tree
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // always false here, so the root is added only by the addView below.
    View root = inflater.inflate(R.layout.fragment_invoice, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it directly;
      // inflate(inflater, null, true) fails at this line.
      parent.addView(root);
    }
    // Binding runs after the attach, so if a child is missing the exception is thrown while the
    // root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentInvoiceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // Each step sets id before its lookup, so at any break id holds the one that failed. For
    // example, if lnTab is absent the first eight lookups succeed and the ninth breaks with id =
    // R.id.lnTab.
    missingId: {
      id = R.id.edSearch;
      // The result is assigned to the declared field type, so a view with this id but of another
      // class fails with a ClassCastException rather than a null.
      EditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.frmContainerInvoice;
      FrameLayout frmContainerInvoice = ViewBindings.findChildViewById(rootView, id);
      if (frmContainerInvoice == null) {
        break missingId;
      }

      id = R.id.ivClear;
      AppCompatImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.lnData;
      LinearLayout lnData = ViewBindings.findChildViewById(rootView, id);
      if (lnData == null) {
        break missingId;
      }

      id = R.id.lnFilter;
      LinearLayout lnFilter = ViewBindings.findChildViewById(rootView, id);
      if (lnFilter == null) {
        break missingId;
      }

      id = R.id.lnNoData;
      LinearLayout lnNoData = ViewBindings.findChildViewById(rootView, id);
      if (lnNoData == null) {
        break missingId;
      }

      id = R.id.lnSearch;
      LinearLayout lnSearch = ViewBindings.findChildViewById(rootView, id);
      if (lnSearch == null) {
        break missingId;
      }

      id = R.id.lnTab;
      LinearLayout lnTab = ViewBindings.findChildViewById(rootView, id);
      if (lnTab == null) {
        break missingId;
      }

      id = R.id.lnTextSearch;
      LinearLayout lnTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (lnTextSearch == null) {
        break missingId;
      }

      id = R.id.rcvDataSale;
      RecyclerView rcvDataSale = ViewBindings.findChildViewById(rootView, id);
      if (rcvDataSale == null) {
        break missingId;
      }

      id = R.id.rcvDataStock;
      RecyclerView rcvDataStock = ViewBindings.findChildViewById(rootView, id);
      if (rcvDataStock == null) {
        break missingId;
      }

      id = R.id.swMain;
      SwipeRefreshLayout swMain = ViewBindings.findChildViewById(rootView, id);
      if (swMain == null) {
        break missingId;
      }

      id = R.id.tvCancelSearch;
      AppCompatTextView tvCancelSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelSearch == null) {
        break missingId;
      }

      id = R.id.tvSale;
      TextView tvSale = ViewBindings.findChildViewById(rootView, id);
      if (tvSale == null) {
        break missingId;
      }

      id = R.id.tvStock;
      TextView tvStock = ViewBindings.findChildViewById(rootView, id);
      if (tvStock == null) {
        break missingId;
      }

      return new FragmentInvoiceBinding((RelativeLayout) rootView, edSearch, frmContainerInvoice,
          ivClear, ivSearch, lnData, lnFilter, lnNoData, lnSearch, lnTab, lnTextSearch,
          rcvDataSale, rcvDataStock, swMain, tvCancelSearch, tvSale, tvStock);
    }
    // getResourceName gives the package:type/entry form, so a missing lnTab yields a message
    // ending in "id/lnTab".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
