package vn.com.cyretro.meticket.service.logger

import android.content.Context
import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Wraps Chucker so that only one endpoint is captured; every other request skips it and is never
 * recorded.
 */
class CustomChuckerInterceptor(context: Context) : Interceptor {
    private val chuckerInterceptor: ChuckerInterceptor

    init {
        chuckerInterceptor = ChuckerInterceptor.Builder(context)
            .collector(ChuckerCollector(context))
            // The max body content length in bytes, after this responses will be truncated.
            .maxContentLength(250000L)
            // Don't force reading the whole response body when the client does not consume it completely.
            .alwaysReadResponseBody(false)
            .build()
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        // This is a substring match on the full URL, so any longer path or query that contains
        // this segment is captured too.
        return if (original.url.toString().contains("Other/GetCompanyInfoByTaxCodeV3")) {
            chuckerInterceptor.intercept(chain)
        } else {
            chain.proceed(original)
        }
    }
}
