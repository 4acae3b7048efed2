/*
 * Builds petrol report parameters from the cached report filter, or from a default date range when
 * no filter is cached, always resetting paging to skip 0, take 50 and type 0. Neither function
 * reads the receiver's own values.
 */
@file:JvmName("ReportPetrolParamEntityKt")

package vn.com.cyretro.meticket.entity.petrols.report

import vn.com.cyretro.meticket.common.DateTimeUtils
import vn.com.cyretro.meticket.common.MISACache
import vn.com.cyretro.meticket.common.MISACommon
import vn.com.cyretro.meticket.enums.InvoiceFilterTimeType

fun ReportPetrolParamEntity.createDefault(): ReportPetrolParamEntity {
    // The first and second dates of this range become fromDate and toDate, formatted as
    // yyyy-MM-dd.
    val timeRange = InvoiceFilterTimeType.getTimeRange(null, MISACommon.getMonthOfYear() + 1)
    return ReportPetrolParamEntity(
        0,
        50,
        0,
        DateTimeUtils.convertDateToString(timeRange[0], "yyyy-MM-dd"),
        DateTimeUtils.convertDateToString(timeRange[1], "yyyy-MM-dd"),
        listOrganizationUnit = mutableListOf(),
        listItemCode = mutableListOf()
    )
}

fun ReportPetrolParamEntity.getFromCache(): ReportPetrolParamEntity {
    val param = MISACache.getParamReportPetrolFilter()
    return if(param != null) {
        // Cached entries are reduced to their non-null codes or user IDs; a missing item-series
        // list becomes empty, while missing serial or user lists stay null.
        ReportPetrolParamEntity(
            0,
            50,
            0,
            param?.startDate,
            param?.endDate,
            mutableListOf(),
            param?.listInvSeries?.mapNotNull { it?.inventoryItemCode }?.toMutableList() ?: mutableListOf(),
            param?.listSerial?.mapNotNull { it?.inventoryItemCode }?.toMutableList(),
            param?.listUserId?.mapNotNull { it?.userID }?.toMutableList(),
            param?.userName
        )
    } else {
        // Without a cached filter, the default date range is used instead.
        createDefault()
    }

}
