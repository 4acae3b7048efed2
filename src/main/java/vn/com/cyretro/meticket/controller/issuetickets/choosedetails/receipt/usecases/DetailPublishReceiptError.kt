/*
 * Pairs a string error code with optional data of any type.
 */
package vn.com.cyretro.meticket.controller.issuetickets.choosedetails.receipt.usecases

data class DetailPublishReceiptError(
    val errorCode: String,
    val errorData: Any?
)
