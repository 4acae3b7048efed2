/*
 * Wraps the bottom_sheet_payment_method layout in one object with a final field per view. Its
 * RelativeLayout root contains a CustomEditTextV3, two LinearLayouts, a NestedScrollView, a
 * RecyclerView and two AppCompatTextViews. Callers get a binding from inflate, which inflates the
 * layout, optionally adds it to a parent and passes the root to bind. They can also call bind
 * directly on an existing tree. bind checks seven ids in order and throws on the first one it
 * cannot find, so a returned binding never holds a null view.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.customview.CustomEditTextV3;

public final class BottomSheetPaymentMethodBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot, typed as RelativeLayout because bind casts the
   * root to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomEditTextV3 edPaymentMethod;

  @NonNull
  public final LinearLayout lnBottom;

  @NonNull
  public final LinearLayout lnInputPayment;

  @NonNull
  public final NestedScrollView nestedScorllView;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final AppCompatTextView tvApply;

  @NonNull
  public final AppCompatTextView tvCancel;

  private BottomSheetPaymentMethodBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomEditTextV3 edPaymentMethod, @NonNull LinearLayout lnBottom,
      @NonNull LinearLayout lnInputPayment, @NonNull NestedScrollView nestedScorllView,
      @NonNull RecyclerView rvData, @NonNull AppCompatTextView tvApply,
      @NonNull AppCompatTextView tvCancel) {
    this.rootView = rootView;
    this.edPaymentMethod = edPaymentMethod;
    this.lnBottom = lnBottom;
    this.lnInputPayment = lnInputPayment;
    this.nestedScorllView = nestedScorllView;
    this.rvData = rvData;
    this.tvApply = tvApply;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): nothing is attached and the root's layout_
    // attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so bind receives the layout's own root. With attaching,
    // inflate would return the parent instead.
    View root = inflater.inflate(R.layout.bottom_sheet_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPaymentMethodBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    // Each findChildViewById searches the views below rootView. If, say, rvData were missing,
    // edPaymentMethod through nestedScorllView would be found, id would be R.id.rvData at the
    // break, and tvApply and tvCancel would never be checked.
    missingId: {
      id = R.id.edPaymentMethod;
      CustomEditTextV3 edPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (edPaymentMethod == null) {
        break missingId;
      }

      id = R.id.lnBottom;
      LinearLayout lnBottom = ViewBindings.findChildViewById(rootView, id);
      if (lnBottom == null) {
        break missingId;
      }

      id = R.id.lnInputPayment;
      LinearLayout lnInputPayment = ViewBindings.findChildViewById(rootView, id);
      if (lnInputPayment == null) {
        break missingId;
      }

      id = R.id.nestedScorllView;
      NestedScrollView nestedScorllView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScorllView == null) {
        break missingId;
      }

      id = R.id.rvData;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tvApply;
      AppCompatTextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views.
      return new BottomSheetPaymentMethodBinding((RelativeLayout) rootView, edPaymentMethod,
          lnBottom, lnInputPayment, nestedScorllView, rvData, tvApply, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
