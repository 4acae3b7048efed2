/*
 * Moves focus from the month field to the year field and clamps the month, but only while the day
 * field is not focused. A parse failure is caught and passed to MISACommon.handleException.
 */
package vn.com.cyretro.meticket.controller.issuetickets.choosedetails.receipt.k58

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import vn.com.cyretro.meticket.common.MISACommon

/**
 * Moves focus to the year field once two digits are entered and caps the month at 12.
 */
class MonthTextWatcher(
    private val edtDay: EditText,
    private val edtYear: EditText,
    private val edtMonth: EditText
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable) {
        try {
            val string = s.toString()
            // Example: typing "13" moves focus to the year field and rewrites the month as "12",
            // which calls this watcher again with "12"; that text only requests the year focus
            // again.
            if (string.length >= 2 && !edtDay.isFocused) {
                edtYear.requestFocus()
                // Text that is not a whole number makes toInt throw, after focus has already
                // moved.
                if (string.toInt() > 12) edtMonth.setText("12")
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }
}
