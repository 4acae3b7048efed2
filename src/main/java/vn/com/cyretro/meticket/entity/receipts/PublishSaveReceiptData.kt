/*
 * Builds the payload for saving or publishing a receipt. Its two companion factories fill a
 * PublishSaveReceiptData from either a stored ReceiptEntity or a TicketChecked. Both fall back to
 * the invoice date when no computer date is available.
 */
package vn.com.cyretro.meticket.entity.receipts

import vn.com.cyretro.meticket.common.MISAUtils
import vn.com.cyretro.meticket.entity.TicketChecked

data class PublishSaveReceiptData(
    var RefID: String? = null,
    var InvDate: String? = null,
    var UserID: String? = null,
    var IsSendEmail: Boolean? = null,
    var ContactName: String? = null,
    var ReceiverEmailOther: String? = null,
    var ReceiverNameOther: String? = null,
    var ReceiverEmailBCC: String? = null,
    var ReceiverEmailCC: String? = null,
    var ReceiverMobile: String? = null,
    var EditVersion: Int? = null,
    var InvDateComputer: String? = null,
    var TimeInvDate: String? = null
) {
    companion object {

        /**
         * Copies the stored receipt's receiver and date fields, and IsSendEmail is always false in
         * this overload.
         */
        fun createSaveReceiptData(receipt: ReceiptEntity, isEdit: Boolean) : PublishSaveReceiptData {
            var result: PublishSaveReceiptData = PublishSaveReceiptData()
            result.RefID = receipt.refID
            result.InvDate = receipt.invDate
            result.UserID = receipt.userID
            result.IsSendEmail = false
            result.ContactName = receipt.contactName
            result.ReceiverEmailOther = receipt.receiverEmailOther
            result.ReceiverNameOther = receipt.receiverNameOther
            result.ReceiverEmailBCC = receipt.receiverEmailBCC
            result.ReceiverEmailCC = receipt.receiverEmailCC
            result.ReceiverMobile = receipt.receiverMobile
            result.InvDateComputer = receipt.invDateComputer ?: receipt.invDate
            result.TimeInvDate = receipt.timeInvDate
            var editVersion = receipt.editVersion
            // On edit, the version goes up by one and a missing version counts as 0, so null
            // becomes 1 and 3 becomes 4. Otherwise the stored value, possibly null, passes through
            // unchanged.
            if (isEdit) editVersion = (editVersion ?: 0) + 1
            result.EditVersion = editVersion
            return result
        }

        /**
         * Unlike the receipt overload, this one leaves UserID, the CC and BCC addresses and
         * TimeInvDate null, and it copies the edit version without incrementing it.
         */
        fun createSaveReceiptData(inv: TicketChecked, isSendEmail: Boolean, dateComputer: String?): PublishSaveReceiptData {
            var result: PublishSaveReceiptData = PublishSaveReceiptData()
            result.RefID = inv.refID
            result.InvDate = inv.InvDate
            result.IsSendEmail = isSendEmail
            result.ContactName = inv.contactName
            // Takes the result of MISAUtils.getValidString over the email list and the single
            // receiver email.
            result.ReceiverEmailOther = MISAUtils.getValidString(inv.listReceiverEmail, inv.receiverEmail)
            result.ReceiverNameOther = inv.receiverName
            result.InvDateComputer = dateComputer ?: inv.InvDate
            result.ReceiverMobile = inv.receiverMobile
            result.EditVersion = inv.editVersion
            return result
        }
    }
}
