/*
 * Loads an HTML preview of one draft ticket and hands it to the view. getPreview shows the loading
 * dialog and asks MeInvoiceService for the draft HTML. The callback reads the response's JSON data
 * as a list of PublishedTicketData and copies the first entry's Html onto the same TicketChecked.
 * It then passes that ticket to onSuccessPreview. Any failure, empty result or service error only
 * hides the dialog.
 */
package vn.com.cyretro.meticket.controller.ticketsissued.preview

import com.google.gson.reflect.TypeToken

import java.util.ArrayList

import rx.subscriptions.CompositeSubscription

import vn.com.cyretro.meticket.application.MEInvoiceApplication
import vn.com.cyretro.meticket.base.BasePresenter
import vn.com.cyretro.meticket.common.MISACommon
import vn.com.cyretro.meticket.entity.PublishedTicketData
import vn.com.cyretro.meticket.entity.ResultEntityBase
import vn.com.cyretro.meticket.entity.TicketChecked
import vn.com.cyretro.meticket.service.MeInvoiceService

class PreviewTicketDraftPresenter(view: IPreviewTicketDraftContact.IPreviewTicketDraftView?) :
    BasePresenter<IPreviewTicketDraftContact.IPreviewTicketDraftView>(view),
    IPreviewTicketDraftContact.IPreviewTicketDraftPresenter {

    /**
     * Picks the "code" path variant when the app config's IsInvoiceWithCode is true, e.g. RefID 42
     * gives "v3invoice/code/preview/42", otherwise "v3invoice/preview/42".
     */
    private fun previewEndpoint(ticketChecked: TicketChecked?): String {
        return if (MEInvoiceApplication.appConfig.IsInvoiceWithCode) "v3invoice/code/preview/" + ticketChecked?.RefID
        else "v3invoice/preview/" + ticketChecked?.RefID
    }

    /**
     * Same choice as previewEndpoint, but for published tickets and keyed by TransactionID instead
     * of RefID.
     */
    private fun publishEndpoint(ticketChecked: TicketChecked?): String {
        return if (MEInvoiceApplication.appConfig.IsInvoiceWithCode) "v3invoice/code/published/preview/" + ticketChecked?.TransactionID
        else "v3invoice/published/preview/" + ticketChecked?.TransactionID

    }

    override fun getPreview(ticketChecked: TicketChecked?) {
        try {
            // A null ticket does nothing at all: no dialog is shown and no request is sent.
            if (ticketChecked != null) {
                view.showLoadingDialog()
                // The boolean flag is true only when InitType equals 1, and the ticket is sent as
                // a single-element list.
                CompositeSubscription().add(MeInvoiceService.previewDraftTicketHtml(
                    ticketChecked.InitType == 1,
                    arrayListOf(ticketChecked), object : MeInvoiceService.OnResponse() {
                        override fun <T : Any?> onResponse(response: T) {
                            try {
                                val resultEntityBase: ResultEntityBase = response as ResultEntityBase
                                val data: String? = resultEntityBase.data
                                // The data is parsed as a JSON array and only its first element is
                                // used, so an empty array leaves ticket null and imageHtml null.
                                val ticket = MISACommon.convertJsonToList<PublishedTicketData>(data, object : TypeToken<ArrayList<PublishedTicketData>>() {}.type).firstOrNull() as PublishedTicketData?
                                ticketChecked.imageHtml = ticket?.Html
                                // On success the loading dialog is not hidden here, only when no
                                // HTML came back.
                                if (ticketChecked.imageHtml != null) {
                                    view.onSuccessPreview(ticketChecked)
                                } else view.hideLoadingDialog()
                            }
                            catch (e: Exception) {
                                // A bad cast or bad JSON is reported and the dialog hidden, so the
                                // screen does not stay blocked.
                                MISACommon.handleException(e)
                                view.hideLoadingDialog()
                            }
                        }

                        // Service errors close the dialog without any message to the user.
                        override fun onError(throwable: Throwable?) {
                            view.hideLoadingDialog()
                        }

                    }))
            }
        } catch (ex: Exception) {
            // Catches only exceptions raised while starting the request, not those in the
            // callbacks.
            MISACommon.handleException(ex)
        }
    }
}
