/*
 * Lets the user publish one or more chosen tickets as A5 receipts, and optionally email them, then
 * reacts to the publishing result. The list and working mode go in through newInstance, and
 * onViewCreated builds the screen in a fixed order: layout mode, listeners, presenter mapping,
 * adapters, binding, loading. The fragment and the presenter share state directly: the presenter
 * holds listInvoice, listEmailSingle, both adapters and isSendInvoice, and the fragment reads and
 * writes these fields. Results return through the view callbacks onSuccessPublish, onErrorPublish
 * and onPublishOther. These either wait for an e-signature, show a toast, or run the VNPT publish
 * flow, and most end by finishing the host activity.
 */
package vn.com.cyretro.meticket.controller.issuetickets.choosedetails.receipt.publish_receipt

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import org.greenrobot.eventbus.EventBus
import vn.com.cyretro.meticket.util.LoadingHelper
import vn.com.cyretro.meticket.R
import vn.com.cyretro.meticket.adapter.EmailAdapter
import vn.com.cyretro.meticket.adapter.SendTicketAdapter
import vn.com.cyretro.meticket.application.MEInvoiceApplication
import vn.com.cyretro.meticket.base.BaseBindingFragment
import vn.com.cyretro.meticket.common.ContextCommon
import vn.com.cyretro.meticket.common.DateTimeUtils
import vn.com.cyretro.meticket.common.FirebaseAnalyticsCommon
import vn.com.cyretro.meticket.common.IssueModeTicketEnum
import vn.com.cyretro.meticket.common.MISACache
import vn.com.cyretro.meticket.common.MISACommon
import vn.com.cyretro.meticket.controller.esign.ConnectESignErrorDialog
import vn.com.cyretro.meticket.controller.esign.WaitingESignFragment
import vn.com.cyretro.meticket.controller.invoice.V2TicketSendFragment
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.dialog.MessageDialog
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.receipt.usecases.HandlerPublishReceiptA5ErrorUserCase
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.receipt.usecases.PublishReceiptError
import vn.com.cyretro.meticket.controller.petrols.usecases.PetrolInvoiceHandlerPublishUserCase
import vn.com.cyretro.meticket.controller.ticketsissued.usecases.publish.HandlerPublishDataCompletion
import vn.com.cyretro.meticket.controller.ticketsissued.usecases.publish.PublishDataCompletion
import vn.com.cyretro.meticket.controller.ticketsissued.usecases.publish.PublishDataState
import vn.com.cyretro.meticket.controller.ticketsissued.usecases.publish.PublishDataType
import vn.com.cyretro.meticket.controller.ticketsissued.usecases.publish.WaitingSignCompletion
import vn.com.cyretro.meticket.controller.ticketsissued.usecases.publish.vnpt.HandlerPublishVNPTErrorUseCase
import vn.com.cyretro.meticket.controller.ticketsissued.usecases.publish.vnpt.HandlerPublishVNPTUseCase
import vn.com.cyretro.meticket.controller.ticketsissued.usecases.publish.vnpt.HandlerWaitingSignVNPTUseCase
import vn.com.cyretro.meticket.controller.ticketsissued.usecases.publish.vnpt.PublishVNPTUseCase
import vn.com.cyretro.meticket.customview.CustomToast
import vn.com.cyretro.meticket.customview.dialog.ImageWarningDialog
import vn.com.cyretro.meticket.customview.dialog.hsmwarning.HSMWarningManager
import vn.com.cyretro.meticket.databinding.FragmentPublishReceiptA5Binding
import vn.com.cyretro.meticket.entity.ResultEntityBase
import vn.com.cyretro.meticket.entity.SendTicketEntity
import vn.com.cyretro.meticket.entity.SignConfig
import vn.com.cyretro.meticket.entity.TicketChecked
import vn.com.cyretro.meticket.entity.TicketPublishSuccess
import vn.com.cyretro.meticket.enums.ESignNotifyType
import vn.com.cyretro.meticket.enums.ToastType
import vn.com.cyretro.meticket.event.ReloadPublishReceiptA5Event
import vn.com.cyretro.meticket.extensions.enableView
import vn.com.cyretro.meticket.extensions.onClickView

/**
 * Only one of two layouts is shown. lnInvoiceSingle is for a single ticket and lets the user edit
 * the receiver name and email chips. lnMultipleInvoice lists several tickets, each with its own
 * adapter row.
 */
class PublishReceiptA5Fragment : BaseBindingFragment<FragmentPublishReceiptA5Binding, PublishReceiptA5Presenter>(
    FragmentPublishReceiptA5Binding::inflate
), IPublishReceiptA5Contact.IPublishReceiptA5View {
    /**
     * Assigned only in newInstance and never put into the arguments Bundle. A fragment that the
     * framework re-creates with its no-arg constructor therefore starts with null here, and
     * onViewCreated then treats it as zero tickets, which means single mode.
     */
    private var listTicketSend: ArrayList<TicketChecked>? = null
    /**
     * Passed unchanged to SendTicketAdapter; this fragment does not read it anywhere else.
     */
    private var workingMode: IssueModeTicketEnum? = null

    companion object {
        fun newInstance(
            listTicketSend: ArrayList<TicketChecked>?,
            workingMode: IssueModeTicketEnum?
        ): PublishReceiptA5Fragment {
            val fragment = PublishReceiptA5Fragment()
            fragment.listTicketSend = listTicketSend
            fragment.workingMode = workingMode
            return fragment
        }
    }

    /**
     * Disables the tapped view first so a double tap cannot run this twice. It hides the keyboard
     * and then finishes the activity without publishing.
     */
    private val cancelListener = View.OnClickListener { v ->
        try {
            MISACommon.disableView(v)
            ContextCommon.hideKeyBoard(activity, binding?.edEmailSingle)
            onBackPressed()
        } catch (e: java.lang.Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Focus is cleared before publishing on purpose. Losing focus fires edEmailSingle's focus
     * listener, which adds a valid address still sitting in the input as a chip, so typed but
     * unconfirmed text is included in the publish.
     */
    private val saveListener = View.OnClickListener { v ->
        try {
            MISACommon.disableView(v)
            val currentFocusedView = activity?.currentFocus
            if (currentFocusedView is EditText) {
                currentFocusedView.clearFocus()
                val imm =
                    activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(currentFocusedView.windowToken, 0)
            }
            // This v is the binding and shadows the clicked view v of the outer lambda.
            binding?.let { v ->
                ContextCommon.hideKeyBoard(activity, v.edEmailSingle)
                v.edEmailSingle.clearFocus()
            }
            onPublishReceipts()
        } catch (e: java.lang.Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Adds no validation and no duplicate check: callers validate the format first, and an address
     * entered twice becomes two chips. The new address is stored only on the first invoice, so
     * this is meant for single-ticket mode.
     */
    private fun addEmail() {
        try {
            binding?.let { v ->
                mPresenter?.let { p ->
                    val lst = p.listEmailSingle
                    // Trimming with it <= ' ' strips leading and trailing spaces and control
                    // characters, the same rule the validators use.
                    lst.add(v.edEmailSingle.text.toString().trim { it <= ' ' })
                    p.emailSingleAdapter?.setData(p.listEmailSingle)
                    p.listInvoice.firstOrNull()?.setEmailList(p.listEmailSingle)
                    // Clearing the text fires the afterTextChanged watcher, so the presenter's
                    // textChangeEmail is reset to an empty string as well.
                    binding?.edEmailSingle?.setText("")
                    p.emailSingleAdapter?.notifyDataSetChanged()
                    setHintEmailSingle()
                }
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * bind du lieu ra man hinh
     */
    fun bindData() {
        try {
            mPresenter?.let { p ->
                binding?.let { v ->
                    v.swPublish.isChecked = p.isSendInvoice
                    v.swPublishSingle.isChecked = p.isSendInvoice
                    // Counts the adapter's rows, not listInvoice. With three rows this shows
                    // "(3)"; if the adapter is still null, %s formats the null as "(null)".
                    v.tvCount.text = String.format("(%s)", mPresenter?.adapter?.data?.size)
                    v.tvTicketNo.text = p.invSeries
                    v.tvTicketDate.text = p.dateInvoice
                    v.tvTicketPrice.text = p.priceInvoice
                    v.tvTitleTicket.text = p.titleInvoice
                    v.tvTitleTicket.visibility = if (p.isShowTitle) View.VISIBLE else View.GONE
                    v.viewSpace.visibility = if (p.isShowTitle) View.GONE else View.VISIBLE
                    // The "update date" row appears only while the presenter reports that the
                    // invoice date differs from the date it compares against.
                    v.lnUpdateDate.visibility = if (!p.equalDate()) View.VISIBLE else View.GONE
                    v.edReceiver.setText(p.receiverName)
                }
            }
        } catch (e: java.lang.Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * khoi tạo adapter hiển thị email
     */
    fun createAdapterEmailSingle() {
        try {
            mPresenter?.let { p ->
                binding?.let { v ->
                    // mac dinh hien thi theo chieu ngang
                    val layoutManager = FlexboxLayoutManager(context)
                    layoutManager.flexDirection = FlexDirection.ROW
                    layoutManager.justifyContent = JustifyContent.FLEX_START
                    v.rcvEmailSingle.layoutManager = layoutManager
                    p.emailSingleAdapter = EmailAdapter(context)
                    p.emailSingleAdapter?.setData(p.listEmailSingle)
                    // Chips start enabled or disabled to match the single-mode send switch.
                    p.emailSingleAdapter?.setSelect(v.swPublishSingle.isChecked)
                    v.rcvEmailSingle.adapter = p.emailSingleAdapter
                    p.emailSingleAdapter?.setItemListener {
                        // After a chip change, the presenter's list is replaced by the adapter's
                        // own data list. The cast assumes that the adapter keeps an
                        // ArrayList<String>.
                        p.listEmailSingle =
                            p.emailSingleAdapter?.data as ArrayList<String>
                        setHintEmailSingle()
                        // The label and border keep the focus style only if the input still has
                        // focus, so removing a chip does not change how an active input looks.
                        if (v.edEmailSingle.isFocused) {
                            setUiEmailInput(V2TicketSendFragment.EditTextStatus.FOCUS)
                        } else {
                            setUiEmailInput(V2TicketSendFragment.EditTextStatus.DEFAULT)
                        }
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * khoi tạo recyclerview list thông tin hóa đơn
     */
    private fun createAdapterSendTicket() {
        try {
            mPresenter?.let { p ->
                binding?.let { v ->
                    v.rvSendTicket.layoutManager = LinearLayoutManager(context)
                    v.rvSendTicket.setHasFixedSize(true)
                    p.adapter = SendTicketAdapter(context, workingMode)
                    p.adapter?.setData(p.listInvoice)
                    p.adapter?.setItemListener(object : SendTicketAdapter.ItemListener {
                        // The overload that takes only a position is left empty; deletion is
                        // handled by the overload that receives the entity.
                        override fun onClickDelete(position: Int) {}

                        override fun onClickDelete(listSize: Int, entity: SendTicketEntity?) {
                            try {
                                p.removeInvoice(entity)
                                setMode((p.adapter?.data?.size ?: 0) > 1)
                                bindData()
                                if (p.isSingleInvoice) {
                                    createAdapterEmailSingle()
                                    mapReceiverSingle()
                                }
                                // The adapter is reloaded from listInvoice after removal so its
                                // rows match the presenter's list.
                                p.adapter?.setData(p.listInvoice)
                                p.adapter?.notifyDataSetChanged()
                            } catch (e: java.lang.Exception) {
                                MISACommon.handleException(e)
                            }
                        }
                    })
                    v.rvSendTicket.adapter = p.adapter
                    p.adapter?.setInvoice(true)
                }
            }
        } catch (e: java.lang.Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * hàm khởi tạo sự kiện
     */
    private fun initListener() {
        try {
            mPresenter?.let { p ->
                binding?.let { v ->
                    /**hủy*/
                    v.tvCancelSingle.setOnClickListener(cancelListener)
                    v.tvCancel.setOnClickListener(cancelListener)
                    /**xuất*/
                    v.tvSend.setOnClickListener(saveListener)
                    v.tvDone.setOnClickListener(saveListener)

                    // user name
                    v.edReceiver.setOnFocusChangeListener { _: View, b: Boolean ->
                        try {
                            if (!b) {
                                setUiUsernameInput(V2TicketSendFragment.EditTextStatus.DEFAULT)
                            } else {
                                setUiUsernameInput(V2TicketSendFragment.EditTextStatus.FOCUS)
                            }
                        } catch (e: java.lang.Exception) {
                            MISACommon.handleException(e)
                        }
                    }

                    // On Done, empty text shows a warning and consumes the key. An invalid address
                    // also warns and consumes it. A valid address becomes a chip, the keyboard
                    // hides, and false is returned, so the default Done handling still runs. Any
                    // other action also returns false.
                    v.edEmailSingle.setOnEditorActionListener { _: TextView?, actionId: Int, event: KeyEvent? ->
                        var handled = false
                        if (actionId == EditorInfo.IME_ACTION_DONE) {
                            try {
                                if (MISACommon.isNullOrEmpty(v.edEmailSingle.text.toString().trim { it <= ' ' })) {
                                    CustomToast.showToast(
                                        activity,
                                        getString(R.string.error_email_not_empty),
                                        ToastType.WARNING
                                    )
                                    return@setOnEditorActionListener true
                                }
                                val isValidEmail = v.edEmailSingle.text.toString().trim { it <= ' ' }
                                    .matches(Patterns.EMAIL_ADDRESS.toRegex())
                                if (!isValidEmail) {
                                    CustomToast.showToast(
                                        activity,
                                        getString(R.string.customer_email_invalid),
                                        ToastType.WARNING
                                    )
                                    handled = true
                                    return@setOnEditorActionListener handled
                                }
                                addEmail()
                                ContextCommon.hideKeyBoard(activity, v.edEmailSingle)
                            } catch (e: Exception) {
                                MISACommon.handleException(e)
                            }
                        }
                        handled
                    }
                    // When the input loses focus, a valid address is added silently. Empty or
                    // invalid text stays in the field with no warning, and the look returns to
                    // default either way.
                    v.edEmailSingle.onFocusChangeListener =
                        View.OnFocusChangeListener { _: View, hasFocus: Boolean ->
                            try {
                                if (!hasFocus) {
                                    if (!MISACommon.isNullOrEmpty(
                                            v.edEmailSingle.text.toString().trim { it <= ' ' }
                                        )
                                    ) {
                                        val isValidEmail = v.edEmailSingle.text.toString().trim { it <= ' ' }
                                            .matches(Patterns.EMAIL_ADDRESS.toRegex())
                                        if (isValidEmail) {
                                            addEmail()
                                        }
                                    }
                                    setUiEmailInput(V2TicketSendFragment.EditTextStatus.DEFAULT)
                                } else {
                                    setUiEmailInput(V2TicketSendFragment.EditTextStatus.FOCUS)
                                }
                            } catch (e: java.lang.Exception) {
                                MISACommon.handleException(e)
                            }
                        }

                    // Every edit is pushed to the presenter as it happens; only afterTextChanged
                    // is used.
                    v.edEmailSingle.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(
                            charSequence: CharSequence?,
                            i: Int,
                            i1: Int,
                            i2: Int
                        ) {
                        }

                        override fun onTextChanged(
                            charSequence: CharSequence?,
                            i: Int,
                            i1: Int,
                            i2: Int
                        ) {
                        }

                        override fun afterTextChanged(editable: Editable?) {
                            p.textChangeEmail = editable.toString()
                            mPresenter?.addTextChangeEmailSingle()
                        }
                    })

                    // Receiver-name edits, including those made by setText in bindData and
                    // mapReceiverSingle, reach the presenter through this watcher.
                    v.edReceiver.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(
                            charSequence: CharSequence?,
                            i: Int,
                            i1: Int,
                            i2: Int
                        ) {
                        }

                        override fun onTextChanged(
                            charSequence: CharSequence?,
                            i: Int,
                            i1: Int,
                            i2: Int
                        ) {
                        }

                        override fun afterTextChanged(editable: Editable?) {
                            p.textChangeReceiver = editable.toString()
                            mPresenter?.addTextChangeReceiverNameSingle()
                        }
                    })

                    // gửi hóa đơn
                    v.swPublishSingle.setOnCheckedChangeListener { _, isChecked ->
                        if (v.lnInvoiceSingle.visibility == View.VISIBLE) {
                            v.swPublish.isChecked = isChecked
                        }
                        p.isSendInvoice = isChecked
                        MISACache.savePublishSendEmail(isChecked)
                        v.edEmailSingle.enableView(isChecked)
                        v.rcvEmailSingle.enableView(isChecked)
                        v.lnEmailSingle.enableView(isChecked)

                        // Turning sending off also locks the receiver name, not just the email
                        // inputs.
                        v.edReceiver.enableView(isChecked)
                        p.emailSingleAdapter?.setSelect(isChecked)
                        p.emailSingleAdapter?.notifyDataSetChanged()
                    }
                    v.swPublish.setOnCheckedChangeListener { _, isChecked ->
                        if (v.lnInvoiceSingle.visibility != View.VISIBLE) {
                            v.swPublishSingle.isChecked = isChecked
                        }
                        p.isSendInvoice = isChecked
                        MISACache.savePublishSendEmail(isChecked)
                        // In multiple mode, the per-row inputs are enabled or disabled through the
                        // adapter rather than through views here.
                        p.adapter?.setEnableChange(isChecked)
                        p.adapter?.notifyDataSetChanged()
                    }

                    v.lnUpdateDate.onClickView {
                        updateDate()
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * trường hợp 1 hóa đơn thì mới xử lý gán:
     */
    fun mapReceiverSingle() {
        try {
            mPresenter?.let { p ->
                binding?.let { v ->
                    if (p.listInvoice.firstOrNull()?.invoiceEntity?.`realmGet$ReceiverName`().isNullOrEmpty()) {
                        return
                    }
                    // Copies the stored name onto the entity's editable receiver name, then
                    // displays it, which in turn feeds the receiver watcher.
                    p.listInvoice.firstOrNull()?.setNameReceiver(p.listInvoice.firstOrNull()?.invoiceEntity?.`realmGet$ReceiverName`())
                    v.edReceiver.setText(p.listInvoice.firstOrNull()?.getNameReceiver())
                }
            }

        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * hàm xuất hóa đơn nháp:
     */
    private fun onPublishReceipts() {
        // kiểm tra cấu hình ký số
        val signProfile = MISACache.getSignConfig()
        if (signProfile == null) {
            val dialog =
                ConnectESignErrorDialog.newInstance()
            dialog.show(parentFragmentManager, null)
            return
        }

        if (!HSMWarningManager.showHSMWarningFromPublish(
                MEInvoiceApplication.currentSession.signConfig,
                activity
            )
        ) {
            FirebaseAnalyticsCommon.logKeyEventFirebase(
                context,
                "Action_Publish_Receipt_A5_List"
            )
            mPresenter?.publishInvoice(true, true)
        }
        // Logged on every tap that gets past the missing-config check, including taps where the
        // HSM warning stops publishing.
        FirebaseAnalyticsCommon.logKeyEventFirebase(
            context,
            "Action_Send_Ticket"
        )
    }

    /**
     * hoan thanh xuat bien lai
     */
    override fun onSuccessPublish(
        successCount: Int?,
        messageId: String?,
        sessionSigningEnabled: Boolean?,
        signConfig: SignConfig?
    ) {
        FirebaseAnalyticsCommon.logKeyEventFirebase(
            context,
            "Action_Publish_Receipt_A5_List_Success"
        )
        if (signConfig != null && signConfig.isMisaESign()) {
            // Nếu đã bật ký phiên
            if (sessionSigningEnabled == true) {
                publishSuccess()
                return
            }
            // Nếu chưa bật ký phiên
            if (messageId != null) {
                // The waiting screen calls back with the signing outcome. Only CONFIRMED counts as
                // success; every other status finishes the activity, and REJECTED and TIMEOUT also
                // show a specific error toast first.
                val dialog = WaitingESignFragment.newInstance(
                    null,
                    messageId,
                    "",
                    getString(
                        R.string.receipt_electronic
                    ),
                    signConfig
                ) { status ->
                    when (status) {
                        ESignNotifyType.CONFIRMED -> {
                            publishSuccess()
                        }

                        ESignNotifyType.REJECTED -> {
                            CustomToast.showToast(
                                activity,
                                getString(R.string.publish_esign_rejected),
                                ToastType.ERROR
                            )
                            activity?.finish()
                        }

                        ESignNotifyType.TIMEOUT -> {
                            CustomToast.showToast(
                                activity,
                                getString(R.string.publish_esign_time_out),
                                ToastType.ERROR
                            )
                            activity?.finish()
                        }

                        else -> {
                            activity?.finish()
                        }
                    }
                }
                (activity as PublishReceiptA5Activity).addFragment(dialog)
            }
        } else {
            if ((successCount ?: 0) > 0) {
                // The denominator is the tickets still in the list. For example, 2 published out of
                // 3 shows "… 2/3 …".
                CustomToast.showToast(activity, "${getString(R.string.publish_receipt_success)} ${successCount}/${mPresenter?.listInvoice?.size} ${getString(R.string.receipt)}", ToastType.SUCCESS)
                // The count toast has already been shown, so the generic success toast is
                // suppressed.
                publishSuccess(false)
            } else {
                CustomToast.showUnknownToast(activity)
            }
        }
    }

    private fun publishSuccess() {
        publishSuccess(true)
    }

    /**
     * Every success path ends here and closes the whole activity.
     */
    private fun publishSuccess(isShowToast: Boolean) {
        if (isShowToast) {
            CustomToast.showToast(
                activity,
                getString(R.string.publish_petrol_invoice_success),
                ToastType.SUCCESS
            )
        }
        activity?.finish()
    }

    /**
     * After the error handler runs, each ticket in the original selection has its EditVersion
     * raised by one, for example from 3 to 4. This happens whatever the error was.
     */
    override fun onErrorPublish(
        result: ResultEntityBase?,
        error: PublishReceiptError?,
        signConfig: SignConfig?
    ) {
        FirebaseAnalyticsCommon.logKeyEventFirebase(
            context,
            "Action_Publish_Receipt_A5_List_Fail"
        )
        // The handler receives the count of tickets still in the list, or 0 without a presenter.
        HandlerPublishReceiptA5ErrorUserCase()
            .handlerError(mPresenter?.listInvoice?.size ?: 0, result, error, activity, signConfig)
        try {
            // Uses the list passed to newInstance, so tickets deleted from the screen are still
            // incremented; a null list is skipped.
            listTicketSend?.run {
                forEach {
                    it.`realmSet$EditVersion`(it.`realmGet$EditVersion`() + 1)
                }
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * hien thi goi y nhap email
     */
    private fun setHintEmailSingle() {
        try {
            mPresenter?.let { p ->
                binding?.let { v ->
                    v.edEmailSingle.hint = if (p.listEmailSingle.isEmpty()) {
                        getString(R.string.email)
                    } else {
                        getString(R.string.add_email)
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * hien thi giao dien 1 hoa don hoac nhieu hoa don
     */
    fun setMode(isMultiple: Boolean) {
        try {
            binding?.let { v ->
                v.lnInvoiceSingle.visibility = if (!isMultiple) View.VISIBLE else View.GONE
                v.lnMultipleInvoice.visibility = if (!isMultiple) View.GONE else View.VISIBLE
            }
        } catch (e: java.lang.Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * In the default state the label hides only when the adapter holds exactly zero addresses. A
     * null adapter yields a null size, which is not 0, so the label stays visible. Any status
     * other than DEFAULT or FOCUS gets the red error style.
     */
    private fun setUiEmailInput(status: V2TicketSendFragment.EditTextStatus) {
        mPresenter?.let { p ->
            binding?.let { v ->
                when (status) {
                    V2TicketSendFragment.EditTextStatus.DEFAULT -> {
                        // an nhan khi danh sach email rong
                        if (p.emailSingleAdapter?.data?.size == 0) {
                            v.tvEmailSingle.visibility = View.GONE
                        } else {
                            v.tvEmailSingle.visibility = View.VISIBLE
                            v.tvEmailSingle.setTextColor(
                                ContextCompat.getColor(requireContext(), R.color.text_description)
                            )
                        }
                        v.lnEmailSingle.setBackgroundResource(R.drawable.bg_white_border_edittext)
                    }

                    V2TicketSendFragment.EditTextStatus.FOCUS -> {
                        v.tvEmailSingle.visibility = View.VISIBLE
                        v.tvEmailSingle.setTextColor(
                            ContextCompat.getColor(requireContext(), R.color.colorPrimary)
                        )
                        v.lnEmailSingle.setBackgroundResource(R.drawable.bg_white_border_focus_edittext)
                    }

                    else -> {
                        v.tvEmailSingle.visibility = View.VISIBLE
                        v.tvEmailSingle.setTextColor(
                            ContextCompat.getColor(requireContext(), R.color.red)
                        )
                        v.lnEmailSingle.setBackgroundResource(R.drawable.bg_white_border_error_edittext)
                    }
                }
            }
        }
    }

    /**
     * Uses context, which this fragment overrides to requireActivity, so it is never null here but
     * throws if the fragment is detached.
     */
    private fun setUiUsernameInput(status: V2TicketSendFragment.EditTextStatus) {
        binding?.let { v ->
            val ctx = context
            when (status) {
                V2TicketSendFragment.EditTextStatus.DEFAULT -> {
                    v.tilReceiver.setDefaultHintTextColor(
                        ColorStateList.valueOf(ContextCompat.getColor(ctx, R.color.text_description))
                    )
                    v.tilReceiver.boxStrokeColor = ContextCompat.getColor(ctx, R.color.text_description)
                }

                V2TicketSendFragment.EditTextStatus.FOCUS -> {
                    v.tilReceiver.setDefaultHintTextColor(
                        ColorStateList.valueOf(ContextCompat.getColor(ctx, R.color.colorPrimary))
                    )
                    v.tilReceiver.boxStrokeColor = ContextCompat.getColor(ctx, R.color.colorPrimary)
                }

                else -> {
                    v.tilReceiver.setDefaultHintTextColor(
                        ColorStateList.valueOf(ContextCompat.getColor(ctx, R.color.red))
                    )
                    v.tilReceiver.boxStrokeColor = ContextCompat.getColor(ctx, R.color.red)
                }
            }
        }
    }

    /**
     * hàm cập nhật ngày hóa đơn
     */
    private fun updateDate() {
        try {
            binding?.let {
                mPresenter?.updateDatePublish()
                bindData()
            }
        } catch (e: java.lang.Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Posts a reload event every time the view is destroyed, whether or not publishing succeeded.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().post(ReloadPublishReceiptA5Event())
    }

    /**
     * click button back
     */
    private fun onBackPressed() {
        activity?.finish()
    }

    /**
     * Returns the activity instead of the nullable fragment context. Every use of context in this
     * class is therefore non-null, but it throws IllegalStateException if the fragment is not
     * attached.
     */
    override fun getContext(): Context {
        return requireActivity()
    }

    /**
     * Creates a new presenter bound to this view each time it is called.
     */
    override fun getPresenter(): PublishReceiptA5Presenter {
        return PublishReceiptA5Presenter(this)
    }

    /**
     * The order matters. Mode is chosen from the raw list before mapping. mapInvoiceList must run
     * before createAdapterSendTicket, which reads listInvoice. bindData runs after the adapters
     * exist so the count reflects adapter rows. loadData runs last, once the UI is ready.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // Xác định trường hợp 1 hóa đơn hay nhiều hóa đơn
            setMode((listTicketSend?.size ?: 0) > 1)

            // Khởi tạo sự kiện
            initListener()

            // map dữ liệu danh sách hóa đơn
            mPresenter?.mapInvoiceList(listTicketSend)

            // hien thi email
            setHintEmailSingle()

            // If emails already exist, the input starts in the focus style so the label shows
            // above the chips.
            setUiEmailInput(if (mPresenter?.listEmailSingle.isNullOrEmpty()) V2TicketSendFragment.EditTextStatus.DEFAULT else V2TicketSendFragment.EditTextStatus.FOCUS)

            // Khởi tạo recyclerview danh sách hóa đơn
            createAdapterSendTicket()

            // Khởi tạo RecyclerView email
            createAdapterEmailSingle()

            // bind data
            bindData()

            mPresenter?.loadData()

        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun showToast(message: Int, toastType: ToastType) {
        CustomToast.showToast(activity, getString(message), toastType)
    }

    override fun showLoadingDialog() {
        showLoading()
    }

    override fun hideLoadingDialog() {
        hideLoading()
    }

    /**
     * Accepting re-runs publishing with the same send flag and false as the second argument,
     * unlike the first attempt in onPublishReceipts.
     */
    override fun showMissingCustomerInfoPublishMessage(message: String?, isSendInvoice: Boolean) {
        try {
            MessageDialog.newInstance(getString(R.string.html_format, message),
                getString(R.string.notification),
                getString(R.string.no),
                getString(R.string.yes),
                accept = {
                    mPresenter?.publishInvoice(isSendInvoice, false)
                }).show(parentFragmentManager, null)
        } catch (e: java.lang.Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun showDialog(message: String) {
        MessageDialog.newInstance(
            message,
            getString(R.string.notification),
            false
        ).show(parentFragmentManager, null)
    }

    /**
     * Accepting sets every invoice date to now, refreshes the date text and update row directly
     * without a full bindData, and republishes with false as the first argument whatever the send
     * switch shows.
     */
    override fun showWaringInvoicePublishDate(sendTicketEntity: SendTicketEntity?) {
        try {
            MessageDialog.newInstance(
                mPresenter?.getMessageDate(context),
                null,
                getString(R.string.no),
                "Cập nhật & Xuất BL",
                {
                    mPresenter?.setAllDateNow()
                    binding?.tvTicketDate?.text = mPresenter?.dateInvoice
                    binding?.lnUpdateDate?.visibility =
                        if (mPresenter?.equalDate() == false) View.VISIBLE else View.GONE
                    mPresenter?.publishInvoice(false, true)
                },
                false
            ).show(parentFragmentManager, null)
        } catch (e: java.lang.Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun showLinkHelp() {
        try {
            val message = PetrolInvoiceHandlerPublishUserCase().getLinkHelpMessage(
                getString(R.string.not_in_tax_reduction_time_content),
                MEInvoiceApplication.appConfig.helperLink
            )
            ImageWarningDialog.newInstance(
                getString(R.string.not_in_tax_reduction_time),
                message,
                null,
                null
            )
                .show(parentFragmentManager, null)
        } catch (e: java.lang.Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * The message shows the invoice date next to the server date. Accepting sets
     * isAcceptPublishDiffServerDate on the presenter before publishing again, so the retry can
     * tell that the user has already confirmed.
     */
    override fun showWarningCurrentDateDiffServerDate(invDate: String, isSendInvoice: Boolean) {
        try {
            val currentDate = DateTimeUtils.getDisplayDate(MEInvoiceApplication.serverTime)
            val warningMessage = getString(
                R.string.WarningCurrentDateDiffServerDat,
                DateTimeUtils.getDisplayDate(invDate),
                currentDate
            )
            MessageDialog.newInstance(
                warningMessage,
                null,
                getString(R.string.no),
                getString(R.string.yes),
                {
                    mPresenter?.isAcceptPublishDiffServerDate = true
                    // tiep tuc publish
                    mPresenter?.publishInvoice(isSendInvoice, true)
                },
                false
            ).show(parentFragmentManager, null)
        } catch (e: java.lang.Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Informational only: a single agree button, and publishing is not retried.
     */
    override fun showWarningCurrentDateLessThanInvoiceDate(invDate: String) {
        try {
            val warningMessage = getString(
                R.string.InvDateGreaterThanServerDateReceiptMessage,
                DateTimeUtils.convertDateTime(invDate, "dd/MM/yyyy")
            )
            MessageDialog.newInstance(
                false,
                warningMessage,
                null,
                null,
                getString(R.string.agree)
            ).show(parentFragmentManager, null)
        } catch (e: java.lang.Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Delegates to LoadingHelper, separate from the showLoading and hideLoading pair used by the
     * dialog methods above.
     */
    override fun onLoading(isLoading: Boolean) {
        LoadingHelper.setLoading(this, isLoading)
    }

    /**
     * The presenter hands over the ticket list for VNPT publishing; the signConfig argument is
     * passed through but not used by publishVNPTReceipts.
     */
    override fun onPublishOther(list: List<SendTicketEntity>, signConfig: SignConfig?) {
        publishVNPTReceipts(list, signConfig)
    }

    /**
     * thong bao xuat bien lai thanh cong
     */
    fun showDetailTicketVNPT(state: PublishDataState<SendTicketEntity, TicketPublishSuccess>) {
        try {
            CustomToast.showToast(activity, "Xuất biên lai thành công", ToastType.SUCCESS)
            activity?.finish()
        } catch (e: java.lang.Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * ham xu ly xuat hoa don VNPT
     */
    private fun publishVNPTReceipts(list: List<SendTicketEntity>, signConfig: SignConfig?) {
        try {
            val state = PublishDataState<SendTicketEntity, TicketPublishSuccess>(
                list,
                PublishDataType.Receipt,
                MEInvoiceApplication.currentSession.signConfig
            )
            state.dateComputer = list.firstOrNull()?.invoiceEntity?.`realmGet$InvDate`()
            state.isSendEmail = mPresenter?.isSendInvoice
            if (HandlerPublishVNPTErrorUseCase.isFakeTestPublishTicket) {
                HandlerPublishVNPTErrorUseCase().handlerErrorPublishMultiReceiptA5(
                    activity,
                    state
                )
                return
            }
            showLoadingDialog()
            PublishVNPTUseCase().publishListReceiptA5(activity, state,
                object : PublishDataCompletion<SendTicketEntity, TicketPublishSuccess> {
                    override fun onComplete(state: PublishDataState<SendTicketEntity, TicketPublishSuccess>) {
                        hideLoadingDialog()
                        HandlerPublishVNPTUseCase().handlerResponsePublishMultiReceiptA5(
                            activity,
                            state,
                            object :
                                HandlerPublishDataCompletion<SendTicketEntity, TicketPublishSuccess> {
                                override fun onError(state: PublishDataState<SendTicketEntity, TicketPublishSuccess>) {
                                    HandlerPublishVNPTErrorUseCase().handlerErrorPublishMultiReceiptA5(
                                        activity,
                                        state
                                    )
                                }

                                override fun onSuccess(state: PublishDataState<SendTicketEntity, TicketPublishSuccess>) {
                                    showDetailTicketVNPT(state)
                                }

                                // A confirmed signature while waiting ends the same way as an
                                // immediate success.
                                override fun onWaitingSign(state: PublishDataState<SendTicketEntity, TicketPublishSuccess>) {
                                    HandlerWaitingSignVNPTUseCase().handlerWaitingSignPublishMultiReceiptA5(
                                        activity,
                                        state,
                                        object : WaitingSignCompletion {
                                            override fun onConfirm() {
                                                showDetailTicketVNPT(state)
                                            }
                                        })
                                }
                            })
                    }
                })
        } catch (e: Exception) {
            MISACommon.handleException(e)
            // The loading dialog may already be showing when an exception is thrown, so it is
            // hidden here as well.
            hideLoadingDialog()
        }
    }

}
