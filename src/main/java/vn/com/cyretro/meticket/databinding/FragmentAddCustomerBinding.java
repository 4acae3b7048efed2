/*
 * Gives typed access to the views of the fragment_add_customer layout so callers need no
 * findViewById calls or casts. Either inflate overload inflates the layout, attaches it to a
 * parent when asked and hands the root to bind. bind then looks up each required child by id, in a
 * fixed order, and builds an instance only when every lookup succeeds. If a child is missing it
 * throws a NullPointerException naming the first missing id. The layout's root must be a
 * LinearLayout, and it is exposed both through getRoot and as lnRoot.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import vn.com.cyretro.meticket.customview.CustomEditTextV3;
import vn.com.cyretro.meticket.customview.ViewAddEdittext;
import vn.com.cyretro.meticket.customview.ViewAddEdittextV2;

/**
 * Instances are immutable holders of view references, and the private constructor means bind is
 * the only way to create one; once built, no field can be null.
 */
public final class FragmentAddCustomerBinding implements ViewBinding {
  /**
   * Backs getRoot; it is the same view object as lnRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewAddEdittextV2 edAddress;

  /**
   * Unlike the other address and contact fields, this one is typed ViewAddEdittext rather than
   * ViewAddEdittextV2. The view in the layout must match that class or the assignment in bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final ViewAddEdittext edBank;

  @NonNull
  public final ViewAddEdittextV2 edBankAccount;

  @NonNull
  public final ViewAddEdittextV2 edBankBranch;

  @NonNull
  public final CustomEditTextV3 edCode;

  @NonNull
  public final ViewAddEdittextV2 edEmail;

  @NonNull
  public final ViewAddEdittextV2 edEmailBuyer;

  @NonNull
  public final ViewAddEdittextV2 edIdentificationCard;

  @NonNull
  public final CustomEditTextV3 edName;

  @NonNull
  public final ViewAddEdittextV2 edPassportNumber;

  @NonNull
  public final ViewAddEdittextV2 edPhone;

  @NonNull
  public final ViewAddEdittextV2 edPhoneBuyer;

  @NonNull
  public final ViewAddEdittextV2 edReceiver;

  @NonNull
  public final ViewAddEdittextV2 edReceiverBuyer;

  @NonNull
  public final CustomEditTextV3 edRelatedUnitCode;

  @NonNull
  public final CustomEditTextV3 edTaxCodeOrganization;

  @NonNull
  public final CustomEditTextV3 edTaxCodePersonal;

  @NonNull
  public final AppCompatImageView ivArrowBank;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivDone;

  @NonNull
  public final AppCompatImageView ivScanIdentityCard;

  @NonNull
  public final LinearLayout lnAddFromContact;

  @NonNull
  public final LinearLayout lnBuyer;

  @NonNull
  public final LinearLayout lnInactive;

  /**
   * No id lookup fills this field: bind casts the root view itself, so lnRoot and getRoot() always
   * return the same object.
   */
  @NonNull
  public final LinearLayout lnRoot;

  @NonNull
  public final LinearLayout lnTab;

  @NonNull
  public final LinearLayout lnTaxCodeOrganization;

  @NonNull
  public final LinearLayout lnTaxCodePersonal;

  @NonNull
  public final RelativeLayout rlIdentificationCard;

  @NonNull
  public final SwitchCompat switchInactive;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvOrganization;

  @NonNull
  public final TextView tvPersonal;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewStatusBar;

  /**
   * Only reached from bind after every lookup has returned a non-null view, so the NonNull
   * annotations hold for every field it assigns.
   */
  private FragmentAddCustomerBinding(@NonNull LinearLayout rootView,
      @NonNull ViewAddEdittextV2 edAddress, @NonNull ViewAddEdittext edBank,
      @NonNull ViewAddEdittextV2 edBankAccount, @NonNull ViewAddEdittextV2 edBankBranch,
      @NonNull CustomEditTextV3 edCode, @NonNull ViewAddEdittextV2 edEmail,
      @NonNull ViewAddEdittextV2 edEmailBuyer, @NonNull ViewAddEdittextV2 edIdentificationCard,
      @NonNull CustomEditTextV3 edName, @NonNull ViewAddEdittextV2 edPassportNumber,
      @NonNull ViewAddEdittextV2 edPhone, @NonNull ViewAddEdittextV2 edPhoneBuyer,
      @NonNull ViewAddEdittextV2 edReceiver, @NonNull ViewAddEdittextV2 edReceiverBuyer,
      @NonNull CustomEditTextV3 edRelatedUnitCode, @NonNull CustomEditTextV3 edTaxCodeOrganization,
      @NonNull CustomEditTextV3 edTaxCodePersonal, @NonNull AppCompatImageView ivArrowBank,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivDone,
      @NonNull AppCompatImageView ivScanIdentityCard, @NonNull LinearLayout lnAddFromContact,
      @NonNull LinearLayout lnBuyer, @NonNull LinearLayout lnInactive, @NonNull LinearLayout lnRoot,
      @NonNull LinearLayout lnTab, @NonNull LinearLayout lnTaxCodeOrganization,
      @NonNull LinearLayout lnTaxCodePersonal, @NonNull RelativeLayout rlIdentificationCard,
      @NonNull SwitchCompat switchInactive, @NonNull TextView tvDone,
      @NonNull TextView tvOrganization, @NonNull TextView tvPersonal, @NonNull TextView tvTitle,
      @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.edAddress = edAddress;
    this.edBank = edBank;
    this.edBankAccount = edBankAccount;
    this.edBankBranch = edBankBranch;
    this.edCode = edCode;
    this.edEmail = edEmail;
    this.edEmailBuyer = edEmailBuyer;
    this.edIdentificationCard = edIdentificationCard;
    this.edName = edName;
    this.edPassportNumber = edPassportNumber;
    this.edPhone = edPhone;
    this.edPhoneBuyer = edPhoneBuyer;
    this.edReceiver = edReceiver;
    this.edReceiverBuyer = edReceiverBuyer;
    this.edRelatedUnitCode = edRelatedUnitCode;
    this.edTaxCodeOrganization = edTaxCodeOrganization;
    this.edTaxCodePersonal = edTaxCodePersonal;
    this.ivArrowBank = ivArrowBank;
    this.ivBack = ivBack;
    this.ivDone = ivDone;
    this.ivScanIdentityCard = ivScanIdentityCard;
    this.lnAddFromContact = lnAddFromContact;
    this.lnBuyer = lnBuyer;
    this.lnInactive = lnInactive;
    this.lnRoot = lnRoot;
    this.lnTab = lnTab;
    this.lnTaxCodeOrganization = lnTaxCodeOrganization;
    this.lnTaxCodePersonal = lnTaxCodePersonal;
    this.rlIdentificationCard = rlIdentificationCard;
    this.switchInactive = switchInactive;
    this.tvDone = tvDone;
    this.tvOrganization = tvOrganization;
    this.tvPersonal = tvPersonal;
    this.tvTitle = tvTitle;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching is wanted, so the inflater returns the layout root
    // rather than the parent. The parent is still used to build layout params for the root.
    View root = inflater.inflate(R.layout.fragment_add_customer, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The attached or detached root goes through the same checks, so both inflate overloads fail
    // the same way on a missing view.
    return bind(root);
  }

  @NonNull
  public static FragmentAddCustomerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every failed lookup leaves this labelled block with break. A full run returns from inside
    // it, so code after the block runs only on failure.
    missingId: {
      id = R.id.edAddress;
      // findChildViewById returns the view typed to the declared variable. A view with the right
      // id but the wrong class therefore fails here with a ClassCastException, not with the
      // missing-view error.
      ViewAddEdittextV2 edAddress = ViewBindings.findChildViewById(rootView, id);
      if (edAddress == null) {
        break missingId;
      }

      id = R.id.edBank;
      // Same lookup pattern but a different view class, matching the edBank field's type.
      ViewAddEdittext edBank = ViewBindings.findChildViewById(rootView, id);
      if (edBank == null) {
        break missingId;
      }

      id = R.id.edBankAccount;
      ViewAddEdittextV2 edBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (edBankAccount == null) {
        break missingId;
      }

      id = R.id.edBankBranch;
      ViewAddEdittextV2 edBankBranch = ViewBindings.findChildViewById(rootView, id);
      if (edBankBranch == null) {
        break missingId;
      }

      id = R.id.edCode;
      CustomEditTextV3 edCode = ViewBindings.findChildViewById(rootView, id);
      if (edCode == null) {
        break missingId;
      }

      id = R.id.edEmail;
      ViewAddEdittextV2 edEmail = ViewBindings.findChildViewById(rootView, id);
      if (edEmail == null) {
        break missingId;
      }

      id = R.id.edEmailBuyer;
      ViewAddEdittextV2 edEmailBuyer = ViewBindings.findChildViewById(rootView, id);
      if (edEmailBuyer == null) {
        break missingId;
      }

      id = R.id.edIdentificationCard;
      ViewAddEdittextV2 edIdentificationCard = ViewBindings.findChildViewById(rootView, id);
      if (edIdentificationCard == null) {
        break missingId;
      }

      id = R.id.edName;
      CustomEditTextV3 edName = ViewBindings.findChildViewById(rootView, id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.edPassportNumber;
      ViewAddEdittextV2 edPassportNumber = ViewBindings.findChildViewById(rootView, id);
      if (edPassportNumber == null) {
        break missingId;
      }

      id = R.id.edPhone;
      ViewAddEdittextV2 edPhone = ViewBindings.findChildViewById(rootView, id);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.edPhoneBuyer;
      ViewAddEdittextV2 edPhoneBuyer = ViewBindings.findChildViewById(rootView, id);
      if (edPhoneBuyer == null) {
        break missingId;
      }

      id = R.id.edReceiver;
      ViewAddEdittextV2 edReceiver = ViewBindings.findChildViewById(rootView, id);
      if (edReceiver == null) {
        break missingId;
      }

      id = R.id.edReceiverBuyer;
      ViewAddEdittextV2 edReceiverBuyer = ViewBindings.findChildViewById(rootView, id);
      if (edReceiverBuyer == null) {
        break missingId;
      }

      id = R.id.edRelatedUnitCode;
      CustomEditTextV3 edRelatedUnitCode = ViewBindings.findChildViewById(rootView, id);
      if (edRelatedUnitCode == null) {
        break missingId;
      }

      id = R.id.edTaxCodeOrganization;
      CustomEditTextV3 edTaxCodeOrganization = ViewBindings.findChildViewById(rootView, id);
      if (edTaxCodeOrganization == null) {
        break missingId;
      }

      id = R.id.edTaxCodePersonal;
      CustomEditTextV3 edTaxCodePersonal = ViewBindings.findChildViewById(rootView, id);
      if (edTaxCodePersonal == null) {
        break missingId;
      }

      id = R.id.ivArrowBank;
      AppCompatImageView ivArrowBank = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowBank == null) {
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

      id = R.id.ivScanIdentityCard;
      AppCompatImageView ivScanIdentityCard = ViewBindings.findChildViewById(rootView, id);
      if (ivScanIdentityCard == null) {
        break missingId;
      }

      id = R.id.lnAddFromContact;
      LinearLayout lnAddFromContact = ViewBindings.findChildViewById(rootView, id);
      if (lnAddFromContact == null) {
        break missingId;
      }

      id = R.id.lnBuyer;
      LinearLayout lnBuyer = ViewBindings.findChildViewById(rootView, id);
      if (lnBuyer == null) {
        break missingId;
      }

      id = R.id.lnInactive;
      LinearLayout lnInactive = ViewBindings.findChildViewById(rootView, id);
      if (lnInactive == null) {
        break missingId;
      }

      // A cast instead of a lookup, placed between the other steps. If the root is not a
      // LinearLayout, a ClassCastException is thrown here. For example, with a FrameLayout root
      // and lnTab also missing, the caller sees the ClassCastException, not a report about lnTab.
      LinearLayout lnRoot = (LinearLayout) rootView;

      id = R.id.lnTab;
      LinearLayout lnTab = ViewBindings.findChildViewById(rootView, id);
      if (lnTab == null) {
        break missingId;
      }

      id = R.id.lnTaxCodeOrganization;
      LinearLayout lnTaxCodeOrganization = ViewBindings.findChildViewById(rootView, id);
      if (lnTaxCodeOrganization == null) {
        break missingId;
      }

      id = R.id.lnTaxCodePersonal;
      LinearLayout lnTaxCodePersonal = ViewBindings.findChildViewById(rootView, id);
      if (lnTaxCodePersonal == null) {
        break missingId;
      }

      id = R.id.rlIdentificationCard;
      RelativeLayout rlIdentificationCard = ViewBindings.findChildViewById(rootView, id);
      if (rlIdentificationCard == null) {
        break missingId;
      }

      id = R.id.switchInactive;
      SwitchCompat switchInactive = ViewBindings.findChildViewById(rootView, id);
      if (switchInactive == null) {
        break missingId;
      }

      id = R.id.tvDone;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tvOrganization;
      TextView tvOrganization = ViewBindings.findChildViewById(rootView, id);
      if (tvOrganization == null) {
        break missingId;
      }

      id = R.id.tvPersonal;
      TextView tvPersonal = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonal == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewStatusBar;
      // Typed as a plain View, so any view class with this id is accepted; this is the last lookup
      // that can fail.
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // The root is cast again here. It is the same object already stored in lnRoot, so both the
      // rootView and lnRoot fields point to one LinearLayout.
      return new FragmentAddCustomerBinding((LinearLayout) rootView, edAddress, edBank,
          edBankAccount, edBankBranch, edCode, edEmail, edEmailBuyer, edIdentificationCard, edName,
          edPassportNumber, edPhone, edPhoneBuyer, edReceiver, edReceiverBuyer, edRelatedUnitCode,
          edTaxCodeOrganization, edTaxCodePersonal, ivArrowBank, ivBack, ivDone, ivScanIdentityCard,
          lnAddFromContact, lnBuyer, lnInactive, lnRoot, lnTab, lnTaxCodeOrganization,
          lnTaxCodePersonal, rlIdentificationCard, switchInactive, tvDone, tvOrganization,
          tvPersonal, tvTitle, viewStatusBar);
    }
    // This line is reached only through a break, so id holds the id of the first view that was not
    // found. getResourceName gives the full "package:type/entry" form, so a missing edBank is
    // reported as "Missing required view with ID: vn.com.cyretro.meticket:id/edBank".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, which keeps the NonNull return
    // contract: a caller of bind or inflate either gets a complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
