/*
 * Binds the layout_price_ticket_43 view tree and exposes the root plus eight children found by id
 * as typed fields: three CurrencyEditText views, a SwitchCompat, two AppCompatTextView views, a
 * LinearLayoutCompat and a RelativeLayout. Instances come from inflate, which inflates the layout
 * and calls bind, or from bind on an existing tree. bind looks the children up in a fixed order
 * and returns a binding only when all are found. The constructor is private, so every instance has
 * passed those checks, and its fields are final.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.customview.CurrencyEditText;

public final class LayoutPriceTicket43Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CurrencyEditText edtTotalAmountWithoutReduction;

  /**
   * Not found by id: bind stores the root here, so ln43 and getRoot return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout ln43;

  @NonNull
  public final LinearLayoutCompat lnAmount43;

  @NonNull
  public final RelativeLayout rlVatRate43;

  @NonNull
  public final SwitchCompat sw43;

  @NonNull
  public final AppCompatTextView titleVat43;

  /**
   * bind casts the view with this id to CurrencyEditText, so the layout entry for
   * R.id.tvTotalAmount43 must be that class or binding fails with ClassCastException.
   */
  @NonNull
  public final CurrencyEditText tvTotalAmount43;

  @NonNull
  public final CurrencyEditText tvVatAmountReduction;

  @NonNull
  public final AppCompatTextView tvVatRate43;

  /**
   * Called only from bind after all eight lookups succeed; rootView and ln43 receive the same
   * object.
   */
  private LayoutPriceTicket43Binding(@NonNull LinearLayout rootView,
      @NonNull CurrencyEditText edtTotalAmountWithoutReduction, @NonNull LinearLayout ln43,
      @NonNull LinearLayoutCompat lnAmount43, @NonNull RelativeLayout rlVatRate43,
      @NonNull SwitchCompat sw43, @NonNull AppCompatTextView titleVat43,
      @NonNull CurrencyEditText tvTotalAmount43, @NonNull CurrencyEditText tvVatAmountReduction,
      @NonNull AppCompatTextView tvVatRate43) {
    this.rootView = rootView;
    this.edtTotalAmountWithoutReduction = edtTotalAmountWithoutReduction;
    this.ln43 = ln43;
    this.lnAmount43 = lnAmount43;
    this.rlVatRate43 = rlVatRate43;
    this.sw43 = sw43;
    this.titleVat43 = titleVat43;
    this.tvTotalAmount43 = tvTotalAmount43;
    this.tvVatAmountReduction = tvVatAmountReduction;
    this.tvVatRate43 = tvVatRate43;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPriceTicket43Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPriceTicket43Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching happens through addView, which requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_price_ticket_43, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if sw43 is missing, edtTotalAmountWithoutReduction, lnAmount43 and rlVatRate43 are
   * found, id is R.id.sw43 when the break happens, and titleVat43 and the later views are never
   * searched.
   */
  @NonNull
  public static LayoutPriceTicket43Binding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    missingId: {
      id = R.id.edtTotalAmountWithoutReduction;
      // The generic lookup takes its result type from the variable, so a view of another class
      // under this id throws ClassCastException rather than reaching the missing-view message.
      CurrencyEditText edtTotalAmountWithoutReduction = ViewBindings.findChildViewById(rootView, id);
      if (edtTotalAmountWithoutReduction == null) {
        break missingId;
      }

      // The root is cast rather than searched for; this step sets no id, so a wrong root type
      // surfaces as ClassCastException.
      LinearLayout ln43 = (LinearLayout) rootView;

      id = R.id.lnAmount43;
      LinearLayoutCompat lnAmount43 = ViewBindings.findChildViewById(rootView, id);
      if (lnAmount43 == null) {
        break missingId;
      }

      id = R.id.rlVatRate43;
      RelativeLayout rlVatRate43 = ViewBindings.findChildViewById(rootView, id);
      if (rlVatRate43 == null) {
        break missingId;
      }

      id = R.id.sw43;
      SwitchCompat sw43 = ViewBindings.findChildViewById(rootView, id);
      if (sw43 == null) {
        break missingId;
      }

      id = R.id.titleVat43;
      AppCompatTextView titleVat43 = ViewBindings.findChildViewById(rootView, id);
      if (titleVat43 == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount43;
      CurrencyEditText tvTotalAmount43 = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount43 == null) {
        break missingId;
      }

      id = R.id.tvVatAmountReduction;
      CurrencyEditText tvVatAmountReduction = ViewBindings.findChildViewById(rootView, id);
      if (tvVatAmountReduction == null) {
        break missingId;
      }

      id = R.id.tvVatRate43;
      AppCompatTextView tvVatRate43 = ViewBindings.findChildViewById(rootView, id);
      if (tvVatRate43 == null) {
        break missingId;
      }

      return new LayoutPriceTicket43Binding((LinearLayout) rootView, edtTotalAmountWithoutReduction,
          ln43, lnAmount43, rlVatRate43, sw43, titleVat43, tvTotalAmount43, tvVatAmountReduction,
          tvVatRate43);
    }
    // getResourceName maps the id left by the failed step to its resource name, and that name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
