/*
 * Declares the view and presenter contract for a searchable list of unit price change history
 * entries. The presenter fetches, loads more and searches by key. The view shows or hides loading,
 * receives each result list with an isLoadMore flag, and toggles a load-more indicator.
 */
package vn.com.cyretro.meticket.controller.more.inventoryitem.history

import vn.com.cyretro.meticket.base.IBasePresenter
import vn.com.cyretro.meticket.base.IBaseView
import vn.com.cyretro.meticket.entity.inventory.UnitPriceChangesHistoryEntity

/**
 * Interface of inventory history price
 */
interface IInventoryHistoryPriceContact {
    interface IInventoryHistoryPriceView : IBaseView {
        fun showLoading()

        fun hideLoading()

        fun loadDataSuccess(data: List<UnitPriceChangesHistoryEntity>, isLoadMore: Boolean)

        fun showLoadMore(isShow: Boolean)
    }

    interface IInventoryHistoryPricePresenter : IBasePresenter {
        fun fetchData()

        fun loadMoreData()

        fun searchData(keySearch: String)
    }
}
