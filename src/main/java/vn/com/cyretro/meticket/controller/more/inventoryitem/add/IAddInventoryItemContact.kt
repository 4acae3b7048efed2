package vn.com.cyretro.meticket.controller.more.inventoryitem.add

import vn.com.cyretro.meticket.base.IBasePresenter
import vn.com.cyretro.meticket.base.IBaseView

/**
 * The interface of add inventory item contact
 */
interface IAddInventoryItemContact {
    /**
     * The add-item screen implements this so the presenter can drive loading and saving.
     */
    interface IAddInventoryItemView : IBaseView {
        /**
         * Show loading
         */
        fun showLoading()

        /**
         * Hide loading
         */
        fun hideLoading()

        /**
         * Load data Success
         */
        fun updateView()

        /**
         * Save success
         */
        fun onSaveSuccess()

        /**
         * Save error
         */
        fun onSaveError(error : String)

    }

    interface IAddInventoryItemPresenter : IBasePresenter {
        /**
         * Load data
         */
        fun loadData()

        /**
         * Save data
         */
        fun onSave()

    }
}
