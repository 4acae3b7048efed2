/*
 * Binds nine views of the fragment_setting_auto_input layout, whose top view is a LinearLayout, to
 * public final fields. The inflate overloads create the view tree and pass its root to bind. bind
 * searches under that root for each id in a fixed order. It either returns a binding with every
 * field set or throws a NullPointerException that names the first id it could not find.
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

public final class FragmentSettingAutoInputBinding implements ViewBinding {
  /**
   * The same object that bind received, cast to LinearLayout. It is reachable only through
   * getRoot.
   */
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
  public final RecyclerView rcvData;

  @NonNull
  public final SwipeRefreshLayout swMain;

  @NonNull
  public final TextView tvAddCustomer;

  /**
   * Private, so callers must go through bind. There every argument has been checked for null
   * before this runs.
   */
  private FragmentSettingAutoInputBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edSearch, @NonNull AppCompatImageView ivAdd,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivClear,
      @NonNull LinearLayout lnData, @NonNull LinearLayout lnEmptyData,
      @NonNull RecyclerView rcvData, @NonNull SwipeRefreshLayout swMain,
      @NonNull TextView tvAddCustomer) {
    this.rootView = rootView;
    this.edSearch = edSearch;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.lnData = lnData;
    this.lnEmptyData = lnEmptyData;
    this.rcvData = rcvData;
    this.swMain = swMain;
    this.tvAddCustomer = tvAddCustomer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingAutoInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no container. The root therefore gets no parent LayoutParams,
    // and the result stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingAutoInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only for LayoutParams and never attaches here. This way inflate returns
    // the layout's own root rather than the parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.fragment_setting_auto_input, parent, false);
    // The parent must be non-null when this is true; a null parent fails on addView before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingAutoInputBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    // A lookup that fails breaks past the return below, so the code after this block runs only for
    // a missing view.
    missingId: {
      id = R.id.edSearch;
      // edSearch is checked first. If rootView is not a ViewGroup, or has no child with this id,
      // the error names edSearch.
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

      id = R.id.tvAddCustomer;
      TextView tvAddCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCustomer == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view. The cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new FragmentSettingAutoInputBinding((LinearLayout) rootView, edSearch, ivAdd, ivBack,
          ivClear, lnData, lnEmptyData, rcvData, swMain, tvAddCustomer);
    }
    // id is left at the failed lookup. Example: with edSearch, ivAdd and ivBack present but
    // ivClear absent, the message names "<package>:id/ivClear", and lnData onward are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
