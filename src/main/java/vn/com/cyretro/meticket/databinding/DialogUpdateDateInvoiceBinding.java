/*
 * Binds the dialog_update_date_invoice layout: a FrameLayout root holding two CardViews, an
 * AppCompatImageView and an AppCompatTextView. inflate produces the tree and bind resolves the
 * four children under the root. Only when every lookup succeeds does bind build the object, so
 * each field of an instance is non-null. getRoot gives callers the FrameLayout to display.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;

public final class DialogUpdateDateInvoiceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cdPublish;

  @NonNull
  public final CardView cdUpdateAndPublish;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvContent;

  private DialogUpdateDateInvoiceBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cdPublish, @NonNull CardView cdUpdateAndPublish,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatTextView tvContent) {
    this.rootView = rootView;
    this.cdPublish = cdPublish;
    this.cdUpdateAndPublish = cdUpdateAndPublish;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateDateInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateDateInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the layout root, not parent, which bind
    // then casts.
    View root = inflater.inflate(R.layout.dialog_update_date_invoice, parent, false);
    if (attachToParent) {
      // Attachment by hand after inflation; true is only valid together with a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateDateInvoiceBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view, leaving its ID in id.
    int id;
    // cdPublish is searched first, so a layout missing both CardViews produces an error naming
    // cdPublish.
    missingId: {
      id = R.id.cdPublish;
      CardView cdPublish = ViewBindings.findChildViewById(rootView, id);
      if (cdPublish == null) {
        break missingId;
      }

      id = R.id.cdUpdateAndPublish;
      CardView cdUpdateAndPublish = ViewBindings.findChildViewById(rootView, id);
      if (cdUpdateAndPublish == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The FrameLayout cast follows all four lookups, so missing children are reported before a
      // wrong root type.
      return new DialogUpdateDateInvoiceBinding((FrameLayout) rootView, cdPublish,
          cdUpdateAndPublish, ivClose, tvContent);
    }
    // Turns the ID of the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
