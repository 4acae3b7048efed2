/*
 * Payment statuses with integer codes; fromValue maps a code back to its constant.
 */
package vn.com.cyretro.meticket.enums

enum class TicketPaymentStatus(val value: Int) {
    ALL(-1), // tất cả
    EMPTY(0),
    UN_PAYMENT(1), // chưa thanh toán
    PAID(2); // đã thanh toán

    companion object {
        @JvmStatic
        fun fromValue(value: Any?): TicketPaymentStatus? =
            values().firstOrNull {
                // Only an Int argument can match, so null, a non-Int value or an unknown code all
                // return null.
                when (value) {
                    is Int -> (it.value == value)
                    else -> false
                }
            }
    }
}
