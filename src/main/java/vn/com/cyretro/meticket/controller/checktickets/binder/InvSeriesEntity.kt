/*
 * Pairs a series string, which Gson reads from the JSON key InvSeries, with a nullable selection
 * flag.
 */
package vn.com.cyretro.meticket.controller.checktickets.binder

import com.google.gson.annotations.SerializedName

data class InvSeriesEntity(
    @SerializedName("InvSeries")
    var invSeries: String? = null,
    var IsSelect: Boolean? = null,
)
