/*
 * Holds the filter choices for an issued-ticket list and turns them into TicketPublishedQuery
 * objects for paged loading. The companion factories take filter data from the cache, or a default
 * when none is cached. They call updateDateByTimeType on it and attach the route, template and
 * user lists. getTicketMTTQuery builds on getTicketQuery, so both queries share the same base
 * fields.
 */
package vn.com.cyretro.meticket.controller.checktickets.filters.models

import vn.com.cyretro.meticket.common.MISACache
import vn.com.cyretro.meticket.common.PermissionUtil
import vn.com.cyretro.meticket.entity.TicketPublishedQuery
import vn.com.cyretro.meticket.entity.TicketRoute
import vn.com.cyretro.meticket.entity.UsedTemplate
import vn.com.cyretro.meticket.entity.UserFilter

data class IssuedTicketListFilterState(
    var cacheData: IssuedTicketListFilterData? = null,
    var isShowRoute: Boolean = true,
    var isShowTemplate: Boolean = true,
    var isShowStatus: Boolean = true,

    var listRoute: ArrayList<TicketRoute> = arrayListOf(),
    var listTicketTemplate: List<out UsedTemplate> = arrayListOf(),
    var listUserFilter: List<out UserFilter> = arrayListOf()
) {
    fun getTicketMTTQuery(
        start: Int, length: Int,
        search: String?,
        extensionFilter: String?
    ): TicketPublishedQuery {
        val ticketPublishedQuery = getTicketQuery(start, length, search, extensionFilter)
        // When cacheData is null this falls back to "-1", and the check below clears "-1" to null.
        ticketPublishedQuery.sendToTaxStatus = cacheData?.getSendToTaxStatusString() ?: "-1"
        // "-1" means no tax status filter
        if (ticketPublishedQuery.sendToTaxStatus == "-1") {
            ticketPublishedQuery.sendToTaxStatus = null
        }
        // The MTT query differs from the base query only in this init type and the sendToTaxStatus
        // set above.
        ticketPublishedQuery.setInitType(1)
        return ticketPublishedQuery
    }

    fun getTicketQuery(
        start: Int, length: Int,
        search: String?,
        extensionFilter: String?
    ): TicketPublishedQuery {
        // Arguments are positional, so their order must match the TicketPublishedQuery
        // constructor. Missing cached values fall back to "", "-1" or -1. The flag before the
        // template string is the negation of isViewOtherTicket, so a user without that permission
        // gets true.
        return TicketPublishedQuery(
            start,
            length,
            cacheData?.startDate,
            cacheData?.endDate,
            "",
            -1,
            null,
            0,
            -1,
            cacheData?.getTicketStatusString() ?: "-1",
            cacheData?.getPaymentStatusString() ?: -1,
            search ?: "",
            cacheData?.route?.RouteName ?: "",
            cacheData?.vehicleNo ?: "",
            extensionFilter ?: "",
            !PermissionUtil.isViewOtherTicket(null, false),
            cacheData?.getInvTemplatesString() ?: "",
            cacheData?.getUserInfosString() ?: ""
        )
    }

    fun isDraftTicket(): Boolean {
        // A null cacheData hits the true default, which makes this false, so no filter data counts
        // as issued rather than draft.
        return !(cacheData?.isIssued ?: true)
    }

    companion object {
        /**
         * Null list arguments become empty lists, so the state's lists are never null.
         */
        fun createDefault(
            listRoute: ArrayList<TicketRoute>?,
            listTicketTemplate: List<out UsedTemplate>?,
            listUserFilter: List<out UserFilter>?,
        ): IssuedTicketListFilterState {
            val state = IssuedTicketListFilterState()
            return state.copy(
                cacheData = (MISACache.getTicketFilterData() ?: IssuedTicketListFilterData.createDefault())
                    .apply {
                        updateDateByTimeType()
                    },
                listRoute = listRoute ?: arrayListOf(),
                listTicketTemplate = listTicketTemplate ?: arrayListOf(),
                listUserFilter = listUserFilter ?: arrayListOf(),
            )
        }
        /**
         * Same as createDefault but reads the MTT cache entry, so the two ticket lists keep
         * separate cached filters.
         */
        fun createDefaultMTT(
            listRoute: ArrayList<TicketRoute>?,
            listTicketTemplate: List<out UsedTemplate>?,
            listUserFilter: List<out UserFilter>?,
        ): IssuedTicketListFilterState {
            val state = IssuedTicketListFilterState()
            return state.copy(
                cacheData = (MISACache.getTicketMTTFilterData() ?: IssuedTicketListFilterData.createDefault())
                    .apply {
                        updateDateByTimeType()
                    },
                listRoute = listRoute ?: arrayListOf(),
                listTicketTemplate = listTicketTemplate ?: arrayListOf(),
                listUserFilter = listUserFilter ?: arrayListOf(),
            )
        }
    }
}
