/*
 * Opens the screen that waits for a receipt's e-sign result, passing the message ID and signing
 * config, with an empty string, null and false for the other arguments.
 */
package vn.com.cyretro.meticket.controller.issuetickets.choosedetails.receipt.usecases

import androidx.fragment.app.FragmentActivity
import vn.com.cyretro.meticket.controller.esign.WaitingPetrolInvoiceForESignActivity
import vn.com.cyretro.meticket.entity.SignConfig

class HandlerPublishReceiptA5UseCase {

    fun handlerWaitingEsign(
        messageID: String,
        eSignConfig: SignConfig?,
        activity: FragmentActivity?,
    ) {
        WaitingPetrolInvoiceForESignActivity.start(
            activity, "", messageID, eSignConfig, null, false
        )
    }

}
