package vn.com.cyretro.meticket.controller.issuetickets.choosedetails.receipt

import vn.com.cyretro.meticket.entity.TicketTemplate

/**
 * Lớp tham số truyền vào màn hình chi tiết hóa đơn thu tiền
 */
class ReceiptA5Param(template: TicketTemplate?) {

    /**
     * Mẫu hóa đơn
     */
    var template: TicketTemplate? = null

    /**
     * Có phải là sửa hóa đơn không
     */
    var isEdit: Boolean = false

    /**
     * Có phải là copy hóa đơn không
     */
    var isCopy: Boolean = false

    /**
     * The template may be null. isEdit and isCopy start false and are set after construction.
     */
    init {
        this.template = template
    }
}
