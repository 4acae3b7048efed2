package vn.com.cyretro.meticket.entity

/**
 * Có những loại miễn giảm thuế nào
 *
 * Enum miễn giảm thuế của hóa đơn
 */

enum class ETaxReductionType(val value: Int) {
    NQ43(0),
    NQ67(1),
    NQ20240630(2),
    NQ20241231(3),
    NQ20250630(4);

    /**
     * Any value outside 0 to 4 falls back to NQ20250630. Being an instance method, it needs an
     * existing entry to call.
     */
    fun getETaxReductionType(value: Int): ETaxReductionType {
        return when (value) {
            0 -> NQ43
            1 -> NQ67
            2 -> NQ20240630
            3 -> NQ20241231
            4 -> NQ20250630
            else -> NQ20250630
        }
    }
}
