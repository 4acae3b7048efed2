/*
 * Holds four nullable Boolean tax-option flags, any of which may be absent.
 */
package vn.com.cyretro.meticket.entity

data class UserOptionTaxResponse (
    val UnitPriceAfterVAT: Boolean?,
    val AmountAfterVAT: Boolean?,
    val AutoQuantityAfterVAT: Boolean?,
    val AutoAmountAfterVAT: Boolean?
)
