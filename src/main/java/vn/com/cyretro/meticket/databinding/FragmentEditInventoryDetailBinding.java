/*
 * Holds typed, non-null references to the 35 child views of the fragment_edit_inventory_detail
 * layout plus its LinearLayout root. The two inflate overloads share one path: the shorter one
 * delegates with no parent, and the longer one inflates the layout, optionally attaches it, then
 * calls bind. bind looks up every child by ID in a fixed sequence. A single missing child aborts
 * the whole binding with a NullPointerException naming its resource, so no partly filled instance
 * is ever built. After construction the final fields never change and may be read directly by the
 * owning screen.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;

/**
 * Offers no setters or lookups of its own; callers read its public final fields directly and reach
 * the root through getRoot.
 */
public final class FragmentEditInventoryDetailBinding implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot, which keeps the LinearLayout type
   * instead of the plain View that ViewBinding declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edDiscountAmount;

  @NonNull
  public final EditText edDiscountRate;

  @NonNull
  public final EditText edIn;

  @NonNull
  public final EditText edOut;

  @NonNull
  public final EditText edQuantity;

  /**
   * Typed as TextView although its neighbours with the same prefix are EditText. Callers therefore
   * get only the TextView API, and getText yields a CharSequence rather than an Editable.
   */
  @NonNull
  public final TextView edUnit;

  @NonNull
  public final EditText edUnitPrice;

  @NonNull
  public final EditText edtDiscountVAT;

  @NonNull
  public final EditText edtPrice;

  /**
   * A separate view from edUnit, with its own ID and the EditText type, so the two must not be
   * swapped when reading or writing unit text.
   */
  @NonNull
  public final EditText edtUnit;

  @NonNull
  public final FrameLayout frmKeyboard;

  @NonNull
  public final AppCompatImageView ivArrowUnit;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivDone;

  @NonNull
  public final AppCompatImageView ivMinus;

  @NonNull
  public final AppCompatImageView ivPlus;

  @NonNull
  public final LinearLayout lnAddUnit;

  @NonNull
  public final LinearLayout lnDiscountAmount;

  @NonNull
  public final LinearLayout lnDiscountRate;

  @NonNull
  public final LinearLayout lnDiscountVAT;

  @NonNull
  public final LinearLayout lnIn;

  @NonNull
  public final LinearLayout lnInOut;

  @NonNull
  public final LinearLayout lnOut;

  @NonNull
  public final LinearLayout lnPrice;

  @NonNull
  public final LinearLayout lnPromotion;

  @NonNull
  public final LinearLayout lnQuantity;

  @NonNull
  public final LinearLayout lnTax;

  @NonNull
  public final LinearLayout lnTaxValue;

  @NonNull
  public final LinearLayout lnUnitPrice;

  @NonNull
  public final LinearLayout lnVAT;

  /**
   * Typed as SwitchCompat, so its state is read with isChecked and its changes are heard through
   * setOnCheckedChangeListener.
   */
  @NonNull
  public final SwitchCompat switchPromotion;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvDoneUnit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVAT;

  /**
   * Takes the 35 child views in the order the fields are declared, which is also the order bind
   * passes them. Many arguments share a type, so swapping two of the same type would compile but
   * wire each field to the wrong view.
   */
  private FragmentEditInventoryDetailBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edDiscountAmount, @NonNull EditText edDiscountRate, @NonNull EditText edIn,
      @NonNull EditText edOut, @NonNull EditText edQuantity, @NonNull TextView edUnit,
      @NonNull EditText edUnitPrice, @NonNull EditText edtDiscountVAT, @NonNull EditText edtPrice,
      @NonNull EditText edtUnit, @NonNull FrameLayout frmKeyboard,
      @NonNull AppCompatImageView ivArrowUnit, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivDone, @NonNull AppCompatImageView ivMinus,
      @NonNull AppCompatImageView ivPlus, @NonNull LinearLayout lnAddUnit,
      @NonNull LinearLayout lnDiscountAmount, @NonNull LinearLayout lnDiscountRate,
      @NonNull LinearLayout lnDiscountVAT, @NonNull LinearLayout lnIn,
      @NonNull LinearLayout lnInOut, @NonNull LinearLayout lnOut, @NonNull LinearLayout lnPrice,
      @NonNull LinearLayout lnPromotion, @NonNull LinearLayout lnQuantity,
      @NonNull LinearLayout lnTax, @NonNull LinearLayout lnTaxValue,
      @NonNull LinearLayout lnUnitPrice, @NonNull LinearLayout lnVAT,
      @NonNull SwitchCompat switchPromotion, @NonNull TextView tvDone, @NonNull TextView tvDoneUnit,
      @NonNull TextView tvTitle, @NonNull TextView tvVAT) {
    this.rootView = rootView;
    this.edDiscountAmount = edDiscountAmount;
    this.edDiscountRate = edDiscountRate;
    this.edIn = edIn;
    this.edOut = edOut;
    this.edQuantity = edQuantity;
    this.edUnit = edUnit;
    this.edUnitPrice = edUnitPrice;
    this.edtDiscountVAT = edtDiscountVAT;
    this.edtPrice = edtPrice;
    this.edtUnit = edtUnit;
    this.frmKeyboard = frmKeyboard;
    this.ivArrowUnit = ivArrowUnit;
    this.ivBack = ivBack;
    this.ivDone = ivDone;
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.lnAddUnit = lnAddUnit;
    this.lnDiscountAmount = lnDiscountAmount;
    this.lnDiscountRate = lnDiscountRate;
    this.lnDiscountVAT = lnDiscountVAT;
    this.lnIn = lnIn;
    this.lnInOut = lnInOut;
    this.lnOut = lnOut;
    this.lnPrice = lnPrice;
    this.lnPromotion = lnPromotion;
    this.lnQuantity = lnQuantity;
    this.lnTax = lnTax;
    this.lnTaxValue = lnTaxValue;
    this.lnUnitPrice = lnUnitPrice;
    this.lnVAT = lnVAT;
    this.switchPromotion = switchPromotion;
    this.tvDone = tvDone;
    this.tvDoneUnit = tvDoneUnit;
    this.tvTitle = tvTitle;
    this.tvVAT = tvVAT;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object on every call; the root never changes after construction.
    return rootView;
  }

  @NonNull
  public static FragmentEditInventoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached and the root gets no layout parameters from a
    // container; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditInventoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root rather than the parent.
    // bind needs the layout root, and the attachment the caller asked for is done separately just
    // below.
    View root = inflater.inflate(R.layout.fragment_edit_inventory_detail, parent, false);
    // A true flag with a null parent throws NullPointerException on the addView call, so attaching
    // requires a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated by any means, provided every listed ID can be found below it and the
   * root itself is a LinearLayout.
   */
  @NonNull
  public static FragmentEditInventoryDetailBinding bind(@NonNull View rootView) {
    // Look up each required child view; stop at the first one that is missing.
    int id;
    // id lives outside the labeled block so that, after a break, it still names the failed lookup.
    // Example: if lnTax is found but lnTaxValue is not, id stays R.id.lnTaxValue, and that is the
    // resource the exception reports.
    missingId: {
      id = R.id.edDiscountAmount;
      // The generic result is assigned to EditText, so a view of another class under this ID
      // throws ClassCastException here instead of taking the break.
      EditText edDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (edDiscountAmount == null) {
        break missingId;
      }

      id = R.id.edDiscountRate;
      EditText edDiscountRate = ViewBindings.findChildViewById(rootView, id);
      if (edDiscountRate == null) {
        break missingId;
      }

      id = R.id.edIn;
      EditText edIn = ViewBindings.findChildViewById(rootView, id);
      if (edIn == null) {
        break missingId;
      }

      id = R.id.edOut;
      EditText edOut = ViewBindings.findChildViewById(rootView, id);
      if (edOut == null) {
        break missingId;
      }

      id = R.id.edQuantity;
      EditText edQuantity = ViewBindings.findChildViewById(rootView, id);
      if (edQuantity == null) {
        break missingId;
      }

      // Looked up as a TextView, so any TextView subclass under this ID, EditText included, is
      // accepted. The other lookups with the same prefix demand an EditText and would throw for a
      // plain TextView.
      id = R.id.edUnit;
      TextView edUnit = ViewBindings.findChildViewById(rootView, id);
      if (edUnit == null) {
        break missingId;
      }

      id = R.id.edUnitPrice;
      EditText edUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (edUnitPrice == null) {
        break missingId;
      }

      id = R.id.edtDiscountVAT;
      EditText edtDiscountVAT = ViewBindings.findChildViewById(rootView, id);
      if (edtDiscountVAT == null) {
        break missingId;
      }

      id = R.id.edtPrice;
      EditText edtPrice = ViewBindings.findChildViewById(rootView, id);
      if (edtPrice == null) {
        break missingId;
      }

      id = R.id.edtUnit;
      EditText edtUnit = ViewBindings.findChildViewById(rootView, id);
      if (edtUnit == null) {
        break missingId;
      }

      id = R.id.frmKeyboard;
      // Only its presence and FrameLayout type are checked; what it holds is filled in elsewhere,
      // not here.
      FrameLayout frmKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (frmKeyboard == null) {
        break missingId;
      }

      id = R.id.ivArrowUnit;
      AppCompatImageView ivArrowUnit = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowUnit == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDone;
      AppCompatImageView ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.ivMinus;
      AppCompatImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.ivPlus;
      AppCompatImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.lnAddUnit;
      LinearLayout lnAddUnit = ViewBindings.findChildViewById(rootView, id);
      if (lnAddUnit == null) {
        break missingId;
      }

      id = R.id.lnDiscountAmount;
      LinearLayout lnDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (lnDiscountAmount == null) {
        break missingId;
      }

      id = R.id.lnDiscountRate;
      LinearLayout lnDiscountRate = ViewBindings.findChildViewById(rootView, id);
      if (lnDiscountRate == null) {
        break missingId;
      }

      id = R.id.lnDiscountVAT;
      LinearLayout lnDiscountVAT = ViewBindings.findChildViewById(rootView, id);
      if (lnDiscountVAT == null) {
        break missingId;
      }

      id = R.id.lnIn;
      LinearLayout lnIn = ViewBindings.findChildViewById(rootView, id);
      if (lnIn == null) {
        break missingId;
      }

      id = R.id.lnInOut;
      LinearLayout lnInOut = ViewBindings.findChildViewById(rootView, id);
      if (lnInOut == null) {
        break missingId;
      }

      id = R.id.lnOut;
      LinearLayout lnOut = ViewBindings.findChildViewById(rootView, id);
      if (lnOut == null) {
        break missingId;
      }

      id = R.id.lnPrice;
      LinearLayout lnPrice = ViewBindings.findChildViewById(rootView, id);
      if (lnPrice == null) {
        break missingId;
      }

      id = R.id.lnPromotion;
      LinearLayout lnPromotion = ViewBindings.findChildViewById(rootView, id);
      if (lnPromotion == null) {
        break missingId;
      }

      id = R.id.lnQuantity;
      LinearLayout lnQuantity = ViewBindings.findChildViewById(rootView, id);
      if (lnQuantity == null) {
        break missingId;
      }

      id = R.id.lnTax;
      LinearLayout lnTax = ViewBindings.findChildViewById(rootView, id);
      if (lnTax == null) {
        break missingId;
      }

      id = R.id.lnTaxValue;
      LinearLayout lnTaxValue = ViewBindings.findChildViewById(rootView, id);
      if (lnTaxValue == null) {
        break missingId;
      }

      id = R.id.lnUnitPrice;
      LinearLayout lnUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (lnUnitPrice == null) {
        break missingId;
      }

      id = R.id.lnVAT;
      LinearLayout lnVAT = ViewBindings.findChildViewById(rootView, id);
      if (lnVAT == null) {
        break missingId;
      }

      id = R.id.switchPromotion;
      // Requires the appcompat SwitchCompat class; a platform Switch under this ID would not match
      // the declared type and would throw ClassCastException.
      SwitchCompat switchPromotion = ViewBindings.findChildViewById(rootView, id);
      if (switchPromotion == null) {
        break missingId;
      }

      id = R.id.tvDone;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tvDoneUnit;
      TextView tvDoneUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDoneUnit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVAT;
      TextView tvVAT = ViewBindings.findChildViewById(rootView, id);
      if (tvVAT == null) {
        break missingId;
      }

      // Reached only when all 35 lookups return a view. The root cast comes last, so a missing
      // child is always reported before a root of the wrong type would be.
      return new FragmentEditInventoryDetailBinding((LinearLayout) rootView, edDiscountAmount,
          edDiscountRate, edIn, edOut, edQuantity, edUnit, edUnitPrice, edtDiscountVAT, edtPrice,
          edtUnit, frmKeyboard, ivArrowUnit, ivBack, ivDone, ivMinus, ivPlus, lnAddUnit,
          lnDiscountAmount, lnDiscountRate, lnDiscountVAT, lnIn, lnInOut, lnOut, lnPrice,
          lnPromotion, lnQuantity, lnTax, lnTaxValue, lnUnitPrice, lnVAT, switchPromotion, tvDone,
          tvDoneUnit, tvTitle, tvVAT);
    }
    // Reached only through a break. getResourceName turns the numeric ID into a readable name such
    // as "vn.com.cyretro.meticket:id/tvVAT" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Because the lookups stop at the first gap, only one missing ID appears per failure even when
    // several are absent; restoring that view may reveal the next missing one on the following
    // run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
