/*
 * Decides when an HSM certificate expiry dialog appears. The home flow takes the first HSM config
 * from the cached JSON list, asks a stored or default HSMWarningCache which stage is due, and
 * saves that stage as the level before showing it, so each stage shows once per certificate. The
 * publish and setting flows skip the cache, warn HSM configs only once they have expired, and hand
 * VNPT configs to VNPTWarningManager.
 */
package vn.com.cyretro.meticket.customview.dialog.hsmwarning

import android.util.Log

import androidx.fragment.app.FragmentActivity

import com.google.gson.reflect.TypeToken

import java.util.Date

import vn.com.cyretro.meticket.common.DateTimeUtils
import vn.com.cyretro.meticket.common.MISACache
import vn.com.cyretro.meticket.common.MISACommon
import vn.com.cyretro.meticket.customview.dialog.ImageWarningDialog
import vn.com.cyretro.meticket.customview.dialog.vnptwarning.VNPTWarningManager
import vn.com.cyretro.meticket.entity.SignConfig

class HSMWarningManager {
    companion object {
        /**
         * Xử lý hiển thị cảnh báo HSM từ màn hình Home
         */
        fun showHSMWarningFromHome(activity: FragmentActivity?) {
            Log.d("HSMWarningManager", "showHSMWarningFromHome")
            // Gson needs the anonymous TypeToken subclass to keep the List<SignConfig> element
            // type, which is erased at runtime.
            val listSignConfigsType = object : TypeToken<List<SignConfig>>() {}.type
            val listSignConfigs = MISACommon.convertJsonToList<SignConfig>(MISACache.getInstance().getString("CACHE_LIST_SIGN_CONFIG"), listSignConfigsType)
            // A missing list or no HSM entry ends the flow with no dialog.
            val hsmSignConfig = listSignConfigs?.firstOrNull {
                it.isHSM
            } ?: return

            // A default cache copies this config, so isNeedShow keeps level null and reports any
            // stage that is due.
            var cache = MISACache.getHsmWarningCache() ?: HSMWarningCache.createDefault(hsmSignConfig)

            // Null means there is nothing to show: the due stage equals the saved level, expiry is
            // more than 30 days away, or the date did not parse.
            val typeWarning = cache.isNeedShow(hsmSignConfig)
            if (typeWarning == null) {
                return
            }

            // Lưu cache để k thông báo lại tình trạng của chứng thư số HSM đã cảnh báo
            cache.level = typeWarning.value
            // Saving comes before the dialog call, so the stage is recorded even when activity is
            // null and no dialog appears.
            MISACache.saveHsmWarningCache(cache)

            val model = HSMWarningModel(
                type = typeWarning,
                config = hsmSignConfig
            )

            showHSMWarningDialog(model, activity)
        }

        /**
         * Xử lý hiển thị cảnh báo HSM từ màn hình phát hành
         */
        fun showHSMWarningFromPublish(hsmSignConfig: SignConfig?, activity: FragmentActivity?): Boolean {
            val expirationDate = DateTimeUtils.tryParseDate(hsmSignConfig?.expirationTime)
            val today = Date()
            // Returns false for a missing config or an unparsable date, before the HSM or VNPT
            // branch is reached.
            if (expirationDate == null || hsmSignConfig == null) {
                return false // bỏ qua trường hợp không có CS
            }
            // The cache is not consulted here, so every call after expiry shows the dialog again.
            if (hsmSignConfig.isHSM) {
                if (today.after(expirationDate)) {
                    showHSMWarningDialog(
                        HSMWarningModel(
                            type = EHSMWarningType.EXPIRED,
                            config = hsmSignConfig
                        ), activity
                    )
                    return true
                }
            } else if (hsmSignConfig.isVNPT) {
                return VNPTWarningManager.showVNPTWarningFromPublish(hsmSignConfig, activity)
            }

            return false
        }

        /**
         * Xử lý hiển thị cảnh báo HSM từ các màn khác
         */
        fun showHSMWarningFromSetting(hsmSignConfig: SignConfig?, activity: FragmentActivity?): Boolean {
            val expirationDate = DateTimeUtils.tryParseDate(hsmSignConfig?.expirationTime)
            val today = Date()
            // Same checks as the publish flow; only the VNPT delegate differs.
            if (expirationDate == null || hsmSignConfig  == null) {
                return false // bỏ qua trường hợp không có CS
            }
            if (hsmSignConfig.isHSM) {
                if (today.after(expirationDate)) {
                    showHSMWarningDialog(
                        HSMWarningModel(
                            type = EHSMWarningType.EXPIRED,
                            config = hsmSignConfig
                        ), activity
                    )
                    return true
                }
            } else if (hsmSignConfig.isVNPT) {
                return VNPTWarningManager.showVNPTWarningFromSetting(hsmSignConfig, activity)
            }

            return false
        }

        /**
         * Show dialog cảnh báo HSM CS
         */
        private fun showHSMWarningDialog(model: HSMWarningModel, activity: FragmentActivity?) {
            // With no activity there is no fragment manager, so the method returns without showing
            // anything.
            val supportFragmentManager = activity?.supportFragmentManager ?: return
            ImageWarningDialog.newInstance(model.getTitle(activity), model.getMessage(activity), false, null).show(supportFragmentManager, null)
        }
    }
}
