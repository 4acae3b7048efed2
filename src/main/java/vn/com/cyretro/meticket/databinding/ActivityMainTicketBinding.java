/*
 * Binds a layout whose LinearLayout root holds a container frame and a status bar view. inflate
 * reads the layout and hands the root to bind, which looks up the two children in order and throws
 * naming the first one absent.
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

public final class ActivityMainTicketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frmRoot;

  @NonNull
  public final View viewStatusBar;

  /**
   * Private, so instances come only from bind after both lookups succeed.
   */
  private ActivityMainTicketBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frmRoot,
      @NonNull View viewStatusBar) {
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
  public static ActivityMainTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the layout root, not parent, is returned; with attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_main_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainTicketBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Example: if frmRoot is found and viewStatusBar is not, id holds R.id.viewStatusBar at the
    // break, so the message names viewStatusBar.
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

      // The root is cast, not looked up, so a root that is not a LinearLayout throws
      // ClassCastException here after both children were found.
      return new ActivityMainTicketBinding((LinearLayout) rootView, frmRoot, viewStatusBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Any binding that is returned therefore has both fields non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
