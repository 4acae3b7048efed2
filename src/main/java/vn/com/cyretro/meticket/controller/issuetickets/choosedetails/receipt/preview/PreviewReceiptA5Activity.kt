/*
 * Hosts the A5 receipt preview: it reads a ticket sent as JSON in the launching intent, rebuilds
 * it with Gson and puts a PreviewReceiptA5Fragment for it into frmRoot.
 */
package vn.com.cyretro.meticket.controller.issuetickets.choosedetails.receipt.preview

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import vn.com.cyretro.meticket.R
import vn.com.cyretro.meticket.common.MISACommon
import vn.com.cyretro.meticket.databinding.ActivitySendInvoicePetrolBinding
import vn.com.cyretro.meticket.entity.TicketChecked

class PreviewReceiptA5Activity : AppCompatActivity() {

    companion object {
        /**
         * The intent extra under this key must be a TicketChecked JSON string; a missing extra
         * gives Gson a null string, and the fragment then gets a null ticket.
         */
        const val KEY_TICKET_CHECKED = "KEY_TICKET_CHECKED"
    }

    var binding: ActivitySendInvoicePetrolBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        try {

            super.onCreate(savedInstanceState)
            binding = ActivitySendInvoicePetrolBinding.inflate(layoutInflater)
            setContentView(binding?.root)

            val ticketChecked = intent.getStringExtra(KEY_TICKET_CHECKED);
            val ticker = Gson().fromJson(ticketChecked, TicketChecked::class.java)
            replaceFragment(PreviewReceiptA5Fragment.newInstance(ticker))
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    fun replaceFragment(f: Fragment) {
        // With commitAllowingStateLoss the replace does not throw after the state is saved, but
        // the transaction can be lost on restore.
        supportFragmentManager.beginTransaction()
            .replace(R.id.frmRoot, f)
            .commitAllowingStateLoss()
    }
}
