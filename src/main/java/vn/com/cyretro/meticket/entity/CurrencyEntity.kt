/*
 * Holds an amount that Gson maps to the "Currency" key, plus selection and quantity flags.
 */
package vn.com.cyretro.meticket.entity

import com.google.gson.annotations.SerializedName

data class CurrencyEntity(
    @SerializedName("Currency")
    var currency: Double = 0.0,
    var IsSelect: Boolean? = null,
    var isQuantity: Boolean = false,
)
