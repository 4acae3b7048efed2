/*
 * Function object that, when invoked, opens the help page on buying more signatures through
 * MISACommon.launchUri, using the activity given at construction.
 */
package vn.com.cyretro.meticket.controller.ticketsissued.usecases.publish.vnpt

import androidx.fragment.app.FragmentActivity
import vn.com.cyretro.meticket.common.MISACommon

class BuySignaturesHelpAction(private val activity: FragmentActivity) : () -> Unit {

    override fun invoke() {
        openBuySignaturesGuide()
    }

    /**
     * Mở hướng dẫn mua thêm lượt ký
     */
    private fun openBuySignaturesGuide() {
        MISACommon.launchUri(activity, "https://smartca.vnpt.vn/help/docs/features/buySignatures")
    }
}
