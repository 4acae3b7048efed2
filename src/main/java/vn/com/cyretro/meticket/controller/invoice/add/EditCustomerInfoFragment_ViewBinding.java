/*
 * Binds the fragment's views and click handlers for ButterKnife and releases them again. The
 * constructor looks up thirteen views into the fragment's fields and attaches a debouncing click
 * listener to six views, each forwarding to the fragment's onClick. ivBack, ivDone and lnBank get
 * no fragment field; they are held only here so that unbind can detach their listeners. unbind may
 * run once: it nulls the fragment fields and removes all six listeners.
 */
package vn.com.cyretro.meticket.controller.invoice.add;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.customview.popup.LabelInputView;

public class EditCustomerInfoFragment_ViewBinding implements Unbinder {
  private EditCustomerInfoFragment target;

  private View btnSaveView;

  private View tvOrganizationView;

  private View tvPersonalView;

  private View ivBackView;

  private View ivDoneView;

  private View lnBankView;

  @UiThread
  public EditCustomerInfoFragment_ViewBinding(final EditCustomerInfoFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing from the layout or the view has another
    // type, so layout changes must keep these ids and classes.
    target.edtTextCode = Utils.findRequiredViewAsType(source, R.id.edtTextCode, "field 'edtTextCode'", LabelInputView.class);
    target.edtCustomer = Utils.findRequiredViewAsType(source, R.id.edtCustomer, "field 'edtCustomer'", LabelInputView.class);
    target.edtAddress = Utils.findRequiredViewAsType(source, R.id.edtAddress, "field 'edtAddress'", LabelInputView.class);
    target.edtBuyer = Utils.findRequiredViewAsType(source, R.id.edtBuyer, "field 'edtBuyer'", LabelInputView.class);
    target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edtEmail, "field 'edtEmail'", LabelInputView.class);
    target.edtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.edtPhoneNumber, "field 'edtPhoneNumber'", LabelInputView.class);
    target.edtBankAccount = Utils.findRequiredViewAsType(source, R.id.edtBankAccount, "field 'edtBankAccount'", LabelInputView.class);
    target.tvBank = Utils.findRequiredViewAsType(source, R.id.tvBank, "field 'tvBank'", TextView.class);
    target.edtBranch = Utils.findRequiredViewAsType(source, R.id.edtBranch, "field 'edtBranch'", LabelInputView.class);
    // The view is looked up once and used for both the field and the listener, and the message
    // names both uses for error reporting.
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'onClick'");
    target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", TextView.class);
    btnSaveView = view;
    // DebouncingOnClickListener drops a click that follows too soon after the previous one, so a
    // fast double tap on Save runs onExecuteSave once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvOrganization, "field 'tvOrganization' and method 'onClick'");
    target.tvOrganization = Utils.castView(view, R.id.tvOrganization, "field 'tvOrganization'", TextView.class);
    tvOrganizationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPersonal, "field 'tvPersonal' and method 'onClick'");
    target.tvPersonal = Utils.castView(view, R.id.tvPersonal, "field 'tvPersonal'", TextView.class);
    tvPersonalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.edtCustomerCode = Utils.findRequiredViewAsType(source, R.id.edtCustomerCode, "field 'edtCustomerCode'", LabelInputView.class);
    // No fragment field exists for this view; it is stored only so that unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDone, "method 'onClick'");
    ivDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lnBank, "method 'onClick'");
    lnBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditCustomerInfoFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views after its view is gone.
    target.edtTextCode = null;
    target.edtCustomer = null;
    target.edtAddress = null;
    target.edtBuyer = null;
    target.edtEmail = null;
    target.edtPhoneNumber = null;
    target.edtBankAccount = null;
    target.tvBank = null;
    target.edtBranch = null;
    target.btnSave = null;
    target.tvOrganization = null;
    target.tvPersonal = null;
    target.edtCustomerCode = null;

    // Removing each listener drops the views' references back to the fragment's onClick.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    tvOrganizationView.setOnClickListener(null);
    tvOrganizationView = null;
    tvPersonalView.setOnClickListener(null);
    tvPersonalView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivDoneView.setOnClickListener(null);
    ivDoneView = null;
    lnBankView.setOnClickListener(null);
    lnBankView = null;
  }
}
