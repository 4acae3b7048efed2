/*
 * Declares both halves of a presenter–view contract for building a petrol invoice. The presenter
 * side takes field edits, suggestion lookups, inventory choices and the save and publish requests.
 * The view side exposes listener setup, loading and error displays, warning dialogs and result
 * callbacks. Only signatures are declared here, so call order and shared state live in the
 * implementing classes. Both nested interfaces extend the project's base presenter and view types.
 */
package vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.makeinvoicepertroleum

import android.text.Editable

import vn.com.cyretro.meticket.base.IBasePresenter
import vn.com.cyretro.meticket.base.IBaseView
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.dialog.WarningPublishMoneyDialogEntity
import vn.com.cyretro.meticket.entity.CurrencyEntity
import vn.com.cyretro.meticket.entity.InventoryItemEntity
import vn.com.cyretro.meticket.entity.ResultEntityBase
import vn.com.cyretro.meticket.entity.SignConfig
import vn.com.cyretro.meticket.entity.petrols.PetrolInvoiceEntity
import vn.com.cyretro.meticket.entity.petrols.customfield.CustomFieldEntity

interface IMakeInvoicePetroleumContact {
    /**
     * vien tao hoa don xang basePresenter
     */
    interface IChoosePetroleumPresenter : IBasePresenter {
        /**
         * Each textChange method receives the field's Editable rather than a String.
         */
        fun textChangeCompany(text: Editable)
        fun textChangeAddress(text: Editable)

        fun textChangeTaxCode(text: Editable)

        fun textChangeBuyerName(text: Editable)

        fun textChangeIdentification(text: Editable)

        fun textChangeEmail(text: Editable)
        /**
         * The currency is nullable, so implementations must handle having no suggestion selected.
         */
        fun selectSuggestPriceOrQuantity(currency: CurrencyEntity?)
        fun updateSelectedSuggestMoneyOrQuantity()
        fun getListSuggestBuyerName(): ArrayList<String>
        fun getListSuggestAccountObjectName(): ArrayList<String>
        fun getListSuggestAddress(): ArrayList<String>

        fun getCompanyTaxCode(text: String)

        fun onChangeTabInputType(isInputMoney: Boolean)

        /**
         * Takes the same isPublish flag as validateDataBeforeSave and several view warnings, so
         * one implementation can serve both the save flow and the publish flow.
         */
        fun validateWarning(isPersonal: Boolean, isPublish: Boolean): Boolean

        /**
         * luu thong tin hoa don
         */
        fun saveInvoice()

        /**
         * pphat hanh hoa don
         */
        fun publishInvoice(isPrintNow: Boolean)

        /**
         * kiem tra mang trong truong du lieu
         */
        fun validateDataBeforeSave(isPublish: Boolean): Boolean
        fun createDefaultData()

        fun loadData()

        fun mapListInventorySetting(listItem: ArrayList<InventoryItemEntity>?)

        fun selectInventory(inventory: InventoryItemEntity)

        /**
         * Both the inventory and the value are nullable.
         */
        fun updateInvoiceData(inventory: InventoryItemEntity?, value: Double?)

        fun getUnitInventory(): String

        /**
         * Accepts a null list of selected custom fields.
         */
        fun saveCustomField(listSelected: ArrayList<CustomFieldEntity>?)
    }

    /**
     * vien tao hoa don xang BaseView
     */
    interface IChoosePetroleumView : IBaseView {
        fun initListener()
        fun bindInfoTaxCode()
        /**
         * The isPublish flag is also passed to showErrorAfterTax, showAlertChangePrice and
         * showAlertWarningData, so each view message can tell whether it interrupts a publish or a
         * save.
         */
        fun showErrorMissingInfo(missingInfo: List<Int>, isPublish: Boolean)
        fun hideLoadingDialog()
        fun showLoadingDialog()
        fun showError(resId: Int, vararg args: Any?)
        fun updateView()
        fun showErrorTaxCode()
        fun showErrorReduceTaxCode()
        fun validateBuyerEmail(email: String): Boolean
        fun showErrorAfterTax(resId: Int, isPublish: Boolean)
        fun showIdentifyCardInvalid()
        fun showAlertChangePrice(
            isPublish: Boolean,
            inventoryItemEntity: InventoryItemEntity
        )

        fun showAlertWarningData(
            isPublish: Boolean,
            dataWarning: WarningPublishMoneyDialogEntity
        )

        fun showWaringInvoicePublishDate()
        fun showWarningPublishEqualOneDate()
        fun showWarningPublishGreatThanOneDate()
        fun showRelatedUnitCodeError()
        /**
         * The SignConfig is nullable, so the view must handle a successful publish that has no
         * signing configuration.
         */
        fun onSuccessPublishInvoice(
            entity: PetrolInvoiceEntity,
            eSignConfig: SignConfig?,
            isPrintNow: Boolean
        )

        fun onSuccessSaveInvoice(entity: PetrolInvoiceEntity)
        fun onSuccessListProductPetro()
        /**
         * Both error callbacks accept a null ResultEntityBase, so the view must handle failures
         * that carry no result object.
         */
        fun onPublishError(error: ResultEntityBase?)
        fun onSaveError(errorSave: ResultEntityBase?)
        fun showCustomField()
    }
}
