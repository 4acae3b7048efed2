/*
 * Loads the unit price change history for the state's item from MeInvoiceService, one page at a
 * time, and hands each page to the view. loadData blocks overlapping requests and requests past
 * the last page. getInventoryHistoryPrice turns the page number into an offset and handles the
 * reply, and getInventoryItemEntity unpacks the result into entities. pageIndex, isLoading,
 * isCanLoadMore and requestId are shared by these steps and the callbacks. fetchData and
 * searchData restart at page one, while loadMoreData continues from the current page.
 */
package vn.com.cyretro.meticket.controller.more.inventoryitem.history

import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import vn.com.cyretro.meticket.application.MEInvoiceApplication
import vn.com.cyretro.meticket.base.BasePresenter
import vn.com.cyretro.meticket.common.MISACommon
import vn.com.cyretro.meticket.entity.ResultEntityBase
import vn.com.cyretro.meticket.entity.inventory.UnitPriceChangesHistoryEntity
import vn.com.cyretro.meticket.entity.inventory.UnitPriceChangesHistoryParam
import vn.com.cyretro.meticket.service.MeInvoiceService

class InventoryHistoryPricePresenter(
    val state: InventoryHistoryPriceState,
    view: IInventoryHistoryPriceContact.IInventoryHistoryPriceView?
) :
    BasePresenter<IInventoryHistoryPriceContact.IInventoryHistoryPriceView>(view),
    IInventoryHistoryPriceContact.IInventoryHistoryPricePresenter {

    /**
     * Set before each request and cleared when its reply or error arrives, so scroll events during
     * a request do not start a second one.
     */
    private var isLoading = false
    private var pageIndex = 1
    private var pageSize = 20
    private var keySearch = ""
    /**
     * Cleared once a page comes back short or fails; only requests for later pages check it.
     */
    private var isCanLoadMore = true
    /**
     * Raised when a refresh replaces a later page still loading, so that page's reply is ignored.
     */
    private var requestId = 0

    private fun getInventoryHistoryPrice(isShowLoading: Boolean) {
        // Captures the current generation, so a reply that arrives after searchData has raised
        // requestId is ignored.
        val id = requestId
        val param = UnitPriceChangesHistoryParam(
            (pageIndex - 1) * pageSize, pageSize, state.item?.inventoryItemID ?: ""
        )
        MeInvoiceService.getUnitPriceChangesHistory(param, object : MeInvoiceService.OnResponse() {
            override fun onError(throwable: Throwable?) {
                if (id != requestId) return
                if (pageIndex == 1) {
                    if (isShowLoading) {
                        view.hideLoading()
                    }
                } else {
                    view.showLoadMore(false)
                }
                // The empty list still reaches the view, so a first-page failure stops the refresh
                // spinner and shows the empty view.
                view.loadDataSuccess(ArrayList(), if (pageIndex <= 1) false else true)
                isLoading = false
                isCanLoadMore = false
            }

            override fun <T> onResponse(response: T) {
                if (id != requestId) return
                try {
                    if (pageIndex == 1 && isShowLoading) {
                        view.hideLoading()
                    }
                    val resultOrderVoucherEntity = getInventoryItemEntity(response as ResultEntityBase)
                    if (pageIndex > 1) view.loadDataSuccess(resultOrderVoucherEntity, true)
                    else {
                        view.loadDataSuccess(resultOrderVoucherEntity, false)
                    }
                    // A full page of 20 means more rows may exist, while a shorter page ends
                    // load-more; the page number advances either way.
                    if (resultOrderVoucherEntity.size == pageSize) {
                        isCanLoadMore = true
                        pageIndex++
                        view.showLoadMore(false)
                    } else {
                        isCanLoadMore = false
                        pageIndex++
                        view.showLoadMore(false)
                    }
                } catch (e: Exception) {
                    MISACommon.handleException(e)
                }
                // Reset outside the try, so a parse or view exception does not block later loads.
                isLoading = false
            }

        })
    }

    private fun getInventoryItemEntity(result: ResultEntityBase): List<UnitPriceChangesHistoryEntity> {
        try {
            // Server and device time are recorded together on every reply, including unsuccessful
            // ones.
            MEInvoiceApplication.serverTime = result.serverTime
            MEInvoiceApplication.deviceTime = Date()
            // Only a successful result that has data is parsed; otherwise, or on a parse
            // exception, an empty list is returned.
            if (result.isSuccess) {
                result.data?.let {
                    val listType: Type = object : TypeToken<List<UnitPriceChangesHistoryEntity>>() {}.type
                    return  MISACommon.convertJsonToList<UnitPriceChangesHistoryEntity>(it, listType)
                }
            }
            return emptyList()
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
        return emptyList()
    }

    private fun loadData(isShowLoading: Boolean) {
        if (isLoading) return
        // The first page shows the full-screen loader when asked to. Later pages use the footer
        // instead and stop once isCanLoadMore is false.
        if (pageIndex == 1) {
            view.showLoadMore(false)
            if (isShowLoading) view.showLoading()
        } else {
            if (!isCanLoadMore) return
            view.showLoadMore(true)
        }
        isLoading = true
        getInventoryHistoryPrice(isShowLoading)
    }

    override fun fetchData() {
        pageIndex = 1
        loadData(true)
    }

    override fun searchData(keySearch: String) {
        this.keySearch = keySearch
        // A later page still loading is dropped, so the refresh loads page one.
        if (pageIndex > 1) {
            requestId += 1
            isLoading = false
        }
        pageIndex = 1
        // loadData runs from a coroutine on the main dispatcher instead of inline.
        CoroutineScope(Dispatchers.Main).launch {
            loadData(false)
        }
    }

    override fun loadMoreData() {
        loadData(false)
    }
}
