/*
 * Pairs integer status codes with string resource ids for display. The codes belong to several
 * separate sets: publish status, tax-send status, invoice kind and tax-authority send result.
 */
package vn.com.cyretro.meticket.entity

import vn.com.cyretro.meticket.R

enum class EStatusPetrol(val value: Int, val string: Int) {

    NOT_RELEASE(0, R.string.invoice_publish_status_not_publish),
    RELEASE(1, R.string.invoice_publish_status_publishing),
    PUBLISHED(3, R.string.invoice_publish_status_publish_done),
    RELEASE_ERROR(2, R.string.invoice_publish_status_publish_error),
    PENDDING(4, R.string.send_to_tax_pending),
    GRANTED(6, R.string.send_to_tax_granted),
    REJECTED(7, R.string.send_to_tax_reject),
    /**
     * Codes repeat across these sets; for example, 1 is used by RELEASE, NEW_INVOICE and
     * UNRECEIVED. A search of the entries by value alone returns the earliest declared match,
     * which for 1 is RELEASE.
     */
    NEW_INVOICE(1, R.string.new_invoice),
    REPLACEMENT_INVOICE(3, R.string.replacement_invoice_v2),
    ADJUSTMENT_INVOICE(4, R.string.adjustment_invoice_v2),
    REPLACED_INVOICE(7, R.string.replaced_invoice_v2),
    ADJUSTED_INVOICE(8, R.string.adjusted_invoice_v2),
    CANCELLED_INVOICE(2, R.string.cancelled_invoice_v2),
    NOT_SEND(0, R.string.not_send_cqt),
    UNRECEIVED(1, R.string.sent_cqt),
    RECEIVED(4, R.string.message_invalid),
    SEND_TO_TAX(2, R.string.invoice_valid),
    SEND_ERROR(3, R.string.invoice_invalid)
}
