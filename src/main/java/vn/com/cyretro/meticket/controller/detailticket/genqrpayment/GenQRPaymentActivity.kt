/*
 * Carries only the ticket list of a GenQRPaymentState. newInstance writes the list as JSON, and
 * onCreate parses it back and builds a new state around it for GenQRPaymentFragment.
 */
package vn.com.cyretro.meticket.controller.detailticket.genqrpayment

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import vn.com.cyretro.meticket.R
import vn.com.cyretro.meticket.common.MISACommon
import vn.com.cyretro.meticket.databinding.ActivityGenQrPaymentBinding
import vn.com.cyretro.meticket.entity.TicketChecked

/**
 * Holds GenQRPaymentFragment. The selected tickets travel as JSON; the QR code itself is made by
 * the fragment.
 */
class GenQRPaymentActivity : AppCompatActivity() {

    companion object {
        const val KEY_TICKETS = "KEY_TICKETS"

        fun newInstance(context: Context?, state: GenQRPaymentState): Intent {
            val intent = Intent(context, GenQRPaymentActivity::class.java)
            // Gson serializes the tickets by their fields, so the fragment receives rebuilt
            // copies, not the caller's objects.
            intent.putExtra(KEY_TICKETS, Gson().toJson(state.tickets))
            return intent
        }
    }

    var binding: ActivityGenQrPaymentBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            binding = ActivityGenQrPaymentBinding.inflate(layoutInflater)
            setContentView(binding?.root)
            // The TypeToken keeps the element type so Gson builds TicketChecked objects. A missing
            // extra gives null, which becomes an empty list below.
            val tickets: List<TicketChecked>? = Gson().fromJson(
                intent.getStringExtra(KEY_TICKETS),
                object : TypeToken<List<TicketChecked>>() {}.type
            )
            // Runs on every onCreate, recreation included, so a restored fragment is replaced by a
            // fresh one built from the intent.
            supportFragmentManager.beginTransaction()
                .replace(R.id.frmRoot, GenQRPaymentFragment.newInstance(GenQRPaymentState(tickets = tickets ?: listOf())))
                .commitAllowingStateLoss()
        } catch (e: Exception) {
            // Any failure, such as malformed JSON, is handled here and leaves the screen without
            // its fragment.
            MISACommon.handleException(e)
        }
    }
}
