package vn.com.cyretro.meticket.controller.more.warningpetrol

import vn.com.cyretro.meticket.common.MISACache
import vn.com.cyretro.meticket.common.MISACommon

/**
 * Petrol publish warnings of the current user: maximum amount, minimum amount and maximum quantity,
 * each with its switch, for a guest buyer (*Guest) and for a company buyer. Kept in MISACache as JSON.
 */
class WarningPetrolEntity {
    var price: Double = 0.0
    var priceMin: Double = 0.0
    var quantity: Double = 0.0
    var enablePrice: Boolean = false
    var enablePriceMin: Boolean = false
    var enableQuantity: Boolean = false

    var priceGuest: Double = 0.0
    var priceMinGuest: Double = 0.0
    var quantityGuest: Double = 0.0
    var enablePriceGuest: Boolean = false
    var enablePriceMinGuest: Boolean = false
    var enableQuantityGuest: Boolean = false

    /** The thresholds in force: 0 where the switch is off (0 means no check). */
    val warningAmountGuest: Double get() = if (enablePriceGuest) priceGuest else 0.0
    val warningAmountCompany: Double get() = if (enablePrice) price else 0.0
    val warningAmountMinGuest: Double get() = if (enablePriceMinGuest) priceMinGuest else 0.0
    val warningAmountMinCompany: Double get() = if (enablePriceMin) priceMin else 0.0
    val warningQuantityGuest: Double get() = if (enableQuantityGuest) quantityGuest else 0.0
    val warningQuantityCompany: Double get() = if (enableQuantity) quantity else 0.0

    companion object {
        private const val KEY = "CACHE_WARNING_PETROL"

        /** The saved settings, or a new entity with every warning off. */
        @JvmStatic
        fun shared(): WarningPetrolEntity {
            val json = MISACache.getInstance().getString(MISACache.getKeyByUser(KEY), "")
            val result = if (MISACommon.isNullOrEmpty(json)) null
            else MISACommon.convertJsonToObject(json, WarningPetrolEntity::class.java)
            return result ?: WarningPetrolEntity()
        }

        @JvmStatic
        fun save(data: WarningPetrolEntity) {
            MISACache.getInstance().putString(MISACache.getKeyByUser(KEY), MISACommon.convertObjectToJson(data))
        }
    }
}
