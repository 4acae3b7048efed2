/*
 * Binds the item_report_petrol layout, whose root is a FrameLayout rather than a LinearLayout.
 * inflate builds the tree and passes its root to bind. bind finds one RecyclerView and six
 * TextViews by ID and returns the binding, or throws an exception naming the first view it could
 * not find. getRoot returns the FrameLayout, so callers get that type without a cast.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;

public final class ItemReportPetrolBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, which matches the cast in bind and the return type of getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * No adapter or layout manager is attached here; the user of the binding must set them before
   * the list can show rows.
   */
  @NonNull
  public final RecyclerView rvInventory;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumberInvoice;

  @NonNull
  public final TextView tvStt;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalQuantity;

  /**
   * Private and reached only from bind after every lookup succeeds, so all seven fields are
   * non-null.
   */
  private ItemReportPetrolBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvInventory,
      @NonNull TextView tvCode, @NonNull TextView tvName, @NonNull TextView tvNumberInvoice,
      @NonNull TextView tvStt, @NonNull TextView tvTotalAmount, @NonNull TextView tvTotalQuantity) {
    this.rootView = rootView;
    this.rvInventory = rvInventory;
    this.tvCode = tvCode;
    this.tvName = tvName;
    this.tvNumberInvoice = tvNumberInvoice;
    this.tvStt = tvStt;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalQuantity = tvTotalQuantity;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportPetrolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportPetrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done by hand below, so root is the inflated FrameLayout; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_report_petrol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportPetrolBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup, so a break leaves the missing ID in place for the message
    // after the block. The order is rvInventory first, then the TextViews.
    missingId: {
      id = R.id.rvInventory;
      RecyclerView rvInventory = ViewBindings.findChildViewById(rootView, id);
      if (rvInventory == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNumberInvoice;
      TextView tvNumberInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberInvoice == null) {
        break missingId;
      }

      // The resource ID is tv_stt while the field is tvStt; renaming either the XML ID or the
      // field must keep this pairing.
      id = R.id.tv_stt;
      TextView tvStt = ViewBindings.findChildViewById(rootView, id);
      if (tvStt == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvTotalQuantity;
      TextView tvTotalQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalQuantity == null) {
        break missingId;
      }

      // Casting to FrameLayout happens only after all lookups succeed; a root of any other type
      // throws ClassCastException here.
      return new ItemReportPetrolBinding((FrameLayout) rootView, rvInventory, tvCode, tvName,
          tvNumberInvoice, tvStt, tvTotalAmount, tvTotalQuantity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
