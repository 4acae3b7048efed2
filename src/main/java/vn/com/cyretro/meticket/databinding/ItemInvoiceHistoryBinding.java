/*
 * Gives typed access to the eight children of one inflated item_invoice_history layout: two plain
 * views, an image view and five text views. A caller either inflates through one of the two
 * inflate methods or passes an existing tree to bind. Either way, bind looks up each child in a
 * fixed order. It returns a binding only when every child is present; otherwise it throws a
 * NullPointerException naming the first missing id. No field can be reassigned, so one binding
 * serves one view tree for its whole life.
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

public final class ItemInvoiceHistoryBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as LinearLayout to match the cast in
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View dashLineVertical;

  @NonNull
  public final View headLineVertical;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHours;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemoveReason;

  @NonNull
  public final TextView tvTitle;

  private ItemInvoiceHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull View dashLineVertical, @NonNull View headLineVertical,
      @NonNull AppCompatImageView ivIcon, @NonNull TextView tvDate, @NonNull TextView tvHours,
      @NonNull TextView tvName, @NonNull TextView tvRemoveReason, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dashLineVertical = dashLineVertical;
    this.headLineVertical = headLineVertical;
    this.ivIcon = ivIcon;
    this.tvDate = tvDate;
    this.tvHours = tvHours;
    this.tvName = tvName;
    this.tvRemoveReason = tvRemoveReason;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the returned root is detached and the root's XML layout parameters
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when attachToParent is true. Adding the view is left to
    // the explicit addView below, which throws if the parent is null.
    View root = inflater.inflate(R.layout.item_invoice_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can bind a tree inflated elsewhere, as long as the root is a LinearLayout containing all eight
   * ids below it. ViewBindings searches only the descendants, so an id on the root itself does not
   * count.
   */
  @NonNull
  public static ItemInvoiceHistoryBinding bind(@NonNull View rootView) {
    // The first child view not found breaks out with its id for the error below.
    int id;
    // The first failed lookup jumps past the return to the error code, with id still holding the
    // id that failed.
    missingId: {
      id = R.id.dashLineVertical;
      View dashLineVertical = ViewBindings.findChildViewById(rootView, id);
      if (dashLineVertical == null) {
        break missingId;
      }

      id = R.id.headLineVertical;
      View headLineVertical = ViewBindings.findChildViewById(rootView, id);
      if (headLineVertical == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvHours;
      TextView tvHours = ViewBindings.findChildViewById(rootView, id);
      if (tvHours == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRemoveReason;
      TextView tvRemoveReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveReason == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if bind received a root of another
      // class.
      return new ItemInvoiceHistoryBinding((LinearLayout) rootView, dashLineVertical,
          headLineVertical, ivIcon, tvDate, tvHours, tvName, tvRemoveReason, tvTitle);
    }
    // Example: if dashLineVertical, headLineVertical and ivIcon are found but tvDate is not, the
    // loop stops at tvDate. The message names R.id.tvDate's resource, and later views are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
