/*
 * Connects CustomerDetailByInvoiceFragment's view fields to the views in its inflated layout, and
 * disconnects them again. The constructor looks up each field's view in source by resource id and
 * assigns it straight into the fragment's non-private fields. unbind sets those same fields back
 * to null. Lookup and clearing cover the same nineteen fields, so a field added to one list must
 * be added to the other.
 */
package vn.com.cyretro.meticket.controller.more.customer;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.customview.AvatarView;
import vn.com.cyretro.meticket.customview.CustomEditText;

public class CustomerDetailByInvoiceFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment while bound. It is set to null by unbind, which also marks the binding as
     * already cleared.
     */
    private CustomerDetailByInvoiceFragment target;

    @UiThread
    public CustomerDetailByInvoiceFragment_ViewBinding(CustomerDetailByInvoiceFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view is not of the
        // given class. The quoted field name is used in that error message.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
        target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tvCustomerName, "field 'tvCustomerName'", TextView.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", AvatarView.class);
        target.tvAddressHeader = Utils.findRequiredViewAsType(source, R.id.tvAddressHeader, "field 'tvAddressHeader'", TextView.class);
        target.tvTaxCodeHeader = Utils.findRequiredViewAsType(source, R.id.tvTaxCodeHeader, "field 'tvTaxCodeHeader'", TextView.class);
        target.lnCall = Utils.findRequiredViewAsType(source, R.id.lnCall, "field 'lnCall'", LinearLayout.class);
        target.lnEmail = Utils.findRequiredViewAsType(source, R.id.lnEmail, "field 'lnEmail'", LinearLayout.class);
        target.lnSms = Utils.findRequiredViewAsType(source, R.id.lnSms, "field 'lnSms'", LinearLayout.class);
        target.lnHistory = Utils.findRequiredViewAsType(source, R.id.lnHistory, "field 'lnHistory'", LinearLayout.class);
        target.tvTaxCode = Utils.findRequiredViewAsType(source, R.id.tvTaxCode, "field 'tvTaxCode'", CustomEditText.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", CustomEditText.class);
        target.tvBankAccount = Utils.findRequiredViewAsType(source, R.id.tvBankAccount, "field 'tvBankAccount'", CustomEditText.class);
        target.tvBank = Utils.findRequiredViewAsType(source, R.id.tvBank, "field 'tvBank'", CustomEditText.class);
        target.tvBranch = Utils.findRequiredViewAsType(source, R.id.tvBranch, "field 'tvBranch'", CustomEditText.class);
        target.tvContractReceiver = Utils.findRequiredViewAsType(source, R.id.tvContractReceiver, "field 'tvContractReceiver'", CustomEditText.class);
        target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tvEmail, "field 'tvEmail'", CustomEditText.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", CustomEditText.class);
        target.tvBuyer = Utils.findRequiredViewAsType(source, R.id.tvBuyer, "field 'tvBuyer'", CustomEditText.class);
        target.tvStock = Utils.findRequiredViewAsType(source, R.id.tvStock, "field 'tvStock'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CustomerDetailByInvoiceFragment target = this.target;
        // A second unbind call throws instead of silently repeating the clearing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is read into a local and the field is cleared before the views are nulled, so
        // a repeated call fails at the check above.
        this.target = null;

        // Nulling each view field drops the fragment's references to the old view hierarchy, so it
        // is not kept alive after the views are gone.
        target.ivBack = null;
        target.tvCustomerName = null;
        target.ivAvatar = null;
        target.tvAddressHeader = null;
        target.tvTaxCodeHeader = null;
        target.lnCall = null;
        target.lnEmail = null;
        target.lnSms = null;
        target.lnHistory = null;
        target.tvTaxCode = null;
        target.tvAddress = null;
        target.tvBankAccount = null;
        target.tvBank = null;
        target.tvBranch = null;
        target.tvContractReceiver = null;
        target.tvEmail = null;
        target.tvPhone = null;
        target.tvBuyer = null;
        target.tvStock = null;
    }
}
