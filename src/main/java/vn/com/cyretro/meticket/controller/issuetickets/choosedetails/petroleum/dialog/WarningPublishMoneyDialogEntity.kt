/*
 * Holds the optional amount, minimum amount and quantity that decide which warnings the dialog
 * shows.
 */
package vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.dialog

class WarningPublishMoneyDialogEntity {
    var amount: Double? = null
    var amountMin: Double? = null
    var quantity: Double? = null
    var unitName: String = ""
    var isGuest: Boolean = false
}
