/*
 * Turns a failed receipt publish response into one dialog for the user. handlerError is the entry
 * point: it returns quietly when any input is null, tries a batch summary through handlerManyError
 * when more than one receipt was sent, and otherwise takes a single error code and maps it to a
 * specific dialog, with the shared ticket error handler as the last resort. Batch summaries group
 * detail errors by code, and getTemplateNo names the templates involved in each group. Every
 * dialog is shown on the activity's supportFragmentManager, and showCloseDialog passes any
 * exception to MISACommon.handleException instead of throwing.
 */
package vn.com.cyretro.meticket.controller.issuetickets.choosedetails.receipt.usecases

import androidx.fragment.app.FragmentActivity
import java.util.Calendar
import vn.com.cyretro.meticket.R
import vn.com.cyretro.meticket.common.DateTimeUtils
import vn.com.cyretro.meticket.common.IssueModeTicketEnum
import vn.com.cyretro.meticket.common.MISACommon
import vn.com.cyretro.meticket.controller.detailticket.ResourceNotBuyDialog
import vn.com.cyretro.meticket.controller.esign.CanNotPublishViaESignDialog
import vn.com.cyretro.meticket.controller.issuetickets.usecases.handlererrors.HandlerPublishTicketError
import vn.com.cyretro.meticket.customview.dialog.ImageWarningDialog
import vn.com.cyretro.meticket.customview.dialog.WarningOutOfResourceDialog
import vn.com.cyretro.meticket.entity.ResultEntityBase
import vn.com.cyretro.meticket.entity.SignConfig
import vn.com.cyretro.meticket.entity.TicketPublishSuccess
import vn.com.cyretro.meticket.entity.receipts.ReceiptEntity
import vn.com.cyretro.meticket.enums.EPublishViaESignError
import vn.com.cyretro.meticket.enums.TicketResourceErrorEnum

/**
 * Holds no state, so each handlerError call stands alone.
 */
class HandlerPublishReceiptA5ErrorUserCase {

    /**
     * Returns true only when it showed the batch summary dialog. It needs a non-MISA eSign config,
     * count above 1, fewer successes than count, and at least one code group that produced text.
     * False tells handlerError to go on to single-error handling.
     */
    private fun handlerManyError(
        count: Int,
        result: ResultEntityBase?,
        publishReceiptError: PublishReceiptError?,
        activity: FragmentActivity?,
        signConfig: SignConfig?,
    ): Boolean {
        if (result == null || publishReceiptError == null || activity == null || signConfig == null) {
            return false
        }
        // A missing success count counts as 0, so with count 3 the check 0 < 3 holds and the
        // summary can still show.
        val successCount = publishReceiptError.successCount ?: 0
        // groupBy keeps codes in the order they first appear. Groups whose code has no batch text
        // are dropped, so codes [-2, -2, -9] give one line for the two -2 receipts and nothing for
        // -9.
        val errors = publishReceiptError.errors
            ?.groupBy { it.errorCode }
            ?.mapNotNull { (_, detailErrors) ->
                buildManyErrorMessage(detailErrors, activity)
            }

        // The break tag puts each code group on its own line inside the dialog's markup.
        val message = errors?.joinToString("<br/>")

        // With MISA eSign the summary is skipped even for a batch, and the single-error path
        // reports the first error instead.
        if (!signConfig.isMisaESign && count > 1 && successCount < count) {
            if (!errors.isNullOrEmpty()) {
                // The format arguments are the success count, then the total, for example 1 and 3.
                val title = String.format(
                    activity.getString(R.string.publish_receipt_half_success),
                    successCount,
                    count
                )
                // This is the only dialog shown with isCenter = false. The other dialogs use the
                // default true.
                showCloseDialog(activity, title, message, false)
                return true
            }
            // No usable group text, because errors were null or every code was unknown, so the
            // caller falls back.
            return false
        }
        return false
    }

    /**
     * Every item in the group shares one code, so the first item's code stands for all of them.
     * Returns null for an unknown code or an empty string, and mapNotNull then drops the group.
     */
    private fun buildManyErrorMessage(
        detailErrors: List<DetailPublishReceiptError>,
        activity: FragmentActivity?
    ): String? {
        val errorCode = detailErrors.firstOrNull()?.errorCode
        val errorMessage = getManyErrorMessage(errorCode, activity)?.takeIf { it.isNotEmpty() } ?: return null
        // Counts every receipt in the group, including those whose errorData is null.
        val ticketCount = detailErrors.size

        // The groupBy keys remove duplicate template names, and null errorData or an unresolved
        // template is skipped. For example, receipts from "T1 - S1", "T1 - S1" and "T2 - S2" give
        // "T1 - S1, T2 - S2".
        val templateNames = detailErrors
            .mapNotNull { it.errorData }
            .groupBy { errorData -> getTemplateNo(errorData) }
            .keys
            .filterNotNull()
            .joinToString(", ")

        // &#60; and &#62; are HTML entities for angle brackets, so they survive markup rendering
        // around the template names.
        return "Mẫu biên lai &#60;$templateNames&#62; có $ticketCount biên lai $errorMessage "
    }

    /**
     * Only -2, -3, -4, -5 and -7 have batch text. Any other code, -6 included, never appears in a
     * batch summary.
     */
    private fun getManyErrorMessage(errorCode: String?, activity: FragmentActivity?): String? {
        return when (errorCode) {
            "-2" -> activity?.getString(R.string.publish_receipt_many_error_2)
            "-3" -> activity?.getString(R.string.publish_receipt_many_error_3)
            "-4" -> activity?.getString(R.string.publish_receipt_many_error_4)
            "-5" -> activity?.getString(R.string.publish_receipt_many_error_5)
            "-7" -> activity?.getString(R.string.publish_receipt_many_error_7)
            else -> null
        }
    }

    /**
     * For ReceiptEntity, invTemplateNoSeries is used when it is non-empty; otherwise lastInvoice
     * gives "templateNo - series", but only when both parts are non-empty. TicketPublishSuccess
     * builds the same form from its own fields. Null or any other type gives null.
     */
    private fun getTemplateNo(errorData: Any?): String? {
        return when (errorData) {
            is ReceiptEntity -> {
                errorData.invTemplateNoSeries.takeIf { it.isNullOrEmpty().not() }
                    ?: errorData.lastInvoice?.let { lastInvoice ->
                        lastInvoice.invTemplateNo.takeIf { !it.isNullOrEmpty() }
                            ?.let { templateNo ->
                                lastInvoice.invSeries.takeIf { !it.isNullOrEmpty() }
                                    ?.let { series ->
                                        "${lastInvoice.invTemplateNo ?: ""} - ${lastInvoice.invSeries ?: ""}"
                                    }
                            }
                    }
            }
            is TicketPublishSuccess -> {
                errorData.invTemplateNo.takeIf { !it.isNullOrEmpty() }
                    ?.let { templateNo ->
                        errorData.invSeries.takeIf { !it.isNullOrEmpty() }
                            ?.let { series ->
                                "${errorData.invTemplateNo ?: ""} - ${errorData.invSeries ?: ""}"
                            }
                    }
            }
            else -> null
        }
    }

    /**
     * Does nothing when the activity or its fragment manager is null. A failure while creating or
     * showing the dialog is handled here and does not reach the caller.
     */
    private fun showCloseDialog(
        activity: FragmentActivity?,
        title: String,
        message: String?,
        isCenter: Boolean = true
    ) {
        try {
            activity?.supportFragmentManager?.let {
                ImageWarningDialog.newInstance(title, message, isCenter, null, null).show(it, null)
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Shows at most one dialog per call: either the batch summary or the dialog chosen from a
     * single error code.
     */
    fun handlerError(
        count: Int,
        result: ResultEntityBase?,
        publishReceiptError: PublishReceiptError?,
        activity: FragmentActivity?,
        signConfig: SignConfig?
    ) {
        if (result == null || publishReceiptError == null
            || activity == null || signConfig == null
        ) return
        // If the summary was shown, the method stops here so a second dialog does not stack on top
        // of it.
        if (count > 1) { // Phát hành hàng loạt
            if (handlerManyError(
                    count = count,
                    result = result,
                    publishReceiptError = publishReceiptError,
                    activity = activity,
                    signConfig = signConfig
                )
            ) return
        }

        // Takes the first detail error's code, or result.error when the list is empty or that code
        // is null. Returns without any dialog when both are null.
        val errorCode = publishReceiptError.errors?.firstOrNull()?.errorCode ?: result.error ?: return
        // This value is only used by a later branch, which is reached when none of the earlier
        // string checks match.
        val errorCodeEnum = EPublishViaESignError.fromRawValue(errorCode)

        // Branches are tested top to bottom and the first match wins. A code matched by an earlier
        // branch never reaches the resource, eSign or DataHasChanged branches.
        when {
            // String codes are compared without regard to case.
            errorCode.equals("SignDataHasNoValue", true) -> {
                showCloseDialog(
                    activity,
                    activity.getString(R.string.publish_receipt_error_title),
                    activity.getString(R.string.sign_data_hsm_error)
                )
            }
            // Shows the same signing message as SignDataHasNoValue.
            errorCode.equals("CallSignServiceFail", true) -> {
                showCloseDialog(
                    activity,
                    activity.getString(R.string.publish_receipt_error_title),
                    activity.getString(R.string.sign_data_hsm_error)
                )
            }
            errorCode.equals("ExistDeclarationNotReceive", true) -> {
                showCloseDialog(
                    activity,
                    activity.getString(R.string.publish_receipt_error_title),
                    activity.getString(R.string.validate_publish_ticket_create_registration_content)
                )
            }
            errorCode.equals("ExistsInvoiceNextYear", true) -> {
                // Uses the device clock, so the message names the calendar year after the current
                // one.
                val currentYear = Calendar.getInstance().get(Calendar.YEAR)
                val title = activity.getString(R.string.publish_receipt_error_title)
                val message = String.format(activity.getString(R.string.ticket_issued_next_year), (currentYear + 1).toString())
                showCloseDialog(activity, title, message)
            }

            errorCode.equals("-2", true) -> {
                val errorData = publishReceiptError.errors?.firstOrNull()?.errorData
                // Falls back to an empty string so the format still gets its argument when no
                // template can be resolved.
                val templateNo = getTemplateNo(errorData) ?: ""

                val message = String.format(activity.getString(R.string.publish_receipt_error_2), templateNo)
                showCloseDialog(activity, activity.getString(R.string.publish_receipt_error_title), message)
            }

            errorCode.equals("-6", true) -> {
                val errorData = publishReceiptError.errors?.firstOrNull()?.errorData
                // ReceiptEntity and unknown types fall back to "", but a TicketPublishSuccess
                // value can leave this null.
                val lastInvNo: String? = when (errorData) {
                    is ReceiptEntity -> errorData.lastInvoice?.lastInvNo ?: ""
                    is TicketPublishSuccess -> errorData.lastInvNo
                    else -> ""
                }

                val lastInvDate = when (errorData) {
                    is ReceiptEntity -> errorData.lastInvoice?.lastInvDate
                    is TicketPublishSuccess -> errorData.lastInvDate
                    else -> ""
                }

                val lastInvDateFormat = DateTimeUtils.getDisplayDate(lastInvDate)
                // The formatted date is passed twice to fill the message's second and third
                // arguments.
                showCloseDialog(
                    activity,
                    activity.getString(R.string.publish_receipt_error_title),
                    String.format(activity.getString(R.string.publish_receipt_error_6), lastInvNo, lastInvDateFormat, lastInvDateFormat)
                )
            }

            errorCode.equals("-4", true) -> {
                val errorData = publishReceiptError.errors?.firstOrNull()?.errorData

                val templateNo = getTemplateNo(errorData) ?: ""
                val message = String.format(activity.getString(R.string.invoice_no_out_of_range), templateNo)

                showCloseDialog(
                    activity,
                    activity.getString(R.string.publish_receipt_error_title),
                    message,
                )
            }

            errorCode.equals("-3", true) -> {
                showCloseDialog(
                    activity,
                    activity.getString(R.string.publish_receipt_error_title),
                    activity.getString(R.string.invoice_no_not_valid),
                )
            }

            errorCode.equals("-7", true) -> {
                showCloseDialog(
                    activity,
                    activity.getString(R.string.publish_receipt_error_title),
                    activity.getString(R.string.ip_publish_date_validation),
                )
            }

            errorCode.equals("-5", true) -> {
                showCloseDialog(
                    activity,
                    activity.getString(R.string.publish_receipt_error_title),
                    activity.getString(R.string.invoice_date_less_than_ip_publish_start_date),
                )
            }

            // A non-null type marks this as a resource error. The lookup runs again in the inner
            // when.
            TicketResourceErrorEnum.getErrorType(errorCode) != null -> {
                when (val errorType = TicketResourceErrorEnum.getErrorType(errorCode)) {
                    TicketResourceErrorEnum.Resource_NotBuy -> {
                        WarningOutOfResourceDialog.newInstance(
                            0,
                            WarningOutOfResourceDialog.ResourceStatus.NOT_BUY_RESOURCE,
                            false,
                        ).show(activity.supportFragmentManager)
                    }

                    TicketResourceErrorEnum.Resource_NotEnough -> {
                        // The number from dataAdditional and the publish count are passed to
                        // notEnough.
                        WarningOutOfResourceDialog.notEnough(
                            result.dataAdditional.toInt(),
                            count
                        ).show(activity.supportFragmentManager)
                    }

                    TicketResourceErrorEnum.Resource_OutOfQuantity -> {
                        // Within OutOfQuantity, only "-1" shows the out-of-resource dialog. Any
                        // other code shows notEnough with the count alone.
                        when (errorCode) {
                            "-1" -> {
                                WarningOutOfResourceDialog.newInstance(
                                    0,
                                    WarningOutOfResourceDialog.ResourceStatus.OUT_OF_RESOURCE,
                                ).show(activity.supportFragmentManager)
                            }

                            else -> {
                                WarningOutOfResourceDialog.notEnough(
                                    count
                                ).show(activity.supportFragmentManager)
                            }
                        }
                    }

                    else -> {
                        // Every other resource type passes its type, dataAdditional and count to
                        // ResourceNotBuyDialog.
                        ResourceNotBuyDialog.newInstance(
                            TicketResourceErrorEnum.getErrorType(errorCode),
                            result.dataAdditional,
                            count,
                        ).show(activity.supportFragmentManager)
                    }
                }
            }

            errorCodeEnum != null -> {
                // Codes that EPublishViaESignError recognises get the eSign-specific dialog.
                CanNotPublishViaESignDialog.newInstance(errorCodeEnum).show(activity.supportFragmentManager)
            }

            errorCode.equals("DataHasChanged", true) -> {
                showCloseDialog(
                    activity,
                    activity.getString(R.string.publish_receipt_error_title),
                    activity.getString(R.string.DataHasChanged),
                )
            }

            // Xử lý chung lỗi
            else -> {
                // Any code not handled above goes to the shared ticket handler, with the issue
                // mode set to ISSUE_BL51.
                HandlerPublishTicketError().handlerTicketError(
                    t = errorCode,
                    totalTicket = count,
                    result = result,
                    activity = activity,
                    mIssueMode = IssueModeTicketEnum.ISSUE_BL51.value,
                )
            }
        }
    }
}
