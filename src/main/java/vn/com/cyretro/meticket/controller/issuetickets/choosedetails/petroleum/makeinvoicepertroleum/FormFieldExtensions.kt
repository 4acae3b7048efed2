package vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.makeinvoicepertroleum

import com.google.android.material.textfield.TextInputLayout
import vn.com.cyretro.meticket.customview.CurrencyEditText
import vn.com.cyretro.meticket.customview.CustomEditTextV3
import vn.com.cyretro.meticket.entity.petrols.PetrolInvoiceEntity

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

/** How the invoice amount is typed, as the form's keyboard listener reads it: 2 by money, 1 by quantity. */
class TypeValuePrint(val typePrint: Int)

val PetrolInvoiceEntity.typeValuePrint: TypeValuePrint
    get() = TypeValuePrint(if (PetrolInputType == 1) 1 else 2)

/** The error state of an amount or quantity box, as the form sets it. */
var TextInputLayout.isError: Boolean
    get() = isErrorEnabled
    set(value) {
        isErrorEnabled = value
    }
