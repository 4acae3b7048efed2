package vn.com.cyretro.meticket.entity

/**
 * Enum for payment status
 * @property value
 */
enum class EPaymentStatus(val value: Int) {
    /**
     * Codes are not contiguous: PAID is 5 and NOT_PAID is 6.
     */
    ALL(0),
    PAID(5),
    NOT_PAID(6)
}
