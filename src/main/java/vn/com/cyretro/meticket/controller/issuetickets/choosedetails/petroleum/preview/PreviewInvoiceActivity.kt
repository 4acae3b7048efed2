/*
 * Hosts the petrol invoice preview: it reads a TicketChecked passed as a JSON string extra, builds
 * the preview fragment from it and places it in frmRoot; setup errors go to
 * MISACommon.handleException.
 */
package vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.preview

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.google.gson.Gson

import vn.com.cyretro.meticket.R
import vn.com.cyretro.meticket.common.MISACommon
import vn.com.cyretro.meticket.databinding.ActivitySendInvoicePetrolBinding
import vn.com.cyretro.meticket.entity.TicketChecked

class PreviewInvoiceActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            binding = ActivitySendInvoicePetrolBinding.inflate(layoutInflater)
            setContentView(binding?.root)
            val dataString = intent.getStringExtra(KEY_TICKET_CHECKED)
            // If the extra is missing, Gson returns null and the fragment receives a null ticket.
            val ticketChecked = Gson().fromJson(dataString, TicketChecked::class.java)
            replaceFragment(PreviewPetrolInvoiceFragment.newInstance(ticketChecked))
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    fun replaceFragment(f: Fragment){
        // Allowing state loss lets the replace run even after the activity has saved its state.
        supportFragmentManager.beginTransaction().replace(R.id.frmRoot,f).commitAllowingStateLoss()
    }
    var binding :ActivitySendInvoicePetrolBinding? = null
    companion object{
        const val KEY_TICKET_CHECKED = "KEY_TICKET_CHECKED"
    }
}
