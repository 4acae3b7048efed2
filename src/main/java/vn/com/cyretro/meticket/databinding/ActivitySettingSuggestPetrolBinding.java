/*
 * Holds the views of the activity_setting_suggest_petrol layout: a LinearLayout root, a
 * FrameLayout with the id frmRoot and a status-bar View. Inflation and binding follow one path, in
 * which inflate builds the tree and bind looks up both children, returning a binding or throwing.
 * No field changes after construction.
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

public final class ActivitySettingSuggestPetrolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frmRoot;

  @NonNull
  public final View viewStatusBar;

  /**
   * The constructor is private, so only bind creates instances, after both lookups have succeeded.
   */
  private ActivitySettingSuggestPetrolBinding(@NonNull LinearLayout rootView,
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
  public static ActivitySettingSuggestPetrolBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes get no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingSuggestPetrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached and added by hand if asked. A true flag with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.activity_setting_suggest_petrol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingSuggestPetrolBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // frmRoot is checked before viewStatusBar, so if both are missing the exception names
      // frmRoot, because id still holds its value at the break.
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

      // The cast requires the bound root to be a LinearLayout, or a ClassCastException is thrown.
      return new ActivitySettingSuggestPetrolBinding((LinearLayout) rootView, frmRoot,
          viewStatusBar);
    }
    // The message carries the resource's full name, not the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
