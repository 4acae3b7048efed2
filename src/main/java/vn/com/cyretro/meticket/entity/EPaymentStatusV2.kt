package vn.com.cyretro.meticket.entity

/**
 * Enum for EPaymentStatusV2
 * @property value
 */
enum class EPaymentStatusV2(val value: Int) {
    /**
     * ALL is -1, outside the 0 to 2 range of the other entries.
     */
    ALL(-1),
    PAID(2),
    NOT_PAID(1),
    EMPTY(0)
}
