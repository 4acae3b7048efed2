/*
 * Parses the text typed into the petrol warning fields into numbers and stores them in a
 * WarningPetrolEntity. Each text handler parses its input, replaces any value of 1E15 or more with
 * a fixed maximum, and tells the view when it does so. The handlers and enable toggles all use
 * isTabPersonal to choose between the Guest-suffixed fields and the plain fields. saveSetting
 * passes the edited object to WarningPetrolEntity.save.
 */
package vn.com.cyretro.meticket.controller.more.warningpetrol

import vn.com.cyretro.meticket.base.BasePresenter
import vn.com.cyretro.meticket.extensions.reverseSettingCurrency
import vn.com.cyretro.meticket.extensions.reverseSettingQuantity

class WarningPetrolPresenter(view : IWarningPetrolContact.IWarningPetrolView?) : BasePresenter<IWarningPetrolContact.IWarningPetrolView>(view) , IWarningPetrolContact.IWarningPetrolPresenter{
    /**
     * When true, every setter below writes the Guest-suffixed fields; when false, it writes the
     * unsuffixed ones. It starts as true.
     */
    var isTabPersonal = true

    /**
     * All edits go to this object, which is taken from WarningPetrolEntity.shared() when the
     * presenter is built.
     */
    var warningData = WarningPetrolEntity.shared()

    override fun addTextChangePrice(price: String) {
        if (price.length > 0) {
            val priceMax = price.reverseSettingCurrency() ?: 0.00
            // Input worth 1E15 or more is replaced by the fixed maximum text, keeping only the
            // segment after the first comma. For example, "1.000.000.000.000.000,5" is stored as
            // the parse of "999.999.999.999.999,5".
            if (priceMax >= 1E15) {
                val listTempPrice = price.split(",")
                var priceText = "999.999.999.999.999"
                if (listTempPrice.size > 1) {
                    priceText += ",${listTempPrice[1]}"
                }
                if (isTabPersonal) {
                    warningData.priceGuest = if (priceText.isEmpty()) 0.00 else priceText.reverseSettingCurrency() ?: 0.00
                } else {
                    warningData.price = if (priceText.isEmpty()) 0.00 else priceText.reverseSettingCurrency() ?: 0.00
                }
                // The view is notified only after the clamped value is stored, and the early
                // return skips the normal path below.
                view.onMaxCurrencyAndQuantity()
                return
            }
        }
        // Empty text stores 0.00, and so does text that the parser turns into null.
        if (isTabPersonal) {
            warningData.priceGuest = if (price.isEmpty()) 0.00 else price.reverseSettingCurrency() ?: 0.00
        } else {
            warningData.price = if (price.isEmpty()) 0.00 else price.reverseSettingCurrency() ?: 0.00
        }
    }

    override fun addTextChangePriceMin(price: String) {
        if (price.length > 0) {
            val priceMax = price.reverseSettingCurrency() ?: 0.00
            if (priceMax >= 1E15) {
                val listTempPrice = price.split(",")
                var priceText = "999.999.999.999.999"
                if (listTempPrice.size > 1) {
                    priceText += ",${listTempPrice[1]}"
                }
                if (isTabPersonal) {
                    warningData.priceMinGuest = if (priceText.isEmpty()) 0.00 else priceText.reverseSettingCurrency() ?: 0.00
                } else {
                    warningData.priceMin = if (priceText.isEmpty()) 0.00 else priceText.reverseSettingCurrency() ?: 0.00
                }
                view.onMaxCurrencyAndQuantity()
                return
            }
        }
        if (isTabPersonal) {
            warningData.priceMinGuest = if (price.isEmpty()) 0.00 else price.reverseSettingCurrency() ?: 0.00
        } else {
            warningData.priceMin = if (price.isEmpty()) 0.00 else price.reverseSettingCurrency() ?: 0.00
        }
    }

    override fun addTextChangeQuantity(quantity: String) {
        if (quantity.length > 0) {
            val quantityMax = quantity.reverseSettingCurrency() ?: 0.00
            // The limit check parses with reverseSettingCurrency, but values under the limit are
            // stored with reverseSettingQuantity (see the lines below).
            if (quantityMax >= 1E15) {
                val listTempPrice = quantity.split(",")
                var quantityText = "999.999.999.999.999"
                if (listTempPrice.size > 1) {
                    quantityText += ",${listTempPrice[1]}"
                }
                if (isTabPersonal) {
                    warningData.quantityGuest = if (quantityText.isEmpty()) 0.00 else quantityText.reverseSettingCurrency() ?: 0.00
                } else {
                    warningData.quantity = if (quantityText.isEmpty()) 0.00 else quantityText.reverseSettingCurrency() ?: 0.00
                }
                view.onMaxCurrencyAndQuantity()
                return
            }
        }
        if (isTabPersonal) {
            warningData.quantityGuest = if (quantity.isEmpty()) 0.00 else quantity.reverseSettingQuantity() ?: 0.00
        } else {
            warningData.quantity = if (quantity.isEmpty()) 0.00 else quantity.reverseSettingQuantity() ?: 0.00
        }
    }

    /**
     * Each toggle changes only the flag for the tab currently selected; the other tab's flag is
     * left as it was.
     */
    override fun setEnablePrice(isCheck : Boolean) {
        if (isTabPersonal) warningData.enablePriceGuest = isCheck else warningData.enablePrice = isCheck
    }

    override fun setEnablePriceMin(isCheck: Boolean) {
        if (isTabPersonal) warningData.enablePriceMinGuest = isCheck else warningData.enablePriceMin = isCheck
    }

    override fun setEnableQuantity(isCheck: Boolean) {
        if (isTabPersonal) warningData.enableQuantityGuest = isCheck else warningData.enableQuantity = isCheck
    }

    /**
     * Edits reach WarningPetrolEntity.save only when this is called.
     */
    override fun saveSetting() {
        WarningPetrolEntity.save(warningData)
    }
}
