/*
 * Reformats the price in a CustomEditTextV2's inner edit field after each edit, passing the
 * field's own text through MISACommon.formatNumberVN and then the application's money format. The
 * watcher takes itself off the field while it writes, then restores the cursor and adds itself
 * back.
 */
package vn.com.cyretro.meticket.controller.issuetickets.choosedetails.receipt.k58

import android.text.Editable
import android.text.TextWatcher

import vn.com.cyretro.meticket.application.MEInvoiceApplication
import vn.com.cyretro.meticket.common.MISACommon
import vn.com.cyretro.meticket.customview.CustomEditTextV2

class PriceWatcher(
    private val edtExtensionPercent: CustomEditTextV2
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable) {
        try {
            val rawTextEdited = edtExtensionPercent.edContent.text.toString()
            // Dots are removed only for this check, so a field that is empty or holds only dots is
            // not reformatted.
            if (!MISACommon.isNullOrEmpty(rawTextEdited.replace("\\.".toRegex(), ""))) {
                // Without this removal, setText below would start afterTextChanged again while
                // this call is still in progress.
                edtExtensionPercent.edContent.removeTextChangedListener(this)
                var cursorPos = edtExtensionPercent.edContent.selectionStart
                val formatted = MEInvoiceApplication.decimalFormatMoney.format(
                    MISACommon.formatNumberVN(
                        rawTextEdited
                    )
                )
                edtExtensionPercent.edContent.setText(formatted)
                // The cursor shifts by one at most: if 5 raw characters become 4 formatted ones, a
                // cursor at 5 moves to 4.
                if (formatted.length > rawTextEdited.length) {
                    cursorPos++
                } else if (formatted.length < rawTextEdited.length) {
                    cursorPos--
                }
                // Clamped so a cursor at 0 that was decremented is not passed as -1.
                edtExtensionPercent.edContent.setSelection(Math.max(cursorPos, 0))
                edtExtensionPercent.edContent.addTextChangedListener(this)
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
            // Removing and then re-adding ensures exactly one attachment, whichever step threw.
            edtExtensionPercent.edContent.removeTextChangedListener(this)
            edtExtensionPercent.edContent.addTextChangedListener(this)
        }
    }
}
