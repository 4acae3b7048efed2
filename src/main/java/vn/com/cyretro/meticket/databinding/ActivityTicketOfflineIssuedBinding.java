/*
 * Holds the views of the activity_ticket_offline_issued layout: a LinearLayout root with a back
 * image, two LinearLayout containers, a SwipeRefreshLayout, a RecyclerView and three TextViews.
 * inflate builds the tree and passes it to bind. bind looks up the eight children in a fixed order
 * and returns a binding only if all are found; otherwise it throws, naming the first missing id.
 * The fields are final, so one binding stays tied to one view tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;

public final class ActivityTicketOfflineIssuedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final LinearLayout lnData;

  @NonNull
  public final LinearLayout lnNoOfflineData;

  /**
   * The SwipeRefreshLayout found by R.id.mSwipe; it stays non-null for the binding's lifetime.
   */
  @NonNull
  public final SwipeRefreshLayout mSwipe;

  /**
   * The RecyclerView found by R.id.rvData; setting its adapter and layout manager is left to the
   * code holding the binding.
   */
  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvReIssueTicket;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so a binding exists only after bind has found all eight children.
   */
  private ActivityTicketOfflineIssuedBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgBack, @NonNull LinearLayout lnData,
      @NonNull LinearLayout lnNoOfflineData, @NonNull SwipeRefreshLayout mSwipe,
      @NonNull RecyclerView rvData, @NonNull TextView tvExit, @NonNull TextView tvReIssueTicket,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.lnData = lnData;
    this.lnNoOfflineData = lnNoOfflineData;
    this.mSwipe = mSwipe;
    this.rvData = rvData;
    this.tvExit = tvExit;
    this.tvReIssueTicket = tvReIssueTicket;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The return type is narrowed from View, so callers get the root LinearLayout without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityTicketOfflineIssuedBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams are built from the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketOfflineIssuedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, and addView below does it when asked. attachToParent true
    // with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_ticket_offline_issued, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicketOfflineIssuedBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The lookups stop at the first miss and follow declaration order. For example, if mSwipe
      // and tvTitle are both absent, id still equals R.id.mSwipe at the break and the message
      // names mSwipe.
      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.lnData;
      LinearLayout lnData = ViewBindings.findChildViewById(rootView, id);
      if (lnData == null) {
        break missingId;
      }

      id = R.id.lnNoOfflineData;
      LinearLayout lnNoOfflineData = ViewBindings.findChildViewById(rootView, id);
      if (lnNoOfflineData == null) {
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

      id = R.id.tvExit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tvReIssueTicket;
      TextView tvReIssueTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvReIssueTicket == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the bound root is not a LinearLayout, even when
      // every child was found.
      return new ActivityTicketOfflineIssuedBinding((LinearLayout) rootView, imgBack, lnData,
          lnNoOfflineData, mSwipe, rvData, tvExit, tvReIssueTicket, tvTitle);
    }
    // getResourceName maps the int id to its "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
