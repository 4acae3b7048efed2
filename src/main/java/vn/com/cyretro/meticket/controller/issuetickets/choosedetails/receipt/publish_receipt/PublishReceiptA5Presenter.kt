/*
 * Builds the publish screen's list of receipts from checked tickets and fills in their details and
 * receiver emails from the server. It checks receiver, email and invoice dates, then sends the
 * list, sorted by invoice date, either to the view (when the cached sign config reports isVNPT) or
 * to the publish use case. listInvoice is the shared state: it holds one entry in single mode, and
 * listEmailSingle mirrors that entry's emails. mapInvoiceList fills the list before loadData runs,
 * and publishInvoice needs adapter to be set, because it replaces listInvoice with the adapter's
 * data.
 */
package vn.com.cyretro.meticket.controller.issuetickets.choosedetails.receipt.publish_receipt

import android.annotation.SuppressLint
import android.content.Context
import android.util.Patterns
import com.google.gson.reflect.TypeToken
import org.joda.time.DateTime
import vn.com.cyretro.meticket.R
import vn.com.cyretro.meticket.adapter.EmailAdapter
import vn.com.cyretro.meticket.adapter.SendTicketAdapter
import vn.com.cyretro.meticket.application.MEInvoiceApplication
import vn.com.cyretro.meticket.base.BasePresenter
import vn.com.cyretro.meticket.common.DateTimeUtils
import vn.com.cyretro.meticket.common.MISACache
import vn.com.cyretro.meticket.common.MISACommon
import vn.com.cyretro.meticket.common.MISAUtils
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.receipt.usecases.PublishReceiptA5UseCase
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.receipt.usecases.PublishReceiptError
import vn.com.cyretro.meticket.entity.ResultEntityBase
import vn.com.cyretro.meticket.entity.SendTicketEntity
import vn.com.cyretro.meticket.entity.SignConfig
import vn.com.cyretro.meticket.entity.TicketChecked
import vn.com.cyretro.meticket.entity.petrols.PetrolInvoiceEntity
import vn.com.cyretro.meticket.entity.receipts.ReceiptEntity
import vn.com.cyretro.meticket.enums.ToastType
import vn.com.cyretro.meticket.service.MeInvoiceService
import java.util.Date

/**
 * Single or multi mode is not stored: isSingleInvoice recomputes it from listInvoice.size each
 * time, so adding or removing entries switches the mode.
 */
class PublishReceiptA5Presenter(view: IPublishReceiptA5Contact.IPublishReceiptA5View?) : BasePresenter<IPublishReceiptA5Contact.IPublishReceiptA5View>(view), IPublishReceiptA5Contact.IPublishReceiptA5Presenter {
    /**
     * Runs the non-isVNPT publish path, reporting back through PublishReceiptA5Completion.
     */
    private val useCase: PublishReceiptA5UseCase = PublishReceiptA5UseCase()

    /**
     * Appended to by mapInvoiceList, pruned by removeInvoice, and replaced by the adapter's list
     * when publishInvoice passes validation.
     */
    var listInvoice = ArrayList<SendTicketEntity>()
    /**
     * Starts from the cached preference; when true, validatePublish also checks receiver and
     * email, and the flag is passed to the use case.
     */
    var isSendInvoice: Boolean = MISACache.isPublishSendEmail()
    var textChangeEmail: String = ""
    var textChangeReceiver: String = ""
    /**
     * Editable email list for single mode, refilled from the first invoice by setListEmailSingle
     * and handed to emailSingleAdapter.
     */
    var listEmailSingle = ArrayList<String>()

    var adapter: SendTicketAdapter? = null
    var emailSingleAdapter: EmailAdapter? = null
    private var _isIgnoreValidateMaxPrice = MEInvoiceApplication.isNotShowWarningPetrol
    /**
     * When true, an invoice dated today still stops validatePublish and triggers
     * showWarningCurrentDateDiffServerDate.
     */
    var isAcceptPublishDiffServerDate = false

    /**
     * Single mode check. A typed but unmatched textChangeEmail counts as invalid even if the
     * adapter already has emails. An empty adapter list fails even when the typed text is a valid
     * address: it shows the "not empty" toast. Any exception goes to handleException, and the
     * method then returns true.
     */
    private fun validateInformation(): Boolean {
        try {
            if (textChangeReceiver.isEmpty()) {
                view.showToast(R.string.validate_receiver_publish_invoice, ToastType.WARNING)
                return false
            }
            if (emailSingleAdapter?.data.isNullOrEmpty() || (textChangeEmail.isNotEmpty()
                            && !Patterns.EMAIL_ADDRESS.matcher(textChangeEmail.trim()).matches())) {
                if (textChangeEmail.trim().isEmpty()) {
                    view.showToast(R.string.error_email_not_empty, ToastType.WARNING)
                } else {
                    if (textChangeEmail.isNotEmpty() && !Patterns.EMAIL_ADDRESS.matcher(textChangeEmail.trim()).matches()) {
                        view.showToast(R.string.customer_email_invalid, ToastType.WARNING)
                        return false
                    }
                    view.showToast(R.string.error_email_not_empty, ToastType.WARNING)
                }
                return false
            }
            return true
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
        return true
    }

    private fun validateInformationMulti(): Boolean {
        // Multi mode check, stopping at the first invoice that fails. The receiver must come from
        // getValidString over ReceiverName and ContactName. The typed email is checked only when
        // the entity has no ReceiverEmail.
        val listAllInvoice = adapter?.data as? List<SendTicketEntity>
        listAllInvoice?.forEach {
            if (MISAUtils.getValidString(it.invoiceEntity.ReceiverName, it.invoiceEntity.ContactName).isNullOrEmpty()) {
                view.showToast(R.string.validate_receiver_publish_invoice, ToastType.WARNING)
                return false
            }
            if (it.invoiceEntity.ReceiverEmail.isNullOrEmpty()) {
                if (it.textChangeEmail.isNullOrEmpty()) {
                    view.showToast(R.string.error_email_not_empty, ToastType.WARNING)
                    return false
                }
                if (!Patterns.EMAIL_ADDRESS.matcher(it.textChangeEmail.trim()).matches()) {
                    view.showToast(R.string.customer_email_invalid, ToastType.WARNING)
                    return false
                }
            }
        }
        return true
    }

    override fun addTextChangeEmailSingle() {
        listInvoice.firstOrNull()?.emailList = listEmailSingle
        listInvoice.firstOrNull()?.invoiceEntity?.ReceiverEmail = listEmailSingle.joinToString(";")
    }

    override fun addTextChangeReceiverNameSingle() {
        listInvoice.firstOrNull()?.nameReceiver = textChangeReceiver
        listInvoice.firstOrNull()?.invoiceEntity?.ReceiverName = textChangeReceiver

    }

    /**
     * Returns false only when the invoice's day is before today. A missing date passes.
     */
    override fun equalDate(): Boolean {
        // nếu thời gian lập hd nhỏ hơn ngày hiện tại thì khōng đc ký
        if(listInvoice.firstOrNull()?.invoiceEntity?.invDate == null){
            return true
        }
        // Both dates become yyyyMMdd digits parsed to Long, so comparing the numbers compares
        // whole days and ignores time of day.
        val nowDateLong = DateTimeUtils.convertServerTime(DateTime.now().toDate(), "yyyyMMdd").toLong()
        val invDateLong = DateTimeUtils.convertServerTime(listInvoice.firstOrNull()?.invoiceEntity?.invDate, "yyyyMMdd").toLong()
        if (invDateLong < nowDateLong) {
            return false
        }
        return true
    }

    /**
     * Single mode puts the invoice's formatted date and today's date in the message; multi mode
     * puts only today's. The result is null when context is null.
     */
    override fun getMessageDate(context: Context?): String? {
        return if (isSingleInvoice) {
            context?.getString(R.string.validate_publish_date_receipt_single, listInvoice.firstOrNull()?.invoiceEntity?.invDateFormat, DateTimeUtils.convertDateToString(DateTime.now().toDate(), "dd/MM/yyyy"))

        } else {
            context?.getString(R.string.validate_publish_date_receipt_multi, DateTimeUtils.convertDateToString(DateTime.now().toDate(), "dd/MM/yyyy"))
        }
    }

    override val receiverName: String? get() {
        return listInvoice.firstOrNull()?.nameReceiver
    }

    /**
     * Asks for details of every entry with a RefID (null RefIDs are dropped) and merges the reply
     * back into listInvoice by RefID. The loading dialog is hidden on error and, through finally,
     * after success or a parsing failure.
     */
    override fun loadData() {
        view.showLoadingDialog()
        val listInvoiceReferent = listInvoice.mapNotNull {
            it.invoiceEntity.RefID
        }
        MeInvoiceService.getDetailInvoices(listInvoiceReferent, object : MeInvoiceService.OnResponse() {
            @SuppressLint("NotifyDataSetChanged")
            override fun <T> onResponse(response: T) {
                try {
                    val resultEntity = response as ResultEntityBase
                    // Records the server's time together with the device clock at the moment the
                    // reply arrives.
                    MEInvoiceApplication.serverTime = resultEntity.serverTime
                    MEInvoiceApplication.deviceTime = Date()
                    val listInvoiceTemp = MISACommon.convertJsonToList<PetrolInvoiceEntity>(resultEntity.data, object : TypeToken<ArrayList<PetrolInvoiceEntity>?>() {}.type) as ArrayList<PetrolInvoiceEntity>
                    if (listInvoiceTemp.isNotEmpty()) {
                        listInvoiceTemp.forEach { invoice ->
                            val inv = listInvoice.firstOrNull { invoice.refID == it.invoiceEntity.RefID }
                            inv?.invoiceDetails = invoice.invoiceDetails
                            inv?.invoiceEntity?.EditVersion = invoice.editVersion
                            if (!invoice.listReceiverEmail.isNullOrEmpty()) {
                                // The server's email string replaces the entry's emails only when
                                // it is non-empty, split on ";" as in mapInvoiceList.
                                inv?.emailList = invoice.listReceiverEmail.split(";")
                                inv?.invoiceEntity?.ReceiverEmail = invoice.listReceiverEmail

                                setListEmailSingle()
                            }
                        }
                    }
                    // Both adapters are refreshed even when the reply was empty, since entries may
                    // have been changed in place.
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
     * Appends rather than replaces, so calling it twice duplicates entries. A null list adds
     * nothing. Emails come from ListReceiverEmail split on ";", otherwise from the single
     * ReceiverEmail, otherwise the list is empty.
     */
    override fun mapInvoiceList(listTicketSend: java.util.ArrayList<TicketChecked>?) {
        val mappedInvoices = ArrayList<SendTicketEntity>()
        listTicketSend.let {
            listTicketSend?.forEach {
                val result = SendTicketEntity().apply {
                    // Falls back to ContactName when ReceiverName is null.
                    nameReceiver = it.ReceiverName ?: it.ContactName
                    invTemplateNoSeries = it.InvTemplateNo
                    invNo = it.InvNo
                    accountObjectName = it.AccountObjectName
                    val listEmail = arrayListOf<String>()
                    if (!it.ListReceiverEmail.isNullOrEmpty()) {
                        listEmail.addAll(it.ListReceiverEmail.split(";"))
                    } else if (!it.ReceiverEmail.isNullOrEmpty()) {
                        listEmail.add(it.ReceiverEmail)
                    }
                    emailList = listEmail
                    invoiceEntity = it
                }
                mappedInvoices.add(result)
            }
        }
        listInvoice.addAll(mappedInvoices)
        setListEmailSingle()
    }

    /**
     * Does nothing if validatePublish fails; that method has already shown the matching warning.
     */
    override fun publishInvoice(isShowWarningPublishDate: Boolean, isShowWarningMissingInfo: Boolean) {
        if (validatePublish(isShowWarningPublishDate, isShowWarningMissingInfo)) {
            // Expects adapter to hold an ArrayList of SendTicketEntity, so edits made in the
            // adapter become the list that is published.
            listInvoice = adapter?.data as ArrayList<SendTicketEntity>
            if (isSingleInvoice) {
                // Single mode takes the emails and receiver name typed on screen in place of the
                // stored ones.
                listInvoice.firstOrNull()?.emailList = listEmailSingle
                listInvoice.firstOrNull()?.nameReceiver = textChangeReceiver
            }
            // Sorts in ascending order by the parsed InvDate.
            val sortedListInvoice = listInvoice.sortedBy {
                DateTimeUtils.tryParseDate(it.invoiceEntity.InvDate)
            }
            val signConfig = MISACache.getSignConfig()
            // This branch does not show the loading dialog; the view handles publishing with the
            // list and config.
            if (signConfig?.isVNPT() == true) {
                view.onPublishOther(sortedListInvoice, signConfig)
            } else {

                view.showLoadingDialog()
                // The date passed is the InvDate of the first entry, after sorting, that has one,
                // which is the earliest non-empty date.
                useCase.publishReceiptA5(sortedListInvoice,
                    sortedListInvoice.firstOrNull { !it.InvDate.isNullOrEmpty() }?.InvDate,
                    isSendInvoice, object : PublishReceiptA5UseCase.PublishReceiptA5Completion {
                        override fun onError(
                            result: ResultEntityBase?,
                            error: PublishReceiptError?,
                            signConfig: SignConfig?,
                        ) {
                            view.hideLoadingDialog()
                            view.onErrorPublish(result, error, signConfig)
                        }

                        override fun onSuccess(
                            receipt: ReceiptEntity?,
                            successCount: Int?,
                            messageId: String?,
                            sessionSigningEnabled: Boolean?,
                            signConfig: SignConfig?,
                        ) {
                            view.hideLoadingDialog()
                            view.onSuccessPublish(successCount, messageId, sessionSigningEnabled, signConfig)
                        }

                    })
            }
        }
    }

    override fun removeInvoice(entity: SendTicketEntity?) {
        // Removes every entry sharing the RefID. A null entity, or null RefID, removes the entries
        // whose RefID is also null.
        listInvoice.removeAll { it.invoiceEntity?.RefID == entity?.invoiceEntity?.RefID }
        // Removal can drop the list to one entry, which switches to single mode and fills
        // listEmailSingle from the entry that remains.
        setListEmailSingle()
    }

    /**
     * Writes the current timestamp with offset to both the wrapper's InvDate, which publishInvoice
     * sorts by, and the entity's InvDate, so the two stay equal.
     */
    override fun setAllDateNow() {
        listInvoice.forEach {
            it.InvDate = DateTimeUtils.convertDateToString(DateTime.now().toDate(), "yyyy-MM-dd'T'HH:mm:ssZZZZZ")
            it.invoiceEntity.InvDate = it.InvDate
        }
    }

    /**
     * Same as setAllDateNow but only for the first entry, the one used in single mode.
     */
    override fun updateDatePublish() {
        listInvoice.firstOrNull()?.invoiceEntity?.InvDate = DateTimeUtils.convertDateToString(DateTime.now().toDate(), "yyyy-MM-dd'T'HH:mm:ssZZZZZ")
        listInvoice.firstOrNull()?.InvDate = listInvoice.firstOrNull()?.invoiceEntity?.InvDate
    }

    /**
     * Email and receiver checks run only when sending. Each invoice's day is then compared with
     * today. For an invoice dated after today with isShowWarningPublishDate false, the first
     * branch is skipped but the later check still returns false. An earlier-dated invoice with the
     * flag false passes.
     */
    override fun validatePublish(isShowWarningPublishDate: Boolean, isShowWarningMissingInfo: Boolean): Boolean {
        if (isSendInvoice) {
            if (isSingleInvoice) {
                if (!validateInformation()) {
                    return false
                }
            } else {
                if (!validateInformationMulti()) {
                    return false
                }
            }
        }
        val currentDate = DateTimeUtils.convertServerTime(DateTime.now().toDate(), "yyyyMMdd")
        listInvoice.forEach {
            val invDate = DateTimeUtils.convertServerTime(it.invoiceEntity.invDate, "yyyyMMdd")
            val nowDateLong = currentDate.toLong()
            val invDateLong = invDate.toLong()
            // A different day stops validation only when the caller asked for the publish date
            // warning.
            if(nowDateLong != invDateLong){
                if(isShowWarningPublishDate){
                    view.showWaringInvoicePublishDate(it)
                    return false
                }
            } else {
                if(isAcceptPublishDiffServerDate){
                    view.showWarningCurrentDateDiffServerDate(it.invoiceEntity.InvDate,isShowWarningPublishDate)
                    return false
                }
            }
            // Runs after the branches above, so a future-dated invoice always fails, whatever the
            // flags.
            if(nowDateLong < invDateLong){
                view.showWarningCurrentDateLessThanInvoiceDate(it.invoiceEntity.InvDate)
                return  false
            }
        }
        return true
    }

    /**
     * Does nothing in multi mode. With no entries left it clears the list and sets empty data.
     */
    private fun setListEmailSingle() {
        if (isSingleInvoice) {
            listEmailSingle.clear()
            listEmailSingle.addAll(listInvoice.firstOrNull()?.emailList ?: arrayListOf())
            emailSingleAdapter?.setData(listEmailSingle)
        }
    }

    override val dateInvoice: String? get() {
        return listInvoice.firstOrNull()?.invoiceEntity?.invDateFormat
    }

    /**
     * The string template prints "null" for a missing part, so an empty list gives "null - null".
     */
    override val invSeries: String? get() {
        return "${listInvoice.firstOrNull()?.invoiceEntity?.invTemplateNo} - ${listInvoice.firstOrNull()?.invoiceEntity?.invSeries}"
    }

    override val priceInvoice: String? get() {
        return MISACommon.getFormatTotalAmount51(listInvoice.firstOrNull()?.invoiceEntity?.TotalAmount)
    }

    override val titleInvoice: String? get() {
        return listInvoice.firstOrNull()?.invoiceEntity?.AccountObjectName
    }

    /**
     * Lets the view hide the title when AccountObjectName is null or empty.
     */
    override val isShowTitle: Boolean get() {
        return !listInvoice.firstOrNull()?.invoiceEntity?.AccountObjectName.isNullOrEmpty()
    }

    /**
     * True for zero or one entry, so an empty list is treated as single mode.
     */
    override val isSingleInvoice: Boolean get() {
        return (listInvoice.size > 1).not()
    }
}
