/*
 * Main-looper handler that passes each message to a subclass along with a weakly held fragment.
 */
package vn.com.cyretro.meticket.controller.vnpt

import android.os.Handler
import android.os.Looper
import android.os.Message

import androidx.fragment.app.Fragment

import java.lang.ref.WeakReference

/**
 * Handler for communication with the UI thread safely
 */
abstract class UITaskFragment<in T : Fragment?>(weakSelf: T) : Handler(Looper.getMainLooper()) {
    private val weakSelf: WeakReference<T> = WeakReference(weakSelf)

    abstract fun handleMessage(msg: Message, self: T)

    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        // When the fragment has been collected, get() returns null and the message is dropped.
        weakSelf.get()?.let { self -> handleMessage(msg, self) }
    }
}
