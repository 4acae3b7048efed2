/*
 * Pairs an optional error type and dialog data with errorCode, which has no default.
 */
package vn.com.cyretro.meticket.controller.petrols.usecases

class ErrorSavePetrolInvoiceEntity(
    var errorType: EErrorPublishInvoiceType? = null,
    var data: ErrorDialogData? = null,
    var errorCode: String?
) {

}
