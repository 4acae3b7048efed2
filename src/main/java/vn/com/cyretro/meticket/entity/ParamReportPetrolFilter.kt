/*
 * Carries report filters as plain data: start and end dates kept as strings, a time type
 * serialized as TimeType, chosen series, serials and users, and a user name.
 */
package vn.com.cyretro.meticket.entity

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class ParamReportPetrolFilter(
    @SerializedName("StartDate")
    var startDate: String? = null,
    @SerializedName("EndDate")
    var endDate: String? = null,
    @SerializedName("TimeType")
    var timeType: Int? = null,
    var listInvSeries: ArrayList<InventoryPublishEntity>? =null,
    var listSerial: ArrayList<InventoryPublishEntity>? =null,
    var listUserId: ArrayList<UserResponse>? = null,
    var userName: String? = null
)
