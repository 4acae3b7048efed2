/*
 * A date-entry view that inflates a layout with a text field, an icon, a container row and a
 * title. A TextWatcher rewrites every edit into a dd/mm/yyyy mask, with underscores for missing
 * digits, and places the cursor. Once eight digits are present, it checks the date and replaces an
 * invalid one with today's date. The handlers share the fields current, oldText, isDelete and cal.
 * When the field holds a full date, the watcher passes it to onChangedDate as a Date built by
 * getDate, and losing focus rewrites the text through setDate.
 */
package vn.com.cyretro.meticket.customview.date

import android.content.Context
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import java.util.Calendar
import java.util.Date
import org.joda.time.DateTime
import vn.com.cyretro.meticket.R
import vn.com.cyretro.meticket.common.DateTimeUtils
import vn.com.cyretro.meticket.extensions.onClickView

class InputDate @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    var onChangedDate: ((date: Date) -> Unit)? = null
    var startDate: Date? = null
    var endDate: Date? = null
    /**
     * Invoked when the row or the icon is tapped.
     */
    var consumer: (() -> Unit)? = null

    var edCalendar: AppCompatEditText? = null
    var ivCalender: AppCompatImageView? = null
    var lnCalendar: LinearLayout? = null
    var tvTitle: AppCompatTextView? = null

    /**
     * Last text the watcher wrote itself; a callback whose text equals it returns at once, which
     * stops setText from recursing.
     */
    private var current = ""
    /**
     * Eight placeholders, one per digit of ddmmyyyy, used to pad partial input.
     */
    private val ddmmyyyy = "________"

    /**
     * Reused to check day ranges; it is replaced by a fresh instance whenever an entry is invalid.
     */
    private var cal = Calendar.getInstance()
    var isFromDate: Boolean? = null
    var isDelete: Boolean = false
    var oldText: String = ""

    init {
        try {
            val view =
                LayoutInflater.from(context).inflate(R.layout.item_input_date, this, false)
            // Today, taken once during setup, supplies the fallback month and year.
            val now = DateTime.now()

            edCalendar = view.findViewById(R.id.edCalendar)
            ivCalender = view.findViewById(R.id.ivCalender)
            lnCalendar = view.findViewById(R.id.lnCalendar)
            tvTitle = view.findViewById(R.id.tvTitle)
            edCalendar?.setHint(R.string.dd_mm_yyyy)
            edCalendar?.setOnKeyListener { _, v, _ ->
                if (v == 67) {
                    isDelete = true
                }
                false
            }
            lnCalendar?.setOnClickListener {
                consumer?.invoke()
            }
            edCalendar?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    oldText = s.toString()
                    Log.e("OLD_TEXT", oldText)
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (s.toString() == current) {
                        return
                    }
                    // Drops every non-digit, so the slashes and underscores of the mask are
                    // removed, leaving only the typed digits.
                    var clean = s.toString().replace(Regex("[^\\d.]|\\."), "")
                    val cleanC = current.replace(Regex("[^\\d.]|\\."), "")

                    val cl = clean.length
                    // The cursor goes after the digits plus one slash for each of the first two
                    // pairs passed: 3 digits give i=2 and sel=4, the spot after "12/3".
                    var sel = cl
                    var i = 2
                    while (i <= cl && i < 6) {
                        sel++
                        i += 2
                    }
                    // Unchanged digits mean only a slash or an underscore was removed, so the
                    // cursor steps back one place.
                    if (clean == cleanC) {
                        sel--
                    }

                    if (clean.length < 8) {
                        Log.e("DELETE", clean)
                        Log.e("cleanC", "$cleanC")
                        clean = if (isDelete) {
                            // After a backspace over the slash that follows the month, e.g.
                            // "12/34/____" becoming "1234", the month's last digit is dropped too:
                            // "123" gives "12/3_/____" with sel 4.
                            if (clean.length == 4 && oldText.contains("____")) {
                                val clean1 = clean.substring(0, 3)
                                var sel1 = clean1.length
                                var i2 = 2
                                while (i2 <= sel1 && i2 < 6) {
                                    sel1++
                                    i2 += 2
                                }
                                sel = sel1
                                clean1 + ddmmyyyy.substring(clean1.length)
                            } else if (clean.length == 2 && oldText.contains("____") && oldText.contains(
                                    "__/____"
                                )
                            ) {
                                // Same for the slash after the day: "12/__/____" gives "12", which
                                // becomes "1", so the text is "1_/__/____" with the cursor at 1.
                                val clean1 = clean.substring(0, 1)
                                var sel1 = clean1.length
                                var i2 = 2
                                while (i2 <= sel1 && i2 < 6) {
                                    sel1++
                                    i2 += 2
                                }
                                sel = sel1
                                clean1 + ddmmyyyy.substring(clean1.length)
                            } else {
                                // Pads with placeholders: "123" becomes "123_____".
                                clean + ddmmyyyy.substring(clean.length)
                            }
                        } else {
                            clean + ddmmyyyy.substring(clean.length)
                        }
                    } else {
                        /* This part makes sure that when we finish entering numbers
                           the date is correct, fixing it otherwise */
                        var day = clean.substring(0, 2).toInt()
                        var mon = clean.substring(2, 4).toInt()
                        var year = clean.substring(4, 8).toInt()

                        // Month 0 fails this check, so valid is already false when it is raised to
                        // 1.
                        var valid = mon <= 12 && mon >= 1
                        if (mon < 1) {
                            mon = 1
                        } else if (mon > 12) {
                            valid = false
                            mon = now.monthOfYear
                        }
                        // Setting the day to 1 before the month keeps a current day such as 31
                        // from rolling the calendar into the next month.
                        cal[Calendar.DATE] = 1
                        cal[Calendar.MONTH] = mon - 1
                        if (year < 2000) {
                            valid = false
                            year = 2000
                        } else if (year > 2100) {
                            valid = false
                            year = now.year
                        }
                        cal[Calendar.YEAR] = year
                        // ^ first set year for the line below to work correctly
                        // with leap years - otherwise, date e.g. 29/02/2012
                        // would be automatically corrected to 28/02/2012


                        if (day < 1 || day > cal.getActualMaximum(Calendar.DATE)) {
                            valid = false
                        }
                        if (day > cal.getActualMaximum(Calendar.DATE)) {
                            day = cal.getActualMaximum(Calendar.DATE)
                        }

                        cal[Calendar.DATE] = day
                        // An invalid entry is replaced as a whole by today's date, and the clamped
                        // values are discarded; the year prints as four digits, so either branch
                        // yields eight characters.
                        clean = if (valid) {
                            String.format("%02d%02d%02d", day, mon, year)
                        } else {
                            cal = Calendar.getInstance()
                            String.format(
                                "%02d%02d%02d",
                                cal[Calendar.DAY_OF_MONTH],
                                cal[Calendar.MONTH] + 1,
                                cal[Calendar.YEAR]
                            )
                        }
                    }
                    // Inserts the slashes: "123_____" becomes "12/3_/____".
                    clean =
                        String.format("%s/%s/%s", clean.substring(0, 2), clean.substring(2, 4), clean.substring(4, 8))

                    // Keep the cursor position from going negative
                    if (sel < 0) {
                        sel = 0
                    }

                    // current is set before setText so the callback that setText triggers returns
                    // early.
                    current = clean
                    edCalendar?.setText(current)
                    //Check the bounds
                    if (sel <= current.length)
                        edCalendar?.setSelection(sel)
                    else
                        edCalendar?.setSelection(current.length)

                    // The delete flag applies to one edit only.
                    isDelete = false
                    Log.e("NEW_TEXT", current)
                }

                override fun afterTextChanged(s: Editable?) {
                    // Only a full ten-character date with no placeholders is reported.
                    if (s != null && s.length == 10) {
                        if (!s.toString().contains("_")) {
                            onChangedDate?.invoke(getDate())
                        }
                    }
                }
            })
            edCalendar?.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    // Selecting all runs 200 ms later rather than inside the focus callback.
                    Handler().postDelayed({ edCalendar?.selectAll() }, 200)
                } else {
                    // Rewrites the text on blur; getDate returns the current time for an
                    // incomplete entry, so partial input becomes today's date.
                    setDate(getDate())
                }
            }
            ivCalender?.onClickView {
                consumer?.invoke()
            }
            addView(view)
        } catch (e: Throwable) {
        }
    }

    /**
     * Returns the current time unless the field holds ten characters without underscores. In that
     * case it sets day, month (zero-based) and year from the slash-separated parts and keeps the
     * current time of day.
     */
    fun getDate(): Date {
        var dateTime = DateTime.now()
        val calendar = Calendar.getInstance()
        if (edCalendar?.length() == 10) {
            if ("${edCalendar?.text}".contains("_")) {
                return calendar.time
            }

            if ("${edCalendar?.text}".contains("_")) {
                return calendar.time
            }

            if ("${edCalendar?.text}".contains("_")) {
                return calendar.time
            }

            calendar.set(Calendar.DAY_OF_MONTH, ("${edCalendar?.text}".split("/").firstOrNull() ?: dateTime.dayOfMonth.toString()).toInt())
            calendar.set(Calendar.MONTH, "${edCalendar?.text}".split("/")[1].toInt() - 1)
            calendar.set(Calendar.YEAR, "${edCalendar?.text}".split("/")[2].toInt())
        }
        return calendar.time
    }

    /**
     * Writes the date as dd/MM/yyyy, and the text watcher then reformats it. A null date clears
     * the field, which the watcher turns into the empty mask "__/__/____".
     */
    fun setDate(date: Date?) {
        if (date != null) {
            edCalendar?.setText(DateTimeUtils.convertDateToString(date, "dd/MM/yyyy"))
        } else {
            edCalendar?.setText("")
        }
    }

    fun setTitle(title: String) {
        tvTitle?.text = title
    }
}
