/*
 * Wraps the views of the activity_transport_tickets layout so callers reach each one through a
 * typed final field instead of repeated id lookups. Both inflate overloads build the view tree
 * from that layout and hand its root to bind, which is also the entry point when a caller already
 * holds an inflated root. bind resolves all thirty-five child views in a fixed order and fails
 * with a NullPointerException naming the first id it cannot find. A binding that is returned
 * therefore never holds a null view, and its only state is the set of final fields, written once
 * by the private constructor.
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

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.customview.CustomEditTextV2;

/**
 * Instances come only from bind, since the constructor is private, so every field is set and
 * non-null for the life of the object. The fields hold references to the live views, so changes
 * made through them act on the views in the tree.
 */
public final class ActivityTransportTicketsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot. It is typed
   * RelativeLayout because bind casts the root it is given to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds the view that bind found under the R.id of the same name, typed to the
   * class bind expects at that id. If a view of another class sits at that id, bind throws
   * ClassCastException at the assignment instead of returning a binding.
   */
  @NonNull
  public final ConstraintLayout clChooseTicket;

  @NonNull
  public final ConstraintLayout clCustomer;

  @NonNull
  public final ConstraintLayout clToolbar;

  /**
   * The three CustomEditTextV2 fields require that app class, or a subclass of it, at their ids;
   * any other edit text there fails the cast in bind.
   */
  @NonNull
  public final CustomEditTextV2 edtBuyerPhone;

  @NonNull
  public final CustomEditTextV2 edtCitizenIdentification;

  @NonNull
  public final CustomEditTextV2 edtPassportNumber;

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
  public final RelativeLayout rlPaymentMethod;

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

  /**
   * Unlike the neighbouring text fields, this one is typed as plain TextView, so bind accepts any
   * TextView subclass at tvRouteName.
   */
  @NonNull
  public final TextView tvRouteName;

  @NonNull
  public final AppCompatTextView tvTitleMethod;

  /**
   * Typed as plain View, so any view class at vLine3, vLine5 or vLineButton passes bind.
   */
  @NonNull
  public final View vLine3;

  @NonNull
  public final View vLine5;

  @NonNull
  public final View vLineButton;

  private ActivityTransportTicketsBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clChooseTicket, @NonNull ConstraintLayout clCustomer,
      @NonNull ConstraintLayout clToolbar, @NonNull CustomEditTextV2 edtBuyerPhone,
      @NonNull CustomEditTextV2 edtCitizenIdentification,
      @NonNull CustomEditTextV2 edtPassportNumber, @NonNull FrameLayout flContainer,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivDecrease,
      @NonNull AppCompatImageView ivDropdown, @NonNull AppCompatImageView ivIncrease,
      @NonNull AppCompatImageView ivSetting, @NonNull LinearLayout llQuantity,
      @NonNull LinearLayout lnChooseCustomer, @NonNull LinearLayout lnExtension,
      @NonNull LinearLayout lnMainIssueTicket, @NonNull RelativeLayout rlPaymentMethod,
      @NonNull AppCompatTextView tvAvatar, @NonNull AppCompatTextView tvCustomerAddress,
      @NonNull AppCompatTextView tvCustomerName, @NonNull AppCompatTextView tvCustomerTax,
      @NonNull AppCompatTextView tvEditCustomer, @NonNull AppCompatTextView tvMainAmountOfTicket,
      @NonNull AppCompatTextView tvMainCancel, @NonNull AppCompatTextView tvMainIssueTicket,
      @NonNull AppCompatTextView tvMainQuantityOfTicket,
      @NonNull AppCompatTextView tvMainTitleAmountOfTicket,
      @NonNull AppCompatTextView tvMainTitleQuantityOfTicket,
      @NonNull AppCompatTextView tvPaymentMethod, @NonNull AppCompatTextView tvQuantity,
      @NonNull TextView tvRouteName, @NonNull AppCompatTextView tvTitleMethod, @NonNull View vLine3,
      @NonNull View vLine5, @NonNull View vLineButton) {
    this.rootView = rootView;
    this.clChooseTicket = clChooseTicket;
    this.clCustomer = clCustomer;
    this.clToolbar = clToolbar;
    this.edtBuyerPhone = edtBuyerPhone;
    this.edtCitizenIdentification = edtCitizenIdentification;
    this.edtPassportNumber = edtPassportNumber;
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
    this.rlPaymentMethod = rlPaymentMethod;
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
    this.tvRouteName = tvRouteName;
    this.tvTitleMethod = tvTitleMethod;
    this.vLine3 = vLine3;
    this.vLine5 = vLine5;
    this.vLineButton = vLineButton;
  }

  /**
   * Returns the same view object that was passed to bind, already narrowed to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so LayoutInflater has no parent from which to build
   * layout params for the root. The caller decides where the returned root goes.
   */
  @NonNull
  public static ActivityTransportTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because it is
   * dereferenced to add the root.
   */
  @NonNull
  public static ActivityTransportTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets LayoutInflater build the root's layout
    // params from the parent and leaves the adding to the step below. Inflating with attach set to
    // true would return the parent instead, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.activity_transport_tickets, parent, false);
    // The root is added to parent before binding, so if bind then throws, the root stays attached
    // to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be called directly on a tree inflated elsewhere. rootView must be a RelativeLayout, and
   * every id below must be found by findChildViewById, which searches the views beneath rootView.
   */
  @NonNull
  public static ActivityTransportTicketsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labelled block turns each failed lookup into a jump past the return. id always holds the
    // id of the lookup just attempted, so after a break it names the missing view.
    missingId: {
      // Lookups run in field order, so when several views are absent only the earliest is
      // reported. For example, if both clChooseTicket and clCustomer are absent, the message names
      // clChooseTicket, and fixing it lets the next run report clCustomer.
      id = R.id.clChooseTicket;
      ConstraintLayout clChooseTicket = ViewBindings.findChildViewById(rootView, id);
      if (clChooseTicket == null) {
        break missingId;
      }

      id = R.id.clCustomer;
      ConstraintLayout clCustomer = ViewBindings.findChildViewById(rootView, id);
      // Example: if clChooseTicket is found but clCustomer is not, the break leaves id equal to
      // R.id.clCustomer, and the exception message ends in id/clCustomer.
      if (clCustomer == null) {
        break missingId;
      }

      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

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

      id = R.id.rlPaymentMethod;
      RelativeLayout rlPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (rlPaymentMethod == null) {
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

      id = R.id.tvRouteName;
      TextView tvRouteName = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteName == null) {
        break missingId;
      }

      id = R.id.tvTitleMethod;
      AppCompatTextView tvTitleMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMethod == null) {
        break missingId;
      }

      id = R.id.vLine3;
      View vLine3 = ViewBindings.findChildViewById(rootView, id);
      if (vLine3 == null) {
        break missingId;
      }

      id = R.id.vLine5;
      View vLine5 = ViewBindings.findChildViewById(rootView, id);
      if (vLine5 == null) {
        break missingId;
      }

      // Final lookup; control passes below it only when all thirty-five views were found.
      id = R.id.vLineButton;
      View vLineButton = ViewBindings.findChildViewById(rootView, id);
      if (vLineButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a RelativeLayout.
      // It runs only after all child lookups succeed, so a wrong root type combined with a missing
      // child reports the missing child first.
      return new ActivityTransportTicketsBinding((RelativeLayout) rootView, clChooseTicket,
          clCustomer, clToolbar, edtBuyerPhone, edtCitizenIdentification, edtPassportNumber,
          flContainer, ivBack, ivDecrease, ivDropdown, ivIncrease, ivSetting, llQuantity,
          lnChooseCustomer, lnExtension, lnMainIssueTicket, rlPaymentMethod, tvAvatar,
          tvCustomerAddress, tvCustomerName, tvCustomerTax, tvEditCustomer, tvMainAmountOfTicket,
          tvMainCancel, tvMainIssueTicket, tvMainQuantityOfTicket, tvMainTitleAmountOfTicket,
          tvMainTitleQuantityOfTicket, tvPaymentMethod, tvQuantity, tvRouteName, tvTitleMethod,
          vLine3, vLine5, vLineButton);
    }
    // Reached only through a break. getResourceName turns the numeric id into its readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view therefore surfaces as this exception carrying the full resource name, and no
    // binding with a null field is ever created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
