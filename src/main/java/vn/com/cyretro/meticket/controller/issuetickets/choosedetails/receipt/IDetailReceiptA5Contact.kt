package vn.com.cyretro.meticket.controller.issuetickets.choosedetails.receipt

import vn.com.cyretro.meticket.base.IBasePresenter
import vn.com.cyretro.meticket.base.IBaseView
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.receipt.usecases.PublishReceiptError
import vn.com.cyretro.meticket.entity.ResultEntityBase
import vn.com.cyretro.meticket.entity.SignConfig
import vn.com.cyretro.meticket.entity.receipts.ReceiptEntity

/**
 * Interface liên quan đến chi tiết hóa đơn thu tiền
 */
interface IDetailReceiptA5Contact {
    /**
     * View class của chi tiết hóa đơn thu tiền
     */
    interface IDetailReceiptA5View : IBaseView {
        /**
         * Hiển thị loading
         */
        fun showLoading()

        /**
         * Ẩn loading
         */
        fun hideLoading()

        /**
         * Update view
         */
        fun updateView()

        /**
         * Xử lý load danh mục trường tùy biến xong
         */
        fun initCustomerFieldView()

        /**
         * Xử lý sự kiện khi xử lý phát hành hóa đơn xong
         */
        fun onPublishReceiptSuccess(receipt: ReceiptEntity?, successCount: Int?, messageId: String?, sessionSigningEnabled: Boolean?, signConfig: SignConfig?)

        /**
         * Xử lý khi phát hành lỗi
         */
        fun onPublishReceiptError(result: ResultEntityBase?, error: PublishReceiptError?, signConfig: SignConfig?)

        /**
         * Xử lý khi lưu tạm xong
         */
        fun onSaveSaveReceiptSuccess(receipt: ReceiptEntity)

        /**
         * Xử lý khi lưu tạm lỗi
         */
        fun onSaveReceiptError(error: ResultEntityBase?)

        /**
         * Xử lý chữ ký khác
         */
        fun onPublishOther(state: ReceiptA5State, config: SignConfig?)
    }

    /**
     * Presenter  chi tiết hóa đơn thu tiền
     */
    interface IDetailReceiptA5Presenter : IBasePresenter {
        /**
         * Load dữ liệu mặc định
         */
        fun loadData()

        /**
         * Thực hiện phát hành hóa đơn
         */
        fun publishReceipt()

        /**
         * Gọi lấy lại dữ liệu hóa đơn
         */
        fun reloadReceiptData()

        /**
         * Xử lý sự kiện ấn nút Lưu tạm
         */
        fun saveReceipt()
    }
}
