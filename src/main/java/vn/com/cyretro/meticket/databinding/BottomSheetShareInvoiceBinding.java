/*
 * Holds the bottom_sheet_share_invoice layout's LinearLayout root and its two LinearLayout
 * children, lnSharePNG and lnSharePdf. inflate builds the tree, optionally adds it to a parent and
 * passes it to bind. bind finds both children by id and throws a NullPointerException naming the
 * first absent one.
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

public final class BottomSheetShareInvoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lnSharePNG;

  @NonNull
  public final LinearLayout lnSharePdf;

  private BottomSheetShareInvoiceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lnSharePNG, @NonNull LinearLayout lnSharePdf) {
    this.rootView = rootView;
    this.lnSharePNG = lnSharePNG;
    this.lnSharePdf = lnSharePdf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetShareInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetShareInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attaching, so the returned root is this layout's LinearLayout. A
    // true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.bottom_sheet_share_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetShareInvoiceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    // lnSharePNG is tried first. id keeps the id of whichever lookup failed, so the code after the
    // block can name it.
    missingId: {
      id = R.id.lnSharePNG;
      LinearLayout lnSharePNG = ViewBindings.findChildViewById(rootView, id);
      if (lnSharePNG == null) {
        break missingId;
      }

      id = R.id.lnSharePdf;
      LinearLayout lnSharePdf = ViewBindings.findChildViewById(rootView, id);
      if (lnSharePdf == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout at the top of the layout.
      return new BottomSheetShareInvoiceBinding((LinearLayout) rootView, lnSharePNG, lnSharePdf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
