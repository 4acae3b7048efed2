/*
 * Function object that, when invoked, asks MISACommon.openAnotherApp to open another installed app
 * by the package id given, using the activity given at construction.
 */
package vn.com.cyretro.meticket.controller.ticketsissued.usecases.publish.vnpt

import androidx.fragment.app.FragmentActivity
import vn.com.cyretro.meticket.common.MISACommon

class OpenVnptAppAction(private val activity: FragmentActivity) : () -> Unit {

    override fun invoke() {
        openVnptApp()
    }

    /**
     * Mở ứng dụng VNPT SmartCA
     */
    private fun openVnptApp() {
        MISACommon.openAnotherApp(
            activity, "com.vnptit.vnpt_kyso_v2"
        )
    }
}
