/*
 * Holds a receipt's master record with its petrol invoice detail lines; both may be null.
 */
package vn.com.cyretro.meticket.entity.receipts

import vn.com.cyretro.meticket.entity.petrols.PetrolInvoiceDetail

data class ReceiptDetailA5Response(
    val master: ReceiptEntity?,
    val details: ArrayList<PetrolInvoiceDetail>?
)
