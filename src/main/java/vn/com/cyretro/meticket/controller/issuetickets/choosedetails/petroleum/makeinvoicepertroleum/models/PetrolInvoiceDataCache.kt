/*
 * Holds five nullable petrol invoice choices with starting defaults; callers may overwrite or null
 * any of them.
 */
package vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.makeinvoicepertroleum.models

class PetrolInvoiceDataCache {
    var inventoryItemId: String? = null
    var paymentMethod: String? = "TM/CK"
    var petrolInputType: Int? = 0
    var accountObjectType: Int? = 1
    var isPrintNow: Boolean? = false
}
