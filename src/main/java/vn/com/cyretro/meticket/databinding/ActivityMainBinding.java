/*
 * Binds the main screen's view tree to typed fields: a RelativeLayout root holding two frames, an
 * add button, a pager and four bottom tabs. inflate reads the main layout and delegates to bind.
 * bind checks each required child in order and either returns a fully populated binding or throws
 * naming the first missing id. The pager and tab types come from this app's customview package and
 * are looked up the same way as the framework views.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.customview.CustomBottomTab;
import vn.com.cyretro.meticket.customview.MISAViewPager;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the private root; bind gets it by casting the root, never by an id lookup.
   */
  @NonNull
  public final RelativeLayout activityMain;

  @NonNull
  public final FrameLayout frmContainer;

  @NonNull
  public final FrameLayout frmTransparent;

  @NonNull
  public final AppCompatImageView ivAddInvoice;

  @NonNull
  public final MISAViewPager mainViewPager;

  @NonNull
  public final CustomBottomTab tabDashBoard;

  @NonNull
  public final CustomBottomTab tabInvoice;

  @NonNull
  public final CustomBottomTab tabMore;

  @NonNull
  public final CustomBottomTab tabNotification;

  /**
   * Private, so a binding exists only after bind has found all eight children.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityMain, @NonNull FrameLayout frmContainer,
      @NonNull FrameLayout frmTransparent, @NonNull AppCompatImageView ivAddInvoice,
      @NonNull MISAViewPager mainViewPager, @NonNull CustomBottomTab tabDashBoard,
      @NonNull CustomBottomTab tabInvoice, @NonNull CustomBottomTab tabMore,
      @NonNull CustomBottomTab tabNotification) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.frmContainer = frmContainer;
    this.frmTransparent = frmTransparent;
    this.ivAddInvoice = ivAddInvoice;
    this.mainViewPager = mainViewPager;
    this.tabDashBoard = tabDashBoard;
    this.tabInvoice = tabInvoice;
    this.tabMore = tabMore;
    this.tabNotification = tabNotification;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the returned view is the layout root rather than parent. With
    // attachToParent true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    RelativeLayout activityMain = (RelativeLayout) rootView;

    // The root is cast before any lookup, so a root of another type fails with ClassCastException
    // before any id is checked. The login binding, by contrast, casts only after eight lookups.
    int id;
    missingId: {
      id = R.id.frmContainer;
      FrameLayout frmContainer = ViewBindings.findChildViewById(rootView, id);
      if (frmContainer == null) {
        break missingId;
      }

      id = R.id.frmTransparent;
      FrameLayout frmTransparent = ViewBindings.findChildViewById(rootView, id);
      if (frmTransparent == null) {
        break missingId;
      }

      id = R.id.ivAddInvoice;
      AppCompatImageView ivAddInvoice = ViewBindings.findChildViewById(rootView, id);
      if (ivAddInvoice == null) {
        break missingId;
      }

      id = R.id.mainViewPager;
      // The result is assigned as MISAViewPager, so a view with this id of another class fails
      // here with ClassCastException rather than reaching the missing-id message.
      MISAViewPager mainViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mainViewPager == null) {
        break missingId;
      }

      id = R.id.tabDashBoard;
      CustomBottomTab tabDashBoard = ViewBindings.findChildViewById(rootView, id);
      if (tabDashBoard == null) {
        break missingId;
      }

      id = R.id.tabInvoice;
      CustomBottomTab tabInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tabInvoice == null) {
        break missingId;
      }

      id = R.id.tabMore;
      CustomBottomTab tabMore = ViewBindings.findChildViewById(rootView, id);
      if (tabMore == null) {
        break missingId;
      }

      id = R.id.tabNotification;
      CustomBottomTab tabNotification = ViewBindings.findChildViewById(rootView, id);
      if (tabNotification == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views; the root is passed both as the root
      // and as activityMain.
      return new ActivityMainBinding((RelativeLayout) rootView, activityMain, frmContainer,
          frmTransparent, ivAddInvoice, mainViewPager, tabDashBoard, tabInvoice, tabMore,
          tabNotification);
    }
    // Only the first missing id in lookup order is reported, e.g. "Missing required view with ID:
    // vn.com.cyretro.meticket:id/tabMore".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, not returning null, keeps every public field non-null on any binding that
    // exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
