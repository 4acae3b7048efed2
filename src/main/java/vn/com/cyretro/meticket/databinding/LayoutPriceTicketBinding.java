/*
 * Binds the price-ticket layout to typed fields: inflate builds the layout's view tree and passes
 * its root to bind, which looks up each required child by id and hands them to the private
 * constructor. The result holds currency inputs, rows, text views and divider views, plus the root
 * itself, which is also exposed as vAmount. A binding is created only when every lookup succeeds,
 * so every public field is non-null on any instance. Otherwise bind throws with the first id it
 * could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.customview.CurrencyEditText;

public final class LayoutPriceTicketBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot with its concrete LinearLayout type; bind stores the
   * same object in vAmount.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CurrencyEditText edtAmount;

  @NonNull
  public final CurrencyEditText edtTotalAmount;

  @NonNull
  public final CurrencyEditText edtVatAmount;

  @NonNull
  public final CurrencyEditText edtVatAmount2;

  @NonNull
  public final LinearLayout lnAmount;

  @NonNull
  public final LinearLayout lnTotalAmount;

  @NonNull
  public final LinearLayout lnVat;

  @NonNull
  public final LinearLayout lnVatAmount2;

  @NonNull
  public final LinearLayout lnVatPrice;

  @NonNull
  public final LinearLayout lnVatRate2;

  @NonNull
  public final RelativeLayout rlVatRate;

  @NonNull
  public final AppCompatTextView titleVat;

  @NonNull
  public final AppCompatTextView tvTotalAmount;

  @NonNull
  public final AppCompatTextView tvVatRate;

  @NonNull
  public final AppCompatTextView tvVatRate2;

  /**
   * Not a separate child: bind assigns the root view itself here, so changing vAmount's visibility
   * or padding changes the whole layout.
   */
  @NonNull
  public final LinearLayout vAmount;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine4;

  @NonNull
  public final View vLineRate;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null; the constructor stores them without further checks.
   */
  private LayoutPriceTicketBinding(@NonNull LinearLayout rootView,
      @NonNull CurrencyEditText edtAmount, @NonNull CurrencyEditText edtTotalAmount,
      @NonNull CurrencyEditText edtVatAmount, @NonNull CurrencyEditText edtVatAmount2,
      @NonNull LinearLayout lnAmount, @NonNull LinearLayout lnTotalAmount,
      @NonNull LinearLayout lnVat, @NonNull LinearLayout lnVatAmount2,
      @NonNull LinearLayout lnVatPrice, @NonNull LinearLayout lnVatRate2,
      @NonNull RelativeLayout rlVatRate, @NonNull AppCompatTextView titleVat,
      @NonNull AppCompatTextView tvTotalAmount, @NonNull AppCompatTextView tvVatRate,
      @NonNull AppCompatTextView tvVatRate2, @NonNull LinearLayout vAmount, @NonNull View vLine1,
      @NonNull View vLine2, @NonNull View vLine4, @NonNull View vLineRate) {
    this.rootView = rootView;
    this.edtAmount = edtAmount;
    this.edtTotalAmount = edtTotalAmount;
    this.edtVatAmount = edtVatAmount;
    this.edtVatAmount2 = edtVatAmount2;
    this.lnAmount = lnAmount;
    this.lnTotalAmount = lnTotalAmount;
    this.lnVat = lnVat;
    this.lnVatAmount2 = lnVatAmount2;
    this.lnVatPrice = lnVatPrice;
    this.lnVatRate2 = lnVatRate2;
    this.rlVatRate = rlVatRate;
    this.titleVat = titleVat;
    this.tvTotalAmount = tvTotalAmount;
    this.tvVatRate = tvVatRate;
    this.tvVatRate2 = tvVatRate2;
    this.vAmount = vAmount;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine4 = vLine4;
    this.vLineRate = vLineRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no LayoutParams from a container
   * and must be supplied when the root is added somewhere.
   */
  @NonNull
  public static LayoutPriceTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPriceTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build LayoutParams for the root that
    // match the parent's type; attaching is done separately below. Calling this with
    // attachToParent true and a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.layout_price_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPriceTicketBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that failed. For
    // example, if edtAmount and edtTotalAmount exist but edtVatAmount does not, the block exits
    // with id equal to R.id.edtVatAmount and none of the later views are searched.
    missingId: {
      id = R.id.edtAmount;
      // findChildViewById searches beneath rootView for the id and yields null when nothing
      // matches, which is what triggers each break.
      CurrencyEditText edtAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtAmount == null) {
        break missingId;
      }

      id = R.id.edtTotalAmount;
      CurrencyEditText edtTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtTotalAmount == null) {
        break missingId;
      }

      id = R.id.edtVatAmount;
      CurrencyEditText edtVatAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtVatAmount == null) {
        break missingId;
      }

      id = R.id.edtVatAmount2;
      CurrencyEditText edtVatAmount2 = ViewBindings.findChildViewById(rootView, id);
      if (edtVatAmount2 == null) {
        break missingId;
      }

      id = R.id.lnAmount;
      LinearLayout lnAmount = ViewBindings.findChildViewById(rootView, id);
      if (lnAmount == null) {
        break missingId;
      }

      id = R.id.lnTotalAmount;
      LinearLayout lnTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (lnTotalAmount == null) {
        break missingId;
      }

      id = R.id.lnVat;
      LinearLayout lnVat = ViewBindings.findChildViewById(rootView, id);
      if (lnVat == null) {
        break missingId;
      }

      id = R.id.lnVatAmount2;
      LinearLayout lnVatAmount2 = ViewBindings.findChildViewById(rootView, id);
      if (lnVatAmount2 == null) {
        break missingId;
      }

      id = R.id.lnVatPrice;
      LinearLayout lnVatPrice = ViewBindings.findChildViewById(rootView, id);
      if (lnVatPrice == null) {
        break missingId;
      }

      id = R.id.lnVatRate2;
      LinearLayout lnVatRate2 = ViewBindings.findChildViewById(rootView, id);
      if (lnVatRate2 == null) {
        break missingId;
      }

      id = R.id.rlVatRate;
      RelativeLayout rlVatRate = ViewBindings.findChildViewById(rootView, id);
      if (rlVatRate == null) {
        break missingId;
      }

      id = R.id.titleVat;
      AppCompatTextView titleVat = ViewBindings.findChildViewById(rootView, id);
      if (titleVat == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      AppCompatTextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvVatRate;
      AppCompatTextView tvVatRate = ViewBindings.findChildViewById(rootView, id);
      if (tvVatRate == null) {
        break missingId;
      }

      id = R.id.tvVatRate2;
      AppCompatTextView tvVatRate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvVatRate2 == null) {
        break missingId;
      }

      // vAmount needs no lookup and leaves id unchanged. This cast throws ClassCastException if
      // the root is not a LinearLayout, and it runs before the divider lookups below, so a wrong
      // root type is reported even when a divider is also missing.
      LinearLayout vAmount = (LinearLayout) rootView;

      id = R.id.vLine1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.vLine2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.vLine4;
      View vLine4 = ViewBindings.findChildViewById(rootView, id);
      if (vLine4 == null) {
        break missingId;
      }

      id = R.id.vLineRate;
      View vLineRate = ViewBindings.findChildViewById(rootView, id);
      if (vLineRate == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root cast repeats the one already
      // made for vAmount, so it cannot fail here.
      return new LayoutPriceTicketBinding((LinearLayout) rootView, edtAmount, edtTotalAmount,
          edtVatAmount, edtVatAmount2, lnAmount, lnTotalAmount, lnVat, lnVatAmount2, lnVatPrice,
          lnVatRate2, rlVatRate, titleVat, tvTotalAmount, tvVatRate, tvVatRate2, vAmount, vLine1,
          vLine2, vLine4, vLineRate);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. The
    // thrown type is NullPointerException even though the cause is a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
