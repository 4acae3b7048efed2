/*
 * Gson maps each property to the PascalCase key in its SerializedName, so a Kotlin property can be
 * renamed freely, while editing a key string changes what is sent and read. Every property is
 * nullable and starts null, so keys absent from a reply stay null. createNew fills only what a
 * fresh draft needs and links its single detail line to the master through a shared refID.
 */
package vn.com.cyretro.meticket.entity.receipts

import com.google.gson.annotations.SerializedName
import vn.com.cyretro.meticket.common.DateTimeUtils
import vn.com.cyretro.meticket.entity.TicketTemplate
import vn.com.cyretro.meticket.entity.petrols.PetrolInvoiceDetail
import java.util.Date
import java.util.UUID

/**
 * Biên lai thu tiền (A5): phần chung (master) và các dòng chi tiết. JSON keys are PascalCase via
 * SerializedName.
 */
class ReceiptEntity {
    @SerializedName("RefID")
    var refID: String? = null
    @SerializedName("InvTemplateNo")
    var invTemplateNo: String? = null
    @SerializedName("InvSeries")
    var invSeries: String? = null
    @SerializedName("InvTemplateNoSeries")
    var invTemplateNoSeries: String? = null
    @SerializedName("InvNo")
    var invNo: String? = null
    @SerializedName("InvDate")
    var invDate: String? = null
    @SerializedName("InvDateComputer")
    var invDateComputer: String? = null
    @SerializedName("TimeInvDate")
    var timeInvDate: String? = null
    @SerializedName("UserID")
    var userID: String? = null
    @SerializedName("ReceiptCode")
    var receiptCode: String? = null
    @SerializedName("ReceiptName")
    var receiptName: String? = null
    /**
     * Amounts are boxed Doubles, so a missing amount stays null rather than becoming zero.
     */
    @SerializedName("TotalAmount")
    var totalAmount: Double? = null
    @SerializedName("TotalAmountOC")
    var totalAmountOC: Double? = null
    @SerializedName("PaymentMethod")
    var paymentMethod: String? = null
    @SerializedName("PaymentStatus")
    var paymentStatus: Int? = null
    @SerializedName("CustomData")
    var customData: String? = null
    @SerializedName("AccountObjectID")
    var accountObjectID: String? = null
    @SerializedName("AccountObjectName")
    var accountObjectName: String? = null
    @SerializedName("AccountObjectAddress")
    var accountObjectAddress: String? = null
    @SerializedName("AccountObjectTaxCode")
    var accountObjectTaxCode: String? = null
    @SerializedName("ContactName")
    var contactName: String? = null
    @SerializedName("RelatedUnitCode")
    var relatedUnitCode: String? = null
    @SerializedName("CitizenIDNumber")
    var citizenIDNumber: String? = null
    @SerializedName("BuyerIDNumber")
    var buyerIDNumber: String? = null
    @SerializedName("BuyerBudgetCode")
    var buyerBudgetCode: String? = null
    @SerializedName("PassportNumber")
    var passportNumber: String? = null
    @SerializedName("BuyerPassport")
    var buyerPassport: String? = null
    @SerializedName("ReceiverEmail")
    var receiverEmail: String? = null
    @SerializedName("ReceiverName")
    var receiverName: String? = null
    @SerializedName("ReceiverEmailOther")
    var receiverEmailOther: String? = null
    @SerializedName("ReceiverNameOther")
    var receiverNameOther: String? = null
    @SerializedName("ReceiverEmailBCC")
    var receiverEmailBCC: String? = null
    @SerializedName("ReceiverEmailCC")
    var receiverEmailCC: String? = null
    @SerializedName("ReceiverMobile")
    var receiverMobile: String? = null
    @SerializedName("EditVersion")
    var editVersion: Int? = null
    @SerializedName("EntityState")
    var entityState: Int? = null
    @SerializedName("EInvoiceStatus")
    var eInvoiceStatus: Int? = null
    @SerializedName("LastInvoice")
    var lastInvoice: LastestInvoiceEntity? = null
    /**
     * Detail lines reuse the PetrolInvoiceDetail line type; createNew puts exactly one here.
     */
    @SerializedName("EinvoiceDetails")
    var einvoiceDetails: ArrayList<PetrolInvoiceDetail>? = null

    companion object {
        /**
         * Biên lai mới theo mẫu: RefID ngẫu nhiên, ngày lập là hiện tại, entity state 1 và một dòng
         * chi tiết (dòng nội dung thu).
         */
        fun createNew(template: TicketTemplate?): ReceiptEntity {
            val receipt = ReceiptEntity()
            // A new random id on each call; the detail copies it below, so master and line share
            // one RefID.
            receipt.refID = UUID.randomUUID().toString()
            receipt.invTemplateNo = template?.invTemplateNo
            // The receipt template list keeps "series;template number" in InvSeries: the series is the first part
            receipt.invSeries = template?.invSeries?.split(";")?.first()
            // Missing parts become empty text: template number "T1" with series "AB" gives "T1 -
            // AB", and a null template leaves only the dash between spaces.
            receipt.invTemplateNoSeries = "${template?.invTemplateNo ?: ""} - ${receipt.invSeries ?: ""}"
            // The issue date is the current moment, formatted by DateTimeUtils for the server.
            receipt.invDate = DateTimeUtils.getServerDateString(Date())
            // The master and its detail both carry entity state 1, and the edit version starts at
            // 0.
            receipt.entityState = 1
            receipt.editVersion = 0
            val detail = PetrolInvoiceDetail()
            detail.refID = receipt.refID
            detail.entityState = 1
            // A mutable list, so further lines can be appended to the single starting line.
            receipt.einvoiceDetails = arrayListOf(detail)
            return receipt
        }
    }
}
