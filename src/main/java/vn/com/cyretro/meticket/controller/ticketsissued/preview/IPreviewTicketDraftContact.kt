/*
 * Declares the contract for the draft ticket preview: the presenter's getPreview takes a ticket,
 * and the view receives the result through onSuccessPreview and exposes loading-dialog show and
 * hide calls.
 */
package vn.com.cyretro.meticket.controller.ticketsissued.preview

import vn.com.cyretro.meticket.base.IBasePresenter
import vn.com.cyretro.meticket.base.IBaseView
import vn.com.cyretro.meticket.entity.TicketChecked

interface IPreviewTicketDraftContact {

    interface IPreviewTicketDraftView : IBaseView {
        fun showLoadingDialog()
        fun hideLoadingDialog()
        fun onSuccessPreview(ticketChecked: TicketChecked?)
    }

    interface IPreviewTicketDraftPresenter : IBasePresenter {
        fun getPreview(ticketChecked: TicketChecked?)
    }


}
