/*
 * Sends a petrol invoice taken from screen state to MeInvoiceService and reports the outcome
 * through SavePetrolInvoiceCompletion. When editing, the invoice is marked for edit before
 * sending. On a response it records server and device time on the application, parses the returned
 * data into an invoice and passes that to onSuccess. A failed or null parse, or a service error,
 * ends in onError(null).
 */
package vn.com.cyretro.meticket.controller.petrols.usecases

import com.google.gson.reflect.TypeToken
import java.util.Date
import vn.com.cyretro.meticket.application.MEInvoiceApplication
import vn.com.cyretro.meticket.common.MISACommon
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.makeinvoicepertroleum.models.CreatePetrolInvoiceState
import vn.com.cyretro.meticket.entity.ResultEntityBase
import vn.com.cyretro.meticket.entity.petrols.PetrolInvoiceEntity
import vn.com.cyretro.meticket.service.MeInvoiceService

class SavePetrolInvoiceUseCase {
    interface SavePetrolInvoiceCompletion {
        fun onSuccess(invoice: PetrolInvoiceEntity)
        fun onError(error: ResultEntityBase?)
    }

    // First invoice parsed from the result data; null when parsing fails
    private fun getPublishResult(result: ResultEntityBase): PetrolInvoiceEntity? {
        // The TypeToken keeps the generic list type so the JSON converts into PetrolInvoiceEntity
        // items.
        return try {
            val type = object : TypeToken<ArrayList<PetrolInvoiceEntity>>() {}.type
            val list: MutableList<PetrolInvoiceEntity> = MISACommon.convertJsonToList(result.data, type)
            if (list.isNotEmpty()) list.firstOrNull() else null
        } catch (ex: Exception) {
            null
        }
    }

    fun saveInvoice(state: CreatePetrolInvoiceState, completion: SavePetrolInvoiceCompletion) {
        // If the state has no invoice, a new empty entity is saved.
        val inv = state.petrolInvoice ?: PetrolInvoiceEntity()
        // An 8% VAT rate sets isTaxReduction43. Any other rate leaves the flag unchanged.
        if (inv.vatRate == 8.0) inv.isTaxReduction43 = true
        if (state.param.isEdit) {
            // When editing, the invoice gets entityState 2 and each detail gets 0 before sending.
            // This throws if the detail list is null.
            inv.entityState = 2
            for (detail in inv.invoiceDetails!!) detail.entityState = 0
        }
        MeInvoiceService.savePetrolInvoice(
            state.param.isEdit, inv,
            object : MeInvoiceService.OnResponse() {
                override fun <T> onResponse(response: T) {
                    try {
                        val result = response as ResultEntityBase
                        // Server time and local time are captured together when the response
                        // arrives.
                        MEInvoiceApplication.serverTime = result.serverTime
                        MEInvoiceApplication.deviceTime = Date()

                        // This is the server's returned copy, which shadows the invoice that was
                        // sent.
                        val inv = MISACommon.convertJsonToObject(
                            result.data,
                            PetrolInvoiceEntity::class.java
                        )
                        if (inv != null) completion.onSuccess(
                            inv
                        )
                        else completion.onError(
                            null
                        )
                    } catch (ex: Exception) {
                        // Any exception, including a response that is not a ResultEntityBase, is
                        // reported as onError(null).
                        MISACommon.handleException(ex)
                        completion.onError(null)
                    }
                }

                override fun onError(throwable: Throwable?) {
                    // The throwable is dropped, so the caller only receives null.
                    completion.onError(null)
                }
            }
        )
    }
}
