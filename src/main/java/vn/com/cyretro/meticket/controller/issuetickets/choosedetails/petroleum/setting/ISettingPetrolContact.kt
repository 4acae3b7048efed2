/*
 * Declares the view and presenter contracts for a screen that searches inventory items and moves
 * them between a list and a preview selection. saveSetting returns the chosen items.
 */
package vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.setting

import java.util.ArrayList

import vn.com.cyretro.meticket.base.IBasePresenter
import vn.com.cyretro.meticket.base.IBaseView
import vn.com.cyretro.meticket.entity.InventoryItemEntity

interface ISettingPetrolContact {
    interface ISettingPetrolView : IBaseView {
        fun showErrorValidate(error: Int)

        fun enableButtonApply()

        fun showNoData()
    }

    interface ISettingPetrolPresenter : IBasePresenter {
        fun searchInventory(textSearch: String)

        fun saveSetting(): java.util.ArrayList<InventoryItemEntity>

        /**
         * Both validators take no argument, so they check the presenter's current state rather
         * than a given item.
         */
        fun validateAdd(): Boolean
        fun validateRemove(): Boolean

        fun removeInventory(item: InventoryItemEntity?)

        fun addInventory(item: InventoryItemEntity?)

        fun removePreviewItem(item: InventoryItemEntity?)

        fun addPreviewItem(item: InventoryItemEntity?)
        fun createData(listInventory: ArrayList<InventoryItemEntity>?)
    }
}
