/*
 * Holds a publish result: a status code, the returned receipt, a success flag and the latest
 * invoice info.
 */
package vn.com.cyretro.meticket.entity.receipts

data class PublishHSMReceiptA5Response(
    val PublishStatus: Int?,
    val InvoiceData: ReceiptEntity?,
    val Success: Boolean,
    val LastestInvoice: LastestInvoiceEntity?
)
