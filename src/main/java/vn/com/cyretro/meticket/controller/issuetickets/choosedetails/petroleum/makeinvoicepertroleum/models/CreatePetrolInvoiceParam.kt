package vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.makeinvoicepertroleum.models

import vn.com.cyretro.meticket.entity.TicketTemplate

/**
 * Both flags start false, so a plain new invoice is the default.
 */
class CreatePetrolInvoiceParam(var template: TicketTemplate?) {
    var isCopy = false
    var isEdit: Boolean = false

    // Form state kept while the keyboard opens and closes: which field had focus, the typed
    // amount and quantity, the suggestion list size and the last scroll position.
    var isFocusAdd = false
    var isFocusCompany = false
    var isFocusEmail = false
    var isInputCurrency = false
    var isSelect = false
    var currency = 0
    var quantityTicket = 1
    var sizeSuggestMoney = 0
    var scrollY = 0
}
