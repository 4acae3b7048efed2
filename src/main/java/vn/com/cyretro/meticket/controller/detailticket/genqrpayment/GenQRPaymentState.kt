/*
 * Holds the tickets chosen for one combined payment QR code and decides whether that QR can be
 * offered. The companion create step deep-copies the tickets, normalises their series and fills
 * missing account data from ticket templates. After that, isShowGenQRCode gates the QR action and
 * getMessageWarning builds the reasons it is refused. qrCodeData, qrCodeImage and isLoading are
 * only carried here; nothing in this class reads them.
 */
package vn.com.cyretro.meticket.controller.detailticket.genqrpayment

import android.content.Context
import android.graphics.Bitmap
import com.google.gson.Gson
import vn.com.cyretro.meticket.R
import vn.com.cyretro.meticket.application.MEInvoiceApplication
import vn.com.cyretro.meticket.entity.EPaymentStatusV2
import vn.com.cyretro.meticket.entity.EStatusPetrol
import vn.com.cyretro.meticket.entity.TicketChecked
import vn.com.cyretro.meticket.entity.TicketTemplate
import vn.com.cyretro.meticket.enums.ETicketStatusType
import vn.com.cyretro.meticket.enums.SendToTaxStatus

data class GenQRPaymentState(
    var tickets: List<TicketChecked> = mutableListOf(),
    var qrCodeData: String? = null,
    var qrCodeImage: Bitmap? = null,
    var isLoading: Boolean = false,
) {
    /**
     * True only when the list is non-empty, the first ticket's bankAccountInfo is non-null and
     * non-empty, and every ticket matches it exactly. A later ticket with null info therefore
     * makes it false.
     */
    private val isAllTicketHasSameBankAccount: Boolean
        get() {
            val bankAccountInfo = tickets.firstOrNull()?.bankAccountInfo
            return bankAccountInfo.isNullOrEmpty().not() && tickets.all { it.bankAccountInfo == bankAccountInfo }
        }

    val isShowGenQRCode: Boolean
        get() = isAllTicketHasSameBankAccount

    private val isHasDiffBankAccount: Boolean
        get() {
            // Null infos are dropped first, so [A, null, B] counts as two distinct accounts and
            // yields true, while [A, null] yields false.
            val bankAccountList = tickets.mapNotNull { it.bankAccountInfo }
            return bankAccountList.size > 1 && bankAccountList.distinct().size > 1
        }

    private val isHasEmptyBankAccount: Boolean
        get() {
            // Looks at AccountNo, not bankAccountInfo. The create step fills AccountNo from
            // templates only when it is missing, so this flags tickets that no template matched.
            return tickets.any { it.AccountNo.isNullOrEmpty() }
        }

    fun getMessageWarning(context: Context?): String? {
        // Without a context the localized status labels cannot be resolved, so no warning is
        // produced at all.
        if (context == null) return null
        val errorMessageList = arrayListOf<String>()

        // Check exist diff bank account
        if (isHasDiffBankAccount) {
            errorMessageList.add(
                "- Tồn tại mẫu vé kết nối với các ngân hàng điện tử khác nhau.",
            )
        }

        // Check empty bank
        if (isHasEmptyBankAccount) {
            errorMessageList.add(
                "- Tồn tại mẫu vé chưa có thiết lập QR.",
            )
        }

        // Check payment status message
        val uiPaymentStatusList = arrayListOf<String>()
        // Only the PAID value adds a label here; any other payment status adds no reason line.
        if (tickets.any { it.PaymentStatus == EPaymentStatusV2.PAID.value }) {
            uiPaymentStatusList.add("Đã thanh toán")
        }
        // Check payment status message end

        when {
            uiPaymentStatusList.isNotEmpty() -> {
                errorMessageList.add(
                    "- Vé có trạng thái thanh toán là %s.".format(
                        uiPaymentStatusList.joinToString(),
                    ),
                )
            }
        }
        // Check payment status message end

        // Check ticket status message
        val uiTicketStatusList = arrayListOf<String>()
        if (tickets.any { it.TicketStatus == ETicketStatusType.Remove.rawValue }) {
            uiTicketStatusList.add(context.getString(R.string.ticket_status_remove))
        }
        if (tickets.any { it.TicketStatus == ETicketStatusType.BeReplace.rawValue }) {
            uiTicketStatusList.add(context.getString(R.string.ticket_status_be_replaced))
        }
        // Check ticket status message end

        when {
            uiTicketStatusList.isNotEmpty() -> {
                errorMessageList.add(
                    "- Vé có trạng thái là %s.".format(
                        uiTicketStatusList.joinToString(),
                    ),
                )
            }
        }
        // Check ticket status message end

        // check ticket issue status
        val uiTicketIssueStatusList = arrayListOf<String>()
        // Issue statuses are checked only when IsInvoiceWithCode is set. The send-to-tax check
        // below runs only when it is not, so at most one of those two reason lines appears.
        if (MEInvoiceApplication.appConfig.IsInvoiceWithCode) {
            if (tickets.any { checkWaitingIssueStatus(it) }) {
                uiTicketIssueStatusList.add(context.getString(R.string.send_to_tax_pending))
            }
            if (tickets.any { checkRejectIssueStatus(it) }) {
                uiTicketIssueStatusList.add(context.getString(R.string.send_to_tax_reject))
            }
        }

        when {
            uiTicketIssueStatusList.isNotEmpty() -> {
                errorMessageList.add(
                    "- Vé có trạng thái phát hành là %s.".format(
                        uiTicketIssueStatusList.joinToString(),
                    ),
                )
            }
        }
        // check ticket issue status end

        // check ticket send to tax status
        val uiTicketSendToTaxStatusList = arrayListOf<String>()
        if (!MEInvoiceApplication.appConfig.IsInvoiceWithCode) {
            if (tickets.any { it.SendToTaxStatus == SendToTaxStatus.UN_RECEIVED.rawValue || it.SendToTaxStatus == SendToTaxStatus.SEND_ERROR.rawValue }) {
                uiTicketSendToTaxStatusList.add(context.getString(R.string.send_to_tax_invalid))
            }
        }

        when {
            uiTicketSendToTaxStatusList.isNotEmpty() -> {
                errorMessageList.add(
                    "- Vé có trạng thái gửi CQT là %s.".format(
                        uiTicketSendToTaxStatusList.joinToString(),
                    ),
                )
            }
        }

        when {
            // The header goes in at index 0 and the closing line is appended. The output reads
            // header, reason lines, then footer, joined as HTML line breaks. With no reasons the
            // method returns null.
            errorMessageList.isNotEmpty() -> {
                errorMessageList.add(
                    0, "Chương trình không hỗ trợ tạo mã QR thanh toán tổng hợp cho danh sách vé trên, " +
                            "do tồn tại vé:",
                )
                errorMessageList.add("Vui lòng kiểm tra lại danh sách vé đã chọn.")

                return errorMessageList.joinToString(separator = "<br></br>")
            }
        }

        return null
    }

    private fun checkRejectIssueStatus(it: TicketChecked): Boolean {
        // Rejected means PublishStatus is REJECTED, or SendToTaxStatus is UN_RECEIVED on a ticket
        // whose InitType is 0.
        return it.PublishStatus == EStatusPetrol.REJECTED.value || (it.SendToTaxStatus == SendToTaxStatus.UN_RECEIVED.rawValue && it.InitType == 0)
    }

    private fun checkWaitingIssueStatus(ticket: TicketChecked): Boolean {
        // Waiting means PublishStatus is PENDDING, or SendToTaxStatus is NOT_SEND on a ticket
        // whose InitType is 0.
        return ticket.PublishStatus == EStatusPetrol.PENDDING.value || (ticket.SendToTaxStatus == SendToTaxStatus.NOT_SEND.rawValue && ticket.InitType == 0)
    }

    companion object {
        /**
         * Shared by all instances. create uses it only when the application's list is null or
         * empty, so it must already be filled for that fallback to find anything.
         */
        var templates : ArrayList<TicketTemplate> = arrayListOf()
        fun create(tickets: List<TicketChecked>): GenQRPaymentState {
            val newStateData = GenQRPaymentState()
            // Fall back to the cached templates when the application has none loaded
            val templates = MEInvoiceApplication.getInstance().ticketTemplates.takeUnless { it.isNullOrEmpty() } ?: templates
            newStateData.tickets = tickets
                .map { Gson().fromJson(Gson().toJson(it), TicketChecked::class.java) }
            // With no templates from either source, the copies stay as they are: QRCode is not
            // cleared and no series or account is changed.
            if (templates.isNotEmpty()) {
                newStateData.tickets.forEach { ticket ->
                    ticket.QRCode = null
                    val invTemplateNo = ticket.invTemplateNo // ID mẫu
                    val invSeries = ticket.invSeries // Ký hiệu

                    // A one-character template number is prefixed to a six-character series, so
                    // "1" and "ABCDEF" become "1ABCDEF". That joined value is what gets matched
                    // against template invSeries below.
                    if (invTemplateNo != null && invSeries != null && invTemplateNo.length == 1 && invSeries.length == 6) {
                        ticket.invSeries = "${invTemplateNo}${invSeries}"
                    }

                    if (ticket.AccountNo.isNullOrEmpty()) {
                        // AccountNo and BinCode come from the first template with the same series.
                        // If none matches, the ticket keeps its empty account and later triggers
                        // the empty-bank warning.
                        templates.firstOrNull { it.invSeries == ticket.invSeries }?.let {
                            ticket.AccountNo = it.AccountNo
                            ticket.BinCode = it.BinCode
                        }
                    }
                }
            }
            return newStateData
        }
    }
}
