/*
 * Builds a request payload from a receipt by turning the receipt and its einvoice details into two
 * separate JSON strings, with EntityState set to 2 when editing and 1 otherwise.
 */
package vn.com.cyretro.meticket.entity.receipts

import com.google.gson.Gson
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.receipt.ReceiptA5State

data class MeInvoiceParam(val data: String?, val detail: String?, val EntityState: Int) {
    companion object {
        fun createDefault(state: ReceiptA5State, receipt: ReceiptEntity): MeInvoiceParam {

            // Details are serialized separately, so they are detached from the receipt first
            val item = receipt.einvoiceDetails
            // This changes the caller's receipt, so its details stay null after this call returns.
            receipt.einvoiceDetails = null
            return MeInvoiceParam(
                Gson().toJson(receipt),
                Gson().toJson(item),
                if (state.param.isEdit) 2 else 1
            )
        }
    }
}
