/*
 * Carries a publish response's success count and per-receipt errors, which
 * HandlerPublishReceiptA5ErrorUserCase reads.
 */
package vn.com.cyretro.meticket.controller.issuetickets.choosedetails.receipt.usecases

data class PublishReceiptError(
    val successCount: Int?,
    val errors: List<DetailPublishReceiptError>?
)
