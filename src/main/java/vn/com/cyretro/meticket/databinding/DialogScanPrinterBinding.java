/*
 * Wraps an inflated dialog_scan_printer layout, a RelativeLayout root holding two buttons and a
 * RecyclerView, in typed final fields. Both inflate overloads build the view tree and hand it to
 * bind. bind looks up each child by id and either builds the binding or throws on the first id it
 * cannot find. Instances come only from bind, so a returned binding has every field set.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;

public final class DialogScanPrinterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button dialogKeyBtnAccept;

  @NonNull
  public final Button dialogKeyBtnCancel;

  @NonNull
  public final RecyclerView rvDevice;

  private DialogScanPrinterBinding(@NonNull RelativeLayout rootView,
      @NonNull Button dialogKeyBtnAccept, @NonNull Button dialogKeyBtnCancel,
      @NonNull RecyclerView rvDevice) {
    this.rootView = rootView;
    this.dialogKeyBtnAccept = dialogKeyBtnAccept;
    this.dialogKeyBtnCancel = dialogKeyBtnCancel;
    this.rvDevice = rvDevice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScanPrinterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScanPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater take the root's layout
    // parameters from parent without adding it. Attaching is done on the next line instead, so
    // root stays the inflated layout rather than the parent.
    View root = inflater.inflate(R.layout.dialog_scan_printer, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScanPrinterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.dialog_key_btnAccept;
      Button dialogKeyBtnAccept = ViewBindings.findChildViewById(rootView, id);
      if (dialogKeyBtnAccept == null) {
        break missingId;
      }

      id = R.id.dialog_key_btnCancel;
      Button dialogKeyBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogKeyBtnCancel == null) {
        break missingId;
      }

      id = R.id.rvDevice;
      RecyclerView rvDevice = ViewBindings.findChildViewById(rootView, id);
      if (rvDevice == null) {
        break missingId;
      }

      return new DialogScanPrinterBinding((RelativeLayout) rootView, dialogKeyBtnAccept,
          dialogKeyBtnCancel, rvDevice);
    }
    // Here id still holds the lookup that failed. For example, if only rvDevice is absent, both
    // button lookups pass and the message names the rvDevice resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
