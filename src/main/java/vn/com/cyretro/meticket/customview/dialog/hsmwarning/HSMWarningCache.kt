package vn.com.cyretro.meticket.customview.dialog.hsmwarning

import java.util.Date

import vn.com.cyretro.meticket.common.DateTimeUtils
import vn.com.cyretro.meticket.entity.SignConfig

/**
 * Remembers which warning level was last shown for one certificate serial and expiration time.
 */
class HSMWarningCache {
    var expirationTime: String? = null
    var certificateSN: String? = null
    var level: Int? = null

    companion object {
        fun createDefault(config: SignConfig): HSMWarningCache {
            return HSMWarningCache().apply {
                expirationTime = config.expirationTime
                certificateSN = config.certificateSN
            }
        }
    }

    /**
     * Only reports a level; the caller must store it in level, otherwise the same warning returns
     * on every call.
     */
    fun isNeedShow(config: SignConfig): EHSMWarningType? {
        // expirationTime mới khác với expirationTime cũ trong cache hoặc certificateSN khác -> bỏ qua các level cũ
        if (config.expirationTime != expirationTime || config.certificateSN != certificateSN) {
            expirationTime = config.expirationTime
            certificateSN = config.certificateSN
            level = null
        }

        // An unparsable expiration returns null, but the fields above are already updated.
        val expirationDate = DateTimeUtils.tryParseDate(config.expirationTime) ?: return null
        val today = Date()

        if (today.after(expirationDate)) {
            // Chứng thư số đã hết hạn
            return if (level != EHSMWarningType.EXPIRED.value) EHSMWarningType.EXPIRED else null
        }
        // Bands are checked nearest to expiry first, so only the most urgent one is returned;
        // entering a closer band shows again because its value differs.
        val minus24h = expirationDate.time - 1000L * 60 * 60 * 24
        if (today.time >= minus24h) {
            // Chứng thư số sắp hết hạn
            return if (level != EHSMWarningType.WILL_EXPIRE1.value) EHSMWarningType.WILL_EXPIRE1 else null
        }
        val minus7day = expirationDate.time - 1000L * 60 * 60 * 24 * 7
        if (today.time >= minus7day) {
            // Chứng thư số sắp hết hạn còn 7 ngày
            return if (level != EHSMWarningType.WILL_EXPIRE2.value) EHSMWarningType.WILL_EXPIRE2 else null
        }
        // A month is counted as 30 days.
        val minus1Month = expirationDate.time - 1000L * 60 * 60 * 24 * 30
        if (today.time >= minus1Month) {
            // Chứng thư số sắp hết hạn còn 1 tháng
            return if (level != EHSMWarningType.WILL_EXPIRE3.value) EHSMWarningType.WILL_EXPIRE3 else null
        }
        return null
    }
}
