/*
 * Function object that, when invoked, opens the help page on activating a signing certificate
 * through MISACommon.launchUri, using the activity given at construction.
 */
package vn.com.cyretro.meticket.controller.ticketsissued.usecases.publish.vnpt

import androidx.fragment.app.FragmentActivity
import vn.com.cyretro.meticket.common.MISACommon

class ActivateCertificateHelpAction(private val activity: FragmentActivity) : () -> Unit {

    override fun invoke() {
        openActivationGuide()
    }

    /**
     * Mở hướng dẫn kích hoạt chứng thư số SmartCA
     */
    private fun openActivationGuide() {
        MISACommon.launchUri(activity, "https://smartca.vnpt.vn/help/docs/features/activeCertificate")
    }
}
