package vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.makeinvoicepertroleum.customfield

import vn.com.cyretro.meticket.base.BasePresenter
import vn.com.cyretro.meticket.customview.multitype.MultiTypeAdapter

/**
 * Owns the MultiTypeAdapter that the fragment fills and attaches to its RecyclerView, and formats
 * scanned plates, currently by returning the input unchanged, nulls included.
 */
class CustomFieldPetrolPresenter(view: ICustomFieldPetrolContact.ICustomFieldPetrolView?) :
    BasePresenter<ICustomFieldPetrolContact.ICustomFieldPetrolView>(view),
    ICustomFieldPetrolContact.ICustomFieldPetrolPresenter {

    val adapter = MultiTypeAdapter()

    override fun formatLicensePlate(licensePlate: String?): String? {
        return licensePlate
    }

}
