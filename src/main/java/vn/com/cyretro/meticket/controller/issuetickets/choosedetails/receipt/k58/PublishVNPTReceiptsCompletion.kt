/*
 * Passes the three outcomes of a VNPT receipt publish back to CreateReceiptK58Activity. Errors go
 * to HandlerPublishVNPTErrorUseCase, and a waiting-for-signature state goes to
 * HandlerWaitingSignVNPTUseCase along with a confirm callback. Success and a confirmed wait both
 * end in showDetailTicketVNPT with the state's resultData. Each call creates a new use-case
 * instance, so no state is kept between calls.
 */
package vn.com.cyretro.meticket.controller.issuetickets.choosedetails.receipt.k58

import vn.com.cyretro.meticket.controller.ticketsissued.usecases.publish.HandlerPublishDataCompletion
import vn.com.cyretro.meticket.controller.ticketsissued.usecases.publish.PublishDataState
import vn.com.cyretro.meticket.controller.ticketsissued.usecases.publish.WaitingSignCompletion
import vn.com.cyretro.meticket.controller.ticketsissued.usecases.publish.vnpt.HandlerPublishVNPTErrorUseCase
import vn.com.cyretro.meticket.controller.ticketsissued.usecases.publish.vnpt.HandlerWaitingSignVNPTUseCase
import vn.com.cyretro.meticket.entity.TicketChecked
import vn.com.cyretro.meticket.entity.TicketPublishSuccess

/**
 * xử lí phát hành hóa đơn
 */
class PublishVNPTReceiptsCompletion(
    private val activity: CreateReceiptK58Activity
) : HandlerPublishDataCompletion<TicketChecked, TicketPublishSuccess> {
    override fun onError(state: PublishDataState<TicketChecked, TicketPublishSuccess>) {
        // xử lí lỗi khi phát hành vnpt
        HandlerPublishVNPTErrorUseCase().handlerErrorReceipts(activity, state)
    }

    override fun onWaitingSign(state: PublishDataState<TicketChecked, TicketPublishSuccess>) {
        // xử lí chờ kí số
        HandlerWaitingSignVNPTUseCase().handlerWaitingSignReceipts(activity,state,object : WaitingSignCompletion {
            // Runs only when the waiting-sign use case calls onConfirm, and it uses the same state
            // object that was captured here.
            override fun onConfirm() {
                activity.showDetailTicketVNPT(state.resultData)
            }
        })
    }

    /**
     * Success skips any confirmation step and shows the result details at once.
     */
    override fun onSuccess(state: PublishDataState<TicketChecked, TicketPublishSuccess>) {
        // xử lí phát hành thành công
        activity.showDetailTicketVNPT(state.resultData)
    }
}
