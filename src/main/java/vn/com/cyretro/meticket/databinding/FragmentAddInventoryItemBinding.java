/*
 * Binds the views of the fragment_add_inventory_item layout to typed final fields, so callers
 * reach each widget without repeated lookups. A caller either inflates the layout through one of
 * the inflate overloads or passes an already inflated root to bind. Both paths end in bind, which
 * looks up every required child by id and builds the instance through the private constructor. The
 * root must be a LinearLayout, because bind casts it to one. If any required child is missing,
 * bind throws instead of returning a partial binding, so every public field is non-null once an
 * instance exists.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.customview.CustomEditText;
import vn.com.cyretro.meticket.customview.ViewAddCurrencyEdittext;
import vn.com.cyretro.meticket.customview.ViewAddEdittext;

/**
 * Holds one reference per view plus the root. All fields are final and set once in the
 * constructor, so a binding never changes which views it points at.
 */
public final class FragmentAddInventoryItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as LinearLayout to match the cast in
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomEditText edCode;

  @NonNull
  public final ViewAddEdittext edDescription;

  @NonNull
  public final ViewAddCurrencyEdittext edDiscount;

  @NonNull
  public final CustomEditText edName;

  @NonNull
  public final ViewAddCurrencyEdittext edPrice;

  @NonNull
  public final ViewAddEdittext edTax;

  @NonNull
  public final ViewAddEdittext edTaxByCareer;

  @NonNull
  public final CustomEditText edUnit;

  @NonNull
  public final FrameLayout frmKeyboard;

  @NonNull
  public final AppCompatImageView ivArrowTax;

  @NonNull
  public final AppCompatImageView ivArrowTaxByCareer;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivDone;

  @NonNull
  public final LinearLayout lnHistoryPrice;

  @NonNull
  public final LinearLayout lnInactive;

  @NonNull
  public final LinearLayout lnIsUnitAfterTax;

  @NonNull
  public final RelativeLayout rlTax;

  @NonNull
  public final RelativeLayout rlTaxByCareer;

  @NonNull
  public final SwitchCompat switchInactive;

  @NonNull
  public final SwitchCompat switchIsUnitAfterTax;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has succeeded;
   * the constructor just stores the references it is given.
   */
  private FragmentAddInventoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull CustomEditText edCode, @NonNull ViewAddEdittext edDescription,
      @NonNull ViewAddCurrencyEdittext edDiscount, @NonNull CustomEditText edName,
      @NonNull ViewAddCurrencyEdittext edPrice, @NonNull ViewAddEdittext edTax,
      @NonNull ViewAddEdittext edTaxByCareer, @NonNull CustomEditText edUnit,
      @NonNull FrameLayout frmKeyboard, @NonNull AppCompatImageView ivArrowTax,
      @NonNull AppCompatImageView ivArrowTaxByCareer, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivDone, @NonNull LinearLayout lnHistoryPrice,
      @NonNull LinearLayout lnInactive, @NonNull LinearLayout lnIsUnitAfterTax,
      @NonNull RelativeLayout rlTax, @NonNull RelativeLayout rlTaxByCareer,
      @NonNull SwitchCompat switchInactive, @NonNull SwitchCompat switchIsUnitAfterTax,
      @NonNull TextView tvDone, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edCode = edCode;
    this.edDescription = edDescription;
    this.edDiscount = edDiscount;
    this.edName = edName;
    this.edPrice = edPrice;
    this.edTax = edTax;
    this.edTaxByCareer = edTaxByCareer;
    this.edUnit = edUnit;
    this.frmKeyboard = frmKeyboard;
    this.ivArrowTax = ivArrowTax;
    this.ivArrowTaxByCareer = ivArrowTaxByCareer;
    this.ivBack = ivBack;
    this.ivDone = ivDone;
    this.lnHistoryPrice = lnHistoryPrice;
    this.lnInactive = lnInactive;
    this.lnIsUnitAfterTax = lnIsUnitAfterTax;
    this.rlTax = rlTax;
    this.rlTaxByCareer = rlTaxByCareer;
    this.switchInactive = switchInactive;
    this.switchIsUnitAfterTax = switchIsUnitAfterTax;
    this.tvDone = tvDone;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same view that was passed to bind. This is the view a caller adds to the screen
   * when it inflated with attachToParent false.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching. With a null parent, LayoutInflater
   * has no parent to build layout params from, so the root's layout_width and layout_height
   * attributes are not turned into params.
   */
  @NonNull
  public static FragmentAddInventoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddInventoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching is wanted. LayoutInflater returns the
    // parent instead of the layout's own root when it attaches, and bind needs the layout's root,
    // so attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.fragment_add_inventory_item, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddInventoryItemBinding bind(@NonNull View rootView) {
    // Records the id of the lookup in progress, so that after a failed lookup the code below the
    // block can name the missing view.
    int id;
    // Labeled block: any failed lookup breaks out of it, which skips the return and falls through
    // to the throw. Lookups run in field order, so only the first missing id is reported. For
    // example, if both edCode and tvTitle are absent, the message names edCode.
    missingId: {
      id = R.id.edCode;
      // findChildViewById is generic, so the result is cast to the declared type. A view that has
      // this id but another class would raise ClassCastException here, not the missing-view
      // exception.
      CustomEditText edCode = ViewBindings.findChildViewById(rootView, id);
      if (edCode == null) {
        break missingId;
      }

      id = R.id.edDescription;
      ViewAddEdittext edDescription = ViewBindings.findChildViewById(rootView, id);
      if (edDescription == null) {
        break missingId;
      }

      id = R.id.edDiscount;
      ViewAddCurrencyEdittext edDiscount = ViewBindings.findChildViewById(rootView, id);
      if (edDiscount == null) {
        break missingId;
      }

      id = R.id.edName;
      CustomEditText edName = ViewBindings.findChildViewById(rootView, id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.edPrice;
      ViewAddCurrencyEdittext edPrice = ViewBindings.findChildViewById(rootView, id);
      if (edPrice == null) {
        break missingId;
      }

      id = R.id.edTax;
      ViewAddEdittext edTax = ViewBindings.findChildViewById(rootView, id);
      if (edTax == null) {
        break missingId;
      }

      id = R.id.edTaxByCareer;
      ViewAddEdittext edTaxByCareer = ViewBindings.findChildViewById(rootView, id);
      if (edTaxByCareer == null) {
        break missingId;
      }

      id = R.id.edUnit;
      CustomEditText edUnit = ViewBindings.findChildViewById(rootView, id);
      if (edUnit == null) {
        break missingId;
      }

      id = R.id.frmKeyboard;
      // frmKeyboard is looked up only as a FrameLayout; nothing in this class adds content to it.
      FrameLayout frmKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (frmKeyboard == null) {
        break missingId;
      }

      id = R.id.ivArrowTax;
      AppCompatImageView ivArrowTax = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowTax == null) {
        break missingId;
      }

      id = R.id.ivArrowTaxByCareer;
      AppCompatImageView ivArrowTaxByCareer = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowTaxByCareer == null) {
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

      id = R.id.lnHistoryPrice;
      LinearLayout lnHistoryPrice = ViewBindings.findChildViewById(rootView, id);
      if (lnHistoryPrice == null) {
        break missingId;
      }

      id = R.id.lnInactive;
      LinearLayout lnInactive = ViewBindings.findChildViewById(rootView, id);
      if (lnInactive == null) {
        break missingId;
      }

      id = R.id.lnIsUnitAfterTax;
      LinearLayout lnIsUnitAfterTax = ViewBindings.findChildViewById(rootView, id);
      if (lnIsUnitAfterTax == null) {
        break missingId;
      }

      id = R.id.rlTax;
      RelativeLayout rlTax = ViewBindings.findChildViewById(rootView, id);
      if (rlTax == null) {
        break missingId;
      }

      id = R.id.rlTaxByCareer;
      RelativeLayout rlTaxByCareer = ViewBindings.findChildViewById(rootView, id);
      if (rlTaxByCareer == null) {
        break missingId;
      }

      id = R.id.switchInactive;
      SwitchCompat switchInactive = ViewBindings.findChildViewById(rootView, id);
      if (switchInactive == null) {
        break missingId;
      }

      id = R.id.switchIsUnitAfterTax;
      SwitchCompat switchIsUnitAfterTax = ViewBindings.findChildViewById(rootView, id);
      if (switchIsUnitAfterTax == null) {
        break missingId;
      }

      id = R.id.tvDone;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all 22 lookups returned non-null. The cast assumes the layout's top
      // element is a LinearLayout; any other root type fails here with ClassCastException.
      return new FragmentAddInventoryItemBinding((LinearLayout) rootView, edCode, edDescription,
          edDiscount, edName, edPrice, edTax, edTaxByCareer, edUnit, frmKeyboard, ivArrowTax,
          ivArrowTaxByCareer, ivBack, ivDone, lnHistoryPrice, lnInactive, lnIsUnitAfterTax, rlTax,
          rlTaxByCareer, switchInactive, switchIsUnitAfterTax, tvDone, tvTitle);
    }
    // getResourceName gives the full package:type/entry form of the id, such as a name ending in
    // id/edCode, which makes the message point at the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing an unchecked exception makes a mismatch between the layout file and this class
    // surface at bind time, instead of as a null field used later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
