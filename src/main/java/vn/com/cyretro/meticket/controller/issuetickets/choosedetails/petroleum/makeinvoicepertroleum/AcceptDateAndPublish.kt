/*
 * Callback that stamps the invoice with the current time, marks the publish date accepted, then
 * publishes through the fragment.
 */
package vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.makeinvoicepertroleum

import org.joda.time.DateTime

import vn.com.cyretro.meticket.common.DateTimeUtils
import vn.com.cyretro.meticket.entity.petrols.PetrolInvoiceEntity

class AcceptDateAndPublish(
    private val entity: PetrolInvoiceEntity,
    private val fragment: MakeInvoicePetroleumFragment,
) : () -> Unit {
    override operator fun invoke() {
        entity.invDate = DateTimeUtils.convertDateToString(
            DateTime.now().toDate(),
            "yyyy-MM-dd'T'HH:mm:ssZZZZZ"
        )
        // With a null presenter or state the flag is skipped, but publishing still runs.
        fragment.mPresenter?.state?.isAcceptPublishDate = true
        fragment.publishInvoice()
    }
}
