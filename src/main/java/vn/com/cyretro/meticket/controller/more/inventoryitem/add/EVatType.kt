/*
 * Maps VAT rate kinds to integer codes, short and prefixed labels, and numeric rates, and supplies
 * the list of kinds a picker offers. Kinds that are not percentages use negative codes, and
 * typeFrom turns a code back into its constant, falling back to OTHER. selectableValues asks the
 * application config whether a tax reduction applies on the invoice date, and the answer decides
 * whether EIGHT or OTHER is offered.
 */
package vn.com.cyretro.meticket.controller.more.inventoryitem.add

import java.util.Date

import vn.com.cyretro.meticket.application.MEInvoiceApplication

/**
 * VAT rate types
 */
enum class EVatType(val value: Int) {

    ZERO(0),
    FIVE(5),
    EIGHT(8),
    TEN(10),
    KCT(-1),
    KKKNT(-3),
    OTHER(-2);

    /**
     * Short label without the "VAT " prefix that getVatTitle adds; for example, KCT gives "KCT"
     * here and "VAT KCT" there.
     */
    val title: String get() {
        return when (this) {
            ZERO -> "0%"
            FIVE -> "5%"
            EIGHT -> "8%"
            TEN -> "10%"
            KCT -> "KCT"
            KKKNT -> "KKKNT"
            OTHER -> "KHAC"
        }
    }

    fun getVatTitle(): String {
        return when (this) {
            ZERO -> "VAT 0%"
            FIVE -> "VAT 5%"
            EIGHT -> "VAT 8%"
            TEN -> "VAT 10%"
            KCT -> "VAT KCT"
            KKKNT -> "VAT KKKNT"
            OTHER -> "VAT KHAC"
        }
    }

    /**
     * Mirrors the integer code as a Double, so KCT and KKKNT return -1.0 and -3.0 rather than a
     * percentage; only OTHER returns null.
     */
    fun getVatRate(): Double? {
        return when (this) {
            ZERO -> 0.0
            FIVE -> 5.0
            EIGHT -> 8.0
            TEN -> 10.0
            KCT -> -1.0
            KKKNT -> -3.0
            OTHER -> null
        }
    }

    companion object {

        /**
         * tra ve danh sach
         */
        fun selectableValues(invoiceDate: Date? = null): List<EVatType> {
            // A null appConfig or a null reduction falls through to the second list, which offers
            // OTHER and omits EIGHT.
            if (MEInvoiceApplication.appConfig?.getTaxReductionByDate(invoiceDate) != null) {
                return listOf(ZERO, FIVE, EIGHT, TEN, KCT, KKKNT)
            }
            return listOf(
                ZERO,
                FIVE,
                TEN,
                KCT,
                KKKNT,
                OTHER
            )
        }

        /**
         * convert vatRate to enum
         */
        fun typeFrom(vatRate: Int): EVatType {
            // Any code with no constant of its own, such as 7, maps to OTHER; -2 also maps to
            // OTHER because that is its own value.
            return when (vatRate) {
                ZERO.value -> {
                    ZERO
                }
                FIVE.value -> {
                    FIVE
                }
                EIGHT.value -> {
                    EIGHT
                }
                TEN.value -> {
                    TEN
                }
                KCT.value -> {
                    KCT
                }
                KKKNT.value -> {
                    KKKNT
                }
                else -> {
                    OTHER
                }
            }
        }
    }
}
