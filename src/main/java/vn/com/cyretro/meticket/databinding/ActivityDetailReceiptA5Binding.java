/*
 * Binds the A5 receipt detail layout to a LinearLayout root plus a frame and a status-bar view.
 * Both inflate overloads end in bind, which looks up the two views in order. bind returns an
 * instance only when both are present; otherwise it throws a NullPointerException naming the first
 * missing ID.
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

public final class ActivityDetailReceiptA5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frmRoot;

  /**
   * Typed as a plain View, so any view type with this ID satisfies the lookup.
   */
  @NonNull
  public final View viewStatusBar;

  private ActivityDetailReceiptA5Binding(@NonNull LinearLayout rootView,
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
  public static ActivityDetailReceiptA5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailReceiptA5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root, because attachToRoot is false. Attaching happens afterwards
    // and only on request, so parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_detail_receipt_a5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailReceiptA5Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // id is updated before each search, so a break leaves the absent view's ID in it. For example,
    // if frmRoot is missing, the message names frmRoot and viewStatusBar is never searched.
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

      // Both lookups succeeded at this point. The root is cast to LinearLayout, and any other root
      // type throws ClassCastException.
      return new ActivityDetailReceiptA5Binding((LinearLayout) rootView, frmRoot, viewStatusBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
