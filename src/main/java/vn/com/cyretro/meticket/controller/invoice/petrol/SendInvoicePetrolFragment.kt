/*
 * Shows the invoices chosen for publishing and lets the user set emailing options, then starts
 * publishing through SendInvoicePetrolPresenter. The layout has a single-invoice form, with a
 * receiver name and email chips, and a multi-invoice list, and the size of the incoming list picks
 * between them. The presenter holds the shared state: listInvoice, listEmailSingle, both adapters,
 * isSendInvoice and the typed text. The fragment's listeners write to that state and bindData
 * reads it back into the views. onViewCreated has to map the incoming list before it builds
 * adapters or binds data. The send button runs local checks and then calls publishInvoice, and the
 * presenter calls back view methods that show warning dialogs whose callbacks call publishInvoice
 * again with other flags.
 */
package vn.com.cyretro.meticket.controller.invoice.petrol

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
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
import org.greenrobot.eventbus.Subscribe
import org.joda.time.DateTime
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
import vn.com.cyretro.meticket.common.MISAUtils
import vn.com.cyretro.meticket.common.SignConfigUtils
import vn.com.cyretro.meticket.controller.common.dialog.DialogUtils
import vn.com.cyretro.meticket.controller.invoice.V2TicketSendFragment
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.dialog.MessageDialog
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.dialog.WarningPublishMoneyDialog
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.dialog.WarningPublishMoneyDialogEntity
import vn.com.cyretro.meticket.controller.more.warningpetrol.WarningPetrolActivity
import vn.com.cyretro.meticket.controller.petrols.usecases.PetrolInvoiceHandlerPublishUserCase
import vn.com.cyretro.meticket.controller.petrols.usecases.pubish.HandlerPublishInvoiceUseCase
import vn.com.cyretro.meticket.customview.CustomToast
import vn.com.cyretro.meticket.customview.dialog.ImageWarningDialog
import vn.com.cyretro.meticket.customview.dialog.hsmwarning.HSMWarningManager
import vn.com.cyretro.meticket.databinding.FragmentSendInvoicePetrolBinding
import vn.com.cyretro.meticket.entity.ResultEntityBase
import vn.com.cyretro.meticket.entity.SendTicketEntity
import vn.com.cyretro.meticket.entity.SignConfig
import vn.com.cyretro.meticket.entity.TicketChecked
import vn.com.cyretro.meticket.enums.ToastType
import vn.com.cyretro.meticket.event.ReloadPublishInvoiceEvent
import vn.com.cyretro.meticket.extensions.enableView
import vn.com.cyretro.meticket.extensions.onClickView

@SuppressLint("RestrictedApi", "ResourceAsColor")
class SendInvoicePetrolFragment : BaseBindingFragment<FragmentSendInvoicePetrolBinding, SendInvoicePetrolPresenter>(BindingInflateFunction), ISendInvoicePetrolContact.ISendInvoicePetrolView {
    // Danh sách hoá đơn chọn gửi
    private var listTicketSend: ArrayList<TicketChecked>? = null
    // Trạng thái phát hành hoá đơn
    private var workingMode: IssueModeTicketEnum? = null

    companion object {
        fun newInstance( listTicketSend: ArrayList<TicketChecked>? ,
                         workingMode: IssueModeTicketEnum?): SendInvoicePetrolFragment {

            // The list and mode are put straight into fields, not into a Bundle, so they are
            // present only on an instance made by this factory.
            val fragment = SendInvoicePetrolFragment()
            fragment.listTicketSend = listTicketSend
            fragment.workingMode = workingMode
            return fragment
        }
    }

    /**
     * Tạo adapter hiển thị danh sách hoá đơn gửi
     */
    private fun createAdapterSendTicket() {
        try {
            // Both the presenter and the binding are dereferenced with !! below, so either one
            // being null skips building the list.
            if (mPresenter == null) return
            if (binding == null) return
            with(binding!!) {
                rvSendTicket.layoutManager = LinearLayoutManager(context)
                rvSendTicket.setHasFixedSize(true)
                // The adapter is stored on the presenter so that bindData (for the count) and the
                // multi-invoice switch listener can reach the same instance.
                mPresenter!!.adapter =
                    SendTicketAdapter(context, workingMode)
                mPresenter!!.adapter?.setData(mPresenter!!.listInvoice)
                mPresenter!!.adapter?.setItemListener(object:
                    SendTicketAdapter.ItemListener {
                    // Rows are removed by their entity (the overload below).
                    override fun onClickDelete(position: Int) {}

                    // Deleting a row first removes the entity from the presenter, then works out
                    // the layout again from the rows left in the adapter's data. setMode(false)
                    // shows the single form once at most one row remains. After that the count and
                    // fields are rebound.
                    override fun onClickDelete(index: Int, data: SendTicketEntity?) {
                        try {
                            mPresenter!!.removeInvoice(data)
                            setMode((mPresenter!!.adapter?.data?.size ?: 0) > 1)
                            bindData()
                            // When the presenter now reports a single invoice, the chip adapter is
                            // rebuilt over its listEmailSingle and the receiver field is filled
                            // from the remaining invoice, so the single form shows that invoice's
                            // data.
                            if (mPresenter!!.isSingleInvoice) {
                                createAdapterEmailSingle()
                                mapReceiverSingle()
                            }
                            // Data is set again after the removal so the list shows the
                            // presenter's current invoices before it redraws.
                            mPresenter!!.adapter?.setData(mPresenter!!.listInvoice)
                            mPresenter!!.adapter?.notifyDataSetChanged()
                        } catch (ex: Exception) {
                            MISACommon.handleException(ex)
                        }
                    }
                })
                rvSendTicket.adapter = mPresenter!!.adapter
                mPresenter!!.adapter?.setInvoice(true)
            }
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }

    }

    /**
     * Khởi tạo listener cho các sự kiện trong UI
     */
    @SuppressLint("SetTextI18n")
    private fun initListener() {
        try {
            if (mPresenter == null) return
            if (binding == null) return
            with(binding!!) {

                // Both cancel views share one listener and both send views share another, so each
                // layout behaves the same way.
                tvCancel.setOnClickListener(cancelListener)
                tvCancelSingle.setOnClickListener(cancelListener)

                tvSend.setOnClickListener(saveListener)
                tvDone.setOnClickListener(saveListener)

                // sự kiện thay đổi focus trường nhập người nhận
                edReceiver.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                    try {
                        if (!hasFocus) {
                            setUiUsernameInput(V2TicketSendFragment.EditTextStatus.DEFAULT)
                        } else {
                            setUiUsernameInput(V2TicketSendFragment.EditTextStatus.FOCUS)
                        }
                    } catch (ex: Exception) {
                        MISACommon.handleException(ex)
                    }
                }

                // xử lý khi người dùng bấm nút hoàn tất trên bàn phím của email
                edEmailSingle.setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        try {
                            // không cho bỏ trống email
                            if (MISACommon.isNullOrEmpty(edEmailSingle.text.toString().trim())) {
                                CustomToast.showToast(
                                    activity, getString(R.string.error_email_not_empty), ToastType.WARNING
                                )
                                return@OnEditorActionListener true
                            }
                            // Validate theo format email
                            if (!Patterns.EMAIL_ADDRESS.matcher(edEmailSingle.text.toString().trim()).matches()) {
                                CustomToast.showToast(
                                    activity, getString(R.string.customer_email_invalid), ToastType.WARNING
                                )
                                return@OnEditorActionListener true
                            }
                            addEmail()
                            ContextCommon.hideKeyBoard(activity, edEmailSingle)
                            // Returning false here leaves the editor's default handling of the
                            // done action in place.
                            return@OnEditorActionListener false
                        } catch (ex: Exception) {
                            MISACommon.handleException(ex)
                        }
                    }
                    false
                })

                // sự kiện thay đổi focus trường nhập email
                edEmailSingle.setOnFocusChangeListener { _, hasFocus ->
                    try {
                        if (!hasFocus) {
                            // nếu không nhập gì thì không validate format email
                            if (!MISACommon.isNullOrEmpty(edEmailSingle.text.toString().trim())) {
                                // validate format email
                                if (Patterns.EMAIL_ADDRESS.matcher(edEmailSingle.text.toString().trim())
                                        .matches()
                                ) {
                                    addEmail()
                                }
                            }
                            // In the DEFAULT style the label shows only while chips exist. See
                            // setUiEmailInput.
                            setUiEmailInput(V2TicketSendFragment.EditTextStatus.DEFAULT)
                        } else {
                            setUiEmailInput(V2TicketSendFragment.EditTextStatus.FOCUS)
                        }
                    } catch (ex: Exception) {
                        MISACommon.handleException(ex)
                    }
                }

                // lấy dữ liệu khi thay đổi email
                edEmailSingle.addTextChangedListener(object : TextWatcher {
                    // Runs on every edit. addEmail also clears the field with setText(""), so
                    // after each chip is added the presenter gets an empty textChangeEmail.
                    override fun afterTextChanged(s: Editable?) {
                        mPresenter!!.textChangeEmail = s.toString()
                        mPresenter?.addTextChangeEmailSingle()
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }
                })

                // lấy dữ liệu khi thay đổi tên người nhận
                edReceiver.addTextChangedListener(object : TextWatcher {
                    // bindData and mapReceiverSingle fill this field with setText, which also runs
                    // this watcher and pushes the name back to the presenter.
                    override fun afterTextChanged(s: Editable?) {
                        mPresenter!!.textChangeReceiver = s.toString()
                        mPresenter?.addTextChangeReceiverNameSingle()
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }
                })

                // sự kiện bật tắt gửi email 1 hoá đơn
                swPublishSingle.setOnCheckedChangeListener { _, isCheck ->
                    if (lnInvoiceSingle.visibility == View.VISIBLE) {
                        swPublish.isChecked = isCheck
                    }
                    mPresenter!!.isSendInvoice = isCheck
                    MISACache.savePublishSendEmail(isCheck)
                    // With emailing off, the email input, the chips and the receiver field are
                    // disabled, and the chip adapter is told to switch off selection.
                    edEmailSingle.enableView(isCheck)
                    rcvEmailSingle.enableView(isCheck)
                    lnEmailSingle.enableView(isCheck)
                    edReceiver.enableView(isCheck)
                    mPresenter!!.emailSingleAdapter?.setSelect(isCheck)
                    mPresenter!!.emailSingleAdapter?.notifyDataSetChanged()
                }

                // sự kiện bật tắt gửi email nhiều hoá đơn
                swPublish.setOnCheckedChangeListener { _, isCheck ->
                    if (lnInvoiceSingle.visibility != View.VISIBLE) {
                        swPublishSingle.isChecked = isCheck
                    }
                    mPresenter!!.isSendInvoice = isCheck
                    MISACache.savePublishSendEmail(isCheck)
                    mPresenter!!.adapter?.setEnableChange(isCheck)
                    mPresenter!!.adapter?.notifyDataSetChanged()
                }

                // cập nhật ngày hoá đơn hiện tại
                lnUpdateDate.onClickView {
                    updateDate()
                }
            }
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * Hiển thị dữ liệu mặc định lên UI
     */
    @SuppressLint("SetTextI18n")
    fun bindData() {
        try {
            if (mPresenter == null) return
            if (binding == null) return
            with(binding!!) {
                // Setting isChecked runs a switch's listener only when the value changes. A
                // changed value then saves the preference again and enables or disables the email
                // views.
                swPublish.isChecked = mPresenter!!.isSendInvoice
                swPublishSingle.isChecked = mPresenter!!.isSendInvoice
                // Shows the adapter's row count in parentheses, for example "(3)" for three
                // invoices.
                tvCount.text = String.format("(%s)", mPresenter?.adapter?.data?.size)
                tvTicketNo.text = mPresenter!!.invSeries
                tvTicketDate.text = mPresenter!!.dateInvoice
                tvTicketPrice.text = mPresenter!!.priceInvoice
                tvTitleTicket.text = mPresenter!!.titleInvoice
                tvTitleTicket.visibility = if (mPresenter!!.isShowTitle) View.VISIBLE else View.GONE
                viewSpace.visibility = if (mPresenter!!.isShowTitle) View.GONE else View.VISIBLE
                // The update-date row hides once equalDate() reports that the invoice date already
                // matches, so after updateDate it disappears on the next bind.
                lnUpdateDate.visibility = if (mPresenter!!.equalDate()) View.GONE else View.VISIBLE
                // This setText runs the receiver watcher, which writes the same name back into the
                // presenter.
                edReceiver.setText(mPresenter!!.receiverName)
            }
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * thay đổi UI trạng thái khi nhập email
     * @param status trạng thái (focus, lỗi, không có sự kiện gì)
     */
    private fun setUiEmailInput(status: V2TicketSendFragment.EditTextStatus) {
        if (mPresenter == null) return
        if (binding == null) return
        with(binding!!) {
            when (status) {
                V2TicketSendFragment.EditTextStatus.DEFAULT -> {
                    // The label hides only when the chip adapter exists and holds zero items. With
                    // a null adapter the comparison is null == 0, which is false, so the label
                    // stays visible.
                    if (mPresenter!!.emailSingleAdapter?.data?.size == 0) {
                        tvEmailSingle.visibility = View.GONE
                    } else {
                        tvEmailSingle.visibility = View.VISIBLE
                        tvEmailSingle.setTextColor(
                            ContextCompat.getColor(
                                requireContext(), R.color.text_description
                            )
                        )
                    }
                    lnEmailSingle.setBackgroundResource(R.drawable.bg_white_border_edittext)
                }

                V2TicketSendFragment.EditTextStatus.FOCUS -> {
                    tvEmailSingle.visibility = View.VISIBLE
                    tvEmailSingle.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
                    lnEmailSingle.setBackgroundResource(R.drawable.bg_white_border_focus_edittext)
                }

                else -> {
                    tvEmailSingle.visibility = View.VISIBLE
                    tvEmailSingle.setTextColor(ContextCompat.getColor(requireContext(), R.color.red))
                    lnEmailSingle.setBackgroundResource(R.drawable.bg_white_border_error_edittext)
                }
            }
        }
    }

    /**
     * Hiển thị tên người nhận của hoá đơn đầu tiên nếu có
     */
    fun mapReceiverSingle() {
        try {
            if (mPresenter == null) return
            if (binding == null) return
            with(binding!!) {
                // The receiver name is copied only when the first invoice's ReceiverName is
                // non-empty. Otherwise both nameReceiver and the field keep their current values.
                if (mPresenter!!.listInvoice.firstOrNull()?.invoiceEntity?.ReceiverName
                        ?.isNotEmpty() == true
                ) {
                    mPresenter!!.listInvoice.firstOrNull()?.nameReceiver =
                        mPresenter!!.listInvoice.firstOrNull()?.invoiceEntity?.ReceiverName
                    edReceiver.setText(mPresenter!!.listInvoice.firstOrNull()?.nameReceiver)
                }
            }
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * Mở màn hình cảnh báo xăng dầu
     */
    private fun navigateWarningPetrol() {
        try {
            val intent = Intent(activity, WarningPetrolActivity::class.java)
            startActivity(intent)
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * Tạo adapter hiển thị danh sách email của 1 hoá đơn
     */
    fun createAdapterEmailSingle() {
        try {
            if (mPresenter == null) return
            if (binding == null) return
            with(binding!!) {
                // A row-direction flexbox that starts at the left wraps the email chips onto as
                // many lines as they need.
                val layoutManager = FlexboxLayoutManager(context)
                layoutManager.flexDirection = FlexDirection.ROW
                layoutManager.justifyContent = JustifyContent.FLEX_START
                rcvEmailSingle.layoutManager = layoutManager
                mPresenter!!.emailSingleAdapter =
                    EmailAdapter(context)
                mPresenter!!.emailSingleAdapter?.data = mPresenter!!.listEmailSingle
                // Chips start selectable only while the single switch is on; its listener
                // later updates this when the switch changes.
                mPresenter!!.emailSingleAdapter?.setSelect(swPublishSingle.isChecked)
                rcvEmailSingle.adapter = mPresenter!!.emailSingleAdapter
                // After the adapter reports a change to its items, the presenter's list is taken
                // back from the adapter's data. Then the hint and the label style are refreshed,
                // and the focused or default look is kept according to the current focus.
                mPresenter!!.emailSingleAdapter?.setItemListener {
                    mPresenter!!.listEmailSingle = mPresenter!!.emailSingleAdapter?.data as ArrayList<String>
                    setHintEmailSingle()
                    if (edEmailSingle.isFocused) setUiEmailInput(V2TicketSendFragment.EditTextStatus.FOCUS)
                    else setUiEmailInput(V2TicketSendFragment.EditTextStatus.DEFAULT)
                }
            }
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * Xủ lý sự kiện khi bấm click nút điều hướng back
     */
    private fun onBackPressed() {
        // Finishes the host activity without setting a result, unlike the publish-reload event
        // handler.
        activity?.finish()
    }

    /**
     * Xủ lý sự kiện khi bấm click nút phát hành
     */
    private fun onPublish() {
        // The checks run in order, and each returns early when it shows a message: server time,
        // template year, then the signing warning. The first invoice's isMTT alone decides between
        // signConfigMtt and signConfig, and only the signConfig path runs the extra
        // showNotSupportPublishVNPTIfNeed check first.
        if (MISACommon.checkAndShowTimeServer(activity, false)) {
            if (!MISAUtils.checkTemplateYearsBySendTicketEntity(
                    activity,
                    mPresenter?.listInvoice,
                    IssueModeTicketEnum.ISSUE_XD
                ) ) {
                return
            }
            if(mPresenter?.listInvoice?.firstOrNull()?.invoiceEntity?.isMTT==true){
                if (HSMWarningManager.showHSMWarningFromPublish(MEInvoiceApplication.currentSession.signConfigMtt,activity)){
                    return
                }
            }else{
                if (SignConfigUtils.showNotSupportPublishVNPTIfNeed(activity)){
                    return
                }

                if (HSMWarningManager.showHSMWarningFromPublish(MEInvoiceApplication.currentSession.signConfig,activity)){
                    return
                }
            }


            // kiểm tra hình thức thanh toán của các hoá đơn khi phát hành
            val emptyPayment = mPresenter?.listInvoice?.any {
                it.invoiceEntity.PaymentMethod.isNullOrEmpty()
            } == true
            if (emptyPayment){
                val message = getString(
                    if (( mPresenter?.listInvoice?.size ?:0)> 1) R.string.payment_method_invoices_required
                    else R.string.payment_method_invoice_required
                )
                DialogUtils.showCloseDialog(activity,getString(R.string.publish_invoice),message)
                return
            }
            // The first publish request passes true for both flags. The dialog callbacks below
            // call it again with other values.
            mPresenter?.publishInvoice(true,true)
        }
        // This is logged after the checks whether or not publishing started, including when the
        // server time check fails.
        FirebaseAnalyticsCommon.logKeyEventFirebase(context, "Action_Send_Ticket")
    }

    /**
     * Xủ lý sự kiện khi bấm click nút gửi
     */
    private val saveListener = View.OnClickListener { view ->
        try {
            MISACommon.disableView(view)
            // Clearing focus from the focused EditText runs its focus listener, so a valid address
            // still typed in the email field is turned into a chip before onPublish reads the
            // list.
            val view = activity?.currentFocus
            if (view is EditText) {
                view.clearFocus()
                val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view.windowToken, 0)
            }
            if (binding != null) {
                // The email field is also cleared explicitly, in case it held focus without being
                // the activity's current focus view.
                ContextCommon.hideKeyBoard(activity, binding!!.edEmailSingle)
                binding!!.edEmailSingle.clearFocus()
            }
            onPublish()
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * Xủ lý sự kiện khi bấm click nút huỷ
     */
    private val cancelListener = View.OnClickListener { view ->
        try {
            MISACommon.disableView(view)
            // The binding may be null here, so a nullable field is passed to hideKeyBoard.
            ContextCommon.hideKeyBoard(activity, binding?.edEmailSingle)
            onBackPressed()
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * Thay đổi dạng hiển thị của gửi email cho 1 hoặc nhiều hoá đơn
     * @param isMultiple có hay nhiều hoá đơn
     */
    fun setMode(isMultiple: Boolean) {
        try {
            if (binding == null) return
            with(binding!!) {
                // Exactly one container is visible: the single form when isMultiple is false, the
                // multi-invoice list when it is true.
                lnInvoiceSingle.visibility = if (!isMultiple) View.VISIBLE else View.GONE
                lnMultipleInvoice.visibility = if (!isMultiple) View.GONE else View.VISIBLE
            }
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * Cập nhật lại hint cho mục nhập email của 1 hoá đơn
     */
    @SuppressLint("SetTextI18n")
    private fun setHintEmailSingle() {
        try {
            if (mPresenter == null) return
            if (binding == null) return
            with(binding!!) {
                // The plain email hint shows while no chips exist, and the add-email hint once at
                // least one chip is present.
                edEmailSingle.hint = if (mPresenter!!.listEmailSingle.isEmpty())
                    getString(R.string.email)
                else getString(R.string.add_email)
            }
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * thay đổi UI trạng thái của trường thông tin người nhận
     * @param status trạng thái (focus, lỗi, không có sự kiện gì)
     */
    private fun setUiUsernameInput(status: V2TicketSendFragment.EditTextStatus) {
        if (binding == null) return
        // The colours below are resolved with context!!, which in this class calls the overridden
        // getContext.
        if (context == null) return
        with(binding!!) {
            when (status) {

                V2TicketSendFragment.EditTextStatus.DEFAULT -> {
                    tilReceiver.setDefaultHintTextColor(
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                context!!, R.color.text_description
                            )
                        )
                    )
                    tilReceiver.setBoxStrokeColor(
                        ContextCompat.getColor(
                            context!!, R.color.text_description
                        )
                    )
                }

                V2TicketSendFragment.EditTextStatus.FOCUS -> {
                    tilReceiver.setDefaultHintTextColor(
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                context!!, R.color.colorPrimary
                            )
                        )
                    )
                    tilReceiver.setBoxStrokeColor(ContextCompat.getColor(context!!, R.color.colorPrimary))
                }

                else -> {
                    tilReceiver.setDefaultHintTextColor(
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                context!!, R.color.red
                            )
                        )
                    )
                    tilReceiver.setBoxStrokeColor(ContextCompat.getColor(context!!, R.color.red))
                }
            }
        }
    }

    /**
     * Cập nhật ngày hoá đơn hiện tại
     */
    private fun updateDate() {
        try {
            if (binding != null) {
                // The presenter changes the publish date first, and bindData then redraws the date
                // text and hides the update row once equalDate() holds.
                mPresenter?.updateDatePublish()
                bindData()
            }
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * Bắt sự kiện tải lại sau khi phát hành hoá đơn
     */
    @Subscribe
    fun event(event: ReloadPublishInvoiceEvent) {
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The isRegistered checks pair registration in onViewCreated with unregistration here.
        // EventBus throws if the same subscriber registers twice, so the check keeps a recreated
        // view from failing.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this)
            }
            // The layout is chosen from the raw incoming list before the presenter maps it. For
            // example, two tickets show the multi-invoice list.
            setMode((listTicketSend?.size ?: 0) > 1)
            initListener()
            // Mapping must come before the hint, the styles, the adapters and bindData, because
            // each of those reads listInvoice or listEmailSingle from the presenter.
            mPresenter?.mapInvoiceList(listTicketSend)
            setHintEmailSingle()
            // With chips already present the FOCUS style is used so the label shows. With none,
            // DEFAULT hides it.
            setUiEmailInput(if (mPresenter?.listEmailSingle.isNullOrEmpty()) V2TicketSendFragment.EditTextStatus.DEFAULT else V2TicketSendFragment.EditTextStatus.FOCUS)
            createAdapterSendTicket()
            createAdapterEmailSingle()
            bindData()
            // loadData runs last, after the views and adapters it may update already exist.
            mPresenter?.loadData()
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    override fun showLoadingDialog() {
        showLoading()
    }

    override fun onLoading(isLoading: Boolean) {
        // A single entry point for the presenter, mapping true and false onto the base class's
        // show and hide.
        if (isLoading) showLoading() else hideLoading()
    }

    override fun hideLoadingDialog() {
        hideLoading()
    }

    override fun showLinkHelp() {
        // The help message is built from the explanation text and the configured helper link, then
        // shown in an image warning dialog.
        try {
            val builderMessage = PetrolInvoiceHandlerPublishUserCase().getLinkHelpMessage(
                getString(R.string.not_in_tax_reduction_time_content),
                MEInvoiceApplication.appConfig.helperLink
            )
            ImageWarningDialog.newInstance(
                getString(R.string.not_in_tax_reduction_time), builderMessage, null, null
            ).show(parentFragmentManager, null)
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    override fun showDialog(message: String) {
        MessageDialog.newInstance(
            message, getString(R.string.notification), false
        ).show(parentFragmentManager, null)
    }

    override fun showToast(message: Int, toastType: ToastType) {
        CustomToast.showToast(activity, getString(message), toastType)
    }

    override fun showMissingCustomerInfoPublishMessage(message: String?, isPublishPetrol: Boolean) {
        // The message goes through the html_format string. The dialog's callback publishes again
        // with the same first flag and false as the second, instead of the true passed by
        // onPublish.
        try {
            MessageDialog.newInstance(
                getString(R.string.html_format, message),
                getString(R.string.notification),
                getString(R.string.no),
                getString(R.string.yes),
                {
                    mPresenter?.publishInvoice(isPublishPetrol,false)
                }
            ).show(parentFragmentManager, null)
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    override fun showMaxValueWarning(data: WarningPublishMoneyDialogEntity, isPublishPetrol: Boolean) {
        try {
            // The first callback publishes again with the second flag false. The second opens
            // WarningPetrolActivity instead of publishing.
            WarningPublishMoneyDialog.newInstance(
                data,
                true,
                true,
                {
                    mPresenter?.publishInvoice(isPublishPetrol,false)
                },
                {
                    navigateWarningPetrol()
                }
            ).show(parentFragmentManager, null)
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    override fun showWarningCurrentDateLessThanInvoiceDate(invDate: String) {
        try {
            // Shows a fixed message with a single agree button and no callback, so publishing
            // stops here.
            MessageDialog.newInstance(
                getString(R.string.InvDateGreaterThanServerDateMessage),
                null,
                null,
                getString(R.string.agree),
                null,
                true
            ).show(parentFragmentManager, null)
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    override fun showWarningPublishGreatThanOneDate(invoices: List<SendTicketEntity>) {
        try {
            val totalInvoice = mPresenter?.listInvoice?.size ?: 0
            val currentDate = DateTimeUtils.convertDateToString(DateTime.now().toDate(), "dd/MM/yyyy")
            val oldDate = DateTimeUtils.convertDateToString(DateTime.now().plusDays(-1).toDate(), "dd/MM/yyyy")
            val invoiceDate = DateTimeUtils.convertDateTime(
                invoices.firstOrNull()?.invoiceEntity?.InvDate, "dd/MM/yyyy"
            )
            // With one invoice, the message quotes that invoice's date and today's date. Otherwise
            // it quotes yesterday's date and a count such as "2/5" when two of five invoices are
            // affected.
            val message = if (totalInvoice == 1) {
                "Hóa đơn có ngày lập là ${invoiceDate ?: ""}. " +
                        "Theo quy định, thời điểm ký số chậm nhất là ngày làm việc tiếp theo kể từ thời điểm lập hóa đơn.\n" +
                        "Bạn có muốn cập nhật ngày hóa đơn về ngày hiện tại ($currentDate) không?"
            } else {
                "Tồn tại hóa đơn có ngày lập nhỏ hơn ngày $oldDate. Theo quy định, thời điểm ký số chậm nhất là ngày làm việc tiếp theo kể từ thời điểm lập hóa đơn. Bạn có muốn cập nhật ngày của ${invoices.size}/$totalInvoice hóa đơn về ngày hiện tại ($currentDate) không?"
            }
            MessageDialog.newInstance(
                true, message, "Phát hành hóa đơn",
                "Phát hành",
                "Cập nhật & Phát hành", {
                    // Update and publish sets every listed invoice's InvDate to now, on both the
                    // wrapper and its invoiceEntity so they match, and then publishes with true,
                    // true.
                    invoices.forEach {
                        it.InvDate = DateTimeUtils.convertDateToString(
                            DateTime.now().toDate(), "yyyy-MM-dd'T'HH:mm:ssZZZZZ"
                        )
                        it.invoiceEntity.InvDate = it.InvDate
                    }
                    mPresenter?.publishInvoice(true,true)
                }, {
                    // Publishing without changing dates passes false as the first flag.
                    mPresenter?.publishInvoice(false,true)
                },
            ).show(parentFragmentManager, null)
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    override fun showWaringInvoicePublishDate(sendTicketEntity: SendTicketEntity?) {
        try {
            // The presenter builds the message. The first callback publishes with dates unchanged,
            // and the second moves all dates to now with setAllDateNow before publishing. Both
            // pass false, true.
            UpdateDateInvoiceDialog.newInstance(
                mPresenter?.getMessageDate(context),
                {
                    mPresenter?.publishInvoice(false,true)
                },
                {
                    mPresenter?.setAllDateNow()
                    mPresenter?.publishInvoice(false,true)
                }
            ).show(parentFragmentManager,null)
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    override fun showWarningPublishEqualOneDate(invoices: List<SendTicketEntity>) {
        try {
            val totalInvoice = mPresenter?.listInvoice?.size ?: 0
            // The same date update as showWarningPublishEqualOneDate's counterpart above. The
            // single-invoice message quotes only today's date, and the plural one adds a count
            // such as "1/3".
            val message = if (totalInvoice == 1) {
                "Bạn có muốn cập nhật ngày hóa đơn về ngày hiện tại (${
                    DateTimeUtils.convertDateToString(
                        DateTime.now().toDate(), "dd/MM/yyyy"
                    )
                }) không?"
            } else "Bạn có muốn cập nhật ngày của ${invoices.size}/$totalInvoice hóa đơn về ngày hiện tại (${
                DateTimeUtils.convertDateToString(
                    DateTime.now().toDate(), "dd/MM/yyyy"
                )
            }) không?"
            MessageDialog.newInstance(
                true, message, "Ngày hóa đơn khác ngày hiện tại", "Phát hành", "Cập nhật & Phát hành", {
                    invoices.forEach {
                        it.InvDate = DateTimeUtils.convertDateToString(
                            DateTime.now().toDate(), "yyyy-MM-dd'T'HH:mm:ssZZZZZ"
                        )
                        it.invoiceEntity.InvDate = it.InvDate
                    }
                    mPresenter?.publishInvoice(true,true)
                }, {
                    mPresenter?.publishInvoice(false,true)
                },
            ).show(parentFragmentManager, null)
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    override fun onSuccessPublish(messageId: String?, signConfig: SignConfig?) {
        // A non-null signConfig sends the result to the e-sign waiting flow, which happens only
        // when messageId is also non-null. Without a signConfig, success shows a toast, posts the
        // reload event and finishes.
        if(signConfig != null){
            messageId?.let { HandlerPublishInvoiceUseCase().handlerWaitingEsign(it, signConfig, activity) }
        }else{
            CustomToast.showToast(activity,getString(R.string.publish_petrol_invoice_success),ToastType.SUCCESS)
            EventBus.getDefault().post(ReloadPublishInvoiceEvent())
            activity?.finish()
        }
    }

    override fun onErrorPublish(error: ResultEntityBase?) {
        // Reporting publish errors is left entirely to HandlerPublishInvoiceUseCase.
        HandlerPublishInvoiceUseCase().handlerError(error,activity)
    }

    override fun getContext(): Context {
        // Every context read in this fragment returns the host activity. requireActivity throws
        // IllegalStateException when the fragment is not attached instead of returning null.
        return requireActivity()
    }

    override fun getPresenter(): SendInvoicePetrolPresenter {
        // Builds a new presenter that has this fragment as its view.
        return SendInvoicePetrolPresenter(this)
    }

    /**
     * Thêm email mới
     */
    private fun addEmail() {
        try {
            if (binding == null) return
            if (mPresenter == null) return
            // The trimmed text is appended with no duplicate check, so the same address entered
            // twice gives two chips. The list is then given to both the chip adapter and the first
            // invoice's emailList.
            mPresenter!!.listEmailSingle.add(binding!!.edEmailSingle.text.toString().trim())
            mPresenter!!.emailSingleAdapter?.data = mPresenter!!.listEmailSingle
            mPresenter!!.listInvoice.firstOrNull()?.emailList = mPresenter!!.listEmailSingle
            with(binding!!) {
                // Clearing the field runs the email TextWatcher with empty text, and the hint
                // switches to the add-email form because the list is no longer empty.
                edEmailSingle.setText("")
                mPresenter!!.emailSingleAdapter?.notifyDataSetChanged()
                setHintEmailSingle()
            }
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }
}
