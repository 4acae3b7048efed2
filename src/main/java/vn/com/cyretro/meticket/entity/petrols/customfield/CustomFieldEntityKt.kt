@file:JvmName("CustomFieldEntityKt")

package vn.com.cyretro.meticket.entity.petrols.customfield

import vn.com.cyretro.meticket.common.MISACommon
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.makeinvoicepertroleum.adapter.ECustomFieldType
import vn.com.cyretro.meticket.extensions.formatSetting
import vn.com.cyretro.meticket.extensions.formatSetting51

fun CustomFieldEntity.getDisplayValue() =
    when {
        // Numeric types parse Value, falling back to DefaultValue; text that is not a number gives
        // null, not the raw string.
        this.DataType == ECustomFieldType.CURRENCY.value ||
                this.DataType == ECustomFieldType.QUANTITY.value ||
                this.DataType == ECustomFieldType.PERCENT.value -> {
            (this.Value ?: this.DefaultValue)?.toDoubleOrNull()?.formatSetting(this.DataType)
        }
        else -> {
            // Other types return the raw text; null only when both Value and DefaultValue are
            // null.
            this.Value ?: this.DefaultValue
        }

    }

fun CustomFieldEntity.getDisplayValue51() =
    when {
        this.DataType == ECustomFieldType.CURRENCY.value ||
                this.DataType == ECustomFieldType.QUANTITY.value ||
                this.DataType == ECustomFieldType.PERCENT.value -> {
            (this.Value ?: this.DefaultValue)?.toDoubleOrNull()?.formatSetting51(this.DataType)
        }
        else -> {
            this.Value ?: this.DefaultValue
        }

    }

// Matches the display text (accents and spaces removed) against known licence plate labels
fun CustomFieldEntity.isLicensePlate(): Boolean {
    val displayText = this.DisplayText?.lowercase() ?: ""
    // Removing spaces lets "Bien so xe" match "biensoxe"; null DisplayText never matches.
    val noneAccent = MISACommon.removeVietnameseSign(displayText).replace(" ", "")
    return noneAccent.contains("biensoxe")
            || noneAccent.contains("bsx")
            || noneAccent.contains("biendangkyxe")
            || noneAccent.contains("bienkiemsoat")

}
