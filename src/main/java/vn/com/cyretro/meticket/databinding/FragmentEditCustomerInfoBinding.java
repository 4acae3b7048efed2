/*
 * Holds typed, non-null references to the views of the fragment_edit_customer_info layout, whose
 * root must be a LinearLayout. Both inflate methods inflate that layout and pass its root to bind.
 * bind finds each required child by ID in a fixed order. If all are found, it hands them to the
 * private constructor; otherwise it throws a NullPointerException naming the first ID it could not
 * find. Since only bind calls the constructor, every instance has all of its fields set, and being
 * final they never change afterwards.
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
import vn.com.cyretro.meticket.customview.popup.LabelInputView;

/**
 * Callers read the public final fields directly instead of through getters, and reach the root
 * through the ViewBinding contract via getRoot.
 */
public final class FragmentEditCustomerInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a LinearLayout rather than
   * a plain View, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final LabelInputView edtAddress;

  @NonNull
  public final LabelInputView edtBankAccount;

  @NonNull
  public final LabelInputView edtBranch;

  @NonNull
  public final LabelInputView edtBuyer;

  @NonNull
  public final LabelInputView edtCustomer;

  @NonNull
  public final LabelInputView edtCustomerCode;

  @NonNull
  public final LabelInputView edtEmail;

  @NonNull
  public final LabelInputView edtPhoneNumber;

  @NonNull
  public final LabelInputView edtTextCode;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivDone;

  @NonNull
  public final LinearLayout lnBank;

  @NonNull
  public final LinearLayout lnTab;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvOrganization;

  @NonNull
  public final TextView tvPersonal;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDivider;

  /**
   * Stores the views exactly as bind found them and checks nothing itself, so the non-null promise
   * on each field rests on bind having rejected missing views first.
   */
  private FragmentEditCustomerInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSave,
      @NonNull LabelInputView edtAddress, @NonNull LabelInputView edtBankAccount,
      @NonNull LabelInputView edtBranch, @NonNull LabelInputView edtBuyer,
      @NonNull LabelInputView edtCustomer, @NonNull LabelInputView edtCustomerCode,
      @NonNull LabelInputView edtEmail, @NonNull LabelInputView edtPhoneNumber,
      @NonNull LabelInputView edtTextCode, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivDone, @NonNull LinearLayout lnBank, @NonNull LinearLayout lnTab,
      @NonNull TextView tvBank, @NonNull TextView tvLabel, @NonNull TextView tvOrganization,
      @NonNull TextView tvPersonal, @NonNull TextView tvTitle, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.edtAddress = edtAddress;
    this.edtBankAccount = edtBankAccount;
    this.edtBranch = edtBranch;
    this.edtBuyer = edtBuyer;
    this.edtCustomer = edtCustomer;
    this.edtCustomerCode = edtCustomerCode;
    this.edtEmail = edtEmail;
    this.edtPhoneNumber = edtPhoneNumber;
    this.edtTextCode = edtTextCode;
    this.ivBack = ivBack;
    this.ivDone = ivDone;
    this.lnBank = lnBank;
    this.lnTab = lnTab;
    this.tvBank = tvBank;
    this.tvLabel = tvLabel;
    this.tvOrganization = tvOrganization;
    this.tvPersonal = tvPersonal;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters have nothing to resolve against and
   * nothing is attached; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentEditCustomerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditCustomerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asked for attachment. The parent
    // only shapes layout parameters. If inflate attached the view, it would return the parent
    // instead of the layout root, and bind would then be handed the wrong view.
    View root = inflater.inflate(R.layout.fragment_edit_customer_info, parent, false);
    // Passing true with a null parent fails here with a NullPointerException, because addView is
    // called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these IDs, so it can also bind a root inflated elsewhere.
   * rootView itself must be a LinearLayout, or the cast in the final return throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentEditCustomerInfoBinding bind(@NonNull View rootView) {
    // Look up each required child view; stop at the first one that is missing.
    int id;
    // id is declared outside the labeled block so that after a break it still holds the ID whose
    // lookup failed. Example: if edtBuyer is found but edtCustomer is not, the break leaves id
    // equal to R.id.edtCustomer, and the exception names that view.
    missingId: {
      id = R.id.btnSave;
      // The result is assigned to the declared type, so a view of another class under this ID
      // fails with ClassCastException here rather than taking the break.
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edtAddress;
      LabelInputView edtAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtAddress == null) {
        break missingId;
      }

      id = R.id.edtBankAccount;
      LabelInputView edtBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (edtBankAccount == null) {
        break missingId;
      }

      id = R.id.edtBranch;
      LabelInputView edtBranch = ViewBindings.findChildViewById(rootView, id);
      if (edtBranch == null) {
        break missingId;
      }

      id = R.id.edtBuyer;
      LabelInputView edtBuyer = ViewBindings.findChildViewById(rootView, id);
      if (edtBuyer == null) {
        break missingId;
      }

      id = R.id.edtCustomer;
      LabelInputView edtCustomer = ViewBindings.findChildViewById(rootView, id);
      if (edtCustomer == null) {
        break missingId;
      }

      id = R.id.edtCustomerCode;
      LabelInputView edtCustomerCode = ViewBindings.findChildViewById(rootView, id);
      if (edtCustomerCode == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      LabelInputView edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtPhoneNumber;
      LabelInputView edtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtPhoneNumber == null) {
        break missingId;
      }

      id = R.id.edtTextCode;
      LabelInputView edtTextCode = ViewBindings.findChildViewById(rootView, id);
      if (edtTextCode == null) {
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

      id = R.id.lnBank;
      LinearLayout lnBank = ViewBindings.findChildViewById(rootView, id);
      if (lnBank == null) {
        break missingId;
      }

      id = R.id.lnTab;
      LinearLayout lnTab = ViewBindings.findChildViewById(rootView, id);
      if (lnTab == null) {
        break missingId;
      }

      id = R.id.tvBank;
      TextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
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

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed. The root is cast only now, so a missing
      // child is reported before a root of the wrong type would be.
      return new FragmentEditCustomerInfoBinding((LinearLayout) rootView, btnSave, edtAddress,
          edtBankAccount, edtBranch, edtBuyer, edtCustomer, edtCustomerCode, edtEmail,
          edtPhoneNumber, edtTextCode, ivBack, ivDone, lnBank, lnTab, tvBank, tvLabel,
          tvOrganization, tvPersonal, tvTitle, viewDivider);
    }
    // Reached only through a break. getResourceName turns the numeric ID into a name such as
    // "vn.com.cyretro.meticket:id/tvTitle" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups run in a fixed order and stop at the first miss, so only one missing ID is reported
    // even when several are absent; restoring it may expose the next one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
