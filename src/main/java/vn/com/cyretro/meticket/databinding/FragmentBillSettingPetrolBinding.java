/*
 * Binds the fragment_bill_setting_petrol layout to typed, final fields. It exposes a scrolling
 * area, a toolbar with a back icon, a save text, a description, and two rows named for unit price
 * before and after tax, each with a check icon. Either inflate overload ends in bind, which
 * resolves ten children by id in a fixed order and hands them to the private constructor. A failed
 * lookup stops binding with an exception rather than giving a partial object. The RelativeLayout
 * root has no public field of its own and is reached only through getRoot.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;

public final class FragmentBillSettingPetrolBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frmBottom;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Check icon paired with rlUnitPriceAfterTax. Like every field here, it is non-null once bind
   * returns.
   */
  @NonNull
  public final AppCompatImageView ivCheckUnitPriceAfterTax;

  @NonNull
  public final AppCompatImageView ivCheckUnitPriceBeforeTax;

  @NonNull
  public final NestedScrollView nestedScorllView;

  @NonNull
  public final RelativeLayout rlToolBar;

  @NonNull
  public final RelativeLayout rlUnitPriceAfterTax;

  @NonNull
  public final RelativeLayout rlUnitPriceBeforeTax;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvSave;

  /**
   * Private, so every instance comes from bind with all ten children already found.
   */
  private FragmentBillSettingPetrolBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frmBottom, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivCheckUnitPriceAfterTax,
      @NonNull AppCompatImageView ivCheckUnitPriceBeforeTax,
      @NonNull NestedScrollView nestedScorllView, @NonNull RelativeLayout rlToolBar,
      @NonNull RelativeLayout rlUnitPriceAfterTax, @NonNull RelativeLayout rlUnitPriceBeforeTax,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvSave) {
    this.rootView = rootView;
    this.frmBottom = frmBottom;
    this.ivBack = ivBack;
    this.ivCheckUnitPriceAfterTax = ivCheckUnitPriceAfterTax;
    this.ivCheckUnitPriceBeforeTax = ivCheckUnitPriceBeforeTax;
    this.nestedScorllView = nestedScorllView;
    this.rlToolBar = rlToolBar;
    this.rlUnitPriceAfterTax = rlUnitPriceAfterTax;
    this.rlUnitPriceBeforeTax = rlUnitPriceBeforeTax;
    this.tvDescription = tvDescription;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillSettingPetrolBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a container's layout params, so the caller must place getRoot
    // into a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillSettingPetrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is left to the explicit addView below,
    // so the view is never added twice.
    View root = inflater.inflate(R.layout.fragment_bill_setting_petrol, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillSettingPetrolBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block with its id set.
    int id;
    // For example, if rlUnitPriceBeforeTax is missing, seven lookups succeed, the eighth sets id
    // to R.id.rlUnitPriceBeforeTax and breaks, and tvDescription and tvSave are never looked up.
    missingId: {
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

      id = R.id.ivCheckUnitPriceAfterTax;
      // Lookups run in field order, so when several views are missing only the first in this order
      // is reported.
      AppCompatImageView ivCheckUnitPriceAfterTax = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckUnitPriceAfterTax == null) {
        break missingId;
      }

      id = R.id.ivCheckUnitPriceBeforeTax;
      AppCompatImageView ivCheckUnitPriceBeforeTax = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckUnitPriceBeforeTax == null) {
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

      id = R.id.rlUnitPriceAfterTax;
      RelativeLayout rlUnitPriceAfterTax = ViewBindings.findChildViewById(rootView, id);
      if (rlUnitPriceAfterTax == null) {
        break missingId;
      }

      id = R.id.rlUnitPriceBeforeTax;
      RelativeLayout rlUnitPriceBeforeTax = ViewBindings.findChildViewById(rootView, id);
      if (rlUnitPriceBeforeTax == null) {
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

      // The root is cast only here, after all ten lookups pass. A root that is not a
      // RelativeLayout throws ClassCastException instead of the missing-view error.
      return new FragmentBillSettingPetrolBinding((RelativeLayout) rootView, frmBottom, ivBack,
          ivCheckUnitPriceAfterTax, ivCheckUnitPriceBeforeTax, nestedScorllView, rlToolBar,
          rlUnitPriceAfterTax, rlUnitPriceBeforeTax, tvDescription, tvSave);
    }
    // getResourceName turns the numeric id into its full resource name for the message. The
    // NullPointerException propagates to whoever called inflate or bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
