/*
 * Posts work to the main thread and passes each message, along with the fragment it holds, to the
 * subclass, dropping the message once that fragment is gone.
 */
package vn.com.cyretro.meticket.controller.esign

import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.fragment.app.Fragment
import java.lang.ref.WeakReference

abstract class UITaskFragment<T : Fragment?>(weakSelf: T) : Handler(Looper.getMainLooper()) {
    /**
     * A weak reference lets the fragment be garbage-collected even while messages for it are still
     * queued.
     */
    private val weakSelf: WeakReference<T> = WeakReference(weakSelf)
    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        val self = weakSelf.get()
        self?.let { handleMessage(msg, it) }
    }

    abstract fun handleMessage(msg: Message, self: T)
}
