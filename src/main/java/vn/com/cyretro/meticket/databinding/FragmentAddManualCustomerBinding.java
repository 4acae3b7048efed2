/*
 * Wraps the view tree of R.layout.fragment_add_manual_customer in an object whose public final
 * fields reach its views directly, so callers need no lookups of their own. Either inflate
 * overload creates the tree and hands its root to bind, or a caller passes an already inflated
 * root straight to bind. bind searches for twenty-one children by id in a fixed order and fills
 * lnRoot with the root itself. It then either returns a fully populated instance or throws, naming
 * the first id it could not find. An instance holds nothing but these references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.customview.CustomEditTextV3;
import vn.com.cyretro.meticket.customview.ViewAddEdittext;
import vn.com.cyretro.meticket.customview.ViewAddEdittextV2;

/**
 * The constructor is private, so instances come only from bind, and every field of a returned
 * instance is non-null and points into the same view tree.
 */
public final class FragmentAddManualCustomerBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same root view here and to lnRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewAddEdittextV2 edAddress;

  @NonNull
  public final ViewAddEdittext edBank;

  @NonNull
  public final ViewAddEdittextV2 edBankAccount;

  @NonNull
  public final CustomEditTextV3 edCode;

  @NonNull
  public final ViewAddEdittextV2 edEmailBuyer;

  @NonNull
  public final ViewAddEdittextV2 edIdentificationCard;

  @NonNull
  public final CustomEditTextV3 edName;

  @NonNull
  public final ViewAddEdittextV2 edPhoneBuyer;

  @NonNull
  public final ViewAddEdittextV2 edReceiverBuyer;

  @NonNull
  public final CustomEditTextV3 edRelatedUnitCode;

  @NonNull
  public final CustomEditTextV3 edTaxCodeOrganization;

  @NonNull
  public final AppCompatImageView ivArrowBank;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivScanIdentityCard;

  @NonNull
  public final LinearLayout lnAddFromContact;

  @NonNull
  public final LinearLayout lnBuyer;

  /**
   * Never looked up by id: bind uses the root view itself, so this field and getRoot always give
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout lnRoot;

  @NonNull
  public final LinearLayout lnTaxCodeOrganization;

  @NonNull
  public final RelativeLayout rlIdentificationCard;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewStatusBar;

  /**
   * Only stores what it is given; checking that each view exists happens earlier, in bind.
   */
  private FragmentAddManualCustomerBinding(@NonNull LinearLayout rootView,
      @NonNull ViewAddEdittextV2 edAddress, @NonNull ViewAddEdittext edBank,
      @NonNull ViewAddEdittextV2 edBankAccount, @NonNull CustomEditTextV3 edCode,
      @NonNull ViewAddEdittextV2 edEmailBuyer, @NonNull ViewAddEdittextV2 edIdentificationCard,
      @NonNull CustomEditTextV3 edName, @NonNull ViewAddEdittextV2 edPhoneBuyer,
      @NonNull ViewAddEdittextV2 edReceiverBuyer, @NonNull CustomEditTextV3 edRelatedUnitCode,
      @NonNull CustomEditTextV3 edTaxCodeOrganization, @NonNull AppCompatImageView ivArrowBank,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivScanIdentityCard,
      @NonNull LinearLayout lnAddFromContact, @NonNull LinearLayout lnBuyer,
      @NonNull LinearLayout lnRoot, @NonNull LinearLayout lnTaxCodeOrganization,
      @NonNull RelativeLayout rlIdentificationCard, @NonNull TextView tvDone,
      @NonNull TextView tvTitle, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.edAddress = edAddress;
    this.edBank = edBank;
    this.edBankAccount = edBankAccount;
    this.edCode = edCode;
    this.edEmailBuyer = edEmailBuyer;
    this.edIdentificationCard = edIdentificationCard;
    this.edName = edName;
    this.edPhoneBuyer = edPhoneBuyer;
    this.edReceiverBuyer = edReceiverBuyer;
    this.edRelatedUnitCode = edRelatedUnitCode;
    this.edTaxCodeOrganization = edTaxCodeOrganization;
    this.ivArrowBank = ivArrowBank;
    this.ivBack = ivBack;
    this.ivScanIdentityCard = ivScanIdentityCard;
    this.lnAddFromContact = lnAddFromContact;
    this.lnBuyer = lnBuyer;
    this.lnRoot = lnRoot;
    this.lnTaxCodeOrganization = lnTaxCodeOrganization;
    this.rlIdentificationCard = rlIdentificationCard;
    this.tvDone = tvDone;
    this.tvTitle = tvTitle;
    this.viewStatusBar = viewStatusBar;
  }

  /**
   * Gives the top of the bound tree to callers that must add or return the whole layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the root is attached nowhere and the caller must add it itself.
   */
  @NonNull
  public static FragmentAddManualCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because the attach step
   * calls parent.addView on it directly.
   */
  @NonNull
  public static FragmentAddManualCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can create layout parameters suited to it, but attaching is
    // always false here. With attaching on, the inflater would return the parent rather than the
    // layout's own root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_add_manual_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child beneath rootView, one id at a time, and stops at the first lookup
   * that returns null. rootView must be a LinearLayout, or the casts on the success path throw
   * ClassCastException. Example: if the layout lacked both tvDone and tvTitle, only tvDone would
   * be reported, because the search stops there.
   */
  @NonNull
  public static FragmentAddManualCustomerBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // The throw below can only be reached by a break out of this block; the normal path leaves
    // through the return at its end.
    missingId: {
      id = R.id.edAddress;
      // findChildViewById searches the root's descendants, not the root itself, and yields null
      // when no view has the id. The result is cast to the declared type, so a view of another
      // class under this id fails with ClassCastException rather than a null.
      ViewAddEdittextV2 edAddress = ViewBindings.findChildViewById(rootView, id);
      if (edAddress == null) {
        break missingId;
      }

      id = R.id.edBank;
      ViewAddEdittext edBank = ViewBindings.findChildViewById(rootView, id);
      if (edBank == null) {
        break missingId;
      }

      id = R.id.edBankAccount;
      ViewAddEdittextV2 edBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (edBankAccount == null) {
        break missingId;
      }

      id = R.id.edCode;
      CustomEditTextV3 edCode = ViewBindings.findChildViewById(rootView, id);
      if (edCode == null) {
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

      id = R.id.edPhoneBuyer;
      ViewAddEdittextV2 edPhoneBuyer = ViewBindings.findChildViewById(rootView, id);
      if (edPhoneBuyer == null) {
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

      // Taken by cast rather than by a search, because the child lookup never matches the root
      // view. id is not updated here, which does no harm because the next step overwrites it
      // before any break.
      LinearLayout lnRoot = (LinearLayout) rootView;

      id = R.id.lnTaxCodeOrganization;
      LinearLayout lnTaxCodeOrganization = ViewBindings.findChildViewById(rootView, id);
      if (lnTaxCodeOrganization == null) {
        break missingId;
      }

      id = R.id.rlIdentificationCard;
      RelativeLayout rlIdentificationCard = ViewBindings.findChildViewById(rootView, id);
      if (rlIdentificationCard == null) {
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

      id = R.id.viewStatusBar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups have succeeded. The root is cast again for the
      // rootView field, which gets the same object as lnRoot.
      return new FragmentAddManualCustomerBinding((LinearLayout) rootView, edAddress, edBank,
          edBankAccount, edCode, edEmailBuyer, edIdentificationCard, edName, edPhoneBuyer,
          edReceiverBuyer, edRelatedUnitCode, edTaxCodeOrganization, ivArrowBank, ivBack,
          ivScanIdentityCard, lnAddFromContact, lnBuyer, lnRoot, lnTaxCodeOrganization,
          rlIdentificationCard, tvDone, tvTitle, viewStatusBar);
    }
    // Turns the id kept from the failed lookup into its full package:type/entry name. Example: a
    // missing edBank gives a message ending in "id/edBank".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller gets either a complete binding or a failure at bind time, never
    // a half-filled object that breaks on a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
