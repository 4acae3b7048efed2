/*
 * Binds the three required text views of the dialog_warning_send_invoice_max layout under a
 * LinearLayout root. The inflate methods create the tree and pass it to bind. bind resolves the
 * ids in order and throws a NullPointerException naming the first one missing, so a returned
 * instance always holds non-null references.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;

public final class DialogWarningSendInvoiceMaxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvApply;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogWarningSendInvoiceMaxBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvApply, @NonNull AppCompatTextView tvMessage,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.tvApply = tvApply;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument form with no parent, so the root is neither attached nor
   * given layout parameters from a container.
   */
  @NonNull
  public static DialogWarningSendInvoiceMaxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWarningSendInvoiceMaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the next lines add root to parent,
    // which must then be non-null.
    View root = inflater.inflate(R.layout.dialog_warning_send_invoice_max, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root from this layout, including one inflated elsewhere; it fails with
   * ClassCastException if all three ids resolve but rootView is not a LinearLayout.
   */
  @NonNull
  public static DialogWarningSendInvoiceMaxBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.tvApply;
      AppCompatTextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogWarningSendInvoiceMaxBinding((LinearLayout) rootView, tvApply, tvMessage,
          tvTitle);
    }
    // If, say, tvApply resolves but tvMessage does not, id still equals R.id.tvMessage here and
    // the message reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
