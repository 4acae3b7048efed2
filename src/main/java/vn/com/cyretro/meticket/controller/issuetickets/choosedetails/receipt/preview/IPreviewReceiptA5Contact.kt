/*
 * Declares the contract between the A5 receipt preview view and its presenter: the view asks for a
 * preview with getPreview and gets the rendered bytes back through onSuccessPreview, with calls to
 * show and hide a loading dialog.
 */
package vn.com.cyretro.meticket.controller.issuetickets.choosedetails.receipt.preview

import vn.com.cyretro.meticket.base.IBasePresenter
import vn.com.cyretro.meticket.base.IBaseView
import vn.com.cyretro.meticket.entity.TicketChecked

interface IPreviewReceiptA5Contact {
    interface IPreviewPetrolInvoiceView : IBaseView {
        fun onSuccessPreview(data: ByteArray)
        fun showLoadingDialog()
        fun hideLoadingDialog()
    }

    interface IPreviewPetrolInvoicePresenter : IBasePresenter {
        fun getPreview(ticket: TicketChecked?)
        fun getPreviewInList(ticket: TicketChecked?): String
    }
}
