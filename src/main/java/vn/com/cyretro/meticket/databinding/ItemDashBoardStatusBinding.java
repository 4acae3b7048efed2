/*
 * Inflates the item_dash_board_status layout and binds eight views below its root LinearLayout to
 * final fields: two LinearLayout containers, a loading indicator, a shimmer container and four
 * text views. inflate builds the view tree, and bind resolves each id in turn and then calls the
 * private constructor. Callers reach the views through the public fields and getRoot.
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
import com.wang.avi.AVLoadingIndicatorView;

import vn.com.cyretro.meticket.R;

public final class ItemDashBoardStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lnData;

  @NonNull
  public final LinearLayout lnProgress;

  @NonNull
  public final AVLoadingIndicatorView progress;

  @NonNull
  public final ShimmerFrameLayout sflShimmer;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvNotPublic;

  @NonNull
  public final TextView tvRemove;

  @NonNull
  public final TextView tvReplace;

  /**
   * Stores references only. It neither checks nor alters the views and relies on bind for the
   * non-null guarantee.
   */
  private ItemDashBoardStatusBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lnData,
      @NonNull LinearLayout lnProgress, @NonNull AVLoadingIndicatorView progress,
      @NonNull ShimmerFrameLayout sflShimmer, @NonNull TextView tvExchange,
      @NonNull TextView tvNotPublic, @NonNull TextView tvRemove, @NonNull TextView tvReplace) {
    this.rootView = rootView;
    this.lnData = lnData;
    this.lnProgress = lnProgress;
    this.progress = progress;
    this.sflShimmer = sflShimmer;
    this.tvExchange = tvExchange;
    this.tvNotPublic = tvNotPublic;
    this.tvRemove = tvRemove;
    this.tvReplace = tvReplace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashBoardStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, the only combination in which a null
    // parent is allowed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashBoardStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView afterwards means bind always receives the
    // layout's own root. With attach true, the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.item_dash_board_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashBoardStatusBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id is reassigned just before each one, so whichever lookup
    // first returns null leaves its own id in place for the message.
    missingId: {
      id = R.id.lnData;
      LinearLayout lnData = ViewBindings.findChildViewById(rootView, id);
      if (lnData == null) {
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

      id = R.id.tvExchange;
      TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tvNotPublic;
      TextView tvNotPublic = ViewBindings.findChildViewById(rootView, id);
      if (tvNotPublic == null) {
        break missingId;
      }

      id = R.id.tvRemove;
      TextView tvRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      id = R.id.tvReplace;
      TextView tvReplace = ViewBindings.findChildViewById(rootView, id);
      if (tvReplace == null) {
        break missingId;
      }

      return new ItemDashBoardStatusBinding((LinearLayout) rootView, lnData, lnProgress, progress,
          sflShimmer, tvExchange, tvNotPublic, tvRemove, tvReplace);
    }
    // Reached only through a break in the block above. The thrown NullPointerException carries the
    // text from getResourceName appended to a fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
