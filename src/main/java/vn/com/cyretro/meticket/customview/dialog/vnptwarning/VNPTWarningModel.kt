/*
 * Turns a warning type and a signing config into the localized title and message text for the
 * warning dialog. Both methods pick strings by type, and a null type yields empty strings.
 */
package vn.com.cyretro.meticket.customview.dialog.vnptwarning

import android.content.Context

import java.util.Date
import java.util.Locale

import vn.com.cyretro.meticket.R
import vn.com.cyretro.meticket.common.DateTimeUtils
import vn.com.cyretro.meticket.entity.SignConfig

data class VNPTWarningModel(
    val pngImageName: String? = null,
    val config: SignConfig? = null,
    val type: EHSMWarningType? = null
) {
    /**
     * Lấy tiêu đề cảnh báo dựa trên loại cảnh báo.
     * @return Tiêu đề cảnh báo tương ứng với loại hiện tại.
     */
    fun getTitle(context: Context): String {
        // Every WILL_EXPIRE level maps to the same title, so the title does not tell the 1, 7 and
        // 30-day windows apart.
        return when (type) {
            EHSMWarningType.EXPIRED -> context.getString(R.string.certification_hsm_expired_title)
            EHSMWarningType.COMING_SOON -> context.getString(R.string.certification_vnpt_coming_soon_title)
            EHSMWarningType.WILL_EXPIRE1 -> context.getString(R.string.certification_hsm_will_expire_title)
            EHSMWarningType.WILL_EXPIRE2 -> context.getString(R.string.certification_hsm_will_expire_title)
            EHSMWarningType.WILL_EXPIRE3 -> context.getString(R.string.certification_hsm_will_expire_title)
            null -> ""
        }
    }

    /**
     * Lấy thông điệp cảnh báo chi tiết dựa trên loại cảnh báo.
     * @return Thông điệp cảnh báo tương ứng với loại hiện tại.
     */
    fun getMessage(context: Context): String {
        val expiredDate = DateTimeUtils.tryParseDate(
            config?.expirationTime,
        )
        // startDate holds the formatted expiry time, not a start time. The localized date word is
        // lowercased and wrapped in single quotes so the pattern treats it as literal text, giving
        // the time, then the word, then day/month/year.
        val startDate =
            DateTimeUtils.convertDateToString(
                expiredDate,
                "HH:mm:ss '${
                    context.getString(R.string.date).lowercase(Locale.ROOT)
                }' dd/MM/yyyy"
            )
        // A null config leaves these arguments null, and they are passed to getString as they are.
        val certificateSN = config?.certificateSN
        val authOrganizeName = config?.authOrganizeName
        // EXPIRED and all three WILL_EXPIRE levels fill the same three arguments (the formatted
        // expiry, certificateSN and authOrganizeName); only the string resource differs, and the
        // WILL_EXPIRE levels share a single resource.
        return when (type) {
            EHSMWarningType.EXPIRED -> context.getString(
                R.string.certification_vnpt_expired_message,
                startDate,
                certificateSN,
                authOrganizeName,
            )

            // COMING_SOON ignores startDate and passes the current time, the effective time and
            // the expiry, each in a day-first format with seconds.
            EHSMWarningType.COMING_SOON -> context.getString(
                R.string.certification_vnpt_coming_soon_message,
                DateTimeUtils.convertDateToString(
                    Date(),
                    "dd/MM/yyyy HH:mm:ss"
                ),
                DateTimeUtils.convertDateToString(
                    DateTimeUtils.tryParseDate(config?.effectiveTime),
                    "dd/MM/yyyy HH:mm:ss",
                ),
                DateTimeUtils.convertDateToString(
                    DateTimeUtils.tryParseDate(config?.expirationTime),
                    "dd/MM/yyyy HH:mm:ss",
                ),
            )

            EHSMWarningType.WILL_EXPIRE1 -> context.getString(
                R.string.certification_vnpt_will_expire_message,
                startDate,
                certificateSN,
                authOrganizeName,
            )

            EHSMWarningType.WILL_EXPIRE2 -> context.getString(
                R.string.certification_vnpt_will_expire_message,
                startDate,
                certificateSN,
                authOrganizeName,
            )

            EHSMWarningType.WILL_EXPIRE3 -> context.getString(
                R.string.certification_vnpt_will_expire_message,
                startDate,
                certificateSN,
                authOrganizeName,
            )

            null -> ""
        }
    }
}
