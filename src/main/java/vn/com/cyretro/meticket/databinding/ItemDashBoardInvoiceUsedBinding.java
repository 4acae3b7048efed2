/*
 * Inflates the item_dash_board_invoice_used layout and binds its single pie chart to a final
 * field, with the root LinearLayout reached through getRoot. Both inflate overloads route through
 * bind, which throws a NullPointerException naming the id if the chart is absent.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;

import vn.com.cyretro.meticket.R;

public final class ItemDashBoardInvoiceUsedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PieChart pieChart;

  private ItemDashBoardInvoiceUsedBinding(@NonNull LinearLayout rootView,
      @NonNull PieChart pieChart) {
    this.rootView = rootView;
    this.pieChart = pieChart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashBoardInvoiceUsedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashBoardInvoiceUsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because the view is added by addView rather
    // than by the inflater.
    View root = inflater.inflate(R.layout.item_dash_board_invoice_used, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashBoardInvoiceUsedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pieChart;
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a bound view of any other type throws
      // ClassCastException here.
      return new ItemDashBoardInvoiceUsedBinding((LinearLayout) rootView, pieChart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
