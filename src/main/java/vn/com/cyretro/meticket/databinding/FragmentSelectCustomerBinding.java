/*
 * Binds R.layout.fragment_select_customer to nine typed child views under a LinearLayout root.
 * Both inflate overloads end in bind, the only path to the private constructor, so a returned
 * binding always has every field set. bind checks the views in a fixed order and throws on the
 * first absent one, naming it by resource name. The binding holds only these references and needs
 * no call order beyond being created before use.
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

public final class FragmentSelectCustomerBinding implements ViewBinding {
  /**
   * The view given to bind, kept as a LinearLayout; getRoot hands back this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final LinearLayout lnData;

  @NonNull
  public final LinearLayout lnEmptyData;

  @NonNull
  public final RecyclerView rcvData;

  @NonNull
  public final SwipeRefreshLayout swMain;

  @NonNull
  public final AppCompatTextView tvAdd;

  @NonNull
  public final TextView tvAddCustomer;

  private FragmentSelectCustomerBinding(@NonNull LinearLayout rootView, @NonNull EditText edSearch,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivClear,
      @NonNull LinearLayout lnData, @NonNull LinearLayout lnEmptyData,
      @NonNull RecyclerView rcvData, @NonNull SwipeRefreshLayout swMain,
      @NonNull AppCompatTextView tvAdd, @NonNull TextView tvAddCustomer) {
    this.rootView = rootView;
    this.edSearch = edSearch;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.lnData = lnData;
    this.lnEmptyData = lnEmptyData;
    this.rcvData = rcvData;
    this.swMain = swMain;
    this.tvAdd = tvAdd;
    this.tvAddCustomer = tvAddCustomer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the root gets no layout
   * params from a parent.
   */
  @NonNull
  public static FragmentSelectCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false keeps the returned
    // view as the layout root instead of the parent; attaching is done next by hand.
    View root = inflater.inflate(R.layout.fragment_select_customer, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectCustomerBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order; e.g. if lnData is absent, id holds R.id.lnData when the block
      // is left, so the message names lnData and the later four views are never searched.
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

      id = R.id.tvAddCustomer;
      TextView tvAddCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCustomer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not itself a LinearLayout, even when
      // every child was found.
      return new FragmentSelectCustomerBinding((LinearLayout) rootView, edSearch, ivBack, ivClear,
          lnData, lnEmptyData, rcvData, swMain, tvAdd, tvAddCustomer);
    }
    // Reached only through a break; getResourceName turns the int id into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
