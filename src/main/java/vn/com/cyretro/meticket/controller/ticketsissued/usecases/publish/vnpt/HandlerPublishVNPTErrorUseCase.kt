/*
 * Turns a failed or partly failed publish result into dialogs for the user. Each of the three
 * public methods runs the same path for a different item type. The private handlerErrorReceipts
 * first compares the overall error code with the VNPTError codes and shows a matching dialog. Only
 * when it returns false are the per-item results summarised and passed to
 * HandlerPublishReceiptA5ErrorUserCase. The companion object holds a test flag and a counter that
 * all instances share.
 */
package vn.com.cyretro.meticket.controller.ticketsissued.usecases.publish.vnpt

import androidx.fragment.app.FragmentActivity
import vn.com.cyretro.meticket.R
import vn.com.cyretro.meticket.common.SignConfigUtils
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.dialog.MessageDialog
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.receipt.ReceiptA5State
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.receipt.usecases.DetailPublishReceiptError
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.receipt.usecases.HandlerPublishReceiptA5ErrorUserCase
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.receipt.usecases.PublishReceiptError
import vn.com.cyretro.meticket.controller.ticketsissued.usecases.publish.PublishDataState
import vn.com.cyretro.meticket.entity.ResultEntityBase
import vn.com.cyretro.meticket.entity.SendTicketEntity
import vn.com.cyretro.meticket.entity.TicketChecked
import vn.com.cyretro.meticket.entity.TicketPublishSuccess

class HandlerPublishVNPTErrorUseCase {

    fun handlerErrorPublishMultiReceiptA5(
        context: FragmentActivity?, state: PublishDataState<SendTicketEntity, TicketPublishSuccess>
    ) {
        // A true return means a dialog for a known overall code is already showing, so the
        // per-item summary is skipped. A null result gives a null error and falls through to the
        // summary.
        if (!handlerErrorReceipts(context, state.result?.error, state.result)) {
            val resultData = state.resultData
            // Items with a null or empty errorCode count as successes. For example, five items of
            // which two carry a code give 3, and a null resultData gives 0.
            val countSuccess = resultData?.count { it.errorCode.isNullOrEmpty() } ?: 0

            // Only items with a non-empty code become entries. The cast yields null when
            // resultData is null or the list is not an ArrayList.
            val listError = resultData?.mapNotNull { item ->
                getVNPTError(item)
            } as? ArrayList

            val resultPublishError = PublishReceiptError(
                countSuccess, listError
            )

            val handlerPublishReceiptA5ErrorUserCase = HandlerPublishReceiptA5ErrorUserCase()
            // The total passed on is the number of items sent (state.datas.size), not the number
            // of results returned.
            handlerPublishReceiptA5ErrorUserCase.handlerError(
                state.datas.size, state.result, resultPublishError, context, state.config
            )
        }
    }

    /**
     * Same path as handlerErrorPublishMultiReceiptA5, for ReceiptA5State items.
     */
    fun handlerErrorPublishReceiptA5(
        context: FragmentActivity?, state: PublishDataState<ReceiptA5State, TicketPublishSuccess>
    ) {
        if (!handlerErrorReceipts(context, state.result?.error, state.result)) {
            val resultData = state.resultData
            val countSuccess = resultData?.count { it.errorCode.isNullOrEmpty() } ?: 0

            val listError = resultData?.mapNotNull { item ->
                getVNPTError(item)
            } as? ArrayList

            val resultPublishError = PublishReceiptError(
                countSuccess, listError
            )

            val handlerPublishReceiptA5ErrorUserCase = HandlerPublishReceiptA5ErrorUserCase()
            handlerPublishReceiptA5ErrorUserCase.handlerError(
                state.datas.size, state.result, resultPublishError, context, state.config
            )
        }
    }

    /**
     * Same path for TicketChecked items. The three-argument call inside resolves to the private
     * Boolean overload of the same name.
     */
    fun handlerErrorReceipts(
        context: FragmentActivity?, state: PublishDataState<TicketChecked, TicketPublishSuccess>
    ) {
        if (!handlerErrorReceipts(context, state.result?.error, state.result)) {
            val resultData = state.resultData
            val countSuccess = resultData?.count { it.errorCode.isNullOrEmpty() } ?: 0
            val listError = resultData?.mapNotNull { item ->
                getVNPTError(item)
            } as? ArrayList

            val resultPublishError = PublishReceiptError(
                countSuccess, listError
            )

            val handlerPublishReceiptA5ErrorUserCase = HandlerPublishReceiptA5ErrorUserCase()
            handlerPublishReceiptA5ErrorUserCase.handlerError(
                state.datas.size, state.result, resultPublishError, context, state.config
            )
        }
    }

    /**
     * Pairs a non-empty code with its item and returns null otherwise, which lets mapNotNull drop
     * the successful items.
     */
    private fun getVNPTError(item: TicketPublishSuccess): DetailPublishReceiptError? {
        return if (!item.errorCode.isNullOrEmpty()) {
            DetailPublishReceiptError(
                item.errorCode!!, item
            )
        } else {
            null
        }
    }


    /**
     * Returns true only when a dialog was shown for a recognised code. A null activity, a null
     * error or an unknown error returns false.
     */
    private fun handlerErrorReceipts(
        activity: FragmentActivity?, error: String?, data: ResultEntityBase?
    ): Boolean {
        var tempError = error
        // Chế độ thử: lần lượt giả lập từng mã lỗi VNPT
        if (isFakeTestPublishTicket) {
            val listError = VNPTError.values().map { it.code }
            tempError = listError[index % listError.size]
            // The counter advances even when no activity is given, so the cycle continues across
            // calls.
            index++
        }

        // Without an activity no dialog can be shown, so the run branch returns false and the
        // caller goes on to the per-item summary.
        activity?.let {
            return when (tempError) {
                VNPTError.CANCELED.code -> {
                    val title = it.getString(R.string.error_vnpt_canceled_title)
                    val message = it.getString(R.string.error_vnpt_canceled_message)
                    showCloseDialog(it, title, message)
                    true
                }

                VNPTError.REVOKED.code -> {
                    val title = it.getString(R.string.error_vnpt_revoked_title)
                    val message = it.getString(R.string.error_vnpt_revoked_message)
                    showCloseDialog(it, title, message)

                    true
                }

                VNPTError.EXPIRED.code -> {
                    val title = it.getString(R.string.error_vnpt_expired_title)
                    val message = it.getString(R.string.error_vnpt_expired_message)
                    showCloseDialog(it, title, message)
                    true
                }

                VNPTError.NOT_ACTIVATED.code -> {
                    val title = it.getString(R.string.error_vnpt_not_activated_title)
                    val message = it.getString(R.string.error_vnpt_not_activated_message)

                    // The only case here besides SERVICE_EXPIRED that offers two actions: opening
                    // the signing app and opening the activation guide.
                    MessageDialog.newInstance(
                        message, title, "Xem hướng dẫn", "Mở VNPT SmartCA",
                        OpenVnptAppAction(it), ActivateCertificateHelpAction(it), false
                    ).show(it.supportFragmentManager, null)

                    true
                }

                // Two separate codes share one message under a generic notification title.
                VNPTError.CONNECTED_ACCOUNT_CHANGED.code, VNPTError.CONNECTED_ACCOUNT_CHANGED_1.code -> {
                    val title = it.getString(R.string.notification)
                    val message = it.getString(R.string.error_vnpt_connected_account_changed_message)

                    showCloseDialog(it, title, message)

                    true
                }

                VNPTError.LOCKED_OR_DELETED.code -> {
                    val title = it.getString(R.string.error_vnpt_locked_or_deleted_title)
                    val message = it.getString(R.string.error_vnpt_locked_or_deleted_message)
                    showCloseDialog(it, title, message)

                    true
                }

                VNPTError.CONNECTED_TIME_EXPIRED.code -> {
                    val title = it.getString(R.string.error_vnpt_connected_time_expired_title)
                    val message = it.getString(R.string.error_vnpt_connected_time_expired_message)
                    showCloseDialog(it, title, message)

                    true
                }

                VNPTError.SERVICE_EXPIRED.code -> {
                    val title = it.getString(R.string.error_vnpt_service_expired_title)
                    val message = it.getString(R.string.error_vnpt_service_expired_message)

                    // NoOpAction fills the second action slot, so only BuySignaturesHelpAction
                    // does anything beyond what the dialog itself does.
                    MessageDialog.newInstance(
                        message, title, "Đóng", "Xem hướng dẫn",
                        BuySignaturesHelpAction(it), NoOpAction, false
                    ).show(it.supportFragmentManager, null)

                    true
                }

                else -> {
                    false
                }
            }
        } ?: run {
            return false
        }
    }

    private fun showCloseDialog(
        activity: FragmentActivity, title: String, message: String, isCenter: Boolean = true
    ) {
        // Every call in this class keeps the default isCenter of true.
        SignConfigUtils.showCloseDialog(activity, title, message, isCenter)
    }

    companion object {
        /**
         * Static test switch shared by every instance. When it is on, real error codes are ignored
         * in favour of the cycled ones.
         */
        var isFakeTestPublishTicket = false

        /**
         * Position in the test cycle. It is never reset here, so it persists across calls and
         * instances.
         */
        var index = 0
    }
}
