package vn.com.cyretro.meticket.controller.more.inventoryitem

import vn.com.cyretro.meticket.base.IBasePresenter
import vn.com.cyretro.meticket.base.IBaseView
import vn.com.cyretro.meticket.entity.InventoryItemEntity

interface IInventoryItemListContact {
    interface IInventoryItemListView : IBaseView {
        /**
         * hàm tải dữ liệu
         *
         */
        fun loadDataSuccess(
            data: List<InventoryItemEntity>,
            isLoadMore: Boolean
        )

        /**
         * check hiển thị dữ liệu tải thêm
         *
         */
        fun showLoadMore(isShow: Boolean)

        /**
         * loading
         *
         */
        fun showLoading()
        /**
         * Pairs with showLoading to end the loading indicator.
         */
        fun hideLoading()
    }

    /**
     * fetchData loads the default list, searchData filters by keyword, and loadMoreData adds more
     * results.
     */
    interface IInventoryItemListPresenter : IBasePresenter {
        /**
         * tải dữ liệu mặc định
         *
         */
        fun fetchData()

        /**
         * tìm kiếm theo từ khóa
         *
         */
        fun searchData(keySearch: String)

        /**
         * tải thêm dữ liệu
         *
         */
        fun loadMoreData()
    }
}
