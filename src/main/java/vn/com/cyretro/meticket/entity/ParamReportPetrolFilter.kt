package vn.com.cyretro.meticket.entity

import java.util.ArrayList

/**
 * Dates are kept as strings here, unlike ParamPetrolFilter; every field defaults to null.
 */
data class ParamReportPetrolFilter(
    var StartDate: String? = null,
    var EndDate: String? = null,
    var TimeType: Int? = null,
    var listInvSeries: ArrayList<InventoryPublishEntity>? =null,
    var listSerial: ArrayList<InventoryPublishEntity>? =null,
    var listUserId: ArrayList<UserResponse>? = null,
    var userName: String? = null
)
