/*
 * Shows a waiting screen while an electronic signature is pending for a published receipt, then
 * reacts to how the signing ends. Each method reads the message id from the publish result, wraps
 * it with the sign config and a receipt title in a WaitingVNPTState, and builds a
 * WaitingVNPTFragment whose callback handles the outcome. The fragment is attached only when the
 * activity is one of two accepted types for that method. The methods share no state; the callback
 * runs later, whenever the fragment reports a result, using the activity and completion captured
 * when it was built.
 */
package vn.com.cyretro.meticket.controller.ticketsissued.usecases.publish.vnpt

import androidx.fragment.app.FragmentActivity
import vn.com.cyretro.meticket.R
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.receipt.DetailReceiptA5Activity
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.receipt.ReceiptA5State
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.receipt.k58.CreateReceiptK58Activity
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.receipt.publish_receipt.PublishReceiptA5Activity
import vn.com.cyretro.meticket.controller.maintickets.MainTicketActivity
import vn.com.cyretro.meticket.controller.ticketsissued.usecases.publish.PublishDataState
import vn.com.cyretro.meticket.controller.ticketsissued.usecases.publish.WaitingSignCompletion
import vn.com.cyretro.meticket.controller.vnpt.WaitingVNPTFragment
import vn.com.cyretro.meticket.controller.vnpt.WaitingVNPTState
import vn.com.cyretro.meticket.customview.CustomToast
import vn.com.cyretro.meticket.entity.PublishTicketDataAdditionalV4
import vn.com.cyretro.meticket.entity.SendTicketEntity
import vn.com.cyretro.meticket.entity.TicketChecked
import vn.com.cyretro.meticket.entity.TicketPublishSuccess
import vn.com.cyretro.meticket.enums.ESignNotifyType
import vn.com.cyretro.meticket.enums.ToastType

/**
 * Holds no fields, so one instance can serve any number of calls.
 */
class HandlerWaitingSignVNPTUseCase {
    /**
     * Accepts a PublishReceiptA5Activity or a CreateReceiptK58Activity as host for a publish of
     * several receipts.
     */
    fun handlerWaitingSignPublishMultiReceiptA5(
        activity : FragmentActivity?,
        state: PublishDataState<SendTicketEntity, TicketPublishSuccess>,
        completion : WaitingSignCompletion?
    ){
        // The safe cast yields null when otherResultData is null or of another type, so the
        // waiting state then carries a null messageID instead of throwing.
        val receiptId = (state.otherResultData as? PublishTicketDataAdditionalV4)?.messageId
        // A null activity gives a null title; the later when then matches no branch, so the
        // fragment is built but never attached.
        val title = activity?.getString(R.string.receipt_electronic)
        val newState = WaitingVNPTState(
            signConfig = state.config,
            messageID = receiptId,
            requestCode = "",
            documentTypeName = title
        )
        // The lambda runs once the fragment reports a signing result, and it acts through the
        // activity reference captured here.
        val fm = WaitingVNPTFragment.newInstance(newState){
            when(it){
                // On confirmation this branch only calls the completion; unlike the other
                // outcomes, it shows no toast and does not pop the back stack here.
                ESignNotifyType.CONFIRMED->{
                    completion?.onConfirm()
                }
                // A rejected signature shows an error toast, then pops the fragment back stack to
                // leave the waiting screen.
                ESignNotifyType.REJECTED->{
                    CustomToast.showToast(
                        activity, activity?.getString(R.string.publish_esign_rejected),
                        ToastType.ERROR
                    )
                    activity?.supportFragmentManager?.popBackStack()
                }
                // A timeout follows the same path as a rejection, with a different message.
                ESignNotifyType.TIMEOUT->{
                    CustomToast.showToast(
                        activity, activity?.getString(R.string.publish_esign_time_out),
                        ToastType.ERROR
                    )
                    activity?.supportFragmentManager?.popBackStack()
                }
                else->{
                    // Any other notify value pops the back stack without a toast.
                    activity?.supportFragmentManager?.popBackStack()
                }
            }
        }
        // The when has no else branch, so any other activity type gets no waiting screen and its
        // callback never fires.
        when (activity) {
            is PublishReceiptA5Activity -> {
                activity.addFragment(fm)
            }

            is CreateReceiptK58Activity -> {
                activity.addFragment(fm)
            }
        }
    }

    /**
     * Same flow as the multi-receipt method, but for a single A5 receipt state, and a
     * DetailReceiptA5Activity takes the place of PublishReceiptA5Activity as an accepted host.
     */
    fun handlerWaitingSignPublishReceiptA5(
        activity : FragmentActivity?,
        state: PublishDataState<ReceiptA5State, TicketPublishSuccess>,
        completion : WaitingSignCompletion?
    ){
        // The message id is null unless the publish result carries a
        // PublishTicketDataAdditionalV4.
        val receiptId = (state.otherResultData as? PublishTicketDataAdditionalV4)?.messageId
        val title = activity?.getString(R.string.receipt_electronic)
        val newState = WaitingVNPTState(
            signConfig = state.config,
            messageID = receiptId,
            requestCode = "",
            documentTypeName = title
        )
        // The outcome handling matches the other two methods: confirm calls completion, while
        // reject, timeout and other values pop the back stack.
        val fm = WaitingVNPTFragment.newInstance(newState){
            when(it){
                ESignNotifyType.CONFIRMED->{
                    completion?.onConfirm()
                }
                ESignNotifyType.REJECTED->{
                    CustomToast.showToast(
                        activity, activity?.getString(R.string.publish_esign_rejected),
                        ToastType.ERROR
                    )
                    activity?.supportFragmentManager?.popBackStack()
                }
                ESignNotifyType.TIMEOUT->{
                    CustomToast.showToast(
                        activity, activity?.getString(R.string.publish_esign_time_out),
                        ToastType.ERROR
                    )
                    activity?.supportFragmentManager?.popBackStack()
                }
                else->{
                    activity?.supportFragmentManager?.popBackStack()
                }
            }
        }
        // A null activity, or one not listed here, leaves the fragment unattached.
        when (activity) {
            is DetailReceiptA5Activity -> {
                activity.addFragment(fm)
            }

            is CreateReceiptK58Activity -> {
                activity.addFragment(fm)
            }
        }
    }

    /**
     * Handles the checked-ticket publish path, with MainTicketActivity or CreateReceiptK58Activity
     * as host.
     */
    fun handlerWaitingSignReceipts(
        activity : FragmentActivity?,
        state: PublishDataState<TicketChecked, TicketPublishSuccess>,
        completion : WaitingSignCompletion?
    ){
        // The title below is the same receipt string used by the other two methods.
        val receiptId = (state.otherResultData as? PublishTicketDataAdditionalV4)?.messageId
        val title = activity?.getString(R.string.receipt_electronic)
        val newState = WaitingVNPTState(
            signConfig = state.config,
            messageID = receiptId,
            requestCode = "",
            documentTypeName = title
        )
        // The callback behaves as in the other methods; completion may be null, in which case
        // confirmation does nothing.
        val fm = WaitingVNPTFragment.newInstance(newState){
            when(it){
                ESignNotifyType.CONFIRMED->{
                    completion?.onConfirm()
                }
                ESignNotifyType.REJECTED->{
                    CustomToast.showToast(
                        activity, activity?.getString(R.string.publish_esign_rejected),
                        ToastType.ERROR
                    )
                    activity?.supportFragmentManager?.popBackStack()
                }
                ESignNotifyType.TIMEOUT->{
                    CustomToast.showToast(
                        activity, activity?.getString(R.string.publish_esign_time_out),
                        ToastType.ERROR
                    )
                    activity?.supportFragmentManager?.popBackStack()
                }
                else->{
                    activity?.supportFragmentManager?.popBackStack()
                }
            }
        }
        // CreateReceiptK58Activity is accepted by all three methods, so it can host the waiting
        // screen whichever publish path is taken.
        when (activity) {
            is MainTicketActivity -> {
                activity.addFragment(fm)
            }

            is CreateReceiptK58Activity -> {
                activity.addFragment(fm)
            }
        }
    }
}
