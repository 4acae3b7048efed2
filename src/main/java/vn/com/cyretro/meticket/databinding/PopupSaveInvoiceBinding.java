/*
 * Binds the two rows of the popup_save_invoice layout to fields. inflate builds the tree, bind
 * finds lnSave and then lnSaveAndPublish by id, and construction fails on the first one that is
 * absent.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;

public final class PopupSaveInvoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lnSave;

  @NonNull
  public final LinearLayout lnSaveAndPublish;

  private PopupSaveInvoiceBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lnSave,
      @NonNull LinearLayout lnSaveAndPublish) {
    this.rootView = rootView;
    this.lnSave = lnSave;
    this.lnSaveAndPublish = lnSaveAndPublish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSaveInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSaveInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, then adds the root
    // itself; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.popup_save_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSaveInvoiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.lnSave;
      LinearLayout lnSave = ViewBindings.findChildViewById(rootView, id);
      if (lnSave == null) {
        break missingId;
      }

      id = R.id.lnSaveAndPublish;
      LinearLayout lnSaveAndPublish = ViewBindings.findChildViewById(rootView, id);
      if (lnSaveAndPublish == null) {
        break missingId;
      }

      // Reached only when both lookups returned views; the root must be a LinearLayout or the cast
      // throws.
      return new PopupSaveInvoiceBinding((LinearLayout) rootView, lnSave, lnSaveAndPublish);
    }
    // id still holds the lookup that failed, e.g. lnSaveAndPublish if lnSave was found but it was
    // not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
