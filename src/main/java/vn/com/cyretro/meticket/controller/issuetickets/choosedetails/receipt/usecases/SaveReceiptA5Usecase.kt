/*
 * Saves an A5 receipt by building a save request from the screen state, marking it as edited when
 * the state is in edit mode, and sending it through MeInvoiceService.saveReceipt. The outcome
 * reaches the caller only through ISaveCompletion, which gets the request object on success and
 * null on every failure.
 */
package vn.com.cyretro.meticket.controller.issuetickets.choosedetails.receipt.usecases

import java.util.Date

import vn.com.cyretro.meticket.application.MEInvoiceApplication
import vn.com.cyretro.meticket.common.MISACommon
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.receipt.ReceiptA5State
import vn.com.cyretro.meticket.entity.ResultEntityBase
import vn.com.cyretro.meticket.entity.receipts.MeInvoiceParam
import vn.com.cyretro.meticket.entity.receipts.ReceiptEntity
import vn.com.cyretro.meticket.service.MeInvoiceService

class SaveReceiptA5Usecase {
    interface ISaveCompletion {
        fun onSuccess(receipt: ReceiptEntity)
        fun onError(error: ResultEntityBase?)
    }

    /**
     * Runs asynchronously: the result arrives through completion, not as a return value. The
     * request object is built once here and used twice, for the service call and for the success
     * callback.
     */
    fun saveReceiptA5(state: ReceiptA5State, completion: ISaveCompletion) {
        val saveParamRequest = state.getSaveParamRequest()
        if (state.param.isEdit) {
            // entity state 2 marks the receipt and its details as edited
            saveParamRequest.entityState = 2
            saveParamRequest.einvoiceDetails?.forEach {
                it.entityState = 2
            }
        }
        val param = MeInvoiceParam.createDefault(state, saveParamRequest)
        MeInvoiceService.saveReceipt(param, object : MeInvoiceService.OnResponse() {
            override fun <T : Any?> onResponse(response: T) {
                try {
                    val basedResponse = response as ResultEntityBase
                    // Server time and the local time at which it arrived are stored as a pair.
                    // This happens before the success check, so even a rejected save updates them.
                    MEInvoiceApplication.serverTime = basedResponse.serverTime
                    MEInvoiceApplication.deviceTime = Date()
                    // A save counts as failed if isSuccess is false or if any error text is
                    // present. The error passed on is null, so the caller learns only that the
                    // save failed, not why.
                    if (!basedResponse.isSuccess || !basedResponse.error.isNullOrEmpty()) {
                        completion.onError(null)
                        return
                    }
                    // The caller receives the request it sent, not data parsed from the response.
                    completion.onSuccess(saveParamRequest)
                } catch (ex: Exception) {
                    MISACommon.handleException(ex)
                    completion.onError(null)
                }
            }

            override fun onError(throwable: Throwable?) {
                completion.onError(null)
            }
        })
    }

}
