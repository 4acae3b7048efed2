/*
 * Remembers which expiry warning was last shown for a signing certificate, so that each warning
 * band fires only once for that certificate. isNeedShow compares the cached serial and expiry with
 * the config, resets level when either differs, and then picks the band. The caller stores the
 * returned value in level and persists the cache.
 */
package vn.com.cyretro.meticket.customview.dialog.vnptwarning

import java.util.Date

import vn.com.cyretro.meticket.common.DateTimeUtils
import vn.com.cyretro.meticket.entity.SignConfig

class VNPTWarningCache {
    var certificateSN: String? = null
    var expirationTime: String? = null
    var level: Int? = null

    fun isNeedShow(
        config: SignConfig
    ): EHSMWarningType? {
        if (config.expirationTime != this.expirationTime || config.certificateSN != this.certificateSN) {
            this.expirationTime = config.expirationTime
            this.certificateSN = config.certificateSN
            this.level = null
        }
        val expirationTime = DateTimeUtils.tryParseDate(this.expirationTime) ?: return null
        val today = Date()
        if (today.after(expirationTime)) {
            return EHSMWarningType.EXPIRED.takeIf {
                level != EHSMWarningType.EXPIRED.value
            }
        }
        // within 1 day of expiry
        if (today.time >= expirationTime.time - 86400000L) {
            return EHSMWarningType.WILL_EXPIRE1.takeIf {
                level != EHSMWarningType.WILL_EXPIRE1.value
            }
        }
        // within 7 days of expiry
        if (today.time >= expirationTime.time - 604800000L) {
            return EHSMWarningType.WILL_EXPIRE2.takeIf {
                level != EHSMWarningType.WILL_EXPIRE2.value
            }
        }
        // within 30 days of expiry
        if (today.time >= expirationTime.time - 2592000000L) {
            return EHSMWarningType.WILL_EXPIRE3.takeIf {
                level != EHSMWarningType.WILL_EXPIRE3.value
            }
        }
        return null
    }

    companion object {
        /**
         * level stays null, so the first band reached is shown.
         */
        fun createDefault(config: SignConfig): VNPTWarningCache {
            return VNPTWarningCache().apply {
                expirationTime = config.expirationTime
                certificateSN = config.certificateSN
            }
        }
    }
}
