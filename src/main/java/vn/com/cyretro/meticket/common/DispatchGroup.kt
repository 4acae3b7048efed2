/*
 * Counts down an optional latch in leave(), and notify() waits for that latch on the IO
 * dispatcher, then runs the callback on the Main dispatcher.
 */
package vn.com.cyretro.meticket.common

import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DispatchGroup {
    private var latch: CountDownLatch? = null

    fun enter() {
    }

    fun leave() {
        latch?.countDown()
    }

    suspend fun notify(c: suspend () -> Unit) {
        withContext(Dispatchers.IO) {
            latch?.await()
            withContext(Dispatchers.Main) {
                c()
            }
        }
    }
}
