/*
 * Hosts InventoryItemListFragment in R.id.frmRoot. newInstance writes an InventoryItemListState as
 * JSON into the "KEY_PARAM" extra, and onCreate parses it back. A default state is used when the
 * extra is missing or empty. The fragment is placed only on first creation. Touch dispatch records
 * where a touch starts so that a long upward swipe hides the keyboard.
 */
package vn.com.cyretro.meticket.controller.more.inventoryitem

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
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.google.gson.Gson
import vn.com.cyretro.meticket.R
import vn.com.cyretro.meticket.base.Navigator
import vn.com.cyretro.meticket.common.MISACommon
import vn.com.cyretro.meticket.databinding.ActivityInventoryItemListBinding

class InventoryItemListActivity : AppCompatActivity() {
    var binding: ActivityInventoryItemListBinding? = null
    private var navigator: Navigator? = null
    /**
     * Y coordinate of the last ACTION_DOWN, compared with the ACTION_UP y in dispatchTouchEvent.
     */
    var dy: Float = 0f
    var touchOutSide = true
    /**
     * Adds f through Navigator into the same frmRoot container; it does nothing if called before
     * onCreate sets navigator.
     */
    fun addFragment(f: Fragment) {
        navigator?.addFragment(R.id.frmRoot, f)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInventoryItemListBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        MISACommon.setFullStatusBarLight(this)
        navigator = Navigator(this)
        val data = intent.getStringExtra("KEY_PARAM")
        var state: InventoryItemListState? = null
        if (!data.isNullOrEmpty()) {
            state = Gson().fromJson(data, InventoryItemListState::class.java)
        }
        // After recreation, the fragment manager restores the earlier fragment, so replacing it
        // here would discard that fragment.
        if (savedInstanceState == null) {
            replaceFragment(InventoryItemListFragment.newInstance(state ?: InventoryItemListState()))
        }
    }


    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null && ev.action == MotionEvent.ACTION_UP) {
            // vuốt lên đủ xa thì ẩn bàn phím
            if (ev.y - dy < -200) {
                Log.d("MotionEvent.ACTION_UP", "${ev.y - dy}")
                if (currentFocus != null) {
                    val v: View? = currentFocus
                    if (v is EditText) {
                        v.clearFocus()
                        val inputManager: InputMethodManager =
                            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                        inputManager.hideSoftInputFromWindow(v.windowToken, 0)
                    }
                }
            }
        } else if (ev != null && ev.action == MotionEvent.ACTION_DOWN) {
            dy = ev.y
        }
        // The event is always passed on, so child views still receive the touch.
        return super.dispatchTouchEvent(ev)
    }

    fun replaceFragment(f: Fragment) {
        val fragmentManager: FragmentManager = supportFragmentManager
        val transaction: FragmentTransaction = fragmentManager.beginTransaction()
        transaction.replace(R.id.frmRoot, f)
        // Commits even after state has been saved; in that case the transaction may be lost if the
        // activity is later restored.
        transaction.commitAllowingStateLoss()
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(MISACommon.updateLanguageConfig(newBase))
    }

    companion object {
        /**
         * Hàm đóng gói Intent để tạo active chuyển sang màn hình danh sách hàng hóa
         *
         * @param param đối số để tạo lệnh
         */
        fun newInstance(context: Context?, param: InventoryItemListState): Intent {
            val intent = Intent(context, InventoryItemListActivity::class.java)
            val data = Gson().toJson(param)
            intent.putExtra("KEY_PARAM", data)
            return intent
        }
    }
}
