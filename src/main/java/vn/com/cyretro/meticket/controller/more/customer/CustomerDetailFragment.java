/*
 * Shows one customer's details and lets the user call, text, email, map, edit or delete that
 * customer. A factory sets the customer entity and flags before the fragment is shown. initView
 * then fills the views through initData and attaches click and scroll listeners through
 * initListener. Editing opens AddEditCustomerFragment in the hosting CustomerActivity; when an
 * OnAddUpdateCustomerDone event arrives on EventBus, its entity replaces the current one and the
 * views are refilled. Deleting goes through a permission check, a yes/no dialog and a service
 * call, and on success posts EventDeleteCustomer and pops this fragment; EventBus registration
 * starts in initView and ends in onDestroy.
 */
package vn.com.cyretro.meticket.controller.more.customer;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.base.BaseFragment;
import vn.com.cyretro.meticket.base.BaseItem;
import vn.com.cyretro.meticket.common.CommonEnum;
import vn.com.cyretro.meticket.common.ContextCommon;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.common.PermissionUtil;
import vn.com.cyretro.meticket.customview.AvatarView;
import vn.com.cyretro.meticket.customview.CustomEditText;
import vn.com.cyretro.meticket.customview.CustomToast;
import vn.com.cyretro.meticket.customview.dialog.DialogYesNo;
import vn.com.cyretro.meticket.customview.dialog.ListBottomDialog;
import vn.com.cyretro.meticket.entity.CustomerEntity;
import vn.com.cyretro.meticket.entity.DeleteObjectEntity;
import vn.com.cyretro.meticket.entity.InvoiceEntity;
import vn.com.cyretro.meticket.entity.MessageForWarningDialogEntity;
import vn.com.cyretro.meticket.entity.OptionTypeInvoice;
import vn.com.cyretro.meticket.entity.RequestDelete;
import vn.com.cyretro.meticket.entity.ResultEntityBase;
import vn.com.cyretro.meticket.enums.ToastType;
import vn.com.cyretro.meticket.event.EventDeleteCustomer;
import vn.com.cyretro.meticket.event.OnAddUpdateCustomerDone;
import vn.com.cyretro.meticket.service.MeInvoiceService;

public class CustomerDetailFragment extends BaseFragment {

    /**
     * The customer being shown, set by a factory before the view exists and replaced by onEvent
     * after an edit; the listeners read this field when clicked, so they always use the latest
     * entity.
     */
    private CustomerEntity customerEntity;
    /**
     * When true, initView hides the edit icon with INVISIBLE, which keeps its space in the header;
     * it takes effect only if set before initView runs, either by the invoice factory or by
     * setGoneEdit.
     */
    private boolean goneEdit = false;
    /**
     * Passed unchanged to AddEditCustomerFragment when editing; nothing else in this fragment
     * reads it.
     */
    private boolean isChooseMode;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.ivEdit)
    ImageView ivEdit;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvCustomerName)
    TextView tvCustomerName;
    @BindView(R.id.lnDebt)
    LinearLayout lnDebt;
    @BindView(R.id.tvDebt)
    TextView tvDebt;
    @BindView(R.id.ivCall)
    ImageView ivCall;
    @BindView(R.id.ivSendMail)
    ImageView ivSendMail;
    @BindView(R.id.ivSendSms)
    ImageView ivSendSms;
    @BindView(R.id.ivLocation)
    ImageView ivLocation;
    @BindView(R.id.tvTaxCode)
    TextView tvTaxCode;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvBankAccount)
    CustomEditText tvBankAccount;
    @BindView(R.id.tvBank)
    CustomEditText tvBank;
    @BindView(R.id.tvBranch)
    CustomEditText tvBranch;
    @BindView(R.id.tvContractReceiver)
    CustomEditText tvContractReceiver;
    @BindView(R.id.tvEmail)
    CustomEditText tvEmail;
    @BindView(R.id.tvPhone)
    CustomEditText tvPhone;
    @BindView(R.id.ivAvatar)
    AvatarView ivAvatar;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;

    /**
     * Lắng nghe sự kiện sửa thông tin khách hàng
     */
    private View.OnClickListener editListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            editCustomer();
        }
    };
    /**
     * Lắng nghe sự kiện đóng màn hình
     */
    private View.OnClickListener backListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                MISACommon.disableView(v);
                getFragmentManager().popBackStack();
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }
    };
    /**
     * sự kiện gọi điện
     */
    private View.OnClickListener callListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                MISACommon.disableView(v);
                // A null or empty mobile number shows a warning toast instead of starting the
                // dialer. ACTION_DIAL only opens the dialer with the number filled in and does not
                // place the call itself.
                if (MISACommon.isNullOrEmpty(customerEntity.getInvoiceReceiverMobile()))
                    CustomToast.showToast(getActivity(), getString(R.string.customer_phone_empty), ToastType.WARNING);
                else {
                    String phone = customerEntity.getInvoiceReceiverMobile();
                    // Uri.fromParts encodes the number as the scheme-specific part, so characters
                    // such as '#' are escaped rather than read as URI syntax.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone, null));
                    startActivity(intent);
                }
            } catch (Exception ex) {
                MISACommon.handleException(ex);
            }
        }
    };
    /**
     * Lắng nghe sự kiện gửi email
     */
    private View.OnClickListener mailListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                MISACommon.disableView(v);
                // An empty email returns early after the warning toast, so no intent is built.
                if (MISACommon.isNullOrEmpty(customerEntity.getInvoiceReceiverEmail())) {
                    CustomToast.showToast(getActivity(), getString(R.string.customer_email_empty), ToastType.WARNING);
                    return;
                }
                // ACTION_SENDTO with a mailto: URI limits handlers to email apps; the chooser
                // shows the picker under the send-email title each time.
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + customerEntity.getInvoiceReceiverEmail()));
                startActivity(Intent.createChooser(intent, getString(R.string.title_send_email)));
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }
    };
    /**
     * Lắng nghe sự kiện gửi sms
     */
    private View.OnClickListener smsListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                MISACommon.disableView(v);
                // Uses the same mobile field and the same empty-number warning as the call action.
                if (MISACommon.isNullOrEmpty(customerEntity.getInvoiceReceiverMobile())) {
                    CustomToast.showToast(getActivity(), getString(R.string.customer_phone_empty), ToastType.WARNING);
                    return;
                }

                // ACTION_SENDTO with an smsto: URI opens a messaging app addressed to the number.
                Uri uri = Uri.parse("smsto:" + customerEntity.getInvoiceReceiverMobile());
                Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
                startActivity(intent);
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }
    };
    /**
     * lắng nghe sự kiện chọn option sửa, xóa
     */
    private ListBottomDialog.ISelectedListener selectedListener = new ListBottomDialog.ISelectedListener() {
        @Override
        public void selectedItem(BaseItem object) {
            try {
                // Only OptionTypeInvoice items are handled. The mode is matched against the EDIT
                // and DELETE values that getListItemModifyTypeInvoice used to build the list, and
                // any other item or mode is ignored.
                if (object instanceof OptionTypeInvoice) {
                    OptionTypeInvoice optionTypeInvoice = (OptionTypeInvoice) object;
                    if (optionTypeInvoice.getMode() == CommonEnum.ModeOptionEnum.EDIT.getValue()) {
                        editCustomer();
                    } else if (optionTypeInvoice.getMode() == CommonEnum.ModeOptionEnum.DELETE.getValue()) {
                        onDelete();
                    }
                }
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }
    };
    /***
     * Lắng nghe sự kiện click vào location (địa chỉ)
     */
    private View.OnClickListener locationListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                MISACommon.disableView(v);
                // Checks the raw address for emptiness, and the Uri below is built from it through
                // getStringData.
                if (MISACommon.isNullOrEmpty(customerEntity.getAccountObjectAddress())) {
                    CustomToast.showToast(getActivity(), getString(R.string.customer_address_empty), ToastType.WARNING);
                    return;
                }
                // geo:0,0?q= asks a map app to search for the query text. Uri.encode escapes
                // spaces and commas, so "1 A Street, B City" becomes
                // "1%20A%20Street%2C%20B%20City" and is not read as coordinates.
                Uri gmmIntentUri = Uri.parse("geo:0,0?q=" + Uri.encode(MISACommon.getStringData(customerEntity.getAccountObjectAddress())));
                startActivity(new Intent(Intent.ACTION_VIEW, gmmIntentUri));
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }
    };

    /**
     * gọi service xóa khách hàng
     */
    private void callServiceDelete(RequestDelete requestDelete) {
        // The delete request runs asynchronously and reports back through OnResponse; its
        // subscription is kept in the inherited compositeSubscription with the fragment's other
        // requests.
        try {
            compositeSubscription.add(MeInvoiceService.deleteCustomerOrInventory(requestDelete, new MeInvoiceService.OnResponse() {
                @Override
                public void onError(Throwable ex) {
                    try {
                        // A failed call only shows a generic error toast; the fragment stays open.
                        CustomToast.showToast(getContext(), getString(R.string.error), ToastType.ERROR);
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }

                @Override
                public <T> void onResponse(T response) {
                    try {
                        // The response is cast to ResultEntityBase. Any other type throws
                        // ClassCastException, which the catch below passes to handleException.
                        ResultEntityBase resultEntityBase = (ResultEntityBase) response;
                        /*Nếu bị lỗi => hiển thị cảnh báo*/
                        if (!resultEntityBase.isSuccess()) {
                            /*Kiểm tra thông báo*/
                            if (resultEntityBase.getErrorCode() != null && resultEntityBase.getErrorCode().size() > 0) {
                                // Only the first error code is inspected. AroseInvoice produces a
                                // warning that names the customer by its account object code; any
                                // other failure code shows nothing and leaves the screen as it is.
                                if (resultEntityBase.getErrorCode().get(0).equalsIgnoreCase("AroseInvoice")) {
                                    CustomToast.showToast(getContext(), String.format(getString(R.string.arose_customer_inventory), customerEntity.getAccountObjectCode()), ToastType.WARNING);
                                }
                            }
                        }

                        // The deletion event is posted before the pop, so other EventBus
                        // subscribers learn of it while this fragment closes.
                        if (resultEntityBase.isSuccess()) {
                            EventBus.getDefault().post(new EventDeleteCustomer());
                            CustomToast.showToast(getContext(), getString(R.string.delete_customer_suceess), ToastType.SUCCESS);
                            getFragmentManager().popBackStack();
                        }
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }
            }));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * khởi tạo màn sửa thông tin khách hàng
     */
    private void editCustomer() {
        try {
            // Stops without opening the editor when the permission check fails.
            if (!PermissionUtil.isEditCustomer(getContext(), true))
                return;

            // Passes true, the current entity and isChooseMode. getActivity is cast to
            // CustomerActivity, so the fragment must be hosted by that activity or the cast throws
            // and is caught below.
            AddEditCustomerFragment fragment = AddEditCustomerFragment
                    .newInstance(true, customerEntity, isChooseMode);
            ((CustomerActivity) getActivity()).addFragment(fragment);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * tạo request delete
     */
    private RequestDelete genRequestDelete(String accountObjectID) {
        try {
            // The ID is wrapped in a one-item list because DeleteObjectEntity takes a list of IDs.
            List<String> listCustomerID = new ArrayList<>();
            listCustomerID.add(accountObjectID);

            DeleteObjectEntity deleteObjectEntity = new DeleteObjectEntity("AccountObject", listCustomerID, "AccountObjectID");

            // The entity is serialised with Gson, and the JSON string is what RequestDelete
            // carries.
            Gson gson = new Gson();
            return new RequestDelete(gson.toJson(deleteObjectEntity));
        } catch (Exception e) {
            MISACommon.handleException(e);
            // On failure this returns null, and onDelete passes that null on to the confirm dialog
            // and then to the service call.
            return null;
        }
    }

    /***
     * Hàm gán dữ liệu cho khách hàng lên UI
     */
    private void initData() {
        try {
            // The tax code row is hidden when the code is empty, so the format label is not shown
            // alone; its text is still set below.
            if (!MISACommon.isNullOrEmpty(MISACommon.getStringData(customerEntity.getAccountObjectTaxCode())))
                tvTaxCode.setVisibility(View.VISIBLE);
            else tvTaxCode.setVisibility(View.GONE);

            // The same name goes to the header title and to the body. initListener later shows the
            // title only when the body name is off screen.
            tvTitle.setText(MISACommon.getStringData(customerEntity.getAccountObjectName()));
            tvCustomerName.setText(MISACommon.getStringData(customerEntity.getAccountObjectName()));
            tvTaxCode.setText(String.format(getString(R.string.customer_tax_code_format), MISACommon.getStringData(customerEntity.getAccountObjectTaxCode())));
            tvAddress.setText(MISACommon.getStringData(customerEntity.getAccountObjectAddress()));
            tvBankAccount.setContent(MISACommon.getStringData(customerEntity.getAccountObjectBankAccount()));
            tvBank.setContent(MISACommon.getStringData(customerEntity.getAccountObjectBankName()));
            tvBranch.setContent(MISACommon.getStringData(customerEntity.getAccountObjectBankBranchName()));
            tvContractReceiver.setContent(MISACommon.getStringData(customerEntity.getInvoiceReceiverName()));
            tvEmail.setContent(MISACommon.getStringData(customerEntity.getInvoiceReceiverEmail()));
            tvPhone.setContent(MISACommon.getStringData(customerEntity.getInvoiceReceiverMobile()));
            // The avatar text comes from the raw name, and its color from the account object ID
            // through ContextCommon.
            ivAvatar.setTextAvatar(customerEntity.getAccountObjectName(),
                    ContextCommon.getUserAvatarColor(customerEntity.getAccountObjectID(), getContext()));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Hàm khởi tạo listener
     */
    private void initListener() {
        try {
            ivBack.setOnClickListener(backListener);
            ivEdit.setOnClickListener(editListener);
            ivCall.setOnClickListener(callListener);
            ivSendMail.setOnClickListener(mailListener);
            ivSendSms.setOnClickListener(smsListener);
            ivLocation.setOnClickListener(locationListener);

            // Each scroll re-checks whether tvCustomerName is on screen. While it is, the header
            // title is INVISIBLE, so the name never appears twice at once.
            scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                @Override
                public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    if (MISACommon.isVisibleViewInScrollview(scrollView, tvCustomerName)) {
                        tvTitle.setVisibility(View.INVISIBLE);
                    } else {
                        tvTitle.setVisibility(View.VISIBLE);
                    }
                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * khơi tạo fragment
     */
    public static CustomerDetailFragment newInstance(CustomerEntity customerEntity, boolean isChooseMode) {
        // Fields are set directly on the new instance; goneEdit keeps its false default, so the
        // edit icon shows.
        CustomerDetailFragment customerDetailFragment = new CustomerDetailFragment();
        customerDetailFragment.customerEntity = customerEntity;
        customerDetailFragment.isChooseMode = isChooseMode;
        return customerDetailFragment;
    }

    /**
     * sự kiện xóa khách hàng
     */
    private void onDelete() {
        try {
            // Checks permission first, then that a customer exists, before building the request
            // and showing the confirmation.
            if (!PermissionUtil.isDeleteCustomer(getContext(), true))
                return;

            if (customerEntity != null) {
                showDialogConfirmDelete(genRequestDelete(customerEntity.getAccountObjectID()));
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * hiện thị dialog xác nhận xóa khách hàng
     */
    private void showDialogConfirmDelete(RequestDelete requestDelete) {
        try {
            // The request is built before the dialog opens. Only the positive button sends it, and
            // the negative button does nothing.
            DialogYesNo.newInstance(new MessageForWarningDialogEntity(getString(R.string.confirm_delete_customer))
                    , new DialogYesNo.DialogListener() {
                        @Override
                        public void clickNegative() {
                        }

                        @Override
                        public void clickPositive() {
                            callServiceDelete(requestDelete);
                        }
                    }).show(getFragmentManager());
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Hiển thị option sửa, xóa
     */
    private void showOptionDialog() {
        try {
            // Shown on the child fragment manager; the chosen option comes back through
            // selectedListener.
            ListBottomDialog listBottomDialog = ListBottomDialog.newInstance(null, selectedListener);
            listBottomDialog.setListData(getListItemModifyTypeInvoice());
            listBottomDialog.show(getChildFragmentManager(), "");
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * thêm các option sửa, xóa cho dialog
     */
    public List<BaseItem> getListItemModifyTypeInvoice() {
        // Always returns a list. If building an item throws, the list is returned with only the
        // items added before the failure.
        List<BaseItem> list = new ArrayList<>();
        try {
            list.add(new OptionTypeInvoice(CommonEnum.ModeOptionEnum.EDIT.getValue(), getString(R.string.edit), R.drawable.ic_sua_vector));
            list.add(new OptionTypeInvoice(CommonEnum.ModeOptionEnum.DELETE.getValue(), getString(R.string.delete), R.drawable.ic_delete_gray));
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
        return list;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_customer_detail;
    }

    @Override
    public String getTAG() {
        return CustomerDetailFragment.class.getSimpleName();
    }

    @Override
    public void initView(View view) {
        try {
            // When no customer was supplied, the fragment asks to be popped off the back stack.
            if (customerEntity == null)
                getFragmentManager().popBackStack();

            ButterKnife.bind(view);
            // Registered here and unregistered in onDestroy, so edit events reach onEvent for as
            // long as the fragment exists.
            EventBus.getDefault().register(this);

            // INVISIBLE rather than GONE keeps the header layout unchanged.
            if (goneEdit) {
                ivEdit.setVisibility(View.INVISIBLE);
            }

            initData();
            initListener();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * nhận publish sửa mới khách hàng
     */
    @Subscribe
    public void onEvent(final OnAddUpdateCustomerDone event) {
        try {
            // Events without an entity are ignored. Otherwise the new entity replaces the shown
            // one, and initData repaints every field, including the title and avatar. With the
            // default thread mode, this runs on whichever thread posts the event.
            if (event == null || event.getCustomerEntity() == null)
                return;

            customerEntity = event.getCustomerEntity();
            // gán dữ liệu hiển thị lên giao diện
            initData();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onBackPressed() {

    }

    /**
     * Click handling for these two views is attached by the view binding class. ivMore opens the
     * edit/delete sheet, and tvStock only shows a warning toast.
     */
    @OnClick({R.id.ivMore, R.id.tvStock})
    public void onClick(View view) {
        MISACommon.disableView(view);
        switch (view.getId()) {
            case R.id.ivMore:
                showOptionDialog();
                break;
            case R.id.tvStock:
                CustomToast.showToast(getContext(), getString(R.string.development), ToastType.WARNING);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        try {
            // super.onDestroy runs first; unregistering afterwards stops further edit events from
            // reaching this fragment.
            super.onDestroy();
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Builds the detail view from an invoice. The customer comes from genCustomerByInvoice, and
     * goneEdit hides the edit icon. With a null invoice both stay unset, so initView pops the
     * fragment because the entity is null.
     */
    public static CustomerDetailFragment newInstance(InvoiceEntity invoiceEntity) {
        CustomerDetailFragment customerDetailFragment = new CustomerDetailFragment();
        // đánh dấu không cho sửa
        if (invoiceEntity != null) {
            customerDetailFragment.customerEntity = invoiceEntity.genCustomerByInvoice();
            customerDetailFragment.goneEdit = true;
        }
        return customerDetailFragment;
    }

    public boolean isGoneEdit() {
        return goneEdit;
    }

    /**
     * Must be called before the fragment's view is created, because initView reads the flag only
     * once.
     */
    public void setGoneEdit(boolean goneEdit) {
        this.goneEdit = goneEdit;
    }
}
