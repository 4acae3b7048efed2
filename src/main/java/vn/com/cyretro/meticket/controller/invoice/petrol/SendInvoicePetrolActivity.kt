/*
 * Hosts the petrol invoice sending flow. It reads a JSON list of checked tickets and a view mode
 * string from the launching intent. It then keeps only the tickets whose publish status is 0 or 2
 * and shows a SendInvoicePetrolFragment built from that filtered list in the frmRoot container.
 * Any exception during this setup goes to the common handler.
 */
package vn.com.cyretro.meticket.controller.invoice.petrol

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import vn.com.cyretro.meticket.R
import vn.com.cyretro.meticket.common.IssueModeTicketEnum
import vn.com.cyretro.meticket.common.MISACommon
import vn.com.cyretro.meticket.databinding.ActivitySendInvoicePetrolBinding
import vn.com.cyretro.meticket.entity.TicketChecked

/**
 * Màn hình gửi hóa đơn xăng dầu
 */
class SendInvoicePetrolActivity : AppCompatActivity() {
    var binding: ActivitySendInvoicePetrolBinding? = null
    /**
     * Holds the full decoded list, including tickets the status filter drops; the fragment
     * receives only the filtered copy.
     */
    var listPetrol: ArrayList<TicketChecked> = ArrayList()

    private fun replaceFragment(fragment: Fragment){
        // commitAllowingStateLoss lets the swap run even after the activity's state has been
        // saved.
        supportFragmentManager.beginTransaction().replace(R.id.frmRoot, fragment).commitAllowingStateLoss()
    }

    /**
     * init view
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            binding = ActivitySendInvoicePetrolBinding.inflate(layoutInflater)
            setContentView(binding?.root)
            val listObject = intent.getStringExtra("KEY_LIST_PETROL")
            // The anonymous TypeToken keeps the generic element type, so Gson builds TicketChecked
            // objects instead of generic maps.
            listPetrol = Gson().fromJson(listObject, object : TypeToken<ArrayList<TicketChecked>>() {}.type)
            val issueMode = IssueModeTicketEnum.enumOf(intent.getStringExtra("KEY_VIEW_MODE"))
            val newList = ArrayList<TicketChecked>()
            // Chỉ giữ các hóa đơn có trạng thái phát hành 0 hoặc 2
            listPetrol.forEach {
                // For statuses 0, 1, 2, 3 only the tickets with 0 and 2 are kept, in their
                // original order.
                if (it.PublishStatus in arrayListOf(0, 2)){
                    newList.add(it)
                }
            }
            // The fragment is shown even when the filter leaves no tickets.
            replaceFragment(SendInvoicePetrolFragment.newInstance(newList, issueMode))
        }catch (e: Exception){
            MISACommon.handleException(e)
        }

    }
}
