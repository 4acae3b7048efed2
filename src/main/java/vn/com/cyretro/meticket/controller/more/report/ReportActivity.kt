/*
 * A menu screen with two report entries. The ticket entry starts ReportTicketIssuedActivity as a
 * separate activity, while the petrol entry adds ReportPetrolFragment on top of this activity's
 * own content frame.
 */
package vn.com.cyretro.meticket.controller.more.report

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import vn.com.cyretro.meticket.common.MISACommon
import vn.com.cyretro.meticket.controller.more.reportpetrol.ReportPetrolFragment
import vn.com.cyretro.meticket.controller.more.reportticket.ReportTicketIssuedActivity
import vn.com.cyretro.meticket.databinding.ActivityReportSettingBinding
import vn.com.cyretro.meticket.extensions.onClick

/**
 * The reports of More: the tickets issued per user, and the petrol sales summary (shown over this
 * screen; its back button closes both).
 */
class ReportActivity : AppCompatActivity() {
    private var binding: ActivityReportSettingBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            val b = ActivityReportSettingBinding.inflate(layoutInflater)
            binding = b
            setContentView(b.root)
            MISACommon.setFullStatusBarLight(this)
            onClick(b.ivBack) { finish() }
            onClick(b.lnListUserTicket) {
                startActivity(Intent(this, ReportTicketIssuedActivity::class.java))
            }
            onClick(b.lnSummaryPetrol) {
                // add, not replace, keeps the menu under the fragment. addToBackStack makes system
                // Back remove only the fragment, and commitAllowingStateLoss does not throw if
                // state was already saved.
                supportFragmentManager.beginTransaction()
                    .add(android.R.id.content, ReportPetrolFragment())
                    .addToBackStack(null)
                    .commitAllowingStateLoss()
            }
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }
}
