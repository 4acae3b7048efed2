/*
 * Collects the twenty-five child views of the fragment_customer_detail layout under its
 * LinearLayout root: one AvatarView, eight image views, two linear layouts, a NestedScrollView,
 * six CustomEditText fields and seven TextView fields. Callers inflate through inflate or pass an
 * existing root to bind. bind looks each view up in a fixed order and throws at the first one
 * absent. Otherwise it builds the binding through the private constructor, which only stores the
 * references.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.customview.AvatarView;
import vn.com.cyretro.meticket.customview.CustomEditText;

/**
 * Every public field is final and non-null once built, so code holding a binding can use any view
 * without checks for as long as it keeps this view tree.
 */
public final class FragmentCustomerDetailBinding implements ViewBinding {
  /**
   * Private; callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the project's AvatarView, so bind requires the view under this id to be of that class
   * or a subclass.
   */
  @NonNull
  public final AvatarView ivAvatar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCall;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final AppCompatImageView ivSendMail;

  @NonNull
  public final AppCompatImageView ivSendSms;

  @NonNull
  public final LinearLayout lnDebt;

  @NonNull
  public final LinearLayout lnTab;

  /**
   * Held as NestedScrollView so callers get its methods without a cast.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAddress;

  /**
   * This and five other tv-prefixed fields are CustomEditText, not TextView. Callers see that
   * class, and bind needs a matching view under each of these ids.
   */
  @NonNull
  public final CustomEditText tvBank;

  @NonNull
  public final CustomEditText tvBankAccount;

  @NonNull
  public final CustomEditText tvBranch;

  @NonNull
  public final CustomEditText tvContractReceiver;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvDebt;

  @NonNull
  public final CustomEditText tvEmail;

  @NonNull
  public final CustomEditText tvPhone;

  @NonNull
  public final TextView tvSale;

  @NonNull
  public final TextView tvStock;

  @NonNull
  public final TextView tvTaxCode;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow the same order as the lookups in bind, which is the only caller.
   */
  private FragmentCustomerDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarView ivAvatar, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivCall, @NonNull AppCompatImageView ivDelete,
      @NonNull AppCompatImageView ivEdit, @NonNull AppCompatImageView ivLocation,
      @NonNull AppCompatImageView ivMore, @NonNull AppCompatImageView ivSendMail,
      @NonNull AppCompatImageView ivSendSms, @NonNull LinearLayout lnDebt,
      @NonNull LinearLayout lnTab, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvAddress, @NonNull CustomEditText tvBank,
      @NonNull CustomEditText tvBankAccount, @NonNull CustomEditText tvBranch,
      @NonNull CustomEditText tvContractReceiver, @NonNull TextView tvCustomerName,
      @NonNull TextView tvDebt, @NonNull CustomEditText tvEmail, @NonNull CustomEditText tvPhone,
      @NonNull TextView tvSale, @NonNull TextView tvStock, @NonNull TextView tvTaxCode,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivCall = ivCall;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.ivLocation = ivLocation;
    this.ivMore = ivMore;
    this.ivSendMail = ivSendMail;
    this.ivSendSms = ivSendSms;
    this.lnDebt = lnDebt;
    this.lnTab = lnTab;
    this.scrollView = scrollView;
    this.tvAddress = tvAddress;
    this.tvBank = tvBank;
    this.tvBankAccount = tvBankAccount;
    this.tvBranch = tvBranch;
    this.tvContractReceiver = tvContractReceiver;
    this.tvCustomerName = tvCustomerName;
    this.tvDebt = tvDebt;
    this.tvEmail = tvEmail;
    this.tvPhone = tvPhone;
    this.tvSale = tvSale;
    this.tvStock = tvStock;
    this.tvTaxCode = tvTaxCode;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same LinearLayout that bind cast, narrowing the ViewBinding return type so callers
   * need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, the form used when the caller adds the root itself.
   */
  @NonNull
  public static FragmentCustomerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the inflated root, which is what bind
    // expects. The parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_customer_detail, parent, false);
    // Needs a non-null parent when attachToParent is true, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Only descendants of rootView are searched. A root that is not a ViewGroup therefore yields
    // null on the first lookup, and the exception names ivAvatar.
    missingId: {
      id = R.id.ivAvatar;
      // If two descendants share an id, the match under the earlier direct child of the root is
      // taken.
      AvatarView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCall;
      AppCompatImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      AppCompatImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      AppCompatImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ivMore;
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivSendMail;
      AppCompatImageView ivSendMail = ViewBindings.findChildViewById(rootView, id);
      if (ivSendMail == null) {
        break missingId;
      }

      id = R.id.ivSendSms;
      AppCompatImageView ivSendSms = ViewBindings.findChildViewById(rootView, id);
      if (ivSendSms == null) {
        break missingId;
      }

      id = R.id.lnDebt;
      LinearLayout lnDebt = ViewBindings.findChildViewById(rootView, id);
      if (lnDebt == null) {
        break missingId;
      }

      id = R.id.lnTab;
      LinearLayout lnTab = ViewBindings.findChildViewById(rootView, id);
      if (lnTab == null) {
        break missingId;
      }

      // Views nested inside the scroll view are still found, since each child's own lookup
      // searches its whole subtree.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      // The generic lookup returns whatever view holds the id. A view there that is not a
      // CustomEditText fails this assignment with ClassCastException rather than the missing-view
      // exception.
      id = R.id.tvBank;
      CustomEditText tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tvBankAccount;
      CustomEditText tvBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvBankAccount == null) {
        break missingId;
      }

      id = R.id.tvBranch;
      CustomEditText tvBranch = ViewBindings.findChildViewById(rootView, id);
      if (tvBranch == null) {
        break missingId;
      }

      id = R.id.tvContractReceiver;
      CustomEditText tvContractReceiver = ViewBindings.findChildViewById(rootView, id);
      if (tvContractReceiver == null) {
        break missingId;
      }

      id = R.id.tvCustomerName;
      TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tvDebt;
      TextView tvDebt = ViewBindings.findChildViewById(rootView, id);
      if (tvDebt == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      CustomEditText tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      CustomEditText tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvSale;
      TextView tvSale = ViewBindings.findChildViewById(rootView, id);
      if (tvSale == null) {
        break missingId;
      }

      id = R.id.tvStock;
      TextView tvStock = ViewBindings.findChildViewById(rootView, id);
      if (tvStock == null) {
        break missingId;
      }

      id = R.id.tvTaxCode;
      TextView tvTaxCode = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxCode == null) {
        break missingId;
      }

      // Last lookup; getting past it means all twenty-five views were found.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout. Any other root type throws ClassCastException after
      // every lookup has already succeeded.
      return new FragmentCustomerDetailBinding((LinearLayout) rootView, ivAvatar, ivBack, ivCall,
          ivDelete, ivEdit, ivLocation, ivMore, ivSendMail, ivSendSms, lnDebt, lnTab, scrollView,
          tvAddress, tvBank, tvBankAccount, tvBranch, tvContractReceiver, tvCustomerName, tvDebt,
          tvEmail, tvPhone, tvSale, tvStock, tvTaxCode, tvTitle);
    }
    // id still holds the value set just before the failed lookup. For example, with ivAvatar
    // through tvBranch present but tvContractReceiver absent, sixteen lookups succeed and the
    // message gives the resource name ending in id/tvContractReceiver.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
