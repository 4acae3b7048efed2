package vn.com.cyretro.meticket.controller.checktickets.binder

/**
 * IsSelect is nullable, and the binders treat only true as selected, so null shows as unselected.
 */
data class InvSeriesEntity(
    var InvSeries: String? = null,
    var IsSelect: Boolean? = null,
)
