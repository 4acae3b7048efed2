/*
 * Save body pairing a receipt master with its petrol detail lines, both null by default.
 */
package vn.com.cyretro.meticket.entity.receipts

import vn.com.cyretro.meticket.entity.petrols.PetrolInvoiceDetail

data class SaveReceiptA5Data(
    val Master: ReceiptEntity? = null,
    val Detail: List<PetrolInvoiceDetail>? = null
)
