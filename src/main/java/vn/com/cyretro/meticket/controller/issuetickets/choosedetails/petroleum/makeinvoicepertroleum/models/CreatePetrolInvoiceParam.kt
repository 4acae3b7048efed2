package vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.makeinvoicepertroleum.models

import vn.com.cyretro.meticket.entity.TicketTemplate

/**
 * Both flags start false, so a plain new invoice is the default.
 */
class CreatePetrolInvoiceParam(var template: TicketTemplate?) {
    var isCopy = false
    var isEdit: Boolean = false
}
