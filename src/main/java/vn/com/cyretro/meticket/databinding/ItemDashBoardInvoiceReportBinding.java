/*
 * Inflates the item_dash_board_invoice_report layout and returns one object holding typed, final
 * references to its root LinearLayout and to eight views below it: a filter icon, a line chart,
 * three LinearLayout containers, a loading indicator and two text views. Both inflate overloads
 * end in bind. bind looks up every child by id, stops at the first one that is absent, and only
 * when all are found calls the private constructor, so a built instance never holds a null view.
 * Callers then read the public fields directly instead of calling findViewById.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.wang.avi.AVLoadingIndicatorView;

import vn.com.cyretro.meticket.R;

public final class ItemDashBoardInvoiceReportBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type from View
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivFilter;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final LinearLayout lnData;

  @NonNull
  public final LinearLayout lnFilter;

  @NonNull
  public final LinearLayout lnProgress;

  @NonNull
  public final AVLoadingIndicatorView progress;

  @NonNull
  public final TextView tvCurrentUse;

  @NonNull
  public final TextView tvPeriodType;

  /**
   * Private, so the only way to get an instance is through bind, after each of the eight lookups
   * has succeeded.
   */
  private ItemDashBoardInvoiceReportBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivFilter, @NonNull LineChart lineChart,
      @NonNull LinearLayout lnData, @NonNull LinearLayout lnFilter,
      @NonNull LinearLayout lnProgress, @NonNull AVLoadingIndicatorView progress,
      @NonNull TextView tvCurrentUse, @NonNull TextView tvPeriodType) {
    this.rootView = rootView;
    this.ivFilter = ivFilter;
    this.lineChart = lineChart;
    this.lnData = lnData;
    this.lnFilter = lnFilter;
    this.lnProgress = lnProgress;
    this.progress = progress;
    this.tvCurrentUse = tvCurrentUse;
    this.tvPeriodType = tvPeriodType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashBoardInvoiceReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root comes back detached and without layout params
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashBoardInvoiceReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only for layout params. Attach is left false here, and
    // addView below does the attaching, so the root is added at most once.
    View root = inflater.inflate(R.layout.item_dash_board_invoice_report, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, so attaching needs a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashBoardInvoiceReportBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out of this labeled block, which skips the return and
    // falls through to the throw below.
    missingId: {
      // id is set before each lookup so that, when one fails, it still names that view. For
      // example, if ivFilter and lineChart are found but lnData is not, id is still R.id.lnData
      // when control reaches the throw.
      id = R.id.ivFilter;
      AppCompatImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.lineChart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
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

      id = R.id.lnProgress;
      LinearLayout lnProgress = ViewBindings.findChildViewById(rootView, id);
      if (lnProgress == null) {
        break missingId;
      }

      id = R.id.progress;
      AVLoadingIndicatorView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tvCurrentUse;
      TextView tvCurrentUse = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentUse == null) {
        break missingId;
      }

      id = R.id.tvPeriodType;
      TextView tvPeriodType = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodType == null) {
        break missingId;
      }

      return new ItemDashBoardInvoiceReportBinding((LinearLayout) rootView, ivFilter, lineChart,
          lnData, lnFilter, lnProgress, progress, tvCurrentUse, tvPeriodType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
