/*
 * Three asynchronous publish operations each build a request from a shared PublishDataState, store
 * it on that state and send it through MeInvoiceService. The success callback saves the response
 * in state.result. The error callback leaves state.result as it was. Both callbacks then pass the
 * same state to the given completion. When completion is null, they pass it to a new
 * HandlerPublishVNPTUseCase method for that kind of response. Callers read param and result back
 * from the mutated state.
 */
package vn.com.cyretro.meticket.controller.ticketsissued.usecases.publish.vnpt

import androidx.fragment.app.FragmentActivity
import vn.com.cyretro.meticket.common.MISACommon
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.receipt.ReceiptA5State
import vn.com.cyretro.meticket.controller.ticketsissued.usecases.publish.PublishDataCompletion
import vn.com.cyretro.meticket.controller.ticketsissued.usecases.publish.PublishDataState
import vn.com.cyretro.meticket.entity.ResultEntityBase
import vn.com.cyretro.meticket.entity.SendTicketEntity
import vn.com.cyretro.meticket.entity.TicketChecked
import vn.com.cyretro.meticket.entity.TicketPublishSuccess
import vn.com.cyretro.meticket.entity.receipts.PublishReceiptA5Param
import vn.com.cyretro.meticket.service.MeInvoiceService

class PublishVNPTUseCase {
    fun publishListReceiptA5(context: FragmentActivity?, state: PublishDataState<SendTicketEntity, TicketPublishSuccess>, completion : PublishDataCompletion<SendTicketEntity, TicketPublishSuccess>?) {
        val dataState = state.datas
        val config = state.config
        // An empty list returns before any request, so neither completion nor the handler is ever
        // called.
        if (dataState.isEmpty()) {
            return
        }
        // A null isSendEmail counts as false here.
        val param = PublishReceiptA5Param.createPublishListData(dataState, state.dateComputer, state.isSendEmail == true, config)
        param.CredentialId = config?.credentialId
        state.param = param

        MeInvoiceService.publishMultiVNPTReceiptA5(param, object : MeInvoiceService.OnResponse(){
            override fun onError(throwable: Throwable?) {
                // The handler runs as a fallback when no completion was supplied.
                completion?.onComplete(state) ?: HandlerPublishVNPTUseCase().handlerResponsePublishMultiReceiptA5(context, state, null)
            }

            override fun <T : Any?> onResponse(t: T) {
                // The response is assumed to be a ResultEntityBase, and any other type makes this
                // cast throw inside the callback.
                state.result = t as ResultEntityBase
                completion?.onComplete(state) ?: HandlerPublishVNPTUseCase().handlerResponsePublishMultiReceiptA5(context, state, null)
            }
        })
    }

    fun publishReceiptA5(context : FragmentActivity?, state: PublishDataState<ReceiptA5State, TicketPublishSuccess>, completion : PublishDataCompletion<ReceiptA5State, TicketPublishSuccess>?) {
        // Only the first item is published, and an empty list yields null here, so nothing is
        // sent.
        val dataState = state.datas.firstOrNull()
        val dataPost = dataState?.getSaveParamRequest()
        val config = state.config
        // A missing save request or config ends the call silently, with no callback.
        if (dataPost != null && config != null) {
            val param = PublishReceiptA5Param.createSaveAndPublishData(dataState, dataPost, config)
            // State keeps the save request rather than the built param, unlike
            // publishListReceiptA5.
            state.param = dataPost
            param.CredentialId = config.credentialId
            MeInvoiceService.saveAndPublishReceiptVNPT(param, object : MeInvoiceService.OnResponse(){
                override fun onError(throwable: Throwable?) {
                    completion?.onComplete(state) ?: HandlerPublishVNPTUseCase().handlerResponsePublishReceiptA5(context, state, null)
                }

                override fun <T : Any?> onResponse(t: T) {
                    state.result = t as ResultEntityBase
                    completion?.onComplete(state) ?: HandlerPublishVNPTUseCase().handlerResponsePublishReceiptA5(context, state, null)
                }
            })
        }
    }

    /**
     * There is no empty check here, so a request is sent even when datas is empty.
     */
    fun publishReceipts(context: FragmentActivity?, state: PublishDataState<TicketChecked, TicketPublishSuccess>, completion: PublishDataCompletion<TicketChecked, TicketPublishSuccess>?) {
        val param = MISACommon.createPublishReceiptParam(state.datas)
        // A null dateComputer keeps whatever date createPublishReceiptParam already set.
        state.dateComputer?.let {
            param.invDateComputer = it
        }
        param.credentialId = state.config?.credentialId
        // Null RefIDs are dropped, so three tickets with one missing ID give a two-element list.
        param.listRefId = state.datas.mapNotNullTo(ArrayList()) { it.`realmGet$RefID`() }
        param.certificateSN = state.config?.certificateSN
        MeInvoiceService.publishReceiptVNPT(param, object : MeInvoiceService.OnResponse(){
            override fun onError(throwable: Throwable?) {
                completion?.onComplete(state) ?: HandlerPublishVNPTUseCase().handlerResponseReceipts(context, state, null)
            }

            override fun <T : Any?> onResponse(t: T) {
                state.result = t as ResultEntityBase
                completion?.onComplete(state) ?: HandlerPublishVNPTUseCase().handlerResponseReceipts(context, state, null)
            }
        })
    }
}
