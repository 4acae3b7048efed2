package vn.com.cyretro.meticket.controller.more.customer;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.base.BaseFragment;
import vn.com.cyretro.meticket.common.CommonEnum;
import vn.com.cyretro.meticket.common.ContextCommon;
import vn.com.cyretro.meticket.common.FirebaseAnalyticsCommon;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.common.MISAUtils;
import vn.com.cyretro.meticket.common.MeInvoiceCommon;
import vn.com.cyretro.meticket.controller.common.identitycard.CaptureIdentityCardActivity;
import vn.com.cyretro.meticket.controller.common.identitycard.IdentifyCardResponse;
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.ChooseDetailTicketActivity;
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.DetailPetroleumActivity;
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.receipt.DetailReceiptA5Activity;
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.receipt.k58.CreateReceiptK58Activity;
import vn.com.cyretro.meticket.customview.CustomEditTextV3;
import vn.com.cyretro.meticket.customview.CustomProgressDialog;
import vn.com.cyretro.meticket.customview.CustomToast;
import vn.com.cyretro.meticket.customview.ViewAddEdittext;
import vn.com.cyretro.meticket.customview.ViewAddEdittextV2;
import vn.com.cyretro.meticket.customview.dialog.DialogPermission;
import vn.com.cyretro.meticket.customview.dialog.DialogYesNo;
import vn.com.cyretro.meticket.customview.dialog.WarningNoTaxcodeDialog;
import vn.com.cyretro.meticket.entity.AddObjectEntity;
import vn.com.cyretro.meticket.entity.BankEntity;
import vn.com.cyretro.meticket.entity.CompanyByTaxCodeEntity;
import vn.com.cyretro.meticket.entity.CustomerEntity;
import vn.com.cyretro.meticket.entity.MessageForWarningDialogEntity;
import vn.com.cyretro.meticket.entity.ResultEntityBase;
import vn.com.cyretro.meticket.entity.UserConfigEntity;
import vn.com.cyretro.meticket.enums.ToastType;
import vn.com.cyretro.meticket.event.OnAddUpdateCustomerDone;
import vn.com.cyretro.meticket.event.OnReLoginSuccess;
import vn.com.cyretro.meticket.service.MeInvoiceService;
import vn.com.cyretro.meticket.util.ValidationUtils;

/**
 * All form state lives in the bound views below, plus the mode flags and currentCustomer. Every
 * save, validation and display branch reads modePersonal through isModeOrganization, so a mode
 * switch has to go through chooseOrganization for the layout and the data to stay consistent.
 */
public class AddEditCustomerFragment extends BaseFragment {
    @BindView(R.id.lnAddFromContact)
    LinearLayout lnAddFromContact;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.ivDone)
    ImageView ivDone;
    @BindView(R.id.edName)
    CustomEditTextV3 edName;
    @BindView(R.id.edTaxCodeOrganization)
    CustomEditTextV3 edTaxCodeOrganization;
    @BindView(R.id.edAddress)
    ViewAddEdittextV2 edAddress;
    @BindView(R.id.edBankAccount)
    ViewAddEdittextV2 edBankAccount;
    @BindView(R.id.edEmail)
    ViewAddEdittextV2 edEmail;
    @BindView(R.id.edPhone)
    ViewAddEdittextV2 edPhone;
    @BindView(R.id.edReceiver)
    ViewAddEdittextV2 edReceiver;
    @BindView(R.id.edReceiverBuyer)
    ViewAddEdittextV2 edReceiverBuyer;
    @BindView(R.id.edEmailBuyer)
    ViewAddEdittextV2 edEmailBuyer;
    @BindView(R.id.edPhoneBuyer)
    ViewAddEdittextV2 edPhoneBuyer;
    @BindView(R.id.edIdentificationCard)
    ViewAddEdittextV2 edIdentificationCard;
    @BindView(R.id.edBankBranch)
    ViewAddEdittextV2 edBankBranch;
    @BindView(R.id.edBank)
    ViewAddEdittext edBank;
    @BindView(R.id.tvOrganization)
    TextView tvOrganization;
    @BindView(R.id.tvPersonal)
    TextView tvPersonal;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.switchInactive)
    SwitchCompat switchInactive;
    @BindView(R.id.tvDone)
    TextView tvDone;
    @BindView(R.id.lnTaxCodeOrganization)
    LinearLayout lnTaxCodeOrganization;
    @BindView(R.id.lnBuyer)
    LinearLayout lnBuyer;
    @BindView(R.id.lnInactive)
    LinearLayout lnInactive;
    @BindView(R.id.edCode)
    CustomEditTextV3 edCode;
    @BindView(R.id.lnTaxCodePersonal)
    LinearLayout lnTaxCodePersonal;
    @BindView(R.id.edTaxCodePersonal)
    CustomEditTextV3 edTaxCodePersonal;
    @BindView(R.id.ivScanIdentityCard)
    View ivScanIdentityCard;
    @BindView(R.id.rlIdentificationCard)
    View rlIdentificationCard;
    @BindView(R.id.edPassportNumber)
    ViewAddEdittextV2 edPassportNumber;
    @BindView(R.id.edRelatedUnitCode)
    CustomEditTextV3 edRelatedUnitCode;
    @BindView(R.id.ivArrowBank)
    ImageView ivArrowBank;
    @BindView(R.id.viewStatusBar)
    View viewStatusBar;
    /**
     * One dialog instance is shared by every network call in this fragment. Each call reassigns it
     * through MeInvoiceCommon.showProgressDialog, passing the current instance, and the callbacks
     * and the OnReLoginSuccess handler dismiss it. The add and update paths also attach a done
     * listener to it, which runs once showDoneStatus is called.
     */
    CustomProgressDialog progressDialog;
    /**
     * Set only by the newInstance factories, before the view exists. isEdit picks update over add,
     * and together with isFromList and isPetrol it makes back pop the back stack instead of
     * finishing the activity. isFromList also makes a successful add pop. isPetrol changes the
     * button label and adds a success toast. isChooseMode changes which host activities chooseBank
     * expects.
     */
    private boolean isEdit, isFromList, isPetrol, isChooseMode;
    /**
     * false means organization mode, which is also the starting layout. It is changed only in
     * chooseOrganization and read through isModeOrganization.
     */
    private boolean modePersonal = false;
    /**
     * The customer being edited, or the starting data passed in the petrol flow; it is null when
     * adding from a list. chooseOrganization writes the chosen AccountObjectType back into it, and
     * createNewCustomer copies its identity numbers and edit version.
     */
    private CustomerEntity currentCustomer;

    /**
     * Optional, and set only by the petrol newInstance overload. It receives the built entity
     * after a successful add, before the done status is shown; the update path never calls it.
     */
    private ICallBackSuccess callBackSuccess;

    /**
     * Nhận kết quả scan CCCD
     */
    private ActivityResultLauncher activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // The launcher is registered in a field initializer, which runs when the
                    // fragment is constructed and therefore before it is started, as
                    // registerForActivityResult requires. Only a RESULT_OK result is used.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        String json = result.getData().getStringExtra("data");
                        if (json != null) {
                            // The scan activity returns JSON under the "data" extra. Gson parses
                            // it into IdentifyCardResponse, and onScanIdentityCardSuccess copies
                            // it into the form. A missing extra is ignored.
                            IdentifyCardResponse identifyCardResponse = new Gson().fromJson(json, IdentifyCardResponse.class);
                            onScanIdentityCardSuccess(identifyCardResponse);
                        }
                    }
                }
            });

    /**
     * Lắng nghe event click vào int nhập thông tin ngân hàng
     */
    private View.OnClickListener clickBankListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            // This listener and bankListener below both lead to chooseBank: one is attached to the
            // whole view through setClickView, the other to ViewAddEdittext's own click callback.
            chooseBank();
        }
    };

    /**
     * Lắng nghe event click vào int nhập thông tin ngân hàng
     */
    private ViewAddEdittext.ClickListener bankListener = new ViewAddEdittext.ClickListener() {
        @Override
        public void onClick() {
            chooseBank();
        }
    };

    /**
     * Lắng nghe event chọn ngân hàng thành công
     */
    private BankListFragment.BankListener chooseBankListener = new BankListFragment.BankListener() {
        @Override
        public void onChoose(BankEntity bankEntity) {

            // Only the bank name is kept. createNewCustomer later reads it back from edBank as
            // AccountObjectBankName. The arrow is shown once a bank is set, as displayDataEditMode
            // also does for a stored name.
            edBank.setContent(bankEntity.getBankName());
            ivArrowBank.setVisibility(View.VISIBLE);
        }
    };

    /**
     * Lắng nghe sự kiên click ving ngừng hoạt động
     */
    private View.OnClickListener inActiveListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            MISACommon.disableView(view);
            // Tapping anywhere on the inactive row flips the switch, so the row acts as one big
            // switch. The switch value is read only by callServiceUpdateCustomer.
            switchInactive.setChecked(!switchInactive.isChecked());
        }
    };


    /**
     * Lắng nghe thay đổi của tên người mua
     */
    private TextWatcher textReceiverName = new TextWatcher() {
        // Recomputed before every edit of the buyer name: true when the buyer text still equals
        // the receiver text. For example, both read "An": typing "h" into the buyer field leaves
        // synced true, so the receiver also becomes "Anh". If the receiver had been changed to
        // "Binh", synced is false and the receiver is left alone. Two empty fields count as equal,
        // so on a blank form the receiver follows the buyer from the first keystroke.
        boolean synced;

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            synced = edReceiverBuyer.getContent().equals(edReceiver.getContent());
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (synced) {
                // The watcher is attached only to the buyer field, so writing the receiver here
                // does not trigger it again.
                edReceiver.setContent(editable.toString());
            }
        }
    };

    /**
     * Lắng nghe thay đổi của email người mua
     */
    private TextWatcher textReceiverEmail = new TextWatcher() {
        // Same mirroring as the name watcher: edEmail follows edEmailBuyer only while both held
        // the same text just before the edit.
        boolean synced;

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            synced = edEmailBuyer.getContent().equals(edEmail.getContent());
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (synced) {
                edEmail.setContent(editable.toString());
            }
        }
    };

    /**
     * Lắng nghe thay đổi của phone người mua
     */
    private TextWatcher textReceiverPhone = new TextWatcher() {
        // Same mirroring for phones: edPhone follows edPhoneBuyer only while the two matched just
        // before the edit.
        boolean synced;

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            synced = edPhoneBuyer.getContent().equals(edPhone.getContent());
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (synced) {
                edPhone.setContent(editable.toString());
            }
        }
    };

    /**
     * Lắng nghe xự kiên khi click vào nút hoàn thành
     */
    private View.OnClickListener doneListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            try {
                ContextCommon.hideKeyBoard(getActivity());
                // The tax code is taken from whichever field the current mode shows. The other
                // field may hold a stale copy from changeModeTypeCustomer.
                String taxCode;
                if (isModeOrganization()) {
                    taxCode = edTaxCodeOrganization.getContent();
                } else {
                    taxCode = edTaxCodePersonal.getContent();
                }
                // validateData can already stop the save. In organization mode an empty tax code
                // opens the no-tax-code dialog and returns false, and an invalid code under the
                // strict setting returns false with a warning. When it returns false, nothing
                // below runs.
                if (validateData()) {
                    // A valid code, an empty code, or any code in personal mode saves at once. An
                    // invalid organization code depends on typeValidateTaxCode: NoValidate saves,
                    // ValidateAndPromp asks first through showDialogWarningTaxCode, and any other
                    // value shows a toast. For example, with the setting at ValidateAndPromp, an
                    // organization code that isValidTaxCodeOrCCCD rejects passes validateData and
                    // then opens the yes/no dialog.
                    if (!MISACommon.isNullOrEmpty(taxCode)) {
                        if (ValidationUtils.isValidTaxCodeOrCCCD(taxCode)) {
                            onDone();
                        } else {
                            if (isModeOrganization()) {
                                // typeValidateTaxCode starts at ValidateAndPrevent and is replaced
                                // by the server setting when callServiceGetConfigTaxCode answers.
                                // A save made before that answer uses the strict rule.
                                if (typeValidateTaxCode == CommonEnum.ValidateTaxCodeEnum.NoValidate.getValue()) {
                                    onDone();
                                } else if (typeValidateTaxCode == CommonEnum.ValidateTaxCodeEnum.ValidateAndPromp.getValue()) {
                                    showDialogWarningTaxCode();
                                } else {
                                    CustomToast.showToast(getActivity(), getString(R.string.tax_code_invalid), ToastType.WARNING);
                                }
                            } else {
                                onDone();
                            }
                        }
                    } else {
                        onDone();
                    }

                }
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }
    };


    /**
     * Lấy kiểu kiểm tra mã số thuế
     */
    private int typeValidateTaxCode = CommonEnum.ValidateTaxCodeEnum.ValidateAndPrevent.getValue();

    /**
     * Lắng nghe sự kiện click lấy thông tin từ mã số thuế
     */
    private View.OnClickListener dataByTaxCodeListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            try {
                ContextCommon.hideKeyBoard(getActivity());
                // The lookup reads the organization field only, since the search icon is installed
                // on that field. The code is trimmed and checked locally first; a rejected code
                // gets a warning toast, and no request is made.
                String strCodeFind = edTaxCodeOrganization.getContent().trim();
                if (ValidationUtils.isValidTaxCodeOrCCCD(strCodeFind)) {
                    progressDialog = MeInvoiceCommon.showProgressDialog(getActivity(), progressDialog);

                    // The accepted code is URI-encoded before it is handed to the lookup service.
                    MeInvoiceService.getCompanyByTaxCodeV3(Uri.encode(strCodeFind), new MeInvoiceService.OnResponse() {

                        @Override
                        public <T> void onResponse(T result) {
                            try {
                                // The dialog is dismissed before the result is cast, so it closes
                                // even if the handling below throws.
                                progressDialog.dismiss();
                                CompanyByTaxCodeEntity companyByTaxCodeEntity = (CompanyByTaxCodeEntity) result;

                                if (companyByTaxCodeEntity != null) {
                                    // Name and address are overwritten with the looked-up values.
                                    // Email and phone are written only when the lookup returns a
                                    // non-empty value, so anything the user already typed there is
                                    // kept otherwise.
                                    edName.setContent(MISACommon.getStringData(companyByTaxCodeEntity.getCompanyName()));
                                    edAddress.setContent(MISACommon.getStringData(companyByTaxCodeEntity.getAddress()));
                                    if (!MISACommon.isNullOrEmpty(companyByTaxCodeEntity.getOwnerEmail())) {
                                        edEmail.setContent(MISACommon.getStringData(companyByTaxCodeEntity.getOwnerEmail()));
                                    }
                                    if (!MISACommon.isNullOrEmpty(companyByTaxCodeEntity.getOwnerPhoneNumber())) {
                                        edPhone.setContent(MISACommon.getStringData(companyByTaxCodeEntity.getOwnerPhoneNumber()));
                                    }
                                } else {
                                    // A null result is reported with the same message as a network
                                    // error in onError below.
                                    CustomToast.showToast(getActivity(), getString(R.string.error_no_info_customer), ToastType.ERROR);

                                }
                            } catch (Exception e) {
                                MISACommon.handleException(e);
                            }
                        }

                        @Override
                        public void onError(Throwable error) {
                            try {
                                progressDialog.dismiss();
                                CustomToast.showToast(getActivity(), getString(R.string.error_no_info_customer), ToastType.ERROR);
                            } catch (Exception e) {
                                MISACommon.handleException(e);
                            }
                        }
                    });
                } else {
                    CustomToast.showToast(getActivity(), getString(R.string.tax_code_invalid), ToastType.WARNING);
                }

            } catch (Exception ex) {
                MISACommon.handleException(ex);
            }
        }
    };


    /**
     * Lắng nghe sự kiện click thêm thông tin từ danh bạ
     */
    private View.OnClickListener addFromContactListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            try {
                ContextCommon.hideKeyBoard(getActivity());
                // Both the granted path here and onRequestPermissionsResult launch the same
                // ACTION_PICK on contacts with request code 1234, which onActivityResult matches.
                Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);

                if (ContextCommon.isHavePermission(getActivity(), Manifest.permission.READ_CONTACTS)) {
                    startActivityForResult(intent, 1234);
                } else {
                    // Without the permission, either a custom DialogPermission explanation is
                    // shown, or the system request is made with code 111. Only the system request
                    // leads to onRequestPermissionsResult, which then opens the picker.
                    if (ContextCommon.isShouldShowCustomDialogPermission(getActivity(), Manifest.permission.READ_CONTACTS)) {
                        DialogPermission.newInstance(getActivity(), getString(R.string.contacts)).show(getFragmentManager());
                    } else {

                        ContextCommon.requestPermission(getActivity(), new String[]{Manifest.permission.READ_CONTACTS}, 111);
                    }

                }
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }
    };


    /**
     * Lắng nghe sự kiện click nút trở về
     */
    private View.OnClickListener backListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            try {
                ContextCommon.hideKeyBoard(getActivity());
                // Screens opened for editing, from a list or in the petrol flow sit on a fragment
                // back stack and are popped. Otherwise the fragment is treated as owning its
                // activity, which is finished.
                if (isEdit || isFromList || isPetrol) {
                    getParentFragmentManager().popBackStack();
                } else {
                    getActivity().finish();
                }
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }
    };


    /**
     * hàm click scan CCCD
     */
    private View.OnClickListener onScanIdentityCardListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            try {
                // The scan result comes back through activityResultLauncher, not through
                // onActivityResult.
                scanIdentityCard();
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }
    };

    /**
     * hàm get layout
     *
     * @return : layout nội dung
     */
    @Override
    public int getLayout() {
        return R.layout.fragment_add_customer;
    }

    /**
     * khởi tạo các view
     *
     * @param view : view
     */
    @Override
    public void initView(View view) {
        try {
            ButterKnife.bind(view);
            // Registration here is paired with unregister in onDestroy, and lets onEvent close the
            // progress dialog after a re-login.
            EventBus.getDefault().register(this);
            // Runs before any data is shown, so the layout starts in organization mode, because
            // modePersonal is false. displayDataEditMode switches it later if the stored customer
            // is personal.
            displayViewByCustomerType();
            edCode.setMaxLength(50);
            edCode.setHintText(getString(R.string.add_customer_code));
            edName.setHintText(getString(R.string.add_customer_name));

            // The identity card field takes text with the visible-password variation and at most
            // 12 characters. The passport field takes at most 20 characters, and the customer code
            // at most 50.
            edIdentificationCard.edtContent.textInputEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            edPassportNumber.edtContent.textInputEditText.setInputType(InputType.TYPE_TEXT_FLAG_CAP_WORDS);
            edIdentificationCard.edtContent.setMaxLength(12);
            edPassportNumber.edtContent.setMaxLength(20);
            initListener();
            // Edit mode shows the inactive switch and fills the form. Add mode hides the switch,
            // turns the organization tax code's end icon into a search button wired to
            // dataByTaxCodeListener, and asks the server for a new code. The tax-code lookup is
            // therefore offered only when adding.
            if (isEdit) {
                tvTitle.setText(getString(R.string.customer_edit));
                tvDone.setText(getString(R.string.save));
                lnInactive.setVisibility(View.VISIBLE);
                displayDataEditMode();
            } else {
                tvTitle.setText(getString(R.string.customer_add));
                // A petrol add is labelled Save instead of Add.
                tvDone.setText(isPetrol ? getString(R.string.save) : getString(R.string.add));
                lnInactive.setVisibility(View.GONE);
                edTaxCodeOrganization.setEndIcon(R.drawable.ic_search_blue);
                edTaxCodeOrganization.textInputLayout.setEndIconOnClickListener(dataByTaxCodeListener);
                callServiceGetCustomerCode();
            }
            // Requested in both modes. Until it answers, typeValidateTaxCode keeps its strict
            // default.
            callServiceGetConfigTaxCode();
        } catch (Exception e) {

            MISACommon.handleException(e);
        }

    }

    /**
     * khởi tạo các trình lắng nghe
     */
    private void initListener() {
        try {
            ivBack.setOnClickListener(backListener);
            ivScanIdentityCard.setOnClickListener(onScanIdentityCardListener);
            // The tick icon and the done text run the same save path.
            ivDone.setOnClickListener(doneListener);
            tvDone.setOnClickListener(doneListener);
            lnAddFromContact.setOnClickListener(addFromContactListener);
            lnInactive.setOnClickListener(inActiveListener);
            edBank.setOnClickListener(bankListener);
            edBank.setClickView(clickBankListener);
            // Only the buyer fields get watchers, and each one writes into its receiver
            // counterpart. The receiver fields have no watcher, so edits made there never flow
            // back to the buyer fields.
            edReceiverBuyer.setTextChange(textReceiverName);
            edEmailBuyer.setTextChange(textReceiverEmail);
            edPhoneBuyer.setTextChange(textReceiverPhone);

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }


    /**
     * hàm tạo fragment
     *
     * @param isEdit  : có phải màn edit không
     * @param currentCustomer : đối tượng khách hàng
     * @param isChooseMode: có phải màn chọn không
     * @return : fragment
     */
    public static AddEditCustomerFragment newInstance(boolean isEdit, CustomerEntity currentCustomer, boolean isChooseMode) {
        // Used for the edit and choose flows; isFromList and isPetrol stay false. Back therefore
        // pops only when isEdit is true. A successful add finishes the activity unless the host is
        // DetailPetroleumActivity.
        AddEditCustomerFragment fragment = new AddEditCustomerFragment();
        fragment.isEdit = isEdit;
        fragment.isChooseMode = isChooseMode;
        fragment.currentCustomer = currentCustomer;
        return fragment;
    }


    /**
     * hàm tạo fragment
     *
     * @param isEdit          : có phải màn edit không
     * @param isPetrol        : có phải xăng dầu không
     * @param currentCustomer : đối tượng khách hàng
     * @param callBackSuccess :call back khi thêm thành công
     * @return : fragment
     */
    public static AddEditCustomerFragment newInstance(boolean isEdit, boolean isPetrol,
                                                      CustomerEntity currentCustomer,
                                                      ICallBackSuccess callBackSuccess) {
        // Petrol variant. It carries a callback that receives the saved entity after an add, and
        // may pass a starting customer that callServiceGetCustomerCode shows once the new code
        // arrives.
        AddEditCustomerFragment fragment = new AddEditCustomerFragment();
        fragment.isPetrol = isPetrol;
        fragment.isEdit = isEdit;
        fragment.currentCustomer = currentCustomer;
        fragment.callBackSuccess = callBackSuccess;
        return fragment;
    }


    /**
     * hàm tạo fragment
     *
     * @param isFromList : có phải từ danh sách không
     * @return : fragment
     */
    public static AddEditCustomerFragment newInstance(boolean isFromList) {
        // Add-from-list variant with no starting customer: back and a successful add both pop the
        // back stack, and the form starts empty apart from the generated code.
        AddEditCustomerFragment fragment = new AddEditCustomerFragment();
        fragment.isFromList = isFromList;

        return fragment;
    }


    /**
     * hàm tạo fragment
     *
     * @param isFromList : có phải từ danh sách không
     * @param isPetrol   : có phải màn xăng dầu không
     * @return : fragment
     */
    public static AddEditCustomerFragment newInstance(boolean isFromList, boolean isPetrol) {
        // Same as the single-flag variant, plus isPetrol, which labels the button Save and shows a
        // success toast after adding. currentCustomer stays null, so the petrol fill in
        // callServiceGetCustomerCode has nothing to show.
        AddEditCustomerFragment fragment = new AddEditCustomerFragment();
        fragment.isFromList = isFromList;
        fragment.isPetrol = isPetrol;
        return fragment;
    }


    /**
     * Hàm lấy tag
     *
     * @return : tag
     */
    @Override
    public String getTAG() {
        return AddEditCustomerFragment.class.getSimpleName();
    }


    /**
     * hàm backpress
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * hàm xử lý khi chọn loại khách hàng công ty hoặc cá nhân
     *
     * @param v : view được click
     */
    @OnClick({R.id.tvOrganization, R.id.tvPersonal})
    public void onClick(View v) {
        //khai báo id của viewl
        int id = v.getId();
        //disable click
        MISACommon.disableView(v);

        //ẩn bàn phím
        ContextCommon.hideKeyBoard(getActivity());

        // Each type button first updates modePersonal and the tab backgrounds, then moves the tax
        // code into the field that has just become visible. The order matters:
        // changeModeTypeCustomer reads isModeOrganization to choose the copy direction.
        switch (id) {
            case R.id.tvOrganization:
                chooseOrganization(true);
                changeModeTypeCustomer();
                break;
            case R.id.tvPersonal:
                chooseOrganization(false);
                changeModeTypeCustomer();
                break;
            default:
                break;
        }
    }

    /**
     * Hàm chọn khách hàng là công ty hoặc cá nhân
     *
     * @param isOrganization: có phải công ty không
     */
    private void chooseOrganization(boolean isOrganization) {
        try {
            if (isOrganization) {
                //khách hàng là công ty
                tvOrganization.setBackgroundResource(R.drawable.bg_white_border);
                tvPersonal.setBackgroundResource(R.drawable.bg_gray_no_border);
                lnBuyer.setVisibility(View.VISIBLE);
                // AccountObjectType is 0 for organization and 1 for personal, the same values
                // createNewCustomer writes and displayDataEditMode reads.
                if (currentCustomer != null) {
                    currentCustomer.setAccountObjectType(0);
                }

                modePersonal = false;
            } else {
                //khách hàng là cá nhân
                tvPersonal.setBackgroundResource(R.drawable.bg_white_border);
                tvOrganization.setBackgroundResource(R.drawable.bg_gray_no_border);
                modePersonal = true;
                lnBuyer.setVisibility(View.GONE);

                if (currentCustomer != null) {
                    currentCustomer.setAccountObjectType(1);
                }

            }
            // The buyer block is set again here, along with every other mode-dependent field.
            displayViewByCustomerType();
        } catch (Exception ex) {
            MISACommon.handleException(ex);

        }

    }

    /**
     * hàm hiển thị view theo kiểu khách hàng
     */
    private void displayViewByCustomerType() {
        try {
            // Organization shows its tax code, the buyer block and the related unit code. Personal
            // shows its own tax code field, the identity card row and the passport field.
            if (isModeOrganization()) {
                lnTaxCodeOrganization.setVisibility(View.VISIBLE);
                lnTaxCodePersonal.setVisibility(View.GONE);
                lnBuyer.setVisibility(View.VISIBLE);
                rlIdentificationCard.setVisibility(View.GONE);
                edPassportNumber.setVisibility(View.GONE);
                edRelatedUnitCode.setVisibility(View.VISIBLE);
            } else {
                lnTaxCodeOrganization.setVisibility(View.GONE);
                lnTaxCodePersonal.setVisibility(View.VISIBLE);
                lnBuyer.setVisibility(View.GONE);
                rlIdentificationCard.setVisibility(View.VISIBLE);
                edPassportNumber.setVisibility(View.VISIBLE);
                edRelatedUnitCode.setVisibility(View.GONE);
            }
            // When MISAUtils.Companion.isPublishInvoiceModify123 is false, the passport and
            // related unit code fields stay hidden in both modes, overriding the branch above.
            if (!MISAUtils.Companion.isPublishInvoiceModify123()) {
                edPassportNumber.setVisibility(View.GONE);
                edRelatedUnitCode.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * hàm kiểm tra chế độ có phải là công ty không.
     *
     * @return : true-công ty
     */
    private boolean isModeOrganization() {
        return !modePersonal;
    }

    /**
     * hàm chọn ngân hàng
     */
    private void chooseBank() {
        try {
            // BankListFragment is pushed by the hosting activity, so the call depends on the
            // activity type. In choose mode, any host other than the three named ones is cast to
            // ChooseDetailTicketActivity. Outside choose mode, a host not in the list gets no bank
            // list. CreateReceiptK58Activity uses addFragment2 in both cases. Every path passes
            // chooseBankListener.
            if (isChooseMode) {
                if (getActivity() instanceof DetailPetroleumActivity) {
                    ((DetailPetroleumActivity) getActivity()).addFragment(BankListFragment.newInstance(chooseBankListener));
                } else if (getActivity() instanceof DetailReceiptA5Activity) {
                    ((DetailReceiptA5Activity) getActivity()).addFragment(BankListFragment.newInstance(chooseBankListener));
                } else if (getActivity() instanceof CreateReceiptK58Activity) {
                    ((CreateReceiptK58Activity) getActivity()).addFragment2(BankListFragment.newInstance(chooseBankListener));
                } else {
                    ((ChooseDetailTicketActivity) getActivity()).addFragment(BankListFragment.newInstance(chooseBankListener));
                }

            } else {
                if (getActivity() instanceof CustomerActivity) {
                    ((CustomerActivity) getActivity()).addFragment(BankListFragment.newInstance(chooseBankListener));
                } else if (getActivity() instanceof ChooseDetailTicketActivity) {
                    ((ChooseDetailTicketActivity) getActivity()).addFragment(BankListFragment.newInstance(chooseBankListener));
                } else if (getActivity() instanceof DetailPetroleumActivity) {
                    ((DetailPetroleumActivity) getActivity()).addFragment(BankListFragment.newInstance(chooseBankListener));
                } else if (getActivity() instanceof CreateReceiptK58Activity) {
                    ((CreateReceiptK58Activity) getActivity()).addFragment2(BankListFragment.newInstance(chooseBankListener));
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }


    /**
     * Kiểm tra dữ liệu khách hàng đã nhập
     *
     * @return : true nếu dữ liệu hợp lệ
     */
    private boolean validateData() {
        // Checks run in a fixed order, and the first failure returns false after a warning toast
        // and, for most fields, an inline error; later fields are not looked at. Optional fields
        // such as the related unit code, identity card, emails and phones fail only when they are
        // non-empty and malformed.
        try {
            if (isModeOrganization()) {
                // Related unit code is checked only in organization mode, and only when it is
                // non-empty after trimming.
                String relatedUnitCode = edRelatedUnitCode.getContent().trim();
                if (!MISACommon.isNullOrEmpty(relatedUnitCode)) {
                    if (!MISAUtils.Companion.isValidRelatedUnitCode(relatedUnitCode)) {
                        String warning = String.format(getString(R.string.validate_format_error), getString(R.string.customer_related_unit_code));
                        CustomToast.showToast(getActivity(), warning, ToastType.WARNING);
                        edRelatedUnitCode.setErrorMessage(warning, true);
                        return false;
                    }
                }
            }

            //kiểm tra CCCD
            if (edIdentificationCard.getVisibility() == View.VISIBLE) {
                // The identity card is checked only while the field is visible. An empty value
                // passes.
                String identificationCard = edIdentificationCard.getContent().trim();

                if (!MISACommon.isNullOrEmpty(identificationCard)) {
                    if (!MISAUtils.Companion.isValidCCCD(identificationCard)) {
                        String warning = String.format(getString(R.string.validate_format_error), getString(R.string.citizen_identification));
                        CustomToast.showToast(getActivity(), warning, ToastType.WARNING);
                        edIdentificationCard.setErrorMessage(warning, true);
                        return false;
                    }
                }
            }

            //mã khách hàng
            if (MISACommon.isNullOrEmpty(edCode.getContent())) {
                // Code and name are the only fields required in both modes. The code field gets a
                // single space as its error text, while the toast carries the message.
                String warning = String.format(getString(R.string.validate_error), getString(R.string.customer_code));
                CustomToast.showToast(getActivity(), warning, ToastType.WARNING);
                edCode.setErrorMessage(" ", true);
                return false;
            }

            //tên khách hàng
            if (MISACommon.isNullOrEmpty(edName.getContent())) {
                String warning = String.format(getString(R.string.validate_error), getString(R.string.customer_name));
                CustomToast.showToast(getActivity(), warning, ToastType.WARNING);
                edName.setErrorMessage(warning, true);
                return false;
            }

            //Kiểm tra địa chỉ emai
            if (isModeOrganization()) {
                // Buyer email and phone are checked only in organization mode, because the buyer
                // block is hidden for personal customers. Email format uses the platform's
                // Patterns.EMAIL_ADDRESS.
                if (!MISACommon.isNullOrEmpty(edEmailBuyer.getContent()) && !Patterns.EMAIL_ADDRESS.matcher(edEmailBuyer.getContent()).matches()) {
                    String warning = getString(R.string.customer_email_invalid);
                    CustomToast.showToast(getActivity(), warning, ToastType.WARNING);
                    edEmailBuyer.edtContent.setErrorMessage(warning, true);
                    return false;
                }

                if (!MISACommon.isNullOrEmpty(edPhoneBuyer.getContent()) && !MISACommon.isValidPhoneNumber(edPhoneBuyer.getContent())) {
                    String warning = getString(R.string.customer_phone_invalid);
                    CustomToast.showToast(getActivity(), warning, ToastType.WARNING);
                    edPhoneBuyer.edtContent.setErrorMessage(warning, true);
                    return false;
                }
            }

            // Receiver email and phone are checked in both modes.
            if (!MISACommon.isNullOrEmpty(edEmail.getContent()) && !Patterns.EMAIL_ADDRESS.matcher(edEmail.getContent()).matches()) {
                String warning = getString(R.string.customer_email_invalid);
                CustomToast.showToast(getActivity(), warning, ToastType.WARNING);
                edEmail.edtContent.setErrorMessage(warning, true);
                return false;
            }

            if (!MISACommon.isNullOrEmpty(edPhone.getContent()) && !MISACommon.isValidPhoneNumber(edPhone.getContent())) {
                String warning = getString(R.string.customer_phone_invalid);
                CustomToast.showToast(getActivity(), warning, ToastType.WARNING);
                edPhone.edtContent.setErrorMessage(warning, true);
                return false;
            }

            if (isModeOrganization()) {
                // Kiểm tra mã số thuế
                String taxCode = edTaxCodeOrganization.getContent().trim();
                // An empty organization tax code is not a plain failure. It opens the no-tax-code
                // confirmation and returns false, and that dialog's positive button continues
                // through validateDataV2 and onDone.
                if (MISACommon.isNullOrEmpty(taxCode)) {
                    showDialogConfirmNoTaxCode();
                    return false;
                } else {
                    // An invalid organization code fails here only when the setting is neither
                    // NoValidate nor ValidateAndPromp. In those two cases validateData passes and
                    // the done listener decides. Personal tax codes are never checked in this
                    // method.
                    if (!ValidationUtils.isValidTaxCodeOrCCCD(taxCode)
                            && typeValidateTaxCode != CommonEnum.ValidateTaxCodeEnum.NoValidate.getValue()
                            && typeValidateTaxCode != CommonEnum.ValidateTaxCodeEnum.ValidateAndPromp.getValue()) {
                        String warning = String.format(getString(R.string.tax_code_invalid_format2), taxCode);
                        CustomToast.showToast(getActivity(), warning, ToastType.WARNING);
                        edTaxCodeOrganization.setErrorMessage(warning, true);
                        return false;
                    }
                }
            }


        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
        return true;
    }

    /**
     * Kiểm tra dữ liệu khách hàng khi không có mã số thuế
     *
     * @return : true nếu dữ liệu hợp lệ
     */
    private boolean validateDataV2() {
        // Reached only from the no-tax-code dialog. It repeats the code, name, email and phone
        // checks of validateData, but skips the related unit code, identity card and tax code. It
        // marks failed email and phone fields with errorValidate instead of an inline message, and
        // gives code and name only a toast.
        try {
            //mã khách hàng
            if (MISACommon.isNullOrEmpty(edCode.getContent())) {
                String warning = String.format(getString(R.string.validate_error), getString(R.string.customer_code));
                CustomToast.showToast(getActivity(), warning, ToastType.WARNING);
                return false;
            }

            //tên khách hàng
            if (MISACommon.isNullOrEmpty(edName.getContent())) {
                String warning = String.format(getString(R.string.validate_error), getString(R.string.customer_name));
                CustomToast.showToast(getActivity(), warning, ToastType.WARNING);
                return false;
            }

            //Kiểm tra địa chỉ emai
            if (isModeOrganization()) {
                if (!MISACommon.isNullOrEmpty(edEmailBuyer.getContent()) && !Patterns.EMAIL_ADDRESS.matcher(edEmailBuyer.getContent()).matches()) {
                    String warning = getString(R.string.customer_email_invalid);
                    CustomToast.showToast(getActivity(), warning, ToastType.WARNING);
                    edEmailBuyer.errorValidate();
                    return false;
                }

                if (!MISACommon.isNullOrEmpty(edPhoneBuyer.getContent()) && !MISACommon.isValidPhoneNumber(edPhoneBuyer.getContent())) {
                    String warning = getString(R.string.customer_phone_invalid);
                    CustomToast.showToast(getActivity(), warning, ToastType.WARNING);
                    edPhoneBuyer.errorValidate();
                    return false;
                }
            }

            if (!MISACommon.isNullOrEmpty(edEmail.getContent()) && !Patterns.EMAIL_ADDRESS.matcher(edEmail.getContent()).matches()) {
                String warning = getString(R.string.customer_email_invalid);
                CustomToast.showToast(getActivity(), warning, ToastType.WARNING);
                edEmail.errorValidate();
                return false;
            }

            if (!MISACommon.isNullOrEmpty(edPhone.getContent()) && !MISACommon.isValidPhoneNumber(edPhone.getContent())) {
                String warning = getString(R.string.customer_phone_invalid);
                CustomToast.showToast(getActivity(), warning, ToastType.WARNING);
                edPhone.errorValidate();
                return false;
            }


        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
        return true;


    }

    /**
     * hàm xử lý khi click hoàn thành
     */
    private void onDone() {
        // The entity is built the same way in both cases: an update when editing, an add
        // otherwise.
        if (isEdit) {
            callServiceUpdateCustomer();
        } else {
            callServiceAddNewCustomer();
        }
    }


    /**
     * Lấy ra mã khách hàng tự sinh
     */
    private void callServiceGetCustomerCode() {
        try {
            // The request is kept in compositeSubscription alongside the other calls of this
            // fragment.
            progressDialog = MeInvoiceCommon.showProgressDialog(getActivity(), progressDialog);
            compositeSubscription.add(MeInvoiceService.getCustomerCode(new MeInvoiceService.OnResponse() {
                @Override
                public void onError(Throwable e) {
                    try {
                        if (progressDialog != null) {
                            progressDialog.dismiss();

                        }
                    } catch (Exception ex) {
                        MISACommon.handleException(ex);
                    }
                }

                @Override
                public <T> void onResponse(T result) {
                    try {
                        progressDialog.dismiss();
                        ResultEntityBase resultEntityBase = (ResultEntityBase) result;
                        // In the petrol flow currentCustomer is shown first, and then the
                        // generated code overwrites edCode, so a petrol add keeps the passed
                        // customer's other data but gets a fresh code. A null or unsuccessful
                        // result leaves edCode as it was.
                        if (isPetrol) {
                            displayDataEditMode();
                        }
                        if (resultEntityBase != null && resultEntityBase.isSuccess()) {
                            edCode.setContent(MISACommon.getStringData(resultEntityBase.getData()));
                        }
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                    }
                }
            }));
        } catch (Exception e) {
            MISACommon.handleException(e);
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
    }


    /**
     * hàm gọi service lấy cấu hình kiểm tra mã số thuế
     */
    private void callServiceGetConfigTaxCode() {
        try {
            compositeSubscription.add(MeInvoiceService.getConfigTaxCode(new MeInvoiceService.OnResponse() {
                @Override
                public <T> void onResponse(T result) {
                    try {
                        ResultEntityBase resultEntityBase = (ResultEntityBase) result;
                        // The data payload is JSON for UserConfigEntity, and its option value is
                        // parsed as an integer to compare with the ValidateTaxCodeEnum values. A
                        // missing value keeps the current setting. A non-numeric value throws
                        // NumberFormatException before the assignment, so the setting is kept then
                        // as well.
                        if (resultEntityBase.isSuccess()) {
                            UserConfigEntity userConfigEntity = MISACommon.convertJsonToObject(resultEntityBase.getData(), UserConfigEntity.class);
                            if (userConfigEntity != null && userConfigEntity.getOptionValue() != null) {
                                typeValidateTaxCode = Integer.parseInt(userConfigEntity.getOptionValue());
                            }
                        }
                    } catch (Exception ex) {
                        MISACommon.handleException(ex);
                    }
                }

                @Override
                public void onError(Throwable e) {

                }
            }));
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * hàm call service thêm khách hàng
     */
    private void callServiceAddNewCustomer() {
        try {
            // Logs the save attempt before anything else, so the event is recorded even when the
            // request later fails.
            FirebaseAnalyticsCommon.logKeyEventFirebase(getContext(), "Create_Customer_Call_Save_Service");

            // createNewCustomer gives the entity a fresh random AccountObjectID, and that ID is
            // sent for the new customer.
            CustomerEntity customerEntity = createNewCustomer();
            progressDialog = MeInvoiceCommon.showProgressDialog(getActivity(), progressDialog);
            // Runs after showDoneStatus on success. It posts OnAddUpdateCustomerDone with the add
            // flag set, then pops the back stack when the screen was opened from a list or is
            // hosted in DetailPetroleumActivity, and finishes the activity otherwise. It captures
            // the same entity instance that is serialized below.
            progressDialog.setDoneListener(() -> {
                try {
                    OnAddUpdateCustomerDone mOnAddUpdateCustomerDone = new OnAddUpdateCustomerDone();
                    mOnAddUpdateCustomerDone.setCustomerEntity(customerEntity);
                    mOnAddUpdateCustomerDone.setAdd(true);
                    EventBus.getDefault().post(mOnAddUpdateCustomerDone);
                    if (isFromList || getActivity() instanceof DetailPetroleumActivity) {
                        getParentFragmentManager().popBackStack();
                    } else {
                        getActivity().finish();
                    }
                } catch (Exception e) {
                    MISACommon.handleException(e);
                }
            });
            // The entity is serialized to JSON and wrapped in AddObjectEntity with an empty second
            // argument. The update path wraps its entity the same way.
            String addObjectText = MISACommon.convertObjectToJson(customerEntity);
            AddObjectEntity addObjectEntity = new AddObjectEntity(addObjectText, "");

            compositeSubscription.add(MeInvoiceService.addCustomer(addObjectEntity, new MeInvoiceService.OnResponse() {
                @Override
                public void onError(Throwable e) {
                    try {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                    } catch (Exception ex) {
                        MISACommon.handleException(ex);
                    }
                }

                @Override
                public <T> void onResponse(T result) {
                    try {
                        ResultEntityBase resultEntityBase = (ResultEntityBase) result;
                        if (resultEntityBase != null && resultEntityBase.isSuccess()) {
                            FirebaseAnalyticsCommon.logKeyEventFirebase(getContext(), "Create_Customer_Success");
                            //Bắn callBack
                            if (callBackSuccess != null) {
                                callBackSuccess.onCallBack(customerEntity);
                            }
                            progressDialog.showDoneStatus();
                            if (isPetrol) {
                                CustomToast.showToast(getActivity(), getString(R.string.show_toast_save_customer), ToastType.SUCCESS);
                            }
                        } else {
                            progressDialog.dismiss();


                            //Phản hồi từ server
                            if (resultEntityBase != null && !resultEntityBase.isSuccess()
                                    && !(MISACommon.isNullOrEmpty(resultEntityBase.getData()))) {
                                CustomToast.showToast(getActivity(), getString(R.string.customer_code_exist), ToastType.WARNING);
                            }
                        }
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                    }
                }
            }));
        } catch (Exception e) {
            MISACommon.handleException(e);
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
    }

    /**
     * hàm gọi kiểm tra update thông tin khách hàng
     */
    private void callServiceUpdateCustomer() {
        try {
            FirebaseAnalyticsCommon.logKeyEventFirebase(getContext(), "Update_Customer_Call_Save_Service");

            CustomerEntity customerEntity = createNewCustomer();
            // The update reuses createNewCustomer, then replaces its random ID with the stored
            // AccountObjectID, adds the inactive switch and raises the edit version by one. For
            // example, a customer loaded with editversion 3 is sent with 4. currentCustomer is
            // expected to be set whenever isEdit is true.
            customerEntity.setAccountObjectID(currentCustomer.getAccountObjectID());
            customerEntity.setInactive(switchInactive.isChecked());
            customerEntity.setEditversion(customerEntity.getEditversion() + 1);


            progressDialog = MeInvoiceCommon.showProgressDialog(getActivity(), progressDialog);
            progressDialog.setDoneListener(new CustomProgressDialog.DoneListener() {
                @Override
                public void onDone() {
                    try {
                        OnAddUpdateCustomerDone mOnAddUpdateCustomerDone = new OnAddUpdateCustomerDone();
                        mOnAddUpdateCustomerDone.setCustomerEntity(customerEntity);

                        // The event is posted without calling setAdd, and the fragment is popped
                        // instead of finishing the activity, unlike the add path.
                        EventBus.getDefault().post(mOnAddUpdateCustomerDone);
                        getFragmentManager().popBackStack();
                    } catch (Exception ex) {
                        MISACommon.handleException(ex);
                    }
                }
            });


            String addObjectText = MISACommon.convertObjectToJson(customerEntity);
            AddObjectEntity addObjectEntity = new AddObjectEntity(addObjectText, "");
            compositeSubscription.add(MeInvoiceService.updateCustomer(addObjectEntity, new MeInvoiceService.OnResponse() {
                @Override
                public void onError(Throwable e) {
                    try {
                        progressDialog.dismiss();

                    } catch (Exception ex) {
                        MISACommon.handleException(ex);

                    }
                }

                @Override
                public <T> void onResponse(T result) {
                    try {
                        ResultEntityBase resultEntityBase = (ResultEntityBase) result;
                        if (resultEntityBase != null && resultEntityBase.isSuccess()) {
                            FirebaseAnalyticsCommon.logKeyEventFirebase(getContext(), "Update_Customer_Success");

                            // No callback and no toast on a successful update; only the done
                            // status, whose listener then posts the event.
                            progressDialog.showDoneStatus();
                        } else {

                            progressDialog.dismiss();

                            // Same handling as the add path: a failure carrying data is shown as a
                            // duplicate customer code.
                            if (resultEntityBase != null && !resultEntityBase.isSuccess()
                                    && !MISACommon.isNullOrEmpty(resultEntityBase.getData())) {
                                //Phản hồi từ server
                                CustomToast.showToast(getActivity(), getString(R.string.customer_code_exist), ToastType.WARNING);
                            }
                        }
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                        progressDialog.dismiss();

                    }
                }
            }));

        } catch (Exception exception) {
            MISACommon.handleException(exception);
            progressDialog.dismiss();

        }
    }

    /**
     * Starts the capture activity. Its result comes back through activityResultLauncher.
     */
    private void scanIdentityCard() {
        activityResultLauncher.launch(new Intent(getActivity(), CaptureIdentityCardActivity.class));
    }


    /**
     * Name, address and identity card are overwritten in either mode, even though the identity
     * card row is visible only in personal mode.
     */
    private void onScanIdentityCardSuccess(IdentifyCardResponse identifyCardResponse) {
        edName.setContent(identifyCardResponse.getName());
        edAddress.setContent(identifyCardResponse.getAddress());
        edIdentificationCard.setContent(identifyCardResponse.getId());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Only the contact pick (request code 1234) is handled here; the identity card scan
            // uses the registered launcher.
            if (requestCode == 1234) {
                try {
                    Uri uri = data.getData();
                    if (uri != null) {
                        processDataFromContact(uri);
                    }
                } catch (Exception ex) {
                    MISACommon.handleException(ex);
                }

            }
        }
    }


    private void processDataFromContact(Uri getContactUri) {
        try {

            Cursor getContacts = getActivity().getContentResolver().query(getContactUri, null, null, null, null);
            // Each lookup in this method uses the first matching row only. The display name always
            // fills the receiver and, in personal mode, the customer name too.
            if (getContacts.moveToFirst()) {
                String getName = getContacts.getString(getContacts.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                edReceiver.setContent(getName);
                if (!isModeOrganization()) {
                    edName.setContent(MISACommon.getStringData(getName));
                }
                // The contact _ID is the key for the phone, organization, postal and email queries
                // that follow, each filtered by contact_id.
                String contactIds = getContacts.getString(getContacts.getColumnIndex(ContactsContract.Contacts._ID));
                String[] contactWhereParams = new String[]{contactIds};
                Cursor getPhoneNumCur = getActivity().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, "contact_id = ?", contactWhereParams, null);

                int getPhoneNumIdx = getPhoneNumCur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                // The first phone number of the contact replaces edPhone. A contact with no phone
                // leaves the field as it was.
                if (getPhoneNumCur.moveToFirst()) {
                    String strPhoneNum = getPhoneNumCur.getString(getPhoneNumIdx);
                    edPhone.setContent(strPhoneNum);
                }
                getPhoneNumCur.close();
                if (isModeOrganization()) {
                    // Organization rows live in the generic Data table, so the query filters by
                    // both the contact id and the organization MIME type. When an organization is
                    // found, it replaces the customer name in organization mode.
                    String orgWhere = ContactsContract.Data.CONTACT_ID + " = ? AND " + ContactsContract.Data.MIMETYPE + "= ?";
                    String[] orgWhereParams = new String[]{contactIds,
                        ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE};
                    Cursor cOrg = getActivity().getContentResolver().query(ContactsContract.Data.CONTENT_URI,
                            null, orgWhere, orgWhereParams, null);
                    if (cOrg.moveToFirst()) {
                        String strCompany = cOrg.getString(cOrg.getColumnIndex(ContactsContract.CommonDataKinds.Organization.DATA));
                        edName.setContent(MISACommon.getStringData(strCompany));
                    }
                    cOrg.close();
                }


                Cursor cAddress = getActivity().getContentResolver().query(ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_URI,
                        null, "contact_id = ?", contactWhereParams, null);

                // Only the street part of the first postal address is used for the address field.
                if (cAddress.moveToFirst()) {
                    String address = cAddress.getString(cAddress.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.STREET));
                    edAddress.setContent(MISACommon.getStringData(address));
                }
                cAddress.close();

                Cursor cEmail = getActivity().getContentResolver().query(ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                        null, "contact_id = ?", contactWhereParams, null);
                // The first email address of the contact replaces edEmail, and the other addresses
                // are ignored.
                if (cEmail.moveToFirst()) {
                    String email = cEmail.getString(cEmail.getColumnIndex(ContactsContract.CommonDataKinds.Email.ADDRESS));
                    edEmail.setContent(MISACommon.getStringData(email));
                }
                cEmail.close();

            }
            getContacts.close();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }

    }


    private void showDialogConfirmNoTaxCode() {
        try {
            WarningNoTaxcodeDialog.newInstance(false, new WarningNoTaxcodeDialog.DialogListener() {
                @Override
                public void clickPositive() {
                    // Positive runs the lighter validateDataV2 and then saves without a tax code.
                    // Negative leaves the form as it is, so the user can enter one.
                    if (validateDataV2()) {
                        onDone();
                    }
                }

                @Override
                public void clickNegative() {

                }
            }).show(getChildFragmentManager());
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    // Hiển thị dialog cảnh báo sai mã số thuế
    private void showDialogWarningTaxCode() {
        try {
            DialogYesNo.newInstance(
                    new MessageForWarningDialogEntity(getString(R.string.warning_tax_code)),
                    new DialogYesNo.DialogListener() {

                        @Override
                        public void clickPositive() {
                            // Reached only for an invalid organization tax code under
                            // ValidateAndPromp. Confirming saves without further checks, since
                            // validateData has already passed.
                            onDone();
                        }

                        @Override
                        public void clickNegative() {
                        }
                    }).show(getChildFragmentManager());
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * hàm tạo dữ liệu khách hàng
     *
     * @return : đối tượng khách hàng
     */
    private CustomerEntity createNewCustomer() {
        CustomerEntity customerEntity = new CustomerEntity();
        try {
            // Every call gets a new random AccountObjectID; callServiceUpdateCustomer overwrites
            // it with the stored one.
            customerEntity.setAccountObjectID(UUID.randomUUID().toString());
            customerEntity.setAccountObjectCode(MISACommon.getStringData(edCode.getContent()));

            if (isModeOrganization()) {
                customerEntity.setAccountObjectTaxCode(MISACommon.getStringData(edTaxCodeOrganization.getContent()));
            } else {
                customerEntity.setAccountObjectTaxCode(MISACommon.getStringData(edTaxCodePersonal.getContent()));
            }

            customerEntity.setAccountObjectName(MISACommon.getStringData(edName.getContent()));
            customerEntity.setAccountObjectAddress(MISACommon.getStringData(edAddress.getContent()));
            customerEntity.setAccountObjectBankAccount(MISACommon.getStringData(edBankAccount.getContent()));
            customerEntity.setAccountObjectBankName(MISACommon.getStringData(edBank.getContent()));
            customerEntity.setAccountObjectBankBranchName(MISACommon.getStringData(edBankBranch.getContent()));
            customerEntity.setInvoiceReceiverName(MISACommon.getStringData(edReceiver.getContent()));
            customerEntity.setInvoiceReceiverEmail(MISACommon.getStringData(edEmail.getContent()));
            customerEntity.setInvoiceReceiverMobile(MISACommon.getStringData(edPhone.getContent()));
            // 0 for organization and 1 for personal, following the current mode and not the type
            // stored on currentCustomer.
            customerEntity.setAccountObjectType(isModeOrganization() ? 0 : 1);

            // Identity fields are first copied from currentCustomer. The mode branch below then
            // replaces the ones its layout shows: organization replaces only the related unit
            // code, and personal replaces identification, citizen ID and passport. So switching an
            // existing personal customer to organization still sends its stored identity numbers.
            if(currentCustomer != null){
                customerEntity.setIdentificationNumber(currentCustomer.getIdentificationNumber());
                customerEntity.setCitizenIDNumber(currentCustomer.getCitizenIDNumber());
                customerEntity.setPassportNumber(currentCustomer.getPassportNumber());
                customerEntity.setRelatedUnitCode(currentCustomer.getRelatedUnitCode());
            }


            if (isModeOrganization()) {
                // Buyer fields are read as they are, with null turned into an empty string.
                // Personal mode leaves the buyer fields unset.
                customerEntity.setBuyerName(edReceiverBuyer.getContent() != null ? edReceiverBuyer.getContent() : "");
                customerEntity.setBuyerEmail(edEmailBuyer.getContent() != null ? edEmailBuyer.getContent() : "");
                customerEntity.setBuyerMobile(edPhoneBuyer.getContent() != null ? edPhoneBuyer.getContent() : "");
                customerEntity.setRelatedUnitCode(MISACommon.getStringData(edRelatedUnitCode.getContent()));
            } else {
                // The identity card field feeds both IdentificationNumber and CitizenIDNumber;
                // only the citizen ID goes through getStringData.
                customerEntity.setIdentificationNumber(edIdentificationCard.getContent());
                customerEntity.setPassportNumber(MISACommon.getStringData(edPassportNumber.getContent()));
                customerEntity.setCitizenIDNumber(MISACommon.getStringData(edIdentificationCard.getContent()));
            }

            if (currentCustomer != null) {
                // Carries the stored edit version; callServiceUpdateCustomer increments it before
                // sending.
                customerEntity.setEditversion(currentCustomer.getEditversion());
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
        return customerEntity;
    }

    /**
     * hàm hiển thị dữ liệu khách hàng ở chế độ sửa
     */
    private void displayDataEditMode() {
        try {
            if (currentCustomer != null) {

                // The mode is set before filling, so the right fields are visible.
                // chooseOrganization also writes the same type back into currentCustomer.
                if (currentCustomer.getAccountObjectType() == 0) {
                    //Chế độ công ty
                    chooseOrganization(true);
                } else {
                    chooseOrganization(false);
                }
                // The identity card field is filled from MISAUtils.Companion.getValidString
                // applied to the citizen ID and the identification number.
                edIdentificationCard.setContent(MISAUtils.Companion.getValidString(currentCustomer.getCitizenIDNumber(), currentCustomer.getIdentificationNumber()));
                edRelatedUnitCode.setText(MISACommon.getStringData(currentCustomer.getRelatedUnitCode()));
                edPassportNumber.setContent(MISACommon.getStringData(currentCustomer.getPassportNumber()));
                // Both tax code fields get the stored code, so it stays in place whichever mode
                // the user switches to.
                edTaxCodeOrganization.setText(MISACommon.getStringData(currentCustomer.getAccountObjectTaxCode()));
                edTaxCodePersonal.setContent(MISACommon.getStringData(currentCustomer.getAccountObjectTaxCode()));
                edCode.setContent(MISACommon.getStringData(currentCustomer.getAccountObjectCode()));
                edName.setContent(MISACommon.getStringData(currentCustomer.getAccountObjectName()));
                edAddress.setContent(MISACommon.getStringData(currentCustomer.getAccountObjectAddress()));
                edBankAccount.setContent(MISACommon.getStringData(currentCustomer.getAccountObjectBankAccount()));
                edBank.setContent(MISACommon.getStringData(currentCustomer.getAccountObjectBankName()));
                if (!MISACommon.isNullOrEmpty(currentCustomer.getAccountObjectBankName())) {
                    ivArrowBank.setVisibility(View.VISIBLE);
                }
                edBankBranch.setContent(MISACommon.getStringData(currentCustomer.getAccountObjectBankBranchName()));
                edReceiver.setContent(MISACommon.getStringData(currentCustomer.getInvoiceReceiverName()));
                edEmail.setContent(MISACommon.getStringData(currentCustomer.getInvoiceReceiverEmail()));
                edPhone.setContent(MISACommon.getStringData(currentCustomer.getInvoiceReceiverMobile()));

                edReceiverBuyer.setContent(MISACommon.getStringData(currentCustomer.getBuyerName()));
                edEmailBuyer.setContent(MISACommon.getStringData(currentCustomer.getBuyerEmail()));
                edPhoneBuyer.setContent(MISACommon.getStringData(currentCustomer.getBuyerMobile()));
                // The inactive switch is restored here and read back only by
                // callServiceUpdateCustomer.
                switchInactive.setChecked(currentCustomer.isInactive());

            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Khi thay đổi thông tin khách hàng thực nhân / pháp nhân - chuyển dữ liệu MST/ Số CMT
     */
    private void changeModeTypeCustomer() {
        try {
            // Called after chooseOrganization has set the new mode, so it copies from the field
            // being hidden into the field being shown. For example, a personal tax code typed as
            // 0101 is moved into the organization field when switching to organization.
            if (isModeOrganization()) {
                edTaxCodeOrganization.setText(edTaxCodePersonal.getContent());
            } else {
                edTaxCodePersonal.setContent(edTaxCodeOrganization.getContent());
            }
            displayViewByCustomerType();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void onDestroy() {
        try {
            super.onDestroy();
            // Pairs with the registration in initView.
            EventBus.getDefault().unregister(this);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Nhận sự kiện trả về sau khi thử lại hết phiên đăng nhập
     */
    @Subscribe
    public void onEvent(OnReLoginSuccess onReLoginSuccess) {
        try {
            // This handler only closes the shared progress dialog. Any request that was waiting on
            // the re-login is not restarted here.
            if(progressDialog != null){
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }


    /**
     * hàm xử lý quyền truy cập vào danh bạ
     *
     * @param requestCode  : mã code
     * @param permissions  : quyền truy cập
     * @param grantResults : kết quả
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the contacts request (111) is handled. When the first result is granted, the picker
        // opens right away with request 1234, continuing the tap that asked for permission. A
        // denial does nothing.
        if (requestCode == 111) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                startActivityForResult(intent, 1234);
            }
        }
    }
}
