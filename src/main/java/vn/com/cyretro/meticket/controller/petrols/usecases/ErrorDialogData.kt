/*
 * Mutable holder for a dialog's message, title, action label and an untyped payload, all nullable.
 */
package vn.com.cyretro.meticket.controller.petrols.usecases

class ErrorDialogData(
    var message: String? = null,
    var title: String? = null,
    var actionTitle: String? = null,
    var data: Any? = null
) {
}
