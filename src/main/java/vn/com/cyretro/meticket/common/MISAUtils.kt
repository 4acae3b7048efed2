/*
 * Static helpers for the ticket, receipt and invoice screens. They check that an invoice date's
 * year matches the two year digits inside its series, showing a warning dialog on a mismatch. They
 * also build date ranges and styled or linked text, pick the first usable value from candidates,
 * and validate ID fields. Some read or fill the cached sign-config and permission lists. The
 * issue-mode helpers read the current mode held by the issuing and issued-list fragments.
 */
package vn.com.cyretro.meticket.common

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.fragment.app.FragmentActivity
import com.google.gson.reflect.TypeToken
import java.util.Calendar
import java.util.Date
import vn.com.cyretro.meticket.R
import vn.com.cyretro.meticket.controller.issuetickets.IssueTicketFragment
import vn.com.cyretro.meticket.controller.ticketsissued.TicketsIssuedFragment
import vn.com.cyretro.meticket.entity.PermissionEntity
import vn.com.cyretro.meticket.entity.ResultEntityBase
import vn.com.cyretro.meticket.entity.SendTicketEntity
import vn.com.cyretro.meticket.entity.SignConfig
import vn.com.cyretro.meticket.entity.TicketChecked
import vn.com.cyretro.meticket.extensions.asDate
import vn.com.cyretro.meticket.extensions.toDisplayString
import vn.com.cyretro.meticket.service.MeInvoiceService

class MISAUtils {
    companion object {
        /**
         * A typed address made tidy: trimmed, runs of spaces made one, one space after each comma.
         */
        fun checkVietnameseAddress(address: String): String =
            address.trim().replace(Regex("\\s*,\\s*"), ", ").replace(Regex("\\s+"), " ")

        /**
         * Returns false only after a year mismatch, once the warning dialog has been shown. A null
         * context, or any exception (for example a missing or too-short date), returns true so
         * issuing is not blocked.
         */
        fun checkTemplateYear(
            context: FragmentActivity?,
            invSeries: String?,
            invDate: String?,
            issueModeTicketEnum: IssueModeTicketEnum
        ): Boolean {
            if (context == null)
                return true
            try {
                // The year is read by position in the display string: for "05/03/2024",
                // substring(6) gives "2024" and substring(8) gives "24".
                var invDate = invDate?.asDate()?.toDisplayString() ?: ""
                val year = invDate.substring(6)
                val yearTemplate = invDate.substring(8)
                // Characters 2 and 3 of the series hold its year, so a series "1C24TAA" yields
                // "24", which matches the date above.
                val yearSeries = invSeries?.substring(2, 4) ?: ""

                var messageFinnal = ""
                var modeTicket = ""
                // The mode picks the wording resource (ticket, receipt or invoice) and the dialog
                // title, and all three take the same format arguments.
                if (yearTemplate != yearSeries) {
                    when (issueModeTicketEnum) {
                        IssueModeTicketEnum.DEFAULT, IssueModeTicketEnum.ISSUE_MTT -> {
                            messageFinnal = context.getString(
                                R.string.working_year_ticket_warning_message,
                                invDate,
                                year,
                                yearSeries,
                                invSeries,
                                year,
                                year
                            )
                            modeTicket = "Xuất vé"
                        }
                        IssueModeTicketEnum.ISSUE_BL51, IssueModeTicketEnum.ISSUE_BL123 -> {
                            messageFinnal = context.getString(
                                R.string.working_year_receipt_warning_message,
                                invDate,
                                year,
                                yearSeries,
                                invSeries,
                                year,
                                year
                            )
                            modeTicket = "Xuất biên lai"
                        }
                        IssueModeTicketEnum.ISSUE_XD -> {
                            messageFinnal = context.getString(
                                R.string.working_year_invoice_warning_message,
                                invDate,
                                year,
                                yearSeries,
                                invSeries,
                                year,
                                year
                            )
                            modeTicket = "Lập hóa đơn"
                        }
                        else -> {
                        }
                    }
                    SignConfigUtils.showCloseDialog(context, modeTicket, messageFinnal)
                }
                return yearTemplate == yearSeries
            } catch (ex: Exception) {
                MISACommon.handleException(ex)
            }
            return true
        }

        /**
         * Stops at the first failing item, so at most one warning dialog appears, and a null or
         * empty list passes.
         */
        fun checkTemplateYears(context: FragmentActivity?, invoices: List<TicketChecked>?, issueModeTicketEnum: IssueModeTicketEnum): Boolean {
            if (invoices.isNullOrEmpty())
                return true
            invoices.forEach {
                if (!checkTemplateYear(context, it.InvSeries, it.InvDate, issueModeTicketEnum))
                    return false
            }
            return true
        }

        /**
         * Same check as checkTemplateYears, reading series and date from each entity's nested
         * invoice.
         */
        fun checkTemplateYearsBySendTicketEntity(context: FragmentActivity?, invoices: List<SendTicketEntity>?, issueModeTicketEnum: IssueModeTicketEnum): Boolean {
            if (invoices.isNullOrEmpty())
                return true
            invoices.forEach {
                if (!checkTemplateYear(context, it.invoiceEntity.InvSeries, it.invoiceEntity.InvDate, issueModeTicketEnum))
                    return false
            }
            return true
        }

        /**
         * Compares calendar days only, returning negative, zero or positive, so two times on the
         * same day compare as 0.
         */
        fun compareDateByDay(date1: Date, date2 : Date) : Int {
            return MISACommon.removeTime(date1).compareTo(MISACommon.removeTime(date2))
        }

        /**
         * Treats diffTime as an "hours:minutes" offset from now: "2:30" adds 2 hours 30 minutes,
         * then formats the result with the given pattern. Null or empty input returns null, and
         * input without a colon or with non-numbers is caught and returns null.
         */
        fun getDiffTime(diffTime: String?, format: String) : String? {
            try {
                if(!diffTime.isNullOrEmpty()) {
                    val times = diffTime.split(":")
                    val hour = times[0].toInt()
                    val minute = times[1].toInt()
                    val calendar = Calendar.getInstance()
                    calendar.add(Calendar.HOUR, hour)
                    calendar.add(Calendar.MINUTE, minute)
                    return DateTimeUtils.convertDateToString(calendar.time,format)
                }
            }catch (ex : Exception) {
                MISACommon.handleException(ex)
            }
            return null
        }

        /**
         * Any unrecognised time type falls back to today-to-today, the same range as Today.
         */
        fun getPairOfDateByTimeType(timeType: Int): Pair<Date, Date> {
            return when (timeType) {
                CommonEnum.TimeTypeEnum.Today.value -> {
                    Pair(MISACommon.removeTime(Date()), MISACommon.removeTime(Date()))
                }
                CommonEnum.TimeTypeEnum.ThisMonth.value -> {
                    Pair(MISACommon.getStartDateOfCurrentMonth(), MISACommon.getEndDateOfCurrentMonth())
                }
                CommonEnum.TimeTypeEnum.ThisQuarter.value -> {
                    Pair(MISACommon.getStartDateOfThisQuarter(), MISACommon.getEndDateOfThisQuarter())
                }
                CommonEnum.TimeTypeEnum.ThisYear.value -> {
                    Pair(MISACommon.getStartDateThisYear(), MISACommon.getEndDateThisYear())
                }
                CommonEnum.TimeTypeEnum.LastMonth.value -> {
                    Pair(MISACommon.getStartDateOfLastMonth(), MISACommon.getEndDateOfLastMonth())
                }
                CommonEnum.TimeTypeEnum.LastQuarter.value -> {
                    Pair(MISACommon.getStartDateOfLastQuater(), MISACommon.getEndDateOfLastQuarter())
                }
                CommonEnum.TimeTypeEnum.LastYear.value -> {
                    Pair(MISACommon.getStartDateOfLastYear(), MISACommon.getEndDateOfLastYear())
                }
                else -> {
                    Pair(MISACommon.removeTime(Date()), MISACommon.removeTime(Date()))
                }
            }
        }

        fun getSignConfigs(): List<SignConfig> {
            val type = object : TypeToken<List<SignConfig>?>() {}.type
            // The cached JSON list is parsed, and if parsing yields null an empty list is used
            // instead.
            val list = MISACommon.convertJsonToList<SignConfig>(MISACache.getInstance().getString("CACHE_LIST_SIGN_CONFIG") ,type) ?: arrayListOf()
            val lstResult = arrayListOf<SignConfig>()
            list.forEach {
                // Only configs that use HSM or MISA eSign are kept, in their cached order.
                if(it.isHSM || it.isMisaESign)
                    lstResult.add(it)
            }
            return lstResult
        }

        /**
         * Concatenates the texts and gives each piece its own colour and style over its own range.
         * For ["Ab","cde"], the ranges are [0,2) and [2,5). colors and typefaces need at least as
         * many entries as texts.
         */
        fun getSpannableString(texts: List<String>, colors: List<Int>, typefaces: List<Int>): SpannableString {
            val finalText = texts.joinToString("")
            val spannableString = SpannableString(finalText)
            var fromIndex = 0
            var toIndex = 0
            texts.forEachIndexed { index, text ->
                toIndex += text.length
                spannableString.setSpan(ForegroundColorSpan(colors[index]), fromIndex, toIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannableString.setSpan(StyleSpan(typefaces[index]), fromIndex, toIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                fromIndex = toIndex
            }
            return spannableString
        }

        /**
         * Returns the first non-null value greater than zero, skipping zeros and negatives. For
         * example, (null, 0.0, 3.5, 2.0) gives 3.5, and if none qualifies the result is 0.0.
         */
        fun getValidDouble(vararg values: Double?): Double {
            values.forEach {
                if (it != null && it > 0) {
                    return it
                }
            }
            return 0.toDouble()
        }

        /**
         * Returns the first non-null, non-empty string. A blank string such as " " counts as
         * valid.
         */
        fun getValidString(vararg strings: String?): String? {
            strings.forEach {
                if (!it.isNullOrEmpty()) {
                    return it
                }
            }
            return null
        }

        /**
         * Keeps order and drops only null or empty entries.
         */
        fun getValidStrings(vararg strings: String?): List<String> {
            return strings.mapNotNull {
                if (!it.isNullOrEmpty())
                    it
                else null
            }
        }

        /**
         * An absent value is accepted. Otherwise the value must be exactly 12 ASCII letters or
         * digits.
         */
        fun isValidCCCD(value: String?): Boolean {
            if (value.isNullOrEmpty()) return true
            return value.matches(Regex("^[a-zA-Z0-9]{12}$"))
        }

        /**
         * An absent value is accepted. Otherwise the value must be exactly 7 digits.
         */
        fun isValidRelatedUnitCode(value: String?): Boolean {
            if (value.isNullOrEmpty()) return true
            return value.matches(Regex("^[0-9]{7}$"))
        }

        fun joinString(list: List<String>, separator: String): String {
            return list.joinToString(separator)
        }

        /**
         * A string without the separator comes back as a one-element list, and an empty string
         * gives [""].
         */
        fun splitString(string: String, separator: String): List<String> {
            return string.split(separator)
        }

        /**
         * Milliseconds from today's start to the given date's start, positive for future days, so
         * tomorrow gives about 86,400,000. If the stripped date is null, the result is 0.
         */
        fun timeFromCurrent(date1: String?) : Long {
            val date2 = MISACommon.removeTime(DateTimeUtils.tryParseDate(date1))
            return (date2?.time?.minus(MISACommon.removeTime(Date()).time)) ?: 0
        }

        fun timeFromCurrent(date1: Date?) : Long {
            val date2 = MISACommon.removeTime(date1)
            return (date2?.time?.minus(MISACommon.removeTime(Date()).time)) ?: 0
        }

        /**
         * Wraps every occurrence of the display text in an HTML anchor to the link. If any
         * argument is null, text is returned unchanged.
         */
        fun getLinkMessage(text: String? ,dislay : String?, link : String?): String? {
            dislay?.let { display ->
                link?.let { link ->
                    text?.let { text ->
                        return text.replace(display,"<a href=\"$link\">$display</a>")
                    }
                }
            }
            return text
        }

        /**
         * Fetches permissions asynchronously and returns before the response arrives.
         */
        fun getListPermission51() {
            MeInvoiceService.getPermission51(object : MeInvoiceService.OnResponse(){
                public override fun <T> onResponse(response: T) {
                    try {
                        val result = response as ResultEntityBase
                        val type = object : TypeToken<List<PermissionEntity?>?>() {}.type
                        val list: MutableCollection<PermissionEntity> = MISACommon.convertJsonToList<PermissionEntity>(result.data, type)
                        // The cache is written only for a non-empty list. An empty result, a parse
                        // exception or an error callback all leave any earlier cached list in
                        // place.
                        if(!list.isEmpty()) {
                            MISACache.getInstance().putString("PERMISSION_CACHE_51", MISACommon.convertObjectToJson(list))
                        }
                    }catch (e : Exception) {

                    }
                }

                public override fun onError(throwable: Throwable?) {
                }
            })
        }

        /**
         * True for either receipt mode of the issuing screen.
         */
        fun isBL() = IssueTicketFragment.currentIssueMode == IssueModeTicketEnum.ISSUE_BL51 || IssueTicketFragment.currentIssueMode == IssueModeTicketEnum.ISSUE_BL123

        fun isBL123() = IssueTicketFragment.currentIssueMode == IssueModeTicketEnum.ISSUE_BL123

        /**
         * The FromList variants read the mode of the issued-tickets list rather than the issuing
         * screen.
         */
        fun isBL123FromList() = TicketsIssuedFragment.currentIssueMode == IssueModeTicketEnum.ISSUE_BL123

        fun isBL51() = IssueTicketFragment.currentIssueMode == IssueModeTicketEnum.ISSUE_BL51

        fun isBL51FromList() = TicketsIssuedFragment.currentIssueMode == IssueModeTicketEnum.ISSUE_BL51

        /**
         * Returns true regardless of any state.
         */
        fun isPublishInvoiceModify123() = true
    }
}
