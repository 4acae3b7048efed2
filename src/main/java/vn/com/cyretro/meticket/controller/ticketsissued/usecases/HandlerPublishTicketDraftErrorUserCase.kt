/*
 * Turns a failed draft-ticket publish response into a warning dialog on the given activity.
 * handlerError is the entry point. It does nothing when the result, the error payload, the
 * activity or the sign config is null. When more than one ticket was sent, it first tries a
 * combined summary grouped by error code; otherwise only the first reported error code is used.
 * That code is checked in a fixed order against named server codes, numeric receipt codes,
 * invoice-resource error types and e-sign errors, and anything unmatched goes to
 * HandlerPublishTicketError.
 */
package vn.com.cyretro.meticket.controller.ticketsissued.usecases

import androidx.fragment.app.FragmentActivity
import java.util.Calendar
import vn.com.cyretro.meticket.R
import vn.com.cyretro.meticket.application.MEInvoiceApplication
import vn.com.cyretro.meticket.common.DateTimeUtils
import vn.com.cyretro.meticket.common.IssueModeTicketEnum
import vn.com.cyretro.meticket.common.MISACommon
import vn.com.cyretro.meticket.controller.detailticket.ResourceNotBuyDialog
import vn.com.cyretro.meticket.controller.esign.CanNotPublishViaESignDialog
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.dialog.MessageDialog
import vn.com.cyretro.meticket.controller.issuetickets.usecases.handlererrors.HandlerPublishTicketError
import vn.com.cyretro.meticket.customview.dialog.ImageWarningDialog
import vn.com.cyretro.meticket.customview.dialog.WarningOutOfResourceDialog
import vn.com.cyretro.meticket.entity.ResultEntityBase
import vn.com.cyretro.meticket.entity.SignConfig
import vn.com.cyretro.meticket.entity.TicketChecked
import vn.com.cyretro.meticket.entity.receipts.ReceiptEntity
import vn.com.cyretro.meticket.enums.EPublishViaESignError
import vn.com.cyretro.meticket.enums.TicketResourceErrorEnum
import vn.com.cyretro.meticket.extensions.asDate
import vn.com.cyretro.meticket.extensions.toDisplayString

/**
 * Has no fields, so nothing carries over between calls and each dialog depends only on the
 * arguments and string resources.
 */
class HandlerPublishTicketDraftErrorUserCase {
    /**
     * Builds one summary line for a group of errors that share a code. Returns null when the
     * activity is missing, the code is null or empty, or the code is not -2, -3, -4, -5 or -7, and
     * handlerManyError then drops that group.
     */
    private fun buildManyErrorMessage(
        detailErrors: List<DetailPublishTicketDraftError>,
        activity: FragmentActivity?
    ): String? {
        // handlerManyError groups the errors by errorCode, so the first entry's code stands for
        // the whole group.
        val errorCode = detailErrors.firstOrNull()?.errorCode
        if (activity == null || errorCode.isNullOrEmpty()) {
            return null
        }
        // Counts every entry in the group, including those whose errorData is not a ReceiptEntity
        // and so adds no series name.
        val count = detailErrors.size
        val receipts = detailErrors.mapNotNull { it.errorData as? ReceiptEntity }
        // Grouping and taking the keys yields each series once in first-seen order, with null keys
        // dropped; receipts with series A, B, A give "A, B".
        val seriesName = receipts
            .groupBy { it.invTemplateNoSeries }
            .mapNotNull { it.key }
            .joinToString(", ")
        val message = when (errorCode) {
            "-2" -> activity.getString(R.string.publish_receipt_many_error_2)
            "-3" -> activity.getString(R.string.publish_receipt_many_error_3)
            "-4" -> activity.getString(R.string.publish_receipt_many_error_4)
            "-5" -> activity.getString(R.string.publish_receipt_many_error_5)
            "-7" -> activity.getString(R.string.publish_receipt_many_error_7)
            else -> null
        }
        // With count 3 and series "A, B", the result is the fixed prefix with "&#60;A, B&#62;",
        // the number 3, then the resource message and a trailing space.
        if (message.isNullOrEmpty()) {
            return null
        }
        // &#60; and &#62; are HTML entities for angle brackets, because the text is shown as HTML
        // and joined with <br/>.
        return "Mẫu biên lai &#60;$seriesName&#62; có $count biên lai $message "
    }

    /**
     * Returns true only when it has shown the combined dialog; false tells handlerError to
     * continue with single-error handling.
     */
    private fun handlerManyError(
        count: Int, result: ResultEntityBase?,
        publishReceiptError: PublishTicketDraftError?,
        activity: FragmentActivity?,
        signConfig: SignConfig?
    ) : Boolean {
        if (result == null || publishReceiptError == null || activity == null || signConfig == null) {
            return false
        }
        // A missing successCount counts as zero, so the title then reads as none of the tickets
        // succeeding.
        val successCount = publishReceiptError.successCount ?: 0
        // Each distinct code gives at most one line; entries with a null code form their own
        // group, build to null and are dropped.
        val mapError = publishReceiptError.errors?.groupBy { it.errorCode }
        val listMessage = mapError?.mapNotNull {
            buildManyErrorMessage(it.value, activity)
        }
        val error = listMessage?.joinToString("<br/>")
        // E-sign publishing, a single ticket, every ticket succeeding, or no recognised group all
        // hand control back to the single-error path. For example, count 5, successCount 2 and
        // groups -2 and -4 show two lines joined by a break.
        if (signConfig.isPublishESign || count <= 1 || successCount >= count
            || listMessage.isNullOrEmpty()) {
            return false
        }
        // The format fills successCount and then count, for example 2 and 5.
        val title = String.format(
            activity.getString(R.string.publish_receipt_half_success), successCount, count)
        // Passes isCenter as false, unlike the single-error dialogs, which keep the default true.
        showCloseDialog(activity, title, error, false)
        return true
    }

    /**
     * Shows an ImageWarningDialog with no callbacks. Any exception while creating or showing it
     * goes to MISACommon.handleException instead of reaching the caller.
     */
    private fun showCloseDialog(
        activity: FragmentActivity?,
        title: String,
        message: String?,
        isCenter: Boolean = true
    ) {
        try {
            if (activity == null) {
                return
            }
            // Returns without showing anything if the fragment manager is null.
            val fm = activity.supportFragmentManager ?: return
            ImageWarningDialog.newInstance(title, message, isCenter, null, null).show(fm, null)
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    fun handlerError(currentIssueMode: IssueModeTicketEnum,
        tickets: List<TicketChecked>, result: ResultEntityBase?,
                     publishReceiptError: PublishTicketDraftError?,
                     activity: FragmentActivity?, signConfig: SignConfig?) {
        // The number of tickets sent, not the number of errors; it drives the many-ticket check
        // and the resource dialogs.
        val count = tickets.size
        if (result == null || publishReceiptError == null || activity == null || signConfig == null) {
            return
        }
        // Handle publish many tickets case
        if(count > 1 && handlerManyError(count, result,
                publishReceiptError, activity, signConfig)) {
            // The combined dialog has already covered every error group.
            return
        }
        // From here only the first error decides the dialog; an empty list or a null code shows
        // nothing.
        val error = publishReceiptError.errors?.firstOrNull() ?: return
        val errorCode = error.errorCode ?: return
        // Resolved here but checked only after the named, numeric and resource branches, so a code
        // matched earlier never opens the e-sign dialog.
        val eSignError = EPublishViaESignError.fromRawValue(errorCode)
        // Every code comparison below passes true to ignore case.
        if (errorCode.equals(other = "TaxReductionDateInValid", true)) {
            val title = activity.getString(R.string.ticket_not_apply_tax_reduction_title)
            // With several tickets there is no single invoice date to quote, so the generic text
            // is used and the help link is still offered.
            if(tickets.size > 1) {
                val messageTax = activity.getString(R.string.ticket_not_apply_tax_reductions)
                MessageDialog.newInstance(
                    messageTax, title,
                    "Xem chi tiết",
                    "Xem hướng dẫn",
                    {
                        MISACommon.launchUri(activity, MEInvoiceApplication.appConfig.helperLink)
                    },
                    {},
                    true
                ).show(activity.supportFragmentManager, null)
            }
            else {
                // Uses the single ticket's InvDate for display; the text falls back to an empty
                // string when the date or its conversion is null.
                val date = tickets.firstOrNull()?.InvDate?.asDate()?.toDisplayString() ?: ""
                val messageTax = activity.getString(R.string.ticket_not_apply_tax_reduction, date)
                MessageDialog.newInstance(
                    messageTax, title,
                    null,
                    "Xem hướng dẫn",
                    {
                        MISACommon.launchUri(activity, MEInvoiceApplication.appConfig.helperLink)
                    },
                    true
                ).show(activity.supportFragmentManager, null)
            }
            return
        } else if (errorCode.equals(other = "SignDataHasNoValue", true)) {
            // This code and CallSignServiceFail both show the same signing-service message.
            val title = activity.getString(R.string.publish_ticket_error_title)
            val message = activity.getString(R.string.sign_data_hsm_error)
            showCloseDialog(activity, title, message)
            return
        } else if (errorCode.equals(other = "CallSignServiceFail", true)) {
            val title = activity.getString(R.string.publish_ticket_error_title)
            val message = activity.getString(R.string.sign_data_hsm_error)
            showCloseDialog(activity, title, message)
            return
        } else if (errorCode.equals(other = "ExistDeclarationNotReceive", true)) {
            val title = activity.getString(R.string.publish_ticket_error_title)
            val message = activity.getString(R.string.validate_publish_ticket_create_registration_content)
            showCloseDialog(activity, title, message)
            return
        } else if (errorCode.equals(other = "ExistsInvoiceNextYear", true)) {
            // Taken from the device clock; the message names the following year, current year plus
            // one.
            val currentYear = Calendar.getInstance().get(Calendar.YEAR)
            val title = activity.getString(R.string.publish_ticket_error_title)
            val message = String.format(activity.getString(R.string.ticket_issued_next_year), (currentYear + 1).toString())
            showCloseDialog(activity, title, message)
            return
        } else if (errorCode.equals(other = "-2", true)) {
            // This is the same entry as error; the series stays empty when errorData is not a
            // ReceiptEntity.
            val entity = publishReceiptError.errors?.firstOrNull()?.errorData
            val series = if (entity is ReceiptEntity) entity.invTemplateNoSeries else ""
            val title = activity.getString(R.string.publish_receipt_error_2)
            val message = String.format(title, series)
            showCloseDialog(activity,
                activity.getString(R.string.publish_ticket_error_title), message)
            return
        } else if (errorCode.equals(other = "-6", true)) {
            val entity = publishReceiptError.errors?.firstOrNull()?.errorData
            // Falls back to empty text when the data is not a receipt or has no last invoice.
            val lastInvNo = if (entity is ReceiptEntity) entity.lastInvoice?.lastInvNo ?: "" else ""
            val lastInvDate = if (entity is ReceiptEntity) {
                DateTimeUtils.getDisplayDate(entity.lastInvoice?.lastInvDate)
            } else {
                ""
            }
            // The resource string is itself the format pattern, filled with the last issued number
            // and date.
            val title = activity.getString(R.string.publish_receipt_error_6)
            val message = String.format(title, lastInvNo, lastInvDate, lastInvDate)
            showCloseDialog(activity,
                activity.getString(R.string.publish_ticket_error_title), message)
            return
        }else if (errorCode.equals(other = "-4", true)) {
            val entity = publishReceiptError.errors?.firstOrNull()?.errorData
            // Extracts the series the same way as the -2 branch.
            val series = if (entity is ReceiptEntity) entity.invTemplateNoSeries else ""

            val title = activity.getString(R.string.invoice_no_out_of_range)
            val message = String.format(title, series)
            showCloseDialog(activity,
                activity.getString(R.string.publish_ticket_error_title), message)
            return
        } else if (errorCode.equals(other = "-3", true)) {
            // Codes -3, -7 and -5 show fixed texts that do not depend on any error data.
            showCloseDialog(activity,
                activity.getString(R.string.publish_ticket_error_title),
                activity.getString(R.string.invoice_no_not_valid))
            return
        } else if (errorCode.equals(other = "-7", true)) {
            showCloseDialog(activity,
                activity.getString(R.string.publish_ticket_error_title),
                activity.getString(R.string.ip_publish_date_validation))
            return
        }
        else if (errorCode.equals(other = "-5", true)) {
            showCloseDialog(activity,
                activity.getString(R.string.publish_ticket_error_title),
                activity.getString(R.string.invoice_date_less_than_ip_publish_start_date))
            return
        } else if (TicketResourceErrorEnum.getErrorType(errorCode) != null) {
            // Recomputes the same type that the condition above has already found to be non-null.
            val errorType = TicketResourceErrorEnum.getErrorType(errorCode)
            // Shows the not-bought dialog with a quantity of 0.
            if (errorType === TicketResourceErrorEnum.Resource_NotBuy) { // Tài nguyên hóa đơn chưa mua
                WarningOutOfResourceDialog.newInstance(
                    0,
                    WarningOutOfResourceDialog.ResourceStatus.NOT_BUY_RESOURCE,
                    false
                )
                    .show(activity.supportFragmentManager)
            } else if (errorType === TicketResourceErrorEnum.Resource_NotEnough) { // Đã mua, không đủ số
                // Không đủ số

                val mAvailable = result.dataAdditional.toInt()
                // mAvailable comes from result.dataAdditional and is shown against the number of
                // tickets requested.
                val dialog = WarningOutOfResourceDialog.notEnough(mAvailable, count)
                dialog.show(activity.supportFragmentManager)
            } else if (errorType === TicketResourceErrorEnum.Resource_OutOfQuantity) {
                // Out-of-quantity codes other than -1 show the not-enough dialog for count; -1
                // shows the generic out-of-resource dialog.
                if (errorCode != "-1") { // hết số hóa đơn
                    val dialog = WarningOutOfResourceDialog.notEnough(count)
                    dialog.show(activity.supportFragmentManager)
                } else {
                    WarningOutOfResourceDialog.newInstance(
                        0,
                        WarningOutOfResourceDialog.ResourceStatus.OUT_OF_RESOURCE
                    )
                        .show(activity.supportFragmentManager)
                }
            } else { // Tài nguyên hóa đơn hết hạn, dừng hoạt động
                // Every other resource type is passed with the raw dataAdditional text and count.
                val dialog = ResourceNotBuyDialog.newInstance(

                    TicketResourceErrorEnum.getErrorType(errorCode),
                    result.dataAdditional, count
                )
                dialog.show(activity.supportFragmentManager)
            }
            // Every resource error ends here, so the e-sign and DataHasChanged checks are skipped.
            return
        } else if (eSignError != null) {
            // Shows the e-sign dialog built from the matched enum value.
            val dialog = CanNotPublishViaESignDialog.newInstance(eSignError)
            dialog.show(activity.supportFragmentManager)
            return
        } else if (errorCode.equals(other = "DataHasChanged", true)) {
            // DataHasChanged is reached only when no earlier branch matched.
            val title = activity.getString(R.string.publish_ticket_error_title)
            val message = activity.getString(R.string.DataHasChanged)
            showCloseDialog(activity, title, message)
            return
        }
        // Any code not handled above, including unrecognised ones, goes to the general handler
        // with the issue mode's value.
        val handlerPublishTicketError = HandlerPublishTicketError()
        handlerPublishTicketError.handlerTicketError(errorCode, count, result, activity,
            currentIssueMode.value)
    }
}
