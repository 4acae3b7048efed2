/*
 * Inflates the item_dash_board_public_status layout and binds nine views below its root
 * LinearLayout to final fields: three LinearLayout containers, a pie chart, a loading indicator, a
 * shimmer container and three text views. Each inflate overload ends in bind, which then calls the
 * private constructor. bind checks the nine ids in field order and throws before any instance
 * exists if one is absent, so no field of a built binding is null.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.mikephil.charting.charts.PieChart;
import com.wang.avi.AVLoadingIndicatorView;

import vn.com.cyretro.meticket.R;

public final class ItemDashBoardPublicStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lnData;

  @NonNull
  public final LinearLayout lnFilter;

  @NonNull
  public final LinearLayout lnProgress;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final AVLoadingIndicatorView progress;

  @NonNull
  public final ShimmerFrameLayout sflShimmer;

  @NonNull
  public final TextView tvBuyMore;

  @NonNull
  public final TextView tvNotSent;

  @NonNull
  public final TextView tvSent;

  /**
   * Only bind calls this, passing views it has already checked, so the fields need no null
   * handling.
   */
  private ItemDashBoardPublicStatusBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lnData, @NonNull LinearLayout lnFilter,
      @NonNull LinearLayout lnProgress, @NonNull PieChart pieChart,
      @NonNull AVLoadingIndicatorView progress, @NonNull ShimmerFrameLayout sflShimmer,
      @NonNull TextView tvBuyMore, @NonNull TextView tvNotSent, @NonNull TextView tvSent) {
    this.rootView = rootView;
    this.lnData = lnData;
    this.lnFilter = lnFilter;
    this.lnProgress = lnProgress;
    this.pieChart = pieChart;
    this.progress = progress;
    this.sflShimmer = sflShimmer;
    this.tvBuyMore = tvBuyMore;
    this.tvNotSent = tvNotSent;
    this.tvSent = tvSent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashBoardPublicStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is neither attached nor given a
    // container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashBoardPublicStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true, because addView below does the
    // attaching. Passing the parent still lets the inflater build layout params of the parent's
    // type.
    View root = inflater.inflate(R.layout.item_dash_board_public_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashBoardPublicStatusBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns every failed lookup into one shared exit: break skips the return and
    // lands on the throw after the block.
    missingId: {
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

      id = R.id.lnProgress;
      LinearLayout lnProgress = ViewBindings.findChildViewById(rootView, id);
      if (lnProgress == null) {
        break missingId;
      }

      id = R.id.pieChart;
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.progress;
      AVLoadingIndicatorView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Take a layout that lacks sflShimmer but holds the five views checked before it. It reaches
      // this break with id equal to R.id.sflShimmer, so the message names that view rather than
      // the last one found.
      id = R.id.sflShimmer;
      ShimmerFrameLayout sflShimmer = ViewBindings.findChildViewById(rootView, id);
      if (sflShimmer == null) {
        break missingId;
      }

      id = R.id.tvBuyMore;
      TextView tvBuyMore = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyMore == null) {
        break missingId;
      }

      id = R.id.tvNotSent;
      TextView tvNotSent = ViewBindings.findChildViewById(rootView, id);
      if (tvNotSent == null) {
        break missingId;
      }

      id = R.id.tvSent;
      TextView tvSent = ViewBindings.findChildViewById(rootView, id);
      if (tvSent == null) {
        break missingId;
      }

      return new ItemDashBoardPublicStatusBinding((LinearLayout) rootView, lnData, lnFilter,
          lnProgress, pieChart, progress, sflShimmer, tvBuyMore, tvNotSent, tvSent);
    }
    // getResourceName turns the int id into its full resource name for the message. An id with no
    // resource entry makes this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
