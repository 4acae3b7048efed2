/*
 * Binds the fragment_report_petrol layout, whose RelativeLayout root must contain fifteen required
 * views. These include a RecyclerView, a SwipeRefreshLayout, and paired toolbar and text views,
 * one of each pair with an id ending in Share. Both inflate overloads lead into bind, which
 * resolves every id and creates the binding only when all of them are present. The result carries
 * no state beyond these view references, and those references never change once set.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;

public final class FragmentReportPetrolBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to RelativeLayout, so a layout with a
   * different root type fails with a ClassCastException before any field is set.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivFilter;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final LinearLayout lnNoData;

  @NonNull
  public final LinearLayout lnNoTemplate;

  @NonNull
  public final RelativeLayout rlToolBar;

  @NonNull
  public final RelativeLayout rlToolBarShare;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvReport;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppCompatTextView tvIssuer;

  @NonNull
  public final AppCompatTextView tvIssuerShare;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvSubTitleShare;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleShare;

  /**
   * Reached only from bind, after each lookup has returned non-null. Pairs such as tvTitle and
   * tvTitleShare have the same type, so only the argument position keeps them from being swapped.
   */
  private FragmentReportPetrolBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivFilter,
      @NonNull AppCompatImageView ivShare, @NonNull LinearLayout lnNoData,
      @NonNull LinearLayout lnNoTemplate, @NonNull RelativeLayout rlToolBar,
      @NonNull RelativeLayout rlToolBarShare,
      @NonNull androidx.recyclerview.widget.RecyclerView rvReport,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull AppCompatTextView tvIssuer,
      @NonNull AppCompatTextView tvIssuerShare, @NonNull AppCompatTextView tvSubTitle,
      @NonNull AppCompatTextView tvSubTitleShare, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvTitleShare) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivFilter = ivFilter;
    this.ivShare = ivShare;
    this.lnNoData = lnNoData;
    this.lnNoTemplate = lnNoTemplate;
    this.rlToolBar = rlToolBar;
    this.rlToolBarShare = rlToolBarShare;
    this.rvReport = rvReport;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvIssuer = tvIssuer;
    this.tvIssuerShare = tvIssuerShare;
    this.tvSubTitle = tvSubTitle;
    this.tvSubTitleShare = tvSubTitleShare;
    this.tvTitle = tvTitle;
    this.tvTitleShare = tvTitleShare;
  }

  /**
   * Gives back the exact view that bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is neither attached nor given layout params from a
   * container; the caller must add it to a hierarchy.
   */
  @NonNull
  public static FragmentReportPetrolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches the view itself. When attachToParent is true, the root is added
   * afterwards with addView, which requires a non-null parent. The parent otherwise only supplies
   * layout params for the root.
   */
  @NonNull
  public static FragmentReportPetrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_report_petrol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on any view already inflated from this layout. Each call does the fifteen lookups
   * again, in the fixed order below, and stops at the first one that returns null.
   */
  @NonNull
  public static FragmentReportPetrolBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Breaking out of this block skips the constructor and falls through to the error path. The id
    // variable is assigned before each lookup, so it always identifies the view being sought.
    missingId: {
      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivFilter;
      AppCompatImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.ivShare;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.lnNoData;
      LinearLayout lnNoData = ViewBindings.findChildViewById(rootView, id);
      if (lnNoData == null) {
        break missingId;
      }

      id = R.id.lnNoTemplate;
      LinearLayout lnNoTemplate = ViewBindings.findChildViewById(rootView, id);
      if (lnNoTemplate == null) {
        break missingId;
      }

      id = R.id.rlToolBar;
      RelativeLayout rlToolBar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolBar == null) {
        break missingId;
      }

      id = R.id.rlToolBarShare;
      RelativeLayout rlToolBarShare = ViewBindings.findChildViewById(rootView, id);
      if (rlToolBarShare == null) {
        break missingId;
      }

      id = R.id.rvReport;
      // The view type comes from the variable the result is assigned to. A view of a different
      // class under this id would fail with a ClassCastException on this assignment, not with the
      // missing-view error.
      androidx.recyclerview.widget.RecyclerView rvReport = ViewBindings.findChildViewById(rootView, id);
      if (rvReport == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvIssuer;
      AppCompatTextView tvIssuer = ViewBindings.findChildViewById(rootView, id);
      if (tvIssuer == null) {
        break missingId;
      }

      id = R.id.tvIssuerShare;
      AppCompatTextView tvIssuerShare = ViewBindings.findChildViewById(rootView, id);
      if (tvIssuerShare == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvSubTitleShare;
      AppCompatTextView tvSubTitleShare = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitleShare == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleShare;
      AppCompatTextView tvTitleShare = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleShare == null) {
        break missingId;
      }

      return new FragmentReportPetrolBinding((RelativeLayout) rootView, ivBack, ivFilter, ivShare,
          lnNoData, lnNoTemplate, rlToolBar, rlToolBarShare, rvReport, swipeRefreshLayout,
          tvIssuer, tvIssuerShare, tvSubTitle, tvSubTitleShare, tvTitle, tvTitleShare);
    }
    // Example: if the lookups up through rvReport succeed but swipeRefreshLayout returns null, id
    // holds R.id.swipeRefreshLayout. The message then ends with a resource name of the form
    // package:id/swipeRefreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
