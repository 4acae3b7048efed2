package vn.com.cyretro.meticket.customview.timepicker

import android.content.Context
import android.util.AttributeSet
import android.widget.NumberPicker

class CustomNumberPicker : NumberPicker {

    companion object {
        private const val CUSTOM_SELECTOR_WHEEL_ITEM_COUNT = 3 // Số lượng đối tượng mới
    }

    constructor(context: Context?) : super(context) {
        // Khởi tạo với số lượng đối tượng mới
        initializeCustomSelectorWheel()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        // Khởi tạo với số lượng đối tượng mới
        initializeCustomSelectorWheel()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Khởi tạo với số lượng đối tượng mới
        initializeCustomSelectorWheel()
    }

    /**
     * Replaces private fields of the framework NumberPicker by name through reflection. If either
     * field is missing or cannot be set, the exception is only printed and the picker keeps its
     * stock wheel.
     */
    private fun initializeCustomSelectorWheel() {
        try {
            // Sử dụng Reflection để thiết lập giá trị cho SELECTOR_WHEEL_ITEM_COUNT
            val selectorWheelItemCountField = NumberPicker::class.java.getDeclaredField("SELECTOR_WHEEL_ITEM_COUNT")
            selectorWheelItemCountField.isAccessible = true
            selectorWheelItemCountField.set(this, CUSTOM_SELECTOR_WHEEL_ITEM_COUNT)

            // Sử dụng Reflection để khởi tạo mảng mới
            val selectorIndicesField = NumberPicker::class.java.getDeclaredField("mSelectorIndices")
            selectorIndicesField.isAccessible = true
            // Sized to the new item count so the indices array matches the count set above.
            val newArray = IntArray(CUSTOM_SELECTOR_WHEEL_ITEM_COUNT)
            selectorIndicesField.set(this, newArray)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
