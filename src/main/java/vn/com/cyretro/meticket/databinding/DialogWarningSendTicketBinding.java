/*
 * Holds typed references to the four required children of the dialog_warning_send_ticket layout, a
 * LinearLayout container and three text views, beneath a LinearLayout root. Both inflate variants
 * inflate the layout and go through bind. bind stops at the first id it cannot find and throws a
 * NullPointerException with that id's resource name, and otherwise returns an instance whose
 * fields never change.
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

public final class DialogWarningSendTicketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after verifying that each view is non-null.
   */
  private DialogWarningSendTicketBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llButton, @NonNull TextView tvClose, @NonNull TextView tvSend,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llButton = llButton;
    this.tvClose = tvClose;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the inflated root detached and without layout parameters derived from a parent.
   */
  @NonNull
  public static DialogWarningSendTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWarningSendTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
    // needs so it can cast it to LinearLayout.
    View root = inflater.inflate(R.layout.dialog_warning_send_ticket, parent, false);
    // Reached only with attachToParent true, where a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWarningSendTicketBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    // Lookups run in the order llButton, tvClose, tvSend, tvTitle, so with tvClose and tvTitle
    // both absent the exception names tvClose.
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

      id = R.id.tvSend;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogWarningSendTicketBinding((LinearLayout) rootView, llButton, tvClose, tvSend,
          tvTitle);
    }
    // Converts the failing id left in id into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
