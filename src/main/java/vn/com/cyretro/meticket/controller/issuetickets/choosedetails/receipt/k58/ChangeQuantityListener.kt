/*
 * Applies a quantity chosen in DialogChangeQuantity to the owning CreateReceiptK58Activity and
 * hides the soft keyboard once the dialog closes.
 */
package vn.com.cyretro.meticket.controller.issuetickets.choosedetails.receipt.k58

import android.content.Context
import android.os.Handler
import android.view.inputmethod.InputMethodManager

import vn.com.cyretro.meticket.application.MEInvoiceApplication
import vn.com.cyretro.meticket.common.MISACommon
import vn.com.cyretro.meticket.customview.dialog.DialogChangeQuantity

class ChangeQuantityListener(private val activity: CreateReceiptK58Activity): DialogChangeQuantity.DialogListener {
    override fun onChangeQuantity(quantity: Int) {
        // The quantity is stored before setIconDecrease and setViewTotalTicket run, so both of
        // them see the new value.
        activity.ticket.Quantity = quantity
        activity.setIconDecrease()
        activity.binding?.tvQuantity?.text =
            MEInvoiceApplication.decimalFormatMoney.format(activity.ticket.Quantity)
        activity.setViewTotalTicket()
    }

    override fun onDismiss() {
        // The keyboard is hidden 300 ms after dismissal rather than at once, posted on a Handler
        // bound to the calling thread's looper; any failure goes to handleException.
        Handler().postDelayed(Runnable {
            try {
                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(activity.binding?.llQuantity?.windowToken, 0)
            } catch (e: Exception) {
                MISACommon.handleException(e)
            }
        }, 300)
    }
}
