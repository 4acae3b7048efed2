/*
 * Binds the petroleum detail layout, a LinearLayout root with a frame and a status-bar view, to
 * two public fields. Both inflate overloads go through bind, which finds the two views by ID. If
 * one is absent, bind throws with the resource name of the first absent view instead of returning
 * a partial object.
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

public final class ActivityDetailPetroleumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frmRoot;

  @NonNull
  public final View viewStatusBar;

  private ActivityDetailPetroleumBinding(@NonNull LinearLayout rootView,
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
  public static ActivityDetailPetroleumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailPetroleumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so its own root is returned. It is added to parent only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_detail_petroleum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailPetroleumBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // After a break, id still holds the ID searched last. For example, with frmRoot found and
    // viewStatusBar missing, the thrown message names viewStatusBar.
    missingId: {
      id = R.id.frmRoot;
      FrameLayout frmRoot = ViewBindings.findChildViewById(rootView, id);
      if (frmRoot == null) {
        break missingId;
      }

      id = R.id.viewStatusBar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException.
      return new ActivityDetailPetroleumBinding((LinearLayout) rootView, frmRoot, viewStatusBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
