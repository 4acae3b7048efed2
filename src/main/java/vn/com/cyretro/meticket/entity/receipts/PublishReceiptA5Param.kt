/*
 * Builds the request object for publishing A5 receipts by serializing receipt data to JSON with
 * Gson and attaching signing settings and reference IDs. The companion's two factories cover a
 * batch of sent tickets and a single receipt saved and published from the A5 screen state.
 * updateSaveReceiptDataToList can then turn a single saved-receipt JSON object into a one-element
 * array.
 */
package vn.com.cyretro.meticket.entity.receipts

import com.google.gson.Gson
import vn.com.cyretro.meticket.common.DateTimeUtils
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.receipt.ReceiptA5State
import vn.com.cyretro.meticket.entity.PublishSignatureParam
import vn.com.cyretro.meticket.entity.SendTicketEntity
import vn.com.cyretro.meticket.entity.SignConfig
import java.util.Date
import java.util.UUID

/**
 * The factories build this class with positional arguments, so reordering these fields changes
 * what each value means.
 */
data class PublishReceiptA5Param(
        val Data: String?,
        var SaveReceiptData: String?,
        val SignConfig: PublishSignatureParam,
        var SignatureProvider: Int? = null,
        var refIDs: List<String>? = null,
        val ListRefId: List<String>? = null,
        val InvDateComputer: String? = null,
        val VerifyCode: String? = null,
        val CertificateSN: String? = null,
        var CredentialId: String? = null,
) {
    companion object {
        fun createPublishListData(invoices: List<SendTicketEntity>, dateComputer: String?, isSendEmail: Boolean, signConfig: SignConfig?): PublishReceiptA5Param {
            val dataList = invoices.map {
                val receipt = it.invoiceEntity
                PublishSaveReceiptData.createSaveReceiptData(receipt, isSendEmail, dateComputer)
            }
            val gson = Gson()
            val data = gson.toJson(dataList)
            // With no sign config the provider falls back to 0.
            val signParam = PublishSignatureParam(signConfig?.provider ?: 0)
            val listReferenceId = invoices.map {
                // A missing entity or RefID becomes an empty string, so the list still has one
                // entry per invoice, in the same order as dataList.
                it.invoiceEntity?.RefID ?: ""
            }
            // The verify code is characters 9 to 22 of a random UUID, which is 14 characters
            // shaped like XXXX-XXXX-XXXX after uppercasing.
            return PublishReceiptA5Param(data, null, signParam,
                    null, null, listReferenceId, dateComputer,
                    UUID.randomUUID().toString().substring(9, 23).uppercase(), signConfig?.certificateSN)
        }

        fun createSaveAndPublishData(state: ReceiptA5State, receipt: ReceiptEntity, signConfig: SignConfig): PublishReceiptA5Param {
            // When editing, the receipt and all its details are marked with entity state 2
            if (state.param.isEdit) {
                receipt.entityState = 2
                receipt.einvoiceDetails?.forEach { detail ->
                    detail.entityState = 2
                }
            }
            val invoiceData = SaveReceiptA5Data(receipt, receipt.einvoiceDetails)
            // The detail list on Master is cleared before invoiceData is serialized below.
            invoiceData.Master?.einvoiceDetails = null

            // The timestamp is set before createSaveReceiptData runs, so the publish data and
            // InvDateComputer get the same value, with an offset such as +07:00.
            receipt.invDateComputer = DateTimeUtils.convertDateToString(Date(), "yyyy-MM-dd'T'HH:mm:ssZZZZZ")
            val invoiceList = ArrayList<PublishSaveReceiptData>()
            invoiceList.add(PublishSaveReceiptData.createSaveReceiptData(receipt, state.param.isEdit))
            val data = Gson().toJson(invoiceList)
            val saveReceiptData = Gson().toJson(invoiceData)
            val signData = PublishSignatureParam(signConfig.provider)
            return PublishReceiptA5Param(
                    data, saveReceiptData, signData,
                    null, null, arrayListOf(receipt.refID
                    ?: ""), receipt.invDateComputer, UUID.randomUUID().toString().substring(9, 23).uppercase(),
                    signConfig.certificateSN
            )
        }
    }


    public fun updateSaveReceiptDataToList(){
        val saveData = this.SaveReceiptData ?: ""
        // For example, "{...}" becomes "[{...}]", text already starting with "[" is left as it is,
        // and null becomes "".
        this.SaveReceiptData = if(saveData.startsWith("{")) {
            "[".plus(saveData).plus("]")
        }else{
            saveData
        }
    }

}
