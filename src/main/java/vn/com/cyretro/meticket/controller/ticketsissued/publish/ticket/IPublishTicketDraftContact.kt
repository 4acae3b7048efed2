/*
 * Defines the contract between the ticket-publish screen and its presenter. The view interface
 * receives results, date and customer-info warnings, toasts, dialogs and loading state. The
 * presenter interface loads and maps the tickets, edits receiver fields, validates and publishes.
 * Warning callbacks carry an isShowWarningPublishDate flag with the same name as the flags
 * publishInvoice and validatePublish take.
 */
package vn.com.cyretro.meticket.controller.ticketsissued.publish.ticket

import android.content.Context

import java.util.ArrayList

import vn.com.cyretro.meticket.base.IBasePresenter
import vn.com.cyretro.meticket.base.IBaseView
import vn.com.cyretro.meticket.controller.ticketsissued.usecases.PublishTicketDraftError
import vn.com.cyretro.meticket.entity.ResultEntityBase
import vn.com.cyretro.meticket.entity.SendTicketEntity
import vn.com.cyretro.meticket.entity.SignConfig
import vn.com.cyretro.meticket.entity.TicketChecked
import vn.com.cyretro.meticket.enums.ToastType

interface IPublishTicketDraftContact {
    interface IPublishTicketDraftView : IBaseView {
        /**
         * Every argument is nullable, so the view must cope with a missing count, message id,
         * signing flag or sign config.
         */
        fun onSuccessPublish(successCount: Int?, messageId: String?, sessionSigningEnabled: Boolean?, signConfig: SignConfig?)

        fun showWaringInvoicePublishDate(sendTicketEntity: SendTicketEntity?)
        /**
         * invDate is passed as an already formatted string, not a date object.
         */
        fun showWarningCurrentDateDiffServerDate(invDate: String, isShowWarningPublishDate: Boolean)
        fun showWarningCurrentDateLessThanInvoiceDate(invDate: String)

        /**
         * Reports missing customer details, with an optional message text.
         */
        fun showMissingCustomerInfoPublishMessage(message: String?, isShowWarningPublishDate: Boolean)
        fun showToast(message: Int, toastType: ToastType)
        fun showDialog(message: String)
        fun showLoadingDialog()
        fun hideLoadingDialog()
        fun getContext(): Context
        fun showLinkHelp()
        /**
         * Failure may carry the server result, a typed PublishTicketDraftError, or both, each
         * possibly null.
         */
        fun onErrorPublish(
            result: ResultEntityBase?,
            error: PublishTicketDraftError?,
            signConfig: SignConfig?
        )
    }

    interface IPublishTicketDraftPresenter : IBasePresenter {
        fun isShowTitle(): Boolean
        fun getTitleInvoice(): String?
        fun getDateInvoice(): String?
        fun getPriceInvoice(): String?
        fun setAllDateNow()
        /**
         * Takes the tickets chosen for publishing, and a null list is allowed by the signature.
         */
        fun mapInvoiceList(listTicketSend: ArrayList<TicketChecked>?)
        fun loadData()
        fun getInvSeries(): String?
        fun getReceiverName(): String?
        fun addTextChangeReceiverNameSingle()
        fun addTextChangeEmailSingle()
        fun isSingleInvoice(): Boolean
        fun getMessageDate(context: Context?): String?
        fun equalDate(): Boolean
        fun updateDatePublish()
        /**
         * The two flags decide whether date and missing-info warnings are raised before
         * publishing.
         */
        fun publishInvoice(isShowWarningPublishDate: Boolean, isShowWarningMissingInfo: Boolean)
        fun removeInvoice(entity: SendTicketEntity?)
        /**
         * Returns whether publishing may go ahead under the same two warning flags.
         */
        fun validatePublish(
            isShowWarningPublishDate: Boolean,
            isShowWarningMissingInfo: Boolean
        ): Boolean
    }
}
