/*
 * Presenter for a petrol invoice preview. createPetrolEntity stores the entity, and getPreview
 * then sends it to MeInvoiceService.previewInvoice. The response bytes are kept in data and passed
 * to the view. The class also builds relative preview paths for listed tickets, choosing the path
 * by publish status and the IsInvoiceWithCode app config flag.
 */
package vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.preview

import okhttp3.ResponseBody
import rx.subscriptions.CompositeSubscription
import vn.com.cyretro.meticket.application.MEInvoiceApplication
import vn.com.cyretro.meticket.base.BasePresenter
import vn.com.cyretro.meticket.common.MISACommon
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.preview.IPreviewPetrolInvoiceContact.IPreviewPetrolInvoicePresenter
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.preview.IPreviewPetrolInvoiceContact.IPreviewPetrolInvoiceView
import vn.com.cyretro.meticket.entity.EPublishStatus
import vn.com.cyretro.meticket.entity.TicketChecked
import vn.com.cyretro.meticket.entity.petrols.PetrolInvoiceEntity
import vn.com.cyretro.meticket.service.MeInvoiceService

class PreviewPetrolInvoicePresenter(view: IPreviewPetrolInvoiceView?) :
    BasePresenter<IPreviewPetrolInvoiceView>(
        view
    ), IPreviewPetrolInvoicePresenter {
    /**
     * Last preview body read from a successful response, replaced on each successful getPreview
     * call.
     */
    var data: ByteArray? = null
    /**
     * Entity passed to previewInvoice. It is set only by createPetrolEntity, so calling getPreview
     * first sends null.
     */
    var petrol: PetrolInvoiceEntity? = null
    override fun getPreview() {
        try {
            view.showLoadingDialog()
            CompositeSubscription().add(
                MeInvoiceService.previewInvoice(
                    petrol,
                    object : MeInvoiceService.OnResponse() {
                        override fun <T> onResponse(response: T) {
                            try {
                                view.hideLoadingDialog()
                                // Only a ResponseBody counts as success. Any other response type
                                // just closes the dialog and never reaches onSuccessPreview.
                                if (response is ResponseBody) {
                                    // bytes() reads the whole body into memory, and a read failure
                                    // falls into the catch below.
                                    data = response.bytes()
                                    view.onSuccessPreview(data)
                                    return
                                }
                                view.hideLoadingDialog()
                            } catch (e: Exception) {
                                MISACommon.handleException(e)
                                view.hideLoadingDialog()
                            }
                        }

                        // Errors only close the dialog, and the view gets no error callback.
                        override fun onError(throwable: Throwable?) {
                            view.hideLoadingDialog()
                        }
                    })
            )
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Path is keyed by RefID. For example, RefID "A1" in code mode gives
     * "v3invoice/code/preview/A1", and a null ticket formats as "v3invoice/preview/null".
     */
    private fun previewEndpoint(ticketChecked: TicketChecked?): String {
        return if (MEInvoiceApplication.appConfig.IsInvoiceWithCode) {
            String.format(
                "v3invoice/code/preview/%s",
                ticketChecked?.`realmGet$RefID`()
            )
        } else {
            String.format("v3invoice/preview/%s", ticketChecked?.`realmGet$RefID`())
        }
    }
    /**
     * Same pattern as previewEndpoint but keyed by TransactionID under the published/preview
     * segment.
     */
    private fun publishEndpoint(ticketChecked: TicketChecked?): String {
        return if (MEInvoiceApplication.appConfig.IsInvoiceWithCode) {
            String.format(
                "v3invoice/code/published/preview/%s",
                ticketChecked?.`realmGet$TransactionID`()
            )
        } else {
            String.format("v3invoice/published/preview/%s", ticketChecked?.`realmGet$TransactionID`())
        }
    }

    override fun getPreviewInList(ticketChecked: TicketChecked?): String {
        // Only a non-null ticket whose status equals PUBLISHED.value takes the TransactionID path.
        // A null ticket or any other status falls back to the RefID path.
        return if (ticketChecked != null && ticketChecked.`realmGet$PublishStatus`() == EPublishStatus.PUBLISHED.value) {
            publishEndpoint(ticketChecked)
        } else previewEndpoint(ticketChecked)
    }

    override fun createPetrolEntity(petrolInvoiceEntity: PetrolInvoiceEntity?) {
        petrol = petrolInvoiceEntity
    }
}
