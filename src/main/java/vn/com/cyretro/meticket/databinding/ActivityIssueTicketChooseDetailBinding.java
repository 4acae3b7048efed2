/*
 * Ties one inflated layout to a set of typed, final view references, so callers can reach each
 * child view without their own lookups. The inflate overloads build the layout's view tree,
 * optionally attach it to a parent, then hand the root to bind. bind looks up every referenced id
 * under that root in a fixed order. If all are found, it builds the object through the private
 * constructor; if any is missing, it throws. The root must be a RelativeLayout, because bind casts
 * it to one. Every field is set once and never reassigned, so one instance stays bound to one view
 * tree for its whole life.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.customview.CustomEditTextV2;
import vn.com.cyretro.meticket.customview.xedittext.XEditText;

public final class ActivityIssueTicketChooseDetailBinding implements ViewBinding {
  /**
   * This is the same view passed to bind, narrowed to RelativeLayout. It stays private and is
   * exposed only through getRoot, which fulfils the ViewBinding contract.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below holds a view that bind found under the root. The NonNull annotation
   * holds because the constructor is reached only after every lookup has returned a non-null view.
   */
  @NonNull
  public final ConstraintLayout clChooseTicket;

  @NonNull
  public final ConstraintLayout clCustomer;

  @NonNull
  public final CustomEditTextV2 edtBuyerPhone;

  @NonNull
  public final CustomEditTextV2 edtCitizenIdentification;

  @NonNull
  public final CustomEditTextV2 edtPassportNumber;

  /**
   * Declared as the custom XEditText type. The generic lookup in bind is checked against this type
   * when its result is assigned, so a view of another class at this id fails with a
   * ClassCastException, not a null.
   */
  @NonNull
  public final XEditText edtPeriod;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivDecrease;

  @NonNull
  public final AppCompatImageView ivDropdown;

  @NonNull
  public final AppCompatImageView ivIncrease;

  @NonNull
  public final AppCompatImageView ivSetting;

  @NonNull
  public final LinearLayout llQuantity;

  @NonNull
  public final LinearLayout lnChooseCustomer;

  @NonNull
  public final LinearLayout lnExtension;

  @NonNull
  public final LinearLayout lnMainIssueTicket;

  @NonNull
  public final LinearLayout lnToolbar;

  @NonNull
  public final RelativeLayout rlPaymentMethod;

  /**
   * Only the reference is bound here; no adapter or layout manager is set on this RecyclerView
   * anywhere in this class.
   */
  @NonNull
  public final RecyclerView rvSuggestMoney;

  @NonNull
  public final AppCompatTextView tvAvatar;

  @NonNull
  public final AppCompatTextView tvCustomerAddress;

  @NonNull
  public final AppCompatTextView tvCustomerName;

  @NonNull
  public final AppCompatTextView tvCustomerTax;

  @NonNull
  public final AppCompatTextView tvEditCustomer;

  @NonNull
  public final AppCompatTextView tvMainAmountOfTicket;

  @NonNull
  public final AppCompatTextView tvMainCancel;

  @NonNull
  public final AppCompatTextView tvMainIssueTicket;

  @NonNull
  public final AppCompatTextView tvMainQuantityOfTicket;

  @NonNull
  public final AppCompatTextView tvMainTitleAmountOfTicket;

  @NonNull
  public final AppCompatTextView tvMainTitleQuantityOfTicket;

  @NonNull
  public final AppCompatTextView tvPaymentMethod;

  @NonNull
  public final AppCompatTextView tvQuantity;

  @NonNull
  public final AppCompatTextView tvTicketName;

  /**
   * Typed as plain TextView, unlike the AppCompatTextView fields around it. Callers get only
   * TextView methods without a cast, and bind accepts any TextView subclass at this id.
   */
  @NonNull
  public final TextView tvTicketQuantity;

  @NonNull
  public final AppCompatTextView tvTitleMethod;

  @NonNull
  public final AppCompatTextView tvTitlePeriod;

  /**
   * This and the other View-typed fields accept a view of any class at their id, so their lookups
   * can fail only on absence, never on type.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine3;

  @NonNull
  public final View vLineButton;

  @NonNull
  public final View vLineCustomer;

  @NonNull
  public final View vLinePeriod;

  /**
   * Private, so bind is the only way to get an instance. Every parameter has already been checked
   * for null there, which keeps the NonNull fields honest.
   */
  private ActivityIssueTicketChooseDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clChooseTicket, @NonNull ConstraintLayout clCustomer,
      @NonNull CustomEditTextV2 edtBuyerPhone,
      @NonNull CustomEditTextV2 edtCitizenIdentification,
      @NonNull CustomEditTextV2 edtPassportNumber, @NonNull XEditText edtPeriod,
      @NonNull FrameLayout flContainer, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivDecrease, @NonNull AppCompatImageView ivDropdown,
      @NonNull AppCompatImageView ivIncrease, @NonNull AppCompatImageView ivSetting,
      @NonNull LinearLayout llQuantity, @NonNull LinearLayout lnChooseCustomer,
      @NonNull LinearLayout lnExtension, @NonNull LinearLayout lnMainIssueTicket,
      @NonNull LinearLayout lnToolbar, @NonNull RelativeLayout rlPaymentMethod,
      @NonNull RecyclerView rvSuggestMoney, @NonNull AppCompatTextView tvAvatar,
      @NonNull AppCompatTextView tvCustomerAddress, @NonNull AppCompatTextView tvCustomerName,
      @NonNull AppCompatTextView tvCustomerTax, @NonNull AppCompatTextView tvEditCustomer,
      @NonNull AppCompatTextView tvMainAmountOfTicket, @NonNull AppCompatTextView tvMainCancel,
      @NonNull AppCompatTextView tvMainIssueTicket,
      @NonNull AppCompatTextView tvMainQuantityOfTicket,
      @NonNull AppCompatTextView tvMainTitleAmountOfTicket,
      @NonNull AppCompatTextView tvMainTitleQuantityOfTicket,
      @NonNull AppCompatTextView tvPaymentMethod, @NonNull AppCompatTextView tvQuantity,
      @NonNull AppCompatTextView tvTicketName, @NonNull TextView tvTicketQuantity,
      @NonNull AppCompatTextView tvTitleMethod, @NonNull AppCompatTextView tvTitlePeriod,
      @NonNull View vLine, @NonNull View vLine3, @NonNull View vLineButton,
      @NonNull View vLineCustomer, @NonNull View vLinePeriod) {
    // Each field is final, so it must be assigned exactly once here. The order of these
    // assignments has no effect.
    this.rootView = rootView;
    this.clChooseTicket = clChooseTicket;
    this.clCustomer = clCustomer;
    this.edtBuyerPhone = edtBuyerPhone;
    this.edtCitizenIdentification = edtCitizenIdentification;
    this.edtPassportNumber = edtPassportNumber;
    this.edtPeriod = edtPeriod;
    this.flContainer = flContainer;
    this.ivBack = ivBack;
    this.ivDecrease = ivDecrease;
    this.ivDropdown = ivDropdown;
    this.ivIncrease = ivIncrease;
    this.ivSetting = ivSetting;
    this.llQuantity = llQuantity;
    this.lnChooseCustomer = lnChooseCustomer;
    this.lnExtension = lnExtension;
    this.lnMainIssueTicket = lnMainIssueTicket;
    this.lnToolbar = lnToolbar;
    this.rlPaymentMethod = rlPaymentMethod;
    this.rvSuggestMoney = rvSuggestMoney;
    this.tvAvatar = tvAvatar;
    this.tvCustomerAddress = tvCustomerAddress;
    this.tvCustomerName = tvCustomerName;
    this.tvCustomerTax = tvCustomerTax;
    this.tvEditCustomer = tvEditCustomer;
    this.tvMainAmountOfTicket = tvMainAmountOfTicket;
    this.tvMainCancel = tvMainCancel;
    this.tvMainIssueTicket = tvMainIssueTicket;
    this.tvMainQuantityOfTicket = tvMainQuantityOfTicket;
    this.tvMainTitleAmountOfTicket = tvMainTitleAmountOfTicket;
    this.tvMainTitleQuantityOfTicket = tvMainTitleQuantityOfTicket;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvQuantity = tvQuantity;
    this.tvTicketName = tvTicketName;
    this.tvTicketQuantity = tvTicketQuantity;
    this.tvTitleMethod = tvTitleMethod;
    this.tvTitlePeriod = tvTitlePeriod;
    this.vLine = vLine;
    this.vLine3 = vLine3;
    this.vLineButton = vLineButton;
    this.vLineCustomer = vLineCustomer;
    this.vLinePeriod = vLinePeriod;
  }

  /**
   * Returns the RelativeLayout that bind received. The return type is narrower than the
   * ViewBinding interface's View, which is allowed as a covariant override.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment. With no parent, LayoutInflater cannot resolve the
   * layout_* attributes on the layout's root element, so they are dropped until the view is added
   * to a parent with its own params.
   */
  @NonNull
  public static ActivityIssueTicketChooseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIssueTicketChooseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Passing the
    // parent still lets it build LayoutParams from that parent. Attaching inside inflate would
    // make it return the parent, not the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.activity_issue_ticket_choose_detail, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation, so the returned binding's root is the new view
      // either way. A caller passing true must also pass a non-null parent, because this call is
      // made on it directly.
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing id throws only after the view has already
    // been added to the parent.
    return bind(root);
  }

  /**
   * Can also be used on a view tree inflated elsewhere from the same layout. The argument must be
   * that layout's root, not a descendant, because the lookups search beneath it and the final cast
   * expects a RelativeLayout.
   */
  @NonNull
  public static ActivityIssueTicketChooseDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // The labelled block gives every failed lookup one shared exit: break jumps straight past the
    // return to the error code after the block. If clChooseTicket is found but clCustomer is
    // missing, id still equals R.id.clCustomer at the break, and the exception names that
    // resource.
    missingId: {
      id = R.id.clChooseTicket;
      // The lookup searches the root's descendants. Its generic return type takes on the declared
      // type of the local, so the type check happens at this assignment.
      ConstraintLayout clChooseTicket = ViewBindings.findChildViewById(rootView, id);
      if (clChooseTicket == null) {
        break missingId;
      }

      id = R.id.clCustomer;
      ConstraintLayout clCustomer = ViewBindings.findChildViewById(rootView, id);
      if (clCustomer == null) {
        break missingId;
      }

      // The lookups run in a fixed order. When several views are missing, only the first one in
      // this sequence is reported.
      id = R.id.edtBuyerPhone;
      CustomEditTextV2 edtBuyerPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtBuyerPhone == null) {
        break missingId;
      }

      id = R.id.edtCitizenIdentification;
      CustomEditTextV2 edtCitizenIdentification = ViewBindings.findChildViewById(rootView, id);
      if (edtCitizenIdentification == null) {
        break missingId;
      }

      id = R.id.edtPassportNumber;
      CustomEditTextV2 edtPassportNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtPassportNumber == null) {
        break missingId;
      }

      id = R.id.edtPeriod;
      XEditText edtPeriod = ViewBindings.findChildViewById(rootView, id);
      if (edtPeriod == null) {
        break missingId;
      }

      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDecrease;
      AppCompatImageView ivDecrease = ViewBindings.findChildViewById(rootView, id);
      if (ivDecrease == null) {
        break missingId;
      }

      id = R.id.ivDropdown;
      AppCompatImageView ivDropdown = ViewBindings.findChildViewById(rootView, id);
      if (ivDropdown == null) {
        break missingId;
      }

      id = R.id.ivIncrease;
      AppCompatImageView ivIncrease = ViewBindings.findChildViewById(rootView, id);
      if (ivIncrease == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      AppCompatImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.llQuantity;
      LinearLayout llQuantity = ViewBindings.findChildViewById(rootView, id);
      if (llQuantity == null) {
        break missingId;
      }

      id = R.id.lnChooseCustomer;
      LinearLayout lnChooseCustomer = ViewBindings.findChildViewById(rootView, id);
      if (lnChooseCustomer == null) {
        break missingId;
      }

      id = R.id.lnExtension;
      LinearLayout lnExtension = ViewBindings.findChildViewById(rootView, id);
      if (lnExtension == null) {
        break missingId;
      }

      id = R.id.lnMainIssueTicket;
      LinearLayout lnMainIssueTicket = ViewBindings.findChildViewById(rootView, id);
      if (lnMainIssueTicket == null) {
        break missingId;
      }

      id = R.id.lnToolbar;
      LinearLayout lnToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lnToolbar == null) {
        break missingId;
      }

      id = R.id.rlPaymentMethod;
      RelativeLayout rlPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (rlPaymentMethod == null) {
        break missingId;
      }

      // Each lookup below repeats the same pattern: set id first, then search, then break on null.
      // Keeping id in step with the search is what makes the error message name the right view.
      id = R.id.rvSuggestMoney;
      RecyclerView rvSuggestMoney = ViewBindings.findChildViewById(rootView, id);
      if (rvSuggestMoney == null) {
        break missingId;
      }

      id = R.id.tvAvatar;
      AppCompatTextView tvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatar == null) {
        break missingId;
      }

      id = R.id.tvCustomerAddress;
      AppCompatTextView tvCustomerAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerAddress == null) {
        break missingId;
      }

      id = R.id.tvCustomerName;
      AppCompatTextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tvCustomerTax;
      AppCompatTextView tvCustomerTax = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerTax == null) {
        break missingId;
      }

      id = R.id.tvEditCustomer;
      AppCompatTextView tvEditCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvEditCustomer == null) {
        break missingId;
      }

      id = R.id.tvMainAmountOfTicket;
      AppCompatTextView tvMainAmountOfTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvMainAmountOfTicket == null) {
        break missingId;
      }

      id = R.id.tvMainCancel;
      AppCompatTextView tvMainCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvMainCancel == null) {
        break missingId;
      }

      id = R.id.tvMainIssueTicket;
      AppCompatTextView tvMainIssueTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvMainIssueTicket == null) {
        break missingId;
      }

      id = R.id.tvMainQuantityOfTicket;
      AppCompatTextView tvMainQuantityOfTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvMainQuantityOfTicket == null) {
        break missingId;
      }

      id = R.id.tvMainTitleAmountOfTicket;
      AppCompatTextView tvMainTitleAmountOfTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTitleAmountOfTicket == null) {
        break missingId;
      }

      id = R.id.tvMainTitleQuantityOfTicket;
      AppCompatTextView tvMainTitleQuantityOfTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTitleQuantityOfTicket == null) {
        break missingId;
      }

      id = R.id.tvPaymentMethod;
      AppCompatTextView tvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      AppCompatTextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tvTicketName;
      AppCompatTextView tvTicketName = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketName == null) {
        break missingId;
      }

      // Found as a TextView to match the field's type; any TextView subclass at this id is
      // accepted.
      id = R.id.tvTicketQuantity;
      TextView tvTicketQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketQuantity == null) {
        break missingId;
      }

      id = R.id.tvTitleMethod;
      AppCompatTextView tvTitleMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMethod == null) {
        break missingId;
      }

      id = R.id.tvTitlePeriod;
      AppCompatTextView tvTitlePeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePeriod == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vLine3;
      View vLine3 = ViewBindings.findChildViewById(rootView, id);
      if (vLine3 == null) {
        break missingId;
      }

      id = R.id.vLineButton;
      View vLineButton = ViewBindings.findChildViewById(rootView, id);
      if (vLineButton == null) {
        break missingId;
      }

      id = R.id.vLineCustomer;
      View vLineCustomer = ViewBindings.findChildViewById(rootView, id);
      if (vLineCustomer == null) {
        break missingId;
      }

      // This is the last check. Once it passes, every local holds a non-null view, and control
      // reaches the return inside the block, so the code after the block never runs on success.
      id = R.id.vLinePeriod;
      View vLinePeriod = ViewBindings.findChildViewById(rootView, id);
      if (vLinePeriod == null) {
        break missingId;
      }

      // The cast to RelativeLayout is checked only after all child lookups succeed. A root of
      // another type therefore fails here with a ClassCastException, not with the missing-view
      // error. Arguments follow the constructor's parameter order, and views of the same type sit
      // next to each other, so a swap would compile silently.
      return new ActivityIssueTicketChooseDetailBinding((RelativeLayout) rootView, clChooseTicket,
          clCustomer, edtBuyerPhone, edtCitizenIdentification, edtPassportNumber, edtPeriod,
          flContainer, ivBack, ivDecrease, ivDropdown, ivIncrease, ivSetting, llQuantity,
          lnChooseCustomer, lnExtension, lnMainIssueTicket, lnToolbar, rlPaymentMethod,
          rvSuggestMoney, tvAvatar, tvCustomerAddress, tvCustomerName, tvCustomerTax,
          tvEditCustomer, tvMainAmountOfTicket, tvMainCancel, tvMainIssueTicket,
          tvMainQuantityOfTicket, tvMainTitleAmountOfTicket, tvMainTitleQuantityOfTicket,
          tvPaymentMethod, tvQuantity, tvTicketName, tvTicketQuantity, tvTitleMethod, tvTitlePeriod,
          vLine, vLine3, vLineButton, vLineCustomer, vLinePeriod);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name. For an id the resources don't know, it would itself throw
    // Resources.NotFoundException before the message below is built.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing means no caller ever receives a partly filled binding. The message carries the
    // resolved resource name, so the missing view can be found in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
