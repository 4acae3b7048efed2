/*
 * Carries a failed publish's success count and its per-ticket errors.
 */
package vn.com.cyretro.meticket.controller.ticketsissued.usecases

data class PublishTicketDraftError(
    val successCount : Int?,
    val errors : List<DetailPublishTicketDraftError>?
)
