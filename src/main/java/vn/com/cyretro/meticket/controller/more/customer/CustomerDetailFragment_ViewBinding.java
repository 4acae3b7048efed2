/*
 * Connects CustomerDetailFragment's view fields and its onClick handler to an inflated layout, and
 * later disconnects them. The constructor looks up each view by ID and assigns it to the matching
 * fragment field. The ivMore and tvStock views get debouncing click listeners that forward to the
 * fragment's onClick. Those two views are kept so unbind can detach their listeners; unbind then
 * clears every field and may run only once per binding.
 */
package vn.com.cyretro.meticket.controller.more.customer;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.customview.AvatarView;
import vn.com.cyretro.meticket.customview.CustomEditText;

public class CustomerDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which is how a second unbind is detected.
   */
  private CustomerDetailFragment target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  private View ivMoreView;

  private View tvStockView;

  @UiThread
  public CustomerDetailFragment_ViewBinding(final CustomerDetailFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted field name in its message if the view is missing or of
    // another type, which shows which field a layout change broke.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.ivEdit, "field 'ivEdit'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tvCustomerName, "field 'tvCustomerName'", TextView.class);
    target.lnDebt = Utils.findRequiredViewAsType(source, R.id.lnDebt, "field 'lnDebt'", LinearLayout.class);
    target.tvDebt = Utils.findRequiredViewAsType(source, R.id.tvDebt, "field 'tvDebt'", TextView.class);
    target.ivCall = Utils.findRequiredViewAsType(source, R.id.ivCall, "field 'ivCall'", ImageView.class);
    target.ivSendMail = Utils.findRequiredViewAsType(source, R.id.ivSendMail, "field 'ivSendMail'", ImageView.class);
    target.ivSendSms = Utils.findRequiredViewAsType(source, R.id.ivSendSms, "field 'ivSendSms'", ImageView.class);
    target.ivLocation = Utils.findRequiredViewAsType(source, R.id.ivLocation, "field 'ivLocation'", ImageView.class);
    target.tvTaxCode = Utils.findRequiredViewAsType(source, R.id.tvTaxCode, "field 'tvTaxCode'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvBankAccount = Utils.findRequiredViewAsType(source, R.id.tvBankAccount, "field 'tvBankAccount'", CustomEditText.class);
    target.tvBank = Utils.findRequiredViewAsType(source, R.id.tvBank, "field 'tvBank'", CustomEditText.class);
    target.tvBranch = Utils.findRequiredViewAsType(source, R.id.tvBranch, "field 'tvBranch'", CustomEditText.class);
    target.tvContractReceiver = Utils.findRequiredViewAsType(source, R.id.tvContractReceiver, "field 'tvContractReceiver'", CustomEditText.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tvEmail, "field 'tvEmail'", CustomEditText.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", CustomEditText.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", AvatarView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.ivMore, "method 'onClick'");
    ivMoreView = view;
    // The debouncing listener drops clicks that arrive before the previous one has been handled,
    // so a quick double tap reaches onClick once. Both views share the fragment's single onClick,
    // which switches on the view ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvStock, "method 'onClick'");
    tvStockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerDetailFragment target = this.target;
    // A second call throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared so the fragment no longer references views from the released layout.
    target.ivBack = null;
    target.ivEdit = null;
    target.tvTitle = null;
    target.tvCustomerName = null;
    target.lnDebt = null;
    target.tvDebt = null;
    target.ivCall = null;
    target.ivSendMail = null;
    target.ivSendSms = null;
    target.ivLocation = null;
    target.tvTaxCode = null;
    target.tvAddress = null;
    target.tvBankAccount = null;
    target.tvBank = null;
    target.tvBranch = null;
    target.tvContractReceiver = null;
    target.tvEmail = null;
    target.tvPhone = null;
    target.ivAvatar = null;
    target.scrollView = null;

    // The listeners are removed before the references are dropped, so the views no longer hold
    // callbacks into the fragment.
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    tvStockView.setOnClickListener(null);
    tvStockView = null;
  }
}
