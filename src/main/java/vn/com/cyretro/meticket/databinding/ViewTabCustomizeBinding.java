/*
 * Binds R.layout.view_tab_customize: a FrameLayout root, which is also exposed as flTab, plus
 * lnTabs, vChildSelect and vSelector, which are found by id. inflate creates the tree and passes
 * it to bind, which fills all fields once or throws naming the first missing view.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;

/**
 * Class sinh từ layout view_tab_customize.xml
 *
 * <p>
 * LayoutId: R.layout.view_tab_customize
 */
public final class ViewTabCustomizeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flTab;

  @NonNull
  public final LinearLayout lnTabs;

  @NonNull
  public final View vChildSelect;

  @NonNull
  public final RelativeLayout vSelector;

  private ViewTabCustomizeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flTab,
      @NonNull LinearLayout lnTabs, @NonNull View vChildSelect, @NonNull RelativeLayout vSelector) {
    this.rootView = rootView;
    this.flTab = flTab;
    this.lnTabs = lnTabs;
    this.vChildSelect = vChildSelect;
    this.vSelector = vSelector;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTabCustomizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTabCustomizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; addView attaches the view when attachToParent is
    // true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_tab_customize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTabCustomizeBinding bind(@NonNull View rootView) {
    // The id of the first missing child is kept for the error message.
    int id;
    missingId: {
      // flTab needs no lookup because it is the root itself, so flTab and getRoot return one
      // object; a root that is not a FrameLayout throws ClassCastException here.
      FrameLayout flTab = (FrameLayout) rootView;

      // Lookups go lnTabs, vChildSelect, vSelector; each failure breaks out with id still set, so
      // the exception names the first absent view, e.g. vChildSelect when lnTabs exists but
      // vChildSelect does not.
      id = R.id.lnTabs;
      LinearLayout lnTabs = ViewBindings.findChildViewById(rootView, id);
      if (lnTabs == null) {
        break missingId;
      }

      id = R.id.vChildSelect;
      View vChildSelect = ViewBindings.findChildViewById(rootView, id);
      if (vChildSelect == null) {
        break missingId;
      }

      id = R.id.vSelector;
      // The result is cast to RelativeLayout on assignment, so a view with this id but another
      // type throws ClassCastException rather than breaking out.
      RelativeLayout vSelector = ViewBindings.findChildViewById(rootView, id);
      if (vSelector == null) {
        break missingId;
      }

      return new ViewTabCustomizeBinding((FrameLayout) rootView, flTab, lnTabs, vChildSelect,
          vSelector);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
