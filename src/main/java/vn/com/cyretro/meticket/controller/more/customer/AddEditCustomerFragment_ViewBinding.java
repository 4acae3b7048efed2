/*
 * Connects AddEditCustomerFragment's fields to the views of its inflated layout and routes taps on
 * the organization and personal labels to the fragment's onClick, with unbind reversing both. The
 * constructor resolves each id in source once. The two labels are stored as fields and also get a
 * debouncing click listener that forwards the tapped view, so the fragment tells them apart by id.
 * unbind clears the target reference, nulls every bound field and detaches both listeners, and it
 * may be called only once.
 */
package vn.com.cyretro.meticket.controller.more.customer;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.customview.CustomEditTextV3;
import vn.com.cyretro.meticket.customview.ViewAddEdittext;
import vn.com.cyretro.meticket.customview.ViewAddEdittextV2;

public class AddEditCustomerFragment_ViewBinding implements Unbinder {
  private AddEditCustomerFragment target;

  /**
   * Kept alongside the field so unbind can still detach the listener after it has nulled
   * target.tvOrganization.
   */
  private View tvOrganizationView;

  /**
   * Serves the same purpose for tvPersonal.
   */
  private View tvPersonalView;

  /**
   * Every lookup here is required. An id missing from source, or a view that is not an instance of
   * the listed class, throws with a message built from the quoted description. This applies to the
   * custom CustomEditTextV3, ViewAddEdittextV2 and ViewAddEdittext classes as well.
   */
  @UiThread
  public AddEditCustomerFragment_ViewBinding(final AddEditCustomerFragment target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivDone = Utils.findRequiredViewAsType(source, R.id.ivDone, "field 'ivDone'", ImageView.class);
    target.tvDone = Utils.findRequiredViewAsType(source, R.id.tvDone, "field 'tvDone'", TextView.class);
    target.lnTaxCodeOrganization = Utils.findRequiredViewAsType(source, R.id.lnTaxCodeOrganization, "field 'lnTaxCodeOrganization'", LinearLayout.class);
    target.lnTaxCodePersonal = Utils.findRequiredViewAsType(source, R.id.lnTaxCodePersonal, "field 'lnTaxCodePersonal'", LinearLayout.class);
    target.edTaxCodeOrganization = Utils.findRequiredViewAsType(source, R.id.edTaxCodeOrganization, "field 'edTaxCodeOrganization'", CustomEditTextV3.class);
    target.edRelatedUnitCode = Utils.findRequiredViewAsType(source, R.id.edRelatedUnitCode, "field 'edRelatedUnitCode'", CustomEditTextV3.class);
    target.edCode = Utils.findRequiredViewAsType(source, R.id.edCode, "field 'edCode'", CustomEditTextV3.class);
    target.edAddress = Utils.findRequiredViewAsType(source, R.id.edAddress, "field 'edAddress'", ViewAddEdittextV2.class);
    target.edName = Utils.findRequiredViewAsType(source, R.id.edName, "field 'edName'", CustomEditTextV3.class);
    target.edTaxCodePersonal = Utils.findRequiredViewAsType(source, R.id.edTaxCodePersonal, "field 'edTaxCodePersonal'", CustomEditTextV3.class);
    target.edBankAccount = Utils.findRequiredViewAsType(source, R.id.edBankAccount, "field 'edBankAccount'", ViewAddEdittextV2.class);
    // edBank is bound as ViewAddEdittext, not the V2 class used by its neighbours, so the view at
    // this id must be an instance of that class.
    target.edBank = Utils.findRequiredViewAsType(source, R.id.edBank, "field 'edBank'", ViewAddEdittext.class);
    // rlIdentificationCard, ivScanIdentityCard and viewStatusBar use the untyped lookup, so any
    // View at those ids is accepted without a cast check.
    target.rlIdentificationCard = Utils.findRequiredView(source, R.id.rlIdentificationCard, "field 'rlIdentificationCard'");
    target.edIdentificationCard = Utils.findRequiredViewAsType(source, R.id.edIdentificationCard, "field 'edIdentificationCard'", ViewAddEdittextV2.class);
    target.edPassportNumber = Utils.findRequiredViewAsType(source, R.id.edPassportNumber, "field 'edPassportNumber'", ViewAddEdittextV2.class);
    target.ivScanIdentityCard = Utils.findRequiredView(source, R.id.ivScanIdentityCard, "field 'ivScanIdentityCard'");
    target.ivArrowBank = Utils.findRequiredViewAsType(source, R.id.ivArrowBank, "field 'ivArrowBank'", ImageView.class);
    target.edBankBranch = Utils.findRequiredViewAsType(source, R.id.edBankBranch, "field 'edBankBranch'", ViewAddEdittextV2.class);
    target.edReceiver = Utils.findRequiredViewAsType(source, R.id.edReceiver, "field 'edReceiver'", ViewAddEdittextV2.class);
    target.edEmail = Utils.findRequiredViewAsType(source, R.id.edEmail, "field 'edEmail'", ViewAddEdittextV2.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.edPhone, "field 'edPhone'", ViewAddEdittextV2.class);
    target.lnInactive = Utils.findRequiredViewAsType(source, R.id.lnInactive, "field 'lnInactive'", LinearLayout.class);
    target.switchInactive = Utils.findRequiredViewAsType(source, R.id.switchInactive, "field 'switchInactive'", SwitchCompat.class);
    target.lnAddFromContact = Utils.findRequiredViewAsType(source, R.id.lnAddFromContact, "field 'lnAddFromContact'", LinearLayout.class);
    // One lookup serves both the field and the click listener. The description names both uses, so
    // a missing id reports which binding failed.
    View view = Utils.findRequiredView(source, R.id.tvOrganization, "field 'tvOrganization' and method 'onClick'");
    // castView checks the type after the lookup, so anything other than a TextView at
    // tvOrganization throws here, before any listener is attached.
    target.tvOrganization = Utils.castView(view, R.id.tvOrganization, "field 'tvOrganization'", TextView.class);
    tvOrganizationView = view;
    // Both labels forward to the same onClick together with the tapped view, so the fragment must
    // branch on v's id. The debouncing listener drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The local view variable is reassigned here, which is why the previous view was saved in
    // tvOrganizationView for unbind.
    view = Utils.findRequiredView(source, R.id.tvPersonal, "field 'tvPersonal' and method 'onClick'");
    target.tvPersonal = Utils.castView(view, R.id.tvPersonal, "field 'tvPersonal'", TextView.class);
    tvPersonalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The buyer group is bound with the same required typed lookups, so each of these ids must
    // exist in the layout.
    target.lnBuyer = Utils.findRequiredViewAsType(source, R.id.lnBuyer, "field 'lnBuyer'", LinearLayout.class);
    target.edReceiverBuyer = Utils.findRequiredViewAsType(source, R.id.edReceiverBuyer, "field 'edReceiverBuyer'", ViewAddEdittextV2.class);
    target.edEmailBuyer = Utils.findRequiredViewAsType(source, R.id.edEmailBuyer, "field 'edEmailBuyer'", ViewAddEdittextV2.class);
    target.edPhoneBuyer = Utils.findRequiredViewAsType(source, R.id.edPhoneBuyer, "field 'edPhoneBuyer'", ViewAddEdittextV2.class);
    target.viewStatusBar = Utils.findRequiredView(source, R.id.viewStatusBar, "field 'viewStatusBar'");
  }

  /**
   * Clears this.target first, so a repeated call fails fast with IllegalStateException instead of
   * nulling the fields of a fragment that is already released.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddEditCustomerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every bound field on the fragment reads null, including tvOrganization and
    // tvPersonal, so callbacks that arrive later must not assume they are set.
    target.ivBack = null;
    target.tvTitle = null;
    target.ivDone = null;
    target.tvDone = null;
    target.lnTaxCodeOrganization = null;
    target.lnTaxCodePersonal = null;
    target.edTaxCodeOrganization = null;
    target.edRelatedUnitCode = null;
    target.edCode = null;
    target.edAddress = null;
    target.edName = null;
    target.edTaxCodePersonal = null;
    target.edBankAccount = null;
    target.edBank = null;
    target.rlIdentificationCard = null;
    target.edIdentificationCard = null;
    target.edPassportNumber = null;
    target.ivScanIdentityCard = null;
    target.ivArrowBank = null;
    target.edBankBranch = null;
    target.edReceiver = null;
    target.edEmail = null;
    target.edPhone = null;
    target.lnInactive = null;
    target.switchInactive = null;
    target.lnAddFromContact = null;
    target.tvOrganization = null;
    target.tvPersonal = null;
    target.lnBuyer = null;
    target.edReceiverBuyer = null;
    target.edEmailBuyer = null;
    target.edPhoneBuyer = null;
    target.viewStatusBar = null;

    // Uses the saved views because the fragment fields were nulled above. Removing the listeners
    // drops the anonymous classes' captured reference to the fragment.
    tvOrganizationView.setOnClickListener(null);
    tvOrganizationView = null;
    tvPersonalView.setOnClickListener(null);
    tvPersonalView = null;
  }
}
