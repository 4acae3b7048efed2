/*
 * Wraps a layout whose root is a LinearLayout and exposes its frmRoot and viewStatusBar children
 * as final fields, so callers need no lookups of their own. Either inflate overload inflates the
 * layout and hands the root to bind. bind looks up each child in turn, then either builds the
 * instance or throws an exception naming the first child it could not find.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;

public final class ActivityInventoryItemListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frmRoot;

  @NonNull
  public final View viewStatusBar;

  private ActivityInventoryItemListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frmRoot, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.frmRoot = frmRoot;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInventoryItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInventoryItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // without attaching. Attaching is done only by the addView below, so when attachToParent is
    // true parent must be non-null.
    View root = inflater.inflate(R.layout.activity_inventory_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInventoryItemListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported after the block.
    int id;
    missingId: {
      id = R.id.frmRoot;
      FrameLayout frmRoot = ViewBindings.findChildViewById(rootView, R.id.frmRoot);
      if (frmRoot == null) {
        break missingId;
      }

      id = R.id.viewStatusBar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, R.id.viewStatusBar);
      if (viewStatusBar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new ActivityInventoryItemListBinding((LinearLayout) rootView, frmRoot,
          viewStatusBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
