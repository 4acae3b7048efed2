/*
 * Works out which ticket issue modes the user can pick from, using app config, session flags,
 * cached user options and, for the issuing screen, permission checks. DEFAULT is always the first
 * entry. The other modes follow in a fixed order: MTT, BL51, BL123, XD. The petroleum mode depends
 * on the IS_USE_PETROLEUM cache flag, which ListTemplateUseCase.getPetrolTemplates writes.
 */
package vn.com.cyretro.meticket.controller.issuetickets.usecases

import android.content.Context

import vn.com.cyretro.meticket.application.MEInvoiceApplication
import vn.com.cyretro.meticket.common.IssueModeTicketEnum
import vn.com.cyretro.meticket.common.MISACache
import vn.com.cyretro.meticket.common.MISACommon
import vn.com.cyretro.meticket.common.MeInvoiceConstant
import vn.com.cyretro.meticket.common.PermissionUtil

class IssueModeTicketUseCase {

    /**
     * Keeps current if it is in issueModes. Otherwise it falls back to the first mode, or to
     * current when the list is empty. Example: current ISSUE_XD with [DEFAULT, ISSUE_MTT] gives
     * DEFAULT.
     */
    fun getIssueModeTicketEnum(current: IssueModeTicketEnum, issueModes: List<IssueModeTicketEnum>): IssueModeTicketEnum {
        return issueModes.find { it == current } ?: issueModes.firstOrNull() ?: current
    }


    /**
     * Each mode beyond DEFAULT needs both its feature flag and the matching PermissionUtil check.
     */
    fun initIssueModeTicket(context: Context): ArrayList<IssueModeTicketEnum> {
        var list = ArrayList<IssueModeTicketEnum>()
        list.add(IssueModeTicketEnum.DEFAULT)
        if (MEInvoiceApplication.appConfig.IsInvoiceWithCode && MISACache.getUserOptionIssueWithMtt() &&
            PermissionUtil.isPublishInvoice(context, false)) {
            list.add(IssueModeTicketEnum.ISSUE_MTT)
        }
        if (MEInvoiceApplication.currentSession.hasPublishReceiptAnnouncement &&
            PermissionUtil.isAddReceipt(context, false)
        ) {
            list.add(IssueModeTicketEnum.ISSUE_BL51)
        }
        if (PermissionUtil.isAddReceipt123(context, false) && MISACommon.isFixBLND70) {
            list.add(IssueModeTicketEnum.ISSUE_BL123)
        }
        // Reads false until the petroleum template fetch has stored a value.
        if (MISACache.getInstance().getBoolean(MeInvoiceConstant.IS_USE_PETROLEUM, false)) {
            list.add(IssueModeTicketEnum.ISSUE_XD)
        }

        return list
    }


    /**
     * Uses the same feature conditions as initIssueModeTicket but with no PermissionUtil checks. A
     * mode the user may not issue can therefore still appear here, for example when filtering a
     * list.
     */
    fun initIssueModeTicketForList(context: Context): ArrayList<IssueModeTicketEnum> {
        var list = ArrayList<IssueModeTicketEnum>()
        list.add(IssueModeTicketEnum.DEFAULT)
        if (MEInvoiceApplication.appConfig.IsInvoiceWithCode && MISACache.getUserOptionIssueWithMtt()) {
            list.add(IssueModeTicketEnum.ISSUE_MTT)
        }
        if (MEInvoiceApplication.currentSession.hasPublishReceiptAnnouncement) {
            list.add(IssueModeTicketEnum.ISSUE_BL51)
        }
        if (MISACommon.isFixBLND70) {
            list.add(IssueModeTicketEnum.ISSUE_BL123)
        }
        if (MISACache.getInstance().getBoolean(MeInvoiceConstant.IS_USE_PETROLEUM, false)) {
            list.add(IssueModeTicketEnum.ISSUE_XD)
        }

        return list
    }

    companion object {
        /**
         * A lazily created single instance shared by callers.
         */
        val shared: IssueModeTicketUseCase by lazy { IssueModeTicketUseCase() }
    }
}
