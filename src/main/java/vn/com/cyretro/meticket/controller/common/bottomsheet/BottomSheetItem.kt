/*
 * One selectable bottom-sheet row: an id, a display label and a selected flag.
 */
package vn.com.cyretro.meticket.controller.common.bottomsheet

data class BottomSheetItem(
    var id: String? = null,
    var name: String? = null,
    var isSelect: Boolean = false
)
