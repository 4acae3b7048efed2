/*
 * Turns a warning stage and a sign config into localized dialog title and message text.
 */
package vn.com.cyretro.meticket.customview.dialog.hsmwarning

import android.content.Context

import java.util.Date
import java.util.Locale

import vn.com.cyretro.meticket.R
import vn.com.cyretro.meticket.common.DateTimeUtils
import vn.com.cyretro.meticket.entity.SignConfig

data class HSMWarningModel(
    val pngImageName: String? = null,
    val config: SignConfig? = null,
    val type: EHSMWarningType? = null
) {
    fun getTitle(context: Context): String {
        // All three will-expire stages share one title; a null type yields an empty string.
        val title = when (type) {
            EHSMWarningType.EXPIRED -> context.getString(R.string.certification_hsm_expired_title)
            EHSMWarningType.WILL_EXPIRE1, EHSMWarningType.WILL_EXPIRE2, EHSMWarningType.WILL_EXPIRE3 -> context.getString(R.string.certification_hsm_will_expire_title)
            else -> ""
        }

        return title
    }

    fun getMessage(context: Context): String {
        val expirationDate: Date? = DateTimeUtils.tryParseDate(config?.expirationTime)
        // The localized word for date is quoted in the pattern, so the formatter prints it
        // literally between the time and the day/month/year.
        val date = context.getString(R.string.date).lowercase(Locale.ROOT)
        val strDate = DateTimeUtils.convertDateToString(expirationDate, "HH:mm:ss '$date' dd/MM/yyyy")
        val certificateSN = config?.certificateSN
        val message = when (type) {
            // The expiry text and the certificate serial fill the resource's format arguments in
            // that order; certificateSN is null when config is.
            EHSMWarningType.EXPIRED -> context.getString(R.string.certification_hsm_expired_message, strDate, certificateSN)
            EHSMWarningType.WILL_EXPIRE1, EHSMWarningType.WILL_EXPIRE2, EHSMWarningType.WILL_EXPIRE3 -> context.getString(R.string.certification_hsm_will_expire_message, strDate, certificateSN)
            else -> ""
        }
        return message
    }
}
