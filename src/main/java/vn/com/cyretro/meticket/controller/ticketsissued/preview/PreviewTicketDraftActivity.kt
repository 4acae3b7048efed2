/*
 * Hosts the draft ticket preview: newInstance puts a TicketChecked as a JSON string into the
 * launching Intent, and onCreate reads it back with Gson and places a PreviewTicketDraftFragment
 * for it in the frmRoot container. Any exception during creation goes to
 * MISACommon.handleException.
 */
package vn.com.cyretro.meticket.controller.ticketsissued.preview

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.google.gson.Gson

import vn.com.cyretro.meticket.R
import vn.com.cyretro.meticket.common.MISACommon
import vn.com.cyretro.meticket.databinding.ActivitySendInvoicePetrolBinding
import vn.com.cyretro.meticket.entity.TicketChecked

class PreviewTicketDraftActivity : AppCompatActivity() {

    companion object {
        const val KEY_PARAM = "KEY_PARAM"
        fun newInstance(context: Context?, param: TicketChecked): Intent {
            val intent = Intent(context, PreviewTicketDraftActivity::class.java)
            intent.putExtra(KEY_PARAM, Gson().toJson(param))
            return intent
        }
    }

    var binding: ActivitySendInvoicePetrolBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            binding = ActivitySendInvoicePetrolBinding.inflate(layoutInflater)
            setContentView(binding?.root)
            val json = intent.getStringExtra(KEY_PARAM)
            // With no extra, json is null and Gson returns null, so the fragment gets a null
            // ticket and takes its back-stack paths.
            val param = Gson().fromJson<TicketChecked>(json, TicketChecked::class.java)
            replaceFragment(PreviewTicketDraftFragment.newInstance(param))
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    fun replaceFragment(f: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.frmRoot, f)
            .commitAllowingStateLoss()
    }


}
