/*
 * Closes the owning activity when the exit dialog's positive button is pressed.
 */
package vn.com.cyretro.meticket.controller.issuetickets.choosedetails.receipt.k58

import vn.com.cyretro.meticket.common.MISACommon
import vn.com.cyretro.meticket.customview.dialog.DialogYesNoV2

/**
 * dialog thoát trang
 */
class FinishDialogListener(private val activity: CreateReceiptK58Activity) : DialogYesNoV2.DialogListener {
    override fun clickPositive() {
        try {
            // Any exception from finish is passed to handleException instead of propagating.
            activity.finish()
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Does nothing, so the activity is left open.
     */
    override fun clickNegative() {

    }
}
