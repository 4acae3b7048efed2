/*
 * Gives typed access to the root LinearLayout and five child views of the
 * fragment_list_receipt_checked layout. Either inflate overload ends in bind, which finds each
 * child in order and throws a NullPointerException naming the first missing id. As a result, a
 * constructed binding always has every field set.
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

/**
 * The layout's root must be a LinearLayout, since bind casts rootView to it.
 */
public final class FragmentListReceiptCheckedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivMemberCardNoData;

  @NonNull
  public final SwipeRefreshLayout mSwipe;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvTicketCount;

  @NonNull
  public final RelativeLayout viewNoData;

  /**
   * Private. bind calls it only after all five lookups have returned non-null views.
   */
  private FragmentListReceiptCheckedBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivMemberCardNoData, @NonNull SwipeRefreshLayout mSwipe,
      @NonNull RecyclerView rvData, @NonNull TextView tvTicketCount,
      @NonNull RelativeLayout viewNoData) {
    this.rootView = rootView;
    this.ivMemberCardNoData = ivMemberCardNoData;
    this.mSwipe = mSwipe;
    this.rvData = rvData;
    this.tvTicketCount = tvTicketCount;
    this.viewNoData = viewNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListReceiptCheckedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListReceiptCheckedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the call returns the layout root rather than parent.
    // Attaching, when asked for, is done by addView on the next lines, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_list_receipt_checked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListReceiptCheckedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it names the missing view. For example, a
    // layout without rvData passes the first two checks and breaks with id equal to R.id.rvData.
    missingId: {
      id = R.id.ivMemberCardNoData;
      AppCompatImageView ivMemberCardNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberCardNoData == null) {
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

      id = R.id.tvTicketCount;
      TextView tvTicketCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketCount == null) {
        break missingId;
      }

      id = R.id.viewNoData;
      RelativeLayout viewNoData = ViewBindings.findChildViewById(rootView, id);
      if (viewNoData == null) {
        break missingId;
      }

      return new FragmentListReceiptCheckedBinding((LinearLayout) rootView, ivMemberCardNoData,
          mSwipe, rvData, tvTicketCount, viewNoData);
    }
    // Reached only through a break. Converts the saved id into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
