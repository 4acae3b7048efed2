package vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.makeinvoicepertroleum.customfield

import vn.com.cyretro.meticket.base.IBasePresenter
import vn.com.cyretro.meticket.base.IBaseView

/**
 * Pairs the two contracts for the custom-field screen: the presenter adds only plate formatting,
 * and the view adds nothing beyond IBaseView.
 */
interface ICustomFieldPetrolContact {
    interface ICustomFieldPetrolPresenter : IBasePresenter {
        fun formatLicensePlate(licensePlate: String?): String?
    }

    interface ICustomFieldPetrolView : IBaseView

}
