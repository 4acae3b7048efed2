/*
 * Gives typed access to the dialog_warning_offline layout: a LinearLayout root, a close image, and
 * two TextViews, tvCheckConnect and tvIssueOffline. Either inflate path produces the root view and
 * forwards it to bind. bind fetches imgClose, then tvCheckConnect, then tvIssueOffline by ID. It
 * returns a filled holder, or throws NullPointerException naming the first absent ID.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;

public final class DialogWarningOfflineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AppCompatImageView, so the layout element with ID imgClose must be that class or a
   * subclass of it for the lookup's cast to succeed.
   */
  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final TextView tvCheckConnect;

  @NonNull
  public final TextView tvIssueOffline;

  private DialogWarningOfflineBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgClose, @NonNull TextView tvCheckConnect,
      @NonNull TextView tvIssueOffline) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.tvCheckConnect = tvCheckConnect;
    this.tvIssueOffline = tvIssueOffline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the inflated LinearLayout itself. This is the view to hand to a dialog or container,
    // while the public fields point at its children.
    return rootView;
  }

  @NonNull
  public static DialogWarningOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWarningOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView means the inflater never returns the
    // parent itself, so bind always receives this layout's own root.
    View root = inflater.inflate(R.layout.dialog_warning_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWarningOfflineBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The lookup returns null when no view with this ID is found under rootView, which is what
      // sends control to the error path.
      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tvCheckConnect;
      TextView tvCheckConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckConnect == null) {
        break missingId;
      }

      id = R.id.tvIssueOffline;
      TextView tvIssueOffline = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueOffline == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded, so none of the non-null fields is ever
      // null.
      return new DialogWarningOfflineBinding((LinearLayout) rootView, imgClose, tvCheckConnect,
          tvIssueOffline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
