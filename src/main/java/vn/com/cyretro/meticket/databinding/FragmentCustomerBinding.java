/*
 * Gives typed access to twelve child views of the fragment_customer layout, among them an
 * EditText, a RecyclerView and a SwipeRefreshLayout, plus the LinearLayout root, which is exposed
 * twice. Callers inflate through inflate or pass an existing root to bind. bind looks up each
 * child in order, throws on the first one absent, and hands all of them to the private
 * constructor.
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

public final class FragmentCustomerBinding implements ViewBinding {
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

  /**
   * The same object as rootView and getRoot, published under its own field name.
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
  public final TextView tvAddCustomer;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any view class carrying this id is accepted.
   */
  @NonNull
  public final View viewStatusBar;

  /**
   * Only stores references; all lookup and checking is done by bind, its sole caller.
   */
  private FragmentCustomerBinding(@NonNull LinearLayout rootView, @NonNull EditText edSearch,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivClear,
      @NonNull LinearLayout lnData, @NonNull LinearLayout lnEmptyData, @NonNull LinearLayout lnRoot,
      @NonNull RecyclerView rcvData, @NonNull SwipeRefreshLayout swMain,
      @NonNull AppCompatTextView tvAdd, @NonNull TextView tvAddCustomer, @NonNull TextView tvNoData,
      @NonNull TextView tvTitle, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.edSearch = edSearch;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.lnData = lnData;
    this.lnEmptyData = lnEmptyData;
    this.lnRoot = lnRoot;
    this.rcvData = rcvData;
    this.swMain = swMain;
    this.tvAdd = tvAdd;
    this.tvAddCustomer = tvAddCustomer;
    this.tvNoData = tvNoData;
    this.tvTitle = tvTitle;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout parameters the root would take from a parent are not
   * applied.
   */
  @NonNull
  public static FragmentCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the inflated root. When attachToParent is true
    // the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup searches the root's descendants in child order and takes the first match for the
    // id. A view found under the id but of another class fails the assignment with
    // ClassCastException.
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

      // The root is not looked up, because the search covers only descendants and would never
      // match the root's own id. The cast also means a root that is not a LinearLayout fails here.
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

      id = R.id.tvAddCustomer;
      TextView tvAddCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCustomer == null) {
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

      id = R.id.viewStatusBar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order, with the root passed both as
      // rootView and as lnRoot.
      return new FragmentCustomerBinding((LinearLayout) rootView, edSearch, ivBack, ivClear, lnData,
          lnEmptyData, lnRoot, rcvData, swMain, tvAdd, tvAddCustomer, tvNoData, tvTitle,
          viewStatusBar);
    }
    // For example, a layout lacking only tvNoData breaks out after tvAddCustomer is found, and the
    // message gives the full resource name ending in id/tvNoData.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
