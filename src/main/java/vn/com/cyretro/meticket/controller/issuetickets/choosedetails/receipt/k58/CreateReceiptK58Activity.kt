/*
 * Builds a receipt from one ticket template, lets the user set quantity, amount, fee, customer,
 * payment method and extra custom fields, then publishes copies of it and shows, signs or prints
 * the result. newIntent passes the template and fee list as JSON extras. initData parses them into
 * ticket and lstReceiptFee, and onViewCreated wires the listeners and builds one input row per
 * custom field, recording that row's EditTexts in hmExtension. The main button runs
 * onClickPublishReceipt, which validates, turns hmExtension into JSON through genCustomData and
 * calls publishTicket; that fills lsTicketCheckedPublish and sends it through publishVNPTReceipts
 * or callServicePublishReceipt. Responses go to onPublishTicketSuccess, then showDetailOrWaitEsign
 * and showDetailTicket. The response steps read lsTicketCheckedPublish, progressDialog and the
 * cached KEY_PUBLISH_PRINT flag, so publishTicket must run before them.
 */
package vn.com.cyretro.meticket.controller.issuetickets.choosedetails.receipt.k58

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import org.greenrobot.eventbus.EventBus
import vn.com.cyretro.meticket.R
import vn.com.cyretro.meticket.application.MEInvoiceApplication
import vn.com.cyretro.meticket.base.BaseActivity
import vn.com.cyretro.meticket.base.Navigator
import vn.com.cyretro.meticket.common.CommonEnum
import vn.com.cyretro.meticket.common.ContextCommon
import vn.com.cyretro.meticket.common.DateTimeUtils
import vn.com.cyretro.meticket.common.FirebaseAnalyticsCommon
import vn.com.cyretro.meticket.common.IssueModeTicketEnum
import vn.com.cyretro.meticket.common.MISACache
import vn.com.cyretro.meticket.common.MISACommon
import vn.com.cyretro.meticket.common.MISAUtils
import vn.com.cyretro.meticket.common.MeInvoiceCommon
import vn.com.cyretro.meticket.controller.detailticket.DetailTicketActivity
import vn.com.cyretro.meticket.controller.detailticket.NewDetailTicketActivity
import vn.com.cyretro.meticket.controller.detailticket.NotConnectedPrintDialog
import vn.com.cyretro.meticket.controller.detailticket.ResourceNotBuyDialog
import vn.com.cyretro.meticket.controller.detailticket.TBPHDialog
import vn.com.cyretro.meticket.controller.esign.CanNotPublishViaESignDialog
import vn.com.cyretro.meticket.controller.esign.ConnectESignErrorDialog
import vn.com.cyretro.meticket.controller.esign.WaitingForESignActivity
import vn.com.cyretro.meticket.controller.issuetickets.EventChangePaymentMethod
import vn.com.cyretro.meticket.controller.issuetickets.PrintTicketDialog
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.ChooseFeeFragment
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.bottomsheet.PaymentMethodBottomSheet
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.dialog.MessageDialog
import vn.com.cyretro.meticket.controller.issuetickets.usecases.handlererrors.HandlerPublishTicketError
import vn.com.cyretro.meticket.controller.more.customer.CustomerFragment
import vn.com.cyretro.meticket.controller.more.customer.manual.AddEditManualCustomerFragment
import vn.com.cyretro.meticket.controller.more.customer.manual.AddEditManualCustomerState
import vn.com.cyretro.meticket.controller.more.printseting.PrinterDeviceSetupActivity
import vn.com.cyretro.meticket.controller.ticketsissued.usecases.publish.PublishDataState
import vn.com.cyretro.meticket.controller.ticketsissued.usecases.publish.PublishDataType
import vn.com.cyretro.meticket.controller.ticketsissued.usecases.publish.vnpt.HandlerPublishVNPTErrorUseCase
import vn.com.cyretro.meticket.controller.ticketsissued.usecases.publish.vnpt.HandlerPublishVNPTUseCase
import vn.com.cyretro.meticket.controller.ticketsissued.usecases.publish.vnpt.PublishVNPTUseCase
import vn.com.cyretro.meticket.customview.CustomEditTextV2
import vn.com.cyretro.meticket.customview.CustomProgressDialog
import vn.com.cyretro.meticket.customview.CustomToast
import vn.com.cyretro.meticket.customview.InputFilterMinMax
import vn.com.cyretro.meticket.customview.dialog.DialogChangeQuantity
import vn.com.cyretro.meticket.customview.dialog.DialogErrorHsmESign
import vn.com.cyretro.meticket.customview.dialog.DialogYesNoV2
import vn.com.cyretro.meticket.customview.dialog.ListBottomDialog
import vn.com.cyretro.meticket.customview.dialog.WarningOutOfResourceDialog
import vn.com.cyretro.meticket.customview.dialog.hsmwarning.HSMWarningManager
import vn.com.cyretro.meticket.databinding.ActivityIssueReceiptChooseDetailBinding
import vn.com.cyretro.meticket.entity.CustomerEntity
import vn.com.cyretro.meticket.entity.EPublishStatus
import vn.com.cyretro.meticket.entity.MessageForWarningDialogEntity
import vn.com.cyretro.meticket.entity.OptionTypeInvoice
import vn.com.cyretro.meticket.entity.PublishReceiptParam
import vn.com.cyretro.meticket.entity.PublishTicketDataAdditionalV4
import vn.com.cyretro.meticket.entity.PublishTicketResponse
import vn.com.cyretro.meticket.entity.PublishedTicketData
import vn.com.cyretro.meticket.entity.ReceiptFeeEntity
import vn.com.cyretro.meticket.entity.ReceiptHSMPublishResponse
import vn.com.cyretro.meticket.entity.ResultEntityBase
import vn.com.cyretro.meticket.entity.TemplateConfigField
import vn.com.cyretro.meticket.entity.TicketChecked
import vn.com.cyretro.meticket.entity.TicketPublishSuccess
import vn.com.cyretro.meticket.entity.TicketTemplate
import vn.com.cyretro.meticket.entity.UserInfoEntity
import vn.com.cyretro.meticket.enums.EPublishViaESignError
import vn.com.cyretro.meticket.enums.TicketResourceErrorEnum
import vn.com.cyretro.meticket.enums.ToastType
import vn.com.cyretro.meticket.event.EventTicketIssued
import vn.com.cyretro.meticket.service.MeInvoiceService
import vn.com.cyretro.meticket.util.AbstractTextWatcher
import vn.com.cyretro.mlpr.MobileLicensePlateRecognitionActivity

/**
 * Single activity for this screen; all state lives in the fields below and is mutated by click
 * listeners, dialog callbacks and network callbacks, which all run through the methods of this
 * class.
 */
class CreateReceiptK58Activity : BaseActivity() {

    // === CÁC BIẾN THÀNH VIÊN (PROPERTIES & CONSTANTS) ===

    // Quản lý View và Binding
    var binding: ActivityIssueReceiptChooseDetailBinding? = null
    /**
     * Created in onViewCreated and used only by addFragment; it stays null until then, so
     * addFragment called earlier does nothing but the safe-call.
     */
    private var navigator: Navigator? = null

    // Dialog và Trạng thái UI
    private var progressDialog: CustomProgressDialog? = null
    /**
     * Set to true only when the user accepts the device-date versus server-date warning; once
     * true, validateData skips the server time check for the rest of this activity's life.
     */
    private var isAcceptPublishDiffServerDate = false
    /**
     * Payment method text shown in tvPaymentMethod; starts from ticket.fixPaymentMethodBL in
     * initData, can be changed by the bottom sheet, and is copied into ticket.paymentMethod at the
     * start of every publishTicket call.
     */
    private var currentPaymentMethod: String = ""

    // Dữ liệu đầu vào và Trạng thái chính
    var ticket: TicketTemplate = TicketTemplate()
    /**
     * Fee list received through the intent; it feeds the ChooseFeeFragment picker and is passed to
     * createTicketFromTemplate for every ticket built in publishTicket.
     */
    private val lstReceiptFee: MutableList<ReceiptFeeEntity> = arrayListOf()

    // Dữ liệu cho chức năng Publish
    private var lsTicketCheckedPublish: ArrayList<TicketChecked> = arrayListOf()
    /**
     * Parsed from the cached USER_INFO_CACHE JSON in initData; stays null when that cache entry is
     * empty, and is handed as-is to createTicketFromTemplate.
     */
    private var userInfoEntity: UserInfoEntity? = null

    // Dữ liệu và Trạng thái liên quan đến Phí/Hóa đơn đặc thù
    private var selectedFee: ReceiptFeeEntity? = null
    /**
     * Template field whose license plate scan is in progress; set by onScanLicensePlate just
     * before launching the scanner so the result callback knows which field to fill.
     */
    private var mSelectedExtension: TemplateConfigField? = null
    /**
     * View that launched the current license plate scan; the result callback writes the scanned
     * text into it or focuses it.
     */
    private var mVSelectedExtension: CustomEditTextV2? = null
    /**
     * Maps each custom field's FieldName to its input EditTexts: one for plain fields, three (day,
     * month, year) for date fields. genCustomData reads it to build the custom data JSON. Being a
     * HashMap, entries come back in hash order, not in the order the fields were added, and a
     * repeated FieldName keeps only the last row registered.
     */
    private val hmExtension: MutableMap<String, List<EditText>> = HashMap()

    /**
     * Intent extra keys shared by newIntent, which writes them, and initData, which reads them.
     */
    companion object {
        private const val KEY_TICKET = "KEY_TICKET"
        private const val KEY_LST_RECEIPT_FEE = "KEY_LST_RECEIPT_FEE"

        // Serializes the template and the fee list to JSON strings with Gson so they travel as
        // plain String extras; initData parses them back. A null argument is written as the JSON
        // literal null.
        fun newIntent(context: Context?, ticket: TicketTemplate?, lstReceiptFee: List<ReceiptFeeEntity>?): Intent {
            return Intent(context, CreateReceiptK58Activity::class.java).apply {
                putExtra(KEY_TICKET, Gson().toJson(ticket))
                putExtra(KEY_LST_RECEIPT_FEE, Gson().toJson(lstReceiptFee))
            }
        }
    }

    // === CÁC HÀM LIÊN QUAN ĐẾN ACTIVITY LIFECYCLE ===

    override fun getLayout(): Int = R.layout.activity_issue_receipt_choose_detail

    /**
     * Inflates the binding before initView, initData and onViewCreated run, because all three
     * reach views through binding. initData must run before onViewCreated since the latter reads
     * ticket to fill the screen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIssueReceiptChooseDetailBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        initView()
        initData()
        onViewCreated()
    }

    /**
     * Checks how long it has been since the stored TIME_LAST_TIME_OPEN_APP time and restarts the
     * app through MISACommon.restartApp when that gap exceeds two hours.
     */
    override fun onResume() {
        super.onResume()
        try {
            // Read before writing the new value below, so the gap is measured from the previous
            // resume. A stored value of 0 or less, as on the first run, skips the restart check.
            val fourDay = MISACache.getInstance().getLong("TIME_LAST_TIME_OPEN_APP")
            MISACache.getInstance().putLong("TIME_LAST_TIME_OPEN_APP", Calendar.getInstance().timeInMillis)
            // 1000 * 60 * 60 * 2 is 7,200,000 ms. Example: a stored time of 10:00 and a resume at
            // 12:01 gives a gap above that, so the app restarts; a resume at 11:59 does not.
            if (fourDay > 0 && (Calendar.getInstance().timeInMillis - fourDay) > 1000 * 60 * 60 * 2) { // 2h
                MISACommon.restartApp(MEInvoiceApplication.getInstance(), "")
                CustomToast.showToast(this, getString(R.string.restart_app), ToastType.SUCCESS)
            }
        } catch (e: java.lang.Exception) {
            MISACommon.handleException(e)
        }
    }

    // === CÁC HÀM KHỞI TẠO VIEW VÀ DỮ LIỆU ===

    override fun initView() {
        MISACommon.setFullStatusBar(this, R.color.colorPrimaryTicket)
        window.decorView.systemUiVisibility = 0x00000100
    }

    /**
     * Restores the screen's inputs from the intent extras and the cache. Any exception while doing
     * so is printed and leaves ticket as a blank TicketTemplate, while lstReceiptFee keeps
     * whatever was already parsed.
     */
    override fun initData() {
        try {
            val lstReceiptFeeStr = intent.getStringExtra(KEY_LST_RECEIPT_FEE)
            if (!MISACommon.isNullOrEmpty(lstReceiptFeeStr)) {
                // The list is replaced only when parsing gives a non-null result; an empty or
                // missing extra leaves lstReceiptFee empty.
                MISACommon.convertJsonToList<ReceiptFeeEntity>(lstReceiptFeeStr, ReceiptFeeListType().getType())?.let {
                    lstReceiptFee.clear()
                    lstReceiptFee.addAll(it)
                }
            }
            // The parsed template is assigned straight to the non-null ticket field; a read or
            // parse failure lands in the catch below.
            ticket = Gson().fromJson(intent.getStringExtra(KEY_TICKET), TicketTemplate::class.java)
            // A template with quantity 0 starts at 1 so the screen opens with one receipt to
            // issue; the decrease button can still bring it back to 0.
            if (ticket.Quantity == 0) ticket.Quantity = 1
            // apply runs the block with the cached string as this, so the isNullOrEmpty check and
            // the JSON parse both act on that cached value.
            MISACache.getInstance().getString("USER_INFO_CACHE").apply {
                if (!MISACommon.isNullOrEmpty(this)) {
                    userInfoEntity = MISACommon.convertJsonToObject(this, UserInfoEntity::class.java)
                }
            }

            // The payment method starts from the template's fixPaymentMethodBL and is shown right
            // away; publishTicket later copies currentPaymentMethod into the ticket.
            val paymentMethods = ticket.fixPaymentMethodBL
            currentPaymentMethod = paymentMethods
            binding?.tvPaymentMethod?.text = currentPaymentMethod

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            ticket = TicketTemplate()
        }
    }

    /**
     * Fills the screen from ticket and wires every listener; it relies on initData having already
     * set ticket and lstReceiptFee.
     */
    @SuppressLint("SetTextI18n")
    override fun onViewCreated() {
        // The Navigator must exist before initListener, and the button caption follows the cached
        // KEY_PUBLISH_PRINT flag, the same flag showBottomChooseSetting writes.
        navigator = Navigator(this)
        initListener()
        if (MISACache.getInstance().getBoolean("KEY_PUBLISH_PRINT", false)) {
            binding?.tvMainIssueTicket?.text = getString(R.string.publish_and_print_bl)
        } else {
            binding?.tvMainIssueTicket?.text = getString(R.string.issue_the_ticket_bl)
        }
        setIconDecrease()
        binding?.loPrice?.tvTotalAmount?.setText(R.string.input_ticket_amount)
        binding?.tvQuantity?.text = MEInvoiceApplication.decimalFormatMoney.format(ticket.Quantity)
        binding?.tvMainTitleQuantityOfTicket?.setText(R.string.quantity_of_receipt)
        binding?.tvTicketQuantity?.setText(R.string.quantity_of_receipt)
        setViewTotalTicket()

        binding?.tvTicketName?.text = ticket.TemplateName

        // Only TemplateType 1 shows the fee row and the amount input, and only then is the amount
        // watcher attached; for other types ticket.amount is not edited here.
        if (ticket.TemplateType == 1) {
            binding?.llFee?.isVisible = true
            binding?.loPrice?.lnTotalAmount?.isVisible = true
            binding?.vLine3?.isVisible = true
            binding?.loPrice?.edtTotalAmount?.addTextChangedListener(textWatcherTotalAmount)
            // TYPE_NULL stops the soft keyboard from editing the fee code, so a value can only
            // come from the ChooseFeeFragment picker below.
            binding?.edFeeCode?.inputType = InputType.TYPE_NULL
            binding?.edFeeCode?.setOnClickListener {
                // The picker gets the full fee list and the current selection; its callback always
                // replaces selectedFee, but the fee code and name fields change only when a
                // non-null fee comes back.
                val dialogFee = ChooseFeeFragment.newInstance(lstReceiptFee, selectedFee) {
                    try {
                        selectedFee = it
                        if (it != null) {
                            binding?.edFeeCode?.setText(it.feeCode)
                            binding?.edFeeName?.setText(selectedFee?.feeName)
                        }
                    } catch (e: java.lang.Exception) {
                        MISACommon.handleException(e)
                    }
                }
                dialogFee.show(supportFragmentManager, dialogFee.tag)
            }
        }

        setViewCustomField()
        setViewTotalTicket()
        updateCustomerView()
    }

    // === CÁC HÀM NGHIỆP VỤ CHÍNH (CREATING THEN PUBLISHING) ===

    private fun onClickPublishReceipt() {
        // When HandlerPublishTicketError.getTestErrorResultEntityBase returns a result, that
        // result goes straight to onPublishTicketSuccess and validation, custom data and the
        // network call are all skipped.
        val testResultEntity = HandlerPublishTicketError.getTestErrorResultEntityBase()
        if (testResultEntity != null) {
            onPublishTicketSuccess(testResultEntity, MEInvoiceApplication.appConfig.is123())
            return
        }
        // validateData can return false after showing the server date dialog; accepting that
        // dialog sets isAcceptPublishDiffServerDate and calls this method again, which then passes
        // the date check.
        if (validateData()) {
            ticket.TempCustomData = genCustomData()
            if (ticket.TemplateType == 1) {
                // For fee-based templates the fee code and name typed on screen are copied onto
                // the ticket before publishTicket builds tickets from it.
                binding?.edFeeCode?.text?.let { ticket.receiptCode = it.toString() }
                binding?.edFeeName?.text?.let { ticket.receiptName = it.toString() }
            }
            publishTicket()
        }
    }

    /**
     * Sends the built receipts to MeInvoiceService.publishReceipt behind a progress dialog;
     * without network it only shows a toast and sends nothing.
     */
    private fun callServicePublishReceipt(param: PublishReceiptParam) {
        try {
            if (MISACommon.checkNetwork(this)) {
                progressDialog = MeInvoiceCommon.showProgressDialog(this@CreateReceiptK58Activity)
                compositeSubscription.add(MeInvoiceService.publishReceipt(param, object : MeInvoiceService.OnResponse() {
                    // UnknownHostException shows a no-internet message. Any other failure shows a
                    // general error message.
                    override fun onError(throwable: Throwable) {
                        progressDialog?.dismiss()
                        if (throwable is UnknownHostException) {
                            CustomToast.showToast(MEInvoiceApplication.getInstance(), getString(R.string.no_internet), ToastType.ERROR)
                        } else {
                            CustomToast.showToast(MEInvoiceApplication.getInstance(), getString(R.string.error), ToastType.ERROR)
                        }
                    }
                    override fun <T> onResponse(response: T) {
                        // Regular publishing always passes noSign as false, so
                        // showDetailOrWaitEsign later decides between detail and e-sign waiting
                        // from session settings.
                        onPublishTicketSuccess(response, false)
                    }
                }))
            } else {
                CustomToast.showToast(this, getString(R.string.no_internet), ToastType.ERROR)
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
            progressDialog?.dismiss()
        }
    }

    /**
     * Runs the pre-publish checks in a fixed order, stopping at the first one that fails: quantity
     * cap, ticket list building, printer when in publish-and-print mode, sign configuration, HSM
     * warning, then network. Only after all pass does it choose the publish path.
     */
    fun publishTicket() {
        try {
            ticket.paymentMethod = currentPaymentMethod
            // Thực hiện tạo hóa đơn từ dữ liệu của vé
            lsTicketCheckedPublish = arrayListOf()
            // lsTicketCheckedPublish was reset just above, so each call rebuilds the list from
            // scratch and later response handlers see only this attempt's tickets.
            ticket?.let { ticket ->
                if (ticket.Quantity > 50) {
                    CustomToast.showToast(this, String.format(getString(R.string.you_can_not_issue_more_than_ticket), "50", IssueModeTicketEnum.ISSUE_BL51.getContentMiniText(this)), ToastType.WARNING)
                    return
                }
                // Every ticket in the list is built from the same template, fee list and user
                // info, one per iteration of ticket.quantity.
                for (i in 0 until ticket.quantity) {
                    lsTicketCheckedPublish.add(
                        MISACommon.createTicketFromTemplate(this.ticket, lstReceiptFee, userInfoEntity, false)
                    )
                }
            }

            // A quantity of 0 gives an empty list, and the activity closes without publishing.
            if (lsTicketCheckedPublish.isEmpty()) {
                finish()
                return
            }

            // Second cap on the built list size, using the same warning text as the quantity check
            // above.
            if (lsTicketCheckedPublish.size > 50) {
                CustomToast.showToast(this, String.format(getString(R.string.you_can_not_issue_more_than_ticket), "50", IssueModeTicketEnum.ISSUE_BL51.getContentMiniText(this)), ToastType.WARNING)
                return
            }

            // In publish-and-print mode a missing printer blocks publishing; the dialog's action
            // opens the printer setup screen.
            if (MISACache.getInstance().getBoolean("KEY_PUBLISH_PRINT")) {
                if (MEInvoiceApplication.printerBusiness.printer == null) {
                    NotConnectedPrintDialog.newInstance(getString(R.string.content_not_connected_print)) {
                        startSettingPrint()
                    }.show(supportFragmentManager)
                    return
                }
            }

            // No sign configuration blocks publishing; which error dialog appears depends on
            // appConfig.is123().
            if (MEInvoiceApplication.currentSession.signConfig == null) {
                if (MEInvoiceApplication.appConfig.is123()) {
                    ConnectESignErrorDialog.newInstance().show(supportFragmentManager, null)
                } else {
                    DialogErrorHsmESign().show(supportFragmentManager, null)
                }
                return
            }

            // HSMWarningManager returns true when it showed a warning for this sign configuration,
            // and publishing stops there.
            if (HSMWarningManager.showHSMWarningFromPublish(
                    MEInvoiceApplication.currentSession.signConfig,
                    this
                )){
                return
            }

            // Thực hiện phát hành hóa đơn
            if (!MISACommon.checkNetwork(this)) {
                CustomToast.showToast(this, getString(R.string.no_internet), ToastType.WARNING)
            } else {
                //thực hiện xử lý publish vnpt
                if (MEInvoiceApplication.currentSession.isPublishVNPT) {
                    // publishVNPTReceipts reads lsTicketCheckedPublish and the sign configuration
                    // itself, so it needs no arguments.
                    publishVNPTReceipts()
                } else{
                    // The other path converts the whole list into one PublishReceiptParam and
                    // sends it in a single request, then logs the Action_Publish_Ticket analytics
                    // event.
                    val param = MISACommon.createPublishReceiptParam(lsTicketCheckedPublish)
                    callServicePublishReceipt(param)
                    FirebaseAnalyticsCommon.logKeyEventFirebase(this, "Action_Publish_Ticket")
                }
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Handles every publish response, including the test result from onClickPublishReceipt. Each
     * branch either shows a result and returns or falls through to the generic error handling at
     * the end. Any exception, including a response that is not a ResultEntityBase, is passed to
     * MISACommon.handleException.
     */
    private fun <T> onPublishTicketSuccess(response: T?, noSign: Boolean) {
        try {
            progressDialog?.dismiss()
            // The unchecked cast throws ClassCastException for any other type, which the catch
            // below swallows.
            val result = response as ResultEntityBase
            // Worked out once here but used only in the failure branch, after the named error
            // codes and the resource errors have been checked.
            val error = EPublishViaESignError.fromRawValue(result.error)

            // Success needs both the isSuccess flag and non-empty data; a success flag with empty
            // data drops into the error branch.
            if (result.isSuccess && !MISACommon.isNullOrEmpty(result.data)) {
                val lstTicketPublishSuccessTemp = arrayListOf<TicketPublishSuccess>()
                val lstTicketPublishError = arrayListOf<TicketPublishSuccess>()

                // Three response shapes: is123 with e-sign or BL123 gives a TicketPublishSuccess
                // list, is123 otherwise gives HSM responses, and the rest gives
                // PublishTicketResponse items.
                if (MEInvoiceApplication.appConfig.is123()) {
                    if (MEInvoiceApplication.currentSession.isMisaESign || MISAUtils.isBL123()) {
                        val lstData = MISACommon.convertJsonToList<TicketPublishSuccess?>(
                            result.data, TicketPublishSuccessListType().getType()
                        ).orEmpty()

                        lstData.forEach {
                            if (it != null) {
                                if (!it.errorCode.isNullOrEmpty()) {
                                    // forEach is inline, so this return leaves
                                    // onPublishTicketSuccess entirely; the first item with an
                                    // errorCode hands off to HandlerPublishTicketError and the
                                    // remaining items are not looked at.
                                    HandlerPublishTicketError().handlerTicketError(
                                        it.errorCode, ticket.quantity, result, this, null
                                    )
                                    return
                                } else {
                                    lstTicketPublishSuccessTemp.add(it)
                                }
                            }
                        }
                    } else {
                        // TH hóa đơn ký HSM
                        val lstData = MISACommon.convertJsonToList<ReceiptHSMPublishResponse>(
                            result.data, HsmPublishResponseListType().getType()
                        ).orEmpty()

                        // Only items whose publishStatus equals EPublishStatus.PUBLISHED are kept
                        // and converted; all others are left out of the success list.
                        lstData.forEach {
                            // Xét trạng thái phát hành
                            if (it.publishStatus == EPublishStatus.PUBLISHED.value) {
                                // Phát hành thành công
                                lstTicketPublishSuccessTemp.add(it.convertToTicketPublish())
                            }
                        }

                        // This branch always returns at its end, so the generic tail is never
                        // reached. With an empty lsTicketCheckedPublish nothing is shown at all.
                        if (lsTicketCheckedPublish.size > 0) {
                            // So sánh nếu phát hành 1 phía, 1 phía ko thành công thì thông báo phát hành 1 phần là thành công
                            if (lstTicketPublishSuccessTemp.size == lsTicketCheckedPublish.size) {
                                showDetailOrWaitEsign(lstTicketPublishSuccessTemp, lsTicketCheckedPublish, result, noSign)
                            } else {
                                // Partial success shows the published and requested counts, for
                                // example 3 of 5. Accepting goes on with the 3 successes, while 0
                                // successes only closes the dialog.
                                AlertDialog.Builder(this@CreateReceiptK58Activity).apply {
                                    setTitle("")
                                    setMessage(String.format(getString(R.string.publish_receipt_half_success), lstTicketPublishSuccessTemp.size, lsTicketCheckedPublish.size))
                                    setPositiveButton(getString(R.string.accept)) { dialog, _ ->
                                        if (lstTicketPublishSuccessTemp.size > 0) {
                                            showDetailOrWaitEsign(lstTicketPublishSuccessTemp, lsTicketCheckedPublish, result, noSign)
                                        }
                                        dialog.cancel()
                                    }
                                }.create().show()
                            }
                        }
                        // Ends the HSM branch here, whether or not anything was shown.
                        return
                    }
                } else {
                    // Nulls in the parsed list are skipped; items without TicketData are also
                    // skipped unless their Status is 1033.
                    val lstData = MISACommon.convertJsonToList<PublishTicketResponse?>(
                        result.data, PublishTicketResponseListType().getType()
                    ).orEmpty()

                    lstData.forEach {
                        if (it != null) {
                            // Items with Status 1033 are collected apart and shown in TBPHDialog
                            // before moving on with the successes.
                            if (it.Status == 1033) {
                                lstTicketPublishError.add(it.TicketData)
                            } else {
                                if (it.TicketData != null) {
                                    lstTicketPublishSuccessTemp.add(it.TicketData)
                                }
                            }
                        }
                    }
                }

                // When both lists are empty, control falls through to the generic error tail
                // below.
                if (lstTicketPublishSuccessTemp.isNotEmpty() || lstTicketPublishError.isNotEmpty()) {
                    if (lstTicketPublishError.isNotEmpty()) {
                        // The failed items are shown first, and the dialog's listener goes on to
                        // the successes; with 0 successes, showDetailOrWaitEsign then does
                        // nothing.
                        TBPHDialog().setListener {
                            showDetailOrWaitEsign(lstTicketPublishSuccessTemp, lsTicketCheckedPublish, result, noSign)
                        }.setTickets(lstTicketPublishError).show(supportFragmentManager)
                    } else {
                        showDetailOrWaitEsign(lstTicketPublishSuccessTemp, lsTicketCheckedPublish, result, noSign)
                    }
                    return
                }
            } else {
                // Known error codes are compared case-insensitively and each shows its own toast;
                // SignDataHasNoValue and CallSignServiceFail share the same HSM sign message.
                if (!result.error.isNullOrEmpty() && result.error.equals("SignDataHasNoValue", ignoreCase = true)) {
                    CustomToast.showToast(this, getString(R.string.sign_data_hsm_error), ToastType.ERROR)
                    return
                } else if (!result.error.isNullOrEmpty() && result.error.equals("CallSignServiceFail", ignoreCase = true)) {
                    CustomToast.showToast(this, getString(R.string.sign_data_hsm_error), ToastType.ERROR)
                    return
                } else if (!result.error.isNullOrEmpty() && result.error.equals("ExistDeclarationNotReceive", ignoreCase = true)) {
                    CustomToast.showToast(this, getString(R.string.validate_publish_ticket_create_registration_content), ToastType.WARNING)
                    return
                } else if (!result.error.isNullOrEmpty() && result.error.equals("ExistsInvoiceNextYear", ignoreCase = true)) {
                    CustomToast.showToast(this, String.format(getString(R.string.ticket_issued_next_year), (Calendar.getInstance().get(Calendar.YEAR) + 1).toString()), ToastType.WARNING)
                    return
                } else if (!result.error.isNullOrEmpty() && result.error.equals("-4", ignoreCase = true)) {
                    // The message names the template number and series of the first built ticket,
                    // or is blank when the list is empty.
                    CustomToast.showToast(this, getString(R.string.invoice_no_out_of_range, if (lsTicketCheckedPublish.isNotEmpty()) "${lsTicketCheckedPublish[0].invTemplateNo} - ${lsTicketCheckedPublish[0].invSeries}" else ""), ToastType.WARNING)
                    return
                } else if (!result.error.isNullOrEmpty() && result.error.equals("-3", ignoreCase = true)) {
                    CustomToast.showToast(this, getString(R.string.invoice_no_not_valid), ToastType.WARNING)
                    return
                } else if (!result.error.isNullOrEmpty() && result.error.equals("-7", ignoreCase = true)) {
                    CustomToast.showToast(this, getString(R.string.ip_publish_date_validation), ToastType.WARNING)
                    return
                } else if (!result.error.isNullOrEmpty() && result.error.equals("-5", ignoreCase = true)) {
                    CustomToast.showToast(this, getString(R.string.invoice_date_less_than_ip_publish_start_date), ToastType.WARNING)
                    return
                } else if (TicketResourceErrorEnum.getErrorType(result.error) != null) {
                    // Lỗi tài nguyên -> hiển thị cảnh báo tương ứng
                    when (TicketResourceErrorEnum.getErrorType(result.error)) {
                        // Resource errors map to warning dialogs; getErrorType is called again for
                        // each comparison and returns the same type for the same error string.
                        TicketResourceErrorEnum.Resource_NotBuy -> {
                            // Bán theo tài nguyên mà chưa mua tài nguyên.
                            WarningOutOfResourceDialog.newInstance(0, WarningOutOfResourceDialog.ResourceStatus.NOT_BUY_RESOURCE, false)
                                .show(supportFragmentManager)
                        }
                        // dataAdditional is parsed as Int; non-numeric text throws, and the outer
                        // catch ends the method with no dialog shown.
                        TicketResourceErrorEnum.Resource_NotEnough -> {
                            // Bán theo tài nguyên mà tài nguyên không đủ
                            WarningOutOfResourceDialog.notEnough(result.dataAdditional.toInt(), lsTicketCheckedPublish.size)
                                .show(supportFragmentManager)
                        }
                        TicketResourceErrorEnum.Resource_OutOfQuantity -> {
                            // With more than one ticket the not-enough dialog gets the requested
                            // count; a single ticket gets the out-of-resource dialog instead.
                            if (lsTicketCheckedPublish.size > 1) {
                                WarningOutOfResourceDialog.notEnough(lsTicketCheckedPublish.size)
                                    .show(supportFragmentManager)
                            } else {
                                WarningOutOfResourceDialog.newInstance(0, WarningOutOfResourceDialog.ResourceStatus.OUT_OF_RESOURCE)
                                    .show(supportFragmentManager)
                            }
                        }
                        else -> {
                            // Any other resource type goes to ResourceNotBuyDialog with the raw
                            // dataAdditional and the requested count.
                            ResourceNotBuyDialog.newInstance(TicketResourceErrorEnum.getErrorType(result.error), result.dataAdditional, lsTicketCheckedPublish.size)
                                .show(supportFragmentManager)
                        }
                    }
                    return
                } else if (error != null) {
                    // Checked only after all named codes and resource errors, so a code matched
                    // above never reaches this dialog.
                    CanNotPublishViaESignDialog.newInstance(error).show(supportFragmentManager)
                    return
                }
            }

            // Generic tail, reached on an empty success response or on an error not matched above:
            // a non-empty error goes to HandlerPublishTicketError as ISSUE_BL51, otherwise a plain
            // error toast appears.
            if (!MISACommon.isNullOrEmpty(result.error)) {
                HandlerPublishTicketError().handlerTicketError(result.error, ticket.quantity, result, this, IssueModeTicketEnum.ISSUE_BL51.value)
            } else {
                CustomToast.showToast(this, getString(R.string.error), ToastType.ERROR)
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Wraps the built tickets and the sign configuration in a PublishDataState and hands it to
     * PublishVNPTUseCase; the result goes to HandlerPublishVNPTUseCase together with a
     * PublishVNPTReceiptsCompletion for this activity.
     */
    private fun publishVNPTReceipts() {
        try {
            val publishState = PublishDataState<TicketChecked, TicketPublishSuccess>(
                lsTicketCheckedPublish,
                PublishDataType.Receipt,
                MEInvoiceApplication.currentSession.signConfig
            )

            // When the isFakeTestPublishTicket flag is set, the state goes straight to the error
            // handler and no request is sent.
            if (HandlerPublishVNPTErrorUseCase.isFakeTestPublishTicket) {
                HandlerPublishVNPTErrorUseCase().handlerErrorReceipts(this, publishState)
                return
            }

            // showProgressDialog reuses an existing dialog reference, and hideProgressDialog in
            // the callback clears it so the next call creates a new one.
            showProgressDialog()
            PublishVNPTUseCase().publishReceipts(this, publishState) { publishState ->
                hideProgressDialog()
                HandlerPublishVNPTUseCase().handlerResponseReceipts(this, publishState, PublishVNPTReceiptsCompletion(this))
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
            hideProgressDialog()
        }
    }

    // === CÁC HÀM LIÊN QUAN ĐẾN IN ẤN (PRINTING) ===

    private fun printingTickets(printItems: MutableList<TicketChecked>) {
        // Both outcomes close the activity, so after a print attempt the screen is always left.
        PrintTicketDialog.newInstance(printItems, object : PrintTicketDialog.CallBack {
            override fun printFail() {
                finish()
            }
            override fun printSuccess() {
                finish()
            }
        }).show(supportFragmentManager)
    }

    /**
     * Opened from the not-connected printer dialog; the user returns here and must publish again.
     */
    private fun startSettingPrint() {
        try {
            startActivity(Intent(this, PrinterDeviceSetupActivity::class.java))
        } catch (e: java.lang.Exception) {
            MISACommon.handleException(e)
        }
    }

    // === CÁC HÀM XỬ LÝ DỮ LIỆU HÓA ĐƠN (DATA PROCESSING) ===

    private fun loadTicketDataPreview(
        lstTicketPublishSuccess: ArrayList<TicketPublishSuccess>,
        lsTicketCheckedPublish: ArrayList<TicketChecked>
    ) {
        // Fetches the HTML for each published receipt by transaction ID and attaches it to the
        // matching checked ticket before printing. Here the parameter lsTicketCheckedPublish hides
        // the field of the same name; showDetailTicket passes its cloned list.
        try {
            // One transaction ID per success, in the same order, so position i in this list lines
            // up with data[i] in the response.
            val lstTransactionID = ArrayList<String>()
            for (i in lstTicketPublishSuccess.indices) {
                val transactionID = lstTicketPublishSuccess[i].transactionID
                lstTransactionID.add(transactionID)
            }

            // With no successes there is nothing to preview, so the activity closes.
            if (lstTransactionID.size > 0) {
                if (MISACommon.checkNetwork(this)) {
                    progressDialog = MeInvoiceCommon.showProgressDialog(this)
                    progressDialog?.setCancelable(true)
                    // A cancelable progress dialog covers the request; reloadTicketHtml dismisses
                    // it on each failure path.
                    compositeSubscription.add(MeInvoiceService.previewReceiptTicket(lstTransactionID, object : MeInvoiceService.OnResponse() {
                        // A transport error offers a retry through reloadTicketHtml with the
                        // no-internet message.
                        override fun onError(throwable: Throwable) {
                            try {
                                reloadTicketHtml(lstTicketPublishSuccess, lsTicketCheckedPublish, getString(R.string.no_internet))
                            } catch (e: java.lang.Exception) {
                                MISACommon.handleException(e)
                            }
                        }
                        override fun <T> onResponse(response: T) {
                            try {
                                progressDialog?.dismiss()
                                val resultEntityBase = response as ResultEntityBase
                                var isError = false
                                // Response data is read by index against the requested IDs; a list
                                // shorter than lstTransactionID throws, and the catch below offers
                                // a retry.
                                val data: MutableList<PublishedTicketData>? = MISACommon.convertJsonToList(resultEntityBase.data, PublishedTicketListType().getType())
                                if (data != null && data.size > 0) {
                                    // For each transaction ID the first checked ticket with an
                                    // equal TransactionID (ignoring case) gets that entry's Html
                                    // and SendToTaxStatus; the break stops at that first match.
                                    for (i in lstTransactionID.indices) {
                                        for (itemTicket in lsTicketCheckedPublish) {
                                            if (itemTicket.TransactionID.equals(lstTransactionID[i], true)) {
                                                itemTicket.imageHtml = data[i].Html
                                                itemTicket.SendToTaxStatus = data[i].SendToTaxStatus.toInt()
                                                break
                                            }
                                        }
                                    }
                                }
                                // Printing needs HTML on every checked ticket; one missing value
                                // makes the whole batch go to the retry dialog instead of printing
                                // part of it.
                                for (it in lsTicketCheckedPublish) {
                                    if (MISACommon.isNullOrEmpty(it.imageHtml)) {
                                        isError = true
                                        break
                                    }
                                }
                                if (isError) {
                                    reloadTicketHtml(lstTicketPublishSuccess, lsTicketCheckedPublish, getString(R.string.get_ticket_html_error))
                                    return
                                }
                                printingTickets(lsTicketCheckedPublish)
                            } catch (e: java.lang.Exception) {
                                MISACommon.handleException(e)
                                reloadTicketHtml(lstTicketPublishSuccess, lsTicketCheckedPublish, getString(R.string.get_ticket_html_error))
                            }
                        }
                    }))
                } else {
                    reloadTicketHtml(lstTicketPublishSuccess, lsTicketCheckedPublish, getString(R.string.no_internet))
                }
            } else {
                // The empty-ID path also dismisses the dialog, in case one is still showing from
                // an earlier step.
                progressDialog?.dismiss()
                finish()
            }
        } catch (e: java.lang.Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Shows the given message with a yes/no dialog after dismissing the progress dialog; yes
     * repeats loadTicketDataPreview with the same lists, so retries can go on until the preview
     * succeeds or the user declines.
     */
    private fun reloadTicketHtml(
        lstTicketPublishSuccess: ArrayList<TicketPublishSuccess>,
        lsTicketCheckedPublish: ArrayList<TicketChecked>,
        contentDialog: String?
    ) {
        try {
            progressDialog?.dismiss()
            DialogYesNoV2.newInstance(
                MessageForWarningDialogEntity(contentDialog),
                object : DialogYesNoV2.DialogListener {
                    override fun clickPositive() {
                        try {
                            loadTicketDataPreview(lstTicketPublishSuccess, lsTicketCheckedPublish)
                        } catch (e: java.lang.Exception) {
                            MISACommon.handleException(e)
                        }
                    }
                    // Declining leaves the activity open on the current screen.
                    override fun clickNegative() {
                    }
                }).setDismissOnlyClickClose(true).show(supportFragmentManager)
        } catch (e: java.lang.Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Chooses between showing published receipts now and waiting for e-sign. With noSign or
     * without isMisaESign it goes straight to the detail path.
     */
    private fun showDetailOrWaitEsign(
        lstTicketPublishSuccess: ArrayList<TicketPublishSuccess>,
        lsTicketCheckedPublish: ArrayList<TicketChecked>,
        result: ResultEntityBase,
        noSign: Boolean
    ) {
        if (noSign || !MEInvoiceApplication.currentSession.isMisaESign) {
            showDetailTicket(lstTicketPublishSuccess, lsTicketCheckedPublish)
        } else {
            // With e-sign on and no successes, nothing is shown and the activity stays open.
            if (lstTicketPublishSuccess.isNotEmpty()) {
                var data: PublishTicketDataAdditionalV4? = null
                try {
                    // A dataAdditional that fails to parse leaves data null, which leads to the
                    // waiting screen below.
                    data = Gson().fromJson(result.dataAdditional, PublishTicketDataAdditionalV4::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Only sessionSigningEnabled equal to true skips waiting; false and null both go
                // to WaitingForESignActivity.
                if (data != null && data.sessionSigningEnabled == true) {
                    showDetailTicket(lstTicketPublishSuccess, lsTicketCheckedPublish)
                } else {
                    // The waiting screen gets both lists, the ISSUE_BL51 mode and the messageId,
                    // which may be null; EventTicketIssued is posted and this activity closes.
                    WaitingForESignActivity.start(
                        this@CreateReceiptK58Activity,
                        "",
                        lsTicketCheckedPublish,
                        lstTicketPublishSuccess,
                        IssueModeTicketEnum.ISSUE_BL51,
                        data?.messageId
                    )
                    EventBus.getDefault().post(EventTicketIssued())
                    finish()
                }
            }
        }
    }

    /**
     * Final step for published receipts. In publish-and-print mode it pairs each success with a
     * checked ticket and prints; otherwise it opens a detail screen. Both paths post
     * EventTicketIssued and show the success toast.
     */
    private fun showDetailTicket(
        lstTicketPublishSuccess: ArrayList<TicketPublishSuccess>?,
        lsTicketCheckedPublish: ArrayList<TicketChecked>?
    ) {
        try {
            // No successes means nothing to show, so the activity closes.
            if (lstTicketPublishSuccess.isNullOrEmpty()) {
                finish()
                return
            }
            // Print mode does not call finish here; the activity stays open until the preview or
            // print dialog callbacks close it.
            if (MISACache.getInstance().getBoolean("KEY_PUBLISH_PRINT", false)) {
                val tempLstChecked = ArrayList<TicketChecked>()
                if (lstTicketPublishSuccess.isNotEmpty() && !lsTicketCheckedPublish.isNullOrEmpty()) {
                    for (success in lstTicketPublishSuccess) {
                        for (checked in lsTicketCheckedPublish) {
                            // A success pairs with the first checked ticket whose invSeries
                            // matches its invSeriesNo when that ticket's quantity is above 1, or
                            // whose RefID matches its refID, all ignoring case. Example: three
                            // successes and three checked tickets with distinct refIDs give three
                            // clones, each carrying its own success.
                            if ((checked.quantity > 1 && success.invSeriesNo.equals(checked.invSeries, true)) || success.refID.equals(checked.RefID, true)) {
                                val tempChecked = checked.clone()
                                tempChecked.setTicketPublishSuccess(success)
                                tempLstChecked.add(tempChecked)
                                break
                            }
                        }
                    }
                }
                // Only the cloned, paired tickets go to the preview; the field list itself is not
                // changed by this.
                loadTicketDataPreview(lstTicketPublishSuccess, tempLstChecked)
                EventBus.getDefault().post(EventTicketIssued())
                CustomToast.showToast(this, getString(R.string.issue_receipt_success), ToastType.SUCCESS)
            } else {
                EventBus.getDefault().post(EventTicketIssued())
                CustomToast.showToast(this, getString(R.string.issue_receipt_success), ToastType.SUCCESS)
                // NewDetailTicketActivity is used when offline with offline allowed, or whenever
                // temporary mode is allowed; otherwise DetailTicketActivity is used.
                if ((!MISACommon.checkNetwork(this) && MISACommon.isAllowOffline()) || MISACommon.isAllowTemporary()) {
                    startActivity(NewDetailTicketActivity.makeIntentForPublish(this, lsTicketCheckedPublish, lstTicketPublishSuccess, false))
                } else {
                    // The successes are turned into a TicketChecked list by a Gson round trip, so
                    // only JSON fields whose names match between the two types carry over.
                    startActivity(DetailTicketActivity.makeIntentForPublish(
                        this,
                        MISACommon.convertJsonToList(Gson().toJson(lstTicketPublishSuccess), TicketCheckedListType().type),
                        IssueModeTicketEnum.ISSUE_BL51
                    ))
                }
                finish()
            }
        } catch (e: java.lang.Exception) {
            MISACommon.handleException(e)
            progressDialog?.dismiss()
        }
    }

    /**
     * internal so code elsewhere in the module can hand in VNPT results; it pairs them with the
     * lsTicketCheckedPublish built by the last publishTicket call, and an empty list does nothing.
     */
    internal fun showDetailTicketVNPT(ticketSuccess: List<TicketPublishSuccess>?) {
        if (ticketSuccess.isNullOrEmpty()) {
            return
        }
        showDetailTicket(ArrayList(ticketSuccess), lsTicketCheckedPublish)
    }

    // === CÁC HÀM XỬ LÝ SỰ KIỆN & LISTENER ===

    private fun initListener() {
        // The fee watchers clear the marker error that validateData sets, and the amount field
        // takes as many decimal digits as decimalFormatPrice51 allows.
        binding?.edFeeCode?.addTextChangedListener(feeCodeChangedListener)
        binding?.edFeeName?.addTextChangedListener(feeNameChangedListener)
        binding?.loPrice?.edtTotalAmount?.decimalDigits = MEInvoiceApplication.decimalFormatPrice51.maximumFractionDigits

        // Decrease stops at 0 and refreshes the icon, the quantity label and the total together so
        // they stay in step.
        binding?.ivDecrease?.setOnClickListener {
            try {
                MISACommon.disableView(it)
                // The check keeps quantity from going negative; at 0 the click does nothing.
                if (ticket.Quantity > 0) {
                    ticket.Quantity--
                    setIconDecrease()
                    binding?.tvQuantity?.text = MEInvoiceApplication.decimalFormatMoney.format(ticket.Quantity)
                    setViewTotalTicket()
                }
            } catch (e: Exception) { MISACommon.handleException(e) }
        }

        binding?.ivIncrease?.setOnClickListener {
            try {
                MISACommon.disableView(it)
                // Increase has no upper bound here; publishTicket rejects more than 50.
                ticket.Quantity++
                setIconDecrease()
                binding?.tvQuantity?.text = MEInvoiceApplication.decimalFormatMoney.format(ticket.Quantity)
                setViewTotalTicket()
            } catch (e: Exception) { MISACommon.handleException(e) }
        }

        // Tapping the amount row focuses the amount input and puts the cursor at its end.
        binding?.loPrice?.lnTotalAmount?.setOnClickListener { view ->
            MISACommon.disableView(view)
            MISACommon.showKeyboardWithEditText(binding?.loPrice?.edtTotalAmount, binding?.loPrice?.edtTotalAmount?.length() ?: 0)
        }

        binding?.loPrice?.edtTotalAmount?.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                // Posted so the cursor moves after the focus change has been handled; setting it
                // at once could be undone by that focus handling.
                binding?.loPrice?.edtTotalAmount?.post {
                    binding?.loPrice?.edtTotalAmount?.setSelection(binding?.loPrice?.edtTotalAmount?.length() ?: 0)
                }
            }
        }

        binding?.ivBack?.setOnClickListener {
            MISACommon.disableView(it)
            finish()
        }

        binding?.tvMainIssueTicket?.setOnClickListener { view ->
            MISACommon.disableView(view)
            onClickPublishReceipt()
        }

        binding?.tvMainCancel?.setOnClickListener {
            try {
                MISACommon.disableView(it)
                // Confirming the clear dialog removes only the customer from the ticket; quantity,
                // amount and fee stay as they are.
                DialogYesNoV2.newInstance(MessageForWarningDialogEntity(getString(R.string.warning_clear_choose_receipt)),
                    object : DialogYesNoV2.DialogListener {
                        override fun clickPositive() {
                            ticket?.customerEntity = null
                            updateCustomerView()
                        }
                        override fun clickNegative() {
                        }
                    }).setDismissOnlyClickClose(true).show(supportFragmentManager)
            } catch (e: java.lang.Exception) { MISACommon.handleException(e) }
        }

        binding?.ivSetting?.setOnClickListener {
            showBottomChooseSetting(false)
        }

        // DialogChangeQuantity gets the ticket itself, and ChangeQuantityListener is built with
        // this activity.
        binding?.llQuantity?.setOnClickListener {
            DialogChangeQuantity().setTitle(getString(R.string.quantity_of_receipt))
                .setTicket(ticket).setDialogListener(ChangeQuantityListener(this))
                .show(supportFragmentManager)
        }

        //region Quản lý Người mua
        binding?.ivAddCustomer?.setOnClickListener {
            MISACommon.disableView(it)
            showChooseCustomer()
        }

        // Two entry points to the same manual customer form: this one when no customer is set, the
        // next when one is.
        binding?.lnCustomer?.setOnClickListener {
            MISACommon.disableView(it)
            onClickAddManualCustomer()
        }

        binding?.lnHasCustomer?.setOnClickListener {
            MISACommon.disableView(it)
            onClickEditManualCustomer()
        }

        // Removing the customer takes effect at once, with no confirmation, unlike the cancel
        // button above.
        binding?.ivRemoveCustomer?.setOnClickListener {
            MISACommon.disableView(it)
            ticket.customerEntity = null
            updateCustomerView()
        }
        //endregion

        if (ticket.paymentMethodConfigBL.isNullOrEmpty()) {
            // The payment method can only be changed when the template has no
            // paymentMethodConfigBL; otherwise the row has no click listener and the dropdown icon
            // is hidden.
            binding?.rlPaymentMethod?.setOnClickListener { onClickPaymentMethod() }
            binding?.ivDropdown?.isVisible = true
        } else {
            binding?.ivDropdown?.isVisible = false
        }
    }

    /**
     * Attached only for TemplateType 1 in onViewCreated; each edit updates ticket.amount and the
     * total.
     */
    private val textWatcherTotalAmount = object : AbstractTextWatcher() {
        override fun afterTextChanged(editable: Editable) {
            // addMaxTextChangeCurrency runs first on the field, then the text is parsed into
            // ticket.amount.
            MISACommon.addMaxTextChangeCurrency(binding?.loPrice?.edtTotalAmount, editable.toString())
            // A parse failure sets the amount to 0.0, so the total shows 0 until the text parses
            // again.
            ticket.amount = formatMoneyTextChange(this, editable, binding?.loPrice?.edtTotalAmount)
            setViewTotalTicket()
        }
    }

    /**
     * validateData marks an empty fee field with a one-space error; the next edit clears that
     * mark.
     */
    private val feeCodeChangedListener = object : AbstractTextWatcher() {
        override fun afterTextChanged(s: Editable) {
            binding?.tilFeeCode?.error = ""
        }
    }

    private val feeNameChangedListener = object : AbstractTextWatcher() {
        override fun afterTextChanged(s: Editable) {
            binding?.tilFeeName?.error = ""
        }
    }

    /**
     * Lets the user choose between publish and publish-and-print, saving the choice in the cached
     * KEY_PUBLISH_PRINT flag and changing the main button caption to match.
     */
    private fun showBottomChooseSetting(isDoAction: Boolean) {
        val bottomSheet = ListBottomDialog.newInstance(null) {
            try {
                if (it is OptionTypeInvoice) {
                    if (it.mode == CommonEnum.EModePublishTicket.PUBLISH_PRINT_TICKET.value) {
                        binding?.tvMainIssueTicket?.text = getString(R.string.publish_and_print_bl)
                        MISACache.getInstance().putBoolean("KEY_PUBLISH_PRINT", true)
                    } else {
                        MISACache.getInstance().putBoolean("KEY_PUBLISH_PRINT", false)
                        binding?.tvMainIssueTicket?.text = getString(R.string.issue_the_ticket_bl)
                    }
                    // With isDoAction true the choice is followed by publishTicket at once; the
                    // settings button in this class passes false.
                    if (isDoAction) {
                        publishTicket()
                    }
                }
            } catch (e: Exception) {
                MISACommon.handleException(e)
            }
        }
        bottomSheet.setListData(MISACommon.getListItemPublishOrPrint(this))
        bottomSheet.show(supportFragmentManager, "")
    }

    /**
     * The local function is passed by reference as the form's callback; a null customer clears the
     * ticket's customer.
     */
    private fun onClickAddManualCustomer() {
        try {
            fun setCustomerEntity(it: CustomerEntity?) {
                ticket.customerEntity = it
                updateCustomerView()
            }
            addFragment2(AddEditManualCustomerFragment.newInstance(AddEditManualCustomerState(ticket.customerEntity), ::setCustomerEntity))
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Same flow as adding a customer, except that each save also logs the
     * Action_Edit_Customer_Ticket event.
     */
    private fun onClickEditManualCustomer() {
        try {
            fun setCustomerEntity(it: CustomerEntity?) {
                ticket.customerEntity = it
                updateCustomerView()
                FirebaseAnalyticsCommon.logKeyEventFirebase(this, "Action_Edit_Customer_Ticket")
            }
            addFragment2(AddEditManualCustomerFragment.newInstance(AddEditManualCustomerState(ticket.customerEntity), ::setCustomerEntity))
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * A chosen method updates the label, the ticket and the stored method under ticket.saveKey,
     * then posts EventChangePaymentMethod so other listeners can refresh.
     */
    private fun onClickPaymentMethod() {
        try {
            val bottomSheet = PaymentMethodBottomSheet.newInstance(currentPaymentMethod) {
                currentPaymentMethod = it
                binding?.tvPaymentMethod?.text = it
                ticket.paymentMethod = it
                MISACache.savePaymentMethod(it, ticket.saveKey)
                EventBus.getDefault().post(EventChangePaymentMethod())
            }
            bottomSheet.show(supportFragmentManager, null)
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * The value comes only from MISACommon.formatNumberVN applied to the text; an exception is
     * logged and gives 0.0.
     */
    private fun formatMoneyTextChange(textWatcher: TextWatcher, editable: Editable, edt: EditText?): Double {
        return try {
            MISACommon.formatNumberVN(editable.toString())
        } catch (e: Exception) {
            MISACommon.handleException(e)
            0.0
        }
    }

    // === CÁC HÀM UI & HELPER ===

    private fun updateCustomerView() {
        // Switches between the empty customer row and the filled one; the tax code line hides when
        // the customer has no tax code text.
        try {
            if (ticket?.customerEntity != null) {
                binding?.lnHasCustomer?.isVisible = true
                binding?.lnCustomer?.isVisible = false
                binding?.tvCustomerName?.text = ticket?.customerEntity?.getAccountObjectName()
                binding?.tvCustomerTaxCode?.text = ticket?.customerEntity?.getAccountObjectTaxCode()
                if (binding?.tvCustomerTaxCode?.length() == 0) {
                    binding?.tvCustomerTaxCode?.isVisible = false
                } else {
                    binding?.tvCustomerTaxCode?.isVisible = true
                }
            } else {
                binding?.lnHasCustomer?.isVisible = false
                binding?.lnCustomer?.isVisible = true
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

     /**
      * The keyboard is hidden before the customer list opens; the chosen customer replaces the
      * ticket's customer and an analytics event is logged.
      */
     private fun showChooseCustomer() {
        try {
            ContextCommon.hideKeyBoard(this)
            fun onSuccess(customer: CustomerEntity?) {
                ticket.customerEntity = customer
                updateCustomerView()
                FirebaseAnalyticsCommon.logKeyEventFirebase(this, "Action_Choose_Customer_Ticket")
            }
            val fragment = CustomerFragment.newInstance(false, ticket.customerEntity, ::onSuccess, true)
            addFragment2(fragment)
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Total is quantity times unit value, where TemplateType 0 uses the template price and other
     * types use the typed amount. Example: quantity 3 at 20,000 gives 60,000, formatted by
     * getFormatTotalAmount51.
     */
    internal fun setViewTotalTicket() {
        try {
            val quantity = ticket.Quantity
            val price: Double = if (ticket.TemplateType == 0) ticket.price else ticket.amount
            val totalAmount = quantity * price
            binding?.tvMainQuantityOfTicket?.text = quantity.toString()
            binding?.tvMainAmountOfTicket?.text = MISACommon.getFormatTotalAmount51(totalAmount)
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * At quantity 0 the decrease icon shows its disabled image, matching the click handler that
     * refuses to go below 0.
     */
    internal fun setIconDecrease() {
        try {
            if (ticket.Quantity == 0) {
                binding?.ivDecrease?.setImageResource(R.drawable.ic_giam_so_luong_disable_tk)
            } else {
                binding?.ivDecrease?.setImageResource(R.drawable.ic_decrease_selector_tk)
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Does nothing while a dialog reference is held, so repeated calls do not stack dialogs.
     */
    private fun showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = MeInvoiceCommon.showProgressDialog(this)
            progressDialog?.setCancelable(true)
        }
    }

    /**
     * Dismisses after a 100 ms delay and clears the reference, so the next showProgressDialog
     * builds a new dialog.
     */
    private fun hideProgressDialog() {
        MISACommon.delay(this, 100) {
            if (progressDialog != null) {
                progressDialog?.dismiss()
                progressDialog = null
            }
        }
    }

    /**
     * Shows the device date and the server date side by side; choosing yes sets
     * isAcceptPublishDiffServerDate and retries onClickPublishReceipt.
     */
    private fun showWarningCurrentDateDiffServerDate(itemDate: String) {
        try {
            val serverDate = DateTimeUtils.getDisplayDate(MEInvoiceApplication.serverTime)
            val content = getString(R.string.WarningCurrentDateDiffServerDat, DateTimeUtils.getDisplayDate(itemDate), serverDate)
            val callback: () -> Unit = {
                isAcceptPublishDiffServerDate = true
                onClickPublishReceipt()
            }

            MessageDialog.newInstance(content, null, getString(R.string.no), getString(R.string.yes), callback, false)
                .show(supportFragmentManager, null)

        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Checks amounts, fee fields for TemplateType 1, and device time against server time, in that
     * order. An amount failure only marks the result false and continues, while the fee and date
     * checks return at once. Exceptions are printed and the current result is returned.
     */
    private fun validateData(): Boolean {
        var result = true
        try {
            // Zero passes; only a negative amountWithoutVAT, taxReduction43Amount or amount fails.
            // A null in either of the first two makes !! throw, and the catch returns the result
            // so far.
            if (ticket?.amountWithoutVAT!! < 0
                || ticket?.taxReduction43Amount!! < 0
                || ticket.amount < 0) {
                CustomToast.showToast(this, "Vui lòng nhập số tiền lớn hơn 0", ToastType.WARNING)
                result = false
            }
            if (ticket.TemplateType == 1) {
                if (binding?.edFeeCode?.text == null || binding?.edFeeCode?.text?.toString()?.length == 0) {
                    // A single space sets an error state on the layout; the fee watchers clear it
                    // on the next edit.
                    binding?.tilFeeCode?.error = " "
                    result = false
                    CustomToast.showToast(
                        this,
                        "Thông tin <Mã loại phí, lệ phí> không được để trống. Vui lòng kiểm tra lại.",
                        ToastType.WARNING
                    )
                    return false
                }
                if (binding?.edFeeName?.text == null || binding?.edFeeName?.text?.toString()?.length == 0) {
                    binding?.tilFeeName?.error = " "
                    result = false
                    CustomToast.showToast(
                        this,
                        "Thông tin <Tên loại phí, lệ phí> không được để trống. Vui lòng kiểm tra lại.",
                        ToastType.WARNING
                    )
                    return false
                }
            }
            // Once the user accepts the date warning the check is skipped; otherwise a server
            // mismatch shows the warning and stops validation.
            if (!isAcceptPublishDiffServerDate && !MISACommon.checkTimeServer()) {
                showWarningCurrentDateDiffServerDate(DateTimeUtils.getServerDateString(Date()))
                return false
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return result
    }

    // === CÁC HÀM DÀNH CHO MỤC ĐÍCH CHỈ SỬ DỤNG CHO VIỆC CUSTOM DATA ĐẶC THÙ (FIELD MỞ RỘNG) ===

    private fun setViewCustomField() {
        // The extension section shows only for a non-null, non-empty custom field list; otherwise
        // it stays hidden and hmExtension stays empty.
        if ((ticket?.listCustomField != null) && ticket?.listCustomField?.size!! > 0) {
            binding?.lnExtension?.isVisible = true
            val listCustomField = ticket?.listCustomField
            if (listCustomField != null) {
                displayExtensionField(listCustomField)
            }

        } else {
            binding?.lnExtension?.isVisible = false
        }
    }

    /**
     * Rebuilds the extension rows from scratch: date fields get the three-part date row and every
     * other type gets the single input row.
     */
    private fun displayExtensionField(listExtension: ArrayList<TemplateConfigField>) {
        try {
            // Only the views are cleared; hmExtension keeps existing entries, and rows added here
            // overwrite entries with the same FieldName.
            binding?.lnExtension?.removeAllViews()
            for (tmf in listExtension) {
                if (tmf.DataType == CommonEnum.ExtensionFieldnum.DATE.dataType) {
                    addViewExtensionDate(tmf)
                } else {
                    addViewExtension(tmf)
                }
            }
        } catch (e: java.lang.Exception) {
            MISACommon.handleException(e)
        }
    }

    private fun addViewExtension(templateConfigField: TemplateConfigField) {
        try {
            val inflater = LayoutInflater.from(this)
            val view = inflater.inflate(R.layout.view_extension_item, null, false)
            val vExtension = view.findViewById<CustomEditTextV2>(R.id.edtExtensionPercent)
            // The scan button is wired only for fields with isHasLicensePlate; others get a null
            // listener and the scan icon is hidden.
            vExtension.setOnLicensePlateClickListener(
                if (templateConfigField.isHasLicensePlate) {
                    CustomEditTextV2.ClickListener { onScanLicensePlate(vExtension, templateConfigField) }
                } else {
                    null
                }
            )
            vExtension.setShowScanLicensePlate(templateConfigField.isHasLicensePlate)
            // Percent fields accept numbers through InputFilterMinMax with 0 and 100; assigning
            // filters replaces any filters the view already had.
            if (templateConfigField.DataType == CommonEnum.ExtensionFieldnum.PERCENT.dataType) {
                vExtension.setTitle(templateConfigField.Lable ?: getString(R.string.percent))
                vExtension.setContent(templateConfigField.CustomConfigValue ?: "")
                vExtension.edContent.filters = arrayOf<InputFilter>(InputFilterMinMax(0, 100))
                vExtension.edContent.inputType = InputType.TYPE_CLASS_NUMBER
            } else if (templateConfigField.DataType == CommonEnum.ExtensionFieldnum.AMOUNT.dataType) {
                vExtension.setTitle(templateConfigField.Lable ?: getString(R.string.amount))
                // Amount and price fields are limited to 19 characters, and a starting value is
                // shown in decimalFormatMoney form, for example 1234567 as 1.234.567 where that
                // format groups with dots.
                vExtension.edContent.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(19))
                if (!MISACommon.isNullOrEmpty(templateConfigField.CustomConfigValue)) {
                    vExtension.setContent(MEInvoiceApplication.decimalFormatMoney
                        .format(templateConfigField.CustomConfigValue.toDouble()))
                }
                // AmountWatcher and PriceWatcher are given the row itself; genCustomData later
                // strips the dots from these two types.
                val mPriceWatcher: TextWatcher = AmountWatcher(vExtension)
                vExtension.edContent.addTextChangedListener(mPriceWatcher)
                vExtension.edContent.inputType = InputType.TYPE_CLASS_NUMBER
            } else if (templateConfigField.DataType == CommonEnum.ExtensionFieldnum.TEXT.dataType) {
                vExtension.setTitle(templateConfigField.Lable ?: getString(R.string.text))
                vExtension.setContent(templateConfigField.CustomConfigValue ?: "")
                vExtension.edContent.inputType = InputType.TYPE_CLASS_TEXT
                // Text fields allow up to 500 characters and are sent as typed, after JSON
                // escaping in genCustomData.
                vExtension.edContent.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(500))
            } else if (templateConfigField.DataType == CommonEnum.ExtensionFieldnum.PRICE.dataType) {
                vExtension.setTitle(templateConfigField.Lable ?: getString(R.string.money))
                vExtension.edContent.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(19))
                if (!MISACommon.isNullOrEmpty(templateConfigField.CustomConfigValue)) {
                    vExtension.setContent(MEInvoiceApplication.decimalFormatMoney
                        .format(templateConfigField.CustomConfigValue.toDouble()))
                }
                val mPriceWatcher: TextWatcher = PriceWatcher(vExtension)
                vExtension.edContent.addTextChangedListener(mPriceWatcher)
                vExtension.edContent.inputType = InputType.TYPE_CLASS_NUMBER
            }
            val lstEdit = mutableListOf<EditText>()
            lstEdit.add(vExtension.edContent)
            // One EditText in the list marks a plain field; genCustomData tells date fields apart
            // by their list size of 3.
            hmExtension[templateConfigField.FieldName] = lstEdit
            binding?.lnExtension?.addView(view)
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Remembers which field and view asked for the scan before launching the scanner, because the
     * result callback has no other way to know where to write.
     */
    private fun onScanLicensePlate(vExtension: CustomEditTextV2, tmf: TemplateConfigField) {
        try {
            mSelectedExtension = tmf
            mVSelectedExtension = vExtension
            mStartForResult.launch(Intent(this, MobileLicensePlateRecognitionActivity::class.java))
            FirebaseAnalyticsCommon.logScreenFirebase(
                this,
                getString(R.string.scan_license_plate),
                MobileLicensePlateRecognitionActivity::class.java.simpleName
            )
            FirebaseAnalyticsCommon.logKeyEventFirebase(this, "Action_Scan_Plate_Recognition")
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Builds a day/month/year row and registers its three EditTexts, in that order, under the
     * field name. The row shows the date inputs at once when a starting value exists, otherwise
     * only the calendar icon.
     */
    private fun addViewExtensionDate(templateConfigField: TemplateConfigField) {
        try {
            val inflater = LayoutInflater.from(this)
            val view = inflater.inflate(R.layout.view_extension_date, null, false)
            val tvTitle = view.findViewById<TextView>(R.id.tvTitleExtensionDate)
            val edtDay = view.findViewById<EditText>(R.id.edtDay)
            val edtMonth = view.findViewById<EditText>(R.id.edtMonth)
            val edtYear = view.findViewById<EditText>(R.id.edtYear)
            val lnDate = view.findViewById<LinearLayout>(R.id.lnDate)
            val ivCalendar = view.findViewById<ImageView>(R.id.ivCalendar)
            tvTitle.text = templateConfigField.Lable ?: getString(R.string.date)
            if (!MISACommon.isNullOrEmpty(templateConfigField.CustomConfigValue)) {
                // The regex removes every backslash before splitting on "/". Example: 20\/12\/2022
                // becomes 20/12/2022 and splits into 20, 12 and 2022.
                var value = templateConfigField.CustomConfigValue.replace("\\\\".toRegex(), "")
                val arr: Array<String> =
                    value.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                // Fewer than three parts leaves the inputs empty, but the date row is still shown
                // and the calendar icon hidden below.
                if (arr.size >= 3) {
                    edtDay.setText(arr[0])
                    edtMonth.setText(arr[1])
                    edtYear.setText(arr[2])
                }
                lnDate.visibility = View.VISIBLE
                ivCalendar.visibility = View.GONE
            }
            addListener(edtDay, edtMonth, edtYear, ivCalendar, lnDate)
            val lstEdit = mutableListOf<EditText>()
            lstEdit.add(edtDay)
            lstEdit.add(edtMonth)
            lstEdit.add(edtYear)
            // Order matters: genCustomData reads index 0 as day, 1 as month and 2 as year.
            hmExtension[templateConfigField.FieldName] = lstEdit
            binding?.lnExtension?.addView(view)
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    // Register a launcher for handling the results of activities started for result
    var mStartForResult : ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            try {
                // Only RESULT_OK is treated as a finished scan; any other code is logged as a
                // failed scan and changes nothing.
                if (result.resultCode == RESULT_OK) {
                    val data = result.data
                    // The scanner returns its text in the Data extra; that text is read into the
                    // variable named error.
                    val error = data?.getStringExtra("Data")
                    // An empty result only puts focus back on the field; a non-empty one plays a
                    // sound and fills the field.
                    if (MISACommon.isNullOrEmpty(error)) {
                        mVSelectedExtension?.requestFocus()
                    } else {
                        MISACommon.playSound(this, R.raw.soat_thanh_cong)
                        // The text goes into the template field's CustomConfigValue as well as the
                        // view, so a later rebuild of the rows would show it too.
                        mSelectedExtension?.CustomConfigValue = error
                        mVSelectedExtension?.setContent(error)
                    }
                    FirebaseAnalyticsCommon.logKeyEventFirebase(
                        this,
                        "Action_Scan_Plate_Recognition_Success"
                    )
                } else {
                    FirebaseAnalyticsCommon.logKeyEventFirebase(
                        this,
                        "Action_Scan_Plate_Recognition_Fail"
                    )
                }
            } catch (e: Exception) {
                MISACommon.handleException(e)
            }
        }

    /**
     * Wires the date row's inputs: text watchers for day and month, zero padding on focus loss,
     * the year filter and the calendar button.
     */
    @SuppressLint("SetTextI18n")
    private fun addListener(
        edtDay: EditText,
        edtMonth: EditText,
        edtYear: EditText,
        ivCalendar: ImageView,
        lnDate: LinearLayout
    ) {

        try {
            // DayTextWatcher and MonthTextWatcher each get all three inputs, with the watched
            // input passed last.
            edtDay.addTextChangedListener(DayTextWatcher(edtYear, edtMonth, edtDay))
            edtMonth.addTextChangedListener(MonthTextWatcher(edtDay, edtYear, edtMonth))

            edtDay.onFocusChangeListener =
                View.OnFocusChangeListener { view: View?, hasFocus: Boolean ->
                    if (!hasFocus) {
                        // A single digit is padded when focus leaves. Example: 5 becomes 05; empty
                        // or two-digit text is left as is.
                        if (edtDay.text.length == 1) {
                            edtDay.setText("0" + edtDay.text)
                        }
                    }
                }

            edtMonth.onFocusChangeListener =
                View.OnFocusChangeListener { view: View?, hasFocus: Boolean ->
                    if (!hasFocus) {
                        if (edtMonth.text.length == 1) {
                            edtMonth.setText("0" + edtMonth.text)
                        }
                    }
                }
            // Year input goes through InputFilterMinMax with 1 and 2099, replacing any earlier
            // filters on that field.
            edtYear.filters = arrayOf<InputFilter>(InputFilterMinMax(1, 2099))
            ivCalendar.setOnClickListener {
                showFormDate(
                    ivCalendar,
                    lnDate,
                    edtDay,
                    edtMonth,
                    edtYear
                )
            }
        } catch (e: java.lang.Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Opens a date picker set to today; choosing a date hides the calendar icon, shows the inputs
     * and fills them.
     */
    private fun showFormDate(
        ivCalendar: ImageView,
        lnDate: LinearLayout,
        edtDay: EditText,
        edtMonth: EditText,
        edtYear: EditText
    ) {
        try {

            val calendar = Calendar.getInstance()
            val currentTime: Date = calendar.getTime()
            calendar.setTime(currentTime)
            // Holo light theme with today's year, month and day as the starting selection.
            val dialogDate = DatePickerDialog(
                this,
                DatePickerDialog.THEME_HOLO_LIGHT,
                { datePicker: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int ->
                    ivCalendar.visibility = View.GONE
                    lnDate.visibility = View.VISIBLE

                    edtDay.setText(dayOfMonth.toString())
                    // DatePicker months count from 0, so March arrives as 2 and is written as 3.
                    // Day and month are written without zero padding.
                    edtMonth.setText((monthOfYear + 1).toString())
                    edtYear.setText(year.toString())

                    // Clearing focus fires the padding listener only on whichever of these fields
                    // held focus, so the other fields may keep one-digit values; genCustomData
                    // parses them as numbers either way.
                    edtDay.clearFocus()
                    edtMonth.clearFocus()
                    edtYear.clearFocus()

                },
                calendar[Calendar.YEAR],
                calendar[Calendar.MONTH], calendar[Calendar.DATE]
            )
            dialogDate.show()

        } catch (e: java.lang.Exception) {
            MISACommon.handleException(e)
        }
    }

    // Hàm gen Json Custom Data
    private fun genCustomData(): String {
        // Builds the TempCustomData JSON: each hmExtension entry becomes one R.string.object_json
        // item with key and value, joined by commas and wrapped with R.string.format_json. Any
        // exception, such as non-numeric date text, gives the wrapper around empty content and
        // drops every field.
        val sb = StringBuilder()
        try {
            // HashMap iteration order decides the order of items in the output, not the order the
            // fields appear on screen.
            for (item in hmExtension.entries) {
                val kExtendWithAdd = item.key
                val lstEdit: List<EditText> = item.value
                if (lstEdit.isNotEmpty()) {
                    // A list of size 3 is read as day, month and year, matching the order
                    // addViewExtensionDate registers them in.
                    if (lstEdit.size == 3) {
                        val edtDay = lstEdit[0]
                        val edtMonth = lstEdit[1]
                        val edtYear = lstEdit[2]

                        val day = edtDay.text.toString()
                        val month = edtMonth.text.toString()
                        val year = edtYear.text.toString()
                        // All three date parts must be non-empty to build a date; otherwise the
                        // field is sent with an empty value.
                        if (!MISACommon.isNullOrEmpty(day) && !MISACommon.isNullOrEmpty(month) && !MISACommon.isNullOrEmpty(
                                year
                            )
                        ) {
                            // Calendar is lenient by default, so an out-of-range part rolls
                            // forward instead of failing. For example, day 31 with month 2 lands
                            // in month 3. A date with any empty part is sent as an empty value.
                            val calendar = Calendar.getInstance()
                            calendar[Calendar.YEAR] = year.toInt()
                            calendar[Calendar.MONTH] = month.toInt() - 1
                            calendar[Calendar.DATE] = day.toInt()
                            val sdf = SimpleDateFormat("dd/MM/yyyy")
                            val time = sdf.format(calendar.time)
                            // The key is put into the format as is; only values of non-date fields
                            // go through escapeJsonValue.
                            val objectFormat = getString(R.string.object_json)
                            val contentJson = String.format(objectFormat, kExtendWithAdd, time)
                            sb.append(contentJson) // {"Ngay":"20/12/2022"}
                            sb.append(",")
                        } else {
                            val objectFormat = getString(R.string.object_json)
                            val contentJson = String.format(objectFormat, kExtendWithAdd, "")
                            sb.append(contentJson) // {"Ngay":""}
                            sb.append(",")
                        }
                    } else {
                        val vExtension = lstEdit[0].text.toString()
                        // For amount and price fields, dots are removed so a formatted amount such
                        // as "1.234.567" is sent as "1234567".
                        val dataType = ticket.listCustomField?.firstOrNull { it.FieldName == kExtendWithAdd }?.DataType
                        val result = if (dataType == CommonEnum.ExtensionFieldnum.AMOUNT.dataType
                            || dataType == CommonEnum.ExtensionFieldnum.PRICE.dataType) {
                            vExtension.replace("\\.".toRegex(), "")
                        } else {
                            vExtension
                        }

                        val objectFormat = getString(R.string.object_json)
                        val contentJson =
                            String.format(objectFormat, kExtendWithAdd, MISACommon.escapeJsonValue(result)) // {"kextend":"136790"}
                        sb.append(contentJson)
                        sb.append(",")
                    }
                }
            }

            // Every item is followed by a comma, so the last comma is cut before wrapping.
            // Example: two items give A,B, which becomes A,B.
            var jsonContent = sb.toString()
            if (!MISACommon.isNullOrEmpty(jsonContent))
                if (jsonContent[jsonContent.length - 1] == ',') {
                    jsonContent = jsonContent.substring(0, jsonContent.length - 1)
                }
            // With no custom fields the wrapper is filled with an empty string.
            return String.format(getString(R.string.format_json), jsonContent)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            return String.format(getString(R.string.format_json), "")
        }
    }

    // region fragment
    fun addFragment2(baseFragment: Fragment) {
        // Adds the fragment over flContainer, tagged with its class name, and puts it on the back
        // stack so Back removes it. commitAllowingStateLoss lets the commit run even after the
        // activity state is saved, at the cost of the transaction being lost if that state is
        // later restored.
        try {
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.flContainer, baseFragment,
                    baseFragment.javaClass.simpleName
                )
                .addToBackStack(null)
                .commitAllowingStateLoss()
        } catch (e: java.lang.Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Goes through the Navigator created in onViewCreated, using the fragment's class name as its
     * tag.
     */
    fun addFragment(f: Fragment) {
        try {
            val tag = f.javaClass.simpleName
            navigator?.addFragment(R.id.flContainer, f, true, 1, tag)
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }
    //endregion
}
