package vn.com.cyretro.meticket.entity

/**
 * IsSelect is nullable, so null is a third state apart from false.
 */
data class CurrencyEntity(
    var Currency: Double = 0.0,
    var IsSelect: Boolean? = null,
    var isQuantity: Boolean = false,
)
