/*
 * Shows one customer's details taken from an invoice, and offers dial, email and SMS actions that
 * use the customer's invoice-receiver contact. newInstance stores the invoice and a customer built
 * from it. initView then binds the views, registers with EventBus, fills the fields through
 * initData and attaches the click listeners. initData prefers the invoice's values while the
 * invoice is set. An OnAddUpdateCustomerDone event that carries a customer replaces the customer,
 * clears the invoice and re-runs initData, so the screen shows the updated customer. The EventBus
 * registration in initView is paired with the unregister in onDestroy.
 */
package vn.com.cyretro.meticket.controller.more.customer;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.base.BaseFragment;
import vn.com.cyretro.meticket.common.ContextCommon;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.customview.AvatarView;
import vn.com.cyretro.meticket.customview.CustomEditText;
import vn.com.cyretro.meticket.customview.CustomToast;
import vn.com.cyretro.meticket.entity.CustomerEntity;
import vn.com.cyretro.meticket.entity.InvoiceEntity;
import vn.com.cyretro.meticket.enums.ToastType;
import vn.com.cyretro.meticket.event.OnAddUpdateCustomerDone;

/**
 * CustomerDetailByInvoiceFragment: Màn hình chi tiết khách hàng
 */
public class CustomerDetailByInvoiceFragment extends BaseFragment {
    /**
     * The fields from here down to tvStock are filled by resource id in the generated binding
     * class. They must stay non-private so that class can assign them, and each id must exist in
     * the layout with a matching view type.
     */
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvCustomerName)
    TextView tvCustomerName;
    @BindView(R.id.ivAvatar)
    AvatarView ivAvatar;
    @BindView(R.id.tvAddressHeader)
    TextView tvAddressHeader;
    @BindView(R.id.tvTaxCodeHeader)
    TextView tvTaxCodeHeader;
    @BindView(R.id.lnCall)
    LinearLayout lnCall;
    @BindView(R.id.lnEmail)
    LinearLayout lnEmail;
    @BindView(R.id.lnSms)
    LinearLayout lnSms;
    @BindView(R.id.lnHistory)
    LinearLayout lnHistory;
    /**
     * The CustomEditText fields are filled with setContent, while the header and name TextViews
     * use setText.
     */
    @BindView(R.id.tvTaxCode)
    CustomEditText tvTaxCode;
    @BindView(R.id.tvAddress)
    CustomEditText tvAddress;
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
    @BindView(R.id.tvBuyer)
    CustomEditText tvBuyer;
    @BindView(R.id.tvStock)
    TextView tvStock;
    /**
     * Starts as the customer derived from the invoice and is replaced by the update event. Its
     * receiver mobile and email, not the invoice's, drive the call, SMS and email actions.
     */
    private CustomerEntity customerEntity;//Đối tượng Khách hàng
    /**
     * Non-null only until the first customer update event arrives. While it is set, initData shows
     * the invoice's values instead of the customer's.
     */
    private InvoiceEntity invoice;//Đối tượng hóa đơn

    @Override
    public int getLayout() {
        return R.layout.fragment_customer_detail_by_invoice;
    }

    @Override
    public String getTAG() {
        return CustomerDetailByInvoiceFragment.class.getSimpleName();
    }

    /**
     * Hàm navigation fragment chi tiết khách hàng được truyền vào
     *
     * @return fragmnet chi tiết khách hàng
     */
    public static CustomerDetailByInvoiceFragment newInstance(InvoiceEntity invoice) {
        // The invoice must be non-null, because genCustomerByInvoice is called on it directly.
        // Both fields are set on the instance before the view exists, so initData can use them in
        // initView.
        CustomerDetailByInvoiceFragment fragment = new CustomerDetailByInvoiceFragment();
        fragment.invoice = invoice;
        fragment.customerEntity = invoice.genCustomerByInvoice();
        return fragment;
    }

    @Override
    public void initView(View view) {
        try {
            /*
             Khởi tạo dữ liệu khởi tạo (findview, đăng ký eventbus)
             */
            ButterKnife.bind(view);
            // Registered before initData so an update posted during setup can reach onEvent. Every
            // registration here must be undone in onDestroy.
            EventBus.getDefault().register(this);
            //Khởi tạo dữ liệu
            initData();
            //Khởi tạo event
            initListener();
        } catch (Exception e) {
            // An exception from bind or register skips the later steps; initData and initListener
            // catch their own exceptions.
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public void onDestroy() {
        try {
            super.onDestroy();
            // Without this, EventBus would keep a reference to the destroyed fragment and keep
            // calling onEvent on it.
            EventBus.getDefault().unregister(this);
            /*
             Kết thúc eventbus để giải phóng bộ nhớ
             */

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Khởi tạo event trên view
     */
    private void initListener() {
        try {
            // The listener objects are instance fields initialised at construction, so they
            // already exist when initView runs.
            ivBack.setOnClickListener(backListener);
            lnCall.setOnClickListener(callListener);
            lnEmail.setOnClickListener(mailListener);
            lnSms.setOnClickListener(smsListener);
            // Only shows a warning toast with the development message; it opens nothing.
            tvStock.setOnClickListener(view -> {
                CustomToast.showToast(getContext(), getString(R.string.development), ToastType.WARNING);
            });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Sự kiện back
     */
    private View.OnClickListener backListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            try {
                MISACommon.disableView(view);
                // Pops the top back-stack entry, returning to the screen that pushed this one.
                getFragmentManager().popBackStack();
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }
    };

    /**
     * Sự kiện Call
     */
    private View.OnClickListener callListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            try {
                MISACommon.disableView(view);
                // An empty mobile number returns early with a warning, so no intent is started
                // with an empty number.
                if (MISACommon.isNullOrEmpty(customerEntity.getInvoiceReceiverMobile())) {
                    CustomToast.showToast(getActivity(), getString(R.string.customer_phone_empty),
                            ToastType.WARNING);
                    return;
                }
                String phoneNumber = customerEntity.getInvoiceReceiverMobile();
                // ACTION_DIAL opens the dialer with the number prefilled but does not place the
                // call. Uri.fromParts encodes the number as the scheme-specific part instead of
                // parsing it.
                Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel",
                        phoneNumber, null));
                startActivity(callIntent);

            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }
    };

    /**
     * Sự kiện mail
     */
    private View.OnClickListener mailListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            try {
                MISACommon.disableView(view);
                if (MISACommon.isNullOrEmpty(customerEntity.getInvoiceReceiverEmail())) {
                    CustomToast.showToast(getActivity(), getString(R.string.customer_email_empty),
                            ToastType.WARNING);
                    return;
                }
                // The address is appended to mailto: without encoding. ACTION_SENDTO with a mailto
                // URI limits the targets to email apps, and createChooser shows them under the
                // send-email title.
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"
                        + customerEntity.getInvoiceReceiverEmail()));
                // Inside the anonymous listener, this is the listener, so the outer fragment is
                // named explicitly.
                Fragment fragment = CustomerDetailByInvoiceFragment.this;
                fragment.startActivity(Intent.createChooser(intent, fragment.getString(R.string.title_send_email)));
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }
    };

    /**
     * Sự kiện SMS
     */
    private View.OnClickListener smsListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            try {
                MISACommon.disableView(view);
                if (MISACommon.isNullOrEmpty(customerEntity.getInvoiceReceiverMobile())) {
                    CustomToast.showToast(getActivity(), getString(R.string.customer_phone_empty),
                            ToastType.WARNING);
                    return;
                }
                // ACTION_SENDTO with an smsto URI opens a messaging app addressed to the
                // customer's invoice-receiver mobile.
                Uri uri = Uri.parse("smsto:" + customerEntity.getInvoiceReceiverMobile());
                Intent smsIntent = new Intent(Intent.ACTION_SENDTO, uri);
                startActivity(smsIntent);
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }
    };

    /**
     * Sự kiện MAP
     */
    private View.OnClickListener locationListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            try {
                MISACommon.disableView(view);
                // Uses the customer's address even when the screen is showing the invoice's
                // address.
                if (MISACommon.isNullOrEmpty(customerEntity.getAccountObjectAddress())) {
                    CustomToast.showToast(getActivity(), getString(R.string.customer_address_empty),
                            ToastType.WARNING);
                    return;
                }
                // Coordinates 0,0 with a q query asks the map app to search for the address. For
                // example, "12 Le Loi" becomes geo:0,0?q=12%20Le%20Loi after Uri.encode.
                String map = "geo:0,0?q=" + Uri.encode(MISACommon.getStringData(customerEntity.getAccountObjectAddress()));
                Uri uri = Uri.parse(map);
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(mapIntent);
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }
    };

    /**
     * Hứng sự kiện update khách hàng
     *
     * @param addUpdateCustomerDone đối tượng hứng gói tin
     */
    @Subscribe
    public void onEvent(OnAddUpdateCustomerDone addUpdateCustomerDone) {
        try {
            // A null event, or an event without a customer, leaves the screen unchanged.
            if (addUpdateCustomerDone != null) {
                if (addUpdateCustomerDone.getCustomerEntity() != null) {
                    customerEntity = addUpdateCustomerDone.getCustomerEntity();
                    // Clearing the invoice makes this and every later initData call take the
                    // customer branch, so invoice values are never shown again for this instance.
                    invoice = null;
                    initData();
                }
            }
        } catch (final Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Hàm khởi tạo dữ liệu để view
     */
    private void initData() {
        try {
            // In the invoice branch, the avatar colour is still keyed by the customer's
            // AccountObjectID while the name comes from the invoice. tvBranch and
            // tvContractReceiver are not set here, so they keep whatever they held before. If both
            // objects are null, nothing is updated.
            if (customerEntity != null && invoice != null) {
                ivAvatar.setTextAvatar(MISACommon.getStringData(invoice.getAccountObjectName()),
                        ContextCommon.getUserAvatarColor(customerEntity.getAccountObjectID(), getContext()));
                tvCustomerName.setText(MISACommon.getStringData(invoice.getAccountObjectName()));
                tvTaxCode.setContent(MISACommon.getStringData(invoice.getAccountObjectTaxCode()));
                tvAddress.setContent(MISACommon.getStringData(invoice.getAccountObjectAddress()));
                tvTaxCodeHeader.setText(MISACommon.getStringData(invoice.getAccountObjectTaxCode()));
                tvAddressHeader.setText(MISACommon.getStringData(invoice.getAccountObjectAddress()));
                tvBankAccount.setContent(MISACommon.getStringData(invoice.getAccountObjectBankAccount()));
                tvBank.setContent(MISACommon.getStringData(invoice.getAccountObjectBankName()));
                tvEmail.setContent(MISACommon.getStringData(invoice.getReceiverEmail()));
                tvPhone.setContent(MISACommon.getStringData(invoice.getReceiverMobile()));
                tvBuyer.setContent(MISACommon.getStringData(invoice.getContactName()));

            } else if (customerEntity != null) {
                ivAvatar.setTextAvatar(MISACommon.getStringData(customerEntity.getAccountObjectName()),
                        ContextCommon.getUserAvatarColor(customerEntity.getAccountObjectID(), getContext()));
                tvCustomerName.setText(MISACommon.getStringData(customerEntity.getAccountObjectName()));
                tvTaxCode.setContent(MISACommon.getStringData(customerEntity.getAccountObjectTaxCode()));
                tvAddress.setContent(MISACommon.getStringData(customerEntity.getAccountObjectAddress()));
                tvTaxCodeHeader.setText(MISACommon.getStringData(customerEntity.getAccountObjectTaxCode()));
                tvAddressHeader.setText(MISACommon.getStringData(customerEntity.getAccountObjectAddress()));
                tvBankAccount.setContent(MISACommon.getStringData(customerEntity.getAccountObjectBankAccount()));
                tvBank.setContent(MISACommon.getStringData(customerEntity.getAccountObjectBankName()));
                tvBranch.setContent(MISACommon.getStringData(customerEntity.getAccountObjectBankBranchName()));
                tvContractReceiver.setContent(MISACommon.getStringData(customerEntity.getInvoiceReceiverName()));
                tvEmail.setContent(MISACommon.getStringData(customerEntity.getInvoiceReceiverEmail()));
                tvPhone.setContent(MISACommon.getStringData(customerEntity.getInvoiceReceiverMobile()));
                tvBuyer.setContent(MISACommon.getStringData(customerEntity.getInvoiceReceiverName()));
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }
}
