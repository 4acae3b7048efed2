/*
 * Drives an inventory item editor from an AddInventoryItemState: loadData fetches a fresh item
 * code only for a new item and then refreshes the view, and onSave sends the state's item to the
 * add or the update call depending on isEdit. Each request shows loading first and hides it when
 * its callback arrives. Success needs both isSuccess and non-null data; otherwise the server's
 * error is shown, and a transport failure reports an empty error message.
 */
package vn.com.cyretro.meticket.controller.more.inventoryitem.add

import vn.com.cyretro.meticket.base.BasePresenter
import vn.com.cyretro.meticket.common.MISACommon
import vn.com.cyretro.meticket.entity.AddObjectEntity
import vn.com.cyretro.meticket.entity.InventoryItemEntity
import vn.com.cyretro.meticket.entity.ResultEntityBase
import vn.com.cyretro.meticket.service.MeInvoiceService

class AddInventoryItemPresenter(val state: AddInventoryItemState, view: IAddInventoryItemContact.IAddInventoryItemView?) :
    BasePresenter<IAddInventoryItemContact.IAddInventoryItemView>(view), IAddInventoryItemContact.IAddInventoryItemPresenter {

    private fun addInventory(item: InventoryItemEntity) {
        view.showLoading()
        val param = AddObjectEntity.create(item)
        MeInvoiceService.addInventory(param, object : MeInvoiceService.OnResponse() {
            override fun <T> onResponse(response: T) {
                view.hideLoading()
                try {
                    val result = response as ResultEntityBase
                    if (result.isSuccess && result.data != null) {
                        view.onSaveSuccess()
                    } else {
                        view.onSaveError(result.error)
                    }

                } catch (e: Exception) {
                    MISACommon.handleException(e)
                }

            }

            override fun onError(throwable: Throwable?) {
                view.hideLoading()
                view.onSaveError("")
            }
        })
    }

    private fun updateInventory(item: InventoryItemEntity) {
        view.showLoading()
        // editVersion goes back to 0 once it reaches 127, so 127 or 130 becomes 0 while 126 is
        // sent unchanged.
        if (item.editVersion >= 127) {
            item.editVersion = 0
        }
        val param = AddObjectEntity.create(item)
        MeInvoiceService.updateInventory(param, object : MeInvoiceService.OnResponse() {
            override fun <T> onResponse(response: T) {
                view.hideLoading()
                try {
                    val result = response as ResultEntityBase
                    if (result.isSuccess && result.data != null) {
                        view.onSaveSuccess()
                    } else {
                        view.onSaveError(result.error)
                    }

                } catch (e: Exception) {
                    MISACommon.handleException(e)
                }

            }

            override fun onError(throwable: Throwable?) {
                view.hideLoading()
                view.onSaveError("")
            }
        })
    }

    override fun loadData() {
        if (!state.isEdit) {
            view.showLoading()
            MeInvoiceService.getInventoryCode(object : MeInvoiceService.OnResponse() {
                override fun <T> onResponse(response: T) {
                    view.hideLoading()
                    try {
                        val result = response as ResultEntityBase
                        if (result.isSuccess && result.data != null) {
                            // The code is written into the shared state item, when there is one,
                            // before updateView is called.
                            state.item?.inventoryItemCode = result.data.toString()
                            view.updateView()
                        }

                    } catch (e: Exception) {
                        MISACommon.handleException(e)
                    }
                }

                override fun onError(throwable: Throwable?) {
                    // On failure the item's code is left as it was.
                    view.hideLoading()
                }
            })
        }

    }

    override fun onSave() {
        // With no item in the state nothing is sent and no loading is shown.
        val item = state.item ?: return
        if (state.isEdit) {
            updateInventory(item)
        } else {
            addInventory(item)
        }
    }
}
