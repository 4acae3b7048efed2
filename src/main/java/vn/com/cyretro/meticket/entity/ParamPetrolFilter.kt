/*
 * Carries petrol query filters: a date range that Gson serializes as StartDate and EndDate, three
 * status filters, chosen invoice series and payment statuses.
 */
package vn.com.cyretro.meticket.entity

import com.google.gson.annotations.SerializedName

import java.util.ArrayList
import java.util.Date

import vn.com.cyretro.meticket.controller.checktickets.binder.InvSeriesEntity

data class ParamPetrolFilter(
    @SerializedName("StartDate")
    var startDate: Date? = null,
    @SerializedName("EndDate")
    var endDate: Date? = null,
    var EStatusRelease: EStatusPetrol? = null,
    var EStatusInvoice: EStatusPetrol? = null,
    var EStatusCQT: EStatusPetrol? = null,
    var listInvSeries: ArrayList<InvSeriesEntity>? = null,
    var paymentStatus: List<Int>? = null
) {
    /**
     * Uses only the first entry, so [2, 5] gives 2; a null or empty list gives 0.
     */
    fun getIntPaymentStatus(): Int {
        return paymentStatus?.firstOrNull() ?: 0
    }
}
