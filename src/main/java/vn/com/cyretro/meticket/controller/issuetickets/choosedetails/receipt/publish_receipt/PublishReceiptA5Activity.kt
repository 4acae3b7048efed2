/*
 * Host activity for publishing A5 receipts. onCreate decodes the ticket list from the
 * KEY_LIST_PETROL extra as JSON and reads the view mode from KEY_VIEW_MODE. It keeps only the
 * tickets that pass isCanPublishReceiptA5 and puts a PublishReceiptA5Fragment built from them into
 * frmRoot. The fragment then can push further screens through addFragment.
 */
package vn.com.cyretro.meticket.controller.issuetickets.choosedetails.receipt.publish_receipt

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import vn.com.cyretro.meticket.R
import vn.com.cyretro.meticket.base.Navigator
import vn.com.cyretro.meticket.common.IssueModeTicketEnum
import vn.com.cyretro.meticket.common.MISACommon
import vn.com.cyretro.meticket.databinding.ActivityPublishReceiptA5Binding
import vn.com.cyretro.meticket.entity.TicketChecked

class PublishReceiptA5Activity : AppCompatActivity() {

    /**
     * The Navigator is created in onCreate, so this call does nothing if onCreate has not run or
     * failed before creating it.
     */
    fun addFragment(fragment: Fragment) {
        navigator?.addFragment(R.id.frmRoot, fragment)
    }

    private fun replaceFragment(fragment: Fragment) {
        // replace removes whatever fragment is in frmRoot. commitAllowingStateLoss still commits
        // after state is saved, but the change can then be lost on restore.
        supportFragmentManager.beginTransaction().replace(R.id.frmRoot, fragment).commitAllowingStateLoss()
    }

    private var navigator: Navigator? = null
    var binding: ActivityPublishReceiptA5Binding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            binding = ActivityPublishReceiptA5Binding.inflate(layoutInflater)
            setContentView(binding?.root)
            navigator = Navigator(this)
            val jsonListPetrol = intent.getStringExtra("KEY_LIST_PETROL")
            // If the extra is missing, fromJson returns null and assigning it to this non-null
            // type throws. The catch below logs it, and no fragment is shown.
            val listTicketChecked: ArrayList<TicketChecked> =
                Gson().fromJson(jsonListPetrol, object : TypeToken<ArrayList<TicketChecked>>() {}.type)
            val mode: IssueModeTicketEnum? = IssueModeTicketEnum.enumOf(intent.getStringExtra("KEY_VIEW_MODE"))
            val listA5: ArrayList<TicketChecked> = arrayListOf()
            // Of three tickets where only one passes the check, the fragment gets a list of one.
            // If none pass, the fragment is still shown with an empty list.
            for (item in listTicketChecked) {
                if (item.isCanPublishReceiptA5()) {
                    listA5.add(item)
                }
            }
            replaceFragment(PublishReceiptA5Fragment.newInstance(listA5, mode))
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
