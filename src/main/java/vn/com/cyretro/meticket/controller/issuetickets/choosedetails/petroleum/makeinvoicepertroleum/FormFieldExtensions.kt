package vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.makeinvoicepertroleum

import vn.com.cyretro.meticket.customview.CurrencyEditText
import vn.com.cyretro.meticket.customview.CustomEditTextV3

/** The text of a form field as the petrol form reads and writes it. */
fun CustomEditTextV3.getValueTFString(): String = content ?: ""

fun CustomEditTextV3.clearFocusTF() {
    textInputEditText.clearFocus()
}

fun CurrencyEditText.getValueFString(): String = text?.toString() ?: ""

fun CurrencyEditText.setValueFString(value: String) {
    setText(value)
}

fun CurrencyEditText.setValueTFString(value: String) {
    setText(value)
}
