/*
 * Binds the dialog_permission_v2 layout, which has one required child, tvClose. inflate builds the
 * tree and passes its root to bind. bind either throws naming the missing ID or returns a binding
 * holding the child and the root, cast to LinearLayout.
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

public final class DialogPermissionV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvClose;

  private DialogPermissionV2Binding(@NonNull LinearLayout rootView, @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added manually so this method always gets the layout's own root; parent must be
    // non-null when attaching.
    View root = inflater.inflate(R.layout.dialog_permission_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionV2Binding bind(@NonNull View rootView) {
    // With a single required child there is only one failure point, so a plain if replaces the
    // labeled block used for several lookups.
    int id = R.id.tvClose;
    TextView tvClose = ViewBindings.findChildViewById(rootView, id);
    if (tvClose == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast only after tvClose is found, so a wrong root type throws ClassCastException
    // here.
    return new DialogPermissionV2Binding((LinearLayout) rootView, tvClose);
  }
}
