/*
 * Maps integer invoice-kind codes to enum constants that carry a label string resource and a color
 * resource, and getType resolves a received code back to its constant.
 */
package vn.com.cyretro.meticket.controller.ticketsissued

import vn.com.cyretro.meticket.R

enum class EInvoiceStatus(val value:Int, val string:Int, val color:Int) {

    ALL(-1,R.string.all, R.color.color_invoiceNew),
    ORIGIN(1, R.string.root_invoice, R.color.color_invoiceNew),
    CANCEL(2, R.string.cancelled_invoice, R.color.color_invoiceCancel),
    REPLACE(3, R.string.replacement_invoice, R.color.color_invoiceReplace),
    ADJUST(4, R.string.adjustment_invoice, R.color.color_invoiceAdjust),
    /**
     * REPLACED and ADJUSTED reuse CANCEL's color resource, so all three render in the same color.
     */
    REPLACED(7, R.string.replaced_invoice, R.color.color_invoiceCancel),
    ADJUSTED(8, R.string.adjusted_invoice, R.color.color_invoiceCancel);

    companion object{
        /**
         * Codes 5 and 6, and any other unlisted value such as 0 or 9, resolve to ADJUSTED, the
         * same as code 8.
         */
        fun getType(type: Int):EInvoiceStatus{
            return when (type) {
                ALL.value -> ALL
                ORIGIN.value -> ORIGIN
                CANCEL.value -> CANCEL
                REPLACE.value -> REPLACE
                ADJUST.value -> ADJUST
                REPLACED.value -> REPLACED
                ADJUSTED.value -> ADJUSTED
                else -> ADJUSTED
            }
        }
    }
}
