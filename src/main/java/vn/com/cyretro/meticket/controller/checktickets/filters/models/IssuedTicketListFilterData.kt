/*
 * Holds the filter choices for an issued-ticket list and turns them into plain values for a query.
 * Unset dates fall back to the current moment, and multi-select lists become semicolon-joined
 * strings. createDefault builds an instance with the Today time type and fills in its date
 * strings. updateDateByTimeType refreshes those strings only while timeType is Today.
 */
package vn.com.cyretro.meticket.controller.checktickets.filters.models

import java.util.Date
import vn.com.cyretro.meticket.common.CommonEnum
import vn.com.cyretro.meticket.common.MISAUtils
import vn.com.cyretro.meticket.entity.ItemTime
import vn.com.cyretro.meticket.entity.TicketRoute
import vn.com.cyretro.meticket.entity.UserFilter
import vn.com.cyretro.meticket.extensions.asDate
import vn.com.cyretro.meticket.extensions.toYearMonDayString

class IssuedTicketListFilterData(
    var timeType: Int = CommonEnum.TimeTypeEnum.Today.value,
    var startDate: String? = null,
    var endDate: String? = null,
    var isIssued: Boolean? = true,
    var vehicleNo: String? = "",
    var route: TicketRoute? = null,
    var selectedInvTemplates: List<String>? = null,
    var selectedUsers: List<UserFilter>? = null,
    var ticketStatus: List<Int>? = arrayListOf(),
    var paymentStatus: List<Int>? = arrayListOf(),
    var sendToTaxStatus: List<Int>? = arrayListOf(),
) {
    //----- Xử lý text hoặc getter hoặc clean hoặc update
    fun updateDateByTimeType() {
        // Other time types leave startDate and endDate as they were.
        if (CommonEnum.TimeTypeEnum.Today.value == timeType) {
            MISAUtils.getPairOfDateByTimeType(timeType).apply {
                startDate = first.toYearMonDayString()
                endDate = second.toYearMonDayString()
            }
        }
    }

    fun getItemTimeSelect() = ItemTime(timeType)

    /**
     * A null startDate, or one that asDate turns into null, falls back to the current moment;
     * getDateEnd does the same for endDate.
     */
    fun getDateStart() = startDate?.asDate() ?: Date()

    fun getDateEnd() = endDate?.asDate() ?: Date()

    fun getRouterName() = route?.RouteName ?: ""

    companion object {
        fun createDefault(): IssuedTicketListFilterData {
            return IssuedTicketListFilterData()
                .apply {
                    updateDateByTimeType()
                }
        }
    }

    fun getPaymentStatusString(): Int {
        // A list of exactly three gives -1. Otherwise only the first entry is used, so [2, 0]
        // gives 2, and an empty or null list gives -1.
        if (this.paymentStatus?.size == 3) {
            return -1
        }
        return this.paymentStatus?.getOrElse(0) { -1 } ?: -1
    }

    fun getTicketStatusString(): String {
        // An empty list, a null list or one with six entries all give "-1". Otherwise, for
        // example, [1, 4] becomes "1;4".
        if (ticketStatus.isNullOrEmpty() || ticketStatus?.size == 6) {
            return "-1"
        }
        return ticketStatus?.joinToString(";") {
            it.toString()
        } ?: ""
    }

    fun getSendToTaxStatusString(): String {
        val ids = sendToTaxStatus
        // The same rule applies here, with five entries as the cutoff.
        if (ids.isNullOrEmpty() || ids.size == 5) {
            return "-1"
        }
        return ids.joinToString(";") { it.toString() }
    }

    fun getInvTemplatesString() = selectedInvTemplates?.joinToString(";") ?: ""

    fun getUserInfosString(): String {
        // Users for whom getValidString returns null are dropped before joining.
        return selectedUsers?.mapNotNull {
            MISAUtils.getValidString(it.email, it.mobilePhone)
        }?.joinToString(";") ?: ""
    }
}
