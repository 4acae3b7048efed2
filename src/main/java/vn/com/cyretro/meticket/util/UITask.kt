package vn.com.cyretro.meticket.util

import android.os.Handler

/**
 * A message held back while its screen is paused: the handler to send it to and its object.
 */
class UITask(val handler: Handler, val param: Any?)
