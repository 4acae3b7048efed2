/*
 * Carries an invoice template number, series, last invoice number and last invoice date as
 * nullable strings, which Gson fills from the PascalCase JSON keys named in the annotations.
 */
package vn.com.cyretro.meticket.entity.receipts

import com.google.gson.annotations.SerializedName

data class LastestInvoiceEntity(
    @SerializedName("InvTemplateNo")
    var invTemplateNo: String? = null,
    @SerializedName("InvSeries")
    var invSeries: String? = null,
    @SerializedName("LastInvNo")
    var lastInvNo: String? = null,
    @SerializedName("LastInvDate")
    var lastInvDate: String? = null
)
