/*
 * Shows certificate expiry warning dialogs for configs flagged isVNPT, from three entry points.
 * The home path reads the selected config from MISACache and asks the stored VNPTWarningCache
 * whether a new warning band has been reached. If so, it persists the new level and then shows a
 * dialog built from VNPTWarningModel. The publish and setting paths take the config directly,
 * check its dates without any caching, and return true when they chose a warning. Dialogs appear
 * only when an activity is given.
 */
package vn.com.cyretro.meticket.customview.dialog.vnptwarning

import androidx.fragment.app.FragmentActivity

import com.google.gson.reflect.TypeToken

import java.util.Date

import vn.com.cyretro.meticket.common.DateTimeUtils
import vn.com.cyretro.meticket.common.MISACache
import vn.com.cyretro.meticket.common.MISACommon
import vn.com.cyretro.meticket.common.MISAUtils
import vn.com.cyretro.meticket.customview.dialog.ImageWarningDialog
import vn.com.cyretro.meticket.entity.SignConfig

class VNPTWarningManager {
    companion object {
        /**
         * COMING_SOON gets the plain message. Every other type gets the message followed by a
         * guide line, which is passed to MISAUtils.getLinkMessage along with its link text and
         * target.
         */
        private fun showVNPTWarningDialog(
            model: VNPTWarningModel, activity: FragmentActivity?
        ) {
            activity?.supportFragmentManager?.let {
                when (model.type) {
                    EHSMWarningType.COMING_SOON -> {
                        ImageWarningDialog.newInstance(
                            model.getTitle(activity),
                            model.getMessage(activity),
                            true,
                            null,
                        ).show(it, null)
                    }

                    else -> {
                        ImageWarningDialog.newInstance(
                            model.getTitle(activity),
                            MISAUtils.getLinkMessage(
                                "${model.getMessage(activity)}<br/><br/>Xem hướng dẫn",
                                "Xem hướng dẫn",
                                "https://smartca.vnpt.vn/help/docs/features/extendCertificate",
                            ),
                            true,
                            null,
                        ).show(it, null)
                    }
                }
            }
        }

        fun showVNPTWarningFromHome(
            activity: FragmentActivity?,
        ) {
            val token = object : TypeToken<List<SignConfig?>?>() {}.type
            // The config is stored as JSON under a fixed key; if the result is null or not isVNPT,
            // nothing happens.
            val signConfigSelected = MISACommon.convertJsonToObject(
                MISACache.getInstance()
                    .getString("CACHE_SIGN_CONFIG_SELECTED"), SignConfig::class.java
            )

            if (signConfigSelected?.isVNPT == true) {
                // Without a stored cache, a fresh one with a null level is built, so the first
                // band reached is shown.
                val cacheObject = MISACache.getVNPTWarningCache()
                    ?: VNPTWarningCache.createDefault(signConfigSelected)
                val newType = cacheObject.isNeedShow(
                    signConfigSelected
                )
                // chưa cần bắn, ko thay đổi
                if (newType == null) return
                // cần bắn, update level hiện tại vào cache
                cacheObject.level = newType.value
                // The cache is saved before showing, so the same band is not offered again on the
                // next call even if activity is null and no dialog appears.
                MISACache.saveVNPTWarningCache(cacheObject)
                val vnptWarningModel = VNPTWarningModel(
                    null,
                    signConfigSelected,
                    newType,
                )
                showVNPTWarningDialog(vnptWarningModel, activity)
            }
        }

        /**
         * Expiry is checked before the effective date: an expired config yields EXPIRED, one not
         * yet effective yields COMING_SOON, and anything else returns false. True is returned
         * whenever a type is chosen, even if activity is null and no dialog appears. A config
         * whose expiry cannot be parsed returns false even if its effective date is in the future.
         */
        fun showVNPTWarningFromPublish(
            signConfigSelected: SignConfig?, activity: FragmentActivity?
        ): Boolean {
            val expiredDate =
                DateTimeUtils.tryParseDate(signConfigSelected?.expirationTime)
            val currentDate = Date()
            val effectiveDate =
                DateTimeUtils.tryParseDate(signConfigSelected?.effectiveTime)
            if (expiredDate != null && signConfigSelected != null && signConfigSelected.isVNPT) {
                if (currentDate.after(expiredDate)) {
                    val vnptWarningModel = VNPTWarningModel(
                        null,
                        signConfigSelected,
                        EHSMWarningType.EXPIRED,
                    )
                    showVNPTWarningDialog(vnptWarningModel, activity)
                    return true
                }
                if (effectiveDate != null) {
                    if (currentDate.before(effectiveDate)) {
                        val vnptWarningModel = VNPTWarningModel(
                            null,
                            signConfigSelected,
                            EHSMWarningType.COMING_SOON,
                        )
                        showVNPTWarningDialog(vnptWarningModel, activity)
                        return true
                    }
                }
            }
            return false
        }

        /**
         * Only the expired case is handled here, with a fixed title and message instead of
         * VNPTWarningModel. Any other state, or a missing or unparseable expiry, returns false.
         */
        fun showVNPTWarningFromSetting(
            signConfigSelected: SignConfig?, activity: FragmentActivity?
        ): Boolean {
            // hiện lên cảnh báo nếu KBHT => ko cho phép kí
            val expiredDate =
                DateTimeUtils.tryParseDate(
                    signConfigSelected?.expirationTime
                )
            val currentDate = Date()
            if (expiredDate != null && signConfigSelected != null && signConfigSelected.isVNPT) {
                if (currentDate.after(expiredDate)) {
                    activity?.supportFragmentManager?.let {
                        ImageWarningDialog.newInstance(
                            "Chứng thư số VNPT SmartCA đã bị hết hạn",
                            "Vui lòng chọn lại hình thức ký số/chứng thư số hợp lệ để tiếp tục phát hành",
                            false,
                            null,
                        )
                            .show(
                                it,
                                null
                            )
                    }
                    return true
                }
            }
            return false
        }
    }
}
