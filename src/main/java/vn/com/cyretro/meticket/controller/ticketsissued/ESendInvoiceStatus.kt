/*
 * Maps integer tax-submission state codes to enum constants holding a label string resource and a
 * color resource, with getType resolving a code to its constant.
 */
package vn.com.cyretro.meticket.controller.ticketsissued

import vn.com.cyretro.meticket.R

/**
 * Constants are declared out of code order, so UNRECEIVED has ordinal 3 but code 1, and stored or
 * compared states must use value, not ordinal.
 */
enum class ESendInvoiceStatus(val value: Int, val string: Int, val color: Int) {

    NOT_SEND(0, R.string.not_send_cqt, R.color.orange),
    SEND_TO_TAX(2, R.string.invoice_valid, R.color.dark_green),
    RECEIVED(4, R.string.message_invalid, R.color.dark_green),
    UNRECEIVED(1, R.string.sent_cqt, R.color.dark_green),
    SEND_ERROR(3, R.string.invoice_invalid, R.color.red),
    /**
     * EMPTY has 0 in place of a string resource id, and getType returns it for any code outside 0
     * to 5, such as -1 or 6.
     */
    EMPTY(5, 0, R.color.orange);

    companion object {

        fun getType(type: Int): ESendInvoiceStatus {
            return when (type) {
                NOT_SEND.value -> NOT_SEND
                SEND_TO_TAX.value -> SEND_TO_TAX
                RECEIVED.value -> RECEIVED
                UNRECEIVED.value -> UNRECEIVED
                SEND_ERROR.value -> SEND_ERROR
                EMPTY.value -> EMPTY
                else -> EMPTY
            }
        }

    }
}
