/*
 * Hosts a single WaitingVNPTFragment. Callers build the launch Intent with newInstance, which
 * stores a WaitingVNPTState as JSON under KEY_PARAM. onCreate parses that JSON back with Gson and
 * places the fragment into frmRoot. Touch dispatch watches for an upward swipe to dismiss the
 * keyboard, and destruction posts a reload event on the default EventBus.
 */
package vn.com.cyretro.meticket.controller.vnpt

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.google.gson.Gson

import org.greenrobot.eventbus.EventBus

import vn.com.cyretro.meticket.R
import vn.com.cyretro.meticket.base.Navigator
import vn.com.cyretro.meticket.common.MISACommon
import vn.com.cyretro.meticket.databinding.ActivityDetailReceiptA5Binding
import vn.com.cyretro.meticket.event.ReloadPublishReceiptA5Event

class WaitingVNPTActivity : AppCompatActivity() {
    var binding: ActivityDetailReceiptA5Binding? = null
    private var navigator: Navigator? = null
    private var isEdit = false
    var touchOutSide = true

    /**
     * Y coordinate recorded on ACTION_DOWN, compared with the ACTION_UP position to measure the
     * gesture.
     */
    var dy: Float = 0F

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_UP) {
            // Y grows downward, so a finger moving up more than 200 px gives a negative
            // difference; for example, down at 900 and up at 650 yields -250, which clears focus
            // and hides the keyboard.
            if (ev.y - dy < -200) {
                Log.d("MotionEvent.ACTION_UP", (ev.y - dy).toString())
                if (this.currentFocus != null && this.currentFocus is EditText) {
                    val view = currentFocus as EditText
                    view.clearFocus()
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(view.windowToken, 0)
                }
            }
        } else if (ev?.action == MotionEvent.ACTION_DOWN) {
            dy = ev.y
        }
        // The event is always passed on, so the swipe check never consumes touches.
        return super.dispatchTouchEvent(ev)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDetailReceiptA5Binding.inflate(layoutInflater)
        setContentView(binding?.root)
        MISACommon.setFullStatusBarLight(this)
        navigator = Navigator(this)
        val paramData = intent.getStringExtra("KEY_PARAM")
        // If the extra is missing, Gson returns null for a null string, so paramState may be null.
        var paramState = Gson().fromJson(paramData, WaitingVNPTState::class.java)
        val createPublishB5Fragment = WaitingVNPTFragment.newInstance(paramState)
        replaceFragment(createPublishB5Fragment)

        MISACommon.setFullStatusBar(this, R.color.colorPrimaryTicket)
        window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }
    override fun onDestroy() {
        super.onDestroy()
        // Fires the reload event on every destroy, including ones caused by configuration changes.
        EventBus.getDefault().post(ReloadPublishReceiptA5Event())
    }


    fun addFragment(f: Fragment) {
        navigator?.addFragment(
            R.id.frmRoot, f
        )

    }

    /**
     * Replaces whatever occupies frmRoot; allowing state loss lets the commit run after state has
     * been saved, at the cost of it being lost on restore.
     */
    fun replaceFragment(f: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.frmRoot, f)
            .commitAllowingStateLoss()
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(MISACommon.updateLanguageConfig(newBase))
    }

    companion object {
        fun newInstance(context: Context?, param: WaitingVNPTState): Intent {
            val intent = Intent(context, WaitingVNPTActivity::class.java)
            intent.putExtra("KEY_PARAM", Gson().toJson(param))
            return intent
        }
    }
}
