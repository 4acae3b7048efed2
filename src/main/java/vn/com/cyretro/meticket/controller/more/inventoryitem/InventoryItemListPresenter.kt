/*
 * Pages an inventory item list from the server into the view: fetchData and searchData reset to
 * the first page, loadMoreData asks for the next one, and all three go through loadData, which
 * refuses overlapping requests before getInventoryItemList calls the service. The reply hands the
 * parsed items to the view and advances pageIndex, while a short page or an error stops further
 * paging. The fields isLoading, pageIndex, isCanLoadMore and requestId are shared across these
 * paths, and requestId lets a reset discard the reply of an older request.
 */
package vn.com.cyretro.meticket.controller.more.inventoryitem

import com.google.gson.reflect.TypeToken
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import vn.com.cyretro.meticket.application.MEInvoiceApplication
import vn.com.cyretro.meticket.base.BasePresenter
import vn.com.cyretro.meticket.common.MISACommon
import vn.com.cyretro.meticket.entity.InventoryItemEntity
import vn.com.cyretro.meticket.entity.ResultEntityBase
import vn.com.cyretro.meticket.service.MeInvoiceService

class InventoryItemListPresenter(val state: InventoryItemListState, view: IInventoryItemListContact.IInventoryItemListView?) :
    BasePresenter<IInventoryItemListContact.IInventoryItemListView>(view), IInventoryItemListContact.IInventoryItemListPresenter {
    /**
     * Set when a request starts and cleared in its callback; while true, loadData returns at once.
     */
    private var isLoading: Boolean = false
    /**
     * One-based page to fetch next; the offset sent is (pageIndex - 1) * pageSize, so page 3 with
     * size 20 starts at item 40.
     */
    private var pageIndex = 1
    private var pageSize = 20
    private var keySearch = ""
    /**
     * Only checked for pages after the first; cleared by a short page or an error.
     */
    private var isCanLoadMore = true
    /**
     * Each request captures this value, so bumping it makes callbacks of older requests return
     * early.
     */
    private var requestId = 0

    /**
     * Lets a first-page load start while a later page is in flight; that page's response is
     * then ignored.
     */
    private fun dropPendingLoadMore() {
        if (pageIndex > 1) {
            requestId += 1
            isLoading = false
        }
    }

    /**
     * Records server and device time as a side effect, then parses the data; an unsuccessful
     * result, null data or a parsing exception all yield an empty list.
     */
    private fun getInventoryItemEntity(result: ResultEntityBase): List<InventoryItemEntity> {
        var data = listOf<InventoryItemEntity>()
        try {
            MEInvoiceApplication.serverTime = result.serverTime
            MEInvoiceApplication.deviceTime = Date()
            if (result.isSuccess && result.data != null) {
                val type = object : TypeToken<List<InventoryItemEntity>>() {}.type
                data = MISACommon.convertJsonToList<InventoryItemEntity>(
                    result.data,
                    type
                )
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
        return data
    }

    private fun loadData(isShowLoading: Boolean) {
        // Calls made while a request is in flight are dropped, including a search during a
        // first-page load.
        if (isLoading) return
        // The first page hides the load-more footer and shows the spinner only when asked to.
        if (pageIndex == 1) {
            view.showLoadMore(false)
            if (isShowLoading) {
                view.showLoading()
            }

        } else {
            // Later pages stop once a previous page came back short.
            if (!isCanLoadMore) {
                return
            }
            view.showLoadMore(true)
        }
        isLoading = true
        getInventoryItemList(isShowLoading)
    }

    override fun fetchData() {
        dropPendingLoadMore()
        pageIndex = 1
        loadData(true)
    }

    override fun searchData(keySearch: String) {
        this.keySearch = keySearch
        dropPendingLoadMore()
        this.pageIndex = 1
        // The load is launched on the main dispatcher, so the view calls run on the main thread.
        CoroutineScope(Dispatchers.Main).launch {
            loadData(false)
        }
    }

    private fun getInventoryItemList(isShowLoading: Boolean) {
        val id = requestId
        MeInvoiceService.getInventoryItem(
            (pageIndex - 1) * pageSize,
            pageSize,
            keySearch,
            "InventoryItemCode ASC",
            "-1",
            object : MeInvoiceService.OnResponse() {
                override fun <T> onResponse(response: T) {
                    // A reply from a request superseded by dropPendingLoadMore is ignored and
                    // leaves isLoading as the newer request set it.
                    if (id != requestId) return
                    try {
                        if (pageIndex == 1 && isShowLoading) {
                            view.hideLoading()
                        }
                        val result = response as ResultEntityBase
                        val products = getInventoryItemEntity(result)
                        // The second argument tells the view whether this was a page after the
                        // first.
                        view.loadDataSuccess(products, pageIndex > 1)
                        // A full page, 20 of 20, means more may exist; a short one, say 7, ends
                        // paging. Either way pageIndex moves on.
                        if (products.size == pageSize) {
                            pageIndex += 1
                            isCanLoadMore = true
                            view.showLoadMore(false)
                        } else {
                            pageIndex += 1
                            isCanLoadMore = false
                            view.showLoadMore(false)
                        }
                    } catch (e: Exception) {
                        MISACommon.handleException(e)
                    }
                    // Cleared after both branches, even when parsing threw.
                    isLoading = false
                }

                override fun onError(throwable: Throwable?) {
                    if (id != requestId) return
                    if (pageIndex == 1) {
                        if (isShowLoading) {
                            view.hideLoading()
                        }
                    } else {
                        view.showLoadMore(false)
                    }
                    // An error gives the view an empty list and disables paging until the next
                    // reset.
                    view.loadDataSuccess(ArrayList(), pageIndex > 1)
                    isLoading = false
                    isCanLoadMore = false
                }
            }
        )
    }

    override fun loadMoreData() {
        loadData(false)
    }
}
