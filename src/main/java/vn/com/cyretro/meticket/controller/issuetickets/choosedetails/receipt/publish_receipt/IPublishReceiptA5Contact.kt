/*
 * Contract between the A5 receipt publish screen and its presenter. The view side covers the
 * loading dialog, toasts, help and dialog messages, and warnings about publish dates and missing
 * customer info. It also has three publish outcomes: success with a transaction ID and sign
 * config, an error, or a list of receipts handed off as other types. The presenter side takes the
 * ticket list through mapInvoiceList, edits dates and the email and receiver fields, then
 * validates and publishes. It also exposes read-only summary strings for display. The two warning
 * flags taken by validatePublish and publishInvoice reappear as isShowWarningPublishDate on the
 * view's warning methods.
 */
package vn.com.cyretro.meticket.controller.issuetickets.choosedetails.receipt.publish_receipt

import android.content.Context

import vn.com.cyretro.meticket.base.IBasePresenter
import vn.com.cyretro.meticket.base.IBaseView
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.receipt.usecases.PublishReceiptError
import vn.com.cyretro.meticket.entity.ResultEntityBase
import vn.com.cyretro.meticket.entity.SendTicketEntity
import vn.com.cyretro.meticket.entity.SignConfig
import vn.com.cyretro.meticket.entity.TicketChecked
import vn.com.cyretro.meticket.enums.ToastType

interface IPublishReceiptA5Contact {
    interface IPublishReceiptA5View : IBaseView {
        fun showMissingCustomerInfoPublishMessage(message: String?, isShowWarningPublishDate: Boolean)

        /**
         * Hiển thị cảnh báo hoá đơn điện tử sai ngày phát hành
         */
        fun showWaringInvoicePublishDate(item: SendTicketEntity?)
        fun showLoadingDialog()
        fun hideLoadingDialog()
        fun showToast(id: Int, toastType: ToastType)
        fun showLinkHelp()
        fun showDialog(message: String)
        fun showWarningCurrentDateLessThanInvoiceDate(invoiceDate: String)
        fun showWarningCurrentDateDiffServerDate(
            serverDate: String, isShowWarningPublishDate: Boolean
        )

        fun getContext(): Context?

        fun onSuccessPublish(
            responseId: Int?,
            transactionID: String?,
            isSignInvoice: Boolean?,
            signConfig: SignConfig?
        )

        /**
         * An error can arrive as a server result entity, as a PublishReceiptError, or as both,
         * each nullable. The sign config travels with it.
         */
        fun onErrorPublish(
            exception: ResultEntityBase?,
            error: PublishReceiptError?,
            signConfig: SignConfig?
        )

        /**
         * xử lí case hoá đơn khác
         */
        fun onPublishOther(otherType: List<SendTicketEntity>, signConfig: SignConfig?)
    }

    interface IPublishReceiptA5Presenter : IBasePresenter {
        fun loadData()

        fun updateDatePublish()
        fun setAllDateNow()
        fun addTextChangeEmailSingle()
        fun addTextChangeReceiverNameSingle()
        fun getMessageDate(context: Context?): String?
        val isSingleInvoice: Boolean
        fun equalDate(): Boolean
        val isShowTitle: Boolean
        /**
         * validatePublish takes the same two flags as publishInvoice and returns whether
         * publishing may go ahead.
         */
        fun validatePublish(
            isShowWarningPublishDate: Boolean,
            isShowWarningMissingInfo: Boolean
        ): Boolean

        fun removeInvoice(item: SendTicketEntity?)
        /**
         * mapInvoiceList accepts a null list.
         */
        fun mapInvoiceList(listTicketSend: ArrayList<TicketChecked>?)
        fun publishInvoice(isShowWarningPublishDate: Boolean, isShowWarningMissingInfo: Boolean)
        val invSeries: String?
        val priceInvoice: String?
        val dateInvoice: String?
        val receiverName: String?
        val titleInvoice: String?
    }
}
