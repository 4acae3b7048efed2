/*
 * Gives typed access to the root LinearLayout and five child views of the
 * fragment_list_ticket_checked layout. Both inflate overloads lead to bind, which looks the
 * children up in field order and throws a NullPointerException naming the first id it cannot find.
 * The private constructor therefore only ever receives non-null views.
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
 * bind casts rootView to LinearLayout, so the layout's root element must be one.
 */
public final class FragmentListTicketCheckedBinding implements ViewBinding {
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
   * Only bind calls this, after every lookup has succeeded. It stores the views and does no
   * checks.
   */
  private FragmentListTicketCheckedBinding(@NonNull LinearLayout rootView,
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
  public static FragmentListTicketCheckedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListTicketCheckedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. parent, when given, only
    // supplies LayoutParams until addView below attaches the view, which requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_list_ticket_checked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListTicketCheckedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failing check breaks to the shared error path with id still holding the id just tried.
    // A layout lacking viewNoData, for instance, passes four checks and breaks with id set to
    // R.id.viewNoData.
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

      return new FragmentListTicketCheckedBinding((LinearLayout) rootView, ivMemberCardNoData,
          mSwipe, rvData, tvTicketCount, viewNoData);
    }
    // Reached only through a break. getResourceName yields the full package:type/entry name used
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
