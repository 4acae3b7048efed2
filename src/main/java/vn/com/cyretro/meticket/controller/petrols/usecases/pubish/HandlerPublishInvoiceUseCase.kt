/*
 * Routes the two outcomes of publishing petrol invoices: success opens the e-sign waiting screen
 * for a message ID, and failure goes to the petrol-invoice publish error handler.
 */
package vn.com.cyretro.meticket.controller.petrols.usecases.pubish

import androidx.fragment.app.FragmentActivity
import vn.com.cyretro.meticket.controller.esign.WaitingPetrolInvoiceForESignActivity
import vn.com.cyretro.meticket.controller.petrols.usecases.PetrolInvoiceHandlerPublishUserCase
import vn.com.cyretro.meticket.entity.ResultEntityBase
import vn.com.cyretro.meticket.entity.SignConfig

class HandlerPublishInvoiceUseCase {

    /**
     * Opens the screen that waits for the e-sign of the published invoices
     */
    fun handlerWaitingEsign(messageID: String, eSignConfig: SignConfig?, activity: FragmentActivity?) {
        WaitingPetrolInvoiceForESignActivity.start(activity, "", messageID, eSignConfig, null, false)
    }


    fun handlerError(result: ResultEntityBase?, activity: FragmentActivity?) {
        // Builds a new handler on each call and passes null as its first argument, so only the
        // result and the activity reach it.
        PetrolInvoiceHandlerPublishUserCase().handlerError(null, result, activity)
    }
}
