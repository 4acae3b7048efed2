/*
 * Binds the dialog_not_connected_print layout to four typed child fields. inflate builds the tree
 * and passes its root to bind, which either returns a binding whose fields are all non-null or
 * throws on the first child it cannot find. The root is cast to LinearLayout, and getRoot exposes
 * it as that type.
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

public final class DialogNotConnectedPrintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvConnect;

  @NonNull
  public final TextView tvContent;

  /**
   * Private, so every instance comes from bind, where each argument has already passed its null
   * check.
   */
  private DialogNotConnectedPrintBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llButton, @NonNull TextView tvClose, @NonNull TextView tvConnect,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.llButton = llButton;
    this.tvClose = tvClose;
    this.tvConnect = tvConnect;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotConnectedPrintBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotConnectedPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so that the layout's root comes back rather than the
    // parent; a true flag with a null parent cannot reach addView safely.
    View root = inflater.inflate(R.layout.dialog_not_connected_print, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotConnectedPrintBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    // On a miss, id keeps the last ID tried. If llButton and tvContent are both absent, only
    // llButton is reported, because it is checked first.
    missingId: {
      id = R.id.llButton;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvConnect;
      TextView tvConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvConnect == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast comes only after the four lookups succeed, so a non-LinearLayout root with all
      // children present throws ClassCastException.
      return new DialogNotConnectedPrintBinding((LinearLayout) rootView, llButton, tvClose,
          tvConnect, tvContent);
    }
    // Converts the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
