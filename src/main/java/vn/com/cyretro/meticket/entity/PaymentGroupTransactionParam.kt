/*
 * Builds the request parameters for a payment group transaction from a checked ticket.
 */
package vn.com.cyretro.meticket.entity

data class PaymentGroupTransactionParam(
    val InvTemplateNo: String? = null,
    val InvSeries: String? = null,
    val InvNo: String? = null,
    val InvDate: String? = null,
    val IsInvoice51: Boolean? = false,
) {
    companion object {
        /**
         * Splits InvSeries after its first character, so "ABC" gives template "A" and series "BC";
         * an empty InvSeries makes substring throw. IsInvoice51 is true only when isTicket is
         * false.
         */
        fun createData(ticketChecked: TicketChecked, isTicket: Boolean): PaymentGroupTransactionParam {
            return PaymentGroupTransactionParam(
                ticketChecked.InvSeries.substring(0, 1),
                InvSeries = ticketChecked.InvSeries.substring(1),
                InvNo = ticketChecked.InvNo,
                InvDate = ticketChecked.InvDate,
                IsInvoice51 = !isTicket,
            )
        }
    }
}
