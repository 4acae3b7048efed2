/*
 * Holds the filter for a ticket search: a time type, start and end dates kept as "yyyy-MM-dd"
 * strings, and lists of template and status codes. dateStart and dateEnd expose the string fields
 * as Date values; when a field is null they read today's date, and on write they reformat the
 * value back to the string. listTemplate folds the templates into one string.
 */
package vn.com.cyretro.meticket.controller.checktickets.models

import java.util.Date
import vn.com.cyretro.meticket.common.DateTimeUtils
import vn.com.cyretro.meticket.common.MISACommon

data class FilterSearchBLEntity(
    var timeType: Int? = null,
    var startDate: String? = null,
    var endDate: String? = null,
    var templates: MutableList<String>? = mutableListOf(),
    var ticketStatus: MutableList<Int>? = mutableListOf(),
    var publishStatus: MutableList<Int>? = mutableListOf(),
    var paymentStatus: MutableList<Int>? = mutableListOf(),
) {
    companion object {
        /**
         * Both dates start as today's date, while timeType stays null and the four lists stay
         * empty.
         */
        fun createDefault(): FilterSearchBLEntity {
            return FilterSearchBLEntity(
                startDate = DateTimeUtils.convertDateToString(MISACommon.removeTime(Date()), "yyyy-MM-dd"),
                endDate = DateTimeUtils.convertDateToString(MISACommon.removeTime(Date()), "yyyy-MM-dd")
            )
        }
    }

    // Each "a - b" template becomes "b,a"; entries are joined with ';'
    val listTemplate: String
        get() = try {
            // An entry without " - " adds an empty segment, so ["X - 01", "Y"] gives "01,X;". Any
            // exception returns "".
            if (templates.isNullOrEmpty()) "" else templates?.joinToString(";") { s: String ->
                if (s.contains(" - ")) "${s.split(" - ").get(1)},${s.split(" - ").get(0)}" else ""
            } ?: ""
        } catch (e: Exception) {
            ""
        }

    var dateEnd: Date
        get() = DateTimeUtils.convertStringToDate(
            "yyyy-MM-dd",
            endDate ?: DateTimeUtils.convertDateToString(MISACommon.removeTime(Date()), "yyyy-MM-dd")
        )
        set(date) {
            endDate = DateTimeUtils.convertDateToString(MISACommon.removeTime(date), "yyyy-MM-dd")
        }

    var dateStart: Date
        get() = DateTimeUtils.convertStringToDate(
            "yyyy-MM-dd",
            startDate ?: DateTimeUtils.convertDateToString(MISACommon.removeTime(Date()), "yyyy-MM-dd")
        )
        set(date) {
            startDate = DateTimeUtils.convertDateToString(MISACommon.removeTime(date), "yyyy-MM-dd")
        }
}
