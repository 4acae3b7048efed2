/*
 * Sends A5 receipts to the server for publishing and turns the reply into a success or error call
 * on PublishReceiptA5Completion. Both entry points read the cached sign config first and fail at
 * once without it. One entry point saves and publishes the receipt built from a ReceiptA5State;
 * the other publishes receipts that were already saved. Each request gets a handler from
 * createHandler. handlerResponse then reads the reply in one of two formats, depending on the
 * signing mode, and counts how many receipts went through.
 */
package vn.com.cyretro.meticket.controller.issuetickets.choosedetails.receipt.usecases

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import vn.com.cyretro.meticket.common.MISACache
import vn.com.cyretro.meticket.common.MISACommon
import vn.com.cyretro.meticket.common.MISAUtils
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.receipt.ReceiptA5State
import vn.com.cyretro.meticket.entity.EPublishStatus
import vn.com.cyretro.meticket.entity.PublishTicketDataAdditionalV4
import vn.com.cyretro.meticket.entity.ResultEntityBase
import vn.com.cyretro.meticket.entity.SendTicketEntity
import vn.com.cyretro.meticket.entity.SignConfig
import vn.com.cyretro.meticket.entity.TicketPublishSuccess
import vn.com.cyretro.meticket.entity.receipts.PublishHSMReceiptA5Response
import vn.com.cyretro.meticket.entity.receipts.PublishReceiptA5Param
import vn.com.cyretro.meticket.entity.receipts.ReceiptEntity
import vn.com.cyretro.meticket.service.MeInvoiceService

/**
 * Phát hành biên lai A5 qua MISA eSign hoặc HSM: lưu và phát hành một biên lai từ màn hình chi
 * tiết, hoặc phát hành các biên lai đã lưu tạm.
 */
class PublishReceiptA5UseCase {

    /**
     * onError gets a null result when no request reached the server or the reply could not be
     * read.
     */
    interface PublishReceiptA5Completion {
        fun onSuccess(
            receipt: ReceiptEntity?,
            successCount: Int?,
            messageId: String?,
            sessionSigningEnabled: Boolean?,
            signConfig: SignConfig?
        )

        fun onError(result: ResultEntityBase?, error: PublishReceiptError?, signConfig: SignConfig?)
    }

    /**
     * Lưu và phát hành biên lai đang nhập
     */
    fun publishReceiptA5(state: ReceiptA5State, completion: PublishReceiptA5Completion) {
        val signConfig = MISACache.getSignConfig()
        // Without a cached config nothing is sent, and the error carries no result, detail or
        // config.
        if (signConfig == null) {
            completion.onError(null, null, null)
            return
        }
        // The request body is built once. The same receipt goes to the handler, so success can
        // return it when the reply has no invoice data.
        val receipt = state.getSaveParamRequest()
        val param = PublishReceiptA5Param.createSaveAndPublishData(state, receipt, signConfig)
        MeInvoiceService.saveAndPublishReceipt(param, signConfig, createHandler(receipt, signConfig, completion))
    }

    /**
     * Phát hành các biên lai đã lưu tạm
     */
    fun publishReceiptA5(
        invoices: List<SendTicketEntity>,
        dateComputer: String?,
        isSendEmail: Boolean,
        completion: PublishReceiptA5Completion
    ) {
        val signConfig = MISACache.getSignConfig()
        if (signConfig == null) {
            completion.onError(null, null, null)
            return
        }
        val param = PublishReceiptA5Param.createPublishListData(invoices, dateComputer, isSendEmail, signConfig)
        // No local receipt exists here, so a reply without invoice data reports success with a
        // null receipt.
        MeInvoiceService.publishMultiReceipt(param, signConfig, createHandler(null, signConfig, completion))
    }

    private fun createHandler(
        receipt: ReceiptEntity?,
        signConfig: SignConfig,
        completion: PublishReceiptA5Completion
    ): MeInvoiceService.OnResponse {
        return object : MeInvoiceService.OnResponse() {
            override fun <T> onResponse(response: T) {
                try {
                    // A reply of another type makes the cast throw. That and any other failure
                    // while reading the reply end in onError carrying only the config.
                    handlerResponse(response as ResultEntityBase, receipt, signConfig, completion)
                } catch (e: Exception) {
                    MISACommon.handleException(e)
                    completion.onError(null, null, signConfig)
                }
            }

            override fun onError(throwable: Throwable?) {
                // Transport failures also report no result.
                completion.onError(null, null, signConfig)
            }
        }
    }

    private fun handlerResponse(
        result: ResultEntityBase,
        receipt: ReceiptEntity?,
        signConfig: SignConfig,
        completion: PublishReceiptA5Completion
    ) {
        if (!result.isSuccess) {
            // A rejected request counts zero successes. Its only detail is the server's error
            // text, or an empty string when there is none.
            completion.onError(result, PublishReceiptError(0, arrayListOf(DetailPublishReceiptError(result.error ?: "", null))), signConfig)
            return
        }
        // eSign and the BL123 endpoints answer a TicketPublishSuccess per receipt, BL51 HSM its signing result
        if (signConfig.isMisaESign || !MISAUtils.isBL51()) {
            // A missing or unreadable list falls back to empty. An empty list has no errors, so it
            // reports success with a count of 0.
            val published: List<TicketPublishSuccess> = MISACommon.convertJsonToList(
                result.data, object : TypeToken<ArrayList<TicketPublishSuccess>>() {}.type
            ) ?: arrayListOf()
            // Any receipt with a non-empty error code counts as a failure: three receipts with one
            // error code give PublishReceiptError(2, [that one]).
            val errors = published.filter { !it.errorCode.isNullOrEmpty() }
                .map { DetailPublishReceiptError(it.errorCode, it) }
            if (errors.isNotEmpty()) {
                completion.onError(result, PublishReceiptError(published.size - errors.size, errors), signConfig)
                return
            }
            var additional: PublishTicketDataAdditionalV4? = null
            try {
                // A malformed extra block is logged and ignored; the success then has no message
                // id, and sessionSigningEnabled is false.
                additional = Gson().fromJson(result.dataAdditional, PublishTicketDataAdditionalV4::class.java)
            } catch (e: Exception) {
                MISACommon.handleException(e)
            }
            completion.onSuccess(receipt, published.size, additional?.messageId, additional?.sessionSigningEnabled == true, signConfig)
        } else {
            val published: List<PublishHSMReceiptA5Response> = MISACommon.convertJsonToList(
                result.data, object : TypeToken<ArrayList<PublishHSMReceiptA5Response>>() {}.type
            ) ?: arrayListOf()
            // PublishStatus 3 là phát hành thành công
            val errors = published.filter { it.PublishStatus != EPublishStatus.PUBLISHED.value }.map {
                val invoiceData = it.InvoiceData
                // The latest invoice is copied onto the failed receipt's data so the error detail
                // carries it, and the status number becomes the error code.
                invoiceData?.lastInvoice = it.LastestInvoice
                DetailPublishReceiptError(it.PublishStatus.toString(), invoiceData)
            }
            if (errors.isNotEmpty()) {
                completion.onError(result, PublishReceiptError(published.size - errors.size, errors), signConfig)
                return
            }
            // Returns the server's invoice data for the first receipt when present, else the local
            // receipt. No message id or session flag is sent on this path.
            completion.onSuccess(published.firstOrNull()?.InvoiceData ?: receipt, published.size, null, null, signConfig)
        }
    }
}
