/*
 * Binds the dialog_add_invoice_success layout: a LinearLayout root holding a CheckBox and two
 * TextViews, exposed as final fields. The inflate overloads inflate the layout and pass it to
 * bind, which looks up the three children in order. bind builds the object only when all of them
 * exist, and otherwise throws for the first one missing.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;

public final class DialogAddInvoiceSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox chkNotShowAgain;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvLink;

  private DialogAddInvoiceSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox chkNotShowAgain, @NonNull TextView tvClose, @NonNull TextView tvLink) {
    this.rootView = rootView;
    this.chkNotShowAgain = chkNotShowAgain;
    this.tvClose = tvClose;
    this.tvLink = tvLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddInvoiceSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddInvoiceSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, so the inflater always returns the layout root rather
    // than the parent. Passing parent still lets the root take its layout parameters.
    View root = inflater.inflate(R.layout.dialog_add_invoice_success, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws here, because parent is not
      // checked.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddInvoiceSuccessBinding bind(@NonNull View rootView) {
    int id;
    // On a missing child, id still holds that child's ID when control leaves this block. For
    // example, if tvClose is absent, the lookup for tvLink is never made.
    missingId: {
      id = R.id.chkNotShowAgain;
      CheckBox chkNotShowAgain = ViewBindings.findChildViewById(rootView, id);
      if (chkNotShowAgain == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvLink;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogAddInvoiceSuccessBinding((LinearLayout) rootView, chkNotShowAgain, tvClose,
          tvLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
