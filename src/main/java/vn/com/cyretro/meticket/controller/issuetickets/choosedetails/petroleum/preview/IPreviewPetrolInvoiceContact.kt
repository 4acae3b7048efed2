/*
 * Pairs a view and a presenter for previewing a petrol invoice: the presenter fetches the preview
 * and hands it to the view, which shows a loading dialog meanwhile.
 */
package vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.preview

import vn.com.cyretro.meticket.base.IBasePresenter
import vn.com.cyretro.meticket.base.IBaseView
import vn.com.cyretro.meticket.entity.TicketChecked
import vn.com.cyretro.meticket.entity.petrols.PetrolInvoiceEntity

interface IPreviewPetrolInvoiceContact {
    interface IPreviewPetrolInvoiceView :IBaseView{
        fun showLoadingDialog()
        fun hideLoadingDialog()
        /**
         * Receives the preview content as raw bytes, which may be null.
         */
        fun onSuccessPreview(data: ByteArray?)
    }
    interface IPreviewPetrolInvoicePresenter: IBasePresenter{
        fun getPreview()
        fun getPreviewInList(ticketChecked :TicketChecked?):String
        fun createPetrolEntity(petrolInvoiceEntity :PetrolInvoiceEntity?)
    }
}
