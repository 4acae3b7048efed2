/*
 * Collects one A5 receipt on a single screen, then saves it as a draft or publishes it. All inputs
 * live in a ReceiptA5State that newInstance sets and getPresenter shares with the presenter. The
 * fee chooser, customer screen and payment-method sheet each write their pick into that state and
 * refresh only the views they touch. Save and publish both pass validate first, and publish also
 * checks the issue date against today. The presenter answers through the view methods at the end,
 * which show toasts or the eSign waiting screen, or close the activity.
 */
package vn.com.cyretro.meticket.controller.issuetickets.choosedetails.receipt

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import vn.com.cyretro.meticket.R
import vn.com.cyretro.meticket.base.BaseBindingFragment
import vn.com.cyretro.meticket.common.DateTimeUtils
import vn.com.cyretro.meticket.common.MISACommon
import vn.com.cyretro.meticket.controller.esign.WaitingESignFragment
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.bottomsheet.PaymentMethodBottomSheet
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.dialog.MessageDialog
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.makeinvoicepertroleum.customfield.CustomFieldPetrolFragment
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.receipt.choosefee.ChooseFeeA5Fragment
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.receipt.usecases.HandlerPublishReceiptA5ErrorUserCase
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.receipt.usecases.PublishReceiptError
import vn.com.cyretro.meticket.controller.more.customer.CustomerFragment
import vn.com.cyretro.meticket.controller.ticketsissued.usecases.publish.PublishDataState
import vn.com.cyretro.meticket.controller.ticketsissued.usecases.publish.PublishDataType
import vn.com.cyretro.meticket.controller.ticketsissued.usecases.publish.vnpt.PublishVNPTUseCase
import vn.com.cyretro.meticket.customview.CustomToast
import vn.com.cyretro.meticket.databinding.FragmentDetailReceiptA5Binding
import vn.com.cyretro.meticket.entity.ResultEntityBase
import vn.com.cyretro.meticket.entity.SignConfig
import vn.com.cyretro.meticket.entity.TicketPublishSuccess
import vn.com.cyretro.meticket.entity.receipts.ReceiptEntity
import vn.com.cyretro.meticket.enums.ESignNotifyType
import vn.com.cyretro.meticket.enums.ToastType
import java.util.Date

/**
 * Màn hình nhập biên lai A5: loại phí, nội dung thu, số tiền, người nộp, hình thức thanh toán và
 * các trường mở rộng; lưu tạm hoặc phát hành.
 */
class DetailReceiptA5Fragment :
    BaseBindingFragment<FragmentDetailReceiptA5Binding, DetailReceiptA5Presenter>(
        FragmentDetailReceiptA5Binding::inflate
    ), IDetailReceiptA5Contact.IDetailReceiptA5View {

    /**
     * Only newInstance sets this, and getPresenter reads it, so a fragment created any other way
     * leaves it uninitialized.
     */
    private lateinit var state: ReceiptA5State

    companion object {
        fun newInstance(state: ReceiptA5State): DetailReceiptA5Fragment {
            val f = DetailReceiptA5Fragment()
            f.state = state
            return f
        }
    }

    override fun getPresenter(): DetailReceiptA5Presenter {
        return DetailReceiptA5Presenter(state, this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            // The title is the template number plus the first part of the semicolon-separated
            // series: template "T1" with series "S1;S2" gives "T1 - S1". Missing parts become
            // empty strings, and no template leaves the title null.
            tvTitle.text = param()?.template?.let { "${it.invTemplateNo ?: ""} - ${it.invSeries?.split(";")?.first() ?: ""}" }
            ivBack.setOnClickListener { activity?.finish() }
            edFeeCode.setOnClickListener { chooseFee(false) }
            edFeeName.setOnClickListener { chooseFee(false) }
            edContentCode.setOnClickListener { chooseFee(true) }
            edContentName.setOnClickListener { chooseFee(true) }
            ivAddCustomer.setOnClickListener { chooseCustomer() }
            lnHasCustomer.setOnClickListener { chooseCustomer() }
            ivRemoveCustomer.setOnClickListener {
                state.customer = null
                updateCustomerView()
            }
            // The sheet's callback writes the method to state and to the label at once, so no
            // other refresh is needed.
            rlPaymentMethod.setOnClickListener {
                PaymentMethodBottomSheet.newInstance(state.paymentMethod) {
                    state.paymentMethod = it
                    tvPaymentMethod.text = it
                }.show(childFragmentManager, null)
            }
            tvSave.setOnClickListener {
                if (validate()) mPresenter?.saveReceipt()
            }
            tvPublish.setOnClickListener { publish() }
        }
        mPresenter?.reloadReceiptData()
        mPresenter?.loadData()
    }

    /**
     * Guards the title line against a state that was never set; the other methods read state
     * directly.
     */
    private fun param() = if (this::state.isInitialized) state.param else null

    private fun chooseFee(isContent: Boolean) {
        // Content fees sit one level below the fee type. With feeType 2, the content chooser opens
        // at level 3 and the fee chooser at level 2. A feeType of 0 or less opens both choosers at
        // that same level.
        val level = if (isContent && state.feeType > 0) state.feeType + 1 else state.feeType
        ChooseFeeA5Fragment.newInstance(level, state.receiptFees, if (isContent) state.contentFee else state.fee) { fee ->
            if (fee == null) return@newInstance
            // A null pick leaves the current selection unchanged. Otherwise only the matching
            // field is replaced, and updateFeeView also clears any red error marks.
            if (isContent) state.contentFee = fee else state.fee = fee
            updateFeeView()
        }.show(childFragmentManager, null)
    }

    private fun chooseCustomer() {
        // The picker goes on top only when the host is a DetailReceiptA5Activity. The chosen
        // customer replaces state.customer and the card is refreshed.
        val fragment = CustomerFragment.newInstance(false, state.customer, { customer ->
            state.customer = customer
            updateCustomerView()
        }, true)
        (activity as? DetailReceiptA5Activity)?.addFragment(fragment)
    }

    private fun updateFeeView() {
        binding?.run {
            edFeeCode.setText(state.fee?.feeCode)
            edFeeName.setText(state.fee?.feeName)
            edContentCode.setText(state.contentFee?.feeCode)
            edContentName.setText(state.contentFee?.feeName)
            // Clears the marks set by validate, since a newly chosen fee makes them stale.
            tilFeeCode.error = null
            tilFeeName.error = null
            tilContentCode.error = null
            tilContentName.error = null
        }
    }

    private fun updateCustomerView() {
        binding?.run {
            val customer = state.customer
            lnHasCustomer.isVisible = customer != null
            ivRemoveCustomer.isVisible = customer != null
            // The organisation name wins; the contact name shows only when the customer has no
            // organisation name.
            tvCustomerName.text = customer?.accountObjectName ?: customer?.contactName
            tvCustomerTaxCode.text = customer?.accountObjectTaxCode
        }
    }

    /**
     * Kiểm tra dữ liệu trước khi lưu hoặc phát hành: loại phí, nội dung thu (khi mẫu có), số tiền
     * và người nộp (khi mẫu hiển thị người nộp).
     */
    private fun validate(): Boolean {
        // The typed amount is copied into state before any check. An empty box stores null, which
        // the amount check treats as 0 and rejects.
        binding?.edtTotalAmount?.let { state.amount = it.takeIf { edt -> !edt.text.isNullOrEmpty() }?.numericValue }
        // Checks run in the order fee, content, amount, payer and stop at the first failure, so
        // each tap shows at most one toast.
        if (state.fee?.feeCode.isNullOrEmpty() || state.fee?.feeName.isNullOrEmpty()) {
            // A single space turns the field red without printing a message under it; the toast
            // gives the text.
            binding?.tilFeeCode?.error = " "
            binding?.tilFeeName?.error = " "
            CustomToast.showToast(activity, getString(R.string.receipt_fee_empty), ToastType.WARNING)
            return false
        }
        if (state.isHasContent && state.contentFee?.feeName.isNullOrEmpty()) {
            binding?.tilContentName?.error = " "
            CustomToast.showToast(activity, getString(R.string.receipt_content_empty), ToastType.WARNING)
            return false
        }
        // Zero and negative amounts both fail.
        if ((state.amount ?: 0.0) <= 0.0) {
            CustomToast.showToast(activity, getString(R.string.receipt_amount_empty), ToastType.WARNING)
            return false
        }
        // When a payer is required, either a name or a contact name is enough; having no customer
        // at all fails.
        if (state.isRequireCustomer && state.customer?.accountObjectName.isNullOrEmpty() && state.customer?.contactName.isNullOrEmpty()) {
            CustomToast.showToast(activity, getString(R.string.receipt_payer_empty), ToastType.WARNING)
            return false
        }
        // Custom field values are written to state only after every check passes.
        state.saveCustomDataInfo()
        return true
    }

    /**
     * Ngày lập sau ngày hiện tại thì không phát hành được; ngày lập trước ngày hiện tại thì hỏi
     * cập nhật về ngày hiện tại trước khi phát hành.
     */
    private fun publish() {
        if (!validate()) return
        // A receipt with no date, or a date that does not parse, skips both date checks and
        // publishes at once.
        val invDate = DateTimeUtils.tryParseDate(state.receipt?.invDate)
        if (invDate != null) {
            // Both days become yyyyMMdd numbers, so whole days compare numerically and the time of
            // day is ignored.
            val now = DateTimeUtils.convertServerTime(Date(), "yyyyMMdd").toLong()
            val day = DateTimeUtils.convertServerTime(invDate, "yyyyMMdd").toLong()
            // A future issue date blocks publishing outright.
            if (day > now) {
                CustomToast.showToast(activity, getString(R.string.publish_error_invalid_receipt_date), ToastType.WARNING)
                return
            }
            // A past date triggers the dialog once. After the user accepts, the flag lets later
            // taps skip the dialog.
            if (day < now && !state.isAcceptPublishDate) {
                MessageDialog.newInstance(
                    getString(R.string.validate_publish_date_receipt_single, DateTimeUtils.convertServerTime(invDate, "dd/MM/yyyy"), DateTimeUtils.convertServerTime(Date(), "dd/MM/yyyy")),
                    getString(R.string.notification),
                    getString(R.string.no),
                    getString(R.string.yes),
                    {
                        state.isAcceptPublishDate = true
                        // The issue date is moved to today before publishing, so the receipt goes
                        // out dated today.
                        state.receipt?.invDate = DateTimeUtils.getServerDateString(Date())
                        mPresenter?.publishReceipt()
                    }).show(childFragmentManager, null)
                return
            }
        }
        // Receipts dated today publish without a prompt.
        mPresenter?.publishReceipt()
    }

    override fun onLoading(isLoading: Boolean) {
        if (isLoading) showLoading() else hideLoading()
    }

    override fun updateView() {
        updateFeeView()
        updateCustomerView()
        binding?.run {
            llContent.isVisible = state.isHasContent
            tvPaymentMethod.text = state.paymentMethod
            // The amount box is filled only when state holds an amount; a null amount leaves the
            // box as it is.
            state.amount?.let { edtTotalAmount.setText(MISACommon.getFormatTotalAmount51(it)) }
        }
    }

    override fun initCustomerFieldView() {
        // The custom-field block appears only when the presenter asks for it. State's custom data
        // is refreshed before the fields fragment reads state.customFields.
        binding?.lnCustomField?.isVisible = true
        state.updateCustomDataInfo()
        childFragmentManager.beginTransaction()
            .replace(R.id.frmCustomField, CustomFieldPetrolFragment.newInstance(state.customFields, true))
            .commitAllowingStateLoss()
    }

    override fun onPublishReceiptSuccess(receipt: ReceiptEntity?, successCount: Int?, messageId: String?, sessionSigningEnabled: Boolean?, signConfig: SignConfig?) {
        // The waiting screen appears only for MISA eSign with a message id and without session
        // signing. In every other case the success toast shows at once.
        if (signConfig != null && signConfig.isMisaESign && sessionSigningEnabled != true && messageId != null) {
            val dialog = WaitingESignFragment.newInstance(null, messageId, "", getString(R.string.receipt_electronic), signConfig) { status ->
                if (status == ESignNotifyType.CONFIRMED) {
                    CustomToast.showToast(activity, getString(R.string.publish_receipt_success), ToastType.SUCCESS)
                }
                // The activity closes whatever status the waiting screen ends with; only CONFIRMED
                // shows the success toast.
                activity?.finish()
            }
            (activity as? DetailReceiptA5Activity)?.addFragment(dialog)
            return
        }
        CustomToast.showToast(activity, getString(R.string.publish_receipt_success), ToastType.SUCCESS)
        activity?.finish()
    }

    override fun onPublishReceiptError(result: ResultEntityBase?, error: PublishReceiptError?, signConfig: SignConfig?) {
        // A null result carries no server message, so only the generic toast appears.
        if (result == null) {
            CustomToast.showUnknownToast(activity)
            return
        }
        // Reading the error, including any partial success, is left to the handler.
        HandlerPublishReceiptA5ErrorUserCase().handlerError(1, result, error, activity, signConfig)
    }

    override fun onSaveSaveReceiptSuccess(receipt: ReceiptEntity) {
        // Biên lai đã lưu được sửa tiếp ở lần lưu sau
        state.receipt = receipt
        state.param.isEdit = true
        CustomToast.showToast(activity, getString(R.string.save_invoice_success), ToastType.SUCCESS)
        activity?.finish()
    }

    /**
     * The error detail is not shown; any save failure gets the generic toast.
     */
    override fun onSaveReceiptError(error: ResultEntityBase?) {
        CustomToast.showUnknownToast(activity)
    }

    override fun onPublishOther(state: ReceiptA5State, config: SignConfig?) {
        // The current state is wrapped as a one-item list for the VNPT publishing path, with no
        // completion callback.
        val publishState = PublishDataState<ReceiptA5State, TicketPublishSuccess>(listOf(state), PublishDataType.ReceiptA5, config)
        PublishVNPTUseCase().publishReceiptA5(activity, publishState, null)
    }
}
