/*
 * Holds typed references to the views of the fragment_inventory_item layout: an EditText, three
 * image icons, three LinearLayout containers, a RecyclerView, a SwipeRefreshLayout and a TextView.
 * inflate creates the root and passes it to bind. bind finds the ten required children in field
 * order and only then calls the private constructor. The first absent child ends bind with a
 * NullPointerException that names it. getRoot returns the LinearLayout that bind was given.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;

public final class FragmentInventoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final LinearLayout lnData;

  @NonNull
  public final LinearLayout lnEmptyData;

  @NonNull
  public final LinearLayout lnNoData;

  @NonNull
  public final RecyclerView rcvData;

  @NonNull
  public final SwipeRefreshLayout swMain;

  @NonNull
  public final TextView tvAdd;

  /**
   * Reached only from bind, once all ten lookups have returned non-null views.
   */
  private FragmentInventoryItemBinding(@NonNull LinearLayout rootView, @NonNull EditText edSearch,
      @NonNull AppCompatImageView ivAdd, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivClear, @NonNull LinearLayout lnData,
      @NonNull LinearLayout lnEmptyData, @NonNull LinearLayout lnNoData,
      @NonNull RecyclerView rcvData, @NonNull SwipeRefreshLayout swMain, @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.edSearch = edSearch;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.lnData = lnData;
    this.lnEmptyData = lnEmptyData;
    this.lnNoData = lnNoData;
    this.rcvData = rcvData;
    this.swMain = swMain;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInventoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInventoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. The flag below decides it, while the parent is
    // still supplied so layout params match the parent's type.
    View root = inflater.inflate(R.layout.fragment_inventory_item, parent, false);
    // A true flag needs a non-null parent, otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInventoryItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A null from any lookup breaks here, so the return is skipped and control falls to the throw
    // with id naming that view.
    missingId: {
      id = R.id.edSearch;
      EditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      AppCompatImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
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

      id = R.id.lnNoData;
      LinearLayout lnNoData = ViewBindings.findChildViewById(rootView, id);
      if (lnNoData == null) {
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
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type fails here with
      // a ClassCastException, after all the lookups have passed.
      return new FragmentInventoryItemBinding((LinearLayout) rootView, edSearch, ivAdd, ivBack,
          ivClear, lnData, lnEmptyData, lnNoData, rcvData, swMain, tvAdd);
    }
    // For example, a root that holds every view except ivClear leaves id at R.id.ivClear, so the
    // message names ivClear in the form package:id/ivClear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
