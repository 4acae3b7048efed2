package vn.com.cyretro.meticket.controller.more.report

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import vn.com.cyretro.meticket.common.MISACommon
import vn.com.cyretro.meticket.controller.more.reportpetrol.ReportPetrolFragment
import vn.com.cyretro.meticket.controller.more.reportticket.ReportTicketIssuedActivity
import vn.com.cyretro.meticket.databinding.ActivityReportSettingBinding

/**
 * The reports that More opens: the issued-ticket report and the petrol sales summary.
 */
class ReportActivity : AppCompatActivity() {
    var binding: ActivityReportSettingBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            val binding = ActivityReportSettingBinding.inflate(layoutInflater)
            this.binding = binding
            setContentView(binding.root)
            binding.ivBack.setOnClickListener { finish() }
            binding.lnListUserTicket.setOnClickListener {
                MISACommon.disableView(it)
                startActivity(Intent(this, ReportTicketIssuedActivity::class.java))
            }
            binding.lnSummaryPetrol.setOnClickListener {
                MISACommon.disableView(it)
                // The summary's own back button finishes this activity.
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
