/*
 * Runs the draft-ticket actions of the ticket screens: confirming and deleting drafts, opening a
 * draft preview, and a multi-step publish flow. Publishing runs a chain of checks in a fixed
 * order. Each check that needs an answer from the user shows a dialog and returns. The dialog's
 * buttons then call the private publishTicketDraft again with that check's flag turned off, so
 * earlier checks run again but the answered one is skipped. When every check passes, the tickets
 * are sorted by invoice date and handed to PublishTicketDraftUseCase, whose result leads to
 * toasts, an optional e-sign waiting screen, the detail screen and a ReloadPublishInvoiceEvent on
 * the EventBus. One progress dialog held in progressDialog is shared by delete and publish
 * requests.
 */
package vn.com.cyretro.meticket.controller.ticketsissued.usecases

import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.greenrobot.eventbus.EventBus
import org.joda.time.DateTime
import vn.com.cyretro.meticket.R
import vn.com.cyretro.meticket.application.MEInvoiceApplication
import vn.com.cyretro.meticket.common.DateTimeUtils
import vn.com.cyretro.meticket.common.FirebaseAnalyticsCommon
import vn.com.cyretro.meticket.common.IssueModeTicketEnum
import vn.com.cyretro.meticket.common.MISACache
import vn.com.cyretro.meticket.common.MISACommon
import vn.com.cyretro.meticket.common.MISAUtils
import vn.com.cyretro.meticket.common.MeInvoiceCommon
import vn.com.cyretro.meticket.common.MeInvoiceConstant
import vn.com.cyretro.meticket.common.PermissionUtil
import vn.com.cyretro.meticket.common.SignConfigUtils
import vn.com.cyretro.meticket.controller.detailticket.DetailTicketActivity
import vn.com.cyretro.meticket.controller.esign.WaitingESignFragment
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.dialog.MessageDialog
import vn.com.cyretro.meticket.controller.maintickets.MainTicketActivity
import vn.com.cyretro.meticket.controller.ticketsissued.preview.PreviewTicketDraftActivity
import vn.com.cyretro.meticket.customview.CustomProgressDialog
import vn.com.cyretro.meticket.customview.CustomToast
import vn.com.cyretro.meticket.customview.dialog.ImageWarningDialog
import vn.com.cyretro.meticket.entity.ResultEntityBase
import vn.com.cyretro.meticket.entity.SignConfig
import vn.com.cyretro.meticket.entity.TicketChecked
import vn.com.cyretro.meticket.entity.TicketPublishSuccess
import vn.com.cyretro.meticket.enums.ESignNotifyType
import vn.com.cyretro.meticket.enums.ToastType
import vn.com.cyretro.meticket.event.ReloadPublishInvoiceEvent
import vn.com.cyretro.meticket.extensions.asDate
import vn.com.cyretro.meticket.extensions.roundCurrency
import vn.com.cyretro.meticket.extensions.toDisplayString
import vn.com.cyretro.meticket.service.MeInvoiceService
import java.util.Date

/**
 * Keeps no per-request state; each callback captures the activity and ticket list it was given, so
 * one instance can run several requests, all showing the same progressDialog.
 */
class TicketDraftUseCase {
    /**
     * Created lazily by showLoading with the first activity passed in and reused afterwards, even
     * for a later call made from another activity; hideLoading dismisses it but never clears it.
     */
    var progressDialog: CustomProgressDialog? = null

    /**
     * Single-ticket form of the confirm-and-delete flow; wraps the ticket in a one-element list so
     * the singular dialog message is chosen.
     */
    fun deleteTicketDraft(
        activity: FragmentActivity?,
        ticket: TicketChecked,
        listener: IDeleteTicketDraftListener
    ) {
        deleteTicketDraft(activity, listOf(ticket), listener)
    }

    /**
     * A null activity does nothing; otherwise the preview screen opens for this one ticket without
     * any of the publish checks.
     */
    fun previewTicketDraft(activity: FragmentActivity?, ticket: TicketChecked) {
        activity?.let {
            it.startActivity(PreviewTicketDraftActivity.newInstance(it, ticket))
        }
    }

    /**
     * Single-ticket entry to publishing, with both the amount and the invoice-date checks enabled
     * through the list overload.
     */
    fun publishTicketDraft(
        activity: FragmentActivity?,
        currentIssueMode: IssueModeTicketEnum,
        ticket: TicketChecked
    ) {
        publishTicketDraft(activity, currentIssueMode, listOf(ticket))
    }

    /**
     * Sends the delete request once the user has confirmed; it is reached only from the
     * confirmation dialog in deleteTicketDraft.
     */
    private fun actionDeleteTicketDraft(
        activity: FragmentActivity?,
        tickets: List<TicketChecked>,
        listener: IDeleteTicketDraftListener
    ) {
        if (activity == null) return
        showLoading(activity)
        // The RefIDs are sent as one semicolon-separated key, e.g. tickets with RefIDs a and b
        // give "a;b".
        val requestedKey = tickets.joinToString(";") {
            it.RefID
        }
        MeInvoiceService.deleteTicketDraft(requestedKey, object : MeInvoiceService.OnResponse() {
            override fun onError(throwable: Throwable?) {
                hideLoading()
                CustomToast.showUnknownToast(activity)
            }

            // Only a ResultEntityBase that reports failure counts as an error; any other response
            // type, null included, is handled as success, and the listener is told only on that
            // path.
            override fun <T : Any?> onResponse(response: T) {
                try {
                    hideLoading()
                    if (response is ResultEntityBase && !response.isSuccess) {
                        CustomToast.showUnknownToast(activity)
                        return
                    }
                    CustomToast.showToast(
                        activity,
                        activity.getString(R.string.delete_ticket_success),
                        ToastType.SUCCESS
                    )
                    listener.onTicketDraftDeleted()
                } catch (ex: Exception) {
                    // An exception while showing the result is logged and reported with the
                    // generic toast, and the listener is not called.
                    MISACommon.handleException(ex)
                    CustomToast.showUnknownToast(activity)
                }
            }

        })
    }

    /**
     * Callback for deletions; onTicketDraftDeleted fires once per confirmed request, after the
     * success toast, and never on error.
     */
    interface IDeleteTicketDraftListener {
        fun onTicketDraftDeleted()
    }

    /**
     * Asks for confirmation before deleting; nothing reaches the server unless the dialog's accept
     * callback runs actionDeleteTicketDraft.
     */
    fun deleteTicketDraft(
        activity: FragmentActivity?,
        tickets: List<TicketChecked>,
        listener: IDeleteTicketDraftListener
    ) {
        if (activity == null) return
        // More than one ticket picks the plural message; one ticket, or an empty list, picks the
        // singular one.
        val message = if (tickets.size > 1) activity.getString(R.string.delete_tickets_message)
        else activity.getString(R.string.delete_ticket_message)
        MessageDialog.newInstance(message,
            activity.getString(R.string.delete_ticket_title),
            activity.getString(R.string.no), activity.getString(R.string.yes), {
                actionDeleteTicketDraft(
                    activity, tickets, listener
                )
            }, false
        ).show(activity.supportFragmentManager, null)
    }

    /**
     * Public list entry point; outside calls always start with both optional checks on, and only
     * the dialogs below re-enter with a flag turned off.
     */
    fun publishTicketDraft(
        activity: FragmentActivity?,
        currentIssueMode: IssueModeTicketEnum,
        tickets: List<TicketChecked>
    ) {
        publishTicketDraft(activity, currentIssueMode, tickets, true, true)
    }

    /**
     * The two flags mark which checks the user has already answered: validateAmount false skips
     * the amount and VAT warning, and validateInvoiceDate false skips the past-date warnings. All
     * other checks run on every entry, so a re-entry can still stop on them.
     */
    private fun publishTicketDraft(
        activity: FragmentActivity?,
        currentIssueMode: IssueModeTicketEnum,
        tickets: List<TicketChecked>,
        validateAmount: Boolean,
        validateInvoiceDate: Boolean
    ) {
        if (activity == null) return
        if (SignConfigUtils.showNotSupportPublishVNPTIfNeed(activity)) return
        // The batch size limit is checked before permissions or server time, so an oversized batch
        // is refused with only this toast.
        if (tickets.size > MeInvoiceConstant.MAX_ISSUE_TICKET) {
            CustomToast.showToast(
                activity,
                activity.getString(R.string.publish_ticket_max_50),
                ToastType.WARNING
            )
            return
        }

        // The permission and server-time helpers stop the flow when they return false; this method
        // shows nothing of its own for them.
        if (!PermissionUtil.isPublishInvoice(activity, true)) return

        if (!MISACommon.checkAndShowTimeServer(activity)) return

        if (!validateTaxReduction(
                activity,
                currentIssueMode,
                tickets,
                validateAmount,
                validateInvoiceDate
            )
        ) return

        // TH hóa đơn có ngày lập kế tiếp ngày hiện tại
        val invalidInvDateTickets1 = tickets.filter { MISAUtils.timeFromCurrent(it.invDate) > 0 }
        // This dialog has no callback, so a ticket dated after the current time stops the publish
        // until its date is changed elsewhere.
        if (invalidInvDateTickets1.isNotEmpty()) {
            MessageDialog.newInstance(
                true,
                activity.getString(R.string.InvDateGreaterThanServerDateTicketMessage),
                "Xuất vé",
                null,
                activity.getString(R.string.agree)
            ).show(activity.supportFragmentManager, null)
            return
        }

        // Validate payment method
        val ticketsWithoutPaymentMethod = tickets.filter {
            MISACommon.isNullOrEmpty(it.PaymentMethod)
        }
        // Even one ticket without a PaymentMethod blocks the whole batch; the message is chosen by
        // batch size, not by how many tickets lack a method.
        if (ticketsWithoutPaymentMethod.isNotEmpty()) {
            val message =
                if (tickets.size <= 1) activity.getString(R.string.warning_payment_method_empty_single)
                else activity.getString(R.string.warning_payment_method_empty_multiple)
            MessageDialog.newInstance(
                true,
                message,
                "Xuất vé",
                null,
                activity.getString(R.string.close)
            ).show(activity.supportFragmentManager, null)
            return
        }

        // Which date rule applies depends on MISAUtils.isPublishInvoiceModify123(): either past
        // dates pass after a warning, or every ticket must fall on the current day.
        if (validateInvoiceDate) {
            // Kiểm tra & cảnh báo vé có ngày hóa đơn khác ngày hiện tại
            if (MISAUtils.isPublishInvoiceModify123()) {
                // TH hóa đơn có ngày lập nhỏ hơn ngày hiện tại hơn 1 ngày (86400000 ms)
                val invalidInvDateTickets2 =
                    tickets.filter { MISAUtils.timeFromCurrent(it.invDate) < -86400000L }
                // Tickets more than one day back are warned about first, and that dialog re-enters
                // with validateInvoiceDate off, so tickets exactly one day back in the same batch
                // get no second warning. For example, offsets of -90000000 and -86400000 ms in one
                // batch lead to the first dialog only.
                if (invalidInvDateTickets2.isNotEmpty()) {
                    showWarningPublishGreatThanOneDate(
                        activity,
                        currentIssueMode,
                        tickets,
                        validateAmount,
                        invalidInvDateTickets2
                    )
                    return
                }

                // TH hóa đơn có ngày lập nhỏ hơn ngày hiện tại 1 ngày
                val invalidInvDateTickets3 =
                    tickets.filter { MISAUtils.timeFromCurrent(it.invDate) == -86400000L }
                // Only an offset of exactly -86400000 ms matches here; a ticket dated one hour
                // back (-3600000) matches neither filter and moves on to the amount check.
                if (invalidInvDateTickets3.isNotEmpty()) {
                    showWarningPublishEqualOneDate(
                        activity,
                        currentIssueMode,
                        tickets,
                        validateAmount,
                        invalidInvDateTickets3
                    )
                    return
                }
            } else {
                // Ngày vé phải trùng ngày hiện tại
                val startIndex = tickets.size
                val validTickets = tickets.filter { validateInvDate(it) }
                // The invalid count is the total minus the tickets dated today, e.g. 5 tickets
                // with 3 dated today give 2, shown as "2/5".
                val numberInvalidTickets = startIndex - validTickets.size

                if (numberInvalidTickets > 0) {
                    val message = if (tickets.size <= 1) {
                        activity.getString(
                            R.string.warning_inv_date_publish_ticket,
                            "$numberInvalidTickets/${tickets.size}"
                        )
                    } else {
                        activity.getString(
                            R.string.warning_inv_date_publish_tickets,
                            "$numberInvalidTickets/${tickets.size}"
                        )
                    }

                    MessageDialog.newInstance(
                        true,
                        message,
                        "Ngày vé khác ngày hiện tại",
                        activity.getString(R.string.issue_the_ticket),
                        activity.getString(R.string.update_and_publish_ticket),
                        {
                            // The update button rewrites the invoice date of every ticket in the
                            // batch, not only the ones off today, to the current time with a zone
                            // offset; the other button publishes the dates unchanged. Both
                            // re-enter with validateInvoiceDate off.
                            tickets.forEach {
                                it.InvDate = DateTimeUtils.convertDateToString(
                                    Date(),
                                    "yyyy-MM-dd'T'HH:mm:ssZZZZZ"
                                )
                            }
                            publishTicketDraft(
                                activity,
                                currentIssueMode,
                                tickets,
                                validateAmount,
                                false
                            )
                        },
                        {
                            publishTicketDraft(
                                activity,
                                currentIssueMode,
                                tickets,
                                validateAmount,
                                false
                            )
                        }).show(activity.supportFragmentManager, null)
                    return
                }
            }
        }

        // check amount
        if (validateAmount && MISACache.getPublishEInvoiceWarning()) {
            // The warning appears only while the cached publish-warning setting is on and
            // validateAmount is still true. Both checks scan the whole batch, and one bad ticket
            // is enough to warn for all of them.
            val isValidAmount = tickets.all { validateTicketAmount(it) }
            val isValidVATAmount = tickets.all { validateTicketVATAmount(it) }

            if (!isValidAmount || !isValidVATAmount) {
                val lstWarnings = mutableListOf<String>()
                if (!isValidAmount) lstWarnings.add(activity.getString(R.string.warning_amount_publish))
                if (!isValidVATAmount) lstWarnings.add(activity.getString(R.string.warning_vat_amount_publish))

                // When both checks fail, the two texts are separated by a <br/> tag inside one
                // message.
                val joinWarningMessages = lstWarnings.joinToString("<br/>")

                val message = if (tickets.size <= 1) {
                    activity.getString(
                        R.string.warning_amount_publish_ticket,
                        joinWarningMessages
                    )
                } else {
                    activity.getString(
                        R.string.warning_amount_publish_tickets,
                        joinWarningMessages
                    )
                }

                // Only the accept callback continues, re-entering with validateAmount off and the
                // date flag unchanged; declining leaves the drafts unpublished.
                MessageDialog.newInstance(
                    message,
                    activity.getString(R.string.notification),
                    activity.getString(R.string.no),
                    activity.getString(R.string.yes),
                    {
                        publishTicketDraft(
                            activity,
                            currentIssueMode,
                            tickets,
                            false,
                            validateInvoiceDate
                        )
                    },
                    false
                ).show(activity.supportFragmentManager, null)
                return
            }
        }

        // Tickets go out in ascending invoice-date order; sortedBy is stable and places tickets
        // whose date parses to null first. The callbacks below still receive the original,
        // unsorted list.
        val lstTicket = tickets.sortedBy { DateTimeUtils.tryParseDate(it.InvDate) }
        showLoading(activity)
        // The loading dialog stays up until one of the two completion callbacks runs.
        PublishTicketDraftUseCase().publishTicketDraft(
            lstTicket,
            null,
            object : PublishTicketDraftUseCase.PublishTicketDraftCompletion {
                override fun onError(
                    result: ResultEntityBase?,
                    error: PublishTicketDraftError?,
                    signConfig: SignConfig?
                ) {
                    // Error handling gets the original ticket list and the sign config, and the
                    // reload event is posted on every error so the list is refreshed.
                    HandlerPublishTicketDraftErrorUserCase().handlerError(
                        currentIssueMode,
                        tickets,
                        result,
                        error,
                        activity,
                        signConfig
                    )
                    EventBus.getDefault().post(ReloadPublishInvoiceEvent())
                    hideLoading()
                }

                override fun onSuccess(
                    ticketSuccess: List<TicketPublishSuccess>?,
                    successCount: Int?,
                    messageId: String?,
                    sessionSigningEnabled: Boolean?,
                    signConfig: SignConfig?
                ) {

                    hideLoading()
                    // The number of submitted tickets is passed so the toast can show the
                    // successes out of the batch size.
                    onSuccessPublish(
                        activity,
                        ticketSuccess,
                        currentIssueMode,
                        tickets,
                        successCount,
                        tickets.size,
                        messageId,
                        sessionSigningEnabled,
                        signConfig
                    )
                }
            }
        )
    }

    /**
     * Returns false after showing a dialog when any ticket fails the per-ticket tax reduction
     * rule, and true when none fails. The dialogs only inform the user or open the guide link, so
     * the user must start publishing again.
     */
    private fun validateTaxReduction(
        activity: FragmentActivity?,
        currentIssueMode: IssueModeTicketEnum,
        tickets: List<TicketChecked>,
        validateAmount: Boolean,
        validateInvoiceDate: Boolean,
    ): Boolean {
        val ticketsError = tickets.filter { !validateTaxReduction(it) }
        if (ticketsError.isNotEmpty() && activity != null) {
            val title = activity.getString(R.string.ticket_not_apply_tax_reduction_title)
            if (tickets.size > 1) {
                // For several tickets the message is generic; for one ticket it names that
                // ticket's invoice date, or an empty string when the date cannot be parsed.
                MessageDialog.newInstance(
                    true,
                    activity.getString(R.string.ticket_not_apply_tax_reductions),
                    title,
                    "Xem chi tiết",
                    "Xem hướng dẫn",
                    {
                        // In both variants the guide button opens appConfig.helperLink.
                        MISACommon.launchUri(activity, MEInvoiceApplication.appConfig.helperLink)
                    },
                    {}
                ).show(activity.supportFragmentManager, null)
            } else {
                val invDateString = ticketsError.firstOrNull()?.InvDate?.asDate()?.toDisplayString() ?: ""
                MessageDialog.newInstance(
                    true,
                    activity.getString(R.string.ticket_not_apply_tax_reduction, invDateString),
                    title,
                    null,
                    "Xem hướng dẫn",
                    {
                        MISACommon.launchUri(activity, MEInvoiceApplication.appConfig.helperLink)
                    }
                ).show(activity.supportFragmentManager, null)
            }


            return ticketsError.isEmpty()
        }
        return true
    }

    /**
     * Only an 8.0 VAT rate is checked. It fails when the app config returns a tax reduction entry
     * for the ticket's invoice date whose first value is null. Any other rate, a null config, or
     * no entry for that date passes; for example, a 10.0 rate always returns true.
     */
    private fun validateTaxReduction(ticket: TicketChecked): Boolean {
        if (ticket.VATRate == 8.0) {
            val taxReduction = MEInvoiceApplication.appConfig?.getTaxReductionByDate(
                ticket.InvDate?.asDate()
            )
            if (taxReduction != null) return taxReduction.first != null
        }
        return true
    }

    // Cảnh báo khi HĐ có ngày hóa đơn lùi lớn hơn 1 ngày
    private fun showWarningPublishGreatThanOneDate(
        activity: FragmentActivity?,
        currentIssueMode: IssueModeTicketEnum,
        tickets: List<TicketChecked>,
        validateAmount: Boolean,
        invalidInvDateTickets: List<TicketChecked>
    ) {
        if (activity == null) return

        // Any exception while building or showing the dialog is logged and nothing else happens,
        // so the publish ends without a message.
        try {
            val numberOfTickets = tickets.size
            val currentDate = DateTimeUtils.convertDateToString(
                DateTime.now().toDate(),
                "dd/MM/yyyy"
            )

            val yesterdayDate = DateTimeUtils.convertDateToString(
                DateTime.now().plusDays(-1).toDate(),
                "dd/MM/yyyy"
            )

            // convertDateTime may yield null, and then the single-ticket message shows an empty
            // date.
            val strStartDateBackDate: String? = DateTimeUtils.convertDateTime(
                invalidInvDateTickets.firstOrNull()?.InvDate,
                "dd/MM/yyyy"
            )
            // With one ticket, the message names that ticket's own date. With several, it names
            // yesterday's date and the ratio of offending tickets, e.g. 2 of 6 gives "2/6".
            val message = if (numberOfTickets == 1) {
                "Vé có ngày lập là ${strStartDateBackDate ?: ""}. Theo quy định, thời điểm ký số chậm nhất là ngày làm việc tiếp theo kể từ thời điểm lập vé.\n" +
                        "Bạn có muốn cập nhật ngày vé về ngày hiện tại ($currentDate) không?"
            } else {
                "Tồn tại vé có ngày lập nhỏ hơn ngày $yesterdayDate." +
                        " Theo quy định, thời điểm ký số chậm nhất là ngày làm việc tiếp theo kể từ thời điểm lập vé. Bạn có muốn cập nhật ngày của ${invalidInvDateTickets.size}/$numberOfTickets vé về ngày hiện tại ($currentDate) không?"
            }

            // Only the offending tickets get the current date before re-entry; the others keep
            // their dates. Both buttons re-enter with validateInvoiceDate off, so neither date
            // warning appears again.
            MessageDialog.newInstance(
                true,
                message,
                title = "Xuất vé",
                cancelTitle = "Xuất vé",
                doneTitle = "Cập nhật & Xuất vé",
                accept = {
                    invalidInvDateTickets.forEach {
                        it.InvDate = DateTimeUtils.convertDateToString(
                            DateTime.now().toDate(),
                            "yyyy-MM-dd'T'HH:mm:ssZZZZZ"
                        )
                        it.InvDate = it.InvDate
                    }
                    publishTicketDraft(
                        activity,
                        currentIssueMode,
                        tickets,
                        validateAmount,
                        false
                    )
                },
                cancelBlock = {
                    publishTicketDraft(activity, currentIssueMode, tickets, validateAmount, false)
                }).show(activity.supportFragmentManager, null)

        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    // Cảnh báo khi HĐ có ngày hóa đơn lùi 1 ngày
    private fun showWarningPublishEqualOneDate(
        activity: FragmentActivity,
        currentIssueMode: IssueModeTicketEnum,
        tickets: List<TicketChecked>,
        validateAmount: Boolean,
        invalidInvDateTickets: List<TicketChecked>
    ) {

        // Same flow as the previous warning, but for tickets exactly one day back; exceptions are
        // logged and end the publish without a message.
        try {
            val numberOfTickets = tickets.size
            val currentDate = DateTimeUtils.convertDateToString(
                DateTime.now().toDate(),
                "dd/MM/yyyy"
            )

            val message = if (numberOfTickets == 1) {
                "Bạn có muốn cập nhật ngày vé về ngày hiện tại ($currentDate) không?"
            } else {
                "Bạn có muốn cập nhật ngày của ${invalidInvDateTickets.size}/$numberOfTickets vé về ngày hiện tại ($currentDate) không?"
            }

            // Accepting moves only these tickets to the current date; cancelling publishes every
            // date as it is.
            MessageDialog.newInstance(
                true,
                message,
                title = "Ngày vé khác ngày hiện tại",
                cancelTitle = "Xuất vé",
                doneTitle = "Cập nhật & Xuất vé",
                accept = {
                    invalidInvDateTickets.forEach {
                        it.InvDate = DateTimeUtils.convertDateToString(
                            DateTime.now().toDate(),
                            "yyyy-MM-dd'T'HH:mm:ssZZZZZ"
                        )
                        it.InvDate = it.InvDate
                    }
                    publishTicketDraft(
                        activity,
                        currentIssueMode,
                        tickets,
                        validateAmount,
                        false
                    )
                },
                cancelBlock = {
                    publishTicketDraft(activity, currentIssueMode, tickets, validateAmount, false)
                }
            ).show(activity.supportFragmentManager, null)

        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * Passes when compareDateByDay reports the invoice date and now as the same day (result 0);
     * any other result counts as off-date.
     */
    private fun validateInvDate(ticket: TicketChecked): Boolean {
        return MISAUtils.compareDateByDay(ticket.invDate, Date()) == 0
    }

    /**
     * Exact comparison without rounding: VATAmount 8 plus AmountWithoutVAT 100 must equal an
     * Amount of 108.
     */
    private fun validateTicketAmount(ticket: TicketChecked): Boolean {
        return ticket.VATAmount + ticket.AmountWithoutVAT == ticket.Amount
    }

    /**
     * Both sides are rounded with roundCurrency before comparing; e.g. AmountWithoutVAT 100 at
     * rate 8 gives 100 * 8 / 100 = 8, so VATAmount must round to the same value as 8.
     */
    private fun validateTicketVATAmount(ticket: TicketChecked): Boolean {
        return ticket.VATAmount.roundCurrency() == (ticket.AmountWithoutVAT * ticket.VATRate / 100).roundCurrency()
    }

    /**
     * Opens the detail screen with the published tickets, after filling a few fields from the
     * submitted drafts.
     */
    private fun gotoDetailTicket(
        activity: FragmentActivity?,
        ticketSuccess: List<TicketPublishSuccess>?,
        currentIssueMode: IssueModeTicketEnum,
        tickets: List<TicketChecked>
    ) {
        // The publish results become TicketChecked objects through a Gson round trip: they are
        // serialized to JSON, then parsed as an ArrayList of TicketChecked, so only fields whose
        // JSON names match carry over.
        val type = object : TypeToken<ArrayList<TicketChecked>?>() {}.type
        val lstTicketSuccess =
            MISACommon.convertJsonToList<TicketChecked>(Gson().toJson(ticketSuccess), type)

        if (!lstTicketSuccess.isNullOrEmpty()) {
            // A result is matched to the submitted ticket with the same RefID. Results with no
            // match keep only the converted fields. A null or empty result list opens no detail
            // screen.
            lstTicketSuccess.forEachIndexed { index, ticketChecked ->
                val findResult =
                    tickets.find { it.RefID == ticketChecked.RefID }

                // These five fields are copied from the draft onto the result; all other fields
                // keep their parsed values.
                findResult?.let { item ->
                    ticketChecked.BinCode = item.BinCode
                    ticketChecked.AccountNo = item.AccountNo
                    ticketChecked.TotalAmount = item.TotalAmount
                    ticketChecked.PaymentStatus = item.PaymentStatus
                    ticketChecked.Amount = item.Amount
                }
            }

            // With a null activity the fields are still merged, but no screen opens.
            if (activity != null) {
                activity.startActivity(
                    DetailTicketActivity.makeIntentForPublish(
                        activity,
                        lstTicketSuccess,
                        currentIssueMode
                    )
                )
            }
        }
    }

    /**
     * Creates the dialog only once and marks it cancelable, so the user can dismiss it while the
     * request keeps running and its callbacks still fire.
     */
    private fun showLoading(activity: FragmentActivity) {
        if (progressDialog == null) {
            progressDialog = MeInvoiceCommon.showProgressDialog(activity)
            progressDialog?.setCancelable(true)
        }
        progressDialog?.show()
    }

    /**
     * Dismisses without clearing the field, so the next showLoading reuses the same dialog.
     */
    private fun hideLoading() {
        if (progressDialog != null) {
            progressDialog?.let {
                it.dismiss()
            }
        }
    }

    /**
     * Logs the analytics event first, then picks one of three paths from the sign config. With
     * e-signing and session signing, the publish is already complete. With e-signing otherwise, a
     * waiting fragment tracks the signature by messageId. Without e-signing, successCount decides
     * between a success toast and the generic error toast.
     */
    private fun onSuccessPublish(
        activity: FragmentActivity?,
        ticketSuccess: List<TicketPublishSuccess>?,
        currentIssueMode: IssueModeTicketEnum,
        tickets: List<TicketChecked>,
        successCount: Int?,
        numberTicketPublish: Int,
        messageId: String?,
        sessionSigningEnabled: Boolean?,
        signConfig: SignConfig?
    ) {
        FirebaseAnalyticsCommon.logKeyEventFirebase(
            activity,
            "Action_Publish_Ticket_Draft_List_Success"
        )
        activity?.let { activityUnwrapped ->
            if (signConfig != null && signConfig.isPublishESign) {
                if (sessionSigningEnabled == true) {
                    publishSuccess(
                        activityUnwrapped,
                        true,
                        ticketSuccess,
                        currentIssueMode,
                        tickets
                    )
                } else {
                    // Without a messageId there is nothing to wait on, so the flow ends silently;
                    // the caller has already hidden the loading dialog.
                    if (messageId == null) return@let
                    // The waiting fragment is added through MainTicketActivity.addFragment, so
                    // this path needs the host activity to be a MainTicketActivity; any other type
                    // makes the cast throw.
                    val dialog = WaitingESignFragment.newInstance(
                        null,
                        messageId,
                        "",
                        activityUnwrapped.getString(R.string.title_issue_ticket),
                        signConfig
                    ) { messageType ->
                        when (messageType) {
                            // Confirmation pops the back stack before the success toast and detail
                            // screen. Rejection and timeout pop it after posting the reload event.
                            // Any other notification finishes the whole activity.
                            ESignNotifyType.CONFIRMED -> {
                                activityUnwrapped.supportFragmentManager.popBackStack()
                                publishSuccess(
                                    activityUnwrapped,
                                    true,
                                    ticketSuccess,
                                    currentIssueMode,
                                    tickets
                                )
                            }

                            ESignNotifyType.REJECTED -> {
                                CustomToast.showToast(
                                    activityUnwrapped,
                                    activityUnwrapped.getString(R.string.publish_esign_rejected),
                                    ToastType.ERROR
                                )
                                EventBus.getDefault().post(ReloadPublishInvoiceEvent())
                                activityUnwrapped.supportFragmentManager.popBackStack()
                            }

                            ESignNotifyType.TIMEOUT -> {
                                CustomToast.showToast(
                                    activityUnwrapped,
                                    activityUnwrapped.getString(R.string.publish_esign_time_out),
                                    ToastType.ERROR
                                )
                                EventBus.getDefault().post(ReloadPublishInvoiceEvent())
                                activityUnwrapped.supportFragmentManager.popBackStack()
                            }

                            else -> {
                                activityUnwrapped.finish()
                            }
                        }
                    }
                    (activityUnwrapped as MainTicketActivity).addFragment(dialog)
                }
            } else {
                // A null successCount counts as zero. For 3 of 5 tickets, the toast reads the
                // success text, then "3/5", then the lower-cased ticket word; publishSuccess is
                // then told not to add its own toast.
                if ((successCount ?: 0) > 0) {
                    val message =
                        "${activityUnwrapped.getString(R.string.publish_receipt_success)} $successCount/$numberTicketPublish ${
                            activityUnwrapped.getString(
                                R.string.ticket
                            ).lowercase()
                        }"
                    CustomToast.showToast(activityUnwrapped, message, ToastType.SUCCESS)
                    publishSuccess(
                        activityUnwrapped,
                        false,
                        ticketSuccess,
                        currentIssueMode,
                        tickets
                    )
                } else {
                    CustomToast.showUnknownToast(activityUnwrapped)
                }
            }
        }
    }

    /**
     * Shows the generic success toast only when asked, opens the detail screen, and posts
     * ReloadPublishInvoiceEvent last, so the list reload comes after navigation starts.
     */
    private fun publishSuccess(
        activity: FragmentActivity?,
        isShowToast: Boolean,
        ticketSuccess: List<TicketPublishSuccess>?,
        currentIssueMode: IssueModeTicketEnum,
        tickets: List<TicketChecked>,
    ) {
        if (isShowToast) {
            CustomToast.showToast(
                activity,
                activity?.getString(R.string.issue_ticket_success),
                ToastType.SUCCESS
            )
        }
        gotoDetailTicket(activity, ticketSuccess, currentIssueMode, tickets)
        EventBus.getDefault().post(ReloadPublishInvoiceEvent())
    }

    /**
     * Shows an ImageWarningDialog without button callbacks; exceptions while showing it are
     * logged.
     */
    private fun showCloseDialog(
        activity: FragmentActivity?,
        title: String,
        message: String,
        isCenterImage: Boolean = true
    ) {
        activity?.let { unwrapActivity ->
            try {
                val fragmentManager = unwrapActivity.supportFragmentManager
                fragmentManager?.let {
                    ImageWarningDialog.newInstance(title, message, isCenterImage, null, null)
                        .show(it, null)
                }
            } catch (ex: Exception) {
                MISACommon.handleException(ex)
            }
        }
    }

    companion object {
        /**
         * Rebuilds a draft from its TicketData JSON into a new TicketChecked flagged
         * isTicketDraft; fields missing from that JSON are not copied over from the input. Null or
         * empty TicketData, a null parse result or a parse exception returns the input unchanged,
         * and the input itself is not flagged.
         */
        fun updateTicketDraft(ticketChecked: TicketChecked): TicketChecked {
            try {
                val str = ticketChecked.TicketData
                if (!str.isNullOrEmpty()) {
                    val ticket = Gson().fromJson(str, TicketChecked::class.java)
                    if (ticket != null) {
                        ticket.isTicketDraft = true
                        return ticket
                    }
                }
            } catch (ex: Exception) {
                MISACommon.handleException(ex)
            }
            return ticketChecked

        }
    }
}
