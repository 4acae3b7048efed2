/*
 * Deferred action: invoking it publishes through the fragment when isPublish is true and saves
 * otherwise.
 */
package vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.makeinvoicepertroleum

class PublishOrSaveAction(
    private val isPublish: Boolean,
    private val fragment: MakeInvoicePetroleumFragment,
) : () -> Unit {
    override operator fun invoke() {
        if (isPublish) {
            fragment.publishInvoice()
        } else {
            fragment.saveInvoice()
        }
    }
}
