/*
 * Gson model for a reply carrying the last invoice's template number, series, number and date plus
 * an error code; every field is nullable and defaults to null.
 */
package vn.com.cyretro.meticket.controller.issuetickets.usecases.handlererrors.models

import com.google.gson.annotations.SerializedName

data class PublishLastestInvoiceResponse(
    @SerializedName("InvTemplateNo")
    val invTemplateNo: String? = null,
    @SerializedName("InvSeries")
    val invSeries: String? = null,
    @SerializedName("LastInvNo")
    val lastInvNo: String? = null,
    @SerializedName("LastInvDate")
    val lastInvDate: String? = null,
    @SerializedName("ErrorCode")
    val errorCode: String? = null
)
