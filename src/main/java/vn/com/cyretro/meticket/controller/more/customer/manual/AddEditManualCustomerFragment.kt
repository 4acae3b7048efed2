/*
 * Shows a form for entering or editing one customer and hands the finished CustomerEntity back to
 * the caller. The caller passes a state and a callback through newInstance, and the presenter is
 * built from that state; onViewCreated sets up the fields, wires the clicks, then copies any
 * customer held in the presenter's state into the form. The fields can also be filled from four
 * sources: a tax-code lookup through MeInvoiceService, a scanned identity card returned by
 * CaptureIdentityCardActivity, a contact picked from the device address book, and a bank picked in
 * BankListFragment. On save, getCustomer copies the fields into an entity and validateData checks
 * them in a fixed order. Only when every check passes does the callback receive the customer and
 * the fragment pop itself off the back stack.
 */
package vn.com.cyretro.meticket.controller.more.customer.manual

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.text.InputType
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import vn.com.cyretro.meticket.R
import vn.com.cyretro.meticket.base.BaseBindingFragment
import vn.com.cyretro.meticket.common.ContextCommon
import vn.com.cyretro.meticket.common.MISACommon
import vn.com.cyretro.meticket.common.MISAUtils
import vn.com.cyretro.meticket.common.MeInvoiceCommon
import vn.com.cyretro.meticket.controller.common.identitycard.CaptureIdentityCardActivity
import vn.com.cyretro.meticket.controller.common.identitycard.IdentifyCardResponse
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.receipt.DetailReceiptA5Activity
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.receipt.k58.CreateReceiptK58Activity
import vn.com.cyretro.meticket.controller.more.customer.BankListFragment
import vn.com.cyretro.meticket.customview.CustomToast
import vn.com.cyretro.meticket.customview.ViewAddEdittext
import vn.com.cyretro.meticket.customview.dialog.DialogPermission
import vn.com.cyretro.meticket.databinding.FragmentAddManualCustomerBinding
import vn.com.cyretro.meticket.entity.CompanyByTaxCodeEntity
import vn.com.cyretro.meticket.entity.CustomerEntity
import vn.com.cyretro.meticket.enums.ToastType
import vn.com.cyretro.meticket.service.MeInvoiceService
import vn.com.cyretro.meticket.util.ValidationUtils

/**
 * Inflates FragmentAddManualCustomerBinding through the base class and acts as the view side of
 * the add/edit customer contract for AddEditManualCustomerPresenter.
 */
class AddEditManualCustomerFragment :
    BaseBindingFragment<FragmentAddManualCustomerBinding, AddEditManualCustomerPresenter>(
        FragmentAddManualCustomerBinding::inflate
    ), IAddEditManualCustomerContact.IAddEditManualCustomerView {

    /**
     * Starts as an empty state and is replaced by newInstance; getPresenter builds the presenter
     * from whatever this field holds when it is called.
     */
    private var state: AddEditManualCustomerState = AddEditManualCustomerState()
    /**
     * Receives the validated customer in onClickDone; it stays null when the fragment is created
     * without newInstance.
     */
    private var callBack: ((CustomerEntity) -> Unit)? = null

    companion object {
        /**
         * State and callback are kept in plain fields set here, not in fragment arguments, so a
         * fragment the system recreates has neither and onCreate closes it.
         */
        fun newInstance(
            state: AddEditManualCustomerState,
            callBack: (CustomerEntity) -> Unit
        ): AddEditManualCustomerFragment {
            val fragment = AddEditManualCustomerFragment()
            fragment.state = state
            fragment.callBack = callBack
            return fragment
        }
    }

    /**
     * Opens the bank picker from a click on the bank field; setClickView in initListener routes to
     * the same chooseBank.
     */
    private val onClickBankListener = ViewAddEdittext.ClickListener {
        chooseBank()
    }

    /**
     * Runs from the search icon at the end of the tax-code field. The trim predicate drops every
     * character up to and including a space from both ends, so "  abc " is sent as "abc". Only a
     * value that ValidationUtils accepts triggers a request, and Uri.encode percent-escapes it
     * before it is passed to the service.
     */
    private val dataByTaxCodeListener = View.OnClickListener {
        try {
            ContextCommon.hideKeyBoard(activity)
            val taxCode = binding?.edTaxCodeOrganization?.content?.trim { it <= ' ' }.orEmpty()
            if (ValidationUtils.isValidTaxCodeOrCCCD(taxCode)) {
                // The helper receives the current dialog and returns the one to keep, which is
                // stored back so that both callbacks can dismiss it.
                progressDialog = MeInvoiceCommon.showProgressDialog(activity, progressDialog)
                MeInvoiceService.getCompanyByTaxCodeV3(Uri.encode(taxCode),
                    object : MeInvoiceService.OnResponse() {
                        // The callbacks run after the outer try has already returned, so each one
                        // needs its own catch.
                        override fun onError(throwable: Throwable) {
                            try {
                                progressDialog?.dismiss()
                                CustomToast.showToast(
                                    activity,
                                    getString(R.string.error_no_info_customer),
                                    ToastType.ERROR
                                )
                            } catch (e: Exception) {
                                MISACommon.handleException(e)
                            }
                        }

                        // Only a CompanyByTaxCodeEntity fills the form; a null or any other type
                        // falls to the no-info toast.
                        override fun <T> onResponse(response: T) {
                            try {
                                progressDialog?.dismiss()
                                if (response is CompanyByTaxCodeEntity) {
                                    binding?.apply {
                                        // Name and address are always overwritten. Email and phone
                                        // change only when the lookup returns non-empty values, so
                                        // values the user already typed stay in place otherwise.
                                        edName.content = MISACommon.getStringData(response.companyName)
                                        edAddress.content = MISACommon.getStringData(response.address)
                                        if (!MISACommon.isNullOrEmpty(response.ownerEmail)) {
                                            edEmailBuyer.content = MISACommon.getStringData(response.ownerEmail)
                                        }
                                        if (!MISACommon.isNullOrEmpty(response.ownerPhoneNumber)) {
                                            edPhoneBuyer.content = MISACommon.getStringData(response.ownerPhoneNumber)
                                        }
                                    }
                                } else {
                                    CustomToast.showToast(
                                        activity,
                                        getString(R.string.error_no_info_customer),
                                        ToastType.ERROR
                                    )
                                }
                            } catch (e: Exception) {
                                MISACommon.handleException(e)
                            }
                        }
                    })
            } else {
                CustomToast.showToast(activity, getString(R.string.tax_code_invalid), ToastType.WARNING)
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Registered in a property initializer so the launcher exists before the fragment starts,
     * which registerForActivityResult requires.
     */
    private val scanActivityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The scanner returns its result as JSON in the "data" extra, and Gson maps it to
                // IdentifyCardResponse. A cancelled scan or a missing extra leaves the form
                // unchanged.
                val data = result.data?.getStringExtra("data")
                if (data != null) {
                    val identifyCardResponse = Gson().fromJson(data, IdentifyCardResponse::class.java)
                    onScanIdentityCardSuccess(identifyCardResponse)
                }
            }
        }

    /**
     * The result's data URI points to the contact the user picked; a cancelled pick does nothing.
     */
    private val contactActivityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.data?.let { contactData ->
                    processDataFromContact(contactData)
                }
            }
        }

    /**
     * Reached only when addFromContact found READ_CONTACTS missing. A grant opens the picker
     * straight away; a denial shows DialogPermission only when ContextCommon decides the custom
     * dialog should be shown.
     */
    private val requestContactPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                pickContact()
            } else {
                if (Manifest.permission.READ_CONTACTS.let {
                        ContextCommon.isShouldShowCustomDialogPermission(activity, it)
                    }) {
                    DialogPermission.newInstance(activity, getString(R.string.contacts)).show(fragmentManager)
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without the callback the entered customer could not reach the caller, so the screen
        // closes and the customer is added again from the caller.
        if (callBack == null) {
            parentFragmentManager.popBackStack()
        }
    }

    /**
     * initView must run before updateView so that the limits and hints are in place before content
     * is written. An exception in any step stops the steps after it; for example, a failure in
     * initListener leaves the stored customer unshown.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            initView()
            initListener()
            updateView()
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * Passes this fragment's state, so the presenter sees the state set by newInstance, and
     * updateView later reads the customer back from the presenter's state.
     */
    override fun getPresenter(): AddEditManualCustomerPresenter {
        return AddEditManualCustomerPresenter(state, this)
    }

    /**
     * Hàm thêm từ danh bạ
     */
    private fun addFromContact() {
        // With no host activity nothing happens. When READ_CONTACTS is already granted the picker
        // opens directly; otherwise the permission request goes first and its launcher opens the
        // picker on grant.
        try {
            if (activity != null) {
                ContextCommon.hideKeyBoard(activity)
                if (ContextCompat.checkSelfPermission(
                        requireActivity(),
                        Manifest.permission.READ_CONTACTS
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    requestContactPermissionLauncher.launch(Manifest.permission.READ_CONTACTS)
                } else {
                    pickContact()
                }
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Khởi tạo sự kiện
     */
    private fun initListener() {
        binding?.apply {
            // Back pops without calling the callback, so the entered values are dropped.
            ivBack.setOnClickListener {
                parentFragmentManager.popBackStack()
            }
            ivScanIdentityCard.setOnClickListener {
                // The qualified this is needed inside binding.apply to reach the fragment's
                // launcher rather than a binding member.
                this@AddEditManualCustomerFragment.scanActivityResultLauncher.launch(
                    Intent(
                        activity,
                        CaptureIdentityCardActivity::class.java
                    )
                )
            }
            tvDone.setOnClickListener {
                onClickDone()
            }
            lnAddFromContact.setOnClickListener {
                addFromContact()
            }
            // Two listeners lead to chooseBank: one for the ViewAddEdittext click and one for its
            // click view.
            edBank.setOnClickListener(onClickBankListener)
            edBank.setClickView {
                chooseBank()
            }
        }
    }

    /**
     * Hàm chọn ngân hàng
     */
    private fun chooseBank() {
        // The chosen bank's name goes into the bank field and the arrow icon is shown. The picker
        // is added only when the host is DetailReceiptA5Activity or CreateReceiptK58Activity, each
        // through its own add method; any other host shows nothing.
        val fragment = BankListFragment.newInstance { choseBank ->
            binding?.edBank?.content = choseBank.bankName
            binding?.ivArrowBank?.visibility = View.VISIBLE
        }
        if (activity is DetailReceiptA5Activity) {
            (activity as DetailReceiptA5Activity).addFragment(fragment)
        } else if (activity is CreateReceiptK58Activity) {
            (activity as CreateReceiptK58Activity).addFragment2(fragment)
        }
    }

    /**
     * Lấy dữ liệu thông tin công ty theo mã số thuế
     */
    private fun getCompanyData() {
        // Performs the same lookup as dataByTaxCodeListener, but uses showLoading and hideLoading
        // instead of the progress dialog.
        try {
            ContextCommon.hideKeyBoard(activity)
            // The default trim removes Unicode whitespace, not the control-character set the
            // listener trims.
            val taxCode = binding?.edTaxCodeOrganization?.content?.trim().orEmpty()
            if (ValidationUtils.isValidTaxCodeOrCCCD(taxCode)) {
                showLoading()
                MeInvoiceService.getCompanyByTaxCodeV3(
                    Uri.encode(taxCode),
                    object : MeInvoiceService.OnResponse() {
                        override fun onError(throwable: Throwable) {
                            try {
                                hideLoading()
                                CustomToast.showToast(
                                    activity,
                                    getString(R.string.error_no_info_customer),
                                    ToastType.ERROR
                                )
                            } catch (e: Exception) {
                                MISACommon.handleException(e)
                            }
                        }

                        override fun <T> onResponse(response: T) {
                            try {
                                hideLoading()
                                // A null response shows the no-info toast. A non-null response of
                                // another type fails the cast and reaches the inner catch, so no
                                // toast appears.
                                val company = response as CompanyByTaxCodeEntity?
                                if (company != null) {
                                    binding?.apply {
                                        edName.content = MISACommon.getStringData(company.companyName)
                                        edAddress.content = MISACommon.getStringData(company.address)
                                        if (!MISACommon.isNullOrEmpty(company.ownerEmail)) {
                                            edEmailBuyer.content = MISACommon.getStringData(company.ownerEmail)
                                        }
                                        if (!MISACommon.isNullOrEmpty(company.ownerPhoneNumber)) {
                                            edPhoneBuyer.content =
                                                MISACommon.getStringData(company.ownerPhoneNumber)
                                        }
                                    }
                                } else {
                                    CustomToast.showToast(
                                        activity,
                                        getString(R.string.error_no_info_customer),
                                        ToastType.ERROR
                                    )
                                }
                            } catch (e: Exception) {
                                MISACommon.handleException(e)
                            }
                        }
                    })
            } else {
                CustomToast.showToast(activity, getString(R.string.tax_code_invalid), ToastType.WARNING)
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Lấy thông tin khách hàng đang nhập
     */
    private fun getCustomer(): CustomerEntity {
        // When the state already holds a customer, that same object is modified in place, so its
        // fields that are not on the form keep their values. The state's customer changes even if
        // validation later fails.
        val customerEntity = mPresenter?.state?.customer ?: CustomerEntity()
        customerEntity.apply {
            accountObjectTaxCode = binding?.edTaxCodeOrganization?.content
            accountObjectName = binding?.edName?.content
            relatedUnitCode = binding?.edRelatedUnitCode?.content
            accountObjectCode = binding?.edCode?.content
            accountObjectAddress = binding?.edAddress?.content
            accountObjectBankAccount = binding?.edBankAccount?.content
            accountObjectBankName = binding?.edBank?.content
            buyerName = binding?.edReceiverBuyer?.content
            // One identity-card field fills both identificationNumber and citizenIDNumber, and the
            // receiver field below fills both buyerName and contactName.
            identificationNumber = binding?.edIdentificationCard?.content
            citizenIDNumber = binding?.edIdentificationCard?.content
            contactName = binding?.edReceiverBuyer?.content
            buyerEmail = binding?.edEmailBuyer?.content
            buyerMobile = binding?.edPhoneBuyer?.content
        }
        return customerEntity
    }

    /**
     * Hàm lấy dữ liệu string từ cursor
     */
    private fun getStringData(data: Cursor?, key: String): String {
        // A null cursor or a null column value yields an empty string.
        if (data == null) return ""
        val index = data.getColumnIndex(key)
        return data.getString(index) ?: ""
    }

    /**
     * Hàm khởi tạo view
     */
    private fun initView() {
        binding?.apply {
            // The customer code is limited to 50 characters. The identity-card field uses a
            // visible-password input type, which keeps the text visible and gives a keyboard
            // without word suggestions, and it is capped at 12 characters.
            edCode.setMaxLength(50)
            edCode.setHintText(getString(R.string.customer_code))
            edName.setHintText(getString(R.string.customer_name))
            edTaxCodeOrganization.setEndIcon(R.drawable.ic_search_blue)
            // Tapping the search end icon runs the tax-code lookup listener.
            edTaxCodeOrganization.textInputLayout.setEndIconOnClickListener(dataByTaxCodeListener)
            edIdentificationCard.edContent.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            MISACommon.setMaxLengthEdittxt(edIdentificationCard.edContent, 12)
            tvDone.text = getString(R.string.save)
            tvTitle.text = getString(R.string.customer)
        }
    }

    /**
     * Bắt sự kiện nhấn OK
     */
    private fun onClickDone() {
        // If validation fails, validateData has already shown a warning and the form stays open;
        // otherwise the callback runs before the pop.
        val customer = getCustomer()
        if (validateData(customer)) {
            ContextCommon.hideKeyBoard(activity)
            callBack?.invoke(customer)
            parentFragmentManager.popBackStack()
        }
    }

    /**
     * Bắt sự kiện quét CCCD thành công
     */
    private fun onScanIdentityCardSuccess(data: IdentifyCardResponse) {
        // A scan overwrites the name, address and identity number, even when the user has already
        // typed them.
        binding?.apply {
            edName.content = data.name
            edAddress.content = data.address
            edIdentificationCard.content = data.id
        }
    }

    /**
     * Chọn liên hệ
     */
    private fun pickContact() {
        // ACTION_PICK on the contacts URI opens the system contact picker, and its result arrives
        // in contactActivityResultLauncher.
        val intent = Intent(
            Intent.ACTION_PICK,
            ContactsContract.Contacts.CONTENT_URI
        )
        contactActivityResultLauncher.launch(intent)
    }

    /**
     * Xử lý thông tin khi lấy từ danh bạ
     */
    private fun processDataFromContact(contactData: Uri) {
        try {
            if (activity != null) {
                // A null projection returns every column of the picked contact, and only the first
                // row is read.
                val cursor = requireActivity().contentResolver.query(
                    contactData,
                    null,
                    null,
                    null,
                    null
                )
                if (cursor != null) cursor.use {
                    if (cursor.moveToFirst()) {
                        // The contact's display name fills both the receiver field and the
                        // customer-name field.
                        val name = getStringData(
                            cursor,
                            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME
                        )
                        binding?.edReceiverBuyer?.content = name
                        binding?.edName?.content = name
                        // This id is bound to the "?" placeholder as CONTACT_ID in each of the
                        // three data queries below.
                        val id = getStringData(cursor, ContactsContract.CommonDataKinds.Phone._ID)

                        // Phone
                        val phoneCursor = requireActivity().contentResolver.query(
                            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                            null,
                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                            arrayOf(id),
                            null
                        )
                        // Only the first phone row is used; a contact with no phone leaves the
                        // phone field unchanged.
                        if (phoneCursor != null && phoneCursor.moveToFirst()) phoneCursor.use {
                            val phone = getStringData(phoneCursor, ContactsContract.CommonDataKinds.Phone.NUMBER)
                            binding?.edPhoneBuyer?.content = phone
                        }
                        phoneCursor?.close()

                        // Address
                        val addressCursor = requireActivity().contentResolver.query(
                            ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_URI,
                            null,
                            ContactsContract.CommonDataKinds.StructuredPostal.CONTACT_ID + " = ?",
                            arrayOf(id),
                            null
                        )
                        // Only the street column of the first postal address is copied, not the
                        // full formatted address.
                        if (addressCursor != null && addressCursor.moveToFirst()) addressCursor.use {
                            val address = getStringData(
                                addressCursor,
                                ContactsContract.CommonDataKinds.StructuredPostal.STREET
                            )
                            binding?.edAddress?.content = address
                        }
                        addressCursor?.close()

                        //Email
                        val emailCursor = requireActivity().contentResolver.query(
                            ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                            null,
                            ContactsContract.CommonDataKinds.Email.CONTACT_ID + " = ?",
                            arrayOf(id),
                            null
                        )
                        // Email.DATA holds the address of the first email row; with no email row
                        // the field is left unchanged.
                        if (emailCursor != null && emailCursor.moveToFirst()) emailCursor.use {
                            val email = getStringData(emailCursor, ContactsContract.CommonDataKinds.Email.DATA)
                            binding?.edEmailBuyer?.content = email
                        }
                        emailCursor?.close()
                    }
                }
                cursor?.close()
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Hàm cập nhật view
     */
    private fun updateView() {
        // A null customer in the state means a new customer, so the form keeps the defaults set in
        // initView.
        try {
            val customer = mPresenter?.state?.customer
            if (customer != null) {
                binding?.apply {
                    edTaxCodeOrganization.content = MISACommon.getStringData(customer.accountObjectTaxCode)
                    edCode.content = MISACommon.getStringData(customer.accountObjectCode)
                    edName.content = MISACommon.getStringData(customer.accountObjectName)
                    edRelatedUnitCode.content = MISACommon.getStringData(customer.relatedUnitCode)
                    edAddress.content = MISACommon.getStringData(customer.accountObjectAddress)
                    edBankAccount.content = MISACommon.getStringData(customer.accountObjectBankAccount)
                    edBank.content = MISACommon.getStringData(customer.accountObjectBankName)
                    // The bank arrow is made visible only when a bank name is stored; otherwise it
                    // keeps its layout visibility until a bank is chosen.
                    if (!MISACommon.isNullOrEmpty(customer.accountObjectBankName)) {
                        ivArrowBank.visibility = View.VISIBLE
                    }
                    // The identity number is assigned as it is, without the getStringData wrapper
                    // used for the other fields.
                    edIdentificationCard.content = customer.identificationNumber
                    // The receiver field is shown from contactName and buyerName through
                    // MISAUtils.getValidString; getCustomer later writes that one field back to
                    // both properties.
                    edReceiverBuyer.content = MISAUtils.getValidString(customer.contactName, customer.buyerName)
                    edEmailBuyer.content = MISACommon.getStringData(customer.buyerEmail)
                    edPhoneBuyer.content = MISACommon.getStringData(customer.buyerMobile)
                }
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Hàm Validate dữ liệu nhập
     */
    private fun validateData(customer: CustomerEntity): Boolean {
        // The checks run in order and the first failure returns false after its warning. The name
        // rule passes when either the customer-name field or the receiver field is non-empty; for
        // example, an empty name with receiver "An" passes.
        if (customer.contactName.isNullOrEmpty() && customer.accountObjectName.isNullOrEmpty()) {
            val errorMessage = String.format(
                getString(R.string.validate_error),
                getString(R.string.customer_name) + "/" + getString(R.string.fullname)
            )
            CustomToast.showToast(activity, errorMessage, ToastType.WARNING)
            return false
        }
        // The related unit code is read again from the field and trimmed. An empty value skips the
        // format check, while the customer object keeps the untrimmed text.
        val relatedUnitCode = binding?.edRelatedUnitCode?.content?.trim { it <= ' ' }.orEmpty()
        if (!MISACommon.isNullOrEmpty(relatedUnitCode) && !MISAUtils.isValidRelatedUnitCode(relatedUnitCode)) {
            val errorMessage =
                String.format(getString(R.string.validate_format_error), getString(R.string.customer_related_unit_code))
            CustomToast.showToast(activity, errorMessage, ToastType.WARNING)
            // Besides the toast, the error is also shown on the field itself.
            binding?.edRelatedUnitCode?.setErrorMessage(errorMessage, true)
            return false
        }
        // The identity card follows the same pattern: it is optional, but when present it must
        // pass MISAUtils.isValidCCCD.
        val identifyCardCode = binding?.edIdentificationCard?.content?.trim { it <= ' ' }.orEmpty()
        if (!MISACommon.isNullOrEmpty(identifyCardCode) && !MISAUtils.isValidCCCD(identifyCardCode)) {
            val errorMessage =
                String.format(getString(R.string.validate_format_error), getString(R.string.citizen_identification))
            CustomToast.showToast(activity, errorMessage, ToastType.WARNING)
            binding?.edIdentificationCard?.setErrorMessage(errorMessage, true)
            return false
        }
        // An empty tax code is accepted. A non-empty one is checked untrimmed, with the same
        // validator the lookup uses, so surrounding spaces typed by the user take part in the
        // check.
        if (customer.accountObjectTaxCode.isNotEmpty() && !ValidationUtils.isValidTaxCodeOrCCCD(customer.accountObjectTaxCode)) {
            CustomToast.showToast(activity, getString(R.string.tax_code_invalid), ToastType.WARNING)
            return false
        }
        return true
    }
}
