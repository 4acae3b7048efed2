/*
 * Enumerates the tax rates by career type, 0, 1, 2, 3 and 5, each with a string resource title,
 * and converts between rates and constants.
 */
package vn.com.cyretro.meticket.controller.more.inventoryitem.add

import vn.com.cyretro.meticket.R

enum class EVatByCareerType(val value: Int) {
    ZERO(0),
    ONE(1),
    FIVE(5),
    THREE(3),
    TWO(2);

    val title: Int get() {
        return when (this) {
            ONE -> R.string.tax_by_career_1
            THREE -> R.string.tax_by_career_3
            TWO -> R.string.tax_by_career_2
            FIVE -> R.string.tax_by_career_5
            ZERO -> R.string.tax_by_career_0
        }
    }

    /**
     * Returns the same number as value for every constant.
     */
    fun getVatRate(): Int {
        return when (this) {
            ONE -> 1
            TWO -> 2
            THREE -> 3
            FIVE -> 5
            ZERO -> 0
        }
    }

    companion object {
        /**
         * Returns null for a null rate or any rate outside the five, so 4 gives null.
         */
        fun getType(vatRate: Int?): EVatByCareerType? {
            return when (vatRate) {
                0 -> {
                    ZERO
                }
                1 -> {
                    ONE
                }
                2 -> {
                    TWO
                }
                3 -> {
                    THREE
                }
                5 -> {
                    FIVE
                }
                else -> {
                    null
                }
            }
        }

        /**
         * Falls back to ZERO for unknown rates, so 4 yields ZERO; getType tells the two cases
         * apart.
         */
        fun typeFrom(vatRate: Int): EVatByCareerType {
            return when (vatRate) {
                0 -> {
                    ZERO
                }
                1 -> {
                    ONE
                }
                2 -> {
                    TWO
                }
                3 -> {
                    THREE
                }
                5 -> {
                    FIVE
                }
                else -> {
                    ZERO
                }
            }
        }
    }
}
