/*
 * Inflates the item_dash_board_status_overview layout and binds eleven views below its root
 * RelativeLayout to final fields: four LinearLayout containers, a loading indicator, a shimmer
 * container and five text views. The inflate overloads build the tree and pass its root to bind.
 * bind resolves each id in the order the fields are declared, reports the first absent one by
 * name, and otherwise calls the private constructor. Every field is final and set once there.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.wang.avi.AVLoadingIndicatorView;

import vn.com.cyretro.meticket.R;

public final class ItemDashBoardStatusOverviewBinding implements ViewBinding {
  /**
   * The root here is a RelativeLayout, so getRoot and the cast in bind both use that type. A
   * layout whose top element is a LinearLayout would fail the cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout lnAccount;

  @NonNull
  public final LinearLayout lnData;

  @NonNull
  public final LinearLayout lnFilter;

  @NonNull
  public final LinearLayout lnProgress;

  @NonNull
  public final AVLoadingIndicatorView progress;

  @NonNull
  public final ShimmerFrameLayout sflShimmer;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvHelloUser;

  @NonNull
  public final TextView tvInvoiceQuantity;

  @NonNull
  public final TextView tvPeriodType;

  @NonNull
  public final TextView tvTotalAmount;

  /**
   * Parameter order matches the declared field order and the order in which bind checks ids. A new
   * view needs a field, a parameter, an assignment and a lookup added together.
   */
  private ItemDashBoardStatusOverviewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout lnAccount, @NonNull LinearLayout lnData,
      @NonNull LinearLayout lnFilter, @NonNull LinearLayout lnProgress,
      @NonNull AVLoadingIndicatorView progress, @NonNull ShimmerFrameLayout sflShimmer,
      @NonNull TextView tvCompany, @NonNull TextView tvHelloUser,
      @NonNull TextView tvInvoiceQuantity, @NonNull TextView tvPeriodType,
      @NonNull TextView tvTotalAmount) {
    this.rootView = rootView;
    this.lnAccount = lnAccount;
    this.lnData = lnData;
    this.lnFilter = lnFilter;
    this.lnProgress = lnProgress;
    this.progress = progress;
    this.sflShimmer = sflShimmer;
    this.tvCompany = tvCompany;
    this.tvHelloUser = tvHelloUser;
    this.tvInvoiceQuantity = tvInvoiceQuantity;
    this.tvPeriodType = tvPeriodType;
    this.tvTotalAmount = tvTotalAmount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashBoardStatusOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false; the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashBoardStatusOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params at inflation. Attaching is done below so
    // that inflate returns the new root, not the parent.
    View root = inflater.inflate(R.layout.item_dash_board_status_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashBoardStatusOverviewBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves the block with id still set to the view that was not found. The block ends
    // in a return, so the code after it runs only through a break.
    missingId: {
      id = R.id.lnAccount;
      LinearLayout lnAccount = ViewBindings.findChildViewById(rootView, id);
      if (lnAccount == null) {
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

      id = R.id.sflShimmer;
      ShimmerFrameLayout sflShimmer = ViewBindings.findChildViewById(rootView, id);
      if (sflShimmer == null) {
        break missingId;
      }

      id = R.id.tvCompany;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tvHelloUser;
      TextView tvHelloUser = ViewBindings.findChildViewById(rootView, id);
      if (tvHelloUser == null) {
        break missingId;
      }

      id = R.id.tvInvoiceQuantity;
      TextView tvInvoiceQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceQuantity == null) {
        break missingId;
      }

      id = R.id.tvPeriodType;
      TextView tvPeriodType = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodType == null) {
        break missingId;
      }

      // Last of the eleven lookups. If every earlier view exists but this one does not, the
      // message names tvTotalAmount's id.
      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      // The cast runs only after all child lookups pass, so a wrong root type surfaces as a
      // ClassCastException, not as the missing-view error.
      return new ItemDashBoardStatusOverviewBinding((RelativeLayout) rootView, lnAccount, lnData,
          lnFilter, lnProgress, progress, sflShimmer, tvCompany, tvHelloUser, tvInvoiceQuantity,
          tvPeriodType, tvTotalAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
