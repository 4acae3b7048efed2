/*
 * Extension functions that build a custom field's display text and detect licence plate labels.
 * Both display functions take value and fall back to defaultValue. For the currency, quantity and
 * percent types they parse that text as a number and format it by dataType, one with formatSetting
 * and the other with formatSetting51.
 */
@file:JvmName("CustomFieldEntityKt")

package vn.com.cyretro.meticket.entity.petrols.customfield

import vn.com.cyretro.meticket.common.MISACommon
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.makeinvoicepertroleum.adapter.ECustomFieldType
import vn.com.cyretro.meticket.extensions.formatSetting
import vn.com.cyretro.meticket.extensions.formatSetting51

fun CustomFieldEntity.getDisplayValue() =
    when {
        // For numeric types, text that is not a valid double, such as "1,5" or blank, yields null
        // instead of the raw string.
        this.dataType == ECustomFieldType.CURRENCY.value ||
                this.dataType == ECustomFieldType.QUANTITY.value ||
                this.dataType == ECustomFieldType.PERCENT.value -> {
            (this.value ?: this.defaultValue)?.toDoubleOrNull()?.formatSetting(this.dataType)
        }
        else -> {
            this.value ?: this.defaultValue
        }

    }

fun CustomFieldEntity.getDisplayValue51() =
    when {
        this.dataType == ECustomFieldType.CURRENCY.value ||
                this.dataType == ECustomFieldType.QUANTITY.value ||
                this.dataType == ECustomFieldType.PERCENT.value -> {
            (this.value ?: this.defaultValue)?.toDoubleOrNull()?.formatSetting51(this.dataType)
        }
        else -> {
            this.value ?: this.defaultValue
        }

    }

// Matches the display text (accents and spaces removed) against known licence plate labels
fun CustomFieldEntity.isLicensePlate(): Boolean {
    // A null displayText becomes empty, matches no label and returns false.
    val displayText = this.displayText?.lowercase() ?: ""
    // Spaces are removed after lowercasing and accent removal, so spaced or accented forms of a
    // label still match as substrings.
    val noneAccent = MISACommon.removeVietnameseSign(displayText).replace(" ", "")
    return noneAccent.contains("biensoxe")
            || noneAccent.contains("bsx")
            || noneAccent.contains("biendangkyxe")
            || noneAccent.contains("bienkiemsoat")

}
