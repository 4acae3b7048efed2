package vn.com.cyretro.meticket.common

import vn.com.cyretro.meticket.controller.checktickets.binder.InvSeriesEntity
import vn.com.cyretro.meticket.entity.TicketChecked

object PetrolCommon {

    /**
     * check hai loại tem bao gồm máy tính tiền và hóa đơn điện tử
     */
    fun checkIsBoth(listChecked: ArrayList<TicketChecked>?): Boolean {
        //check true khi máy tính tiền và hóa đơn điện tử
        val isComputer = listChecked?.any { it.isMTT() } ?: false
        // A null or empty list gives false; true needs at least one MTT and one non-MTT ticket.
        val isNormal = listChecked?.any { !it.isMTT() } ?: false
        return isComputer && isNormal
    }


    /**
     * Returns null for a null or empty list, but "" when any entry is "ALL"; otherwise the joined
     * series, e.g. ["A","B"] gives "A,B".
     */
    fun getSeries(list: ArrayList<InvSeriesEntity>?): String? {
        if (list.isNullOrEmpty()) {
            return null
        }
        // A null invSeries leaves an empty slot, e.g. ["A",null] gives "A,".
        val strSeries = list.joinToString(",") { it.invSeries ?: "" }
        val isAddAll = list.any { it.invSeries == "ALL" }
        return if (isAddAll) {
            ""
        } else {
            strSeries
        }
    }
}
