/*
 * Binds one editable custom-field row of a petroleum invoice form in a RecyclerView and writes
 * what the user types back into the bound CustomFieldEntity. onCreateViewHolder inflates the row.
 * For each item, onBindViewHolder sets the hints and input types, shows either the plain text box
 * or the currency box depending on the data type, and attaches click, focus, key and text
 * listeners. Date fields are masked as dd/MM/yyyy while typing, using the binder-level fields
 * isDelete, oldText, current and cal, so every row bound by one binder shares that state. Number
 * fields are capped and parsed back to a plain number each time their text changes.
 */
package vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.makeinvoicepertroleum.adapter

import android.os.Handler
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.RecyclerView
import java.util.Calendar
import java.util.Date
import org.joda.time.DateTime
import vn.com.cyretro.meticket.application.MEInvoiceApplication
import vn.com.cyretro.meticket.common.DateTimeUtils
import vn.com.cyretro.meticket.common.MISACommon
import vn.com.cyretro.meticket.customview.CurrencyEditText
import vn.com.cyretro.meticket.customview.multitype.ItemViewBinder
import vn.com.cyretro.meticket.databinding.ItemCustomFieldPetrolBinding
import vn.com.cyretro.meticket.entity.petrols.customfield.CustomFieldEntity
import vn.com.cyretro.meticket.entity.petrols.customfield.getDisplayValue
import vn.com.cyretro.meticket.entity.petrols.customfield.getDisplayValue51
import vn.com.cyretro.meticket.entity.petrols.customfield.isLicensePlate
import vn.com.cyretro.meticket.extensions.onClickView
import vn.com.cyretro.meticket.extensions.reverseCurrency
import vn.com.cyretro.meticket.extensions.reverseSetting

/**
 * isReceipt selects the "51" display formats and fraction-digit settings throughout. consumer is
 * called with the item and its text box when the date icon or the license-plate icon is clicked.
 */
class CustomFieldBinder(val isReceipt: Boolean, val consumer: (item: CustomFieldEntity, edText: EditText) -> Unit) :
    ItemViewBinder<CustomFieldEntity, CustomFieldBinder.Holder>() {

    /**
     * binding is nullable, and onBindViewHolder does nothing for a holder without one.
     */
    class Holder(val binding: ItemCustomFieldPetrolBinding?, itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): Holder {
        /**
         * attachToRoot is false because the RecyclerView attaches the row itself.
         */
        val binding = ItemCustomFieldPetrolBinding.inflate(inflater, parent, false)
        return Holder(binding, binding.root)
    }

    /**
     * Set by the key listener when DEL is pressed in a date field, and read and cleared by
     * onTextChanged on the next masked rewrite.
     */
    var isDelete = false
    /**
     * Date text as it was just before the last change. The delete branches check it for empty year
     * or month slots.
     */
    var oldText = ""
    /**
     * Last masked date written by onTextChanged. Because setText fires the watcher again,
     * comparing against this value stops the rewrite after one pass.
     */
    internal var current = ""
    /**
     * One underscore per digit of ddMMyyyy. Its suffix fills the positions not yet typed.
     */
    internal val ddmmyyyy = "________"
    /**
     * Reused to find the length of the typed month. It is swapped for a fresh instance when the
     * typed date is invalid.
     */
    internal var cal: Calendar = Calendar.getInstance()

    /**
     * Parses the text by type with reverseSetting, treating null as 0.0. Any value of 10^15 or
     * more is replaced by the largest allowed display value. That setText re-triggers
     * afterTextChanged, but the new value is under the limit, so it settles.
     */
    private fun setMaxValue(text: String, type: Int?, editText: CurrencyEditText) {
        if (text.isNotEmpty()) {
            val cost = text.reverseSetting(type) ?: 0.0
            if (cost >= 1_000_000_000_000_000) {
                editText.setText("999.999.999.999.999")
            }
        }
    }

    /**
     * Returns a Date only for text of exactly 10 characters with no underscore. For example,
     * "05/03/2024" sets day 5, month index 2 and year 2024; time-of-day stays at now. Non-numeric
     * parts throw, the exception is passed to handleException, and null is returned.
     */
    fun getDate(edText: AppCompatEditText?): Date? {
        try {
            val dateTime = DateTime.now()
            val calendar = Calendar.getInstance()
            if (edText?.length() == 10) {
                if (edText.text.toString().contains("_")) {
                    return null
                }
                val datePicker = edText.text.toString()
                calendar.set(
                    Calendar.DAY_OF_MONTH,
                    datePicker.split("/").firstOrNull()?.toInt() ?: dateTime.dayOfMonth
                )
                calendar.set(Calendar.MONTH, datePicker.split("/")[1].toInt() - 1)
                calendar.set(Calendar.YEAR, datePicker.split("/")[2].toInt())
                return calendar.time
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
        return null
    }

    /**
     * A null date clears the box, so incomplete input is wiped when getDate fails.
     */
    fun setDate(date: Date?, edText: AppCompatEditText?) {
        if (date != null) {
            edText?.setText(DateTimeUtils.convertDateToString(date, "dd/MM/yyyy"))
        } else {
            edText?.setText("")
        }
    }

    /**
     * Each watcher compares the row's tag with its own item's ID, so a watcher left from an
     * earlier bind of a recycled row ignores text typed for a different item.
     */
    override fun onBindViewHolder(holder: Holder, item: CustomFieldEntity) {
        holder.binding?.apply {
            tiText.hint = item.displayText
            tiCurrency.hint = item.displayText
            ivScanLicensePlate.visibility =
                if (item.dataType == ECustomFieldType.TEXT.value && item.isLicensePlate()) View.VISIBLE else View.GONE

            // Set ID
            if (item.ID == null) {
                // Falls back to fieldName so the row tag and the watcher checks always have a key
                // to compare.
                item.ID = item.fieldName
            }
            holder.itemView.tag = item.ID ?: item.fieldName

            if (item.dataType == ECustomFieldType.TEXT.value) {
                // Plain text with sentence capitalization. Number types use edCurrency instead,
                // and only its decimal digits are set.
                edText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
            } else if (item.dataType == ECustomFieldType.PERCENT.value || item.dataType == ECustomFieldType.CURRENCY.value || item.dataType == ECustomFieldType.QUANTITY.value) {
                // Fraction digits come from the application-wide formats, choosing the receipt
                // variant when isReceipt is true.
                val numberOfDigits = when (item.dataType) {
                    ECustomFieldType.PERCENT.value -> getPercentMaximumFractionDigits()
                    ECustomFieldType.QUANTITY.value -> getQuantityMaximumFractionDigits()
                    else -> getPriceMaximumFractionDigits()
                }
                edCurrency.decimalDigits = numberOfDigits
            } else if (item.dataType == ECustomFieldType.DATE.value) {
                // Date input uses the datetime keyboard; the mask itself is applied by the text
                // watcher below.
                edText.inputType = InputType.TYPE_CLASS_DATETIME
            }
            // Exactly one of tiCurrency and tiText is visible: currency for the three number
            // types, text for everything else.
            tiCurrency.visibility =
                if (item.dataType == ECustomFieldType.CURRENCY.value || item.dataType == ECustomFieldType.QUANTITY.value || item.dataType == ECustomFieldType.PERCENT.value) View.VISIBLE else View.GONE
            tiText.visibility = if (tiCurrency.visibility == View.VISIBLE) View.GONE else View.VISIBLE

            // edText is filled even for number types, where it stays hidden.
            edText.setText(item.value ?: item.defaultValue)
            if (tiCurrency.visibility == View.VISIBLE) {
                edCurrency.setText(
                    if (isReceipt) {
                        item.getDisplayValue51()
                    } else {
                        item.getDisplayValue()
                    }
                )
            } else {
                // Cleared for non-number types so a recycled row does not keep a previous item's
                // amount.
                edCurrency.setText("")
            }

            tvPercent.visibility = if (item.dataType == ECustomFieldType.PERCENT.value) View.VISIBLE else View.GONE
            ivDate.visibility = if (item.dataType == ECustomFieldType.DATE.value) View.VISIBLE else View.GONE

            // Both icons pass the same item and box, so the consumer tells date picking from plate
            // scanning by the item itself.
            ivDate.onClickView {
                consumer.invoke(item, edText)
            }

            ivScanLicensePlate.onClickView {
                consumer.invoke(item, edText)
            }

            // On blur, a date is normalized through getDate and setDate, so a partial mask such as
            // "05/0_/____" becomes empty, and the resulting text is stored. On focus, the 200 ms
            // delay lets selectAll run after the box has taken focus.
            edText.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus.not()) {
                    if (item.dataType == ECustomFieldType.DATE.value) {
                        setDate(getDate(edText), edText)
                        item.value = edText.text.toString()
                    } else if (item.dataType == ECustomFieldType.TEXT.value) {
                        item.value = edText.text.toString()
                    }
                } else {
                    Handler().postDelayed({
                        edText.selectAll()
                    }, 200)
                }
            }
            // Set focus
            tiText.performClick()
            // Returning false leaves the key to the EditText, so DEL still deletes; the flag only
            // marks the change for onTextChanged.
            edText.setOnKeyListener { _, keyCode, _ ->
                if (item.dataType == ECustomFieldType.DATE.value) {
                    if (keyCode == KeyEvent.KEYCODE_DEL) {
                        isDelete = true
                    }
                }
                return@setOnKeyListener false
            }

            // Captured once per bind. Used as the replacement month when the typed month is above
            // 12, and as the replacement year.
            val dateTime = DateTime.now()
            edText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    // Records the pre-change text only for date rows owned by this item.
                    if (holder.itemView.tag == item.ID) {
                        if (item.dataType == ECustomFieldType.DATE.value) {
                            oldText = s.toString()
                            Log.e("OLD_TEXT", oldText)
                        }
                    }
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (holder.itemView.tag == item.ID) {
                        if (item.dataType == ECustomFieldType.DATE.value) {
                            // Skips the echo from this watcher's own setText, and leaves an empty
                            // box alone when it is not focused, so clearing on blur sticks.
                            if (s.toString() != current && (s.toString().isNotEmpty() || edText.isFocused)) {
                                // Keeps digits only, since dots are removed too. For example,
                                // "05/03/2024" becomes "05032024".
                                val clean: String =
                                    s.toString().replace("[^\\d.]|\\.".toRegex(), "")
                                val cleanC: String =
                                    current.replace("[^\\d.]|\\.".toRegex(), "")
                                // The cursor goes after the typed digits, plus one for each slash
                                // passed. For example, 3 digits give sel 4, which is after the "3"
                                // in "05/3_/____".
                                var cl = clean.length
                                var sel = cl
                                var i = 2
                                while (i <= cl && i < 6) {
                                    sel++
                                    i += 2
                                }
                                //Fix for pressing delete next to a forward slash
                                if (clean == cleanC) sel--
                                var clean2: String = if (clean.length < 8) {
                                    // Fewer than 8 digits: pad with underscores. When a deletion
                                    // is flagged, some cases also trim a digit.
                                    Log.e("DELETE", clean)
                                    Log.e("cleanC", cleanC)
                                    // Deleting at a slash removes no digit. For example, old
                                    // "05/03/____" still cleans to "0503", so one more digit is
                                    // dropped to "050", giving "05/0_/____" with the cursor at 4.
                                    if (isDelete) {
                                        if (clean.length == 4 && oldText.contains("____")) {
                                            val day = clean.substring(0, 3)
                                            sel = day.length
                                            i = 2
                                            while (i <= day.length && i < 6) {
                                                sel++
                                                i += 2
                                            }
                                            day + ddmmyyyy.substring(day.length)
                                        } else if (clean.length == 2 && oldText.contains("____") && oldText.contains(
                                                "__/____"
                                            )
                                        ) {
                                            // Same case one slot earlier: two digits with an empty
                                            // month and year keep only the first digit.
                                            val day = clean.substring(0, 1)
                                            sel = day.length
                                            i = 2
                                            while (i <= day.length && i < 6) {
                                                sel++
                                                i += 2
                                            }
                                            day + ddmmyyyy.substring(day.length)
                                        } else {
                                            // For example, "053" becomes "053_____", which
                                            // displays as "05/3_/____".
                                            clean + ddmmyyyy.substring(clean.length)
                                        }
                                    } else {
                                        clean + ddmmyyyy.substring(clean.length)
                                    }

                                } else {
                                    //This part makes sure that when we finish entering numbers
                                    //the date is correct, fixing it otherwise
                                    var day = clean.substring(0, 2).toInt()
                                    // Exactly 8 digits: split into day, month and year and
                                    // validate the date.
                                    var month = clean.substring(2, 4).toInt()
                                    var year = clean.substring(4, 8).toInt()
                                    var isValidDate = true
                                    // A month outside 1..12, or a day outside the month's days,
                                    // makes the whole date invalid, and today's date is shown
                                    // instead. A year outside 1900..2100 is only replaced by the
                                    // current year and does not make the date invalid.
                                    if (month <= 12 && month >= 1)
                                        isValidDate = true
                                    else {
                                        isValidDate = false
                                    }
                                    if (month < 1) {
                                        month = 1
                                    } else if (month > 12) {
                                        month = dateTime.monthOfYear
                                    }
                                    // The day is reset to 1 before the month and year change, so
                                    // the calendar is not rolled forward from a day such as the
                                    // 31st when the month maximum is read.
                                    cal[Calendar.DATE] = 1
                                    cal[Calendar.MONTH] = month - 1
                                    if (year < 1900 || year > 2100) {
                                        year = dateTime.year
                                    }
                                    cal[Calendar.YEAR] = year
                                    //Fix for the 30. 31 day
                                    if (day < 1 || day > cal.getActualMaximum(Calendar.DATE)) isValidDate =
                                        false
                                    // For example, "31022024" gives February 2024 with a maximum
                                    // of 29. Since 31 is invalid, today's date is written instead.
                                    if (day > cal.getActualMaximum(Calendar.DATE)) day =
                                        cal.getActualMaximum(Calendar.DATE)
                                    cal[Calendar.DATE] = day
                                    if (isValidDate)
                                        "%02d%02d%02d".format(day, month, year)
                                    else {
                                        // Invalid dates fall back to today. cal is refreshed so
                                        // its day, month and year read the current date.
                                        cal = Calendar.getInstance()
                                        "%02d%02d%02d".format(
                                            cal[Calendar.DATE],
                                            cal[Calendar.MONTH] + 1,
                                            cal[Calendar.YEAR]
                                        )
                                    }
                                }

                                // clean2 is always 8 characters: digits, underscores, or a
                                // formatted date with a 4-digit year.
                                current = "%s/%s/%s".format(
                                    clean2.substring(0, 2),
                                    clean2.substring(2, 4),
                                    clean2.substring(4, 8)
                                )
                                if (sel < 0) sel = 0
                                // This re-enters onTextChanged, but s now equals current, so the
                                // rewrite stops.
                                edText.setText(current)
                                edText.setSelection(
                                    if (sel < current.length) sel else current.length
                                )
                                // Clearing the flag keeps one DEL from affecting later typing.
                                isDelete = false
                                Log.e("NEW_TEXT", current)
                            }
                        }
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                    if (holder.itemView.tag == item.ID) {
                        if (item.dataType == ECustomFieldType.DATE.value) {
                            // item.value is set only when the date is complete; otherwise it is
                            // empty.
                            getDate(edText)?.run {
                                item.value =
                                    DateTimeUtils.convertDateToString(this, "dd/MM/yyyy")
                            } ?: run {
                                item.value = ""
                            }
                        }
                    }
                }
            })

            // Only afterTextChanged acts for the currency box; the other two callbacks are empty.
            edCurrency.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    if (holder.itemView.tag == item.ID) {
                        if (item.dataType == ECustomFieldType.PERCENT.value || item.dataType == ECustomFieldType.QUANTITY.value || item.dataType == ECustomFieldType.CURRENCY.value) {
                            s.toString().apply {
                                // The cap is applied first, so the value stored below is read from
                                // the possibly replaced text.
                                setMaxValue(this, item.dataType, edCurrency)
                            }
                            // Stores the box text converted back to a plain number string with
                            // reverseCurrency.
                            item.value = edCurrency.text.toString().reverseCurrency().toString()
                        }
                    }
                }
            })
        }
    }

    /**
     * The percent, price and quantity helpers below differ only in which application format pair
     * they read.
     */
    private fun getPercentMaximumFractionDigits() =
        (if (isReceipt) MEInvoiceApplication.decimalFormatPercent51 else MEInvoiceApplication.decimalFormatPercent).maximumFractionDigits

    private fun getPriceMaximumFractionDigits() =
        (if (isReceipt) MEInvoiceApplication.decimalFormatPrice51 else MEInvoiceApplication.decimalFormatPrice).maximumFractionDigits

    private fun getQuantityMaximumFractionDigits() =
        (if (isReceipt) MEInvoiceApplication.decimalFormatQuantity51 else MEInvoiceApplication.decimalFormatQuantity).maximumFractionDigits
}
