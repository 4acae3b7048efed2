/*
 * Binds the views of the fragment_choose_petroleum layout to typed, final fields, so callers reach
 * each child without calling findViewById. Both inflate overloads inflate that layout and pass its
 * root to bind. bind looks up every required id in a fixed order, stops at the first one it cannot
 * find, and throws with that id's resource name. When all lookups succeed, bind passes the views
 * to the private constructor, which only stores them, and the resulting instance never changes.
 * getRoot returns the inflated RelativeLayout, which the rlRoot field also holds.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.suke.widget.SwitchButton;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.makeinvoicepertroleum.MSNestedScrollView;
import vn.com.cyretro.meticket.customview.CurrencyEditText;
import vn.com.cyretro.meticket.customview.CustomEditTextV3;
import vn.com.cyretro.suggest_money.SuggestMoneyView;

/**
 * Every field is final and is assigned once in the private constructor, so an instance is a fixed
 * snapshot of one inflated view tree. Binding another tree needs a new instance from bind.
 * Implementing ViewBinding lets generic code accept any binding and call getRoot without knowing
 * this type.
 */
public final class FragmentChoosePetroleumBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. bind passes the same object that it also stores in
   * the public rlRoot field, so the two references cannot differ.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as FrameLayout. bind assigns the found view to a FrameLayout local, which casts it, so a
   * view of another class under this id throws ClassCastException rather than the missing-view
   * exception.
   */
  @NonNull
  public final FrameLayout cardAccount;

  @NonNull
  public final CheckBox ckbPayment;

  @NonNull
  public final CustomEditTextV3 edBuyerName;

  @NonNull
  public final CustomEditTextV3 edRelatedUnitCode;

  @NonNull
  public final CustomEditTextV3 edtAddress;

  @NonNull
  public final CustomEditTextV3 edtCompany;

  /**
   * edtCurrency and edtQuantity are CurrencyEditText, while every other ed and edt field is
   * CustomEditTextV3. Changing the type of one of these fields means changing the field, the
   * constructor parameter and the local in bind together.
   */
  @NonNull
  public final CurrencyEditText edtCurrency;

  @NonNull
  public final CustomEditTextV3 edtEmail;

  @NonNull
  public final CustomEditTextV3 edtIdentificationCard;

  @NonNull
  public final CustomEditTextV3 edtPassportNumber;

  /**
   * Shares the CurrencyEditText type with edtCurrency, so the compiler cannot catch the two being
   * swapped in the constructor call.
   */
  @NonNull
  public final CurrencyEditText edtQuantity;

  @NonNull
  public final CustomEditTextV3 edtStoreCode;

  @NonNull
  public final CustomEditTextV3 edtStoreName;

  @NonNull
  public final CustomEditTextV3 edtTaxCode;

  @NonNull
  public final LinearLayout frmBottom;

  @NonNull
  public final FrameLayout frmCustomField;

  @NonNull
  public final AppCompatImageView icDeleteSeatTk;

  @NonNull
  public final AppCompatImageView ivAddCustomer;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivDropdown;

  @NonNull
  public final AppCompatImageView ivRemoveAccount;

  @NonNull
  public final AppCompatImageView ivScanIdentityCard;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final AppCompatImageView ivSetting;

  @NonNull
  public final AppCompatImageView ivSettingSuggest;

  @NonNull
  public final AppCompatImageView ivTickAccount;

  /**
   * line and lineCompany are typed as plain View, so callers can only use View methods on them
   * without a cast of their own.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View lineCompany;

  @NonNull
  public final LinearLayout lnAddress;

  @NonNull
  public final LinearLayout lnAmount;

  @NonNull
  public final LinearLayout lnCompany;

  @NonNull
  public final LinearLayout lnCustomField;

  /**
   * Typed as RelativeLayout, as is lnTaxCode, while the other nine ln fields are LinearLayout.
   * LinearLayout-specific calls on these two fields will not compile.
   */
  @NonNull
  public final RelativeLayout lnIdentificationCard;

  @NonNull
  public final LinearLayout lnIdentificationCardAndPassport;

  @NonNull
  public final LinearLayout lnParentIdentificationCard;

  @NonNull
  public final LinearLayout lnSaveAccount;

  @NonNull
  public final LinearLayout lnStore;

  @NonNull
  public final RelativeLayout lnTaxCode;

  @NonNull
  public final LinearLayout lnToolbar;

  /**
   * Typed as the project's MSNestedScrollView rather than a platform scroll view, so the layout
   * must declare that class, or a subclass of it, under this id.
   */
  @NonNull
  public final MSNestedScrollView nestedScorllView;

  /**
   * The four RadioButton fields are bound independently of each other. This class does not group
   * them, so any mutual exclusion between them comes from the layout or the caller.
   */
  @NonNull
  public final RadioButton rbCompany;

  @NonNull
  public final RadioButton rbGuest;

  @NonNull
  public final RadioButton rbMoney;

  @NonNull
  public final RadioButton rbQuantity;

  @NonNull
  public final RelativeLayout rlPaymentMethod;

  /**
   * rlRoot is not looked up by id. bind assigns the root itself, so it equals getRoot() and can
   * never cause a missing-view failure.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RecyclerView rvPayment;

  @NonNull
  public final RecyclerView rvSuggestAddress;

  @NonNull
  public final RecyclerView rvSuggestFirstAndLastName;

  /**
   * Typed as SuggestMoneyView, while the other five rv fields are RecyclerView. Through this field
   * only the API of its declared type is available.
   */
  @NonNull
  public final SuggestMoneyView rvSuggestMoney;

  @NonNull
  public final RecyclerView rvSuggestName;

  @NonNull
  public final RecyclerView rvType;

  /**
   * A SwitchButton from the com.suke.widget library. It is the one toggle here that is neither a
   * CheckBox nor a RadioButton.
   */
  @NonNull
  public final SwitchButton swPrintPay;

  @NonNull
  public final AppCompatTextView tvAccount;

  @NonNull
  public final AppCompatTextView tvDone;

  @NonNull
  public final AppCompatTextView tvNameInventory;

  @NonNull
  public final AppCompatTextView tvNoDataInventory;

  @NonNull
  public final AppCompatTextView tvPaymentMethod;

  @NonNull
  public final AppCompatTextView tvPreview;

  @NonNull
  public final AppCompatTextView tvQuantityAndPrice;

  @NonNull
  public final AppCompatTextView tvReadMoney;

  @NonNull
  public final AppCompatTextView tvSaleAmount;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvSaveAccount;

  @NonNull
  public final AppCompatTextView tvTaxAmount;

  @NonNull
  public final AppCompatTextView tvTicketName;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleMethod;

  @NonNull
  public final AppCompatTextView tvTotal;

  @NonNull
  public final AppCompatTextView tvTotalAmount;

  /**
   * tcCurrency, tcIdentifyCard and tcQuantity are TextInputLayout containers bound separately from
   * the edit-text fields. This class keeps no link between a container and any input inside it.
   */
  @NonNull
  public final TextInputLayout tcCurrency;

  @NonNull
  public final TextInputLayout tcIdentifyCard;

  @NonNull
  public final TextInputLayout tcQuantity;

  @NonNull
  public final AppCompatTextView tvCurrency;

  @NonNull
  public final AppCompatTextView tvError;

  @NonNull
  public final AppCompatTextView tvIdentifyResult;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvTaxCodeMessage;

  /**
   * cbSendMail and ckbPayment are both CheckBox, so swapping them in the constructor call would
   * compile and bind each field to the other's view.
   */
  @NonNull
  public final CheckBox cbSendMail;

  /**
   * The last field, the last constructor parameter and the last lookup in bind. A new view added
   * after it must be appended in all three places, in the same position.
   */
  @NonNull
  public final CustomEditTextV3 edVehicleNumber;

  private FragmentChoosePetroleumBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout cardAccount, @NonNull CheckBox ckbPayment,
      @NonNull CustomEditTextV3 edBuyerName, @NonNull CustomEditTextV3 edRelatedUnitCode,
      @NonNull CustomEditTextV3 edtAddress, @NonNull CustomEditTextV3 edtCompany,
      @NonNull CurrencyEditText edtCurrency, @NonNull CustomEditTextV3 edtEmail,
      @NonNull CustomEditTextV3 edtIdentificationCard,
      @NonNull CustomEditTextV3 edtPassportNumber, @NonNull CurrencyEditText edtQuantity,
      @NonNull CustomEditTextV3 edtStoreCode, @NonNull CustomEditTextV3 edtStoreName,
      @NonNull CustomEditTextV3 edtTaxCode, @NonNull LinearLayout frmBottom,
      @NonNull FrameLayout frmCustomField, @NonNull AppCompatImageView icDeleteSeatTk,
      @NonNull AppCompatImageView ivAddCustomer, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivDropdown, @NonNull AppCompatImageView ivRemoveAccount,
      @NonNull AppCompatImageView ivScanIdentityCard, @NonNull AppCompatImageView ivSearch,
      @NonNull AppCompatImageView ivSetting, @NonNull AppCompatImageView ivSettingSuggest,
      @NonNull AppCompatImageView ivTickAccount, @NonNull View line, @NonNull View lineCompany,
      @NonNull LinearLayout lnAddress, @NonNull LinearLayout lnAmount,
      @NonNull LinearLayout lnCompany, @NonNull LinearLayout lnCustomField,
      @NonNull RelativeLayout lnIdentificationCard,
      @NonNull LinearLayout lnIdentificationCardAndPassport,
      @NonNull LinearLayout lnParentIdentificationCard, @NonNull LinearLayout lnSaveAccount,
      @NonNull LinearLayout lnStore, @NonNull RelativeLayout lnTaxCode,
      @NonNull LinearLayout lnToolbar, @NonNull MSNestedScrollView nestedScorllView,
      @NonNull RadioButton rbCompany, @NonNull RadioButton rbGuest, @NonNull RadioButton rbMoney,
      @NonNull RadioButton rbQuantity, @NonNull RelativeLayout rlPaymentMethod,
      @NonNull RelativeLayout rlRoot, @NonNull RecyclerView rvPayment,
      @NonNull RecyclerView rvSuggestAddress, @NonNull RecyclerView rvSuggestFirstAndLastName,
      @NonNull SuggestMoneyView rvSuggestMoney, @NonNull RecyclerView rvSuggestName,
      @NonNull RecyclerView rvType, @NonNull SwitchButton swPrintPay,
      @NonNull AppCompatTextView tvAccount, @NonNull AppCompatTextView tvDone,
      @NonNull AppCompatTextView tvNameInventory, @NonNull AppCompatTextView tvNoDataInventory,
      @NonNull AppCompatTextView tvPaymentMethod, @NonNull AppCompatTextView tvPreview,
      @NonNull AppCompatTextView tvQuantityAndPrice, @NonNull AppCompatTextView tvReadMoney,
      @NonNull AppCompatTextView tvSaleAmount, @NonNull AppCompatTextView tvSave,
      @NonNull AppCompatTextView tvSaveAccount, @NonNull AppCompatTextView tvTaxAmount,
      @NonNull AppCompatTextView tvTicketName, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvTitleMethod, @NonNull AppCompatTextView tvTotal,
      @NonNull AppCompatTextView tvTotalAmount, @NonNull TextInputLayout tcCurrency, @NonNull TextInputLayout tcIdentifyCard, @NonNull TextInputLayout tcQuantity, @NonNull AppCompatTextView tvCurrency, @NonNull AppCompatTextView tvError, @NonNull AppCompatTextView tvIdentifyResult, @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvTaxCodeMessage, @NonNull CheckBox cbSendMail, @NonNull CustomEditTextV3 edVehicleNumber) {
    // Java requires each final field to be assigned exactly once here, so adding a field without a
    // matching assignment fails to compile.
    this.rootView = rootView;
    this.cardAccount = cardAccount;
    this.ckbPayment = ckbPayment;
    this.edBuyerName = edBuyerName;
    this.edRelatedUnitCode = edRelatedUnitCode;
    this.edtAddress = edtAddress;
    this.edtCompany = edtCompany;
    this.edtCurrency = edtCurrency;
    this.edtEmail = edtEmail;
    this.edtIdentificationCard = edtIdentificationCard;
    this.edtPassportNumber = edtPassportNumber;
    this.edtQuantity = edtQuantity;
    this.edtStoreCode = edtStoreCode;
    this.edtStoreName = edtStoreName;
    this.edtTaxCode = edtTaxCode;
    this.frmBottom = frmBottom;
    this.frmCustomField = frmCustomField;
    this.icDeleteSeatTk = icDeleteSeatTk;
    this.ivAddCustomer = ivAddCustomer;
    this.ivBack = ivBack;
    this.ivDropdown = ivDropdown;
    this.ivRemoveAccount = ivRemoveAccount;
    this.ivScanIdentityCard = ivScanIdentityCard;
    this.ivSearch = ivSearch;
    this.ivSetting = ivSetting;
    this.ivSettingSuggest = ivSettingSuggest;
    this.ivTickAccount = ivTickAccount;
    this.line = line;
    this.lineCompany = lineCompany;
    this.lnAddress = lnAddress;
    this.lnAmount = lnAmount;
    this.lnCompany = lnCompany;
    this.lnCustomField = lnCustomField;
    this.lnIdentificationCard = lnIdentificationCard;
    this.lnIdentificationCardAndPassport = lnIdentificationCardAndPassport;
    this.lnParentIdentificationCard = lnParentIdentificationCard;
    this.lnSaveAccount = lnSaveAccount;
    this.lnStore = lnStore;
    this.lnTaxCode = lnTaxCode;
    this.lnToolbar = lnToolbar;
    this.nestedScorllView = nestedScorllView;
    this.rbCompany = rbCompany;
    this.rbGuest = rbGuest;
    this.rbMoney = rbMoney;
    this.rbQuantity = rbQuantity;
    this.rlPaymentMethod = rlPaymentMethod;
    this.rlRoot = rlRoot;
    this.rvPayment = rvPayment;
    this.rvSuggestAddress = rvSuggestAddress;
    this.rvSuggestFirstAndLastName = rvSuggestFirstAndLastName;
    this.rvSuggestMoney = rvSuggestMoney;
    this.rvSuggestName = rvSuggestName;
    this.rvType = rvType;
    this.swPrintPay = swPrintPay;
    this.tvAccount = tvAccount;
    this.tvDone = tvDone;
    this.tvNameInventory = tvNameInventory;
    this.tvNoDataInventory = tvNoDataInventory;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvPreview = tvPreview;
    this.tvQuantityAndPrice = tvQuantityAndPrice;
    this.tvReadMoney = tvReadMoney;
    this.tvSaleAmount = tvSaleAmount;
    this.tvSave = tvSave;
    this.tvSaveAccount = tvSaveAccount;
    this.tvTaxAmount = tvTaxAmount;
    this.tvTicketName = tvTicketName;
    this.tvTitle = tvTitle;
    this.tvTitleMethod = tvTitleMethod;
    this.tvTotal = tvTotal;
    this.tvTotalAmount = tvTotalAmount;
    this.tcCurrency = tcCurrency;
    this.tcIdentifyCard = tcIdentifyCard;
    this.tcQuantity = tcQuantity;
    this.tvCurrency = tvCurrency;
    this.tvError = tvError;
    this.tvIdentifyResult = tvIdentifyResult;
    this.tvPrice = tvPrice;
    this.tvTaxCodeMessage = tvTaxCodeMessage;
    this.cbSendMail = cbSendMail;
    this.edVehicleNumber = edVehicleNumber;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot from View to RelativeLayout, so callers get the
   * layout type without a cast. Each call returns the same object.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container. Use the
   * three-argument overload when the root will go into a known ViewGroup.
   */
  @NonNull
  public static FragmentChoosePetroleumBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes false for attachToParent, so the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * root. When attachToParent is false, a non-null parent only supplies layout params, and the
   * caller attaches the root later.
   */
  @NonNull
  public static FragmentChoosePetroleumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching, so LayoutInflater returns the
    // layout's own root rather than the parent. The attach is then done by hand on the next lines.
    View root = inflater.inflate(R.layout.fragment_choose_petroleum, parent, false);
    // The root is added with the layout params that inflate generated from parent. Adding it
    // happens before binding, so a missing-view exception from bind leaves the root already
    // attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry the required ids, not only one inflated by this
   * class. The root itself must be a RelativeLayout, or the rlRoot cast throws ClassCastException
   * once the lookups before it have passed.
   */
  @NonNull
  public static FragmentChoosePetroleumBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // The labeled block needs no flag variable. A break skips the constructor call, so control
    // reaches the throw only when a lookup failed, and reaches the return only when none did.
    missingId: {
      // id is reassigned before each lookup, so at the moment of any break it names the view that
      // was being searched for.
      id = R.id.cardAccount;
      // findChildViewById searches the root's descendants for the id and returns null when none
      // matches. The typed local then casts the result, so a view of another class under this id
      // throws ClassCastException here instead of being reported as missing.
      FrameLayout cardAccount = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in field order and stop at the first null, so only one id is ever reported.
      // For example, if both tvSave and cbSendMail were absent, the message names tvSave: it is
      // searched first, and cbSendMail is never reached.
      if (cardAccount == null) {
        break missingId;
      }

      id = R.id.ckbPayment;
      CheckBox ckbPayment = ViewBindings.findChildViewById(rootView, id);
      if (ckbPayment == null) {
        break missingId;
      }

      id = R.id.edBuyerName;
      CustomEditTextV3 edBuyerName = ViewBindings.findChildViewById(rootView, id);
      if (edBuyerName == null) {
        break missingId;
      }

      id = R.id.edRelatedUnitCode;
      CustomEditTextV3 edRelatedUnitCode = ViewBindings.findChildViewById(rootView, id);
      if (edRelatedUnitCode == null) {
        break missingId;
      }

      id = R.id.edtAddress;
      CustomEditTextV3 edtAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtAddress == null) {
        break missingId;
      }

      id = R.id.edtCompany;
      CustomEditTextV3 edtCompany = ViewBindings.findChildViewById(rootView, id);
      if (edtCompany == null) {
        break missingId;
      }

      id = R.id.edtCurrency;
      CurrencyEditText edtCurrency = ViewBindings.findChildViewById(rootView, id);
      if (edtCurrency == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      CustomEditTextV3 edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtIdentificationCard;
      CustomEditTextV3 edtIdentificationCard = ViewBindings.findChildViewById(rootView, id);
      if (edtIdentificationCard == null) {
        break missingId;
      }

      id = R.id.edtPassportNumber;
      CustomEditTextV3 edtPassportNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtPassportNumber == null) {
        break missingId;
      }

      id = R.id.edtQuantity;
      CurrencyEditText edtQuantity = ViewBindings.findChildViewById(rootView, id);
      if (edtQuantity == null) {
        break missingId;
      }

      id = R.id.edtStoreCode;
      CustomEditTextV3 edtStoreCode = ViewBindings.findChildViewById(rootView, id);
      if (edtStoreCode == null) {
        break missingId;
      }

      id = R.id.edtStoreName;
      CustomEditTextV3 edtStoreName = ViewBindings.findChildViewById(rootView, id);
      if (edtStoreName == null) {
        break missingId;
      }

      id = R.id.edtTaxCode;
      CustomEditTextV3 edtTaxCode = ViewBindings.findChildViewById(rootView, id);
      if (edtTaxCode == null) {
        break missingId;
      }

      id = R.id.frmBottom;
      LinearLayout frmBottom = ViewBindings.findChildViewById(rootView, id);
      if (frmBottom == null) {
        break missingId;
      }

      id = R.id.frmCustomField;
      FrameLayout frmCustomField = ViewBindings.findChildViewById(rootView, id);
      if (frmCustomField == null) {
        break missingId;
      }

      // The one lookup whose resource id is spelled with underscores. The local and the field use
      // the camel-case name icDeleteSeatTk.
      id = R.id.ic_delete_seat_tk;
      AppCompatImageView icDeleteSeatTk = ViewBindings.findChildViewById(rootView, id);
      if (icDeleteSeatTk == null) {
        break missingId;
      }

      id = R.id.ivAddCustomer;
      AppCompatImageView ivAddCustomer = ViewBindings.findChildViewById(rootView, id);
      if (ivAddCustomer == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDropdown;
      AppCompatImageView ivDropdown = ViewBindings.findChildViewById(rootView, id);
      if (ivDropdown == null) {
        break missingId;
      }

      id = R.id.ivRemoveAccount;
      AppCompatImageView ivRemoveAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveAccount == null) {
        break missingId;
      }

      id = R.id.ivScanIdentityCard;
      AppCompatImageView ivScanIdentityCard = ViewBindings.findChildViewById(rootView, id);
      if (ivScanIdentityCard == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      AppCompatImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ivSettingSuggest;
      AppCompatImageView ivSettingSuggest = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingSuggest == null) {
        break missingId;
      }

      id = R.id.ivTickAccount;
      AppCompatImageView ivTickAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivTickAccount == null) {
        break missingId;
      }

      // line and lineCompany are fetched as plain View, so this check can fail only when the view
      // is absent, never because of its class.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lineCompany;
      View lineCompany = ViewBindings.findChildViewById(rootView, id);
      if (lineCompany == null) {
        break missingId;
      }

      id = R.id.lnAddress;
      LinearLayout lnAddress = ViewBindings.findChildViewById(rootView, id);
      if (lnAddress == null) {
        break missingId;
      }

      id = R.id.lnAmount;
      LinearLayout lnAmount = ViewBindings.findChildViewById(rootView, id);
      if (lnAmount == null) {
        break missingId;
      }

      id = R.id.lnCompany;
      LinearLayout lnCompany = ViewBindings.findChildViewById(rootView, id);
      if (lnCompany == null) {
        break missingId;
      }

      id = R.id.lnCustomField;
      LinearLayout lnCustomField = ViewBindings.findChildViewById(rootView, id);
      if (lnCustomField == null) {
        break missingId;
      }

      id = R.id.lnIdentificationCard;
      RelativeLayout lnIdentificationCard = ViewBindings.findChildViewById(rootView, id);
      if (lnIdentificationCard == null) {
        break missingId;
      }

      id = R.id.lnIdentificationCardAndPassport;
      LinearLayout lnIdentificationCardAndPassport = ViewBindings.findChildViewById(rootView, id);
      if (lnIdentificationCardAndPassport == null) {
        break missingId;
      }

      id = R.id.lnParentIdentificationCard;
      LinearLayout lnParentIdentificationCard = ViewBindings.findChildViewById(rootView, id);
      if (lnParentIdentificationCard == null) {
        break missingId;
      }

      id = R.id.lnSaveAccount;
      LinearLayout lnSaveAccount = ViewBindings.findChildViewById(rootView, id);
      if (lnSaveAccount == null) {
        break missingId;
      }

      id = R.id.lnStore;
      LinearLayout lnStore = ViewBindings.findChildViewById(rootView, id);
      if (lnStore == null) {
        break missingId;
      }

      id = R.id.lnTaxCode;
      RelativeLayout lnTaxCode = ViewBindings.findChildViewById(rootView, id);
      if (lnTaxCode == null) {
        break missingId;
      }

      id = R.id.lnToolbar;
      LinearLayout lnToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lnToolbar == null) {
        break missingId;
      }

      id = R.id.nestedScorllView;
      MSNestedScrollView nestedScorllView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScorllView == null) {
        break missingId;
      }

      id = R.id.rbCompany;
      RadioButton rbCompany = ViewBindings.findChildViewById(rootView, id);
      if (rbCompany == null) {
        break missingId;
      }

      id = R.id.rbGuest;
      RadioButton rbGuest = ViewBindings.findChildViewById(rootView, id);
      if (rbGuest == null) {
        break missingId;
      }

      id = R.id.rbMoney;
      RadioButton rbMoney = ViewBindings.findChildViewById(rootView, id);
      if (rbMoney == null) {
        break missingId;
      }

      id = R.id.rbQuantity;
      RadioButton rbQuantity = ViewBindings.findChildViewById(rootView, id);
      if (rbQuantity == null) {
        break missingId;
      }

      id = R.id.rlPaymentMethod;
      RelativeLayout rlPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (rlPaymentMethod == null) {
        break missingId;
      }

      // The root is taken directly instead of searched for, because the descendant search does not
      // look at the root itself. This cast is the only check that the root is a RelativeLayout,
      // and it runs only after every earlier lookup has passed.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      // Lookups resume after the root cast in the same field order, which keeps the failure order
      // in line with the constructor's parameter list.
      id = R.id.rvPayment;
      RecyclerView rvPayment = ViewBindings.findChildViewById(rootView, id);
      if (rvPayment == null) {
        break missingId;
      }

      id = R.id.rvSuggestAddress;
      RecyclerView rvSuggestAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvSuggestAddress == null) {
        break missingId;
      }

      id = R.id.rvSuggestFirstAndLastName;
      RecyclerView rvSuggestFirstAndLastName = ViewBindings.findChildViewById(rootView, id);
      if (rvSuggestFirstAndLastName == null) {
        break missingId;
      }

      // Assigned to a SuggestMoneyView local, so the view under rvSuggestMoney must be that class
      // or a subclass of it.
      id = R.id.rvSuggestMoney;
      SuggestMoneyView rvSuggestMoney = ViewBindings.findChildViewById(rootView, id);
      if (rvSuggestMoney == null) {
        break missingId;
      }

      id = R.id.rvSuggestName;
      RecyclerView rvSuggestName = ViewBindings.findChildViewById(rootView, id);
      if (rvSuggestName == null) {
        break missingId;
      }

      id = R.id.rvType;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      // The view under this id must be the library's SwitchButton or a subclass of it, or the cast
      // on assignment fails.
      id = R.id.swPrintPay;
      SwitchButton swPrintPay = ViewBindings.findChildViewById(rootView, id);
      if (swPrintPay == null) {
        break missingId;
      }

      id = R.id.tvAccount;
      AppCompatTextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvDone;
      AppCompatTextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tvNameInventory;
      AppCompatTextView tvNameInventory = ViewBindings.findChildViewById(rootView, id);
      if (tvNameInventory == null) {
        break missingId;
      }

      id = R.id.tvNoDataInventory;
      AppCompatTextView tvNoDataInventory = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataInventory == null) {
        break missingId;
      }

      id = R.id.tvPaymentMethod;
      AppCompatTextView tvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tvPreview;
      AppCompatTextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      id = R.id.tvQuantityAndPrice;
      AppCompatTextView tvQuantityAndPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityAndPrice == null) {
        break missingId;
      }

      id = R.id.tvReadMoney;
      AppCompatTextView tvReadMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvReadMoney == null) {
        break missingId;
      }

      id = R.id.tvSaleAmount;
      AppCompatTextView tvSaleAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleAmount == null) {
        break missingId;
      }

      id = R.id.tvSave;
      AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvSaveAccount;
      AppCompatTextView tvSaveAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveAccount == null) {
        break missingId;
      }

      id = R.id.tvTaxAmount;
      AppCompatTextView tvTaxAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxAmount == null) {
        break missingId;
      }

      id = R.id.tvTicketName;
      AppCompatTextView tvTicketName = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleMethod;
      AppCompatTextView tvTitleMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMethod == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      AppCompatTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      AppCompatTextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      // The three TextInputLayout lookups come after the text views, matching their place near the
      // end of the field list.
      id = R.id.tcCurrency;
      TextInputLayout tcCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tcCurrency == null) {
        break missingId;
      }

      id = R.id.tcIdentifyCard;
      TextInputLayout tcIdentifyCard = ViewBindings.findChildViewById(rootView, id);
      if (tcIdentifyCard == null) {
        break missingId;
      }

      id = R.id.tcQuantity;
      TextInputLayout tcQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tcQuantity == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      AppCompatTextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvError;
      AppCompatTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvIdentifyResult;
      AppCompatTextView tvIdentifyResult = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentifyResult == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTaxCodeMessage;
      AppCompatTextView tvTaxCodeMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxCodeMessage == null) {
        break missingId;
      }

      id = R.id.cbSendMail;
      CheckBox cbSendMail = ViewBindings.findChildViewById(rootView, id);
      if (cbSendMail == null) {
        break missingId;
      }

      // Checked last, so a layout missing only this view still runs every earlier lookup,
      // including the root cast, before failing.
      id = R.id.edVehicleNumber;
      CustomEditTextV3 edVehicleNumber = ViewBindings.findChildViewById(rootView, id);
      if (edVehicleNumber == null) {
        break missingId;
      }

      // Reaching the return means all ids were found, so no field of the new instance is null.
      // The root is cast again here. It is the same object as rlRoot, so getRoot() and rlRoot
      // always refer to one view.
      return new FragmentChoosePetroleumBinding((RelativeLayout) rootView, cardAccount, ckbPayment,
          edBuyerName, edRelatedUnitCode, edtAddress, edtCompany, edtCurrency, edtEmail,
          edtIdentificationCard, edtPassportNumber, edtQuantity, edtStoreCode, edtStoreName,
          edtTaxCode, frmBottom, frmCustomField, icDeleteSeatTk, ivAddCustomer, ivBack, ivDropdown,
          ivRemoveAccount, ivScanIdentityCard, ivSearch, ivSetting, ivSettingSuggest, ivTickAccount,
          line, lineCompany, lnAddress, lnAmount, lnCompany, lnCustomField, lnIdentificationCard,
          lnIdentificationCardAndPassport, lnParentIdentificationCard, lnSaveAccount, lnStore,
          lnTaxCode, lnToolbar, nestedScorllView, rbCompany, rbGuest, rbMoney, rbQuantity,
          rlPaymentMethod, rlRoot, rvPayment, rvSuggestAddress, rvSuggestFirstAndLastName,
          rvSuggestMoney, rvSuggestName, rvType, swPrintPay, tvAccount, tvDone, tvNameInventory,
          tvNoDataInventory, tvPaymentMethod, tvPreview, tvQuantityAndPrice, tvReadMoney,
          tvSaleAmount, tvSave, tvSaveAccount, tvTaxAmount, tvTicketName, tvTitle, tvTitleMethod,
          tvTotal, tvTotalAmount, tcCurrency, tcIdentifyCard, tcQuantity, tvCurrency, tvError, tvIdentifyResult, tvPrice, tvTaxCodeMessage, cbSendMail, edVehicleNumber);
    }
    // Turns the numeric id into its resource name for the message, for example
    // "vn.com.cyretro.meticket:id/tvTotal". The exception type is NullPointerException even though
    // the cause is a layout that lacks a view.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break. Apart from this throw and the return, bind can end only with a
    // ClassCastException from a typed lookup or from the root cast.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
