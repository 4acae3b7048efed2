/*
 * Runs the send-and-publish screen for petrol invoices. It wraps the checked tickets as
 * SendTicketEntity entries, fetches their details from the server, keeps the single-invoice
 * receiver and email fields in sync, and checks everything before passing a date-sorted list to
 * PublishInvoiceUseCase. mapInvoiceList must run first, because loadData, the getters and every
 * validation read the shared listInvoice. validatePublish stops at the first failed check and
 * reports it through a view callback instead of publishing; its two flags let a caller skip the
 * past-date and missing-info warnings. isSingleInvoice decides throughout whether the
 * single-invoice fields or the per-row adapter data apply.
 */
package vn.com.cyretro.meticket.controller.invoice.petrol

import android.annotation.SuppressLint
import android.content.Context
import android.util.Patterns
import com.google.gson.reflect.TypeToken
import java.util.Date
import vn.com.cyretro.meticket.R
import vn.com.cyretro.meticket.adapter.EmailAdapter
import vn.com.cyretro.meticket.adapter.SendTicketAdapter
import vn.com.cyretro.meticket.application.MEInvoiceApplication
import vn.com.cyretro.meticket.base.BasePresenter
import vn.com.cyretro.meticket.common.DateTimeUtils
import vn.com.cyretro.meticket.common.MISACache
import vn.com.cyretro.meticket.common.MISACommon
import vn.com.cyretro.meticket.common.MISAUtils
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.dialog.WarningPublishMoneyDialogEntity
import vn.com.cyretro.meticket.controller.more.warningpetrol.WarningPetrolEntity
import vn.com.cyretro.meticket.controller.petrols.usecases.pubish.PublishInvoiceUseCase
import vn.com.cyretro.meticket.entity.ResultEntityBase
import vn.com.cyretro.meticket.entity.SendTicketEntity
import vn.com.cyretro.meticket.entity.SignConfig
import vn.com.cyretro.meticket.entity.TicketChecked
import vn.com.cyretro.meticket.entity.petrols.PetrolInvoiceDetail
import vn.com.cyretro.meticket.entity.petrols.PetrolInvoiceEntity
import vn.com.cyretro.meticket.enums.ToastType
import vn.com.cyretro.meticket.service.MeInvoiceService

class SendInvoicePetrolPresenter(view: ISendInvoicePetrolContact.ISendInvoicePetrolView?) : BasePresenter<ISendInvoicePetrolContact.ISendInvoicePetrolView>(view), ISendInvoicePetrolContact.ISendInvoicePetrolPresenter {
    /**
     * Row adapter for several invoices. publishInvoice replaces listInvoice with its data, so by
     * then it must hold an ArrayList of SendTicketEntity.
     */
    var adapter: SendTicketAdapter? = null
    /**
     * Adapter for the single-invoice email chips. refreshListEmailSingle pushes listEmailSingle
     * into it, and validateInformation treats empty data as no email entered.
     */
    var emailSingleAdapter: EmailAdapter? = null
    /**
     * Shared by every method. mapInvoiceList appends to it, removeInvoice drops entries by RefID,
     * and publishInvoice reassigns it from the adapter.
     */
    var listInvoice: ArrayList<SendTicketEntity> = ArrayList()

    private val useCase = PublishInvoiceUseCase()

    /**
     * When true, publishing also sends the invoice, so validatePublish checks the receiver and
     * email first.
     */
    var isSendInvoice: Boolean = MISACache.isPublishSendEmail()
    /**
     * Raw email text typed for a single invoice. It is checked when no chip exists or when the
     * text is non-empty.
     */
    var textChangeEmail = ""
    /**
     * Receiver typed for a single invoice. It is copied to the first invoice by
     * addTextChangeReceiverNameSingle and again in publishInvoice.
     */
    var textChangeReceiver = ""
    /**
     * Email chips of the single invoice. It is rebuilt from the first invoice by
     * refreshListEmailSingle and written back by addTextChangeEmailSingle and publishInvoice.
     */
    var listEmailSingle = arrayListOf<String>()

    /**
     * Read once at construction. It picks which past-date checks validatePublish runs.
     */
    private var isPublishInvoiceModify123 = MISAUtils.isPublishInvoiceModify123()
    /**
     * Read once at construction. When true, validateMissingInfo skips the amount and quantity
     * warnings entirely.
     */
    private var _isIgnoreValidateMaxPrice = MEInvoiceApplication.isNotShowWarningPetrol

    /// Get warning
    private fun getWarningMaxValue(invoice: SendTicketEntity, maxSettingAmount1: Double?, maxSettingAmount2: Double?, minSettingAmount1: Double?, minSettingAmount2: Double?, maxSettingQuantity1: Double?, maxSettingQuantity2: Double?): WarningPublishMoneyDialogEntity? {
        // Compares one invoice against the guest limits when it has no customer tax code, else
        // against the company limits. A null or non-positive limit turns that check off. Example:
        // a guest limit of 1000000 and a TotalAmount of 1200000 set amount. If nothing fires, it
        // returns null, so mapNotNull drops the invoice.
        val inv = invoice.invoiceEntity
        val isGuest = inv.AccountObjectTaxCode.isNullOrEmpty()

        /// Max Setting
        val maxSettingAmount: Double = (if (isGuest) maxSettingAmount1 else maxSettingAmount2) ?: 0.0
        val maxSettingQuantity: Double = (if (isGuest) maxSettingQuantity1 else maxSettingQuantity2) ?: 0.0
        val minSettingAmount: Double = (if (isGuest) minSettingAmount1 else minSettingAmount2) ?: 0.0

        /// Current
        val result = WarningPublishMoneyDialogEntity()
        // Uses the largest quantity among the detail lines, not their sum. Lines of 30 and 45
        // against a limit of 40 set quantity to 45. Null or empty details give 0.0, which never
        // trips a positive limit.
        val currentQuantity = invoice.invoiceDetails?.map { it.quantity }?.maxOrNull() ?: 0.0
        val currentAmount = inv.TotalAmount

        // All three comparisons are inclusive, so a total equal to the limit also warns.
        if (maxSettingAmount > 0 && currentAmount >= maxSettingAmount) {
            result.amount = currentAmount
        }
        if (minSettingAmount > 0 && currentAmount <= minSettingAmount) {
            result.amountMin = currentAmount
        }

        if (maxSettingQuantity > 0 && currentQuantity >= maxSettingQuantity) {
            result.quantity = currentQuantity
            // The unit name comes from the first detail line, or is empty when there are no
            // details.
            result.unitName = invoice.invoiceDetails?.firstOrNull()?.unitName ?: ""
        }

        result.isGuest = (inv.AccountObjectTaxCode?.isEmpty() == true)
        // Only amount, amountMin or quantity decide whether a warning exists; isGuest alone never
        // does.
        if (result.amount != null || result.quantity != null || result.amountMin != null) {
            return result
        }
        return null
    }

    /**
     * Check Missing info for view
     */
    private fun showAlertMissingInfo(listMissingCustomerInfo: List<EInvoiceMissingInfo>, overMaxValues: List<WarningPublishMoneyDialogEntity>, showWarningPublishDate: Boolean) {
        // Builds HTML fragments joined by <br>. They are a singular or plural title, the
        // missing-field titles, one line for each kind of limit breach found in any invoice, and
        // finally the continue prompt.
        val message = arrayListOf<String>()

        /// Title
        message.add("${if (listInvoice.size > 1) view.getContext().getString(R.string.invoice_waring_titles) else view.getContext().getString(R.string.invoice_waring_title)}<br>")

        /// Missing Info
        if (listMissingCustomerInfo.isNotEmpty()) {
            // The titles are joined with the default ", " separator and inserted into the
            // missing-info format string.
            val t = listMissingCustomerInfo.joinToString(transform = { it.title })
            message.add(String.format(view.getContext().getString(R.string.invoice_missing_info_company), t))
        }

        /// Max Value
        if (overMaxValues.any { it.amount != null }) {
            message.add("${view.getContext().getString(R.string.invoice_over_amount)}")
        }
        if (overMaxValues.any { it.amountMin != null }) {
            message.add("${view.getContext().getString(R.string.invoice_min_amount)}")
        }

        if (overMaxValues.any { it.quantity != null }) {
            message.add("${view.getContext().getString(R.string.invoice_over_quantity)}")
        }

        message.add(view.getContext().getString(R.string.continue_pulish_invoice_message))
        view.showMissingCustomerInfoPublishMessage(message.joinToString("<br>"), showWarningPublishDate)
    }

    /**
     * validate information invoice single
     */
    private fun validateInformation(): Boolean {
        // Single-invoice check. The receiver text must be non-empty and the email must be
        // acceptable. Any exception is logged and the method then returns true.
        try {
            if (textChangeReceiver.isEmpty()) {
                view.showToast(R.string.validate_receiver_publish_invoice, ToastType.WARNING)
                return false
            }
            // The outer test fires when there are no chips, or when typed text is present but is
            // not an address. The inner branches pick the toast. Example: no chips and a
            // well-formed typed address reach the final branch and return false. Chips with an
            // empty field skip the block.
            if (emailSingleAdapter?.data.isNullOrEmpty() || (textChangeEmail.isNotEmpty() && !Patterns.EMAIL_ADDRESS.matcher(textChangeEmail.trim { it <= ' ' }).matches())) {
                val email = textChangeEmail.trim { it <= ' ' }
                if (email.isEmpty()) {
                    view.showToast(R.string.error_email_not_empty, ToastType.WARNING)
                } else if (!android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    view.showToast(R.string.customer_email_invalid, ToastType.WARNING)
                } else {
                    view.showToast(R.string.error_email_not_empty, ToastType.WARNING)
                }
                return false
            }

        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
        return true
    }

    /**
     * validate information list invoice
     */
    private fun validateInformationMulti(): Boolean {
        // Checks each adapter row in order and stops with a toast at the first failure. The name
        // comes from getValidString over ReceiverName and ContactName. A row with a stored
        // ReceiverEmail skips the email check; otherwise its typed text must be non-empty and,
        // once trimmed, match the pattern.
        adapter?.data?.forEach {
            val name = MISAUtils.getValidString(it.invoiceEntity.ReceiverName, it.invoiceEntity.ContactName)
            if (name.isNullOrEmpty()) {
                view.showToast(R.string.validate_receiver_publish_invoice, ToastType.WARNING)
                return false
            }
            val email = it.invoiceEntity.ReceiverEmail
            if (email.isNullOrEmpty()) {
                val emailTextChange = it.textChangeEmail
                if (emailTextChange.isNullOrEmpty()) {
                    view.showToast(R.string.error_email_not_empty, ToastType.WARNING)
                    return false
                }
                if (!android.util.Patterns.EMAIL_ADDRESS.matcher(emailTextChange.trim { c -> c <= ' ' }).matches()) {
                    view.showToast(R.string.customer_email_invalid, ToastType.WARNING)
                    return false
                }
            }
        }
        return true
    }

    /**
     * validate missing info
     */
    private fun validateMissingInfo(showWarningPublishDate: Boolean): Boolean {
        // Collects the missing customer fields of all invoices, plus the limit warnings unless
        // they are ignored. Any warning shown makes it return false; it returns true only when
        // there is nothing to report.
        var listMissingCustomerInfo = arrayOf<EInvoiceMissingInfo>()
        listInvoice.forEach {
            listMissingCustomerInfo += it.invoiceEntity.listMissingCustomerInfo
        }
        // distinct relies on EInvoiceMissingInfo equality, so the same field missing on two
        // invoices is listed once, ordered by value.
        val listMissingCustomerInfoDistinct = listMissingCustomerInfo.distinct().sortedBy { it.value }

        //// Warning Max Value
        val config = WarningPetrolEntity.shared()
        // Each pair of limits is passed as guest first, company second, matching how
        // getWarningMaxValue picks by isGuest.
        var listOverMaxValues = if (!_isIgnoreValidateMaxPrice) {
            listInvoice.mapNotNull {
                getWarningMaxValue(it, config.warningAmountGuest, config.warningAmountCompany, config.warningAmountMinGuest, config.warningAmountMinCompany, config.warningQuantityGuest, config.warningQuantityCompany)
            }
        } else emptyList()

        //// Show Warning
        if (listMissingCustomerInfoDistinct.isNotEmpty() && listOverMaxValues.isNotEmpty()) {
            showAlertMissingInfo(listMissingCustomerInfoDistinct, listOverMaxValues, showWarningPublishDate)
            return false
        }

        // Several invoices with either kind of warning also get the combined alert. Past this
        // point only one invoice and at most one kind of warning remain.
        if (listInvoice.size > 1 && (listMissingCustomerInfoDistinct.isNotEmpty() || listOverMaxValues.isNotEmpty())) {
            showAlertMissingInfo(listMissingCustomerInfoDistinct, listOverMaxValues, showWarningPublishDate)
            return false
        }

        if (listMissingCustomerInfoDistinct.isNotEmpty()) {
            // Single invoice with only missing fields: the titles are wrapped in parentheses and
            // passed as the format argument.
            view.showMissingCustomerInfoPublishMessage(
                view.getContext().getString(R.string.missingCustomerInfoPublishMessage, "(${listMissingCustomerInfoDistinct.joinToString(transform = { it.title })})"), showWarningPublishDate
            )
            return false
        }

        if (listOverMaxValues.isNotEmpty()) {
            // Here there is a single invoice, so the list holds at most one warning.
            showAlertMaxValue(listOverMaxValues, showWarningPublishDate)
            return false
        }

        return true
    }

    override fun addTextChangeEmailSingle() {
        // Joins the chips with ";", the same separator that loadData and mapInvoiceList split on.
        // It does nothing when listInvoice is empty.
        listInvoice.firstOrNull()?.emailList = listEmailSingle
        listInvoice.firstOrNull()?.invoiceEntity?.ReceiverEmail = listEmailSingle.joinToString(";")
    }

    override fun addTextChangeReceiverNameSingle() {
        listInvoice.firstOrNull()?.nameReceiver = textChangeReceiver
        listInvoice.firstOrNull()?.invoiceEntity?.ReceiverName = textChangeReceiver
    }

    override fun equalDate(): Boolean {
        // A missing invoice date counts as not earlier than today.
        if (listInvoice.firstOrNull()?.invoiceEntity?.invDate == null) {
            return true
        }
        // Both dates become yyyyMMdd strings, so comparing them as Long follows calendar order and
        // ignores the time of day.
        val strDataNow = DateTimeUtils.convertServerTime(org.joda.time.DateTime.now().toDate(), "yyyyMMdd")
        val strDateTimeInvoice = DateTimeUtils.convertServerTime(listInvoice.firstOrNull()?.invoiceEntity?.invDate, "yyyyMMdd")
        return strDateTimeInvoice.toLong() >= strDataNow.toLong()
    }

    override fun getMessageDate(context: Context?): String? {
        // The single-invoice message gives the invoice's formatted date and today's date; the
        // multi-invoice message gives only today's date, both as dd/MM/yyyy. The result is null
        // when context is null.
        if (isSingleInvoice) {
            return context?.getString(R.string.validate_publish_date_invoice_single, listInvoice.firstOrNull()?.invoiceEntity?.invDateFormat, DateTimeUtils.convertDateToString(org.joda.time.DateTime.now().toDate(), "dd/MM/yyyy"))
        } else {
            return context?.getString(R.string.validate_publish_date_invoice_multi, DateTimeUtils.convertDateToString(org.joda.time.DateTime.now().toDate(), "dd/MM/yyyy"))
        }
    }

    override val receiverName: String? get() {
        return listInvoice.firstOrNull()?.nameReceiver
    }

    /**
     * load data detail invoice
     */
    override fun loadData() {
        // Requests details for all invoices in one call. Entries without a RefID are left out of
        // the request. The dialog is hidden on error, and also in finally after a response.
        view.showLoadingDialog()
        val listRefID = ArrayList<String>()
        listInvoice.forEach {
            it.invoiceEntity.RefID?.let { it1 -> listRefID.add(it1) }
        }
        MeInvoiceService.getDetailInvoices(listRefID, object : MeInvoiceService.OnResponse() {
            @SuppressLint("NotifyDataSetChanged")
            override fun <T> onResponse(response: T) {
                try {
                    val result = response as ResultEntityBase
                    // Stores the server time together with the device time at the moment the
                    // response arrived.
                    MEInvoiceApplication.serverTime = result.serverTime
                    MEInvoiceApplication.deviceTime = Date()
                    val type = object : TypeToken<ArrayList<PetrolInvoiceEntity>>() {}.type
                    val data = MISACommon.convertJsonToList<PetrolInvoiceEntity>(result.data, type) as ArrayList<PetrolInvoiceEntity>
                    if (data.isNullOrEmpty() == false) {
                        data.forEach { petrol ->
                            val invoice = listInvoice.firstOrNull { petrol.refID == it.invoiceEntity.RefID }
                            // Each returned record is matched back by RefID. Records with no
                            // matching entry change nothing, because the calls are null-safe.
                            invoice?.invoiceDetails = petrol.invoiceDetails
                            invoice?.invoiceEntity?.EditVersion = petrol.editVersion

                            // Add email Send for detail invoice

                            val emailSend = petrol.listReceiverEmail
                            // The server email list replaces the local one only when it is
                            // non-empty; the single-invoice chips are then rebuilt from it.
                            if (emailSend.isNullOrEmpty() == false) {
                                invoice?.emailList = emailSend.split(";")
                                invoice?.invoiceEntity?.ReceiverEmail = emailSend

                                refreshListEmailSingle()
                            }
                        }
                    }
                    // Both adapters are refreshed even when no data came back.
                    adapter?.notifyDataSetChanged()
                    emailSingleAdapter?.notifyDataSetChanged()
                } catch (e: Exception) {
                    MISACommon.handleException(e)
                } finally {
                    view.hideLoadingDialog()
                }
            }

            override fun onError(throwable: Throwable?) {
                view.hideLoadingDialog()
            }
        })
    }

    /**
     * init model
     *  @param listTicketSend :list invoice
     */
    override fun mapInvoiceList(listTicketSend: ArrayList<TicketChecked>?) {
        // Takes the receiver from ReceiverName, falling back to ContactName. Takes the emails from
        // ListReceiverEmail, or from the single ReceiverEmail when that list is empty. Appends to
        // listInvoice rather than replacing it, then syncs the single-invoice chips.
        val listInvoice = ArrayList<SendTicketEntity>()
        listTicketSend?.forEach {
            val sendTicketEntity = SendTicketEntity()
            sendTicketEntity.nameReceiver = it.ReceiverName ?: it.ContactName
            sendTicketEntity.invTemplateNoSeries = it.InvTemplateNo
            sendTicketEntity.invNo = it.InvNo
            sendTicketEntity.accountObjectName = it.AccountObjectName
            val listEmailStr = ArrayList<String>()

            val emailList = it.ListReceiverEmail
            if (emailList.isNullOrEmpty() == false) {
                // Example: "a@x;b@x" gives two entries. split keeps empty pieces, so a trailing
                // ";" adds an empty string.
                listEmailStr.addAll(emailList.split(";"))
            } else {
                val emailStr = it.ReceiverEmail
                if (emailStr.isNullOrEmpty() == false) {
                    listEmailStr.add(emailStr)
                }
            }
            sendTicketEntity.emailList = listEmailStr
            sendTicketEntity.invoiceEntity = it
            listInvoice.add(sendTicketEntity)
        }
        this.listInvoice.addAll(listInvoice)

        refreshListEmailSingle()
    }

    /**
     * publish invoice
     */
    override fun publishInvoice(isShowWarningPublishDate: Boolean, isShowWarningMissingInfo: Boolean) {
        // Returns without a message, since validatePublish has already shown one.
        if (!validatePublish(isShowWarningPublishDate, isShowWarningMissingInfo)) return
        // From here on, the adapter's rows are what gets published.
        listInvoice = adapter?.data as ArrayList<SendTicketEntity>
        // Nếu isSingleInvoice thì set lại danh sách email và tên người nhận
        if (isSingleInvoice) {
            // For one invoice, the values in the screen fields override whatever the entity held.
            listInvoice.firstOrNull()?.emailList = listEmailSingle
            listInvoice.firstOrNull()?.nameReceiver = textChangeReceiver
        }

        view.showLoadingDialog()
        /// Sort Ngày tăng dần
        val listSorted = listInvoice.sortedBy { DateTimeUtils.tryParseDate(it.invoiceEntity.InvDate) }
        // The date passed on is the wrapper InvDate of the first sorted entry that has one. The
        // sort itself uses the entity InvDate; setAllDateNow and updateDatePublish set both
        // fields.
        val invoiceInvDate = listSorted.firstOrNull(predicate = { !it.InvDate.isNullOrEmpty() })?.InvDate;

        // isSendInvoice tells the use case whether to send as well. Both callbacks hide the dialog
        // before reporting.
        useCase.publishInvoice(listSorted, invoiceInvDate, isSendInvoice, object : PublishInvoiceUseCase.PublishInvoiceCompletion {
            override fun onError(error: ResultEntityBase?) {
                view.hideLoadingDialog()
                view.onErrorPublish(error)
            }

            override fun onSuccess(messageId: String?, signConfig: SignConfig?) {
                view.hideLoadingDialog()
                view.onSuccessPublish(messageId, signConfig)
            }
        });
    }

    override fun removeInvoice(entity: SendTicketEntity?) {
        // Removes every entry with a matching RefID; a null entity removes those whose RefID is
        // null. The chips are then resynced, which matters when one invoice remains.
        listInvoice.removeAll { it.invoiceEntity?.RefID == entity?.invoiceEntity?.RefID }
        refreshListEmailSingle()
    }

    override fun setAllDateNow() {
        // Stamps each wrapper and its entity with the current time, so the later date checks see
        // today.
        listInvoice.forEach {
            it.InvDate = DateTimeUtils.convertDateToString(org.joda.time.DateTime.now().toDate(), "yyyy-MM-dd'T'HH:mm:ssZZZZZ")
            it.invoiceEntity.InvDate = it.InvDate
        }
    }

    override fun updateDatePublish() {
        // Same as setAllDateNow but only for the first invoice. The entity is set first and the
        // wrapper copies it, so both stay equal.
        listInvoice.firstOrNull()?.invoiceEntity?.InvDate = DateTimeUtils.convertDateToString(org.joda.time.DateTime.now().toDate(), "yyyy-MM-dd'T'HH:mm:ssZZZZZ")
        listInvoice.firstOrNull()?.InvDate = listInvoice.firstOrNull()?.invoiceEntity?.InvDate;
    }

    /**
     * Runs its checks in a fixed order. They are receiver and email (only when sending), zero unit
     * price, VAT rate, and a positive timeFromCurrent. When their flags are set, the past-date
     * warnings and missing info follow. Each failure shows its message and returns false.
     */
    override fun validatePublish(isShowWarningPublishDate: Boolean, isShowWarningMissingInfo: Boolean): Boolean {
        // validate Information
        if (isSendInvoice) {
            if (isSingleInvoice) {
                if (!validateInformation()) {
                    return false
                }
            } else if (!validateInformationMulti()) {
                return false
            }
        }

        //// xang dầu: Kiểm tra nếu đơn giá = 0 thì hiển thị vui long kiem keu ben ngoai
        if (listInvoice.any { it.invoiceDetails?.any { detail -> detail.unitPrice == 0.0 } == true }) {
            // Any detail line priced exactly 0.0 blocks publishing. Several invoices get one
            // generic dialog; a single invoice names the first zero-priced item code.
            val listNotValid = listInvoice.filter { it.invoiceDetails?.any { detail -> detail.unitPrice == 0.0 } == true }
            if (listInvoice.size > 1) {
                view.showDialog(view.getContext().getString(R.string.validate_publish_petrol_multi_invoice_unit_price))
            } else if (listNotValid.size == 1) {
                val msg = listNotValid.first().invoiceDetails?.firstOrNull(predicate = { it.unitPrice == 0.0 })?.inventoryItemCode ?: ""
                view.showDialog(String.format(view.getContext().getString(R.string.validate_publish_petrol_invoice_unit_price), msg))
            }
            return false
        }

        // Valid thuế suất hợp lệ không
        val listInvalidVATRate = listInvoice.filter { it.invoiceEntity.VATRate == 8.0 && MEInvoiceApplication.appConfig.getTaxReductionByDate(it.invoiceEntity?.invDate) == null }
        // A VATRate of 8.0 passes only when the app config returns a tax reduction for that
        // invoice date; otherwise the help link is shown.
        if (listInvalidVATRate.isNotEmpty()) {
            view.showLinkHelp()
            return false
        }

        // Ngày hiện tại nhỏ hơn ngày hóa đơn
        val listCurrentDateLess = listInvoice.filter { MISAUtils.timeFromCurrent(it.invoiceEntity.invDate) > 0 }
        if (listCurrentDateLess.isNotEmpty()) {
            // Only the first offending invoice's date is reported.
            val invDate = listCurrentDateLess.first().invoiceEntity.InvDate
            view.showWarningCurrentDateLessThanInvoiceDate(invDate)
            return false
        }
        if (isShowWarningPublishDate) {
            // In this mode, values below -86400000 block with one warning and a value of exactly
            // -86400000 blocks with another. Values between -86400000 and 0 pass. In the other
            // mode any negative value blocks. Example: -3600000 passes here but blocks below.
            if (isPublishInvoiceModify123) {
                /// Check moi hon 1 ngay thi chi hien thi message
                val listPublishGreaterOneDate = listInvoice.filter { MISAUtils.timeFromCurrent(it.invoiceEntity.invDate) < -86400000 }
                if (listPublishGreaterOneDate.isNotEmpty()) {
                    view.showWarningPublishGreatThanOneDate(listPublishGreaterOneDate)
                    return false
                }

                /// Check Bang 1 ngay thi hien thi 2 button
                val listPublishEqualOneDate = listInvoice.filter { MISAUtils.timeFromCurrent(it.invoiceEntity.invDate) == -86400000L }
                if (listPublishEqualOneDate.isNotEmpty()) {
                    view.showWarningPublishEqualOneDate(listPublishEqualOneDate)
                    return false
                }
            } else {
                val listPublishGreaterOneDate = listInvoice.filter { MISAUtils.timeFromCurrent(it.invoiceEntity.invDate) < 0 }
                if (listPublishGreaterOneDate.isNotEmpty()) {
                    // Only the first such invoice is passed to the view.
                    view.showWaringInvoicePublishDate(listPublishGreaterOneDate.first())
                    return false
                }
            }
        }

        // Cảnh báo thiếu thông tin
        if (isShowWarningMissingInfo) {
            // Runs last, so the missing-info and limit warnings appear only after all the date
            // checks pass. The date flag is forwarded to the view with them.
            if (!validateMissingInfo(isShowWarningPublishDate)) {
                return false
            }
        }
        return true
    }

    /**
     * Đồng bộ danh sách email của hóa đơn đầu tiên cho trường hợp một hóa đơn
     */
    private fun refreshListEmailSingle() {
        // Does nothing when there are several invoices. Otherwise it clears listEmailSingle in
        // place, refills it from the first invoice's emailList and gives it to the email adapter.
        if (isSingleInvoice) {
            listEmailSingle.clear()
            listInvoice.firstOrNull()?.emailList?.let { listEmailSingle.addAll(it) }
            emailSingleAdapter?.setData(listEmailSingle)
        }
    }

    /**
     * Cảnh báo vượt quá giá trị lớn nhất cho phép khảo sát hoá đơn
     */
    private fun showAlertMaxValue(overMaxValues: List<WarningPublishMoneyDialogEntity>, showWarningPublishDate: Boolean) {
        // Shows only the first warning; an empty list shows nothing.
        val data = overMaxValues.firstOrNull()
        data?.let {
            view.showMaxValueWarning(it, showWarningPublishDate)
        }
    }

    /**
     * Lấy ngày hoá đơn cho đối tượng singleTicket
     */
    override val dateInvoice: String? get() {
        return listInvoice.firstOrNull()?.invoiceEntity?.invDateFormat
    }

    /**
     * Lấy kí hiệu hóa đơn cho đối tượng singleTicket
     */
    override val invSeries: String? get() {
        return listInvoice.firstOrNull()?.invoiceEntity?.InvSeries
    }

    /**
     * Lấy tổng tiền cho đối tượng singleTicket
     */
    override val priceInvoice: String? get() {
        // With an empty list, a null amount is passed to the formatter.
        return MISACommon.getFormatTotalAmount(listInvoice.firstOrNull()?.invoiceEntity?.TotalAmount)
    }

    /**
     * Lấy tên khách hàng cho đối tượng singleTicket
     */
    override val titleInvoice: String? get() {
        return listInvoice.firstOrNull()?.invoiceEntity?.AccountObjectName
    }

    /**
     * Ẩn hiện tên khách hàng cho đối tượng singleTicket
     */
    override val isShowTitle: Boolean get() {
        // True only when the first invoice has a non-empty customer name; an empty list gives
        // false.
        return !listInvoice.firstOrNull()?.invoiceEntity?.AccountObjectName.isNullOrEmpty()
    }

    /**
     * Kiểm tra chỉ có một hóa đơn
     */
    override val isSingleInvoice: Boolean get() {
        // An empty list also counts as single, so the single-invoice paths rely on firstOrNull and
        // null-safe calls.
        return listInvoice.size <= 1
    }
}
