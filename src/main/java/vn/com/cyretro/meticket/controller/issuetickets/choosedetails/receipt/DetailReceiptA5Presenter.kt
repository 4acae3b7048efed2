/*
 * Loads the data that a receipt-issuing screen needs into the shared ReceiptA5State and drives the
 * view through loading, publishing and temporary saving. loadData shows the loading indicator and
 * starts two independent loads. One gets the custom fields, taken from the template JSON or from
 * the service. The other gets the fee list, from the cache in state or from the service. Only the
 * fee path calls loadDataCompleted, which binds state to the UI and hides loading. Publishing,
 * saving and reloading each read or replace fields on the same state object the view received.
 */
package vn.com.cyretro.meticket.controller.issuetickets.choosedetails.receipt

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import vn.com.cyretro.meticket.application.MEInvoiceApplication
import vn.com.cyretro.meticket.base.BasePresenter
import vn.com.cyretro.meticket.common.MISACache
import vn.com.cyretro.meticket.common.MISACommon
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.receipt.usecases.PublishReceiptA5UseCase
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.receipt.usecases.PublishReceiptError
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.receipt.usecases.SaveReceiptA5Usecase
import vn.com.cyretro.meticket.entity.ReceiptFeeEntity
import vn.com.cyretro.meticket.entity.ResultEntityBase
import vn.com.cyretro.meticket.entity.SignConfig
import vn.com.cyretro.meticket.entity.petrols.customfield.CustomFieldEntity
import vn.com.cyretro.meticket.entity.receipts.ReceiptDetailA5Response
import vn.com.cyretro.meticket.entity.receipts.ReceiptEntity
import vn.com.cyretro.meticket.service.MeInvoiceService

/**
 * Presenter cho màn hình chi tiết hóa đơn để thu tiền
 */
class DetailReceiptA5Presenter(val state: ReceiptA5State, view: IDetailReceiptA5Contact.IDetailReceiptA5View?
) : BasePresenter<IDetailReceiptA5Contact.IDetailReceiptA5View>(view), IDetailReceiptA5Contact.IDetailReceiptA5Presenter {

    /**
     * Trạng thái load dữ liệu lần đầu tiên
     */
    private var isLoadData: Boolean = false

    /**
     * Trạng thái đang load dữ liệu
     */
    private var isLoadingFee: Boolean = false

    /**
     * Load tất cả các loại phí để hiện thị mặc định
     */
    private fun callServiceGetAllFee() {
        try {
            // Fees already held in state skip the network call, and the UI is bound right away.
            if (this.state.receiptFees.isNotEmpty()) {
                this.loadDataCompleted()
                return
            }
            // Marks a fee request as in flight until a response or an error clears it in the
            // callbacks below.
            this.isLoadingFee = true
            MeInvoiceService.getAllFee(object : MeInvoiceService.OnResponse() {
                override fun <T> onResponse(response: T) {
                    try {
                        val result:ResultEntityBase = response as ResultEntityBase
                        if (result.isSuccess) {
                            if (result.data != null) {
                                // The TypeToken keeps the generic List<ReceiptFeeEntity> type, so
                                // the converter can build typed elements.
                                val type = object : TypeToken<List<ReceiptFeeEntity>?>() {}.type
                                val data = MISACommon.convertJsonToList<ReceiptFeeEntity>(result.data, type)
                                // A null conversion result leaves the existing fee list in state
                                // untouched.
                                if (data != null) {
                                    this@DetailReceiptA5Presenter.state.receiptFees = data
                                }
                            }
                        }
                    } catch (ex: Exception) {
                        MISACommon.handleException(ex)
                    }
                    // This is reached after success, after a failed result and after a parse
                    // exception, so the request always ends by completing the load.
                    this@DetailReceiptA5Presenter.isLoadingFee = false
                    this@DetailReceiptA5Presenter.loadDataCompleted()
                }

                // A network error still completes the load, and the UI binds with whatever fees
                // state already holds.
                override fun onError(throwable: Throwable) {
                    this@DetailReceiptA5Presenter.isLoadingFee = false
                    this@DetailReceiptA5Presenter.loadDataCompleted()
                }
            })
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * Lấy thông tin các trường tùy biến của mẫu
     */
    private fun getListCustomField(invSeries: String?) {
        // Fields cached in state only rebuild the view, without parsing or calling the service
        // again.
        if (state.customFields.isNotEmpty()) {
            view.initCustomerFieldView()
            return
        }
        // Without an invoice series, no fields are loaded, and initCustomerFieldView is not
        // called.
        if (invSeries.isNullOrEmpty()) {
            return
        }
        // Custom data in the template takes priority over the service. If parsing it throws, the
        // code falls through to the service call below.
        if (this.state.param.template?.customData?.isNotEmpty() == true) {
            try {
                val gson: Gson = Gson()
                // Keeps only entries whose fieldName contains "CustomField". Entries with a null
                // name are dropped.
                val customFields = gson.fromJson<ArrayList<CustomFieldEntity>>(
                    this.state.param.template?.customData,
                    object : TypeToken<ArrayList<CustomFieldEntity>>() {}.type
                ).filter { it.fieldName?.contains("CustomField") == true }

                // The sort is by string, so CustomField1, CustomField10 and CustomField2 come out
                // in that order.
                val sortedCustomFields = ArrayList(customFields.sortedBy { it.fieldName })

                // Each template field is replaced by the first entry in
                // MEInvoiceApplication.lstExtension with the same fieldName. Fields with no match
                // are dropped.
                val extensions = sortedCustomFields.mapNotNull { customField ->
                    MEInvoiceApplication.lstExtension.find { it.fieldName == customField.fieldName }
                }

                // New entities copy just these four properties from the matched extension entry.
                this.state.customFields =  ArrayList(extensions.map {
                    CustomFieldEntity().apply {
                        fieldName = it.fieldName
                        dataType = it.dataType
                        displayText = it.displayText
                        defaultValue = it.defaultValue
                    }
                })

                if (state.customFields.isNotEmpty()) {
                    view.initCustomerFieldView()
                }
                // Returns even when the resulting list is empty, so the service is not queried in
                // that case.
                return
            } catch (ex: Exception) {
                MISACommon.handleException(ex)
            }
        }
        MeInvoiceService.getListCustomField(invSeries, object : MeInvoiceService.OnResponse() {
            override fun <T> onResponse(response: T) {
                try {
                    val responseValue = response as ResultEntityBase
                    val data = Gson().fromJson<ArrayList<CustomFieldEntity>>(responseValue.content,
                        object : TypeToken<ArrayList<CustomFieldEntity>>() {}.type)
                    // Drops names containing "Detail". A null fieldName also fails this check,
                    // because null == false is false.
                    this@DetailReceiptA5Presenter.state.customFields = ArrayList(data.filter { it.fieldName?.contains("Detail") == false }.sortedBy { it.fieldName })
                    if(state.customFields.isNotEmpty()) {
                        view.initCustomerFieldView()
                    }
                } catch (ex: Exception) {
                    MISACommon.handleException(ex)
                }
            }

            // Errors are ignored, which leaves customFields empty and the custom field view
            // uninitialised.
            override fun onError(throwable: Throwable?) {
            }
        })
    }

    /**
     * Xử lý khi load dữ liệu xong
     */
    private fun loadDataCompleted() {
        // The bind, refresh and hide sequence is skipped only when a fee request is in flight and
        // isLoadData is true. For example, with isLoadingFee false it always runs.
        if (!isLoadingFee || !isLoadData) {
            state.bindUIData()
            view.updateView()
            view.hideLoading()
        }
    }

    /**
     * Load dữ liệu các trường tùy biến và các biểu gí dịch vụ mặc định
     */
    override fun loadData() {
        // The matching hideLoading comes from loadDataCompleted, which only the fee path triggers.
        this.view.showLoading()
        // Runs before the fee load, but its callbacks do not affect when loading is hidden.
        this.getListCustomField(this.state.param.template?.invSeries)
        this.callServiceGetAllFee()
    }

    /**
     * Thực hiện phát hành hóa đơn
     */
    override fun publishReceipt() {
        // A VNPT sign configuration hands the whole state to the view for its own publishing flow,
        // without showing loading.
        val signConfig = MISACache.getSignConfig()
        if(signConfig != null && signConfig.isVNPT) {
            view.onPublishOther(state, signConfig)
            return
        }
        this.view.showLoading()
        // Each outcome passes the use case results to the view first and then hides loading.
        PublishReceiptA5UseCase().publishReceiptA5(state, object : PublishReceiptA5UseCase.PublishReceiptA5Completion {
            override fun onSuccess(
                receipt: ReceiptEntity?,
                successCount: Int?,
                messageId: String?,
                sessionSigningEnabled: Boolean?,
                signConfig: SignConfig?
            ) {
                this@DetailReceiptA5Presenter.view.onPublishReceiptSuccess(receipt, successCount, messageId, sessionSigningEnabled, signConfig)
                this@DetailReceiptA5Presenter.view.hideLoading()
            }

            override fun onError(result: ResultEntityBase?, error: PublishReceiptError?, signConfig: SignConfig?
            ) {
                this@DetailReceiptA5Presenter.view.onPublishReceiptError(result, error, signConfig)
                this@DetailReceiptA5Presenter.view.hideLoading()
            }
        })
    }

    /**
     * Gọi lấy lại dữ liệu hóa đơn
     */
    override fun reloadReceiptData() {
        // Reloading applies only when editing an existing receipt.
        if(!this.state.param.isEdit) {
            return
        }
        // A null or empty refID means there is nothing to fetch, so no request is made.
        if(this.state.receipt?.refID.isNullOrEmpty().not()) {
            MeInvoiceService.getReceiptDetail("2", this.state.receipt?.refID,
                object : MeInvoiceService.OnResponse() {
                    override fun <T> onResponse(response: T) {
                        try {
                            val result = response as ResultEntityBase
                            if (result.isSuccess) {
                                if (result.data != null) {
                                    val receipt = MISACommon.convertJsonToObject(result.data, ReceiptDetailA5Response::class.java)
                                    // The master replaces the receipt in state, and the details
                                    // are attached after that. bindUIData then refreshes state,
                                    // but view.updateView is not called here.
                                    if (receipt.master != null) {
                                        this@DetailReceiptA5Presenter.state.receipt = receipt.master
                                        this@DetailReceiptA5Presenter.state.receipt?.einvoiceDetails = receipt.details
                                        this@DetailReceiptA5Presenter.state.bindUIData()
                                    }
                                }
                            }
                        } catch (ex: Exception) {
                            MISACommon.handleException(ex)
                        }
                    }

                    // Failures leave the current receipt in state unchanged.
                    override fun onError(throwable: Throwable) {
                    }
                })
        }
    }

    /**
     * Xử lý sự kiện ấn nút Lưu tạm
     */
    override fun saveReceipt() {
        this.view.showLoading()
        // Each callback reports to the view before hiding loading.
        SaveReceiptA5Usecase().saveReceiptA5(state, object : SaveReceiptA5Usecase.ISaveCompletion {
            override fun onSuccess(receipt: ReceiptEntity) {
                this@DetailReceiptA5Presenter.view.onSaveSaveReceiptSuccess(receipt)
                this@DetailReceiptA5Presenter.view.hideLoading()
            }

            override fun onError(error: ResultEntityBase?) {
                this@DetailReceiptA5Presenter.view.onSaveReceiptError(error)
                this@DetailReceiptA5Presenter.view.hideLoading()
            }
        })
    }
}
