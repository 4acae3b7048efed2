/*
 * Formats and parses numbers in the Vietnamese locale, taking the fraction digit count from the
 * formats held by MEInvoiceApplication for price, quantity, percent and unit price. Every display
 * function ends in formatString, and every parse function ends in reverseCurrency. reverseSetting
 * and formatSetting choose the kind by an ECustomFieldType code. Failures go to
 * MISACommon.handleException and come back as "" or null instead of throwing, while rounding is
 * left to MISACommon.
 */
@file:JvmName("CurrencyExtensionKt")

package vn.com.cyretro.meticket.extensions

import android.annotation.SuppressLint

import java.text.NumberFormat
import java.util.Locale

import vn.com.cyretro.meticket.application.MEInvoiceApplication
import vn.com.cyretro.meticket.common.MISACommon
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.makeinvoicepertroleum.adapter.ECustomFieldType

@SuppressLint("DefaultLocale")
fun Double.formatString(maximumFractionDigits: Int, minimumFractionDigits: Int? = null): String {
    return try{
        // The vi locale groups with "." and uses "," as the decimal mark, so 1234.5 with 2 digits
        // becomes "1.234,50".
        val format = NumberFormat.getNumberInstance(Locale("vi"))
        format.maximumFractionDigits = maximumFractionDigits
        // A null minimum equals the maximum, so trailing zeros are padded to the full count.
        format.minimumFractionDigits = minimumFractionDigits?:maximumFractionDigits
        format.format(this)
    }catch (ex : Exception){
        MISACommon.handleException(ex)
        return ""
    }
}

//region tổng tiền TotalAmount
fun String.reverseSettingCurrency(): Double? {
    // The currency, quantity and percent parsers all parse the same way and differ only by name.
    return reverseCurrency()
}

fun Double.formatDisplayCurrency(): String {
    // Only maximumFractionDigits is read from the shared format; its pattern and separators are
    // not used.
    return formatString(MEInvoiceApplication.decimalFormatPrice.maximumFractionDigits)
}

fun Double.formatDisplayCurrency51(): String {
    return formatString(MEInvoiceApplication.decimalFormatPrice51.maximumFractionDigits)
}

fun Double.roundCurrency(): Double{
    return MISACommon.roundFormatTotalAmount(this)
}
//endregion

//region số lượng Quantity
fun String.reverseSettingQuantity(): Double? {
    return reverseCurrency()
}

fun Double.formatDisplayQuantity(): String {
    return formatString(MEInvoiceApplication.decimalFormatQuantity.maximumFractionDigits)
}


fun Double.roundQuantity(): Double{
    return MISACommon.roundFormatQuantity(this)
}
//endregion

//region đơn giá UnitPrice
fun String.reverseSettingPercent(): Double? {
    return reverseCurrency()
}

fun Double.formatDisplayPercent(): String {
    return formatString(MEInvoiceApplication.decimalFormatPercent.maximumFractionDigits)
}

fun Double.formatDisplayUnitPrice(): String {
    return formatString(MEInvoiceApplication.decimalFormatUnitPrice.maximumFractionDigits)
}

/**
 * isVND picks the domestic unit price format and otherwise the foreign one.
 */
fun Double.formatDisplayUnitPrice(isVND :Boolean): String {
    return         formatString(
        if(isVND){
            MEInvoiceApplication.decimalFormatUnitPrice
        }else{
            MEInvoiceApplication.decimalFormatForeignUnitPrice
        }.maximumFractionDigits
    )
}

fun Double.roundUnitPrice(): Double{
    return MISACommon.roundFormatUnitPrice(this)
}
//endregion

//region chiết khấu DiscountPercentage
fun String.reverseSetting(type: Int?): Double? {
    // A null or unmatched type gives 0.0, not null, unlike reverseCurrency on bad input.
    return when(type){
        //[chiết khấu] % discount:
        ECustomFieldType.PERCENT.value-> reverseSettingPercent()
        //[chiết khấu] tiền discount:
        ECustomFieldType.CURRENCY.value-> reverseSettingCurrency()
        ECustomFieldType.QUANTITY.value-> reverseSettingQuantity()
        else-> 0.0
    }
}

fun Double.formatSetting(type: Int?): String? {
    // An unmatched type gives "" rather than null, despite the nullable return type.
    return when(type){
        //[chiết khấu] % discount:
        ECustomFieldType.PERCENT.value-> formatString(MEInvoiceApplication.decimalFormatPercent.maximumFractionDigits)
        //[chiết khấu] tiền discount:
        ECustomFieldType.CURRENCY.value-> formatString(MEInvoiceApplication.decimalFormatPrice.maximumFractionDigits)
        ECustomFieldType.QUANTITY.value-> formatString(MEInvoiceApplication.decimalFormatQuantity.maximumFractionDigits)
        else-> ""
    }
}

fun Double.formatSetting51(type: Int?): String? {
    // Same mapping as formatSetting, but the digit counts come from the "51" formats.
    return when(type){
        //[chiết khấu] % discount:
        ECustomFieldType.PERCENT.value-> formatString(MEInvoiceApplication.decimalFormatPercent51.maximumFractionDigits)
        //[chiết khấu] tiền discount:
        ECustomFieldType.CURRENCY.value-> formatString(MEInvoiceApplication.decimalFormatPrice51.maximumFractionDigits)
        ECustomFieldType.QUANTITY.value-> formatString(MEInvoiceApplication.decimalFormatQuantity51.maximumFractionDigits)
        else-> ""
    }
}
//endregion

@SuppressLint("DefaultLocale")
fun Double.formatStringNonFraction(): String {
    // Zero fraction digits with NumberFormat's default half-even rounding, so 1234.56 becomes
    // "1.235".
    return formatString(0)
}

fun String.reverseCurrency(): Double? {
    try {
        // An empty string skips parsing and falls through to null.
        if (this.isNotEmpty()) {
            val format: NumberFormat = NumberFormat.getNumberInstance(Locale("vi"))
            // Parsing stops at the first unreadable character, so "1.234,5đ" gives 1234.5; text
            // with no leading number throws and ends in null.
            return format.parse(this)?.toDouble()
        }
    } catch (ex: Exception) {
        MISACommon.handleException(ex)
    }
    return null
}
