/*
 * Moves focus forward from the day field and clamps its value, but only while the year field is
 * not focused. A parse failure is caught and passed to MISACommon.handleException.
 */
package vn.com.cyretro.meticket.controller.issuetickets.choosedetails.receipt.k58

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import vn.com.cyretro.meticket.common.MISACommon

/**
 * Moves focus to the month field once two digits are entered and caps the day at 31.
 */
class DayTextWatcher(
    private val edtYear: EditText,
    private val edtMonth: EditText,
    private val edtDay: EditText
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable) {
        try {
            val string = s.toString()
            // Example: typing "45" moves focus to the month field and rewrites the day as "31",
            // which calls this watcher again with "31"; that text only requests the month focus
            // again.
            if (string.length >= 2 && !edtYear.isFocused) {
                edtMonth.requestFocus()
                // Text that is not a whole number makes toInt throw, after focus has already
                // moved.
                if (string.toInt() > 31) edtDay.setText("31")
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }
}
