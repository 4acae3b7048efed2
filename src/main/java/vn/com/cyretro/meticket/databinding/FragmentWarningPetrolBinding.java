/*
 * Gives typed access to the fragment_warning_petrol layout: a RelativeLayout root and nineteen
 * child views. These include three CurrencyEditText fields and a TabCustomize from the app's
 * customview package, three SwitchButtons from com.suke.widget, and a NestedScrollView. Both
 * inflate overloads delegate to bind, which searches for the children one by one in a fixed order
 * and builds the object only when every one is found. Callers then read the public final fields
 * directly; none of them can be null on a returned instance.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.suke.widget.SwitchButton;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.customview.CurrencyEditText;
import vn.com.cyretro.meticket.customview.TabCustomize;

public final class FragmentWarningPetrolBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CurrencyEditText edtCurrency;

  @NonNull
  public final CurrencyEditText edtCurrencyMin;

  @NonNull
  public final CurrencyEditText edtQuantity;

  @NonNull
  public final FrameLayout frmBottom;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout lnPrice;

  @NonNull
  public final LinearLayout lnPriceMin;

  @NonNull
  public final LinearLayout lnQuantity;

  /**
   * Named after the layout id R.id.nestedScorllView, which bind uses for the lookup; if the id is
   * changed in the layout, it must be changed here to match.
   */
  @NonNull
  public final NestedScrollView nestedScorllView;

  @NonNull
  public final RelativeLayout rlToolBar;

  @NonNull
  public final SwitchButton swAmount;

  @NonNull
  public final SwitchButton swAmountMin;

  @NonNull
  public final SwitchButton swQuantity;

  @NonNull
  public final TabCustomize tabBar;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvTitlePrice;

  @NonNull
  public final AppCompatTextView tvTitlePriceMin;

  @NonNull
  public final AppCompatTextView tvTitleQuantity;

  /**
   * Private; bind is the only caller and passes the nineteen views in parameter order. Swapping
   * two arguments of the same type, such as two of the three SwitchButtons, would still compile
   * but would wire the wrong view to a field.
   */
  private FragmentWarningPetrolBinding(@NonNull RelativeLayout rootView,
      @NonNull CurrencyEditText edtCurrency, @NonNull CurrencyEditText edtCurrencyMin,
      @NonNull CurrencyEditText edtQuantity, @NonNull FrameLayout frmBottom,
      @NonNull AppCompatImageView ivBack, @NonNull LinearLayout lnPrice,
      @NonNull LinearLayout lnPriceMin, @NonNull LinearLayout lnQuantity,
      @NonNull NestedScrollView nestedScorllView, @NonNull RelativeLayout rlToolBar,
      @NonNull SwitchButton swAmount, @NonNull SwitchButton swAmountMin,
      @NonNull SwitchButton swQuantity, @NonNull TabCustomize tabBar,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvSave,
      @NonNull AppCompatTextView tvTitlePrice, @NonNull AppCompatTextView tvTitlePriceMin,
      @NonNull AppCompatTextView tvTitleQuantity) {
    this.rootView = rootView;
    this.edtCurrency = edtCurrency;
    this.edtCurrencyMin = edtCurrencyMin;
    this.edtQuantity = edtQuantity;
    this.frmBottom = frmBottom;
    this.ivBack = ivBack;
    this.lnPrice = lnPrice;
    this.lnPriceMin = lnPriceMin;
    this.lnQuantity = lnQuantity;
    this.nestedScorllView = nestedScorllView;
    this.rlToolBar = rlToolBar;
    this.swAmount = swAmount;
    this.swAmountMin = swAmountMin;
    this.swQuantity = swQuantity;
    this.tabBar = tabBar;
    this.tvDescription = tvDescription;
    this.tvSave = tvSave;
    this.tvTitlePrice = tvTitlePrice;
    this.tvTitlePriceMin = tvTitlePriceMin;
    this.tvTitleQuantity = tvTitleQuantity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWarningPetrolBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root gets no LayoutParams from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWarningPetrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachment whatever the flag says, so the inflater returns this layout's
    // own root rather than the parent. bind needs that root to cast it to RelativeLayout.
    View root = inflater.inflate(R.layout.fragment_warning_petrol, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWarningPetrolBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the error.
    int id;
    // If any lookup returns null, break leaves this block with id set to that view's id and skips
    // the constructor. With nineteen lookups in order, a layout lacking only swAmountMin fails on
    // the twelfth lookup, and the error names swAmountMin even if later ids are also missing.
    missingId: {
      id = R.id.edtCurrency;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // rather than throwing when nothing matches.
      CurrencyEditText edtCurrency = ViewBindings.findChildViewById(rootView, id);
      if (edtCurrency == null) {
        break missingId;
      }

      id = R.id.edtCurrencyMin;
      CurrencyEditText edtCurrencyMin = ViewBindings.findChildViewById(rootView, id);
      if (edtCurrencyMin == null) {
        break missingId;
      }

      id = R.id.edtQuantity;
      CurrencyEditText edtQuantity = ViewBindings.findChildViewById(rootView, id);
      if (edtQuantity == null) {
        break missingId;
      }

      id = R.id.frmBottom;
      FrameLayout frmBottom = ViewBindings.findChildViewById(rootView, id);
      if (frmBottom == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lnPrice;
      LinearLayout lnPrice = ViewBindings.findChildViewById(rootView, id);
      if (lnPrice == null) {
        break missingId;
      }

      id = R.id.lnPriceMin;
      LinearLayout lnPriceMin = ViewBindings.findChildViewById(rootView, id);
      if (lnPriceMin == null) {
        break missingId;
      }

      id = R.id.lnQuantity;
      LinearLayout lnQuantity = ViewBindings.findChildViewById(rootView, id);
      if (lnQuantity == null) {
        break missingId;
      }

      id = R.id.nestedScorllView;
      NestedScrollView nestedScorllView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScorllView == null) {
        break missingId;
      }

      id = R.id.rlToolBar;
      RelativeLayout rlToolBar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolBar == null) {
        break missingId;
      }

      id = R.id.swAmount;
      SwitchButton swAmount = ViewBindings.findChildViewById(rootView, id);
      if (swAmount == null) {
        break missingId;
      }

      id = R.id.swAmountMin;
      SwitchButton swAmountMin = ViewBindings.findChildViewById(rootView, id);
      if (swAmountMin == null) {
        break missingId;
      }

      id = R.id.swQuantity;
      SwitchButton swQuantity = ViewBindings.findChildViewById(rootView, id);
      if (swQuantity == null) {
        break missingId;
      }

      id = R.id.tabBar;
      TabCustomize tabBar = ViewBindings.findChildViewById(rootView, id);
      if (tabBar == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvSave;
      AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvTitlePrice;
      AppCompatTextView tvTitlePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePrice == null) {
        break missingId;
      }

      id = R.id.tvTitlePriceMin;
      AppCompatTextView tvTitlePriceMin = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePriceMin == null) {
        break missingId;
      }

      id = R.id.tvTitleQuantity;
      AppCompatTextView tvTitleQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleQuantity == null) {
        break missingId;
      }

      // Reached only after all nineteen checks pass; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new FragmentWarningPetrolBinding((RelativeLayout) rootView, edtCurrency, edtCurrencyMin,
          edtQuantity, frmBottom, ivBack, lnPrice, lnPriceMin, lnQuantity, nestedScorllView,
          rlToolBar, swAmount, swAmountMin, swQuantity, tabBar, tvDescription, tvSave, tvTitlePrice,
          tvTitlePriceMin, tvTitleQuantity);
    }
    // id still holds the failing lookup's id; getResourceName resolves it to the full resource
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws a NullPointerException with a message instead of returning a null binding, so callers
    // need no null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
