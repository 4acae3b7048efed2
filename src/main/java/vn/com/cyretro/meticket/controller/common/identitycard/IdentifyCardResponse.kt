package vn.com.cyretro.meticket.controller.common.identitycard

/**
 * Đại diện cho phản hồi từ API nhận dạng CCCD/CMND
 *
 * Chứa thông tin về người và địa chỉ được trích xuất từ CCCD/CMND
 */
class IdentifyCardResponse {
    /**
     * Số CCCD/CMND của người được nhận dạng
     */
    var id: String? = null

    /**
     * Họ và tên đầy đủ của người được nhận dạng
     */
    var name: String? = null

    /**
     * Địa chỉ của người được nhận dạng như ghi trên CCCD/CMND
     */
    var address: String? = null
}
