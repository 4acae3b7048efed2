package vn.com.cyretro.meticket.common

import androidx.fragment.app.FragmentActivity
import com.google.gson.reflect.TypeToken
import vn.com.cyretro.meticket.R
import vn.com.cyretro.meticket.application.MEInvoiceApplication
import vn.com.cyretro.meticket.customview.dialog.ImageWarningDialog
import vn.com.cyretro.meticket.entity.SignConfig

class SignConfigUtils {

    companion object {

        /**
         * hiển thị dialog cảnh báo có nút đóng
         *
         * @param activity
         * @param title
         * @param message
         * @param isCenter
         */
        fun showCloseDialog(
            activity: FragmentActivity?,
            title: String?, message: String?,
            isCenter: Boolean = true
        ) {
            try {
                // A null activity or fragment manager shows nothing and throws nothing.
                activity?.supportFragmentManager?.let {
                    val dialog = ImageWarningDialog.newInstance(
                        title,
                        message,
                        isCenter,
                        null,
                        null
                    )
                    dialog.show(it, null)
                }
            } catch (e: Exception) {
                MISACommon.handleException(e)
            }
        }

        /**
         * save list sign config to cache
         */
        fun saveListSignConfigToCache(signConfigs: List<SignConfig>?) {
            //gán lại trường cũ sign config đã bị xóa đi
            MEInvoiceApplication.currentSession.signConfig = null
            // Both session fields are cleared before the null check, so null input leaves them
            // null and the cache untouched.
            MEInvoiceApplication.currentSession.signConfigMtt = null
            if (signConfigs == null) {
                return
            }
            try {
                //lọc các sign config cần thiết
                val list = ArrayList<SignConfig>()
                signConfigs.forEach {
                    // Only HSM, MISA eSign and VNPT configs are cached; all others are dropped.
                    if (it.isHSM() || it.isMisaESign() || it.isVNPT()) {
                        list.add(it)
                    }
                }
                //lưu vào cache
                val json = MISACommon.convertObjectToJson(list)
                MISACache.getInstance().putString("CACHE_LIST_SIGN_CONFIG", json)
                // The MTT default must run first: it reads CACHE_SIGN_CONFIG_SELECTED before
                // updateDefaultSignConfig overwrites it, so its early return sees the previously
                // saved selection.
                updateDefaultSignConfigMtt()
                updateDefaultSignConfig()
            } catch (e: Exception) {
                MISACommon.handleException(e)
            }
        }

        /**
         * cập nhật config sign mặt định khi tải về
         */
        private fun updateDefaultSignConfig() {
            try {
                val type = object : TypeToken<List<SignConfig>>() {}.type
                val json = MISACache.getInstance().getString("CACHE_LIST_SIGN_CONFIG")
                val list = MISACommon.convertJsonToList<SignConfig>(json, type) ?: ArrayList()
                //lấy sign config mặc định đã lưu trong cache
                val jsonDefault =
                    MISACache.getInstance().getString("CACHE_SIGN_CONFIG_SELECTED")
                val config = MISACommon.convertJsonToObject(
                    jsonDefault,
                    SignConfig::class.java
                )
                //ưu tiên sign config trong danh sách phù hợp chứng thư đã lưu trước đó
                var signConfig = list.firstOrNull {
                    it.certificateSN == config?.certificateSN
                }
                if (signConfig == null) {
                    //ưu tiên HSM
                    signConfig = list.firstOrNull {
                        it.isHSM()
                    }
                }
                if (signConfig == null) {
                    //tiếp theo MISASign
                    signConfig = list.firstOrNull { it.isMisaESign() }
                }
                if (signConfig == null) {
                    signConfig = list.firstOrNull()
                }
                MISACache.getInstance()
                    .putString(
                        "CACHE_SIGN_CONFIG_SELECTED",
                        MISACommon.convertObjectToJson(signConfig)
                    )
                MEInvoiceApplication.currentSession.signConfig = signConfig
            } catch (e: Exception) {
                MISACommon.handleException(e)
            }
        }

        /**
         * cập nhật sign config mtt mặc định khi tải về
         */
        private fun updateDefaultSignConfigMtt() {
            try {
                val type = object : TypeToken<List<SignConfig>>() {}.type
                val json = MISACache.getInstance().getString("CACHE_LIST_SIGN_CONFIG")
                val list = MISACommon.convertJsonToList<SignConfig>(json, type) ?: ArrayList()
                //lấy sign config mặc định đã lưu trong cache
                val jsonDefaultMtt =
                    MISACache.getInstance().getString("CACHE_SIGN_CONFIG_MTT_SELECTED")
                val configMTT = MISACommon.convertJsonToObject(
                    jsonDefaultMtt,
                    SignConfig::class.java
                )
                val jsonDefaultNM =
                    MISACache.getInstance().getString("CACHE_SIGN_CONFIG_SELECTED")
                //lấy sign config hóa đơn điện tử đã lưu trong cache
                val signConfigNM = MISACommon.convertJsonToObject(
                    jsonDefaultNM,
                    SignConfig::class.java
                )
                // With a saved non-MTT selection and no saved MTT selection, the MTT default is
                // left unset and the session field stays null from the earlier clearing.
                if (signConfigNM != null && configMTT == null) {
                    return
                }
                //ưu tiên sign config trong danh sách phù hợp chứng thư đã lưu trước đó
                var signConfig = list.firstOrNull {
                    it.certificateSN == configMTT?.certificateSN
                }
                if (signConfig == null) {
                    //ưu tiên HSM
                    signConfig = list.firstOrNull {
                        it.isHSM()
                    }
                }
                if (signConfig == null) {
                    //tiếp theo MISASign
                    signConfig = list.firstOrNull { it.isMisaESign() }
                }

                if (signConfig == null) {
                    signConfig = list.firstOrNull()
                }
                // The saved key gets the chosen config, or null when the list is empty.
                MISACache.getInstance()
                    .putString(
                        "CACHE_SIGN_CONFIG_MTT_SELECTED",
                        MISACommon.convertObjectToJson(signConfig)
                    )
                MEInvoiceApplication.currentSession.signConfigMtt = signConfig
            } catch (e: Exception) {
                MISACommon.handleException(e)
            }
        }

        /**
         * thông báo không hỗ trợ phát hành VNPT
         *
         * @param activity
         * @param config
         */
        fun showNotSupportPublishVNPTIfNeed(
            activity: FragmentActivity?, config: SignConfig? = null
        ): Boolean {
            try {
                //lấy sign config tín hiệu
                val signConfig = config ?: MISACommon.convertJsonToObject(
                    MISACache.getInstance().getString("CACHE_SIGN_CONFIG_SELECTED"),
                    SignConfig::class.java
                )!!
                //kiểm tra xem có cần thông báo gì không không
                if (signConfig.isVNPT()) {
                    showCloseDialog(
                        activity,
                        activity?.getString(R.string.not_support_publish_vnpt_title),
                        activity?.getString(R.string.not_support_publish_vnpt_message)
                    )
                    // True only when the selected config is VNPT, so the caller can stop
                    // publishing. showCloseDialog catches its own errors, so this is returned even
                    // if the dialog fails to show.
                    return true
                }
            } catch (e: Exception) {
                MISACommon.handleException(e)
            }
            return false
        }
    }
}
