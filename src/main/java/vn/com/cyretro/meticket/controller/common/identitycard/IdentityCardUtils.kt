package vn.com.cyretro.meticket.controller.common.identitycard

import android.content.res.Resources
import android.graphics.Rect

/**
 * Các tiện ích hỗ trợ cho việc chụp và xử lý hình ảnh CCCD/CMND
 *
 * Chứa các hằng số và phương thức tiện ích cho việc chụp hình thẻ ID
 */
class IdentityCardUtils {
    companion object {
        /**
         * Khoảng cách giữa các đường viền trong khung cắt
         */
        const val IDENTITY_CARD_SPACING = 10.0

        /**
         * Tỷ lệ khung hình của CCCD/CMND
         * 
         * Giá trị: 1
         */
        const val IDENTITY_CARD_RATIO = 1

        /**
         * Khoảng cách từ mép màn hình đến khung cắt
         */
        private const val IDENTITY_CARD_PADDING = 25.0

        /**
         * Tính toán kích thước và vị trí khung chụp phù hợp cho CCCD/CMND
         * 
         * @param resources Tài nguyên ứng dụng để lấy thông tin về kích thước màn hình
         * @return Đối tượng Rect mô tả khung chụp tối ưu cho CCCD/CMND với tỷ lệ 3:2
         */
        fun getCaptureRect(resources: Resources): Rect {
            // Width is the screen width less 25dp on each side, and height is two thirds of that
            // width (3:2). Each step truncates to Int. Example: density 3 and 1080px give x 75, y
            // 180 (60dp), width 930 and height 620, so Rect(75, 180, 1005, 800).
            val retval = (resources.displayMetrics.widthPixels - (resources.displayMetrics.density * IDENTITY_CARD_PADDING * 2).toInt())
            val x = (resources.displayMetrics.density * IDENTITY_CARD_PADDING).toInt()
            val y = (60 * resources.displayMetrics.density).toInt()
            return Rect(
                x,
                y,
                retval + x,
                (retval * 2 / 3.0).toInt() + y
            )
        }
    }
}
