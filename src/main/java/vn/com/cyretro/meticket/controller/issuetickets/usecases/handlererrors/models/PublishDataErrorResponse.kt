/*
 * Gson model for one publishing error record, mapping PascalCase JSON keys through SerializedName.
 * Every field is nullable and defaults to null, so keys missing from the JSON stay null. The
 * LastestInvoice key nests one PublishLastestInvoiceResponse.
 */
package vn.com.cyretro.meticket.controller.issuetickets.usecases.handlererrors.models

import com.google.gson.annotations.SerializedName

data class PublishDataErrorResponse(
    @SerializedName("InvTemplateNo") val invTemplateNo: String? = null,
    @SerializedName("InvSeries") val invSeries: String? = null,
    @SerializedName("LastInvNo") val lastInvNo: String? = null,
    @SerializedName("LastInvDate") val lastInvDate: String? = null,
    @SerializedName("ErrorCode") val errorCode: String? = null,
    @SerializedName("InvTemplateNoSeries") val invTemplateNoSeries: String? = null,
    @SerializedName("LastestInvoice") val lastestInvoice: PublishLastestInvoiceResponse? = null,
    @SerializedName("ErrorData") val errorData: String? = null
)
