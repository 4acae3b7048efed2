/*
 * Maps integer payment-state codes to enum constants, each pairing its code with a string resource
 * and a color resource for display, and getType turns a received code back into a constant.
 */
package vn.com.cyretro.meticket.controller.ticketsissued

import vn.com.cyretro.meticket.R

enum class EInvoicePaymentStatus(val value:Int, val string:Int, val color:Int) {

    before(1, R.string.before, R.color.color_invoiceReplace),
    today(2, R.string.due, R.color.color_invoiceReplace),
    expire(3, R.string.expire, R.color.color_invoiceReplace),
    notExpire(4, R.string.notExpire, R.color.color_invoiceReplace),
    paid(3, R.string.paid, R.color.color_invoiceReplace);

    companion object{
        /**
         * Codes are checked in declaration order and the first match is returned, and any code not
         * listed falls back to paid.
         */
        fun getType(type: Int):EInvoicePaymentStatus{
            return when (type) {
                before.value -> before
                today.value -> today
                expire.value -> expire
                notExpire.value -> notExpire
                paid.value -> paid
                else -> paid
            }
        }
    }

}
