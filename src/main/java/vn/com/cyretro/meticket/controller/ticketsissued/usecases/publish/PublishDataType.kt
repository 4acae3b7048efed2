/*
 * Kinds of document a publish run can handle, each with a string code.
 */
package vn.com.cyretro.meticket.controller.ticketsissued.usecases.publish

enum class PublishDataType(
    val code: String
) {
    Ticket("Ticket"),
    Receipt("Receipt"),
    Petrol("Petrol"),
    ReceiptA5("ReceiptA5")
}
