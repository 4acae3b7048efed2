/*
 * Pairs a required error code with an optional, untyped error payload.
 */
package vn.com.cyretro.meticket.controller.ticketsissued.usecases

data class DetailPublishTicketDraftError(
    val errorCode: String,
    val errorData: Any?
)
