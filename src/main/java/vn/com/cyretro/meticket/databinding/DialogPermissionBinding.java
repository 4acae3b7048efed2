/*
 * Binds the dialog_permission layout to its two required TextViews. inflate builds the tree and
 * forwards its root to bind. bind throws on the first child it cannot find and otherwise wraps
 * both children with the root, which is cast to LinearLayout.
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

import vn.com.cyretro.meticket.R;

public final class DialogPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnGoToSetting;

  @NonNull
  public final TextView tvDescription;

  /**
   * Private, so each instance comes from bind with both views already found.
   */
  private DialogPermissionBinding(@NonNull LinearLayout rootView, @NonNull TextView btnGoToSetting,
      @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.btnGoToSetting = btnGoToSetting;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's root is always returned and added by hand; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    // btnGoToSetting is checked first, so if both IDs are missing only btnGoToSetting is named in
    // the error.
    missingId: {
      id = R.id.btnGoToSetting;
      TextView btnGoToSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToSetting == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; a root of another type throws ClassCastException
      // here.
      return new DialogPermissionBinding((LinearLayout) rootView, btnGoToSetting, tvDescription);
    }
    // getResourceName turns the failed ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
