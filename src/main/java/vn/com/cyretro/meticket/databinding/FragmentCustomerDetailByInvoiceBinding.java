/*
 * Holds typed references to every child view of the customer-detail-by-invoice layout, so a screen
 * can use its fields without repeated lookups. Either inflate overload builds the layout's view
 * tree and passes it to bind. bind looks up each required child by id in a fixed order, then hands
 * all of them and the root to the private constructor. The root must be a LinearLayout, because
 * bind casts it to one. If a child is absent, bind stops at the first missing one and throws with
 * that id's resource name, so a binding object is never built holding a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.customview.AvatarView;
import vn.com.cyretro.meticket.customview.CustomEditText;

/**
 * Only bind can create instances, because the constructor is private. Every field is final and is
 * set once from the views bind found.
 */
public final class FragmentCustomerDetailByInvoiceBinding implements ViewBinding {
  /**
   * The layout's root view, returned by getRoot. Its type is LinearLayout because bind casts the
   * view it receives to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The declared type of each field has to match the class used in the layout. A mismatch surfaces
   * in bind as a ClassCastException at the assignment after findChildViewById, not as the
   * missing-view exception.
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
  public final AppCompatImageView ivLocation;

  @NonNull
  public final AppCompatImageView ivSendMail;

  @NonNull
  public final AppCompatImageView ivSendSms;

  @NonNull
  public final LinearLayout lnCall;

  @NonNull
  public final LinearLayout lnDebt;

  @NonNull
  public final LinearLayout lnEmail;

  @NonNull
  public final LinearLayout lnHistory;

  @NonNull
  public final LinearLayout lnSms;

  @NonNull
  public final LinearLayout lnTab;

  @NonNull
  public final CustomEditText tvAddress;

  @NonNull
  public final TextView tvAddressHeader;

  @NonNull
  public final CustomEditText tvBank;

  @NonNull
  public final CustomEditText tvBankAccount;

  @NonNull
  public final CustomEditText tvBranch;

  @NonNull
  public final CustomEditText tvBuyer;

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
  public final CustomEditText tvTaxCode;

  @NonNull
  public final TextView tvTaxCodeHeader;

  /**
   * Stores each view exactly as passed. Because the constructor is private, its only caller is
   * bind, and bind calls it only after every lookup returned non-null.
   */
  private FragmentCustomerDetailByInvoiceBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarView ivAvatar, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivCall, @NonNull AppCompatImageView ivDelete,
      @NonNull AppCompatImageView ivLocation, @NonNull AppCompatImageView ivSendMail,
      @NonNull AppCompatImageView ivSendSms, @NonNull LinearLayout lnCall,
      @NonNull LinearLayout lnDebt, @NonNull LinearLayout lnEmail, @NonNull LinearLayout lnHistory,
      @NonNull LinearLayout lnSms, @NonNull LinearLayout lnTab, @NonNull CustomEditText tvAddress,
      @NonNull TextView tvAddressHeader, @NonNull CustomEditText tvBank,
      @NonNull CustomEditText tvBankAccount, @NonNull CustomEditText tvBranch,
      @NonNull CustomEditText tvBuyer, @NonNull CustomEditText tvContractReceiver,
      @NonNull TextView tvCustomerName, @NonNull TextView tvDebt, @NonNull CustomEditText tvEmail,
      @NonNull CustomEditText tvPhone, @NonNull TextView tvSale, @NonNull TextView tvStock,
      @NonNull CustomEditText tvTaxCode, @NonNull TextView tvTaxCodeHeader) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivCall = ivCall;
    this.ivDelete = ivDelete;
    this.ivLocation = ivLocation;
    this.ivSendMail = ivSendMail;
    this.ivSendSms = ivSendSms;
    this.lnCall = lnCall;
    this.lnDebt = lnDebt;
    this.lnEmail = lnEmail;
    this.lnHistory = lnHistory;
    this.lnSms = lnSms;
    this.lnTab = lnTab;
    this.tvAddress = tvAddress;
    this.tvAddressHeader = tvAddressHeader;
    this.tvBank = tvBank;
    this.tvBankAccount = tvBankAccount;
    this.tvBranch = tvBranch;
    this.tvBuyer = tvBuyer;
    this.tvContractReceiver = tvContractReceiver;
    this.tvCustomerName = tvCustomerName;
    this.tvDebt = tvDebt;
    this.tvEmail = tvEmail;
    this.tvPhone = tvPhone;
    this.tvSale = tvSale;
    this.tvStock = tvStock;
    this.tvTaxCode = tvTaxCode;
    this.tvTaxCodeHeader = tvTaxCodeHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, for a fragment to hand back as its content
    // view.
    return rootView;
  }

  @NonNull
  public static FragmentCustomerDetailByInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the tree gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerDetailByInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand afterwards. This way root is
    // the layout's own top view, whereas inflating with true would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_customer_detail_by_invoice, parent, false);
    // When attachToParent is true, parent must be non-null even though it is marked Nullable;
    // otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is already in the parent's hierarchy if it was attached, but bind only looks at
    // root and its children.
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerDetailByInvoiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so when a break leaves the block, id holds the first id
    // that was not found. A successful pass returns from inside the block, so the code after it
    // runs only on failure.
    missingId: {
      id = R.id.ivAvatar;
      // ViewBindings.findChildViewById searches the children under rootView and returns null when
      // no view has the id. That null result is what triggers the break.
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

      id = R.id.ivLocation;
      AppCompatImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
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

      id = R.id.lnCall;
      LinearLayout lnCall = ViewBindings.findChildViewById(rootView, id);
      if (lnCall == null) {
        break missingId;
      }

      id = R.id.lnDebt;
      LinearLayout lnDebt = ViewBindings.findChildViewById(rootView, id);
      if (lnDebt == null) {
        break missingId;
      }

      id = R.id.lnEmail;
      LinearLayout lnEmail = ViewBindings.findChildViewById(rootView, id);
      if (lnEmail == null) {
        break missingId;
      }

      id = R.id.lnHistory;
      LinearLayout lnHistory = ViewBindings.findChildViewById(rootView, id);
      if (lnHistory == null) {
        break missingId;
      }

      id = R.id.lnSms;
      LinearLayout lnSms = ViewBindings.findChildViewById(rootView, id);
      if (lnSms == null) {
        break missingId;
      }

      id = R.id.lnTab;
      LinearLayout lnTab = ViewBindings.findChildViewById(rootView, id);
      if (lnTab == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      CustomEditText tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressHeader;
      TextView tvAddressHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressHeader == null) {
        break missingId;
      }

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

      id = R.id.tvBuyer;
      CustomEditText tvBuyer = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyer == null) {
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
      CustomEditText tvTaxCode = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxCode == null) {
        break missingId;
      }

      id = R.id.tvTaxCodeHeader;
      TextView tvTaxCodeHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxCodeHeader == null) {
        break missingId;
      }

      // The cast of rootView is checked only here, after all 28 children were found. A root of
      // another type fails with a ClassCastException rather than the missing-view message.
      return new FragmentCustomerDetailByInvoiceBinding((LinearLayout) rootView, ivAvatar, ivBack,
          ivCall, ivDelete, ivLocation, ivSendMail, ivSendSms, lnCall, lnDebt, lnEmail, lnHistory,
          lnSms, lnTab, tvAddress, tvAddressHeader, tvBank, tvBankAccount, tvBranch, tvBuyer,
          tvContractReceiver, tvCustomerName, tvDebt, tvEmail, tvPhone, tvSale, tvStock, tvTaxCode,
          tvTaxCodeHeader);
    }
    // Turns the integer id back into its full resource name for the message. For example, if only
    // tvBank is absent, the earlier lookups succeed, id is left as R.id.tvBank, and the message
    // ends with that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers therefore either get a binding with every field set or an exception; bind never
    // returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
