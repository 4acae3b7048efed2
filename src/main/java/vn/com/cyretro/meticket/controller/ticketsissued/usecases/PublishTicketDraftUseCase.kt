/*
 * Publishes checked draft tickets through the invoice service's sign-and-publish call and reports
 * the outcome to a caller-supplied completion. publishTicketDraft reads the cached sign config and
 * builds the request. It then either replays a test error result or sends the request, and in both
 * cases the ResultEntityBase goes to handlerResponse. handlerResponse parses the returned ticket
 * list, counts entries without an error code, and calls onSuccess only when every entry succeeded,
 * otherwise onError with a PublishTicketDraftError. A missing sign config, a transport error or an
 * exception while handling the response ends in onError with no result or error detail.
 */
package vn.com.cyretro.meticket.controller.ticketsissued.usecases

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import vn.com.cyretro.meticket.common.MISACache
import vn.com.cyretro.meticket.common.MISACommon
import vn.com.cyretro.meticket.controller.issuetickets.usecases.handlererrors.HandlerPublishTicketError
import vn.com.cyretro.meticket.entity.EPublishStatus
import vn.com.cyretro.meticket.entity.PublishTicketDataAdditionalV4
import vn.com.cyretro.meticket.entity.PublishTicketParam
import vn.com.cyretro.meticket.entity.ResultEntityBase
import vn.com.cyretro.meticket.entity.SignConfig
import vn.com.cyretro.meticket.entity.TicketChecked
import vn.com.cyretro.meticket.entity.TicketPublishSuccess
import vn.com.cyretro.meticket.entity.receipts.PublishHSMReceiptA5Response
import vn.com.cyretro.meticket.service.MeInvoiceService

class PublishTicketDraftUseCase {

    /**
     * The completion is called synchronously when the config is missing or a test error is
     * present, otherwise from inside the service callback.
     */
    fun publishTicketDraft(
        tickets: List<TicketChecked>,
        dateComputer : String?,
        completion: PublishTicketDraftCompletion
    ) {
        val signConfig = MISACache.getSignConfig()
        // Without a sign config nothing is sent and onError gets all-null arguments, so callers
        // must accept a null signConfig.
        if (signConfig == null) {
            completion.onError(null, null, null)
            return
        }

        // Only the first ticket gets the seller-sign flag, and it is set before the request is
        // built from the list; an empty list skips this and still builds a request.
        tickets.firstOrNull()?.apply {
            `realmSet$IsShowSellerSign`(true)
        }
        val paramPublish = createPublishTicketParam(tickets)
        // The computer date is attached after the param is built and may be null.
        paramPublish.InvDateComputer = dateComputer
        // When a test error result exists it replaces the service call entirely but still goes
        // through the same response handling.
        val testError: ResultEntityBase? = HandlerPublishTicketError.getTestErrorResultEntityBase()
        if (testError != null) {
            handlerResponse(testError, signConfig, completion)
            return
        }
        MeInvoiceService.signandpublish(
            paramPublish,
            object : MeInvoiceService.OnResponse() {
                override fun <T> onResponse(response: T) {
                    // The unchecked cast and the JSON parsing in handlerResponse may throw; any
                    // exception is logged and becomes onError with the sign config but no result.
                    try {
                        handlerResponse(
                            response as ResultEntityBase,
                            signConfig,
                            completion
                        )
                    } catch (e: Exception) {
                        MISACommon.handleException(e)
                        completion.onError(null, null, signConfig)
                    }
                }

                // Transport failures pass no result or error detail to the caller, only the sign
                // config.
                override fun onError(throwable: Throwable?) {
                    completion.onError(null, null, signConfig)
                }
            })
    }

    /**
     * Wraps the tickets in a new ArrayList before handing them to the shared builder.
     */
    fun createPublishTicketParam(tickets: List<TicketChecked>): PublishTicketParam {
        return MISACommon.createPublishTicketParam(ArrayList(tickets))
    }

    /**
     * Used by both the live and the test-error paths. It branches on result.isSuccess, then on
     * signConfig.isPublishESign, and both publish branches use the same rule: success only if no
     * returned entry has an error code. Example: 5 entries returned, 4 with an empty errorCode,
     * gives successCount 4, which differs from 5, so onError receives count 4 and one detail
     * entry.
     */
    internal fun handlerResponse(
        result: ResultEntityBase,
        signConfig: SignConfig,
        onPublishTicketDraftCompletion: PublishTicketDraftCompletion
    ) {
        if (result.isSuccess) {
            if (signConfig.isPublishESign) {
                val arrTicketAfterSign = ArrayList<TicketPublishSuccess>()
                // The TypeToken keeps the generic element type at runtime, so result.data is read
                // as TicketPublishSuccess objects.
                val metadataType = object : TypeToken<ArrayList<TicketPublishSuccess>>() {}.type
                val arrTicketPublishSuccess: List<TicketPublishSuccess> =
                    MISACommon.convertJsonToList<TicketPublishSuccess>(result.data, metadataType)

                for (ticket in arrTicketPublishSuccess) {
                    // A null or empty errorCode counts as a successful ticket.
                    if (ticket?.errorCode.isNullOrEmpty()) {
                        arrTicketAfterSign.add(ticket)
                    }
                }

                val successCount = arrTicketAfterSign.size

                //session
                var ticketPubishData: PublishTicketDataAdditionalV4? = null
                // dataAdditional is optional; a parse failure is only printed and leaves
                // ticketPubishData null, so messageId is null and session signing reads as false.
                try {
                    ticketPubishData = Gson().fromJson(
                        result.dataAdditional,
                        PublishTicketDataAdditionalV4::class.java
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // The wait blocks the current thread and comes before whichever callback follows,
                // onSuccess or onError.
                if (ticketPubishData != null && ticketPubishData.sessionSigningEnabled) {
                    // Pause before continuing when session signing is enabled
                    Thread.sleep(2000)
                }

                // Equal sizes mean no entry had an error code; an empty returned list gives 0 == 0
                // and reports success with no tickets.
                if (successCount == arrTicketPublishSuccess.size) {
                    onPublishTicketDraftCompletion.onSuccess(
                        arrTicketAfterSign,
                        successCount,
                        ticketPubishData?.messageId,
                        ticketPubishData?.sessionSigningEnabled == true,
                        signConfig
                    )
                } else {
                    // Builds one detail per failed entry, with its errorCode as the error and the
                    // entry itself as the data.
                    val listErrors = arrayListOf<DetailPublishTicketDraftError>()
                    for (item in arrTicketPublishSuccess) {
                        getESignError(item)?.let { detailError ->
                            listErrors.add(detailError)
                        }
                    }

                    onPublishTicketDraftCompletion.onError(
                        result,
                        PublishTicketDraftError(successCount, listErrors),
                        signConfig,
                    )
                }
            } else {
                // Non-ESign branch: counts the same way but reads no session metadata, so
                // onSuccess gets a null messageId and a null session flag.
                val arrTicketAfterSign = ArrayList<TicketPublishSuccess>()
                val metadataType = object : TypeToken<List<TicketPublishSuccess>>() {}.type
                val arrTicketPublishSuccess: List<TicketPublishSuccess> =
                    MISACommon.convertJsonToList<TicketPublishSuccess>(result.data, metadataType)
                for (ticket in arrTicketPublishSuccess) {
                    if (ticket.errorCode.isNullOrEmpty()) {
                        arrTicketAfterSign.add(ticket)
                    }
                }

                val successCount = arrTicketAfterSign.size

                val firstTicket = arrTicketPublishSuccess.firstOrNull()
                if (successCount == arrTicketPublishSuccess.size) {
                    // In this branch the 2-second wait happens on every full success and never
                    // before onError.
                    Thread.sleep(2000)
                    onPublishTicketDraftCompletion.onSuccess(
                        arrTicketAfterSign,
                        successCount,
                        null,
                        null,
                        signConfig
                    )
                } else {
                    val listErrors = arrayListOf<DetailPublishTicketDraftError>()
                    for (item in arrTicketPublishSuccess) {
                        getESignError(item)?.let { detailError ->
                            listErrors.add(detailError)
                        }
                    }

                    onPublishTicketDraftCompletion.onError(
                        result,
                        PublishTicketDraftError(successCount, listErrors),
                        signConfig
                    )
                }
            }
        } else {
            // A failed overall result gives count 0 and a single detail holding result.error with
            // no ticket data.
            onPublishTicketDraftCompletion.onError(
                result,
                PublishTicketDraftError(
                    0,
                    arrayListOf(DetailPublishTicketDraftError(result.error, null))
                ),
                signConfig
            )
        }
    }

    /**
     * Returns null for successful entries, so the callers' let blocks add only the failed ones.
     */
    private fun getESignError(data: TicketPublishSuccess): DetailPublishTicketDraftError? {
        return if (data.errorCode.isNullOrEmpty()) null else
            DetailPublishTicketDraftError(data.errorCode, data)
    }

    /**
     * Any PublishStatus other than the PUBLISHED value counts as a failure; LastestInvoice is
     * copied into the invoice data when that data is present, and the status becomes the error
     * text.
     */
    private fun getHSMError(data: PublishHSMReceiptA5Response): DetailPublishTicketDraftError? {
        return if (data.PublishStatus == EPublishStatus.PUBLISHED.value) {
            null
        } else {
            val hsmInvoiceData = data.InvoiceData
            hsmInvoiceData?.lastInvoice = data.LastestInvoice
            DetailPublishTicketDraftError(data.PublishStatus.toString(), hsmInvoiceData)
        }
    }

    /**
     * Every parameter is nullable because the early-exit and transport-error paths pass nulls.
     */
    interface PublishTicketDraftCompletion {
        fun onSuccess(
            arrTicketPublishSuccess: List<TicketPublishSuccess>?,
            ticketCount: Int?,
            messageId: String?,
            sessionSigningEnabled: Boolean?,
            signConfig: SignConfig?
        )

        fun onError(
            result: ResultEntityBase?,
            error: PublishTicketDraftError?,
            signConfig: SignConfig?,
        )
    }

}
