/*
 * Inflates a layout holding two third-party NumberPicker wheels: hours from 0 to 23 and minutes
 * from 0 to 59, each showing five rows. Time can be written through either setValue overload or
 * the hour/minute properties, and read through those properties or getStringValue, which returns a
 * zero-padded "HH:mm" string.
 */
package vn.com.cyretro.meticket.customview.timepicker

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.shawnlin.numberpicker.NumberPicker

import vn.com.cyretro.meticket.R
import vn.com.cyretro.meticket.common.MISACommon

class CustomTimePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val hourPicker: NumberPicker
    private val minutePicker: NumberPicker

    init {
        // Inflate layout
        LayoutInflater.from(context).inflate(R.layout.custom_time_picker, this, true)

        // Initialize NumberPickers
        hourPicker = findViewById(R.id.hourPicker)
        minutePicker = findViewById(R.id.minutePicker)

        hourPicker.wrapSelectorWheel = true
        // Set hour range (00-23)
        hourPicker.minValue = 0
        hourPicker.maxValue = 23
        hourPicker.wheelItemCount = 5
        minutePicker.wheelItemCount = 5

        // Set minute range (00-59)
        minutePicker.minValue = 0
        minutePicker.maxValue = 59
    }

    fun setValue(hour: Int, minute: Int) {
        hourPicker.value = hour
        minutePicker.value = minute
    }

    /**
     * Set value time from a "HH:mm" string
     */
    fun setValue(time: String?) {
        try {
            time?.let { _time ->
                if (_time.isNotEmpty() && _time.contains(":")) {
                    // For "9:5" the parts are ["9","5"], giving hour 9 and minute 5. A non-numeric
                    // part or a missing second part throws, and the exception goes to
                    // MISACommon.handleException, by which time the hour may already be set.
                    _time.split(":").apply {
                        hourPicker.value = this[0].toInt()
                        minutePicker.value = this[1].toInt()
                    }
                }
            }
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }

    }


    var hour: Int
        get() = hourPicker.value
        set(value) {
            hourPicker.value = value
        }

    var minute: Int
        get() = minutePicker.value
        set(value) {
            minutePicker.value = value
        }

    @SuppressLint("DefaultLocale")
    fun getStringValue(): String {
        // Hour 7 and minute 5 give "07:05", a string that setValue(String) parses back into the
        // same pair.
        return String.format("%02d:%02d", hourPicker.value, minutePicker.value)
    }
}
