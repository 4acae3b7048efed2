/*
 * Hosts the automatic petrol input screen: it inflates the petroleum detail layout, styles the
 * status bar and puts an AutoInputPetrolFragment into frmRoot. Any failure during setup is passed
 * to MISACommon.handleException.
 */
package vn.com.cyretro.meticket.controller.more.autoinputpetrol

import android.os.Bundle
import android.view.MotionEvent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import vn.com.cyretro.meticket.R
import vn.com.cyretro.meticket.base.Navigator
import vn.com.cyretro.meticket.common.MISACommon
import vn.com.cyretro.meticket.databinding.ActivityDetailPetroleumBinding

class AutoInputPetrolActivity : AppCompatActivity() {
    var binding: ActivityDetailPetroleumBinding? = null
    var navigator: Navigator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            binding = ActivityDetailPetroleumBinding.inflate(layoutInflater)
            setContentView(binding?.root)
            MISACommon.setFullStatusBarLight(this)
            navigator = Navigator(this)
            // This runs only on the first create; on recreation the restored fragment is
            // kept.
            if (savedInstanceState == null) {
                replaceFragment(AutoInputPetrolFragment())
            }
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    fun replaceFragment(f: Fragment) {
        // commitAllowingStateLoss lets the swap go through even after state has been saved, at the
        // cost that the change may be lost if the activity is later restored.
        supportFragmentManager.beginTransaction().replace(R.id.frmRoot, f)
            .commitAllowingStateLoss()
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return super.dispatchTouchEvent(ev)

    }
}
