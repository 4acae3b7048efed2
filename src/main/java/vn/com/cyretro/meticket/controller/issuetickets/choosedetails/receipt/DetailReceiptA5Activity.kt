/*
 * Hosts a receipt detail screen. newInstance writes a ReceiptA5State to the "KEY_PARAM" extra as
 * Gson JSON, and onCreate reads it back to show DetailReceiptA5Fragment in frmRoot.
 * dispatchTouchEvent records where each press starts; when the finger lifts more than 200 px
 * higher, it clears focus from a focused EditText and hides the keyboard. onDestroy posts
 * ReloadPublishReceiptA5Event on the default EventBus.
 */
package vn.com.cyretro.meticket.controller.issuetickets.choosedetails.receipt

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

class DetailReceiptA5Activity : AppCompatActivity() {
    var binding: ActivityDetailReceiptA5Binding? = null
    /**
     * Y position in pixels of the last ACTION_DOWN, compared on ACTION_UP. Example: a press at 900
     * and a release at 650 give -250, which is below -200, so the keyboard hides; a release at 750
     * gives -150, and nothing happens.
     */
    var dy = 0f
    private var navigator: Navigator? = null
    var touchOutSide = true
    private var isEdit = false

    /**
     * navigator is null until onCreate runs, so a call made before then adds nothing.
     */
    fun addFragment(f: Fragment) {
        navigator?.addFragment(R.id.frmRoot, f)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        when {
            ev?.action == MotionEvent.ACTION_UP -> {
                when {
                    // An upward swipe clears focus from the edited field and hides the keyboard
                    ev.y - dy < -200 -> {
                        Log.d("MotionEvent.ACTION_UP", (ev.y - dy).toString())
                        val view = this.currentFocus
                        if (view != null) {
                            if (view is EditText) {
                                view.clearFocus()
                                val imm =
                                    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                                imm.hideSoftInputFromWindow(
                                    view.windowToken, 0
                                )
                            }
                        }

                    }
                }

            }
            ev?.action == MotionEvent.ACTION_DOWN -> dy = ev.y
        }

        // The event is always passed on, so the swipe check never consumes a touch.
        return super.dispatchTouchEvent(ev)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDetailReceiptA5Binding.inflate(layoutInflater)
        setContentView(binding?.root)
        MISACommon.setFullStatusBarLight(this)
        navigator = Navigator(this)
        val param = intent.getStringExtra("KEY_PARAM")
        // The extra must hold JSON for ReceiptA5State as newInstance writes it, because
        // state.param is read with no null check.
        val state = Gson().fromJson(param, ReceiptA5State::class.java)
        isEdit = state.param.isEdit
        replaceFragment(DetailReceiptA5Fragment.newInstance(state))
        MISACommon.setFullStatusBar(this, R.color.colorPrimaryTicket)
        // Assigning systemUiVisibility replaces every flag set before it with LAYOUT_STABLE alone.
        window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().post(ReloadPublishReceiptA5Event())
    }

    companion object {
        fun newInstance(context: Context?, param: ReceiptA5State): Intent {
            val intent = Intent(context, DetailReceiptA5Activity::class.java)
            intent.putExtra("KEY_PARAM", Gson().toJson(param))
            return intent
        }
    }

    fun replaceFragment(f: Fragment) {
        // commitAllowingStateLoss commits even after the state is saved; the change is then lost
        // if the activity is restored.
        supportFragmentManager.beginTransaction().replace(R.id.frmRoot, f).commitAllowingStateLoss()
    }

    override fun attachBaseContext(newBase: Context?) {
        // The base context is swapped before the activity uses it, so its resources come from the
        // configuration that updateLanguageConfig returns.
        super.attachBaseContext(MISACommon.updateLanguageConfig(newBase))
    }
}
