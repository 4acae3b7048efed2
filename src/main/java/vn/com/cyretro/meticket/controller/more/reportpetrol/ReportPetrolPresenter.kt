/*
 * Builds the aggregated petrol sales report that the view lists, one row per inventory item code
 * with per-unit-price children, plus a grand total. getReportPetrol or refreshReportPetrol resets
 * paging and starts a chain of paged report requests; each page is merged into allReports, and the
 * chain stops at the first page shorter than param.take. The finished list is sorted by code,
 * padded with zero rows for requested codes that had no sales, indexed, handed to adapter and
 * announced to the view. The padding reads allInventories, so getInventoryPublish should complete
 * before the last report page arrives. Template series and users are fetched separately into
 * allInvSeries and allUsers.
 */
package vn.com.cyretro.meticket.controller.more.reportpetrol

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import vn.com.cyretro.meticket.application.MEInvoiceApplication
import vn.com.cyretro.meticket.base.BasePresenter
import vn.com.cyretro.meticket.common.MISACommon
import vn.com.cyretro.meticket.customview.multitype.MultiTypeAdapter
import vn.com.cyretro.meticket.entity.InventoryPublishEntity
import vn.com.cyretro.meticket.entity.ResultEntityBase
import vn.com.cyretro.meticket.entity.TicketTemplate
import vn.com.cyretro.meticket.entity.UserResponse
import vn.com.cyretro.meticket.entity.petrols.report.ReportPetrolChildEntity
import vn.com.cyretro.meticket.entity.petrols.report.ReportPetrolEntity
import vn.com.cyretro.meticket.entity.petrols.report.ReportPetrolParamEntity
import vn.com.cyretro.meticket.entity.petrols.report.getFromCache
import vn.com.cyretro.meticket.service.MeInvoiceService

/**
 * Presenter lấy danh sách báo cáo xuất hóa đơn xăng dầu
 */
class ReportPetrolPresenter(view: IReportPetrolContact.IReportPetrolView?) : BasePresenter<IReportPetrolContact.IReportPetrolView>(view), IReportPetrolContact.IReportPetrolPresenter {

    val adapter = MultiTypeAdapter()
    /**
     * Filter and paging state sent with every report request; skip is advanced by this presenter
     * between pages.
     */
    var param = ReportPetrolParamEntity().getFromCache()
    var allInvSeries: ArrayList<String>
    private var allReports: ArrayList<ReportPetrolEntity> = arrayListOf()
    /**
     * Accumulates only the amounts of rows excluded from grouping in loadReportPetrol, and is
     * reset to 0 when a load starts again from skip 0.
     */
    var totalAmount: Double = 0.0
    var allUsers: ArrayList<UserResponse> = arrayListOf()
    /**
     * True while a template request is in flight, so the view can tell that allInvSeries is still
     * being filled.
     */
    var isLoadingInvSeries: Boolean = false
    /**
     * Set by getReportPetrol and cleared once the final page has been rendered;
     * refreshReportPetrol leaves it unchanged.
     */
    var isFirstLoading: Boolean = true
    /**
     * Catalogue used by addEmptyItem to build zero rows; it stays empty until getInventoryPublish
     * gets a response.
     */
    var allInventories: ArrayList<InventoryPublishEntity> = arrayListOf()

    init {
        allInvSeries = MEInvoiceApplication.getInstance().lstReportPetroleumTemplates
    }

    /**
     * Hàm thêm item rỗng để hiển thị trong danh sách
     */
    private fun addEmptyItem(listItemCode: List<String>?) {
        val listItemCodeLocal = listItemCode ?: listOf()
        if (listItemCodeLocal.isEmpty()) {
            return
        }

        // Rebuilding happens only when counts differ; equal counts with different codes leave the
        // list as it is.
        if (allReports.size != listItemCodeLocal.size) {
            val listCodeSorted = listItemCodeLocal.sorted()
            // Example: codes [B, A] with only A reported gives sorted [A, B]; A keeps its report
            // and B gets a zero row if the catalogue has B.
            val listInventorySort = listCodeSorted.mapNotNull { codeNew ->
                allInventories.firstOrNull { it.inventoryItemCode == codeNew }
            }
            // Codes with neither a report nor a catalogue entry are dropped, and so are reports
            // whose code is not in listItemCode.
            val listFinal = listCodeSorted.mapNotNull { code ->
                val first = allReports.find { it.inventoryItemCode == code }
                val inventory = listInventorySort.firstOrNull { it.inventoryItemCode == code }
                // A padding row has zero totals and no children, so it displays as an item without
                // sales.
                val report = first ?: if (inventory == null) null else ReportPetrolEntity().apply {
                    this.inventoryItemCode = inventory.inventoryItemCode
                    this.inventoryItemName = inventory.inventoryItemName
                    unitName = inventory.unitName
                    totalAmount = 0.0
                    totalInvoice = 0.0
                }
                report
            }
            allReports.clear()
            allReports.addAll(listFinal)
        }
    }

    /**
     * Hàm gọi api lấy danh sách ký hiệu mẫu xăng dầu
     */
    override fun callApiPetrolTemples() {
        try {
            val listTemplates = MEInvoiceApplication.getInstance().lstReportPetroleumTemplates
            // The request is skipped when templates are already cached application-wide.
            if (listTemplates.isNullOrEmpty()) {
                isLoadingInvSeries = true
                MeInvoiceService.getListInvoiceTemplateV2(0, true, object : MeInvoiceService.OnResponse() {
                    override fun <T> onResponse(response: T) {
                        if (response is ResultEntityBase) {
                            if (!response.data.isNullOrEmpty()) {
                                // The shared list is cleared only after non-empty data arrives, so
                                // a failed or empty response keeps any earlier content.
                                MEInvoiceApplication.getInstance().lstReportPetroleumTemplates.clear()
                                val listPetrolTemp: List<TicketTemplate> = MISACommon.convertJsonToList(response.data, object : TypeToken<ArrayList<TicketTemplate>>() {}.type)
                                listPetrolTemp.forEach {
                                    // Only templates flagged as petrol contribute their series.
                                    if (it.isTemplatePetrol) MEInvoiceApplication.getInstance().lstReportPetroleumTemplates.add(it.InvSeries)
                                }
                                allInvSeries = MEInvoiceApplication.getInstance().lstReportPetroleumTemplates
                                // This flag is cleared on a non-empty response or an error. On
                                // empty data it stays true.
                                isLoadingInvSeries = false
                                view.notifyDataSetChanged()
                            }
                        }
                    }

                    override fun onError(throwable: Throwable?) {
                        // On failure the list is left as is and the view is refreshed so it can
                        // stop waiting.
                        isLoadingInvSeries = false
                        view?.notifyDataSetChanged()
                    }
                })
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * hàm gọi danh sách người dùng
     */
    override fun getAllUser() {
        try {
            MeInvoiceService.getAllUsers("", object : MeInvoiceService.OnResponse() {
                override fun <T> onResponse(response: T) {
                    if (response is ResultEntityBase) {
                        if (!response.data.isNullOrEmpty()) {
                            val listPetrolTemp: List<UserResponse> = MISACommon.convertJsonToList(response.data, object : TypeToken<ArrayList<UserResponse>>() {}.type)
                            // Users are appended; existing entries in allUsers are kept.
                            listPetrolTemp.forEach { allUsers.add(it) }
                        }
                    }
                }

                override fun onError(throwable: Throwable?) {

                }
            })
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Full load: marks the first-load state and restarts paging from the first page.
     */
    override fun getReportPetrol() {
        isFirstLoading = true
        param.skip = 0
        loadReportPetrol()
    }

    /**
     * Same restart as getReportPetrol but without touching isFirstLoading, for pull-to-refresh
     * style reloads.
     */
    override fun refreshReportPetrol() {
        param.skip = 0
        loadReportPetrol()
    }

    private fun loadReportPetrol() {
        loadReportPetrol {
            // The reset runs inside the callback, so the old list stays in place until the first
            // page actually arrives.
            if (param.skip == 0) {
                totalAmount = 0.0
                allReports.clear()
            }
            // Rows whose code equals the literal code below or whose ID equals the fixed ID are
            // not grouped; every other row is merged by inventoryItemCode.
            it.forEach { new->
                if (new.inventoryItemCode != "Tổng cộng" && new.inventoryItemID != "00000000-0000-0000-0000-000000000000") {
                    val report = allReports.find { completion -> completion.inventoryItemCode == new.inventoryItemCode}
                    if (report != null) {
                        // Repeated codes (the same item at another unit price) are summed, with
                        // null counted as 0, e.g. 10.0 + null gives 10.0.
                        report.totalNumber = (report.totalNumber ?: 0.0) + (new.totalNumber ?: 0.0)
                        report.totalInvoice = (report.totalInvoice ?: 0.0) + (new.totalInvoice ?: 0.0)
                        report.totalAmount = (report.totalAmount ?: 0.0) + (new.totalAmount ?: 0.0)
                        //Thêm con
                        report.children?.add(
                            ReportPetrolChildEntity(
                                inventoryItemID = new.inventoryItemID,
                                inventoryItemCode = new.inventoryItemCode,
                                inventoryItemName = new.inventoryItemName,
                                unitName = new.unitName,
                                currencyCode = new.currencyCode,
                                totalVatAmount = new.totalVatAmount,
                                totalAmount = new.totalAmount,
                                totalNumber = new.totalNumber,
                                totalInvoice = new.totalInvoice,
                                unitPrice = new.unitPrice
                            )
                        )
                        //Sort con
                        report.children?.sortWith(compareBy { child -> child.unitPrice })
                    } else {
                        // The first row for a code becomes the group itself and also gets a child
                        // copy of its own figures, so every price line appears among the children.
                        new.children?.add(
                            ReportPetrolChildEntity(
                                inventoryItemID = new.inventoryItemID,
                                inventoryItemCode = new.inventoryItemCode,
                                inventoryItemName = new.inventoryItemName,
                                unitName = new.unitName,
                                currencyCode = new.currencyCode,
                                totalVatAmount = new.totalVatAmount,
                                totalAmount = new.totalAmount,
                                totalNumber = new.totalNumber,
                                totalInvoice = new.totalInvoice,
                                unitPrice = new.unitPrice
                            )
                        )
                        allReports.add(new)
                    }
                } else {
                    // Amounts of the excluded rows are summed here and are not added to any group.
                    totalAmount += (new.totalAmount ?: 0.0)
                }
            }
            // A full page means more data may follow, e.g. take 20 with pages of 20, 20 and 5
            // requests skip 0, 20 and 40 and then stops.
            if (it.size >= param.take) {
                param.skip += param.take
                loadReportPetrol()
            } else {
                //Sort theo mã
                if (allReports.size > 1) {
                    // Sorting happens once after the last page, since later pages can add new
                    // codes.
                    allReports.sortBy { sort -> sort.inventoryItemCode }
                }
                // Padding runs after sorting and rebuilds the list in sorted code order itself.
                addEmptyItem(param.listItemCode)
                // Positions are written after padding so they match the final order given to the
                // adapter.
                allReports.forEach { pos ->
                    pos.position = allReports.indexOf(pos)
                }
                adapter.setItems(allReports)
                isFirstLoading = false
                view?.notifyDataSetChanged()
            }
        }
    }

    /**
     * call api lấy danh sách báo cáo xăng dầu
     * @param completion hàm được gọi khi api trả về
     */
    private fun loadReportPetrol(completion: (ArrayList<ReportPetrolEntity>) -> Unit) {
        // Sends the current param, so callers must set skip before calling.
        MeInvoiceService.getReportInventoryPetrol(param, object : MeInvoiceService.OnResponse() {
            override fun <T> onResponse(response: T) {
                try {
                    // A failed cast or JSON parse is handled like a network error: completion gets
                    // an empty list, which ends the paging chain.
                    val result = response as ResultEntityBase
                    val res = Gson().fromJson<ArrayList<ReportPetrolEntity>>(result.data, object: TypeToken<ArrayList<ReportPetrolEntity>>() {}.type)
                    completion(res)
                } catch (e: Exception) {
                    completion(arrayListOf())
                    MISACommon.handleException(e)
                }
            }

            override fun onError(throwable: Throwable?) {
                // An empty list makes the caller treat this as the last page and render what it
                // has.
                completion(arrayListOf())
            }
        })
    }

    /**
     * call api lấy danh sách danh mục hàng hóa dịch vụ
     * @param completion hàm được gọi khi api trả về
     */
    private fun loadInventoryPublish(completion: (ArrayList<InventoryPublishEntity>) -> Unit) {
        // Same completion pattern as the report request: errors and parse failures yield an empty
        // list.
        MeInvoiceService.getInventoryPublish(object : MeInvoiceService.OnResponse() {
            override fun <T> onResponse(response: T) {
                try {
                    val result = response as ResultEntityBase
                    val res = Gson().fromJson<ArrayList<InventoryPublishEntity>>(result.data, object: TypeToken<ArrayList<InventoryPublishEntity>>() {}.type)
                    completion(res)
                } catch (e: Exception) {
                    completion(arrayListOf())
                    MISACommon.handleException(e)
                }
            }

            override fun onError(throwable: Throwable?) {
                completion(arrayListOf())
            }

        })
    }

    override fun getInventoryPublish() {
        loadInventoryPublish {
            // Replaces the whole catalogue; addEmptyItem reads whatever list is here when the last
            // report page is processed.
            allInventories = it
        }
    }
}
