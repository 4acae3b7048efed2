/*
 * Hosts a detail screen whose arguments travel as JSON: newInstance serializes a ReceiptA5State
 * into the intent under KEY_PARAM, and onCreate parses it back, copies its edit flag and puts a
 * DetailReceiptA5Fragment into frmRoot. The activity applies the language configuration when its
 * context is attached, hides the soft keyboard after an upward swipe, and posts
 * ReloadPublishReceiptA5Event on the default EventBus when it is destroyed.
 */
package vn.com.cyretro.meticket.controller.more.inventoryitem.add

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
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.receipt.DetailReceiptA5Fragment
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.receipt.ReceiptA5State
import vn.com.cyretro.meticket.databinding.ActivityDetailReceiptA5Binding
import vn.com.cyretro.meticket.event.ReloadPublishReceiptA5Event

class AddInventoryItemActivity : AppCompatActivity() {
    private var navigator: Navigator? = null
    /**
     * Copied from the parsed state's param in onCreate.
     */
    private var isEdit = false
    var binding:ActivityDetailReceiptA5Binding?=null

    companion object {
        fun newInstance(context: Context?, param: ReceiptA5State): Intent {
            val intent = Intent(context, AddInventoryItemActivity::class.java)
            val gson = Gson()
            val value = gson.toJson(param)
            intent.putExtra("KEY_PARAM", value)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDetailReceiptA5Binding.inflate(layoutInflater)
        setContentView(binding?.root)
        MISACommon.setFullStatusBarLight(this)
        navigator = Navigator(this)
        val param = intent.getStringExtra("KEY_PARAM")
        // The intent must carry KEY_PARAM as newInstance writes it; Gson returns null for a null
        // string, and reading param would then fail.
        val data = Gson().fromJson(param, ReceiptA5State::class.java)
        isEdit = data.param.isEdit
        replaceFragment(DetailReceiptA5Fragment.newInstance(data))
        MISACommon.setFullStatusBar(this, R.color.colorPrimaryTicket)
        window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }

    fun addFragment(f: Fragment) {
        navigator?.let {
            it.addFragment(R.id.frmRoot, f)
        }
    }

    fun replaceFragment(f: Fragment) {
        // Allowing state loss means the commit is not rejected after state has been saved, though
        // the change may then be lost on restore.
        supportFragmentManager.beginTransaction()
            .replace(R.id.frmRoot, f).commitAllowingStateLoss()
    }

    /**
     * Y position of the last ACTION_DOWN, against which ACTION_UP measures vertical movement.
     */
    var dy = 0F
    var touchOutSide = true

    // A swipe up of more than 200px releases the focused EditText and hides the keyboard
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_UP) {
            val value = ev.y - dy
            // Negative means the finger moved up; down at 900 and up at 650 gives -250, which
            // hides the keyboard.
            if (value < -200) {
                Log.d("MotionEvent.ACTION_UP", value.toString())
                if (currentFocus != null) {
                    val v = currentFocus
                    if (v is EditText) {
                        v.clearFocus()
                        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(v.windowToken, 0)
                    }
                }
            }
        }else if (ev?.action == MotionEvent.ACTION_DOWN){
            dy = ev.y
        }
        // The event is always passed on, so child views still receive the whole gesture.
        return super.dispatchTouchEvent(ev)
    }

    override fun attachBaseContext(newBase: Context?) {
        // The base context is replaced by one with the app's language configuration before the
        // activity uses it.
        val localeUpdatedContext = MISACommon.updateLanguageConfig(newBase)
        super.attachBaseContext(localeUpdatedContext)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Posted after the activity is torn down, whether it saved or not.
        EventBus.getDefault().post(ReloadPublishReceiptA5Event())
    }

}
