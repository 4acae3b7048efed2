/*
 * Fetches a notice for the given app id from the release or sandbox endpoint and, when it is
 * active and has a message, shows it as a dialog on the activity. The request runs on OkHttp's
 * background threads, and the parsed result is passed to the main looper, where the fragment
 * manager may be used. One lazily built OkHttpClient serves every call.
 */
package vn.com.cyretro.ms_system_error_notification_library

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/**
 * Asks the system-notice service whether a system-wide error notice is active for an app, and
 * shows it in SNMessageDialog. Any failure leaves the screen as it is.
 */
class SystemErrorNotification {

    /**
     * The notice as the service returns it.
     */
    class Notice {
        var Title: String? = null
        var Message: String? = null
        var IsActive: Boolean = false
    }

    companion object {
        private const val RELEASE_URL = "https://sn.service.example/api/notification/active"
        private const val SANDBOX_URL = "https://sn-test.service.example/api/notification/active"
        private const val TAG = "SNMessageDialog"

        /**
         * The same JVM setting as the app's backend client: when set, its scheme, host and port
         * replace the service's.
         */
        private const val HOST_PROPERTY = "meinvoice.host"

        private val client by lazy { OkHttpClient() }

        fun checkSystemErrorNotification(activity: FragmentActivity, appId: String, isSandBox: Boolean) {
            try {
                // Picks the endpoint, lets resolve swap in the overriding host, then adds appId as
                // a query parameter; an invalid override value throws from toHttpUrl and is
                // swallowed by the outer catch, so no request is sent.
                val request = Request.Builder().url(
                    resolve((if (isSandBox) SANDBOX_URL else RELEASE_URL).toHttpUrl())
                        .newBuilder().addQueryParameter("appId", appId).build()
                ).build()
                client.newCall(request).enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                    }

                    override fun onResponse(call: Call, response: Response) {
                        // use closes the response on every path; a non-2xx status, a body Gson
                        // cannot parse, or an empty body (which Gson reads as null) all give null.
                        val notice = response.use {
                            if (!it.isSuccessful) null
                            else try { Gson().fromJson(it.body?.string(), Notice::class.java) } catch (_: Exception) { null }
                        }
                        if (notice == null || !notice.IsActive || notice.Message.isNullOrEmpty()) return
                        Handler(Looper.getMainLooper()).post {
                            try {
                                if (activity.isFinishing || activity.isDestroyed) return@post
                                val fm = activity.supportFragmentManager
                                // The tag check keeps a second call from stacking a second dialog,
                                // and isStateSaved skips show after onSaveInstanceState, where the
                                // fragment transaction would throw.
                                if (fm.findFragmentByTag(TAG) == null && !fm.isStateSaved) {
                                    SNMessageDialog.newInstance(notice.Message, notice.Title).show(fm, TAG)
                                }
                            } catch (_: Exception) {
                            }
                        }
                    }
                })
            } catch (_: Exception) {
            }
        }

        private fun resolve(url: HttpUrl): HttpUrl {
            val host = System.getProperty(HOST_PROPERTY)
            if (host.isNullOrBlank()) return url
            val target = host.trim().toHttpUrl()
            // Only scheme, host and port change, while path and query stay; a value without a port
            // gets its scheme's default, so an https override lands on port 443.
            return url.newBuilder().scheme(target.scheme).host(target.host).port(target.port).build()
        }
    }
}
