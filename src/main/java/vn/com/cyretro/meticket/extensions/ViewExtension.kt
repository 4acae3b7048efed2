package vn.com.cyretro.meticket.extensions

import android.content.Context
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.fragment.app.Fragment

/**
 * Taps closer together than this count as one.
 */
private const val CLICK_INTERVAL_MS = 500L

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/**
 * Enables or disables the view and every view inside it.
 */
fun View.enableView(isEnable: Boolean) {
    isEnabled = isEnable
    if (this is ViewGroup) {
        for (i in 0 until childCount) {
            getChildAt(i).enableView(isEnable)
        }
    }
}

fun View.onClick(action: (View) -> Unit) {
    setOnClickListener { action(it) }
}

@JvmName("onClickOf")
fun onClick(view: View?, action: (View) -> Unit) {
    view?.onClick(action)
}

/**
 * Click listener that ignores a second tap following the first too quickly, so an action
 * (opening a screen, sending a request) runs once.
 */
fun View.onClickView(action: (View) -> Unit) {
    var lastClick = -CLICK_INTERVAL_MS
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick >= CLICK_INTERVAL_MS) {
            lastClick = now
            action(it)
        }
    }
}

@JvmName("onClickViewOf")
fun onClickView(view: View?, action: (View) -> Unit) {
    view?.onClickView(action)
}

/**
 * Calls the action with the text after each change.
 */
fun TextView.addTextChange(action: (Editable) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable) {
            action(s)
        }
    })
}

fun View.hideKeyboard() {
    val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    manager?.hideSoftInputFromWindow(windowToken, 0)
}

fun Fragment.hideKeyboard() {
    (activity?.currentFocus ?: view)?.hideKeyboard()
}
