/*
 * Inflates the dialog_send_invoice layout, or wraps a view tree already inflated from it, and
 * exposes its LinearLayout root plus seven child views as final fields. Both inflate overloads end
 * in bind. bind looks each child up by ID under the root and calls the private constructor only
 * when all seven are found, so every instance holds non-null references. Callers read the public
 * fields directly and hand getRoot() to whatever displays the view.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.customview.CustomEditText;

public final class DialogSendInvoiceBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot; its LinearLayout type is what bind casts
   * the passed view to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edEmail;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rcvEmail;

  @NonNull
  public final CustomEditText tvReceiver;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewStatusBar;

  private DialogSendInvoiceBinding(@NonNull LinearLayout rootView, @NonNull EditText edEmail,
      @NonNull AppCompatImageView ivBack, @NonNull RecyclerView rcvEmail,
      @NonNull CustomEditText tvReceiver, @NonNull TextView tvSend, @NonNull TextView tvTitle,
      @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.edEmail = edEmail;
    this.ivBack = ivBack;
    this.rcvEmail = rcvEmail;
    this.tvReceiver = tvReceiver;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSendInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: with no parent the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root rather than parent; a
    // non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.dialog_send_invoice, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps bind working on the layout root, so passing true requires a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendInvoiceBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view, leaving its ID in id.
    int id;
    // Lookups run in field order, so only the first absent view is reported: with tvReceiver and
    // tvSend both gone, the message names tvReceiver.
    missingId: {
      id = R.id.edEmail;
      EditText edEmail = ViewBindings.findChildViewById(rootView, id);
      if (edEmail == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rcvEmail;
      RecyclerView rcvEmail = ViewBindings.findChildViewById(rootView, id);
      if (rcvEmail == null) {
        break missingId;
      }

      id = R.id.tvReceiver;
      CustomEditText tvReceiver = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiver == null) {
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

      id = R.id.viewStatusBar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // The cast runs only after all seven lookups pass, so a root that is not a LinearLayout ends
      // in ClassCastException, not the missing-view message.
      return new DialogSendInvoiceBinding((LinearLayout) rootView, edEmail, ivBack, rcvEmail,
          tvReceiver, tvSend, tvTitle, viewStatusBar);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
