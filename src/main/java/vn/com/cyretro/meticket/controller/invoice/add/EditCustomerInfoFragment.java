/*
 * Lets the user edit a customer's tax code, name, address and organization or personal type, and
 * hands the edited entity back to a caller. newInstance puts the customer into the arguments as
 * JSON and keeps the listener in a field. initView parses that JSON, fills the inputs and starts
 * an async fetch of the tax-code validation setting. Saving goes through validateData, which may
 * save at once, block with a toast, or defer to a confirm dialog whose positive button calls
 * onSave. onSave copies the inputs into the parsed customer, passes it to the listener and pops
 * this fragment. modePersonal and typeValidateTaxCode are the state that validation reads.
 */
package vn.com.cyretro.meticket.controller.invoice.add;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.base.BaseFragment;
import vn.com.cyretro.meticket.common.CommonEnum;
import vn.com.cyretro.meticket.common.ContextCommon;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.ChooseDetailTicketActivity;
import vn.com.cyretro.meticket.controller.more.customer.BankListFragment;
import vn.com.cyretro.meticket.controller.more.customer.CustomerFragment;
import vn.com.cyretro.meticket.customview.CustomToast;
import vn.com.cyretro.meticket.customview.dialog.DialogYesNo;
import vn.com.cyretro.meticket.customview.dialog.WarningNoTaxcodeDialog;
import vn.com.cyretro.meticket.customview.popup.LabelInputView;
import vn.com.cyretro.meticket.entity.BankEntity;
import vn.com.cyretro.meticket.entity.CustomerEntity;
import vn.com.cyretro.meticket.entity.MessageForWarningDialogEntity;
import vn.com.cyretro.meticket.entity.ResultEntityBase;
import vn.com.cyretro.meticket.entity.UserConfigEntity;
import vn.com.cyretro.meticket.enums.ToastType;
import vn.com.cyretro.meticket.service.MeInvoiceService;
import vn.com.cyretro.meticket.util.ValidationUtils;

/**
 * Màn hình hiển thị thông tin khách hàng
 * */
public class EditCustomerInfoFragment extends BaseFragment {

    @BindView(R.id.edtTextCode)
    LabelInputView edtTextCode;

    @BindView(R.id.edtCustomer)
    LabelInputView edtCustomer;

    @BindView(R.id.edtAddress)
    LabelInputView edtAddress;

    @BindView(R.id.edtBuyer)
    LabelInputView edtBuyer;

    @BindView(R.id.edtEmail)
    LabelInputView edtEmail;

    @BindView(R.id.edtPhoneNumber)
    LabelInputView edtPhoneNumber;

    @BindView(R.id.edtBankAccount)
    LabelInputView edtBankAccount;

    @BindView(R.id.tvBank)
    TextView tvBank;

    @BindView(R.id.edtBranch)
    LabelInputView edtBranch;

    @BindView(R.id.btnSave)
    TextView btnSave;

    @BindView(R.id.tvOrganization)
    TextView tvOrganization;

    @BindView(R.id.tvPersonal)
    TextView tvPersonal;

    @BindView(R.id.edtCustomerCode)
    LabelInputView edtCustomerCode;

    //Khai báo key
    public static final String EXTRA_CUSTOMER = "EXTRA_CUSTOMER";

    //Khai báo biến toàn cục
    private CustomerEntity customer;
    /**
     * Set only by newInstance and not kept in the arguments; while it is null, onSave does
     * nothing.
     */
    private CustomerFragment.ChooseCustomerListener chooseCustomerListener;
    /**
     * Called by BankListFragment with the picked bank; here only the label text changes.
     */
    private BankListFragment.BankListener chooseBankListener = new BankListFragment.BankListener() {
        @Override
        public void onChoose(BankEntity bank) {
            tvBank.setText(bank.getBankName());
        }
    };
    /**
     * Used until the config call returns, so a slow or failed call leaves validation in
     * ValidateAndPrevent mode.
     */
    private int typeValidateTaxCode = CommonEnum.ValidateTaxCodeEnum.ValidateAndPrevent.getValue();
    /**
     * Changed only by chooseOrganization; read by editCustomer and validateData.
     */
    private boolean modePersonal = false;// Mode true là cá nhân, false là tổ chức

    @Override
    public int getLayout() {
        return R.layout.fragment_edit_customer_info;
    }

    @Override
    public void initView(View view) {
        // Order matters: bindData needs the customer parsed by getDataExtra, and bindData sets
        // modePersonal through chooseOrganization.
        getDataExtra();
        bindData();
        callServiceGetConfigTaxCode();
    }

    /**
     * Load dữ liệu lên màn hình
     * */
    private void bindData() {
        try {
            // With no arguments or unparsable JSON, customer stays null and every input keeps its
            // layout default.
            if (customer != null) {
                edtTextCode.setContent(customer.getAccountObjectTaxCode() != null ? customer.getAccountObjectTaxCode() : "");
                edtCustomer.setContent(customer.getAccountObjectName() != null ? customer.getAccountObjectName() : "");
                edtAddress.setContent(customer.getAccountObjectAddress() != null ? customer.getAccountObjectAddress() : "");
                tvBank.setText(customer.getAccountObjectBankName() != null ? customer.getAccountObjectBankName() : "");
                edtBankAccount.setContent(customer.getAccountObjectBankAccount() != null ? customer.getAccountObjectBankAccount() : "");
                edtBranch.setContent(customer.getAccountObjectBankBranchName() != null ? customer.getAccountObjectBankBranchName() : "");
                edtCustomerCode.setContent(customer.getAccountObjectCode() != null ? customer.getAccountObjectCode() : "");
                // Type 0 means organization; any other value, such as 1, is shown as personal.
                if (customer.getAccountObjectType() == 0) {
                    chooseOrganization(true);
                    edtBuyer.setContent(customer.getBuyerName() != null ? customer.getBuyerName() : "");
                    edtEmail.setContent(customer.getBuyerEmail() != null ? customer.getBuyerEmail() : "");
                    edtPhoneNumber.setContent(customer.getBuyerMobile() != null ? customer.getBuyerMobile() : "");
                } else {
                    chooseOrganization(false);
                    // For a personal customer, the buyer input shows the account name, and email
                    // and phone come from the invoice receiver fields instead of the buyer fields.
                    edtBuyer.setContent(customer.getAccountObjectName() != null ? customer.getAccountObjectName() : "");
                    edtEmail.setContent(customer.getInvoiceReceiverEmail() != null ? customer.getInvoiceReceiverEmail() : "");
                    edtPhoneNumber.setContent(customer.getInvoiceReceiverMobile() != null ? customer.getInvoiceReceiverMobile() : "");
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Lấy cấu hình kiểm tra mã số thuế
     * */
    private void callServiceGetConfigTaxCode() {
        try {

            // The response arrives later, so a save tapped before it arrives is validated with the
            // default mode.
            compositeSubscription.add(MeInvoiceService.getConfigTaxCode(new MeInvoiceService.OnResponse() {
                @Override
                public <T> void onResponse(T data) {
                    try {
                        ResultEntityBase result = (ResultEntityBase) data;
                        if (result.isSuccess()) {
                            UserConfigEntity entity = MISACommon.convertJsonToObject(result.getData(),
                                    UserConfigEntity.class);
                            if (entity != null) {
                                if (entity.getOptionValue() != null) {
                                    // A non-numeric option value makes parseInt throw before the
                                    // assignment, so the previous mode stays in place.
                                    typeValidateTaxCode = Integer.parseInt(entity.getOptionValue());
                                }
                            }
                        }
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }

                }

                @Override
                public void onError(Throwable e) {

                }
            }));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Chọn loại tổ chức hay cá nhân
     * */
    private void chooseOrganization(boolean isChooseOrganization) {
        try {
            // Apart from the highlight swap, this is the only place modePersonal changes.
            if (isChooseOrganization) {
                tvOrganization.setBackgroundResource(R.drawable.bg_white_border);
                tvPersonal.setBackgroundResource(R.drawable.bg_gray_no_border);
                modePersonal = false;
            } else {
                tvPersonal.setBackgroundResource(R.drawable.bg_white_border);
                tvOrganization.setBackgroundResource(R.drawable.bg_gray_no_border);
                modePersonal = true;
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Cập nhật thông tin customer từ dữ liệu đã nhập
     * */
    private void editCustomer() {
        try {

            // A null stored name counts as "". For example, stored "ABC" and typed "ABC Ltd"
            // clears the ID and stores the new name, while an unchanged name keeps the ID.
            if (!(customer.getAccountObjectName() != null ? customer.getAccountObjectName() : "").equals(edtCustomer.getContent())) {
                //Nếu tên customer mới khác customer cũ thì set ID = null để tạo mới
                customer.setAccountObjectID(null);
                customer.setAccountObjectName(edtCustomer.getContent());
            }
            customer.setAccountObjectTaxCode(edtTextCode.getContent());
            customer.setAccountObjectAddress(edtAddress.getContent());
            // Personal maps to type 1 and organization to 0, matching the test in bindData.
            customer.setAccountObjectType(modePersonal ? 1 : 0);

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Lấy dữ liệu truyền từ màn hình khác
     * */
    private void getDataExtra() {
        try {
            Bundle bundle = getArguments();
            if (bundle != null) {
                String info = bundle.getString(EXTRA_CUSTOMER);
                // This is the instance that editCustomer later changes and that the listener
                // receives.
                customer = MISACommon.convertJsonToObject(info, CustomerEntity.class);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Khởi tạo fragment
     * */
    public static EditCustomerInfoFragment newInstance(CustomerEntity customer, CustomerFragment.ChooseCustomerListener chooseCustomerListener) {
        Bundle args = new Bundle();
        EditCustomerInfoFragment fragment = new EditCustomerInfoFragment();
        // The fragment edits the object parsed back from this JSON, so the caller sees the edits
        // only through the listener.
        args.putString(EXTRA_CUSTOMER, MISACommon.convertObjectToJson(customer));
        fragment.setArguments(args);
        fragment.chooseCustomerListener = chooseCustomerListener;
        return fragment;
    }

    /**
     * Kiểm tra dữ liệu rồi thực hiện lưu
     * */
    private void onExecuteSave() {
        try {

            // A false result may still leave a dialog open; its positive button saves later
            // without validating again.
            if (validateData()) {
                onSave();
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Thực hiện lưu lại thông tin khách hàng
     * */
    private void onSave() {
        if (chooseCustomerListener != null) {
            // editCustomer runs first so the listener receives the updated fields.
            editCustomer();
            chooseCustomerListener.onChoose(customer);
            // Pops this fragment off the back stack, then hides the keyboard.
            onBackPressed();
            ContextCommon.hideKeyBoard(getActivity());
        }
    }

    /**
     * Trường hợp không nhập mã số thuế hiển thị dialog để xác nhận người dùng
     */
    private void showDialogConfirmNoTaxCode() {
        try {
            // The negative button does nothing, so the user stays on the form.
            WarningNoTaxcodeDialog warningNoTaxcodeDialog = WarningNoTaxcodeDialog.newInstance(false, new WarningNoTaxcodeDialog.DialogListener() {
                @Override
                public void clickNegative() {

                }

                @Override
                public void clickPositive() {
                    onSave();
                }
            });

            warningNoTaxcodeDialog.show(getChildFragmentManager());
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Trường hợp nhập sai mã số thuế hiển thị dialog để xác nhận người dùng
     */
    private void showDialogWarningTaxCode() {
        try {
            // Shown in ValidateAndPromp mode for a non-empty code that fails the format check; the
            // positive button saves anyway.
            DialogYesNo dialogYesNo = DialogYesNo.newInstance(
                    new MessageForWarningDialogEntity(getString(R.string.warning_tax_code)),
                    new DialogYesNo.DialogListener() {
                        @Override
                        public void clickNegative() {

                        }

                        @Override
                        public void clickPositive() {
                            onSave();
                        }
                    }
            );
            dialogYesNo.show(getChildFragmentManager());

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Thực hiện validate giá trị
     */
    private boolean validateData() {
        // Returns true when the tax code or CCCD is valid, or when the current toggle is personal.
        // The branch uses the current toggle, not the type loaded from the arguments. For an
        // organization with an empty code it shows the confirm dialog and returns false. Saving
        // then happens only through the dialog.
        if (!ValidationUtils.isValidTaxCodeOrCCCD(edtTextCode.getContent())) {
            //Nếu là doanh nghiệp kiểm tra định dạng của mã doanh nghiệp
            if (!modePersonal) {
                // An organization with an empty code goes to the confirm dialog, and the method
                // then reaches the final return false.
                if (MISACommon.isNullOrEmpty(edtTextCode.getContent())) {
                    showDialogConfirmNoTaxCode();
                } else {
                    //Không kiểm tra mã số thuế
                    if (typeValidateTaxCode == CommonEnum.ValidateTaxCodeEnum.NoValidate.getValue()) {
                        // In NoValidate mode, any non-empty code is accepted as typed.
                        return true;
                    }
                    //Hiển thị cảnh báo mã số thuế sai
                    if (typeValidateTaxCode == CommonEnum.ValidateTaxCodeEnum.ValidateAndPromp.getValue()) {
                        showDialogWarningTaxCode();
                    } else { //Hiển thị toast mã số thuế sai
                        // Any other mode, including the ValidateAndPrevent default, blocks the
                        // save with a toast only.
                        CustomToast.showToast(getActivity(), getString(R.string.tax_code_invalid), ToastType.WARNING);
                    }
                    return false;
                }
            } else {
                // The personal toggle is never blocked by the format check.
                return true;
            }
        } else {
            return true;
        }
        // Reached only from the empty-code branch, so only the dialog can lead to a save.
        return false;
    }

    @Override
    public String getTAG() {
        return null;
    }


    @Override
    public void onBackPressed() {
        // onSave also calls this, so a successful save returns to the previous fragment.
        getFragmentManager().popBackStack();
    }

    @OnClick({R.id.ivBack, R.id.btnSave, R.id.ivDone, R.id.lnBank,
            R.id.tvOrganization, R.id.tvPersonal})
    public void onClick(View view) {
        // btnSave and ivDone take the same validate-then-save path.
        switch (view.getId()) {
            case R.id.btnSave:
                onExecuteSave();
                break;
            case R.id.ivBack:
                getFragmentManager().popBackStack();
                break;
            case R.id.ivDone:
                onExecuteSave();
                break;
            case R.id.lnBank:
                ((ChooseDetailTicketActivity) getActivity()).addFragment(BankListFragment.newInstance(chooseBankListener));
                break;
            case R.id.tvOrganization:
                chooseOrganization(true);
                break;
            case R.id.tvPersonal:
                chooseOrganization(false);
                break;
            default:
                break;
        }
    }
}
