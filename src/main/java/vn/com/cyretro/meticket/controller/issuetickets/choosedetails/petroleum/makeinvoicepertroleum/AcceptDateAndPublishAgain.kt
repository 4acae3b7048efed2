/*
 * Performs the same steps as AcceptDateAndPublish: it sets invDate to now, sets
 * isAcceptPublishDate in presenter state, then calls publishInvoice.
 */
package vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.makeinvoicepertroleum

import org.joda.time.DateTime

import vn.com.cyretro.meticket.common.DateTimeUtils
import vn.com.cyretro.meticket.entity.petrols.PetrolInvoiceEntity

class AcceptDateAndPublishAgain(
    private val entity: PetrolInvoiceEntity,
    private val fragment: MakeInvoicePetroleumFragment,
) : () -> Unit {
    override operator fun invoke() {
        entity.invDate = DateTimeUtils.convertDateToString(
            DateTime.now().toDate(),
            "yyyy-MM-dd'T'HH:mm:ssZZZZZ"
        )
        // The flag is raised only when both the presenter and its state are non-null.
        fragment.mPresenter?.state?.isAcceptPublishDate = true
        fragment.publishInvoice()
    }
}
