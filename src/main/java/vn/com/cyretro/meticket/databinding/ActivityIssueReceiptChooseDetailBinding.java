/*
 * Holds typed, final references to the views of a layout whose root is a RelativeLayout: toolbar
 * icons, fee code and name inputs, customer rows, quantity buttons, a payment method row, summary
 * texts and divider lines, plus a nested LayoutPriceTicketBinding for the loPrice section.
 * Construction runs one way: an inflate overload inflates the layout resource and passes its root
 * to bind. bind resolves every required child in a fixed order and calls the private constructor
 * only when all are present. A missing child stops the sequence at once with an exception naming
 * that child's resource, so every looked-up view held by an instance is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import vn.com.cyretro.meticket.R;

/**
 * Instances come only from bind, since the constructor is private; both inflate overloads end in
 * bind.
 */
public final class ActivityIssueReceiptChooseDetailBinding implements ViewBinding {
  /**
   * rootView is private and reached through getRoot, which narrows the return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clChooseTicket;

  @NonNull
  public final TextInputEditText edFeeCode;

  @NonNull
  public final TextInputEditText edFeeName;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final AppCompatImageView ivAddCustomer;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivDecrease;

  @NonNull
  public final AppCompatImageView ivDropdown;

  @NonNull
  public final AppCompatImageView ivIncrease;

  @NonNull
  public final AppCompatImageView ivRemoveCustomer;

  @NonNull
  public final AppCompatImageView ivSetting;

  @NonNull
  public final LinearLayout llFee;

  @NonNull
  public final LinearLayout llQuantity;

  @NonNull
  public final LinearLayout lnCustomer;

  @NonNull
  public final LinearLayout lnExtension;

  @NonNull
  public final LinearLayout lnHasCustomer;

  @NonNull
  public final LinearLayout lnMainIssueTicket;

  @NonNull
  public final LinearLayout lnToolbar;

  /**
   * Unlike the other fields, loPrice is not a view but the LayoutPriceTicketBinding built from the
   * view found under R.id.loPrice.
   */
  @NonNull
  public final LayoutPriceTicketBinding loPrice;

  @NonNull
  public final RelativeLayout rlPaymentMethod;

  @NonNull
  public final TextInputLayout tilFeeCode;

  @NonNull
  public final TextInputLayout tilFeeName;

  @NonNull
  public final AppCompatTextView tvCustomerName;

  @NonNull
  public final AppCompatTextView tvCustomerTaxCode;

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
   * tvTicketQuantity is typed as a plain TextView while the other text fields are
   * AppCompatTextView, so only TextView methods are available on it without a cast.
   */
  @NonNull
  public final TextView tvTicketQuantity;

  @NonNull
  public final AppCompatTextView tvTitleMethod;

  /**
   * vLine, vLine1, vLine3, vLineButton and vLinePeriod are typed as plain View, so the binding
   * assumes nothing about their concrete class.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine3;

  @NonNull
  public final View vLineButton;

  @NonNull
  public final View vLinePeriod;

  /**
   * Only stores the references it is given. All null checks happen in bind before this runs, so
   * the parameter order here must match the argument order in the call at the end of bind.
   */
  private ActivityIssueReceiptChooseDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clChooseTicket, @NonNull TextInputEditText edFeeCode,
      @NonNull TextInputEditText edFeeName, @NonNull FrameLayout flContainer,
      @NonNull AppCompatImageView ivAddCustomer, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivDecrease, @NonNull AppCompatImageView ivDropdown,
      @NonNull AppCompatImageView ivIncrease, @NonNull AppCompatImageView ivRemoveCustomer,
      @NonNull AppCompatImageView ivSetting, @NonNull LinearLayout llFee,
      @NonNull LinearLayout llQuantity, @NonNull LinearLayout lnCustomer,
      @NonNull LinearLayout lnExtension, @NonNull LinearLayout lnHasCustomer,
      @NonNull LinearLayout lnMainIssueTicket, @NonNull LinearLayout lnToolbar,
      @NonNull LayoutPriceTicketBinding loPrice, @NonNull RelativeLayout rlPaymentMethod,
      @NonNull TextInputLayout tilFeeCode, @NonNull TextInputLayout tilFeeName,
      @NonNull AppCompatTextView tvCustomerName, @NonNull AppCompatTextView tvCustomerTaxCode,
      @NonNull AppCompatTextView tvMainAmountOfTicket, @NonNull AppCompatTextView tvMainCancel,
      @NonNull AppCompatTextView tvMainIssueTicket, @NonNull AppCompatTextView tvMainQuantityOfTicket,
      @NonNull AppCompatTextView tvMainTitleAmountOfTicket,
      @NonNull AppCompatTextView tvMainTitleQuantityOfTicket,
      @NonNull AppCompatTextView tvPaymentMethod, @NonNull AppCompatTextView tvQuantity,
      @NonNull AppCompatTextView tvTicketName, @NonNull TextView tvTicketQuantity,
      @NonNull AppCompatTextView tvTitleMethod, @NonNull View vLine, @NonNull View vLine1,
      @NonNull View vLine3, @NonNull View vLineButton, @NonNull View vLinePeriod) {
    this.rootView = rootView;
    this.clChooseTicket = clChooseTicket;
    this.edFeeCode = edFeeCode;
    this.edFeeName = edFeeName;
    this.flContainer = flContainer;
    this.ivAddCustomer = ivAddCustomer;
    this.ivBack = ivBack;
    this.ivDecrease = ivDecrease;
    this.ivDropdown = ivDropdown;
    this.ivIncrease = ivIncrease;
    this.ivRemoveCustomer = ivRemoveCustomer;
    this.ivSetting = ivSetting;
    this.llFee = llFee;
    this.llQuantity = llQuantity;
    this.lnCustomer = lnCustomer;
    this.lnExtension = lnExtension;
    this.lnHasCustomer = lnHasCustomer;
    this.lnMainIssueTicket = lnMainIssueTicket;
    this.lnToolbar = lnToolbar;
    this.loPrice = loPrice;
    this.rlPaymentMethod = rlPaymentMethod;
    this.tilFeeCode = tilFeeCode;
    this.tilFeeName = tilFeeName;
    this.tvCustomerName = tvCustomerName;
    this.tvCustomerTaxCode = tvCustomerTaxCode;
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
    this.vLine = vLine;
    this.vLine1 = vLine1;
    this.vLine3 = vLine3;
    this.vLineButton = vLineButton;
    this.vLinePeriod = vLinePeriod;
  }

  /**
   * Returns the same RelativeLayout that bind received as rootView, which is the top of the
   * hierarchy that all the fields belong to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no layout params come from a container and nothing is attached.
   */
  @NonNull
  public static ActivityIssueReceiptChooseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIssueReceiptChooseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and parent, when given, only supplies layout params.
    // Attaching is left to the addView below because an attaching inflate returns the parent
    // rather than the inflated root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_issue_receipt_choose_detail, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves children one by one and records each id before its lookup. A null result jumps out of
   * the labelled block with id still naming the failed view, so the exception reports the first
   * missing view in this order. For example, if edFeeCode and ivBack are both absent,
   * clChooseTicket is found, edFeeCode fails, and the message names edFeeCode; ivBack is never
   * checked.
   */
  @NonNull
  public static ActivityIssueReceiptChooseDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported after the block.
    int id;
    // The block ends normally only through the return at its end; every break skips to the
    // exception after it.
    missingId: {
      id = R.id.clChooseTicket;
      // findChildViewById returns the match already typed as the declared local, so a view with
      // this id but an incompatible class fails with ClassCastException at the assignment rather
      // than yielding null.
      ConstraintLayout clChooseTicket = ViewBindings.findChildViewById(rootView, R.id.clChooseTicket);
      if (clChooseTicket == null) {
        break missingId;
      }

      id = R.id.edFeeCode;
      // Each lookup follows the same three steps: record the id, search under rootView, break on
      // null. A view added to the layout needs all three, plus a field and a constructor argument,
      // before this class can reach it.
      TextInputEditText edFeeCode = ViewBindings.findChildViewById(rootView, R.id.edFeeCode);
      if (edFeeCode == null) {
        break missingId;
      }

      id = R.id.edFeeName;
      TextInputEditText edFeeName = ViewBindings.findChildViewById(rootView, R.id.edFeeName);
      if (edFeeName == null) {
        break missingId;
      }

      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, R.id.flContainer);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.ivAddCustomer;
      AppCompatImageView ivAddCustomer = ViewBindings.findChildViewById(rootView, R.id.ivAddCustomer);
      if (ivAddCustomer == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.ivBack);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDecrease;
      AppCompatImageView ivDecrease = ViewBindings.findChildViewById(rootView, R.id.ivDecrease);
      if (ivDecrease == null) {
        break missingId;
      }

      id = R.id.ivDropdown;
      AppCompatImageView ivDropdown = ViewBindings.findChildViewById(rootView, R.id.ivDropdown);
      if (ivDropdown == null) {
        break missingId;
      }

      id = R.id.ivIncrease;
      AppCompatImageView ivIncrease = ViewBindings.findChildViewById(rootView, R.id.ivIncrease);
      if (ivIncrease == null) {
        break missingId;
      }

      id = R.id.ivRemoveCustomer;
      AppCompatImageView ivRemoveCustomer = ViewBindings.findChildViewById(rootView, R.id.ivRemoveCustomer);
      if (ivRemoveCustomer == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      AppCompatImageView ivSetting = ViewBindings.findChildViewById(rootView, R.id.ivSetting);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.llFee;
      LinearLayout llFee = ViewBindings.findChildViewById(rootView, R.id.llFee);
      if (llFee == null) {
        break missingId;
      }

      id = R.id.llQuantity;
      LinearLayout llQuantity = ViewBindings.findChildViewById(rootView, R.id.llQuantity);
      if (llQuantity == null) {
        break missingId;
      }

      id = R.id.lnCustomer;
      LinearLayout lnCustomer = ViewBindings.findChildViewById(rootView, R.id.lnCustomer);
      if (lnCustomer == null) {
        break missingId;
      }

      id = R.id.lnExtension;
      LinearLayout lnExtension = ViewBindings.findChildViewById(rootView, R.id.lnExtension);
      if (lnExtension == null) {
        break missingId;
      }

      id = R.id.lnHasCustomer;
      LinearLayout lnHasCustomer = ViewBindings.findChildViewById(rootView, R.id.lnHasCustomer);
      if (lnHasCustomer == null) {
        break missingId;
      }

      id = R.id.lnMainIssueTicket;
      LinearLayout lnMainIssueTicket = ViewBindings.findChildViewById(rootView, R.id.lnMainIssueTicket);
      if (lnMainIssueTicket == null) {
        break missingId;
      }

      id = R.id.lnToolbar;
      LinearLayout lnToolbar = ViewBindings.findChildViewById(rootView, R.id.lnToolbar);
      if (lnToolbar == null) {
        break missingId;
      }

      id = R.id.loPrice;
      // The included price section is looked up as a plain View first so that the null check runs
      // before it is wrapped.
      View loPrice = ViewBindings.findChildViewById(rootView, R.id.loPrice);
      if (loPrice == null) {
        break missingId;
      }
      // LayoutPriceTicketBinding.bind runs only after the null check, so it never receives null.
      // Nothing here catches an exception it raises, so any such exception escapes this method.
      LayoutPriceTicketBinding binding_loPrice = LayoutPriceTicketBinding.bind(loPrice);

      // Lookups resume after the nested bind, so a failure inside it surfaces before any of the
      // later views are checked.
      id = R.id.rlPaymentMethod;
      RelativeLayout rlPaymentMethod = ViewBindings.findChildViewById(rootView, R.id.rlPaymentMethod);
      if (rlPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tilFeeCode;
      TextInputLayout tilFeeCode = ViewBindings.findChildViewById(rootView, R.id.tilFeeCode);
      if (tilFeeCode == null) {
        break missingId;
      }

      id = R.id.tilFeeName;
      TextInputLayout tilFeeName = ViewBindings.findChildViewById(rootView, R.id.tilFeeName);
      if (tilFeeName == null) {
        break missingId;
      }

      id = R.id.tvCustomerName;
      AppCompatTextView tvCustomerName = ViewBindings.findChildViewById(rootView, R.id.tvCustomerName);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tvCustomerTaxCode;
      AppCompatTextView tvCustomerTaxCode = ViewBindings.findChildViewById(rootView, R.id.tvCustomerTaxCode);
      if (tvCustomerTaxCode == null) {
        break missingId;
      }

      id = R.id.tvMainAmountOfTicket;
      AppCompatTextView tvMainAmountOfTicket = ViewBindings.findChildViewById(rootView, R.id.tvMainAmountOfTicket);
      if (tvMainAmountOfTicket == null) {
        break missingId;
      }

      id = R.id.tvMainCancel;
      AppCompatTextView tvMainCancel = ViewBindings.findChildViewById(rootView, R.id.tvMainCancel);
      if (tvMainCancel == null) {
        break missingId;
      }

      id = R.id.tvMainIssueTicket;
      AppCompatTextView tvMainIssueTicket = ViewBindings.findChildViewById(rootView, R.id.tvMainIssueTicket);
      if (tvMainIssueTicket == null) {
        break missingId;
      }

      id = R.id.tvMainQuantityOfTicket;
      AppCompatTextView tvMainQuantityOfTicket = ViewBindings.findChildViewById(rootView, R.id.tvMainQuantityOfTicket);
      if (tvMainQuantityOfTicket == null) {
        break missingId;
      }

      id = R.id.tvMainTitleAmountOfTicket;
      AppCompatTextView tvMainTitleAmountOfTicket = ViewBindings.findChildViewById(rootView, R.id.tvMainTitleAmountOfTicket);
      if (tvMainTitleAmountOfTicket == null) {
        break missingId;
      }

      id = R.id.tvMainTitleQuantityOfTicket;
      AppCompatTextView tvMainTitleQuantityOfTicket = ViewBindings.findChildViewById(rootView, R.id.tvMainTitleQuantityOfTicket);
      if (tvMainTitleQuantityOfTicket == null) {
        break missingId;
      }

      id = R.id.tvPaymentMethod;
      AppCompatTextView tvPaymentMethod = ViewBindings.findChildViewById(rootView, R.id.tvPaymentMethod);
      if (tvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      AppCompatTextView tvQuantity = ViewBindings.findChildViewById(rootView, R.id.tvQuantity);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tvTicketName;
      AppCompatTextView tvTicketName = ViewBindings.findChildViewById(rootView, R.id.tvTicketName);
      if (tvTicketName == null) {
        break missingId;
      }

      id = R.id.tvTicketQuantity;
      // The result is assigned to a TextView to match the field type; an AppCompatTextView under
      // this id would also be accepted, since it is a subclass.
      TextView tvTicketQuantity = ViewBindings.findChildViewById(rootView, R.id.tvTicketQuantity);
      if (tvTicketQuantity == null) {
        break missingId;
      }

      id = R.id.tvTitleMethod;
      AppCompatTextView tvTitleMethod = ViewBindings.findChildViewById(rootView, R.id.tvTitleMethod);
      if (tvTitleMethod == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, R.id.vLine);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vLine1;
      View vLine1 = ViewBindings.findChildViewById(rootView, R.id.vLine1);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.vLine3;
      View vLine3 = ViewBindings.findChildViewById(rootView, R.id.vLine3);
      if (vLine3 == null) {
        break missingId;
      }

      id = R.id.vLineButton;
      View vLineButton = ViewBindings.findChildViewById(rootView, R.id.vLineButton);
      if (vLineButton == null) {
        break missingId;
      }

      id = R.id.vLinePeriod;
      // This is the last lookup; once it succeeds every local is non-null and the constructor call
      // is reached.
      View vLinePeriod = ViewBindings.findChildViewById(rootView, R.id.vLinePeriod);
      if (vLinePeriod == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a different root type throws ClassCastException
      // here, but only after all child lookups have passed. The constructor stores
      // binding_loPrice, not the raw loPrice view.
      return new ActivityIssueReceiptChooseDetailBinding((RelativeLayout) rootView, clChooseTicket,
          edFeeCode, edFeeName, flContainer, ivAddCustomer, ivBack, ivDecrease, ivDropdown,
          ivIncrease, ivRemoveCustomer, ivSetting, llFee, llQuantity, lnCustomer, lnExtension,
          lnHasCustomer, lnMainIssueTicket, lnToolbar, binding_loPrice, rlPaymentMethod, tilFeeCode,
          tilFeeName, tvCustomerName, tvCustomerTaxCode, tvMainAmountOfTicket, tvMainCancel,
          tvMainIssueTicket, tvMainQuantityOfTicket, tvMainTitleAmountOfTicket,
          tvMainTitleQuantityOfTicket, tvPaymentMethod, tvQuantity, tvTicketName, tvTicketQuantity,
          tvTitleMethod, vLine, vLine1, vLine3, vLineButton, vLinePeriod);
    }
    // getResourceName gives the full name in package:type/entry form, so the message reads like
    // "Missing required view with ID: <package>:id/edFeeCode" rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of inflate or bind never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
