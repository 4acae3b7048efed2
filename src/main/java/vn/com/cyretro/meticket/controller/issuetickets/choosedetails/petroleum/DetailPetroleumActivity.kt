/*
 * Hosts the petrol invoice creation screen. newInstance packs a CreatePetrolInvoiceState into the
 * launch intent as a Gson JSON string, and onCreate parses it back and shows
 * MakeInvoicePetroleumFragment in frmRoot. The activity is registered on the default EventBus from
 * onCreate to onDestroy. A ClosePetrolInvoiceEvent finishes it only when the parameters were in
 * edit mode. Separately, an upward swipe of more than 200 pixels hides the keyboard from a focused
 * EditText.
 */
package vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import vn.com.cyretro.meticket.R
import vn.com.cyretro.meticket.base.Navigator
import vn.com.cyretro.meticket.common.MISACommon
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.makeinvoicepertroleum.MakeInvoicePetroleumFragment
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.makeinvoicepertroleum.models.CreatePetrolInvoiceState
import vn.com.cyretro.meticket.databinding.ActivityDetailPetroleumBinding
import vn.com.cyretro.meticket.event.ClosePetrolInvoiceEvent

class DetailPetroleumActivity : AppCompatActivity() {
    var binding: ActivityDetailPetroleumBinding? = null
    private var navigator: Navigator? = null
    var touchOutSide = true
    var dy = 0f
    var isEdit: Boolean = false

    /**
     * navigator is created in onCreate, so this call does nothing if made before then.
     */
    fun addFragment(f: Fragment) {
        navigator?.addFragment(R.id.frmRoot, f)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_UP) {
            // Negative means the finger lifted above where it went down. For example, down at 900
            // and up at 650 gives -250, which hides the keyboard; every event still reaches super.
            if (ev.y - dy < -200) {
                Log.d("MotionEvent.ACTION_UP", (ev.y - dy).toString())
                var v = this.currentFocus
                if (v is EditText) {
                    v.clearFocus()
                    var imm =
                        getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0)
                }
            }
        } else if (ev?.action == MotionEvent.ACTION_DOWN) {
            // Records where the gesture starts, which the lift check compares against.
            dy = ev.y
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        binding = ActivityDetailPetroleumBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        MISACommon.setFullStatusBarLight(this)
        navigator = Navigator(this)
        // The extra key must match the one written in newInstance.
        val params = Gson().fromJson(intent.getStringExtra("KEY_PETROL_INVOICE_PARAM"), CreatePetrolInvoiceState::class.java)
        isEdit = params.param.isEdit
        replaceFragment(MakeInvoicePetroleumFragment.newInstance(params))
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onEvent(event: ClosePetrolInvoiceEvent) {
        if (isEdit) {
            finish()
        }
    }

    /**
     * commitAllowingStateLoss lets the transaction commit even after the state has been saved, at
     * the cost of losing it if the activity is restored.
     */
    fun replaceFragment(f: Fragment) {
        supportFragmentManager.beginTransaction().replace(R.id.frmRoot, f)
            .commitAllowingStateLoss()
    }

    override fun attachBaseContext(newBase: Context?) {
        // Swaps in the context that updateLanguageConfig returns before any resources are loaded.
        super.attachBaseContext(MISACommon.updateLanguageConfig(newBase))
    }

    companion object {
        fun newInstance(context: Context?, param: CreatePetrolInvoiceState) = Intent(
            context, DetailPetroleumActivity::class.java
        ).also {
            it.putExtra("KEY_PETROL_INVOICE_PARAM", Gson().toJson(param))
        }
    }
}
