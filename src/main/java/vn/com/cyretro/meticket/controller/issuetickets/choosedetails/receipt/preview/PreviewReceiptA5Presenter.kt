/*
 * Presenter for the A5 receipt preview screen. It either downloads a preview PDF or builds a
 * relative API path for one. getPreview works out which ID to send and shows the loading dialog.
 * It then calls one of two MeInvoiceService preview methods, and that method's callback hides the
 * dialog and passes the response bytes to onSuccessPreview. getPreviewInList makes no request: it
 * returns a path from setPreviewPublished or setPreviewA5, and the path prefix depends on
 * appConfig.IsInvoiceWithCode.
 */
package vn.com.cyretro.meticket.controller.issuetickets.choosedetails.receipt.preview

import okhttp3.ResponseBody

import rx.subscriptions.CompositeSubscription

import vn.com.cyretro.meticket.application.MEInvoiceApplication
import vn.com.cyretro.meticket.base.BasePresenter
import vn.com.cyretro.meticket.common.MISACommon
import vn.com.cyretro.meticket.common.MISAUtils
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.receipt.preview.IPreviewReceiptA5Contact.IPreviewPetrolInvoiceView
import vn.com.cyretro.meticket.entity.EPublishStatus
import vn.com.cyretro.meticket.entity.TicketChecked
import vn.com.cyretro.meticket.service.MeInvoiceService

class PreviewReceiptA5Presenter (view: IPreviewPetrolInvoiceView?) : BasePresenter<IPreviewPetrolInvoiceView?>(
    view
),
    IPreviewReceiptA5Contact.IPreviewPetrolInvoicePresenter {

    override fun getPreview(reply: TicketChecked?) {
        try {
            // hoá đơn đã phát hành (trạng thái 3) thì xem theo TransactionID, ngược lại theo RefID
            val isPublishedPetrolInvoice = reply?.`realmGet$PublishStatus`() == 3
            // A reply with status 3 and TransactionID "T1" requests "T1". Any other status uses
            // RefID. A null reply counts as unpublished and gives a null recordID.
            val recordID = if (isPublishedPetrolInvoice) {
                reply?.`realmGet$TransactionID`()
            } else {
                reply?.`realmGet$RefID`()
            }
            view?.showLoadingDialog()
            val compositeSubscription = CompositeSubscription()

            compositeSubscription.add(
                if ((MISAUtils.isBL123FromList() || MISAUtils.isBL123()) && !isPublishedPetrolInvoice){
                    MeInvoiceService.previewReceiptA5PDF123(
                        recordID,
                        if (isPublishedPetrolInvoice) 1 else 0,
                        object : MeInvoiceService.OnResponse() {
                            // The safe cast means a non-ResponseBody or null result only hides the
                            // dialog, and the view gets no preview.
                            override fun <T : Any?> onResponse(data: T) {
                                try {
                                    view?.hideLoadingDialog()
                                    val body = data as? ResponseBody
                                    if (body != null) {
                                        // bytes() reads the whole body into memory and consumes
                                        // it. A read failure lands in the catch below, which logs
                                        // it and hides the dialog.
                                        val input = body.bytes()
                                        view?.onSuccessPreview(input)
                                    } else {
                                        view?.hideLoadingDialog()
                                    }
                                } catch (e: java.lang.Exception) {
                                    MISACommon.handleException(e)
                                    view?.hideLoadingDialog()
                                }
                            }

                            // Errors are logged and close the dialog. Nothing is reported to the view.
                            override fun onError(e: Throwable?) {
                                MISACommon.handleException(java.lang.Exception(e))
                                view?.hideLoadingDialog()
                            }
                        })
                }else{
                    // Here the second argument is 1 for a published record and 0 otherwise.
                    MeInvoiceService.previewReceiptA5PDF(
                        recordID,
                        if (isPublishedPetrolInvoice) 1 else 0,
                        object : MeInvoiceService.OnResponse() {
                            override fun <T : Any?> onResponse(data: T) {
                                try {
                                    view?.hideLoadingDialog()
                                    val body = data as? ResponseBody
                                    if (body != null) {
                                        val input = body.bytes()
                                        view?.onSuccessPreview(input)
                                    } else {
                                        view?.hideLoadingDialog()
                                    }
                                } catch (e: java.lang.Exception) {
                                    MISACommon.handleException(e)
                                    view?.hideLoadingDialog()
                                }
                            }

                            override fun onError(e: Throwable?) {
                                MISACommon.handleException(java.lang.Exception(e))
                                view?.hideLoadingDialog()
                            }
                        })
                }
            )
        } catch (e: java.lang.Exception) {
            // This catches only failures while setting up the request. They are logged, and the
            // view gets no callback.
            MISACommon.handleException(e)
        }
    }

    /**
     * xem trước và xem đã phát hành  của hoá đơn xăng dầu A5
     */
    override fun getPreviewInList(reply: TicketChecked?): String {
        // Here the published check uses EPublishStatus.PUBLISHED.value, not the literal 3 used in
        // getPreview. A null reply fails the check and goes to setPreviewA5.
        return if (reply?.`realmGet$PublishStatus`() == EPublishStatus.PUBLISHED.value) {
            setPreviewPublished(reply)
        } else {
            setPreviewA5(reply)
        }
    }

    /**
     * api xem trước với A5
     */
    private fun setPreviewA5(reply: TicketChecked?): String {
        // With IsInvoiceWithCode true and RefID "abc" the result is "v3invoice/code/preview/abc".
        // A null reply gives a path ending in "null", because string concatenation turns null into
        // that text.
        return if (MEInvoiceApplication.appConfig.IsInvoiceWithCode) {
            "v3invoice/code/preview/" + reply?.`realmGet$RefID`()
        } else {
            "v3invoice/preview/" + reply?.`realmGet$RefID`()
        }
    }

    /**
     * api xem đã phát hành với A5
     */
    private fun setPreviewPublished(reply: TicketChecked?): String {
        // Same toggle as setPreviewA5, but this path adds the published segment and is keyed by
        // TransactionID instead of RefID.
        return if (MEInvoiceApplication.appConfig.IsInvoiceWithCode) {
            "v3invoice/code/published/preview/" + reply?.`realmGet$TransactionID`()
        } else {
            "v3invoice/published/preview/" + reply?.`realmGet$TransactionID`()
        }
    }
}
